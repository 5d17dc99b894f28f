/*
 * Represents one parsed `$Exprs { e }` primary expression: four children held lazily, plus a
 * location annotation passed to the superclass. Each child getter forces its stored value once and
 * caches the result. The only attribute equation, installed by initProductionAttributeDefinitions,
 * builds the `ast` from child 2's undecorated term and a location computed on demand. Factory and
 * Prodleton create instances from child and annotation arrays, or from reified ASTs after checking
 * type, child count and annotation names. The static attribute tables are shared by every
 * instance. synthesizedAttributes has no `ast` entry until initProductionAttributeDefinitions has
 * run.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteExprs;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Production <code>top::PrimaryExpr_c ::= '$Exprs' '{' e::Expr '}'</code>.
 * Its <code>ast</code> is an <code>antiquoteExprs</code> wrapping the
 * undecorated expression <code>e</code>.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0 extends NPrimaryExpr_c {
	/**
	 * Child positions, in the order the constructors, getChild and getChildLazy use: 0 is the
	 * antiquote token, 1 the left curly, 2 the expression e, 3 the right curly.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	/**
	 * Only position 2 names a type. The three token positions stay null, in step with
	 * childInheritedAttributes, where only slot 2 gets an array.
	 */
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Expr", null };
	/**
	 * The count is read from Init and sizes all five per-local tables below, so they always have
	 * the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of the nonterminal, shared by all instances of this
	 * production. initProductionAttributeDefinitions fills the `ast` slot, and any other slot
	 * stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. Only row 2 is allocated, with room for every inherited attribute of Expr,
	 * so getChildInheritedAttributes(0), (1) and (3) return null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field starts as whatever the caller passed, possibly unevaluated. The matching
	 * getter overwrites it with the value Util.demand returns, so later reads skip the demand.
	 */
	private Object childAntiquoteExprs;
	private Object childLCurly;
	private Object child_e;
	private Object childRCurly;

	/**
	 * The uniqueness flag and the location go to the superclass; the four children are stored
	 * unforced in argument order.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child1, final Object child2, final Object child3, final Object child4, final Object e_location) {
		super(isUniqueInvocation, e_location);
		this.childAntiquoteExprs = child1;
		this.childLCurly = child2;
		this.child_e = child3;
		this.childRCurly = child4;
	}
	/**
	 * Chains to the primary constructor with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0(final boolean isUniqueInvocation, final Object child1, final Object child2, final Object child3, final Object child4, final Object e_location) {
		this(null, isUniqueInvocation, child1, child2, child3, child4, e_location);
	}
	/**
	 * Chains with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0(final NOriginInfo origin, final Object child1, final Object child2, final Object child3, final Object child4, final Object e_location) {
		this(origin, false, child1, child2, child3, child4, e_location);
	}
	/**
	 * The shortest form: null origin and non-unique. Factory, reify, constructDirect and
	 * evalUndecorate all build through this one.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0(final Object child1, final Object child2, final Object child3, final Object child4, final Object e_location) {
		this(null, child1, child2, child3, child4, e_location);
	}

	/**
	 * Demands the stored child, casts it to the token type and writes it back before returning it.
	 * The same three steps are repeated in the next three getters.
	 */
	public final TAntiquoteExprs_t getChild__G_3() {
		final TAntiquoteExprs_t undecorated = (TAntiquoteExprs_t) Util.demand(this.childAntiquoteExprs);
		this.childAntiquoteExprs = undecorated;
		return undecorated;
	}

	public final TLCurly_t getChild__G_2() {
		final TLCurly_t undecorated = (TLCurly_t) Util.demand(this.childLCurly);
		this.childLCurly = undecorated;
		return undecorated;
	}

	public final NExpr getChild_e() {
		final NExpr undecorated = (NExpr) Util.demand(this.child_e);
		this.child_e = undecorated;
		return undecorated;
	}

	public final TRCurly_t getChild__G_0() {
		final TRCurly_t undecorated = (TRCurly_t) Util.demand(this.childRCurly);
		this.childRCurly = undecorated;
		return undecorated;
	}

	/**
	 * Forces the child at the index. An index outside 0..3 yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild__G_3();
		case 1:
			return this.getChild__G_2();
		case 2:
			return this.getChild_e();
		case 3:
			return this.getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, so callers can pass it on still unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.childAntiquoteExprs;
		case 1:
			return this.childLCurly;
		case 2:
			return this.child_e;
		case 3:
			return this.childRCurly;
		default:
			return null;
		}
	}

	/**
	 * No child here has a decoration site, so every index, in range or not, gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	/**
	 * Fixed at 4 to match the constants, childTypes and the getChild switch.
	 */
	public final int getNumberOfChildren() {
		return 4;
	}

	public Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0.childInheritedAttributes[key];
	}

	/**
	 * Builds a new node that reuses the three token children and the location, but takes child 2
	 * from the context's undecorated view of that child rather than from the child_e field.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0(this.childAntiquoteExprs, this.childLCurly, context.childUndecoratedLazy(2), this.childRCurly, this.anno_silver_core_location);
	}

	@SuppressWarnings({ "rawtypes" })
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0.localIsForward[key];
	}

	/**
	 * Local tables are indexed by keys below num_local_attrs; a larger key throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0";
	}

	/**
	 * Each call allocates a new BaseTypeRep naming the nonterminal PrimaryExpr_c.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
	}

	/**
	 * Stores the `ast` equation in the slot whose index Init gives for `ast` on PrimaryExpr_c.
	 * Until this runs, getSynthesized returns null for that index.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Child 2 is taken decorated and then turned back into an undecorated term inside
				// a thunk. The location argument is a second thunk, so neither is computed until
				// PantiquoteExprs forces it.
				return new PantiquoteExprs(false, Thunk.transformUndecorate(context.childDecoratedLazy(2)), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Runs only when the location thunk is forced. It fetches the term that
						// was decorated for this context, casts it to Alocation and reads its
						// location annotation.
						return ((silver.core.Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
	}

	/**
	 * Builds from positional arrays: children must hold at least four entries and annotations at
	 * least one, and the origin context is not passed on.
	 */
	public static final class Factory extends NodeFactory<NPrimaryExpr_c> {
		public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0(children[0], children[1], children[2], children[3], annotations[0]);
		}

		public final AppTypeRep getType() {
			// A curried type, built innermost first. A function of four children plus a named
			// `location` annotation is applied to AntiquoteExprs_t, LCurly_t, Expr, RCurly_t and
			// Location in turn, with PrimaryExpr_c as the final result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{ "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteExprs_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0";
		}
	}

	/**
	 * Single shared instances, returned by getProdleton and used for runtime construction and
	 * reification.
	 */
	public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0> {
		public Prodleton() {
		}

		/**
		 * Rebuilds a node from ASTs in a fixed order: result type, child count, annotation names,
		 * the four children in order, then the location. The first failing step throws and the
		 * rest do not run.
		 */
		public final Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This length check runs only when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			// Index of the location annotation
			int locationIndex = 0;
			// Manually check that we are of the correct type
			final TypeRep reifyTypeRep = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
			// The requested result type must unify with PrimaryExpr_c; otherwise a SilverError
			// reports both types.
			if (!TypeRep.unify(resultType, reifyTypeRep)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + reifyTypeRep.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0 AST.");
			}
			// Ensure the given ASTs is of the correct length
			if (childASTs.length != 4) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// Ensure the annotation names are correct
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals also compares length and order, so the names must be exactly the
			// single entry silver:core:location. An empty array or an extra name fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Reified value of each child
			Object child_antiquoteExprs = null;
			Object child_lCurly = null;
			Object child_e = null;
			Object child_rCurly = null;
			// Each child is reified separately so a failure names the child it came from
			try {
				// A SilverException from reifying child 0 is wrapped with that child's name, the
				// count 4 and index 0. The following blocks do the same for indexes 1 to 3.
				child_antiquoteExprs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteExprs_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0", "_G_3", 4, 0, e);
			}
			try {
				child_lCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0", "_G_2", 4, 1, e);
			}
			try {
				child_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0", "e", 4, 2, e);
			}
			try {
				child_rCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0", "_G_0", 4, 3, e);
			}
			// Annotations are reified the same as children
			Object anno_silver_core_location = null;
			try {
				// Index 0 is the location because the name check above allowed only that one
				// annotation, in first position.
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0", "silver:core:location", e);
			}
			// Uses the short constructor, so the rebuilt node has a null origin and is not unique.
			return new edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0(child_antiquoteExprs, child_lCurly, child_e, child_rCurly, anno_silver_core_location);
		}

		/**
		 * Does no type, length or name checks. It reads children 0 to 3 and then annos[0],
		 * resetting counter between the two arrays, and throws ArrayIndexOutOfBoundsException if
		 * either array is too short.
		 */
		public final Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child_antiquoteExprs = children[counter];
			counter++;
			final Object child_lCurly = children[counter];
			counter++;
			final Object child_e = children[counter];
			counter++;
			final Object child_rCurly = children[counter];
			counter++;
			counter = 0;
			final Object anno_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0(child_antiquoteExprs, child_lCurly, child_e, child_rCurly, anno_silver_core_location);
		}

		public final String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0";
		}

		public final RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
			return NPrimaryExpr_c.nonterminalton;
		}

		/**
		 * Gives the production's signature as source text, with `$Exprs`, the curlies and e::Expr
		 * in child order.
		 */
		public final String getTypeUnparse() {
			return " => top::PrimaryExpr_c ::= '$Exprs' '{' e::Expr '}' ";
		}

		/**
		 * Agrees with getNumberOfChildren and the count checked in reify.
		 */
		public final int getChildCount() {
			return 4;
		}

		public final String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0.occurs_inh;
		}

		/**
		 * Returns the shared array itself, so a change made through it would be seen by every
		 * caller.
		 */
		public final String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0.childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0.childInheritedAttributes;
		}

		/**
		 * One annotation, matching the single location name required by reify and read by
		 * constructDirect.
		 */
		public final int getAnnoCount() {
			return 1;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0> getProdleton() {
		// Every instance returns the same static Prodleton.
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0.prodleton;
	}

}
