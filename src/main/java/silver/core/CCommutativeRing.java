package silver.core;

/**
 * Type class silver:core:CommutativeRing (superclass Ring).
 */
public interface CCommutativeRing {
	/**
	 * Adds no members; it only links to the Ring dictionary.
	 */
	public CRing getSuper_silver_core_Ring();
}
