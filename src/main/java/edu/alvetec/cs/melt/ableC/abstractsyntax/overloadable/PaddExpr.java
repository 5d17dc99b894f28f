/*
 * Defines an addition expression with two operand expressions. It resolves to an overloaded
 * addition when either operand's type offers one, and otherwise to plain host addition. Each node
 * stores only its two children and hands its location to NExpr. Every attribute equation sits in
 * static tables keyed by attribute index; initProductionAttributeDefinitions fills them once and
 * all instances share them. Decorating a node makes it forward: the local fwrd chooses the
 * overload, and evalForward wraps fwrd with the collected qualifiers and error list. The left
 * child sees the parent's environment, and the right child sees that environment extended with the
 * left child's definitions.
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
 * Production node with exactly two Expr children, lhs at index 0 and rhs at index 1. At decoration
 * time attributes are found by looking up the shared static tables by index, so an instance
 * carries no attribute state of its own beyond its children and location.
 */
public final class PaddExpr extends NExpr {
  /**
   * Child positions are used by reify to pick entries out of childASTs, and they match the cases
   * in getChild and getChildLazy. Reordering the children means changing all three places
   * together.
   */
  public static final int i_lhs = 0;

  public static final int i_rhs = 1;

  /**
   * Nonterminal names of the two children in index order, lhs first. Prodleton.getChildTypes
   * returns this array.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

  /**
   * Count of locals declared for this production, taken from Init. It sizes every per-local table
   * below, so each local key used in initProductionAttributeDefinitions must be smaller than it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr;

  /**
   * Local attribute names indexed by local key, read back by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized equations indexed by synthesized attribute id. In this class
   * initProductionAttributeDefinitions sets only the pp slot; a slot with no equation reads back
   * as null through getSynthesized.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row of inherited equations per child. The rows are allocated in the static block because
   * initProductionAttributeDefinitions writes directly into them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  /**
   * Local equations indexed by local key. At the lerrors, runtimeMods and injectedQualifiers keys
   * the slot must already hold a CollectionAttribute, because initProductionAttributeDefinitions
   * casts those slots and calls setBase.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  /**
   * Inherited equations supplied to locals that get decorated, indexed by local key. The rows for
   * lType and rType must exist before initProductionAttributeDefinitions writes otherType into
   * them.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Inherited equations for the forward tree built by evalForward, exposed through
   * getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1,-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unforced value or the forced NExpr. getChild_lhs overwrites it with the forced
   * node.
   */
  private Object child_lhs;

  private Object child_rhs;

  static {
    // Both child rows are sized for every inherited attribute of Expr, so any inherited index from
    // Init is a valid slot even when no equation is set for it.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }

  /**
   * Main constructor. The location goes to NExpr, and the children are stored without being
   * forced, so a child passed as a thunk is only evaluated when first demanded.
   */
  public PaddExpr(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PaddExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Defaults origin to null.
   */
  public PaddExpr(boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Defaults both origin and isUniqueInvocation; evalUndecorate, reify, constructDirect and
   * Factory all build nodes through this form.
   */
  public PaddExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Forces the stored lhs with Util.demand and writes the result back. Later calls then return the
   * cached node without running the thunk again. The cast fails if the forced value is not an
   * NExpr.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr)Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }

  /**
   * Same force-and-cache step as getChild_lhs, applied to the right operand.
   */
  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr)Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }

  /**
   * Forces and caches the requested child. An index other than 0 or 1 returns null instead of
   * throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_lhs();
    case 1:
      return getChild_rhs();
    default:
      return null;
    }
  }

  /**
   * Returns the raw field without forcing it. Before the first forcing call this may still be a
   * thunk; after it, it is the NExpr itself.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_lhs;
    case 1:
      return child_rhs;
    default:
      return null;
    }
  }

  /**
   * Neither child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Plain array lookup. An index at or above num_syn_attrs throws ArrayIndexOutOfBoundsException,
   * and an index with no equation returns null.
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
   * Rebuilds an undecorated copy from the context's undecorated children and keeps this node's
   * location annotation. The copy gets a null origin and isUniqueInvocation false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PaddExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }

  /**
   * Returning true means attributes this node does not define itself are looked up on the tree
   * from evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * The forward tree is wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, fwrd,
   * location), location). lerrors and injectedQualifiers are passed lazily as is. fwrd is passed
   * through transformUndecorate, so the wrapper receives an undecorated term that it can decorate
   * again in its own position.
   */
  public Node evalForward(final DecoratedNode context) {
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr), new Thunk(new Thunk.Evaluable<Object>() {

      // Kept in a thunk so the qualified wrapper, and with it fwrd, is built only if wrapWarnExpr
      // demands its inner expression.
      public final Object eval() {
        return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1424_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr)), new Thunk(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            // Location of the inner wrapper, read from the term this context decorated, which is
            // this node's own location annotation.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }

        }));
      }

    }), new Thunk(new Thunk.Evaluable<Object>() {

      public final Object eval() {
        // The outer wrapper uses the same location, so both wrappers report at the addition
        // itself.
        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }

    }));
  }

  /**
   * Same shared array for every instance; it is not copied per node.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  /**
   * Local equation lookup by key into the shared table. A key with no equation returns null.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * The same production name is returned by Prodleton.getName and Factory.toString and appears in
   * reify's error messages, so all four places should stay equal.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addExpr";
  }

  /**
   * The static type is Expr regardless of the operand types.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Fills the shared equation tables and is meant to run once. The static block must already have
   * allocated the child rows, and the collection slots in localAttributes must already hold
   * CollectionAttribute objects, or the array writes and casts fail. Equations are lazy, so the
   * order they are installed in here does not matter; what matters is that they reference each
   * other without forming a cycle.
   */
  static void initProductionAttributeDefinitions() {
    // The left operand receives the parent's controlStmtContext unchanged.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }

    };
    // The right operand also receives the parent's controlStmtContext unchanged, the same as the
    // left.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }

    };
    // pp is parens around the concatenation lhs.pp, space, "+", space, rhs.pp. For an lhs printing
    // x and an rhs printing 1 the result is (x + 1). Parentheses are always added, so nesting
    // prints unambiguously: an addition nested on the left prints as ((a + b) + c).
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The concatenation sits in a thunk so the children's pp is read only when the
        // parenthesised document is demanded.
        return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            // Each operand's pp is taken lazily from the decorated child, so pretty-printing one
            // side does not force the other.
            return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

              public final Object eval() {
                return Pspace.invoke(new OriginContext(context.getNode(), null));
              }

            }), new ConsCell(new Ptext(false, new StringCatter("+")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

              public final Object eval() {
                return Pspace.invoke(new OriginContext(context.getNode(), null));
              }

            }), new ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
          }

        }));
      }

    };
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr]).setBase(new Lazy() {

      // Base value of the lerrors collection. It matches the inherited env against emptyEnv and
      // controlStmtContext's returnType against nothing. Every path ends in nil, including the
      // fallback matchFail1, so the base adds no errors. Evaluating it still forces env, and in
      // the emptyEnv case it also forces returnType.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {

          public final ConsCell eval() {
            // The env thunk delays reading the inherited environment until the pattern match
            // begins.
            final Thunk<DecoratedNode> envScrutinee1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }

            });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {

              public final ConsCell eval() {
                // returnType is obtained by decorating controlStmtContext with this context and no
                // extra inherited equations, then reading returnType from it. This is forced only
                // after env has matched emptyEnv.
                final Thunk<NMaybe> returnTypeScrutinee1 = new Thunk(new Thunk.Evaluable<NMaybe>() {

                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }

                });
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {

                  public final ConsCell eval() {
                    // Result used when no pattern applies. Evaluating it yields nil, so a mismatch
                    // leaves the error list empty rather than aborting.
                    final Thunk<ConsCell> matchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {

                      public final ConsCell eval() {
                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {

                          public final ConsCell eval() {
                            final Thunk<ConsCell> innerMatchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1402:13\n")));
                              }

                            });
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {

                                  public final ConsCell eval() {
                                    return (ConsCell)innerMatchFail1.eval();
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

                      @Override
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {

                        // Walks env and then its forwards until a node is a PemptyEnv_i. For
                        // example, an env that forwards once to emptyEnv matches on the second
                        // pass. Reaching a node that has no forward ends the walk with the
                        // fallback value.
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // Once emptyEnv matches, the code returns here whatever returnType is.
                          // For nothing it returns nil directly; for any other value it goes
                          // through nilMatchFail1 to matchFail1, which is also nil.
                          if (scrutineeNode instanceof PemptyEnv_i) return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {

                            public final ConsCell eval() {
                              final Thunk<ConsCell> nilMatchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {

                                public final ConsCell eval() {
                                  return (ConsCell)matchFail1.eval();
                                }

                              });
                              return new PatternLazy<NMaybe,ConsCell>() {

                                @Override
                                public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                  NMaybe scrutineeNode = scrutineeIter;
                                  // A return type of nothing returns the empty list directly.
                                  if (scrutineeNode instanceof Pnothing) return ConsCell.nil;
                                  return (ConsCell)nilMatchFail1.eval();
                                }

                              }.eval(context, (NMaybe)returnTypeScrutinee1.eval());
                            }

                          }).eval();
                          // Advancing to the forward is what lets env values that forward to
                          // emptyEnv still match. Without it, only a literal emptyEnv node would
                          // match.
                          if (scrutineeIter.getNode().hasForward()) scrutineeIter = scrutineeIter.forward();
                          else return (ConsCell)matchFail1.eval();
                        }
                      }

                    }.eval(context, (DecoratedNode)envScrutinee1.eval());
                  }

                }).eval();
              }

            }).eval();
          }

        }).eval();
      }

    });
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr]).setBase(new Lazy() {

      // Base value of the runtimeMods collection. It uses the same env and returnType match as
      // lerrors and also ends in nil on every path, so the base contributes no runtime
      // modifications.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {

          public final ConsCell eval() {
            final Thunk<DecoratedNode> envScrutinee2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

              public final DecoratedNode eval() {
                // Reads the inherited env lazily, so the match below forces it only when the
                // collection's base is demanded.
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }

            });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {

              public final ConsCell eval() {
                final Thunk<NMaybe> returnTypeScrutinee2 = new Thunk(new Thunk.Evaluable<NMaybe>() {

                  public final NMaybe eval() {
                    // Like the lerrors match, returnType is read only after env has matched
                    // emptyEnv.
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }

                });
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {

                  public final ConsCell eval() {
                    // As with matchFail1, the fallback evaluates to nil.
                    final Thunk<ConsCell> matchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {

                      public final ConsCell eval() {
                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {

                          public final ConsCell eval() {
                            final Thunk<ConsCell> innerMatchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1405:17\n")));
                              }

                            });
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {

                                  public final ConsCell eval() {
                                    return (ConsCell)innerMatchFail2.eval();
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

                      @Override
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {

                        // Same walk through env's forward chain as in lerrors. It stops at the
                        // first PemptyEnv_i or at a node with no forward.
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {

                            public final ConsCell eval() {
                              final Thunk<ConsCell> nilMatchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {

                                public final ConsCell eval() {
                                  return (ConsCell)matchFail2.eval();
                                }

                              });
                              return new PatternLazy<NMaybe,ConsCell>() {

                                @Override
                                public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                  NMaybe scrutineeNode = scrutineeIter;
                                  // Nothing here also gives nil, the same as the other branch.
                                  if (scrutineeNode instanceof Pnothing) return ConsCell.nil;
                                  return (ConsCell)nilMatchFail2.eval();
                                }

                              }.eval(context, (NMaybe)returnTypeScrutinee2.eval());
                            }

                          }).eval();
                          if (scrutineeIter.getNode().hasForward()) scrutineeIter = scrutineeIter.forward();
                          else return (ConsCell)matchFail2.eval();
                        }
                      }

                    }.eval(context, (DecoratedNode)envScrutinee2.eval());
                  }

                }).eval();
              }

            }).eval();
          }

        }).eval();
      }

    });
    // modLhsRhs applies the runtimeMods list to the two decorated operands through
    // applyLhsRhsMods. runtimeMods is passed lazily as is, so the collection is gathered only if
    // this local is demanded.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1406_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
      }

    };
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr]).setBase(new Lazy() {

      // Base value of the injectedQualifiers collection, which evalForward passes to
      // wrapQualifiedExpr. It uses the same env and returnType match as the other two collections
      // and is nil on every path.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {

          public final ConsCell eval() {
            final Thunk<DecoratedNode> envScrutinee3 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

              public final DecoratedNode eval() {
                // The environment is read lazily here as well, so building this base does not
                // force env until the match needs it.
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }

            });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {

              public final ConsCell eval() {
                final Thunk<NMaybe> returnTypeScrutinee3 = new Thunk(new Thunk.Evaluable<NMaybe>() {

                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }

                });
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {

                  public final ConsCell eval() {
                    // The fallback again evaluates to nil, so a failed match adds no qualifiers.
                    final Thunk<ConsCell> matchFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {

                      public final ConsCell eval() {
                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {

                          public final ConsCell eval() {
                            final Thunk<ConsCell> innerMatchFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1409:24\n")));
                              }

                            });
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {

                                  public final ConsCell eval() {
                                    return (ConsCell)innerMatchFail3.eval();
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

                      @Override
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {

                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // In the emptyEnv case this returns whatever returnType is, and both
                          // outcomes are nil.
                          if (scrutineeNode instanceof PemptyEnv_i) return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {

                            public final ConsCell eval() {
                              final Thunk<ConsCell> nilMatchFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {

                                public final ConsCell eval() {
                                  return (ConsCell)matchFail3.eval();
                                }

                              });
                              return new PatternLazy<NMaybe,ConsCell>() {

                                @Override
                                public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                  NMaybe scrutineeNode = scrutineeIter;
                                  if (scrutineeNode instanceof Pnothing) return ConsCell.nil;
                                  return (ConsCell)nilMatchFail3.eval();
                                }

                              }.eval(context, (NMaybe)returnTypeScrutinee3.eval());
                            }

                          }).eval();
                          // Following forwards lets an env that forwards to emptyEnv match here
                          // too.
                          if (scrutineeIter.getNode().hasForward()) scrutineeIter = scrutineeIter.forward();
                          else return (ConsCell)matchFail3.eval();
                        }
                      }

                    }.eval(context, (DecoratedNode)envScrutinee3.eval());
                  }

                }).eval();
              }

            }).eval();
          }

        }).eval();
      }

    });
    // The right operand's env is addEnv(lhs.defs, the env given to lhs), so names defined inside
    // the left operand are visible while checking the right one. Because the left child's env is
    // the parent env, this is the parent env extended with lhs.defs.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            // Kept in a thunk so the left child's env is resolved only when addEnv needs it.
            return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }

        }));
      }

    };
    // The left operand sees the parent's environment unchanged.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }

    };
    // lType is the left operand's typerep. It is decorated as a local so that it can be given
    // otherType and asked for lAddProd.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1414_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }

    };
    // lType's otherType is the undecorated rType, so the left type can choose an overload based on
    // the right type. There is no cycle, because undecorating rType needs only rhs.typerep and
    // none of lType's attributes.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1414_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (NType)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1416_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr).undecorate();
      }

    };
    // rType is the right operand's typerep, decorated as a local for otherType and rAddProd.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1416_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }

    };
    // Mirrors the lType equation: rType's otherType is the undecorated lType, so the right type
    // also sees the type it is combined with.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1416_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (NType)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1414_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr).undecorate();
      }

    };
    // host is a plain addition built from decExpr wrappers around the already decorated operands.
    // The operands are reused rather than decorated again, and each keeps its own location. The
    // new node takes this node's location. It is the fallback result of fwrd, and it also becomes
    // the first part of transformedExpr when an overload exists.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1419_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PaddExpr(false, new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            // The left wrapper takes the location of the left operand's own term.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
          }

        })), new PdecExpr(false, context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
          }

        })), new Thunk(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            // The outer node's location is this addition's own location.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }

        }));
      }

    };
    // fwrd chooses the overload. orElse returns lType.lAddProd if that is just, and otherwise
    // rType.rAddProd, so when both operand types supply an addition the left one wins. For
    // example, if lAddProd is nothing and rAddProd is just f, f is used.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1424_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<NExpr>() {

          public final NExpr eval() {
            final Thunk<NMaybe> orElseScrutinee = new Thunk(new Thunk.Evaluable<NMaybe>() {

              public final NMaybe eval() {
                return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

                  public final Object eval() {
                    // Reading lAddProd decorates lType with the otherType equation above, so the
                    // left type's choice can depend on the right operand's type.
                    return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1414_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                  }

                }), new Thunk(new Thunk.Evaluable<Object>() {

                  public final Object eval() {
                    return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1416_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                  }

                }));
              }

            });
            return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {

              public final NExpr eval() {
                // Used only when orElse yields something other than just or nothing; it raises a
                // pattern-match error through Perror.
                final Thunk<NExpr> matchFail4 = new Thunk(new Thunk.Evaluable<NExpr>() {

                  public final NExpr eval() {
                    return (NExpr)Util.<NExpr>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1425:4\n")));
                  }

                });
                return new PatternLazy<NMaybe,NExpr>() {

                  @Override
                  public final NExpr eval(final DecoratedNode context, NMaybe scrutineeIter) {
                    NMaybe scrutineeNode = scrutineeIter;
                    // With just(factory), the result is transformedExpr(host, overload). host is
                    // kept as the plain form, and the overload is the factory applied to the
                    // wrapped operands.
                    if (scrutineeNode instanceof Pjust) {
                      final Thunk<NodeFactory<NExpr>> prodFactory = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {

                        public final NodeFactory<NExpr> eval() {
                          // The factory is cast unchecked out of just's only child. A value there
                          // that is not a NodeFactory of Expr fails only when it is used.
                          return (NodeFactory<NExpr>)Util.<NodeFactory<NExpr>>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                        }

                      });
                      return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {

                        public final NExpr eval() {
                          new Thunk(new Thunk.Evaluable<NExpr>() {

                            public final NExpr eval() {
                              return (NExpr)matchFail4.eval();
                            }

                          });
                          return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {

                            public final NExpr eval() {
                              final Thunk<NodeFactory<NExpr>> innerProdFactory = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {

                                public final NodeFactory<NExpr> eval() {
                                  return (NodeFactory<NExpr>)prodFactory.eval();
                                }

                              });
                              // host is passed undecorated through transformUndecorate, next to
                              // the overloaded expression that is built lazily.
                              return (NExpr)new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1419_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr)), new Thunk(new Thunk.Evaluable<Object>() {

                                public final Object eval() {
                                  // The factory is invoked with an array holding the two
                                  // decExpr-wrapped operands followed by the location thunk, and
                                  // with a null annotation array. The operands are passed already
                                  // decorated, so they are not checked again.
                                  return innerProdFactory.eval().invoke(new OriginContext(context.getNode(), null), new Object[]{new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {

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

                                  })}, null);
                                }

                              }), new Thunk(new Thunk.Evaluable<Object>() {

                                public final Object eval() {
                                  // transformedExpr itself is annotated with this addition's
                                  // location.
                                  return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                }

                              }));
                            }

                          }).eval();
                        }

                      }).eval();
                    }
                    // With nothing from both types, the forward is simply the host addition,
                    // undecorated so that evalForward's wrappers can decorate it.
                    if (scrutineeNode instanceof Pnothing) return (NExpr)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1419_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr).undecorate();
                    // A scrutinee that is neither just nor nothing is reported as a pattern-match
                    // failure.
                    return (NExpr)matchFail4.eval();
                  }

                }.eval(context, (NMaybe)orElseScrutinee.eval());
              }

            }).eval();
          }

        }).eval();
      }

    };
  }

  /**
   * Runtime type information for this production, used to rebuild nodes from an AST description or
   * from positional arrays.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PaddExpr> {

    /**
     * Reify first checks that the requested type unifies with Expr, that there are exactly two
     * children, and that the annotation names are exactly ["silver:core:location"]. Only then does
     * it reify each part. For example, an AST with one child fails with "expected 2 child(ren),
     * but got 1."
     */
    public PaddExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The length check runs only when assertions are enabled; the names check below still
      // rejects mismatched names.
      assert(annotationNames.length == annotationASTs.length);Object c_lhs;
      Object a_silver_core_location;
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Fails when the caller asked for a type that does not unify with Expr.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addExpr AST.");
      if (childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addExpr expected " + "2" + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals compares order and count, so an extra, missing or renamed annotation is
      // rejected before any child is reified.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_rhs;
      try {
        // Reification failures are rethrown with the child name and index, so a trace shows which
        // operand failed: lhs is 0 and rhs is 1.
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_lhs]);
        c_rhs = null;
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addExpr", "lhs", childASTs.length,0,e);
      }
      try {
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_rhs]);
        a_silver_core_location = null;
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addExpr", "rhs", childASTs.length,1,e);
      }
      try {
        // location is the only annotation, so it sits at index 0 of annotationASTs after the names
        // check.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addExpr", "silver:core:location", e);
      }
      return new PaddExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    /**
     * Reads children positionally, lhs then rhs, and then resets the counter to 0 because
     * annotations come from the separate annos array. Lengths are not checked, so shorter arrays
     * throw ArrayIndexOutOfBoundsException.
     */
    public PaddExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_lhs = children[counter];
      counter = counter + 1;
      final Object c_rhs = children[counter];
      counter = counter + 1;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter = counter + 1;
      return new PaddExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addExpr";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * Readable signature: both children and the result are host Exprs.
     */
    public String getTypeUnparse() {
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }

    /**
     * Must agree with getNumberOfChildren and the two entries of childTypes.
     */
    public int getChildCount() {
      return 2;
    }

    /**
     * One annotation, location, matching the single name reify expects.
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

    /**
     * Returns the shared per-child equation table itself, not a copy.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  /**
   * A single Prodleton instance shared by all nodes, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PaddExpr> prodleton = new Prodleton();

  public RTTIManager.Prodleton<PaddExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Positional factory: children[0] is lhs, children[1] is rhs and annotations[0] is location.
   * Either array being too short throws.
   */
  public static final class Factory extends NodeFactory<NExpr> {

    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PaddExpr(children[0], children[1], annotations[0]);
    }

    public final AppTypeRep getType() {
      // A curried function type with two positional parameters and one named annotation, location,
      // applied in order to Expr, Expr and Location, and giving Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    /**
     * Prints the production name, the same string getName returns.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addExpr";
    }

  }

  /**
   * A single shared factory instance for building this production directly.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

}
