/*
 * Returns the childTypeVarElems synthesized attribute of the production's named signature, reading
 * the namedSig local one hop up through outer.context.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class Init$423$2$38 implements Thunk.Evaluable<Object> {

  final Init$423$2 outer;

  Init$423$2$38( final Init$423$2 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    // The cast requires the namedSig local to be an NNamedSignature, and any other value throws
    // ClassCastException.
    return ((NNamedSignature)(outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_childTypeVarElems__ON__silver_compiler_definition_env_NamedSignature);
  }

}
