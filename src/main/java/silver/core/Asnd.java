package silver.core;

/**
 * A node that carries the annotation silver:core:snd.
 */
public interface Asnd {
	/**
	 * Typed as Object, like fst, so it may hold any value.
	 */
	public Object getAnno_silver_core_snd();
}
