// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common.exceptions;

/**
 * A child of a production failed to reify.
 */
public class ChildReifyTraceException extends TraceException {
	public ChildReifyTraceException(final String production, final String child, final int childCount, final int childIndex, final SilverException cause) {
		super("While reifying child " + (childIndex + 1) + " of " + childCount + " (" + child + ") of production " + production, cause);
	}
}
