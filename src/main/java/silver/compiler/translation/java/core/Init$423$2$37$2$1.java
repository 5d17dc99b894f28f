/*
 * Picks an extra argument list. It is empty when isData is true. Otherwise it is ["true"] if any
 * input element's type is unique-decorated, else ["isUniqueInvocation"].
 */
package silver.compiler.translation.java.core;

import common.Thunk;

class Init$423$2$37$2$1 implements Thunk.Evaluable<Object> {

  final Init$423$2$37$2 outer;

  Init$423$2$37$2$1( final Init$423$2$37$2 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    // Because isData is tested first, the any scan runs only for non-data productions. For
    // example, two inputs with only the second unique-decorated give ["true"], while no inputs
    // make any false and give ["isUniqueInvocation"].
    return ((Boolean)outer.outer.outer.context.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_ProductionDcl_sv_22_2_isData__ON__silver_compiler_definition_core_productionDcl)).booleanValue() ? common.ConsCell.nil : (silver.core.Pany.invoke(new common.OriginContext(outer.outer.outer.context.getNode(), null), new common.Thunk<Object>(new silver.compiler.translation.java.core.Init$423$2$37$2$1$1(this))).booleanValue() ? (new common.ConsCell((new common.StringCatter("true")), common.ConsCell.nil)) : (new common.ConsCell((new common.StringCatter("isUniqueInvocation")), common.ConsCell.nil)));
  }

}
