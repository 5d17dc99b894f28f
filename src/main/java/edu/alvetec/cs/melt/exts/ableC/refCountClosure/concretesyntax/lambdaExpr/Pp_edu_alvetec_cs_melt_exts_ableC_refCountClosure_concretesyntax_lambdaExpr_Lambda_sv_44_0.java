/*
 * Models a capture list written as a single ellipsis token and gives it an abstract-syntax value.
 * The one child is stored unevaluated, forced on first access through getChild__G_0, and cached in
 * place. The attribute tables are static and shared by every instance; the ast entry stays null
 * until initProductionAttributeDefinitions runs. Nodes are created through the constructors,
 * through Prodleton.reify or constructDirect, or through Factory.invoke, and each of these ends in
 * the one-argument constructor.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.TElipses_t;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PfreeVariablesCaptureList;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * A leaf-like CaptureList_c node whose only child is the ellipsis token; it neither forwards nor
 * defines locals of its own.
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0 extends NCaptureList_c  { 

	/**
	 * Index of the only child, matched by the switches in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;
	/**
	 * One entry per child; the slot for the token child holds null.
	 */
	public static final String [] childTypes = new String[] {
		null
	};

	/**
	 * Count of local attributes taken from Init; it sizes every per-local array below, so a count
	 * of zero leaves them all empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0;
	public static final String [] occurs_local = new String [num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute numbers of CaptureList_c; this class fills only the ast
	 * slot, so getSynthesized returns null for the other indices.
	 */
	public static final Lazy [] synthesizedAttributes = new Lazy [NCaptureList_c.num_syn_attrs];
	/**
	 * Holds one row for the single child; no row is assigned in this class.
	 */
	public static final Lazy [][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy [] forwardInheritedAttributes = new Lazy[NCaptureList_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int [] childInhContextTypeVars = {-1};
	public static final int [] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a pending value or the forced token; getChild__G_0 overwrites it with the
	 * forced result.
	 */
	private Object child;

	/**
	 * The uniqueness flag goes to the superclass; the shorter constructors default origin to null
	 * and the flag to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
		super(isUniqueInvocation);

		this.child = child;
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0(final NOriginInfo origin, final Object child) {
		this(origin, false, child);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0(final boolean isUniqueInvocation, final Object child) {
		this(null, isUniqueInvocation, child);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0(final Object child) {
		this(null, child);
	}

	/**
	 * Util.demand forces the stored value and the result is written back, so later calls skip
	 * evaluation; the cast fails with ClassCastException if the value is not an Elipses_t token.
	 */
	public final TElipses_t getChild__G_0() {
		TElipses_t result = (TElipses_t) Util.demand(this.child);
		this.child = result;
		return result;
	}

	/**
	 * Forces the child for index 0; any other index yields null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so a pending child stays pending.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_0: return this.child;
			default: return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
	return 1;
	}

	public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }

	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * The node itself is returned, since it has nothing to undecorate.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	/**
	 * This node does not forward, so evalForward throws if it is ever reached.
	 */
	public boolean hasForward() { return false; }

	public Node evalForward(final DecoratedNode context) {
	    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0" + " erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	public Lazy getLocal(int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

	public String getName() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0"; }

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c");
	}

	/**
	 * Installs the ast equation: each evaluation builds a new PfreeVariablesCaptureList with false
	 * as its argument, and neither the ellipsis child nor the context affects the result.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_CaptureList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PfreeVariablesCaptureList(false);
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0> {
		/**
		 * Rebuilds this node from a generic AST. It checks the requested type, then the child
		 * count, then the annotations, and reifies the child last. For example, two child ASTs
		 * fail with "expected 1 child(ren), but got 2.".
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)	{
			assert(annotationNames.length == annotationASTs.length);

			// The fixed CaptureList_c type must unify with resultType; a request for any other
			// nonterminal is rejected before the children are examined.
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0 AST.");

			if(childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0 expected 1 child(ren), but got " + childASTs.length + ".");

			// The expected annotation list is empty, so any annotation name at all makes
			// Arrays.equals fail.
			String[] expectedAnnotationNames = {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object child = null;
			try {
				// The child must reify as an Elipses_t; on failure the error is rethrown with the
				// production name, the child name "_G_0", the child count 1 and the position 0, so
				// the failing child can be located.
				child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Elipses_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0", "_G_0", 1, 0, e);
			}

			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0(child);
		}

		/**
		 * Takes children[0] as the token and ignores annos, because the production has no
		 * annotations.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child = children[counter]; counter++;

			counter = 0;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0(child);
		}

		public String getName() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0"; }
		public RTTIManager.Nonterminalton<NCaptureList_c> getNonterminalton() { return NCaptureList_c.nonterminalton; }
		/**
		 * Signature text for display: one ellipsis literal producing a CaptureList_c.
		 */
		public String getTypeUnparse() { return " => top::CaptureList_c ::= '...' "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NCaptureList_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NCaptureList_c> {
		/**
		 * The origin context and the annotations are ignored; children[0] becomes the stored,
		 * still unevaluated child.
		 */
		public final NCaptureList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0(children[0]);
		}
		/**
		 * A function type of arity 1 with no annotation names, taking an Elipses_t and yielding a
		 * CaptureList_c.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Elipses_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c"));
		}

		public final String toString() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_44_0"; }
	}
}
