/*
 * Represents one node of the rule Expr_c ::= AssignExpr_c ',' Expr_c, holding a left assignment
 * expression, a comma token, a right expression and a location annotation. Children are stored
 * unevaluated and forced on first access by the typed getters. The per-rule tables (synthesized,
 * inherited and local attribute slots) are static, so every instance shares them. The one
 * synthesized equation set here, ast, combines the children's ast values into a PcommaExpr. The
 * nested Prodleton and Factory rebuild nodes from reflected ASTs or positional arrays for the
 * runtime.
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
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcommaExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

// Production
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0 extends NExpr_c  {
/**
 * Child positions used by getChild and by the ast equation. Position 1 is the unnamed comma, which
 * is why its index is called _G_1.
 */
public static final int i_l = 0;
public static final int i__G_1 = 1;
public static final int i_r = 2;
/**
 * Child type names by position. The comma slot is null, matching the missing inherited-attribute
 * array for position 1 in the static block below.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c", null, "edu:umn:cs:melt:ableC:concretesyntax:Expr_c"};
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by Init's per-attribute occurrence numbers. Entries stay null until
 * initProductionAttributeDefinitions runs, and getSynthesized returns whatever is in the slot.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr_c.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static{
	 // Only positions 0 and 2 get arrays, sized by each child nonterminal's inherited-attribute
	 // count. getChildInheritedAttributes(1) therefore returns null.
	 childInheritedAttributes[0] = new Lazy[NAssignExpr_c.num_inh_attrs]; 
	 childInheritedAttributes[2] = new Lazy[NExpr_c.num_inh_attrs]; 
}

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Set to -1 for all three children, giving no context type variable to any child.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either a ready value or a thunk until a getter replaces it with the
 * forced result.
 */
private Object child_l;
private Object child_comma;
private Object child_r;
static{
	prodleton = new Prodleton();
}
public static final RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0> prodleton;
/**
 * Passes the uniqueness flag and the location to the superclass and stores the children unforced.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0
			 (final NOriginInfo origin,
			final boolean isUniqueInvocation,
			final Object c_l,
			final Object c_comma,
			final Object c_r,
			final Object Al_location) {
			super(isUniqueInvocation, Al_location);
			this.child_l = c_l;
		this.child_comma = c_comma;
		this.child_r = c_r;
		}
/**
 * Shorter overloads default the uniqueness flag to false and the origin to null, chaining down to
 * the full constructor.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0
			 (final NOriginInfo origin,
			final Object c_l,
			final Object c_comma,
			final Object c_r,
			final Object Al_location) {
			this(origin, false, c_l, c_comma, c_r, Al_location);
		}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0
			 (final boolean isUniqueInvocation,
			final Object c_l,
			final Object c_comma,
			final Object c_r,
			final Object Al_location) {
			this(null, isUniqueInvocation, c_l, c_comma, c_r, Al_location);
		}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0
			 (final Object c_l,
			final Object c_comma,
			final Object c_r,
			final Object Al_location) {
			this(null, c_l, c_comma, c_r, Al_location);
		}


/**
 * Util.demand forces the stored child and the result is written back to the field. Later calls
 * then return the same node without evaluating it again.
 */
public final NAssignExpr_c getChild_l() {
return (NAssignExpr_c)
(child_l = Util.<common.Node>demand(child_l));
}
public final TComma_t getChild__G_1() {
return (TComma_t)
(child_comma = Util.<common.Node>demand(child_comma));
}
public final NExpr_c getChild_r() {
return (NExpr_c)
(child_r = Util.<common.Node>demand(child_r));
}
/**
 * Returns the forced child. Any index outside 0..2 gives null instead of throwing.
 */
@Override
public Object getChild(final int i){
	switch (i){
		case 0: return getChild_l();
		case 1: return getChild__G_1();
		case 2: return getChild_r();
		default: return null;
		}
	}
/**
 * Same positions as getChild, but the stored value comes back as is, possibly still a thunk.
 */
@Override
public Object getChildLazy(final int i){
	switch (i){
		case 0: return child_l;
		case 1: return child_comma;
		case 2: return child_r;
		default: return null;
		}
	}
@Override
public Lazy getChildDecSite(final int i){
	// No child has a decoration site, so every index yields null.
	switch (i){
		default:
		return null;
		}
	}
@Override
public final int getNumberOfChildren(){
	return 3;
	}
@Override
public Lazy getSynthesized(final int i){
	return synthesizedAttributes[i];

	}
@Override
public Lazy[] getLocalInheritedAttributes(final int i){
	return localInheritedAttributes[i];
	}
@Override
public Lazy[] getChildInheritedAttributes(final int i){
	return childInheritedAttributes[i];
	}
@Override
public Node evalUndecorate(final DecoratedNode context) {
	
	// Rebuilds an undecorated copy, taking children 0 and 2 from the decorated context. The comma
	// and the location annotation are reused from this node.
	return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0
			( context.childUndecoratedLazy(0), child_comma, context.childUndecoratedLazy(2), anno_silver_core_location
		);
}

@Override
public boolean hasForward(){
		return false;
	}

@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0 erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes(){
	return forwardInheritedAttributes;
	}

@Override
public boolean getLocalIsForward(final int i){
	return localIsForward[i];
	}

@Override
public Lazy getLocal(final int i){
	return localAttributes[i];
	}
@Override
public Lazy getLocalDecSite(final int i){
	return localDecSites[i];
	}
@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
	}
@Override
public final String getNameOfLocalAttr(final int i){
	return occurs_local[i];
	}
@Override
public String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0";
	}
@Override
public final TypeRep getType(){
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
}
static void initProductionAttributeDefinitions(){
	 // Installs the ast equation. For input "a = 1, b" the result is a PcommaExpr built from the
	 // ast of "a = 1", the ast of "b", and a location thunk.
	 synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			// Both child ast values are requested through childDecoratedSynthesizedLazy, so
			// neither child's ast is computed until PcommaExpr demands it. The false argument is
			// the uniqueness flag.
			return new PcommaExpr(false, context. <edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c>childDecoratedSynthesizedLazy(i_l, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c), context. <edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c>childDecoratedSynthesizedLazy(i_r, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			// Forced only when the location is read. It recovers the term that was decorated and
			// reads its location annotation, not this node's own stored annotation.
			return ((Alocation) Util.<Alocation>uncheckedCast(
					PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),
							context))).getAnno_silver_core_location();
		}}));
		}};
}
/**
 * Runtime descriptor of this rule, used to rebuild nodes by reflection or from arrays and to
 * report child types and counts.
 */
public static final class Prodleton extends RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0> {
	@Override
	public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,		            final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	// Checks run in this order: result type, child count, then annotation names. The first
	// mismatch raises a SilverError before any child is reified.
	assert annotationNames.length == annotationASTs.length;
	// check type
	final int ia_location = 0;
	final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
	// Unification lets a result type that is still a type variable accept Expr_c. A concrete
	// different nonterminal fails here.
	if (! TypeRep.unify(resultType, givenType))
		throw new SilverError("reify is constructing " + resultType.toString() + ""
			+ ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0 AST.");

	// check number of children and annotations
	if (childASTs.length != 3)
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0 expected 3 child(ren), but got " + childASTs.length + ".");
	final String expectedAnnotationNames[] = {"silver:core:location"};
	// Arrays.equals demands exactly one annotation, silver:core:location. A missing, extra or
	// renamed annotation is rejected.
	if (! Arrays.equals(annotationNames, expectedAnnotationNames))
		throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

	// reify children
	Object c_l = null;
	// Each child is reified against its declared type. A failure is wrapped with the rule name,
	// child name, child count 3 and the child's index, so the message pinpoints which child
	// failed.
	try{
	c_l= Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[0]);
	} catch (SilverException e) {
	throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0", "l", 3,
0, e);
	}
	Object c_comma = null;
	try{
	c_comma= Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[1]);
	} catch (SilverException e) {
	throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0", "_G_1", 3,
1, e);
	}
	Object c_r = null;
	try{
	c_r= Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[2]);
	} catch (SilverException e) {
	throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0", "r", 3,
2, e);
	}
	Object Al_location = null;

	try{
	// Only annotationASTs[0] is read, which the name check above has already confirmed is the
	// location.
	Al_location= Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
	} catch (SilverException e) {
	throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0", "silver:core:location", e);
	}
	// Uses the four-argument constructor, so the rebuilt node has a null origin and is not marked
	// unique.
	return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0(c_l, c_comma, c_r, Al_location);
}
	@Override
	public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0 constructDirect(final Object[] childTrees, final Object[] annoTrees) {
		int childCounter = 0;
		final Object c_l = childTrees[childCounter];
		childCounter++;
		final Object c_comma = childTrees[childCounter];
		childCounter++;
		final Object c_r = childTrees[childCounter];
		childCounter++;
		// The counter is reset because annotations are indexed separately from children, starting
		// again at 0.
		childCounter = 0;
		final Object Al_location = annoTrees[childCounter];
		childCounter++;


		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0(c_l, c_comma, c_r, Al_location);
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0";
	}
	@Override
	public RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c> getNonterminalton() {
		return NExpr_c.nonterminalton;
	}
	public String getTypeUnparse() {
		// Human-readable signature of the rule with its named children, used for display.
		return " => top::Expr_c ::= l::AssignExpr_c ',' r::Expr_c ";
	}
	public int getChildCount() {
		return 3;
	}
	public int getAnnoCount() {
		return 1;
	}
	@Override
	public String[] getOccursInh() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0.occurs_inh;
	}
	@Override
	public String[] getChildTypes() {
		return childTypes;
	}
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
@Override
public RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0> getProdleton(){
	return prodleton;
}
/**
 * One shared Factory instance; it is stateless, so all callers can use it.
 */
public static final NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c> factory = new Factory();
public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c> {
/**
 * Builds a node from positional arrays (children 0..2, annotation 0). The origin context is not
 * passed to the node.
 */
public final edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations){
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0(children[0], children[1], children[2], annotations[0]);
}

/**
 * Curried type of the constructor. A function of three children plus the location annotation is
 * applied in order to AssignExpr_c, Comma_t, Expr_c and Location, yielding Expr_c.
 */
@Override
public final AppTypeRep getType(){ return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));}
@Override
public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_11_0"; }
}
}
