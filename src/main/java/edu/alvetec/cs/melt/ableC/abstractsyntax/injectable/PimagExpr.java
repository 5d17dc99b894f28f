/*
 * Defines an ableC expression node with one child expression `e` and a required
 * `silver:core:location` annotation, and it rewrites itself by forwarding. It forwards to the host
 * `imagExpr` node, whose operand is `e` after `applyMods` with the `runtimeMods` local. That node
 * is wrapped first with the `injectedQualifiers` local and then with the `lerrors` local. The node
 * also defines its own pretty-print as `(__imag__ <child pp>)`, and it copies the parent's `env`
 * and `controlStmtContext` down to the child. Its three local collection attributes start from a
 * base value computed by a compiled pattern match. The nested `Prodleton` and `Factory` classes
 * rebuild the node from a reflected AST or from plain arrays of children and annotations.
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

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

/**
 * Production node for this operator: one child slot (index 0) and every attribute table held in
 * static arrays shared by all instances, so per-node state is only the child and the inherited
 * location annotation.
 */
public final class PimagExpr extends NExpr {
  /**
   * Index of the single child `e`, used as the first subscript of `childInheritedAttributes` and
   * by `getChild`/`getChildLazy`.
   */
  public static final int i_e = 0;
  /**
   * Declared type of each child, in child order; `Prodleton.getChildTypes` exposes this array.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Number of local attributes this production carries; it sizes every per-local array below, so
   * keys passed to `getLocal`, `getLocalDecSite` and similar must lie in `[0, num_local_attrs)`.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_imagExpr;
  public static final String[] occurs_local = new String[PimagExpr.num_local_attrs];
  /**
   * Synthesized-attribute equations indexed by the `Expr` attribute index; slots left null have no
   * equation here, and `initProductionAttributeDefinitions` fills the pretty-print slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Outer index is the child number (only 0 exists) and inner index is the inherited attribute
   * being supplied to that child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[PimagExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PimagExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PimagExpr.num_local_attrs][];
  /**
   * Inherited-attribute equations for the forward tree; no entry is set in this class, so the
   * array stays all null unless filled elsewhere.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PimagExpr.num_local_attrs];
  /**
   * One entry per child; -1 marks that the child's inherited context is not tied to a type
   * variable.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[PimagExpr.num_local_attrs];
  static {
    // Allocates the inner table for child 0 before `initProductionAttributeDefinitions` writes
    // into it; without this, those writes would throw a null pointer error.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  }
  
  /**
   * Holds either an unevaluated thunk or the evaluated `NExpr`; `getChild_e` replaces the thunk
   * with its result on first use.
   */
  private Object child_e;
  
  /**
   * Main constructor: `isUniqueInvocation` and the location go to `NExpr`, and the child is stored
   * as given without being evaluated.
   */
  public PimagExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    
    
    this.child_e = c_e;
    
  }
  
  /**
   * Convenience constructor that passes `false` for `isUniqueInvocation`.
   */
  public PimagExpr(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }
  
  /**
   * Convenience constructor that passes a null origin.
   */
  public PimagExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }
  
  /**
   * Shortest form, used by `evalUndecorate`, `Prodleton` and `Factory`: null origin and
   * `isUniqueInvocation` false.
   */
  public PimagExpr(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }
  
  /**
   * Forces the stored child through `Util.demand` and writes the result back into `child_e`, so
   * later calls skip re-evaluation; the cast fails if the thunk produces something other than an
   * `NExpr`.
   */
  public final NExpr getChild_e() {
    final NExpr result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }
  
  /**
   * Index 0 yields the forced child; any other index yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_e();
      default: return null;
    }
  }
  
  /**
   * Returns the stored child without forcing it, so callers can pass the thunk along lazily; after
   * `getChild_e` has run, this is the evaluated node.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_e;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index, including 0, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * Looks up the synthesized equation by attribute index; a null result means this production
   * gives no equation for that attribute.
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
   * Rebuilds a fresh node from the undecorated form of child 0, reusing this node's location
   * annotation; no attributes or decorations carry over.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PimagExpr(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Builds the forward tree from the inside out: the host `imagExpr` gets the child decorated
   * through `applyMods`. That node is wrapped by `wrapQualifiedExpr` using the
   * `injectedQualifiers` local, then by `wrapWarnExpr` using the `lerrors` local. Each layer is
   * built inside a thunk, so inner nodes are constructed only when demanded.
   */
  public Node evalForward(final DecoratedNode context) {
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_imagExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The host `imagExpr` is built directly with `false` for `isUniqueInvocation`; its operand
        // and location are both passed as thunks.
        return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_imagExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PimagExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Passes child 0 in decorated form, so `applyMods` sees the child with this node's
            // inherited attributes already supplied.
            return PapplyMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_imagExpr), context.childDecoratedLazy(0));
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The location is taken from the term that was decorated, recovered through
            // `getTermThatWasDecorated`. The same lookup is repeated for each wrapper layer so
            // every layer carries this node's location.
            return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * Reports whether the local at `key` is a forward; this class never assigns entries, so they
   * stay at the default `false` unless set elsewhere.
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
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  /**
   * Maps a local index to its name; the array is allocated here but filled outside this class.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:imagExpr";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  
  /**
   * Installs this production's attribute equations into the shared static tables. It must run
   * after the static block has allocated `childInheritedAttributes[0]`. The three collection-local
   * slots must already hold `CollectionAttribute` objects, otherwise the casts below fail.
   */
  static void initProductionAttributeDefinitions() {
    // The child receives `env` unchanged from this node's own inherited `env`.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The child receives `controlStmtContext` unchanged from this node's own inherited
    // `controlStmtContext`.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Pretty-print equation: the text `__imag__` concatenated with the child's pretty-print, all
    // wrapped in parentheses; the child's value is fetched lazily.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pparens.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Ptext(false, new StringCatter("__imag__")), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
      }
    };
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_imagExpr]).setBase(new Lazy() {
      // Base value for the `lerrors` collection. It matches the inherited `env` against
      // `emptyEnv_i` and the `returnType` of the inherited `controlStmtContext` against `nothing`.
      // Tracing every branch, the result is the empty list: a full match returns nil directly, and
      // every other path reaches `matchFail1`, which also returns nil.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // The inherited `env` is wrapped in a thunk, so it is computed only when the match
            // below starts.
            final Thunk<DecoratedNode> matchExpr1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // The context is decorated with no inherited attributes before its `returnType` is
                // read. This happens only if the `env` pattern matches, because the thunk is
                // forced only inside that branch.
                final Thunk<NMaybe> matchExpr2 = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // Shared fallback for every failed alternative. The `matchFail2` thunk holding
                    // the error message is created here.
                    final Thunk<ConsCell> matchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> matchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:303:13\n")));
                              }
                            });
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                // This thunk wraps the error fallback but is never evaluated, so
                                // no error is raised and control falls through to returning nil.
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return matchFail2.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Walks the `env` node and its forwards until one is an `emptyEnv_i` or the
                    // chain ends without a forward; each step replaces `scrutineeIter` with the
                    // forwarded node.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while(true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // The `env` pattern matched; the second pattern then inspects
                          // `returnType`.
                          if(scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> matchFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return matchFail1.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    // Only `nothing` matches; a `just` value, or any other `Maybe`
                                    // form, goes to `matchFail3`, which delegates to `matchFail1`.
                                    if(scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    } else {
                                      return matchFail3.eval();
                                    }
                                  }
                                }.eval(context, matchExpr2.eval());
                              }
                            }).eval();
                          }
                          // A node that neither matches nor forwards ends the search at the shared
                          // fallback; without this check the loop would call `forward()` on a node
                          // that has no forward.
                          if(!scrutineeIter.getNode().hasForward())
                          return matchFail1.eval();
                          // Follows the forward, so an `env` that forwards to `emptyEnv_i` still
                          // counts as a match.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, matchExpr1.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_imagExpr]).setBase(new Lazy() {
      // Base value for the `runtimeMods` collection, computed by the same two-part match as
      // `lerrors`: `env` against `emptyEnv_i`, then `returnType` against `nothing`. As there,
      // every branch yields the empty list.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            final Thunk<DecoratedNode> matchExpr3 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                final Thunk<NMaybe> matchExpr4 = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    final Thunk<ConsCell> matchFail4 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> matchFail5 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:306:17\n")));
                              }
                            });
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                // Like the `lerrors` case, this error thunk is constructed but not
                                // forced, so the fallback returns nil.
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return matchFail5.eval();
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
                        // Same forward-following loop as above, applied to the `env` value from
                        // `matchExpr3`.
                        while(true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if(scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> matchFail6 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return matchFail4.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    if(scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    } else {
                                      return matchFail6.eval();
                                    }
                                  }
                                }.eval(context, matchExpr4.eval());
                              }
                            }).eval();
                          }
                          if(!scrutineeIter.getNode().hasForward())
                          return matchFail4.eval();
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, matchExpr3.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_imagExpr]).setBase(new Lazy() {
      // Base value for the `injectedQualifiers` collection, which `evalForward` passes to
      // `wrapQualifiedExpr`. It uses the same match as the other two collections, and every branch
      // ends with the empty list.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            final Thunk<DecoratedNode> matchExpr5 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                final Thunk<NMaybe> matchExpr6 = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    final Thunk<ConsCell> matchFail7 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> matchFail8 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:309:24\n")));
                              }
                            });
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                // As in the other two collections, the wrapped error thunk is
                                // never forced, so no error is raised.
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return matchFail8.eval();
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
                        // Same forward-following walk over `env`: it stops at the first
                        // `emptyEnv_i` or at the first node without a forward.
                        while(true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if(scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> matchFail9 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return matchFail7.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    if(scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    } else {
                                      return matchFail9.eval();
                                    }
                                  }
                                }.eval(context, matchExpr6.eval());
                              }
                            }).eval();
                          }
                          if(!scrutineeIter.getNode().hasForward())
                          return matchFail7.eval();
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, matchExpr5.eval());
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
   * Runtime type information for this production, used to reify the node from a reflected AST and
   * to build it directly from arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PimagExpr> {
    public PimagExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs are paired by position, so both arrays must be the same length.
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // The requested result type must unify with `Expr`; for example, asking for a `Stmt` here
      // raises a `SilverError` naming both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:imagExpr AST.");
      // Exactly one child AST is required; zero or two children are rejected before any
      // reification happens.
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:imagExpr expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // The annotation list must be exactly `["silver:core:location"]` in that order. A missing,
      // extra or differently named annotation fails this comparison.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:imagExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_e = null, a_silver_core_location = null;
      try {
        // Reifies child 0 as an `Expr`; a failure is rethrown as a `ChildReifyTraceException` that
        // records the production, the child name `e`, the count 1 and the index 0.
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:imagExpr", "e", 1, 0, e);
      }
      try {
        // Reifies the single annotation as a `Location`; a failure is rethrown with the annotation
        // name so the trace shows which part failed.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:imagExpr", "silver:core:location", e);
      }
      return new PimagExpr(c_e, a_silver_core_location);
    }
    
    /**
     * Builds the node from positional arrays: `children[0]` is `e` and `annos[0]` is the location.
     * The arrays are read without length checks, so shorter arrays throw an index error.
     */
    public PimagExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e = children[counter];
      ++counter;
      // The counter restarts at zero because annotations are indexed separately from children.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      ++counter;
      return new PimagExpr(c_e, a_silver_core_location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:imagExpr";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Signature text for this production: an `Expr` built from one `Expr` child.
      return "top::host:Expr ::= e::host:Expr ";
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
      return PimagExpr.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return PimagExpr.childInheritedAttributes;
    }
    
  }
  
  /**
   * Every instance returns the one shared `prodleton` object.
   */
  public RTTIManager.Prodleton<PimagExpr> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<PimagExpr> prodleton = new Prodleton();
  
  
  public final static class Factory extends NodeFactory<NExpr> {
    /**
     * Builds the node from `children[0]` and `annotations[0]`; the origin context argument is not
     * used.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PimagExpr(children[0], annotations[0]);
    }
    
    public final AppTypeRep getType() {
      // Function type with one positional parameter and one named parameter `location`, applied in
      // turn to the argument type `Expr`, the annotation type `Location` and the result type
      // `Expr`.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:imagExpr";
    }
  }
  /**
   * Shared factory instance, so callers can construct this production through the generic
   * `NodeFactory` interface.
   */
  public final static NodeFactory<NExpr> factory = new Factory();
  
  
}
