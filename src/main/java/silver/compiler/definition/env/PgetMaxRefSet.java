/*
 * Computes a Maybe list of strings for a Type in an Env by pattern matching on the type. When the
 * decorated type, or any node reached by following its forwards, is a decorated or
 * unique-decorated type, its second child is undecorated and passed with an empty list and the
 * environment to PgetMaxInhSetMembers, and the first component of the returned pair becomes the
 * result. If no node in the forwarding chain matches, the result is a just of an empty list.
 * invoke builds and decorates a fresh node so the children can be read as decorated trees. Factory
 * exposes the same call with the signature Type, Env to Maybe of a string list.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PuniqueDecoratedType;
import silver.core.Afst;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;

public final class PgetMaxRefSet extends FunctionNode {
  /**
   * Index of the Type child, used for both child lookup and inherited-attribute slots.
   */
  public static final int i_t = 0;
  /**
   * Index of the Env child; it is only ever passed on lazily, never decorated here.
   */
  public static final int i_e = 1;

  /**
   * Local attribute count comes from the shared Init registry, so every per-local array below has
   * this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getMaxRefSet;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Both children are marked -1, meaning neither takes its inherited context from a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {

    // Only the Type child gets inherited-attribute slots, sized by NType's inherited count; the
    // Env slot stays null.
    childInheritedAttributes[i_t] = new Lazy[NType.num_inh_attrs];

  }
  // Singleton node factory
  public static final NodeFactory<NMaybe> factory = new Factory();

  // Constructor
  public PgetMaxRefSet(final Object parm_t, final Object parm_e) {
    super();

    this.child_t = parm_t;
    this.child_e = parm_e;
  }

  // Child data
  private Object child_t;
  public final NType getChild_t() {
    // The demanded value is written back into the field, so later calls return it without forcing
    // the original thunk again.
    return (NType) (this.child_t = Util.demand(this.child_t));
  }
  private Object child_e;
  public final NEnv getChild_e() {
    return (NEnv) (this.child_e = Util.demand(this.child_e));
  }


  /**
   * Forces the requested child; an index other than 0 or 1 yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_t();
    case 1: return getChild_e();
    default: return null;
    }
  }

  /**
   * Returns the stored child as-is, which may still be an unforced thunk or an already demanded
   * value.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_t;
    case 1: return this.child_e;
    default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    switch (index) {
    // No child has a decoration site, so every index yields null.
    default: return null;
    }
  }

  public final int getNumberOfChildren() { return 2; }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }


  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() { return "silver:compiler:definition:env:getMaxRefSet"; }


  // Invocation

  public static NMaybe invoke(final OriginContext originCtx, final Object c_t, final Object c_e) {
    try {
      // A new node is decorated for each call, so no decoration is shared between invocations.
      DecoratedNode context = new PgetMaxRefSet(c_t, c_e).decorate(originCtx);

  
  return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
  public final NMaybe eval() {
    Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
    public final DecoratedNode eval() {
      // The scrutinee is the decorated Type child; decorating it makes its forward available for
      // the loop below.
      return context.childDecorated(i_t);
    }
    });
    // used when no case matches
    Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
    public final NMaybe eval() {
      return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
        new Thunk(new Thunk.Evaluable<NMaybe>() {
        public final NMaybe eval() {
          // This error thunk is built but not forced, so a failed match does not raise an error
          // here.
          return (NMaybe)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env Env.sv:392:4\n")));
        }
        });
        // A failed match therefore yields a just holding an empty list.
        return new Pjust(false, ConsCell.nil);
      }
      }).eval();
    }
    });
    return (NMaybe)new PatternLazy<DecoratedNode,NMaybe>() {
    public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
      // Each pass tests the current node against both patterns, then steps to its forward; e.g. a
      // type that forwards to a decorated type matches on the second pass.
      for(;;) {
        final DecoratedNode scrutinee = scrutineeIter;
        Node scrutineeNode = scrutinee.getNode();
        // A decorated type's child 1 is the part handed on; child 0 is wrapped in a thunk that
        // nothing forces.
        if (scrutineeNode instanceof PdecoratedType) {
          new Thunk(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
            return scrutinee.childDecorated(0);
          }
          });
          final Thunk<DecoratedNode> decI = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
            return scrutinee.childDecorated(1);
          }
          });
          return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
          public final NMaybe eval() {
            // falls back to the outer failure
            final Thunk<NMaybe> matchFail2 = new Thunk(new Thunk.Evaluable<NMaybe>() {
            public final NMaybe eval() {
              return (NMaybe)matchFail.eval();
            }
            });
            return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
            public final NMaybe eval() {
              new Thunk(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                return (NMaybe)matchFail2.eval();
              }
              });
              return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                Thunk<DecoratedNode> i;
                i = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
                  return (DecoratedNode)decI.eval();
                }
                });
                
                // The type is undecorated before the call, and the Env child is passed lazily, so
                // it is not forced unless the callee needs it; only the first component of the
                // returned pair is kept.
                return (NMaybe)Util.uncheckedCast((((Afst)PgetMaxInhSetMembers.invoke(originCtx, ConsCell.nil, Thunk.transformUndecorate(i), context.childAsIsLazy(i_e))).getAnno_silver_core_fst()));
              }
              }).eval();
            }
            }).eval();
          }
          }).eval();
        }
        else {
          // A unique-decorated type is handled exactly like a decorated one, again using its child
          // 1.
          if (scrutineeNode instanceof PuniqueDecoratedType) {
            new Thunk(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return scrutinee.childDecorated(0);
            }
            });
            final Thunk<DecoratedNode> uniqueI = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              return scrutinee.childDecorated(1);
            }
            });
            return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
            public final NMaybe eval() {
              // falls back to the outer failure
              final Thunk<NMaybe> matchFail3 = new Thunk(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                return (NMaybe)matchFail.eval();
              }
              });
              return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                new Thunk(new Thunk.Evaluable<NMaybe>() {
                public final NMaybe eval() {
                  return (NMaybe)matchFail3.eval();
                }
                });
                return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
                public final NMaybe eval() {
                  Thunk<DecoratedNode> i2;
                  i2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                  public final DecoratedNode eval() {
                    return (DecoratedNode)uniqueI.eval();
                  }
                  });
                  
                  // Same call as the decorated branch, so both type forms give identical results
                  // for the same child and environment.
                  return (NMaybe)Util.uncheckedCast((((Afst)PgetMaxInhSetMembers.invoke(originCtx, ConsCell.nil, Thunk.transformUndecorate(i2), context.childAsIsLazy(i_e))).getAnno_silver_core_fst()));
                }
                }).eval();
              }
              }).eval();
            }
            }).eval();
          }
        }
        // The walk stops at the first node with no forward, which bounds the loop by the length of
        // the forwarding chain.
        if (!scrutineeIter.getNode().hasForward()) break;
        scrutineeIter = scrutineeIter.forward();
      }
      // Reached only when no node in the chain matched either pattern.
      return (NMaybe)matchFail.eval();
    }
  }.eval(context, (DecoratedNode)matchExpr.eval());
  }
  }).eval();

  

    } catch (Throwable t) {
      // Any failure during evaluation is rethrown with this function's name attached, keeping the
      // original as the cause.
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:getMaxRefSet", t);
    }
  }
  public static final class Factory extends NodeFactory<NMaybe> {
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Positional children map to t and e in order; the named-argument array is ignored.
      return PgetMaxRefSet.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Encodes a two-argument function from Type and Env to Maybe of a list of String.
     */
    public final AppTypeRep getType() { return
      new AppTypeRep(
      new AppTypeRep(
      new AppTypeRep(
      new FunctionTypeRep(2, new String[]{}),
      new BaseTypeRep("silver:compiler:definition:type:Type")),
      new BaseTypeRep("silver:compiler:definition:env:Env")),
      new AppTypeRep(
      new BaseTypeRep("silver:core:Maybe"),
      new AppTypeRep(
      new BaseTypeRep("[]"),
      new BaseTypeRep("String"))));
    }
    public final String toString() { return "silver:compiler:definition:env:getMaxRefSet"; }
  }
}
