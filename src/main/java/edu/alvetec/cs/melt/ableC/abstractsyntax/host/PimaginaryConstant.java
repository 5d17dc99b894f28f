/*
 * Represents an expression node that wraps one numeric-constant child and carries a location
 * annotation. The child is kept as given and forced on its first typed access. The location is
 * handed to the superclass constructor. evalUndecorate later reuses anno_silver_core_location.
 * Static tables, shared by every instance, answer the runtime's lookups by index. The Prodleton
 * rebuilds a node from an AST, requiring exactly one child and exactly the location annotation.
 * The Factory builds one from positional child and annotation arrays. The node never forwards.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production imaginaryConstant (top::Expr ::= c::NumericConstant).
 * Its equations appear nowhere in the first commit: only its children, annotation and registration.
 */
public final class PimaginaryConstant extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr {
  /**
   * The only child position. It selects the child in getChild, getChildLazy,
   * childInheritedAttributes and childASTs[0] in reify.
   */
  public static final int i_c = 0;
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant"};

  /**
   * This count from Init sizes each per-local table below, so keys must stay under it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_imaginaryConstant;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * A single row, for the one child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Sized by the numeric-constant type's inherited count, matching childTypes[0].
    childInheritedAttributes[i_c] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant.num_inh_attrs];
  }

  /**
   * One -1 entry for the single child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the given value, possibly a thunk, until getChild_c replaces it with the forced node.
   */
  private Object child_c;

  /**
   * The location and the unique flag go to the superclass. The origin argument is not stored.
   */
  public PimaginaryConstant(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_c = c_c;
  }
  public PimaginaryConstant(final silver.core.NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
    this(origin, false, c_c, a_silver_core_location);
  }
  public PimaginaryConstant(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }
  /**
   * The cast picks the origin-taking overload, which then sets the unique flag to false.
   */
  public PimaginaryConstant(final Object c_c, final Object a_silver_core_location) {
    this((silver.core.NOriginInfo) null, c_c, a_silver_core_location);
  }

  /**
   * Forces, casts and caches in one step, so only the first call pays for evaluation. A value that
   * is not a numeric constant fails with ClassCastException.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant getChild_c() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant) common.Util.demand(child_c);
    child_c = result;
    return result;
  }
  /**
   * Any index other than 0 yields null instead of an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_c: return getChild_c();
      default: return null;
    }
  }
  /**
   * Returns the stored value unforced: a thunk before getChild_c has run, the node after.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_c: return child_c;
      default: return null;
    }
  }
  /**
   * Null for every index, since the child has no declaration-site entry.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Shared static table. An index past its size throws ArrayIndexOutOfBoundsException.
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
   * Rebuilds from the context's undecorated child but reuses this node's location, so the copy
   * keeps the same location. The unique flag becomes false and the origin null.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PimaginaryConstant(context.childUndecoratedLazy(i_c), anno_silver_core_location);
  }
  /**
   * evalForward throws, so this must be checked first.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryConstant erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryConstant";
  }
  /**
   * A new type object is created on each call.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PimaginaryConstant> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PimaginaryConstant> {
    /**
     * The type must unify with Expr and there must be exactly one child AST. The annotation names
     * must equal exactly {"silver:core:location"}, so a missing, extra or renamed annotation fails
     * Arrays.equals. After that check, annotationASTs[0] is read as the location. origAST is never
     * used.
     */
    public PimaginaryConstant reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryConstant AST.");
      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryConstant expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryConstant expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // The child is rebuilt before the annotation. A failure reports the child name c, the count
      // 1 and the index 0.
      final Object c_c;
      try {
        c_c = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryConstant", "c", 1, 0, e);
      }
      // The annotation is rebuilt as a Location. Its failures are wrapped with the annotation's
      // name instead of a child index.
      final Object a_silver_core_location;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryConstant", "silver:core:location", e);
      }
      // The result has a null origin and a false unique flag.
      return new PimaginaryConstant(c_c, a_silver_core_location);
    }
    /**
     * Reads children[0] and annotations[0] without a length check, so each array needs at least
     * one entry.
     */
    public PimaginaryConstant constructDirect(final Object[] children, final Object[] annotations) {
      return new PimaginaryConstant(children[0], annotations[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryConstant";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Expr ::= c::NumericConstant ";
    }
    public int getChildCount() {
      return 1;
    }
    /**
     * Counts the one annotation. getChildCount counts only the positional child.
     */
    public int getAnnoCount() {
      return 1;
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
  public common.RTTIManager.Prodleton<PimaginaryConstant> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> {
    /**
     * Same positional build as constructDirect. The origin context is ignored.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PimaginaryConstant(children[0], annotations[0]);
    }
    public final common.TypeRep getType() {
      // A curried type: a function with one positional parameter and the named parameter location,
      // applied to NumericConstant and then Location, with Expr as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryConstant";
    }
  }
}
