/*
 * A type class giving add and mul as factories, with zero and one as plain values.
 */
package silver.core;

import common.NodeFactory;

/**
 * Type class silver:core:Semiring.
 */
public interface CSemiring {
	public NodeFactory<?> getMember_add();

	public Object getMember_zero();

	public NodeFactory<?> getMember_mul();

	public Object getMember_one();
}
