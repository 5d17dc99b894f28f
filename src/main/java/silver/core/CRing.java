package silver.core;

/**
 * Type class silver:core:Ring (superclass Semiring).
 */
public interface CRing {
	/**
	 * Adds no members; it only links to the Semiring dictionary.
	 */
	public CSemiring getSuper_silver_core_Semiring();
}
