package silver.core;

import common.NodeFactory;

/**
 * Type class silver:core:Applicative (superclass Apply).
 */
public interface CApplicative {
	public CApply getSuper_silver_core_Apply();

	/**
	 * pure takes one argument, the value to lift into the type.
	 */
	public NodeFactory<?> getMember_pure();
}
