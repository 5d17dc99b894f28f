/*
 * Lazy evaluated on a productionDcl node. It returns a one-element list holding a Ppair built from
 * false, the lazily computed file name, and a thunk of Init$423$2 that carries this Lazy and the
 * node.
 */
package silver.compiler.translation.java.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.Ppair;

class Init$423 extends Lazy {
	@Override
	public final Object eval(DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		
		
		return new ConsCell(new Ppair(false,new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// The file name is the className local with ".java" appended; for className Foo this
			// yields Foo.java.
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_translation_java_core_ProductionDcl_sv_8_2_className__ON__silver_compiler_definition_core_productionDcl), new StringCatter(".java")} , null)
;}}),new Thunk(new Init$423$2(this, context))), ConsCell.nil);
	}

	
}
