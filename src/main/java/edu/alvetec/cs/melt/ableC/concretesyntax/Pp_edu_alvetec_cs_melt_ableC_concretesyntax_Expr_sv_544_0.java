/*
 * Represents a designator written as a dot followed by an identifier, and turns it into an
 * abstract field designator. Children are stored as possibly unevaluated values, and the typed
 * getters force them on first access and cache the result. The one synthesized attribute, set up
 * in initProductionAttributeDefinitions, builds a PfieldDesignator from the inherited
 * givenDesignator and the identifier child's ast attribute. The nested Prodleton rebuilds the node
 * from a reflected AST or a plain argument array, and Factory builds it from an origin context;
 * the static initializer creates one instance of each.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfieldDesignator;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0 extends NDesignator_c {
	public static final int i__G_1 = 0;
	public static final int i_id = 1;
	/**
	 * Entry 0, for the dot token, is null; only the identifier child at index 1 is given a
	 * nonterminal type name.
	 */
	public static final String[] childTypes = new String[] { null, "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c" };
	/**
	 * The count comes from Init and sizes every per-local array below, so all of them share one
	 * index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_dot;
	private Object child_id;

	static {
		// Only child 1 gets a slot array, sized by the identifier's inherited-attribute count;
		// slot 0 stays null, so the dot token carries no inherited attributes.
		childInheritedAttributes[1] = new Lazy[NIdentifier_c.num_inh_attrs];
	}

	/**
	 * Children are kept exactly as passed, forced or not; the three shorter constructors below
	 * fill in a null origin and a false redex flag.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0(final NOriginInfo origin, final boolean redex, final Object c_dot, final Object c_id, final Object a_silver_core_location) {
		super(redex, a_silver_core_location);
		this.child_dot = c_dot;
		this.child_id = c_id;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0(final NOriginInfo origin, final Object c_dot, final Object c_id, final Object a_silver_core_location) {
		this(origin, false, c_dot, c_id, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0(final boolean redex, final Object c_dot, final Object c_id, final Object a_silver_core_location) {
		this(null, redex, c_dot, c_id, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0(final Object c_dot, final Object c_id, final Object a_silver_core_location) {
		this(null, c_dot, c_id, a_silver_core_location);
	}

	public final TDot_t getChild__G_1() {
		// Util.demand forces a pending value, and writing the result back means later calls skip
		// evaluation; a child that is not a TDot_t fails here with a ClassCastException.
		final TDot_t result = (TDot_t)Util.demand(this.child_dot);
		this.child_dot = result;
		return result;
	}

	public final NIdentifier_c getChild_id() {
		final NIdentifier_c result = (NIdentifier_c)Util.demand(this.child_id);
		this.child_id = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Index 0 maps to the dot and 1 to the identifier; any other index yields null instead of
		// throwing.
		switch (index) {
		case i__G_1:
			return this.getChild__G_1();
		case i_id:
			return this.getChild_id();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the stored value without forcing it, so the result is
		// forced only if the typed getter has already run.
		switch (index) {
		case 0:
			return this.child_dot;
		case 1:
			return this.child_id;
		default:
			return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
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
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The dot child is reused as stored, while the identifier comes from the context's
		// undecorated child 1; the location annotation is kept, and the origin is null through the
		// three-argument constructor.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0(this.child_dot, context.childUndecoratedLazy(1), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward below should never be reached; it throws
		// SilverInternalError if it is.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0 erroneously claimed to forward");
	}

	@Override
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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c");
	}

	static void initProductionAttributeDefinitions() {
		// Defines the ast attribute that this production gives its Designator_c.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The new node's origin is built from this node. The designator inherited from the
				// parent and the identifier child's ast attribute are both passed lazily, so
				// neither is computed until the field designator needs it.
				return new PfieldDesignator(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenDesignator__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0>
	{
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0 reify(final NAST ast, final ConsCell rules, final TypeRep expectedType, final NAST[] subtrees, final String[] annotationNames, final NAST[] annotationValues) {
			// This is checked only when assertions are enabled; the annotation check below catches
			// a mismatch either way.
			assert annotationNames.length == annotationValues.length;
			final TypeRep type = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c");
			// The expected type must unify with Designator_c; for example, asking for an Expr_c
			// here throws a SilverError naming both types.
			if (!TypeRep.unify(expectedType, type)) {
				throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + type.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0 AST.");
			}
			// Exactly two subtrees are accepted, so an AST with one or three children is rejected
			// before any child is reified.
			if (subtrees.length != 2) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0" + " expected 2 child(ren), but got " + subtrees.length + '.');
			}
			final String[] an = {"silver:core:location"};
			// Annotation names must equal the single name silver:core:location exactly, so a
			// missing annotation or an extra one throws.
			if (!Arrays.equals(annotationNames, an)) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0" + " expected " + Util.namesToString(an, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');
			}
			Object c_dot = null;
			Object c_id = null;
			// Each child is reified against its own expected type. A failure is rethrown as a
			// ChildReifyTraceException that records the production, the child name, the child
			// count of 2 and the child index.
			try {
				c_dot = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Dot_t"), subtrees[0]);
			}
			catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0", "_G_1", 2, 0, e);
			}
			try {
				c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), subtrees[1]);
			}
			catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0", "id", 2, 1, e);
			}
			Object a_silver_core_location;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationValues[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0", "silver:core:location", e);
			}
			// The origin keeps the source AST and rules and is marked as set by reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0(new PoriginOriginInfo(ast, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dot, c_id, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0 constructDirect(final Object[] children, final Object[] annotations) {
			// Children are read by position, dot first and then identifier; arrays with fewer than
			// two children or no annotation throw ArrayIndexOutOfBoundsException.
			int i = 0;
			final Object c_dot = children[i++];
			final Object c_id = children[i++];
			i = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0(c_dot, c_id, annotations[0]);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NDesignator_c> getNonterminalton() {
			return NDesignator_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// A readable signature of the production, giving its result type, its dot token and
			// its identifier child.
			return " => top::Designator_c ::= '.' id::Identifier_c ";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0.childInheritedAttributes;
		}
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0> prodleton;

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0.prodleton;
	}

	public static final NodeFactory<NDesignator_c> factory;

	static {
		// These run once, when the class loads, after the earlier static block has filled the
		// child slot arrays.
		prodleton = new Prodleton();
		factory = new Factory();
	}

	public static final class Factory extends NodeFactory<NDesignator_c>
	{
		@Override
		public final NDesignator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this path gives the node an origin built from the caller's
			// context with the flag set to true.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// This is a curried type, applied one argument at a time. FunctionTypeRep(2,
			// {"location"}) declares two positional parameters and one named annotation, which are
			// then applied in turn as Dot_t, Identifier_c and Location, with Designator_c as the
			// result.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Dot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_544_0";
		}
	}
}
