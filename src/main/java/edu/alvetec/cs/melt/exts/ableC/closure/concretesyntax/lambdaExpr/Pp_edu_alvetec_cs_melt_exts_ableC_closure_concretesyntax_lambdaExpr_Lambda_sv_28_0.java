/*
 * Represents one parse of a closure-extension lambda as an AssignExpr_c tree node with twelve
 * children and one location annotation. Children may be stored unevaluated, and each typed getter
 * forces its child and caches the result in the same field. The single attribute equation, set up
 * by initProductionAttributeDefinitions, turns the allocator, capture list, parameter list and
 * result type children into a PlambdaStmtExpr whose body is a null statement, because the braces
 * enclose nothing. The nested Prodleton rebuilds a node from a generic AST value after checking
 * its type, child count and annotation names. Factory and constructDirect build nodes from
 * positional arrays. The static attribute tables are shared by all instances and indexed by child
 * or local-attribute number.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;

import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * The node has no forward, so every attribute it answers comes from the static tables below or
 * from NAssignExpr_c.
 */
@SuppressWarnings("unchecked")
public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0 extends NAssignExpr_c {
  /**
   * Child positions in parse order: 0 is the lambda keyword and 11 the closing brace. The _G_
   * suffixes count down from the end, so _G_0 is the last child. The ast equation passes
   * i_allocator, i_captured, i_params and i_res to childDecoratedSynthesizedLazy.
   */
  public static final int i__G_11 = 0;
  public static final int i_allocator = 1;
  public static final int i_captured = 2;
  public static final int i__G_8 = 3;
  public static final int i_params = 4;
  public static final int i__G_6 = 5;
  public static final int i__G_5 = 6;
  public static final int i__G_4 = 7;
  public static final int i_res = 8;
  public static final int i__G_2 = 9;
  public static final int i__G_1 = 10;
  public static final int i__G_0 = 11;
  /**
   * Nonterminal type of each child by position, or null where the child is a terminal token. Only
   * positions 1, 2, 4 and 8 carry a type, and these are the same four slots that get
   * inherited-attribute arrays in the static block below.
   */
  public static final String[] childTypes = {
    null,
    "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c",
    "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c",
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c",
    null,
    null,
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:TypeName_c",
    null,
    null,
    null};
  /**
   * The local-attribute count is read from Init. It sizes occurs_local and every per-local table
   * below, so all of them share the same index range.
   */
  public static final  int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0;
  public static final  String[] occurs_local = new String [Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0.num_local_attrs];
  
  
  /**
   * Sized by AssignExpr_c's synthesized-attribute count. Only the ast slot is assigned in this
   * class, so the other slots stay null and getSynthesized returns null for them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAssignExpr_c.num_syn_attrs];
  /**
   * One row per child. The rows for terminal children are never allocated and remain null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[12][];
  static {
    // Each row is sized by the inherited-attribute count of that child's nonterminal, so an
    // equation index for MaybeAllocator_c stays within row 1.
    childInheritedAttributes[1] = new Lazy[edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeAllocator_c.num_inh_attrs];
    
    childInheritedAttributes[2] = new Lazy[edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeCaptureList_c.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c.num_inh_attrs];
    
    childInheritedAttributes[8] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c.num_inh_attrs];
  }
  /**
   * Local equations, their declaration sites and their inherited rows are all indexed by the same
   * key that getLocal, getLocalDecSite and getLocalInheritedAttributes receive.
   */
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0.num_local_attrs][];
  
  
  /**
   * Sized by AssignExpr_c's inherited count and returned by getForwardInheritedAttributes, while
   * hasForward reports false for this node.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAssignExpr_c.num_inh_attrs];
  
  /**
   * One flag per local attribute, read by getLocalIsForward. Nothing in this class sets any flag
   * to true.
   */
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0.num_local_attrs];
  /**
   * One entry of -1 for each of the twelve children, in the same order as childTypes.
   */
  public static final int[] childInhContextTypeVars = new int []{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0.num_local_attrs];
  
  
  
  /**
   * Each child slot holds either a finished value or a deferred one. The getChild_ methods force
   * the slot and overwrite it with the result, while getChildLazy returns it exactly as stored.
   */
  private Object child_lambdaKeyword;
  private Object child_allocator;
  private Object child_captured;
  private Object child_lparen;
  private Object child_params;
  private Object child_rparen;
  private Object child_ptrDot;
  private Object child_disallowSEU;
  private Object child_res;
  private Object child_allowSEU;
  private Object child_lcurly;
  private Object child_rcurly;
/**
 * Shared runtime-type descriptor for this production, returned by getProdleton and used to reify
 * nodes from AST values.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0> prodleton = new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0.Prodleton();
/**
 * Builds nodes from positional child and annotation arrays. See Factory.invoke for the order it
 * expects.
 */
public static final common.NodeFactory<NAssignExpr_c> factory = new Factory();

  /**
   * Stores each child argument unchanged, so deferred children are not evaluated here. The
   * uniqueness flag and location annotation go to NAssignExpr_c.
   */
  public  Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0(final NOriginInfo origin, boolean isUniqueInvocation, Object c_lambdaKeyword, Object c_allocator, Object c_captured, Object c_lparen, Object c_params, Object c_rparen, Object c_ptrDot, Object c_disallowSEU, Object c_res, Object c_allowSEU, Object c_lcurly, Object c_rcurly, Object a_silver_core_location){
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lambdaKeyword = c_lambdaKeyword;
    this.child_allocator = c_allocator;
    this.child_captured = c_captured;
    this.child_lparen = c_lparen;
    this.child_params = c_params;
    this.child_rparen = c_rparen;
    this.child_ptrDot = c_ptrDot;
    this.child_disallowSEU = c_disallowSEU;
    this.child_res = c_res;
    this.child_allowSEU = c_allowSEU;
    this.child_lcurly = c_lcurly;
    this.child_rcurly = c_rcurly;
  }
  

  /**
   * Same as the main constructor with isUniqueInvocation set to false.
   */
  public  Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0(final NOriginInfo origin, Object c_lambdaKeyword, Object c_allocator, Object c_captured, Object c_lparen, Object c_params, Object c_rparen, Object c_ptrDot, Object c_disallowSEU, Object c_res, Object c_allowSEU, Object c_lcurly, Object c_rcurly, Object a_silver_core_location){
    this(origin, false, c_lambdaKeyword, c_allocator, c_captured, c_lparen, c_params, c_rparen, c_ptrDot, c_disallowSEU, c_res, c_allowSEU, c_lcurly, c_rcurly, a_silver_core_location);
  }

 /**
  * Same as the main constructor with a null origin.
  */
 public  Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0(boolean isUniqueInvocation, Object c_lambdaKeyword, Object c_allocator, Object c_captured, Object c_lparen, Object c_params, Object c_rparen, Object c_ptrDot, Object c_disallowSEU, Object c_res, Object c_allowSEU, Object c_lcurly, Object c_rcurly, Object a_silver_core_location){
    this(null, isUniqueInvocation, c_lambdaKeyword, c_allocator, c_captured, c_lparen, c_params, c_rparen, c_ptrDot, c_disallowSEU, c_res, c_allowSEU, c_lcurly, c_rcurly, a_silver_core_location);
  }

 /**
  * Null origin and a false uniqueness flag. evalUndecorate, reify, constructDirect and
  * Factory.invoke all build nodes through this form.
  */
 public  Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0(Object c_lambdaKeyword, Object c_allocator, Object c_captured, Object c_lparen, Object c_params, Object c_rparen, Object c_ptrDot, Object c_disallowSEU, Object c_res, Object c_allowSEU, Object c_lcurly, Object c_rcurly, Object a_silver_core_location){
    this(null, c_lambdaKeyword, c_allocator, c_captured, c_lparen, c_params, c_rparen, c_ptrDot, c_disallowSEU, c_res, c_allowSEU, c_lcurly, c_rcurly, a_silver_core_location);
  }

/**
 * Forces the stored child through Util.demand and writes the result back into the field, so a
 * second call does no further evaluation. Each getter below follows the same pattern, and the cast
 * expects the terminal or nonterminal class for that position.
 */
public final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.TLambda_t getChild__G_11() {
    edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.TLambda_t result = (edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.TLambda_t) Util.demand(child_lambdaKeyword);
    child_lambdaKeyword = result;
    return result; 
} 

public final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeAllocator_c getChild_allocator() {
    edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeAllocator_c result = (edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeAllocator_c) Util.demand(child_allocator);
    child_allocator = result;
    return result; 
} 

public final edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeCaptureList_c getChild_captured() {
    edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeCaptureList_c result = (edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.NMaybeCaptureList_c) Util.demand(child_captured);
    child_captured = result;
    return result; 
} 

public final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t getChild__G_8() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t) Util.demand(child_lparen);
    child_lparen = result;
    return result; 
} 

public final edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c getChild_params() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c) Util.demand(child_params);
    child_params = result;
    return result; 
} 

public final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t getChild__G_6() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t) Util.demand(child_rparen);
    child_rparen = result;
    return result; 
} 

public final edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t getChild__G_5() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t) Util.demand(child_ptrDot);
    child_ptrDot = result;
    return result; 
} 

public final edu.alvetec.cs.melt.ableC.concretesyntax.TDisallowSEUDecl_t getChild__G_4() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TDisallowSEUDecl_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TDisallowSEUDecl_t) Util.demand(child_disallowSEU);
    child_disallowSEU = result;
    return result; 
} 

/**
 * The result-type child is a nonterminal. Its ast attribute becomes the return type of the built
 * PlambdaStmtExpr.
 */
public final edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c getChild_res() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c) Util.demand(child_res);
    child_res = result;
    return result; 
} 

public final edu.alvetec.cs.melt.ableC.concretesyntax.TAllowSEUDecl_t getChild__G_2() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TAllowSEUDecl_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TAllowSEUDecl_t) Util.demand(child_allowSEU);
    child_allowSEU = result;
    return result; 
} 

public final edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t getChild__G_1() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t) Util.demand(child_lcurly);
    child_lcurly = result;
    return result; 
} 

public final edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t getChild__G_0() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t) Util.demand(child_rcurly);
    child_rcurly = result;
    return result; 
} 

  /**
   * Forces the child before returning it. An index outside 0 to 11 returns null instead of
   * throwing.
   */
  @Override
  public Object getChild(final int index) {
  
    switch(index){
      case 0: return this.getChild__G_11();
      case 1: return this.getChild_allocator();
      case 2: return this.getChild_captured();
      case 3: return this.getChild__G_8();
      case 4: return this.getChild_params();
      case 5: return this.getChild__G_6();
      case 6: return this.getChild__G_5();
      case 7: return this.getChild__G_4();
      case 8: return this.getChild_res();
      case 9: return this.getChild__G_2();
      case 10: return this.getChild__G_1();
      case 11: return this.getChild__G_0();
      default: return null;
    }
  
  }
  

  /**
   * Returns the slot without forcing it, so a deferred child stays deferred. Out-of-range indices
   * return null, as in getChild.
   */
  @Override
  public Object getChildLazy(final int index) {
  
    switch(index){
      case 0: return this.child_lambdaKeyword;
      case 1: return this.child_allocator;
      case 2: return this.child_captured;
      case 3: return this.child_lparen;
      case 4: return this.child_params;
      case 5: return this.child_rparen;
      case 6: return this.child_ptrDot;
      case 7: return this.child_disallowSEU;
      case 8: return this.child_res;
      case 9: return this.child_allowSEU;
      case 10: return this.child_lcurly;
      case 11: return this.child_rcurly;
      default: return null;
    }
  
  }
  
  
  /**
   * Every index, in range or not, yields null, so no child of this production has a declaration
   * site recorded.
   */
  public Lazy getChildDecSite(final int index) {
  
  	switch(index){
  		case 0: return null;
  		case 1: return null;
  		case 2: return null;
  		case 3: return null;
  		case 4: return null;
  		case 5: return null;
  		case 6: return null;
  		case 7: return null;
  		case 8: return null;
  		case 9: return null;
  		case 10: return null;
  		case 11: return null;
  		default: return null;
  	}
  
  }
  	
  
  /**
   * Twelve matches the length of childTypes, the getChild switches, and the count check in
   * Prodleton.reify.
   */
  @Override
  public final int getNumberOfChildren() {
    return 12;
  }

  
  /**
   * Reads from the static table, so the answer is the same for every instance. An index past
   * num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
  

	/**
	 * Rebuilds the node with the undecorated form of the four nonterminal children, at positions
	 * 1, 2, 4 and 8, taken from the context. The eight terminal children and the location
	 * annotation are reused as stored.
	 */
	@Override
  public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0(this.child_lambdaKeyword, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.child_lparen, context.childUndecoratedLazy(4), this.child_rparen, this.child_ptrDot, this.child_disallowSEU, context.childUndecoratedLazy(8), this.child_allowSEU, this.child_lcurly, this.child_rcurly, this.anno_silver_core_location);
	}
  
  /**
   * No forward exists, so the runtime should never call evalForward on this node.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Reached only if forwarding was wrongly claimed. It throws SilverInternalError instead of
   * returning a tree.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0 erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
  	return localIsForward[key];
  }
  
  /**
   * Returns the equation stored for that local, or null if none was assigned. The key must be
   * below num_local_attrs.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  /**
   * Reads the static count through the instance, so the value is the same for every node of this
   * production.
   */
  public final int getNumberOfLocalAttrs(){
    return this.num_local_attrs;
  }
  
  /**
   * Entries of occurs_local are not filled in this class, so any name must be stored into the
   * array elsewhere before it can be read here.
   */
  public final String getNameOfLocalAttr(final int index){
    return this.occurs_local[index];
  }

  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0";
  }
  /**
   * Builds a new BaseTypeRep on each call, naming the nonterminal this production belongs to.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c");
  }

  
  

	/**
	 * Until this runs, the ast slot of synthesizedAttributes is null and getSynthesized returns
	 * null for it. It therefore has to run before any node of this production has its ast
	 * demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// The slot index is the ast attribute's number on AssignExpr_c, taken from the host
		// grammar's Init.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c] =
			new Lazy() { @Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Arguments in order: a false uniqueness flag, then the allocator and capture-list
				// ast values as lazy child references. Next comes a Thunk that folds the parameter
				// list's ast with PfoldParameterDecl only when forced, then the result type's ast.
				// The body is a PnullStmt, because the braces hold nothing. Last is a Thunk that
				// reads the location annotation from the decorated term.
				return new edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaStmtExpr(false, context.childDecoratedSynthesizedLazy(i_allocator, edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeAllocator_c), context.childDecoratedSynthesizedLazy(i_captured, edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeCaptureList_c), new common.Thunk(new common.Thunk.Evaluable() { @Override public final Object eval() { return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldParameterDecl.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_params, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c)); } }), context.childDecoratedSynthesizedLazy(i_res, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt(false), new common.Thunk(new common.Thunk.Evaluable() { @Override public final Object eval() { return ((silver.core.Alocation) common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
			}};
	}

/**
 * Runtime descriptor that reconstructs this production from a generic AST value and reports its
 * signature and arity.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0> {
  @Override
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
    // The two annotation arrays must be parallel. This check only runs when Java assertions are
    // enabled.
    assert annotationNames.length == annotationASTs.length;
    
  	// The location annotation is the only one, so it sits at position 0 of annotationASTs and
  	// expectedAnnotationNames.
  	final int ia_silver_core_location = 0;
  	
    
    // Check that the requested type unifies with the type this production builds.
    TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c");
    // Unification lets a requested type variable bind to AssignExpr_c. A request for any other
    // concrete nonterminal fails here, before any child is reified.
    if(!TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0 AST.");
    }
    
    // Check that this production has the right number of children.
    if(childASTs.length != 12) {
      // Reached when the AST does not have exactly twelve children. For example, an AST with
      // eleven children reports "expected 12 child(ren), but got 11".
      throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0 expected 12 child(ren), but got " + childASTs.length + ".");
    }
      
    // Check that this production has the right annotations.
    String[] expectedAnnotationNames = {
      "silver:core:location",
    };
    // Arrays.equals demands the same length and order. An AST with no annotations, or with an
    // extra one, is rejected before any child is reified.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    
    // Each child is reified against the type expected at its position. A failure is rewrapped with
    // the child's name, the child count of 12 and its index, so the error points at the offending
    // child, for example "_G_11" at index 0.
    Object _G_11 = null;
    TypeRep lambdaKeyword_impType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Lambda_t");
    try {
      _G_11 = Reflection.reify(rules, lambdaKeyword_impType, childASTs[0]);
    } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0", "_G_11", 12, 0, e);
    }
    Object allocator = null;
    TypeRep allocator_impType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c");
    try {
      allocator = Reflection.reify(rules, allocator_impType, childASTs[1]);
    } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0", "allocator", 12, 1, e);
    }
    Object captured = null;
    TypeRep captured_impType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c");
    try {
      captured = Reflection.reify(rules, captured_impType, childASTs[2]);
    } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0", "captured", 12, 2, e);
    }
    Object _G_8 = null;
    TypeRep lparen_impType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t");
    try {
      _G_8 = Reflection.reify(rules, lparen_impType, childASTs[3]);
    } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0", "_G_8", 12, 3, e);
    }
    Object params = null;
    TypeRep params_impType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c");
    try {
      params = Reflection.reify(rules, params_impType, childASTs[4]);
    } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0", "params", 12, 4, e);
    }
    Object _G_6 = null;
    TypeRep rparen_impType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t");
    try {
      _G_6 = Reflection.reify(rules, rparen_impType, childASTs[5]);
    } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0", "_G_6", 12, 5, e);
    }
    Object _G_5 = null;
    TypeRep ptrDot_impType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t");
    try {
      _G_5 = Reflection.reify(rules, ptrDot_impType, childASTs[6]);
    } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0", "_G_5", 12, 6, e);
    }
    Object _G_4 = null;
    TypeRep disallowSEU_impType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DisallowSEUDecl_t");
    try {
      _G_4 = Reflection.reify(rules, disallowSEU_impType, childASTs[7]);
    } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0", "_G_4", 12, 7, e);
    }
    Object res = null;
    TypeRep res_impType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c");
    try {
      res = Reflection.reify(rules, res_impType, childASTs[8]);
    } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0", "res", 12, 8, e);
    }
    Object _G_2 = null;
    TypeRep allowSEU_impType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t");
    try {
      _G_2 = Reflection.reify(rules, allowSEU_impType, childASTs[9]);
    } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0", "_G_2", 12, 9, e);
    }
    Object _G_1 = null;
    TypeRep lcurly_impType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t");
    try {
      _G_1 = Reflection.reify(rules, lcurly_impType, childASTs[10]);
    } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0", "_G_1", 12, 10, e);
    }
    Object _G_0 = null;
    TypeRep rcurly_impType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t");
    try {
      _G_0 = Reflection.reify(rules, rcurly_impType, childASTs[11]);
    } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0", "_G_0", 12, 11, e);
    }
    
    // The location annotation is reified last, as a Location. A failure is reported with the
    // annotation's name rather than a child index.
    Object location = null;
    TypeRep location_impType;
    try {
      location_impType = new BaseTypeRep("silver:core:Location");
      location = Reflection.reify(rules, location_impType, annotationASTs[0]);
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0", expectedAnnotationNames[0], e);
    }
    
    // Arguments go in the same positional order as the constructor's parameters. Any reordering
    // would place a child in the wrong slot and break the getter casts later.
    return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0(_G_11, allocator, captured, _G_8, params, _G_6, _G_5, _G_4, res, _G_2, _G_1, _G_0, location);
  }

  /**
   * Performs no type or count checks. The children array must hold the twelve children in parse
   * order, and annos must hold the location first.
   */
  @Override
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0 constructDirect(Object[] children, Object[] annos) {
    int counter;
    counter = 0;
    // Each read advances counter, so the positions follow the declaration order: 0 for the keyword
    // through 11 for the closing brace.
    Object _G_11 = children[counter++];
    Object allocator = children[counter++];
    Object captured = children[counter++];
    Object _G_8 = children[counter++];
    Object params = children[counter++];
    Object _G_6 = children[counter++];
    Object _G_5 = children[counter++];
    Object _G_4 = children[counter++];
    Object res = children[counter++];
    Object _G_2 = children[counter++];
    Object _G_1 = children[counter++];
    Object _G_0 = children[counter++];
    
    // Counter is reset because annotations come in a separate array that starts at index 0.
    counter = 0;
    Object location = annos[counter++];
    
    return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0(_G_11, allocator, captured, _G_8, params, _G_6, _G_5, _G_4, res, _G_2, _G_1, _G_0, location);
  }

  /**
   * Matches the name returned by the node's own getName and by Factory.toString.
   */
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0";
  }

  
  /**
   * Every node this descriptor builds belongs to AssignExpr_c, so it hands back that nonterminal's
   * shared descriptor.
   */
  public RTTIManager.Nonterminalton<NAssignExpr_c> getNonterminalton() {
  	return NAssignExpr_c.nonterminalton;
  }

  
  

  /**
   * Readable signature: the terminals are the quoted tokens, and the named children are the four
   * nonterminals at positions 1, 2, 4 and 8.
   */
  @Override
    public String getTypeUnparse() {
        return " => top::AssignExpr_c ::= 'lambda' allocator::MaybeAllocator_c captured::MaybeCaptureList_c '(' params::ParameterList_c ')' '->' DisallowSEUDecl_t res::TypeName_c AllowSEUDecl_t '{' '}' ";
    }

  /**
   * Agrees with the twelve-child check in reify and the twelve reads in constructDirect.
   */
  @Override
  public int getChildCount() {
    return 12;
  }
  
  /**
   * One annotation, location, as required by expectedAnnotationNames.
   */
  @Override
  public int getAnnoCount() {
    return 1;
  }
  
  
  /**
   * occurs_inh is not declared in this class, so the name resolves to the static field reachable
   * through NAssignExpr_c.
   */
  @Override
  public String[] getOccursInh() {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0.occurs_inh;
  }

  
  /**
   * Returns the shared childTypes table itself, not a copy, so a caller that writes to it changes
   * it for all nodes.
   */
  @Override
  public String[] getChildTypes() {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0.childTypes;
  }
  
  /**
   * Returns the same shared table used by getChildInheritedAttributes on each node.
   */
  @Override
  public Lazy[][] getChildInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0.childInheritedAttributes;
  }
  

}

  /**
   * Gives each node access to the shared descriptor held in the static prodleton field.
   */
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0> getProdleton() {
    return prodleton;
  }
  
  /**
   * Builds nodes from arrays, and also reports the production's curried function type and its
   * name.
   */
  public static final class Factory extends common.NodeFactory<NAssignExpr_c>{
    public Factory(){}
    /**
     * The origin context passed in is not forwarded to the node. Children are taken from indices 0
     * to 11 and the location from annotations[0], the same layout constructDirect uses.
     */
    @Override
    public final NAssignExpr_c invoke(final common.OriginContext originCtx, Object[] children, Object[] annotations){
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11], annotations[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried function type: FunctionTypeRep(12, {"location"}) is applied in turn to the twelve
      // child types in parse order, then to Location, and finally to AssignExpr_c as the result.
      // That makes fourteen AppTypeRep layers in all.
      return new common.AppTypeRep(
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.AppTypeRep(
        new common.FunctionTypeRep(12, new String[] {"location"}),
        new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Lambda_t")),
        new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c")),
        new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DisallowSEUDecl_t")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")),
        new BaseTypeRep("silver:core:Location")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"));
    }

    /**
     * Returns the production's full name, the same string the node and descriptor give from
     * getName.
     */
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0";
    }
  }
}
