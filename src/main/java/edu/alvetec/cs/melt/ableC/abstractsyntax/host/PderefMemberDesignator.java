/*
 * Represents a member designator node with two children, a nested member designator and a name,
 * and gives the attribute-evaluation runtime access to those children and to attribute tables
 * shared by every node of this kind. Children are stored exactly as received, possibly
 * unevaluated. Each typed getter demands its child on first use and caches the result. The static
 * arrays are per-production tables, so all instances share them rather than each holding its own.
 * Nodes are built through the constructors, Factory.invoke, Prodleton.constructDirect, or
 * Prodleton.reify, which rebuilds one from a generic AST after checking its type, child count and
 * annotations.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production derefMemberDesignator (top::MemberDesignator ::= d::MemberDesignator id::Name).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PderefMemberDesignator extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMemberDesignator {
  /**
   * Child indices: getChild, getChildLazy, childInheritedAttributes, reify's childASTs and the
   * Factory's children array all assume d is at 0 and id is at 1, so reordering one place without
   * the others swaps the children.
   */
  public static final int i_d = 0;
  public static final int i_id = 1;
  /**
   * Type names in the same index order as i_d and i_id; Prodleton.getChildTypes returns this array
   * itself.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name"};

  /**
   * The local attribute count from Init sizes every per-local table below, so keys given to
   * getLocal, getLocalDecSite, getLocalIsForward and getNameOfLocalAttr must lie in 0 to
   * num_local_attrs minus 1, or Java throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_derefMemberDesignator;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one table serves every node of this production; the sizes come from the
   * nonterminal's synthesized and inherited attribute counts, and getSynthesized indexes this
   * array directly.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Each child's inherited-attribute row is sized by its own nonterminal's count:
    // MemberDesignator for d and Name for id, so the two rows can differ in length.
    childInheritedAttributes[i_d] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMemberDesignator.num_inh_attrs];
    childInheritedAttributes[i_id] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
  }

  /**
   * One entry per child, in the same order as i_d and i_id.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Hold whatever the constructor received; the typed getters overwrite each with its demanded
   * value.
   */
  private Object child_d;
  private Object child_id;

  /**
   * Every other constructor ends here, filling in a null origin and false for isUniqueInvocation
   * when they are not given; the children are stored without being demanded or type-checked.
   */
  public PderefMemberDesignator(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object c_id) {
    super(isUniqueInvocation);
    child_d = c_d;
    child_id = c_id;
  }
  public PderefMemberDesignator(final silver.core.NOriginInfo origin, final Object c_d, final Object c_id) {
    this(origin, false, c_d, c_id);
  }
  public PderefMemberDesignator(final boolean isUniqueInvocation, final Object c_d, final Object c_id) {
    this(null, isUniqueInvocation, c_d, c_id);
  }
  public PderefMemberDesignator(final Object c_d, final Object c_id) {
    this((silver.core.NOriginInfo) null, c_d, c_id);
  }

  /**
   * Passes the stored child through common.Util.demand, casts it and writes it back, so later
   * calls reuse the result; a child of the wrong type fails here with a ClassCastException rather
   * than at construction.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMemberDesignator getChild_d() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMemberDesignator result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMemberDesignator) common.Util.demand(child_d);
    child_d = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName getChild_id() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName) common.Util.demand(child_id);
    child_id = result;
    return result;
  }
  /**
   * Indices other than 0 and 1 give null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_d: return getChild_d();
      case i_id: return getChild_id();
      default: return null;
    }
  }
  /**
   * Returns the fields as stored, so a child is unevaluated here until its typed getter has run
   * once.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_d: return child_d;
      case i_id: return child_id;
      default: return null;
    }
  }
  /**
   * Gives null for every index.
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
   * The copy takes the context's lazy undecorated children and is built through the two-argument
   * constructor, so it gets a null origin and false uniqueness.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PderefMemberDesignator(context.childUndecoratedLazy(i_d), context.childUndecoratedLazy(i_id));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Because hasForward reports no forward, this is reached only by a caller that disregards that
   * answer, and it always throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:derefMemberDesignator erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:derefMemberDesignator";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PderefMemberDesignator> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PderefMemberDesignator> {
    /**
     * The checks run in this order before any child is reified: the requested type must unify with
     * MemberDesignator, there must be exactly 2 child ASTs, and the annotation names must equal
     * the empty list. For example, an AST with 3 children fails at the count check and reports 3.
     * The assert runs only when Java assertions are enabled.
     */
    public PderefMemberDesignator reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:derefMemberDesignator AST.");
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:derefMemberDesignator expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:derefMemberDesignator expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_d;
      try {
        // A failure while reifying this child is rethrown as ChildReifyTraceException with the
        // child name, the total count 2 and index 0, so the trace identifies which child failed.
        c_d = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:derefMemberDesignator", "d", 2, 0, e);
      }
      final Object c_id;
      try {
        c_id = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:derefMemberDesignator", "id", 2, 1, e);
      }
      return new PderefMemberDesignator(c_d, c_id);
    }
    /**
     * Takes children[0] as d and children[1] as id without checking types or length; an array
     * shorter than 2 throws ArrayIndexOutOfBoundsException.
     */
    public PderefMemberDesignator constructDirect(final Object[] children, final Object[] annotations) {
      return new PderefMemberDesignator(children[0], children[1]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:derefMemberDesignator";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMemberDesignator> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMemberDesignator.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::MemberDesignator ::= d::MemberDesignator id::Name ";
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
  public common.RTTIManager.Prodleton<PderefMemberDesignator> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMemberDesignator> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMemberDesignator> {
    /**
     * Builds the same node as constructDirect, from the same two array slots.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMemberDesignator invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PderefMemberDesignator(children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // A function type of two arguments with no named parameters, applied first to
      // MemberDesignator and Name as argument types, then to MemberDesignator as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:derefMemberDesignator";
    }
  }
}
