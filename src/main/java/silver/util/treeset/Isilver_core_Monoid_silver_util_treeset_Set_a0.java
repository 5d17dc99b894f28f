/*
 * Provides mempty for sets of an ordered element type, using the Ord dictionary given at
 * construction.
 */
package silver.util.treeset;

import common.DecoratedNode;
import common.TopNode;

import java.util.TreeSet;

import silver.core.CMonoid;
import silver.core.COrd;
import silver.core.CSemigroup;

/** Instance declaration of Monoid<Set<a>> for an ordered a: mempty is the empty set. */
public class Isilver_core_Monoid_silver_util_treeset_Set_a0 implements CMonoid {

	static final DecoratedNode context = TopNode.singleton;

	public final COrd d_silver_core_Ord_a0;

	public Isilver_core_Monoid_silver_util_treeset_Set_a0(final COrd d_silver_core_Ord_a0) {
		this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
	}

	@Override
	public CSemigroup getSuper_silver_core_Semigroup() {
		// A new Semigroup on each call; it takes no dictionary.
		return new Isilver_core_Semigroup_silver_util_treeset_Set_a0();
	}

	@Override
	public TreeSet<Object> getMember_mempty() {
		// Each call builds a new set through Pempty with the global origin context.
		return Pempty.invoke(common.OriginContext.GLOBAL_CONTEXT, d_silver_core_Ord_a0);
	}
}
