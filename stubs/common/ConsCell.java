// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

import common.exceptions.SilverError;

/**
 * A lazy list cell. Head and tail may be given as thunks; each is forced at most once.
 */
public class ConsCell {
	/** The empty list. */
	public static final ConsCell nil = new ConsCell();

	private Object head;
	private Object tail;

	public ConsCell(final Object head, final Object tail) {
		this.head = head;
		this.tail = tail;
	}

	/** For the empty list and for cells whose contents are computed by a subclass. */
	protected ConsCell() {
	}

	public boolean nil() {
		return this == nil;
	}

	public Object head() {
		if (nil())
			throw new SilverError("Requested head of empty list");
		final Object h = Util.demand(head);
		head = h;
		return h;
	}

	public Object headLazy() {
		return head;
	}

	public ConsCell tail() {
		if (nil())
			throw new SilverError("Requested tail of empty list");
		final ConsCell t = (ConsCell) Util.demand(tail);
		tail = t;
		return t;
	}

	public int length() {
		int n = 0;
		for (ConsCell c = this; !c.nil(); c = c.tail())
			n++;
		return n;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("[");
		for (ConsCell c = this; !c.nil(); c = c.tail()) {
			if (c != this)
				sb.append(", ");
			sb.append(c.head());
		}
		return sb.append("]").toString();
	}
}
