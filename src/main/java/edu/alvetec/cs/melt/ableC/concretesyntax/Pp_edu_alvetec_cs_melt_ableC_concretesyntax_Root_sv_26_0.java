/*
 * Defines one production of the ExternalDeclaration_c nonterminal, with a single
 * FunctionDefinition_c child d and one location annotation. Each instance stores its child lazily,
 * and getChild_d evaluates it on first access and caches the result. The production's only
 * equation, which initProductionAttributeDefinitions installs in the shared synthesizedAttributes
 * table, builds this node's ast by wrapping the child's ast in a PfunctionDeclaration. The nested
 * Prodleton rebuilds a node from reflected AST values after checking the type, the child count and
 * the annotation names, while Factory builds one from plain arrays. The production never forwards.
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
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDeclaration;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0 extends NExternalDeclaration_c {

	/**
	 * Position of child d in the child arrays, also used to look up the child's synthesized ast.
	 */
	public static final int i_d = 0;

	/**
	 * Holds one type name per child, in the same order as the child indices.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:FunctionDefinition_c" };

	/**
	 * Taken from Init; this count sizes every local-attribute table below, and those tables are
	 * indexed by local key.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0;

	public static final String[] occurs_local = new String [num_local_attrs];
	/**
	 * Shared by all instances and indexed by the synthesized-attribute numbers of
	 * ExternalDeclaration_c; slots stay null until initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExternalDeclaration_c.num_syn_attrs];

	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	static {
		// Row 0 belongs to child d, so it is sized by the number of inherited attributes of
		// FunctionDefinition_c.
		childInheritedAttributes[0] = new Lazy[NFunctionDefinition_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExternalDeclaration_c.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated value or, once getChild_d has run, the evaluated
	 * NFunctionDefinition_c.
	 */
	private Object child_d;

	/**
	 * The flag and the location go to the superclass, and the child is kept unevaluated until it
	 * is demanded.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object a_silver_core_location){
		super(isUniqueInvocation, a_silver_core_location);
		child_d = c_d;
	}

	/**
	 * Convenience overload that sets isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0(final NOriginInfo origin, final Object c_d, final Object a_silver_core_location){
		this(origin, false, c_d, a_silver_core_location);
	}

	/**
	 * Convenience overload that passes a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0(final boolean isUniqueInvocation, final Object c_d, final Object a_silver_core_location){
		this(null, isUniqueInvocation, c_d, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0(final Object c_d, final Object a_silver_core_location){
		this(null, c_d, a_silver_core_location);
	}

	public final NFunctionDefinition_c getChild_d() {
		// Util.demand evaluates the stored value, and the cast throws ClassCastException if the
		// result is not an NFunctionDefinition_c.
		NFunctionDefinition_c result = (NFunctionDefinition_c) Util.demand(child_d);
		// Writes the result back so that later calls skip evaluation.
		child_d = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_d();
			// Any index other than 0 returns null rather than throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the raw field, which may still be unevaluated or may already hold the
			// demanded node.
			case 0: return child_d;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		// No child has a declaration site, so every index returns null.
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// There is no bounds check, so an index beyond the nonterminal's synthesized count throws
		// ArrayIndexOutOfBoundsException.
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
		// Rebuilds a plain node from the context's lazy undecorated child 0 and this node's
		// location, going through the two-argument constructor, so origin is null and
		// isUniqueInvocation is false.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0(context.childUndecoratedLazy(0), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this method is reported as an internal error.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0 erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
	}

	static void initProductionAttributeDefinitions() {
		// Fills the slot for the langutil ast attribute of ExternalDeclaration_c.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExternalDeclaration_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Passes the child's ast as a lazy value, so the FunctionDefinition_c ast is
				// computed only when PfunctionDeclaration demands it.
				return new PfunctionDeclaration(false, context.childDecoratedSynthesizedLazy(i_d, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_FunctionDefinition_c));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when JVM assertions are enabled.
			assert annotationNames.length == annotationASTs.length;

			// location is the sole annotation, so it sits at position 0 of annotationASTs.
			int ia_silver_core_location = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
			// If the requested type does not unify with ExternalDeclaration_c, a SilverError is
			// thrown that names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0 AST.");
			}

			// The production takes exactly one child, so any other count is rejected before any
			// reflection.
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals requires exactly the single name silver:core:location, so an empty
			// list or an extra name is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_d = null;
			Object a_silver_core_location;
			try {
				// Reflects child d as a FunctionDefinition_c using the supplied rules.
				c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionDefinition_c"), childASTs[i_d]);
				a_silver_core_location = null;
			} catch (SilverException e) {
				// Wraps the failure so the trace names this production and child d.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0", "d", 1, 0, e);
			}

			try {
				// Reflects the location annotation as a silver:core:Location, and a failure is
				// wrapped with the annotation's name.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0(c_d, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0 constructDirect(final Object[] children, final Object[] annos) {
	int counter = 0;
	Object c_d = children[counter];
	counter++;
	// counter resets between the two arrays because each is read from its start: children[0] is d
	// and annos[0] is the location, and any further entries are ignored.
	counter = 0;
	Object a_silver_core_location = annos[counter];
	counter++;
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0(c_d, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NExternalDeclaration_c> getNonterminalton() {
			return NExternalDeclaration_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Human-readable signature: one child d of type FunctionDefinition_c yielding
			// ExternalDeclaration_c.
			return " => top::ExternalDeclaration_c ::= d::FunctionDefinition_c ";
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

	/**
	 * A single shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NExternalDeclaration_c> {
		@Override
		public final NExternalDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] anno) {
			// Reads child d at i_d and the location at anno[0].
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0(children[i_d], anno[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type with one positional child plus a named location parameter:
			// FunctionDefinition_c and then Location produce an ExternalDeclaration_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionDefinition_c")), new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_26_0";
		}
	}

	/**
	 * A shared factory that builds nodes of this production from argument arrays.
	 */
	public static final NodeFactory<NExternalDeclaration_c> factory = new Factory();
}
