/*
 * Lazily yields the inputElements of the production's namedSig. These are the elements that
 * ChildDecSiteListThunk maps the partially applied access-case function over.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

/**
 * Reaches val$context through its list-thunk owner and then Init$423$2.
 */
class ChildDecSiteInputElementsThunk implements Thunk.Evaluable<Object> {
	final ChildDecSiteListThunk owner;
	ChildDecSiteInputElementsThunk(final ChildDecSiteListThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// Throws ClassCastException if the namedSig local is not an NNamedSignature.
		return ((NNamedSignature) owner.owner.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
