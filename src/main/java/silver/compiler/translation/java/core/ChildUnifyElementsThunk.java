/*
 * Lazily yields the namedSig inputElements that ChildUnifyMapThunk maps over. It reaches the
 * context through ChildUnifyMapThunk and then Init$423$2.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

/**
 * Its only state is the owner reference that leads back to val$context.
 */
class ChildUnifyElementsThunk implements Thunk.Evaluable<Object> {
	final ChildUnifyMapThunk owner;
	ChildUnifyElementsThunk(final ChildUnifyMapThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// Throws ClassCastException if the namedSig local is not an NNamedSignature.
		return ((NNamedSignature) owner.owner.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
