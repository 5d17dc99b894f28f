/*
 * Defines the tree node for a type qualifier spelled with the '__volatile__' token, per its
 * unparse string. The node keeps its one token child lazily and forces it on first typed access.
 * initProductionAttributeDefinitions puts two synthesized attributes into static tables that every
 * instance shares: typeQualifiers yields a folded single volatile qualifier, and
 * mutateTypeSpecifiers yields an empty list. Instances come from the constructors, from Factory
 * with positional arrays, or from Prodleton.reify, which checks an AST's type, child count and
 * annotation names before building one. The production never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvolatileQualifier;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c {

	/**
	 * Holds either an unevaluated value or the forced child; getChild__G_0 overwrites it with the
	 * forced result, so it changes type after first access.
	 */
	private Object child;

	public static final int i__G_0 = 0;

	/**
	 * One entry per child, matching the single child reported by getNumberOfChildren and the
	 * Prodleton.
	 */
	public static final String[] childTypes = { null };

	/**
	 * The three shorter constructors all delegate here, filling origin with null and
	 * isUniqueInvocation with false when they are omitted.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0(NOriginInfo origin, boolean isUniqueInvocation, Object child, Object location) {
		super(isUniqueInvocation, location);
		this.child = child;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0(NOriginInfo origin, Object child, Object location) {
		this(origin, false, child, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0(boolean isUniqueInvocation, Object child, Object location) {
		this(null, isUniqueInvocation, child, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0(Object child, Object location) {
		this(null, child, location);
	}

	/**
	 * Accessor for the child named _G_0 of type edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Volatile_t.
	 * @return A {@code CPP_Volatile_t}
	 */
	public final TCPP_Volatile_t getChild__G_0() {
		// Util.demand evaluates the value if it is still lazy; writing it back means later calls,
		// and getChildLazy, see the already forced child instead of evaluating again.
		TCPP_Volatile_t result = (TCPP_Volatile_t) Util.demand(child);
		child = result;
		return result;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_0();
			// Any index other than 0 gives null rather than throwing, so callers must check the
			// index against getNumberOfChildren themselves.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns whatever is stored now, which may still be unevaluated if getChild__G_0 has
			// not run yet.
			case 0: return child;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			// The child has no decoration site, so every index gives null.
			default: return null;
		}
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Reads a static table shared by all instances; a slot is null until
		// initProductionAttributeDefinitions has stored its Lazy.
		return synthesizedAttributes[index];
	}
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeQualifier_c.num_syn_attrs];
	/**
	 * Must run before any attribute of this production is demanded; it fills exactly two slots of
	 * synthesizedAttributes, indexed by constants from the concretesyntax Init class.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds a one-element list, the volatile qualifier followed by nil, and passes it
				// to PfoldQualifier together with an origin context for the current node.
				return PfoldQualifier.invoke(
					new OriginContext(context.getNode(), null),
					new ConsCell(
						new PvolatileQualifier(
							false,
							new Thunk<Object>(
								new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Gets the term that was decorated from context, casts
										// that result to Alocation and reads its location
										// annotation.
										return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(
											new OriginContext(context.getNode(), null),
											context
										))).getAnno_silver_core_location();
									}
								}
							)
						),
						ConsCell.nil
					)
				);
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// This qualifier changes no type specifiers, so the list is always empty.
				return ConsCell.nil;
			}
		};
	}
	/**
	 * The local-attribute count comes from the gcc_exts Init class; every per-local array below is
	 * sized by it, so they all stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One row for the single child; its inherited-attribute definitions are left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public @Override final Node evalUndecorate(final DecoratedNode context) {
		// Undecorating gives back this same node, as no part of it needs rebuilding.
		return this;
	}
	public @Override final boolean hasForward() {
		return false;
	}
	public @Override final Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so callers should never reach this; it throws an internal
		// error instead of returning a node.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0 erroneously claimed to forward");
	}
	/**
	 * Sized by the nonterminal's inherited-attribute count even though this production does not
	 * forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeQualifier_c.num_inh_attrs];
	public @Override final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public @Override final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public @Override final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public @Override final boolean getLocalIsForward(final int key) {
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

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * One entry for child 0, set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0";
	}

	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep is built on each call rather than cached.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
	}

	/**
	 * A single shared Prodleton returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0> {

		public final String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0";
		}

		@Override
		public final String getTypeUnparse() {
			// Shows the production's shape: one TypeQualifier_c built from the '__volatile__'
			// token.
			return " => top::TypeQualifier_c ::= '__volatile__' ";
		}

		@Override
		public final RTTIManager.Nonterminalton<NTypeQualifier_c> getNonterminalton() {
			return NTypeQualifier_c.nonterminalton;
		}

		@Override
		public final int getChildCount() {
			return 1;
		}

		@Override
		public final int getAnnoCount() {
			return 1;
		}

		@Override
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0 constructDirect(Object[] children, Object[] annos) {
			// children and annos are separate arrays, so the counter goes back to 0 before
			// annotations are read: children[0] becomes the child and annos[0] the location.
			int counter = 0;
			Object child = children[counter];
			counter++;
			counter = 0;
			Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0(child, location);
		}

		@Override
		public final String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0.occurs_inh;
		}

		@Override
		public final String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0.childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0.childInheritedAttributes;
		}

		@Override
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0 reify(
			final NAST origAST,
			final ConsCell rules,
			final TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs
		) {
			// The two annotation arrays are walked as parallel arrays, so their lengths must
			// match.
			assert annotationNames.length == annotationASTs.length;
			// Set to 0 and not read afterwards; the code indexes annotationASTs[0] directly.
			int locationIndex = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
			// Fails when the requested result type cannot unify with TypeQualifier_c, for example
			// when a caller asks reify for a different nonterminal.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0 AST.");
			}
			// Exactly one child AST is accepted; zero or two children both throw here.
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals needs exactly the single name silver:core:location; an empty array, a
			// duplicate or any extra name all fail.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0 expected "
					+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
					+ Util.namesToString(annotationNames, "none") + "."
				);
			}
			Object child = null;
			Object location;
			try {
				// The child AST is reified as CPP_Volatile_t using the given rules, so an AST for
				// any other token type fails here.
				child = Reflection.reify(
					rules,
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Volatile_t"),
					childASTs[0]
				);
				location = null;
			} catch(SilverException __se) {
				// Wraps the failure with the production name, the child name _G_0, the child count
				// 1 and the index 0, so the trace shows which child failed.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0", "_G_0", 1, 0, __se);
			}
			try {
				// The location is reified only after the child succeeds, so a bad child is
				// reported first even when the annotation is also wrong.
				location = Reflection.reify(
					rules,
					new BaseTypeRep("silver:core:Location"),
					annotationASTs[0]
				);
			} catch(SilverException __se) {
				// Wraps the failure with the production name and the annotation name, leaving the
				// cause attached.
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0", "silver:core:location", __se);
			}

			// Builds the node through the two-argument constructor, so origin is null and
			// isUniqueInvocation is false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0(child, location);
		}
	}

	@Override
	public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NTypeQualifier_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeQualifier_c> {

		@Override
		public final NTypeQualifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads children[0] as the child and annotations[0] as the location, so each array
			// needs at least one element.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0(children[0], annotations[0]);
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0";
		}

		@Override
		public final AppTypeRep getType() {
			// Describes the production as a function type that takes the CPP_Volatile_t child and
			// a Location annotation named location and gives a TypeQualifier_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Volatile_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c"));
		}

	}
}
