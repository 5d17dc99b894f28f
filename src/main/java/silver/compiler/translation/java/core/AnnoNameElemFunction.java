/*
 * Wraps a one-argument function that a list map applies to each signature element: it decorates
 * the element with the parent scope's context and reads its annoNameElem synthesized attribute as
 * a string.
 */
package silver.compiler.translation.java.core;

import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;

class AnnoNameElemFunction extends NodeFactory<StringCatter> {

	final MapAnnoNamesArgs parent;

	AnnoNameElemFunction(MapAnnoNamesArgs parent) {
		super();
		this.parent = parent;
	}

	/**
	 * Only args[0] is read and namedNonterminalAnnotations is ignored. The element is decorated
	 * with a null inherited array, so it gets nothing beyond the parent's context.
	 */
	public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNonterminalAnnotations) {
		return (StringCatter)((common.Decorable)(Util.demandIndex(args, 0))).decorate(parent.scope.context, ((common.Lazy[])(null))).synthesized(Init.silver_compiler_translation_java_core_annoNameElem__ON__silver_compiler_definition_env_NamedSignatureElement);
	}

	/**
	 * Reports an arity-1 function type from NamedSignatureElement to String.
	 */
	public final TypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
	}

	public final String toString() {
		return "lambda at silver:compiler:translation:java:core:ProductionDcl.sv:284:81";
	}
}
