/*
 * Builds a Constant_c node from a single hex floating-point token with a float suffix, plus a
 * source location annotation. Each node keeps its child token lazily in child_c until getChild_c
 * forces it. The attribute tables are static, shared by every instance and indexed by Init slot
 * numbers. initProductionAttributeDefinitions fills the ast slot, and getSynthesized returns null
 * for it until then. The nested Prodleton rebuilds a node from a reflected AST after checking it,
 * and Factory builds one directly from positional arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatFloatSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexFloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0 extends NConstant_c {
	/**
	 * Position of the sole child c, used by getChild, getChildLazy and by the ast evaluator's
	 * childAsIs lookup.
	 */
	public static final int i_c = 0;

	public static final String[] childTypes = {
		null
	};

	/**
	 * The local count comes from Init and sizes every per-local array below, so they all share one
	 * index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by all nodes of this production. Slots are indexed by Init constants, and only the
	 * ast slot is filled, by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
	/**
	 * One row per child. The row for c is never assigned in this class, so
	 * getChildInheritedAttributes(0) yields null unless another part of the program sets it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a not-yet-evaluated value or the forced token. getChild_c overwrites it with
	 * the forced result.
	 */
	private java.lang.Object child_c;

	/**
	 * The origin argument is not stored here. Only the uniqueness flag and location reach
	 * NConstant_c, and the child is kept exactly as passed, without forcing.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0(final NOriginInfo origin, final boolean isUniqueInvocation, final java.lang.Object c_c, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_c = c_c;
	}

	/**
	 * The overloads chain into the four-argument constructor, defaulting isUniqueInvocation to
	 * false and origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0(final NOriginInfo origin, final java.lang.Object c_c, final Object a_silver_core_location) {
		this(origin, false, c_c, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0(final boolean isUniqueInvocation, final java.lang.Object c_c, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_c, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0(final java.lang.Object c_c, final Object a_silver_core_location) {
		this(null, c_c, a_silver_core_location);
	}

	/**
	 * Util.demand evaluates the lazy value, and the cast fails with ClassCastException if it is
	 * not this token type. Writing the result back means later calls skip the evaluation.
	 */
	public final THexFloatConstantFloat_t getChild_c() {
		final THexFloatConstantFloat_t result = (THexFloatConstantFloat_t)Util.demand(this.child_c);
		this.child_c = result;
		return result;
	}

	/**
	 * Index 0 returns the forced child; any other index returns null rather than throwing.
	 */
	public java.lang.Object getChild(final int index) {
		switch(index) {
			case i_c:
				return this.getChild_c();
			default:
				return null;
		}
	}

	/**
	 * Returns the stored object without forcing it, so the result is a pending value or the token
	 * depending on whether getChild_c already ran.
	 */
	public java.lang.Object getChildLazy(final int index) {
		switch(index) {
			case i_c:
				return this.child_c;
			default:
				return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Unfilled slots return null, and an index beyond num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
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
	 * Undecorating returns this same node object, not a copy.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	/**
	 * Because this returns false, evalForward is reached only by a caller that ignores it, and
	 * then it throws.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0 erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0";
	}

	/**
	 * A fresh type is built on each call; Constant_c takes no type parameters here.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}

	/**
	 * Installs the ast evaluator; it must run before any node's ast attribute is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new top_Constant_c_class_c_HexFloatConstantFloat_t_forward$env();
	}

	/**
	 * Stateless evaluator shared by all nodes; everything it reads comes from the DecoratedNode
	 * passed to eval.
	 */
	private static final class top_Constant_c_class_c_HexFloatConstantFloat_t_forward$env extends Lazy {
		public top_Constant_c_class_c_HexFloatConstantFloat_t_forward$env() {

		}

		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Builds the ast value as realConstant(hexFloatConstant(lexeme, floatFloatSuffix())),
			// so a hex float token of the float kind always maps to a float-suffixed hex constant.
			return new PrealConstant(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				// This thunk runs only when realConstant's child is demanded. Each constructed
				// node gets its own OriginContext built from context.getNode(), so every one
				// records this node as its origin.
				public final Object eval() {
					// childAsIs reads the token without decorating it. Its lexeme, the raw token
					// text, is passed on unparsed. The trailing location thunk reads the location
					// annotation from the term that was decorated, so inner and outer nodes get
					// the same location.
					return new PhexFloatConstant(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((THexFloatConstantFloat_t)context.childAsIs(i_c)).lexeme, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new PfloatFloatSuffix(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
						}
					}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
				}
			}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
		}
	}

	/**
	 * Single shared instance returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0> {
		public Prodleton() {

		}

		/**
		 * Checks run in a fixed order: result type unification, child count, and exact annotation
		 * names, then the child and annotation are reified. For example, two child ASTs fail with
		 * "expected 1 child(ren), but got 2." before any child is reified.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The assert only takes effect when the JVM runs with assertions enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0 AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals needs the same length and order, so any extra annotation name or a
			// missing one is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_c = null;
			try {
				// The child is reified as the token type. A failure is wrapped with the child name
				// c, a child count of 1 and index 0, so the trace points at the failing child.
				c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstantFloat_t"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0", "c", 1, 0, e);
			}
			Object a_silver_core_location;
			try {
				// annotationASTs[0] is safe here because the name check above forces exactly one
				// annotation.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0", "silver:core:location", e);
			}
			// Unlike direct construction, the reified node is given an origin built from the
			// source AST and rules.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, a_silver_core_location);
		}

		/**
		 * Takes children[0] and annos[0] without length checks, so shorter arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0 constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
			int counter = 0;
			final java.lang.Object c_c = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0(c_c, annos[0]);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0";
		}

		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
			return NConstant_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Printable form of the signature: one token child producing Constant_c.
			return " => top::Constant_c ::= c::HexFloatConstantFloat_t ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0.childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NConstant_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NConstant_c> {
		public Factory() {

		}

		/**
		 * The origin comes from originCtx with makeNewConstructionOrigin(true); array lengths are
		 * not checked, as in constructDirect.
		 */
		public final NConstant_c invoke(final OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Curried type: a function of one positional child and the named location argument,
			// applied to HexFloatConstantFloat_t and Location, yielding Constant_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstantFloat_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_630_0";
		}
	}
}
