/*
 * Represents the empty capture-list alternative: a CaptureList_c node with no children whose ast
 * attribute builds a PnilCaptureList. Since there is no child, every child accessor returns null,
 * zero or an empty table. All attribute state lives in static per-production tables shared by
 * every instance. initProductionAttributeDefinitions must fill the ast slot before any instance's
 * ast is demanded. Instances come from the constructors, Factory.invoke, or Prodleton.reify and
 * constructDirect; none keeps an origin, and Factory.invoke and constructDirect ignore whatever
 * arrays they receive.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PnilCaptureList;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0 extends NCaptureList_c {
	/**
	 * Empty because the production has no children; the Prodleton hands this same array out
	 * through getChildTypes.
	 */
	public static final String[] childTypes = new String[0];
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for
	 * every key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * The origin argument is dropped; only isUniqueInvocation reaches the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0(final NOriginInfo origin, boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0(final NOriginInfo origin) {
		this(origin, false);
	}
  
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	
	/**
	 * This no-argument form is the one that reify, constructDirect and Factory.invoke all call.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0() {
		this(null);
	}
  
	/**
	 * With no children, every index, including 0, returns null.
	 */
	public Object getChild(final int index) {
		switch (index) {
		default: return null;
		}
	}
  
	public Object getChildLazy(final int index) {
		switch (index) {
		default: return null;
		}
	}
  
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
  
	public final int getNumberOfChildren() {
		return 0;
	}
  
	/**
	 * Indexed by the nonterminal's synthesized-attribute number; a slot this production leaves
	 * undefined reads as null.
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
  
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
  
	/**
	 * There is no forwarding: evalForward only throws, so callers must check this first.
	 */
	public boolean hasForward() {
		return false;
	}
  
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0 erroneously claimed to forward");
	}
  
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
  
	/**
	 * The local tables are sized by num_local_attrs, so a key outside 0 to num_local_attrs-1
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  
	public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0"; }
  
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c"); }
	
	/**
	 * Puts the ast equation in the shared static table, so one call covers every instance, and it
	 * must come before any ast is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_CaptureList_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// An empty capture list maps to a new PnilCaptureList built with the argument
				// false, whatever the decoration context holds.
				return new PnilCaptureList(false);
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0> {
		public Prodleton() {}
    
		/**
		 * Accepts only an AST whose requested type unifies with CaptureList_c and which has zero
		 * child ASTs and zero annotations. Each mismatch raises SilverError naming this
		 * production, so a caller gets an error rather than a partly built node.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0 AST.");
			if (childASTs.length != 0)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0 expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0();
		}
  
		/**
		 * Ignores both arrays, so any children or annotations passed here are silently dropped,
		 * whereas reify rejects them.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0();
		}
			
		public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0"; }
  
		@Override
		public RTTIManager.Nonterminalton<NCaptureList_c> getNonterminalton() {
			return NCaptureList_c.nonterminalton;
		}
    
		/**
		 * The empty right-hand side records that this alternative matches no tokens.
		 */
		public String getTypeUnparse() {
			return " => top::CaptureList_c ::= ";
		}
    
		public int getChildCount() { return 0; }
    
		public int getAnnoCount() { return 0; }
    
		public String[] getOccursInh() { return occurs_inh; }
    
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
  
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0> getProdleton() { return prodleton; }
  
	public static final NodeFactory<NCaptureList_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NCaptureList_c> {
	  public Factory() {}
    
		/**
		 * originCtx, children and annotations are all ignored, so null or empty arrays are
		 * accepted.
		 */
		@Override
		public final NCaptureList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0();
		}
    
		/**
		 * Applies a zero-argument function type directly to CaptureList_c, with no named
		 * parameters, matching the empty child list.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c"));
		}
    
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0";
		}
	}
}
