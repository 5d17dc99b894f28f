/*
 * Defines the appliedAttrib production of Attrib, whose two children are an AttribName and an
 * Exprs. Instances hold children that may be lazy and force them on first access. Per-production
 * static tables give the slots for synthesized, inherited and local attributes. The production
 * never forwards. Prodleton rebuilds a node from a reflected AST after checking type, child count
 * and annotations, and Factory builds one directly from a child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production appliedAttrib (top::Attrib ::= n::AttribName e::Exprs).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PappliedAttrib extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttrib {
  public static final int i_n = 0;
  public static final int i_e = 1;
  /**
   * Type names per child, in the same order as i_n and i_e, handed out by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:AttribName", "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"};

  /**
   * Shared length of the local-attribute tables below, so a key valid for one is valid for each.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_appliedAttrib;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute number and sized by num_syn_attrs, which this class takes
   * from its supertypes.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by num_inh_attrs from the supertypes, one slot per inherited attribute of Attrib.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Each child's row is sized by the inherited-attribute count of that child's own nonterminal,
    // so an index taken from NAttribName or NExprs fits its row.
    childInheritedAttributes[i_n] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttribName.num_inh_attrs];
    childInheritedAttributes[i_e] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs.num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_n;
  private Object child_e;

  /**
   * Only isUniqueInvocation reaches the superclass; the shorter constructors below fill in false
   * for it and null for origin.
   */
  public PappliedAttrib(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_e) {
    super(isUniqueInvocation);
    child_n = c_n;
    child_e = c_e;
  }
  public PappliedAttrib(final silver.core.NOriginInfo origin, final Object c_n, final Object c_e) {
    this(origin, false, c_n, c_e);
  }
  public PappliedAttrib(final boolean isUniqueInvocation, final Object c_n, final Object c_e) {
    this(null, isUniqueInvocation, c_n, c_e);
  }
  public PappliedAttrib(final Object c_n, final Object c_e) {
    this((silver.core.NOriginInfo) null, c_n, c_e);
  }

  /**
   * Forces the child on first call and caches the forced value in the field, so later calls return
   * it without evaluating again.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttribName getChild_n() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttribName result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttribName) common.Util.demand(child_n);
    child_n = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs getChild_e() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs) common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  /**
   * Returns null for any index other than i_n and i_e.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_n: return getChild_n();
      case i_e: return getChild_e();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_n: return child_n;
      case i_e: return child_e;
      default: return null;
    }
  }
  /**
   * No child has a declaration site here, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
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
   * Builds a fresh node from the undecorated forms of both children, taken lazily so neither child
   * is forced by this call.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PappliedAttrib(context.childUndecoratedLazy(i_n), context.childUndecoratedLazy(i_e));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Only throws; since hasForward is false, a caller must check it before asking for a forward.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:appliedAttrib erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:appliedAttrib";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attrib");
  }

  /**
   * Installs nothing into the static tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PappliedAttrib> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PappliedAttrib> {
    /**
     * Checks run in a fixed order, result type, child count, then annotation names, and only after
     * all pass are the children reified, n before e, so a bad shape fails before any child work is
     * done.
     */
    public PappliedAttrib reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attrib");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:appliedAttrib AST.");
      // For example, three child ASTs give the message ending "expected 2 child(ren), but got 3."
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:appliedAttrib expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // No annotations are allowed here, so any non-empty name array fails this comparison.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:appliedAttrib expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_n;
      try {
        c_n = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AttribName"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // The wrapper records the production, child name, child count and index 0, so the failing
        // child can be located within the AST.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:appliedAttrib", "n", 2, 0, e);
      }
      final Object c_e;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:appliedAttrib", "e", 2, 1, e);
      }
      // The shortest constructor gives isUniqueInvocation false and a null origin.
      return new PappliedAttrib(c_n, c_e);
    }
    /**
     * The annotation array is not read, as the production has none.
     */
    public PappliedAttrib constructDirect(final Object[] children, final Object[] annotations) {
      return new PappliedAttrib(children[0], children[1]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:appliedAttrib";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttrib> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttrib.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Attrib ::= n::AttribName e::Exprs ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * occurs_inh is not declared in this class and is picked up from its supertypes.
     */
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
  public common.RTTIManager.Prodleton<PappliedAttrib> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttrib> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttrib> {
    /**
     * originCtx and annotations are not read; children are taken in the order n, e.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttrib invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PappliedAttrib(children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Curried type: an AttribName then an Exprs, no named parameters, giving Attrib.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:AttribName")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attrib"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:appliedAttrib";
    }
  }
}
