package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.VarTypeRep;

/** Builds and reads the values the tests hand to silver.core. */
final class CoreTestSupport {
	/**
	 * Every test invokes functions with this single context.
	 */
	static final OriginContext CTX = OriginContext.ENTRY_CONTEXT;

	private CoreTestSupport() {
	}

	/**
	 * The list is built from the end, so items[0] ends up at the head. Java strings are wrapped as
	 * StringCatter and other values are kept as they are. No arguments gives nil.
	 */
	static ConsCell list(final Object... items) {
		ConsCell l = ConsCell.nil;
		for (int i = items.length - 1; i >= 0; i--)
			l = new ConsCell(items[i] instanceof String ? new StringCatter((String) items[i]) : items[i], l);
		return l;
	}

	/** The list's elements, forced, with strings as Java strings. */
	static java.util.List<Object> items(final Object list) {
		final java.util.List<Object> out = new java.util.ArrayList<>();
		// The loop runs to nil, so a list without an end never returns.
		for (ConsCell c = (ConsCell) common.Util.demand(list); !c.nil(); c = c.tail())
			out.add(c.head() instanceof StringCatter ? c.head().toString() : c.head());
		return out;
	}

	/** A thunk that fails when forced: proves that a function leaves a value alone. */
	static Thunk<Object> boom() {
		return new Thunk<Object>(() -> {
			throw new AssertionError("forced a value that should stay lazy");
		});
	}

	interface Fn {
		Object apply(Object[] args);
	}

	/**
	 * Named arguments are ignored. The type is a fresh type variable on every call.
	 */
	static NodeFactory<Object> fn(final Fn f) {
		return new NodeFactory<Object>() {
			@Override
			public Object invoke(final OriginContext ctx, final Object[] args, final Object[] named) {
				return f.apply(args);
			}

			@Override
			public TypeRep getType() {
				return new VarTypeRep();
			}
		};
	}

	static int i(final Object v) {
		// This forces the value and unboxes it. A value that is not an Integer throws
		// ClassCastException.
		return (Integer) common.Util.demand(v);
	}
}
