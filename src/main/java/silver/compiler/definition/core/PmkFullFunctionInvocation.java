/*
 * Builds the expression tree for a call that takes both positional arguments and named annotation
 * arguments. The static invoke wraps its four lazy inputs in a node of this class and decorates
 * it. It then reads each child back through the decorated context to assemble a Papplication whose
 * parts are deferred thunks, so the parentheses, commas and argument chains are built only when
 * demanded. Every token it creates gets its location from PbogusLoc, while the tree nodes carry
 * the location child.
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

import silver.core.Isilver_core_Functor_List;
import silver.core.NLocation;
import silver.core.PbogusLoc;
import silver.core.Pfoldl;

public final class PmkFullFunctionInvocation extends FunctionNode {

	/**
	 * Child slot indices in argument order: location, function expression, positional list,
	 * annotation list. invoke reads children back by these, so they must match the constructor and
	 * getChild order.
	 */
	public static final int i_l = 0;
	public static final int i_e = i_l + 1;
	public static final int i_es = i_e + 1;
	public static final int i_ans = i_es + 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_mkFullFunctionInvocation;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One inherited-attribute array per child, indexed by the i_ constants; only slot 1, the Expr
	 * child, gets storage below, and the other slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	}



	public PmkFullFunctionInvocation(final Object child_loc, final Object child_expr, final Object child_exprs, final Object child_annos) {
		super();
		this.child_loc = child_loc;
		this.child_expr = child_expr;
		this.child_exprs = child_exprs;
		this.child_annos = child_annos;
	}

	private Object child_loc;
	public final NLocation getChild_l() {
		// Forces the possibly lazy child and writes the value back into the field, so later calls
		// skip evaluation; the cast throws if the demanded value is not an NLocation.
		NLocation tmp = (NLocation) Util.demand(child_loc);
		child_loc = tmp;
		return tmp;
	}

	private Object child_expr;
	public final NExpr getChild_e() {
		NExpr tmp = (NExpr) Util.demand(child_expr);
		child_expr = tmp;
		return tmp;
	}

	private Object child_exprs;
	public final ConsCell getChild_es() {
		ConsCell tmp = (ConsCell) Util.demand(child_exprs);
		child_exprs = tmp;
		return tmp;
	}

	private Object child_annos;
	public final ConsCell getChild_ans() {
		ConsCell tmp = (ConsCell) Util.demand(child_annos);
		child_annos = tmp;
		return tmp;
	}

	/**
	 * Returns forced children by i_ index; an index outside 0..3 yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_l();
		case 1: return this.getChild_e();
		case 2: return this.getChild_es();
		case 3: return this.getChild_ans();
		default: return null;
		}
	}

	/**
	 * Same mapping as getChild, but it hands back the stored object unforced, which is still a
	 * thunk unless a getter has already run.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_loc;
		case 1: return child_expr;
		case 2: return child_exprs;
		case 3: return child_annos;
		default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		case 0: return null;
		case 1: return null;
		case 2: return null;
		case 3: return null;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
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
		return "silver:compiler:definition:core:mkFullFunctionInvocation";
	}


	// Builds the application expression e(es..., annos...) with bogus-located tokens.
	public static NExpr invoke(final OriginContext originCtx, final Object loc, final Object expr, final Object exprs, final Object annos) {
		try {
				final DecoratedNode context = (new PmkFullFunctionInvocation(loc, expr, exprs, annos)).decorate(originCtx);

			// Arguments in order: the undecorated function expression, "(" token, positional
			// chain, "," token, annotation chain, ")" token, and the location child.
			return new Papplication(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_e)), new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
										return new TLParen_t(new common.StringCatter("("), PbogusLoc.invoke(originCtx));
								}
						}), new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
										// Left fold from an empty AppExprs built with the
										// location; e.g. es = [a, b] yields snoc(snoc(empty,
										// present(a)), present(b)), and an empty list yields just
										// the empty node.
										return Util.uncheckedCast(Pfoldl.invoke(originCtx, new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
										// Fills positional slot 1 of snocAppExprs with a fresh
										// comma token and the first named slot with the location,
										// leaving slots 0 and 2 for the accumulator and element
										// that foldl supplies.
										return PsnocAppExprs.factory.invokePartial(new int[]{1}, new Object[]{new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
										return new TComma_t(new common.StringCatter(","), PbogusLoc.invoke(originCtx));
								}
						})}).invokeNamedPartial(null, new int[]{0}, new Object[]{context.childAsIsLazy(i_l)});
								}
						}), new PemptyAppExprs(false, context.childAsIsLazy(i_l)), new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
										// Maps each Expr in the list to a presentAppExpr through a
										// partial application that already carries the location.
										return (new Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[]{new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
										return PpresentAppExpr.factory.invokeNamedPartial(null, new int[]{0}, new Object[]{context.childAsIsLazy(i_l)});
								}
						}), context.childAsIsLazy(i_es)}, null);
								}
						})));
								}
						}), new Thunk(
							new Thunk.Evaluable<Object>() {
								// Separator between the positional and annotation groups; it is
								// built even when either list is empty.
								public final Object eval() {
										return new TComma_t(new common.StringCatter(","), PbogusLoc.invoke(originCtx));
								}
						}), new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
										// Same fold shape for annotations: snocAnnoAppExprs
										// appends each mapped entry, starting from an empty
										// annotation chain.
										return Util.uncheckedCast(Pfoldl.invoke(originCtx, new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
										return PsnocAnnoAppExprs.factory.invokePartial(new int[]{1}, new Object[]{new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
										return new TComma_t(new common.StringCatter(","), PbogusLoc.invoke(originCtx));
								}
						})}).invokeNamedPartial(null, new int[]{0}, new Object[]{context.childAsIsLazy(i_l)});
								}
						}), new PemptyAnnoAppExprs(false, context.childAsIsLazy(i_l)), new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
										// The mkAnnoExpr factory itself is the mapped function,
										// applied to each name/expression pair of the annotation
										// child.
										return (new Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[]{PmkAnnoExpr.factory, context.childAsIsLazy(i_ans)}, null);
								}
						})));
								}
						}), new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
										return new TRParen_t(new common.StringCatter(")"), PbogusLoc.invoke(originCtx));
								}
						}), context.childAsIsLazy(i_l));
		} catch (final Throwable t) {
			// Only failures thrown while this method runs are wrapped with the function name;
			// thunks inside the returned tree are forced later, outside this try.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:mkFullFunctionInvocation", t);
		}
	}
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Expects at least four children in i_ order; named arguments are ignored.
			return PmkFullFunctionInvocation.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
				public final AppTypeRep getType() {
					// Curried type Location -> Expr -> [Expr] -> [Pair<String, Expr>] -> Expr,
					// with 4 as the arity.
					return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr")))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
				}
		public final String toString() {
			return "silver:compiler:definition:core:mkFullFunctionInvocation";
		}
	}
	public static final NodeFactory<NExpr> factory = new Factory();
}
