/*
 * Wraps one string argument as a function node. Its result comes from building a name from that
 * argument with PmakeName, then passing it to PsubstituteLast along with the strings "." and
 * ".CA". The static invoke is the entry point: it decorates a fresh node so the argument can be
 * read lazily through the decorated context. The nested Factory lets the runtime call the same
 * function with an argument array.
 */
package silver.compiler.modification.collection.java;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;

public final class PmakeCAClassName extends FunctionNode {
	/**
	 * Index of the only child, used by getChild and getChildLazy.
	 */
	public static final int i_s = 0;

	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_java_makeCAClassName;
	/**
	 * These tables are sized from the generated local-attribute count and start out holding nulls.
	 * An index outside 0 to num_local_attrs - 1 makes the getters below throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public final static String[] occurs_local = new String[num_local_attrs];
	public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * One entry per child; the single child gets -1.
	 */
	public final static int[] childInhContextTypeVars = new int[] {-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Starts as whatever the caller passed, possibly an unevaluated thunk, and is overwritten with
	 * the forced StringCatter on first access.
	 */
	private Object child_s;

	public PmakeCAClassName(final Object c_s) {
		super();
		this.child_s = c_s;
	}

	public final common.StringCatter getChild_s() {
		// demand forces the value, and storing it back means later calls skip re-evaluation.
		common.StringCatter tmp_child_s = (common.StringCatter) common.Util.demand(child_s);
		child_s = tmp_child_s;
		return tmp_child_s;
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_s();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			// Returns the stored value unforced, so it stays a thunk until getChild_s has run at
			// least once.
			case 0: return this.child_s;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			// No child has a decoration site, so every index yields null.
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Lazy getLocal(int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PmakeCAClassName.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int i) {
		return PmakeCAClassName.occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:modification:collection:java:makeCAClassName";
	}

	public static common.StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		try {
			// Decorating first gives the thunk below a context from which child 0 can be read
			// as-is.
			final DecoratedNode context = (DecoratedNode) new PmakeCAClassName(c_s).decorate(originCtx);
			// PmakeName runs inside a Thunk, so it is evaluated only when PsubstituteLast demands
			// that argument.
			return (common.StringCatter)silver.compiler.translation.java.core.PsubstituteLast.invoke(originCtx, new common.StringCatter("."), new common.StringCatter(".CA"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return silver.compiler.translation.java.core.PmakeName.invoke(originCtx, context.childAsIsLazy(0));} }));
		} catch(final Throwable t) {
			// Any failure, including errors raised by the callees, is rethrown wrapped with this
			// function's name for tracing.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:collection:java:makeCAClassName", t);
		}
	}

	public static final NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<common.StringCatter> {
		public Factory() {}

		@Override
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
			// Only the first child is used; the annotation array a is ignored.
			return PmakeCAClassName.invoke(originCtx, c[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes a function type of arity one taking String and returning String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:java:makeCAClassName";
		}
	}
}
