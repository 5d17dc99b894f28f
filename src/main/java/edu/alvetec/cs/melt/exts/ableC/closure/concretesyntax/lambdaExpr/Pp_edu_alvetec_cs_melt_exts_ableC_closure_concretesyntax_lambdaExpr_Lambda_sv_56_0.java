/*
 * Represents the capture-list alternative written as '...': a CaptureList_c node whose only child
 * is an Elipses_t token and whose ast attribute builds a PfreeVariablesCaptureList. The child
 * arrives unevaluated and is forced and cached on the first getChild__G_0 call. Attribute
 * equations live in static per-production tables shared by every instance.
 * initProductionAttributeDefinitions fills those tables and must run before any node's ast is
 * demanded. Nodes come from the constructors, Factory.invoke, or Prodleton.reify and
 * constructDirect, and none of them keeps the origin argument.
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

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0 extends NCaptureList_c {
	public static final int i__G_0 = 0;
	public static final String[] childTypes = { null };
	/**
	 * Sizes every per-local table below, so a valid local key lies in the range 0 to
	 * num_local_attrs-1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute number and shared by all instances, so
	 * each Lazy stored here must compute from the DecoratedNode context it receives, not from
	 * instance fields.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the unevaluated child until getChild__G_0 first runs, and the demanded TElipses_t
	 * after that.
	 */
	private Object elipses;

	/**
	 * The origin argument is accepted but never stored; only isUniqueInvocation reaches the
	 * superclass, and the child stays unevaluated until demanded.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object elipses) {
		super(isUniqueInvocation);
		this.elipses = elipses;
	}
	
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0(final NOriginInfo origin, final Object elipses) {
		this(origin, false, elipses);
	}
  
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0(boolean isUniqueInvocation, final Object elipses) {
		this(null, isUniqueInvocation, elipses);
	}
	
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0(final Object elipses) {
		this(null, elipses);
	}
  
	/**
	 * Forces the child through Util.demand and writes the result back into elipses, so later calls
	 * and getChildLazy see the evaluated token instead of evaluating again; the cast throws
	 * ClassCastException if the value is not a TElipses_t.
	 */
	public final TElipses_t getChild__G_0() {
		TElipses_t result = (TElipses_t)(Util.demand(this.elipses));
		this.elipses = result;
		return result;
	}
  
	/**
	 * Only index 0 names a child; any other index yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i__G_0: return this.getChild__G_0();
		default: return null;
		}
	}
  
	/**
	 * Returns the stored value without forcing it, which is a thunk before the first getChild__G_0
	 * call and the token afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_0: return this.elipses;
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
  
	public final int getNumberOfChildren() {
		return 1;
	}
  
	/**
	 * Throws ArrayIndexOutOfBoundsException for an index at or beyond num_syn_attrs, and returns
	 * null for an attribute this production leaves undefined.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
  
	/**
	 * The table has a single row, for child 0, so any other key throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
  
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
  
	/**
	 * Returning false tells callers not to reach evalForward, which only throws
	 * SilverInternalError.
	 */
	public boolean hasForward() {
		return false;
	}
  
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0 erroneously claimed to forward");
	}
  
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
  
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  
	public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0"; }
  
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c"); }
	
	/**
	 * Installs the ast equation in the shared table. It must run before any instance's ast is
	 * demanded, or getSynthesized returns null for that slot.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_CaptureList_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The result ignores the '...' child: an ellipsis capture list always maps to a
				// new PfreeVariablesCaptureList built with the argument false.
				return new PfreeVariablesCaptureList(false);
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0> {
		public Prodleton() {}
    
		/**
		 * Rebuilds a node from a reflected AST. It first checks that the requested type unifies
		 * with CaptureList_c, that there is exactly one child AST and that there are no
		 * annotations, raising SilverError on any mismatch. It then reifies child 0 as Elipses_t.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0 AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
			Object elipses = null;
			try {
				elipses = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Elipses_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0", "_G_0", 1, 0, e);
			}
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0(elipses);
		}
  
		/**
		 * Takes children[0] as the unevaluated child and ignores annos; an empty children array
		 * throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object elipses = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0(elipses);
		}
			
		public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0"; }
  
		@Override
		public RTTIManager.Nonterminalton<NCaptureList_c> getNonterminalton() {
			return NCaptureList_c.nonterminalton;
		}
    
		/**
		 * Describes the production as a CaptureList_c built from the literal '...' token.
		 */
		public String getTypeUnparse() {
			return " => top::CaptureList_c ::= '...' ";
		}
    
		public int getChildCount() { return 1; }
    
		public int getAnnoCount() { return 0; }
    
		public String[] getOccursInh() { return occurs_inh; }
    
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
  
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0> getProdleton() { return prodleton; }
  
	public static final NodeFactory<NCaptureList_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NCaptureList_c> {
	  public Factory() {}
    
		/**
		 * Both originCtx and annotations are ignored; children needs at least one element, and its
		 * first entry becomes the child.
		 */
		@Override
		public final NCaptureList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0(children[0]);
		}
    
		/**
		 * Types the constructor as a one-argument function from Elipses_t to CaptureList_c, with
		 * no named parameters.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Elipses_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c"));
		}
    
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0";
		}
	}
}
