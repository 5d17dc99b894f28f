/*
 * Defines an Expr node built from four children: an AbleCDecl_t token, a left curly token, an
 * ExternalDeclaration_c tree and a right curly token, plus a location annotation. Children are
 * stored as possibly unevaluated objects, and the typed getters force and cache them on first
 * access. The node defines no attributes of its own; it forwards to a PquoteDecl built from the
 * ast attribute of the decorated cst child and the location of the decorated term. The nested
 * Prodleton rebuilds instances from AST values during reification, checking result type, child
 * count and annotation names first, while Factory builds them directly from argument arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

import common.AppTypeRep;
import common.NodeFactory;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0 extends NExpr {

	/**
	 * Child positions; getChild, getChildLazy, reify and constructDirect all use this same order,
	 * so the four must stay consistent with the constructor's parameter order.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_cst = 2;
	public static final int i__G_0 = 3;
	/**
	 * Only position 2 (cst) names a nonterminal type; the three token positions are null, which is
	 * why only cst gets an inherited-attribute array below.
	 */
	public static final String[] childTypes = new String[]{null, null, "edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c", null};

	/**
	 * Count of local attributes, taken from Init; it sizes every per-local table below.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0;
	public static final java.lang.String[] occurs_local = new String[num_local_attrs];

	/**
	 * Static, so every instance shares these tables; getSynthesized reads from this array, sized
	 * by the num_syn_attrs of NExpr.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One slot per child; after the static block only slot i_cst holds an array, so the other
	 * three slots stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	// Sized by the inherited-attribute count of NExternalDeclaration_c, since cst is the only
	// decorable child.
	childInheritedAttributes[i_cst] = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c.num_inh_attrs];
}

	/**
	 * Each child field holds whatever the caller passed, possibly a thunk; the typed getter
	 * replaces it with the forced value.
	 */
	private Object child_ableCDecl;
	private Object child_lCurly;
	private Object child_cst;
	private Object child_rCurly;

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ia_ableCDecl, final Object ia_lCurly, final Object ia_cst, final Object ia_rCurly, final Object ia_location) {
		super(isUniqueInvocation, ia_location);
		this.child_ableCDecl = ia_ableCDecl;
		this.child_lCurly = ia_lCurly;
		this.child_cst = ia_cst;
		this.child_rCurly = ia_rCurly;
	}

	/**
	 * Convenience constructors chain down to the full one, filling isUniqueInvocation with false
	 * and origin with null where omitted.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0(final NOriginInfo origin, final Object ia_ableCDecl, final Object ia_lCurly, final Object ia_cst, final Object ia_rCurly, final Object ia_location) {
		this(origin, false, ia_ableCDecl, ia_lCurly, ia_cst, ia_rCurly, ia_location);
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0(final boolean isUniqueInvocation, final Object ia_ableCDecl, final Object ia_lCurly, final Object ia_cst, final Object ia_rCurly, final Object ia_location) {
		this(null, isUniqueInvocation, ia_ableCDecl, ia_lCurly, ia_cst, ia_rCurly, ia_location);
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0(final Object ia_ableCDecl, final Object ia_lCurly, final Object ia_cst, final Object ia_rCurly, final Object ia_location) {
		this(null, ia_ableCDecl, ia_lCurly, ia_cst, ia_rCurly, ia_location);
	}

	/**
	 * Forces the stored child with Util.demand, casts it, and writes the result back so later
	 * calls skip the forcing; a value of another type fails the cast with ClassCastException.
	 */
	public final edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation.TAbleCDecl_t getChild__G_3() {
		final edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation.TAbleCDecl_t u = (edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation.TAbleCDecl_t)common.Util.demand(this.child_ableCDecl);
		this.child_ableCDecl = u;
		return u;
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t getChild__G_2() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t u = (edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t)common.Util.demand(this.child_lCurly);
		this.child_lCurly = u;
		return u;
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c getChild_cst() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c u = (edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c)common.Util.demand(this.child_cst);
		this.child_cst = u;
		return u;
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t getChild__G_0() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t u = (edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t)common.Util.demand(this.child_rCurly);
		this.child_rCurly = u;
		return u;
	}

	/**
	 * Returns forced children by position; any index outside 0..3, such as 4 or -1, yields null
	 * rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild__G_3();
		case 1: return this.getChild__G_2();
		case 2: return this.getChild_cst();
		case 3: return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the stored object without forcing it, so the result is a thunk or a value depending
	 * on whether the typed getter already ran.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_ableCDecl;
		case 1: return this.child_lCurly;
		case 2: return this.child_cst;
		case 3: return this.child_rCurly;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site; every index returns null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Indexes the shared table directly, so an index beyond num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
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

	/**
	 * Only cst is fetched from the context in undecorated form, as it is the only decorable child;
	 * the three tokens and the location are reused as stored.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0(this.child_ableCDecl, this.child_lCurly, context.childUndecoratedLazy(i_cst), this.child_rCurly, this.anno_silver_core_location);
	}

	/**
	 * Returning true makes attribute lookups that this node does not answer fall through to the
	 * tree built by evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Passes the ast synthesized attribute of the decorated cst child lazily, and wraps the
		// location in a Thunk so it is only computed if the forward tree demands it.
		return new edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PquoteDecl(false, context.childDecoratedSynthesizedLazy(i_cst, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExternalDeclaration_c), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Recovers the term that was decorated from the context and reads its location
				// annotation through the Alocation interface.
				return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}));
	}

	/**
	 * Shared table sized by num_inh_attrs, consulted when giving inherited attributes to the
	 * forward tree.
	 */
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		// Looks up by key with no bounds check; a key at or above num_local_attrs throws.
		return localIsForward[key];
	}
	@Override
	public common.Lazy getLocal(int key) {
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
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0";
	}
	@Override
	public final common.TypeRep getType() {
		// Builds a new BaseTypeRep on every call rather than caching one.
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Empty: this production registers no attribute definitions.
	 */
	static void initProductionAttributeDefinitions() {
	}

	/**
	 * Runtime handle for the production, used to rebuild nodes from AST values and to report child
	 * and annotation metadata.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when assertions are enabled; the later annotationASTs[0] read relies on
			// the two arrays pairing up.
			assert (annotationNames.length == annotationASTs.length);
			int ia_location = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// Unification fails when the requested type cannot match Expr, for example a request
			// for a String; that case throws SilverError before any child is touched.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0 AST.");
			}
			// Exactly four child ASTs are accepted; three or five throws.
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// Arrays.equals compares element by element, so the names must be exactly the single
			// entry silver:core:location; an empty array or an extra name is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object ia_ableCDecl = null;
			// Each child is reified against its expected type in order; a failure is rewrapped
			// with the child name, the child count 4 and its position so the error shows where
			// reification broke.
			try {
				ia_ableCDecl = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecl_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0", "_G_3", 4, 0, e);
			}
			Object ia_lCurly = null;
			try {
				ia_lCurly = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0", "_G_2", 4, 1, e);
			}
			Object ia_cst = null;
			try {
				ia_cst = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0", "cst", 4, 2, e);
			}
			Object ia_rCurly = null;
			try {
				ia_rCurly = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0", "_G_0", 4, 3, e);
			}
			Object anno_silver_core_location = null;
			try {
				// Index 0 pairs with the one annotation name verified above.
				anno_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0(ia_ableCDecl, ia_lCurly, ia_cst, ia_rCurly, anno_silver_core_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object ia_ableCDecl = children[counter];
			counter++;
			final Object ia_lCurly = children[counter];
			counter++;
			final Object ia_cst = children[counter];
			counter++;
			final Object ia_rCurly = children[counter];
			counter++;
			counter = 0;
			final Object ia_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0(ia_ableCDecl, ia_lCurly, ia_cst, ia_rCurly, ia_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text shown when describing this production.
			return " => top::Expr ::= 'ableC_Decl' '{' cst::ExternalDeclaration_c '}' ";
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
			// occurs_inh comes from NExpr and is shared with every Expr production.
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

	/**
	 * Single shared instance, returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that callers use to build this production from arrays of children and
	 * annotations.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Maps children[0..3] and annotations[0] straight onto the constructor, so callers
			// must supply them in the same order as the child positions above.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0(children[0], children[1], children[2], children[3], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type: a four-argument function with a named location annotation,
			// applied in turn to the four child types and Location, with Expr as result; the
			// nesting order must match the parameter order.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecl_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			// Returns the same production name that getName reports.
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_16_0";
		}
	}

}
