package silver.core;

import common.NodeFactory;

/**
 * Type class silver:core:EuclideanRing (superclass CommutativeRing).
 */
public interface CEuclideanRing {
	public CCommutativeRing getSuper_silver_core_CommutativeRing();

	/**
	 * Adds mod; the other ring members come through the CommutativeRing dictionary.
	 */
	public NodeFactory<?> getMember_mod();
}
