/*
 * Thunk body that, when demanded, calls the list Functor's map with two arguments: the enclosing
 * productionDcl node's getChildTypes local, passed lazily and unevaluated, and a thunk of
 * Init$423$2$40$1 built around this object.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.core.Isilver_core_Functor_List;

class Init$423$2$40 implements Thunk.Evaluable<Object> {
	final Init$423$2 outer;

	Init$423$2$40(final Init$423$2 outer) {
		this.outer = outer;
	}

	@Override
	public final Object eval() {
		return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(outer.val$context.getNode(), null), new Object[] {outer.val$context.localAsIsLazy(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_ProductionDcl_sv_55_2_getChildTypes__ON__silver_compiler_definition_core_productionDcl), new Thunk(new Init$423$2$40$1(this))} , null);
	}

}
