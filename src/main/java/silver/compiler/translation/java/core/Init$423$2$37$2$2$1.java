/*
 * A function from NamedSignatureElement to String. It decorates the element with the production
 * context four hops up and returns the element's annoRefElem attribute. Init$423$2$37$2$2 maps it
 * over namedInputElements, giving one string per named input.
 */
package silver.compiler.translation.java.core;

class Init$423$2$37$2$2$1 extends common.NodeFactory<common.StringCatter> {

  final Init$423$2$37$2$2 outer;

  Init$423$2$37$2$2$1( final Init$423$2$37$2$2 __ctx) {
    this.outer = __ctx;
  }

  public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] lambda_138634_args, final Object[] namedArgs) {
    // Only argument 0 is demanded. The attribute value must be a StringCatter, or this cast
    // throws.
    return (common.StringCatter)((common.Decorable)common.Util.demandIndex(lambda_138634_args, 0)).decorate(outer.outer.outer.outer.context, (common.Lazy[])null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_annoRefElem__ON__silver_compiler_definition_env_NamedSignatureElement);
  }

  public final common.TypeRep getType() {
    // Declares the type NamedSignatureElement -> String, using the same nested application form as
    // the Boolean lambda beside it.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
  }

  public final String toString() {
    return ("lambda at silver:compiler:translation:java:core:ProductionDcl.sv:109:20");
  }

}
