/*
 * Thunk body that, when demanded, reads the namedSig local of the productionDcl node held by the
 * enclosing Init$423$2 and returns the signature's contexts synthesized attribute.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class Init$423$2$8 implements Thunk.Evaluable<Object> {
	final Init$423$2 outer;

	Init$423$2$8(final Init$423$2 outer) {
		this.outer = outer;
	}

	@Override
	public final Object eval() {
		return ((NNamedSignature)outer.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))
				.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
	}

}
