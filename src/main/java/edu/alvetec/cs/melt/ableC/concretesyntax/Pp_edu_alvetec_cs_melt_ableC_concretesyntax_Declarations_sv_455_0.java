/*
 * Defines the production that builds a Pointer_c node from one Star_t child and a location
 * annotation, and gives that node its single attribute equation. Nodes are made through the public
 * constructors, through Factory.invoke with an origin context, or through Prodleton.reify from a
 * reflected AST. All three routes end in the four-argument constructor. The child is held lazily
 * and forced on first typed access. Every instance shares the static attribute tables, which
 * initProductionAttributeDefinitions fills once; until it runs, the ast slot stays null.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0 extends NPointer_c {

/**
 * Index of the only child; the getChild and getChildLazy switches match on it.
 */
public static final int i__G_0 = 0;

public static final String[] childTypes = { null };

/**
 * Local-attribute count comes from Init and sizes every per-local table below, so a count of zero
 * leaves them all empty.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by NPointer_c's synthesized-attribute numbering; this class fills only the ast slot.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NPointer_c.num_syn_attrs];
/**
 * One row for the single child; nothing here assigns it, so it stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NPointer_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either the unevaluated child as passed in or, after getChild__G_0 runs, the forced Star_t
 * value.
 */
private Object child;
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
	// isUniqueInvocation and the location annotation are passed to NPointer_c; the child is kept
	// here.
	super(isUniqueInvocation, a_silver_core_location);
	this.child = child;

	}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0(final NOriginInfo origin, final Object child, final Object a_silver_core_location) {
	this(origin, false, child, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0(final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
	this(null, isUniqueInvocation, child, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0(final Object child, final Object a_silver_core_location) {
	this(null, child, a_silver_core_location);
}
public final TStar_t getChild__G_0() {
	// Util.demand forces the stored value, and writing it back means later calls skip that
	// evaluation. A value that is not a TStar_t fails at this cast.
	final TStar_t result = (TStar_t) Util.demand(child);
	this.child = result;
	return result;
}


@Override
public Object getChild(final int index) {
	// Only index 0 is a child; any other index gives null rather than an exception.
	switch (index) {
	case i__G_0: return getChild__G_0();
	default: return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	// Returns the field as it stands, so the caller may get an unforced value, and nothing is
	// evaluated here.
	case i__G_0: return child;
	default: return null;
	}
}
@Override
public Lazy getChildDecSite(final int index) {
	// No child has a declaration site, so every index gives null.
	switch (index) {
	default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 1;
}
@Override
public Lazy getSynthesized(final int index) {
	// Gives null for any index whose slot initProductionAttributeDefinitions did not fill.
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
@Override
public Node evalUndecorate(final DecoratedNode context) {
	// With no forward, undecorating gives the node itself.
	return this;
}

@Override
public boolean hasForward() {
	return false;
}


@Override
public Node evalForward (final DecoratedNode context) {
	// hasForward returns false, so reaching this method means a caller skipped that check.
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0 erroneously claimed to forward");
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
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
@Override
public String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0";
}

@Override
public final TypeRep getType() {
	// A new BaseTypeRep is built on each call.
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c");
}

static void initProductionAttributeDefinitions() {
	
	
	
	
	// Defines ast: a '*' becomes a pointer type expression with an empty qualifier list and the
	// inherited givenType. For a declarator such as int *p, givenType would carry the int type
	// being pointed to.
	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Pointer_c] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			
			
final OriginContext originCtx = context.originCtx;
return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerTypeExpr(
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
false,
new Thunk<Object>(new Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
		
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(
		new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
		false
	);
	}
}),
context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Pointer_c));

		}
	};
	
	
}
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0> {
	public Prodleton() {}
	@Override
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checked only when assertions are on; the annotation-name check below relies on the two
		// arrays lining up.
		assert annotationNames.length == annotationASTs.length;

		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c");
		// The requested type must unify with Pointer_c; a request for Star_t, for example, fails
		// here with a SilverError.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0 AST.");
		}
		// Exactly one child AST is accepted; zero or two give a SilverError.
		if (childASTs.length != 1) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0 expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String [] expectedAnnotationNames = {"silver:core:location"};
		// Arrays.equals checks both order and length, so an empty name array or any extra
		// annotation is rejected.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object child = null;
		try {
			// The child is reified as Star_t. Any failure is wrapped with the production name,
			// child name "_G_0", child count 1 and index 0, which shows where in the tree
			// reification stopped.
			child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0", "_G_0", 1, 0, e);
		}
		Object a_silver_core_location;
		try {
			// Position 0 is the location annotation because the name check above fixed the names
			// to that one entry.
			a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0", "silver:core:location", e);
		}
		// The origin records the source AST and rules, tagged with the reification origin type.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0(new PoriginOriginInfo(origAST,
				   Boolean.valueOf(true), rules,
				   OriginsUtil.SET_FROM_REIFICATION_OIT), child, a_silver_core_location);
	}
	@Override
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0 constructDirect(final Object[] children, final Object[] annos) {
		// Takes children[0] and annos[0] with no type checks, so shorter arrays fail with an index
		// exception. Resetting the counter has no effect on the result.
		int counter = 0;
		final Object child = children[counter];
		counter++;
		counter = 0;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0(child, annos[0]);
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0";
	}
	@Override
	public RTTIManager.Nonterminalton<NPointer_c> getNonterminalton() {
		return NPointer_c.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		// Human-readable signature of the production, used when describing it by reflection.
		return " => top::Pointer_c ::= '*' ";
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
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NPointer_c> factory = new Factory();
public static final class Factory extends NodeFactory<NPointer_c> {
	public Factory() {}
	@Override
	public final NPointer_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the caller's context and is marked as a new construction.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried type: Star_t, then the named location annotation of type Location, giving
		// Pointer_c; the FunctionTypeRep holds one positional parameter and the annotation name.
		return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c"));
	}
	@Override
	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_455_0";
	}
}

}
