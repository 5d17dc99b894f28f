/*
 * Supplies the named signature's namedInputElements list, reading the namedSig local from the
 * context four hops up. Init$423$2$37$2$2 maps the annoRefElem lambda over this list.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class Init$423$2$37$2$2$2 implements Thunk.Evaluable<Object> {

  final Init$423$2$37$2$2 outer;

  Init$423$2$37$2$2$2( final Init$423$2$37$2$2 __ctx) {
    this.outer = __ctx;
  }

  public final Object eval() {
    return ((NNamedSignature)(outer.outer.outer.outer.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
  }

}
