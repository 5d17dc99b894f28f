/*
 * Builds and describes one kind of TypeQualifier_c tree node whose single child is a C11_Atomic_t
 * value, with a location annotation. The child is held lazily and forced on first access.
 * Attribute definitions sit in static tables shared by every instance, and
 * initProductionAttributeDefinitions fills them. typeQualifiers yields an empty qualifier, and
 * mutateTypeSpecifiers yields a one-element list holding a type specifier modification built with
 * the atomic mutator factory. Instances come from the constructors, from Factory with an origin
 * context, or from Prodleton, which checks AST input before reifying it or builds directly from
 * arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmodifyTypeSpecifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node with exactly one child at index 0 and no forward. Per-instance state is only the child
 * slot; all attribute lookups go through the static arrays below.
 */
@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c {

	public static final int i__G_0 = 0;
	public static final String[] childTypes = new String[] {null};
	/**
	 * Taken from Init; it sizes every local-attribute table, so all of them share the same key
	 * range 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute ids from NTypeQualifier_c's Init. Slots not assigned in
	 * initProductionAttributeDefinitions stay null, and getSynthesized returns that null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c.num_syn_attrs];
	/**
	 * One row per child; the row for child 0 is not assigned in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for the only child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the child as passed in, possibly an unevaluated thunk, until getChild__G_0 replaces it
	 * with the forced TC11_Atomic_t.
	 */
	private Object child;

	/**
	 * isUniqueInvocation and the location go to the superclass constructor; the child is kept
	 * without being evaluated.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child = child;
	}

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0(final NOriginInfo origin, final Object child, final Object a_silver_core_location) {
		this(origin, false, child, a_silver_core_location);
	}

	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0(final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, child, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0(final Object child, final Object a_silver_core_location) {
		this(null, child, a_silver_core_location);
	}

	// Child access; the lazy child is demanded once and cached
	public final TC11_Atomic_t getChild__G_0() {
		// Util.demand forces the stored value; writing the result back means later calls skip
		// evaluation. The cast throws ClassCastException if the forced value is not a
		// TC11_Atomic_t.
		final TC11_Atomic_t result = (TC11_Atomic_t) Util.demand(child);
		child = result;
		return result;
	}

	/**
	 * Only index 0 exists; any other index yields null rather than an exception.
	 */
	@Override public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Unlike getChild, this returns the slot without forcing it, so the caller may get a thunk or
	 * a value.
	 */
	@Override public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child;
		default: return null;
		}
	}
	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	@Override public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override public final int getNumberOfChildren() { return 1; }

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

	/**
	 * With no forward, the undecorated form is this node itself.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() { return false; }

	/**
	 * hasForward returns false, so this is reached only if a caller ignores that flag.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override public Lazy getLocalDecSite(final int key) {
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
		return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0";
	}

	/**
	 * Allocates a new BaseTypeRep on each call.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c"); }

	/**
	 * Must run before any synthesized attribute of this node is demanded, since the table slots
	 * are null until then.
	 */
	static void initProductionAttributeDefinitions() {
		/** synthesized defs **/
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				        false
				);
			}
		};
		// mutateTypeSpecifiers: a cons list whose head is wrapped in a Thunk, so the
		// PmodifyTypeSpecifier is only built when the head is demanded. The tail is ConsCell.nil,
		// giving one element.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return silver.core.Pcons.invoke(
					new OriginContext(context.getNode(), null),
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					        return new edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmodifyTypeSpecifier(
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					        false,
					        edu.alvetec.cs.melt.ableC.concretesyntax.c11.PatomicMutator.factory
					
				);
			}
		}),
					        ConsCell.nil);
			}
		};

		/** end attr defs **/
	}


	/**
	 * Single shared instance used for run-time type lookups and reification of this node kind.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Sanity checks
			assert(annotationNames.length == annotationASTs.length);
			// resultType must unify with TypeQualifier_c; otherwise reify stops before touching
			// any child.
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0 AST.");
			}
			// Exactly one child AST is accepted; for example, two children fail with "expected 1
			// child(ren), but got 2."
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals compares element by element, so the names must be exactly the single
			// entry silver:core:location; an empty array fails and the message reports "none".
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Construct the node
			final Object child;
			// A failure while reifying the child is rethrown with the production name, the child
			// name _G_0 and the numbers 1 and 0 attached.
			try {
				child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Atomic_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0", "_G_0", 1, 0, e);
			}
			Object a_silver_core_location;
			// Uses annotationASTs[0], whose name the check above has already confirmed.
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0", "silver:core:location", e);
			}
			// The origin records the source AST and rules with the reification origin type.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0 constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] and annos[0] with no length checks; empty arrays throw
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object child = children[counter];
			counter += 1;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0(child, annos[0]);
		}

		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0"; }

		public RTTIManager.Nonterminalton<NTypeQualifier_c> getNonterminalton() { return edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c.nonterminalton; }

		/**
		 * Printable form of the production signature.
		 */
		public String getTypeUnparse() {
			return " => top::TypeQualifier_c ::= '_Atomic' ";
		}

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 1; }

		@Override
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0.occurs_inh; }

		@Override
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0.childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0.childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory for building these nodes with an origin context.
	 */
	public static final NodeFactory<NTypeQualifier_c> factory = new Factory();

	// Factory for edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0 instances
	public static final class Factory extends NodeFactory<NTypeQualifier_c> {
		@Override
		public final NTypeQualifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context; children[0] and annotations[0] are
			// passed through without checks.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0(originCtx.makeNewConstructionOrigin(true),
				 children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Nested applications give a function type of one positional C11_Atomic_t argument and
			// a named location argument of type Location, whose result is TypeQualifier_c.
			return
				new AppTypeRep(new common.AppTypeRep(new AppTypeRep(
						new FunctionTypeRep(1, new String[] {"location"}),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Atomic_t")
						), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c"));
		}

		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0"; }
	}

}
