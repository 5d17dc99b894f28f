/*
 * Unit semigroup instance: appending two unit values yields a new unit. The append factory first
 * forces argument 0 and matches it against Punit, and only on success forces argument 1 and
 * matches it the same way. When both matches succeed it returns a fresh Punit. Any failed match
 * falls through to a shared failure thunk that calls Perror with a pattern-match message.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

public class Isilver_core_Semigroup_silver_core_Unit implements CSemigroup {
  
  /**
   * Decoration context handed to the outer pattern match below.
   */
  static final DecoratedNode context = TopNode.singleton;
  
  @Override
  public NodeFactory<NUnit> getMember_append() {
    return new NodeFactory<NUnit>() {
      
      @Override
      public final NUnit invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // The cast applies to the result of eval(), so this Thunk is built and forced at once;
        // invoke therefore runs the match eagerly rather than returning a lazy value.
        return (NUnit)new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                // Built once and shared by both levels of the match, so both failure paths produce
                // the same error; it is only evaluated on a mismatch.
                Thunk outerMatchFail = new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        return Util.<NUnit>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core Semigroup.sv:39:4\n")));
                      }
                      
                    });
                // Each argument is wrapped so it is demanded only when its match runs; if argument
                // 0 is not a Punit, argument 1 is never forced.
                Thunk firstMatchExpr = new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        return (NUnit)Util.demandIndex(args,0);
                      }
                      
                    });
                Thunk secondMatchExpr = new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        return (NUnit)Util.demandIndex(args,1);
                      }
                      
                    });
                return new PatternLazy<NUnit, NUnit>() {
                    @Override
                    public final NUnit eval(final DecoratedNode context, final NUnit scrutineeIter) {
                      NUnit scrutineeNode = scrutineeIter;
                      if(scrutineeNode instanceof Punit) {
                        
                        return (NUnit)new Thunk(new Thunk.Evaluable() {
                              @Override
                              public final Object eval() {
                                // Delegates to outerMatchFail so a mismatch on argument 1 reports
                                // the same error as one on argument 0.
                                Thunk innerMatchFail = new Thunk(new Thunk.Evaluable() {
                                      @Override
                                      public final Object eval() {
                                        return (NUnit)outerMatchFail.eval();
                                      }
                                      
                                    });
                                return new PatternLazy<NUnit, NUnit>() {
                                    @Override
                                    public final NUnit eval(final DecoratedNode context, final NUnit scrutineeIter) {
                                      NUnit scrutineeNode = scrutineeIter;
                                      if(scrutineeNode instanceof Punit) {
                                        
                                        // Example: append(unit(), unit()) reaches here after both
                                        // instanceof checks and returns a new Punit rather than
                                        // either argument.
                                        return new Punit(false);
                                      }
                                      
                                      return (NUnit)innerMatchFail.eval();
                                    }
                                    
                                  }.eval(context, (NUnit)secondMatchExpr.eval());
                              }
                              
                            }).eval();
                      }
                      
                      return (NUnit)outerMatchFail.eval();
                    }
                    
                  }.eval(Isilver_core_Semigroup_silver_core_Unit.context, (NUnit)firstMatchExpr.eval());
              }
              
            }).eval();
      }
      
      @Override
      public final TypeRep getType() {
        // The type rep has Unit in all three positions: both parameters and the result.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("silver:core:Unit"));
      }
      
      @Override
      public final String toString() {
        return "lambda at silver:core:Semigroup.sv:38:11";
      }
      
    };
  }
  
}
