package silver.core;

/**
 * A node that carries the annotation silver:core:fst.
 */
public interface Afst {
	/**
	 * Typed as Object, so the annotation may hold a value of any type.
	 */
	public Object getAnno_silver_core_fst();
}
