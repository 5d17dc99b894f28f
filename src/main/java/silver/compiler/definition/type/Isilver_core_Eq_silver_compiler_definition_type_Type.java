/*
 * Gives Type values an equality for the Eq class. The eq member hands its two arguments to
 * PunifyDirectional and returns true exactly when the failure attribute of the resulting
 * Substitution is false.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;

public class Isilver_core_Eq_silver_compiler_definition_type_Type implements CEq {
  static final DecoratedNode context = TopNode.singleton;
  
  @Override
  public NodeFactory<Boolean> getMember_eq() {
    // A new factory object is built on each call.
    return new NodeFactory<Boolean>() {
      @Override public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Negating failure means two Types compare equal only when that call reports no failure.
        return !(Boolean)PunifyDirectional.invoke(
          originCtx,
          new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return Util.demandIndex(args, 0);
            }
          }),
          new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return Util.demandIndex(args, 1);
            }
          })).synthesized(Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution);
      }
      @Override public final TypeRep getType() {
        // Curried type Type -> Type -> Boolean, matching the two positional arguments read above.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean"));
      }
      @Override public final String toString() {
        return "lambda at silver:compiler:definition:type:Util.sv:281:7";
      }
    };
  }
}
