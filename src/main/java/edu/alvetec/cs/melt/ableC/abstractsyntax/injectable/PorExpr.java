/*
 * Defines an or-expression node with two Expr children and a location annotation, plus the
 * attribute equations it contributes when decorated. Static Lazy tables hold the equations;
 * initProductionAttributeDefinitions fills them, and the decoration runtime reads them back
 * through getSynthesized, getChildInheritedAttributes and getLocal. The lerrors, runtimeMods and
 * injectedQualifiers slots must already hold CollectionAttribute objects before that method runs,
 * or its casts and setBase calls fail. The node always forwards: evalForward builds a host orExpr
 * from the children as rewritten by modLhsRhs, wrapped by PwrapQualifiedExpr and PwrapWarnExpr.
 * The Prodleton and Factory nested classes rebuild instances from reflected ASTs or plain argument
 * arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Thunk.Evaluable;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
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
 * Instances are immutable apart from the child fields, which are replaced by their demanded values
 * on first access; all attribute equations are shared statically across instances.
 */
public final class PorExpr extends NExpr {
  /**
   * Child positions used by getChild, getChildLazy and getChildDecSite; lhs is 0 and rhs is 1,
   * matching the order in childTypes and the constructor arguments.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  /**
   * Both children have the same nonterminal type; Prodleton.getChildTypes returns this array so
   * reflection can check child ASTs against it.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Holds either an unevaluated thunk or an already demanded value; getChild_lhs overwrites it
   * with the demanded NExpr, so later reads skip evaluation.
   */
  private Object child_lhs;
  private Object child_rhs;

  /**
   * Children are stored exactly as passed, possibly unevaluated, and isUniqueInvocation together
   * with the location annotation go to the NExpr constructor.
   */
  public PorExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }
  /**
   * Chains to the full constructor with isUniqueInvocation set to false.
   */
  public PorExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }
  /**
   * Chains to the full constructor with a null origin.
   */
  public PorExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }
  /**
   * Shortest form used by evalUndecorate, reify, constructDirect and Factory: null origin and
   * isUniqueInvocation false, through the two constructors above.
   */
  public PorExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Size of every per-local table below; the count comes from the package Init class, and it keys
   * the same indices used in initProductionAttributeDefinitions.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, index 0 for lhs and 1 for rhs; each row is allocated in the static block
   * before any equation is stored into it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Left with null entries in the shown code, so the forward receives no inherited equations from
   * this table.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child; both are -1.
   */
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Init child inh lazy attribute arrays
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    // Rows are sized to num_inh_attrs so any inherited attribute index from the host Init class
    // can be stored directly; without this allocation the stores in
    // initProductionAttributeDefinitions would hit a null row.
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }

  /**
   * Must run once before instances are decorated, because until then the static tables hold null
   * and getSynthesized or getChildInheritedAttributes would hand the runtime null equations.
   */
  static void initProductionAttributeDefinitions() {
    // Passes this node's inherited env unchanged to lhs; the equation at 95 does the same for rhs,
    // so both operands see one environment.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Copies controlStmtContext down to lhs unchanged, and 107 copies it to rhs, so both operands
    // share the enclosing statement context.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // Pretty-print: hands Pparens a PppConcat of five documents in order, the lhs pp, Pspace, the
    // literal text "||", Pspace, and the rhs pp; each child pp is read lazily from its decorated
    // child, so no child is printed until the result is demanded.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Evaluable<Object>() {
          public final Object eval() {
            return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk<Object>(new Evaluable<Object>() {
              public final Object eval() {
                return Pspace.invoke(new OriginContext(context.getNode(), null));
              }
            }), new ConsCell(new Ptext(false, new StringCatter("||")), new ConsCell(new Thunk<Object>(new Evaluable<Object>() {
              public final Object eval() {
                return Pspace.invoke(new OriginContext(context.getNode(), null));
              }
            }), new ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
          }
        }));
      }
    };
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orExpr]).setBase(new Lazy() {
      // Base value of the lerrors collection. Every path that returns yields ConsCell.nil: a
      // PemptyEnv_i env with a Pnothing return type gives nil directly, and each other returning
      // case goes through matchFail, which also yields nil.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk<Object>(new Evaluable<Object>() {
          public final Object eval() {
            // The env is demanded only when the pattern matcher at 174 starts, not when this
            // equation is built.
            Thunk<DecoratedNode> envScrutinee = new Thunk(new Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return new Thunk<Object>(new Evaluable<Object>() {
              public final Object eval() {
                // Obtains returnType by decorating the inherited controlStmtContext with this node
                // as parent and no inherited attributes; it is forced only after the env has
                // matched PemptyEnv_i.
                Thunk<NMaybe> returnTypeScrutinee = new Thunk(new Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return new Thunk<Object>(new Evaluable<Object>() {
                  public final Object eval() {
                    // Evaluating matchFail returns ConsCell.nil: the thunk around innerMatchFail
                    // at 162 is constructed but never evaluated, so Perror is not invoked on this
                    // path.
                    Thunk<Object> matchFail = new Thunk<Object>(new Evaluable<Object>() {
                      public final Object eval() {
                        return new Thunk<Object>(new Evaluable<Object>() {
                          public final Object eval() {
                            Thunk<Object> innerMatchFail = new Thunk<Object>(new Evaluable<Object>() {
                              public final Object eval() {
                                return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:302:13\n")));
                              }
                            });
                            return new Thunk<Object>(new Evaluable<Object>() {
                              public final Object eval() {
                                new Thunk<Object>(new Evaluable<Object>() {
                                  public final Object eval() {
                                    return innerMatchFail.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Walks the env along its forward chain until a node is a PemptyEnv_i; for
                    // example, an env node that forwards once to an empty env matches on the
                    // second iteration.
                    return new PatternLazy<DecoratedNode, Object>() {
                      public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while(true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if(scrutineeNode instanceof PemptyEnv_i)
                          return new Thunk<Object>(new Evaluable<Object>() {
                            public final Object eval() {
                              Thunk<Object> emptyEnvFail = new Thunk<Object>(new Evaluable<Object>() {
                                public final Object eval() {
                                  return matchFail.eval();
                                }
                              });
                              return new PatternLazy<NMaybe, Object>() {
                                public final Object eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                  NMaybe scrutineeNode = scrutineeIter;
                                  // Only a Pnothing return type yields nil here; any other NMaybe
                                  // falls to emptyEnvFail, which defers to matchFail and so also
                                  // ends in nil.
                                  if(scrutineeNode instanceof Pnothing)
                                  return ConsCell.nil;
                                  return emptyEnvFail.eval();
                                }
                              }.eval(context, (NMaybe) returnTypeScrutinee.eval());
                            }
                          }).eval();
                          // A non-empty env that forwards is replaced by its forward and retested;
                          // one with no forward ends the loop through matchFail.
                          if(scrutineeIter.getNode().hasForward())
                          scrutineeIter = scrutineeIter.forward();
                          else
                          return matchFail.eval();
                        }
                      }
                    }.eval(context, (DecoratedNode) envScrutinee.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orExpr]).setBase(new Lazy() {
      // Base value of the runtimeMods collection, structured the same as the lerrors base: the env
      // is scanned for PemptyEnv_i along its forwards, returnType is checked for Pnothing, and
      // every returning path yields ConsCell.nil.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk<Object>(new Evaluable<Object>() {
          public final Object eval() {
            Thunk<DecoratedNode> envScrutinee = new Thunk(new Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return new Thunk<Object>(new Evaluable<Object>() {
              public final Object eval() {
                // Decorating controlStmtContext here is separate from the identical step in the
                // lerrors base; each equation computes returnType itself.
                Thunk<NMaybe> returnTypeScrutinee = new Thunk(new Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return new Thunk<Object>(new Evaluable<Object>() {
                  public final Object eval() {
                    // As with the lerrors base, the error thunk is built but not forced, so a
                    // failed match leaves the base as ConsCell.nil.
                    Thunk<Object> matchFail = new Thunk<Object>(new Evaluable<Object>() {
                      public final Object eval() {
                        return new Thunk<Object>(new Evaluable<Object>() {
                          public final Object eval() {
                            Thunk<Object> innerMatchFail = new Thunk<Object>(new Evaluable<Object>() {
                              public final Object eval() {
                                return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:305:17\n")));
                              }
                            });
                            return new Thunk<Object>(new Evaluable<Object>() {
                              public final Object eval() {
                                new Thunk<Object>(new Evaluable<Object>() {
                                  public final Object eval() {
                                    return innerMatchFail.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Same forward-following loop as at 174, applied to the env inherited by this
                    // node.
                    return new PatternLazy<DecoratedNode, Object>() {
                      public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while(true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if(scrutineeNode instanceof PemptyEnv_i)
                          return new Thunk<Object>(new Evaluable<Object>() {
                            public final Object eval() {
                              Thunk<Object> emptyEnvFail = new Thunk<Object>(new Evaluable<Object>() {
                                public final Object eval() {
                                  return matchFail.eval();
                                }
                              });
                              return new PatternLazy<NMaybe, Object>() {
                                public final Object eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                  NMaybe scrutineeNode = scrutineeIter;
                                  // A Pnothing return type on an empty env gives ConsCell.nil, and
                                  // anything else reaches matchFail with the same result.
                                  if(scrutineeNode instanceof Pnothing)
                                  return ConsCell.nil;
                                  return emptyEnvFail.eval();
                                }
                              }.eval(context, (NMaybe) returnTypeScrutinee.eval());
                            }
                          }).eval();
                          if(scrutineeIter.getNode().hasForward())
                          scrutineeIter = scrutineeIter.forward();
                          else
                          return matchFail.eval();
                        }
                      }
                    }.eval(context, (DecoratedNode) envScrutinee.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    // Combines runtimeMods, taken as-is and lazily, with both decorated children through
    // PapplyLhsRhsMods; evalForward reads the result through Afst and Asnd, so the value must
    // carry both of those annotations.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_306_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
      }
    };
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orExpr]).setBase(new Lazy() {
      // Base value of the injectedQualifiers collection, again built from the same env and
      // returnType match; every returning path yields ConsCell.nil, and evalForward passes the
      // whole collection to PwrapQualifiedExpr.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk<Object>(new Evaluable<Object>() {
          public final Object eval() {
            Thunk<DecoratedNode> envScrutinee = new Thunk(new Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return new Thunk<Object>(new Evaluable<Object>() {
              public final Object eval() {
                // As in the other two bases, returnType is looked up only once the env has matched
                // PemptyEnv_i.
                Thunk<NMaybe> returnTypeScrutinee = new Thunk(new Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return new Thunk<Object>(new Evaluable<Object>() {
                  public final Object eval() {
                    Thunk<Object> matchFail = new Thunk<Object>(new Evaluable<Object>() {
                      public final Object eval() {
                        return new Thunk<Object>(new Evaluable<Object>() {
                          public final Object eval() {
                            Thunk<Object> innerMatchFail = new Thunk<Object>(new Evaluable<Object>() {
                              public final Object eval() {
                                return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:309:24\n")));
                              }
                            });
                            return new Thunk<Object>(new Evaluable<Object>() {
                              public final Object eval() {
                                new Thunk<Object>(new Evaluable<Object>() {
                                  public final Object eval() {
                                    return innerMatchFail.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Forward-following match on the env; a non-forwarding node that is not
                    // PemptyEnv_i ends the loop through matchFail.
                    return new PatternLazy<DecoratedNode, Object>() {
                      public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while(true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if(scrutineeNode instanceof PemptyEnv_i)
                          return new Thunk<Object>(new Evaluable<Object>() {
                            public final Object eval() {
                              Thunk<Object> emptyEnvFail = new Thunk<Object>(new Evaluable<Object>() {
                                public final Object eval() {
                                  return matchFail.eval();
                                }
                              });
                              return new PatternLazy<NMaybe, Object>() {
                                public final Object eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                  NMaybe scrutineeNode = scrutineeIter;
                                  // Pnothing gives ConsCell.nil; any other value goes through
                                  // emptyEnvFail to matchFail, which also gives nil.
                                  if(scrutineeNode instanceof Pnothing)
                                  return ConsCell.nil;
                                  return emptyEnvFail.eval();
                                }
                              }.eval(context, (NMaybe) returnTypeScrutinee.eval());
                            }
                          }).eval();
                          if(scrutineeIter.getNode().hasForward())
                          scrutineeIter = scrutineeIter.forward();
                          else
                          return matchFail.eval();
                        }
                      }
                    }.eval(context, (DecoratedNode) envScrutinee.eval());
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
   * Forces the stored child once and writes the NExpr back, so repeated calls return the same
   * object without re-evaluating a thunk.
   */
  public final NExpr getChild_lhs() {
    NExpr result = (NExpr) Util.demand(child_lhs);
    this.child_lhs = result;
    return result;
  }
  public final NExpr getChild_rhs() {
    NExpr result = (NExpr) Util.demand(child_rhs);
    this.child_rhs = result;
    return result;
  }

  /**
   * Indices other than 0 and 1 return null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_lhs:
      return getChild_lhs();
      case i_rhs:
      return getChild_rhs();
    }
    return null;
  }
  /**
   * Returns the child field as stored, which may still be a thunk; a prior getChild call will
   * already have replaced it with the demanded value.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_lhs:
      return child_lhs;
      case i_rhs:
      return child_rhs;
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Neither child has a decoration site, and out-of-range indices also give null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case i_lhs:
      return null;
      case i_rhs:
      return null;
    }
    return null;
  }

  /**
   * Indexes the shared static table directly, so an out-of-range index raises
   * ArrayIndexOutOfBoundsException, and a slot not set by initProductionAttributeDefinitions
   * returns null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy from the children's undecorated forms and this node's location
   * annotation; the copy has a null origin and isUniqueInvocation false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PorExpr((Object)context.childUndecoratedLazy(0), (Object)context.childUndecoratedLazy(1), anno_silver_core_location);
  }

  /**
   * Always true, so the runtime answers any attribute with no equation here through evalForward.
   */
  public boolean hasForward() {
    return true;
  }
  /**
   * Builds the forward as PwrapWarnExpr(lerrors, PwrapQualifiedExpr(injectedQualifiers, host
   * orExpr(fst, snd)))); the host orExpr, the qualified wrapper and the warn wrapper each receive
   * the location of the decorated term.
   */
  public Node evalForward(final DecoratedNode context) {
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orExpr), new Thunk<Object>(new Evaluable<Object>() {
      public final Object eval() {
        return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PorExpr(false, new Thunk<Object>(new Evaluable<Object>() {
          public final Object eval() {
            // The forward's lhs is the first component of modLhsRhs, read through Afst; the cast
            // fails if that local does not carry that annotation.
            return Util.uncheckedCast(((Afst) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_306_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orExpr)).getAnno_silver_core_fst());
          }
        }), new Thunk<Object>(new Evaluable<Object>() {
          public final Object eval() {
            // The forward's rhs is the second component of modLhsRhs, read through Asnd.
            return Util.uncheckedCast(((Asnd) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_306_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_orExpr)).getAnno_silver_core_snd());
          }
        }), new Thunk<Object>(new Evaluable<Object>() {
          public final Object eval() {
            // Location comes from the term this node was decorated from, via
            // PgetTermThatWasDecorated, not from the field anno_silver_core_location; the same
            // lookup is repeated at 456 and 462 for the two wrappers.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        })), new Thunk<Object>(new Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    }), new Thunk<Object>(new Evaluable<Object>() {
      public final Object eval() {
        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }
  /**
   * Returns the shared table, whose entries the shown code leaves null.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Indexes the static flags, so a key at or above num_local_attrs throws.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  /**
   * Same count as the length of every local table above.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Looks up occurs_local, which is allocated with null entries here, so a name is present only if
   * other code fills the array.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Qualified production name, matching Prodleton.getName and Factory.toString.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:orExpr";
  }
  /**
   * Builds a new BaseTypeRep on each call, naming the same nonterminal as childTypes.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }


  /**
   * Reflection support: checks a generic AST against this production's shape and builds a PorExpr
   * from it, or builds one directly from argument arrays.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PorExpr> {
    /**
     * Checks run in order: result type, child count, then annotation names, before any child is
     * reified; each failure throws SilverError with a message that names the production.
     */
    public PorExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Unification must succeed against Expr; a request to build any other type is rejected
      // before the children are inspected.
      if(!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:orExpr AST.");
      // For example, three child ASTs give the message "expected 2 child(ren), but got 3."
      if(childASTs.length != 2)
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:orExpr expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares element by element in order, so a missing, extra or differently
      // named annotation is rejected, and only the single location annotation passes.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:orExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_lhs = null;
      Object c_rhs = null;
      Object a_silver_core_location = null;
      // Reifies each child as an Expr; a failure is rethrown as ChildReifyTraceException carrying
      // the child name, the child count 2 and the child position.
      try {
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:orExpr", "lhs", 2, 0, e);
      }
      try {
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:orExpr", "rhs", 2, 1, e);
      }
      try {
        // Position 0 is safe because the names check above guarantees exactly one annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch(SilverException e) {
        // Wraps a failure to reify the location with the annotation name so the trace shows which
        // part failed.
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:orExpr", "silver:core:location", e);
      }
      return new PorExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    /**
     * Takes children[0] as lhs, children[1] as rhs and annos[0] as location, and does no type or
     * length checks; shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public PorExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_lhs = children[counter];
      counter++;
      Object c_rhs = children[counter];
      counter++;
      // The counter restarts at 0 because annotations are indexed in their own array, separate
      // from the children.
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new PorExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:orExpr";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return nonterminalton;
    }
    /**
     * Human-readable signature: two Expr children producing an Expr.
     */
    public String getTypeUnparse() {
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }
    /**
     * Agrees with getNumberOfChildren and the length of childTypes.
     */
    public int getChildCount() {
      return 2;
    }
    /**
     * The single annotation is location, matching the names check in reify.
     */
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * Returns the one shared Prodleton held in the static field below.
   */
  public RTTIManager.Prodleton<PorExpr> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<PorExpr> prodleton = new Prodleton();

  /**
   * Builds a node from positional arrays, ignoring originCtx: children[0] and children[1] become
   * lhs and rhs and annotations[0] becomes location.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PorExpr(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type representation: a function of two parameters with the named annotation
      // location, applied in turn to Expr, Expr and Location, giving Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:orExpr";
    }
  }
  /**
   * Shared factory instance; it holds no state, so one object serves all callers.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
