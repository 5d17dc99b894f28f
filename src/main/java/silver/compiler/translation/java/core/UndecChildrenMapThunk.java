/*
 * Maps the production's undecChild local over its input elements. These results come before the
 * copyAnno results in ContextRefChildrenAppendThunk's append.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class UndecChildrenMapThunk implements Thunk.Evaluable<Object> {
	final ContextRefChildrenAppendThunk owner;
	UndecChildrenMapThunk(final ContextRefChildrenAppendThunk __owner) {
		super();
		owner = __owner;
	}
	@Override
	public final Object eval() {
		// undecChild is read lazily, and the elements come from UndecChildInputElementsThunk. Both
		// stay unevaluated until map forces them.
		return (new Isilver_core_Functor_List()).getMember_map().invoke(new OriginContext(owner.owner.owner.owner.val$context.getNode(), null), new Object[]{owner.owner.owner.owner.val$context.localAsIsLazy(Init.silver_compiler_translation_java_core_ProductionDcl_sv_31_2_undecChild__ON__silver_compiler_definition_core_productionDcl), new Thunk(new UndecChildInputElementsThunk(this))}, null);
	}
}
