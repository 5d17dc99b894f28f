// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common.rawlib;

import java.util.TreeSet;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;

/**
 * Sets ordered by a comparison function of the program (a function of two values giving an
 * Integer).
 */
public final class RawTreeSet {
	private RawTreeSet() {
	}

	public static TreeSet<Object> empty(final NodeFactory<?> comparator) {
		return new TreeSet<Object>((a, b) -> (Integer) comparator.invoke(OriginContext.GLOBAL_CONTEXT, new Object[] { a, b }, null));
	}

	public static TreeSet<Object> intersect(final TreeSet<Object> l, final TreeSet<Object> r) {
		final TreeSet<Object> result = new TreeSet<Object>(l.comparator());
		result.addAll(l);
		result.retainAll(r);
		return result;
	}

	public static boolean isEmpty(final TreeSet<Object> s) {
		return s.isEmpty();
	}

	public static TreeSet<Object> union(final TreeSet<Object> l, final TreeSet<Object> r) {
		final TreeSet<Object> result = new TreeSet<Object>(l.comparator());
		result.addAll(l);
		result.addAll(r);
		return result;
	}

	public static TreeSet<Object> difference(final TreeSet<Object> l, final TreeSet<Object> r) {
		final TreeSet<Object> result = new TreeSet<Object>(l.comparator());
		result.addAll(l);
		result.removeAll(r);
		return result;
	}

	/** The set with the elements of a list (a ConsCell) added. */
	public static TreeSet<Object> add(final ConsCell elems, final TreeSet<Object> s) {
		final TreeSet<Object> result = new TreeSet<Object>(s.comparator());
		result.addAll(s);
		for (ConsCell c = elems; !c.nil(); c = c.tail())
			result.add(c.head());
		return result;
	}
}
