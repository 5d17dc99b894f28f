/*
 * Represents one postfix-modifier node for the rule shown in getTypeUnparse, `'['
 * q::TypeQualifierList_c ']'`, with three children and a location annotation. Children are stored
 * as possibly deferred objects, forced by their getters through Util.demand and cached back into
 * the fields. Attribute tables are static arrays shared by every instance, and
 * initProductionAttributeDefinitions fills two synthesized entries. Instances come from the
 * constructors, from Factory from positional arrays, or from Prodleton.reify from reflected ASTs
 * after checking type, arity and annotation names. The node never forwards; its ast attribute
 * builds an array type expression from the inherited givenType and the qualifiers of q.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0 extends NPostfixModifier_c { 
  /**
   * Main constructor that the other three reach by delegation, with false for isUniqueInvocation
   * and null for origin where omitted; only isUniqueInvocation and the location go to the
   * superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_childLBracket, Object c_child_q, Object c_childRBracket, final Object a_silver_core_location){ 
    super(isUniqueInvocation, a_silver_core_location);
    this.childLBracket = c_childLBracket;
    this.child_q = c_child_q;
    this.childRBracket = c_childRBracket;
  }
  /**
   * Convenience form that fixes isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0(final NOriginInfo origin, Object c_childLBracket, Object c_child_q, Object c_childRBracket, final Object a_silver_core_location) {
    this(origin, false, c_childLBracket, c_child_q, c_childRBracket, a_silver_core_location);
  }
  /**
   * Convenience form with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0(final boolean isUniqueInvocation, Object c_childLBracket, Object c_child_q, Object c_childRBracket, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_childLBracket, c_child_q, c_childRBracket, a_silver_core_location);
  }
  /**
   * Shortest form: null origin and isUniqueInvocation false, as used by constructDirect and
   * evalUndecorate.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0(Object c_childLBracket, Object c_child_q, Object c_childRBracket, final Object a_silver_core_location) {
    this(null, c_childLBracket, c_child_q, c_childRBracket, a_silver_core_location);
  }

  // Child _G_2::LBracket_t
  public static final int i__G_2 = 0;
  /**
   * Holds either the bracket token itself or a deferred value for it until getChild__G_2 first
   * forces it.
   */
  private Object childLBracket;
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t getChild__G_2() {
    // Util.demand forces the stored object, and the cast fails with ClassCastException if the
    // result is not a TLBracket_t.
    edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t tmpSilver_child_lBracket = (edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t)common.Util.demand(this.childLBracket);
    // Writing the forced value back means later calls and getChildLazy see the value and do not
    // evaluate it again.
    this.childLBracket = tmpSilver_child_lBracket;
    return tmpSilver_child_lBracket;
  }
  
  // Child q::TypeQualifierList_c
  public static final int i_q = 1;
  private Object child_q;
  /**
   * Same force-then-cache pattern as the bracket getter, but casting to NTypeQualifierList_c.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifierList_c getChild_q() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifierList_c tmpSilver_child_q = (edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifierList_c)common.Util.demand(this.child_q);
    this.child_q = tmpSilver_child_q;
    return tmpSilver_child_q;
  }
  
  // Child _G_0::RBracket_t
  public static final int i__G_0 = 2;
  private Object childRBracket;
  /**
   * Same force-then-cache pattern for the closing bracket, casting to TRBracket_t.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t getChild__G_0() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t tmpSilver_child_rBracket = (edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t)common.Util.demand(this.childRBracket);
    this.childRBracket = tmpSilver_child_rBracket;
    return tmpSilver_child_rBracket;
  }
  
  
  @Override
  public final int getNumberOfChildren() {
    // Must agree with the three cases in getChild and getChildLazy, with childTypes and with the
    // childASTs length check in reify.
    return 3;
  }
  
  @Override
  public Object getChild(final int index) {
    // Indexes follow i__G_2 = 0, i_q = 1, i__G_0 = 2; each case forces and caches its child
    // through the matching getter.
    switch(index) {
      case 0:
        return this.getChild__G_2();
      case 1:
        return this.getChild_q();
      case 2:
        return this.getChild__G_0();
      default:
        // An out-of-range index yields null instead of an exception.
        return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without forcing, so the result is a deferred value until the matching
    // getter has run once.
    switch(index) {
      case 0:
        return this.childLBracket;
      case 1:
        return this.child_q;
      case 2:
        return this.childRBracket;
      default:
        return null;
    }
  }
  
  public common.Lazy getChildDecSite(final int index) {
    // No child has a declaration-site entry, so every index gives null.
    switch(index) {
      default:
        return null;
    }
  }
  
  /**
   * Indexed by the nonterminal's synthesized attribute numbers; any slot not set in
   * initProductionAttributeDefinitions stays null, and getSynthesized then returns null.
   */
  public static final common.Lazy[] synthesizedAttributes = new Lazy[NPostfixModifier_c.num_syn_attrs];
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  /**
   * Outer array sized by num_local_attrs; no inner arrays are allocated in this class, so each
   * lookup returns null.
   */
  public static final common.Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0.num_local_attrs][];
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    // Only index 1 (q) holds an array, per the static block below, so 0 and 2 return null and 3 or
    // more throws ArrayIndexOutOfBoundsException.
    return childInheritedAttributes[key];
  }
  
  public Node evalUndecorate(final common.DecoratedNode context){ 
    // Rebuilds an undecorated copy: both bracket fields are reused as stored, q is replaced by the
    // context's undecorated child at i_q, the location is kept, and the origin is null.
    return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0(this.childLBracket, context.childUndecoratedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0.i_q), this.childRBracket, anno_silver_core_location);
  }
  
  /**
   * Every local-attribute table below is sized from this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward is not expected to run for this production.
    return false;
  }
  
  public Node evalForward(final common.DecoratedNode context) {
    // Reached only if something asks this node to forward despite hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0 erroneously claimed to forward");
  }
    /**
     * Sized by the nonterminal's inherited attribute count and left with null entries.
     */
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixModifier_c.num_inh_attrs];
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0";
  }
  

  // Production type
  @Override
  public final TypeRep getType() {
    // Every node of this production has the plain nonterminal type PostfixModifier_c.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
  }
  
  /**
   * Null for the two token children and the nonterminal name for q, in the same index order as
   * i__G_2, i_q and i__G_0.
   */
  public static final String[] childTypes = {
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c",
    null
  };
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    // Only q gets a table, sized by NTypeQualifierList_c.num_inh_attrs; slots 0 and 2 stay null.
    childInheritedAttributes[1] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifierList_c.num_inh_attrs];
  }
  
  /**
   * Builds nodes from positional arrays: children[0..2] become bracket, q and bracket,
   * annotations[0] the location, and the origin comes from
   * originCtx.makeNewConstructionOrigin(true).
   */
  public static final class Factory extends NodeFactory<NPostfixModifier_c> {
    @Override
    public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
      }
      @Override
      public final AppTypeRep getType() {
        // Curried signature: a three-argument function with the named parameter location, applied
        // in turn to LBracket_t, TypeQualifierList_c, RBracket_t and silver:core:Location, giving
        // PostfixModifier_c.
        return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
      }
      @Override
      public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0"; }
  }
  
  static {
    // The final field prodleton is declared without an initializer, so this static block is its
    // only assignment.
    prodleton = new Prodleton();
    }
    
  /**
   * Runtime-type handle for this production, used to rebuild nodes from ASTs and to report child
   * types, counts and inherited tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when the JVM runs with assertions enabled; indexing below assumes equal
      // lengths.
      assert annotationNames.length == annotationASTs.length;
      
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
      // resultType must unify with PostfixModifier_c; for example, asking for any other
      // nonterminal fails here before any child is touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0 AST.");
      }
      
      // Exactly three child ASTs are required, matching getChildCount.
      if (childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares in order, so the names must be exactly one entry,
      // silver:core:location; an empty or longer list is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      final Object tmp_i_lBracket;
      try {
        // Each child is reified against its expected type; a failure is rewrapped with the
        // production name, the child name, the count 3 and the child index, so the error points to
        // the failing child.
        tmp_i_lBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0", "_G_2", 3, 0, e);
      }
      
      final Object tmp_i_q;
      try {
        tmp_i_q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0", "q", 3, 1, e);
      }
      
      final Object tmp_i_rBracket;
      try {
        tmp_i_rBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0", "_G_0", 3, 2, e);
      }
      
      
      Object a_silver_core_location;
      try {
      	// The single annotation is reified as a Location; failures are wrapped with the annotation
      	// name in the same way.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules and is marked as set from reification, unlike
      // the null origin used by constructDirect.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), tmp_i_lBracket, tmp_i_q, tmp_i_rBracket, a_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0 constructDirect(final Object[] children, final Object[] annos) {
      // Performs no type or count checks: children are read in order 0, 1, 2, annos[0] becomes the
      // location, and no origin is attached.
      int counter = 0;
      final Object tmp_i_lBracket = children[counter++];
      final Object tmp_i_q = children[counter++];
      final Object tmp_i_rBracket = children[counter++];
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0(tmp_i_lBracket, tmp_i_q, tmp_i_rBracket, annos[0]);
    }
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0"; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0.occurs_inh; }
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0.childTypes; }
    /**
     * Human-readable form of the rule this production implements, returned for display.
     */
    public String getTypeUnparse() { return " => top::PostfixModifier_c ::= '[' q::TypeQualifierList_c ']' "; }
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0.childInheritedAttributes; }
    public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() { return NPostfixModifier_c.nonterminalton; }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0> prodleton;
  public final static NodeFactory<NPostfixModifier_c> factory = new Factory();
  /**
   * Fills the shared synthesized table for all instances; until it runs, getSynthesized returns
   * null for both slots below.
   */
  static void initProductionAttributeDefinitions() {
    // declaredParamIdents is always the nothing value for this production, whatever the children
    // hold.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      
      final OriginContext originCtx = context.originCtx;
      return new Pnothing(false);
    }};
    
    // ast builds ParrayTypeExprWithoutExpr whose origin is a new construction origin from this
    // node, taking givenType from the context's inherited attribute and typeQualifiers from the
    // decorated child at i_q.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      
      final OriginContext originCtx = context.originCtx;
      // The array size argument is wrapped in a Thunk, so PnormalArraySize is constructed only
      // when that argument is evaluated.
      return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithoutExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_485_0.i_q, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c), new Thunk(new Thunk.Evaluable<Object>() { 
                    @Override
                    public final Object eval() { 
                      return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnormalArraySize(false);
                    }
                  }));
    }};
    
  }}
