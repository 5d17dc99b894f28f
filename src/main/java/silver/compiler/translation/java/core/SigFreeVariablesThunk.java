package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class SigFreeVariablesThunk implements Thunk.Evaluable<Object> {
	final Init$423$2$3 owner;
	SigFreeVariablesThunk(final Init$423$2$3 __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// Owned by Init$423$2$3, so the context is reached through its outer. freeVariables is read
		// straight off NamedSignature with no decoration, unlike in FreeVariablesThunk.
		return ((NNamedSignature) owner.outer.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
	}
}
