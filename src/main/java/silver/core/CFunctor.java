package silver.core;

import common.NodeFactory;

/**
 * Type class silver:core:Functor.
 */
public interface CFunctor {
	/**
	 * The only member; Apply and Alt reach it through their superclass getters.
	 */
	public NodeFactory<?> getMember_map();
}
