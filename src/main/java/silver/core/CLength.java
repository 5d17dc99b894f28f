/*
 * A type class whose sole member maps a value to an Integer length.
 */
package silver.core;

import common.NodeFactory;

/**
 * Type class silver:core:Length.
 */
public interface CLength {
	public NodeFactory<Integer> getMember_length();
}
