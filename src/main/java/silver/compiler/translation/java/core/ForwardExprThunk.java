/*
 * Lazily takes the head of child 4's forwardExpr list with silver.core head. ForwardLocationThunk
 * then looks up the term that this expression decorated.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.core.Phead;

/**
 * Needs three owner hops: ForwardLocationThunk, then UnparseForwardThunk, then Init$423$2.
 */
class ForwardExprThunk implements Thunk.Evaluable<Object> {
	final ForwardLocationThunk owner;
	ForwardExprThunk(final ForwardLocationThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// child 4 is the production body
		return Util.uncheckedCast(Phead.invoke(new OriginContext(owner.owner.owner.val$context.getNode(), null), owner.owner.owner.val$context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionBody)));
	}
}
