/*
 * Returns the named signature's refInvokeTrans attribute, reading the namedSig local through
 * outer.context. Unlike Init$423$2$34, it applies no length call.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class Init$423$2$35 implements Thunk.Evaluable<Object> {

  final Init$423$2 outer;

  Init$423$2$35( final Init$423$2 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    // A namedSig local of any other type throws ClassCastException at this cast.
    return ((NNamedSignature)(outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_refInvokeTrans__ON__silver_compiler_definition_env_NamedSignature);
  }

}
