/*
 * Defines a Silver production node of nonterminal Constant_c with one child, a HexConstantU_t
 * terminal, and a location annotation. Its only synthesized attribute defined here, ast, wraps the
 * terminal's lexeme in a suffix-free hex integer constant inside a real constant. Both constants
 * get the location of the decorated term. Nodes are built through the constructors, the Factory,
 * or the Prodleton's reify and constructDirect. The child stays unevaluated until first forced,
 * and all attribute tables are static and shared by every instance, with the ast slot filled only
 * once initProductionAttributeDefinitions has run.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c
{

	/**
	 * Position of child c in every children array; childAsIs and the Factory both read slot 0
	 * through it.
	 */
	public static final int i_c = 0;

	public static final String[] childTypes = {null};

	/**
	 * Sizes every per-local table below, so these arrays always have matching lengths.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute index; this class assigns only the ast slot, in
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; no row is assigned in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry for the single child, holding -1.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Passes uniqueness and location to the superclass and keeps the child exactly as given,
	 * possibly as an unevaluated thunk.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0(final NOriginInfo origin, boolean isUniqueInvocation, Object c_c, Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_c = c_c;
	}


	/**
	 * Delegation chain: omitted flags default to isUniqueInvocation false, and an omitted origin
	 * defaults to null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0(final NOriginInfo origin, Object c_c, Object a_silver_core_location) {
		this(origin, false, c_c, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0(boolean isUniqueInvocation, Object c_c, Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_c, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0(Object c_c, Object a_silver_core_location) {
		this(null, c_c, a_silver_core_location);
	}

	/**
	 * Holds either a pending thunk or, after getChild_c, the forced terminal.
	 */
	private Object child_c;

	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip
	 * evaluation; a non-terminal value fails the cast with ClassCastException.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.THexConstantU_t getChild_c() {
		edu.alvetec.cs.melt.ableC.concretesyntax.THexConstantU_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.THexConstantU_t) Util.demand(child_c);
		child_c = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Only index 0 exists; any other index yields null rather than an exception.
		switch (index) {
		case 0: return this.getChild_c();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Unlike getChild, returns the stored value without forcing it.
		case 0: return this.child_c;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * An index outside num_syn_attrs throws ArrayIndexOutOfBoundsException from the array access.
	 */
	public Lazy getSynthesized(final int index) {
		return this.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	/**
	 * The node is already undecorated, so it returns itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if the caller ignores hasForward, which always returns false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes(){
		return this.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return this.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0";
	}

	@Override
	public final TypeRep getType() {
		// Allocates a fresh type representation on each call.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}

/**
 * Fills the ast slot; until this runs, getSynthesized for that index returns null.
 */
static void initProductionAttributeDefinitions() {
	edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						// childAsIs(i_c) reads child 0 as a terminal for its lexeme. The true flag
						// and a PnoIntSuffix go into the hex constant, which goes into
						// PrealConstant. Each of the two location thunks separately calls
						// getTermThatWasDecorated and reads its location annotation, only when
						// demanded.
						return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexIntegerConstant(false, ((edu.alvetec.cs.melt.ableC.concretesyntax.THexConstantU_t) context.childAsIs(i_c)).lexeme, true, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return ((silver.core.Alocation) Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}})), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return ((silver.core.Alocation) Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}}));
					}
				};
}

	/**
	 * Single shared instance returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			// Unification fails, for example, if the expected type is some other nonterminal than
			// Constant_c.
			if (!TypeRep.unify(resultType, givenType)) {
				SilverException ex = new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0 AST.");
				throw ex;
			}
			// Exactly one child AST is required; zero or two raise a SilverError.
			if (childASTs.length != 1) {
				SilverException ex = new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0 expected 1 child(ren), but got " + childASTs.length + ".");
				throw ex;
			}
			String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals needs exactly the one name, so an empty array or extra annotations
			// fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				SilverException ex = new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				throw ex;
			}
			Object c_c = null;
			try {
				// Reify errors are wrapped with the production name, child name c, child count 1
				// and index 0 for tracing.
				c_c = Reflection.<edu.alvetec.cs.melt.ableC.concretesyntax.THexConstantU_t>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantU_t"), childASTs[i_c]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0", "c", 1, 0, e);
			}
			Object a_silver_core_location = null;
			try {
				// Index 0 matches the single expected annotation name checked above.
				a_silver_core_location = Reflection.<silver.core.Alocation>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0", "silver:core:location", e);
			}
			// Uses the two-argument constructor, so the rebuilt node has no origin and is not a
			// unique invocation.
			return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0(c_c, a_silver_core_location);

		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0 constructDirect(Object[] children, Object[] annos){
			// Children and annotations each use their own counter starting at 0. No length check
			// is made, so empty arrays throw ArrayIndexOutOfBoundsException.
			int counter = 0;
			Object c_c = children[counter]; counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter]; counter++;
			return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0(c_c, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0";
		}

		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
			return edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c.nonterminalton;
		}

	/**
	 * Silver-style signature: one child c of type HexConstantU_t producing Constant_c.
	 */
	public String getTypeUnparse() {
		return " => top::Constant_c ::= c::HexConstantU_t ";
	}

		/**
		 * Matches the single child checked in reify.
		 */
		public int getChildCount() {
			return 1;
		}

		/**
		 * Matches the single location annotation.
		 */
		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0.childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds this production from argument arrays.
	 */
	public static final NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c> factory = new Factory();

	public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c> {
		@Override
		public final edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Child comes from slot i_c and the location from annotation slot 0; the origin
			// context is not passed on.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0(children[i_c], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a function taking the child's HexConstantU_t and then a Location, with
			// location as the named parameter, yielding Constant_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantU_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_616_0";
		}
	}

}
