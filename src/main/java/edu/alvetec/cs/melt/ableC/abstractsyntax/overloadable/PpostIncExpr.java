/*
 * Represents a postfix-increment expression over one operand expression, carrying a location
 * annotation, and resolves its meaning by forwarding. The forward is built lazily in a local: the
 * operand's type is asked for an overload production through its postIncProd attribute. If one is
 * supplied, the result pairs the host increment with a call to that overload; otherwise it is the
 * host increment alone. Either way the result is wrapped with the lerrors local. The static
 * attribute tables are shared by every instance and are filled once by
 * initProductionAttributeDefinitions after the static initializer has allocated the child row;
 * Prodleton and Factory rebuild nodes from reflected ASTs or argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

/**
 * Per-node state is only the child and the location annotation handed to the superclass; all
 * attribute equations live in the static tables, so every instance shares them.
 */
public final class PpostIncExpr extends NExpr {
  /**
   * Index of the operand child e, used by getChild, getChildLazy and the single row of
   * childInheritedAttributes.
   */
  public static final int i_e = 0;
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Count of local attributes from Init; it sizes every per-local table below, and occurs_local is
   * indexed by the same local key that getNameOfLocalAttr reads.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the only row, for e, is allocated in the static block below so that
   * initProductionAttributeDefinitions can store into it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry for the single child, set to -1.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
    // Sized by the inherited-attribute count so any inherited attribute key can index it; this
    // must run before the env and controlStmtContext equations are stored.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
}
  /**
   * Holds either an undemanded thunk or, once getChild_e has run, the demanded NExpr itself.
   */
  private Object child_e;

  /**
   * Every other constructor ends here; the uniqueness flag and location go to the superclass, and
   * the child is stored without being demanded.
   */
  public PpostIncExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
       super(isUniqueInvocation,a_silver_core_location);
    child_e = c_e;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PpostIncExpr(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
       this(origin,false,c_e,a_silver_core_location);
  }
  /**
   * Defaults the origin to null.
   */
  public PpostIncExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
       this(null,isUniqueInvocation,c_e,a_silver_core_location);
  }
  /**
   * Defaults both the origin to null and isUniqueInvocation to false, as reify, constructDirect
   * and Factory use.
   */
  public PpostIncExpr(final Object c_e, final Object a_silver_core_location) {
       this(null,c_e,a_silver_core_location);
  }
  /**
   * Demands the stored value and writes the result back, so later calls skip the thunk; e.g. a
   * thunk yielding node x is forced once and x is returned on every later call.
   */
  public final NExpr getChild_e() {
    NExpr result = (NExpr)Util.demand(child_e);
    this.child_e = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    case 0:  return this.getChild_e();
    default: return null;
    }
  }
  /**
   * Returns the stored value as is, possibly still a thunk, without forcing it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:  return this.child_e;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index, including 0, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node from the undecorated form of child 0, keeping the same location annotation
   * and the default flags.
   */
  @SuppressWarnings("unchecked")
  public Node evalUndecorate(DecoratedNode context) {
    return new PpostIncExpr(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  /**
   * Always true, so every decoration of this node is resolved through evalForward.
   */
  public boolean hasForward() {
    return true;
  }
  @SuppressWarnings("unchecked")
  public Node evalForward(final DecoratedNode context) {
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(),null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_59_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncExpr)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
  @SuppressWarnings("unchecked")
  public final Object eval() {
    // The location is read lazily from the term that was decorated, not computed when the forward
    // is built.
    return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location();
  }
}));
  }
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postIncExpr";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Installs this production's equations into the shared static tables; the child row must already
   * exist and the lerrors slot must already hold a CollectionAttribute.
   */
  static void initProductionAttributeDefinitions() {
    // The child receives this node's env unchanged.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @SuppressWarnings("unchecked")
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The child receives this node's controlStmtContext unchanged.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @SuppressWarnings("unchecked")
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Pretty-prints as the child's pp followed by the text ++, passed to Pparens; e.g. a child
    // printing i gives the concatenation i++ inside Pparens.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @SuppressWarnings("unchecked")
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Pparens.invoke(new OriginContext(context.getNode(),null), new Pcat(false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Ptext(false, new StringCatter("++"))));
      }
    };
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncExpr]).setBase(new Lazy() {
      // The cast above fails unless the lerrors slot of localAttributes already holds a
      // CollectionAttribute; setBase installs this Lazy as that collection's base value.
      @SuppressWarnings("unchecked")
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Each branch below ends in the empty list, so any entries in lerrors must be contributed
        // beyond this base; evaluating it still demands env, and the control statement context
        // only when env matches.
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            Thunk<DecoratedNode> envMatchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                // The inherited env is demanded once through this thunk and becomes the first
                // scrutinee.
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                Thunk<NMaybe> returnTypeMatchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    // Decorates the inherited control statement context with this node's context
                    // and reads its returnType; this runs only when the env match reaches the
                    // empty-environment branch.
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // The fallback case also yields no errors
                    Thunk<ConsCell> matchFail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:55:13\n")));
                              }
                            });
                            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)matchFail2.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    return new PatternLazy<DecoratedNode,ConsCell>() {
                      @SuppressWarnings("unchecked")
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        DecoratedNode scrutinee;
                        Node scrutineeNode;
                        // Tests the current node and, when it is not PemptyEnv_i, steps to its
                        // forward and tries again; e.g. an env that forwards to an empty
                        // environment matches on the second pass.
                        for(;;) {
                          scrutinee = ((DecoratedNode)(scrutineeIter));
                          scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)matchFail1.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe,ConsCell>() {
                                  @SuppressWarnings("unchecked")
                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode;
                                    scrutineeNode = ((NMaybe)(scrutineeIter));
                                    // A returnType of Pnothing yields no errors; any other value
                                    // falls to matchFail3, which delegates to the shared fallback
                                    // matchFail1.
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    } else {
                                      return (ConsCell)matchFail3.eval();
                                    }
                                  }
                                }.eval(context, (NMaybe)returnTypeMatchExpr.eval());
                              }
                            }).eval();
                          }
                          // Stops at the first node without a forward, so the loop ends on a
                          // finite forward chain.
                          if (scrutineeIter.getNode().hasForward()) {
                            scrutineeIter = scrutineeIter.forward();
                          } else {
                            // No forward left to try, so the shared fallback decides the result.
                            return (ConsCell)matchFail1.eval();
                          }
                        }
                      }
                    }.eval(context, (DecoratedNode)envMatchExpr.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    // The host local is the host postIncExpr whose operand is the child as decorated here, wrapped
    // in PdecExpr with the child's own location.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_57_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncExpr] = new Lazy() {
      @SuppressWarnings("unchecked")
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PpostIncExpr(false, new PdecExpr(false, context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @SuppressWarnings("unchecked")
          public final Object eval() {
            // The operand wrapper takes the child's location, read from the child's decorated
            // term.
            return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
          }
        })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @SuppressWarnings("unchecked")
          public final Object eval() {
            // The host node itself takes this node's location.
            return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location();
          }
        }));
      }
    };
    // The fwrd local chooses between an overload and the plain host expression; evalForward reads
    // it undecorated.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_59_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncExpr] = new Lazy() {
      @SuppressWarnings("unchecked")
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
          public final NExpr eval() {
            Thunk<NMaybe> typeMatchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                // Decorates the child's typerep with this node's context and reads postIncProd, a
                // Maybe holding a production factory for overloaded increment.
                return (NMaybe)((Decorable)context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
              }
            });
            return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
              public final NExpr eval() {
                Thunk<NExpr> matchFail4 = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                  public final NExpr eval() {
                    return (NExpr)Util.<NExpr>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:60:4\n")));
                  }
                });
                // Use the overload for the operand's type if there is one, otherwise the host expression
                return new PatternLazy<NMaybe,NExpr>() {
                  @SuppressWarnings("unchecked")
                  public final NExpr eval(final DecoratedNode context, NMaybe scrutineeIter) {
                    NMaybe scrutineeNode;
                    scrutineeNode = ((NMaybe)(scrutineeIter));
                    // A Pjust supplies the overload factory, read lazily from the Maybe's first
                    // child.
                    if (scrutineeNode instanceof Pjust) {
                      Thunk<NodeFactory<NExpr>> prodFactory = new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                        public final NodeFactory<NExpr> eval() {
                          return (NodeFactory)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                        }
                      });
                      Thunk<NExpr> matchFail5 = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                        public final NExpr eval() {
                          return (NExpr)matchFail4.eval();
                        }
                      });
                      return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                        public final NExpr eval() {
                          return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                            public final NExpr eval() {
                              Thunk<NodeFactory<NExpr>> innerProdFactory = new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                                public final NodeFactory<NExpr> eval() {
                                  return (NodeFactory)prodFactory.eval();
                                }
                              });
                              // The transformed expression keeps the host local, undecorated, as
                              // its first part and the overload call as its second, so both forms
                              // stay available.
                              return new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_57_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncExpr)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @SuppressWarnings("unchecked")
                                public final Object eval() {
                                  // The factory is called with two positional values, the operand
                                  // wrapped in PdecExpr with the child's location and this node's
                                  // location, and with null annotations.
                                  return ((NodeFactory)innerProdFactory.eval()).invoke(new OriginContext(context.getNode(),null), new Object[] {new PdecExpr(false, context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @SuppressWarnings("unchecked")
                                    public final Object eval() {
                                      return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
                                    }
                                  })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    @SuppressWarnings("unchecked")
                                    public final Object eval() {
                                      return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location();
                                    }
                                  })}, null);
                                }
                              }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                @SuppressWarnings("unchecked")
                                public final Object eval() {
                                  // The transformed expression carries this node's location.
                                  return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location();
                                }
                              }));
                            }
                          }).eval();
                        }
                      }).eval();
                    } else {
                      if (scrutineeNode instanceof Pnothing) {
                        // With no overload, the forward is just the host local undecorated, so the
                        // expression behaves as a plain host increment.
                        return (NExpr)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_57_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncExpr).undecorate();
                      } else {
                        // Any Maybe value other than Pjust or Pnothing reaches the error thunk
                        // matchFail4.
                        return (NExpr)matchFail4.eval();
                      }
                    }
                  }
                }.eval(context, (NMaybe)typeMatchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
    };
  }

  /**
   * Rebuilds this production from reflected ASTs after checking the result type, child count and
   * annotation names.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PpostIncExpr> {
    @SuppressWarnings("unchecked")
  public PpostIncExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Checked only when assertions are enabled; the names and annotation ASTs are paired by
      // index.
      assert annotationNames.length == annotationASTs.length;

      int ia_silver_core_location = 0;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");

      // Rejects a request for any type that does not unify with the host Expr type.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postIncExpr AST.");

      // Exactly one child AST is accepted; e.g. two children raise an error reporting 2.
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postIncExpr expected 1 child(ren), but got " + childASTs.length + ".");

      String[] expectedAnnotationNames = {"silver:core:location"};

      // Arrays.equals compares length and order, so the annotation list must be exactly the single
      // location name; e.g. an empty list fails and is reported as none.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postIncExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object c_e = null;

  Object a_silver_core_location;

  // Reifying e
  try { c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]); }
  catch (SilverException s) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postIncExpr", "e", 1, 0, s); }

  // Annotations

  // Reifying silver:core:location

  try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); }
  catch (SilverException s) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postIncExpr", "silver:core:location", s); }
  // The rebuilt node uses the constructor that defaults origin and uniqueness.
  return new PpostIncExpr(c_e,a_silver_core_location);
  }
  @SuppressWarnings("unchecked")
  public PpostIncExpr constructDirect(Object[] children, Object[] annos) {

    int counter = 0;
    Object c_e = children[counter];
    counter++;
    // Annotations are indexed separately from children, so the counter restarts at 0; e.g.
    // children {e} and annos {loc} give child e and location loc.
    counter = 0;
    Object a_silver_core_location = annos[counter];
    counter++;
    return new PpostIncExpr(c_e,a_silver_core_location);
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postIncExpr";
  }
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
    return NExpr.nonterminalton;
  }
  public String getTypeUnparse() {
    // Describes the signature as one host Expr child producing a host Expr.
    return "top::host:Expr ::= " + 
      "e::host:Expr ";
  }
  public int getChildCount() {
    return 1;
  }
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

  public RTTIManager.Prodleton<PpostIncExpr> getProdleton() {
    return prodleton;
  }

  /**
   * One shared Prodleton serves every instance through getProdleton.
   */
  public static final RTTIManager.Prodleton<PpostIncExpr> prodleton = new Prodleton();

  /**
   * Builds nodes from argument arrays; children[0] becomes e and annotations[0] the location, and
   * any further entries are not read.
   */
  public static final class Factory extends NodeFactory<NExpr> {
  public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PpostIncExpr(children[0], annotations[0]);
  }
  /**
   * The type is a function taking one positional Expr and a named location of type Location,
   * yielding an Expr, built as nested applications in that order.
   */
  public final AppTypeRep getType() {
    return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(1,
              new String[] {
                "location"
              }),
            new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
          new BaseTypeRep("silver:core:Location")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
  }
  public final String toString() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postIncExpr";
  }
}
  /**
   * One shared factory instance is exposed for building this production by value.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
