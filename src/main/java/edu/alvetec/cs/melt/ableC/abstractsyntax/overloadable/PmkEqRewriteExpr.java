/*
 * Builds an expression that applies a binary operator to an lvalue and stores the result back
 * through a temporary pointer. The result has the shape *t = op(*t, rhs), where t is an auto
 * variable initialised to &lhs, so lhs is evaluated only once. invoke decorates a fresh instance
 * of this node. Through that decoration it reads the four children lazily, along with a local name
 * attribute defined in Init. It then assembles host and overloadable expression nodes around them.
 * The Factory lets the function be passed as a value and called with positional arguments.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

public final class PmkEqRewriteExpr extends common.FunctionNode {
	/**
	 * Child indices used by getChild and by invoke's childDecoratedLazy and childAsIsLazy lookups.
	 * Index 0 is the operator constructor and index 3 is the location.
	 */
	public static final int i_baseOpProd = 0;
	public static final int i_lhs = 1;
	public static final int i_rhs = 2;
	public static final int i_loc = 3;
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkEqRewriteExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Only the two Expr children, indices 1 and 2, get inherited-attribute arrays. Slots 0 and 3
	 * stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	static {
		childInheritedAttributes[1] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
	}
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {
		-1, -1, -1, -1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds a lazy value until its getter forces it and writes the result back.
	 */
	private java.lang.Object baseOpProd;
	private java.lang.Object lhs;
	private java.lang.Object rhs;
	private java.lang.Object loc;
	/**
	 * Stores the arguments unforced. Nothing is evaluated until a getter or the decoration demands
	 * it.
	 */
	public PmkEqRewriteExpr(final java.lang.Object _child_baseOpProd, final java.lang.Object _child_lhs, final java.lang.Object _child_rhs, final java.lang.Object _child_loc) {
		super();
		this.baseOpProd = _child_baseOpProd;
		this.lhs = _child_lhs;
		this.rhs = _child_rhs;
		this.loc = _child_loc;
	}
	/**
	 * Forces the operator constructor and caches it in the field. The three getters below follow
	 * the same pattern.
	 */
	public final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> getChild_baseOpProd() {
		final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> result = ((common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>) common.Util.demand(baseOpProd));
		this.baseOpProd = result;
		return result;
	}
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_lhs() {
		final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(lhs));
		this.lhs = result;
		return result;
	}
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_rhs() {
		final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(rhs));
		this.rhs = result;
		return result;
	}
	public final silver.core.NLocation getChild_loc() {
		final silver.core.NLocation result = ((silver.core.NLocation) common.Util.demand(loc));
		this.loc = result;
		return result;
	}
	/**
	 * Indices match the i_ constants. Any other index returns null.
	 */
	public final java.lang.Object getChild(final int index) {
		switch (index) {
			case 0:
				return getChild_baseOpProd();
			case 1:
				return getChild_lhs();
			case 2:
				return getChild_rhs();
			case 3:
				return getChild_loc();
			default:
				return null;
		}
	}
	/**
	 * Returns the raw fields, which may still be unforced.
	 */
	public final java.lang.Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return baseOpProd;
			case 1:
				return lhs;
			case 2:
				return rhs;
			case 3:
				return loc;
			default:
				return null;
		}
	}
	public final common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final java.lang.String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public final java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mkEqRewriteExpr";
	}
	/**
	 * The operator, lhs, rhs and location can each be lazy. They are demanded only as the returned
	 * tree is used.
	 */
	public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final java.lang.Object baseOpProd, final java.lang.Object lhs, final java.lang.Object rhs, final java.lang.Object loc) {
		try {
			// Decorating a fresh node gives access to the children and to the local temporary name
			// through deco.
			final common.DecoratedNode deco = new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkEqRewriteExpr(
				baseOpProd,
				lhs,
				rhs,
				loc
			).decorate(originCtx);
			// The outer node is a statement expression. Its statement declares the temporary, and
			// its value is the assignment. Every location argument is the same lazy loc child.
			final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr anonResult = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstmtExpr(
				false,
				new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt(
					false,
					new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PautoDecl(
						false,
						common.Thunk.transformUndecorate(deco.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1644_2_tmpName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkEqRewriteExpr)),
						new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PaddressOfExpr(
							false,
							common.Thunk.transformUndecorate(deco.childDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkEqRewriteExpr.i_lhs)),
							deco.childAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkEqRewriteExpr.i_loc)
						)
					)
				),
				new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PeqExpr(
					false,
					new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PdereferenceExpr(
						false,
						new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr(
							false,
							common.Thunk.transformUndecorate(deco.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1644_2_tmpName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkEqRewriteExpr)),
							deco.childAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkEqRewriteExpr.i_loc)
						),
						deco.childAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkEqRewriteExpr.i_loc)
					),
					new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
						@java.lang.Override
						public final java.lang.Object eval() {
							final java.lang.Object anonResult = ((common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>) deco.childAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkEqRewriteExpr.i_baseOpProd)).invoke(
								originCtx,
								new java.lang.Object[] {
									new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PdereferenceExpr(
										false,
										new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr(
											false,
											common.Thunk.transformUndecorate(deco.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1644_2_tmpName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkEqRewriteExpr)),
											deco.childAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkEqRewriteExpr.i_loc)
										),
										deco.childAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkEqRewriteExpr.i_loc)
									),
									common.Thunk.transformUndecorate(deco.childDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkEqRewriteExpr.i_rhs)),
									deco.childAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkEqRewriteExpr.i_loc)
								},
								null
							);
							return anonResult;
						}
					}),
					deco.childAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkEqRewriteExpr.i_loc)
				),
				deco.childAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkEqRewriteExpr.i_loc)
			);
			return anonResult;
		} catch (final java.lang.Throwable err) {
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mkEqRewriteExpr", err);
		}
	}
	public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> {
		@java.lang.Override
		public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext oc, final java.lang.Object[] children, final java.lang.Object[] anno) {
			// Children are positional: operator, lhs, rhs, loc. The anno array is ignored.
			return edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkEqRewriteExpr.invoke(oc, children[0], children[1], children[2], children[3]);
		}
		@java.lang.Override
		public final common.AppTypeRep getType() {
			// Describes a function of four arguments that returns Expr. The first argument is
			// itself a function from Expr, Expr and Location to Expr. The remaining arguments are
			// Expr, Expr and Location.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.FunctionTypeRep(4, new java.lang.String[0]),
								new common.AppTypeRep(
									new common.AppTypeRep(
										new common.AppTypeRep(
											new common.AppTypeRep(
												new common.FunctionTypeRep(3, new java.lang.String[0]),
												new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
											),
											new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
										),
										new common.BaseTypeRep("silver:core:Location")
									),
									new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
								)
							),
							new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
						),
						new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
					),
					new common.BaseTypeRep("silver:core:Location")
				),
				new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
			);
		}
		@java.lang.Override
		public final java.lang.String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mkEqRewriteExpr";
		}
	}
	/**
	 * Shared factory instance for passing this function as a value.
	 */
	public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> factory = new Factory();
}
