/*
 * Evaluates a collection attribute by combining the base value with each contribution, in the
 * order getPieces lists them, through a Semigroup append.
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

public class CArecompiledGrammars extends CollectionAttribute {

public CArecompiledGrammars(final int inhsOffset) {
super(inhsOffset);
}

public Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
ConsCell c = (ConsCell)getBase().eval(context);
for (int i = 0; i < getPieces().size(); i++) {
	// A new append function is built on each pass; for base b and pieces q0, q1 the result is
	// append(append(b, q0), q1), and zero pieces return b.
	c = (ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(context.originCtx, new Object[]{c, ((ConsCell)getPieces().get(i).eval(context))}, null);
}
return c;
}
}
