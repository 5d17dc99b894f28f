/*
 * Computes a set-valued collection attribute by folding each contributed piece into the base value
 * with the Set semigroup's append.
 */
package silver.compiler.extension.do_notation;

import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import java.util.TreeSet;

import silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0;

public class CAboundVars extends common.CollectionAttribute {
	public CAboundVars(final int i) { super(i); }
	@Override
	public Object eval(final common.DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		TreeSet<Object> result = (TreeSet<Object>) getBase().eval(context);
		// Pieces are appended left to right after the base; with no pieces the base set is
		// returned unchanged.
		for (int i = 0; i < getPieces().size(); i++) {
			result = (TreeSet<Object>) ((NodeFactory<Object>) Util.<Object>uncheckedCast(new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append())).invoke(context.originCtx, new Object[]{result, (TreeSet<Object>) ((Lazy) getPieces().get(i)).eval(context)}, null);
		}
		return result;
	}
}
