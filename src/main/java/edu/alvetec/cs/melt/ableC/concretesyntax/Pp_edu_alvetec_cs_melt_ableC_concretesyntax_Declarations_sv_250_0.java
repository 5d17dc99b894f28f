/*
 * Represents one Expr_c alternative with three children and a location annotation: a
 * TypeNames_NEVER_t token, a TypeNames_c subtree and an AllowSEUDecl_t token. Each child is kept
 * as given, possibly unevaluated, until a getChild call demands it and caches the result back in
 * its field. The one attribute equation, installed by initProductionAttributeDefinitions, sets ast
 * to a PerrorExpr holding one error located at the decorated term. Nodes come from the
 * constructors, from Factory with positional arrays, or from Prodleton.reify, which checks type,
 * child count and annotation names before reifying each child. All attribute tables are static, so
 * every instance shares them.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.Perr;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0 extends NExpr_c {

	/**
	 * Main constructor. The origin argument is not stored; isUniqueInvocation and the location go
	 * to the superclass, and the three children are kept unforced.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0(final NOriginInfo origin, final boolean isUniqueInvocation,
			final Object neverChild, final Object typeNamesChild, final Object allowSEUDeclChild, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.neverChild = neverChild;
		this.typeNamesChild = typeNamesChild;
		this.allowSEUDeclChild = allowSEUDeclChild;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0(final NOriginInfo origin, final Object neverChild, final Object typeNamesChild,
			final Object allowSEUDeclChild, final Object a_silver_core_location) {
		this(origin, false, neverChild, typeNamesChild, allowSEUDeclChild, a_silver_core_location);
	}

	/**
	 * Passes a null origin, which this class never reads.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0(final boolean isUniqueInvocation, final Object neverChild, final Object typeNamesChild,
			final Object allowSEUDeclChild, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, neverChild, typeNamesChild, allowSEUDeclChild, a_silver_core_location);
	}

	/**
	 * Uses both defaults: null origin and isUniqueInvocation false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0(final Object neverChild, final Object typeNamesChild,
			final Object allowSEUDeclChild, final Object a_silver_core_location) {
		this(null, neverChild, typeNamesChild, allowSEUDeclChild, a_silver_core_location);
	}

	/**
	 * Sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0;

	/**
	 * Child indices run opposite to the name suffixes: _G_2 is position 0, _G_1 is 1 and _G_0 is
	 * 2. getChild, getChildLazy and reify all use this order.
	 */
	public static final int i__G_2 = 0;

	private Object neverChild;

	/**
	 * Demands the stored value, casts it and writes it back, so later calls and getChildLazy see
	 * the forced child rather than the original thunk.
	 */
	public final TTypeNames_NEVER_t getChild__G_2() {
		final TTypeNames_NEVER_t result = (TTypeNames_NEVER_t)Util.demand(neverChild);
		neverChild = result;
		return result;
	}

	public static final int i__G_1 = 1;

	private Object typeNamesChild;

	public final NTypeNames_c getChild__G_1() {
		final NTypeNames_c result = (NTypeNames_c)Util.demand(typeNamesChild);
		typeNamesChild = result;
		return result;
	}

	public static final int i__G_0 = 2;

	private Object allowSEUDeclChild;

	public final TAllowSEUDecl_t getChild__G_0() {
		final TAllowSEUDecl_t result = (TAllowSEUDecl_t)Util.demand(allowSEUDeclChild);
		allowSEUDeclChild = result;
		return result;
	}

	/**
	 * Forces the child at the index; any index other than 0, 1 or 2 yields null rather than
	 * throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_2:
			return getChild__G_2();
		case i__G_1:
			return getChild__G_1();
		case i__G_0:
			return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the child as currently stored, without forcing it; before the first getChild call
	 * this may still be unevaluated.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_2:
			return neverChild;
		case i__G_1:
			return typeNamesChild;
		case i__G_0:
			return allowSEUDeclChild;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 3; }
	/**
	 * Only position 1, the TypeNames_c subtree, carries a nonterminal type name; the two token
	 * positions are null.
	 */
	public static final String[] childTypes = {
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c",
		null
	};

	/**
	 * Reads the shared static table; an index at or beyond NExpr_c.num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr_c.num_syn_attrs];
	/**
	 * One row per child. Only row 1 is allocated, in the static block below, so
	 * getChildInheritedAttributes(0) and (2) return null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	static {
		// Row for the TypeNames_c child, one slot per inherited attribute of that nonterminal.
		childInheritedAttributes[1] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NTypeNames_c.num_inh_attrs];

	}
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr_c.num_inh_attrs];

	/**
	 * Builds an undecorated copy. Both tokens and the location are reused as stored, and child 1
	 * is taken lazily from the context. The four-argument constructor leaves origin null and
	 * isUniqueInvocation false.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0(neverChild, context.childUndecoratedLazy(1), allowSEUDeclChild, anno_silver_core_location);
	}

	/**
	 * Because this returns false, evalForward below should never be reached; if it is, it throws.
	 */
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	/**
	 * Every entry defaults to false, so getLocalIsForward is false for any valid key.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public Lazy getLocal(final int key) { return localAttributes[key]; }

	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	/**
	 * Entries stay null unless assigned; getNameOfLocalAttr returns them as they are.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0"; }

	/**
	 * A new BaseTypeRep is built on each call.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
	}

	/**
	 * -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Until this runs, the ast slot of synthesizedAttributes is null, and getSynthesized returns
	 * null for it.
	 */
	static final void initProductionAttributeDefinitions() {
		// The ast equation builds a PerrorExpr with a false flag, a one-element list (a Perr
		// consed onto nil) and a location. Each thunk is evaluated only when its value is read.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {

				final OriginContext originCtx = context.originCtx;
					// The Perr gets a construction origin from a fresh OriginContext for this
					// node, with makeNewConstructionOrigin(true).
					return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr(false, new ConsCell(new Perr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false, new Thunk(new Thunk.Evaluable<Object>() {


			@Override
			public final Object eval() {


				// Recovers the location from the term that was decorated. The cast to Alocation
				// fails with ClassCastException if that term lacks the annotation type.
				return ((silver.core.Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
			}

		}), new Thunk(new Thunk.Evaluable<Object>() {


			@Override
			public final Object eval() {


				// Appends the two pieces through the String semigroup, giving "Internal Error.
				// Placeholder for TypeNames_c should not appear in the tree."
				return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { new StringCatter("Internal Error. "), new StringCatter("Placeholder for TypeNames_c should not appear in the tree.") }, null);
			}

		})), ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {


			@Override
			public final Object eval() {


				// Same computation as the Perr's location, so the error and the PerrorExpr point
				// at the same source span.
				return ((silver.core.Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
			}

		}));
			}
		};


	}

	/**
	 * Single shared instance, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0> {

		/**
		 * Runs its checks in order (result type, child count, annotation names), then reifies the
		 * children by position and finally the location.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0 reify(final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled. Without them, a shorter annotationASTs
			// still fails at the annotationASTs[0] read below.
			assert(annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;

			Object a_silver_core_location = null;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
			// Unification must succeed. Asking for Expr_c passes; any type that cannot unify with
			// Expr_c throws SilverError before any child is touched.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0 AST.");
			}
			// Exactly three child ASTs are accepted; two or four throw.
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0 expected 3 child(ren), but got "
					+ childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals requires exactly the single name silver:core:location. An empty names
			// array, or one with an extra name, throws.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0 expected "
					+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
					+ Util.namesToString(annotationNames, "none") + ".");
			}
			Object neverChild = null;
			// Each child is reified against its declared type. A failure is wrapped with the
			// child's name, the count 3 and its index, so the first bad child stops the whole
			// reify.
			try {
				neverChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0", "_G_2", 3, i__G_2, e);
			}
			Object typeNamesChild = null;
			try {
				typeNamesChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c"), childASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0", "_G_1", 3, i__G_1, e);
			}
			Object allowSEUDeclChild = null;
			try {
				allowSEUDeclChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t"), childASTs[2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0", "_G_0", 3, i__G_0, e);
			}

			try {
				// Index 0 exists here, because the name check above proved exactly one annotation
				// name.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0(neverChild, typeNamesChild, allowSEUDeclChild, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object neverChild = children[counter];
			counter++;
			final Object typeNamesChild = children[counter];
			counter++;
			final Object allowSEUDeclChild = children[counter];
			counter++;
			// The counter restarts at 0 because annotations are indexed separately from children.
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0(neverChild, typeNamesChild, allowSEUDeclChild, a_silver_core_location);
		}

		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0"; }
		@Override
		public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() { return NExpr_c.nonterminalton; }

		@Override
		public String getTypeUnparse() { return " => top::Expr_c ::= 'TypeNames_NEVER_t!!!nevernever1234567890' TypeNames_c AllowSEUDecl_t "; }
		@Override
		public int getChildCount() { return 3; }
		@Override
		public int getAnnoCount() { return 1; }

		@Override
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr_c> {
		@Override
		public final NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and maps the arrays positionally, in the same order as the
			// constructor.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0(children[0], children[1], children[2], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type. Three positional arguments plus the named location are
			// applied in order (the token, TypeNames_c, AllowSEUDecl_t, then Location), and the
			// result is Expr_c.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new FunctionTypeRep(3, new String[] {"location"}),
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t")),
							new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c")),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t")),
					new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_250_0";
		}
	}
}
