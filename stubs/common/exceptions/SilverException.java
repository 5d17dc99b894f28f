// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common.exceptions;

/**
 * Base of the errors raised while the generated code runs.
 */
public class SilverException extends RuntimeException {
	public SilverException(final String message) {
		super(message);
	}

	public SilverException(final String message, final Throwable cause) {
		super(message, cause);
	}

	/** The innermost cause of a chain of wrapped exceptions. */
	public static Throwable getRootCause(Throwable t) {
		while (t.getCause() != null && t.getCause() != t)
			t = t.getCause();
		return t;
	}
}
