/*
 * Supplies the second argument of the makeInhOccursContextAccess partial application built in
 * InhOccursContextAccessArgs. That argument is the contextInhOccurs attribute of the production's
 * namedSig, read on demand through the parent's scope.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class InhOccursArg implements Thunk.Evaluable<Object> {

	final InhOccursContextAccessArgs parent;

	InhOccursArg(InhOccursContextAccessArgs parent) {
		this.parent = parent;
	}

	public final Object eval() {
		return ((NNamedSignature)(parent.scope.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(Init.silver_compiler_translation_java_core_contextInhOccurs__ON__silver_compiler_definition_env_NamedSignature);
	}
}
