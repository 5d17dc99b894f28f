/*
 * Defines a Def node with a single child, a list of Def values, and a single attribute equation,
 * globalDefs, which returns that list unchanged. Nodes come from the constructors, from the
 * Factory using a positional children array, or from Prodleton.reify. reify checks an AST's type,
 * child count and annotations before it converts the one child into a list of Def. The attribute
 * tables are static arrays shared by every instance and sized from Init counts.
 * initProductionAttributeDefinitions must fill the globalDefs slot before any node is decorated;
 * otherwise getSynthesized returns null for it.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * Production globalDefsDef (top::Def ::= d::[Def]): the definitions d, to be added to the global scope.
 */
public final class PglobalDefsDef extends edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef {
  /**
   * Index of the only child, used by getChild, getChildLazy, evalUndecorate and the globalDefs
   * equation.
   */
  public static final int i_d = 0;
  /**
   * One entry per child, so its length must stay equal to getNumberOfChildren.
   */
  public static final String[] childTypes = {null};

  /**
   * Sizes every local-attribute table below; if Init reports zero, those arrays are empty and any
   * key passed to getLocal or getLocalIsForward throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalDefsDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child; no row is filled in this class, so getChildInheritedAttributes(0) returns
   * null unless another class assigns it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the value passed to the constructor, possibly still unevaluated, or the demanded
   * ConsCell once getChild_d has run.
   */
  private Object child_d;

  /**
   * Main constructor; the other three delegate here, passing false for isUniqueInvocation and null
   * for origin when those are not given.
   */
  public PglobalDefsDef(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d) {
    super(isUniqueInvocation);
    child_d = c_d;
  }
  public PglobalDefsDef(final silver.core.NOriginInfo origin, final Object c_d) {
    this(origin, false, c_d);
  }
  public PglobalDefsDef(final boolean isUniqueInvocation, final Object c_d) {
    this(null, isUniqueInvocation, c_d);
  }
  public PglobalDefsDef(final Object c_d) {
    this((silver.core.NOriginInfo) null, c_d);
  }

  /**
   * Forces the stored child and writes the result back, so later calls skip re-evaluation; a
   * demanded value that is not a ConsCell makes the cast throw ClassCastException.
   */
  public final common.ConsCell getChild_d() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_d);
    child_d = result;
    return result;
  }
  /**
   * Any index other than 0 yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_d: return getChild_d();
      default: return null;
    }
  }
  /**
   * Unlike getChild, returns the stored object without forcing it, so the caller may get an
   * unevaluated value or the cached ConsCell, depending on whether getChild_d ran first.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_d: return child_d;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Builds a fresh node from the context's undecorated view of the child, taken lazily so the list
   * is not forced here.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PglobalDefsDef(context.childUndecoratedLazy(i_d));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false; it always throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:globalDefsDef erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  /**
   * Key indexes into static tables, so every instance of this class sees the same equations.
   */
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:globalDefsDef";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def");
  }

  /**
   * Must run once, before decoration, to put the globalDefs equation in its slot; it returns the
   * child as it stands, so an empty d gives an empty globalDefs list.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
        return context.childAsIs(i_d);
      }
    };
  }

  public static final common.RTTIManager.Prodleton<PglobalDefsDef> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PglobalDefsDef> {
    public PglobalDefsDef reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when assertions are enabled; the annotation checks below compare only the
      // names.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:globalDefsDef AST.");
      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:globalDefsDef expected 1 child(ren), but got " + childASTs.length + ".");
      // With an empty expected array, Arrays.equals passes only when annotationNames is empty too;
      // a single name such as "x" fails.
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:globalDefsDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_d;
      try {
        // Converts the lone child AST with the list-of-Def type, so a child AST of any other shape
        // fails here.
        c_d = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def")), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // Rewraps the failure with the production and child name so the error shows where in the
        // AST conversion stopped.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:globalDefsDef", "d", 1, 0, e);
      }
      return new PglobalDefsDef(c_d);
    }
    public PglobalDefsDef constructDirect(final Object[] children, final Object[] annotations) {
      // No checks on the array: children must hold at least one element, and annotations are not
      // read.
      return new PglobalDefsDef(children[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:globalDefsDef";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Def ::= d::[Def] ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PglobalDefsDef> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PglobalDefsDef(children[0]);
    }
    public final common.TypeRep getType() {
      // Type of a one-argument function from a list of Def to Def, matching the constructor's
      // single child.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:globalDefsDef";
    }
  }
}
