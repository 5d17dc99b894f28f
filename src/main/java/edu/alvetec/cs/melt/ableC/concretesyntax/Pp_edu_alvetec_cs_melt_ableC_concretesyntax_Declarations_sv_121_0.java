/*
 * Represents a DirectDeclarator_c tree node with a single Identifier_c child and a location
 * annotation. The child is stored in whatever form it is passed in and is evaluated on first
 * access. Attribute equations sit in static per-production tables that
 * initProductionAttributeDefinitions fills once; every instance reads from those shared tables.
 * The node never forwards. Prodleton rebuilds a node from an AST after checking the type, the
 * child count and the annotation names. Factory builds a node straight from argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0 extends NDirectDeclarator_c {

	// All children
	/**
	 * 0: id::Identifier_c
	 */
	public static final int i_id = 0;

	/**
	 * This array has one entry per child, in child-index order. Prodleton.getChildCount returns
	 * its length, so it must stay in step with i_id and getNumberOfChildren.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c" };

	/**
	 * Every local-attribute array in the static block is sized by this count, and
	 * getNumberOfLocalAttrs reports it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0;

	public static final String[] occurs_local;

	public static final Lazy[] synthesizedAttributes;

	public static final Lazy[][] childInheritedAttributes;

	public static final Lazy[] localAttributes;

	public static final Lazy[] localDecSites;

	public static final Lazy[][] localInheritedAttributes;

	public static final Lazy[] forwardInheritedAttributes;

	public static final boolean[] localIsForward;

	public static final int[] childInhContextTypeVars;

	public static final int[] localInhContextTypeVars;

	static {

		occurs_local = new String[num_local_attrs];

		synthesizedAttributes = new Lazy[num_syn_attrs];

		// There is one row per child. Row 0 is sized to Identifier_c's inherited-attribute count,
		// so its slots are indexed by that nonterminal's inherited-attribute indices.
		childInheritedAttributes = new Lazy[1][];

		childInheritedAttributes[0] = new Lazy[NIdentifier_c.num_inh_attrs];

		localAttributes = new Lazy[num_local_attrs];

		localDecSites = new Lazy[num_local_attrs];

		localInheritedAttributes = new Lazy[num_local_attrs][];

		forwardInheritedAttributes = new Lazy[num_inh_attrs];

		localIsForward = new boolean[num_local_attrs];

		// This array has one entry per child, matching the single child at index 0.
		childInhContextTypeVars = new int[] { -1 };

		localInhContextTypeVars = new int[num_local_attrs];

	}

	/**
	 * This field holds either the child as passed in, which may still be unevaluated, or the
	 * NIdentifier_c produced by getChild_id. getChild_id replaces the unevaluated value with the
	 * result.
	 */
	private Object id;

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0(final NOriginInfo origin, final boolean dummy, final Object id,
			final Object anno_silver_core_location) {
		super(dummy, anno_silver_core_location);
		this.id = id;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0(final NOriginInfo origin, final Object id, final Object anno_silver_core_location) {
		this(origin, false, id, anno_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0(final boolean dummy, final Object id, final Object anno_silver_core_location) {
		this(null, dummy, id, anno_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0(final Object id, final Object anno_silver_core_location) {
		this(null, id, anno_silver_core_location);
	}

	public final NIdentifier_c getChild_id() {
		// Util.demand forces the value. Writing the result back means later calls do not evaluate
		// it again, and getChildLazy then returns the forced node.
		final NIdentifier_c result = (NIdentifier_c) Util.demand(id);
		id = result;
		return result;
	}

	@Override
	public Object getChild(final int i) {
		// Only index 0 is a child. Any other index returns null instead of throwing.
		switch (i) {
		case i_id:
			return this.getChild_id();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_id:
			return id;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		// No child of this production has a declaration site, so every index returns null.
		switch (i) {
		default:
			return null;
		}
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// The index is an attribute index from Init. Slots that initProductionAttributeDefinitions
		// did not fill return null.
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
	 * This fills the shared synthesizedAttributes table. Until it runs, every slot is null, so it
	 * has to run before any node of this production is asked for these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// declaredIdent is taken from the ast attribute of the decorated id child.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c] =

				new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return context.childDecorated(i_id)
								.synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c);
					}

				};

		// This form declares no parameter identifiers, so declaredParamIdents is nothing.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c] =

				new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return new Pnothing(false);
					}

				};

		// The ast attribute equals the givenType value inherited from the parent. No part of this
		// node contributes to it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c] =

				new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return context.inherited(
								Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c);
					}

				};

		// No attributes are attached to this declarator, so the list is empty.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c] =

				new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return new PnilAttribute(false);
					}

				};

	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// This rebuilds the node from the undecorated child, passed through unforced, and keeps
		// the same location annotation. The constructor used passes a null origin.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0(context.childUndecoratedLazy(0), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, callers are expected not to call evalForward.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reaching this method means something called evalForward even though hasForward returned
		// false.
		throw new SilverInternalError(
				"Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// The shared array is sized in the static block, but nothing in this class fills it.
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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c");
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The steps run in order: unify the type, check the child count, check the annotation
			// names, then reify the child and the annotation. Each failure raises a SilverError or
			// a trace exception that names the production.
			assert (annotationNames.length == annotationASTs.length);
			int counter = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c");
			// A requested result type that cannot unify with DirectDeclarator_c fails here, before
			// any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString()
						+ " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError(
						"Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0 expected 1 child(ren), but got "
								+ childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals demands exactly the one name "silver:core:location". An empty list or
			// any extra annotation name is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
						"Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0 expected "
								+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
								+ Util.namesToString(annotationNames, "none") + ".");
			}
			Object id = null;
			Object anno_silver_core_location = null;
			try {
				id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[counter]);
				// The counter records how many children have been reified. If the child fails, it
				// is still 0, and that value goes into ChildReifyTraceException together with the
				// expected total of 1.
				counter += 1;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0", "id", 1, counter, e);
			}
			try {
				// annotationASTs[0] exists here because the name check above required exactly one
				// annotation name, and the lengths were asserted equal.
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0(id, anno_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0 constructDirect(final Object[] children, final Object[] annos) {
			// No length checks are made here. Children and annotations come from separate arrays,
			// so the counter is reset to 0 before reading annos, and each array is read at index
			// 0.
			int counter = 0;
			final Object id = children[counter];
			counter += 1;
			counter = 0;
			final Object anno_silver_core_location = annos[counter];
			counter += 1;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0(id, anno_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NDirectDeclarator_c> getNonterminalton() {
			return NDirectDeclarator_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return " => top::DirectDeclarator_c ::= id::Identifier_c ";
		}

		@Override
		public int getChildCount() {
			// The answer comes from childTypes, so it is 1.
			return childTypes.length;
		}

		@Override
		public int getAnnoCount() {
			// This matches the one location annotation that reify requires.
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
	public final int getNumberOfChildren() {
		// This must agree with childTypes.length and with the cases handled in getChild.
		return 1;
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NDirectDeclarator_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NDirectDeclarator_c> {

		public Factory() {
		}

		@Override
		public final NDirectDeclarator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not used. The arrays must hold at least one element each; an empty
			// array throws ArrayIndexOutOfBoundsException.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The type is curried: a function of the one Identifier_c child and the named location
			// annotation, which returns DirectDeclarator_c.
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }),
									new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")),
							new BaseTypeRep("silver:core:Location")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_121_0";
		}

	}

}
