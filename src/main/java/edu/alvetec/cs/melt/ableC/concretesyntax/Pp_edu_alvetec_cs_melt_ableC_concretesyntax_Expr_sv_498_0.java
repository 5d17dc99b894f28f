/*
 * Builds a parse-tree node for a primary expression made of one constant child, and defines its
 * single synthesized attribute: the node's ast is a copy of the constant child's ast. Every
 * instance shares the static attribute-definition arrays, and initProductionAttributeDefinitions
 * fills them, so it has to run before getSynthesized can return the ast definition. Nodes come
 * from three places: the constructors, the Factory with an origin context, or Prodleton.reify.
 * Reify first checks a generic AST's type, child count and annotation names. The child may be
 * stored unevaluated, and getChild_c forces and caches it on first use.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

/**
 * Production attribute class for:
 *   prod edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0
 *   top::PrimaryExpr_c ::= c::Constant_c
 * top.ast = c.ast (copied on access);
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0 extends NPrimaryExpr_c {
	/**
	 * Position of the sole child, used by evalUndecorate and the ast definition to reach the
	 * constant through the decorated context.
	 */
	public static final int i_c = 0;
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:Constant_c" };
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0;
	/**
	 * Names of local attributes, indexed the same way as localAttributes and read by
	 * getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of PrimaryExpr_c, indexed by the attribute numbers in
	 * Init and shared by every node of this production.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NPrimaryExpr_c.num_syn_attrs];
	/**
	 * Outer index is the child position, so its length is the child count of one.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NPrimaryExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sizes the child's inherited-attribute slots to the inherited-attribute count of
		// Constant_c, so definitions can be stored by that nonterminal's attribute index.
		childInheritedAttributes[0] = new common.Lazy[NConstant_c.num_inh_attrs];
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		// The superclass keeps the uniqueness flag and location annotation, and the child is kept
		// exactly as passed, either a thunk or a built node.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_c = c_c;
	}
	/**
	 * The shorter constructors default isUniqueInvocation to false and origin to null, then
	 * delegate down to the full one.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0(final silver.core.NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {this(origin, false, c_c, a_silver_core_location);}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {this(null, isUniqueInvocation, c_c, a_silver_core_location);}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0(final Object c_c, final Object a_silver_core_location) {this(null, c_c, a_silver_core_location);}
	
	private Object child_c;
	public final NConstant_c getChild_c() {
		// demand forces a pending value, and writing the result back means later calls skip the
		// forcing; a value that is not a Constant_c node fails the cast with ClassCastException.
		final NConstant_c result = (NConstant_c)common.Util.demand(child_c);
		child_c = result;
		return result;
	}
	
	@Override
	public java.lang.Object getChild(final int i) {
		// Only index 0 exists, and any other index gives null rather than an exception.
		switch(i) {
			case 0: return getChild_c();
			default: return null;
		}
	}
	@Override
	public java.lang.Object getChildLazy(final int i) {
		switch(i) {
			// Returns the stored child without forcing it, so before getChild_c runs this can
			// still be the unevaluated value.
			case 0: return child_c;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			// No child has a declaration site here, so every index yields null.
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {return 1;}
	
	@Override
	public common.Lazy getSynthesized(final int index) {
		// Returns null for this production's ast slot until initProductionAttributeDefinitions has
		// run, and an index outside the nonterminal's range throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {return localInheritedAttributes[key];}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {return childInheritedAttributes[key];}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0(context.childUndecoratedLazy(i_c), anno_silver_core_location);}
	
	@Override
	public boolean hasForward() {return false;}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward reports false, so reaching this means a caller ignored that answer.
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}
	@Override
	public boolean getLocalIsForward(final int key) {return localIsForward[key];}
	@Override
	public common.Lazy getLocal(final int key) {return localAttributes[key];}
	@Override
	public common.Lazy getLocalDecSite(final int key) {return localDecSites[key];}
	@Override
	public final int getNumberOfLocalAttrs() {return num_local_attrs;}
	@Override
	public final String getNameOfLocalAttr(final int i) {return occurs_local[i];}
	@Override
	public String getName() {return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0";}
	@Override
	public final common.TypeRep getType() {return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");}
	
	// Initializes attribute definition arrays.
	static void initProductionAttributeDefinitions() {
		// Evaluating ast decorates child c, reads its ast attribute and returns a copy tied to an
		// origin context built from the current node.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = ((common.OriginContext)(context.originCtx));
				Object constantAst = context.childDecorated(i_c).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c);
				// The child's ast must be an NExpr or the cast throws; attrAccessCopy returns the
				// copy instead of the child's own tree.
				return new common.OriginContext(context.getNode(), null).attrAccessCopy((NExpr)(constantAst));
			}
		};
	}
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Active only when assertions are enabled, and it requires one AST per annotation
			// name.
			assert(annotationNames.length == annotationASTs.length);
			
			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
			// The caller's requested type must unify with PrimaryExpr_c, otherwise reify fails
			// with a SilverError naming both types.
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
			
			// Exactly one child AST is accepted, matching the single constant child.
			if(childASTs.length != 1)
				throw new common.exceptions.SilverError("Production " + getName() + " expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares both length and order, so the names must be exactly the one
			// location annotation.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			Object c_c = null;
			// The child is reified recursively as Constant_c, and a failure is wrapped with child
			// name "c", count 1 and position 0 for tracing.
			try {c_c = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"), childASTs[0]);}
			catch(common.exceptions.SilverException he) {throw new common.exceptions.ChildReifyTraceException(getName(), "c", 1, 0, he);}
			Object a_silver_core_location;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0", "silver:core:location", e);
			}
			// The origin records the source AST and rules and marks the node as produced by
			// reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, a_silver_core_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position, and the counter is reset before annotations; here
			// annos[0] is taken directly as the location.
			int counter = 0;
			final Object c_c = children[counter]; counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0(c_c, annos[0]);
		}
		
		@Override
		public String getName() {return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0";}
		@Override
		public common.RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {return NPrimaryExpr_c.nonterminalton;}
		@Override
		public String getTypeUnparse() {return " => top::PrimaryExpr_c ::= c::Constant_c ";}
		@Override
		public int getChildCount() {return 1;}
		@Override
		public int getAnnoCount() {return 1;}
		@Override
		public String[] getOccursInh() {return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0.occurs_inh;}
		@Override
		public String[] getChildTypes() {return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0.childTypes;}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0.childInheritedAttributes;}
	}
	
	/**
	 * The single shared Prodleton, returned by getProdleton for runtime type information.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0> getProdleton() {return prodleton;}
	
	public static final class Factory extends common.NodeFactory<NPrimaryExpr_c> {
		@Override
		public final NPrimaryExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each node gets a new construction origin from the caller's context, with children[0]
			// as c and annotations[0] as the location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));}
		@Override
		public final String toString() {return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0";}
	}
	/**
	 * The single shared factory, whose invoke builds nodes with a construction origin.
	 */
	public static final common.NodeFactory<NPrimaryExpr_c> factory = new Factory();
}
