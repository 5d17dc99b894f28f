/*
 * Models the `%=` expression over two host Expr children, lhs and rhs, as a node whose meaning
 * comes entirely from forwarding. Its per-production behaviour lives in static Lazy tables that
 * every instance shares. initProductionAttributeDefinitions fills those tables and must run before
 * any instance is decorated. When decorated, the forward takes the first overload offered by the
 * lhs type, then by the rhs type, then a rewrite when a mod production applies, and otherwise the
 * injectable host `%=` node. That choice is wrapped in injected qualifiers and collected warnings,
 * and Prodleton and Factory build instances from reflected ASTs or plain argument arrays.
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

public final class PmodEqExpr extends NExpr {

  /**
   * Child slot indices: lhs is slot 0 and rhs is slot 1. getChild, getChildLazy and the first
   * index of childInheritedAttributes all use this same numbering.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;

  /**
   * Nonterminal names of the two children in slot order. Prodleton.getChildTypes hands this array
   * out unchanged, so its order must match i_lhs and i_rhs.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

  /**
   * Size of every local-attribute table below. The count comes from Init, so each local key used
   * in initProductionAttributeDefinitions must be below it or the writes there throw
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr;
  /**
   * Allocated with num_local_attrs null entries; nothing in this class writes names into it, so
   * getNameOfLocalAttr returns whatever has been stored there, null by default.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations indexed by the NExpr attribute numbering. Of these slots this class sets
   * only pp; the others stay null, and those attributes are answered by the forward instead.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One inherited-equation row per child, allocated in the static block: row 0 feeds lhs and row 1
   * feeds rhs.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Inherited equations for locals that are decorated. The rows for lType and rType must already
   * be allocated when initProductionAttributeDefinitions writes their otherType entries, or that
   * write throws NullPointerException.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations sent to the forward target; initProductionAttributeDefinitions leaves
   * every slot of this array unset.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Both children are Expr, so each row gets one slot per Expr inherited attribute, matching the
    // indices used for env and controlStmtContext.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Single shared reflection descriptor, returned by every instance's getProdleton.
   */
  public static final RTTIManager.Prodleton<PmodEqExpr> prodleton = new Prodleton();

  /**
   * Each holder starts as whatever the caller passed, possibly an unevaluated thunk. getChild_lhs
   * or getChild_rhs replaces it with the forced node on first access.
   */
  private Object child_lhs;
  private Object child_rhs;

  /**
   * Full constructor. The other three fill in false for isUniqueInvocation, null for origin, or
   * both, and the location annotation is handed to the NExpr constructor.
   */
  public PmodEqExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }
  public PmodEqExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object anno_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, anno_silver_core_location);
  }
  public PmodEqExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object anno_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, anno_silver_core_location);
  }
  public PmodEqExpr(final Object c_lhs, final Object c_rhs, final Object anno_silver_core_location) {
    this(null, c_lhs, c_rhs, anno_silver_core_location);
  }

  /**
   * Forces the stored lhs with Util.demand, casts it to NExpr and writes it back, so later calls
   * return the cached node without forcing again. A value that is not an NExpr fails here with
   * ClassCastException.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_lhs() {
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr c = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) Util.demand(this.child_lhs);
    this.child_lhs = c;
    return c;
  }

  /**
   * Same force-cast-cache sequence as for lhs, applied to the rhs slot.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_rhs() {
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr c = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) Util.demand(this.child_rhs);
    this.child_rhs = c;
    return c;
  }

  /**
   * Index 0 returns the forced lhs and index 1 the forced rhs. Any other index yields null instead
   * of throwing.
   */
  public Object getChild(final int index) {
    Object child;
    switch (index) {
    case 0: child = this.getChild_lhs(); break;
    case 1: child = this.getChild_rhs(); break;
    default: child = null;
    }
    return child;
  }
  /**
   * Uses the same index mapping as getChild, but returns the stored value without forcing it.
   * Before first access this is the value passed in; after it, it is the cached node.
   */
  public Object getChildLazy(final int index) {
    Object child;
    switch (index) {
    case 0: child = this.child_lhs; break;
    case 1: child = this.child_rhs; break;
    default: child = null;
    }
    return child;
  }
  /**
   * The switch has only a default case, so every index, including 0 and 1, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    Lazy site;
    switch (index) {
    default: site = null;
    }
    return site;
  }
  /**
   * Fixed at 2, matching childTypes, getChildCount and the two child holders.
   */
  public final int getNumberOfChildren() {
    return 2 ;
  }
  /**
   * Reads the shared static table through the instance. The index follows NExpr synthesized
   * numbering, and any slot other than pp returns null here.
   */
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PmodEqExpr.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PmodEqExpr.childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy from the context's undecorated children and this node's own
   * location. The 3-argument constructor supplies null origin and false for isUniqueInvocation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PmodEqExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }
  /**
   * Always true. This production defines only pp, the locals and the children's inherited
   * attributes; every other attribute is served by the node built in evalForward.
   */
  public boolean hasForward() {
    return true;
  }
  /**
   * Builds wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, undecorated fwrd,
   * location), location). The warnings wrap the outside and the qualifiers wrap the forward
   * target, so both apply whichever branch fwrd took. The locals are passed lazily, so none of
   * them is computed until a wrapper demands it.
   */
  public Node evalForward(final DecoratedNode context) {
    // lerrors is passed as is, not decorated, because the wrapper receives the list value itself.
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr), new Thunk(new Thunk.Evaluable<Object>() {

      public final Object eval() {
        // The inner argument is fwrd taken from its decorated local and passed through
        // Thunk.transformUndecorate, so the wrapper receives an undecorated expression.
        return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_201_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr)), new Thunk(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            // Location of the term decorated in this context, read inside a thunk so it is looked
            // up only if the inner wrapper needs it.
            return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {

      // Same lookup for the outer wrapper, so both wrappers carry this node's own location.
      public final Object eval() {
        return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }
  /**
   * Returns the shared forward-inherited table, which no equation in
   * initProductionAttributeDefinitions populates.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return PmodEqExpr.forwardInheritedAttributes;
  }

  /**
   * Looks up the shared flag table by local key; this class never sets an entry, so each reads
   * false unless assigned elsewhere.
   */
  public boolean getLocalIsForward(final int key) {
    return PmodEqExpr.localIsForward[key];
  }
  /**
   * Returns the shared equation for a local key. Keys come from Init and must be below
   * num_local_attrs.
   */
  public Lazy getLocal(final int key) {
    return PmodEqExpr.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return PmodEqExpr.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }
  /**
   * Qualified production name. Prodleton.getName and Factory.toString return the same string, so
   * all three must change together.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modEqExpr";
  }
  /**
   * Every instance reports plain Expr with no type arguments, matching the type that
   * Prodleton.reify unifies against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  /**
   * Installs every equation of this production into the static tables. It writes into the child
   * rows made in the static block, the localInheritedAttributes rows for lType and rType, and the
   * slots for lerrors, runtimeMods and injectedQualifiers. It casts those last three slots to
   * CollectionAttribute, so they must already hold such objects, or this throws
   * NullPointerException or ClassCastException.
   */
  static void initProductionAttributeDefinitions() {
    // lhs inherits the parent's controlStmtContext unchanged.
    PmodEqExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // rhs gets the same controlStmtContext as lhs; neither operand alters it for the other.
    PmodEqExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // pp places the two operands' pp around the `%=` token, separated by spaces, and parenthesises
    // the whole. For operands printing `x` and `3`, the result prints `(x %= 3)`.
    PmodEqExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            // The cons list order is the print order: lhs, space, token, space, rhs, then nil.
            // Each operand's pp is read lazily from the decorated child.
            return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

              public final Object eval() {
                return Pspace.invoke(new OriginContext(context.getNode(), null));
              }
            }), new ConsCell(new Ptext(false, new StringCatter("%=")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {

              public final Object eval() {
                return Pspace.invoke(new OriginContext(context.getNode(), null));
              }
            }), new ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
          }
        }));
      }
    };
    ((CollectionAttribute) PmodEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr]).setBase(new Lazy() {

      // Base of the lerrors collection. It checks the inherited env and the enclosing return type,
      // and its result is the list that evalForward hands to wrapWarnExpr.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {

          public final ConsCell eval() {
            // The inherited env is read once into a thunk and becomes the starting scrutinee of
            // the match below.
            final Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {

              public final ConsCell eval() {
                // Decorates the inherited controlStmtContext with this node's context and reads
                // its returnType, a Maybe. This is evaluated only when the env match reaches
                // PemptyEnv_i.
                final Thunk<NMaybe> returnTypeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() {

                  public final NMaybe eval() {
                    return ((NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {

                  public final ConsCell eval() {
                    // Fallback for an unmatched case. It is reached both by an env node that is
                    // neither PemptyEnv_i nor forwarding, and by an empty env whose return type is
                    // not Pnothing.
                    final Thunk<ConsCell> failError = new Thunk(new Thunk.Evaluable<ConsCell>() {

                      public final ConsCell eval() {
                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {

                          public final ConsCell eval() {
                            final Thunk<ConsCell> innerFail = new Thunk(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:174:13\n")));
                              }
                            });
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {

                                  public final ConsCell eval() {
                                    return (ConsCell) innerFail.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Matches the env against PemptyEnv_i while stepping through forwards. Each
                    // round it either returns or replaces scrutineeIter with its forward.
                    return new PatternLazy<DecoratedNode, ConsCell>() {

                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // Empty env found, so the result depends on returnType: Pnothing gives
                          // the empty list, and any other Maybe goes to the fallback.
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                final Thunk<ConsCell> nestedFail = new Thunk(new Thunk.Evaluable<ConsCell>() {

                                  public final ConsCell eval() {
                                    return (ConsCell) failError.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {

                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    final NMaybe scrutineeNode = (NMaybe) scrutineeIter;
                                    // Only Pnothing matches here, so a Pjust return type falls
                                    // through to nestedFail and from there to failError.
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell) nestedFail.eval();
                                  }
                                }.eval(context, (NMaybe) returnTypeMaybe.eval());
                              }
                            }).eval();
                          }
                          {
                            // A node that neither matches nor forwards stops the walk with the
                            // fallback, so the loop ends instead of repeating on the same node.
                            if (!scrutineeIter.getNode().hasForward()) {
                              return (ConsCell) failError.eval();
                            }
                            // Example: an env node that forwards to PemptyEnv_i matches on the
                            // second round, after one forward step.
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                      }
                    }.eval(context, (DecoratedNode) envScrutinee.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    ((CollectionAttribute) PmodEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr]).setBase(new Lazy() {

      // Base of the runtimeMods collection. It runs the same env and returnType match as lerrors
      // with its own fallback, and modLhsRhs reads the collection.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {

          public final ConsCell eval() {
            final Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {

              public final ConsCell eval() {
                final Thunk<NMaybe> returnTypeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() {

                  public final NMaybe eval() {
                    return ((NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {

                  public final ConsCell eval() {
                    final Thunk<ConsCell> failError = new Thunk(new Thunk.Evaluable<ConsCell>() {

                      public final ConsCell eval() {
                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {

                          public final ConsCell eval() {
                            final Thunk<ConsCell> innerFail = new Thunk(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:177:17\n")));
                              }
                            });
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {

                                  public final ConsCell eval() {
                                    return (ConsCell) innerFail.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Same forward-following walk as in lerrors, ending at PemptyEnv_i or at a
                    // node with no forward.
                    return new PatternLazy<DecoratedNode, ConsCell>() {

                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                final Thunk<ConsCell> nestedFail = new Thunk(new Thunk.Evaluable<ConsCell>() {

                                  public final ConsCell eval() {
                                    return (ConsCell) failError.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {

                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    final NMaybe scrutineeNode = (NMaybe) scrutineeIter;
                                    // As for lerrors, the empty list is returned only when
                                    // returnType is Pnothing.
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell) nestedFail.eval();
                                  }
                                }.eval(context, (NMaybe) returnTypeMaybe.eval());
                              }
                            }).eval();
                          }
                          {
                            if (!scrutineeIter.getNode().hasForward()) {
                              return (ConsCell) failError.eval();
                            }
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                      }
                    }.eval(context, (DecoratedNode) envScrutinee.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    // modLhsRhs applies the runtimeMods collection, taken as is, to the decorated lhs and rhs,
    // passed in that order to applyLhsRhsMods.
    PmodEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_178_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
      }
    };
    ((CollectionAttribute) PmodEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr]).setBase(new Lazy() {

      // Base of the injectedQualifiers collection. It uses the same env and returnType match, and
      // evalForward hands the collection to wrapQualifiedExpr around the forward target.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {

          public final ConsCell eval() {
            final Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {

              public final ConsCell eval() {
                final Thunk<NMaybe> returnTypeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() {

                  public final NMaybe eval() {
                    return ((NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {

                  public final ConsCell eval() {
                    final Thunk<ConsCell> failError = new Thunk(new Thunk.Evaluable<ConsCell>() {

                      public final ConsCell eval() {
                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {

                          public final ConsCell eval() {
                            final Thunk<ConsCell> innerFail = new Thunk(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:181:24\n")));
                              }
                            });
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {

                                  public final ConsCell eval() {
                                    return (ConsCell) innerFail.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Same walk again; any change to the matching rule must be repeated in all
                    // three collection bases to keep them consistent.
                    return new PatternLazy<DecoratedNode, ConsCell>() {

                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {

                              public final ConsCell eval() {
                                final Thunk<ConsCell> nestedFail = new Thunk(new Thunk.Evaluable<ConsCell>() {

                                  public final ConsCell eval() {
                                    return (ConsCell) failError.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {

                                  public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    final NMaybe scrutineeNode = (NMaybe) scrutineeIter;
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell) nestedFail.eval();
                                  }
                                }.eval(context, (NMaybe) returnTypeMaybe.eval());
                              }
                            }).eval();
                          }
                          {
                            if (!scrutineeIter.getNode().hasForward()) {
                              return (ConsCell) failError.eval();
                            }
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                      }
                    }.eval(context, (DecoratedNode) envScrutinee.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    // rhs sees lhs's env extended with lhs's defs, so definitions produced while checking lhs are
    // visible to rhs. lhs itself gets the parent env unchanged.
    PmodEqExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // addEnv receives the lhs defs lazily as the first argument and the base env as the
        // second.
        return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            // The base env is read from the decorated lhs rather than from this node. With the lhs
            // equation below, that is the parent's env.
            return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        }));
      }
    };
    // lhs inherits env directly from this node.
    PmodEqExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // lType is lhs's typerep, held as a decorated local so that lModProd and lModEqProd can be
    // read from it.
    PmodEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_186_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // lType is decorated with otherType set to rType in undecorated form, so the lhs type sees the
    // rhs type when offering a production.
    PmodEqExpr.localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_186_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (NType) context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_188_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr).undecorate();
      }
    };
    // rType mirrors lType and holds rhs's typerep.
    PmodEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_188_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Mirror of the lType equation: rType's otherType is lType, undecorated.
    PmodEqExpr.localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_188_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (NType) context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_186_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr).undecorate();
      }
    };
    // rewriteProd is Pnothing unless at least one of lhs.addressOfProd, lType.lModProd or
    // rType.rModProd is a just. Example: if only rType.rModProd is just, the third negation is
    // false, so the conjunction is false and the result is Pjust.
    PmodEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_191_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The ternary binds looser than the && chain, so all three negated isJust checks are
        // combined first and their conjunction picks the branch.
        return !((Boolean) ((NMaybe) context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && !((Boolean) ((NMaybe) context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_186_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && !((Boolean) ((NMaybe) context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_188_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new Pnothing(false) : new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            // The just holds mkEqRewriteExpr partially applied at position 0 to a thunk that
            // yields a partial application of modExpr's factory. fwrd completes the call with the
            // operands and location.
            return PmkEqRewriteExpr.factory.invokePartial(new int[] { 0 }, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {

              public final Object eval() {
                return PmodExpr.factory.invokeNamedPartial(new int[] { 0 }, null, null);
              }
            }) });
          }
        }));
      }
    };
    // host is the injectable `%=` production over lhs and rhs, each wrapped in decExpr around its
    // decorated child. Each decExpr carries its own operand's location, and the outer node carries
    // this node's location.
    PmodEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_196_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PmodEqExpr(false, new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
          }
        })), new PdecExpr(false, context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
          }
        })), new Thunk(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    };
    // fwrd picks the expression this node forwards to; evalForward wraps it with qualifiers and
    // warnings.
    PmodEqExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_201_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<NExpr>() {

          public final NExpr eval() {
            // Candidates are tried in order: lType.lModEqProd, then rType.rModEqProd, then
            // rewriteProd. Example: if lType's is Pnothing and rType's is Pjust(f), the nested
            // orElse yields Pjust(f). rewriteProd is passed as an unforced local.
            final Thunk<NMaybe> orElseResult = new Thunk(new Thunk.Evaluable<NMaybe>() {

              public final NMaybe eval() {
                return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

                  public final Object eval() {
                    return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_186_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                  }
                }), new Thunk(new Thunk.Evaluable<Object>() {

                  public final Object eval() {
                    return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {

                      public final Object eval() {
                        return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_188_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                      }
                    }), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_191_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr));
                  }
                }));
              }
            });
            return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {

              public final NExpr eval() {
                // Fallback raised through error when the chosen Maybe is neither Pjust nor
                // Pnothing.
                final Thunk<NExpr> failError = new Thunk(new Thunk.Evaluable<NExpr>() {

                  public final NExpr eval() {
                    return (NExpr) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:202:4\n")));
                  }
                });
                return new PatternLazy<NMaybe, NExpr>() {

                  public final NExpr eval(final DecoratedNode context, NMaybe scrutineeIter) {
                    final NMaybe scrutineeNode = (NMaybe) scrutineeIter;
                    // Pjust branch: the factory inside is invoked on the operands, and the result
                    // becomes the second argument of transformedExpr. The first argument is host,
                    // undecorated, and the third is this node's location.
                    if (scrutineeNode instanceof Pjust) {
                      final Thunk<NodeFactory<NExpr>> pjustFactory = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {

                        public final NodeFactory<NExpr> eval() {
                          // The just's payload is read lazily and cast to a NodeFactory, so a
                          // payload of another type fails only when the factory is applied.
                          return (NodeFactory) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
                        }
                      });
                      return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {

                        public final NExpr eval() {
                          new Thunk(new Thunk.Evaluable<NExpr>() {

                            public final NExpr eval() {
                              return (NExpr) failError.eval();
                            }
                          });
                          return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {

                            public final NExpr eval() {
                              final Thunk<NodeFactory<NExpr>> transformFactory = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {

                                public final NodeFactory<NExpr> eval() {
                                  return (NodeFactory) pjustFactory.eval();
                                }
                              });
                              return new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_196_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr)), new Thunk(new Thunk.Evaluable<Object>() {

                                public final Object eval() {
                                  // The factory gets one positional array ordered lhs, rhs,
                                  // location, with null annotations. The operands are wrapped in
                                  // decExpr exactly as in host.
                                  return ((NodeFactory) transformFactory.eval()).invoke(new OriginContext(context.getNode(), null), new Object[] { new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {

                                    public final Object eval() {
                                      return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
                                    }
                                  })), new PdecExpr(false, context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {

                                    public final Object eval() {
                                      return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
                                    }
                                  })), new Thunk(new Thunk.Evaluable<Object>() {

                                    public final Object eval() {
                                      return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                    }
                                  }) }, null);
                                }
                              }), new Thunk(new Thunk.Evaluable<Object>() {

                                public final Object eval() {
                                  return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                }
                              }));
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    // Pnothing means no overload or rewrite applies, so the node forwards to the
                    // undecorated host `%=`.
                    if (scrutineeNode instanceof Pnothing) {
                      return (NExpr) context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_196_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr).undecorate();
                    }
                    // Reached only when the orElse result is neither Pjust nor Pnothing.
                    return (NExpr) failError.eval();
                  }
                }.eval(context, (NMaybe) orElseResult.eval());
              }
            }).eval();
          }
        }).eval();
      }
    };
  }

  /**
   * Reflection descriptor that rebuilds instances from AST values and reports this production's
   * name, signature and child metadata.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PmodEqExpr> {

    /**
     * Checks the shape before building anything: the requested type must unify with Expr, there
     * must be exactly 2 children, and the annotation names must be exactly
     * {"silver:core:location"}. Each child and the location annotation are then reified in turn.
     * Any SilverException is rethrown wrapped with the production name and the failing part.
     */
    public PmodEqExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; with them off, a mismatched pair is caught
      // by the annotation-name check or the array indexing below.
      assert annotationNames.length == annotationASTs.length;
      final int locationIndex = 0;
      {
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
        // Example: asking to reify a Location from this AST fails the unify and throws SilverError
        // naming both types.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modEqExpr AST.");
        }
      }
      // Example: 3 child ASTs throw "expected 2 child(ren), but got 3."
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      {
        final String[] expectedAnnotationNames = { "silver:core:location" };
        // Arrays.equals needs the same length and order, so an extra or missing annotation name
        // fails here, before any reification starts.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modEqExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object lhs = null;
      try {
        lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (SilverException e) {
        // The child trace records name "lhs", a child count of 2 and index 0; the rhs trace uses
        // index 1.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modEqExpr", "lhs", 2, 0, e);
      }
      Object rhs = null;
      try {
        rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modEqExpr", "rhs", 2, 1, e);
      }
      Object location = null;
      try {
        // locationIndex is 0 because location is the only annotation, as the name check above
        // guarantees.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modEqExpr", "silver:core:location", e);
      }
      return new PmodEqExpr(lhs, rhs, location);
    }

    /**
     * Positional construction with no checks: children[0] is lhs, children[1] is rhs, and annos[0]
     * is location. Shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public PmodEqExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      counter = 0;
      final Object lhs = children[counter];
      ++counter;
      final Object rhs = children[counter];
      ++counter;
      // The counter goes back to 0 because annos is indexed from its own start, separately from
      // children.
      counter = 0;
      final Object location = annos[counter];
      ++counter;
      return new PmodEqExpr(lhs, rhs, location);
    }

    public final String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modEqExpr";
    }

    public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * Signature text, which must agree with getChildCount (2), getAnnoCount (1) and childTypes.
     */
    public final String getTypeUnparse() {
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }

    public final int getChildCount() {
      return 2;
    }

    public final int getAnnoCount() {
      return 1;
    }

    public final String[] getOccursInh() {
      return occurs_inh;
    }

    public final String[] getChildTypes() {
      return childTypes;
    }

    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Every instance returns the one static Prodleton.
   */
  public RTTIManager.Prodleton<PmodEqExpr> getProdleton() {
    return PmodEqExpr.prodleton;
  }

  /**
   * Shared factory, also the target of invokePartial and invokeNamedPartial calls made through
   * such factories.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {

    /**
     * Positional: children[0] is lhs, children[1] is rhs, and annotations[0] is location.
     * originCtx is not passed on, so the node's origin is null through the 3-argument constructor.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmodEqExpr(children[0], children[1], annotations[0]);
    }
    /**
     * Factory type read as a function: FunctionTypeRep(2, {"location"}) takes two positional
     * arguments and one named location. The nested AppTypeRep applies Expr, Expr and Location in
     * that order and gives an Expr result.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    /**
     * Same qualified name as getName and Prodleton.getName.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modEqExpr";
    }
  }
}
