/*
 * Lets code read a node's paramString annotation, an optional NMaybe.
 */
package silver.util.cmdargs;

/** Annotation silver:util:cmdargs:paramString. */
public interface AparamString {
	public silver.core.NMaybe getAnno_silver_util_cmdargs_paramString();
}
