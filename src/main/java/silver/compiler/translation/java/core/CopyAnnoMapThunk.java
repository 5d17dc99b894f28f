/*
 * Maps the production's copyAnno local over its named input elements. The result is the right
 * operand of ContextRefChildrenAppendThunk's append.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class CopyAnnoMapThunk implements Thunk.Evaluable<Object> {
	final ContextRefChildrenAppendThunk owner;
	CopyAnnoMapThunk(final ContextRefChildrenAppendThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// copyAnno is passed as a Lazy rather than a value, and the named elements are passed as a
		// Thunk. map receives both unevaluated.
		return (new Isilver_core_Functor_List()).getMember_map().invoke(new OriginContext(owner.owner.owner.owner.val$context.getNode(), null), new Object[]{owner.owner.owner.owner.val$context.localAsIsLazy(Init.silver_compiler_translation_java_core_ProductionDcl_sv_52_2_copyAnno__ON__silver_compiler_definition_core_productionDcl), new Thunk(new CopyAnnoInputElementsThunk(this))}, null);
	}
}
