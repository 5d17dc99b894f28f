/*
 * Yields the first segment of ContextRefsAppendThunk's chain as either a one-element list or an
 * empty list. With wantsTracking true, the list holds the single string "this.origin". With
 * wantsTracking false, it is ConsCell.nil, which adds nothing.
 */
package silver.compiler.translation.java.core;

import common.ConsCell;
import common.StringCatter;
import common.Thunk;

class OriginContextNameThunk implements Thunk.Evaluable<Object> {
	final ContextRefsAppendThunk owner;
	OriginContextNameThunk(final ContextRefsAppendThunk __owner) {
		super();
		owner = __owner;
	}
	/**
	 * Unboxes wantsTracking, which must be a non-null Boolean.
	 */
	@Override
	public final Object eval() {
		// only productions that track origins pass their origin along
		return ((Boolean) owner.owner.val$context.localAsIs(Init.silver_compiler_translation_java_core_ProductionDcl_sv_23_2_wantsTracking__ON__silver_compiler_definition_core_productionDcl)).booleanValue() ? new ConsCell(new StringCatter("this.origin"), ConsCell.nil) : ConsCell.nil;
	}
}
