/*
 * Represents one concrete-syntax production for a postfix modifier written as '['
 * q::TypeQualifierList_c '*' ']', holding its four children lazily and forcing each only on first
 * demand. Its attribute tables are static and shared by every instance;
 * initProductionAttributeDefinitions fills the two synthesized entries, and only child q gets an
 * inherited-attribute table. The ast attribute turns the modifier into an array type with no size
 * expression, using the inherited givenType, the qualifiers synthesized on q, and a lazily built
 * star size. Prodleton rebuilds nodes from reflected ASTs after checking type, child count and
 * annotation names, while Factory builds them directly from argument arrays.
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
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithoutExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstarArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0 extends NPostfixModifier_c {

	/**
	 * Child slot indices in source order: 0 is '[', 1 is q, 2 is '*', 3 is ']'; getChild,
	 * getChildLazy and the reify error traces all use these numbers.
	 */
	public final static int i__G_3 = 0;
	public final static int i_q = 1;
	public final static int i__G_1 = 2;
	public final static int i__G_0 = 3;

	/**
	 * Only slot i_q names a nonterminal type; the three token slots are null.
	 */
	public final static String[] childTypes = new String[]{null,"edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c",null,null};

	/**
	 * Size of every local-attribute table below, taken from the shared Init counts.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0;

	public final static String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static, so every instance of this production reads the same attribute
	 * definitions.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[NPostfixModifier_c.num_syn_attrs];
	public final static Lazy[][] childInheritedAttributes = new Lazy[4][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NPostfixModifier_c.num_inh_attrs];

	static {
		// Only q receives an inherited-attribute array, sized to TypeQualifierList_c's inherited
		// count; slots 0, 2 and 3 stay null, so getChildInheritedAttributes returns null for them.
		childInheritedAttributes[i_q] = new Lazy[NTypeQualifierList_c.num_inh_attrs];
	}

	public final static boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * All four children use -1 here.
	 */
	public final static int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and is
	 * overwritten with the forced value by its getter.
	 */
	private Object child_lBracket;
	private Object child_typeQualifiers;
	private Object child_star;
	private Object child_rBracket;

	/**
	 * The other three constructors all end here, defaulting isUniqueInvocation to false and origin
	 * to null when not supplied.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _child_lBracket, final Object _child_typeQualifiers, final Object _child_star, final Object _child_rBracket, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_lBracket = _child_lBracket;
		this.child_typeQualifiers = _child_typeQualifiers;
		this.child_star = _child_star;
		this.child_rBracket = _child_rBracket;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0(final NOriginInfo origin, final Object child_lBracket, final Object child_typeQualifiers, final Object child_star, final Object child_rBracket, final Object a_silver_core_location) {
		this(origin, false, child_lBracket, child_typeQualifiers, child_star, child_rBracket, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0(final boolean isUniqueInvocation, final Object child_lBracket, final Object child_typeQualifiers, final Object child_star, final Object child_rBracket, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, child_lBracket, child_typeQualifiers, child_star, child_rBracket, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0(final Object child_lBracket, final Object child_typeQualifiers, final Object child_star, final Object child_rBracket, final Object a_silver_core_location) {
		this(null, child_lBracket, child_typeQualifiers, child_star, child_rBracket, a_silver_core_location);
	}

	public final TLBracket_t getChild__G_3() {
		// Util.demand forces a thunk if needed; storing the result back means later calls skip
		// re-evaluation, and the cast fails if the child holds another type.
		final TLBracket_t result = (TLBracket_t) Util.demand(child_lBracket);
		child_lBracket = result;
		return result;
	}

	public final NTypeQualifierList_c getChild_q() {
		final NTypeQualifierList_c result = (NTypeQualifierList_c) Util.demand(child_typeQualifiers);
		child_typeQualifiers = result;
		return result;
	}

	public final TStar_t getChild__G_1() {
		final TStar_t result = (TStar_t) Util.demand(child_star);
		child_star = result;
		return result;
	}

	public final TRBracket_t getChild__G_0() {
		final TRBracket_t result = (TRBracket_t) Util.demand(child_rBracket);
		child_rBracket = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Returns the forced child for indices 0 to 3 and null for any other index.
		switch(index) {
		case i__G_3: return getChild__G_3();
		case i_q: return getChild_q();
		case i__G_1: return getChild__G_1();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored object without forcing it, so a child not yet demanded comes back as
		// its thunk.
		switch(index) {
		case i__G_3: return child_lBracket;
		case i_q: return child_typeQualifiers;
		case i__G_1: return child_star;
		case i__G_0: return child_rBracket;
		default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		// No child has a declaration site, so this is always null.
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Builds an undecorated copy in which only q (index 1) is taken from the decorated
		// context; the token children and the location are reused as stored, and the copy gets no
		// origin.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0(child_lBracket, context.childUndecoratedLazy(1), child_star, child_rBracket, anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Never reached in normal use because hasForward returns false; a call here means the
	 * production was wrongly treated as forwarding.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0 erroneously claimed to forward");
	}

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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0";
	}

	@Override
	public final TypeRep getType() {
		// Every node of this production reports PostfixModifier_c as its type.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
	}

public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0> prodleton = new Prodleton();

public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0> {
	/**
	 * Checks run in order: the requested type must unify with PostfixModifier_c, there must be
	 * exactly 4 child ASTs, and the annotation names must be exactly silver:core:location; then
	 * each child is reified in slot order.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0 AST.");
		}
		if(childASTs.length != 4)
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0 expected "
				+ 4 + " child(ren), but got "
				+ childASTs.length + ".");
		final String[] expectedAnnotationNames = {"silver:core:location"};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0 expected "
				+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
				+ Util.namesToString(annotationNames, "none") + ".");
		// Each try block also sets the next child variable to null so Java sees it as definitely
		// assigned, because every catch throws.
		Object child_lBracket = null;
		Object child_typeQualifiers;
		try {
			child_lBracket = Reflection.reify(rules,
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"),
				childASTs[0]);
			child_typeQualifiers = null;
		} catch (final SilverException e) {
			// The trace carries the child's name, the child count and its slot; a failure in
			// childASTs[2] is reported as "_G_1", 4, 2.
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0", "_G_3", 4, 0, e);
		}
		Object child_star;
		try {
			child_typeQualifiers = Reflection.reify(rules,
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"),
				childASTs[1]);
			child_star = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0", "q", 4, 1, e);
		}
		Object child_rBracket;
		try {
			child_star = Reflection.reify(rules,
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t"),
				childASTs[2]);
			child_rBracket = null;
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0", "_G_1", 4, 2, e);
		}
		try {
			child_rBracket = Reflection.reify(rules,
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"),
				childASTs[3]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0", "_G_0", 4, 3, e);
		}
		Object a_silver_core_location;
		try {
			// The single annotation is reified as a silver:core:Location; a failure names the
			// annotation rather than a child slot.
			a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0", "silver:core:location", e);
		}
		// The origin records the source AST and the rules and is marked as set by reification.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_lBracket, child_typeQualifiers, child_star, child_rBracket, a_silver_core_location);
	}

	/**
	 * Consumes exactly four entries of children in slot order. Resetting counter has no effect.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0 constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object child_lBracket = children[counter];
		counter++;
		final Object child_typeQualifiers = children[counter];
		counter++;
		final Object child_star = children[counter];
		counter++;
		final Object child_rBracket = children[counter];
		counter++;
		counter = 0;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0(child_lBracket, child_typeQualifiers, child_star, child_rBracket, annos[0]);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0";
	}

	public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
		return NPostfixModifier_c.nonterminalton;
	}

	public String getTypeUnparse() {
		// Human-readable signature of the production, listing the four children in slot order.
		return " => top::PostfixModifier_c ::= '[' q::TypeQualifierList_c '*' ']' ";
	}

	public int getChildCount() {
		return 4;
	}

	public int getAnnoCount() {
		// The one annotation is the location.
		return 1;
	}

	public String[] getOccursInh() {
		return occurs_inh;
	}

	public String[] getChildTypes() {
		return childTypes;
	}

	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}

}

/**
 * Lets code holding an instance reach the shared reflection helper.
 */
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0> getProdleton() {
	return prodleton;
}

/**
 * One shared factory builds nodes from positional child and annotation arrays.
 */
public final static NodeFactory<NPostfixModifier_c> factory = new Factory();

public final static class Factory extends NodeFactory<NPostfixModifier_c> {
	public Factory() {}
	public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Children are read positionally from indices 0 to 3 and the location from annotations[0];
		// the origin is a fresh construction origin from originCtx.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], annotations[0]);
	}

	public final AppTypeRep getType() {
		// Curried type read from the inside out: a function of 4 children plus a named location
		// argument, applied to LBracket_t, TypeQualifierList_c, Star_t, RBracket_t and Location,
		// giving PostfixModifier_c.
		return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
	}

	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_505_0";
	}
}




	/**
	 * Fills the shared synthesized table; until this runs, getSynthesized returns null for these
	 * two entries.
	 */
	static void initProductionAttributeDefinitions() {
		// declaredParamIdents is always nothing for this modifier, whatever the qualifiers are.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The array type takes givenType from the parent's inherited attribute and the
				// qualifier list from q's synthesized typeQualifiers, both lazily, so neither is
				// computed unless the resulting tree asks for it.
				return new ParrayTypeExprWithoutExpr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), context.childDecoratedSynthesizedLazy(i_q, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c), new Thunk(new Thunk.Evaluable<Object>()
			{
				public final Object eval() {
					return new PstarArraySize(false);
				}
			}));
			}
		};
	}
}
