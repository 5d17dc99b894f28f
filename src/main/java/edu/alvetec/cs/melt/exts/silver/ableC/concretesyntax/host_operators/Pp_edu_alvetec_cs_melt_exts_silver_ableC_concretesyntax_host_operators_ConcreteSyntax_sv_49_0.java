/*
 * Represents one parse-tree node of the EqualityOp_c nonterminal whose single child is a
 * HostNonEquality_t token, and whose ast attribute builds a PnotEqualsExpr. That expression is
 * built from the leftExpr, rightExpr and exprLocation values inherited from the surrounding
 * context. The child is held unevaluated and is forced and cached on first access. The static
 * attribute tables are shared by every instance, so initProductionAttributeDefinitions must run
 * before ast is demanded. Prodleton rebuilds the node from a generic AST after checking types,
 * child count and annotations, and Factory builds it directly from child and annotation arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnotEqualsExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NEqualityOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0 extends NEqualityOp_c {
	/**
	 * Index of the only child slot; getChild and getChildLazy answer for 0 and return null for any
	 * other index.
	 */
	public static final int i__G_0= 0;
	public static final String[] childTypes= {null};
	/**
	 * Sizes every per-local array below, so all of them share one length and index space.
	 */
	public static final int num_local_attrs= Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0;
	public static final String[] occurs_local= new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by synthesized attribute number; only the ast slot is
	 * filled, by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes= new Lazy[num_syn_attrs];
	/**
	 * One row per child, so its length matches getNumberOfChildren; getChildInheritedAttributes
	 * returns a row by child index.
	 */
	public static final Lazy[][] childInheritedAttributes= new Lazy[1][];
	public static final Lazy[] localAttributes= new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites= new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes= new Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes even though hasForward reports false.
	 */
	public static final Lazy[] forwardInheritedAttributes= new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward= new boolean[num_local_attrs];
	/**
	 * Holds -1 for the single child.
	 */
	public static final int[] childInhContextTypeVars= {-1};
	public static final int[] localInhContextTypeVars= new int[num_local_attrs];

	/**
	 * Stores the child as given, possibly an unevaluated thunk, and hands the location annotation
	 * and generator flag to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0(final NOriginInfo param_origin, final boolean inodeGenerator, final Object child_childOperand, final Object childAnno_silver_core_location) {
		super(inodeGenerator, childAnno_silver_core_location);
		this.child= child_childOperand;
	}

	/**
	 * Calls the main constructor with inodeGenerator set to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0(final NOriginInfo param_origin, final Object child_childOperand, final Object childAnno_silver_core_location) {
		this(param_origin, false, child_childOperand, childAnno_silver_core_location);
	}

	/**
	 * Calls the main constructor with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0(final boolean inodeGenerator, final Object child_childOperand, final Object childAnno_silver_core_location) {
		this(null, inodeGenerator, child_childOperand, childAnno_silver_core_location);
	}

	/**
	 * Calls the three-argument constructor with a null origin, which then sets inodeGenerator to
	 * false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0(final Object child_childOperand, final Object childAnno_silver_core_location) {
		this(null, child_childOperand, childAnno_silver_core_location);
	}

	/**
	 * Holds either the pending value passed in or, once getChild__G_0 has run, the forced token.
	 */
	private Object child;
	public final THostNonEquality_t getChild__G_0() {
		// Util.demand forces a pending value; the cast throws ClassCastException if the result is
		// not a THostNonEquality_t.
		final THostNonEquality_t result= (THostNonEquality_t)Util.demand(child);
		// Writing the forced value back means later calls return it without forcing it again.
		child= result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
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
	/**
	 * Returns this same instance, not a new node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward returning false; it always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0 erroneously claimed to forward");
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
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityOp_c");
	}

	// INTERNAL INITIALIZATION ONLY
	static void initProductionAttributeDefinitions() {
		// top.ast = pnotEqualsExpr(false, top.leftExpr, top.rightExpr, top.exprLocation)
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx= context.originCtx;
				// contextInheritedLazy passes each inherited value as a lazy reference from the
				// decorated context, so leftExpr, rightExpr and exprLocation are not evaluated
				// when the PnotEqualsExpr is built.
				return new PnotEqualsExpr(false, /*top.leftExpr*/context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c), /*top.rightExpr*/context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c), /*top.exprLocation*/context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c));
			}
		};
	}
	/**
	 * Runtime type information for this node kind, used when a node is rebuilt from a generic AST.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the index lookups below rely on the
			// two arrays having the same length.
			assert(annotationNames.length == annotationASTs.length);
			final int ia_silver_core_location= 0;
			final TypeRep givenType= new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityOp_c");
			// The expected result type must unify with EqualityOp_c; a request for any other
			// nonterminal fails here before any child is reified.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0 AST.");
			}
			// Exactly one child is accepted; zero or two child ASTs throw.
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames= new String[] { "silver:core:location" };
			// Arrays.equals compares order and length, so the only accepted names array is exactly
			// {"silver:core:location"}; an empty array or an extra annotation throws.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_childOperand= null;
			Object childAnno_silver_core_location= null;
			try {
				// The child is reified as a HostNonEquality_t; on failure the error is wrapped
				// with the node name, child name _G_0, child count 1 and index 0.
				child_childOperand= Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostNonEquality_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0", "_G_0", 1, 0, e);
			}
			try {
				// ia_silver_core_location is 0, matching the single entry checked above.
				childAnno_silver_core_location= Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0(child_childOperand, childAnno_silver_core_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter= 0;
			final Object child_childOperand= children[counter];
			counter++;

			// The counter restarts at 0 because annotations are indexed separately from children.
			counter= 0;
			final Object childAnno_silver_core_location= annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0(child_childOperand, childAnno_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0";
		}
		public RTTIManager.Nonterminalton<NEqualityOp_c> getNonterminalton() {
			return NEqualityOp_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Unparsed signature of the node: one '!=' token producing an EqualityOp_c.
			return " => top::EqualityOp_c ::= '!=' ";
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
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0.childInheritedAttributes;
		}
	}
	/**
	 * One shared Prodleton instance, returned by getProdleton from every node.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0> prodleton= new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0> getProdleton() { return prodleton; }

	// This function takes the node's children and annotations and constructs a new node.
	public static final NodeFactory<NEqualityOp_c> factory= new Factory();
	/**
	 * Builds nodes from positional arrays; the origin context argument is not used, and
	 * children[0] and annotations[0] are taken without checks.
	 */
	public static final class Factory extends NodeFactory<NEqualityOp_c> {
		@Override
		public final NEqualityOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0(children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Nested applications give a function type with one positional argument and a named
			// location annotation. It is applied first to HostNonEquality_t, then to Location, and
			// yields EqualityOp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostNonEquality_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityOp_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0";
		}

	}
}
