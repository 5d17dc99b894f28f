/*
 * Holds one node whose four children are an element TypeModifierExpr, index Qualifiers, an
 * ArraySizeModifier and a size Expr, and serves them to the runtime by index. Each child is kept
 * as an untyped object and replaced by its typed node on first access through its getChild_
 * method, which is what getChild calls. The attribute tables are static and shared across all
 * instances, so per-node state is limited to the four child fields. Nodes are made by the
 * constructors, Factory.invoke, Prodleton.constructDirect, or Prodleton.reify after it checks an
 * AST. evalUndecorate copies a node from a decorated context, and hasForward is false.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production arrayTypeExprWithExpr (top::TypeModifierExpr ::= element::TypeModifierExpr indexQualifiers::Qualifiers sizeModifier::ArraySizeModifier size::Expr).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class ParrayTypeExprWithExpr extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr {
  /**
   * Positional child indexes shared by getChild, getChildLazy, evalUndecorate and the
   * childInheritedAttributes rows. The order element, indexQualifiers, sizeModifier, size must
   * match childTypes, reify and the factory argument order.
   */
  public static final int i_element = 0;
  public static final int i_indexQualifiers = 1;
  public static final int i_sizeModifier = 2;
  public static final int i_size = 3;
  /**
   * Child nonterminal names in index order. reify reifies child ASTs against these same names, and
   * the last one is Expr rather than a type form.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

  /**
   * Local-attribute count taken from Init during class initialization. It sizes occurs_local and
   * the four other per-local tables, so a key at or beyond it throws
   * ArrayIndexOutOfBoundsException in any local lookup.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_arrayTypeExprWithExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed directly by getSynthesized, with one slot per synthesized attribute counted by the
   * inherited num_syn_attrs. Unassigned slots are null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Outer size 4, one row per child. The rows are filled in by the static block further down.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * Only the outer dimension exists after this line, so getLocalInheritedAttributes returns null
   * for a key whose row was never assigned.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  /**
   * All entries start false, as Java arrays of boolean do, and getLocalIsForward reads them
   * unchanged.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Row lengths follow each child's nonterminal: NTypeModifierExpr for element, NQualifiers,
    // NArraySizeModifier, and NExpr for the size child. Adding or reordering a child means adding
    // or reordering a row here too.
    childInheritedAttributes[i_element] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr.num_inh_attrs];
    childInheritedAttributes[i_indexQualifiers] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers.num_inh_attrs];
    childInheritedAttributes[i_sizeModifier] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NArraySizeModifier.num_inh_attrs];
    childInheritedAttributes[i_size] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
  }

  /**
   * Four entries, one per child, all -1. The length tracks the child count.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field holds either the raw constructor argument or, once its getter has run, the typed
   * node that replaced it.
   */
  private Object child_element;
  private Object child_indexQualifiers;
  private Object child_sizeModifier;
  private Object child_size;

  /**
   * Target of the other three constructors. isUniqueInvocation is passed to NTypeModifierExpr, and
   * the children are kept exactly as given, so type errors in a child appear only when its getter
   * casts it.
   */
  public ParrayTypeExprWithExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_element, final Object c_indexQualifiers, final Object c_sizeModifier, final Object c_size) {
    super(isUniqueInvocation);
    child_element = c_element;
    child_indexQualifiers = c_indexQualifiers;
    child_sizeModifier = c_sizeModifier;
    child_size = c_size;
  }
  /**
   * Fixes isUniqueInvocation to false.
   */
  public ParrayTypeExprWithExpr(final silver.core.NOriginInfo origin, final Object c_element, final Object c_indexQualifiers, final Object c_sizeModifier, final Object c_size) {
    this(origin, false, c_element, c_indexQualifiers, c_sizeModifier, c_size);
  }
  /**
   * Passes null as the origin.
   */
  public ParrayTypeExprWithExpr(final boolean isUniqueInvocation, final Object c_element, final Object c_indexQualifiers, final Object c_sizeModifier, final Object c_size) {
    this(null, isUniqueInvocation, c_element, c_indexQualifiers, c_sizeModifier, c_size);
  }
  /**
   * The cast on null picks the origin-taking overload, which fixes isUniqueInvocation to false.
   * Factory, constructDirect, reify and evalUndecorate all construct through here.
   */
  public ParrayTypeExprWithExpr(final Object c_element, final Object c_indexQualifiers, final Object c_sizeModifier, final Object c_size) {
    this((silver.core.NOriginInfo) null, c_element, c_indexQualifiers, c_sizeModifier, c_size);
  }

  /**
   * Demands the stored object, casts the result to NTypeModifierExpr and saves it back into
   * child_element, so getChildLazy returns this typed node from then on. A child of another type
   * throws ClassCastException here.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr getChild_element() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) common.Util.demand(child_element);
    child_element = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers getChild_indexQualifiers() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) common.Util.demand(child_indexQualifiers);
    child_indexQualifiers = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NArraySizeModifier getChild_sizeModifier() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NArraySizeModifier result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NArraySizeModifier) common.Util.demand(child_sizeModifier);
    child_sizeModifier = result;
    return result;
  }
  /**
   * Same demand-cast-store pattern, typed as NExpr. The size child is the one child whose
   * nonterminal none of the other productions in this document use.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_size() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(child_size);
    child_size = result;
    return result;
  }
  /**
   * Index 3 demands the size Expr. Because every case goes through a getter, calling this mutates
   * the stored field, and an unknown index returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_element: return getChild_element();
      case i_indexQualifiers: return getChild_indexQualifiers();
      case i_sizeModifier: return getChild_sizeModifier();
      case i_size: return getChild_size();
      default: return null;
    }
  }
  /**
   * Returns the field without demanding it, which may be the raw argument or the already-typed
   * node depending on earlier getter calls. Unknown indexes return null.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_element: return child_element;
      case i_indexQualifiers: return child_indexQualifiers;
      case i_sizeModifier: return child_sizeModifier;
      case i_size: return child_size;
      default: return null;
    }
  }
  /**
   * null for every index.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  /**
   * Has to match i_size + 1, childTypes.length, reify's length check and Prodleton.getChildCount.
   */
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Direct index into the shared table. An out-of-range index throws, and an unassigned slot gives
   * null; the local getters below behave the same way.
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
   * Copies the node from the context's undecorated children in index order. Built with the
   * four-argument constructor, the copy has isUniqueInvocation false regardless of the node it
   * came from.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new ParrayTypeExprWithExpr(context.childUndecoratedLazy(i_element), context.childUndecoratedLazy(i_indexQualifiers), context.childUndecoratedLazy(i_sizeModifier), context.childUndecoratedLazy(i_size));
  }
  /**
   * Check this before calling evalForward, which throws.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Throws SilverInternalError whenever it is reached, since the production does not forward.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithExpr erroneously claimed to forward");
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
  /**
   * Production name; getType reports the nonterminal TypeModifierExpr instead.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithExpr";
  }
  /**
   * Returns a new BaseTypeRep each time.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<ParrayTypeExprWithExpr> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<ParrayTypeExprWithExpr> {
    /**
     * Checks run in order (result type, child count of 4, no annotations), then the children are
     * reified in index order. Any failure throws before a node is created. Unlike the constructor,
     * every child is fully reified here before the node exists.
     */
    public ParrayTypeExprWithExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Active only under -ea. Without it, differing lengths are not caught at this point.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr");
      // A resultType that cannot unify with TypeModifierExpr is rejected; asking this production
      // for an Expr fails here even though it has an Expr child.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithExpr AST.");
      // An AST carrying only the three children of the form without a size child fails here, with
      // "expected 4 child(ren), but got 3.".
      if(childASTs.length != 4)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithExpr expected 4 child(ren), but got " + childASTs.length + ".");
      // Empty expected list: Arrays.equals succeeds only for an empty annotationNames, so any
      // annotation name fails.
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_element;
      // Each child is reified against its own nonterminal. A SilverException is rewrapped with the
      // production name, child name, child count 4 and index; a bad size AST, for example, is
      // reported as child "size" at index 3.
      try {
        c_element = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithExpr", "element", 4, 0, e);
      }
      final Object c_indexQualifiers;
      try {
        c_indexQualifiers = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithExpr", "indexQualifiers", 4, 1, e);
      }
      final Object c_sizeModifier;
      try {
        c_sizeModifier = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithExpr", "sizeModifier", 4, 2, e);
      }
      final Object c_size;
      try {
        c_size = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithExpr", "size", 4, 3, e);
      }
      // Uses the four-argument constructor, giving a null origin and isUniqueInvocation false.
      return new ParrayTypeExprWithExpr(c_element, c_indexQualifiers, c_sizeModifier, c_size);
    }
    /**
     * Positional and unchecked: fewer than four children throws ArrayIndexOutOfBoundsException,
     * and entries past index 3 are not read.
     */
    public ParrayTypeExprWithExpr constructDirect(final Object[] children, final Object[] annotations) {
      return new ParrayTypeExprWithExpr(children[0], children[1], children[2], children[3]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithExpr";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::TypeModifierExpr ::= element::TypeModifierExpr indexQualifiers::Qualifiers sizeModifier::ArraySizeModifier size::Expr ";
    }
    /**
     * Kept equal to getNumberOfChildren.
     */
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * occurs_inh comes from NTypeModifierExpr.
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
  public common.RTTIManager.Prodleton<ParrayTypeExprWithExpr> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> {
    /**
     * Maps children[0] to [3] exactly as constructDirect does, without a length check.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new ParrayTypeExprWithExpr(children[0], children[1], children[2], children[3]);
    }
    public final common.TypeRep getType() {
      // The applications list TypeModifierExpr, Qualifiers, ArraySizeModifier and Expr in child
      // order around a four-argument FunctionTypeRep, then TypeModifierExpr as the node's own
      // type. It must be edited together with childTypes.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:arrayTypeExprWithExpr";
    }
  }
}
