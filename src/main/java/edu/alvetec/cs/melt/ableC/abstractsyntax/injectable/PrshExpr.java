/*
 * Defines a tree node with two expression children, lhs and rhs, that pretty-prints as a
 * parenthesized right shift and otherwise gets its meaning by forwarding. The static block and
 * initProductionAttributeDefinitions fill class-wide tables of lazy attribute equations. Instances
 * hold only their two children and a location annotation, and every per-node value is computed
 * against a DecoratedNode context. Both children receive the parent's env and controlStmtContext
 * unchanged, and three local collection attributes get base values here. evalForward combines
 * those locals with the pair produced from the decorated children to build the wrapped
 * host-package PrshExpr it forwards to, while Prodleton and Factory provide the reflective and
 * direct construction paths.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.AppTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Alocation;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Per-node state is only the two child slots plus the location annotation held by the NExpr
 * superclass. All attribute equations live in the static arrays below and are shared by every
 * instance.
 */
public final class PrshExpr extends NExpr {
 /**
  * Child positions used by the indexed accessors: lhs is 0 and rhs is 1, matching the order in
  * childTypes, the constructors and getChild.
  */
 public final static int i_lhs = 0;
 public final static int i_rhs = 1;
 /**
  * Fully qualified type names of the two children, in child-index order; both are the same
  * expression nonterminal that this production also produces.
  */
 public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
 /**
  * Number of local attributes on this production, taken from the package Init class. It sizes
  * every per-local array below, so keys passed to getLocal and the other local accessors must be
  * below it.
  */
 public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshExpr;
 public static final String[] occurs_local = new String[PrshExpr.num_local_attrs];
 /**
  * Indexed by NExpr's synthesized-attribute numbers; this file fills only the pp slot.
  */
 public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
 /**
  * One row per child, allocated in the static block and filled by
  * initProductionAttributeDefinitions. Each row holds the equations that supply that child's
  * inherited attributes.
  */
 public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
 /**
  * Local attribute equations keyed by local index. The lerrors, runtimeMods and injectedQualifiers
  * slots must already hold CollectionAttribute objects when the definitions below run, or the
  * casts there fail.
  */
 public static final Lazy[] localAttributes = new Lazy[PrshExpr.num_local_attrs];
 public static final Lazy[] localDecSites = new Lazy[PrshExpr.num_local_attrs];
 public static final Lazy[][] localInheritedAttributes = new Lazy[PrshExpr.num_local_attrs][];
 /**
  * Inherited-attribute equations for the forwarded-to node, sized by NExpr's inherited count;
  * nothing in this file writes to it.
  */
 public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
 /**
  * Per local index, whether that local is a forward. It is not written in this file, so the Java
  * default of false holds unless another class sets an entry.
  */
 public static final boolean[] localIsForward = new boolean[PrshExpr.num_local_attrs];
 public static final int[] childInhContextTypeVars = new int[] {-1, -1};
 public static final int[] localInhContextTypeVars = new int[PrshExpr.num_local_attrs];

 /**
  * Child values as passed in; each may be a thunk until first read through getChild_lhs or
  * getChild_rhs, which replaces it with the forced NExpr.
  */
 private Object child_lhs;
 private Object child_rhs;

 static {
  // Allocates both child rows before initProductionAttributeDefinitions stores into them; without
  // this those indexed stores would throw a NullPointerException.
  PrshExpr.childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  PrshExpr.childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];

 
 }

 /**
  * Installs every attribute equation of this production into the static tables. It must run after
  * the static block and before any instance is decorated, since attribute lookups read these
  * tables directly.
  */
 static void initProductionAttributeDefinitions() {
  // lhs receives the parent's env as is: the equation simply reads the same inherited attribute
  // off the parent context.
  PrshExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); 
   }
  };
  // rhs gets the identical env, so both operands see one environment.
  PrshExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); 
   }
  };
  // controlStmtContext is passed through unchanged to lhs and, just below, to rhs in the same way.
  PrshExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); 
   }
  };
  PrshExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); 
   }
  };
  // Pretty-print is lhs pp, a space, the text >>, a space and rhs pp, all wrapped in parentheses.
  // For children printing as a and 2 this yields (a >> 2).
  PrshExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
     public final Object eval() {
      // Each child's pp is fetched through childDecoratedSynthesizedLazy, so neither is computed
      // until the concatenation is forced. The list is terminated by ConsCell.nil.
      return PppConcat.invoke(new OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
       return Pspace.invoke(new OriginContext(context.getNode(), null));
      }
     }), new common.ConsCell(new Ptext(false, new common.StringCatter(">>")), new common.ConsCell(new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
       return Pspace.invoke(new OriginContext(context.getNode(), null));
      }
     }), new common.ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
     }
    }));
   }
  };
  ((common.CollectionAttribute)PrshExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshExpr]).setBase(new Lazy() {
   public Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Base value of the lerrors collection, built as nested thunks that are forced immediately. It
    // walks the env's forwarding chain looking for an emptyEnv node. If one is found and the
    // control context's returnType is nothing, the result is the empty list; every other path
    // takes outerFail, which also ends in the empty list.
    return new Thunk(new Thunk.Evaluable() {
     public final common.ConsCell eval() {
      // The inherited env of this node, forced once when the pattern match below starts.
      final Thunk<DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable() {
       public final DecoratedNode eval() {
        return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
       }
      });
      return (common.ConsCell)new Thunk(new Thunk.Evaluable() {
       public final common.ConsCell eval() {
        // returnType of the control context, obtained by decorating the inherited
        // controlStmtContext with this node as parent and no extra inherited attributes. It is
        // forced only after an emptyEnv node is reached, so other paths never decorate it.
        final Thunk<NMaybe> controlMaybeExpr = new Thunk(new Thunk.Evaluable() {
         public final NMaybe eval() {
          return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, ((Lazy[])null)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
         }
        });
        return (common.ConsCell)new Thunk(new Thunk.Evaluable() {
         public final common.ConsCell eval() {
          // Fallback taken when the match does not succeed; forcing it returns the empty list.
          final Thunk<common.ConsCell> outerFail = new Thunk(new Thunk.Evaluable() {
           public final common.ConsCell eval() {
            return (common.ConsCell)new Thunk(new Thunk.Evaluable() {
             public final common.ConsCell eval() {
              final Thunk<common.ConsCell> innerFail = new Thunk(new Thunk.Evaluable() {
               public final common.ConsCell eval() {
                return (common.ConsCell)Util.<common.ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:422:13\n")));
               }
              });
              return (common.ConsCell)new Thunk(new Thunk.Evaluable() {
               public final common.ConsCell eval() {
                new Thunk(new Thunk.Evaluable() {
                 public final common.ConsCell eval() {
                  return (common.ConsCell)innerFail.eval();
                 }
                });
                return common.ConsCell.nil;
               }
              }).eval();
             }
            }).eval();
           }
          });
          // Match on the decorated env. Each loop pass tests the current node and, if it is not an
          // emptyEnv, steps to its forward. For example, an env that forwards once to an emptyEnv
          // matches on the second pass, while a chain that ends without one falls to outerFail.
          return (common.ConsCell)new PatternLazy<DecoratedNode, common.ConsCell>() {
           public final common.ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
            // follow the forwarding chain of the environment until an emptyEnv is found
            while(true) {
             final DecoratedNode scrutinee = scrutineeIter;
             final Node scrutineeNode = scrutinee.getNode();
             // An emptyEnv was reached, and only now is the nested match on returnType evaluated.
             if (scrutineeNode instanceof PemptyEnv_i) {
              return (common.ConsCell)new Thunk(new Thunk.Evaluable() {
               public final common.ConsCell eval() {
                final Thunk<common.ConsCell> emptyEnvFail = new Thunk(new Thunk.Evaluable() {
                 public final common.ConsCell eval() {
                  return (common.ConsCell)outerFail.eval();
                 }
                });
                return (common.ConsCell)new PatternLazy<NMaybe, common.ConsCell>() {
                 public final common.ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                  final NMaybe scrutineeNode = scrutineeIter;
                  // nothing yields the empty list directly; any other Maybe value goes to the
                  // fallback chain.
                  if (scrutineeNode instanceof Pnothing) {
                   return common.ConsCell.nil;
                  }
                  return (common.ConsCell)emptyEnvFail.eval();
                 }
                }.eval(context, (NMaybe)controlMaybeExpr.eval());
               }
              }).eval();
             }
             // A node with no forward ends the chain without a match, so the fallback is taken.
             if(!scrutineeIter.getNode().hasForward()) {
              return (common.ConsCell)outerFail.eval();
             }
             // Move one link down the forwarding chain; the loop ends only through one of the
             // returns above.
             scrutineeIter = scrutineeIter.forward();
            }
           }
          }.eval(context, (DecoratedNode)envExpr.eval());
         }
        }).eval();
       }
      }).eval();
     }
    }).eval();
   }
  });
  ((common.CollectionAttribute)PrshExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshExpr]).setBase(new Lazy() {
   public Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Base value of the runtimeMods collection, computed by the same env-chain and returnType
    // match as lerrors. It yields the empty list when an emptyEnv is reached and returnType is
    // nothing, and the empty-list fallback otherwise. This collection feeds applyLhsRhsMods
    // through the modLhsRhs local.
    return new Thunk(new Thunk.Evaluable() {
     public final common.ConsCell eval() {
      final Thunk<DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable() {
       public final DecoratedNode eval() {
        return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
       }
      });
      return (common.ConsCell)new Thunk(new Thunk.Evaluable() {
       public final common.ConsCell eval() {
        final Thunk<NMaybe> controlMaybeExpr = new Thunk(new Thunk.Evaluable() {
         public final NMaybe eval() {
          // Same returnType lookup, forced only once an emptyEnv node matches.
          return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, ((Lazy[])null)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
         }
        });
        return (common.ConsCell)new Thunk(new Thunk.Evaluable() {
         public final common.ConsCell eval() {
          final Thunk<common.ConsCell> outerFail = new Thunk(new Thunk.Evaluable() {
           public final common.ConsCell eval() {
            return (common.ConsCell)new Thunk(new Thunk.Evaluable() {
             public final common.ConsCell eval() {
              final Thunk<common.ConsCell> innerFail = new Thunk(new Thunk.Evaluable() {
               public final common.ConsCell eval() {
                return (common.ConsCell)Util.<common.ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:425:17\n")));
               }
              });
              return (common.ConsCell)new Thunk(new Thunk.Evaluable() {
               public final common.ConsCell eval() {
                new Thunk(new Thunk.Evaluable() {
                 public final common.ConsCell eval() {
                  return (common.ConsCell)innerFail.eval();
                 }
                });
                return common.ConsCell.nil;
               }
              }).eval();
             }
            }).eval();
           }
          });
          // Same forwarding-chain walk over the env as in the lerrors base.
          return (common.ConsCell)new PatternLazy<DecoratedNode, common.ConsCell>() {
           public final common.ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
            // follow the forwarding chain of the environment until an emptyEnv is found
            while(true) {
             final DecoratedNode scrutinee = scrutineeIter;
             final Node scrutineeNode = scrutinee.getNode();
             if (scrutineeNode instanceof PemptyEnv_i) {
              return (common.ConsCell)new Thunk(new Thunk.Evaluable() {
               public final common.ConsCell eval() {
                final Thunk<common.ConsCell> emptyEnvFail = new Thunk(new Thunk.Evaluable() {
                 public final common.ConsCell eval() {
                  return (common.ConsCell)outerFail.eval();
                 }
                });
                return (common.ConsCell)new PatternLazy<NMaybe, common.ConsCell>() {
                 public final common.ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                  final NMaybe scrutineeNode = scrutineeIter;
                  // nothing gives the empty list; anything else uses the fallback.
                  if (scrutineeNode instanceof Pnothing) {
                   return common.ConsCell.nil;
                  }
                  return (common.ConsCell)emptyEnvFail.eval();
                 }
                }.eval(context, (NMaybe)controlMaybeExpr.eval());
               }
              }).eval();
             }
             // End of chain with no emptyEnv found, so the fallback result is returned.
             if(!scrutineeIter.getNode().hasForward()) {
              return (common.ConsCell)outerFail.eval();
             }
             scrutineeIter = scrutineeIter.forward();
            }
           }
          }.eval(context, (DecoratedNode)envExpr.eval());
         }
        }).eval();
       }
      }).eval();
     }
    }).eval();
   }
  });
  // modLhsRhs applies the runtimeMods collection to the decorated lhs and rhs through
  // applyLhsRhsMods. evalForward casts the result to read its fst and snd annotations, so the
  // value must carry both. Its components replace the original children in the forwarded node.
  PrshExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_426_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshExpr] = new Lazy() {
   public Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // runtimeMods is passed as its lazy as-is value and the children as decorated lazies, so
    // nothing is evaluated until applyLhsRhsMods demands it.
    return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
   }
  };
  ((common.CollectionAttribute)PrshExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshExpr]).setBase(new Lazy() {
   public Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Base value of the injectedQualifiers collection, using the same env-chain and returnType
    // match and yielding the empty list. evalForward hands this collection to wrapQualifiedExpr.
    return new Thunk(new Thunk.Evaluable() {
     public final common.ConsCell eval() {
      final Thunk<DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable() {
       public final DecoratedNode eval() {
        return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
       }
      });
      return (common.ConsCell)new Thunk(new Thunk.Evaluable() {
       public final common.ConsCell eval() {
        final Thunk<NMaybe> controlMaybeExpr = new Thunk(new Thunk.Evaluable() {
         public final NMaybe eval() {
          return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, ((Lazy[])null)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
         }
        });
        return (common.ConsCell)new Thunk(new Thunk.Evaluable() {
         public final common.ConsCell eval() {
          final Thunk<common.ConsCell> outerFail = new Thunk(new Thunk.Evaluable() {
           public final common.ConsCell eval() {
            return (common.ConsCell)new Thunk(new Thunk.Evaluable() {
             public final common.ConsCell eval() {
              final Thunk<common.ConsCell> innerFail = new Thunk(new Thunk.Evaluable() {
               public final common.ConsCell eval() {
                return (common.ConsCell)Util.<common.ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:429:24\n")));
               }
              });
              return (common.ConsCell)new Thunk(new Thunk.Evaluable() {
               public final common.ConsCell eval() {
                new Thunk(new Thunk.Evaluable() {
                 public final common.ConsCell eval() {
                  return (common.ConsCell)innerFail.eval();
                 }
                });
                return common.ConsCell.nil;
               }
              }).eval();
             }
            }).eval();
           }
          });
          return (common.ConsCell)new PatternLazy<DecoratedNode, common.ConsCell>() {
           public final common.ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
            // follow the forwarding chain of the environment until an emptyEnv is found
            while(true) {
             final DecoratedNode scrutinee = scrutineeIter;
             final Node scrutineeNode = scrutinee.getNode();
             // Matching emptyEnv node: the returnType test follows.
             if (scrutineeNode instanceof PemptyEnv_i) {
              return (common.ConsCell)new Thunk(new Thunk.Evaluable() {
               public final common.ConsCell eval() {
                final Thunk<common.ConsCell> emptyEnvFail = new Thunk(new Thunk.Evaluable() {
                 public final common.ConsCell eval() {
                  return (common.ConsCell)outerFail.eval();
                 }
                });
                return (common.ConsCell)new PatternLazy<NMaybe, common.ConsCell>() {
                 public final common.ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                  final NMaybe scrutineeNode = scrutineeIter;
                  // nothing gives the empty list; any other value falls back.
                  if (scrutineeNode instanceof Pnothing) {
                   return common.ConsCell.nil;
                  }
                  return (common.ConsCell)emptyEnvFail.eval();
                 }
                }.eval(context, (NMaybe)controlMaybeExpr.eval());
               }
              }).eval();
             }
             // No further forward and no match, so the fallback result is returned.
             if(!scrutineeIter.getNode().hasForward()) {
              return (common.ConsCell)outerFail.eval();
             }
             scrutineeIter = scrutineeIter.forward();
            }
           }
          }.eval(context, (DecoratedNode)envExpr.eval());
         }
        }).eval();
       }
      }).eval();
     }
    }).eval();
   }
  });
 }

 /**
  * Reflective construction support: reify rebuilds a node from a generic AST description, and
  * constructDirect builds one from already-evaluated child and annotation arrays.
  */
 public final static class Prodleton extends RTTIManager.Prodleton<PrshExpr> {
  @Override
  public PrshExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
   // Names and ASTs are parallel arrays; a length mismatch is caught only when assertions are
   // enabled.
   assert annotationNames.length == annotationASTs.length;
   int ia_silver_core_location = 0;

   // The requested result type must unify with the expression type this production builds;
   // otherwise reify throws a SilverError naming both types.
   final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
   if(!common.TypeRep.unify(resultType, givenType))
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshExpr AST.");

   // Exactly two child ASTs are accepted. Given three, the message reports that 2 were expected
   // but 3 were found.
   if(childASTs.length != 2)
    throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshExpr expected 2 child(ren), but got " + childASTs.length + ".");

   // Annotation names must match exactly and in order: a single location. An empty or longer list
   // is rejected before any child is reified.
   final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
   if(!Arrays.equals(annotationNames, expectedAnnotationNames))
    throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    Object c_lhs = null;
    // A failure reifying lhs is rethrown with the production name, child name, child count 2 and
    // index 0, so the trace shows which child broke; rhs below uses index 1.
    try {
     c_lhs = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
    } catch(SilverException e) {
     throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshExpr", "lhs", 2, 0, e);
    }
    Object c_rhs = null;
    try {
     c_rhs = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
    } catch(SilverException e) {
     throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshExpr", "rhs", 2, 1, e);
    }
    Object a_silver_core_location = null;
   {
    try {
     // Index 0 is the location, since the name check above guarantees it is the only annotation.
     a_silver_core_location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch(SilverException e) {
     throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshExpr", "silver:core:location", e);
    }
   }
    // Uses the three-argument constructor, which leaves origin null and isUniqueInvocation false.
    return new PrshExpr(c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * constructDirect reads children[0], children[1] and annos[0] with no length checks, so shorter
   * arrays throw ArrayIndexOutOfBoundsException.
   */
  @Override
  public PrshExpr constructDirect(final Object[] children, final Object[] annos) {
   int counter;
   counter = 0;
   Object c_lhs = children[counter];
   counter++;
   Object c_rhs = children[counter];
   counter++;
   // The counter restarts at 0 because annotations are indexed separately from children.
   counter = 0;
   Object a_silver_core_location = annos[counter];
   counter++;
   return new PrshExpr(c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Same qualified name that the node's own getName returns.
   */
  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshExpr"; }

  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

  public String getTypeUnparse() {return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";}

  /**
   * These counts agree with the checks in reify: two children and one annotation.
   */
  public int getChildCount() { return 2; }

  public int getAnnoCount() { return 1; }

  public String[] getOccursInh() { return PrshExpr.occurs_inh; }

  public String[] getChildTypes() { return PrshExpr.childTypes; }

  public Lazy[][] getChildInheritedAttributes() { return PrshExpr.childInheritedAttributes; }

 }

 /**
  * Primary constructor: the location and uniqueness flag go to NExpr, and the children are stored
  * as given, possibly unevaluated.
  */
 public PrshExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  super(isUniqueInvocation, a_silver_core_location);
  this.child_lhs = c_lhs;
  this.child_rhs = c_rhs;

 }

 /**
  * Overload that defaults isUniqueInvocation to false.
  */
 public PrshExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  this(origin, false, c_lhs, c_rhs, a_silver_core_location);
 }

 /**
  * Overload that defaults origin to null.
  */
 public PrshExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
 }

 /**
  * Applies both defaults (origin null, isUniqueInvocation false); reify, constructDirect, the
  * Factory and evalUndecorate all construct through it.
  */
 public PrshExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  this(null, c_lhs, c_rhs, a_silver_core_location);
 }

 /**
  * Forces the stored lhs, which may be a thunk or a value, and writes the forced NExpr back so
  * later calls skip the demand. getChildLazy returns whatever is stored at that moment.
  */
 public final NExpr getChild_lhs() {
  final NExpr result = (NExpr)common.Util.<NExpr>demand(this.child_lhs);
  this.child_lhs = result;
  return result;
 }

 /**
  * Same force-and-cache behavior for rhs.
  */
 public final NExpr getChild_rhs() {
  final NExpr result = (NExpr)common.Util.<NExpr>demand(this.child_rhs);
  this.child_rhs = result;
  return result;
 }

 /**
  * Returns the forced child by index; any index other than 0 or 1 yields null instead of throwing.
  */
 public Object getChild(final int index) {
  switch(index) {
   case 0: return this.getChild_lhs();
   case 1: return this.getChild_rhs();
   default: return null;
  }
 }

 /**
  * Returns the raw slot without forcing, which may be a thunk or an already forced node.
  */
 public Object getChildLazy(final int index) {
  switch(index) {
   case 0: return this.child_lhs;
   case 1: return this.child_rhs;
   default: return null;
  }
 }

 /**
  * No child has a custom decoration site, so every index gives null.
  */
 public Lazy getChildDecSite(final int index) {
  switch(index) {
   default: return null;
  }
 }

 public final int getNumberOfChildren() { return 2; }

 /**
  * Looks up the shared table; an index outside NExpr's synthesized count throws.
  */
 public Lazy getSynthesized(final int index) { return PrshExpr.synthesizedAttributes[index]; }

 public Lazy[] getLocalInheritedAttributes(final int key) { return PrshExpr.localInheritedAttributes[key]; }

 public Lazy[] getChildInheritedAttributes(final int key) { return PrshExpr.childInheritedAttributes[key]; }

 /**
  * Rebuilds an undecorated copy from the children's undecorated lazies and this node's own
  * location annotation.
  */
 public common.Node evalUndecorate(final DecoratedNode context) { return new PrshExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location); }

 /**
  * Always forwards, so attributes without an equation here are answered by the node from
  * evalForward.
  */
 public boolean hasForward()
 {
  return true;
 }

 /**
  * Builds the forward: the host-package PrshExpr over the modified operands, wrapped first by
  * wrapQualifiedExpr with injectedQualifiers and then by wrapWarnExpr with lerrors. Each layer
  * gets the location of the term that was decorated.
  */
 public common.Node evalForward(final DecoratedNode context)
 {
  // The outer wrapper receives lerrors as a lazy local, so that collection is computed only when
  // demanded.
  return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshExpr), new Thunk(new Thunk.Evaluable() {
   public final Object eval() {
    // Middle layer; the inner host node is built with isUniqueInvocation false.
    return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrshExpr(false, new Thunk(new Thunk.Evaluable() {
    public final Object eval() {
     // The new lhs is the fst annotation of the modLhsRhs value; the cast requires that value to
     // carry fst.
     return Util.<Object>uncheckedCast(((Afst)context.localAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_426_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshExpr)).getAnno_silver_core_fst());
    }
   }), new Thunk(new Thunk.Evaluable() {
    public final Object eval() {
     // The new rhs is the snd annotation of the same value.
     return Util.<Object>uncheckedCast(((Asnd)context.localAsIs(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_426_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshExpr)).getAnno_silver_core_snd());
    }
   }), new Thunk(new Thunk.Evaluable() {
    public final Object eval() {
     // The host node's location comes from the term that was decorated, so the forward reports the
     // same source position as this node.
     return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
    }
   })), new Thunk(new Thunk.Evaluable() {
    public final Object eval() {
     // The qualifier wrapper gets the same location.
     return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
    }
   }));
  }
 }), new Thunk(new Thunk.Evaluable() {
  public final Object eval() {
   // The warning wrapper also gets the same location.
   return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
  }
 }));
 }

 public Lazy[] getForwardInheritedAttributes()
 {
  return PrshExpr.forwardInheritedAttributes;
 }

 /**
  * Reads localIsForward; keys at or above num_local_attrs throw.
  */
 public boolean getLocalIsForward(final int key)
 {
  return localIsForward[key];
 }

 /**
  * Returns the equation or collection attribute stored in the shared table under that local key.
  */
 public Lazy getLocal(final int key) { return PrshExpr.localAttributes[key]; }

 public Lazy getLocalDecSite(final int key) { return PrshExpr.localDecSites[key]; }

 public final int getNumberOfLocalAttrs() { return PrshExpr.num_local_attrs; }

 /**
  * Returns the local's name from occurs_local; it takes the same index range as the other local
  * accessors.
  */
 public final String getNameOfLocalAttr(final int index) { return PrshExpr.occurs_local[index]; }

 public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshExpr"; }

 /**
  * Returns a new type object on each call, naming the expression nonterminal.
  */
 public final common.TypeRep getType() {
  return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
 }

 public RTTIManager.Prodleton<PrshExpr> getProdleton() {return PrshExpr.prodleton;}

 /**
  * Single shared Prodleton, returned by getProdleton to the runtime type system.
  */
 public final static RTTIManager.Prodleton<PrshExpr> prodleton = new Prodleton();

 /**
  * Function-value form of the production: invoke builds a node from positional arrays, and getType
  * describes its type.
  */
 public final static class Factory extends NodeFactory<NExpr> {

  public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
   // children[0] is lhs, children[1] is rhs, and annotations[0] is the location.
   return new PrshExpr(children[0], children[1], annotations[0]);
  }

  /**
   * The type is a two-argument function with a named location parameter, applied in turn to Expr,
   * Expr and Location, with Expr as the result.
   */
  public final AppTypeRep getType() {
   return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(2, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
  }

  public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshExpr"; }
 }
 /**
  * Single shared factory instance.
  */
 public final static NodeFactory<NExpr> factory = new Factory();
}
