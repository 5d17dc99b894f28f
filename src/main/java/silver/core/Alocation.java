package silver.core;

/**
 * A node that carries the annotation silver:core:location.
 */
public interface Alocation {
	/**
	 * Unlike fst and snd, this annotation has a fixed type, NLocation.
	 */
	public NLocation getAnno_silver_core_location();
}
