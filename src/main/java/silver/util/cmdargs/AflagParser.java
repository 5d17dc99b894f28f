/*
 * Lets code read a node's flagParser annotation, typed as NFlag.
 */
package silver.util.cmdargs;

/** Annotation silver:util:cmdargs:flagParser. */
public interface AflagParser {
	public silver.util.cmdargs.NFlag getAnno_silver_util_cmdargs_flagParser();
}
