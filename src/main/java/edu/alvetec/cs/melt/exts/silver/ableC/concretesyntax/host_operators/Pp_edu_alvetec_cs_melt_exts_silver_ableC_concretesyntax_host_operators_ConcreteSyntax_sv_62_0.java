/*
 * Defines one production of the AdditiveOp_c nonterminal, matching the '+' token, whose node holds
 * one HostPlus_t child and a location annotation. The child sits in host, first possibly as an
 * unevaluated value and then as the forced token once getChild__G_0 runs, while location goes to
 * the superclass. The attribute tables are static, so all instances share them, and they are
 * indexed by constants from Init. initProductionAttributeDefinitions fills only the ast slot,
 * building a PaddExpr from operands and a location that the decorated node inherits. Nodes come
 * from the constructors, from Factory.invoke with positional arrays, or from Prodleton.reify and
 * constructDirect.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PaddExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAdditiveOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0 extends NAdditiveOp_c {
	public static final int i__G_0 = 0;
	/**
	 * The single entry is null, one per child, matching getNumberOfChildren.
	 */
	public static final String[] childTypes = {null};
	/**
	 * Taken from Init, this count sizes every per-local array below, so they all stay the same
	 * length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0;
	public static final String[] occurs_local = new String [Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0.num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count, and every slot without an equation
	 * holds null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAdditiveOp_c.num_syn_attrs];
	/**
	 * Holds one row for the one child, and the rows are left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAdditiveOp_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0.num_local_attrs];
	/**
	 * Holds -1 for the sole child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0.num_local_attrs];
	/**
	 * Holds either the lazy child as passed in or, after getChild__G_0, the demanded THostPlus_t.
	 */
	private Object host;

	/**
	 * origin is accepted but not kept by this constructor, and only isUniqueInvocation and
	 * location reach the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object host,
			final Object location) {
		super(isUniqueInvocation, location);
		this.host = host;
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0(final NOriginInfo origin, final Object host, final Object location) {
		// Defaults isUniqueInvocation to false.
		this(origin,false,host,location);
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0(final boolean isUniqueInvocation, final Object host, final Object location) {
		// Passes a null origin.
		this(null,isUniqueInvocation,host,location);
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0(final Object host, final Object location) {
		// Passes a null origin and isUniqueInvocation false through the chain above.
		this(null,host,location);
	}

	/**
	 * Forces the stored child and writes the result back into host, so getChildLazy afterwards
	 * hands out the forced token rather than the original lazy value.
	 */
	public final THostPlus_t getChild__G_0() {
		final THostPlus_t result;
		// The cast fails with ClassCastException if the demanded value is not a THostPlus_t.
		result = (THostPlus_t)Util.demand(host);
		host = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Index 0 is the only child, and any other index yields null rather than an exception.
		switch (index) {
			case 0:
				return this.getChild__G_0();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				// Returns host as stored, without forcing it.
				return host;
			default:
				return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		// There are no cases, so every index yields null.
		switch (index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		// Returns null for any attribute this production defines no equation for, and an index
		// past num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Undecorating yields this same node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so reaching this method means a caller ignored that and gets an
	 * internal error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0 erroneously claimed to forward");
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
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0";
	}

	@Override
	public final TypeRep getType() {
		// Builds a fresh BaseTypeRep on each call.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c");
	}

	/**
	 * Sets only the ast slot of synthesizedAttributes, and until this runs getSynthesized returns
	 * null for it.
	 */
	static void initProductionAttributeDefinitions() {
		// The ast is an addition built from the inherited left/right operands and expression location
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Hands PaddExpr the lazy inherited leftExpr, rightExpr and exprLocation values
				// without evaluating them, so an operand is only computed if the built expression
				// demands it.
				return new PaddExpr(false,context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c),context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c),context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c));
			}
		};
	}

	/**
	 * The single shared instance that getProdleton returns.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0> {
	@Override
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checked only when assertions are enabled.
		assert annotationNames.length == annotationASTs.length;
		int locationIndex = 0;

		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c");
		// The requested result type must unify with AdditiveOp_c, so asking this production for
		// another nonterminal fails before any child is reified.
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found "+ givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0 AST.");
		}
		// Exactly one child AST is accepted, so zero or two both throw.
		if(childASTs.length != 1){
			throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0 expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = {"silver:core:location" };
		// Arrays.equals compares length and order, so the annotations must be exactly the one
		// location name, and an empty array fails here.
		if (!Arrays.equals(annotationNames,expectedAnnotationNames)) {
			throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0"
									+ " expected "+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s),"
									+ " but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		final Object host;
		Object location;
		try {
			// The child is reified as HostPlus_t, and a failure is rewrapped naming this
			// production and child _G_0.
			host = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostPlus_t"), childASTs[0]);
			location = null;
		} catch (SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0", "_G_0", 1, 0, e);
		}
		try {
			// The location annotation is reified as silver:core:Location, and a failure is
			// rewrapped naming the annotation.
			location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0", "silver:core:location", e);
		}
		// Uses the two-argument constructor, giving a null origin and isUniqueInvocation false.
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0(host,location);
	}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0 constructDirect(Object[] children, Object[] annos) {
			final Object host;
			final Object location;
			int counter = 0;
			host = children[counter];
			counter++;
			counter = 0;
			location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0(host,location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0";
		}

		public RTTIManager.Nonterminalton<NAdditiveOp_c> getNonterminalton() {
			return NAdditiveOp_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Gives the signature text: the production yields AdditiveOp_c from a '+' token.
			return " => top::AdditiveOp_c ::= '+' ";
		}

		public int getChildCount() {
			// Agrees with the one-child check in reify.
			return 1;
		}

		public int getAnnoCount() {
			// Agrees with the one location annotation that reify expects.
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0> getProdleton() {
		return prodleton;
	}

	/**
	 * The shared factory that creates nodes from argument arrays.
	 */
	public static final NodeFactory<NAdditiveOp_c> factory = new Factory();
public static final class Factory extends NodeFactory<NAdditiveOp_c> {
	@Override
public final NAdditiveOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// originCtx is not used, and children[0] becomes host while annotations[0] becomes
		// location.
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0(children[0],annotations[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// Nested AppTypeRep applies the function type to HostPlus_t for the child, then to
		// Location for the named location annotation, and finally to AdditiveOp_c as the result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostPlus_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c"));
	}

	@Override
	public final String toString() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0";
	}
}
}
