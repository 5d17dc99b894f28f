/*
 * Lazily yields the contextRefElems synthesized attribute of the production's namedSig. This
 * attribute is defined in this package's Init, and the result is the left operand of
 * ContextRefsTailThunk's append.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class ContextRefElemsThunk implements Thunk.Evaluable<Object> {
	final ContextRefsTailThunk owner;
	ContextRefElemsThunk(final ContextRefsTailThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// Reaches val$context through three owners: ContextRefsTailThunk, then
		// ContextRefsAppendThunk, then Init$423$2.
		return ((NNamedSignature) owner.owner.owner.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(Init.silver_compiler_translation_java_core_contextRefElems__ON__silver_compiler_definition_env_NamedSignature);
	}
}
