package silver.core;

import common.NodeFactory;

/**
 * Type class silver:core:Alt (superclass Functor).
 */
public interface CAlt {
	/**
	 * Returns the Functor dictionary that Alt requires of the same type.
	 */
	public CFunctor getSuper_silver_core_Functor();

	public NodeFactory<?> getMember_alt();
}
