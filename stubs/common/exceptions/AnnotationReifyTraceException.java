// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common.exceptions;

/**
 * An annotation of a production failed to reify.
 */
public class AnnotationReifyTraceException extends TraceException {
	public AnnotationReifyTraceException(final String production, final String annotation, final SilverException cause) {
		super("While reifying annotation " + annotation + " of production " + production, cause);
	}
}
