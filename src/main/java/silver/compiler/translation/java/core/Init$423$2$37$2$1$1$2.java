/*
 * Supplies the named signature's inputElements list from the context five hops up.
 * Init$423$2$37$2$1$1 passes it as a thunk to map, which applies the isUniqueDecorated test to
 * each element.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class Init$423$2$37$2$1$1$2 implements Thunk.Evaluable<Object> {

  final Init$423$2$37$2$1$1 outer;

  Init$423$2$37$2$1$1$2( final Init$423$2$37$2$1$1 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    return ((NNamedSignature)(outer.outer.outer.outer.outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
  }

}
