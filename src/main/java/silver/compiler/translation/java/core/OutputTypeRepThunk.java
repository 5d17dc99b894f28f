/*
 * Lazily computes the type of the production's output. It takes namedSig's outputElement,
 * decorates it with the context and no inherited attributes, and reads typerep as defined on
 * NamedSignatureElement.
 */
package silver.compiler.translation.java.core;

import common.Decorable;
import common.Lazy;
import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class OutputTypeRepThunk implements Thunk.Evaluable<Object> {
	final Init$423$2 owner;
	OutputTypeRepThunk(final Init$423$2 __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// The typerep used here belongs to NamedSignatureElement, not NamedSignature, so it is the
		// output's type rather than the whole signature's. The outputElement must be Decorable, or
		// the cast fails.
		return ((Decorable) ((NNamedSignature) owner.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(owner.val$context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
	}
}
