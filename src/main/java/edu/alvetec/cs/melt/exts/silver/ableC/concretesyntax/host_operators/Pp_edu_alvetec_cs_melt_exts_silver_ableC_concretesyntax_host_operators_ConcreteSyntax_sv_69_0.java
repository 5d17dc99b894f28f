/*
 * Defines a concrete-syntax node for the division operator of a MultiplicativeOp_c: one child
 * holding the divide token and a location annotation. Its only attribute rule, registered by
 * initProductionAttributeDefinitions, computes the ast attribute as a PdivExpr built from the
 * leftExpr, rightExpr and exprLocation values that the enclosing context supplies. The static
 * tables are shared by every instance, so that method must have run before a node is asked for its
 * ast. Nodes are made by the constructors, by Factory.invoke, or by Prodleton, which rebuilds one
 * from an AST after checking its type, child count and annotations.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import edu.alvetec.cs.melt.ableC.concretesyntax.NMultiplicativeOp_c;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0 extends NMultiplicativeOp_c {

	
	
	
	/**
	 * Index of the only child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childTypes = new String[] { null };
	/**
	 * Every per-local table below is sized by this count from Init, and the tables are static, so
	 * all instances share the same attribute definitions.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Filled by initProductionAttributeDefinitions; slots it does not set stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child; the row stays null because nothing here assigns it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	
	/**
	 * Holds the child as given, possibly unevaluated, until getChild__G_0 replaces it with the
	 * evaluated value.
	 */
	private Object divide;

	/**
	 * _origin is accepted but not stored; only the uniqueness flag and location reach the
	 * superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0(final NOriginInfo _origin, final boolean isUniqueInvocation, final Object _divide, final Object _location) {
		super(isUniqueInvocation, _location);
		this.divide = _divide;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0(final NOriginInfo _origin, final Object _divide, final Object _location) {
		this(_origin, false, _divide, _location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0(final boolean isUniqueInvocation, final Object _divide, final Object _location) {
		this(null, isUniqueInvocation, _divide, _location);
	}
	/**
	 * Traces as this(null, _divide, _location), then this(null, false, _divide, _location), so
	 * both origin and uniqueness take their defaults.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0(final Object _divide, final Object _location) {
		this(null, _divide, _location);
	}

	// Forces the lazy child once and keeps the evaluated value.
	public final THostDivide_t getChild__G_0() {
		THostDivide_t result = (THostDivide_t) Util.demand(divide);
		// Writing the result back means later calls, and getChildLazy, see the evaluated child
		// instead of evaluating it again.
		divide = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Any index other than 0 yields null instead of throwing.
		switch (index) {
		case 0: return getChild__G_0();
		default : return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the field without forcing it, so the result is the raw value before the first
		// getChild__G_0 call and the evaluated child after it.
		case 0: return divide;
		default : return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch (index) {
		// No child has a decoration site, so every index yields null.
		default : return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}



	public Lazy getSynthesized(final int index) {
		// An index with no registered rule gives null, and an index outside num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}



	@SuppressWarnings("unused")
	public Node evalUndecorate(final DecoratedNode context) {
		 // Undecorating gives back this same node.
		 return this; 
	}
	public boolean hasForward() {
		return false;
	}
	@SuppressWarnings("unused")
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward( final int key) {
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


	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0";
	}

	public final TypeRep getType() {
		// A fresh BaseTypeRep is built on each call.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c");
	}
	static void initProductionAttributeDefinitions() {
		// Only the ast slot of MultiplicativeOp_c is defined, and it is keyed by the index that
		// Init assigns.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The operands and location come lazily from the context's inherited attributes,
				// not from the divide child, which this rule never reads.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr(false, 
					context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c),
					context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c),
					context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c)
				);
			}
		};
	}

	/**
	 * One shared instance, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0> prodleton = new Prodleton();

	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when JVM assertions are enabled; the later annotationASTs[0]
			// access relies on it.
			assert(annotationNames.length == annotationASTs.length);
	
			Object divide;
			Object location;
			
			int locationIndex = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c");
			// Rejects any requested resultType that cannot unify with MultiplicativeOp_c before
			// children are touched.
			if(!(common.TypeRep.unify(resultType, givenType))) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0"  + " AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0"  + " expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// The names must match exactly in length and order; for example, an empty
			// annotationNames array fails here.
			if(!(java.util.Arrays.equals(annotationNames, expectedAnnotationNames))) {
				throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}	
		
			divide = null;
			location = null;
			
			try {
				// A failure is rewrapped with the child name _G_0, the child count 1 and index 0,
				// so the error points at this production.
				divide = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDivide_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0", "_G_0", 1, 0, e);
			}
			try {
				// Uses the first annotation AST, which pairs with the single location name checked
				// above.
				location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0", "silver:core:location", e);
			}
			
			// Uses the two-argument constructor, so origin is null and isUniqueInvocation is
			// false.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0(divide, location);
		}
		
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			// Only the first element is read; extra entries are ignored and an empty array throws.
			Object divide = children[counter];
			counter++;
			// The counter is reset because annotations are indexed from zero in their own array.
			counter = 0;
			Object location = annos[counter];
			counter++;
	
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0(divide, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0";
		}
		public RTTIManager.Nonterminalton<NMultiplicativeOp_c> getNonterminalton() {
			return NMultiplicativeOp_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Describes the production's shape as a one-token rule for use in messages.
			return " => top::MultiplicativeOp_c ::= '/' ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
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

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NMultiplicativeOp_c> factory = new Factory();

	
	public static final class Factory extends common.NodeFactory<NMultiplicativeOp_c> {
		@Override
		public final NMultiplicativeOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is ignored; this matches constructDirect, taking element 0 of each array.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The type is built inside out: a function with one child and the named parameter
			// location, applied to HostDivide_t, then Location, then giving MultiplicativeOp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDivide_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c"));
		}

	
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0";
		}
	}
}
