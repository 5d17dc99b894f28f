/*
 * Rewrites a binary operator use so that each operand is bound to a fresh auto-typed temporary
 * before the operator itself is applied. invoke wraps the four children in a node and decorates
 * it, so that the two temporary names can be read as local attributes. It builds a
 * statement-expression whose statements declare the left temporary and then the right one. Its
 * result expression passes references to those temporaries to the operator factory supplied as
 * child 0. Factory exposes the same call through the generic array-based NodeFactory interface.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PautoDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstmtExpr;

import silver.core.NLocation;

public final class PmkTmpBinOpExpr extends FunctionNode {

	/**
	 * Child positions, matching the switch cases in getChild and getChildLazy and the
	 * childDecoratedLazy/childAsIs indices used in invoke.
	 */
	public static final int i_baseOpProd = 0;
	public static final int i_lhs = 1;
	public static final int i_rhs = 2;
	public static final int i_loc = 3;
	/**
	 * Sizes every per-local array below; keys such as the two temporary-name attributes index into
	 * them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkTmpBinOpExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Only the lhs and rhs children get inherited-attribute slots, sized by NExpr's count; slots 0
	 * and 3 stay null, so getChildInheritedAttributes returns null for them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}

	private Object child_baseOpProd;
	private Object child_lhs;
	private Object child_rhs;
	private Object child_loc;
	/**
	 * Util.demand forces the stored value if it is a Thunk; writing the result back means later
	 * calls skip the forcing step. The other child getters use the same pattern.
	 */
	public final NodeFactory<NExpr> getChild_baseOpProd() {
		NodeFactory<NExpr> result = (NodeFactory<NExpr>) Util.demand(child_baseOpProd);
		child_baseOpProd = result; // Overwrite the Thunk
		return result;
	}

	public final NExpr getChild_lhs() {
		NExpr result = (NExpr) Util.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>demand(child_lhs);
		child_lhs = result; // Overwrite the Thunk
		return result;
	}

	public final NExpr getChild_rhs() {
		NExpr result = (NExpr) Util.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>demand(child_rhs);
		child_rhs = result; // Overwrite the Thunk
		return result;
	}

	public final NLocation getChild_loc() {
		NLocation result = (NLocation) Util.<silver.core.NLocation>demand(child_loc);
		child_loc = result; // Overwrite the Thunk
		return result;
	}

	/**
	 * Forces the child; any index outside 0..3 falls through and returns null.
	 */
	public Object getChild(int index) {
		switch (index) {
			case 0: return getChild_baseOpProd();
			case 1: return getChild_lhs();
			case 2: return getChild_rhs();
			case 3: return getChild_loc();
		}
		return null;
	}
	/**
	 * Returns the stored object as is, possibly an unforced Thunk.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
			case 0: return child_baseOpProd;
			case 1: return child_lhs;
			case 2: return child_rhs;
			case 3: return child_loc;
		}
		return null;
	}
	/**
	 * The switch has no cases, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
		}
		return null;
	}
	public final int getNumberOfChildren() { return 4; }
	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }

	public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

	public Lazy getLocal(int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mkTmpBinOpExpr"; }

/**
 * The children may be Thunks; nothing is forced here except through the decorated context, and the
 * operator factory runs only when its Thunk is evaluated.
 */
public static NExpr invoke(OriginContext originCtx, Object c_baseOpProd, Object c_lhs, Object c_rhs, Object c_loc) {
	try {
		// The operands are read through the decorated context (childDecoratedLazy), which is why
		// they need this decorated node.
		final DecoratedNode context = new PmkTmpBinOpExpr(c_baseOpProd, c_lhs, c_rhs, c_loc).decorate(originCtx);
		// The declaration statements are sequenced, with the lhs temporary declared before the rhs
		// temporary. This means each operand expression appears once, in the initializer of its
		// temporary.
		return 
          new PstmtExpr(
            false,
            new PseqStmt(false, new PdeclStmt(false, new PautoDecl(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1661_2_tmpName1__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkTmpBinOpExpr)), Thunk.transformUndecorate(context.childDecoratedLazy(1)))), new PdeclStmt(false, new PautoDecl(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1662_2_tmpName2__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkTmpBinOpExpr)), Thunk.transformUndecorate(context.childDecoratedLazy(2))))
            )
            , new Thunk<Object>(
              new common.Thunk.Evaluable<Object>() {
                // childAsIs(0) is used undecorated because it is a factory, not a tree. It
                // receives a three-element array: a reference to the first temporary, a reference
                // to the second, and the location. The location child also goes on each reference.
                // No annotations are passed.
                public final Object eval() {
                    return ((common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>)context.childAsIs(0)).invoke(originCtx, new Object[] {new PdeclRefExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1661_2_tmpName1__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkTmpBinOpExpr)), context.childAsIsLazy(3)), new PdeclRefExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1662_2_tmpName2__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkTmpBinOpExpr)), context.childAsIsLazy(3)), context.childAsIsLazy(3)}, null);
                }
              }
              )
            , context.childAsIsLazy(3)
          );
		} catch(Throwable t) {
			// Any failure during construction is wrapped with the function name, so the trace
			// shows where it happened; work deferred into the inner Thunk fails later, outside
			// this handler.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mkTmpBinOpExpr", t);
		}

		}

	/**
	 * Stores the children exactly as passed, Thunks included; forcing waits for the getters.
	 */
	public PmkTmpBinOpExpr(Object c_baseOpProd, Object c_lhs, Object c_rhs, Object c_loc) {
		child_baseOpProd = c_baseOpProd;
		child_lhs = c_lhs;
		child_rhs = c_rhs;
		child_loc = c_loc;
	}
	/**
	 * Adapts array-based calls; children must hold at least four entries, in the order operator
	 * factory, lhs, rhs, location. The annotations argument is ignored.
	 */
	public static final class Factory extends NodeFactory<NExpr> {

		@Override
		public final NExpr invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PmkTmpBinOpExpr.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a four-argument function. Its first argument is a three-argument function
			// taking Expr, Expr and Location and returning Expr, followed by Expr, Expr and
			// Location, and the whole returns Expr. Each AppTypeRep layer applies one more
			// argument type, and the last one applied is the result.
			return
				new AppTypeRep(
					new AppTypeRep (
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new FunctionTypeRep(4, new String[] {}),
									new AppTypeRep(
										new AppTypeRep(
											new AppTypeRep(
												new AppTypeRep(
													new FunctionTypeRep(3, new String[] {}),
													new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
												),
												new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
												),
											new BaseTypeRep("silver:core:Location")
										),
										new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
									)
								),
								new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
							),
							new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
						),
						new BaseTypeRep("silver:core:Location")
					),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
				);
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mkTmpBinOpExpr";
		}

	}
	/**
	 * Shared instance that callers use to invoke this function indirectly.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	}
