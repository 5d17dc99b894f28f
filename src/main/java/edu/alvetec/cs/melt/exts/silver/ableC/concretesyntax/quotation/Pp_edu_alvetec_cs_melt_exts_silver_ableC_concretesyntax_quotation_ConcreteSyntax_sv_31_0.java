/*
 * Represents a Silver expression built from the ableC_Stmt keyword, a left curly brace, a block
 * item list and a right curly brace, carrying a location annotation. The four children are stored
 * as possibly lazy values, which the typed getters force and cache on first access. The node
 * defines no attribute equations of its own (initProductionAttributeDefinitions is empty); instead
 * it forwards to a PquoteStmt built from the block list's folded AST. The nested Prodleton
 * rebuilds the node from reflected ASTs and checks types, arity and annotation names first, while
 * Factory builds it from plain arrays of children and annotations.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStmt;
import edu.alvetec.cs.melt.ableC.concretesyntax.NBlockItemList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PquoteStmt;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

@SuppressWarnings({"unchecked", "unused", "cast"})
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0 extends NExpr {

// Child slot indices in the order getChild and getChildLazy use: the keyword at 0, the two braces
// at 1 and 3, and the block item list at 2.
public static final int i__G_3 = 0;
public static final int i__G_2 = 1;
public static final int i_cst = 2;
public static final int i__G_0 = 3;
// Sizes every per-production local array below, so those arrays stay consistent with the count
// that Init records.
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0;

// Children are stored unforced, so a thunk passed in is evaluated only when a getter demands it;
// the superclass receives only the uniqueness flag and the location.
public  Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object keyword, final Object lcurly, final Object cst, final Object rcurly, final Object location) {
	super(isUniqueInvocation, location);

	this.childKeyword = keyword;
	this.childLcurly = lcurly;
	this.childCst = cst;
	this.childRcurly = rcurly;
}
// The shorter constructors chain down to the full one, defaulting isUniqueInvocation to false and
// origin to null.
public  Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0(final NOriginInfo origin, final Object keyword, final Object lcurly, final Object cst, final Object rcurly, final Object location) {
	this(origin, false, keyword, lcurly, cst, rcurly, location);
}
public  Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0(final boolean isUniqueInvocation, final Object keyword, final Object lcurly, final Object cst, final Object rcurly, final Object location) {
	this(null, isUniqueInvocation, keyword, lcurly, cst, rcurly, location);
}
public  Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0(final Object keyword, final Object lcurly, final Object cst, final Object rcurly, final Object location) {
	this(null, keyword, lcurly, cst, rcurly, location);
}
private Object childKeyword;
// Forces the stored child with Util.demand and writes the forced value back into the field, so
// later calls reuse it instead of demanding again.
public final TAbleCStmt_t getChild__G_3() {
	TAbleCStmt_t tmp = (TAbleCStmt_t) Util.demand(childKeyword);
	childKeyword = tmp;
	return tmp;
}
private Object childLcurly;
// Same force-and-cache pattern as the keyword getter, applied to the left brace.
public final TLCurly_t getChild__G_2() {
	TLCurly_t tmp = (TLCurly_t) Util.demand(childLcurly);
	childLcurly = tmp;
	return tmp;
}
private Object childCst;
// Same force-and-cache pattern, applied to the block item list, which is the only nonterminal
// child.
public final NBlockItemList_c getChild_cst() {
	NBlockItemList_c tmp = (NBlockItemList_c) Util.demand(childCst);
	childCst = tmp;
	return tmp;
}
private Object childRcurly;
public final TRCurly_t getChild__G_0() {
	TRCurly_t tmp = (TRCurly_t) Util.demand(childRcurly);
	childRcurly = tmp;
	return tmp;
}
// Forces the child through its typed getter; any index outside 0 to 3 yields null rather than
// throwing.
public Object getChild(final int index) {
	switch (index) {
	case 0: return getChild__G_3();
	case 1: return getChild__G_2();
	case 2: return getChild_cst();
	case 3: return getChild__G_0();
	default: return null;
	}
}
// Returns the raw field without forcing, so the caller may see either an unevaluated thunk or a
// value a getter has already cached.
public Object getChildLazy(final int index) {
	switch (index) {
	case 0: return childKeyword;
	case 1: return childLcurly;
	case 2: return childCst;
	case 3: return childRcurly;
	default: return null;
	}
}
// No child has a decoration site here, so every index yields null.
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default: return null;
	}
}
public final int getNumberOfChildren() {
	return 4;
}
// Only index 2, the block item list, carries a nonterminal type name; the terminal children hold
// null entries.
public static final String[] childTypes = {null, null, "edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c", null};
// Static and shared by all instances, indexed by attribute number; nothing in this class fills it.
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0.num_local_attrs];
public Lazy getLocalDecSite(final int index) {
	return localDecSites[index];
}
public Lazy getLocal(final int index) {
	return localAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0.num_local_attrs][];
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
// One slot per child; only slot 2 is allocated, in the static block below, because only the block
// list receives inherited attributes.
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

// The terminals and the location are reused as stored, while the block list is fetched lazily in
// undecorated form from the decorated context, so the copy carries no decoration.
public Node evalUndecorate(final DecoratedNode context) {
	return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0(this.childKeyword, this.childLcurly, context.childUndecoratedLazy(2), this.childRcurly, this.anno_silver_core_location);
}
// Always true, so attribute lookups not answered here fall through to evalForward's tree.
public boolean hasForward() {
	return true;
}

// Forwards to a quoted statement folded from the block items' AST.
public Node evalForward(final DecoratedNode context) {
	// Both PquoteStmt arguments are thunks, so neither the fold nor the location lookup runs until
	// the forwarded tree demands them.
	return new PquoteStmt(false, new Thunk(
				new Thunk.Evaluable() {
					public final Object eval() {
						// Reads child 2's ast synthesized attribute lazily from the decorated
						// context and folds it into a single statement for the quote.
						return PfoldStmt.invoke(new OriginContext(context.getNode(), null),
							context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItemList_c));
					}
				}), new Thunk(
				new Thunk.Evaluable() {
					public final Object eval() {
						// The location comes from the term that was decorated, not from this
						// node's own annotation field; the result is cast to Alocation to read its
						// location annotation.
						return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
}
// Sized by NExpr's inherited-attribute count; no entries are set here.
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key)  {
	return localIsForward[key];
}
// Sized by the local count, with every entry left false.
public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0.num_local_attrs];
public String getName() {
	return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0";
}
// Builds a fresh BaseTypeRep for Expr on each call.
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}
public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0.num_local_attrs];
public final int getNumberOfLocalAttrs() {
	return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0.num_local_attrs;
}public final String getNameOfLocalAttr(final int index) {
	return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0.occurs_local[index];
}
// Every child uses -1 in this context type variable table.
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0.num_local_attrs];
static void initProductionAttributeDefinitions() {
}
static  {
	// Allocates the inherited-attribute slots for the block list child, sized by
	// NBlockItemList_c's count; the other three children keep null entries.
	Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0.childInheritedAttributes[2] = new Lazy[NBlockItemList_c.num_inh_attrs];
}


public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0> prodleton;
static {
	// Both singletons are created once, at class initialisation, before any reify or factory call
	// can reach them.
	prodleton = new Prodleton();
	factory = new Factory();
}
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0> {
/**
 * Validates in order: the result type must unify with Expr, there must be exactly four child ASTs,
 * and the annotation names must equal exactly the single location name; each failure throws
 * SilverError before any child is reified.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	assert (annotationNames.length == annotationASTs.length);
	int ia_location = 0;
	final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
	if (!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0" + " AST.");
	}
	if (childASTs.length != 4) {
		throw new SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0" + " expected " + 4 + " child(ren), but got " + childASTs.length + ".");
	}
	final String[] expectedAnnotationNames = {"silver:core:location"};
	if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}
	 Object keyword = null;
	// Each child is reified against its declared type. A SilverException is rethrown wrapped with
	// the child's name, the child count 4 and its index; for example, a bad block list reports cst
	// at index 2.
	try {
		keyword = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCStmt_t"), childASTs[0]);
	} catch (final SilverException e) {
		throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0", "_G_3", 4, 0, e);
	}
	 Object lcurly = null;
	try {
		lcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[1]);
	} catch (final SilverException e) {
		throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0", "_G_2", 4, 1, e);
	}
	 Object cst = null;
	try {
		cst = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c"), childASTs[2]);
	} catch (final SilverException e) {
		throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0", "cst", 4, 2, e);
	}
	 Object rcurly = null;
	try {
		rcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[3]);
	} catch (final SilverException e) {
		throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0", "_G_0", 4, 3, e);
	}
	 Object location = null;
	try {
		// The single annotation AST is reified as a Location; a failure is wrapped with the
		// annotation name rather than a child index.
		location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
	} catch (final SilverException e) {
		throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0", "silver:core:location", e);
	}
	// The reified values go to the four-argument constructor, so origin is null and
	// isUniqueInvocation is false.
	return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0(keyword, lcurly, cst, rcurly, location);
}
public String getName() {
	return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0";
}
public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
	return NExpr.nonterminalton;
}
public String getTypeUnparse() {
	return " => top::Expr ::= 'ableC_Stmt' '{' cst::BlockItemList_c '}' ";
}
public int getChildCount() {
	return 4;
}
public int getAnnoCount() {
	return 1;
}
public String[] getOccursInh() {
	return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0.occurs_inh;
}
public String[] getChildTypes() {
	return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0.childTypes;
}
public Lazy[][] getChildInheritedAttributes() {
	return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0.childInheritedAttributes;
}
/**
 * Reads the children positionally as keyword, lcurly, cst and rcurly, then resets the counter so
 * annotation index 0 is the location. Fewer than four children or no annotation causes an
 * ArrayIndexOutOfBoundsException.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0 constructDirect(final Object[] children, final Object[] annotations) {
	int counter = 0;
	final Object keyword = children[counter];
	counter++;
	final Object lcurly = children[counter];
	counter++;
	final Object cst = children[counter];
	counter++;
	final Object rcurly = children[counter];
	counter++;
	counter = 0;
	final Object location = annotations[counter];
	counter++;
	return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0(keyword, lcurly, cst, rcurly, location);
}
};
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0> getProdleton() {
	return prodleton;
}
public static final NodeFactory<NExpr> factory;
public static final class Factory extends NodeFactory<NExpr> {
/**
 * Maps children 0 to 3 and annotations[0] positionally into the node; the origin context is not
 * passed on.
 */
public final NExpr invoke(final OriginContext origin, final Object[] children, final Object[] annotations) {
	return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0(children[0], children[1], children[2], children[3], annotations[0]);
}
public final AppTypeRep getType() {
	// Nests applications starting from a four-argument function type with a named location
	// argument. The innermost application takes the keyword type, then the two brace types and the
	// block list type, then Location, and the outermost application takes the Expr result.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCStmt_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
}
public final String toString() {
	return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_31_0";
}
};
}
