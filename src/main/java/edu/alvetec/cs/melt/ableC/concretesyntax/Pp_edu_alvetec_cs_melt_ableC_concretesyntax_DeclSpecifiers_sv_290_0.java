/*
 * Defines a tree node for a type specifier with one child token and one location annotation, along
 * with the runtime metadata needed to build it, reflect on it and decorate it. There are three
 * ways to create it: the constructors, the Factory from positional arrays, or the Prodleton's
 * reify from an AST value after type, arity and annotation checks. The child is stored as a
 * possibly unevaluated value, and it is demanded and cached the first time it is read. Attribute
 * equations live in static Lazy tables shared by every instance, and the two synthesized slots
 * stay null until initProductionAttributeDefinitions assigns them. The node never forwards.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvoidType;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * prod top::TypeSpecifier_c ::= 'void'
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0 extends NTypeSpecifier_c {

	/**
	 * Index of the sole child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;

	/**
	 * Holds an undemanded value until getChild__G_0 first runs, and the demanded TVoid_t after
	 * that; getChildLazy returns whichever is currently stored.
	 */
	private Object child;

	/**
	 * Every other constructor delegates here. isUniqueInvocation and location are handed to the
	 * superclass, and only child is stored in this class.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0(final NOriginInfo origin,
			final boolean isUniqueInvocation, final Object child,
			final Object location) {
		super(isUniqueInvocation, location);
		this.child = child;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0(final NOriginInfo origin, final Object child,
			final Object location) {
		// Defaults isUniqueInvocation to false.
		this(origin, false, child, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0(final boolean isUniqueInvocation,
			final Object child, final Object location) {
		// Passes a null origin.
		this(null, isUniqueInvocation, child, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0(final Object child, final Object location) {
		// Shortest form, used by reify, constructDirect and Factory.invoke: null origin and not a
		// unique invocation.
		this(null, child, location);
	}

	/** Access the child void. */
	public final TVoid_t getChild__G_0() {
		// Util.demand forces the stored value, and writing it back lets later calls skip
		// evaluation. If the demanded value is not a TVoid_t, the cast throws ClassCastException.
		final TVoid_t result = (TVoid_t) Util.demand(this.child);
		this.child = result;
		return result;
	}

	/** Access a child. */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild__G_0();
		default:
			// Any index other than 0 yields null rather than throwing.
			return null;
		}
	}

	/** Access a child without demanding it. */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child;
		default:
			return null;
		}
	}

	/** Get a child's decoration site. */
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site here, so every index returns null.
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must agree with the length of childInheritedAttributes and with Prodleton.getChildCount.
		return 1;
	}

	/**
	 * The local-attribute count comes from Init, and every local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0;

	/** Local attr occurrence names */
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.num_local_attrs];

	/**
	 * Indexed by the nonterminal's synthesized-attribute numbering from Init, not by a
	 * per-production numbering, so slots without an equation from this production stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeSpecifier_c.num_syn_attrs];

	/** Equations for the local attributes of this production. */
	public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.num_local_attrs];

	/** Decoration sites for the local attributes of this production. */
	public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.num_local_attrs];

	/** Get the current value of a synthesized attribute. */
	public Lazy getSynthesized(final int index) {
		// Returns null for attributes that have no equation here. An index at or beyond
		// NTypeSpecifier_c.num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.synthesizedAttributes[index];
	}

	/** Get the equation for a local attribute of this node's production. */
	public Lazy getLocal(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.localAttributes[index];
	}

	/** Get decoration sites that are local to this node's production. */
	public Lazy getLocalDecSite(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.localDecSites[index];
	}

	/** Get the index'd inherited attribute for each child of the index'd local. */
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.num_local_attrs][];

	/** Get the index'd inherited attribute for each child of the index'd local. */
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.localInheritedAttributes[index];
	}

	/** Inherited attributes supplied to the forward. */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeSpecifier_c.num_inh_attrs];

	/** Get the index'd inherited attribute for each inh attr this node forwards with. */
	public Lazy[] getForwardInheritedAttributes() {
		// Returns the shared static array itself, so every instance sees the same table.
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.forwardInheritedAttributes;
	}

	/** Whether each local attribute is a forward production attribute. */
	public static final boolean localIsForward[] = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.num_local_attrs];

	public boolean getLocalIsForward(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.localIsForward[index];
	}

	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.occurs_local[i];
	}

	/** Inherited-context type variable index for each child (-1 if none). */
	public static final int[] childInhContextTypeVars = new int[]{ -1 };

	/**
	 * The outer length of 1 matches the single child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/** Get the index'd inherited attribute for the index'd child. */
	public Lazy[] getChildInheritedAttributes(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.childInheritedAttributes[index];
	}

	/** Inherited-context type variable index for each local attribute. */
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.num_local_attrs];

	/** Invocation string of the production that this node is an instance of. */
	@Override
	public String getName() {
		// Same string as Prodleton.getName and Factory.toString, so all three must change
		// together.
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0";
	}

	@Override
	public final TypeRep getType() {
		// Builds a fresh BaseTypeRep on each call. Its name must match the type that reify unifies
		// against.
		return new BaseTypeRep(
				"edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
	}

	// Rule to signal that this production does not forward.
	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward is not meant to be reached.
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// Reaching here means a caller ignored hasForward() returning false.
		throw new SilverInternalError(
				"Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0 erroneously claimed to forward");
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// With no forward, the undecorated form is this node itself.
		return this;
	}

	/**
	 * Assigns the two synthesized equations this production defines into the static arrays.
	 * Running it again only replaces them with equivalent equations.
	 */
	static void initProductionAttributeDefinitions() {

		// Attribute Definitions
		// synthesized.edu:umn:cs:melt:ableC:concretesyntax:realTypeSpecifiers.edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a one-element list: a builtin type expression around a void type. It
				// receives the givenQualifiers inherited value still unevaluated through
				// contextInheritedLazy, so the qualifiers are only computed if that expression
				// needs them.
				return new common.ConsCell(
						new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinTypeExpr(
								false,
								context
										.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c),
								new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvoidType(
										false)), common.ConsCell.nil);
			}
		};

		// synthesized.edu:umn:cs:melt:ableC:concretesyntax:preTypeSpecifiers.edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// preTypeSpecifiers is always the empty list for this production.
				return common.ConsCell.nil;
			}
		};
	}

	// RTTI
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.Prodleton();

	/**
	 * Reflection hooks: reify rebuilds the node from an AST value, constructDirect builds it from
	 * ready-made arrays, and the getters report the node's shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0> {

		public Prodleton() {
			super();
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0 reify(final NAST origAST,
				final common.ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames,
				final NAST[] annotationASTs) {
			// Names and values are paired by position, so their lengths must agree. This is
			// checked only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;

			Object child = null;
			Object location = null;

			final TypeRep givenType = new BaseTypeRep(
					"edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");

			// Fails early when the caller asks for a different result type, for example reifying
			// this AST as some other nonterminal.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing "
						+ resultType.toString() + ", but found "
						+ givenType.toString()
						+ " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0 AST.");

			// Exactly one child is accepted; an AST with 0 or 2 children is rejected, and the
			// message gives the count.
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError(
						"Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0 expected 1 child(ren), but got "
								+ childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Requires exactly the single location annotation name. A missing or extra name fails
			// here, before any child is reified.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError(
						"Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0 expected "
								+ Util.namesToString(expectedAnnotationNames,
										"no")
								+ " annotation(s), but got "
								+ Util.namesToString(annotationNames, "none")
								+ ".");
			try {
				// Reifies the child as Void_t. Failures are rewrapped with the production name,
				// the child name, a count of 1 and index 0, so a nested error trace shows where it
				// broke.
				child = Reflection
						.reify(rules,
								new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Void_t"),
								childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0",
						"_G_0", 1, 0, e);
			}

			try {
				// annotationASTs[0] exists because the name check passed and, when assertions are
				// on, the arrays were shown to have matching lengths.
				location = Reflection.reify(rules,
						new BaseTypeRep("silver:core:Location"),
						annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0",
						"silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0(child, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0 constructDirect(final Object[] children,
				final Object[] annos) {
			// There are no length checks, so empty arrays throw ArrayIndexOutOfBoundsException.
			// counter is reset to zero because annotations are indexed from the start of their own
			// array.
			int counter = 0;
			final Object child = children[counter];
			counter++;

			counter = 0;
			final Object location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0(child, location);
		}

		/**
		* Returns the invocation string of the production.
		*/
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0";
		}

		public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
			return NTypeSpecifier_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::TypeSpecifier_c ::= 'void' ";
		}

		public int getChildCount() {
			// Must agree with the child-count check in reify.
			return 1;
		}

		public int getAnnoCount() {
			// Must agree with the single expected annotation name in reify.
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0> getProdleton() {
		// Every instance shares the single static prodleton.
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.prodleton;
	}

	// NodeFactory
	public static final NodeFactory<NTypeSpecifier_c> factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0.Factory();

	/**
	 * Lets callers build this node as a function value that takes the child and the location.
	 */
	public static final class Factory extends NodeFactory<NTypeSpecifier_c> {

		public Factory() {
			super();
		}

		@Override
		public final NTypeSpecifier_c invoke(final OriginContext originCtx,
				final Object[] children, final Object[] annotations) {
			// Ignores originCtx and reads children[0] and annotations[0] without the arity checks
			// that reify performs.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Nested applications describe the function type: a Void_t child, then a Location
			// annotation named location, yielding TypeSpecifier_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(
					new FunctionTypeRep(1, new String[] { "location" }),
					new BaseTypeRep(
							"edu:umn:cs:melt:ableC:concretesyntax:Void_t")), // arg 1
					new BaseTypeRep("silver:core:Location")), // arg 2
					new BaseTypeRep( // output type
							"edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
		}

		@Override
		public final String toString() {
			// Same invocation string as getName.
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_290_0";
		}
	}

	// The child types of this production.
	public static final String[] childTypes = new String[] { null };
}
