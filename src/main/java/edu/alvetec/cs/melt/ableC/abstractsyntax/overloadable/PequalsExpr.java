/*
 * Builds the expression node for `==` with two expression operands, `lhs` and `rhs`, plus a
 * location annotation, on a runtime that evaluates attributes lazily. The equations sit in static
 * tables that `initProductionAttributeDefinitions` fills and that every instance shares, so each
 * node only stores its two children. The equations cover pretty-printing, the control-statement
 * context, how the environment passes from `lhs` to `rhs`, the operand type locals and the forward
 * tree. The forward picks an overload from the left operand's type, then from the right operand's
 * type, then a rewrite through a negated `!=`, and otherwise falls back to the host equality; it
 * then wraps the result with qualifiers and warnings. `Prodleton` and `Factory` build instances
 * from reflected syntax trees or from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Node for one `==` expression. Per-instance state is just the two child slots and the location
 * passed to the superclass; every attribute equation is read from the static tables below.
 */
public final class PequalsExpr extends NExpr {
  /**
   * Child positions. They index `childInheritedAttributes` and match the `0`/`1` cases in
   * `getChild`, `getChildLazy` and every `childDecorated(0)`/`childDecorated(1)` call in the
   * equations, so the order must not change.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;

  /**
   * Declared nonterminal of each child, in child order, handed out by `Prodleton.getChildTypes`.
   * Its length of two must agree with `getNumberOfChildren`, `getChildCount` and the child-count
   * check in `reify`.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };

  /**
   * Count of local attributes on this production. It sizes every per-local array below, and each
   * local index used in the equations must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations, indexed by attribute number. A slot with no equation stays null, and
   * `getSynthesized` returns that null as is.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One inner table per child, indexed by inherited-attribute number. The static block below
   * allocates the inner arrays.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Per-local tables of inherited equations. The inner arrays for the `lType` and `rType` locals
   * must exist before `initProductionAttributeDefinitions` stores their `otherType` entries;
   * otherwise those stores throw `NullPointerException`.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations for the forward tree. This class stores nothing into it, so every slot
   * stays null.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Marks which locals are forwarding locals. Nothing here sets an entry, so every key reads
   * `false`.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Class initialisation runs this before any caller can reach
    // `initProductionAttributeDefinitions`, so the stores into the per-child tables for
    // `controlStmtContext` and `env` always find an allocated array.
    childInheritedAttributes[i_lhs] = new Lazy[num_inh_attrs];
    childInheritedAttributes[i_rhs] = new Lazy[num_inh_attrs];
  }

  /**
   * Each child slot holds either an unevaluated thunk or, once demanded through its getter, the
   * forced `NExpr` itself.
   */
  private Object child_lhs;
  private Object child_rhs;
  /**
   * Shared singletons for reflection and for positional construction. They carry no per-node
   * state, so one instance serves every node.
   */
  public static final RTTIManager.Prodleton<PequalsExpr> prodleton = new Prodleton();
  public static final NodeFactory<NExpr> factory = new Factory();

  /**
   * Every other constructor ends here. Only `isUniqueInvocation` and the location reach the
   * superclass, and the two children are stored unforced.
   */
  public PequalsExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }

  /**
   * Convenience form that fixes `isUniqueInvocation` to `false`.
   */
  public PequalsExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Convenience form that passes a null origin.
   */
  public PequalsExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Shortest form, used by `evalUndecorate`, `reify`, `constructDirect` and the `Factory`. It
   * yields a node with a null origin that is not a unique invocation.
   */
  public PequalsExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }

  
	/**
	 * `Util.demand` forces the slot if it still holds a thunk. Storing the result back means later
	 * calls return the cached node without evaluating again.
	 */
	public final NExpr getChild_lhs() {
    final NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)common.Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }
	
	/**
	 * Same forcing and caching as `getChild_lhs`, applied to the right operand.
	 */
	public final NExpr getChild_rhs() {
    final NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)common.Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }
	

  /**
   * Returns forced children through the caching getters. Any index other than `0` or `1` gives
   * `null` rather than an exception.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_lhs();
      case 1:
        return this.getChild_rhs();
      default:
        return null;
    }
  }

  /**
   * Unlike `getChild`, this hands back whatever the slot holds, possibly an unevaluated thunk, and
   * never forces or caches it. Indexes outside `0..1` give `null`.
   */
  @Override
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
   * Neither child has a decoration site, so every index, valid or not, yields `null`.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  /**
   * Fixed at two. It must stay equal to the length of `childTypes` and to the child count that
   * `reify` checks.
   */
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Direct lookup in the shared table. An attribute without an equation here returns `null`, and
   * the caller then has to look elsewhere, for example through the forward.
   */
  @Override
  public Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds a plain node from the decorated context's undecorated children, passed lazily, and
   * reuses this node's location annotation. The rebuilt node goes through the four-argument
   * constructor, so it is not a unique invocation.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PequalsExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }

  /**
   * Always `true`: attributes this production does not define are answered by the tree that
   * `evalForward` builds.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward from the inside out. The innermost part is the `fwrd` local, undecorated.
   * It is wrapped by `wrapQualifiedExpr` with the `injectedQualifiers` local, and that is wrapped
   * by `wrapWarnExpr` with the `lerrors` local. Both wrappers get this node's location. Locals are
   * passed with `localAsIsLazy` and the inner wrapper sits in a thunk, so nothing is computed
   * until the wrappers demand it.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr), common.Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_978_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // `getTermThatWasDecorated` on the context gives back this `==` term, and its location
            // annotation is read. The inner wrapper thus reports the same source span as the
            // original expression.
            return ((silver.core.Alocation)(common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
          }
        }));
      }
    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The outer `wrapWarnExpr` gets the same location, computed the same way, so both wrapper
        // layers point at the `==` expression.
        return ((silver.core.Alocation)(common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
      }
    }));
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Returns the shared, never-filled forward table, so the forward tree gets no inherited
    // equations from this class.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    // Indexed by local number. A key at or above `num_local_attrs` throws
    // `ArrayIndexOutOfBoundsException`.
    return localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    // Returns the local's equation from the shared table. For the collection locals (`lerrors`,
    // `runtimeMods`, `injectedQualifiers`), that slot must already hold the collection object
    // whose base is set in `initProductionAttributeDefinitions`.
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    // Reads the local-name table. This class writes no entries into it.
    return occurs_local[index];
  }

  /**
   * Qualified production name. The same string is returned by `Prodleton.getName` and
   * `Factory.toString`, and appears in the `reify` error messages.
   */
  public final String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:equalsExpr";
  }

  @Override
  public final TypeRep getType() {
    // The node's type is the `Expr` nonterminal with no type arguments.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Stores every equation of this production into the static tables. It must run once before any
   * node of this production is decorated, because a slot not yet filled reads as `null`. Each
   * equation is a `Lazy` evaluated against the decorated node passed in as `context`, so defining
   * it here evaluates nothing.
   */
  static void initProductionAttributeDefinitions() {
    // The left operand gets the enclosing `controlStmtContext` unchanged.
    childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); 
      }
    };

    // The right operand gets the same unchanged `controlStmtContext`, so both operands see
    // identical statement context.
    childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); 
      }
    };

    // Pretty-prints as a parenthesised concatenation of: left printout, space, the text `==`,
    // space, right printout. For example, operands printing as `x` and `f(y)` give `(x == f(y))`.
    // Because it always adds parentheses, nested comparisons print without ambiguity. The
    // operands' `pp` values are fetched lazily with `childDecoratedSynthesizedLazy`.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("==")), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new common.ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
          }
        }));
      }
    };

    ((common.CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            // The environment is fetched inside a thunk and forced once, when the match below
            // starts.
            final common.Thunk<DecoratedNode> envScrutinee = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                // Decorates the inherited `controlStmtContext` with this node as parent and no
                // inherited attributes, then reads its `returnType`. This is evaluated only on the
                // `emptyEnv_i` branch.
                final common.Thunk<silver.core.NMaybe> returnTypeMaybe = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                  public final silver.core.NMaybe eval() {
                    return (silver.core.NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    final common.Thunk<common.ConsCell> failure = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> innerFailure = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:948:13\n")));
                              }
                            });
                            return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)innerFailure.eval();
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    return new common.PatternLazy<DecoratedNode, common.ConsCell>() {
                      public final common.ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        // Follows `forward()` until the environment node matches. For example, an
                        // environment that forwards to `emptyEnv_i` after one step fails the type
                        // test on the first pass, has a forward, moves on, and matches on the
                        // second pass. A node that matches nothing and has no forward ends the
                        // loop through `failure`.
                        while(true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          if(scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
                            return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                final common.Thunk<common.ConsCell> nilEnvFailure = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)failure.eval();
                                  }
                                });
                                return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
                                  public final common.ConsCell eval(final DecoratedNode context, silver.core.NMaybe scrutineeIter) {
                                    final silver.core.NMaybe scrutineeNode = scrutineeIter;
                                    // `nothing` gives the empty list directly. Any other `Maybe`
                                    // goes through `nilEnvFailure`, which defers to the shared
                                    // `failure` thunk.
                                    if(scrutineeNode instanceof silver.core.Pnothing) {
                                      return common.ConsCell.nil;
                                    } else {
                                      return (common.ConsCell)nilEnvFailure.eval();
                                    }
                                  }
                                }.eval(context, (silver.core.NMaybe)returnTypeMaybe.eval());
                              }
                            }).eval();
                          } else {
                            if(!scrutineeIter.getNode().hasForward()) {
                              return (common.ConsCell)failure.eval();
                            }
                            scrutineeIter = scrutineeIter.forward();
                          }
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

    ((common.CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            final common.Thunk<DecoratedNode> envScrutinee = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                final common.Thunk<silver.core.NMaybe> returnTypeMaybe = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                  public final silver.core.NMaybe eval() {
                    return (silver.core.NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    final common.Thunk<common.ConsCell> failure = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> innerFailure = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:951:17\n")));
                              }
                            });
                            return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)innerFailure.eval();
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Same forward-following loop as in the `lerrors` base. Only the error text
                    // differs.
                    return new common.PatternLazy<DecoratedNode, common.ConsCell>() {
                      public final common.ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while(true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          if(scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
                            return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                final common.Thunk<common.ConsCell> nilEnvFailure = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)failure.eval();
                                  }
                                });
                                return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
                                  public final common.ConsCell eval(final DecoratedNode context, silver.core.NMaybe scrutineeIter) {
                                    final silver.core.NMaybe scrutineeNode = scrutineeIter;
                                    if(scrutineeNode instanceof silver.core.Pnothing) {
                                      return common.ConsCell.nil;
                                    } else {
                                      return (common.ConsCell)nilEnvFailure.eval();
                                    }
                                  }
                                }.eval(context, (silver.core.NMaybe)returnTypeMaybe.eval());
                              }
                            }).eval();
                          } else {
                            if(!scrutineeIter.getNode().hasForward()) {
                              return (common.ConsCell)failure.eval();
                            }
                            scrutineeIter = scrutineeIter.forward();
                          }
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

    // Applies the `runtimeMods` collection to both operands with `applyLhsRhsMods`. It passes the
    // already decorated children, so the mods work on the same decorated operands that the other
    // equations use.
    localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_952_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
      }
    };

    ((common.CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            final common.Thunk<DecoratedNode> envScrutinee = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                final common.Thunk<silver.core.NMaybe> returnTypeMaybe = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                  public final silver.core.NMaybe eval() {
                    return (silver.core.NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    final common.Thunk<common.ConsCell> failure = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> innerFailure = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:955:24\n")));
                              }
                            });
                            return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)innerFailure.eval();
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Third copy of the environment match. It keeps the same order: it tries the
                    // `emptyEnv_i` test first, and only then tries the node's forward.
                    return new common.PatternLazy<DecoratedNode, common.ConsCell>() {
                      public final common.ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while(true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          if(scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
                            return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                final common.Thunk<common.ConsCell> nilEnvFailure = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell)failure.eval();
                                  }
                                });
                                return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
                                  public final common.ConsCell eval(final DecoratedNode context, silver.core.NMaybe scrutineeIter) {
                                    final silver.core.NMaybe scrutineeNode = scrutineeIter;
                                    if(scrutineeNode instanceof silver.core.Pnothing) {
                                      return common.ConsCell.nil;
                                    } else {
                                      return (common.ConsCell)nilEnvFailure.eval();
                                    }
                                  }
                                }.eval(context, (silver.core.NMaybe)returnTypeMaybe.eval());
                              }
                            }).eval();
                          } else {
                            if(!scrutineeIter.getNode().hasForward()) {
                              return (common.ConsCell)failure.eval();
                            }
                            scrutineeIter = scrutineeIter.forward();
                          }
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

    // The right operand sees the left operand's definitions: its environment is `addEnv(lhs.defs,
    // env given to lhs)`. For example, if the parent environment is `E` and `lhs` produces
    // definitions `D`, then `rhs` is decorated with `addEnv(D, E)`. Because of this ordering,
    // anything `lhs` defines is visible to `rhs`, but not the other way round.
    childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        }));
      }
    };

    // The left operand gets the parent environment unchanged. The `rhs` equation above reads it
    // back through `childDecorated(0)`.
    childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); 
      }
    };

    // `lType` is the left operand's `typerep`. As a local it is decorated with the `otherType`
    // equation below, which makes its overload attributes available.
    localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_960_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // Gives `lType` the right operand's type, undecorated, as `otherType`, so lookups on the left
    // type can depend on the right type. `lType` and `rType` refer to each other, but each
    // equation only takes the other's undecorated value lazily, which avoids a loop.
    localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_960_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_962_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr).undecorate());
      }
    };

    // `rType` is the right operand's `typerep`, decorated as a local in the same way as `lType`.
    localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_962_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // Mirror of the `lType` equation: `rType` receives the left type, undecorated, as its
    // `otherType`.
    localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_962_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_960_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr).undecorate());
      }
    };

    // When either side overloads !=, rewrite == as the negation of that overloaded !=
    localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_965_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr] = new Lazy() {
      // Yields `nothing` only when both `lNotEqualsProd` on `lType` and `rNotEqualsProd` on
      // `rType` are `nothing`. If either is `just`, it yields `just` of a fresh lambda. The lambda
      // does not call the production that was found; it builds a new `notEqualsExpr`.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (!((java.lang.Boolean)((silver.core.NMaybe)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_960_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && !((java.lang.Boolean)((silver.core.NMaybe)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_962_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) ? new silver.core.Pnothing(false) : new silver.core.Pjust(false, new common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
          @Override
          public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
            // Reads `args[0]` as left, `args[1]` as right and `args[2]` as location, and uses the
            // location for both the inner and the outer node. For example, `(a, b, loc)` becomes
            // `notExpr(notEqualsExpr(a, b, loc), loc)`. Each argument is read through a thunk, so
            // `demandIndex` runs only when that child is needed.
            return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PnotExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PnotEqualsExpr(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return common.Util.demandIndex(args, 0);
              }
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return common.Util.demandIndex(args, 1);
              }
            }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return common.Util.demandIndex(args, 2);
              }
            })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return common.Util.demandIndex(args, 2);
              }
            }));
          }

          @Override
          public final TypeRep getType() {
            // Describes the lambda as a function of three positional parameters (`Expr`, `Expr`,
            // `Location`) returning `Expr`, with no named parameters. This differs from `Factory`,
            // which takes the location as a named annotation.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
          }

          @Override
          public final String toString() {
            // Fixed label that identifies this lambda when it is printed.
            return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:969:7";
          }
        });
      }
    };

    // `host` is the injectable-level equality over both operands. Each operand is wrapped in
    // `decExpr` around its decorated child, so the attributes already computed for the children
    // carry over. Each `decExpr` takes its child's own location, and the outer node takes this
    // `==` node's location.
    localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_973_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PequalsExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((silver.core.Alocation)(common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0))))).getAnno_silver_core_location();
          }
        })), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((silver.core.Alocation)(common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1))))).getAnno_silver_core_location();
          }
        })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((silver.core.Alocation)(common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
          }
        }));
      }
    };

    // Chooses the forward. `orElse` keeps the first `just` it finds, in this order: `lEqualsProd`
    // on the left type, then `rEqualsProd` on the right type, then `rewriteProd`. For example, if
    // the left type gives `nothing`, the right type gives `just(g)`, and the rewrite would also
    // apply, then `g` is chosen.
    localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_978_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
          public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
            final common.Thunk<silver.core.NMaybe> maybeScrutinee = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
              public final silver.core.NMaybe eval() {
                return (silver.core.NMaybe)silver.core.PorElse.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_960_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                  }
                }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return silver.core.PorElse.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_962_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                      }
                    }), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_965_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr));
                  }
                }));
              }
            });
            return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
              public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
                final common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> failure = new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
                  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
                    return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)common.Util.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:979:4\n")));
                  }
                });
                // Matches the chosen `Maybe`. A `just` holding a factory produces a
                // `transformedExpr`. `nothing` produces the host equality. Any other value raises
                // an error through `Perror`.
                return new common.PatternLazy<silver.core.NMaybe, edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
                  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval(final DecoratedNode context, silver.core.NMaybe scrutineeIter) {
                    final silver.core.NMaybe scrutineeNode = scrutineeIter;
                    if(scrutineeNode instanceof silver.core.Pjust) {
                      // Extracts the factory held by the `just`. It is fetched lazily and is
                      // invoked only when the transformed child of `transformedExpr` is demanded.
                      final common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>> prodFactory = new common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>(new common.Thunk.Evaluable<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>() {
                        public final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> eval() {
                          return (common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>)common.Util.<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());
                        }
                      });
                      return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
                        public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
                          new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
                            public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
                              return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)failure.eval();
                            }
                          });
                          return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>() {
                            public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
                              final common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>> transformFactory = new common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>(new common.Thunk.Evaluable<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>() {
                                public final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> eval() {
                                  return (common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>)prodFactory.eval();
                                }
                              });
                              // The first child of `transformedExpr` is the undecorated host
                              // equality. The second is the chosen factory applied positionally to
                              // (`decExpr` of lhs, `decExpr` of rhs, location), with no named
                              // arguments. If the factory came from `rewriteProd`, this second
                              // child is `notExpr(notEqualsExpr(...))`.
                              return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr(false, common.Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_973_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return ((common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>)transformFactory.eval()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return ((silver.core.Alocation)(common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0))))).getAnno_silver_core_location();
                                    }
                                  })), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return ((silver.core.Alocation)(common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1))))).getAnno_silver_core_location();
                                    }
                                  })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return ((silver.core.Alocation)(common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
                                    }
                                  })}, null);
                                }
                              }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // The `transformedExpr` node itself carries this `==` node's
                                  // location, the same value passed as the third factory argument.
                                  return ((silver.core.Alocation)(common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
                                }
                              }));
                            }
                          }).eval();
                        }
                      }).eval();
                    } else {
                      if(scrutineeNode instanceof silver.core.Pnothing) {
                        // With no overload and no rewrite, the forward is the undecorated
                        // injectable equality from the `host` local.
                        return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_973_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr).undecorate();
                      } else {
                        return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)failure.eval();
                      }
                    }
                  }
                }.eval(context, (silver.core.NMaybe)maybeScrutinee.eval());
              }
            }).eval();
          }
        }).eval();
      }
    };
  }

  /**
   * Reflection descriptor for this production. It rebuilds nodes from syntax trees, constructs
   * them from arrays, and reports the production's signature and tables.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PequalsExpr> {
    @Override
    public PequalsExpr reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled. With `-ea` off, a mismatched annotation
      // array is caught later by the name comparison or by indexing.
      assert annotationNames.length == annotationASTs.length;

      final Object c_lhs;
      final Object c_rhs;
      final Object a_silver_core_location;
      
      int ia_silver_core_location = 0;

      // check result type
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // `unify` succeeds when the requested type can be made equal to `Expr`. Otherwise the node
      // would be built under a type its caller does not expect, so this throws.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:equalsExpr AST.");
      }

      // Assert the number of children here equals the number of children on the production signature.
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:equalsExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }

      // Assert the annotation names here line up with the annotation names on the production signature.
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:equalsExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
        
      try {
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:equalsExpr", "lhs", 2, 0, e);
      }
      
        
      try {
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:equalsExpr", "rhs", 2, 1, e);
      }
      
        
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:equalsExpr", "silver:core:location", e);
      }
      

      return new PequalsExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    @Override
    public PequalsExpr constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object c_lhs = children[counter];

      counter++;
      final Object c_rhs = children[counter];

      counter = 0;
      final Object a_silver_core_location = annos[counter];

      return new PequalsExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:equalsExpr";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      // Links the production to the `Expr` nonterminal descriptor shared by every `Expr`
      // production.
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text: a production from two `host:Expr` children to a `host:Expr`, written the
      // way the reflection tools display it.
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }

    @Override
    public int getChildCount() {
      // The child count of two and the annotation count of one below must agree with the `reify`
      // checks and with `constructDirect`.
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 1;
    }

    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      // Exposes the same table that `initProductionAttributeDefinitions` fills, so reflective
      // users see this production's child equations.
      return childInheritedAttributes;
    }
  }
  
  @Override
  public RTTIManager.Prodleton<PequalsExpr> getProdleton() {
    // Returns the shared descriptor, so every node of this production reports the same reflection
    // object.
    return prodleton;
  }

  /**
   * Positional constructor used when the production is passed around as a function value. It reads
   * `children[0]` as lhs, `children[1]` as rhs and `annotations[0]` as location, and stores the
   * children unforced.
   */
  public final static class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PequalsExpr(children[0], children[1], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a function with two positional `Expr` parameters and a named `location`
      // parameter of type `Location`, returning `Expr`. The `Location` argument comes after both
      // `Expr` arguments, matching the array order `invoke` reads.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    @Override
    public final String toString() {
      // Prints the qualified production name, the same string as `getName`.
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:equalsExpr";
    }
  }
}
