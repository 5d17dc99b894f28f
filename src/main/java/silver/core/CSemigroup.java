/*
 * A type class whose sole member is the append factory that Monoid's concat uses.
 */
package silver.core;

import common.NodeFactory;

/**
 * Type class silver:core:Semigroup.
 */
public interface CSemigroup {
	public NodeFactory<?> getMember_append();
}
