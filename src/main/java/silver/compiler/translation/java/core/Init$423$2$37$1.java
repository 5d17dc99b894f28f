/*
 * Returns the one-element list ["origin"] when the wantsTracking local is true, and the empty list
 * otherwise. Init$423$2$37 places this list first in its appended result.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class Init$423$2$37$1 implements Thunk.Evaluable<Object> {

  final Init$423$2$37 outer;

  Init$423$2$37$1( final Init$423$2$37 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    // The wantsTracking local must be a Boolean, because it is cast and unboxed before the branch.
    return ((Boolean)outer.outer.context.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_ProductionDcl_sv_23_2_wantsTracking__ON__silver_compiler_definition_core_productionDcl)).booleanValue() ? new common.ConsCell((new common.StringCatter("origin")), common.ConsCell.nil) : common.ConsCell.nil;
  }

}
