package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.Node;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0 extends NUnaryExpr_c {
	
	public static final int i_e = 0;

	public static final String[] childTypes = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c" };

	/**
	 * All local-attribute tables below share this count, so a key valid for one is valid for all
	 * of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 marks the single child as having no inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The one child slot is sized by PostfixExpr_c's inherited-attribute count, because child
		// 0 is a PostfixExpr_c, not a UnaryExpr_c.
		childInheritedAttributes[0] = new common.Lazy[NPostfixExpr_c.num_inh_attrs];
	}
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0> prodleton;
	public static final common.NodeFactory<NUnaryExpr_c> factory;
	
	static {
		prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.Prodleton();
		factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.Factory();
	}
	private Object childE;
	//normal constructor
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childE) {
		super(origin, isUniqueInvocation);
		this.childE = childE;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(final NOriginInfo origin, final Object childE) {this(origin, false, childE);}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(final boolean isUniqueInvocation, final Object childE) {this(null, isUniqueInvocation, childE);}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(final Object childE) {this(null, childE);}
	public final NPostfixExpr_c getChild_e() {
		// Forces the child if it is still a thunk and caches the forced node back into childE, so
		// later calls skip the demand and getChildLazy then returns the evaluated node rather than
		// the thunk.
		final NPostfixExpr_c result = (NPostfixExpr_c) common.Util.demand(childE);
		childE = result;
		return result;
	}
	/**
	 * Only index 0 (i_e) exists; any other index returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_e: return getChild_e();
			default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_e: return childE;
			default: return null;
		}
	}
	/**
	 * The child has no declaration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public common.Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.childInheritedAttributes[key];
	}
	public Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds an undecorated copy with the same origin, taking the child lazily from the
		// decorated context so it is not forced.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(this.origin, context.childUndecoratedLazy(0));
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * Unreachable while hasForward returns false; reaching it signals an internal inconsistency.
	 */
	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0 erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.localIsForward[key];
	}
	public common.Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0";
	}
	public NUnaryExpr_c duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		else {
			oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only this node records the redex; the child is duplicated with a null redex, so the
		// redex appears once at the top of the copied tree and not on every descendant.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(oi, this.getChild_e().duplicate(null, notes));
	}
	public NUnaryExpr_c updateOriginInfo(final NOriginInfo oi) {
		// Reuses childE as stored, possibly still unevaluated, so changing the origin never forces
		// the child.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(oi, this.childE);
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
	}
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The child's ast value is copied through a fresh origin context rooted at this
				// node, so the result's origins point here rather than at the child.
				return new common.OriginContext(context.getNode(), null).attrAccessCopy((NExpr) context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// directName is passed straight through from the child with no copy or wrapping,
				// since this production is a single-child pass-through.
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c);
			}
		};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays are parallel, one name per AST, so their lengths must
			// match.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
			// Rejects reification when the requested result type cannot unify with UnaryExpr_c,
			// before any child is reified.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0 AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The only accepted annotation list is the empty one; any supplied annotation name
			// makes reification fail.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object childE = null;
			try {
				// A failure reifying the child is rethrown as ChildReifyTraceException naming
				// child "e" at index 0 of 1, so the error trace points at this position.
				childE = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"), childASTs[0]);
			}
			catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0", "e", 1, 0, e);
			}
			// Nodes built by reification get an origin marked SET_FROM_REIFICATION_OIT that refers
			// to the source AST and rules.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), childE);
		}
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Assumes children holds at least one element; an empty array throws
			// ArrayIndexOutOfBoundsException.
			final Object childE = children[counter];
			counter++;
			// The counter reset has no effect on the result; there are no annotations to read, and
			// annos is ignored.
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(childE);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0";
		}
		public common.RTTIManager.Nonterminalton<NUnaryExpr_c> getNonterminalton() {
			return NUnaryExpr_c.nonterminalton;
		}
		public String getTypeUnparse() {
			return " => top::UnaryExpr_c ::= e::PostfixExpr_c ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.childInheritedAttributes;
		}
	}
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0> getProdleton() {
		return prodleton;
	}
	public static final class Factory extends common.NodeFactory<NUnaryExpr_c> {
		public final NUnaryExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Factory-built nodes take their origin from the calling origin context rather than
			// from a redex or a reified AST.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(originCtx.makeNewConstructionOrigin(true), children[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes a one-argument function from PostfixExpr_c to UnaryExpr_c with no
			// annotation parameters, matching the constructor.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0";
		}
	}
}
