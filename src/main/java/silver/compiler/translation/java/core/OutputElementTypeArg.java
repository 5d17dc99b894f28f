/*
 * Supplies the type argument for AnnotationsForNonterminalThunk. It reads the outputElement of the
 * production's namedSig and decorates it with the shared context and a null inherited array. It
 * then reads the typerep of the result.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class OutputElementTypeArg implements Thunk.Evaluable<Object> {

	final AnnotationsForNonterminalThunk parent;

	OutputElementTypeArg(AnnotationsForNonterminalThunk parent) {
		this.parent = parent;
	}

	/**
	 * The scope is two parents up, through AnnotationsForNonterminalThunk and MapAnnoNamesArgs, so
	 * changing the thunk nesting means changing this chain too.
	 */
	public final Object eval() {
		return ((common.Decorable)(((NNamedSignature)(parent.parent.scope.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))).decorate(parent.parent.scope.context, ((common.Lazy[])(null))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
	}
}
