/*
 * Represents one non-empty link of a DeclarationList_c: a head Declaration_c child, a tail
 * DeclarationList_c child and a location annotation. Children are stored as they are given,
 * possibly unevaluated, and are forced and cached the first time a typed getter reads them.
 * Attribute definitions live in static Lazy tables that every instance shares, and
 * initProductionAttributeDefinitions fills the synthesized entries, so those entries are null
 * until it has run. The nested Factory and Prodleton build instances from argument arrays or from
 * reified ASTs, checking the reified shape before the children are converted.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings({ "unused", "unchecked", "static-method" })
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0 extends
        edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationList_c {
	// Index of the head child; used by getChild, getChildLazy and the attribute tables, and it
	// matches the first entry of childTypes.
	public static final int i_h = 0;
	// Index of the tail child, matching the second entry of childTypes.
	public static final int i_t = 1;
	public static final String[] childTypes = {
	        "edu:umn:cs:melt:ableC:concretesyntax:Declaration_c",
	        "edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c" };
	// Count of local attributes taken from Init; it sizes every per-local array below, so all
	// those arrays have the same length.
	public static final int num_local_attrs =
	        Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	// One slot per synthesized attribute of DeclarationList_c, indexed by the Init constants;
	// slots stay null until initProductionAttributeDefinitions assigns them.
	public static final common.Lazy[] synthesizedAttributes =
	        new common.Lazy[num_syn_attrs];
	// One row per child; each row is sized in the static block by the inherited-attribute count of
	// that child's own nonterminal, not of this one.
	public static final common.Lazy[][] childInheritedAttributes =
	        new common.Lazy[2][];
	public static final common.Lazy[] localAttributes =
	        new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites =
	        new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes =
	        new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes =
	        new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[i_h] =
		        new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c.num_inh_attrs];
		childInheritedAttributes[i_t] =
		        new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationList_c.num_inh_attrs];
	}

	// Holds either a not-yet-demanded value or the demanded NDeclaration_c; getChild_h overwrites
	// it with the demanded result.
	private Object child_h;
	private Object child_t;

	// Only isUniqueInvocation and the location go to the superclass; the children are kept as
	// given, without being forced.
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0(
	        final NOriginInfo o,
	        final boolean isUniqueInvocation, final Object c_h,
	        final Object c_t, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	// Convenience constructor
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0(
	        final NOriginInfo o, final Object c_h, final Object c_t, final Object a_silver_core_location) {
		this(o, false, c_h, c_t, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0(
	        final boolean isUniqueInvocation,
	        final Object c_h, final Object c_t, final Object a_silver_core_location) {
		// Delegates with a null origin.
		this(null, isUniqueInvocation, c_h, c_t, a_silver_core_location);
	}

	// Convenience constructor
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0(
	        final Object c_h, final Object c_t, final Object a_silver_core_location) {
		// The cast makes the call resolve to the convenience constructor that takes an origin,
		// which then passes false for isUniqueInvocation.
		this((NOriginInfo) null, c_h, c_t, a_silver_core_location);
	}

	// Demands the stored head and writes the result back, so later calls reuse the forced node; a
	// demanded value that is not an NDeclaration_c fails the cast with ClassCastException.
	public final edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c getChild_h() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c result =
		        (edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c) common.Util
		                .demand(this.child_h);
		this.child_h = result;
		return result;
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationList_c getChild_t() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationList_c result =
		        (edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationList_c) common.Util
		                .demand(this.child_t);
		this.child_t = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_h:
			return this.getChild_h();
		case i_t:
			return this.getChild_t();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_h:
			return this.child_h;
		case i_t:
			return this.child_t;
		default:
			return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {

		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0(context.childUndecoratedLazy(i_h),
		        context.childUndecoratedLazy(i_t), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError(
		        "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0 erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep(
		        "edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c");
	}

	// Builds nodes from positional arrays: children[0] is the head, children[1] the tail,
	// annotations[0] the location. The origin comes from
	// originCtx.makeNewConstructionOrigin(true).
	public final static class Factory extends NodeFactory<NDeclarationList_c> {

		@Override
		public final NDeclarationList_c invoke(
		        final common.OriginContext originCtx, final Object[] children,
		        final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0(
			        originCtx.makeNewConstructionOrigin(true), children[0],
			        children[1], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes the curried constructor type: it takes a Declaration_c, then a
			// DeclarationList_c, then a Location for the named location parameter, and yields a
			// DeclarationList_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
			                new common.AppTypeRep(
			                        new common.FunctionTypeRep(2, new String[] {"location"}),
			                        new common.BaseTypeRep(
			                                "edu:umn:cs:melt:ableC:concretesyntax:Declaration_c")),
			                new common.BaseTypeRep(
			                        "edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep(
			                "edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0";
		}
	}

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0> getProdleton() {
		return prodleton;
	}

	// A single shared Prodleton that getProdleton returns for every instance.
	public final static common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0> prodleton =
	        new Prodleton();

	public final static NodeFactory<NDeclarationList_c> factory = new Factory();

	public final static class Prodleton
	        extends
	        common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0> {

		// Reify
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0 reify(
		        final NAST origAST, final common.ConsCell rules,
		        final common.TypeRep resultType,
		        final NAST[] childASTs,
		        final String[] annotationNames, final NAST[] annotationASTs) {
			// The assertion only runs when assertions are enabled; the later index into
			// annotationASTs relies on both arrays lining up.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType =
			        new BaseTypeRep(
			                "edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c");

			// The result type must unify with DeclarationList_c before any child is converted, so
			// a mismatch fails early without reifying anything.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing "
				        + resultType.toString() + ", but found "
				        + givenType.toString()
				        + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0 AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError(
				        "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0 expected 2 child(ren), but got "
				                + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals requires exactly one name, silver:core:location; extra, missing or
			// differently named annotations are rejected, and an empty array is reported as
			// "none".
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError(
				        "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0 expected "
				                + Util.namesToString(expectedAnnotationNames,
				                        "no") + " annotation(s), but got "
				                + Util.namesToString(annotationNames, "none")
				                + ".");
			}

			Object c_h = null;
			Object c_t;
			try {
				c_h = common.Reflection.reify(rules,
				        new BaseTypeRep(
				                "edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"),
				        childASTs[0]);

				c_t = null;
			} catch (final common.exceptions.SilverException e) {
				// Wraps the failure with the child name h, the child count 2 and index 0, so the
				// error shows which child of the AST could not be reified.
				throw new common.exceptions.ChildReifyTraceException(
				        "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0",
				        "h",
				        2, 0, e);
			}

			try {
				c_t = common.Reflection.reify(rules,
				        new BaseTypeRep(
				                "edu:umn:cs:melt:ableC:concretesyntax:DeclarationList_c"),
				        childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				// Same wrapping for the tail, with name t and index 1.
				throw new common.exceptions.ChildReifyTraceException(
				        "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0",
				        "t",
				        2, 1, e);
			}

			Object a_silver_core_location;
			try {
				// Safe to index 0 because the name check above has already required exactly one
				// annotation.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0", "silver:core:location", e);
			}
			// The origin records the source AST and the rules and is tagged as set by reification,
			// unlike Factory, which asks the origin context for a new construction origin.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0(
			        new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,
			                OriginsUtil.SET_FROM_REIFICATION_OIT),
			        c_h, c_t, a_silver_core_location);

		}

		// Direct
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0 constructDirect(
		        final Object[] children, final Object[] annos) {
			int counter = 0;

			// Reads the children in order, head then tail; the annotations must hold the location
			// at index 0.
			final Object c_h = children[counter++];
			final Object c_t = children[counter++];
			counter = 0;
			// The three-argument constructor gives this node a null origin.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0(
			        c_h, c_t, annos[0]);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_448_0";
		}

		@Override
		public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationList_c> getNonterminalton() {
			return edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationList_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// A readable signature showing the parent, the two child names with their types and
			// their order.
			return " => top::DeclarationList_c ::= h::Declaration_c t::DeclarationList_c ";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			// The single annotation is the location.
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	// Must run before any DeclarationList_c node of this production has these attributes demanded,
	// or getSynthesized hands back null for them.
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationList_c] =
		        new common.Lazy() {
			        @Override
			        public final Object eval(final DecoratedNode context) {
				        final common.OriginContext originCtx =
				                context.originCtx;
				        // Conses the head's ast onto the tail's ast, both passed lazily, so the
				        // list keeps declaration order; for example, a head ast a1 and a tail ast
				        // of [a2, a3] give [a1, a2, a3]. The origin context is built from this
				        // node with null for its second argument.
				        return silver.core.Pcons.invoke(
				                new OriginContext(context.getNode(), null),
				                context.childDecoratedSynthesizedLazy(
				                        i_h,
				                        Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c),
				                context.childDecoratedSynthesizedLazy(
				                        i_t,
				                        Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationList_c));
			        }
		        };

		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationList_c] =
		        new common.Lazy() {
			        @Override
			        public final Object eval(final DecoratedNode context) {
				        final common.OriginContext originCtx =
				                context.originCtx;
				        // Always false, because this production always carries a head declaration.
				        return false;
			        }
		        };
	}

}
