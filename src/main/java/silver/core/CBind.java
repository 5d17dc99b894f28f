package silver.core;

import common.NodeFactory;

/**
 * Type class silver:core:Bind (superclass Apply).
 */
public interface CBind {
	public CApply getSuper_silver_core_Apply();

	/**
	 * bind takes the wrapped value first and the continuation second.
	 */
	public NodeFactory<?> getMember_bind();
}
