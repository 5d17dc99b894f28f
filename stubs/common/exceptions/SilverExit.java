// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common.exceptions;

/**
 * Raised to end the program with an exit code.
 */
public class SilverExit extends SilverException {
	private final int exitCode;

	public SilverExit(final int exitCode) {
		super("Exit with code " + exitCode);
		this.exitCode = exitCode;
	}

	public int getExitCode() {
		return exitCode;
	}
}
