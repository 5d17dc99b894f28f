/*
 * Builds the parse-tree node for the postfix expression form '(' TypeName ')' '{' '}'. Its one
 * synthesized attribute turns it into a PcompoundLiteralExpr whose initializer list is empty. The
 * five children are stored as given, possibly unevaluated, and each getter forces its child on
 * first access and caches the result. Attribute definitions live in static tables shared by every
 * instance and indexed by attribute number, and initProductionAttributeDefinitions fills them.
 * Nodes can be created by the constructors, by Factory from argument arrays, or by Prodleton from
 * a reflected AST, which checks the AST before building anything.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PcompoundLiteralExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Production attribute evaluation methods for edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0
 * 
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0 extends NPostfixExpr_c {

/**
 * Child indices follow grammar order, from lparen at 0 to rcurly at 4, while the _G_ suffixes
 * count down from the right. getChild, getChildLazy and the attribute tables all use these
 * indices.
 */
public static final int i__G_4 = 0;
public static final int i_ty = 1;
public static final int i__G_2 = 2;
public static final int i__G_1 = 3;
public static final int i__G_0 = 4;
/**
 * Only index 1, the ty child, is a nonterminal and has a type name here; the four terminal
 * children have null entries.
 */
public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:TypeName_c", null, null, null};
/**
 * The local-attribute count comes from Init, and every per-local array below is sized by it, so
 * all of those arrays share one index space.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Because it is static, this table is shared by all instances and indexed by PostfixExpr_c's
 * synthesized-attribute numbers; a slot stays null unless initProductionAttributeDefinitions
 * assigns it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixExpr_c.num_syn_attrs];
/**
 * Has one row per child; only row 1 gets an array, in the static block, so rows for terminal
 * children stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixExpr_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Holds -1 for each of the five children.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Sizes the ty child's inherited-attribute row to TypeName_c's inherited-attribute count, so
	// indices from that nonterminal stay in range.
	childInheritedAttributes[1] = new Lazy[NTypeName_c.num_inh_attrs];
}
/**
 * Constructor for productions of:
 * @see edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c
 * 
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_lparen, final Object child_ty, final Object child_rparen, final Object child_lcurly, final Object child_rcurly, final Object _location) {
// Each child is kept exactly as passed, thunk or value; evaluation is deferred until a getter
// demands it.
super(isUniqueInvocation, _location);
this.child_lparen = child_lparen;
this.child_ty = child_ty;
this.child_rparen = child_rparen;
this.child_lcurly = child_lcurly;
this.child_rcurly = child_rcurly;
}
/**
 * Constructor for productions of:
 * @see edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c
 * 
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0(final NOriginInfo origin, final Object child_lparen, final Object child_ty, final Object child_rparen, final Object child_lcurly, final Object child_rcurly, final Object _location) {
this(origin, false, child_lparen, child_ty, child_rparen, child_lcurly, child_rcurly, _location);
}
/**
 * Constructor for productions of:
 * @see edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c
 * 
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0(final boolean isUniqueInvocation, final Object child_lparen, final Object child_ty, final Object child_rparen, final Object child_lcurly, final Object child_rcurly, final Object _location) {
this(null, isUniqueInvocation, child_lparen, child_ty, child_rparen, child_lcurly, child_rcurly, _location);
}
/**
 * Constructor for productions of:
 * @see edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c
 * 
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0(final Object child_lparen, final Object child_ty, final Object child_rparen, final Object child_lcurly, final Object child_rcurly, final Object _location) {
// The shorter constructors delegate down the chain, setting origin to null and isUniqueInvocation
// to false where those are not given.
this(null, child_lparen, child_ty, child_rparen, child_lcurly, child_rcurly, _location);
}
// top::PostfixExpr_c ::= '(' ty::TypeName_c ')' '{' '}'
private Object child_lparen;
public final TLParen_t getChild__G_4() {
// The demanded value overwrites the stored field, so later calls return the cached terminal
// without evaluating again; the cast throws ClassCastException if the child has another type.
final TLParen_t result = (TLParen_t)Util.demand(child_lparen);
child_lparen = result;
return result;
}
// top::PostfixExpr_c ::= '(' ty::TypeName_c ')' '{' '}'
private Object child_ty;
public final NTypeName_c getChild_ty() {
// The same caching applies to the ty child, which is demanded as a TypeName_c node.
final NTypeName_c result = (NTypeName_c)Util.demand(child_ty);
child_ty = result;
return result;
}
// top::PostfixExpr_c ::= '(' ty::TypeName_c ')' '{' '}'
private Object child_rparen;
public final TRParen_t getChild__G_2() {
final TRParen_t result = (TRParen_t)Util.demand(child_rparen);
child_rparen = result;
return result;
}
// top::PostfixExpr_c ::= '(' ty::TypeName_c ')' '{' '}'
private Object child_lcurly;
public final TLCurly_t getChild__G_1() {
final TLCurly_t result = (TLCurly_t)Util.demand(child_lcurly);
child_lcurly = result;
return result;
}
// top::PostfixExpr_c ::= '(' ty::TypeName_c ')' '{' '}'
private Object child_rcurly;
public final TRCurly_t getChild__G_0() {
final TRCurly_t result = (TRCurly_t)Util.demand(child_rcurly);
child_rcurly = result;
return result;
}
@Override
public Object getChild(final int index) {
	// Each case forces the child through its getter, and any index outside 0 to 4 returns null.
	switch(index) {
	case i__G_4: return this.getChild__G_4();
	case i_ty: return this.getChild_ty();
	case i__G_2: return this.getChild__G_2();
	case i__G_1: return this.getChild__G_1();
	case i__G_0: return this.getChild__G_0();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	// Unlike getChild, this returns the stored field as it is, so an unevaluated child comes back
	// unforced.
	switch(index) {
	case i__G_4: return this.child_lparen;
	case i_ty: return this.child_ty;
	case i__G_2: return this.child_rparen;
	case i__G_1: return this.child_lcurly;
	case i__G_0: return this.child_rcurly;
	default: return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	// No child has a declared decoration site, so null is returned for every index.
	switch(index) {
	default: return null;
	}
}
@Override
public final int getNumberOfChildren() { return 5; }
@Override
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
public Node evalUndecorate(final DecoratedNode context) {
	// Rebuilds an undecorated copy: ty is taken back from the context in undecorated form, while
	// the four terminals and the location annotation are reused as stored. The six-argument
	// constructor leaves origin null and isUniqueInvocation false.
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0(this.child_lparen, context.childUndecoratedLazy(i_ty), this.child_rparen, this.child_lcurly, this.child_rcurly, this.anno_silver_core_location); 
}
@Override
public boolean hasForward() { return false; }
@Override
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0 erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
@Override
public Lazy getLocal(final int key) {
return localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
@Override
public String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0";
}
@Override
public final TypeRep getType() {
	// A new BaseTypeRep is created on each call, and the type names the nonterminal PostfixExpr_c
	// rather than this production.
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
}
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0> {
	@Override
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checks run in a fixed order: the result type, then the child count, then the annotation
		// names, and only after that are children reified. A mismatch stops with a SilverError
		// before any child is built.
		assert(annotationNames.length == annotationASTs.length);
		// A count for position of annotation in reification.
		int ia_silver_core_location = 0;
		// ensure the result type is appropriate before going on...
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
		// unify must succeed between the requested type and PostfixExpr_c, so asking for another
		// nonterminal fails here.
		if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0 AST.");

		// First, check the number of children and annotations
		if (childASTs.length != 5) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0 expected 5 child(ren), but got "+childASTs.length+".");

		final String[] expectedAnnotationNames = { "silver:core:location" };
		// Arrays.equals compares both order and length, so exactly one annotation named
		// silver:core:location is accepted, and an extra or missing name is rejected.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0 expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");

		// Now, construct the arguments (in local variables)
		// Reify _G_4
		Object var_lparen = null;
		try {
		  // Each child is reified against its own expected type. A failure is rethrown with the
		  // production name, child name, child count 5 and child index, here 0, so the trace
		  // points to the faulty child.
		  var_lparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]);
		}
		catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0", "_G_4", 5, 0, e); }
		// Reify ty
		Object var_ty = null;
		try {
		  // The ty child, at index 1, must reify as TypeName_c.
		  var_ty = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[1]);
		}
		catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0", "ty", 5, 1, e); }
		// Reify _G_2
		Object var_rparen = null;
		try {
		  var_rparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
		}
		catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0", "_G_2", 5, 2, e); }
		// Reify _G_1
		Object var_lcurly = null;
		try {
		  var_lcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[3]);
		}
		catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0", "_G_1", 5, 3, e); }
		// Reify _G_0
		Object var_rcurly = null;
		try {
		  var_rcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[4]);
		}
		catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0", "_G_0", 5, 4, e); }
		// Reify silver:core:location
		Object var__location = null;
		try {
		  // The post-increment reads annotationASTs[0] and advances the counter, which keeps the
		  // pattern correct if more annotations followed.
		  var__location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location++]);
		}
		catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0", "silver:core:location", e); }
		// The reified values go through the six-argument constructor, so origin is null and the
		// node is not marked as a unique invocation.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0(var_lparen, var_ty, var_rparen, var_lcurly, var_rcurly, var__location);
	}

	@Override
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0 constructDirect(final Object[] children, final Object[] annos) {
		// Annos are in alphanumeric order: silver:core:location,
		// Annos as direct constructor parameters
		int counter = 0;
		// Children are read positionally in grammar order, so children[1] must be the TypeName_c
		// value and the array needs at least five entries.
		Object var_lparen = children[counter];
		counter++;
		Object var_ty = children[counter];
		counter++;
		Object var_rparen = children[counter];
		counter++;
		Object var_lcurly = children[counter];
		counter++;
		Object var_rcurly = children[counter];
		counter++;
		// The counter restarts at 0 because the annotations sit in their own array, where location
		// is the only entry.
		counter = 0;
		Object var__location = annos[counter];
		counter++;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0(var_lparen, var_ty, var_rparen, var_lcurly, var_rcurly, var__location);
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0";
	}

	@Override
	public RTTIManager.Nonterminalton<NPostfixExpr_c> getNonterminalton() {
		return NPostfixExpr_c.nonterminalton;
	}
	public String getTypeUnparse() {
		// Gives the production signature as text in grammar notation, with the quoted terminals
		// and the named ty child.
		return " => top::PostfixExpr_c ::= '(' ty::TypeName_c ')' '{' '}' ";
	}
	public int getChildCount() {
		return 5;
	}
	public int getAnnoCount() {
		return 1;
	}

	@Override
	public String[] getOccursInh() { return occurs_inh; }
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
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0> getProdleton() {
	return prodleton;
}
public static final NodeFactory<NPostfixExpr_c> factory = new Factory();
public final static class Factory extends NodeFactory<NPostfixExpr_c> {
	/**
	 * Arguments map by position: children[0..4] become the five children and annotations[0]
	 * becomes the location. Shorter arrays throw ArrayIndexOutOfBoundsException.
	 */
	public final NPostfixExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
	}
	public final AppTypeRep getType() {
		// Builds a curried type: a five-parameter function type with a named location parameter,
		// applied in turn to the five child types, then Location, and finally to PostfixExpr_c as
		// the result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"));
	}
	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0";
	}
}
static void initProductionAttributeDefinitions() {
	// Assigns the ast attribute of PostfixExpr_c for this production, the one synthesized
	// attribute this file defines.
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
		OriginContext _ORIGINS = context.originCtx;
		// The result takes ty's ast lazily from the decorated child, uses PnilInit for the empty
		// braces, and gets its location from a Thunk. That Thunk reads the location annotation of
		// the term that was decorated, only when first demanded.
		return new PcompoundLiteralExpr(false, context.childDecoratedSynthesizedLazy(i_ty, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c), new PnilInit(false), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
		}
	};
}
}
