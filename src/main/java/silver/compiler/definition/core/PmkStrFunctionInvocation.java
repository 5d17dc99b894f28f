/*
 * Builds a call to a function that is named by a string rather than given as an expression. The
 * static invoke wraps its inputs in a node of this class and decorates it. It turns the name into
 * a base expression over a qualified name carrying the same location. It then hands that
 * expression, the argument list and an empty annotation list to the full invocation builder. The
 * nested Factory offers the same call through the NodeFactory interface.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.NLocation;

public final class PmkStrFunctionInvocation extends FunctionNode {

	/**
	 * Child indices: location, function name, argument list; invoke reads children back through
	 * these.
	 */
	public static final int i_l = 0;
	public static final int i_e = i_l + 1;
	public static final int i_es = i_e + 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_mkStrFunctionInvocation;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * No static block fills any slot here, because child 1 is a String rather than an Expr, so
	 * every entry stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];



	public PmkStrFunctionInvocation(final Object child_loc, final Object child_expr, final Object child_exprs) {
		super();
		this.child_loc = child_loc;
		this.child_expr = child_expr;
		this.child_exprs = child_exprs;
	}

	private Object child_loc;
	/**
	 * Forces the lazy child and caches the value in the field; the cast throws for anything but an
	 * NLocation.
	 */
	public final NLocation getChild_l() {
		NLocation tmp = (NLocation) Util.demand(child_loc);
		child_loc = tmp;
		return tmp;
	}

	private Object child_expr;
	/**
	 * Unlike its sibling builders, child 1 holds the function name as a StringCatter; the cast
	 * throws for any other type.
	 */
	public final common.StringCatter getChild_e() {
		common.StringCatter tmp = (common.StringCatter) Util.demand(child_expr);
		child_expr = tmp;
		return tmp;
	}

	private Object child_exprs;
	public final ConsCell getChild_es() {
		ConsCell tmp = (ConsCell) Util.demand(child_exprs);
		child_exprs = tmp;
		return tmp;
	}

	/**
	 * An index outside 0..2 yields null.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_l();
		case 1: return this.getChild_e();
		case 2: return this.getChild_es();
		default: return null;
		}
	}

	/**
	 * Returns the stored object unforced, so it may still be a thunk.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_loc;
		case 1: return child_expr;
		case 2: return child_exprs;
		default: return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		case 0: return null;
		case 1: return null;
		case 2: return null;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}


	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:core:mkStrFunctionInvocation";
	}


	public static NExpr invoke(final OriginContext originCtx, final Object loc, final Object expr, final Object exprs) {
		try {
				final DecoratedNode context = (new PmkStrFunctionInvocation(loc, expr, exprs)).decorate(originCtx);

			// The PbaseExpr node is created when invoke runs, but its name is a thunk, so PqName
			// runs only when that thunk is forced; the base expression and the call share the same
			// location child.
			return PmkFullFunctionInvocation.invoke(originCtx, context.childAsIsLazy(i_l), new PbaseExpr(false, new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
										// The location and name children are passed unforced.
										return PqName.invoke(originCtx, context.childAsIsLazy(i_l), context.childAsIsLazy(i_e));
								}
						}), context.childAsIsLazy(i_l)), context.childAsIsLazy(i_es), ConsCell.nil);
		} catch (final Throwable t) {
			// Wraps only errors raised during this call; deferred parts forced later are outside
			// this try.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:mkStrFunctionInvocation", t);
		}
	}
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are taken in i_ order; named arguments are ignored.
			return PmkStrFunctionInvocation.invoke(originCtx, children[0], children[1], children[2]);
		}
				public final AppTypeRep getType() {
					// Curried type Location -> String -> [Expr] -> Expr, with arity 3.
					return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
				}
		public final String toString() {
			return "silver:compiler:definition:core:mkStrFunctionInvocation";
		}
	}
	public static final NodeFactory<NExpr> factory = new Factory();
}
