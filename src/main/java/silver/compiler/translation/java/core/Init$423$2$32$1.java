/*
 * Supplies the refInvokeTrans attribute of the production's named signature. It is reached through
 * Init$423$2$32 and then Init$423$2. Init$423$2$32 wraps this in a thunk and measures its length.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class Init$423$2$32$1 implements Thunk.Evaluable<Object> {

  final Init$423$2$32 outer;

  Init$423$2$32$1( final Init$423$2$32 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    return ((NNamedSignature)(outer.outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_refInvokeTrans__ON__silver_compiler_definition_env_NamedSignature);
  }

}
