/*
 * Lazily finds the annotations of the nonterminal a production outputs. It calls
 * PannotationsForNonterminal with the output element's type and the env attribute inherited from
 * the enclosing context.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.compiler.definition.env.PannotationsForNonterminal;

class AnnotationsForNonterminalThunk implements Thunk.Evaluable<Object> {

	final MapAnnoNamesArgs parent;

	AnnotationsForNonterminalThunk(MapAnnoNamesArgs parent) {
		this.parent = parent;
	}

	/**
	 * The output type goes in as a thunk, so it is only worked out if the callee forces it.
	 */
	public final Object eval() {
		return PannotationsForNonterminal.invoke(new OriginContext(parent.scope.context.getNode(), null), new Thunk<Object>(new OutputElementTypeArg(this)), parent.scope.context.<Object>contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
	}
}
