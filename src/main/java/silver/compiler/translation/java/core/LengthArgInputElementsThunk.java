/*
 * Lazily yields the namedSig inputElements whose count InputElementsLengthThunk computes. It
 * reaches val$context through InputElementsLengthThunk and then Init$423$2.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

/**
 * Keeps only its owner, which is the path back to the shared context.
 */
class LengthArgInputElementsThunk implements Thunk.Evaluable<Object> {
	final InputElementsLengthThunk owner;
	LengthArgInputElementsThunk(final InputElementsLengthThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// Throws ClassCastException if the namedSig local is not an NNamedSignature.
		return ((NNamedSignature) owner.owner.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
