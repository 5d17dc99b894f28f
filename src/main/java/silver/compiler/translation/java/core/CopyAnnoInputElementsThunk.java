/*
 * Lazily yields namedInputElements, not inputElements, from the production's namedSig. This is the
 * list that CopyAnnoMapThunk maps copyAnno over.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class CopyAnnoInputElementsThunk implements Thunk.Evaluable<Object> {
	final CopyAnnoMapThunk owner;
	CopyAnnoInputElementsThunk(final CopyAnnoMapThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// Four owner hops reach the context: CopyAnnoMapThunk, ContextRefChildrenAppendThunk,
		// ContextRefsTailThunk, ContextRefsAppendThunk, and then Init$423$2's val$context.
		return ((NNamedSignature) owner.owner.owner.owner.owner.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
