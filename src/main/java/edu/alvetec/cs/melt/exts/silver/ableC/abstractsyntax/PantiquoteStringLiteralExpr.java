/*
 * Represents a node that yields a host Expr from one child Expr, with its location carried as an
 * annotation handed to the superclass rather than as a child. Every instance shares the static
 * attribute tables; initProductionAttributeDefinitions fills them, setting only the pp equation,
 * which renders the child's unparse text inside "$stringLiteralExpr{" and "}". Forwarding goes to
 * a host error expression, so other host attributes come from that node. The Prodleton's reify and
 * constructDirect and the Factory all end in the two-argument (e, location) constructor.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PantiquoteStringLiteralExpr extends NExpr {
  /**
   * Only child slot; location is not a child, so it has no index here.
   */
  public static final int i_e = 0;
  public static final String[] childTypes = {"silver:compiler:definition:core:Expr",};
  
  /**
   * Sizes every local-attribute table below; a zero count leaves them all empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteStringLiteralExpr; 
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Each slot stays null until initProductionAttributeDefinitions runs; only the pp slot is set
   * there.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Sized for the single child; the static block fills row 0 with room for every Expr inherited
   * attribute.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1,};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  
  /**
   * Holds either an unevaluated child or, after getChild_e, the forced Expr.
   */
  private Object e;
  /**
   * location is passed to the superclass together with isUniqueInvocation; origin is not stored by
   * this constructor.
   */
  public PantiquoteStringLiteralExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object e, final Object location) {
    super(isUniqueInvocation, location);
    
    
    
    this.e = e;
    
  }
  /**
   * Shorter constructors default origin to null and isUniqueInvocation to false before delegating.
   */
  public PantiquoteStringLiteralExpr(final NOriginInfo origin, final Object e, final Object location) { this(origin, false, e, location); }
  public PantiquoteStringLiteralExpr(final boolean isUniqueInvocation, final Object e, final Object location) { this(null, isUniqueInvocation, e, location); }
  public PantiquoteStringLiteralExpr(final Object e, final Object location) { this(null, e, location); }
  public final silver.compiler.definition.core.NExpr getChild_e() {
    // Forces the child and caches it in e, so repeated calls skip the forcing; a non-Expr result
    // raises ClassCastException at the cast.
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(e);
    e = result;
    return result;
  }
  
  
  @Override
  public Object getChild(final int index) {
    // Only index 0 is a child; any other index yields null.
    switch(index) {
      case i_e:
        return getChild_e();
      default:
        return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw stored object without forcing it.
    switch(index) {
      case i_e:
        return e;
      default:
        return null;
    }
  }
  
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  
  @Override  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  @Override  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  
  @Override  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The copy keeps the location annotation value held by the superclass field and takes child 0
    // undecorated from the context.
    return (common.Node) new PantiquoteStringLiteralExpr(context.childUndecoratedLazy(0),anno_silver_core_location);
  }
  /**
   * Any host Expr attribute lacking an equation here is answered by the tree from evalForward.
   */
  @Override public boolean hasForward() { return true; }
  
  @Override public common.Node evalForward( final common.DecoratedNode context) {
    // Forwards to a host PerrorExpr built with an empty (nil) list and Init.global_builtin, so the
    // child Expr plays no part in the forward.
    return (common.Node)new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr(false, common.ConsCell.nil,Init.global_builtin);
    
  }
  
  @Override public common.Lazy[] getForwardInheritedAttributes(){
    return forwardInheritedAttributes;
  }
  
  @Override public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  @Override public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  @Override public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  
  
  @Override
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStringLiteralExpr"; }
  
  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
  
  @Override
  public common.RTTIManager.Prodleton<PantiquoteStringLiteralExpr> getProdleton() { return prodleton; }
  
  public static final common.RTTIManager.Prodleton<PantiquoteStringLiteralExpr> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteStringLiteralExpr> {
    @Override
    public PantiquoteStringLiteralExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType;
      
      givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // The result type must unify with the host Expr type before children are looked at.
      if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStringLiteralExpr" + " AST."); }
      // Exactly one child AST is accepted; for example, two child ASTs fail here.
      if (childASTs.length != 1) { throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStringLiteralExpr" + " expected 1 child(ren), but got " + childASTs.length + "."); }
      String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Annotation names must equal exactly the single location name; a missing, extra or
      // differently named annotation all fail this check.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStringLiteralExpr" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
      
      Object e = null;
      Object location = null;
      try {
        // A failure reifying the child is rewrapped with the child name e, child count 1 and index
        // 0.
        e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (common.exceptions.SilverException exceptVal) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStringLiteralExpr", "e", 1, 0, exceptVal);
      }
      try {
        // The location comes from annotationASTs[0], which the name check above ties to the
        // location annotation.
        location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException exceptVal) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStringLiteralExpr", "silver:core:location", exceptVal);
      }
      
      return new PantiquoteStringLiteralExpr(e,location);
    }
    
    @Override
    public PantiquoteStringLiteralExpr constructDirect(Object[] children, Object[] annos) {
      // The child and annotation arrays are read with one shared counter, reset to 0 between them,
      // so children[0] gives e and annos[0] gives location.
      int counter = 0;
      Object e = children[counter++];
      counter = 0;
      Object location = annos[counter++];
      
      return new PantiquoteStringLiteralExpr(e,location);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStringLiteralExpr";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "top::ableC:Expr ::= e::Expr ";
    }
    @Override
    public int getChildCount() {
      return 1;
    }
    @Override
    public int getAnnoCount() {
      return 1;
    }
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  static void initProductionAttributeDefinitions() {
    // Must run before pp is demanded, because it writes the shared synthesized slot for the host
    // Expr pp attribute.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The document is the text "$stringLiteralExpr{", then a Thunk that delays the child's
      // unparse, then "}".
      return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("$stringLiteralExpr{")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The child's unparse string becomes a text document, which is passed through the pp
          // member of the Show instance for Document.
          return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document ().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new silver.langutil.pp.Ptext(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)) }, null);
        }
    })), new silver.langutil.pp.Ptext(false, new common.StringCatter("}"))); }};
  }
  
  public static final common.NodeFactory<NExpr> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] becomes e and annotations[0] becomes location; originCtx is not read.
      return new PantiquoteStringLiteralExpr(children[0], annotations[0]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Curried type Expr -> Location -> host Expr, built from a one-child function type whose
      // single named annotation is location.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    
    @Override
    public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStringLiteralExpr"; }
  }
  
}
