// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common.exceptions;

/**
 * An attribute was demanded that has no equation.
 */
public class MissingDefinitionException extends SilverException {
	public MissingDefinitionException(final String message) {
		super(message);
	}
}
