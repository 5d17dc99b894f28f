/*
 * Defines the array-subscript expression `lhs[rhs]` for the overloadable layer: a tree node with
 * two expression children and a location annotation that forwards to another expression. The
 * static tables are filled once by `initProductionAttributeDefinitions` and are shared by every
 * instance. Decoration reads them through the `getSynthesized`, `getChildInheritedAttributes` and
 * `getLocal` accessors. The `fwrd` local picks an overload from the lhs type, then a pointer-based
 * rewrite, then the plain host node, and `evalForward` wraps that choice with the `lerrors`
 * messages. `Prodleton` and `Factory` build instances from reflected ASTs or from positional
 * arguments.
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
import silver.core.PorElse;
import silver.langutil.pp.Pbrackets;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;

/**
 * One production of the `Expr` nonterminal. Children are held lazily until demanded, and all
 * attribute equations live in static arrays indexed by attribute numbers from `Init`.
 */
public final class ParraySubscriptExpr extends NExpr {
  /**
   * Child positions used by every child-indexed lookup. `getChild`, `getChildLazy`, `reify` and
   * `Factory.invoke` all rely on lhs being 0 and rhs being 1.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  /**
   * Type names of the two children, in the order of `i_lhs` and `i_rhs`; `Prodleton.getChildTypes`
   * hands out this same array.
   */
  public static final String[] childTypes = {
      "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
      "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
  };
  
  /**
   * Number of local attributes this production declares. It sizes every local-indexed array below,
   * so those arrays stay in step with the indices in `Init`.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr;
  /**
   * Names of the locals, indexed like `localAttributes`; `getNameOfLocalAttr` reads it directly.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Synthesized-attribute equations, one slot per attribute number. They are static, so all
   * instances share one set of equations and each evaluates it against its own `DecoratedNode`
   * context.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Per-child tables of inherited-attribute equations. The outer index is the child position, the
   * inner index the attribute number; the rows are allocated in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Inherited equations supplied to locals, indexed by local number. Its rows are left unallocated
   * here.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations for the forward, sized by the inherited-attribute count. It is returned
   * as-is by `getForwardInheritedAttributes`.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Flags telling, per local, whether that local is a forward; `getLocalIsForward` reads them by
   * key.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * One entry per child, both -1, so neither child has an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // The rows must exist before `initProductionAttributeDefinitions` stores into
    // `childInheritedAttributes[i_lhs][...]`. Without this block those stores would hit a null
    // row.
    childInheritedAttributes[i_lhs] = new Lazy[num_inh_attrs];
    childInheritedAttributes[i_rhs] = new Lazy[num_inh_attrs];
  }
  
  /**
   * Each child field first holds whatever the constructor received, which may be a thunk. The
   * getters below replace it with the forced node.
   */
  private Object child_lhs;
  private Object child_rhs;
  
  /**
   * Main constructor. The location annotation and uniqueness flag go to the superclass, and the
   * children are stored unforced. `origin` is accepted but not kept by this class.
   */
  public ParraySubscriptExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }
  
  /**
   * Shorthand with `isUniqueInvocation` fixed to false.
   */
  public ParraySubscriptExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }
  
  /**
   * Shorthand that passes a null origin.
   */
  public ParraySubscriptExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }
  
  /**
   * Shortest form, with a null origin and a non-unique invocation. `evalUndecorate`, `reify`,
   * `constructDirect` and `Factory` all use it.
   */
  public ParraySubscriptExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }
  
  /**
   * Forces the stored child with `Util.demand`, casts it to `NExpr`, and writes it back so later
   * calls skip the forcing. The cast throws if the child is not an expression.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr)Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }
  
  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr)Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    // Dispatches on position. For example, 0 gives the forced lhs, 1 the forced rhs, and 2 or any
    // other index gives null rather than an exception.
    switch (index) {
    case 0: return getChild_lhs();
    case 1: return getChild_rhs();
    default: return null;
    }
  }
  
  
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored child without forcing it, which may be a thunk or a node depending on
    // whether the getter above has already run.
    switch (index) {
    case 0: return child_lhs;
    case 1: return child_rhs;
    default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    // Looks up the shared equation for the attribute number; a slot with no equation is null.
    return synthesizedAttributes[index];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy from the context's lazily undecorated children, keeping this
    // node's location annotation.
    final Node silver_gen_result = 
    new ParraySubscriptExpr(
      context.childUndecoratedLazy(i_lhs),
      context.childUndecoratedLazy(i_rhs),
      anno_silver_core_location);
    return silver_gen_result;
  }
  
  @Override
  public boolean hasForward() {
    // This production always forwards, so decoration asks `evalForward` for the node that supplies
    // any attribute not defined here.
    return true;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    // The forward is `wrapWarnExpr` applied to three things: the `lerrors` local as-is, the `fwrd`
    // local turned back into an undecorated tree, and this node's location. The chosen expression
    // is then decorated afresh as the forward.
    final Node silver_gen_result = 
    PwrapWarnExpr.invoke(
      new OriginContext(context.getNode(), null),
      context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr),
      Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_49_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr)),
      new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Recovers the undecorated term behind this decorated node and reads its location
          // annotation lazily, so the location is fetched only when the wrapper needs it.
          return ((Alocation)Util.<Alocation>uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
        }
      }));
    return silver_gen_result;
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  @Override
  public Lazy getLocal(final int key) {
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
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:arraySubscriptExpr";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  
  /**
   * Installs every equation into the static tables. It has to run before any instance is
   * decorated, since the tables start empty and the `lerrors` slot must already hold a
   * `CollectionAttribute` when its base is set.
   */
  static void initProductionAttributeDefinitions() {
    {
      // The lhs receives the parent's `controlStmtContext` unchanged.
      childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
      edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final Object silver_gen_result = 
          context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
          edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          return silver_gen_result;
        }
      };
    }
    {
      // The rhs receives the same `controlStmtContext` as the lhs, so both children see one
      // enclosing control context.
      childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
      edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final Object silver_gen_result = 
          context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
          edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          return silver_gen_result;
        }
      };
    }
    {
      // The pretty-print is the lhs print followed by the bracketed rhs print, all inside
      // parentheses. For an lhs printing as `a` and an rhs printing as `i`, the result is
      // `(a[i])`.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
      silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final Object silver_gen_result = 
          Pparens.invoke(
            new OriginContext(context.getNode(), null),
            new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Concatenates a two-element list: the lhs `pp`, then the bracketed rhs `pp`. The
                // list ends with `ConsCell.nil`.
                return PppConcat.invoke(
                  new OriginContext(context.getNode(), null),
                  new ConsCell(
                    context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
                    silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
                    new ConsCell(
                      new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          // Brackets only the rhs print. It is thunked, so the rhs `pp` is
                          // demanded only when the concatenation is rendered.
                          return Pbrackets.invoke(
                            new OriginContext(context.getNode(), null),
                            context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
                            silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
                        }
                      }),
                      ConsCell.nil)));
              }
            }));
          return silver_gen_result;
        }
      };
    }
    {
      {
        // Fetches the `lerrors` local, which must already be a `CollectionAttribute` in
        // `localAttributes`, and sets its base equation. Contributions from elsewhere are combined
        // with this base by the collection.
        final CollectionAttribute myAttr =
        (CollectionAttribute)localAttributes[Init.
        edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr];
        myAttr.setBase(
        new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final Object silver_gen_result = 
            new Thunk(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                // The inherited environment, kept lazy so it is demanded only when the match below
                // starts walking it.
                final Thunk<DecoratedNode> envDecorated =
                new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                  @Override
                  public final DecoratedNode eval() {
                    return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
                    edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    // The `returnType` from `controlStmtContext`, read after decorating the
                    // context with no inherited attributes supplied.
                    final Thunk<NMaybe> returnTypeMaybe =
                    new Thunk(new Thunk.Evaluable<NMaybe>() {
                      @Override
                      public final NMaybe eval() {
                        return (NMaybe) ((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
                        edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
                        edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                      }
                    });
                    return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                      @Override
                      public final ConsCell eval() {
                        // `envFail` is the shared fallback for every case the match does not
                        // cover. Both the non-empty-environment exit and the non-nothing
                        // return-type case reach it.
                        final Thunk<ConsCell> envFail =
                        new Thunk(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                // `errorFail` wraps a `Perror` call carrying the pattern-match
                                // message; nothing here is evaluated until a thunk forces it.
                                final Thunk<ConsCell> errorFail =
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    return Util.<ConsCell>uncheckedCast((Perror.invoke(
                                      new OriginContext(context.getNode(), null),
                                      new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Expr.sv:30:13\n"))));
                                  }
                                });
                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() {
                                        return (ConsCell) errorFail.eval();
                                      }
                                    });
                                    return ConsCell.nil;
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        });
                        // Walk the environment's forwards looking for an empty environment.
                        return new PatternLazy<DecoratedNode, ConsCell>() {
                          @Override
                          public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                            // Each pass checks the current decorated environment and, if it is not
                            // the empty one, steps to its forward. The loop ends on the empty
                            // environment or on a node with no forward.
                            while (true) {
                              final DecoratedNode scrutinee = scrutineeIter;
                              final Node scrutineeNode = scrutinee.getNode();
                              // On reaching `emptyEnv_i`, the result turns on the return type, not
                              // on anything else in the environment.
                              if (scrutineeNode instanceof PemptyEnv_i) {
                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  @Override
                                  public final ConsCell eval() {
                                    final Thunk<ConsCell> emptyEnvFail =
                                    new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      @Override
                                      public final ConsCell eval() {
                                        return (ConsCell) envFail.eval();
                                      }
                                    });
                                    // Matches the return type. Nothing gives the empty list; any
                                    // other value goes through `emptyEnvFail` to `envFail`.
                                    return new PatternLazy<NMaybe, ConsCell>() {
                                      @Override
                                      public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                        final NMaybe scrutineeNode = scrutineeIter;
                                        if (scrutineeNode instanceof Pnothing) {
                                          return ConsCell.nil;
                                        }
                                        return (ConsCell) emptyEnvFail.eval();
                                      }
                                    }.eval(context, returnTypeMaybe.eval());
                                  }
                                }).eval();
                              }
                              // Only a node with a forward lets the walk continue. A non-empty
                              // environment with no forward ends the match through `envFail`.
                              if (scrutineeIter.getNode().hasForward()) {
                                scrutineeIter = scrutineeIter.forward();
                              } else {
                                return (ConsCell) envFail.eval();
                              }
                            }
                          }
                        }.eval(context, (DecoratedNode)envDecorated.eval());
                      }
                    }).eval();
                  }
                }).eval();
              }
            }).eval();
            return silver_gen_result;
          }
        });
      }
    }
    {
      // The rhs environment is the lhs environment extended with the lhs `defs`. Anything the lhs
      // defines is therefore visible while the rhs is decorated, which makes the lhs the first
      // child in the environment chain.
      childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
      edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final Object silver_gen_result = 
          PaddEnv.invoke(
            new OriginContext(context.getNode(), null),
            context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
            edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
            new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Reads the env the lhs was given, which by the equation below is the parent's
                // env. This is the base `addEnv` extends.
                return context.childDecorated(i_lhs).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
                edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            }));
          return silver_gen_result;
        }
      };
    }
    {
      // The lhs gets the parent's environment unchanged.
      childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
      edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final Object silver_gen_result = 
          context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
          edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          return silver_gen_result;
        }
      };
    }
    {
      // `rewriteProd` is a Maybe of an expression builder taken from the lhs type's
      // `addressOfArraySubscriptProd`. `fwrd` uses it only when the type offers no
      // `arraySubscriptProd`.
      localAttributes[Init.
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_35_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final Object silver_gen_result = 
          new Thunk(new Thunk.Evaluable<NMaybe>() {
            @Override
            public final NMaybe eval() {
              // Decorates the lhs `typerep` with no inherited attributes and reads its
              // `addressOfArraySubscriptProd`. This is a Maybe of a builder taking the lhs, the
              // rhs and a location.
              final Thunk<NMaybe> ptrTypeMaybe =
              new Thunk(new Thunk.Evaluable<NMaybe>() {
                @Override
                public final NMaybe eval() {
                  return (NMaybe) ((Decorable)context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
                  edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.
                  edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                }
              });
              return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                @Override
                public final NMaybe eval() {
                  // `ptrFail` raises the pattern-match error through `Perror`; it is reached only
                  // when the Maybe is neither `just` nor `nothing`.
                  final Thunk<NMaybe> ptrFail =
                  new Thunk(new Thunk.Evaluable<NMaybe>() {
                    @Override
                    public final NMaybe eval() {
                      return Util.<NMaybe>uncheckedCast((Perror.invoke(
                        new OriginContext(context.getNode(), null),
                        new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Expr.sv:36:4\n"))));
                    }
                  });
                  return new PatternLazy<NMaybe, NMaybe>() {
                    @Override
                    public final NMaybe eval(final DecoratedNode context, NMaybe scrutineeIter) {
                      final NMaybe scrutineeNode = scrutineeIter;
                      // A `just` holds the address-producing builder, so the result wraps it into
                      // a builder that dereferences that address.
                      if (scrutineeNode instanceof Pjust) {
                        final Thunk<NodeFactory<NExpr>> ptrProd =
                        new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                          @Override
                          public final NodeFactory<NExpr> eval() {
                            // Extracts the builder from the `just` lazily; the cast assumes the
                            // payload is a `NodeFactory` of `Expr`.
                            return Util.<NodeFactory<NExpr>>uncheckedCast((((Pjust)scrutineeNode).getChild__G_0()));
                          }
                        });
                        return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                          @Override
                          public final NMaybe eval() {
                            new Thunk(new Thunk.Evaluable<NMaybe>() {
                              @Override
                              public final NMaybe eval() {
                                return (NMaybe) ptrFail.eval();
                              }
                            });
                            return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                              @Override
                              public final NMaybe eval() {
                                final Thunk<NodeFactory<NExpr>> ptrFactory =
                                new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                                  @Override
                                  public final NodeFactory<NExpr> eval() {
                                    return (NodeFactory<NExpr>) ptrProd.eval();
                                  }
                                });
                                // Returns `just` of a three-argument lambda. Called as `f(l, r,
                                // loc)`, it builds `dereferenceExpr(p(l, r, loc))` with location
                                // `loc`, where `p` is the extracted builder.
                                return new Pjust(
                                  false,
                                  new NodeFactory<NExpr>() {
                                    @Override
                                    public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                                      // `dereferenceExpr` receives the pointer expression as its
                                      // child and the third lambda argument as its location
                                      // annotation.
                                      return new PdereferenceExpr(
                                        false,
                                        new Thunk(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            // Forwards all three lambda arguments, each as its own
                                            // lazy thunk, positionally to the inner builder, with
                                            // no named arguments. The inner builder must therefore
                                            // take the location positionally too.
                                            return ((NodeFactory<NExpr>)ptrFactory.eval()).invoke(originCtx, (new Object[]{new Thunk(new Thunk.Evaluable<Object>() {@Override public final Object eval() {return Util.demandIndex(lambdaArgs, 0);}}), new Thunk(new Thunk.Evaluable<Object>() {@Override public final Object eval() {return Util.demandIndex(lambdaArgs, 1);}}), new Thunk(new Thunk.Evaluable<Object>() {@Override public final Object eval() {return Util.demandIndex(lambdaArgs, 2);}})}), (Object [])null);
                                          }
                                        }),
                                        new Thunk(new Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            // The third lambda argument, the location, becomes the
                                            // dereference node's location.
                                            return Util.demandIndex(lambdaArgs, 2);
                                          }
                                        }));
                                    }
                                    
                                    @Override
                                    public final TypeRep getType() {
                                      // Describes the lambda as a function of three positional
                                      // parameters (`Expr`, `Expr`, `Location`) returning `Expr`,
                                      // with no named parameters, unlike `Factory` below.
                                      return
                                        new AppTypeRep(
                                          new AppTypeRep(
                                            new AppTypeRep(
                                              new AppTypeRep(
                                                new FunctionTypeRep(
                                                  3,
                                                  new String[] {}),
                                                new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
                                              new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
                                            new BaseTypeRep("silver:core:Location")),
                                          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
                                    }
                                    
                                    @Override
                                    public final String toString() {
                                      return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:Expr.sv:39:8";
                                    }
                                  });
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // A type with no address-based overload yields `nothing`, which lets
                      // `orElse` in `fwrd` fall through to the host node.
                      if (scrutineeNode instanceof Pnothing) {
                        return new Pnothing(false);
                      }
                      // Any other constructor reaches `ptrFail`.
                      return (NMaybe) ptrFail.eval();
                    }
                  }.eval(context, (NMaybe)ptrTypeMaybe.eval());
                }
              }).eval();
            }
          }).eval();
          return silver_gen_result;
        }
      };
    }
    {
      localAttributes[Init.
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_44_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // `host` is the injectable array-subscript node built over this node's children. It is
          // the fallback forward and also the first argument of `transformedExpr`.
          final Object silver_gen_result = 
          new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.ParraySubscriptExpr(
            false,
            new PdecExpr(
              false,
              context.childDecoratedLazy(i_lhs),
              new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // The lhs wrapper's location is read lazily from the undecorated term behind the
                  // decorated lhs.
                  return ((Alocation)Util.<Alocation>uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs))))).getAnno_silver_core_location();
                }
              })),
            new PdecExpr(
              false,
              context.childDecoratedLazy(i_rhs),
              new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return ((Alocation)Util.<Alocation>uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs))))).getAnno_silver_core_location();
                }
              })),
            new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The host node takes this node's own location, recovered from the term that was
                // decorated.
                return ((Alocation)Util.<Alocation>uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
              }
            }));
          return silver_gen_result;
        }
      };
    }
    {
      // Forwards to the overload provided by the lhs type, if any, else to the host expression.
      localAttributes[Init.
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_49_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final Object silver_gen_result = 
          new Thunk(new Thunk.Evaluable<NExpr>() {
            @Override
            public final NExpr eval() {
              // Chooses the overload: the lhs type's `arraySubscriptProd` if it is `just`,
              // otherwise the `rewriteProd` local. For example, if the type gives `nothing` but
              // has an address builder `p`, the result is the dereferencing lambda over `p`.
              final Thunk<NMaybe> forwardMaybe =
              new Thunk(new Thunk.Evaluable<NMaybe>() {
                @Override
                public final NMaybe eval() {
                  return PorElse.invoke(
                    new OriginContext(context.getNode(), null),
                    new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // Decorates the lhs `typerep` with no inherited attributes and reads
                        // `arraySubscriptProd`, a Maybe of a builder over lhs, rhs and location.
                        return ((Decorable)context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.
                        edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.
                        edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                      }
                    }),
                    context.localAsIsLazy(Init.
                    edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_35_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr));
                }
              });
              return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
                @Override
                public final NExpr eval() {
                  // `forwardFail` raises the pattern-match error; only a Maybe that is neither
                  // `just` nor `nothing` reaches it.
                  final Thunk<NExpr> forwardFail =
                  new Thunk(new Thunk.Evaluable<NExpr>() {
                    @Override
                    public final NExpr eval() {
                      return Util.<NExpr>uncheckedCast((Perror.invoke(
                        new OriginContext(context.getNode(), null),
                        new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Expr.sv:50:4\n"))));
                    }
                  });
                  return new PatternLazy<NMaybe, NExpr>() {
                    @Override
                    public final NExpr eval(final DecoratedNode context, NMaybe scrutineeIter) {
                      final NMaybe scrutineeNode = scrutineeIter;
                      // An overload was found, so the forward is a `transformedExpr` pairing the
                      // host node with the overload's result.
                      if (scrutineeNode instanceof Pjust) {
                        final Thunk<NodeFactory<NExpr>> forwardProd =
                        new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                          @Override
                          public final NodeFactory<NExpr> eval() {
                            return Util.<NodeFactory<NExpr>>uncheckedCast((((Pjust)scrutineeNode).getChild__G_0()));
                          }
                        });
                        return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
                          @Override
                          public final NExpr eval() {
                            new Thunk(new Thunk.Evaluable<NExpr>() {
                              @Override
                              public final NExpr eval() {
                                return (NExpr) forwardFail.eval();
                              }
                            });
                            return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
                              @Override
                              public final NExpr eval() {
                                final Thunk<NodeFactory<NExpr>> forwardFactory =
                                new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                                  @Override
                                  public final NodeFactory<NExpr> eval() {
                                    return (NodeFactory<NExpr>) forwardProd.eval();
                                  }
                                });
                                // `transformedExpr` receives the undecorated `host` local, the
                                // expression built by the overload, and this node's location.
                                return new PtransformedExpr(
                                  false,
                                  Thunk.transformUndecorate(context.localDecoratedLazy(Init.
                                  edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_44_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr)),
                                  new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      // Calls the chosen builder with three positional arguments:
                                      // the lhs and rhs wrapped in `decExpr` so their existing
                                      // decoration is reused, and this node's location.
                                      return ((NodeFactory<NExpr>)forwardFactory.eval()).invoke(
                                        new OriginContext(context.getNode(), null),
                                        (new Object[]{new PdecExpr(
                                                        false,
                                                        context.childDecoratedLazy(i_lhs),
                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                          @Override
                                                          public final Object eval() {
                                                            return ((Alocation)Util.<Alocation>uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs))))).getAnno_silver_core_location();
                                                          }
                                                        })), new PdecExpr(
                                                               false,
                                                               context.childDecoratedLazy(i_rhs),
                                                               new Thunk(new Thunk.Evaluable<Object>() {
                                                                 @Override
                                                                 public final Object eval() {
                                                                   return ((Alocation)Util.<Alocation>uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs))))).getAnno_silver_core_location();
                                                                 }
                                                               })), new Thunk(new Thunk.Evaluable<Object>() {
                                                                 @Override
                                                                 public final Object eval() {
                                                                   return ((Alocation)Util.<Alocation>uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
                                                                 }
                                                               })}),
                                        (Object[])null);
                                    }
                                  }),
                                  new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      // The `transformedExpr` itself carries this node's location.
                                      return ((Alocation)Util.<Alocation>uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
                                    }
                                  }));
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // With no overload from either source, the forward is simply the host node,
                      // undecorated so the forward mechanism can decorate it again.
                      if (scrutineeNode instanceof Pnothing) {
                        return (NExpr)context.localDecorated(Init.
                        edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_44_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr).undecorate();
                      }
                      // Reached only for a Maybe value that matches neither constructor.
                      return (NExpr) forwardFail.eval();
                    }
                  }.eval(context, (NMaybe)forwardMaybe.eval());
                }
              }).eval();
            }
          }).eval();
          return silver_gen_result;
        }
      };
    }
  }
  
  /**
   * Runtime type information for this production, used to rebuild it from a reflected AST and to
   * describe its shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<ParraySubscriptExpr> {
    @Override
    public ParraySubscriptExpr reify(final NAST origAST, final common.ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and values must pair up one-to-one, since the location value is read from
      // `annotationASTs[0]`.
      assert (annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // The requested result type must unify with `Expr`, otherwise reification stops with a
      // `SilverError` that names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:arraySubscriptExpr AST.");
      }
      // Exactly two children are required. Any other count fails before any child is reified.
      if(childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:arraySubscriptExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {"silver:core:location"};
      // The annotation names must equal exactly `["silver:core:location"]`; a missing, extra or
      // reordered name fails here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:arraySubscriptExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_lhs;
      
      c_lhs = null;
      
      try { 
        // Reifies the first child AST as an `Expr`. A failure is rethrown with the child name
        // `lhs`, the child count 2 and the index 0, so a trace shows which child was bad.
        c_lhs = 
          Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:arraySubscriptExpr", "lhs", 2, 0, e);
      }
      Object c_rhs;
      
      c_rhs = null;
      
      try { 
        // Same for the rhs, reported with the child name `rhs` and index 1.
        c_rhs = 
          Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:arraySubscriptExpr", "rhs", 2, 1, e);
      }
      Object a_silver_core_location;
      
      a_silver_core_location = null;
      
      try { 
        // Reifies the only annotation as a `Location`, reporting a failure under the annotation's
        // name.
        a_silver_core_location = 
          Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:arraySubscriptExpr", "silver:core:location", e);
      }
      // Uses the shortest constructor, so the new node has no origin and is not a unique
      // invocation.
      return new ParraySubscriptExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    
    @Override
    public ParraySubscriptExpr constructDirect(final Object[] children, final Object[] annos) {
      // Reads children positionally with a running counter. For `children = {l, r}`, the counter
      // steps 0 to 2, and it is then reset to 0 so `annos[0]` gives the location.
      int counter = 0;
      Object c_lhs;
      c_lhs = children[counter];
      counter++;
      Object c_rhs;
      c_rhs = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location;
      a_silver_core_location = annos[counter];
      counter++;
      return new ParraySubscriptExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:arraySubscriptExpr";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // Signature text showing the result type and the two named children.
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }
    
    @Override
    public int getChildCount() {
      return 2;
    }
    
    @Override
    public int getAnnoCount() {
      return 1;
    }
    
    /**
     * Returns the inherited-attribute name list visible to this class as `occurs_inh`; it is not
     * declared in this file.
     */
    @Override
    public String[] getOccursInh() {
      return ParraySubscriptExpr.occurs_inh;
    }
    
    @Override
    public String[] getChildTypes() {
      return ParraySubscriptExpr.childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return ParraySubscriptExpr.childInheritedAttributes;
    }
  }
  
  /**
   * Single shared instance returned by every `getProdleton` call.
   */
  public static final RTTIManager.Prodleton<ParraySubscriptExpr> prodleton = new Prodleton();
  
  @Override
  public RTTIManager.Prodleton<ParraySubscriptExpr> getProdleton() {
    return prodleton;
  }
  
  /**
   * Builder that makes this production from positional children and annotations. It is the
   * callable form of the production for code that takes a `NodeFactory`.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the lhs from `children[0]`, the rhs from `children[1]` and the location from
      // `annotations[0]`. The arrays must hold at least two and one entries.
      return new ParraySubscriptExpr(children[0], children[1], annotations[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Describes the builder as two positional `Expr` parameters plus a named `location`,
      // returning `Expr`. This differs from the three-positional lambda built in `rewriteProd`.
      return
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new FunctionTypeRep(
                  2,
                  new String[] {"location"}),
                new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
              new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
            new BaseTypeRep("silver:core:Location")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:arraySubscriptExpr";
    }
  }
  
  /**
   * Shared builder instance, used wherever this production has to be passed around as a value.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
