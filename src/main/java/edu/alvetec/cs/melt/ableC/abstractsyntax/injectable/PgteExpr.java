/*
 * Models a greater-than-or-equal comparison between two expressions that prints as `>=` between
 * its operands and gets its other behavior by forwarding to the host comparison node. Each
 * instance holds two possibly unevaluated children and a location annotation. Attribute equations
 * live in static tables shared by every instance, and the runtime reaches them by index through
 * the getters. `initProductionAttributeDefinitions` fills those tables. It can only run after the
 * static block has allocated the per-child rows, and after the cast `localAttributes` slots
 * already hold `CollectionAttribute` objects. `evalForward` reads the `modLhsRhs`,
 * `injectedQualifiers` and `lerrors` locals to build the forwarded tree. `Prodleton` and `Factory`
 * build instances from a reflected AST or from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;

@SuppressWarnings("all")
public final class PgteExpr extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr {

	/**
	 * Position of the left operand, matching case 0 in `getChild`, `getChildLazy` and
	 * `constructDirect`.
	 */
	public final static int i_lhs = 0;

	/**
	 * Position of the right operand, matching case 1 in the same switches.
	 */
	public final static int i_rhs = 1;

	/**
	 * Type names of the two children, in position order, handed out by `Prodleton.getChildTypes`.
	 */
	public final static String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
			"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", };

	/**
	 * Count of local attributes, taken from `Init`; it sizes every local-indexed table below, so
	 * each local key must be below this count.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gteExpr;

	/**
	 * Names of the locals by key, read by `getNameOfLocalAttr`; this class itself stores nothing
	 * into it.
	 */
	public static final String[] occurs_local = new String[PgteExpr.num_local_attrs];

	/**
	 * Synthesized equations indexed by the `NExpr` synthesized-attribute numbering; this class
	 * fills only the `pp` slot, so `getSynthesized` yields null for the others.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

	/**
	 * One row per child, each indexed by `NExpr` inherited-attribute numbering; the rows are
	 * created in the static block below and filled in `initProductionAttributeDefinitions`.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[2][];

	/**
	 * Equations for locals by key; some slots are cast to `CollectionAttribute` and given a base,
	 * while the `modLhsRhs` slot is assigned a plain `Lazy`.
	 */
	public final static Lazy[] localAttributes = new Lazy[PgteExpr.num_local_attrs];

	/**
	 * Decoration sites for locals by key, returned as-is by `getLocalDecSite`; this class writes
	 * no entry.
	 */
	public final static Lazy[] localDecSites = new Lazy[PgteExpr.num_local_attrs];

	/**
	 * Per-local inherited equation rows; this class leaves every row null.
	 */
	public final static Lazy[][] localInheritedAttributes = new Lazy[PgteExpr.num_local_attrs][];

	/**
	 * Inherited equations given to the forwarded tree, returned by
	 * `getForwardInheritedAttributes`; nothing is stored into it here.
	 */
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

	/**
	 * Per-local forward flags; untouched here, so every entry keeps Java's default of false.
	 */
	public final static boolean[] localIsForward = new boolean[PgteExpr.num_local_attrs];

	public final static int[] childInhContextTypeVars = { -1, -1 };

	public final static int[] localInhContextTypeVars = new int[PgteExpr.num_local_attrs];

	static {

		// Both child rows must exist before `initProductionAttributeDefinitions` stores into them;
		// a missing row would make those stores throw `NullPointerException`.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];

		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];

	}

	/**
	 * Holds either a deferred value or the forced `NExpr`; `getChild_lhs` replaces it with the
	 * forced result, while `getChildLazy` hands back whatever is currently stored.
	 */
	private Object child_lhs;

	/**
	 * Same storage rule as the left operand, for the right operand.
	 */
	private Object child_rhs;

	/**
	 * Primary constructor: the uniqueness flag and location go to `NExpr`, and both children are
	 * stored exactly as passed, without forcing them; the `origin` argument is not stored.
	 */
	public PgteExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs,
			final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);

		this.child_lhs = c_lhs;

		this.child_rhs = c_rhs;

	}

	/**
	 * Delegates with a uniqueness flag of false.
	 */
	public PgteExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs,
			final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_rhs, a_silver_core_location);
	}

	/**
	 * Delegates with a null origin.
	 */
	public PgteExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs,
			final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
	}

	/**
	 * Shortest form: null origin and uniqueness false; `reify`, `constructDirect`, `Factory` and
	 * `evalUndecorate` all build through it.
	 */
	public PgteExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_rhs, a_silver_core_location);
	}

	/**
	 * Forces the stored left operand through `Util.demand`, casts it to `NExpr` and writes the
	 * forced value back into the field, so later calls start from the evaluated node instead of
	 * the original deferred one.
	 */
	public final NExpr getChild_lhs() {
		final NExpr result = (NExpr) Util.demand(this.child_lhs);

		this.child_lhs = result;

		return result;
	}

	/**
	 * Same force-and-store step for the right operand.
	 */
	public final NExpr getChild_rhs() {
		final NExpr result = (NExpr) Util.demand(this.child_rhs);

		this.child_rhs = result;

		return result;
	}

	/**
	 * Forcing accessor by position; any index other than 0 or 1 gives null rather than an
	 * exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_lhs();

		case 1:
			return this.getChild_rhs();

		default:
			return null;
		}
	}

	/**
	 * Non-forcing accessor: returns the field content, which may still be deferred; indexes other
	 * than 0 or 1 give null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_lhs;

		case 1:
			return this.child_rhs;

		default:
			return null;
		}
	}

	/**
	 * Neither child has a decoration site, so this yields null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	/**
	 * Must agree with the length of `childTypes` and with `Prodleton.getChildCount`.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Plain table lookup; an index outside the `NExpr` synthesized range throws
	 * `ArrayIndexOutOfBoundsException`, and an unset slot gives null.
	 */
	public Lazy getSynthesized(final int index) {
		return PgteExpr.synthesizedAttributes[index];
	}

	/**
	 * Returns the row for the given local key, which stays null in this class.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PgteExpr.localInheritedAttributes[key];
	}

	/**
	 * Key 0 gives the left child's row and key 1 the right child's; any other key throws on the
	 * array bounds.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PgteExpr.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the decorated children's undecorated forms, kept lazy,
	 * plus this node's own location annotation; origin and uniqueness fall back to the short
	 * constructor's defaults.
	 */
	public Node evalUndecorate(final common.DecoratedNode context) {

		return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PgteExpr(context.childUndecoratedLazy(0),
				context.childUndecoratedLazy(1), anno_silver_core_location);

	}

	/**
	 * Returning true makes the runtime use `evalForward` for this node.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	// Forwards to the host gteExpr over the modified operands, wrapped with injected qualifiers and warnings.
	public Node evalForward(final common.DecoratedNode context) {

		// Nests three nodes, each built lazily: `wrapWarnExpr` takes the `lerrors` local; inside
		// it, `wrapQualifiedExpr` takes the `injectedQualifiers` local; innermost, the host
		// `gteExpr` takes the two modified operands. The host node is built with uniqueness false,
		// and every layer receives the decorated term's location.
		return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr.invoke(
				new OriginContext(context.getNode(), null),
				context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gteExpr),
				new Thunk(
						new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr.invoke(
										new OriginContext(context.getNode(), null),
										context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gteExpr),
										new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgteExpr(
												false,
												new Thunk(
														new Thunk.Evaluable<Object>() {

															@Override
															public final Object eval() {
																// The `modLhsRhs` local is a pair; its first
																// component is the modified left operand.
																return Util
																		.<Object> uncheckedCast(((silver.core.Afst) context
																				.localAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_546_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gteExpr))
																				.getAnno_silver_core_fst());
															}
														}),
												new Thunk(
														new Thunk.Evaluable<Object>() {

															@Override
															public final Object eval() {
																// The second component of the same pair is the
																// modified right operand; the pair itself comes from
																// the one cached local.
																return Util
																		.<Object> uncheckedCast(((silver.core.Asnd) context
																				.localAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_546_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gteExpr))
																				.getAnno_silver_core_snd());
															}
														}),
												new Thunk(
														new Thunk.Evaluable<Object>() {

															@Override
															public final Object eval() {
																// The location is recovered from the term that was
																// decorated; each layer computes it again in its own
																// thunk instead of sharing one value.
																return ((silver.core.Alocation) Util
																		.<Object> uncheckedCast(silver.core.PgetTermThatWasDecorated
																				.invoke(new OriginContext(
																						context.getNode(), null),
																						context)))
																		.getAnno_silver_core_location();
															}
														})), new Thunk(new Thunk.Evaluable<Object>() {

															@Override
															public final Object eval() {
																return ((silver.core.Alocation) Util
																		.<Object> uncheckedCast(silver.core.PgetTermThatWasDecorated
																				.invoke(new OriginContext(
																						context.getNode(), null),
																						context)))
																		.getAnno_silver_core_location();
															}
														}));
							}
						}),
				new Thunk(
						new Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
								// Location for the outermost wrapper, found the same way as for
								// the inner layers.
								return ((silver.core.Alocation) Util
										.<Object> uncheckedCast(silver.core.PgetTermThatWasDecorated
												.invoke(new OriginContext(context.getNode(), null), context)))
										.getAnno_silver_core_location();
							}
						}));

	}

	/**
	 * The shared array of forwarded inherited equations.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return PgteExpr.forwardInheritedAttributes;
	}

	/**
	 * Reads the per-local flag; an out-of-range key throws.
	 */
	public boolean getLocalIsForward(final int key) {
		return PgteExpr.localIsForward[key];
	}

	/**
	 * Local equation by key, including the `CollectionAttribute` slots set up in
	 * `initProductionAttributeDefinitions`.
	 */
	public Lazy getLocal(final int key) {
		return PgteExpr.localAttributes[key];
	}

	/**
	 * Per-key lookup into `localDecSites`.
	 */
	public Lazy getLocalDecSite(final int key) {
		return PgteExpr.localDecSites[key];
	}

	/**
	 * Taken from `Init`, so it agrees with the sizes of the local tables.
	 */
	public final int getNumberOfLocalAttrs() {
		return PgteExpr.num_local_attrs;
	}

	/**
	 * Name lookup by local index; this class stores no names into `occurs_local`.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return PgteExpr.occurs_local[index];
	}

	/**
	 * The same production name appears in `Prodleton.getName`, in `Factory.toString` and in the
	 * `reify` error messages; all of them must change together.
	 */
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:gteExpr";
	}

	/**
	 * The built node always has host `Expr` type, whatever its children are.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Reflection support: checks and rebuilds this production from a generic AST, and reports its
	 * shape to the type-information manager.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PgteExpr> {
		@Override
		public PgteExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; without them a length mismatch shows
			// up later as an array error or a failed name comparison.
			assert annotationNames.length == annotationASTs.length;

			int ia_silver_core_location = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");

			// Unifying against host `Expr` rejects requests for any other result type with a
			// `SilverError` naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError(
						"reify is constructing " + resultType.toString() + ", but found " + givenType.toString()
								+ " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:gteExpr AST.");

			}

			// Exactly two children are accepted; for example, three child ASTs give the message
			// "expected 2 child(ren), but got 3."
			if (childASTs.length != 2) {
				throw new SilverError(
						"Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:gteExpr expected 2 child(ren), but got "
								+ childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };

			// `Arrays.equals` compares order and length, so the annotations must be exactly the
			// single location name; an empty or extra list fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
						"Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:gteExpr expected "
								+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
								+ Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_lhs = null;

			Object c_rhs;

			try {

				// A failure while rebuilding the left child is rewrapped with the child name, the
				// child count 2 and position 0, so the trace points at the operand.
				c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"),
						childASTs[0]);

				c_rhs = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:gteExpr", "lhs", 2,
						0, e);
			}

			Object a_silver_core_location;

			try {

				// The right child is rebuilt the same way and reported at position 1 on failure.
				c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"),
						childASTs[1]);

				a_silver_core_location = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:gteExpr", "rhs", 2,
						1, e);
			}

			try {
				// The location is rebuilt as a `silver:core:Location` from the only annotation
				// AST; failures are rewrapped with the annotation name.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"),
						annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:gteExpr",
						"silver:core:location", e);
			}

			// The short constructor leaves origin null and uniqueness false.
			return new PgteExpr(c_lhs, c_rhs, a_silver_core_location);
		}

		@Override
		public PgteExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			final Object c_lhs = children[counter];
			counter++;

			final Object c_rhs = children[counter];
			counter++;

			// Annotations are indexed from zero in their own array, so the counter restarts before
			// reading them.
			counter = 0;

			final Object a_silver_core_location = annos[counter];
			counter++;

			return new PgteExpr(c_lhs, c_rhs, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:gteExpr";
		}

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.nonterminalton;
		}

		/**
		 * Signature text: a host `Expr` built from two host `Expr` children.
		 */
		public String getTypeUnparse() {
			return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
		}

		/**
		 * Must match the number of children read in `constructDirect` and checked in `reify`.
		 */
		public int getChildCount() {
			return 2;
		}

		/**
		 * One annotation, the location, matching `expectedAnnotationNames`.
		 */
		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return PgteExpr.occurs_inh;
		}

		public String[] getChildTypes() {
			return PgteExpr.childTypes;
		}

		/**
		 * Exposes the same shared child rows that `initProductionAttributeDefinitions` fills.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return PgteExpr.childInheritedAttributes;
		}

	}

	/**
	 * One shared `Prodleton` for the class, returned by `getProdleton`.
	 */
	public final static RTTIManager.Prodleton<PgteExpr> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PgteExpr> getProdleton() {
		return PgteExpr.prodleton;
	}

	public static final class Factory extends NodeFactory<NExpr> {

		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PgteExpr(children[0], children[1], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type built inside-out: a function with two positional arguments and
			// a named `location` argument, applied to `Expr`, `Expr`, `Location` and finally the
			// `Expr` result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(
					new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }),
							new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
					new BaseTypeRep("silver:core:Location")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:gteExpr";
		}

	}

	/**
	 * Shared factory instance for calling this production as a function value.
	 */
	public final static NodeFactory<NExpr> factory = new Factory();

	/**
	 * Fills the static equation tables. It assumes that the child rows already exist and that the
	 * cast `localAttributes` slots hold `CollectionAttribute` objects; otherwise the stores and
	 * casts here throw.
	 */
	static void initProductionAttributeDefinitions() {
		// The left child gets this node's `env` unchanged.
		PgteExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(
						edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};

		// The right child receives the same environment, so both operands see identical bindings.
		PgteExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(
						edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};

		// The control-statement context is copied to the left child unchanged.
		PgteExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(
						edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};

		// The right child gets the same copy.
		PgteExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(
						edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};

		// Pretty-prints as parenthesized `lhs >= rhs`, joining the children's `pp` values with
		// spaces around the `>=` text. For operands that print as `x` and `1`, the result reads
		// `(x >= 1)`.
		PgteExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return silver.langutil.pp.Pparens.invoke(new OriginContext(context.getNode(), null),

						new Thunk(
								new Thunk.Evaluable<Object>() {

									@Override
									public final Object eval() {
										return silver.langutil.pp.PppConcat.invoke(
												new OriginContext(context.getNode(), null),
												new ConsCell(
														context.childDecoratedSynthesizedLazy(
																0,
																edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
														new ConsCell(
																new Thunk(
																		new Thunk.Evaluable<Object>() {

																			@Override
																			public final Object eval() {
																				return silver.langutil.pp.Pspace
																						.invoke(
																								new OriginContext(
																										context
																												.getNode(),
																										null));
																			}
																		}),
																new ConsCell(
																		new silver.langutil.pp.Ptext(false,
																				new common.StringCatter(">=")),
																		new ConsCell(
																				new Thunk(
																						new Thunk.Evaluable<Object>() {

																							@Override
																							public final Object eval() {
																								return silver.langutil.pp.Pspace
																										.invoke(
																												new OriginContext(
																														context
																																.getNode(),
																														null));
																							}
																						}),
																				new ConsCell(
																						context.childDecoratedSynthesizedLazy(
																								1,
																								edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
																						common.ConsCell.nil))))));
									}
								}));
			}
		};

		((common.CollectionAttribute) PgteExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gteExpr])
				.setBase(new Lazy() {
					// Base value of the `lerrors` collection. It matches the environment against
					// `emptyEnv_i`, following forwards, and then matches the control-statement
					// return type against `nothing`. Both the success path and the fallback give
					// the empty list, so the base contributes no errors. Evaluating it still
					// forces `env`, and possibly the return type.
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return new Thunk(new Thunk.Evaluable<ConsCell>() {

							@Override
							public final ConsCell eval() {
								// The environment is deferred, so it is only forced when the
								// pattern loop starts.
								Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

									@Override
									public final DecoratedNode eval() {
										return (DecoratedNode) context
												.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
									}
								});
								return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {

									@Override
									public final ConsCell eval() {
										Thunk<NMaybe> returnTypeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() {

											@Override
											public final NMaybe eval() {
												// Decorates the inherited control-statement context
												// with this node as parent and no inherited
												// equations, then reads its `returnType`, which is a
												// `Maybe`.
												return (NMaybe) ((Decorable) context
														.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
														.decorate(context,
																(common.Lazy[]) null)
														.synthesized(
																edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
											}
										});
										return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {

											@Override
											public final ConsCell eval() {
												// Fallback used when either match fails; evaluating
												// it gives the empty list.
												Thunk<ConsCell> outerMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {

													@Override
													public final ConsCell eval() {
														return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {

															@Override
															public final ConsCell eval() {
																Thunk<ConsCell> errorMatchFail = new Thunk(
																		new Thunk.Evaluable<ConsCell>() {

																			@Override
																			public final ConsCell eval() {
																				return (ConsCell) Util
																						.<ConsCell> uncheckedCast(silver.core.Perror
																								.invoke(new OriginContext(
																										context
																												.getNode(),
																										null),
																										new common.StringCatter(
																												"Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:542:13\n")));
																			}
																		});
																return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {

																	@Override
																	public final ConsCell eval() {
																		new Thunk(new Thunk.Evaluable<ConsCell>() {

																			@Override
																			public final ConsCell eval() {
																				return (ConsCell) errorMatchFail.eval();
																			}
																		});

																		return common.ConsCell.nil;
																	}
																})).eval();
															}
														})).eval();
													}
												});

												return (new PatternLazy<DecoratedNode, ConsCell>() {

													@Override
													public final ConsCell eval(final DecoratedNode context,
															DecoratedNode scrutineeIter) {
														// Walks the forwarding chain of the environment.
														// Each step either matches `emptyEnv_i` or moves to
														// that node's forward. A node with neither ends in
														// the fallback. For example, an environment that
														// forwards once to `emptyEnv_i` matches on the
														// second pass.
														while (true) {
															final DecoratedNode scrutinee = scrutineeIter;
															Node scrutineeNode = scrutinee.getNode();
															if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {

																return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {

																	@Override
																	public final ConsCell eval() {
																		Thunk<ConsCell> emptyEnvMatchFail = new Thunk(
																				new Thunk.Evaluable<ConsCell>() {

																					@Override
																					public final ConsCell eval() {
																						return (ConsCell) outerMatchFail
																								.eval();
																					}
																				});

																		return (new PatternLazy<NMaybe, ConsCell>() {

																			@Override
																			public final ConsCell eval(
																					final DecoratedNode context,
																					NMaybe scrutineeIter) {
																				NMaybe scrutineeNode = scrutineeIter;
																				// Only `nothing` matches here; any other `Maybe`
																				// value goes to the fallback, which also yields the
																				// empty list.
																				if (scrutineeNode instanceof silver.core.Pnothing) {

																					return common.ConsCell.nil;
																				}

																				return (ConsCell) emptyEnvMatchFail
																						.eval();
																			}
																		}).eval(context, returnTypeMaybe.eval());
																	}
																})).eval();
															}

															// Following forwards lets a node that only reduces
															// to an empty environment still match; the loop ends
															// once a node has no forward.
															if (scrutineeIter.getNode().hasForward()) {
																scrutineeIter = scrutineeIter.forward();
															} else {
																return (ConsCell) outerMatchFail.eval();
															}
														}
													}
												}).eval(context, envScrutinee.eval());
											}
										})).eval();
									}
								})).eval();
							}
						}).eval();
					}
				});
		((common.CollectionAttribute) PgteExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gteExpr])
				.setBase(new Lazy() {
					// Base of the `runtimeMods` collection, built with the same two-level match as
					// the `lerrors` base; both the matching path and the fallback give the empty
					// list.
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return new Thunk(new Thunk.Evaluable<ConsCell>() {

							@Override
							public final ConsCell eval() {
								Thunk<DecoratedNode> modsEnvScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

									@Override
									public final DecoratedNode eval() {
										// Deferred environment, forced when the matching loop
										// starts.
										return (DecoratedNode) context
												.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
									}
								});
								return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {

									@Override
									public final ConsCell eval() {
										Thunk<NMaybe> modsReturnTypeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() {

											@Override
											public final NMaybe eval() {
												// The return type again comes from decorating the
												// control-statement context with this node as parent
												// and reading `returnType`.
												return (NMaybe) ((Decorable) context
														.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
														.decorate(context,
																(common.Lazy[]) null)
														.synthesized(
																edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
											}
										});
										return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {

											@Override
											public final ConsCell eval() {
												// The fallback for this collection; it also
												// evaluates to the empty list.
												Thunk<ConsCell> modsOuterMatchFail = new Thunk(
														new Thunk.Evaluable<ConsCell>() {

															@Override
															public final ConsCell eval() {
																return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {

																	@Override
																	public final ConsCell eval() {
																		Thunk<ConsCell> modsErrorMatchFail = new Thunk(
																				new Thunk.Evaluable<ConsCell>() {

																					@Override
																					public final ConsCell eval() {
																						return (ConsCell) Util
																								.<ConsCell> uncheckedCast(silver.core.Perror
																										.invoke(new OriginContext(
																												context
																														.getNode(),
																												null),
																												new common.StringCatter(
																														"Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:545:17\n")));
																					}
																				});

																		return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {

																			@Override
																			public final ConsCell eval() {
																				new Thunk(new Thunk.Evaluable<ConsCell>() {

																					@Override
																					public final ConsCell eval() {
																						return (ConsCell) modsErrorMatchFail
																								.eval();
																					}
																				});

																				return common.ConsCell.nil;
																			}
																		})).eval();
																	}
																})).eval();
															}
														});

												return (new PatternLazy<DecoratedNode, ConsCell>() {

													@Override
													public final ConsCell eval(final DecoratedNode context,
															DecoratedNode scrutineeIter) {
														// Same forwarding walk over the environment as in
														// `lerrors`; it ends at an `emptyEnv_i` match or at
														// a node without a forward.
														while (true) {
															final DecoratedNode scrutinee = scrutineeIter;
															Node scrutineeNode = scrutinee.getNode();
															if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {

																return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {

																	@Override
																	public final ConsCell eval() {
																		Thunk<ConsCell> modsEmptyEnvMatchFail = new Thunk(
																				new Thunk.Evaluable<ConsCell>() {

																					@Override
																					public final ConsCell eval() {
																						return (ConsCell) modsOuterMatchFail
																								.eval();
																					}
																				});

																		return (new PatternLazy<NMaybe, ConsCell>() {

																			@Override
																			public final ConsCell eval(
																					final DecoratedNode context,
																					NMaybe scrutineeIter) {
																				NMaybe scrutineeNode = scrutineeIter;
																				// A `nothing` return type matches; anything else
																				// goes to the fallback.
																				if (scrutineeNode instanceof silver.core.Pnothing) {

																					return common.ConsCell.nil;
																				}

																				return (ConsCell) modsEmptyEnvMatchFail
																						.eval();
																			}
																		}).eval(context, modsReturnTypeMaybe.eval());
																	}
																})).eval();
															}

															if (scrutineeIter.getNode().hasForward()) {
																scrutineeIter = scrutineeIter.forward();
															} else {
																return (ConsCell) modsOuterMatchFail.eval();
															}
														}
													}
												}).eval(context, modsEnvScrutinee.eval());
											}
										})).eval();
									}
								})).eval();
							}
						}).eval();
					}
				});
		// The `modLhsRhs` pair comes from `applyLhsRhsMods`, which gets `runtimeMods` lazily and
		// both decorated children. `evalForward` reads its first and second components as the new
		// operands, so `runtimeMods` is only forced when those operands are needed.
		PgteExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_546_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gteExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context
						.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gteExpr),
						context.childDecoratedLazy(0), context.childDecoratedLazy(1));
			}
		};

		((common.CollectionAttribute) PgteExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_gteExpr])
				.setBase(new Lazy() {
					// Base of the `injectedQualifiers` collection, read lazily by the
					// `wrapQualifiedExpr` layer in `evalForward`; the same environment and
					// return-type match gives the empty list on every path.
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return new Thunk(new Thunk.Evaluable<ConsCell>() {

							@Override
							public final ConsCell eval() {
								Thunk<DecoratedNode> qualsEnvScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

									@Override
									public final DecoratedNode eval() {
										// Deferred environment for the qualifier match.
										return (DecoratedNode) context
												.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
									}
								});
								return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {

									@Override
									public final ConsCell eval() {
										Thunk<NMaybe> qualsReturnTypeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() {

											@Override
											public final NMaybe eval() {
												// Decorates the control-statement context with this
												// node as parent, then reads `returnType` for the
												// inner match.
												return (NMaybe) ((Decorable) context
														.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
														.decorate(context,
																(common.Lazy[]) null)
														.synthesized(
																edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
											}
										});
										return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {

											@Override
											public final ConsCell eval() {
												// The fallback for the qualifier base gives the
												// empty list.
												Thunk<ConsCell> qualsOuterMatchFail = new Thunk(
														new Thunk.Evaluable<ConsCell>() {

															@Override
															public final ConsCell eval() {
																return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {

																	@Override
																	public final ConsCell eval() {
																		Thunk<ConsCell> qualsErrorMatchFail = new Thunk(
																				new Thunk.Evaluable<ConsCell>() {

																					@Override
																					public final ConsCell eval() {
																						return (ConsCell) Util
																								.<ConsCell> uncheckedCast(silver.core.Perror
																										.invoke(new OriginContext(
																												context
																														.getNode(),
																												null),
																												new common.StringCatter(
																														"Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:549:24\n")));
																					}
																				});

																		return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {

																			@Override
																			public final ConsCell eval() {
																				new Thunk(new Thunk.Evaluable<ConsCell>() {

																					@Override
																					public final ConsCell eval() {
																						return (ConsCell) qualsErrorMatchFail
																								.eval();
																					}
																				});

																				return common.ConsCell.nil;
																			}
																		})).eval();
																	}
																})).eval();
															}
														});

												return (new PatternLazy<DecoratedNode, ConsCell>() {

													@Override
													public final ConsCell eval(final DecoratedNode context,
															DecoratedNode scrutineeIter) {
														// Forwarding walk over the environment, the same as
														// in the two other bases.
														while (true) {
															final DecoratedNode scrutinee = scrutineeIter;
															Node scrutineeNode = scrutinee.getNode();
															if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {

																return (ConsCell) (new Thunk(new Thunk.Evaluable<ConsCell>() {

																	@Override
																	public final ConsCell eval() {
																		Thunk<ConsCell> qualsEmptyEnvMatchFail = new Thunk(
																				new Thunk.Evaluable<ConsCell>() {

																					@Override
																					public final ConsCell eval() {
																						return (ConsCell) qualsOuterMatchFail
																								.eval();
																					}
																				});

																		return (new PatternLazy<NMaybe, ConsCell>() {

																			@Override
																			public final ConsCell eval(
																					final DecoratedNode context,
																					NMaybe scrutineeIter) {
																				NMaybe scrutineeNode = scrutineeIter;
																				// Only `nothing` matches; any other value takes the
																				// fallback.
																				if (scrutineeNode instanceof silver.core.Pnothing) {

																					return common.ConsCell.nil;
																				}

																				return (ConsCell) qualsEmptyEnvMatchFail
																						.eval();
																			}
																		}).eval(context, qualsReturnTypeMaybe.eval());
																	}
																})).eval();
															}

															// Moves to the forwarded environment until one
															// matches `emptyEnv_i` or has no forward left.
															if (scrutineeIter.getNode().hasForward()) {
																scrutineeIter = scrutineeIter.forward();
															} else {
																return (ConsCell) qualsOuterMatchFail.eval();
															}
														}
													}
												}).eval(context, qualsEnvScrutinee.eval());
											}
										})).eval();
									}
								})).eval();
							}
						}).eval();
					}
				});
	}
}
