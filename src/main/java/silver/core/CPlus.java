package silver.core;

/**
 * Type class silver:core:Plus (superclass Alt).
 */
public interface CPlus {
	public CAlt getSuper_silver_core_Alt();

	/**
	 * empty is a value, not a function, like Monoid's mempty.
	 */
	public Object getMember_empty();
}
