/*
 * Lazily computes the free variables of the production signature's typerep. The typerep is
 * decorated with the context and no inherited attributes, and then freeVariables is read off the
 * resulting Type.
 */
package silver.compiler.translation.java.core;

import common.Decorable;
import common.Lazy;
import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class FreeVariablesThunk implements Thunk.Evaluable<Object> {
	final Init$423$2 owner;
	FreeVariablesThunk(final Init$423$2 __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// Decoration uses val$context as parent and a null Lazy array. SigFreeVariablesThunk
		// differs: it reads freeVariables straight off the NamedSignature.
		return ((Decorable) ((NNamedSignature) owner.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature)).decorate(owner.val$context, (Lazy[]) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
	}
}
