/*
 * Represents one topDownSubs node over the Strategy nonterminal, with a single Strategy child, and
 * gives the runtime its attribute tables and constructors. The static tables are shared by every
 * instance and are sized from the grammar Init's local-slot counter and from the inherited counts
 * on NStrategy. The child is kept as passed in until getChild_s demands it. Prodleton rebuilds a
 * node from an AST after checking its type, child count and annotations, while Factory builds one
 * straight from a child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.rewriting;

/**
 * Production topDownSubs (top::Strategy ::= s::Strategy).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PtopDownSubs extends silver.rewrite.NStrategy {
  /**
   * Index of the only child, s; it is the switch key in getChild and getChildLazy and the row used
   * in childInheritedAttributes.
   */
  public static final int i_s = 0;
  public static final String[] childTypes = {"silver:rewrite:Strategy"};

  /**
   * Read once, when this class is initialised; slots added to Init's counter after that are not
   * covered by the local tables below, so the grammar's Init must claim them first.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_rewriting_topDownSubs;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * num_syn_attrs, num_inh_attrs and occurs_inh come from NStrategy.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child; row i_s is filled in the static block below and sized by NStrategy's
   * inherited-attribute count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    childInheritedAttributes[i_s] = new common.Lazy[silver.rewrite.NStrategy.num_inh_attrs];
  }

  /**
   * One entry per child, matching getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the constructor argument until getChild_s replaces it with the demanded Strategy.
   */
  private Object child_s;

  /**
   * Every other constructor ends here; the defaults they pass are a null origin and
   * isUniqueInvocation false.
   */
  public PtopDownSubs(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
    super(isUniqueInvocation);
    child_s = c_s;
  }
  public PtopDownSubs(final silver.core.NOriginInfo origin, final Object c_s) {
    this(origin, false, c_s);
  }
  public PtopDownSubs(final boolean isUniqueInvocation, final Object c_s) {
    this(null, isUniqueInvocation, c_s);
  }
  public PtopDownSubs(final Object c_s) {
    this((silver.core.NOriginInfo) null, c_s);
  }

  public final silver.rewrite.NStrategy getChild_s() {
    final silver.rewrite.NStrategy result = (silver.rewrite.NStrategy) common.Util.demand(child_s);
    // Writing the result back means later calls, and getChildLazy, see the demanded node instead
    // of the original argument.
    child_s = result;
    return result;
  }
  /**
   * Index 0 forces the child; any other index gives null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_s: return getChild_s();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_s: return child_s;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Indexes the shared static table, so an index at or above num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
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
   * Rebuilds an undecorated copy from the context's lazy child, using the default origin and
   * uniqueness flag.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PtopDownSubs(context.childUndecoratedLazy(i_s));
  }
  /**
   * Because this returns false, evalForward is not expected to be reached, and it throws if it is.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:rewriting:topDownSubs erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:rewriting:topDownSubs";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:Strategy");
  }

  /**
   * Invoked from the grammar Init just before prodleton is registered with RTTIManager.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PtopDownSubs> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtopDownSubs> {
    /**
     * Checks run in order: annotation arrays of equal length (only with assertions enabled), a
     * result type that unifies with Strategy, exactly one child AST, then no annotations. Only
     * after that is the child reified. For example, two child ASTs stop at the count check with
     * "expected 1 child(ren), but got 2.".
     */
    public PtopDownSubs reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:rewriting:topDownSubs AST.");
      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:rewriting:topDownSubs expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Compares against an empty array, so any annotation name at all fails here.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:rewriting:topDownSubs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_s;
      try {
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // Wraps a failure from reifying child s in a ChildReifyTraceException that names this
        // production and that child.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:rewriting:topDownSubs", "s", 1, 0, e);
      }
      return new PtopDownSubs(c_s);
    }
    /**
     * Takes children[0] without checking the array and does not look at annotations.
     */
    public PtopDownSubs constructDirect(final Object[] children, final Object[] annotations) {
      return new PtopDownSubs(children[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:rewriting:topDownSubs";
    }
    public common.RTTIManager.Nonterminalton<silver.rewrite.NStrategy> getNonterminalton() {
      return silver.rewrite.NStrategy.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Strategy ::= s::Strategy ";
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
  public common.RTTIManager.Prodleton<PtopDownSubs> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<silver.rewrite.NStrategy> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.rewrite.NStrategy> {
    /**
     * Does not use originCtx or annotations; builds the node from children[0] alone.
     */
    public final silver.rewrite.NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtopDownSubs(children[0]);
    }
    public final common.TypeRep getType() {
      // Applies a FunctionTypeRep of arity 1 to Strategy twice, once for the child and once for
      // the result, because both are Strategy.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:rewriting:topDownSubs";
    }
  }
}
