/*
 * Evaluates a collection attribute: starts from the base value as a list and appends each piece in
 * order through the append member of a Semigroup instance built on Isilver_core_Alt_List; with no
 * pieces the base comes back unchanged.
 */
package silver.compiler.extension.doc.core;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;
import common.Util;

public class CAdocErrors extends common.CollectionAttribute {
	
	public CAdocErrors(final int index) {
		super(index);
	}
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		ConsCell result = (ConsCell) getBase().eval(context);
		for(int i=0; i<getPieces().size(); i++)
			result = (ConsCell) ((common.NodeFactory)Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[]{result, (ConsCell) ((common.Lazy)getPieces().get(i)).eval(context)}, null);
		return result;
	}
}
