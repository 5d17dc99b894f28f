/*
 * Models a unary-operator concrete-syntax node whose single child is a '*' token and whose `ast`
 * attribute is a dereference expression. The child is stored lazily and forced the first time it
 * is read. The attribute tables are static and shared by every instance.
 * `initProductionAttributeDefinitions` must run before `ast` is demanded, or its slot is still
 * null. Two static helpers build nodes: `Prodleton` rebuilds one from an AST after checking its
 * type, child count and annotation names, and `Factory` builds one from plain child and annotation
 * arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PdereferenceExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0 extends NUnaryOp_c  {

	/**
	 * Index of the only child, matched by the switches in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;
	/**
	 * One entry per child, so the length must stay equal to the child count of 1.
	 */
	public static final String[] childTypes = {null};
	/**
	 * The local attribute count comes from Init and sizes every per-local table below, so a key is
	 * valid only from 0 to num_local_attrs minus 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute indices held in Init and shared across all instances; the one entry
	 * this class fills is set in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the row for child 0 is left null here, so getChildInheritedAttributes(0)
	 * returns null unless something else fills it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One value per child, so -1 is the value for the single child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated value or the forced TStar_t, because getChild__G_0 overwrites it
	 * with the forced result.
	 */
	private Object child;

	/**
	 * The shorter constructors all funnel here, defaulting origin to null and isUniqueInvocation
	 * to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child = child_;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0(final NOriginInfo origin, final Object child_, final Object a_silver_core_location) {
		this(origin, false, child_, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0(final boolean isUniqueInvocation, final Object child_, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, child_, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0(final Object child_, final Object a_silver_core_location) {
		this(null, child_, a_silver_core_location);
	}
	/**
	 * Util.demand forces the stored value and the result is written back into child, so later
	 * reads skip evaluation; a value that is not a TStar_t fails at the cast.
	 */
	public final TStar_t getChild__G_0() { TStar_t result = (TStar_t) Util.demand(child); child = result; return result; }

	@Override
	public Object getChild(int index) {
		switch(index) {
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case i__G_0: return child;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index returns null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	public Lazy getSynthesized(int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0.childInheritedAttributes[key];
	}

	/**
	 * Undecorating gives back this same node rather than a copy.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}


	@Override
	public boolean hasForward() { return false; }
	@SuppressWarnings("unchecked")	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
	}

	static void initProductionAttributeDefinitions() {
		// The ast value passes the inherited expr lazily and wraps the location lookup in a thunk.
		// Neither is evaluated until the dereference node demands them. The thunk reads the
		// location annotation of the term that was decorated.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// ast is a dereference of the inherited expr
				return new PdereferenceExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
			}
		};
	}

	/**
	 * Single shared instance, returned by getProdleton for every node of this class.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0>
			prodleton = new Prodleton();

	public static final class Prodleton
			extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when assertions are enabled; the annotation-name check below does not
			// rely on it.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
			// Unifying lets a requested type that is a type variable match UnaryOp_c; a request
			// for any other nonterminal is rejected.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0" + " AST.");
			}
			// Exactly one child AST is accepted; for example, zero or two children throw before
			// any reification starts.
			if (childASTs.length != 1) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Names must match the expected array exactly and in order, so an empty array or an
			// extra annotation both fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
					"Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0" + " expected "
						+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
						+ Util.namesToString(annotationNames, "none") + ".");
			}
			Object child = null;
			// The child is rebuilt as a Star_t, and a failure is rethrown with the production
			// name, the child name `_G_0`, the child count 1 and index 0.
			try { child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t"), childASTs[0]); }
			catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0", "_G_0", 1, 0, e);
			}
			Object a_silver_core_location;
			try {
				// Position 0 is safe to read only because the name check above guaranteed exactly
				// one annotation.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0", "silver:core:location", e);
			}
			// The origin records the source AST and the rules so the node can be traced back to
			// reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0(
				new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				child, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0
				constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] and annos[0] are read. Extra entries are ignored, and an empty
			// array throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			Object child = children[counter]; counter += 1;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0(child, annos[0]);
		}

		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0"; }

		@Override
		public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
			return NUnaryOp_c.nonterminalton;
		}

		@Override
		@SuppressWarnings("nls")
		public String getTypeUnparse() {
			// The signature string shows one `*` child and a result of UnaryOp_c, with no children
			// named.
			return " => top::UnaryOp_c ::= '*' ";
		}

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 1; }


		@Override
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0.occurs_inh; }

		@Override
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0.childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0.childInheritedAttributes; }

	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0>
			getProdleton() { return prodleton; }

	/**
	 * Shared factory used to build this production from child and annotation arrays.
	 */
	public static final NodeFactory<NUnaryOp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NUnaryOp_c> {



		@Override
		public final NUnaryOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this path receives an origin built from the caller's origin
			// context.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The nesting reads as a one-child function taking a Star_t and a named location
			// annotation of type Location, applied to yield UnaryOp_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_414_0"; }

	}


}
