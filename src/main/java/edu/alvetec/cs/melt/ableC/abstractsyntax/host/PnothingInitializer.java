/*
 * Represents an absent initializer in the MaybeInitializer tree: a node with no children and no
 * annotations whose attribute equations live in static tables shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized table, and getSynthesized later reads
 * it by attribute index. The pp equation yields an empty document, and typerep passes the
 * inherited expectedType straight through. Prodleton rebuilds a node from an AST after checking
 * type, child count and annotation names, while Factory builds one from argument arrays; both
 * return a fresh node without reading their inputs.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnothingInitializer extends NMaybeInitializer {
  /**
   * Only isUniqueInvocation reaches the superclass; the other three constructors funnel into this
   * one, supplying false or null for whatever they omit.
   */
  public PnothingInitializer(NOriginInfo origin, boolean isUniqueInvocation) { super(isUniqueInvocation); }
  public PnothingInitializer(NOriginInfo origin) { this(origin, false); }
  public PnothingInitializer(boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
  public PnothingInitializer() { this(null, false); }
  
  // Node Methods
  @Override
  public final Object getChild(final int index) {
    // With no children, every index falls to the default branch, so any index yields null.
    switch(index)	{
      default : return null;
    }
  }
  
  public final Object getChildLazy(final int index) {
    switch(index)	{
      default : return null;
    }
  }
  
  public final Lazy getChildDecSite(final int index) {
    switch(index)	{
      default : return null;
    }
  }
  
  /**
   * Zero matches the empty childTypes and childInheritedAttributes arrays below.
   */
  public final int getNumberOfChildren() {
    return 0;
  }
  
  /**
   * Returns the equation shared by all instances; a slot is null until
   * initProductionAttributeDefinitions assigns it, and only the pp and typerep slots are assigned
   * here.
   */
  public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
  public final Lazy[] getLocalInheritedAttributes(final int key)	{ return localInheritedAttributes[key]; }
  
  public final Lazy[] getChildInheritedAttributes(final int key)	{ return childInheritedAttributes[key]; }
  
  /**
   * Nothing beneath this node needs undecorating, so the node itself serves as its undecorated
   * form.
   */
  public final Node evalUndecorate(final DecoratedNode context) { return this; }
  
  public final boolean hasForward() { return false; }
  
  /**
   * Because hasForward returns false, callers should never reach this; it throws an internal error
   * if one does.
   */
  public final Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError ("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nothingInitializer erroneously claimed to forward"); }
  
  public final Lazy[] getForwardInheritedAttributes()	{ return forwardInheritedAttributes; }
  
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public final Lazy getLocal(final int key) { return localAttributes[key]; }
  
  public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  
  public final String getNameOfLocalAttr(final int index)	{ return occurs_local[index]; }
  
  public final String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:nothingInitializer"; }
  
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeInitializer"); }
  
  // Init Methods
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_nothingInitializer;
  
  /**
   * Every array sized by num_local_attrs is indexed by local-attribute key, so all of them must
   * share that length.
   */
  public static final String[] occurs_local = new String[PnothingInitializer.num_local_attrs];
  
  /**
   * Static, so equations are installed once for the class rather than per node; the length comes
   * from the nonterminal's synthesized-attribute count.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NMaybeInitializer.num_syn_attrs];
  
  /**
   * Zero rows, because there are no children to pass inherited attributes to.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  
  public static final common.Lazy[] localAttributes = new common.Lazy[PnothingInitializer.num_local_attrs];
  
  public static final common.Lazy[] localDecSites = new common.Lazy[PnothingInitializer.num_local_attrs];
  
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PnothingInitializer.num_local_attrs][];
  
  /**
   * Sized by the nonterminal's inherited-attribute count.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NMaybeInitializer.num_inh_attrs];
  
  public static final int[] childInhContextTypeVars = new int[0];
  
  public static final int[] localInhContextTypeVars = new int[PnothingInitializer.num_local_attrs];
  
  public static final boolean[] localIsForward = new boolean[PnothingInitializer.num_local_attrs];
  
  /**
   * Must run before any node of this kind is asked for pp or typerep, otherwise getSynthesized
   * hands back null.
   */
  static void initProductionAttributeDefinitions() {
    {
      // eq at PnothingInitializer.pp
      PnothingInitializer.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeInitializer] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return new silver.langutil.pp.Pnotext(false);
        }
      };
    }
    {
      // eq at PnothingInitializer.typerep
      PnothingInitializer.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeInitializer] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // Reads the inherited expectedType from the decorated context, so this equation depends
          // on the parent supplying that attribute.
          return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeInitializer);
        }
      };
    }
  }
  
  /**
   * Single shared instance used for reflection-style reconstruction of this production.
   */
  public static final common.RTTIManager.Prodleton<PnothingInitializer> prodleton = new Prodleton();
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnothingInitializer> {
    public PnothingInitializer reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the name and AST arrays must line up one to
      // one.
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeInitializer");
      // The requested type must unify with MaybeInitializer; for example, asking for an Expr here
      // raises an error naming both types.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:nothingInitializer AST.");
      // A one-element childASTs array fails with "expected 0 child(ren), but got 1."
      if (childASTs.length != 0) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nothingInitializer expected " + 0 + " child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[0];
      // Arrays.equals against an empty array means any annotation name at all is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nothingInitializer expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      return new PnothingInitializer();
    }
    
    /**
     * Children and annotations are not read; the production takes none.
     */
    public PnothingInitializer constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PnothingInitializer();
    }
    
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:nothingInitializer"; }
    
    public common.RTTIManager.Nonterminalton<NMaybeInitializer> getNonterminalton() { return NMaybeInitializer.nonterminalton; }
    
    public String getTypeUnparse() { return "top::MaybeInitializer ::= "; }
    
    public int getChildCount() { return 0; }
    public int getAnnoCount() { return 0; }
    
    public String[] getOccursInh() { return PnothingInitializer.occurs_inh; }
    
    public String[] getChildTypes() { return childTypes; }
    
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  public common.RTTIManager.Prodleton<PnothingInitializer> getProdleton() {
    return prodleton;
  }
  
  // NodeFactory
  public static final common.NodeFactory<NMaybeInitializer> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NMaybeInitializer> {
    /**
     * The origin context and both arrays are ignored; every call yields a new childless node.
     */
    public final NMaybeInitializer invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnothingInitializer();
    }
    
    public final common.AppTypeRep getType() {
      // A zero-argument function type whose result is MaybeInitializer.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeInitializer"));
    }
    
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:nothingInitializer"; }
  }
  
  /**
   * Empty because the production has no children, matching getChildCount returning 0.
   */
  public static final String[] childTypes = new String[0];
}
