/*
 * Represents a function type as a Type node with three children: a result Type, a FunctionType and
 * Qualifiers. The constructors store the children as given, and the typed getters demand, cast and
 * cache each one on first access. Attribute tables are static and shared by all instances, with
 * each child row sized by that child's nonterminal. Prodleton rebuilds a node from an AST after
 * checking its type, its three children and the absence of annotations. Factory builds from a
 * positional array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production functionType (top::Type ::= result::Type sub::FunctionType q::Qualifiers).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PfunctionType extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType {
  /**
   * Indices 0 to 2 must match childTypes, the reify childASTs order and the positional arrays used
   * by constructDirect and Factory.invoke.
   */
  public static final int i_result = 0;
  public static final int i_sub = 1;
  public static final int i_q = 2;
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Type", "edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionType", "edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"};

  /**
   * Sizes all local tables. Keys given to the local accessors must stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance of this production. This class's own
   * initProductionAttributeDefinitions adds nothing to them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // The result child is itself a Type, so its row uses NType's inherited count, the same
    // nonterminal as this production. The other rows use NFunctionType's and NQualifiers' counts.
    childInheritedAttributes[i_result] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.num_inh_attrs];
    childInheritedAttributes[i_sub] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionType.num_inh_attrs];
    childInheritedAttributes[i_q] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers.num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_result;
  private Object child_sub;
  private Object child_q;

  /**
   * The origin argument is dropped; only isUniqueInvocation reaches the superclass.
   */
  public PfunctionType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_result, final Object c_sub, final Object c_q) {
    super(isUniqueInvocation);
    child_result = c_result;
    child_sub = c_sub;
    child_q = c_q;
  }
  public PfunctionType(final silver.core.NOriginInfo origin, final Object c_result, final Object c_sub, final Object c_q) {
    this(origin, false, c_result, c_sub, c_q);
  }
  public PfunctionType(final boolean isUniqueInvocation, final Object c_result, final Object c_sub, final Object c_q) {
    this(null, isUniqueInvocation, c_result, c_sub, c_q);
  }
  /**
   * The cast picks the origin overload, so the node has a null origin and isUniqueInvocation
   * false.
   */
  public PfunctionType(final Object c_result, final Object c_sub, final Object c_q) {
    this((silver.core.NOriginInfo) null, c_result, c_sub, c_q);
  }

  /**
   * Demands and casts the stored value, then stores the result back so later calls reuse it. A
   * value of the wrong type fails here with a ClassCastException. The getters for sub and q follow
   * the same steps.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType getChild_result() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType) common.Util.demand(child_result);
    child_result = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionType getChild_sub() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionType) common.Util.demand(child_sub);
    child_sub = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers getChild_q() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) common.Util.demand(child_q);
    child_q = result;
    return result;
  }
  /**
   * Evaluates the child through its typed getter. Indices other than 0 to 2 give null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_result: return getChild_result();
      case i_sub: return getChild_sub();
      case i_q: return getChild_q();
      default: return null;
    }
  }
  /**
   * Returns the raw field without demanding it. It is evaluated only if the matching getter has
   * already run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_result: return child_result;
      case i_sub: return child_sub;
      case i_q: return child_q;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 3;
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
   * Rebuilds from the three undecorated children in index order using the three-argument
   * constructor, so the copy has no origin and is not unique.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PfunctionType(context.childUndecoratedLazy(i_result), context.childUndecoratedLazy(i_sub), context.childUndecoratedLazy(i_q));
  }
  /**
   * Never forwards. evalForward throws if it is called regardless.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionType erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionType";
  }
  /**
   * Each call returns a new BaseTypeRep for Type, the same nonterminal that the result child has.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PfunctionType> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctionType> {
    /**
     * Checks run in order: type, count, annotations, then children 0 to 2. For example, if the sub
     * child at index 1 fails, the error is wrapped with "sub", 3 and 1, and q is never reified.
     */
    public PfunctionType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:functionType AST.");
      if(childASTs.length != 3)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionType expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Any annotation name fails the comparison with the empty array.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:functionType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_result;
      try {
        c_result = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionType", "result", 3, 0, e);
      }
      final Object c_sub;
      try {
        c_sub = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionType"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionType", "sub", 3, 1, e);
      }
      final Object c_q;
      try {
        c_q = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:functionType", "q", 3, 2, e);
      }
      // Built with the three-argument constructor, so the node has a null origin and is not
      // unique.
      return new PfunctionType(c_result, c_sub, c_q);
    }
    /**
     * Takes children 0 to 2 by position with no type checks and ignores annotations. A shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    public PfunctionType constructDirect(final Object[] children, final Object[] annotations) {
      return new PfunctionType(children[0], children[1], children[2]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionType";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Type ::= result::Type sub::FunctionType q::Qualifiers ";
    }
    public int getChildCount() {
      return 3;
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
  public common.RTTIManager.Prodleton<PfunctionType> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> {
    /**
     * Builds from positions 0 to 2 like constructDirect, so the node has a null origin.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PfunctionType(children[0], children[1], children[2]);
    }
    public final common.TypeRep getType() {
      // A three-parameter function type applied in turn to Type, FunctionType and Qualifiers, then
      // to Type as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionType")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:functionType";
    }
  }
}
