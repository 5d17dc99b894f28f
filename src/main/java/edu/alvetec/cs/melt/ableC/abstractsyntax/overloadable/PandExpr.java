/*
 * Represents a short-circuit logical-and expression node with two expression children, lhs and
 * rhs, in a lazily evaluated attribute-grammar tree. Instances hold only their children and
 * location. All attribute equations sit in static tables that initProductionAttributeDefinitions
 * fills once, and every instance shares them. During decoration, the node pretty-prints itself,
 * threads the environment from lhs into rhs, and gives each operand's type the other operand's
 * type. It then forwards either to an overload that one of the operand types supplies or to the
 * host and-expression. Prodleton and Factory build new nodes from reflected ASTs or from plain
 * argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PorElse;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * top::host:Expr ::= lhs::host:Expr rhs::host:Expr 
 */
public final class PandExpr extends NExpr {
  /**
   * Child indexes. They match the switch cases in getChild and getChildLazy and the two rows of
   * childInheritedAttributes.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  /**
   * Type names of the two children, in child order. Prodleton.getChildTypes returns this array.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Number of local attributes on this production. It sizes every per-local table below, so each
   * local key from Init must be less than this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr;
  /**
   * Local attribute names, indexed by local key. getNameOfLocalAttr reads this array, so a key at
   * or beyond num_local_attrs throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One equation slot per synthesized attribute of Expr, shared by all instances. Slots that
   * initProductionAttributeDefinitions never fills stay null, and getSynthesized returns that
   * null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, indexed by child number then inherited-attribute key. The static block
   * below allocates the rows before any equation is stored.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Per-local decoration sites. getLocalDecSite returns entries from this array unchanged.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Inherited equations given to local attributes, indexed by local key then attribute key. The
   * lType and rType entries are written in initProductionAttributeDefinitions.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations supplied to the forward tree. The array is sized for every inherited
   * attribute of Expr.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both children use -1 here, with no context type variable attached to their inherited
   * attributes.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is sized to NExpr.num_inh_attrs so any Expr inherited-attribute key fits. This
    // block must run before initProductionAttributeDefinitions writes into the rows, or those
    // writes would hit null rows.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
  }
  /**
   * Holds either an unevaluated thunk or an already-forced node. getChild_lhs replaces the thunk
   * with its value the first time it is called.
   */
  private Object child_lhs;
  private Object child_rhs;
  /**
   * isUniqueInvocation and the location annotation go to the NExpr constructor. The children are
   * stored as given, without being forced.
   */
  public PandExpr(final NOriginInfo origin, final boolean isUniqueInvocation, Object lhs_a, Object rhs_a, Object location_i) {
    super(isUniqueInvocation, location_i);
    this.child_lhs = lhs_a;
    this.child_rhs = rhs_a;
  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PandExpr(final NOriginInfo origin, Object lhs_a, Object rhs_a, Object location_i) {
    this(origin, false, lhs_a, rhs_a, location_i);
  }
  /**
   * Delegates with a null origin.
   */
  public PandExpr(final boolean isUniqueInvocation, Object lhs_a, Object rhs_a, Object location_i) {
    this(null, isUniqueInvocation, lhs_a, rhs_a, location_i);
  }
  /**
   * Simplest form: null origin and isUniqueInvocation false, through the chain of constructors
   * above.
   */
  public PandExpr(Object lhs_a, Object rhs_a, Object location_i) {
    this(null, lhs_a, rhs_a, location_i);
  }
  public final NExpr getChild_lhs() {
    // Forces the stored value and writes the result back into the field, so later calls skip
    // evaluation. The cast fails with ClassCastException if the value is not an NExpr.
    NExpr tmp_child_lhs = (NExpr)Util.demand(this.child_lhs);
    this.child_lhs = tmp_child_lhs;
    return tmp_child_lhs;
  }
  public final NExpr getChild_rhs() {
    // Same force-and-cache step as getChild_lhs, applied to the right operand.
    NExpr tmp_child_rhs = (NExpr)Util.demand(this.child_rhs);
    this.child_rhs = tmp_child_rhs;
    return tmp_child_rhs;
  }
  /**
   * Forces the child at the index. Any index other than 0 or 1 returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_lhs();
      case 1:
        return this.getChild_rhs();
      default:
        return null;
    }
  }
  /**
   * Returns the stored value without forcing it. After getChild has been called, this is the
   * cached node rather than the original thunk.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_lhs;
      case 1:
        return this.child_rhs;
      default:
        return null;
    }
  }
  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default:
      return null;
    }
  }
  /**
   * Fixed at two, matching i_lhs and i_rhs.
   */
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Reads the shared static table. The result is null when this production defines no equation for
   * the attribute.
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
   * Rebuilds a plain node from the children as they were before decoration. It keeps this node's
   * location annotation, so undecorating does not change the position reported for the expression.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PandExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }
  /**
   * Always true. Attributes without an equation in these tables are taken from the tree that
   * evalForward builds.
   */
  public boolean hasForward() {
    return true;
  }
  /**
   * Builds the forward tree from the outside in. wrapWarnExpr takes the lerrors local and a lazily
   * built wrapQualifiedExpr. That in turn takes the injectedQualifiers local and the undecorated
   * fwrd local. Both wrappers use the location of the term that was decorated. Every argument is
   * passed as a thunk, so nothing is computed until the forward is demanded.
   */
  public Node evalForward(final DecoratedNode context) {
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr), new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_630_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr)), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
      // getTermThatWasDecorated returns the original term, and the unchecked cast to Alocation is
      // used to read its location annotation.
      return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
    }
}));
    }
}), new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
    }
}));
  }
  /**
   * Returns the shared forward inherited-attribute table.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Reports whether the local at the key is marked as a forward. Lookup is by local key into the
   * shared array.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  /**
   * Returns the shared equation for the local at the key. Here, the three collection locals hold
   * CollectionAttribute objects whose base is set during initialization.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  /**
   * Same count that sized every local table.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * Qualified production name. The reflection error messages in Prodleton use the same string.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andExpr";
  }
  /**
   * Builds a fresh BaseTypeRep for Expr on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  /**
   * Fills the shared equation tables once for all instances. Three of the locals are cast to
   * CollectionAttribute before setBase, so those entries must already hold collection objects.
   * Otherwise the cast yields null and setBase throws NullPointerException. The row allocation in
   * the static block must also run first.
   */
  static void initProductionAttributeDefinitions() {
    // The left operand receives this node's controlStmtContext unchanged.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The right operand receives the same controlStmtContext as the left.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The pretty-print is parens around the concatenation of lhs.pp, a space, the text "&&", a
    // space and rhs.pp. With operands printing as x and y, the result reads "(x && y)".
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
          return Pspace.invoke(new OriginContext(context.getNode(), null));
        }
}), new ConsCell(new Ptext(false, new StringCatter("&&")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
          return Pspace.invoke(new OriginContext(context.getNode(), null));
        }
}), new ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
        }
}));
      }
    };
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr]).setBase(new Lazy() {
      // Base value of the lerrors collection. It walks the inherited env through its forward chain
      // looking for an emptyEnv node, and then checks the control-statement return type. Every
      // branch below produces a ConsCell list.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // Reads env only when the pattern match needs it.
            final Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // Decorates the inherited controlStmtContext with no extra inherited attributes
                // and reads its returnType, giving a Maybe. This is evaluated only once the env
                // match reaches the emptyEnv case.
                final Thunk<NMaybe> controlReturnType = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // Fallback used when no case matches. It builds an inner error thunk and
                    // returns the empty list.
                    final Thunk<ConsCell> matchFailOuter = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> matchFailInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:608:13\n")));
                              }
                            });
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)matchFailInner.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Tries the env node first. If that node does not match, the loop follows its
                    // forward and tries again. The loop ends at an emptyEnv node or at a node with
                    // no forward.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // emptyEnv case: the result now depends only on the control return type.
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> matchFailNested = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)matchFailOuter.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    // A nothing return type yields the empty list. A just value
                                    // falls through to matchFailNested, which defers to
                                    // matchFailOuter.
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell)matchFailNested.eval();
                                  }
                                }.eval(context, (NMaybe)controlReturnType.eval());
                              }
                            }).eval();
                          }
                          // The chain ended without reaching emptyEnv, so the fallback decides the
                          // result.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (ConsCell)matchFailOuter.eval();
                          }
                          // Moves to the forwarded env node. Each pass of the loop goes one step
                          // down the forward chain.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, (DecoratedNode)envScrutinee.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr]).setBase(new Lazy() {
      // Base value of the runtimeMods collection. It runs the same env walk and return-type check
      // as the lerrors base, and each branch gives a ConsCell list.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // Reads env only when the walk begins.
            final Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // The inherited controlStmtContext is decorated with no extra inherited
                // attributes, and its returnType is read.
                final Thunk<NMaybe> controlReturnType = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // Fallback for unmatched cases; it returns the empty list.
                    final Thunk<ConsCell> matchFailOuter = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> matchFailInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:611:17\n")));
                              }
                            });
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)matchFailInner.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Follows env forwards until it reaches emptyEnv or a node with no forward.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> matchFailNested = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)matchFailOuter.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    // A nothing return type gives the empty list. Anything else
                                    // goes to the fallback.
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell)matchFailNested.eval();
                                  }
                                }.eval(context, (NMaybe)controlReturnType.eval());
                              }
                            }).eval();
                          }
                          // No forward left to follow, so the fallback is used.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (ConsCell)matchFailOuter.eval();
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, (DecoratedNode)envScrutinee.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    // Passes the runtimeMods local and both decorated children, all lazily, to applyLhsRhsMods.
    // The children are handed over already decorated, so they are not decorated a second time.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_612_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
      }
    };
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr]).setBase(new Lazy() {
      // Base value of the injectedQualifiers collection. It uses the same env walk and return-type
      // check as the other two collection bases, and evalForward reads this local as-is.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            final Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // The return type comes from decorating the inherited controlStmtContext and
                // reading its returnType.
                final Thunk<NMaybe> controlReturnType = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // Fallback for unmatched cases; it yields the empty list.
                    final Thunk<ConsCell> matchFailOuter = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> matchFailInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:615:24\n")));
                              }
                            });
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)matchFailInner.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Steps through env forwards until emptyEnv matches or the chain ends.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> matchFailNested = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)matchFailOuter.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    // A nothing return type yields the empty list; otherwise the
                                    // fallback is used.
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell)matchFailNested.eval();
                                  }
                                }.eval(context, (NMaybe)controlReturnType.eval());
                              }
                            }).eval();
                          }
                          // A node without a forward ends the search through the fallback.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (ConsCell)matchFailOuter.eval();
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, (DecoratedNode)envScrutinee.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    // The right operand's env is addEnv of the left operand's defs over the env the left operand
    // received. Definitions synthesized by lhs are therefore visible while rhs is decorated. This
    // ties rhs decoration to lhs decoration.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Reads the env actually given to the decorated left child. By the equation below, that
          // is this node's own env.
          return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
      }));
      }
    };
    // The left operand receives this node's env unchanged.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Left operand's typerep, kept as a local so it can be decorated with otherType and asked for
    // lAndProd.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_620_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // lType is decorated with the undecorated rType as otherType, so the left type can see the
    // right type. The two equations refer to each other's locals, but each reads only the typerep,
    // not the other's otherType, so no cycle arises.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_620_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (NType)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_622_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr).undecorate();
      }
    };
    // Right operand's typerep, later asked for rAndProd.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_622_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Mirror of the lType equation: the right type receives the left type as otherType.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_622_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (NType)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_620_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr).undecorate();
      }
    };
    // Host form of the expression: an and-expression from the injectable package over two decExpr
    // wrappers. Each wrapper holds an already-decorated child, so the children are reused as
    // decorated rather than decorated again. Each wrapper takes its location from its own child's
    // original term, and the outer node takes this node's location.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_625_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PandExpr(false, new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
        }
})), new PdecExpr(false, context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
          return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
        }
})), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
          return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }
}));
      }
    };
    // Chooses the forward target. It looks for an overload production in the Maybe produced by
    // orElse over lType's lAndProd and rType's rAndProd. If one is found, the forward is an
    // overload wrapped in transformedExpr. If none is found, it is the undecorated host form.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_630_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<NExpr>() {
          public final NExpr eval() {
            // Both alternatives are thunks, so rType's rAndProd is demanded only if orElse needs
            // it.
            final Thunk<NMaybe> orElseResult = new Thunk(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_620_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                }
}), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_622_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                }
}));
              }
            });
            return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
              public final NExpr eval() {
                // Raised through error only when the Maybe is neither just nor nothing.
                final Thunk<NExpr> matchFailFwd = new Thunk(new Thunk.Evaluable<NExpr>() {
                  public final NExpr eval() {
                    return (NExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:631:4\n")));
                  }
                });
                return new PatternLazy<NMaybe, NExpr>() {
                  public final NExpr eval(final DecoratedNode context, NMaybe scrutineeIter) {
                    NMaybe scrutineeNode = scrutineeIter;
                    // A just value carries a NodeFactory for Expr. That factory builds the
                    // overloaded expression from the two operands.
                    if (scrutineeNode instanceof Pjust) {
                      final Thunk<NodeFactory<NExpr>> transformedProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                        public final NodeFactory<NExpr> eval() {
                          return (NodeFactory)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                        }
                      });
                      return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                        public final NExpr eval() {
                          new Thunk(new Thunk.Evaluable<NExpr>() {
                            public final NExpr eval() {
                              return (NExpr)matchFailFwd.eval();
                            }
                          });
                          return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                            public final NExpr eval() {
                              final Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                                public final NodeFactory<NExpr> eval() {
                                  return (NodeFactory)transformedProd.eval();
                                }
                              });
                              // The first argument of transformedExpr is the undecorated host
                              // form. The second is the overload's result, built lazily.
                              return new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_625_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr)), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // The factory receives three positional values: decExpr of lhs,
                                // decExpr of rhs, and this node's location thunk. Its annotation
                                // array is null. Reusing decorated children means the overload
                                // sees the operands exactly as this node decorated them.
                                return ((NodeFactory)prod.eval()).invoke(new OriginContext(context.getNode(), null), new Object[] {new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                                  return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
                                }
                      })), new PdecExpr(false, context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                                  return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
                                }
                      })), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                                  return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                }
                      }) }, null);
                              }
                        }), new Thunk(new Thunk.Evaluable<Object>() {
                              // Location of the transformedExpr node itself, taken from the term
                              // that was decorated.
                              public final Object eval() {
                                return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                              }
                        }));
                            }
                      }).eval();
                        }
                      }).eval();
                    }
                    // No overload from either type, so the forward is the host and-expression,
                    // undecorated.
                    if (scrutineeNode instanceof Pnothing) {
                      return (NExpr)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_625_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr).undecorate();
                    }
                    return (NExpr)matchFailFwd.eval();
                  }
                }.eval(context, (NMaybe)orElseResult.eval());
              }
            }).eval();
          }
        }).eval();
      }
    };
  }
  /**
   * Reflection support. It rebuilds this production from an AST with type, arity and annotation
   * checks, and exposes metadata from the static tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PandExpr> {
    public PandExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Every annotation name must have a matching AST, position by position.
      assert annotationNames.length == annotationASTs.length;
      int ia = 0;
      {
        // The requested result type must unify with Expr; otherwise reify throws SilverError
        // naming both types.
        TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andExpr AST.");
        }
      }
      // Exactly two child ASTs are accepted. For example, three children raise an error reporting
      // "got 3".
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      {
        // Arrays.equals makes the check order-sensitive and exact: the only accepted list is the
        // single name for the location annotation.
        String[] expectedAnnotationNames = {"silver:core:location"};
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object lhs_reified = null;
      Object rhs_reified = null;
      Object location_reified = null;
      // Each child is reified as an Expr. A failure is rewrapped with the production name, the
      // child name, the arity 2 and the child index, so the trace shows which operand failed.
      try {
        lhs_reified = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andExpr", "lhs", 2, 0, e); }
      try {
        rhs_reified = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andExpr", "rhs", 2, 1, e); }
      try {
        // The one annotation is reified as a Location. Failures are wrapped with the annotation
        // name.
        location_reified = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andExpr", "silver:core:location", e); }
      // Builds the node through the three-argument constructor, with a null origin and
      // isUniqueInvocation false.
      return new PandExpr(lhs_reified, rhs_reified, location_reified);
    }
    /**
     * children[0] and children[1] become lhs and rhs, and annos[0] becomes location. The counter
     * is reset to 0 before reading annos because the two arrays are indexed separately.
     */
    public PandExpr constructDirect(final Object[] children, final Object[] annos) {
      int i = 0;
      Object lhs__object = children[i];
      i++;
      Object rhs__object = children[i];
      i++;
      i = 0;
      Object location__object = annos[i];
      i++;
      return new PandExpr(lhs__object, rhs__object, location__object);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andExpr";
    }
    /**
     * Every production of Expr shares the same nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }
    /**
     * Matches getNumberOfChildren and the arity check in reify.
     */
    public int getChildCount() {
      return 2;
    }
    /**
     * One annotation: location.
     */
    public int getAnnoCount() {
      return 1;
    }
    /**
     * occurs_inh is inherited from NExpr, so it lists Expr's inherited attributes.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    /**
     * Gives reflection the same shared table that initProductionAttributeDefinitions fills.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * Single shared instance, returned by every node's getProdleton.
   */
  public static final RTTIManager.Prodleton<PandExpr> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PandExpr> getProdleton() {
    return prodleton;
  }
  /**
   * Builds nodes from positional arrays. children needs at least two entries and annotations at
   * least one; shorter arrays throw ArrayIndexOutOfBoundsException. originCtx is not passed on to
   * the node.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PandExpr(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes a function taking two Expr arguments plus a named location annotation of type
      // Location and returning an Expr. The nested AppTypeRep applies the function type to each
      // argument type in turn.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andExpr";
    }
  }
  /**
   * Shared factory instance for building this production without reflection.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
