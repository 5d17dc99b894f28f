/*
 * Builds and evaluates one tree node that produces a TypeSpecifier_c from a single
 * StructOrUnionSpecifier_c child and a location annotation. The static Lazy tables hold the
 * attribute equations and are shared by every instance; initProductionAttributeDefinitions fills
 * two synthesized slots, one copying realTypeSpecifiers from the decorated child and one returning
 * an empty list for preTypeSpecifiers. Nodes come from the constructors, from Factory.invoke with
 * positional arrays, or from Prodleton.reify, which first checks an AST's result type, child count
 * and annotation names. The child is stored lazily and forced on the first getChild_s call, and
 * the production never forwards.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0 extends NTypeSpecifier_c {
	public static final int i_s = 0; // Child index of s

	/**
	 * One type name per child in child order; Prodleton.getChildTypes returns this same array.
	 */
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c"};

	/**
	 * The local count comes from Init and sizes each of the per-local tables declared below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One slot per synthesized attribute of TypeSpecifier_c; initProductionAttributeDefinitions
	 * fills only two of them, and the rest stay null here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeSpecifier_c.num_syn_attrs];

	/**
	 * The outer index is the child index; the static block allocates the inner array for child s,
	 * sized to StructOrUnionSpecifier_c's inherited attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * getForwardInheritedAttributes returns this, though hasForward is false for this production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeSpecifier_c.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, in child order; child s has -1.
	 */
	public static final int[] childInhContextTypeVars = { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[i_s] = new Lazy[NStructOrUnionSpecifier_c.num_inh_attrs];
	}

	/**
	 * Holds either the unforced value passed to the constructor or, once getChild_s has run, the
	 * forced StructOrUnionSpecifier_c.
	 */
	private Object child_s;

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0> prodleton = new Prodleton();

	/**
	 * The origin argument is neither stored nor passed to super by this constructor; only
	 * isUniqueInvocation and the location reach the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_s = c_s;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0(final NOriginInfo origin, final Object c_s, final Object a_silver_core_location) {
		this(origin, false, c_s, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0(final boolean isUniqueInvocation, final Object c_s, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_s, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0(final Object c_s, final Object a_silver_core_location) {
		this(null, c_s, a_silver_core_location);
	}

	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip the
	 * forcing. The cast throws ClassCastException if the forced value is not an
	 * NStructOrUnionSpecifier_c.
	 */
	public final NStructOrUnionSpecifier_c getChild_s() {
		final NStructOrUnionSpecifier_c result = (NStructOrUnionSpecifier_c) Util.demand(child_s);
		child_s = result;
		return result;
	}

	/**
	 * Only index 0 (i_s) is valid; any other index, such as 1 or -1, yields null rather than an
	 * exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_s: return getChild_s();
			default: return null;
		}
	}

	/**
	 * Returns the field as it currently stands, so the result is unforced before getChild_s runs
	 * and forced afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_s: return child_s;
			default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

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
	 * Rebuilds an undecorated copy from the context's undecorated child and this node's own
	 * location annotation, through the constructor that passes a null origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0(context.childUndecoratedLazy(i_s), anno_silver_core_location);
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Always throws; hasForward returns false, so callers that check it first never reach this.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0 erroneously claimed to forward");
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

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0> {

		public Prodleton() {}

		/**
		 * Checks run in order (result type, child count, annotation names), then the child and the
		 * annotation are reified. A failure in either is rethrown as a trace exception that names
		 * this production.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			// The only expected annotation is location, so its AST sits at index 0 of
			// annotationASTs.
			final int ia_silver_core_location = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");

			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0 AST.");
			}

			if (childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0 expected 1 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = {"silver:core:location"};

			// Arrays.equals is sensitive to length and order, so an empty annotationNames array,
			// or one with an extra name, fails here with a message that lists both sides.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c_s = null;

			Object a_silver_core_location;



			try {
				c_s = Reflection.reify(
					rules,
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c"),
					childASTs[i_s]);
			} catch (final SilverException e) {
				// The arguments name the production, the child "s", the child count 1 and its
				// index 0, then wrap the original failure.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0", "s", 1, i_s, e);
			}

			try {
				a_silver_core_location = Reflection.reify(
					rules,
					new BaseTypeRep("silver:core:Location"),
					annotationASTs[ia_silver_core_location]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0(c_s, a_silver_core_location);
		}

		/**
		 * Children and annotations are separate arrays, so counter is reset to 0 before
		 * annotations are read. The array lengths are not checked, and an empty children array
		 * throws ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_s = children[counter];
			counter += 1;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter += 1;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0(c_s, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0";
		}

		public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
			return NTypeSpecifier_c.nonterminalton;
		}

		/**
		 * Signature text for diagnostics: one child s of StructOrUnionSpecifier_c producing a
		 * TypeSpecifier_c.
		 */
		public String getTypeUnparse() {
			return " => top::TypeSpecifier_c ::= s::StructOrUnionSpecifier_c ";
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

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Must run before any node's attributes are demanded; until then both slots are null and
	 * getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Decorates child s and passes its realTypeSpecifiers value through unchanged.
				return context.childDecorated(i_s).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// preTypeSpecifiers is always the empty list, whatever the child holds.
				return ConsCell.nil;
			}
		};
	}

	public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
		public Factory() {}

		/**
		 * The origin context is ignored; only children[0] and annotations[0] are used, with no
		 * length checks.
		 */
		public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0(children[0], annotations[0]);
		}

		/**
		 * The type is built by applying a function type to StructOrUnionSpecifier_c, then to
		 * Location under the annotation name location, with TypeSpecifier_c as the result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(1,
							new String[] {"location"}),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c")),
					new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_326_0";
		}
	}
}
