/*
 * Represents a binary expression node with lhs and rhs expression children and a location
 * annotation, printed with the | operator between its operands. All of its attribute equations
 * live in static Lazy tables shared by every instance, and initProductionAttributeDefinitions
 * fills them. Those equations pass env and controlStmtContext down to both children, decorate each
 * operand's typerep with the other as otherType, and pick a forward: a transformedExpr over an
 * overload factory found on the left or right type, else the plain host expression. evalForward
 * wraps that forward in qualifier and warning wrappers. The static block must allocate the child
 * rows before initProductionAttributeDefinitions writes into them, and that method must run before
 * any instance is decorated.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Pnothing;

/**
 * Holds only the two children; everything else is looked up by index in the static tables below,
 * so adding an attribute means adding a table entry rather than a field.
 */
public final class PorBitExpr extends NExpr {
  /**
   * Index of the left operand, used by getChild, getChildLazy and as the first row of
   * childInheritedAttributes.
   */
  public static final int i_lhs = 0;
  /**
   * Index of the right operand; getNumberOfChildren and the Prodleton both assume exactly these
   * two indexes exist.
   */
  public static final int i_rhs = 1;
  /**
   * Names of the nonterminal each child must have, in child index order; the Prodleton returns
   * this array for runtime type inspection.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", };
  /**
   * Size of every per-local table below, so each local key from Init must be smaller than this
   * count.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr;
  /**
   * Names of the locals by key, returned by getNameOfLocalAttr; its entries are not set anywhere
   * in this class.
   */
  public static final String[] occurs_local = new String[PorBitExpr.num_local_attrs];
  /**
   * Equations for synthesized attributes, indexed by the NExpr synthesized attribute ids; only the
   * pp slot is filled here, so other slots are null in this table and those attributes come
   * through the forward.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child, each indexed by NExpr inherited attribute ids; a null entry means the child
   * gets no equation for that attribute from this node.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Equations for locals by key; some slots must already hold CollectionAttribute objects, because
   * initProductionAttributeDefinitions casts them to call setBase.
   */
  public static final Lazy[] localAttributes = new Lazy[PorBitExpr.num_local_attrs];
  /**
   * Decoration-site equations for locals, returned unchanged by getLocalDecSite.
   */
  public static final Lazy[] localDecSites = new Lazy[PorBitExpr.num_local_attrs];
  /**
   * Per-local rows of inherited-attribute equations, used when a local such as lType or rType is
   * decorated; each row used below must be allocated before initProductionAttributeDefinitions
   * runs.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PorBitExpr.num_local_attrs][];
  /**
   * Inherited equations given to the forward tree; nothing in this class writes to it, so the
   * forward sees only what is set elsewhere.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * Marks which locals are forwarding locals; getLocalIsForward reads it by key.
   */
  public static final boolean[] localIsForward = new boolean[PorBitExpr.num_local_attrs];
  /**
   * Both children use -1, meaning neither child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, };
  public static final int[] localInhContextTypeVars = new int[PorBitExpr.num_local_attrs];

  static {
    // Allocates both child rows sized to the NExpr inherited count, so the writes into
    // childInheritedAttributes[0] and [1] during initialization find a non-null row.
    PorBitExpr.childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    PorBitExpr.childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }

  /**
   * Each child starts as whatever was passed in, possibly an unevaluated thunk, and is replaced by
   * the demanded NExpr the first time its getter runs.
   */
  private Object child_lhs;
  private Object child_rhs;

  /**
   * Passes the uniqueness flag and location annotation to NExpr and stores both children without
   * forcing them, so building a node never evaluates its operands.
   */
  public PorBitExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_lhs = c_lhs;
    child_rhs = c_rhs;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PorBitExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Delegates with a null origin.
   */
  public PorBitExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Shortest form: null origin and false uniqueness, as used by evalUndecorate, reify,
   * constructDirect and Factory.
   */
  public PorBitExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Util.demand forces the stored value; writing the result back into the field means later calls
   * skip the thunk, and the cast fails if the child is not an NExpr.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr)Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }

  /**
   * Same demand-and-cache step as the left child, applied to the right operand.
   */
  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr)Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }

  /**
   * Forces the requested child through its getter; any index other than 0 or 1 yields null rather
   * than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_lhs: return getChild_lhs();
      case i_rhs: return getChild_rhs();
      default: return null;
    }
  }

  /**
   * Returns the stored child without forcing it, which may be a thunk or an already demanded NExpr
   * depending on whether the getter has run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_lhs: return child_lhs;
      case i_rhs: return child_rhs;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Looks up the shared equation for a synthesized attribute; a null result means this node
   * defines none for that index.
   */
  public Lazy getSynthesized(final int index) {
    return PorBitExpr.synthesizedAttributes[index];
  }

  /**
   * Returns the row of inherited equations for the local with this key, used when that local is
   * decorated.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PorBitExpr.localInheritedAttributes[key];
  }

  /**
   * Returns the inherited equations for the child at this index; an index other than 0 or 1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PorBitExpr.childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the context's undecorated children and this node's own
   * location annotation, dropping any decoration state.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PorBitExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }

  /**
   * Always true, so an attribute missing from the tables is answered by the tree evalForward
   * builds.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward as wrapWarnExpr over the errors local and a wrapQualifiedExpr. The inner
   * expression is thunked, so it is only built when demanded.
   */
  public Node evalForward(final DecoratedNode context) {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // wrapQualifiedExpr takes the injectedQualifiers local and the fwrd local undecorated
        // through transformUndecorate, so the forward starts from a fresh copy of the chosen
        // expression.
        return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_774_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The location comes from the term that was decorated, read through
            // getTermThatWasDecorated, so the wrapper carries the same source position as this
            // node.
            return ((Alocation) Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The outer wrapWarnExpr gets the same location, taken from the decorated term.
        return ((Alocation) Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }

  /**
   * Returns the shared table of forward inherited equations, which this class leaves unfilled.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return PorBitExpr.forwardInheritedAttributes;
  }

  /**
   * Reads the forwarding flag for a local key; a key outside num_local_attrs throws.
   */
  public boolean getLocalIsForward(final int key) {
    return PorBitExpr.localIsForward[key];
  }

  /**
   * Returns the shared equation for a local by key, including the collection attributes whose
   * bases are set in initialization.
   */
  public Lazy getLocal(final int key) {
    return PorBitExpr.localAttributes[key];
  }

  /**
   * Returns the decoration-site equation for a local by key.
   */
  public Lazy getLocalDecSite(final int key) {
    return PorBitExpr.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PorBitExpr.num_local_attrs;
  }

  /**
   * Looks up the local's name in occurs_local, which this class never fills.
   */
  public final String getNameOfLocalAttr(final int index) {
    return PorBitExpr.occurs_local[index];
  }

  /**
   * Qualified production name, the same string Prodleton and Factory report.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orBitExpr";
  }

  /**
   * Every instance has the Expr base type, so a fresh BaseTypeRep is built on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Installs every equation into the static tables. It must run after the static block and after
   * the CollectionAttribute slots and local inherited rows exist, and before any instance is
   * decorated.
   */
  static void initProductionAttributeDefinitions() {
    // The left child inherits env unchanged from this node, so lookups in the left operand see the
    // same scope as the expression.
    PorBitExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // The right child inherits the same env, so both operands are decorated in one scope.
    PorBitExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // controlStmtContext is copied to the left child as is.
    PorBitExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // controlStmtContext is copied to the right child as is.
    PorBitExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // pp is the concatenation of lhs.pp, a space, the text "|", a space and rhs.pp, passed to
    // parens; with children that print x and 1, the concatenation reads x | 1.
    PorBitExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return silver.langutil.pp.Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Both child pp values are read lazily through childDecoratedSynthesizedLazy, so a
            // child is only printed when the list is consumed.
            return silver.langutil.pp.PppConcat.invoke(new OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
              }
            }), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("|")), new common.ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
              }
            }), new common.ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
          }
        }));
      }
    };

    ((common.CollectionAttribute)PorBitExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr]).setBase(new Lazy() {
      // Base value of the errors collection attribute, which evalForward passes to wrapWarnExpr.
      // It matches on the inherited env and the returnType of controlStmtContext, and every branch
      // that returns gives the empty list.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // env is only read when the pattern match below needs it.
            final Thunk<DecoratedNode> envScrutinee = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // controlStmtContext is decorated with this node as parent and no inherited
                // equations, then its returnType is read; the thunk defers this until the emptyEnv
                // case needs it.
                final Thunk<NMaybe> returnTypeMaybe = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // Fallback taken when the match fails; the thunk chain it runs returns
                    // ConsCell.nil.
                    final Thunk<ConsCell> lerrorsFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> lerrorsInnerFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)Util.<ConsCell>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:755:13\n")));
                              }
                            });
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)lerrorsInnerFallback.eval();
                                  }
                                });
                                return (ConsCell)ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Walks the env tree: a node that does not match is replaced by its forward
                    // and tried again, so a forwarding env is unwrapped until an emptyEnv node or
                    // a node without a forward is reached.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        for (;;) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // An emptyEnv node is the only case that goes on to check the return
                          // type.
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> emptyEnvFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)lerrorsFallback.eval();
                                  }
                                });
                                // Second-level match on the Maybe returnType: nothing gives the
                                // empty list, any other value goes to the fallback.
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    // For example, an emptyEnv with no enclosing return type lands
                                    // here and contributes nil.
                                    if (scrutineeNode instanceof Pnothing) {
                                      return (ConsCell)ConsCell.nil;
                                    } else {
                                      return (ConsCell)emptyEnvFallback.eval();
                                    }
                                  }
                                }.eval(context, (NMaybe)returnTypeMaybe.eval());
                              }
                            }).eval();
                          } else if (!scrutineeIter.getNode().hasForward()) {
                            // A non-emptyEnv node with no forward cannot be unwrapped further, so
                            // the match ends in the fallback.
                            return (ConsCell)lerrorsFallback.eval();
                          }
                          // Following forward() is what makes the loop terminate only when the
                          // forward chain ends; a forward chain that cycles would never stop.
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

    ((common.CollectionAttribute)PorBitExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr]).setBase(new Lazy() {
      // Base of the runtimeMods collection, consumed by modLhsRhs. It uses the same env and
      // returnType match as errors, and every branch that returns gives the empty list, so only
      // contributions added to the collection elsewhere can make it non-empty.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // env is read lazily, only when the match begins.
            final Thunk<DecoratedNode> runtimeEnv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // returnType is read from a freshly decorated controlStmtContext, deferred until
                // the emptyEnv case needs it.
                final Thunk<NMaybe> runtimeReturnMaybe = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // Fallback for a failed match; it returns ConsCell.nil.
                    final Thunk<ConsCell> runtimeFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> runtimeInnerFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)Util.<ConsCell>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:758:17\n")));
                              }
                            });
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)runtimeInnerFallback.eval();
                                  }
                                });
                                return (ConsCell)ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Same forward-following walk over env as in the errors base.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        for (;;) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // Only an emptyEnv node leads to the returnType check.
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> runtimeEmptyEnvFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)runtimeFallback.eval();
                                  }
                                });
                                // nothing yields the empty list directly; a just value takes the
                                // fallback, which is also empty.
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    if (scrutineeNode instanceof Pnothing) {
                                      return (ConsCell)ConsCell.nil;
                                    } else {
                                      return (ConsCell)runtimeEmptyEnvFallback.eval();
                                    }
                                  }
                                }.eval(context, (NMaybe)runtimeReturnMaybe.eval());
                              }
                            }).eval();
                          } else if (!scrutineeIter.getNode().hasForward()) {
                            // A node without a forward ends the walk in the fallback.
                            return (ConsCell)runtimeFallback.eval();
                          }
                          // Move to the forwarded env node and retry the match.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, (DecoratedNode)runtimeEnv.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });

    // modLhsRhs applies the collected runtimeMods to the decorated children through
    // applyLhsRhsMods, so modifications operate on the operands as they are already decorated
    // here.
    PorBitExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_759_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
      }
    };

    ((common.CollectionAttribute)PorBitExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr]).setBase(new Lazy() {
      // Base of the injectedQualifiers collection, which evalForward passes to wrapQualifiedExpr.
      // It has the same env and returnType structure as the other two bases, and each returning
      // branch gives the empty list.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // env for the match, read lazily.
            final Thunk<DecoratedNode> qualEnv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // returnType from the decorated controlStmtContext, only evaluated on the emptyEnv
                // branch.
                final Thunk<NMaybe> qualReturnMaybe = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // Fallback chain for a failed match; it returns ConsCell.nil.
                    final Thunk<ConsCell> qualFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> qualInnerFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)Util.<ConsCell>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:762:24\n")));
                              }
                            });
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)qualInnerFallback.eval();
                                  }
                                });
                                return (ConsCell)ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Walks env through forwards until emptyEnv or a node with no forward.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        for (;;) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // emptyEnv leads to the returnType match.
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> qualEmptyEnvFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)qualFallback.eval();
                                  }
                                });
                                // nothing gives nil; any other Maybe goes to the fallback, which
                                // is also nil.
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    if (scrutineeNode instanceof Pnothing) {
                                      return (ConsCell)ConsCell.nil;
                                    } else {
                                      return (ConsCell)qualEmptyEnvFallback.eval();
                                    }
                                  }
                                }.eval(context, (NMaybe)qualReturnMaybe.eval());
                              }
                            }).eval();
                          } else if (!scrutineeIter.getNode().hasForward()) {
                            // Unwrappable non-emptyEnv node: fall back.
                            return (ConsCell)qualFallback.eval();
                          }
                          // Continue with the forwarded env node.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, (DecoratedNode)qualEnv.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });

    // lType is the left child's typerep. As a local it is decorated on its own, which is what lets
    // it receive otherType below.
    PorBitExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_764_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // lType is decorated with otherType set to rType undecorated, so the left type can pick an
    // overload knowing the right operand's type.
    PorBitExpr.localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_764_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NType)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_766_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr).undecorate());
      }
    };

    // rType is the right child's typerep, decorated as a separate local.
    PorBitExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_766_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // rType gets lType undecorated as its otherType. The two locals read each other only through
    // undecorate, and each reads only its own child's typerep, so no cycle arises.
    PorBitExpr.localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_766_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NType)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_764_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr).undecorate());
      }
    };

    // host is the non-overloaded form of the expression, used directly when no overload applies
    // and as the first argument of transformedExpr when one does.
    PorBitExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_769_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Each operand is wrapped in decExpr over its already decorated child rather than passed
        // as a fresh tree, and each wrapper carries its own child's location.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PorBitExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation) Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
          }
        })), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation) Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
          }
        })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The host expression as a whole takes this node's location.
            return ((Alocation) Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    };

    // fwrd is the expression evalForward wraps: either a transformedExpr built from an overload
    // factory or the plain host expression.
    PorBitExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_774_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
          public final NExpr eval() {
            // orElse combines the two Maybe values, with the left type's lOrBitProd given first
            // and the right type's rOrBitProd second, so the left operand's overload is consulted
            // before the right's.
            final Thunk<NMaybe> fwrdMaybe = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                return silver.core.PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_764_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                  }
                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_766_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                  }
                }));
              }
            });
            return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
              public final NExpr eval() {
                // Fallback raising the pattern-match-failed error; it is reached only if fwrdMaybe
                // is neither just nor nothing.
                final Thunk<NExpr> fwrdFallback = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                  public final NExpr eval() {
                    return (NExpr)Util.<NExpr>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:775:4\n")));
                  }
                });
                // Match on the combined Maybe: just carries a NodeFactory for the overload,
                // nothing means no overload.
                return new PatternLazy<NMaybe, NExpr>() {
                  public final NExpr eval(final DecoratedNode context, NMaybe scrutineeIter) {
                    NMaybe scrutineeNode = scrutineeIter;
                    // The factory is pulled out of the just lazily, so it is not read until the
                    // transformed expression needs it.
                    if (scrutineeNode instanceof Pjust) {
                      final Thunk<NodeFactory<NExpr>> transformedProd = new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                        public final NodeFactory<NExpr> eval() {
                          return ((NodeFactory<NExpr>)Util.<Object>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()));
                        }
                      });
                      return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                        public final NExpr eval() {
                          new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                            public final NExpr eval() {
                              return (NExpr)fwrdFallback.eval();
                            }
                          });
                          return (NExpr)new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                            public final NExpr eval() {
                              final Thunk<NodeFactory<NExpr>> prodFactory = new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                                public final NodeFactory<NExpr> eval() {
                                  return ((NodeFactory<NExpr>)transformedProd.eval());
                                }
                              });
                              // transformedExpr pairs the host expression, undecorated through
                              // transformUndecorate, with the factory's result; both parts and the
                              // whole take this node's location.
                              return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_769_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // The factory is invoked with the two operands wrapped in
                                  // decExpr over the decorated children plus this node's location
                                  // as the annotation, and no extra arguments.
                                  return ((NodeFactory<NExpr>)prodFactory.eval()).invoke(new OriginContext(context.getNode(), null), new Object[] { new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return ((Alocation) Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
                                    }
                                  })), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return ((Alocation) Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
                                    }
                                  })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return ((Alocation) Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                    }
                                  })}, null);
                                }
                              }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return ((Alocation) Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                }
                              }));
                            }
                          }).eval();
                        }
                      }).eval();
                    } else if (scrutineeNode instanceof Pnothing) {
                      // With no overload on either type, the forward is simply the host
                      // expression, undecorated.
                      return ((NExpr)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_769_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr).undecorate());
                    } else {
                      // Any other Maybe production ends in the error.
                      return (NExpr)fwrdFallback.eval();
                    }
                  }
                }.eval(context, (NMaybe)fwrdMaybe.eval());
              }
            }).eval();
          }
        }).eval();
      }
    };
  }

  /**
   * Shared factory for building instances from argument arrays, for example by other productions
   * that take NodeFactory values.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  /**
   * Runtime type information for this production, used to rebuild instances from AST values and to
   * report child and annotation layout.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PorBitExpr> {
    /**
     * Rebuilds a node from an AST after checking, in order, the result type, the child count and
     * the annotation names; each child and the annotation are then reified in turn.
     */
    public PorBitExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Fails unless the requested result type unifies with Expr, since this production can only
      // build Expr.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orBitExpr AST.");
      // Exactly two child ASTs are required; both more and fewer are rejected.
      if (childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orBitExpr expected 2 child(ren), but got " + childASTs.length + ".");
      {
        final String[] expectedAnnotationNames = { "silver:core:location", };
        // The annotation names must equal exactly the single location name, in the same order and
        // with no extras.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orBitExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Start as null, but every path that reaches the constructor has assigned all three, since
      // each failed reify throws.
      Object c_lhs = null, c_rhs = null, a_silver_core_location = null;
      try {
        // The left child is reified as Expr; a failure is rethrown with the production name, child
        // name, the child count 2 and index 0, so the trace points at the operand.
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      }
      catch (final SilverException e) {
        // Index 0 identifies the lhs in the trace.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orBitExpr", "lhs", 2, 0, e);
      } try {
        // The right child is reified the same way, reported at index 1 on failure.
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orBitExpr", "rhs", 2, 1, e);
      } try {
        // The single annotation is reified as a Location; failures are reported by annotation
        // name.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      }
      catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orBitExpr", "silver:core:location", e);
      }
      // Uses the shortest constructor, so the rebuilt node has no origin and is not unique.
      return new PorBitExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    /**
     * Takes children and annotations positionally: children[0] is lhs, children[1] is rhs,
     * annos[0] is location.
     */
    public PorBitExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_lhs = children[counter];
      ++counter;
      final Object c_rhs = children[counter];
      ++counter;
      // The counter is reset because annotations are indexed from zero in their own array.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      ++counter;
      return new PorBitExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    /**
     * Same qualified name as getName on instances.
     */
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orBitExpr";
    }

    /**
     * Every instance belongs to the NExpr nonterminal.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * Signature text: two Expr children producing an Expr.
     */
    public String getTypeUnparse() {
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }

    /**
     * Must match the two entries of childTypes.
     */
    public int getChildCount() {
      return 2;
    }

    /**
     * Only the location annotation exists.
     */
    public int getAnnoCount() {
      return 1;
    }

    /**
     * occurs_inh is inherited from NExpr, so the list of inherited attributes is the
     * nonterminal's, not this production's.
     */
    public String[] getOccursInh() {
      return PorBitExpr.occurs_inh;
    }

    /**
     * Exposes the child type names declared above.
     */
    public String[] getChildTypes() {
      return PorBitExpr.childTypes;
    }

    /**
     * Exposes the same shared inherited equation rows used during decoration.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PorBitExpr.childInheritedAttributes;
    }
  }

  /**
   * Single shared Prodleton for all instances.
   */
  public static final RTTIManager.Prodleton<PorBitExpr> prodleton = new Prodleton();

  /**
   * Each instance reports the shared prodleton.
   */
  public RTTIManager.Prodleton<PorBitExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Builds instances from argument arrays for code that holds this production as a NodeFactory
   * value.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * The origin context is not used; children[0] and children[1] become lhs and rhs and
     * annotations[0] becomes location.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PorBitExpr(children[0], children[1], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Type of the factory as a function of two children and a location annotation: Expr, Expr
      // and Location applied in that order, returning Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location", }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    /**
     * Prints the qualified production name.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:orBitExpr";
    }
  }
}
