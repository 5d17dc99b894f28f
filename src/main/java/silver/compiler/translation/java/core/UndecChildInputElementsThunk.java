/*
 * Lazily yields the namedSig inputElements that UndecChildrenMapThunk maps undecChild over. The
 * result ends up as the left operand of ContextRefChildrenAppendThunk.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class UndecChildInputElementsThunk implements Thunk.Evaluable<Object> {
	final UndecChildrenMapThunk owner;
	UndecChildInputElementsThunk(final UndecChildrenMapThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// Five owner hops reach the context: UndecChildrenMapThunk, ContextRefChildrenAppendThunk,
		// ContextRefsTailThunk, ContextRefsAppendThunk, and then Init$423$2.
		return ((NNamedSignature) owner.owner.owner.owner.owner.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
