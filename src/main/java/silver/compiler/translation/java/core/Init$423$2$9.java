/*
 * Thunk body that counts the named inputs of the production signature. It calls length from the
 * list Length instance on the namedSig local's namedInputElements.
 */
package silver.compiler.translation.java.core;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;

import silver.compiler.definition.env.NNamedSignature;
import silver.core.Isilver_core_Length_List_a0;

class Init$423$2$9 implements Thunk.Evaluable<Object> {
	final Init$423$2 outer;

	Init$423$2$9(final Init$423$2 outer) {
		this.outer = outer;
	}

	@Override
	public final Object eval() {
		// The list is handed over as a Thunk, so namedSig is read only if length demands it. For
		// example, three named inputs give 3.
		return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()))
				.invoke(new OriginContext(outer.val$context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
			return ((NNamedSignature)outer.val$context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))
				.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
			}

			})}, null);
	}

}
