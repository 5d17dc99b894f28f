/*
 * Gives StrategyExpr values equality by comparing their unparsed text. The function object
 * decorates each argument under a dummy root with no inherited attributes and reads its unparse
 * attribute. It then passes both strings, wrapped as thunks, to the String equality instance.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;
import silver.core.Isilver_core_Eq_String;

public class Isilver_core_Eq_silver_compiler_extension_strategyattr_StrategyExpr implements CEq {
  /**
   * Shared parent for every decoration here, so unparse is computed without inherited attributes
   * from any real enclosing tree.
   */
  final static DecoratedNode context = TopNode.singleton; // Dummy tree root
  /**
   * Returns a new function object on each call; that object compares args[0] with args[1] and does
   * not use namedNotations.
   */
  public NodeFactory<java.lang.Boolean>  getMember_eq()
  {
        return new NodeFactory<java.lang.Boolean>() {
          // Compares the unparsed forms of both expressions
          public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotations)
          {
              return (Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { new Thunk<Object>(
                new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                      // For example, two separately built expressions that unparse to the same
                      // text compare equal.
                      return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                    
                   
                  }
                }
              ), new Thunk<Object>(
                new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                      return ((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr);
                    
                   
                  }
                }
              )
               }, null);
          }
          public final TypeRep getType()
          {
               // Encodes the type StrategyExpr -> StrategyExpr -> Boolean by applying a
               // two-argument function type to each argument type in turn, then to the result
               // type.
               return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr") 
                    ), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr") 
                 ), new BaseTypeRep("Boolean") 
               );
          }
          public final String toString() { return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:1075:7"; }
        }
      ;
  }
}
