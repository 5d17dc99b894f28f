/*
 * Represents the environment definition that binds a String name to a ValueItem, as a node for the
 * attribute-grammar runtime. Children are stored as passed, possibly unevaluated, and the typed
 * getters force them on first access and cache the forced value in place. The node never forwards,
 * and its one attribute equation is installed by initProductionAttributeDefinitions. Instances are
 * built directly, through the Factory, or from a generic AST by the Prodleton's reify, which
 * checks the result type, the child count and the annotations before reifying each child.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * Production valueDef (top::Def ::= name::String v::ValueItem): binds name to v in the value namespace.
 */
public final class PvalueDef extends edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef {
  /**
   * Child positions, with name at 0 and v at 1, shared by getChild, getChildLazy, childAST
   * indexing in reify and the Factory's children array.
   */
  public static final int i_name = 0;
  public static final int i_v = 1;
  /**
   * Runtime type names indexed by child position; the String child has no tree type, so its slot
   * is null.
   */
  public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem"};

  /**
   * The local-attribute count comes from Init and sizes every per-local table below; num_syn_attrs
   * and num_inh_attrs are inherited from NDef.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equations indexed by synthesized-attribute index; a slot is null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One inherited-attribute table per child; only the v slot is allocated (in the static block),
   * so the name slot stays null, matching its null childTypes entry.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Sized by ValueItem's inherited-attribute count so that equations for v can be stored by that
    // attribute's index.
    childInheritedAttributes[i_v] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem.num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field first holds the object passed in, possibly a thunk, and its getter overwrites
   * it with the forced value.
   */
  private Object child_name;
  private Object child_v;

  /**
   * Full constructor; the three shorter ones delegate here, defaulting origin to null and
   * isUniqueInvocation to false.
   */
  public PvalueDef(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_name, final Object c_v) {
    super(isUniqueInvocation);
    child_name = c_name;
    child_v = c_v;
  }
  public PvalueDef(final silver.core.NOriginInfo origin, final Object c_name, final Object c_v) {
    this(origin, false, c_name, c_v);
  }
  public PvalueDef(final boolean isUniqueInvocation, final Object c_name, final Object c_v) {
    this(null, isUniqueInvocation, c_name, c_v);
  }
  public PvalueDef(final Object c_name, final Object c_v) {
    this((silver.core.NOriginInfo) null, c_name, c_v);
  }

  public final common.StringCatter getChild_name() {
    // Util.demand forces the stored value, and writing it back means later calls skip that
    // evaluation; a value that is not a StringCatter fails the cast with ClassCastException.
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_name);
    child_name = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem getChild_v() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem result = (edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem) common.Util.demand(child_v);
    child_v = result;
    return result;
  }
  /**
   * Strict access by index: any index other than 0 or 1 yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_name: return getChild_name();
      case i_v: return getChild_v();
      default: return null;
    }
  }
  /**
   * Returns the field without forcing it, so the result may be a thunk or the cached value,
   * depending on whether a getter has run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_name: return child_name;
      case i_v: return child_v;
      default: return null;
    }
  }
  /**
   * No child has a declaration-site equation, so null is returned for every index.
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
   * Rebuilds an undecorated copy from the context's undecorated children through the two-argument
   * constructor, so origin is null and isUniqueInvocation is false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PvalueDef(context.childUndecoratedLazy(i_name), context.childUndecoratedLazy(i_v));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Throws unconditionally; this matches hasForward returning false.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:valueDef erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:valueDef";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def");
  }

  /**
   * Fills the valueContribs slot of synthesizedAttributes; getSynthesized returns null for that
   * index until this has run.
   */
  static void initProductionAttributeDefinitions() {
    // The one value binding name to v.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
        // The pair takes the children as they stand, without forcing them, so a definition for x
        // with item i yields the one-element list [(x, i)].
        return new common.ConsCell(new silver.core.Ppair(false, context.childAsIsLazy(i_name), context.childAsIsLazy(i_v)), common.ConsCell.nil);
      }
    };
  }

  /**
   * Shared runtime-type-info object, used to reify or construct this production generically.
   */
  public static final common.RTTIManager.Prodleton<PvalueDef> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PvalueDef> {
    public PvalueDef reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Annotation names and annotation ASTs must be parallel arrays; Java checks this only when
      // assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def");
      // A requested result type that does not unify with Def is rejected before any child is
      // reified.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:valueDef AST.");
      // Exactly two child ASTs are accepted; three, for example, gives "expected 2 child(ren), but
      // got 3.".
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:valueDef expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Only an empty annotationNames array equals the expected one, so any annotation is
      // rejected.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:valueDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_name;
      try {
        c_name = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // The wrapped error records the production, the child name, the child count and position
        // 0; v is reified only after name succeeds.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:valueDef", "name", 2, 0, e);
      }
      final Object c_v;
      try {
        c_v = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:valueDef", "v", 2, 1, e);
      }
      // Nodes built by reify get a null origin and are not unique invocations.
      return new PvalueDef(c_name, c_v);
    }
    /**
     * Children are taken by position, name from 0 and v from 1, with no type or length checks;
     * annotations are ignored.
     */
    public PvalueDef constructDirect(final Object[] children, final Object[] annotations) {
      return new PvalueDef(children[0], children[1]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:valueDef";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Def ::= name::String v::ValueItem ";
    }
    public int getChildCount() {
      return 2;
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
  public common.RTTIManager.Prodleton<PvalueDef> getProdleton() {
    return prodleton;
  }

  /**
   * Generic constructor: invoke builds the node from children[0] and children[1] and ignores the
   * origin context and the annotations.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PvalueDef(children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Curried type String -> ValueItem -> Def: a two-argument function type is applied to each
      // argument type in turn and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:valueDef";
    }
  }
}
