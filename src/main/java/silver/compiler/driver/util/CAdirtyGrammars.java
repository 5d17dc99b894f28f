/*
 * Computes a collection attribute value by evaluating the base and folding every contribution into
 * it, left to right, with a Semigroup append.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

public class CAdirtyGrammars extends CollectionAttribute {

public CAdirtyGrammars(final int inhsOffset) {
super(inhsOffset);
}

public Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
ConsCell c = (ConsCell)getBase().eval(context);
for (int i = 0; i < getPieces().size(); i++) {
	// The accumulator goes on the left and the piece on the right: pieces p0, p1 give
	// append(append(base, p0), p1), and with no pieces the base comes back unchanged.
	c = (ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[]{c, ((ConsCell)getPieces().get(i).eval(context))}, null);
}
return c;
}
}
