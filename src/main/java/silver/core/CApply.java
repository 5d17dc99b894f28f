package silver.core;

import common.NodeFactory;

/**
 * Type class silver:core:Apply (superclass Functor).
 */
public interface CApply {
	public CFunctor getSuper_silver_core_Functor();

	/**
	 * ap takes the wrapped function first, then the wrapped argument.
	 */
	public NodeFactory<?> getMember_ap();
}
