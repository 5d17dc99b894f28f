/*
 * Pair semigroup instance: it combines two pairs component-wise, using the semigroup dictionary
 * supplied for each component type. getMember_append returns a two-argument NodeFactory whose
 * invoke builds a new Ppair at once but leaves both components as Thunks. So neither argument pair
 * nor either component dictionary is touched until a component is demanded. The first component is
 * a0's append over the fst annotations of both arguments, and the second is a1's append over their
 * snd annotations.
 */
package silver.core;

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
import common.VarTypeRep;

public class Isilver_core_Semigroup_silver_core_Pair_a0_a1 implements CSemigroup {
  
  static final DecoratedNode context = TopNode.singleton;
  
  /**
   * Dictionaries for the first and second component types; both are fixed at construction and read
   * lazily by each append result.
   */
  public final CSemigroup d_silver_core_Semigroup_a0;
  public final CSemigroup d_silver_core_Semigroup_a1;
  
  public Isilver_core_Semigroup_silver_core_Pair_a0_a1(
      CSemigroup d_silver_core_Semigroup_a0,
      CSemigroup d_silver_core_Semigroup_a1
  ) {
    this.d_silver_core_Semigroup_a0 = d_silver_core_Semigroup_a0;
    this.d_silver_core_Semigroup_a1 = d_silver_core_Semigroup_a1;
  }
  
  @Override
  public NodeFactory<NPair> getMember_append() {
    return new NodeFactory<NPair>() {
      
      @Override
      public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // For args (p, q) the result is pair(a0.append(p.fst, q.fst), a1.append(p.snd, q.snd)).
        // Each inner append call also receives its arguments as Thunks, so a component append that
        // ignores an argument never forces that argument's annotation.
        return new Ppair(false, new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return ((NodeFactory)Util.<NodeFactory>uncheckedCast(d_silver_core_Semigroup_a0.getMember_append())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        return ((Afst)Util.demandIndex(args,0)).getAnno_silver_core_fst();
                      }
                      
                    }), new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        return ((Afst)Util.demandIndex(args,1)).getAnno_silver_core_fst();
                      }
                      
                    })}, null);
              }
              
            }), new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return ((NodeFactory)Util.<NodeFactory>uncheckedCast(d_silver_core_Semigroup_a1.getMember_append())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        return ((Asnd)Util.demandIndex(args,0)).getAnno_silver_core_snd();
                      }
                      
                    }), new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        return ((Asnd)Util.demandIndex(args,1)).getAnno_silver_core_snd();
                      }
                      
                    })}, null);
              }
              
            }));
      }
      
      @Override
      public final TypeRep getType() {
        // Two fresh type variables are made per call and shared by both parameters and the result,
        // so all three Pair types must agree on A and B.
        VarTypeRep A = new VarTypeRep();
        VarTypeRep B = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), A), B)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), A), B)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), A), B));
      }
      
      @Override
      public final String toString() {
        // Fixed label returned when this function value is printed.
        return "lambda at silver:core:Semigroup.sv:21:11";
      }
      
    };
  }
  
}
