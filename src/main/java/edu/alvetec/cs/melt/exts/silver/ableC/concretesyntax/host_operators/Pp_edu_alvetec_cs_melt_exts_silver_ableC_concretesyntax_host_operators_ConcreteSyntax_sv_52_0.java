/*
 * Builds one concrete-syntax alternative for RelationalOp_c. Each node holds a single
 * HostLessThan_t token child plus a location annotation, and its AST-valued synthesized attribute
 * yields a PltExpr built from the leftExpr, rightExpr and exprLocation values the parent supplies
 * as inherited attributes. Nodes come from the constructors, the Factory, or the Prodleton's reify
 * and constructDirect, and the child is kept unevaluated until first demanded. The attribute
 * tables are static and shared by every instance, so initProductionAttributeDefinitions must run
 * before any node of this production is asked for its AST attribute. The production does not
 * forward.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PltExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NRelationalOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Apart from the child field, which is overwritten once with its demanded value, instances carry
 * no per-node mutable state of their own; attribute equations live in the static tables below.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0 extends NRelationalOp_c   {

/**
 * Index of the single child _G_0, the only case handled by getChild and getChildLazy.
 */
public static final int i__G_0 = 0;


	
	/**
	 * Full constructor: origin is accepted but not referenced here, isUniqueInvocation and
	 * location go to the superclass, and the child is stored as given without evaluating it.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _child, final Object _location) {
		super(isUniqueInvocation, _location);
			this.child = _child;
	}
	/**
	 * The shorter overloads default origin to null and isUniqueInvocation to false, and all of
	 * them end in the four-argument constructor.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0(final NOriginInfo origin, final Object _child, final Object _location) {
		this(origin, false, _child , _location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0(final boolean isUniqueInvocation, final Object _child, final Object _location) {
		this(null, isUniqueInvocation, _child , _location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0(final Object _child, final Object _location) {
		this(null, _child , _location);
	}


/**
 * Returns the value of the child
 * "_G_0"
 *
 * @return the child
 */


	public final  THostLessThan_t getChild__G_0() {
		  // The demanded value is written back into child, so later calls return the cached token
		  // directly; the cast throws ClassCastException if the value is not a HostLessThan_t.
		  THostLessThan_t result = (THostLessThan_t) Util.demand(child);
  child = result;
  return  result;
	}

@Override
public Object getChild(final int index) {
	// Only index 0 exists; any other index falls through to null rather than throwing.
	switch (index) {
		case 0 : return getChild__G_0();	}
		return null;
	}

@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored value without demanding it, so the result may still be unevaluated or
		// may already be the value cached by getChild__G_0.
		case 0 : return this.child;	}
		return null;
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No case is listed, so every index yields null.
		switch (index) {
			}
			return null;
		}




@Override
public final int getNumberOfChildren() {
	return 1;
}

private Object child;

/**
 * Every local-attribute array below is sized by this count; if it is zero those arrays are empty
 * and any key passed to the local getters throws ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the nonterminal's synthesized-attribute slot; this class fills only the AST slot, in
 * initProductionAttributeDefinitions.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, so 0 is the only valid key for getChildInheritedAttributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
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
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, kept in step with childTypes and childInheritedAttributes.
 */
public static final int[] childInhContextTypeVars = {-1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Undecorating yields this same instance.
	return this;
}

@Override
public boolean hasForward() {
	// Because this returns false, evalForward is not expected to be reached; it throws
	// SilverInternalError if it is.
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0 erroneously claimed to forward");
}


@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}


/* Local attribute functions */
@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
}


public Lazy getLocal(final int key) {
	return localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
	@Override
	public final int getNumberOfLocalAttrs()   {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index)   {
		return occurs_local[index]; // NOTE: Array out of bounds possible
	}
	

@Override
public String getName() {	
	return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0";	
}

@Override
public final TypeRep getType() {
	// A new BaseTypeRep is built on each call, and the result is RelationalOp_c whatever the child
	// holds.
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c");
}

static void initProductionAttributeDefinitions() {
	// The equation reads nothing from the node's own child; it takes all its inputs from inherited
	// attributes of the decorated context.
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.
originCtx;
			// The three inherited values are passed as returned by contextInheritedLazy rather
			// than evaluated here, together with the literal false as the first argument.
			return new PltExpr(
				false,
				context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c),
				context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c),
				context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c)
			);
		}
	};
}




@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0> getProdleton() {
	return prodleton;
}

/**
 * Single shared Prodleton instance, returned by getProdleton for every node of this production.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0> prodleton = new edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0.Prodleton();


public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0> {

	public Prodleton() { }

	@Override
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0 reify(final NAST origAST, final ConsCell rules,
			final TypeRep resultType, final NAST[] childASTs,
			final String[] annotationNames, final NAST[] annotationASTs) {
		// Each annotation name must pair with an AST at the same index; this is checked only when
		// assertions are enabled.
		assert(annotationNames.length == annotationASTs.length);
		int locationIndex = 0;
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c");
		// The requested result type must unify with RelationalOp_c; a request for any other
		// nonterminal fails here before any child is touched.
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + 
				" production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0 AST.");
		}
		Object child;
		Object location;
		// Exactly one child AST is required, so zero children or two both fail before any
		// reification.
		if(childASTs.length != 1) {
			throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0 expected 1 child(ren), but got " + childASTs.length + ".");
		}
		String[] choiceAnnoNames = { "silver:core:location" };
		// Arrays.equals requires the same names in the same order, so the array must be exactly
		// the location annotation; an empty array or an extra annotation fails.
		if (!Arrays.equals(annotationNames, choiceAnnoNames)) {
			throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0 expected " + 
				Util.namesToString(choiceAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		try {
			// A failure while reifying the child is rewrapped with the production name and the
			// child name _G_0 so the trace shows where it arose.
			child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLessThan_t"), childASTs[0]);
		} catch(SilverException sx) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0", "_G_0", 1, 0, sx);
		}
		try {
			// The name check above guarantees exactly one annotation, so the AST at index 0 is the
			// location, reified as a Location.
			location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch(SilverException sx) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0", "silver:core:location", sx);
		}
		// Uses the two-argument constructor, so origin is null and isUniqueInvocation is false.
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0(child, location);
	}
	@Override
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0 constructDirect(final Object[] children, final Object[] annos) {
		// Takes children[0] and annos[0]; each array needs at least one element, and any extra
		// entries are ignored.
		int counter = 0;
Object child = children[counter];
		counter++;
		counter = 0;
Object location = annos[counter];
		counter++;
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0(child, location);
	}
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0";
	}

	@Override
	public RTTIManager.Nonterminalton<NRelationalOp_c> getNonterminalton() {
		return NRelationalOp_c.nonterminalton;
	}

	/**
	 * Signature text for this production: a RelationalOp_c built from a '<' terminal.
	 */
	public String getTypeUnparse() { return " => top::RelationalOp_c ::= '<' "; }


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
		return edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0.occurs_inh;
	}

	@Override
	public String[] getChildTypes() {
		return edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0.childTypes;
	}

	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0.childInheritedAttributes;
	}
}

/**
 * One entry per child, here the single null.
 */
public static final String[] childTypes = new String[] { null };

public static final NodeFactory<NRelationalOp_c> factory = new Factory();

public static final class Factory extends NodeFactory<NRelationalOp_c> {
	public Factory() {}

	@Override
	public final NRelationalOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotation) {
		// Ignores originCtx and takes the first child and first annotation, the same as
		// constructDirect.
		return new edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0(children[0], annotation[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// Curried function type: a HostLessThan_t argument, then a Location argument, producing
		// RelationalOp_c; the FunctionTypeRep carries the annotation name location.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }),
		new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLessThan_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c"));
	}

	@Override
	public final String toString() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0";
	}
}

}
