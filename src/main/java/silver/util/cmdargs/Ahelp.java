/*
 * Lets code read a node's help annotation as a StringCatter.
 */
package silver.util.cmdargs;

/** Annotation silver:util:cmdargs:help. */
public interface Ahelp {
	public common.StringCatter getAnno_silver_util_cmdargs_help();
}
