/*
 * Lazily yields the inputElements list of the production's namedSig for ChildAccessListThunk. It
 * reaches the context through two owners: first ChildAccessListThunk, then Init$423$2.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

/**
 * Holds no state beyond its owner, which is needed to reach val$context.
 */
class ChildAccessInputElementsThunk implements Thunk.Evaluable<Object> {
	final ChildAccessListThunk owner;
	ChildAccessInputElementsThunk(final ChildAccessListThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// Fails with ClassCastException if the namedSig local is not an NNamedSignature.
		return ((NNamedSignature) owner.owner.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
