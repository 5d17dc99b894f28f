/*
 * Produces the expression that names silver:core:bind at a given location, as a base expression
 * over a qualified identifier. The single location child is used for the name, for the identifier
 * and for the expression itself.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.Thunk;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PqNameId;
import silver.core.NLocation;

public final class PmonadBind extends FunctionNode {
public static final int i_l = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_monadBind;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the caller's location, possibly as an unevaluated thunk, until getChild_l forces it.
	 */
	private Object child_l;
	public PmonadBind(final Object c_l) {
		super();
		this.child_l = c_l;

	}

	@SuppressWarnings("unchecked")
	public final NLocation getChild_l() {
		// Forces the location and stores it back, so later calls reuse the evaluated value instead
		// of re-forcing it.
		NLocation result = (NLocation) common.Util.demand(child_l);
		child_l = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_l();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_l;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must match the single child slot i_l.
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:monadBind";
	}

	public static NExpr invoke(final common.OriginContext originCtx, final Object c_l) {
		try {
		// Decorating makes childAsIsLazy(0) available; the same location reference is passed to
		// all three constructors, so the location is forced at most once.
		final DecoratedNode context = new PmonadBind(c_l).decorate(originCtx);
		// Builds baseExpr(qNameId(name("silver:core:bind", l), l), l), creating the name node
		// lazily inside a Thunk.
		return new PbaseExpr(false, new PqNameId(false, new Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return Pname.invoke(originCtx, new common.StringCatter("silver:core:bind"), context.childAsIsLazy(0));
			}
		}), context.childAsIsLazy(0)), context.childAsIsLazy(0));
		} catch (Throwable t) {
			// Any failure is rethrown as a TraceException that names this function and keeps the
			// cause.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadBind", t);
		}
	}

	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the location, the only argument.
			return PmonadBind.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:monadBind";
		}
	}
	public static final NodeFactory<NExpr> factory = new Factory();
	}
