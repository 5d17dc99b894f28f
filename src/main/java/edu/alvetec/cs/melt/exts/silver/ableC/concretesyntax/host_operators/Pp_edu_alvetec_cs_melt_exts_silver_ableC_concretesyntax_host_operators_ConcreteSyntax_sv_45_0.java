/*
 * Defines a node for one production of the AndOp_c nonterminal, with one child of type HostAnd_t
 * and a location annotation. Instances come from the constructors, the Factory, or the Prodleton,
 * which either rebuilds one from an AST after checking it or builds one directly from arrays. The
 * child is held unevaluated until getChild__G_0 forces it. The attribute tables are static, so
 * every instance shares them, and their slots are indexed by constants from Init.
 * initProductionAttributeDefinitions fills the one synthesized slot this production defines, which
 * builds a PandBitExpr from three values inherited from the context.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PandBitExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAndOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0 extends NAndOp_c {

	

	/**
	 * Every other constructor ends here. The location annotation goes to the superclass, and the
	 * child is stored as given, without being forced.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_0 = c__G_0;
}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0(final NOriginInfo origin, final Object c__G_0, final Object a_silver_core_location) {
		this(origin, false, c__G_0, a_silver_core_location);
	}
	/**
	 * The origin-less overloads pass a null NOriginInfo, and the shorter ones pass
	 * isUniqueInvocation as false, so every construction path converges on the four-argument form.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0(boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
		this((NOriginInfo)null, isUniqueInvocation, c__G_0, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0(final Object c__G_0, final Object a_silver_core_location) {
		this((NOriginInfo)null, c__G_0, a_silver_core_location);
	}
	/**
	 * Index of the only child, matching case 0 in the getChild switches.
	 */
	public final static int i__G_0 = 0;
	/**
	 * Holds either a pending value or the forced THostAnd_t, and is overwritten once getChild__G_0
	 * runs.
	 */
	private Object/*THostAnd_t*/ child__G_0;
	public final THostAnd_t getChild__G_0() {
		// Util.demand forces the stored object. Writing the result back means getChildLazy returns
		// the forced value from then on.
		THostAnd_t tmp__G_0 = (THostAnd_t) Util.demand(child__G_0);
		child__G_0 = tmp__G_0;
		return tmp__G_0;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child__G_0;
			default: return null;
		}
	}
	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	/**
	 * The count comes from Init and sizes every per-local array below. Because those arrays are
	 * static, all instances share them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute slots. Only the slot assigned in
	 * initProductionAttributeDefinitions holds a Lazy, and all others stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row for the single child, and each row starts out null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Undecorating returns this same node rather than a copy.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	@Override
	public boolean hasForward() { return false; }
	/**
	 * hasForward returns false, so this always throws SilverInternalError. Callers must check
	 * hasForward before asking for a forward.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0"; }
	@Override
	public final TypeRep getType() {
		// Builds a new BaseTypeRep on each call, using the same type name that reify unifies
		// against.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndOp_c"); 
	}
	/**
	 * Must run before any decorated node asks for the ast attribute, because until then that slot
	 * in synthesizedAttributes is null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndOp_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
				// The three arguments are taken from the decoration context as lazy inherited
				// values (leftExpr, rightExpr, exprLocation), so none of them is evaluated when
				// the PandBitExpr is built. The first argument is always false.
				return new PandBitExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndOp_c));
			}
		};
	}
	/**
	 * A single Prodleton instance is shared by every node of this production through getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0> prodleton = new Prodleton();
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check only runs when assertions are enabled, and the annotation-name comparison
			// below catches mismatches regardless.
			assert(annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndOp_c");
			// The unification fails when the requested result type cannot match AndOp_c, and the
			// error names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals depends on both length and order, so a missing annotation or an extra
			// one is rejected.
			if (!Arrays.equals(annotationNames,expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_0 = null;
			try {
				c__G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAnd_t"), childASTs[0]);
			} catch (SilverException e) {
				// A failure inside the child is rethrown with this production's name and the child
				// name _G_0 attached, so the error shows where in the tree it occurred.
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0", "_G_0", 1, 0, e);
			}
			Object a_silver_core_location = null;
			try {
				// Annotation index 0 is the only one, which the name check above guarantees holds
				// silver:core:location.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0(c__G_0, a_silver_core_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0 constructDirect(final Object[] children, final Object[] annos) {
			// The counter is reset between children and annotations because each array is indexed
			// from zero independently. Extra entries are ignored, and an empty array throws
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c__G_0 = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0(c__G_0, a_silver_core_location);
		}
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0"; }
		public RTTIManager.Nonterminalton<NAndOp_c> getNonterminalton() { return NAndOp_c.nonterminalton; }
		/**
		 * The single child shown in the signature is the literal & token.
		 */
		public String getTypeUnparse() { return " => top::AndOp_c ::= \'&\' "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Has one entry for the child, and that entry is null.
	 */
	public static final String[] childTypes = new String[] {null};
	/**
	 * The -1 entry belongs to the single child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0> getProdleton() { return prodleton; }
	public static final NodeFactory<NAndOp_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NAndOp_c> {
		@Override
		public final NAndOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0(children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAnd_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndOp_c")); }
		@Override
		public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0"; }
	}
}
