/*
 * Models a BuiltinType node kind with no children and registers it three ways: plain constructors,
 * a Prodleton that rebuilds the node from an AST after checking its shape, and a Factory for
 * positional calls. Every child accessor returns null and the child tables are empty. Attribute
 * tables are static, shared across all instances and addressed by attribute number, and nothing
 * here fills them. The node never forwards.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production boolType (top::BuiltinType ::= ).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PboolType extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType {
  /**
   * No children, so there are no child type names.
   */
  public static final String[] childTypes = {};

  /**
   * Init supplies the local-attribute count that sizes occurs_local and the other per-local
   * tables.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_boolType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Empty, so any key passed to getChildInheritedAttributes is out of bounds.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * num_inh_attrs, like num_syn_attrs above, is inherited from the nonterminal base class.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Only isUniqueInvocation reaches the base class; origin is dropped, and the other constructors
   * chain here.
   */
  public PboolType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }
  public PboolType(final silver.core.NOriginInfo origin) {
    this(origin, false);
  }
  public PboolType(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PboolType() {
    // Resolves through the origin overload to origin null and isUniqueInvocation false.
    this((silver.core.NOriginInfo) null);
  }

  /**
   * Always returns null, because the switch has only its default branch.
   */
  public Object getChild(final int index) {
    switch(index) {
      default: return null;
    }
  }
  /**
   * Same as getChild, with nothing to keep lazy.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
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
   * Builds a new childless node without reading the context.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PboolType();
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Thrown only if a caller skips the hasForward check.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:boolType erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:boolType";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BuiltinType");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PboolType> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PboolType> {
    /**
     * Checks the result type, then that childASTs is empty, then that annotationNames is empty,
     * throwing a SilverError at the first failure. A success returns a new node; origAST and rules
     * are never read.
     */
    public PboolType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BuiltinType");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:boolType AST.");
      if(childASTs.length != 0)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:boolType expected 0 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:boolType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      return new PboolType();
    }
    /**
     * Accepts any arrays and reads neither.
     */
    public PboolType constructDirect(final Object[] children, final Object[] annotations) {
      return new PboolType();
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:boolType";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType.nonterminalton;
    }
    public String getTypeUnparse() {
      // The right-hand side after the separator is empty, with a trailing space.
      return "top::BuiltinType ::= ";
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
  public common.RTTIManager.Prodleton<PboolType> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType> {
    /**
     * originCtx, children and annotations are ignored.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PboolType();
    }
    public final common.TypeRep getType() {
      // A zero-argument function type that yields BuiltinType.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BuiltinType"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:boolType";
    }
  }
}
