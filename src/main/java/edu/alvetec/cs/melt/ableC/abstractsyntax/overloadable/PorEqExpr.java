/*
 * Represents the `|=` operator over two child expressions plus a location. Every attribute rule
 * lives in static Lazy tables that all instances share, and each rule is evaluated against a
 * DecoratedNode context. The node always forwards. The forward takes an overload offered by the
 * left operand's type, then one offered by the right operand's type, then a rewrite, and otherwise
 * falls back to a host-level injectable node built from the already-decorated children. That
 * result is then wrapped with the lerrors and injectedQualifiers collections.
 * initProductionAttributeDefinitions must fill the tables before any node is decorated. Prodleton
 * and Factory build nodes from reflected ASTs or argument arrays.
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
 * One production of the Expr nonterminal. The per-node state is only the two children and the
 * location annotation; everything else is computed lazily through the static tables below, keyed
 * by indices held in Init classes.
 */
public final class PorEqExpr extends NExpr {

  /**
   * Child positions used as keys into childInheritedAttributes and in context.childDecorated
   * calls; lhs is 0 and rhs is 1, matching the constructor argument order and the order reify
   * reads childASTs.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  
  /**
   * Nonterminal names of the two children, in child order, handed out by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Number of local attributes this production declares. It sizes every per-local table below, so
   * each local index from Init must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr;
  /**
   * Names of the locals, read by getNameOfLocalAttr; this file does not fill the array.
   */
  public static final String[] occurs_local = new String[PorEqExpr.num_local_attrs];
  
  /**
   * Rule tables shared by every PorEqExpr instance. A null slot means this production gives no
   * rule for that attribute, and lookups then fall to the forward or to other definitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[PorEqExpr.num_syn_attrs];
  /**
   * Outer index is the child position (0 or 1). The inner arrays are sized to the nonterminal's
   * inherited-attribute count in the static block, before any rule is stored.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[PorEqExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PorEqExpr.num_local_attrs];
  /**
   * Per-local arrays of inherited attribute rules, used when a local is itself decorated. The
   * lType and rType entries are the ones filled below; any other row stays null unless allocated
   * elsewhere.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PorEqExpr.num_local_attrs][];
  /**
   * Inherited attributes to supply to the forward tree; this file sets none, so whatever fills it
   * does so elsewhere.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[PorEqExpr.num_inh_attrs];
  /**
   * Per-local flag telling the runtime whether a local acts as a forward; returned by
   * getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[PorEqExpr.num_local_attrs];

  /**
   * One entry per child, in child order.
   */
  public static final int[] childInhContextTypeVars = {-1,-1};

  public static final int[] localInhContextTypeVars = new int[PorEqExpr.num_local_attrs];
  static {
    // Allocate one inherited-rule row per child here, so initProductionAttributeDefinitions can
    // index childInheritedAttributes[i_lhs] and [i_rhs] without a null row.
    childInheritedAttributes[0] = new Lazy[PorEqExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[PorEqExpr.num_inh_attrs];
  }

  /**
   * Full constructor. The children are stored as given, possibly as unevaluated thunks, and are
   * forced only on first access. The location goes to the NExpr superclass.
   */
  public PorEqExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }

  /**
   * Convenience overload that marks the invocation as not unique.
   */
  public PorEqExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Convenience overload with no origin information.
   */
  public PorEqExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Shortest form, used by evalUndecorate, reify, constructDirect and Factory.invoke: no origin
   * and not unique.
   */
  public PorEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Holds either an unevaluated thunk or, after the first getChild_lhs call, the forced NExpr.
   */
  private Object child_lhs;

  public final NExpr getChild_lhs() {
    // Util.demand evaluates a thunk if the field holds one. Writing the result back means later
    // calls skip re-evaluation, and getChildLazy then returns the forced node.
    final NExpr result = (NExpr)Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }

  /**
   * Same lazy-then-cached storage as child_lhs, for the right operand.
   */
  private Object child_rhs;

  /**
   * Forces and caches the right child exactly as getChild_lhs does for the left.
   */
  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr)Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }

  /**
   * Index-based child access for the runtime: 0 is lhs and 1 is rhs, both forced. Any other index
   * yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_lhs();
    case 1: return getChild_rhs();
    default: return null;
    }
  }

  /**
   * Like getChild but does not force: the stored field may still be a thunk if no getter has run
   * yet.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_lhs;
    case 1: return child_rhs;
    default: return null;
    }
  }

  /**
   * Neither child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * No bounds check: the index must be a synthesized-attribute index of Expr, or the array access
   * throws.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Returns the inherited-rule row for a local attribute. The key is a local index, and the row
   * may be null for locals that are never decorated with rules here.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds a fresh PorEqExpr from the children's undecorated forms as the context supplies them,
   * keeping this node's location. The result is a new node, not this instance.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PorEqExpr(
      context.childUndecoratedLazy(0),
      context.childUndecoratedLazy(1),
      this.anno_silver_core_location);
  }

  /**
   * Always true, so attribute lookups that this production does not define are answered by the
   * tree from evalForward.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward tree from the inside out. The fwrd local is undecorated and wrapped by
   * PwrapQualifiedExpr with injectedQualifiers; that result is wrapped by PwrapWarnExpr with
   * lerrors. Both wrappers take the location of the undecorated term behind this context. The
   * collections are passed as-is lazies, so they are evaluated only when the wrappers demand them.
   */
  public Node evalForward(final DecoratedNode context) {
    return 
      PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr), new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
        // The inner wrapper is built in a thunk, so the fwrd local, and with it the choice of
        // overload, is computed only when PwrapWarnExpr needs its expression argument.
        public final NExpr eval() {
          return 
            PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_580_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // PgetTermThatWasDecorated recovers the undecorated PorEqExpr behind this context
                // so its location annotation can be read. The cast assumes that term carries a
                // location, which every PorEqExpr does.
                return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
              }
            }));
        }
      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        // Same location lookup, for the outer wrapper's own location.
        public final Object eval() {
          return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }
      }));
  }

  /**
   * Returns the shared table of inherited attributes for the forward; see
   * forwardInheritedAttributes.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Key is a local index below num_local_attrs.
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
   * Equals the length of every per-local table above.
   */
  public final int getNumberOfLocalAttrs() {
    return PorEqExpr.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return PorEqExpr.occurs_local[i];
  }

  /**
   * Qualified production name, the same string used by Prodleton, Factory.toString and reify's
   * error messages.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orEqExpr";
  }

  /**
   * Nonterminal type of the node, matching the result type that reify checks against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Fills the shared rule tables once for all instances. Precondition: the lerrors, runtimeMods
   * and injectedQualifiers slots of localAttributes must already hold CollectionAttribute objects,
   * because this method casts them and calls setBase; a null or other Lazy there fails with an
   * exception before later rules are stored. Rules may be stored in any order, since they refer to
   * each other only by index and run lazily.
   */
  static final void initProductionAttributeDefinitions() {
    // The left operand receives controlStmtContext unchanged from this node.
    childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The right operand receives the same controlStmtContext as the left; the two operands share
    // it.
    childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The right operand sees an environment extended by the left operand's definitions. For
    // example, if lhs yields defs D and was given env E, rhs gets PaddEnv(D, E). So the left must
    // be decorated first, and rhs env depends on lhs's synthesized defs.
    childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The base environment is taken from the left child's own inherited env, which the
            // next rule sets to this node's env, rather than reading this node's env directly.
            return context.childDecorated(i_lhs).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        }));
      }
    };
    // The left operand receives this node's environment unchanged.
    childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Pretty-print is "lhs |= rhs" inside parentheses. The list given to PppConcat is lhs.pp,
    // space, "|=", space, rhs.pp, in that order. Both children's pp are passed lazily, so printing
    // forces only what the combinator demands.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Pparens adds the enclosing parentheses, so nested compound assignments print
        // unambiguously whatever the precedence.
        return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Pspace.invoke(new OriginContext(context.getNode(), null));
              }
            }), new ConsCell(new Ptext(false, new StringCatter("|=")), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Pspace.invoke(new OriginContext(context.getNode(), null));
              }
            }), new ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
          }
        }));
      }
    };
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr]).setBase(new Lazy() {
      // Base value of the lerrors collection. It walks this node's env through its forwards until
      // it reaches a PemptyEnv_i or a node with no forward. If it reaches the empty env, it also
      // reads returnType from controlStmtContext. Every path here yields the empty list, so any
      // error entries must come from contributions to the collection.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The result is built inside a nested thunk that is evaluated immediately, so the match
        // runs each time this base rule is evaluated.
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // The first scrutinee is this node's inherited env, kept in a thunk until the pattern
            // below evaluates it.
            final Thunk<DecoratedNode> __SV_LOCAL_2433___match_expr_2434 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // The second scrutinee decorates controlStmtContext with this node as parent and
                // no extra inherited attributes, then reads its returnType Maybe. It is evaluated
                // only on the PemptyEnv_i branch.
                final Thunk<NMaybe> __SV_LOCAL_2438___match_expr_2439 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // Fallback taken when the env match or the returnType match does not succeed.
                    // Evaluating it returns ConsCell.nil.
                    final Thunk<ConsCell> __SV_LOCAL_2444___match_fail_2445 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> __SV_LOCAL_2441___match_fail_2440 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:553:13\n")));
                              }
                            });
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return __SV_LOCAL_2441___match_fail_2440.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Matches the env against PemptyEnv_i. If the node is some other production,
                    // the loop steps to its forward and tries again, so an env that forwards to an
                    // empty env still matches. A node with no forward ends the loop through the
                    // fallback.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) { final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          // Example: if env is a PemptyEnv_i and returnType is Pnothing, the
                          // result is nil; if returnType is anything else, the fallback also
                          // returns nil.
                          if(scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> __SV_LOCAL_2451___match_fail_2452 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return __SV_LOCAL_2444___match_fail_2445.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    final NMaybe scrutineeNode = scrutineeIter;
                                    // Only a Pnothing return type completes this match.
                                    if(scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    } else {
                                      return __SV_LOCAL_2451___match_fail_2452.eval();
                                    }
                                  }
                                }.eval(context, __SV_LOCAL_2438___match_expr_2439.eval());
                              }
                            }).eval();
                          } else {
                            // Stops the loop at the first node that cannot forward, so the walk
                            // ends after a finite number of forward steps.
                            if(!scrutineeIter.getNode().hasForward()) {
                              return __SV_LOCAL_2444___match_fail_2445.eval();
                            }
                            // Moves to the forward and loops, re-testing with the same PemptyEnv_i
                            // check.
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                      }
                    }.eval(context, __SV_LOCAL_2433___match_expr_2434.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr]).setBase(new Lazy() {
      // Base value of the runtimeMods collection. It has the same structure as the lerrors base:
      // env is followed through its forwards to PemptyEnv_i, then returnType is checked for
      // Pnothing. Every path yields the empty list, so any runtime mods must come from
      // contributions to the collection.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            final Thunk<DecoratedNode> __SV_LOCAL_2453___match_expr_2454 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                final Thunk<NMaybe> __SV_LOCAL_2458___match_expr_2459 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    final Thunk<ConsCell> __SV_LOCAL_2464___match_fail_2465 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> __SV_LOCAL_2461___match_fail_2460 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:556:17\n")));
                              }
                            });
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return __SV_LOCAL_2461___match_fail_2460.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Same forward-following match on env as in the lerrors base. A node that
                    // matches nothing and has no forward ends in the fallback, which returns nil.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) { final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          if(scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> __SV_LOCAL_2471___match_fail_2472 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return __SV_LOCAL_2464___match_fail_2465.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    final NMaybe scrutineeNode = scrutineeIter;
                                    if(scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    } else {
                                      return __SV_LOCAL_2471___match_fail_2472.eval();
                                    }
                                  }
                                }.eval(context, __SV_LOCAL_2458___match_expr_2459.eval());
                              }
                            }).eval();
                          } else {
                            if(!scrutineeIter.getNode().hasForward()) {
                              return __SV_LOCAL_2464___match_fail_2465.eval();
                            }
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                      }
                    }.eval(context, __SV_LOCAL_2453___match_expr_2454.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    // modLhsRhs applies the collected runtimeMods to the decorated left and right children through
    // PapplyLhsRhsMods. It reads runtimeMods as-is, so the final collection value, base plus
    // contributions, is passed along. The children are passed decorated, so they carry the env and
    // controlStmtContext set above.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_557_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
      }
    };
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr]).setBase(new Lazy() {
      // Base value of the injectedQualifiers collection, consumed by PwrapQualifiedExpr in
      // evalForward. It follows the same env and returnType match as the two bases above and
      // yields the empty list on every path.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            final Thunk<DecoratedNode> __SV_LOCAL_2473___match_expr_2474 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                final Thunk<NMaybe> __SV_LOCAL_2478___match_expr_2479 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    final Thunk<ConsCell> __SV_LOCAL_2484___match_fail_2485 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> __SV_LOCAL_2481___match_fail_2480 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:560:24\n")));
                              }
                            });
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return __SV_LOCAL_2481___match_fail_2480.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) { final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          if(scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> __SV_LOCAL_2491___match_fail_2492 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return __SV_LOCAL_2484___match_fail_2485.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    final NMaybe scrutineeNode = scrutineeIter;
                                    if(scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    } else {
                                      return __SV_LOCAL_2491___match_fail_2492.eval();
                                    }
                                  }
                                }.eval(context, __SV_LOCAL_2478___match_expr_2479.eval());
                              }
                            }).eval();
                          } else {
                            if(!scrutineeIter.getNode().hasForward()) {
                              return __SV_LOCAL_2484___match_fail_2485.eval();
                            }
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                      }
                    }.eval(context, __SV_LOCAL_2473___match_expr_2474.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    // lType is the left operand's typerep. It is decorated as a local so the overload attributes
    // read below can see the other operand's type.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_565_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // When lType is decorated, its otherType is the right operand's type, undecorated. This lets a
    // type look at both sides when it offers an overload.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_565_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (NType)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_567_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr).undecorate();
      }
    };
    // rType is the right operand's typerep, mirroring lType.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_567_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_rhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // rType's otherType is the left operand's type. The two locals refer to each other only
    // through undecorate, so each needs just the other's plain type value.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_567_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (NType)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_565_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr).undecorate();
      }
    };
    // rewriteProd decides whether a rewrite is possible. It is Pnothing only when all three checks
    // find nothing: lhs has no addressOfProd, lType has no lOrProd and rType has no rOrProd. If
    // any one is just, the result is a Pjust holding a partially applied rewrite builder.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_570_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Example: lhs has no addressOfProd and rType has no rOrProd, but lType offers lOrProd.
        // Then the second negation is false, so the whole && chain is false and the Pjust branch
        // is taken. The chain short-circuits, so later checks are not evaluated once one offers a
        // production.
        return !(((Boolean)((NMaybe)context.childDecorated(i_lhs).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) && !(((Boolean)((NMaybe)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_565_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) && !(((Boolean)((NMaybe)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_567_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) ? new Pnothing(false) : new Pjust(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // PmkEqRewriteExpr's factory is partially applied with argument 0 fixed to PorExpr's
            // factory. The resulting NodeFactory still needs the remaining arguments, which the
            // fwrd local supplies.
            return PmkEqRewriteExpr.factory.invokePartial(new int[]{0}, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // PorExpr's factory with argument 0 left open and no named arguments bound; it is
                // handed over as a value to the rewrite builder.
                return PorExpr.factory.invokeNamedPartial(new int[]{0}, null, null);
              }
            })});
          }
        }));
      }
    };
    // host builds the injectable-layer PorEqExpr over the two children. Each child is wrapped in
    // PdecExpr, so the already-decorated child is reused rather than decorated again. Each
    // PdecExpr takes the location of that child's undecorated term, and the new node takes this
    // node's location.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_575_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Only the children's decorated lazies are passed, so building host forces neither child
        // until PdecExpr needs it.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PorEqExpr(false, new PdecExpr(false, context.childDecoratedLazy(i_lhs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location();
          }
        })), new PdecExpr(false, context.childDecoratedLazy(i_rhs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location();
          }
        })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    };
    // fwrd picks the tree this node forwards to. PorElse takes the first Maybe that is just, in
    // this order: lType.lOrEqProd, then rType.rOrEqProd, then rewriteProd. So the left operand's
    // overload wins when both types offer one, and the rewrite is used only when neither type
    // offers an overload.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_580_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
          public final NExpr eval() {
            final Thunk<NMaybe> __SV_LOCAL_2518___match_expr_2519 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                // The nested PorElse calls are lazy, so rOrEqProd is consulted only when lOrEqProd
                // is nothing, and rewriteProd only when both are nothing.
                return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_565_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                  }
                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_567_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                      }
                    }), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_570_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr));
                  }
                }));
              }
            });
            return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
              public final NExpr eval() {
                // Fallback for a Maybe that is neither Pjust nor Pnothing.
                final Thunk<NExpr> __SV_LOCAL_2520___match_fail_2521 = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                  public final NExpr eval() {
                    return (NExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:581:4\n")));
                  }
                });
                return new PatternLazy<NMaybe, NExpr>() {
                  public final NExpr eval(final DecoratedNode context, NMaybe scrutineeIter) {
                    final NMaybe scrutineeNode = scrutineeIter;
                    // A production was found: it is extracted from the Pjust and applied to the
                    // wrapped operands and the location.
                    if(scrutineeNode instanceof Pjust) {
                      // The payload of the Pjust is cast to a NodeFactory for NExpr. Every source
                      // above must therefore yield a factory that takes two expressions plus a
                      // location.
                      final Thunk<NodeFactory<NExpr>> __SV_LOCAL___pv2524___sv_pv_2525_prod = new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                        public final NodeFactory<NExpr> eval() {
                          return (NodeFactory<NExpr>)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                        }
                      });
                      return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                        public final NExpr eval() {
                          new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                            public final NExpr eval() {
                              return __SV_LOCAL_2520___match_fail_2521.eval();
                            }
                          });
                          return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                            public final NExpr eval() {
                              final Thunk<NodeFactory<NExpr>> __SV_LOCAL_2528_prod = new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                                public final NodeFactory<NExpr> eval() {
                                  return __SV_LOCAL___pv2524___sv_pv_2525_prod.eval();
                                }
                              });
                              // PtransformedExpr pairs the undecorated host node with the
                              // overload's result. Example: if lType offers a production P, the
                              // forward is PtransformedExpr(host, P(PdecExpr(lhs), PdecExpr(rhs),
                              // location)), wrapped by evalForward.
                              return new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_575_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // The chosen factory is invoked with exactly two positional
                                  // children, each an already-decorated operand wrapped in
                                  // PdecExpr with its own location, plus this node's location in
                                  // the annotation slot. No named arguments are passed.
                                  return __SV_LOCAL_2528_prod.eval().invoke(new OriginContext(context.getNode(), null), new Object[]{new PdecExpr(false, context.childDecoratedLazy(i_lhs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location();
                                    }
                                  })), new PdecExpr(false, context.childDecoratedLazy(i_rhs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location();
                                    }
                                  })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                    }
                                  })}, null);
                                }
                              }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                }
                              }));
                            }
                          }).eval();
                        }
                      }).eval();
                    } else {
                      // No overload and no rewrite: the forward is the plain host node,
                      // undecorated so that evalForward can wrap it and the result can be
                      // decorated afresh as the forward.
                      if(scrutineeNode instanceof Pnothing) {
                        return (NExpr)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_575_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr).undecorate();
                      } else {
                        return __SV_LOCAL_2520___match_fail_2521.eval();
                      }
                    }
                  }
                }.eval(context, __SV_LOCAL_2518___match_expr_2519.eval());
              }
            }).eval();
          }
        }).eval();
      }
    };
  }

  /**
   * Reflection support for this production: it rebuilds nodes from ASTs and reports the
   * production's name, signature and child metadata to RTTIManager.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PorEqExpr> {

    /**
     * Rebuilds a PorEqExpr from an AST. Checks run in order: the requested result type must unify
     * with Expr, there must be exactly 2 children, and the annotation names must be exactly
     * ["silver:core:location"]. Then lhs, rhs and the location are reified in that order. Example:
     * three childASTs produce SilverError "...expected 2 child(ren), but got 3." before any child
     * is reified.
     */
    public PorEqExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only active when Java assertions are enabled. Without them, mismatched arrays are caught
      // by the exact name check or by the annotationASTs index below.
      assert annotationNames.length == annotationASTs.length;
      Object c_lhs = null;
      Object c_rhs = null;
      Object a_silver_core_location = null;
      TypeRep givenType;
      givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Fails fast on a type mismatch before any child is reified.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +" production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orEqExpr AST.");
      }
      if(childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals compares order and length, so a missing, extra or renamed annotation is
      // rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orEqExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each failure is wrapped with the production name, the child name, the child count 2 and
      // the child index, so a nested reify error shows where it came from.
      try {
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orEqExpr", "lhs", 2, 0, e);
      }
      try {
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orEqExpr", "rhs", 2, 1, e);
      }
      // The annotation is reified last as a Location, and its failures are tagged with the
      // annotation name rather than a child index.
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orEqExpr", "silver:core:location", e);
      }
      return new PorEqExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    /**
     * Builds a node from positional arrays: children[0] is lhs, children[1] is rhs and annos[0] is
     * the location. Elements beyond these are ignored; shorter arrays throw
     * ArrayIndexOutOfBoundsException.
     */
    public PorEqExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_lhs = children[counter];
      counter += 1;
      final Object c_rhs = children[counter];
      counter += 1;
      // The counter is reset because annotations are indexed from their own array, starting at 0.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter += 1;
      return new PorEqExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orEqExpr";
    }

    /**
     * Reports Expr as the nonterminal this production belongs to.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * Signature text, in the same order as the children: lhs first, then rhs.
     */
    public String getTypeUnparse() {
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 1;
    }

    /**
     * The occurs_inh list is inherited from the nonterminal and shared with the other productions
     * that use it.
     */
    public String[] getOccursInh() {
      return PorEqExpr.occurs_inh;
    }

    public String[] getChildTypes() {
      return PorEqExpr.childTypes;
    }

    /**
     * Exposes the shared child rule table built by the static block and
     * initProductionAttributeDefinitions.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PorEqExpr.childInheritedAttributes;
    }

  }

  /**
   * Single shared instance; getProdleton returns it for every node.
   */
  public static final RTTIManager.Prodleton<PorEqExpr> prodleton = new Prodleton();

  public RTTIManager.Prodleton<PorEqExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Factory used to invoke this production as a function value, for example through invokePartial
   * elsewhere.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {

    /**
     * Takes children[0] as lhs, children[1] as rhs and annotations[0] as the location, the same
     * layout as constructDirect.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PorEqExpr(children[0], children[1], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Function type with two positional Expr parameters and one named "location" annotation of
      // type Location, returning Expr. The outermost AppTypeRep supplies the result type, and the
      // inner ones supply the arguments in order.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orEqExpr";
    }

  }

}
