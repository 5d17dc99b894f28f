package silver.core;

/**
 * Type class silver:core:Alternative (superclasses Applicative and Plus).
 */
public interface CAlternative {
	/**
	 * Alternative adds no members; it only links its two superclass dictionaries.
	 */
	public CApplicative getSuper_silver_core_Applicative();

	public CPlus getSuper_silver_core_Plus();
}
