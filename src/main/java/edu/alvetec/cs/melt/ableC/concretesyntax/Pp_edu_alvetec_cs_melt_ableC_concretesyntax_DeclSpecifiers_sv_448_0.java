/*
 * Builds an Enumerator_c node from one Identifier_c child and a location annotation, and defines
 * its ast attribute as a one-element list holding a PenumItem with the identifier's ast and a
 * PnothingExpr as its value. Nodes are created through the constructors, the Factory's invoke, or
 * the Prodleton's reify and constructDirect, and each of these ends in the same four-argument
 * constructor. Attribute tables are static arrays shared by every instance and sized from Init
 * counts. Their entries stay null until initProductionAttributeDefinitions fills the ast slot. The
 * node never forwards.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PenumItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0 extends NEnumerator_c {

	// %%% CHILD INDICES %%%
	public static final int i_id = 0;

	// %%% CHILD TYPES %%%
	public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"};

	// %%% CLASS UNIQUE %%%
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0;
	/**
	 * Indexed by the same local attribute keys as localAttributes; getNameOfLocalAttr reads names
	 * from here by key.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NEnumerator_c.num_syn_attrs];
	/**
	 * One row per child, so row 0 lines up with i_id; the static block sizes that row to the
	 * identifier's inherited attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NEnumerator_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds a single entry because the production has exactly one child.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs]; // init to 0 (default for unspecified)

	static
	{
		// %%% LOCAL INIT %%%
		childInheritedAttributes[0] = new Lazy[NIdentifier_c.num_inh_attrs];
	}

	// %%% DEFAULT CONSTRUCTOR AND CONSTRUCTOR HELPERS %%%
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object a_silver_core_location) {
		// The location annotation and uniqueness flag go to the superclass, while the child is
		// kept exactly as passed, possibly still unevaluated, until getChild_id forces it.
		super(isUniqueInvocation, a_silver_core_location);

		// %%% CHILD ASSIGNMENT %%%
		this.child_id = c_id;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0(final NOriginInfo origin, final Object c_id, final Object a_silver_core_location) {
		this(origin, false, c_id, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0(final boolean isUniqueInvocation, final Object c_id, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_id, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0(final Object c_id, final Object a_silver_core_location) {
		this(null, c_id, a_silver_core_location);
	}
	private Object child_id;
	/**
	 * Forces the stored value through Util.demand and writes the result back, so later calls skip
	 * the demand; the cast fails if the child is not an NIdentifier_c.
	 */
	public final NIdentifier_c getChild_id() { NIdentifier_c result = (NIdentifier_c)Util.demand(child_id); child_id = result; return result; }

	@Override
	public Object getChild(final int index) {
		// Only index 0 exists, so any other index returns null rather than throwing.
		switch(index) {
			case 0: return getChild_id();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the stored value without forcing it, so callers may receive an unevaluated
			// thunk.
			case 0: return child_id;
			default: return null;
		}
	}
	/**
	 * No child has a declaration site here, so every index yields null.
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
		// There is no bounds check: an index at or above NEnumerator_c.num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated node from the context's undecorated child and keeps this node's
		// location; going through the two-argument constructor leaves origin null and uniqueness
		// false.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0(
		context.childUndecoratedLazy(i_id),
		this.anno_silver_core_location
		);
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward is not expected to run, and it throws if it is
		// called.
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production "+getName()+" erroneously claimed to forward");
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


	// %%% IMPLEMENTATION HELPERS %%%
	// %%% NAME %%%
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0"; }
	/**
	 * One shared instance serves every node of this production for runtime type information.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0> getProdleton() { return prodleton; }
	@Override
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Enumerator_c"); }


	// %%% ATTRIBUTE SPECIFICATIONS %%%
	static void initProductionAttributeDefinitions() {
		// The ast slot evaluates to a cons list with one PenumItem. The identifier's ast is passed
		// through childDecoratedSynthesizedLazy, so it is computed only when the PenumItem demands
		// it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Enumerator_c] = 
			new Lazy() { @Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell((new PenumItem(
				false,
				context.childDecoratedSynthesizedLazy(i_id, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), new PnothingExpr(
				false)
				))
				, ConsCell.nil);
			}}
		;
	}


	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0> {

		@Override
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This only checks the lengths when assertions are enabled; the exact name check below
			// runs in every case.
			assert (annotationNames.length == annotationASTs.length);
			// Location is the only annotation, so its AST sits at index 0 of annotationASTs.
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Enumerator_c");
			// The requested result type must unify with Enumerator_c; otherwise reify fails before
			// any child is rebuilt.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0 AST.");
			if(childASTs.length != 1) 
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0 expected 1 child(ren), but got "+childASTs.length+".");
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares order and count as well as names, so exactly one annotation,
			// silver:core:location, is accepted.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0 expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");

			// reify remaining children
			Object c_id = null;
			try {
				c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[0]);
			} catch(SilverException e) {
				// The child failure is wrapped with the production and child name so the trace
				// shows which child could not be reified.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0", "id", 1, 0, e);
			}

			// decorate and reify annotations
			Object a_silver_core_location = null;
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0", "silver:core:location", e);
			}
			// This uses the two-argument constructor, so a reified node carries no origin and is
			// not unique.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0(c_id, a_silver_core_location);
		}

		@Override
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0 constructDirect(final Object[] children, final Object[] annos) {
			// The counter restarts at 0 for annos because children and annotations are separate
			// arrays: children[0] is id and annos[0] is the location.
			int counter = 0;
			final Object c_id = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0(c_id, a_silver_core_location);
		}

		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0"; }
		public final RTTIManager.Nonterminalton<NEnumerator_c> getNonterminalton() { return NEnumerator_c.nonterminalton; }
		/**
		 * This is a readable signature for messages: one Identifier_c child named id, producing
		 * Enumerator_c.
		 */
		public String getTypeUnparse() { return " => top::Enumerator_c ::= id::Identifier_c "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final class Factory extends NodeFactory<NEnumerator_c> {
		@Override
		public final NEnumerator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
		{ return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0(children[0], annotations[0]); }
		@Override
		public final AppTypeRep getType() {
			// The type is curried, built by applying the function type to Identifier_c, then to
			// Location, with Enumerator_c as the result. This matches the child and annotation
			// order that invoke reads.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Enumerator_c"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_448_0"; }
	}
	/**
	 * The shared factory's invoke reads children[0] and annotations[0], so each array must have at
	 * least one element.
	 */
	public static final NodeFactory<NEnumerator_c> factory = new Factory();
}
