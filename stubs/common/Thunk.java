// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

/**
 * A delayed value, evaluated at most once.
 */
public final class Thunk<T> {
	public interface Evaluable<T> {
		T eval();
	}

	private Evaluable<T> body;
	private T value;

	public Thunk(final Evaluable<T> body) {
		this.body = body;
	}

	public T eval() {
		if (body != null) {
			final Evaluable<T> b = body;
			value = b.eval();
			body = null;
		}
		return value;
	}

	/**
	 * A thunk that gives the undecorated tree of a (possibly delayed) decorated node.
	 */
	public static <T> Thunk<T> transformUndecorate(final Object decorated) {
		return new Thunk<T>(() -> Util.<DecoratedNode>demand(decorated).<T>undecorate());
	}

	/** As above, where the caller also names the type of the decorated value. */
	public static <T, D> Thunk<T> transformUndecorate(final Thunk<?> decorated) {
		return transformUndecorate((Object) decorated);
	}
}
