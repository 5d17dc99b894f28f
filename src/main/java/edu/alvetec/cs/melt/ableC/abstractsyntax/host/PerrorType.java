/*
 * Represents an error type: a node with no children and no annotations, so each child accessor
 * gives a fixed answer and construction takes at most an origin and a uniqueness flag. Attribute
 * lookups still go through static tables sized from Init and nonterminal counts and shared by
 * every instance. Prodleton rebuilds the node from an AST only when the requested type unifies
 * with Type and the AST has no children and no annotations, while Factory needs no input at all.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production errorType (top::Type ::= ).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PerrorType extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType {
  public static final String[] childTypes = {};

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_errorType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for every key,
   * 0 included.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by the Type nonterminal's inherited attribute count and handed out unchanged by
   * getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * All shorter constructors reach this one, with null standing in for a missing origin and false
   * for a missing flag.
   */
  public PerrorType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }
  public PerrorType(final silver.core.NOriginInfo origin) {
    this(origin, false);
  }
  public PerrorType(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PerrorType() {
    this((silver.core.NOriginInfo) null);
  }

  /**
   * The switch has only a default branch, so every index yields null, as it also does in
   * getChildLazy.
   */
  public Object getChild(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
    }
  }
  /**
   * With no children there is no declaration site; null for any index.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  /**
   * Must stay 0, in step with childTypes, childInheritedAttributes and the reify child-count
   * check.
   */
  public final int getNumberOfChildren() {
    return 0;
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
   * There are no children or annotations to copy, so the context is not read and a fresh empty
   * node is returned.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PerrorType();
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Only reachable if a caller ignores hasForward returning false; it throws SilverInternalError
   * instead of returning a node.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:errorType erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:errorType";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PerrorType> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorType> {
    /**
     * Checks that Type unifies with the requested result, that childASTs is empty and that no
     * annotation names were given; one child AST, for example, fails with "expected 0 child(ren),
     * but got 1.". Nothing is reified, since there is nothing to read.
     */
    public PerrorType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:errorType AST.");
      if(childASTs.length != 0)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:errorType expected 0 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:errorType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      return new PerrorType();
    }
    /**
     * Neither array is read, so even non-empty children or annotations are accepted here, unlike
     * in reify.
     */
    public PerrorType constructDirect(final Object[] children, final Object[] annotations) {
      return new PerrorType();
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:errorType";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Type ::= ";
    }
    public int getChildCount() {
      return 0;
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
  public common.RTTIManager.Prodleton<PerrorType> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> {
    /**
     * The context and both arrays are ignored; each call returns a new node.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PerrorType();
    }
    public final common.TypeRep getType() {
      // A zero-parameter function type applied straight to Type, with no argument steps in
      // between.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:errorType";
    }
  }
}
