/*
 * Thunk body that computes the free type variables of the production signature's type. It reads
 * typerep from the namedSig local, decorates it and returns its freeVariables attribute.
 */
package silver.compiler.translation.java.core;

import common.Decorable;
import common.Lazy;
import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class Init$423$2$6 implements Thunk.Evaluable<Object> {
	final Init$423$2 outer;

	Init$423$2$6(final Init$423$2 outer) {
		this.outer = outer;
	}

	@Override
	public final Object eval() {
		// A Type must be decorated before its synthesized attributes can be read. The
		// productionDcl node is the parent, and null supplies no inherited attributes.
		return ((Decorable)((NNamedSignature)outer.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))
				.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature))
				.decorate(outer.val$context, (Lazy[])null)
				.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
	}

}
