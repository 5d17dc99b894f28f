/*
 * Defines the syntax-tree node for a unary operator written as '&', with one And_t token child and
 * a location annotation. Its ast attribute turns into an address-of expression built from values
 * the parent passes down. The child is held lazily and is forced only on first access through
 * getChild__G_0, which then caches it. A nested Prodleton rebuilds the node from a reflected AST
 * and checks its shape first, and a Factory builds it from plain child and annotation arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PaddressOfExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0 extends NUnaryOp_c {

/**
 * Index of the only child, the '&' token; getChild and getChildLazy both switch on this value.
 */
public static final int i__G_0 = 0;

		/**
		 * One slot for the single child; it holds null, so no child type name is recorded.
		 */
		public static final String[] childTypes =  { null };

		/**
		 * The local attribute count comes from the shared Init registry, and every local table
		 * below is sized from it.
		 */
		public static final  int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0;
		public static final String [] occurs_local = new String[num_local_attrs];

	
	
	/**
	 * These tables are static, so every instance of this production shares them;
	 * initProductionAttributeDefinitions fills the synthesized table once.
	 */
	public static final Lazy[] synthesizedAttributes  = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child; no inherited equations for it are set in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy [1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs]; 
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs]; 
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * A value of -1 for the only child, meaning the child has no inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the demanded TAnd_t; getChild__G_0 overwrites it with
	 * the forced value.
	 */
	private Object and;

/**
 * The origin argument is accepted, but only isUniqueInvocation and location reach the superclass;
 * the shorter constructors below default these to null origin and false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object and, final Object location) {
	super(isUniqueInvocation, location);
	this.and = and;
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0(final NOriginInfo origin, final Object and, final Object location) {
	this(origin, false, and, location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0(final boolean isUniqueInvocation, final Object and, final Object location) {
	this(null, isUniqueInvocation, and, location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0(final Object and, final Object location) {
	this(null, and, location);
}
	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip the
	 * demand; the cast fails if the thunk yields anything other than TAnd_t.
	 */
	public final TAnd_t getChild__G_0() {
	final TAnd_t result = (TAnd_t) Util.demand(this.and);
	this.and = result;
	return result;
}
		@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: return this.getChild__G_0();
		default: return null;
		}
	}
		/**
		 * Unlike getChild, this returns the stored value as is, possibly a still-unforced thunk,
		 * so callers can pass it on without evaluating it.
		 */
		@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return this.and;
		default: return null;
		}
	}
		/**
		 * No child has a decoration site, so every index yields null.
		 */
		@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}	
		@Override
	public final int getNumberOfChildren() { return 1; }

	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Undecorating returns this same node, since no part of it is rewritten.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	public boolean hasForward() { return false; }
		/**
		 * Reachable only if a caller ignores hasForward returning false, so it throws instead of
		 * producing a tree.
		 */
		public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError ("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0 erroneously claimed to forward");}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0";
	}	
		@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
	}
		/**
		 * Must run before any ast is demanded; it writes into the shared synthesized table at the
		 * slot Init assigns to ast on UnaryOp_c.
		 */
		static  void initProductionAttributeDefinitions()  {
					final Lazy[] e = synthesizedAttributes;
		// The ast of '&' is an address-of expression over the inherited operand and its location
		e[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;

// The operand and its location are passed via contextInheritedLazy rather than demanded here, so
// neither is evaluated while the expression is built; the leading false is the isUniqueInvocation
// flag.
return new PaddressOfExpr (false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c));}};

		}
/**
 * The single shared Prodleton instance that getProdleton returns for every node of this
 * production.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0> prodleton = new Prodleton();

public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0> {
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0";
		}

		public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
			return NUnaryOp_c.nonterminalton;
		}
		/**
		 * Describes the production as a UnaryOp_c built from a lone '&' terminal.
		 */
		public String getTypeUnparse() { return " => top::UnaryOp_c ::= '&' ";
		}
		public int getChildCount() { return 1; }
		/**
		 * Counts the location annotation separately from the one child.
		 */
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0.occurs_inh; }
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0.childInheritedAttributes; }
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
final int ia_silver_core_location = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
			// The caller's expected type must unify with UnaryOp_c; asking for, say, an Expr type
			// fails here before any child is touched.
			if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0 AST."); }
			if (childASTs.length != 1) {
throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location"};
			// The names must match exactly and in order, so an AST carrying no annotations is
			// reported as expecting silver:core:location but getting none.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			{Object and = null;
Object location;
			try {
				and = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:And_t"), childASTs[0]);
				location = null;
			} catch(SilverException e) {
			        // A failure in the child is rewrapped with the production name, child name
			        // _G_0, child count 1 and index 0, so the trace points at the token.
			        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0", "_G_0", 1, 0, e);
			}
			try {
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch(SilverException e) {
			        // A bad location AST is reported against the annotation name rather than a
			        // child index.
			        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0", "silver:core:location", e);
			}
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0(and, location);
}

		}
	@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
final Object and = children[counter];
			counter ++;	
			// The counter is reset because annotations are indexed from 0 in their own array,
			// separately from the children.
			counter = 0;
final Object location = annos[counter];
			counter ++;	
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0(and, location);
}

}
		@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0> getProdleton() {
		return prodleton;
	}
/**
 * A shared factory that builds nodes from argument arrays, typed as the UnaryOp_c nonterminal.
 */
public static final NodeFactory<NUnaryOp_c> factory = new Factory();

public static final class Factory extends NodeFactory<NUnaryOp_c> {
	@Override
	public final NUnaryOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// children[0] is the '&' token, or a thunk for it, and annotations[0] is the location;
		// originCtx is not passed to the node.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0(children[0], annotations[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// A curried type: one positional And_t argument plus the named location annotation, giving
		// a UnaryOp_c.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:And_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
	}

	@Override
	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_418_0";
	}

}
}
