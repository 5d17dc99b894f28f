/*
 * Defines the tree node for a shift-left compound assignment, printed as lhs <<= rhs, with two
 * expression children and a location annotation; most behaviour is reached by forwarding.
 * Decoration reads static tables indexed by attribute number, which
 * initProductionAttributeDefinitions fills once. Both children get env and controlStmtContext
 * unchanged, pp is built from the children's pp, and four locals are defined. The forward is a
 * host lshEqExpr whose operands come from the modLhsRhs local, wrapped in the injectedQualifiers
 * local and then in the errors local. Factory and Prodleton build instances from positional arrays
 * or from reified ASTs, and the AST path checks arity and annotation names.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;

/**
 * Instances hold only the two children and the location; every attribute definition lives in the
 * shared static tables below, so all nodes of this production behave alike.
 */
public final class PlshEqExpr extends NExpr {
  /**
   * Child indices used by getChild, getChildLazy, the inherited-attribute rows and the Factory and
   * Prodleton arrays; lhs must stay at 0 and rhs at 1 in all of them.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  /**
   * Type names of the children, in child-index order, returned by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
  };
  /**
   * Size of every per-local table below; the local indices used in
   * initProductionAttributeDefinitions must fall below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshEqExpr;
  public static final String[] occurs_local = new String[PlshEqExpr.num_local_attrs];
  /**
   * One slot per synthesized attribute of NExpr; a slot left null has no equation here, so the
   * value is expected to come through the forward.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Outer index is the child index (two children); each row is allocated in the static block below
   * and indexed by inherited-attribute number.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[PlshEqExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PlshEqExpr.num_local_attrs];
  /**
   * Per-local rows of inherited attributes; no row is allocated in this file, so each entry stays
   * null unless set elsewhere.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PlshEqExpr.num_local_attrs][];
  /**
   * Inherited attributes given to the forward tree; no entries are set here, so each slot stays
   * null unless set elsewhere.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * Marks which locals are forwarding locals; nothing here sets a flag, so all stay false unless
   * set elsewhere.
   */
  public static final boolean[] localIsForward = new boolean[PlshEqExpr.num_local_attrs];
  public static final int[] childInhContextTypeVars = 
     new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[PlshEqExpr.num_local_attrs];
  static {
    // Rows must exist before initProductionAttributeDefinitions stores the env and
    // controlStmtContext equations into them, or those stores would throw a NullPointerException.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Each field holds either an unevaluated thunk or, once a getter has forced it, the NExpr
   * itself.
   */
  private Object child_lhs;
  private Object child_rhs;
  /**
   * The origin argument is not stored or passed on by this constructor; isUniqueInvocation and the
   * location go to the NExpr superclass.
   */
  public PlshEqExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }

  /**
   * The remaining constructors fill in defaults: isUniqueInvocation is false, origin is null, or
   * both.
   */
  public PlshEqExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }

  public PlshEqExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }

  public PlshEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Util.demand forces the child if it is still lazy, and the result is written back to the field.
   * Later calls then return the same NExpr without forcing again.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr) Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }

  /**
   * Same force-and-cache step as getChild_lhs, for the right operand.
   */
  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr) Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }

  /**
   * Forces the child through its typed getter; any index other than 0 or 1 gives null rather than
   * an exception.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_lhs();
    case 1: return getChild_rhs();
    default: return null;
    }
  }

  /**
   * Returns the field as it stands, which may be an unforced thunk or an already cached NExpr;
   * nothing is evaluated.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_lhs;
    case 1: return child_rhs;
    default: return null;
    }
  }

  /**
   * No child has a decoration site in this production, so every index gives null.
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
   * Looks up the static equation for the attribute index, so the result is null for attributes
   * defined only through the forward.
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
   * Rebuilds an undecorated copy from the undecorated forms of the context's two children, reusing
   * this node's location. The copy takes the four-argument constructor, so origin is null and
   * isUniqueInvocation is false.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PlshEqExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }

  /**
   * Always true, so attributes without an equation here are looked up on the tree built by
   * evalForward.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds wrapWarnExpr(errors, wrapQualifiedExpr(injectedQualifiers, host lshEqExpr(fst, snd,
   * loc), loc), loc). fst and snd are taken from the modLhsRhs local, and loc is this node's own
   * location.
   */
  public Node evalForward(final common.DecoratedNode context) {
    // The errors local is passed lazily through localAsIsLazy, and the inner expression is a
    // Thunk, so neither is computed until the wrapper demands it.
    return PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshEqExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {

      public final Object eval() {
        // The inner host lshEqExpr is built with isUniqueInvocation false, and its operands are
        // thunks, so modLhsRhs is only computed when an operand is demanded.
        return PwrapQualifiedExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshEqExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlshEqExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            // modLhsRhs is cast to a pair-like value with fst and snd annotations; fst becomes the
            // new left operand.
            return Util.uncheckedCast((((silver.core.Afst)(context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_162_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshEqExpr))).getAnno_silver_core_fst()));
          }
        })
        , new Thunk<Object>(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            // The snd annotation of the same modLhsRhs value becomes the new right operand.
            return Util.uncheckedCast((((silver.core.Asnd)(context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_162_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshEqExpr))).getAnno_silver_core_snd()));
          }
        })
        , new Thunk<Object>(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            // getTermThatWasDecorated recovers this node from the context, so the inner lshEqExpr
            // keeps the original expression's location; the same lookup supplies loc to both
            // wrappers below.
            return (((silver.core.Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location());
          }
        })
        ), new Thunk<Object>(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            return (((silver.core.Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location());
          }
        })
        );
      }
    })
    , new Thunk<Object>(new Thunk.Evaluable<Object>() {

      public final Object eval() {
        // Location for the outer wrapWarnExpr; all three constructed nodes share one source
        // location.
        return (((silver.core.Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location());
      }
    })
    );
  }

  /**
   * The static table, shared by every instance of this production.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  /**
   * Index is a local-attribute number below num_local_attrs; the errors, runtimeMods and
   * injectedQualifiers slots hold collection attributes whose base is set in
   * initProductionAttributeDefinitions.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  /**
   * Matches the length of the occurs_local, localAttributes and localDecSites tables.
   */
  public final int getNumberOfLocalAttrs() {
    return PlshEqExpr.num_local_attrs;
  }

  /**
   * Reads occurs_local, which this file allocates but does not fill, so entries are null unless
   * set elsewhere.
   */
  public final String getNameOfLocalAttr(final int index) {
    return PlshEqExpr.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshEqExpr";
  }

  /**
   * Every instance reports the host Expr type, the same type the Prodleton checks against in
   * reify.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Fills the static tables with this production's equations. It must run after the child rows are
   * allocated and after the three collection-attribute slots hold CollectionAttribute objects,
   * since those are cast and given a base here. Until it runs, lookups in the tables return null.
   */
  static void initProductionAttributeDefinitions() {
    // Left child's env is this node's inherited env, passed through unchanged.
    PlshEqExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Right child gets the same env as the left one.
    PlshEqExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // controlStmtContext is copied down to the left child unchanged.
    PlshEqExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Right child receives the same controlStmtContext.
    PlshEqExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // pp is defined here rather than through the forward, so printing shows the original <<= form.
    PlshEqExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Example: with a left pp of x and a right pp of 2, the five pieces concatenate to x <<=
        // 2, and parens wraps that as (x <<= 2).
        return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            // Each child's pp is read lazily from its decorated form, so printing a child happens
            // only when the concatenation needs it.
            return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {

              public final Object eval() {
                return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
              }
            })
            , new common.ConsCell(new silver.langutil.pp.Ptext(false, new StringCatter("<<=")), new common.ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {

              public final Object eval() {
                return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
              }
            })
            , new common.ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
          }
        }));
      }
    };
    ((CollectionAttribute)PlshEqExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshEqExpr]).setBase(new Lazy() {

      // Base value of the errors collection. The match takes env first, following forwards until
      // it reaches an emptyEnv_i node. It then takes the returnType of the decorated
      // controlStmtContext and checks it against nothing. A full match yields the empty list, and
      // every fallback path also ends in the empty list, so this base is empty in all cases.
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

          public final ConsCell eval() {
            // Scrutinee for the outer match: the inherited env, wrapped so it is only read when
            // the match starts.
            final Thunk<DecoratedNode> __SV_LOCAL_6712___match_expr_6713 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

              public final ConsCell eval() {
                // controlStmtContext is decorated with no inherited attributes, and its returnType
                // is read as a Maybe. It is only forced once env has matched emptyEnv_i.
                final Thunk<NMaybe> __SV_LOCAL_6717___match_expr_6718 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                  public final ConsCell eval() {
                    // Shared fallback for both levels of the match; when forced it returns the
                    // empty list, not the error built beside it.
                    final Thunk<ConsCell> __SV_LOCAL_6723___match_fail_6724 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                      public final ConsCell eval() {
                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                          public final ConsCell eval() {
                            final Thunk<ConsCell> __SV_LOCAL_6720___match_fail_6719 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                return (ConsCell)Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:158:13\n")));
                              }
                            });
                            // The fallback's result is this thunk's value, common.ConsCell.nil.
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                  public final ConsCell eval() {
                                    return (ConsCell)__SV_LOCAL_6720___match_fail_6719.eval();
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Matches the env by walking it: each step either recognises emptyEnv_i, moves
                    // to the forward, or gives up to the fallback.
                    return new PatternLazy<DecoratedNode, ConsCell>() {

                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        loop_match_6727:
                        for (;;) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          // Only an emptyEnv_i node, reached directly or through forwards, goes on
                          // to the inner Maybe match.
                          if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                final Thunk<ConsCell> __SV_LOCAL_6730___match_fail_6731 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                  public final ConsCell eval() {
                                    return (ConsCell)__SV_LOCAL_6723___match_fail_6724.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {

                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    match_match_6728:
                                    {
                                      final NMaybe scrutineeNode = scrutineeIter;
                                      // nothing is the only returnType that matches; any other
                                      // value goes to the fallback, which also gives the empty
                                      // list.
                                      if (scrutineeNode instanceof silver.core.Pnothing) {
                                        return common.ConsCell.nil;
                                      }
                                      return (ConsCell)__SV_LOCAL_6730___match_fail_6731.eval();
                                    }
                                  }
                                }.eval(context, ((NMaybe)__SV_LOCAL_6717___match_expr_6718.eval()));
                              }
                            }).eval();
                          }
                          // A node that is not emptyEnv_i but forwards is replaced by its forward
                          // and tested again, so a chain of forwards is followed until it reaches
                          // emptyEnv_i or a node without a forward.
                          if (scrutineeIter.getNode().hasForward()) {
                            scrutineeIter = scrutineeIter.forward();
                            continue loop_match_6727;
                          }
                          // Reached when the walk ends on a node with no forward; the result is
                          // the fallback's empty list.
                          return (ConsCell)__SV_LOCAL_6723___match_fail_6724.eval();
                        }
                      }
                    }.eval(context, ((DecoratedNode)__SV_LOCAL_6712___match_expr_6713.eval()));
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    })
    ;
    ((CollectionAttribute)PlshEqExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshEqExpr]).setBase(new Lazy() {

      // Base of runtimeMods, using the same env and returnType match as the errors base. It is the
      // empty list on every path. This local feeds applyLhsRhsMods in modLhsRhs, so anything the
      // collection adds changes the forwarded operands.
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

          public final ConsCell eval() {
            // Env is wrapped in a thunk and read only when the match below starts.
            final Thunk<DecoratedNode> __SV_LOCAL_6732___match_expr_6733 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

              public final ConsCell eval() {
                // returnType is read from controlStmtContext decorated with no inherited
                // attributes, and only once env has matched.
                final Thunk<NMaybe> __SV_LOCAL_6737___match_expr_6738 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                  public final ConsCell eval() {
                    final Thunk<ConsCell> __SV_LOCAL_6743___match_fail_6744 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                      public final ConsCell eval() {
                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                          public final ConsCell eval() {
                            final Thunk<ConsCell> __SV_LOCAL_6740___match_fail_6739 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                return (ConsCell)Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:161:17\n")));
                              }
                            });
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                  public final ConsCell eval() {
                                    return (ConsCell)__SV_LOCAL_6740___match_fail_6739.eval();
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Same walk as in the errors base: emptyEnv_i leads to the Maybe test, a
                    // forwarding node is replaced by its forward, and anything else falls back to
                    // the empty list.
                    return new PatternLazy<DecoratedNode, ConsCell>() {

                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        loop_match_6746:
                        for (;;) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          // Only emptyEnv_i reaches the test of returnType against nothing.
                          if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                final Thunk<ConsCell> __SV_LOCAL_6750___match_fail_6751 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                  public final ConsCell eval() {
                                    return (ConsCell)__SV_LOCAL_6743___match_fail_6744.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {

                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    match_match_6748:
                                    {
                                      final NMaybe scrutineeNode = scrutineeIter;
                                      if (scrutineeNode instanceof silver.core.Pnothing) {
                                        return common.ConsCell.nil;
                                      }
                                      return (ConsCell)__SV_LOCAL_6750___match_fail_6751.eval();
                                    }
                                  }
                                }.eval(context, ((NMaybe)__SV_LOCAL_6737___match_expr_6738.eval()));
                              }
                            }).eval();
                          }
                          // A node that is not emptyEnv_i is replaced by its forward, when it has
                          // one, and retried.
                          if (scrutineeIter.getNode().hasForward()) {
                            scrutineeIter = scrutineeIter.forward();
                            continue loop_match_6746;
                          }
                          return (ConsCell)__SV_LOCAL_6743___match_fail_6744.eval();
                        }
                      }
                    }.eval(context, ((DecoratedNode)__SV_LOCAL_6732___match_expr_6733.eval()));
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    })
    ;
    // modLhsRhs holds the result of applying runtimeMods to the two decorated children;
    // evalForward reads its fst and snd as the forwarded operands.
    PlshEqExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_162_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshEqExpr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // runtimeMods and both children are passed lazily, so none is evaluated until
        // applyLhsRhsMods uses it.
        return PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshEqExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
      }
    };
    ((CollectionAttribute)PlshEqExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lshEqExpr]).setBase(new Lazy() {

      // Base of injectedQualifiers, matched the same way as the errors and runtimeMods bases and
      // empty on every path. The collection's value is what wrapQualifiedExpr receives in the
      // forward.
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

          public final ConsCell eval() {
            // Env becomes the match scrutinee, read only when the match is forced.
            final Thunk<DecoratedNode> __SV_LOCAL_6752___match_expr_6753 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {

              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

              public final ConsCell eval() {
                // The Maybe to test is controlStmtContext's returnType, decorated with no
                // inherited attributes and computed only if env matches emptyEnv_i.
                final Thunk<NMaybe> __SV_LOCAL_6757___match_expr_6758 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                  public final ConsCell eval() {
                    final Thunk<ConsCell> __SV_LOCAL_6763___match_fail_6764 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                      public final ConsCell eval() {
                        return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                          public final ConsCell eval() {
                            final Thunk<ConsCell> __SV_LOCAL_6760___match_fail_6759 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                return (ConsCell)Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:165:24\n")));
                              }
                            });
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                  public final ConsCell eval() {
                                    return (ConsCell)__SV_LOCAL_6760___match_fail_6759.eval();
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Walks env through forwards in search of emptyEnv_i, falling back to the
                    // empty list when none is found.
                    return new PatternLazy<DecoratedNode, ConsCell>() {

                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        loop_match_6766:
                        for (;;) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
                            return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                final Thunk<ConsCell> __SV_LOCAL_6770___match_fail_6771 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                  public final ConsCell eval() {
                                    return (ConsCell)__SV_LOCAL_6763___match_fail_6764.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {

                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    match_match_6768:
                                    {
                                      final NMaybe scrutineeNode = scrutineeIter;
                                      if (scrutineeNode instanceof silver.core.Pnothing) {
                                        return common.ConsCell.nil;
                                      }
                                      return (ConsCell)__SV_LOCAL_6770___match_fail_6771.eval();
                                    }
                                  }
                                }.eval(context, ((NMaybe)__SV_LOCAL_6757___match_expr_6758.eval()));
                              }
                            }).eval();
                          }
                          // When the current env node is not emptyEnv_i, the walk continues from
                          // its forward if it has one.
                          if (scrutineeIter.getNode().hasForward()) {
                            scrutineeIter = scrutineeIter.forward();
                            continue loop_match_6766;
                          }
                          // No forward left and no match, so the fallback's empty list is
                          // returned.
                          return (ConsCell)__SV_LOCAL_6763___match_fail_6764.eval();
                        }
                      }
                    }.eval(context, ((DecoratedNode)__SV_LOCAL_6752___match_expr_6753.eval()));
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    })
    ;
  }

  /**
   * Builds nodes from positional arrays for generic construction by production value.
   */
  public static final class Factory extends NodeFactory<NExpr> {

    /**
     * The origin context is not used; children must hold at least two entries and annotations at
     * least one, or indexing throws.
     */
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Position 0 is lhs, position 1 is rhs, and the single annotation is the location.
      return new PlshEqExpr(children[0], children[1], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Describes a function of two Expr arguments plus a named location annotation of type
      // Location, returning Expr; the applications list the argument types in that order, then the
      // result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }
      ), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshEqExpr";
    }
  }

  /**
   * Runtime type information for the production: reflection-based construction, child and
   * annotation counts, and access to the static tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PlshEqExpr> {

    /**
     * Builds a node from reified ASTs. The steps run in order: check the result type, the child
     * count and the annotation names, then reify lhs, rhs and the location. Each failure raises a
     * SilverError or a trace exception that names the production.
     */
    public PlshEqExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled; the later annotationASTs[0] access relies
      // on both arrays having the single expected entry.
      assert annotationNames.length == annotationASTs.length;
      Object c_lhs = null;
      Object c_rhs = null;
      Object a_silver_core_location = null;
      int ia_silver_core_location = 0;
      // Production's own type; the caller's requested type must unify with it.
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // A request for a type that does not unify with host Expr is rejected before any child is
      // reified.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshEqExpr AST.");
      // Exactly two child ASTs are accepted; more or fewer raise a SilverError.
      if (childASTs.length != 2)
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals compares length and each element in order, so the only accepted annotation
      // list is the single silver:core:location entry; an empty list or extra names are rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshEqExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // A failure reifying lhs is rethrown as ChildReifyTraceException carrying the child name,
      // the count 2 and index 0, which locate the failure in the tree.
      try {
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshEqExpr", "lhs", 2, 0, e);
      }
      // Same wrapping for rhs, with index 1.
      try {
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshEqExpr", "rhs", 2, 1, e);
      }
      // Annotation failures are rethrown as AnnotationReifyTraceException naming the location
      // annotation.
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshEqExpr", "silver:core:location", e);
      }
      // The reified children are passed as already built values, so the getters' demand step just
      // returns them.
      return new PlshEqExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    /**
     * Builds a node from positional arrays, with no type or count checks beyond what array
     * indexing enforces.
     */
    public PlshEqExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_lhs = children[counter];
      counter += 1;
      final Object c_rhs = children[counter];
      counter += 1;
      // The counter restarts at 0 because annotations are numbered separately from children.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter += 1;
      return new PlshEqExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:lshEqExpr";
    }

    /**
     * Links the production to NExpr's shared nonterminal record.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * Signature text of the production: two host Expr children and a host Expr result.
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

    public String[] getOccursInh() {
      return PlshEqExpr.occurs_inh;
    }

    /**
     * The shared childTypes array, so changes by a caller would affect every later caller.
     */
    public String[] getChildTypes() {
      return PlshEqExpr.childTypes;
    }

    /**
     * Returns the shared static table itself, including the env and controlStmtContext entries
     * stored by initProductionAttributeDefinitions.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PlshEqExpr.childInheritedAttributes;
    }
  }

  /**
   * Single shared Prodleton, returned by getProdleton from every instance.
   */
  public static final RTTIManager.Prodleton<PlshEqExpr> prodleton = new PlshEqExpr.Prodleton();

  /**
   * Single shared Factory for building this production through the NodeFactory interface.
   */
  public static final NodeFactory<NExpr> factory = new PlshEqExpr.Factory();

  public RTTIManager.Prodleton<PlshEqExpr> getProdleton() {
    return prodleton;
  }

}
