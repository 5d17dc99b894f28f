/*
 * Evaluates freeVars for a decorated node as a left fold over the base value, then each piece in
 * list order; with no pieces the base value comes back unchanged.
 */
package silver.compiler.definition.core;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.NodeFactory;
import common.Util;

/**
 * Collection attribute freeVars: the union of the base set and every contribution.
 */
public class CAfreeVars extends CollectionAttribute {
	public CAfreeVars(final int index) {
		super(index);
	}
	@Override
	public Object eval(final DecoratedNode context) {
		Object result = getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// Each pass builds a new Semigroup instance and calls its append with the running set
			// first.
			result = ((NodeFactory<Object>) Util.<Object>uncheckedCast(new silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append())).invoke(context.originCtx, new Object[] { result, getPieces().get(i).eval(context) }, null);
		}
		return result;
	}
}
