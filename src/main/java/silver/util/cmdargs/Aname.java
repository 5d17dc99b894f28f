/*
 * Lets code read a node's name annotation, held as a StringCatter.
 */
package silver.util.cmdargs;

/** Annotation silver:util:cmdargs:name. */
public interface Aname {
	public common.StringCatter getAnno_silver_util_cmdargs_name();
}
