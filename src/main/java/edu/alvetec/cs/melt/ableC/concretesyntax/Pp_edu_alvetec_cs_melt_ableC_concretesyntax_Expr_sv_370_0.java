/*
 * Defines a MultiplicativeOp_c concrete-syntax node for the rule ' => top::MultiplicativeOp_c ::=
 * '%' '. It holds one Mod_t token child and a location annotation. Its one attribute equation,
 * installed by initProductionAttributeDefinitions, builds a PmodExpr abstract node from the
 * leftExpr and rightExpr values the node inherits from its context, plus the location of the
 * decorated term. The attribute tables are static arrays shared by every instance and filled at
 * initialisation, while each instance stores only its lazily demanded child. Nodes come from the
 * public constructors, from Factory given argument arrays, or from Prodleton when rebuilding a
 * node from a reflected AST.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmodExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Never forwards, so every attribute is answered from the static tables below rather than by
 * delegating to another node.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0 extends NMultiplicativeOp_c {

	/**
	 * Index of the only child, shared by getChild, getChildLazy, reify and both construction
	 * paths.
	 */
	public static final int i__G_0 = 0;

	/**
	 * One entry per child, so its length must stay equal to getNumberOfChildren.
	 */
	public static final String[] childTypes = {null};

	/**
	 * Every per-local array below is sized by this count, so they line up index for index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0;

	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0.num_local_attrs];

	/**
	 * Indexed by the nonterminal's synthesized attribute numbers, and only the ast slot is filled,
	 * in initProductionAttributeDefinitions, so other lookups return null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NMultiplicativeOp_c.num_syn_attrs];

	/**
	 * One row for the single child, left unset here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0.num_local_attrs];

	public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0.num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0.num_local_attrs][];

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NMultiplicativeOp_c.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0.num_local_attrs];

		/**
		 * Holds -1 for the one child, keeping the array length in step with childTypes.
		 */
		public static final int[] childInhContextTypeVars = new int[]{-1};

		public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0.num_local_attrs];

	/**
	 * Holds either an unevaluated value or the demanded TMod_t, because getChild__G_0 overwrites
	 * it after forcing.
	 */
	private Object child__G_0;

	/**
	 * Only isUniqueInvocation and the location reach the superclass, and the child is stored as
	 * given without forcing it.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_0 = c__G_0;
	}

	/**
	 * The shorter overloads fill in false for isUniqueInvocation and null for origin, then chain
	 * to this primary constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0(final NOriginInfo origin, final Object c__G_0, final Object a_silver_core_location) {
		this(origin, false, c__G_0, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0(final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c__G_0, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0(final Object c__G_0, final Object a_silver_core_location) {
		this(null, c__G_0, a_silver_core_location);
	}

	/**
	 * Demands the stored value once and writes the result back, so later calls skip evaluation;
	 * the cast fails if the demanded value is not a TMod_t.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TMod_t getChild__G_0() {
		edu.alvetec.cs.melt.ableC.concretesyntax.TMod_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TMod_t) common.Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	/**
	 * An index other than 0 yields null instead of throwing.
	 */
	public Object getChild(int index) {
		switch(index) {
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, this returns the field as stored, which before the first demand may still
	 * be unevaluated.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
		case i__G_0:
			return this.child__G_0;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index falls through to null.
	 */
	public common.Lazy getChildDecSite(int index) {
		switch(index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Without a forward, undecorating just returns this same node.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false, and reports that as an
		// internal error.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0 erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
			return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c");
	}

	static void initProductionAttributeDefinitions() {
		// Equation for the ast attribute, computed on demand per decorated node.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
										OriginContext originCtx = context.originCtx;
								// leftExpr and rightExpr are passed as lazy inherited values, so
								// neither is evaluated until PmodExpr demands it, and the location
								// thunk fetches the term that was decorated and reads its location
								// annotation only when forced.
								return new PmodExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0.Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0> {
		/**
		 * Checks run in a fixed order of result type, child count and annotation names, before any
		 * child or annotation is reified, so a malformed AST fails before any nested reification
		 * is attempted.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c");
			// The requested type must unify with MultiplicativeOp_c, otherwise the error reports
			// both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0 AST.");
			}
			// Exactly one child AST is accepted, so zero or two children raise an error naming the
			// count received.
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals needs the same length and order, so an empty array or one with an
			// extra name fails.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_0 = null;
			try {
				c__G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Mod_t"), childASTs[i__G_0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0", "_G_0", 1, 0, e);
			}
			Object a_silver_core_location;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0", "silver:core:location", e);
			}
			// The origin records the source AST and rules and is flagged as set from reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, a_silver_core_location);
		}

		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0 constructDirect(final Object[] children, final Object[] annos) {
			// counter walks the children array and is reset before the annotations, of which
			// annos[0] is the location.
			int counter = 0;
			Object c__G_0 = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0(c__G_0, annos[0]);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0";
		}
		public RTTIManager.Nonterminalton<NMultiplicativeOp_c> getNonterminalton() {
			return NMultiplicativeOp_c.nonterminalton;
		}
		public String getTypeUnparse() {
				return " => top::MultiplicativeOp_c ::= '%' ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
				return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NMultiplicativeOp_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NMultiplicativeOp_c> {
		public final NMultiplicativeOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the Mod_t token and annotations[0] the location, and the origin is
			// built from the caller's context.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0(originCtx.makeNewConstructionOrigin(true), children[i__G_0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Nested applications describe a function from a Mod_t child and a location-named
			// Location to MultiplicativeOp_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Mod_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c"));
		}
		public final java.lang.String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_370_0";
		}
	}

}
