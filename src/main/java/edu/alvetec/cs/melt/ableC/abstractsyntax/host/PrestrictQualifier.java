/*
 * Defines a leaf Qualifier node that has no children and carries only a location annotation. A
 * node can be built directly through the constructors, from an annotation array through the
 * Factory, or by the Prodleton when reifying an AST. Each of these paths ends in the
 * three-argument constructor. The per-production tables for synthesized, local and inherited
 * attribute slots are static arrays shared by every instance. The node does not forward, so
 * attribute lookup uses only these tables.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production restrictQualifier (top::Qualifier ::= ).
 * Its equations appear nowhere in the first commit: only its children, annotation and registration.
 */
public final class PrestrictQualifier extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifier {
  /**
   * Empty because the production takes no children; Prodleton.getChildTypes returns it.
   */
  public static final String[] childTypes = {};

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_restrictQualifier;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by num_syn_attrs from NQualifier, so each slot lines up with the nonterminal's
   * synthesized-attribute indices.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any key.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count; getForwardInheritedAttributes hands back
   * this same shared array.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * origin is not passed to the superclass; only isUniqueInvocation and the location reach
   * NQualifier.
   */
  public PrestrictQualifier(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PrestrictQualifier(final silver.core.NOriginInfo origin, final Object a_silver_core_location) {
    this(origin, false, a_silver_core_location);
  }
  public PrestrictQualifier(final boolean isUniqueInvocation, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, a_silver_core_location);
  }
  /**
   * The Factory, constructDirect and reify use this one, so origin ends up null and
   * isUniqueInvocation false.
   */
  public PrestrictQualifier(final Object a_silver_core_location) {
    this((silver.core.NOriginInfo) null, a_silver_core_location);
  }

  /**
   * There are no children, so every index yields null.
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
   * Rebuilds a fresh node from the stored location only; the context is not read because there are
   * no children to undecorate.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PrestrictQualifier(anno_silver_core_location);
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if forwarding is attempted despite hasForward returning false; it raises an
   * internal error instead of producing a node.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:restrictQualifier erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:restrictQualifier";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PrestrictQualifier> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PrestrictQualifier> {
    /**
     * Checks run in order: result type, then child count, then annotation names. Each mismatch
     * throws a SilverError before anything is reified.
     */
    public PrestrictQualifier reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:restrictQualifier AST.");
      if(childASTs.length != 0)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:restrictQualifier expected 0 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals is sensitive to both length and order, so the names must be exactly the one
      // location entry.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:restrictQualifier expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object a_silver_core_location;
      try {
        // A reify failure here is rethrown naming this production and the location annotation,
        // keeping the cause.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:restrictQualifier", "silver:core:location", e);
      }
      return new PrestrictQualifier(a_silver_core_location);
    }
    /**
     * children is ignored; annotations[0] must hold the location.
     */
    public PrestrictQualifier constructDirect(final Object[] children, final Object[] annotations) {
      return new PrestrictQualifier(annotations[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:restrictQualifier";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifier> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifier.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Qualifier ::= ";
    }
    public int getChildCount() {
      return 0;
    }
    public int getAnnoCount() {
      // Matches the single location annotation that reify expects.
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
  public common.RTTIManager.Prodleton<PrestrictQualifier> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifier> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifier> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrestrictQualifier(annotations[0]);
    }
    public final common.TypeRep getType() {
      // A function of zero positional arguments with one named argument, location of type
      // Location, that returns a Qualifier.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {"location"}), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:restrictQualifier";
    }
  }
}
