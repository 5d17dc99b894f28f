/*
 * Defines the `&=` expression node, which holds a left and a right expression, pretty-prints as
 * `lhs &= rhs` and forwards to a replacement expression chosen while it is decorated. The forward
 * target is picked by orElse priority: the lAndEqProd overload from the left operand's type, then
 * rAndEqProd from the right operand's type, then a rewrite built from mkEqRewriteExpr and andExpr
 * when addressOfProd, lAndProd or rAndProd is present. If none of these is present, the forward
 * target is a host-level node built from the same decorated children. The chosen node is wrapped
 * with the collected errors and injected qualifiers before it is returned. Attribute equations
 * live in static tables that initProductionAttributeDefinitions fills once and every instance
 * shares, while each instance stores only its two children and its location. The nested Factory
 * and Prodleton build instances from argument arrays or from a reflected AST.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Pnothing;

/**
 * An Expr production with two Expr children. All attribute equations are static and indexed by
 * attribute id, so instances differ only in their children and the location annotation passed to
 * the supertype.
 */
public final  class PandEqExpr extends NExpr  {
  /**
   * Child index of the left operand. It matches case 0 in getChild and getChildLazy and slot 0 of
   * childInheritedAttributes.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  /**
   * Type-name strings, one per child, in the same order as the child indices. Reflection and the
   * Prodleton use them to describe the expected child types.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * The number of local attributes comes from a counter in the package Init class, so every
   * per-local array below is sized to cover each local id used in
   * initProductionAttributeDefinitions.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr;
  public static final String[] occurs_local = new String[PandEqExpr.num_local_attrs];
  /**
   * Synthesized equations are indexed by synthesized-attribute id and sized by num_syn_attrs,
   * which this class does not declare. Here only the pp slot is filled; the forward handles any
   * slot left null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Holds one row per child (index 0 is lhs, index 1 is rhs). Each row maps an inherited-attribute
   * id to the equation that supplies it. The rows are allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Local attribute equations are indexed by local id. Some slots hold CollectionAttribute objects
   * whose base is set later, so those slots must already be populated before
   * initProductionAttributeDefinitions casts them.
   */
  public static final Lazy[] localAttributes = new Lazy[PandEqExpr.num_local_attrs];
  /**
   * Decoration-site equations for locals. This class only allocates the array, so every lookup
   * through getLocalDecSite sees whatever it was given elsewhere, which starts as null.
   */
  public static final Lazy[] localDecSites = new Lazy[PandEqExpr.num_local_attrs];
  /**
   * Per-local inherited equations, indexed first by local id and then by inherited-attribute id.
   * The inner arrays for lType and rType must exist before the otherType entries are stored into
   * them.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PandEqExpr.num_local_attrs][];
  /**
   * Inherited attributes supplied to the forward target. Nothing here writes to it, so the forward
   * receives whatever default copying the runtime applies.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Flags, per local, whether the local is the forward. It is left as all false here because the
   * forward is produced by evalForward rather than by marking a local.
   */
  public static final boolean[] localIsForward = new boolean[PandEqExpr.num_local_attrs];
  /**
   * Holds one entry per child, both -1, in the same order as childTypes.
   */
  public static final int[] childInhContextTypeVars = 
    {-1,-1};
  public static final int[] localInhContextTypeVars = new int[PandEqExpr.num_local_attrs];
  
  static {
    // Rows must exist before initProductionAttributeDefinitions writes into them. Without this
    // block the first store into childInheritedAttributes[0] would throw a NullPointerException.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }
  
  /**
   * Holds either an unevaluated thunk or an NExpr that has already been demanded. getChild_lhs
   * replaces the thunk with its value, so later calls skip the evaluation.
   */
  private Object child_lhs;
  
  /**
   * The same two-state storage as child_lhs, for the right operand at index 1.
   */
  private Object child_rhs;
  
  
  
  /**
   * The main constructor that all the others delegate to. The origin argument is accepted but not
   * stored. The uniqueness flag and the location go to the supertype.
   */
  public PandEqExpr(final NOriginInfo origin, final boolean isUniqueInvocation ,final Object c_lhs ,final Object c_rhs ,final Object a_silver_core_location ) {
    super(isUniqueInvocation, a_silver_core_location);
    child_lhs = c_lhs;
    child_rhs = c_rhs;
    
  }
  
  /**
   * Uses false for isUniqueInvocation and keeps the given origin.
   */
  public PandEqExpr(final NOriginInfo origin ,final Object c_lhs ,final Object c_rhs ,final Object a_silver_core_location ) {
    this(origin, false, c_lhs ,c_rhs ,a_silver_core_location );
  }
  
  /**
   * Passes a null origin and keeps the caller's uniqueness flag.
   */
  public PandEqExpr(final boolean isUniqueInvocation ,final Object c_lhs ,final Object c_rhs ,final Object a_silver_core_location ) {
    this(null, isUniqueInvocation, c_lhs ,c_rhs ,a_silver_core_location );
  }
  
  /**
   * The shortest form. It ends in the main constructor with a null origin and isUniqueInvocation
   * false. Factory and Prodleton use this form.
   */
  public PandEqExpr(final Object c_lhs ,final Object c_rhs ,final Object a_silver_core_location ) {
    this(null, c_lhs ,c_rhs ,a_silver_core_location );
  }
  
  
  /**
   * Forces the stored child through Util.demand and caches the result back into the field. For
   * example, a thunk yielding expression X is evaluated once, and later calls return X directly.
   */
  public final NExpr getChild_lhs() {
    NExpr result = (NExpr) Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }

  
  
  /**
   * The right-operand counterpart of getChild_lhs: it demands once and caches.
   */
  public final NExpr getChild_rhs() {
    NExpr result = (NExpr) Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }

  
  
  
  /**
   * Demands the child for index 0 or 1. Any other index returns null instead of throwing, so
   * callers must check bounds themselves.
   */
  public Object getChild(final int index) {
    switch (index) {
      
      case 0: return getChild_lhs();
      case 1: return getChild_rhs();
      default: return null;
    }
  }
  
  
  
  /**
   * Returns the child exactly as stored, which may still be a thunk, without forcing it. An
   * out-of-range index gives null.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      
      case 0: return child_lhs;
      case 1: return child_rhs;
      default: return null;
    }
  }

  
  /**
   * Returns null for every index, because no child of this production has a decoration site.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
    
  }
  
  /**
   * The fixed count of two must agree with childTypes, getChild and the Prodleton's getChildCount.
   */
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Returns the shared equation for a synthesized id, or null where this production defines none.
   * The key must be within num_syn_attrs.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * Returns the inherited-equation row for a local. It is non-null only for locals whose row was
   * allocated, such as lType and rType.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * Returns the shared row for child key 0 or 1. Any other key throws an
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  
  /**
   * Rebuilds a plain node from the undecorated forms of the decorated node's two children. It
   * reuses this node's own location annotation rather than reading the location from the context.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PandEqExpr(context.childUndecoratedLazy(0) ,context.childUndecoratedLazy(1) ,anno_silver_core_location );
  }

  

  /**
   * Always true, so any attribute that lacks an equation here is answered by the node that
   * evalForward builds.
   */
  public boolean hasForward() {return true;}

  /**
   * Builds the forward target from the inside out. The fwrd local is undecorated and wrapped with
   * the injectedQualifiers local, and that result is wrapped with the lerrors local. Both wrappers
   * take the location of the term that was decorated.
   */
  public Node evalForward(final DecoratedNode context) {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), (context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr)), (new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The fwrd local is taken decorated and then undecorated by transformUndecorate, so the
        // wrapper gets a plain Expr term instead of a decorated node.
        return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), (context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr)), (Thunk.<Node>transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_471_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr))), (new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The location comes from the original term recovered from the context, not from
            // anno_silver_core_location, so a rebuilt node still reports where the decorated term
            // came from.
            return ((Alocation)(Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
          }
        }
        )));
      }
    }
    )), (new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((Alocation)(Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
      }
    }
    )));
  }
  /**
   * Returns the shared table of inherited attributes for the forward target.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Reports whether a local is the forward. This is false for every local here, because
   * localIsForward is never set.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  /**
   * Returns the shared equation or collection for a local id.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  /**
   * Returns the decoration-site entry for a local id.
   */
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  /**
   * Gives the size of the per-local tables, which is the count from Init.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Returns the entry from occurs_local for the index. This class only allocates that array and
   * never fills it.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * The fully qualified production name string. It must match the names used by Factory, Prodleton
   * and the reify error messages.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andEqExpr";
  }
  /**
   * A fresh BaseTypeRep of the Expr nonterminal on every call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  /**
   * Fills the shared equation tables. It has to run before any instance is decorated, because
   * until then every table slot is null, and the collection casts need their slots to be
   * populated. It is a static, package-private method, so it runs once for all instances.
   */
  static void initProductionAttributeDefinitions() {
    // The lhs receives the parent's controlStmtContext unchanged.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The rhs also receives the parent's controlStmtContext unchanged, so both operands see the
    // same control context.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The pretty-print is the concatenation of the lhs pp, a space, the text "&=", a space and the
    // rhs pp, wrapped by Pparens. For example, operands printing a and b give a &= b inside that
    // wrapper.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return silver.langutil.pp.Pparens.invoke(new OriginContext(context.getNode(), null), (new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The children's pp values are fetched lazily through childDecoratedSynthesizedLazy,
            // so an operand is decorated only when the document is actually rendered.
            return silver.langutil.pp.PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell((context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)),new ConsCell((new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
              }
            }
            )),new ConsCell((new silver.langutil.pp.Ptext(false, new StringCatter("&="))),new ConsCell((new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
              }
            }
            )),new ConsCell((context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)),ConsCell.nil))))));
          }
        }
        )));
      }
    };
    ((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr]).setBase(new Lazy() {
      // Sets the base value of the lerrors collection. Tracing each branch of the pattern match
      // below shows that this base always comes out as the empty list, but it still forces the env
      // and, on one path, the returnType.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // The inherited env is read through a thunk, so it is fetched only when the match
            // below needs it.
            final Thunk<DecoratedNode> env = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return ((DecoratedNode)(context.<DecoratedNode>inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
              }
            }
            );return ((ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // returnType is found by decorating the inherited controlStmtContext with this
                // node as parent and reading its returnType synthesized attribute. It is evaluated
                // only on the empty-env path.
                final Thunk<NMaybe> returnType = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return ((NMaybe)(((Decorable)(context.<Decorable>inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, null).<NMaybe>synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext)));
                  }
                }
                );return ((ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // failOuter is the fallback for a failed match. Evaluating it walks through
                    // nested thunks that end in ConsCell.nil, so a failed match still yields the
                    // empty list.
                    final Thunk<ConsCell> failOuter = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return ((ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> failInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return ((ConsCell)(Util.<ConsCell>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:444:13\n")))));
                              }
                            }
                            );return ((ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return ((ConsCell)(failInner.eval()));
                                  }
                                }
                                );return (ConsCell.nil);
                              }
                            }
                            )).eval());
                          }
                        }
                        )).eval());
                      }
                    }
                    );return (new PatternLazy<DecoratedNode, ConsCell>() {
                      // Matches the env against emptyEnv. The loop steps through forwards because
                      // a node that does not match directly may still forward to a matching node.
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        // Each pass either returns a result or moves one step down the forward
                        // chain. The loop ends when a node matches or a node has no forward.
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // On an emptyEnv node, the result depends on returnType. Pnothing gives
                          // nil directly, and anything else goes through failOuter, which is also
                          // nil.
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return ((ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> failEmptyEnv = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return ((ConsCell)(failOuter.eval()));
                                  }
                                }
                                );return ((new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    // Pnothing means the control context reports no return type,
                                    // which is the success case of this nested match.
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    // A Pjust return type, or any other value, falls through to
                                    // the outer failure path.
                                    return ((ConsCell)(failEmptyEnv.eval()));
                                  }
                                }).eval(context, ((NMaybe)(returnType.eval()))));
                              }
                            }
                            )).eval());
                          }
                          // A node that is not an emptyEnv and has no forward cannot match, so the
                          // outer fallback is used instead of looping forever.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return ((ConsCell)(failOuter.eval()));
                          }
                          // Replaces the scrutinee with its forward and tries again. A chain such
                          // as A forwards to B, which forwards to emptyEnv, takes two steps.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }).eval(context, ((DecoratedNode)(env.eval())));
                  }
                }
                )).eval());
              }
            }
            )).eval());
          }
        }
        ).eval();
      }
    }
    );
    ((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr]).setBase(new Lazy() {
      // Sets the base of the runtimeMods collection. The matching logic is the same as the lerrors
      // base, and its base likewise comes out as the empty list on every path.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // The env thunk is evaluated when the pattern match below starts.
            final Thunk<DecoratedNode> env = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return ((DecoratedNode)(context.<DecoratedNode>inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
              }
            }
            );return ((ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                final Thunk<NMaybe> returnType = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return ((NMaybe)(((Decorable)(context.<Decorable>inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, null).<NMaybe>synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext)));
                  }
                }
                );return ((ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // The fallback evaluates to ConsCell.nil through nested thunks, the same as in
                    // the lerrors base.
                    final Thunk<ConsCell> failOuter = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return ((ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> failInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return ((ConsCell)(Util.<ConsCell>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:447:17\n")))));
                              }
                            }
                            );return ((ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return ((ConsCell)(failInner.eval()));
                                  }
                                }
                                );return (ConsCell.nil);
                              }
                            }
                            )).eval());
                          }
                        }
                        )).eval());
                      }
                    }
                    );return (new PatternLazy<DecoratedNode, ConsCell>() {
                      // Walks the env's forward chain looking for an emptyEnv node, using the same
                      // loop as above.
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // When emptyEnv is found, returnType decides the result, and both
                          // outcomes give the empty list.
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return ((ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> failEmptyEnv = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return ((ConsCell)(failOuter.eval()));
                                  }
                                }
                                );return ((new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    // Pnothing from returnType returns the empty list directly.
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return ((ConsCell)(failEmptyEnv.eval()));
                                  }
                                }).eval(context, ((NMaybe)(returnType.eval()))));
                              }
                            }
                            )).eval());
                          }
                          // A node with no forward stops the search and takes the nil fallback.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return ((ConsCell)(failOuter.eval()));
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }).eval(context, ((DecoratedNode)(env.eval())));
                  }
                }
                )).eval());
              }
            }
            )).eval());
          }
        }
        ).eval();
      }
    }
    );
    // modLhsRhs applies the runtimeMods collection to both decorated children through
    // applyLhsRhsMods. The children are passed lazily, so they are decorated only if the result is
    // used.
    localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_448_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // localAsIsLazy passes the collection value as is, including any contributions combined
        // onto the empty base.
        return edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), (context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr)), (context.childDecoratedLazy(0)), (context.childDecoratedLazy(1)));
      }
    };
    ((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr]).setBase(new Lazy() {
      // Sets the base of the injectedQualifiers collection, which evalForward reads for its inner
      // wrapper. As with the other two bases, every branch yields the empty list.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            final Thunk<DecoratedNode> env = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return ((DecoratedNode)(context.<DecoratedNode>inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
              }
            }
            );return ((ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                final Thunk<NMaybe> returnType = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return ((NMaybe)(((Decorable)(context.<Decorable>inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, null).<NMaybe>synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext)));
                  }
                }
                );return ((ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    final Thunk<ConsCell> failOuter = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return ((ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> failInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return ((ConsCell)(Util.<ConsCell>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:451:24\n")))));
                              }
                            }
                            );return ((ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return ((ConsCell)(failInner.eval()));
                                  }
                                }
                                );return (ConsCell.nil);
                              }
                            }
                            )).eval());
                          }
                        }
                        )).eval());
                      }
                    }
                    );return (new PatternLazy<DecoratedNode, ConsCell>() {
                      // Uses the same forward-chain walk over the env, matching emptyEnv.
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return ((ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> failEmptyEnv = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return ((ConsCell)(failOuter.eval()));
                                  }
                                }
                                );return ((new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return ((ConsCell)(failEmptyEnv.eval()));
                                  }
                                }).eval(context, ((NMaybe)(returnType.eval()))));
                              }
                            }
                            )).eval());
                          }
                          // When the chain ends without reaching emptyEnv, failOuter supplies the
                          // empty list.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return ((ConsCell)(failOuter.eval()));
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }).eval(context, ((DecoratedNode)(env.eval())));
                  }
                }
                )).eval());
              }
            }
            )).eval());
          }
        }
        ).eval();
      }
    }
    );
    // The rhs env is the lhs's env extended with the lhs's defs through addEnv. Names that the
    // left operand defines are therefore visible to the right operand, but not the other way
    // round.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The lhs's env is read from the decorated child 0 itself, not from the parent, so it
        // matches exactly what the lhs was decorated with.
        return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(new OriginContext(context.getNode(), null), (context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), (new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (context.childDecorated(0).<DecoratedNode>inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
          }
        }
        )));
      }
    };
    // The lhs receives the parent's env unchanged.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // lType is the typerep synthesized by the lhs. It is decorated as a local so that it can
    // receive otherType.
    localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_456_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (context.childDecorated(0).<Decorable>synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
      }
    };
    // lType's otherType is rType undecorated. There is no cycle here, because rType's own value
    // needs only the rhs typerep.
    localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_456_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (((NType)(Util.<NType>uncheckedCast(context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_458_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr).undecorate()))));
      }
    };
    // rType is the typerep synthesized by the rhs.
    localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_458_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (context.childDecorated(1).<Decorable>synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
      }
    };
    // rType's otherType is lType undecorated, which mirrors the lType entry above, so each operand
    // type can inspect the other.
    localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_458_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return (((NType)(Util.<NType>uncheckedCast(context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_456_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr).undecorate()))));
      }
    };
    // rewriteProd is Pnothing unless at least one of three hooks is present: addressOfProd on the
    // lhs, lAndProd on lType, or rAndProd on rType.
    localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_461_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The && chain short-circuits in order. For example, if addressOfProd is nothing but
        // lAndProd is just, the second negated test is false, so the condition fails and a Pjust
        // is returned without checking rAndProd.
        return ((!(((Boolean)((NMaybe)context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).<Boolean>synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)))) && (!(((Boolean)((NMaybe)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_456_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).<Boolean>synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)))) && (!(((Boolean)((NMaybe)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_458_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).<Boolean>synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))))) ? (new Pnothing(false)) : ((NMaybe)(new Pjust(false, (new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The Pjust wraps a partial application of mkEqRewriteExpr's factory with its first
            // argument, at index 0, fixed to a partial andExpr factory. The remaining arguments
            // are supplied when the forward calls it.
            return edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmkEqRewriteExpr.factory.invokePartial(new int[]{0}, new Object[]{(new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PandExpr.factory.invokeNamedPartial(new int[]{0}, null, null);
              }
            }
            ))});
          }
        }
        )))));
      }
    };
    // host is the injectable andEqExpr built from the two children. Each child is wrapped in
    // decExpr, so the children that are already decorated are reused rather than decorated again.
    localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_466_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Each decExpr takes its location from the term that its own child was decorated from,
        // while the outer node uses this node's term location.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PandEqExpr(false, (new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(0), (new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation)(Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0))))).getAnno_silver_core_location();
          }
        }
        )))), (new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(1), (new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation)(Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))))).getAnno_silver_core_location();
          }
        }
        )))), (new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation)(Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
          }
        }
        )));
      }
    };
    // fwrd chooses the forward body. Any Pjust factory from the orElse chain wraps host in
    // transformedExpr, and Pnothing forwards to host itself.
    localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_471_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<NExpr>() {
          public final NExpr eval() {
            // Tries lType's lAndEqProd first, then rType's rAndEqProd, then rewriteProd. For
            // example, if the left is nothing and the right is just f, the result is just f and
            // rewriteProd is never evaluated.
            final Thunk<NMaybe> porElseResult = new Thunk(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                // The nested orElse calls receive thunks, so a later option is evaluated only when
                // every earlier option is nothing.
                return silver.core.PorElse.invoke(new OriginContext(context.getNode(), null), (new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_456_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr).<NMaybe>synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                  }
                }
                )), (new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return silver.core.PorElse.invoke(new OriginContext(context.getNode(), null), (new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_458_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr).<NMaybe>synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                      }
                    }
                    )), (context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_461_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr)));
                  }
                }
                )));
              }
            }
            );return ((NExpr)(new Thunk(new Thunk.Evaluable<NExpr>() {
              public final NExpr eval() {
                // This fallback raises an error for a scrutinee that is neither Pjust nor
                // Pnothing.
                final Thunk<NExpr> failFwrd = new Thunk(new Thunk.Evaluable<NExpr>() {
                  public final NExpr eval() {
                    return ((NExpr)(Util.<NExpr>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:472:4\n")))));
                  }
                }
                );return (new PatternLazy<NMaybe, NExpr>() {
                  // Matches the orElse result. Pjust carries the factory that builds the
                  // replacement expression.
                  public final NExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                    NMaybe scrutineeNode = scrutineeIter;
                    // The factory is taken lazily from the Pjust's only child.
                    if (scrutineeNode instanceof Pjust) {
                      final Thunk<NodeFactory<NExpr>> pjustFactory = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                        public final NodeFactory<NExpr> eval() {
                          return ((NodeFactory<NExpr>)(Util.<NodeFactory<NExpr>>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0())));
                        }
                      }
                      );return ((NExpr)(new Thunk(new Thunk.Evaluable<NExpr>() {
                        public final NExpr eval() {
                          new Thunk(new Thunk.Evaluable<NExpr>() {
                            public final NExpr eval() {
                              return ((NExpr)(failFwrd.eval()));
                            }
                          }
                          );return ((NExpr)(new Thunk(new Thunk.Evaluable<NExpr>() {
                            public final NExpr eval() {
                              // transformFactory simply forwards pjustFactory and delays it until
                              // the replacement expression is needed.
                              final Thunk<NodeFactory<NExpr>> transformFactory = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
                                public final NodeFactory<NExpr> eval() {
                                  return ((NodeFactory<NExpr>)(pjustFactory.eval()));
                                }
                              }
                              );return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr(false, Thunk.<Object>transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_466_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr)), (new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // The factory gets the two children, each wrapped in decExpr,
                                  // plus this node's location, and is invoked with a null
                                  // annotation array.
                                  return (transformFactory.eval()).invoke(new OriginContext(context.getNode(), null), new Object[]{(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(0), (new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return ((Alocation)(Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0))))).getAnno_silver_core_location();
                                    }
                                  }
                                  )))), (new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(1), (new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return ((Alocation)(Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))))).getAnno_silver_core_location();
                                    }
                                  }
                                  )))), (new Thunk(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      return ((Alocation)(Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
                                    }
                                  }
                                  ))}, null);
                                }
                              }
                              )), (new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return ((Alocation)(Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
                                }
                              }
                              )));
                            }
                          }
                          )).eval());
                        }
                      }
                      )).eval());
                    }
                    // When no overload or rewrite applies, the forward is host undecorated, so the
                    // operator is handled by the host-level production.
                    if (scrutineeNode instanceof Pnothing) {
                      return ((NExpr)(context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_466_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr).undecorate()));
                    }
                    // Any scrutinee that is neither Pjust nor Pnothing ends in the pattern-match
                    // error.
                    return ((NExpr)(failFwrd.eval()));
                  }
                }).eval(context, ((NMaybe)(porElseResult.eval())));
              }
            }
            )).eval());
          }
        }
        ).eval();
      }
    };
  }
  /**
   * Lets generic code build this production from arrays. It is used as the shared factory instance
   * at the end of the class.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Expects children[0] as the lhs, children[1] as the rhs and annotations[0] as the location.
     * originCtx is ignored, and shorter arrays throw an ArrayIndexOutOfBoundsException.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PandEqExpr(children[0], children[1], annotations[0]);
    }
    /**
     * The function type takes two Expr arguments and a named location annotation, and returns
     * Expr. FunctionTypeRep's 2 is the count of positional parameters.
     */
    public final AppTypeRep getType() {
      return (new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(2, new String[]{"location"})),(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")))),(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")))),(new BaseTypeRep("silver:core:Location")))),(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))));
    }
    /**
     * Prints the production name, the same string as getName.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andEqExpr";
    }
  }
  /**
   * The runtime type-information entry for this production. It rebuilds instances from reflected
   * ASTs or argument arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PandEqExpr> {
    /**
     * Checks the result type, the child count and the annotation names in that order before
     * reifying anything, so a mismatch fails early with a SilverError that names this production.
     */
    public PandEqExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // This assertion is checked only when Java assertions are enabled. Each annotation name must
      // pair with one AST.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Unification may bind type variables in resultType. If the requested type cannot unify with
      // Expr, reification stops here.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andEqExpr AST.");
      }
      // Exactly two child ASTs are required. One or three children are rejected with the count
      // that was actually received.
      if(childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals demands exactly the single name silver:core:location. Extra annotations, a
      // missing annotation or a different name are all rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andEqExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_lhs = null;
      // A failure in the lhs is rethrown with the production name, the child name, the child count
      // and index 0, which helps locate the error.
      try {
        c_lhs = Reflection.<NExpr>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andEqExpr", "lhs", 2, 0, e);
      }
      Object c_rhs = null;
      // The same wrapping is applied for the rhs, at index 1.
      try {
        c_rhs = Reflection.<NExpr>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andEqExpr", "rhs", 2, 1, e);
      }
      Object a_silver_core_location = null;
      // The location annotation is reified as a Location. A failure is wrapped with the
      // annotation's name instead of a child index.
      try {
        a_silver_core_location = Reflection.<Alocation>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andEqExpr", "silver:core:location", e);
      }
      return new PandEqExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andEqExpr";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }
    public int getChildCount() {
      return 2;
    }
    /**
     * Takes the children and annotations positionally with a running counter.
     */
    public PandEqExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_lhs = (children[counter]);
      counter += 1;
      Object c_rhs = (children[counter]);
      counter += 1;
      // The counter resets because annotations come from a separate array that starts at index 0.
      counter = 0;
      Object a_silver_core_location = (annos[counter]);
      counter += 1;
      return new PandEqExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    /**
     * Returns one, for the location annotation. It must match the single expected name checked in
     * reify.
     */
    public int getAnnoCount() {
      return 1;
    }
    /**
     * occurs_inh is not declared in this class.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    /**
     * Exposes the shared per-child inherited equations, so reflective callers see the same table
     * that instances use.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * Every instance returns the same shared prodleton.
   */
  public RTTIManager.Prodleton<PandEqExpr> getProdleton() {
    return prodleton;
  }
  /**
   * A single shared Prodleton for the whole production.
   */
  public static final RTTIManager.Prodleton<PandEqExpr> prodleton = (new PandEqExpr.Prodleton());
  /**
   * The shared Factory that is used to build this production from argument arrays.
   */
  public static final NodeFactory<NExpr> factory = (new PandEqExpr.Factory());
}
