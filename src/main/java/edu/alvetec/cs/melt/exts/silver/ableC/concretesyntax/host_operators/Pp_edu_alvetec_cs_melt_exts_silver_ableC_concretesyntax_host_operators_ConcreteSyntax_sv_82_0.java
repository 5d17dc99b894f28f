/*
 * Defines one production of the concrete-syntax unary-operator nonterminal: a node with a single
 * `HostAnd_t` child (unparsed as '&') and a location annotation, whose `ast` attribute builds a
 * `PaddressOfExpr`. Attribute equations live in static tables shared by every instance;
 * `initProductionAttributeDefinitions` fills the `ast` slot, and instance accessors only index
 * into those tables. The child is stored unforced and is evaluated on first `getChild__G_0` call.
 * The nested `Prodleton` rebuilds a node from an AST after checking its type, child count and
 * annotation names. `Factory` and `constructDirect` build a node straight from child and
 * annotation arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.Util;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PaddressOfExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0 extends NUnaryOp_c {
		 /**
		  * Index of the only child, matched by the switches in `getChild` and `getChildLazy`.
		  */
		 public static final int i__G_0 = 0;
	public static final String[] childTypes = { null };

	/**
	 * Count of local attributes taken from `Init`; it sizes every per-local table below, so all of
	 * them share the same key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by all instances and indexed by the nonterminal's synthesized-attribute numbers; a
	 * slot stays null until an equation is stored into it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryOp_c.num_syn_attrs];

	/**
	 * One row per child; no row is filled in this class, so `getChildInheritedAttributes(0)`
	 * returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * No entries are set because `hasForward` reports false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryOp_c.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the unforced child as passed in or, after the first `getChild__G_0`, the forced
	 * `THostAnd_t`.
	 */
	private Object child__G_0;

/**
 * The other three constructors delegate here; `origin` is accepted but not stored, and only the
 * unique flag and location reach the superclass.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
	super(isUniqueInvocation, location);
	this.child__G_0 = child;
}

/**
 * Defaults `isUniqueInvocation` to false.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0(final NOriginInfo origin, final Object child, final Object location) {
	this(origin, false, child, location);
}

/**
 * Passes a null origin through.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0(final boolean isUniqueInvocation, final Object child, final Object location) {
	this(null, isUniqueInvocation, child, location);
}

/**
 * Ends the chain with null origin and `isUniqueInvocation` false, which is what `reify` and both
 * factories use.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0(final Object child, final Object location) {
	this(null, child, location);
}

	// Forces the child and caches the result in place of the thunk
	public final THostAnd_t getChild__G_0() {
		// A child that is not a `THostAnd_t` fails here with a `ClassCastException` rather than at
		// construction.
		final THostAnd_t result = (THostAnd_t)Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	/**
	 * Forces the child; any index other than 0 yields null instead of throwing.
	 */
	@Override
	public Object getChild(int index) {
		switch(index) {
			case i__G_0:
				return getChild__G_0();
			default:
				return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so callers may receive either the thunk or the
	 * already forced child.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case i__G_0:
				return child__G_0;
			default:
				return null;
		}
	}

	/**
	 * Has no case arms, so every index returns null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override public final int getNumberOfChildren() { return 1; }

	/**
	 * An index outside `num_syn_attrs` throws `ArrayIndexOutOfBoundsException`; an in-range slot
	 * without an equation returns null.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(int key) {return localInheritedAttributes[key];}

	public Lazy[] getChildInheritedAttributes(int key) {return childInheritedAttributes[key];}
	
	/**
	 * Returns the node itself, ignoring the context.
	 */
	public Node evalUndecorate(final common.DecoratedNode context){
		return this;
	}
	@Override
	public boolean hasForward() { return false; }
	/**
	 * Reached only if a caller asks for a forward despite `hasForward` returning false.
	 */
	public Node evalForward(final common.DecoratedNode context){
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	
	public Lazy getLocal(int key) { return localAttributes[key]; }

	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int key) {
		return occurs_local[key];
	}

	@Override
	public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0"; }
	@Override
	public final common.TypeRep getType(){ return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"); }

	
	/**
	 * Must run before `ast` is demanded on any instance; otherwise `getSynthesized` returns null
	 * for that slot.
	 */
	static void initProductionAttributeDefinitions() {
		
		// The `ast` equation passes false as the unique flag and the context's inherited `expr` as
		// a lazy value, so the operand is not evaluated while the result is built.
		Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return
				
				new PaddressOfExpr(false,
	context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c)
	, new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval() {
				return
				 ((silver.core.Alocation) common.Util.uncheckedCast (
				((silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))))).
					getAnno_silver_core_location()
	;}}));
			}
		};
	}
/**
 * Single shared instance through which reflection reaches this production.
 */
public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0> {

	/**
	 * Rebuilds the node from a generic AST, validating the expected result type, the child count
	 * and the annotation names before reifying the child and the annotation.
	 */
	@Override
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checked only when Java assertions are enabled; the name comparison below catches
		// mismatched names either way.
		assert(annotationNames.length == annotationASTs.length);
		int ia_silver_core_location = 0;
		final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
		// Unification lets a type containing variables match `UnaryOp_c`; a concrete different
		// type raises `SilverError`.
		if(!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0 AST.");
		}
		// For example, two child ASTs give "expected 1 child(ren), but got 2."
		if(childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0 expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames =  { "silver:core:location" };
		// `Arrays.equals` compares order and length, so the names must be exactly the single
		// `silver:core:location`.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		final Object child;
		Object location;
		try {
			// A failure inside the child is rethrown as `ChildReifyTraceException` naming the
			// child `_G_0`, which keeps the path to the failing subtree.
			child = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAnd_t"), childASTs[0]);
			location = null;
		} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0", "_G_0",1,0,e);
		}
		try {
			// Annotation failures are wrapped separately so the message names the annotation
			// rather than the child.
			location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch(final common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0", "silver:core:location", e);
		}
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0(child, location);
	}

	@Override
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0 constructDirect(final Object[] children, final Object[] annos) {
		// The counter is reset between arrays, so the child and the location are both read from
		// index 0; extra elements are ignored and an empty array throws
		// `ArrayIndexOutOfBoundsException`.
		int counter = 0;
		final Object child = children[counter];
		counter++;
		counter = 0;
		final Object location = annos[counter];
		counter++;
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0(child, location);
	}

	public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0"; }

	public common.RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
		return NUnaryOp_c.nonterminalton;
	}

	public String getTypeUnparse() {
		// Signature shown when the production is printed: one '&' child producing `UnaryOp_c`.
		return " => top::UnaryOp_c ::= '&' ";
	}

	public int getChildCount() {
		return 1;
	}

	public int getAnnoCount() {
		return 1;
	}

	/**
	 * Returns `occurs_inh`, which is not declared in this class and so comes from its supertype.
	 */
	public String[] getOccursInh() {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0.occurs_inh;
	}

	public String[] getChildTypes() {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0.childTypes;
	}

	public common.Lazy[][] getChildInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0.childInheritedAttributes;
	}

}

@Override
public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0> getProdleton() { return prodleton; }

/**
 * Shared factory for building this production from argument arrays.
 */
public static final common.NodeFactory<NUnaryOp_c> factory = new Factory();

public static final class Factory extends common.NodeFactory<NUnaryOp_c> {
	/**
	 * Ignores `originCtx` and uses the first child and the first annotation, mirroring
	 * `constructDirect`.
	 */
	public final NUnaryOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0(children[0], annotations[0]);
	}
	public final common.AppTypeRep getType() {
		// Curried function type: the one-parameter function with the named `location` annotation
		// is applied first to `HostAnd_t`, then to `Location`, and yields `UnaryOp_c`.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAnd_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
	}
	@Override
	public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0"; }
}
}
