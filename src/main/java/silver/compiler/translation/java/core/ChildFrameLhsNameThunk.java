package silver.compiler.translation.java.core;

import common.Decorable;
import common.Lazy;
import common.Thunk;

/**
 * Lazily yields the left-hand-side nonterminal name taken from child 4's frame. It is argument 2
 * of PmakeChildDecSiteAccessCase's partial application.
 */
class ChildFrameLhsNameThunk implements Thunk.Evaluable<Object> {
	final ChildDecSiteAccessCaseThunk owner;
	ChildFrameLhsNameThunk(final ChildDecSiteAccessCaseThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// The frame is decorated with the enclosing context as parent and a null array of
		// inherited attributes before lhsNtName is read. This step is needed because synthesized
		// is only called on the decorated result, not on the raw inherited value.
		return ((Decorable) owner.owner.owner.val$context.childDecorated(4).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionBody)).decorate(owner.owner.owner.val$context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext);
	}
}
