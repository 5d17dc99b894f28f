/*
 * A one-argument function value from NamedSignatureElement to Boolean. It decorates the element
 * with the production context five hops up, then takes the element's typerep. It decorates that
 * type with the same context and returns its isUniqueDecorated attribute. Init$423$2$37$2$1$1 maps
 * it over the input elements.
 */
package silver.compiler.translation.java.core;

class Init$423$2$37$2$1$1$1 extends common.NodeFactory<Boolean> {

  final Init$423$2$37$2$1$1 outer;

  Init$423$2$37$2$1$1$1( final Init$423$2$37$2$1$1 __ctx) {
    this.outer = __ctx;
  }

  public final Boolean invoke(final common.OriginContext originCtx, final Object[] lambda_138633_args, final Object[] namedArgs) {
    // Only argument 0 is demanded. The element is decorated once to read typerep, and the
    // resulting type is decorated again to read isUniqueDecorated.
    return (Boolean)((common.Decorable)((common.Decorable)common.Util.demandIndex(lambda_138633_args, 0)).decorate(outer.outer.outer.outer.outer.context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(outer.outer.outer.outer.outer.context, (common.Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isUniqueDecorated__ON__silver_compiler_definition_type_Type);
  }

  public final common.TypeRep getType() {
    // Reports the type NamedSignatureElement -> Boolean, built by applying a one-argument function
    // type first to the argument type and then to the result type.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("Boolean"));
  }

  public final String toString() {
    // Returns a fixed label naming the lambda's source position.
    return ("lambda at silver:compiler:translation:java:core:ProductionDcl.sv:106:29");
  }

}
