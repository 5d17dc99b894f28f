/*
 * Reads the contextInhOccurs synthesized attribute of the production's namedSig local. It reaches
 * the context two hops up, through Init$423$2$3 and then Init$423$2. Init$423$2$3 passes the
 * result as the second argument of makeInhOccursContextAccess.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class Init$423$2$3$2 implements Thunk.Evaluable<Object> {

  final Init$423$2$3 outer;

  Init$423$2$3$2( final Init$423$2$3 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    // The namedSig local must hold an NNamedSignature, or this cast throws ClassCastException.
    return ((NNamedSignature)(outer.outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_contextInhOccurs__ON__silver_compiler_definition_env_NamedSignature);
  }

}
