// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

/**
 * The lazy concatenation of two lists: the second list is not forced until the first runs out.
 */
public final class AppendCell extends ConsCell {
	private final ConsCell left;
	private final Object right;

	private AppendCell(final ConsCell left, final Object right) {
		this.left = left;
		this.right = right;
	}

	public static ConsCell append(final ConsCell left, final Object right) {
		if (left.nil())
			return (ConsCell) Util.demand(right);
		return new AppendCell(left, right);
	}

	@Override
	public Object head() {
		return left.head();
	}

	@Override
	public Object headLazy() {
		return left.headLazy();
	}

	@Override
	public ConsCell tail() {
		return append(left.tail(), right);
	}
}
