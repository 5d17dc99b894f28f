/*
 * Implements function composition as a Silver function node. invoke takes two function values and
 * returns a new function value. When that value is applied, it runs g on the caller's positional
 * arguments and hands the result to f as f's only argument. The call of g is wrapped in a thunk,
 * so g runs only if f demands its argument. The static Factory reads the two functions from array
 * positions 0 and 1 and calls the same invoke, while the node class holds the two children lazily
 * for tree-style access.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * function silver:core:compose
 */
public final class Pcompose extends common.FunctionNode {
	/**
	 * Child positions used by getChild and getChildLazy: 0 for f, 1 for g.
	 */
	public static final int i_f = 0;
	public static final int i_g = 1;

	/**
	 * The local attribute count comes from the shared Init counter and sizes every per-local array
	 * below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_compose;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * One entry per child, both set to -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or, once getChild_f has run, the demanded function itself.
	 */
	private Object child_f;
	private Object child_g;

	public Pcompose(final Object c_f, final Object c_g) {
		super();
		this.child_f = c_f;
		this.child_g = c_g;
	}

	public final common.NodeFactory getChild_f() {
		// The demanded result is written back, so later calls use the stored factory instead of
		// forcing the original value again.
		final common.NodeFactory tmp = (common.NodeFactory) common.Util.demand(this.child_f);
		this.child_f = tmp;
		return tmp;
	}

	public final common.NodeFactory getChild_g() {
		final common.NodeFactory tmp = (common.NodeFactory) common.Util.demand(this.child_g);
		this.child_g = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_f();
			case 1: return this.getChild_g();
			default: return null;
		}
	}

	/**
	 * Returns the stored child without demanding it, so the result may still be unevaluated.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_f;
			case 1: return this.child_g;
			default: return null;
		}
	}

	/**
	 * Only the default branch exists, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() {
		return "silver:core:compose";
	}

	public static common.NodeFactory<Object> invoke(final common.OriginContext originCtx, final Object c_f, final Object c_g) {
		try {
			return new common.NodeFactory<Object>() {
				@Override
				public final Object invoke(final common.OriginContext ctx, final Object[] args, final Object[] named) {
					// f and g are demanded each time the composed function is applied, not when it
					// is built.
					final common.NodeFactory<?> f = (common.NodeFactory<?>) common.Util.demand(c_f);
					final common.NodeFactory<?> g = (common.NodeFactory<?>) common.Util.demand(c_g);
					// Named arguments reach neither function, since both receive null. For
					// compose(f, g) applied to x, g is invoked with [x] inside the thunk and f is
					// invoked with [thunk].
					return f.invoke(ctx, new Object[] { new common.Thunk<Object>(() -> g.invoke(ctx, args, null)) }, null);
				}

				@Override
				public final common.TypeRep getType() {
					// The composed function's type is a -> c; the intermediate type b of the
					// factory signature does not appear here.
					final VarTypeRep a = new VarTypeRep();
					final VarTypeRep c = new VarTypeRep();
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), a), c);
				}

				@Override
				public final String toString() {
					return "silver:core:compose";
				}
			};
		} catch (Throwable t) {
			// Only exceptions raised while building the anonymous factory land here. Failures
			// during a later application of the returned function come out of its invoke without
			// this wrapper.
			throw new TraceException("Error while evaluating function silver:core:compose", t);
		}
	}

	public static final NodeFactory<common.NodeFactory<Object>> factory = new Factory();

	public static final class Factory extends NodeFactory<common.NodeFactory<Object>> {

		public Factory() {
			super();
		}

		public final common.NodeFactory<Object> invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			// c[0] becomes f and c[1] becomes g; anno is not read.
			return Pcompose.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			final VarTypeRep b = new VarTypeRep();
			final VarTypeRep c = new VarTypeRep();
			// Encodes (b -> c, a -> b) -> (a -> c): the arity-2 function type is applied first to
			// f's type, then to g's type, then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), b), c)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), a), b)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), a), c));
		}

		public final String toString() { return "silver:core:compose"; }

	}

}
