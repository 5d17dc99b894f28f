/*
 * Models a childless, non-forwarding SpecialSpecifier node whose one defined attribute
 * pretty-prints as the keyword text "_Noreturn". Per-production attribute tables are static arrays
 * shared by every instance, and the accessors index straight into them.
 * initProductionAttributeDefinitions fills the pretty-print slot; until it runs, that slot is
 * null. Prodleton rebuilds an instance from an AST only after checking result type, child count
 * and annotation names, while Factory and constructDirect build one without looking at their
 * arguments.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.Lazy;

public final class PnoreturnQualifier extends NSpecialSpecifier {
  /**
   * Sized to the nonterminal's inherited-attribute count, so any SpecialSpecifier inherited index
   * is in range; the slots stay null unless filled elsewhere.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSpecialSpecifier.num_inh_attrs];
  
  /**
   * Every local-attribute array below is sized by this count, so a key valid for one is valid for
   * all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_noreturnQualifier;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Empty because the production has no children; getChildInheritedAttributes with any key
   * therefore throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] childTypes = {};
  /**
   * Indexed by synthesized-attribute numbers from Init; only the pretty-print entry is assigned in
   * this class.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSpecialSpecifier.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  /**
   * The other three constructors all funnel into this one, defaulting origin to null and
   * uniqueness to false.
   */
  public PnoreturnQualifier(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }
  public PnoreturnQualifier(final silver.core.NOriginInfo origin) {
    this(origin, false);
  }
  public PnoreturnQualifier(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PnoreturnQualifier() {
    this(null);
  }
  @Override
  public Object getChild(int index) {
    // With no children every index reaches the default branch and yields null rather than
    // throwing.
    switch(index) {
    
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
    
    default: return null;
    }
  }
  public Lazy getChildDecSite(int index) {
    switch(index) {
    
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 0; }
  public Lazy getSynthesized(int index) {
    // Returns the shared static Lazy, which is null for any index whose slot was never filled.
    return this.synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(int key) {
    return this.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return this.childInheritedAttributes[key];
  }
  
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // A leaf with no forward holds nothing decoration-specific, so undecorating returns the node
    // itself.
    return this;
  }
  
  
  @Override
  public boolean hasForward() { return false; }
  /**
   * Only reached if a caller ignores hasForward returning false.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:noreturnQualifier erroneously claimed to forward"); }
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return this.localIsForward[key];
  }
  
  public Lazy getLocal(int key) {
    return this.localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return this.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return this.occurs_local[index];
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:noreturnQualifier";
  }
  @Override
  public final common.TypeRep getType() {
    // Builds a new BaseTypeRep on each call rather than caching one.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifier");
  }
  /**
   * Must run before the pp attribute is demanded. The Lazy is shared by all instances, and it
   * reads nothing from the decorated node beyond its origin context, because a leaf has no
   * children to combine.
   */
  static void initProductionAttributeDefinitions() {
    
    // top::SpecialSpecifier ::= 
    PnoreturnQualifier.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_SpecialSpecifier] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Creates a fresh text document on every evaluation, since nothing is cached in the Lazy.
        return new silver.langutil.pp.Ptext(false, new common.StringCatter("_Noreturn"));
      }
    };
  }
  
  /**
   * One shared descriptor that the instance method getProdleton hands out.
   */
  public static final common.RTTIManager.Prodleton<PnoreturnQualifier> prodleton = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoreturnQualifier.Prodleton();
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnoreturnQualifier> {
    public Prodleton() { super(); }
    
    @Override
    public PnoreturnQualifier reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
      // Only checked when assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifier");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:noreturnQualifier AST.");
      }
      if(childASTs.length != 0) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:noreturnQualifier expected 0 child(ren), but got " + childASTs.length + ".");
      }
      
      { final String[] expectedAnnotationNames = {};
      // Compared against an empty array, this passes only when no annotation names were given. A
      // list such as ["x"] throws, with both sides rendered by namesToString.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:noreturnQualifier expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      }
      return new PnoreturnQualifier();
    }
    @Override
    public PnoreturnQualifier constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PnoreturnQualifier();
    }
    
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:noreturnQualifier"; }
    public common.RTTIManager.Nonterminalton<NSpecialSpecifier> getNonterminalton() {
      // Links this descriptor to the nonterminal's shared descriptor.
      return NSpecialSpecifier.nonterminalton;
    }
    public String getTypeUnparse() { return "top::SpecialSpecifier ::= "; }
    public int getChildCount() { return 0; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PnoreturnQualifier.occurs_inh; }
    public String[] getChildTypes() { return PnoreturnQualifier.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PnoreturnQualifier.childInheritedAttributes; }
  }
  @Override
  public common.RTTIManager.Prodleton<PnoreturnQualifier> getProdleton() { return this.prodleton; }
  
  
  
  public static final common.NodeFactory<NSpecialSpecifier> factory = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoreturnQualifier.Factory();
  
  public static final class Factory extends common.NodeFactory<NSpecialSpecifier> {
    public Factory() { super(); }
    @Override
    public final NSpecialSpecifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and argument arrays are not read; each call returns a new node.
      return new PnoreturnQualifier();
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes a zero-argument function that yields SpecialSpecifier.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifier"));
    }
    
    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:noreturnQualifier"; }
  }
}
