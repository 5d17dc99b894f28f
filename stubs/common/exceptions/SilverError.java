// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common.exceptions;

/**
 * An error in the program being run, such as a failed pattern match or a call of error().
 */
public class SilverError extends SilverException {
	public SilverError(final String message) {
		super(message);
	}

	public SilverError(final String message, final Throwable cause) {
		super(message, cause);
	}
}
