// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

/**
 * A string value. Concatenations are kept as a pair and joined into one string the first time
 * the text is read, so chains of appends cost linear time.
 */
public final class StringCatter implements Comparable<StringCatter> {
	private String text;
	private StringCatter left;
	private StringCatter right;

	public StringCatter(final String text) {
		this.text = text;
	}

	public StringCatter(final StringCatter other) {
		this.text = other.toString();
	}

	public StringCatter(final StringCatter left, final StringCatter right) {
		this.left = left;
		this.right = right;
	}

	@Override
	public String toString() {
		if (text == null) {
			final StringBuilder sb = new StringBuilder();
			final java.util.ArrayDeque<StringCatter> stack = new java.util.ArrayDeque<>();
			stack.push(this);
			while (!stack.isEmpty()) {
				final StringCatter s = stack.pop();
				if (s.text != null) {
					sb.append(s.text);
				} else {
					stack.push(s.right);
					stack.push(s.left);
				}
			}
			text = sb.toString();
			left = null;
			right = null;
		}
		return text;
	}

	public int length() {
		return toString().length();
	}

	/** Equal to a string value or a Java string with the same text. */
	@Override
	public boolean equals(final Object o) {
		return (o instanceof StringCatter || o instanceof String) && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public int compareTo(final StringCatter o) {
		return toString().compareTo(o.toString());
	}
}
