/*
 * Represents a Constant_c node built from one hex constant token child, carrying a location
 * annotation, and defines its ast attribute as a real constant that wraps a hex integer constant
 * with no suffix. Attribute definitions live in static tables that every instance shares and that
 * initProductionAttributeDefinitions fills. Each instance stores only its child, which stays
 * unevaluated until it is demanded. Prodleton rebuilds a node from a generic AST after checking
 * the type, the child count and the annotation names, and Factory builds one from plain arrays.
 * The node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.Node;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexIntegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

@SuppressWarnings("all")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c {

  
  
  
  /**
   * Position of child c; the child switches below use the same literal 0.
   */
  public static final int i_c = 0;

  public static final String[] childTypes = new String [] {null};

  /**
   * Size of every per-local table below, taken from Init rather than fixed here.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by NConstant_c synthesized-attribute indices; a slot stays null until
   * initProductionAttributeDefinitions stores a definition in it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NConstant_c.num_syn_attrs];

  /**
   * The outer length of 1 matches the single child; the inner arrays start as null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Sized by the nonterminal's inherited-attribute count and returned as is, even though
   * hasForward reports false.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NConstant_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int [] { -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the unevaluated child or, after getChild_c has run, the demanded token;
   * getChildLazy returns whichever is stored at that moment.
   */
  private Object child;

  
  /**
   * The uniqueness flag and location go to NConstant_c, and the child is stored without being
   * evaluated.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object  child, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child = child;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0(final silver.core.NOriginInfo origin, final Object  child, final Object a_silver_core_location) {
    this(origin, false, child, a_silver_core_location);
  }

  /**
   * Supplies a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0(final boolean isUniqueInvocation, final Object  child, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, child, a_silver_core_location);
  }

  /**
   * Supplies a null origin, and the chain then defaults the uniqueness flag to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0(final Object  child, final Object a_silver_core_location) {
    this(null, child, a_silver_core_location);
  }

  
  
  
  
  /**
   * If the demanded value is not a THexConstant_t, the cast throws ClassCastException and the
   * field is left unchanged.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.THexConstant_t getChild_c()  {
    // demand the child once and keep the evaluated value
    final edu.alvetec.cs.melt.ableC.concretesyntax.THexConstant_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.THexConstant_t) common.Util.demand(child);
    child = result;
    return result;
  }

  @Override
   public Object getChild(int index) {
    // Only index 0 exists; any other index yields null instead of an exception.
    switch(index) {
    case 0: return this.getChild_c();
    default: return null;
    }
  }

  @Override
   public Object getChildLazy(int index) {
    // Does not demand the child, so the caller may receive an unevaluated value.
    switch(index) {
    case 0: return child;
    default: return null;
    }
  }

   /**
    * The child has no declaration site, so every index yields null.
    */
   public common.Lazy getChildDecSite(int index) {
    return null;

  }

   public final int getNumberOfChildren() {
    return 1;
  }

   public common.Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

   public common.Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

   public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

   /**
    * With no forwarding, undecorating gives back this node itself.
    */
   public Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

   public boolean hasForward() {
    return false;
  }

   /**
    * Reached only by a caller that ignores the false result of hasForward.
    */
   public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0 erroneously claimed to forward");
  }

   public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

   public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

   public common.Lazy getLocal(int key) {
    return localAttributes[key];
  }

   public common.Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0";
  }

  
  
  
   

  

  
  @Override
  public final common.TypeRep getType() {
    // A new type representation is built on each call.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }

  /**
   * Must run before any node of this production has ast demanded, or getSynthesized returns null
   * for that slot. For a token with lexeme 0x1F the result is a real constant holding a hex
   * integer constant of 0x1F with no suffix; both carry the location of the decorated term.
   */
  static void initProductionAttributeDefinitions() {
    // ast: a real constant wrapping the hex lexeme as an integer constant without suffix
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new PrealConstant( new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
        
        // childAsIs(0) reads the stored child, and its lexeme text is passed on unchanged; the
        // suffix and location arguments are thunks, so they are built only when demanded.
        return new PhexIntegerConstant( new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((THexConstant_t)context.childAsIs(0)).lexeme, false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          
          return new PnoIntSuffix( new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
        }}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
      }}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
    }};
  }

  /**
   * One shared Prodleton serves every instance through getProdleton.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0> {

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;

      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // The requested type must unify with Constant_c, or reification stops before any child is
      // read.
      if(!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0 AST.");

      // Exactly one child AST is accepted.
      if(childASTs.length != 1) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0 expected 1 child(ren), but got " + childASTs.length + '.');
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs exactly the single name silver:core:location, in that order; a missing
      // or extra annotation fails here.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + '.');

      Object child = null;
      try {
        // The child is reified as a HexConstant_t; any failure is rethrown with the production
        // name, child name c, a child count of 1 and index 0 for tracing.
        child = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstant_t"), childASTs[0]);
      } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0", "c", 1, 0, e); }

      Object a_silver_core_location;
      try {
      	// Index 0 is safe to read because the name check above fixed the annotation arrays at
      	// length one.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0", "silver:core:location", e);
      }
      // The origin records the source AST and the rules, marked as set from reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child, a_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0 constructDirect(final Object[] children, final Object[] annos) {
      
      
      
      
      // Only children[0] is read; the counter is advanced and then reset without affecting the
      // result.
      int counter = 0;
      final Object child = children[counter];
      counter++;
      counter = 0;

      // annos[0] is taken as the location, and the short constructor gives the node a null origin.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0(child, annos[0]);
    }

    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0"; }
    @Override public common.RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() { return NConstant_c.nonterminalton; }
    /**
     * Unparsed signature: a Constant_c built from one HexConstant_t child named c.
     */
    @Override public String getTypeUnparse() { return " => top::Constant_c ::= c::HexConstant_t "; }
    @Override public int getChildCount() { return 1; }
    @Override public int getAnnoCount() { return 1; }

    @Override public String[] getOccursInh() { return occurs_inh; }


    
    @Override public String[] getChildTypes() { return childTypes; }

    
    @Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  @Override
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0> getProdleton() { return prodleton; }

  /**
   * A shared factory that builds nodes from argument arrays under an origin context.
   */
  public static final common.NodeFactory<NConstant_c> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NConstant_c> {
    public final NConstant_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      
      // The origin comes from the caller's context; arrays with no element at index 0 throw
      // ArrayIndexOutOfBoundsException.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0(originCtx.makeNewConstructionOrigin(true), (Object)children[0], annotations[0]);
    
    }
    public final common.AppTypeRep getType() {
      // Nested applications build the function type that takes a HexConstant_t and a location
      // annotation of type Location and yields Constant_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstant_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_608_0"; }
  }
}
