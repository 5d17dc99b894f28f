/*
 * Supplies the named signature's inputElements list from the context two hops up. Init$423$2$39
 * counts its elements with the List length member.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class Init$423$2$39$1 implements Thunk.Evaluable<Object> {

  final Init$423$2$39 outer;

  Init$423$2$39$1( final Init$423$2$39 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    return ((NNamedSignature)(outer.outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
  }

}
