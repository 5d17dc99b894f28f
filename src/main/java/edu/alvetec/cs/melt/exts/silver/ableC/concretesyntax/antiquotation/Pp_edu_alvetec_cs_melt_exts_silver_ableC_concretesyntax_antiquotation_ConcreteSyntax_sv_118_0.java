/*
 * Models one parse-tree node for an attribute written as an antiquote token, a left curly brace,
 * an Expr and a right curly brace, with a location annotation. The node translates itself into an
 * abstract-syntax PantiquoteAttrib node. Children are held as plain Objects and resolved through
 * Util.demand on first typed access; the index constants tie together getChild, getChildLazy,
 * reify, constructDirect and childInheritedAttributes. The single synthesized attribute set up in
 * initProductionAttributeDefinitions builds the PantiquoteAttrib from the undecorated expression
 * child. The nested Prodleton rebuilds nodes from AST values after checking type, arity and
 * annotations, Factory builds them from positional arrays, and the production never forwards.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttrib_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteAttrib;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Concrete production for edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0 production
 * <p>
 * Production signature:
 * <pre>
 *   top::Attrib_c ::= '$Attrib' '{' e::Expr '}'
 * </pre>
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0
	extends NAttrib_c {
	/**
	 * Child positions follow the constructor's parameter order (token 0, left curly 1, expression
	 * 2, right curly 3); reify reads childASTs and constructDirect reads children in this same
	 * order, so all of them must change together.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;

	/**
	 * Indexed by the child constants; only slot 2 (i_e) names a type, while the token and brace
	 * slots hold null.
	 */
	public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Expr",null};

	/**
	 * Each field holds whatever the constructor was given until its typed getter runs, after which
	 * it holds the value Util.demand returned.
	 */
	private Object childAntiquoteToken;
	private Object childLCurly;
	private Object childExpr;
	private Object childRCurly;

	/**
	 * Only isUniqueInvocation and location are handed to the superclass; the four children are
	 * stored exactly as given, without being demanded.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object antiquoteToken, final Object lCurly, final Object expr, final Object rCurly, final Object location) {
		super(isUniqueInvocation, location);
		this.childAntiquoteToken = antiquoteToken;
		this.childLCurly = lCurly;
		this.childExpr = expr;
		this.childRCurly = rCurly;
	}

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0(final NOriginInfo origin, final Object antiquoteToken, final Object lCurly, final Object expr, final Object rCurly, final Object location) {
		this(origin, false, antiquoteToken, lCurly, expr, rCurly, location);
	}

	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0(final boolean isUniqueInvocation, final Object antiquoteToken, final Object lCurly, final Object expr, final Object rCurly, final Object location) {
		this(null, isUniqueInvocation, antiquoteToken, lCurly, expr, rCurly, location);
	}

	/**
	 * The shortest form, used by reify, constructDirect, Factory and evalUndecorate: null origin
	 * and isUniqueInvocation false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0(final Object antiquoteToken, final Object lCurly, final Object expr, final Object rCurly, final Object location) {
		this(null, antiquoteToken, lCurly, expr, rCurly, location);
	}

	/**
	 * Writes the demanded result back into the field, so every later call and getChildLazy see the
	 * resolved token; the cast throws ClassCastException if the demanded value is not a
	 * TAntiquoteAttrib_t.
	 */
	public final TAntiquoteAttrib_t getChild__G_3() {
		final TAntiquoteAttrib_t result = (TAntiquoteAttrib_t)Util.demand(this.childAntiquoteToken);
		this.childAntiquoteToken = result;
		return result;
	}

	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t)Util.demand(this.childLCurly);
		this.childLCurly = result;
		return result;
	}

	/**
	 * Same demand-and-store pattern as the token getters; the stored NExpr is the child that
	 * decoration and the ast attribute work on.
	 */
	public final NExpr getChild_e() {
		final NExpr result = (NExpr)Util.demand(this.childExpr);
		this.childExpr = result;
		return result;
	}

	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t)Util.demand(this.childRCurly);
		this.childRCurly = result;
		return result;
	}

	/**
	 * Demands the child through its typed getter; any index outside 0 to 3 returns null instead of
	 * throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i__G_3:
			return getChild__G_3();
		case i__G_2:
			return getChild__G_2();
		case i_e:
			return getChild_e();
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Returns the raw field without demanding it, so the result is unresolved until the matching
	 * typed getter has run once.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_3:
			return childAntiquoteToken;
		case i__G_2:
			return childLCurly;
		case i_e:
			return childExpr;
		case i__G_0:
			return childRCurly;
		default:
			return null;
		}
	}

	/**
	 * No child of this production has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Sized by the local-attribute count from Init; no entries are filled in this class.
	 */
	public static final String[] occurs_local = new String[Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0];

	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0;

	/**
	 * One slot per synthesized attribute of Attrib_c; only the ast slot is filled, so
	 * getSynthesized returns null for the others.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAttrib_c.num_syn_attrs];
	/**
	 * Must run before any node of this production is asked for its ast attribute, otherwise that
	 * slot is still null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attrib_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Drops the token and both braces and keeps only the expression: the child at i_e
				// is fetched lazily in decorated form and turned back into an undecorated NExpr by
				// Thunk.transformUndecorate, then wrapped in a PantiquoteAttrib whose first
				// argument is false.
				return new PantiquoteAttrib(false, Thunk.<NExpr>transformUndecorate(context.childDecoratedLazy(Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0.i_e)));
			}
		};
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * Four rows, one per child, but only the expression row is allocated, sized to NExpr's
	 * inherited-attribute count; the token and brace rows stay null, so
	 * getChildInheritedAttributes returns null for them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// Builds a fresh node that reuses the stored token, braces and location as they are,
		// replacing only the expression with the context's undecorated lazy version of child i_e.
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0(this.childAntiquoteToken, this.childLCurly, context.childUndecoratedLazy(i_e), this.childRCurly, this.anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0 erroneously claimed to forward");
	}

	/**
	 * Allocated to Attrib_c's inherited-attribute count and left unfilled here.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttrib_c.num_inh_attrs];


	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1,-1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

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

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0";
	}

	/**
	 * Allocates a new BaseTypeRep on every call rather than sharing one.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attrib_c");
	}

	/**
	 * Runtime descriptor of this production, used to rebuild nodes from AST values and to report
	 * arity, annotation count and child types.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0> {
		public Prodleton() {
			super();
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in this order: type, child count, annotation names. Arrays.equals
			// compares element by element, so an empty name list or any extra name fails even if
			// location is present.
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attrib_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0 AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its expected type from its own childASTs slot; a
			// failure is rethrown with the production name, child name, total count 4 and
			// position, so the trace shows which child broke, for example position 2 for the
			// expression.
			Object antiquoteToken, lCurly, expr, rCurly, location; // uninitialized
			try {
				antiquoteToken = null;
				antiquoteToken = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteAttrib_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0", "_G_3", 4, 0, e);
			}
			try {
				lCurly = null;
				lCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0", "_G_2", 4, 1, e);
			}
			try {
				expr = null;
				expr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0", "e", 4, 2, e);
			}
			try {
				rCurly = null;
				rCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0", "_G_0", 4, 3, e);
			}
			try {
				location = null;
				// The location comes from annotationASTs[0], which the name check above guarantees
				// is the silver:core:location annotation.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0(antiquoteToken, lCurly, expr, rCurly, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0 constructDirect(Object[] children, Object[] annos) {
			// counter walks the children 0 to 3, then resets to 0 to read the single annotation;
			// array lengths are not checked, so short arrays throw ArrayIndexOutOfBoundsException.
			int counter = 0;
			Object antiquoteToken = children[counter];
			counter += 1;
			Object lCurly = children[counter];
			counter += 1;
			Object expr = children[counter];
			counter += 1;
			Object rCurly = children[counter];
			counter += 1;
			counter = 0;
			Object location = annos[counter];
			counter += 1;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0(antiquoteToken, lCurly, expr, rCurly, location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NAttrib_c> getNonterminalton() {
			return NAttrib_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Same shape as the production signature in the class comment.
			return " => top::Attrib_c ::= '$Attrib' '{' e::Expr '}' ";
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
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
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Single shared descriptor returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0> prodleton = new Prodleton();

	public static final NodeFactory<NAttrib_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAttrib_c> {
		public Factory() {}
		@Override
		public final NAttrib_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads four children and one annotation by position; originCtx is not passed to the
			// constructor.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0(children[0], children[1], children[2], children[3], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Nested applications read inside out: a function of four positional arguments plus
			// the named location argument is applied to the token, left curly, Expr and right
			// curly types, then Location, and yields Attrib_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteAttrib_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attrib_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0";
		}
	}
}
