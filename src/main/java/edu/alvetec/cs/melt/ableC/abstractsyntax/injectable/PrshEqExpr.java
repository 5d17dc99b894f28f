/*
 * Defines the abstract-syntax node for the `>>=` (right-shift-assign) expression in the injectable
 * layer, with children lhs and rhs and a location annotation. The node does no checking of its
 * own. It forwards to the host production of the same name, wrapped first in a qualifier wrapper
 * and then in a warning wrapper. Three collection locals feed that forward: errors, runtime
 * modifications and injected qualifiers. Their base values each come from the same pattern match
 * on the inherited environment and control-statement context. The runtime modifications are
 * applied to both decorated children, which gives the pair of operands the host node receives.
 * Static tables, filled once by initProductionAttributeDefinitions, hold every attribute equation;
 * instances store only their two children.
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

public final class PrshEqExpr extends NExpr {
  /**
   * Child slot indices, used for the child tables and accessors and in the order reify and
   * constructDirect read children.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  /**
   * One type name per child, in slot order; both operands are host expressions. The Prodleton
   * hands this array out through getChildTypes.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
  /**
   * Size of every per-local table below, taken from the index space Init assigns to this
   * production's locals.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshEqExpr;
  public static final String[] occurs_local = new String[PrshEqExpr.num_local_attrs];
  /**
   * Equations shared by all instances, indexed by the synthesized-attribute numbers of the Expr
   * nonterminal; slots this class does not fill stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * First index is the child slot, second the inherited-attribute number; the inner arrays are
   * created in the static block before any equation is stored in them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[PrshEqExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PrshEqExpr.num_local_attrs];
  /**
   * Inner arrays stay null unless something assigns them; getLocalInheritedAttributes returns
   * whatever sits at the key.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrshEqExpr.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PrshEqExpr.num_local_attrs];
  /**
   * One entry per child, in slot order.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PrshEqExpr.num_local_attrs];
  
  static {
    // Both inner arrays must exist before initProductionAttributeDefinitions writes into them, or
    // those stores would throw NullPointerException.
    PrshEqExpr.childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    PrshEqExpr.childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
  }
  
  /**
   * Holds either a thunk or an already evaluated NExpr; the getters replace a thunk with its value
   * on first use.
   */
  private Object child_lhs;
  private Object child_rhs;
  
  /**
   * Full constructor, which the three shorter ones reach; the location annotation and
   * unique-invocation flag go to the NExpr superclass.
   */
  public PrshEqExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
   super(isUniqueInvocation, a_silver_core_location);
   this.child_lhs = c_lhs;
   this.child_rhs = c_rhs;
  }
  
  /**
   * Shortcuts that default isUniqueInvocation to false and origin to null.
   */
  public PrshEqExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }
  
  public PrshEqExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }
  
  public PrshEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }
  
  /**
   * Util.demand forces the stored value if it is lazy, and the result is written back. Later calls
   * therefore skip evaluation, and getChildLazy returns the evaluated node from then on.
   */
  @SuppressWarnings("unchecked")
  public final NExpr getChild_lhs() {
    NExpr result = (NExpr) Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }
  
  @SuppressWarnings("unchecked")
  public final NExpr getChild_rhs() {
    NExpr result = (NExpr) Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }
  
  /**
   * Maps a child index to the forced child; any index other than 0 or 1 yields null instead of
   * throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_lhs: return getChild_lhs();
      case i_rhs: return getChild_rhs();
      default: return null;
    }
  }
  
  /**
   * Same mapping as getChild, but returns the stored value without forcing it, so it may still be
   * a thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_lhs: return child_lhs;
      case i_rhs: return child_rhs;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() { return 2; }
  
  public Lazy getSynthesized(final int index) { return PrshEqExpr.synthesizedAttributes[index]; }
  
  public Lazy[] getLocalInheritedAttributes(final int key) { return PrshEqExpr.localInheritedAttributes[key]; }
  
  public Lazy[] getChildInheritedAttributes(final int key) { return PrshEqExpr.childInheritedAttributes[key]; }
  
  /**
   * Rebuilds an undecorated copy from the context's undecorated children, carrying over this
   * node's location annotation unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PrshEqExpr(
      context.childUndecoratedLazy(0),
      context.childUndecoratedLazy(1),
      anno_silver_core_location
    );
  }
  
  /**
   * Always true, so attributes this production does not define are answered by the tree
   * evalForward builds.
   */
  public boolean hasForward() { return true; }
  
  /**
   * Builds the forward tree lazily. wrapWarnExpr receives the errors local, a thunk for the inner
   * expression and the location. The inner expression is wrapQualifiedExpr over the
   * injected-qualifiers local and a host rshEqExpr built from the modified operands. Nothing in
   * the inner tree is computed until the wrapper forces its thunk.
   */
  public Node evalForward(final DecoratedNode context) {
    return PwrapWarnExpr.invoke(
      new OriginContext(context.getNode(), null),
      context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshEqExpr),
      new Thunk(new Thunk.Evaluable<Object>() { 
        // Deferred so the qualifier wrapper and host node are only created when the warning
        // wrapper needs its inner expression.
        public final Object eval() {
          return PwrapQualifiedExpr.invoke(
            new OriginContext(context.getNode(), null),
            context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshEqExpr),
            new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrshEqExpr(
              false,
              new Thunk(new Thunk.Evaluable<Object>() { 
                // Left operand of the host node: the fst annotation of the pair held in the
                // modLhsRhs local. The cast to Afst only holds if that local evaluates to a pair.
                public final Object eval() {
                  return Util.<Object>uncheckedCast(((Afst) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_186_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshEqExpr)).getAnno_silver_core_fst());
                }
              }),
              new Thunk(new Thunk.Evaluable<Object>() { 
                // Right operand: the snd annotation of the same pair, so both operands come from
                // one evaluation of the runtime modifications.
                public final Object eval() {
                  return Util.<Object>uncheckedCast(((Asnd) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_186_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshEqExpr)).getAnno_silver_core_snd());
                }
              }),
              new Thunk(new Thunk.Evaluable<Object>() { 
                // Location for the host node, read from the term that was decorated. The same
                // lookup is repeated for each wrapper, so all three nodes share that location.
                public final Object eval() {
                  return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(
                    new OriginContext(context.getNode(), null),
                    context))).getAnno_silver_core_location();
                }
              })
            ),
            new Thunk(new Thunk.Evaluable<Object>() { 
              // Location annotation of the qualifier wrapper.
              public final Object eval() {
                return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(
                  new OriginContext(context.getNode(), null),
                  context))).getAnno_silver_core_location();
              }
            })
          );
        }
      }),
      new Thunk(new Thunk.Evaluable<Object>() { 
        // Location annotation of the outer warning wrapper.
        public final Object eval() {
          return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(
            new OriginContext(context.getNode(), null),
            context))).getAnno_silver_core_location();
        }
      })
    );
  }
  
  /**
   * One shared table for all instances; the inherited attributes given to the forward tree are
   * looked up here.
   */
  public Lazy[] getForwardInheritedAttributes() { return PrshEqExpr.forwardInheritedAttributes; }
  
  /**
   * Tells the runtime whether a local, by key, is a forward-production attribute; entries are read
   * from the shared static array.
   */
  public boolean getLocalIsForward(final int key) { return PrshEqExpr.localIsForward[key]; }
  
  public Lazy getLocal(final int key) { return PrshEqExpr.localAttributes[key]; }
  
  public Lazy getLocalDecSite(final int key) { return PrshEqExpr.localDecSites[key]; }
  
  public final int getNumberOfLocalAttrs() { return PrshEqExpr.num_local_attrs; }
  
  /**
   * Index must be below num_local_attrs, or the array access throws.
   */
  public final String getNameOfLocalAttr(final int index) { return PrshEqExpr.occurs_local[index]; }
  
  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshEqExpr"; }
  
  /**
   * Every instance has the host Expr type, since this production builds that nonterminal.
   */
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
  
  /**
   * Installs every equation into the static tables; it must run once before any instance is
   * decorated. The collection-local slots are cast to CollectionAttribute and have setBase called
   * on them. So those slots must already hold CollectionAttribute objects when this runs, or the
   * call fails with a ClassCastException or NullPointerException.
   */
  static void initProductionAttributeDefinitions() {
    // Copy-down equation: the lhs child gets exactly the env this node inherits. The next equation
    // does the same for rhs.
    PrshEqExpr.childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    PrshEqExpr.childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // controlStmtContext is passed unchanged to both children, like env.
    PrshEqExpr.childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    PrshEqExpr.childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Pretty-prints the expression as the parenthesised concatenation of lhs pp, a space, `>>=`, a
    // space and rhs pp. For example, children printing `x` and `2` give `(x >>= 2)`. The
    // parentheses make the printed text unambiguous, whatever the surrounding precedence.
    PrshEqExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Whole concatenation is wrapped in a thunk, so neither child's pp is demanded until the
        // parens document is laid out.
        return Pparens.invoke(
            new OriginContext(context.getNode(), null),
            new Thunk(new Thunk.Evaluable<Object>() { 
              public final Object eval() {
                // The ConsCell chain is the list of five documents, in print order, ending in
                // ConsCell.nil.
                return PppConcat.invoke(
                    new OriginContext(context.getNode(), null),
                    new ConsCell(
                      context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
                      new ConsCell(
                        new Thunk(new Thunk.Evaluable<Object>() { 
                          // Separator before the operator; a fresh Pspace is made each time the
                          // thunk is forced.
                          public final Object eval() {
                            return Pspace.invoke(
                                new OriginContext(context.getNode(), null)
                            );
                          }
                        }),
                        new ConsCell(
                          new Ptext(
                            false,
                            new StringCatter(">>=")
                          ),
                          new ConsCell(
                            new Thunk(new Thunk.Evaluable<Object>() { 
                              // Separator between the operator and the right operand.
                              public final Object eval() {
                                return Pspace.invoke(
                                    new OriginContext(context.getNode(), null)
                                );
                              }
                            }),
                            new ConsCell(
                              context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
                              ConsCell.nil
                            )
                          )
                        )
                      )
                    )
                  );
              }
            })
        );
      }
    };
    ((CollectionAttribute) PrshEqExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshEqExpr]).setBase(new Lazy() {
      // Base value of the errors collection local. The env is matched against PemptyEnv_i,
      // following forwards, and then the return type from controlStmtContext is matched against
      // Pnothing. Each path through both matches ends in ConsCell.nil: a full match returns it
      // directly, and every miss falls through to envMatchFail, which also returns nil. Any
      // entries in the final collection come from contributions beyond this base.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() { 
          public final ConsCell eval() {
            // Env is fetched lazily, only when the pattern match below starts.
            final Thunk<DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { 
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { 
              public final ConsCell eval() {
                // The control-statement context is decorated here with no extra inherited
                // attributes, and its returnType read. This is only forced once the env has
                // matched PemptyEnv_i.
                final Thunk<NMaybe> returnTypeExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { 
                  public final NMaybe eval() {
                    return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { 
                  // envMatchFail is shared by both failure points: the env not matching, and the
                  // return type not being Pnothing.
                  public final ConsCell eval() {
                    // The fallback yields an empty list; the error thunk is built but never forced.
                    final Thunk<ConsCell> envMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                      public final ConsCell eval() {
                        final Thunk<ConsCell> errorFail = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                          public final ConsCell eval() {
                            return Util.<ConsCell>uncheckedCast(Perror.invoke(
                                new OriginContext(context.getNode(), null),
                                new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:182:13\n")
                            ));
                          }
                        });
                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { 
                          public final ConsCell eval() {
                            new Thunk(new Thunk.Evaluable<ConsCell>() { 
                              public final ConsCell eval() {
                                return (ConsCell) errorFail.eval();
                              }
                            });
                            return ConsCell.nil;
                          }
                        }).eval();
                      }
                    });
                    // Forward-following match: checks the current node and, on a miss, moves to
                    // its forward until a match or a node with no forward.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                        // Each turn inspects one node in the forward chain; the loop ends only by
                        // return. It would only fail to end if the chain itself never ended.
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          // Env matched, so the second pattern, on the return type, is tried.
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { 
                              public final ConsCell eval() {
                                final Thunk<ConsCell> returnTypeMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                                  public final ConsCell eval() {
                                    return (ConsCell) envMatchFail.eval();
                                  }
                                });
                                // Inner match on the Maybe return type; only Pnothing succeeds,
                                // and any other value takes the shared fallback.
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
                                    final NMaybe scrutineeNode = scrutineeIter;
                                    // No return type, for example outside a function body: both
                                    // patterns matched and the base is the empty list.
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    // Return type present, so control goes to returnTypeMatchFail,
                                    // which delegates to envMatchFail.
                                    return (ConsCell) returnTypeMatchFail.eval();
                                  }
                                }.eval(
                                    context,
                                  (NMaybe) returnTypeExpr.eval()
                                );
                              }
                            }).eval();
                          }
                          // End of the forward chain with no PemptyEnv_i found, so the env pattern
                          // has failed.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (ConsCell) envMatchFail.eval();
                          }
                          // Retries the same test on the forwarded tree, so an env that forwards
                          // to PemptyEnv_i still matches.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(
                        context,
                      (DecoratedNode) envExpr.eval()
                    );
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    ((CollectionAttribute) PrshEqExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshEqExpr]).setBase(new Lazy() {
      // Base value of the runtimeMods collection, built by the same env and return-type match as
      // the errors base. Every path again yields ConsCell.nil, and this list is what modLhsRhs
      // hands to applyLhsRhsMods.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() { 
          public final ConsCell eval() {
            final Thunk<DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { 
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { 
              public final ConsCell eval() {
                final Thunk<NMaybe> returnTypeExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { 
                  public final NMaybe eval() {
                    return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { 
                  public final ConsCell eval() {
                    // The fallback yields an empty list; the error thunk is built but never forced.
                    final Thunk<ConsCell> envMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                      public final ConsCell eval() {
                        final Thunk<ConsCell> errorFail = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                          public final ConsCell eval() {
                            return Util.<ConsCell>uncheckedCast(Perror.invoke(
                                new OriginContext(context.getNode(), null),
                                new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:185:17\n")
                            ));
                          }
                        });
                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { 
                          public final ConsCell eval() {
                            new Thunk(new Thunk.Evaluable<ConsCell>() { 
                              public final ConsCell eval() {
                                return (ConsCell) errorFail.eval();
                              }
                            });
                            return ConsCell.nil;
                          }
                        }).eval();
                      }
                    });
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { 
                              public final ConsCell eval() {
                                final Thunk<ConsCell> returnTypeMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                                  public final ConsCell eval() {
                                    return (ConsCell) envMatchFail.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
                                    final NMaybe scrutineeNode = scrutineeIter;
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell) returnTypeMatchFail.eval();
                                  }
                                }.eval(
                                    context,
                                  (NMaybe) returnTypeExpr.eval()
                                );
                              }
                            }).eval();
                          }
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (ConsCell) envMatchFail.eval();
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(
                        context,
                      (DecoratedNode) envExpr.eval()
                    );
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    // Pair of operands after modification: applyLhsRhsMods gets the runtimeMods collection and
    // both decorated children. evalForward reads fst and snd from this one value, so the
    // modifications are computed once per decorated node rather than once per operand.
    PrshEqExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_186_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshEqExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Arguments are passed lazily, so runtimeMods and the children are only evaluated if
        // applyLhsRhsMods demands them.
        return PapplyLhsRhsMods.invoke(
            new OriginContext(context.getNode(), null),
            context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshEqExpr),
            context.childDecoratedLazy(i_lhs),
            context.childDecoratedLazy(i_rhs)
        );
      }
    };
    ((CollectionAttribute) PrshEqExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rshEqExpr]).setBase(new Lazy() {
      // Base value of the injectedQualifiers collection, passed to wrapQualifiedExpr in the
      // forward. It uses the same two-level match as the other collection bases, and every path
      // leaves the base as ConsCell.nil.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() { 
          public final ConsCell eval() {
            final Thunk<DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { 
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { 
              public final ConsCell eval() {
                final Thunk<NMaybe> returnTypeExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { 
                  public final NMaybe eval() {
                    return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { 
                  public final ConsCell eval() {
                    // The fallback yields an empty list; the error thunk is built but never forced.
                    final Thunk<ConsCell> envMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                      public final ConsCell eval() {
                        final Thunk<ConsCell> errorFail = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                          public final ConsCell eval() {
                            return Util.<ConsCell>uncheckedCast(Perror.invoke(
                                new OriginContext(context.getNode(), null),
                                new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:189:24\n")
                            ));
                          }
                        });
                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { 
                          public final ConsCell eval() {
                            new Thunk(new Thunk.Evaluable<ConsCell>() { 
                              public final ConsCell eval() {
                                return (ConsCell) errorFail.eval();
                              }
                            });
                            return ConsCell.nil;
                          }
                        }).eval();
                      }
                    });
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { 
                              public final ConsCell eval() {
                                final Thunk<ConsCell> returnTypeMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                                  public final ConsCell eval() {
                                    return (ConsCell) envMatchFail.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
                                    final NMaybe scrutineeNode = scrutineeIter;
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell) returnTypeMatchFail.eval();
                                  }
                                }.eval(
                                    context,
                                  (NMaybe) returnTypeExpr.eval()
                                );
                              }
                            }).eval();
                          }
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (ConsCell) envMatchFail.eval();
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(
                        context,
                      (DecoratedNode) envExpr.eval()
                    );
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
   * Runtime-type support for this production: it rebuilds a node from a generic AST (reify),
   * builds one directly from arrays (constructDirect), and reports its name, signature and child
   * types.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PrshEqExpr> {
    @Override
    @SuppressWarnings("unchecked")
    public PrshEqExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The two annotation arrays are parallel, so each name must have a matching AST.
      assert annotationNames.length == annotationASTs.length;
      
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Fails when the requested result type cannot unify with Expr, for example when reifying
      // into a Location.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshEqExpr AST.");
      }
      // Exactly two child ASTs are accepted; any other count throws, with that count in the
      // message.
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Annotation names must equal the expected list exactly, in order; a missing, extra or
      // renamed annotation throws.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshEqExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_lhs = null;
      Object c_rhs;
      
      try {
        // A failure while reifying lhs is rethrown with the production name, child name, child
        // count and index 0, so the trace points at the failing operand.
        c_lhs = Reflection.<NExpr>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
        c_rhs = null;
      } catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshEqExpr", "lhs", 2, 0, e); }
      
      Object a_silver_core_location;
      
      try {
        c_rhs = Reflection.<NExpr>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
        a_silver_core_location = null;
      } catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshEqExpr", "rhs", 2, 1, e); }
      
      try {
        // The location annotation is reified last; its failure is reported with the annotation
        // name, not a child index.
        a_silver_core_location = Reflection.<Alocation>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshEqExpr", "silver:core:location", e);
      }
      
      // Builds through the shortest constructor, so origin is null and isUniqueInvocation is
      // false.
      return new PrshEqExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    
    @Override
    public PrshEqExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children are read in slot order, lhs then rhs, so the array must hold at least two
      // entries.
      final Object c_lhs = children[counter];
      ++counter;
      final Object c_rhs = children[counter];
      ++counter;
      // Counter is reset because annotations are indexed from zero in their own array; location is
      // the only annotation.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      ++counter;
      return new PrshEqExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshEqExpr"; }
    
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    
    public String getTypeUnparse() {
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }
    
    public int getChildCount() { return 2; }
    
    public int getAnnoCount() { return 1; }
    
    public String[] getOccursInh() { return PrshEqExpr.occurs_inh; }
    
    public String[] getChildTypes() { return PrshEqExpr.childTypes; }
    
    public Lazy[][] getChildInheritedAttributes() { return PrshEqExpr.childInheritedAttributes; }
  }
  
  /**
   * Single shared Prodleton instance, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PrshEqExpr> prodleton = new Prodleton();
  
  @Override
  public RTTIManager.Prodleton<PrshEqExpr> getProdleton() { return prodleton; }
  
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positional construction: children[0] is lhs, children[1] is rhs, annotations[0] is
      // location. The origin context is not passed on.
      return new PrshEqExpr(children[0], children[1], annotations[0]);
    }
    
    /**
     * Curried function type: a FunctionTypeRep with two parameters and one named annotation
     * (location), applied in turn to Expr, Expr, Location and the result Expr.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")); }
    
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:rshEqExpr"; }
  }
  
  /**
   * Shared factory used to build this production from argument arrays.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
