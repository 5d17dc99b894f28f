/*
 * Builds a pattern node from an ableC_Expr keyword, a BeginPattern_t token, braces and an Expr_c
 * concrete-syntax child, as the unparse string in Prodleton shows. Children are held as objects
 * that may still be unevaluated, and the typed getChild accessors force each one on first use and
 * cache the result. The production defines no attribute equations of its own and always forwards:
 * evalForward builds a PquoteExprPattern from a synthesized attribute of the decorated Expr_c
 * child and a deferred source location. Prodleton rebuilds the node from a reflected AST (reify)
 * or from plain arrays (constructDirect), and Factory builds it from a child array and an
 * annotation array.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

import common.Lazy;

import edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PquoteExprPattern;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0 extends NPattern {
	/**
	 * Child positions run opposite to the generated names, so _G_4 is child 0 and _G_0 is child 4;
	 * these values match the cases in getChild and getChildLazy.
	 */
	public static final int i__G_4 = 0;
	public static final int i__G_3 = 1;
	public static final int i__G_2 = 2;
	public static final int i_cst = 3;
	public static final int i__G_0 = 4;
	/**
	 * Only position 3, the Expr_c child, carries a type name; the four token children have null
	 * entries.
	 */
	public static final String[] childTypes = {
		null,
		null,
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:Expr_c",
		null,
	};
	/**
	 * The count comes from Init and sizes every per-local array below, so occurs_local,
	 * localAttributes and the others share one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Five rows, one per child; only row 3 gets an array, in the static block below, so rows 0, 1,
	 * 2 and 4 stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1, the same value used for all five children.
	 */
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1,
		-1,
		-1,
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static { childInheritedAttributes[3] = new common.Lazy[NExpr_c.num_inh_attrs]; }
	/**
	 * Each child field starts as whatever the caller passed, possibly a thunk, and is overwritten
	 * with the forced value the first time its getter runs.
	 */
	private  Object childAbleCExpr;
	private  Object childBeginPattern;
	private  Object childLCurly;
	private  Object childCst;
	private  Object childRCurly;
	/**
	 * The origin argument is accepted but not passed to super or stored; only the uniqueness flag
	 * and the location annotation reach NPattern.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ableCExpr, final Object beginPattern, final Object lCurly, final Object cst, final Object rCurly, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		childAbleCExpr = ableCExpr;
		childBeginPattern = beginPattern;
		childLCurly = lCurly;
		childCst = cst;
		childRCurly = rCurly;
	}
	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0(final NOriginInfo origin, final Object ableCExpr, final Object beginPattern, final Object lCurly, final Object cst, final Object rCurly, final Object anno_silver_core_location) {
		this(origin, false, ableCExpr, beginPattern, lCurly, cst, rCurly, anno_silver_core_location);
	}
	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0(final boolean isUniqueInvocation, final Object ableCExpr, final Object beginPattern, final Object lCurly, final Object cst, final Object rCurly, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, ableCExpr, beginPattern, lCurly, cst, rCurly, anno_silver_core_location);
	}
	/**
	 * Delegates with a null origin, which in turn sets isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0(final Object ableCExpr, final Object beginPattern, final Object lCurly, final Object cst, final Object rCurly, final Object anno_silver_core_location) {
		this(null, ableCExpr, beginPattern, lCurly, cst, rCurly, anno_silver_core_location);
	}
	/**
	 * demand forces a thunk if one is stored; writing the result back means later calls skip
	 * evaluation and return the same object. The same pattern repeats in the four getters below.
	 */
	public final TAbleCExpr_t getChild__G_4() {
		final TAbleCExpr_t result = (TAbleCExpr_t) common.Util.<TAbleCExpr_t>demand(childAbleCExpr);
		childAbleCExpr = result;
		return result;
	}
	public final TBeginPattern_t getChild__G_3() {
		final TBeginPattern_t result = (TBeginPattern_t) common.Util.<TBeginPattern_t>demand(childBeginPattern);
		childBeginPattern = result;
		return result;
	}
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) common.Util.<TLCurly_t>demand(childLCurly);
		childLCurly = result;
		return result;
	}
	public final NExpr_c getChild_cst() {
		final NExpr_c result = (NExpr_c) common.Util.<NExpr_c>demand(childCst);
		childCst = result;
		return result;
	}
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) common.Util.<TRCurly_t>demand(childRCurly);
		childRCurly = result;
		return result;
	}
	/**
	 * Forces the child at position i; an index outside 0 to 4 returns null instead of throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0:
			return getChild__G_4();
		case 1:
			return getChild__G_3();
		case 2:
			return getChild__G_2();
		case 3:
			return getChild_cst();
		case 4:
			return getChild__G_0();
		default:
			return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, so the result may be an unevaluated thunk or
	 * the cached value if a getter already ran.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0:
			return childAbleCExpr;
		case 1:
			return childBeginPattern;
		case 2:
			return childLCurly;
		case 3:
			return childCst;
		case 4:
			return childRCurly;
		default:
			return null;
		}
	}
	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * The three accessors index shared static arrays directly; an index outside an array's size
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	/**
	 * Builds a fresh node in which only child 3 is replaced by its undecorated form from the
	 * context; the four tokens and the location are reused as stored, and no origin is passed.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0(childAbleCExpr, childBeginPattern, childLCurly, context.childUndecoratedLazy(3), childRCurly, anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Forwarding is computed lazily: neither value handed to PquoteExprPattern is evaluated here.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		final common.Node forward;
		final Object cst_origin;
		final Object cst_origin_thunk_translation;
		// Fetches, without forcing, the synthesized attribute of decorated child 3 whose index
		// Init defines on Expr_c.
		cst_origin = context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c);
		// Defers the location lookup until the forward's consumer demands it, so building the
		// forward never touches the decorated term.
		cst_origin_thunk_translation = new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The origin context records this node with a null second argument before the term
				// lookup.
				final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
				// Recovers the term that was decorated in this context, casts it to Alocation and
				// reads its location annotation; the cast fails if that term has no such
				// annotation.
				return ((Alocation)common.Util.uncheckedCast((PgetTermThatWasDecorated.invoke(originCtx, context)))).getAnno_silver_core_location();
			}
		});
		// The first argument, false, is the isUniqueInvocation flag in the matching constructors
		// of this class.
		forward = new PquoteExprPattern(false, cst_origin, cst_origin_thunk_translation);
		return forward;
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}
	/**
	 * No attribute equations are registered for this production.
	 */
	static void initProductionAttributeDefinitions() {
		return;
	}
	/**
	 * Holds the runtime type information for this production and rebuilds instances from reflected
	 * ASTs or plain arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0 reify(final NAST orig, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] _children, final String[] _annoNames, final NAST[] _annotations) {
			Object anno_silver_core_location;
			Object ableCExpr;
			Object beginPattern;
			Object lCurly;
			Object cst;
			Object rCurly;
			// Runs only when Java assertions are enabled; otherwise mismatched lengths surface
			// later as array errors.
			assert (_annoNames.length == _annotations.length);
			int locationIndex;
			common.TypeRep type01;
			locationIndex = 0;
			type01 = new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			// Rejects a request for any type that does not unify with Pattern, before any child is
			// reified.
			if (!common.TypeRep.unify(resultType, type01)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + type01.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0 AST.");
			}
			// The AST must supply exactly five children, matching getChildCount.
			if (_children.length != 5) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0 expected 5 child(ren), but got " + _children.length + ".");
			}
			// The annotation names must equal this one-element array exactly, so a missing, extra
			// or differently named annotation is rejected.
			String[] expectedAnnoNames = new String[] {"silver:core:location"};
			if (!Arrays.equals(_annoNames, expectedAnnoNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0 expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(_annoNames, "none") + ".");
			}
			// Each child is reified against its declared type in position order; a failure is
			// rewrapped with the production name, the child's generated name, the child count 5
			// and its position, so the error points at the exact child.
			ableCExpr = null;
			try {
				ableCExpr = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCExpr_t"), _children[0]);
			} catch (final common.exceptions.SilverException exc) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0", "_G_4", 5, 0, exc);
			}
			beginPattern = null;
			try {
				beginPattern = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t"), _children[1]);
			} catch (final common.exceptions.SilverException exc) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0", "_G_3", 5, 1, exc);
			}
			lCurly = null;
			try {
				lCurly = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), _children[2]);
			} catch (final common.exceptions.SilverException exc) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0", "_G_2", 5, 2, exc);
			}
			cst = null;
			try {
				cst = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), _children[3]);
			} catch (final common.exceptions.SilverException exc) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0", "cst", 5, 3, exc);
			}
			rCurly = null;
			try {
				rCurly = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), _children[4]);
			} catch (final common.exceptions.SilverException exc) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0", "_G_0", 5, 4, exc);
			}
			// The single location annotation is reified as silver:core:Location, with its own
			// trace exception type on failure.
			anno_silver_core_location = null;
			try {
				anno_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), _annotations[0]);
			} catch (final common.exceptions.SilverException exc) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0", "silver:core:location", exc);
			}
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0(ableCExpr, beginPattern, lCurly, cst, rCurly, anno_silver_core_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0 constructDirect(final Object[] children, final Object[] annos) {
			Object anno_silver_core_location;
			Object ableCExpr;
			Object beginPattern;
			Object lCurly;
			Object cst;
			Object rCurly;
			int i;
			i = 0;
			ableCExpr = children[i];
			++i;
			beginPattern = children[i];
			++i;
			lCurly = children[i];
			++i;
			cst = children[i];
			++i;
			rCurly = children[i];
			++i;
			// The counter is reset so annotations are read from the start of their own array.
			i = 0;
			anno_silver_core_location = annos[i];
			++i;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0(ableCExpr, beginPattern, lCurly, cst, rCurly, anno_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0";
		}
		public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text for this production: an ableC_Expr keyword, a BeginPattern_t token,
			// braces, and cst of type Expr_c between them.
			return " => top::Pattern ::= \'ableC_Expr\' BeginPattern_t \'{\' cst::Expr_c \'}\' ";
		}
		public int getChildCount() {
			return 5;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * One shared Prodleton instance serves every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared factory used to build this production from argument arrays.
	 */
	public static final common.NodeFactory<NPattern> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NPattern> {
		@Override
		public final NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// A curried function type with five positional parameters and one named annotation,
			// location; each enclosing AppTypeRep applies the next argument type in order
			// (AbleCExpr_t, BeginPattern_t, LCurly_t, Expr_c, RCurly_t, Location), and the last
			// applied type, Pattern, is the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {"location", }), new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCExpr_t")), new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0";
		}
	}
}
