/*
 * Represents one Declaration_c parse-tree node built from an antiquote token, a left brace, an
 * expression `e` and a right brace, and supplies the runtime tables and reflection hooks for it.
 * Children are held as possibly-lazy objects; each typed accessor forces its child once and caches
 * the value in the field. The static tables are shared by every instance and start empty.
 * initProductionAttributeDefinitions fills only the `ast` slot, with a PantiquoteDecl wrapping the
 * undecorated `e`; the other three children add nothing to it. Prodleton rebuilds nodes from
 * reflective AST values after checking type, child count and annotation names, while Factory and
 * constructDirect build them from positional arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteDecl;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Syntax: Declaration_c ::= AntiquoteDecl_t {
 *             Expr
 *         }
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0 extends NDeclaration_c {

	/**
	 * Child positions: the token is 0, `lcurly` 1, `e` 2 and `rcurly` 3, matching the constructor
	 * argument order and the getChild and getChildLazy switches.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;

	/**
	 * Only slot 2 (`e`) names a nonterminal type; the three terminal children get null, matching
	 * the static block, which gives an inherited-attribute array only to `e`.
	 */
	public static final String[] childTypes = new String[] {
		null,
		null,
		"silver:compiler:definition:core:Expr",
		null
	};

	/**
	 * Taken from the Init counter for this production, and used to size every local-attribute
	 * table below, so all of them share the same index range.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static, so every node of this production shares one set of equations,
	 * indexed by attribute number rather than per instance.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child (four). Only the slot for `e` is filled in the static block; the terminal
	 * slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Set up the inherited attribute slots of child e, the prodleton and the factory.
	static {
		// The array is sized to Expr's inherited-attribute count so equations for `e` can be
		// stored by attribute index; terminals cannot be decorated and get no array.
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
		// prodleton and factory are declared final near the end of the class, so they must be
		// assigned here, exactly once, when the class initialises.
		prodleton = new Prodleton();
		factory = new Factory();
	}

	/** Attribute children. */
	private Object childAntiquoteDecl;
	private Object childLcurly;
	private Object childE;
	private Object childRcurly;

	/**
	 * @param origin The origin info.
	 * @param isUniqueInvocation Determines if this node's constructor is unique for each invocation.
	 * @param antiquoteDecl Attribute child.
	 * @param lcurly Attribute child.
	 * @param e Attribute child.
	 * @param rcurly Attribute child.
	 * @param location Annotation child.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object antiquoteDecl,
			final Object lcurly, final Object e, final Object rcurly, final Object location) {
		// The superclass takes the uniqueness flag and the location annotation; the location is
		// later read back as anno_silver_core_location in evalUndecorate.
		super(isUniqueInvocation, location);
		this.childAntiquoteDecl = antiquoteDecl;
		this.childLcurly = lcurly;
		this.childE = e;
		this.childRcurly = rcurly;
	}

	/**
	 * @param origin The origin info.
	 * @param antiquoteDecl Attribute child.
	 * @param lcurly Attribute child.
	 * @param e Attribute child.
	 * @param rcurly Attribute child.
	 * @param location Annotation child.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0(final NOriginInfo origin, final Object antiquoteDecl, final Object lcurly, final Object e,
			final Object rcurly, final Object location) {
		// This overload defaults isUniqueInvocation to false and passes `origin` through.
		this(origin, false, antiquoteDecl, lcurly, e, rcurly, location);
	}

	/**
	 * @param isUniqueInvocation Determines if this node's constructor is unique for each invocation.
	 * @param antiquoteDecl Attribute child.
	 * @param lcurly Attribute child.
	 * @param e Attribute child.
	 * @param rcurly Attribute child.
	 * @param location Annotation child.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0(final boolean isUniqueInvocation, final Object antiquoteDecl, final Object lcurly, final Object e,
			final Object rcurly, final Object location) {
		// This overload passes a null `origin`.
		this(null, isUniqueInvocation, antiquoteDecl, lcurly, e, rcurly, location);
	}

	/**
	 * @param antiquoteDecl Attribute child.
	 * @param lcurly Attribute child.
	 * @param e Attribute child.
	 * @param rcurly Attribute child.
	 * @param location Annotation child.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0(final Object antiquoteDecl, final Object lcurly, final Object e, final Object rcurly, final Object location) {
		// This overload applies both defaults by chaining: a null `origin` and a non-unique
		// invocation.
		this(null, antiquoteDecl, lcurly, e, rcurly, location);
	}

	/**
	 * Accessor for the production's child AntiquoteDecl.
	 * @return Type: TAntiquoteDecl_t
	 */
	public final TAntiquoteDecl_t getChild__G_3() {
		// Util.demand evaluates the child if it is still a thunk; writing the result back means
		// later calls skip evaluation. A child of another type fails here with a
		// ClassCastException.
		final TAntiquoteDecl_t result = (TAntiquoteDecl_t) Util.demand(childAntiquoteDecl);
		childAntiquoteDecl = result;
		return result;
	}

	/**
	 * Accessor for the production's child Lcurly.
	 * @return Type: TLCurly_t
	 */
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) Util.demand(childLcurly);
		childLcurly = result;
		return result;
	}

	/**
	 * Accessor for the production's child E.
	 * @return Type: Expr
	 */
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(childE);
		childE = result;
		return result;
	}

	/**
	 * Accessor for the production's child Rcurly.
	 * @return Type: TRCurly_t
	 */
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(childRcurly);
		childRcurly = result;
		return result;
	}

	/**
	 * Goes through the typed accessors, so the child is forced and cached; an index outside 0..3
	 * returns null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild__G_3();
		case 1: return getChild__G_2();
		case 2: return getChild_e();
		case 3: return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the raw field, which may still be an unevaluated thunk, or the forced value if an
	 * accessor already ran.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return childAntiquoteDecl;
		case 1: return childLcurly;
		case 2: return childE;
		case 3: return childRcurly;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index falls to the default and returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Reads the shared table directly; an attribute with no equation here yields null.
	 */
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
	 * Builds a fresh node in which only `e` is replaced by the context's undecorated lazy view,
	 * because `e` is the only child that gets decorated. The terminals and the location are reused
	 * as they are.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0(childAntiquoteDecl, childLcurly, context.childUndecoratedLazy(i_e), childRcurly, anno_silver_core_location);
	}

	/**
	 * This production never forwards, so evalForward only throws, and the forward-related tables
	 * stay empty.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0 erroneously claimed to forward");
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
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0";
	}

	/**
	 * The node type is always Declaration_c; a new BaseTypeRep is built on each call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
	}

	static void initProductionAttributeDefinitions() {
		// The single equation, stored in the `ast` slot that Init assigns for Declaration_c; until
		// this runs, that slot is null.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// childDecoratedLazy(i_e) refers to the decorated `e` without forcing it;
				// Thunk.transformUndecorate wraps it so the PantiquoteDecl receives the
				// undecorated expression lazily.
				return new PantiquoteDecl(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_e)));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0> {

		/**
		 * Checks run in order: result type, child count and annotation names, then each child and
		 * the annotation are reified. The first failure throws, and a node is built only when
		 * every step succeeds.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int annoIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
			// If the requested result type does not unify with Declaration_c, a SilverError naming
			// both types is thrown before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0 AST.");
			}

			// Exactly four children are required; for example, three children yield "expected 4
			// child(ren), but got 3."
			if (childASTs.length != 4) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals requires exactly the one name silver:core:location, so an empty array
			// or one with extra names fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object childAntiquoteDecl = null;
			try {
				// Each child is reified against its expected type. A SilverException is rethrown
				// as a ChildReifyTraceException carrying the production name, the child name, the
				// count 4 and the position (here 0), so the error shows which child failed.
				childAntiquoteDecl = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteDecl_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0", "_G_3", 4, 0, e);
			}
			Object lcurly = null;
			try {
				lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0", "_G_2", 4, 1, e);
			}
			Object e = null;
			try {
				e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final SilverException ex) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0", "e", 4, 2, ex);
			}
			Object rcurly = null;
			try {
				rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (final SilverException ex) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0", "_G_0", 4, 3, ex);
			}
			Object location = null;
			try {
				// Reading index 0 relies on the name check having found exactly one annotation,
				// and on annotationASTs having the same length as annotationNames.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException ex) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0", "silver:core:location", ex);
			}

			// The five-argument constructor is used, so a reified node has a null origin and is
			// not a unique invocation.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0(childAntiquoteDecl, lcurly, e, rcurly, location);
		}

		/**
		 * Children are read by position 0 to 3, then the counter is reset so annotations start at
		 * 0. Lengths are not checked, so a shorter array throws ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object childAntiquoteDecl = children[counter]; counter++;
			final Object lcurly = children[counter]; counter++;
			final Object e = children[counter]; counter++;
			final Object rcurly = children[counter]; counter++;

			counter = 0;
			final Object location = annos[counter]; counter++;

			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0(childAntiquoteDecl, lcurly, e, rcurly, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0";
		}

		public RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c> getNonterminalton() {
			return NDeclaration_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// A readable signature: the token, the braces around `e::Expr`, and the Declaration_c
			// result.
			return " => top::Declaration_c ::= AntiquoteDecl_t '{' e::Expr '}' ";
		}

		public int getChildCount() {
			return 4;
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

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0> prodleton;

	public static final NodeFactory<NDeclaration_c> factory;

	public static final class Factory extends NodeFactory<NDeclaration_c> {
		/**
		 * Children and the annotation are taken by position; originCtx is not passed to the
		 * constructor.
		 */
		public final NDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0(children[0], children[1], children[2], children[3], annotations[0]);
		}

		public final AppTypeRep getType() {
			// The curried type is a four-child function with the `location` annotation, applied in
			// turn to each child type, then to Location, and finally to the Declaration_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteDecl_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0";
		}
	}
}
