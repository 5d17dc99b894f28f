/*
 * Lazily yields the inputElements list from the production's namedSig local. The value is read
 * from the context that sits two owners up, through ChildAccessCaseListThunk and then Init$423$2,
 * and it becomes the list that ChildAccessCaseListThunk maps over.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

/**
 * Holds its list thunk so eval can walk back to the shared val$context. No state of its own is
 * kept.
 */
class ChildAccessCaseInputElementsThunk implements Thunk.Evaluable<Object> {
	final ChildAccessCaseListThunk owner;
	ChildAccessCaseInputElementsThunk(final ChildAccessCaseListThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// The cast holds only if namedSig is an NNamedSignature; otherwise eval throws
		// ClassCastException.
		return ((NNamedSignature) owner.owner.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
