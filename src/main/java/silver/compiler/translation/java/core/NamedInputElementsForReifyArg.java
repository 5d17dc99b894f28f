/*
 * Supplies the list that MapAnnoReifyArgs maps the partial makeAnnoReify over: the
 * namedInputElements attribute of the production's namedSig. It is read lazily through the
 * parent's scope.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class NamedInputElementsForReifyArg implements Thunk.Evaluable<Object> {

	final MapAnnoReifyArgs parent;

	NamedInputElementsForReifyArg(MapAnnoReifyArgs parent) {
		this.parent = parent;
	}

	public final Object eval() {
		return ((NNamedSignature)(parent.scope.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
