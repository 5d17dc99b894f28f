/*
 * Supplies the inputElements list of the production's named signature, reached two hops up through
 * Init$423$2$36. Init$423$2$36 maps the makeChildAssign factory over this list, one call per input
 * element.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class Init$423$2$36$1 implements Thunk.Evaluable<Object> {

  final Init$423$2$36 outer;

  Init$423$2$36$1( final Init$423$2$36 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    return ((NNamedSignature)(outer.outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
  }

}
