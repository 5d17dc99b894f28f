/*
 * Supplies the list that MapAnnoDirectArgs maps makeConstructDirectAnno over: the
 * namedInputElements attribute of the production's namedSig. It is read through the parent's scope
 * only when forced.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class NamedInputElementsArg implements Thunk.Evaluable<Object> {

	final MapAnnoDirectArgs parent;

	NamedInputElementsArg(MapAnnoDirectArgs parent) {
		this.parent = parent;
	}

	public final Object eval() {
		return ((NNamedSignature)(parent.scope.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
