package silver.compiler.translation.java.core;

import common.DecoratedNode;
import common.Thunk;
import common.exceptions.SilverError;

/**
 * The contents of the Java file that Init$423 gives for a productionDcl: the scope that the
 * Init$423$2$... pieces and the named thunks of this package (ChildAccessListThunk,
 * MapChildReifyArgs, ...) read the production's context from. The text template that joins those
 * pieces is not in the first commit, so evaluating it raises an error.
 */
class Init$423$2 implements Thunk.Evaluable<Object> {
	final Init$423 outer;
	final DecoratedNode context;
	final DecoratedNode val$context;

	Init$423$2(final Init$423 __outer, final DecoratedNode context) {
		this.outer = __outer;
		this.context = context;
		// The same context is stored under both field names. eval reads only context and puts its
		// node's name in the error.
		this.val$context = context;
	}

	@Override
	public final Object eval() {
		throw new SilverError("The Java text of production " + context.getNode().getName() + " cannot be built: its template is not in the first commit");
	}
}
