/*
 * Builds an equality expression node with two expression children and a location annotation. It
 * computes nothing itself but forwards to the host equality expression, which is wrapped first in
 * a qualifier wrapper and then in a warning wrapper. Before forwarding, both operands pass through
 * a modification step driven by a runtime-modifications local, and the host node takes that step's
 * first and second results as its operands. Three collection locals (errors, runtime
 * modifications, injected qualifiers) get base values from one shared pattern: walk the inherited
 * environment's forward chain, then check the control-statement context's return type. Attribute
 * equations live in static tables that initProductionAttributeDefinitions fills once, and
 * Prodleton and Factory rebuild instances from ASTs or positional arrays.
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

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pnothing;

/**
 * Each instance stores only its two children and, through NExpr, its location. All attribute
 * equations sit in static tables indexed by attribute number, so every PeqExpr shares the same
 * definitions.
 */
public final class PeqExpr extends NExpr {
  /**
   * Child positions used by getChild, getChildLazy, the childInheritedAttributes rows and reify:
   * lhs is 0 and rhs is 1.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  /**
   * Qualified type names of the two children, in child order. Prodleton.getChildTypes hands this
   * same array out.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Size of all per-local tables, taken from Init. occurs_local is allocated at this size, but
   * this class writes no names into it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_eqExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child. The static block below allocates each row with NExpr.num_inh_attrs slots,
   * and initProductionAttributeDefinitions fills only the env and controlStmtContext slots.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an unevaluated thunk or an already demanded NExpr. The getChild_
   * accessors overwrite the thunk with its value.
   */
  private Object lhs;
  private Object rhs;
  static {
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
  }
  public static final RTTIManager.Prodleton<PeqExpr> prodleton = new Prodleton();
  public static final NodeFactory<NExpr> factory = new Factory();
  /**
   * isUniqueInvocation and location go to NExpr. The children are stored exactly as given, so they
   * may still be unevaluated thunks.
   */
  public PeqExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lhs, final Object rhs, final Object location) {
    super(isUniqueInvocation, location);
    this.lhs = lhs;
    this.rhs = rhs;
  }
  /**
   * Overloads fill in isUniqueInvocation as false and origin as null, which is the form
   * evalUndecorate, reify, constructDirect and Factory all use.
   */
  public PeqExpr(final NOriginInfo origin, final Object lhs, final Object rhs, final Object location) {
    this(origin, false, lhs, rhs, location);
  }
  public PeqExpr(final boolean isUniqueInvocation, final Object lhs, final Object rhs, final Object location) {
    this(null, isUniqueInvocation, lhs, rhs, location);
  }
  public PeqExpr(final Object lhs, final Object rhs, final Object location) {
    this(null, lhs, rhs, location);
  }
  /**
   * Util.demand forces the child, and storing the result back into the field means later calls
   * skip forcing. The cast throws ClassCastException if the thunk yields something other than an
   * NExpr.
   */
  public final NExpr getChild_lhs() {
    NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)Util.demand(this.lhs);
    this.lhs = result;
    return result;
  }
  public final NExpr getChild_rhs() {
    NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)Util.demand(this.rhs);
    this.rhs = result;
    return result;
  }
  /**
   * Any index other than 0 or 1 falls through the switch and yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_lhs:
        return getChild_lhs();
      case i_rhs:
        return getChild_rhs();
    }
    return null;
  }
  /**
   * Unlike getChild, this returns the stored object without forcing it, so the caller may get a
   * thunk.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_lhs:
        return lhs;
      case i_rhs:
        return rhs;
    }
    return null;
  }
  /**
   * The switch has no cases, so the result is null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * The index is an NExpr synthesized-attribute number. This class assigns only the pp slot of the
   * shared table.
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
   * Rebuilds an undecorated copy from the children's undecorated forms, fetched lazily, and reuses
   * this node's location annotation. The copy gets isUniqueInvocation false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PeqExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }
  /**
   * Always true, so the runtime can fall back on evalForward for any attribute that has no
   * equation here.
   */
  public boolean hasForward() {
    return true;
  }
  /**
   * The host PeqExpr built inside is a different class with the same simple name, so forwarding
   * does not rebuild this production. Every argument is a thunk, so neither the wrapped
   * expressions nor any location is computed until the forward tree is demanded. The errors local
   * goes to the warning wrapper lazily.
   */
  public Node evalForward(final DecoratedNode context) {
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_eqExpr), (new Thunk(new Thunk.Evaluable<Object>(){
public final Object eval() {
          // The injected-qualifiers local is passed lazily to the qualifier wrapper. The inner
          // host equality node is built with isUniqueInvocation false.
          return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_eqExpr), (new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PeqExpr(false, (new Thunk(new Thunk.Evaluable<Object>(){
public final Object eval() {
                    // Reads modLhsRhs as-is and casts it to Afst to take its fst annotation as the
                    // new left operand. A value without that annotation would fail this cast when
                    // the thunk is forced.
                    return (((common.Util.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>uncheckedCast((((silver.core.Afst)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_18_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_eqExpr)).getAnno_silver_core_fst())))));
                  }
                })), (new Thunk(new Thunk.Evaluable<Object>(){
public final Object eval() {
                    // Mirrors the left operand: the snd annotation of the same modLhsRhs value
                    // becomes the right operand.
                    return (((common.Util.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>uncheckedCast((((silver.core.Asnd)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_18_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_eqExpr)).getAnno_silver_core_snd())))));
                  }
                })), (new Thunk(new Thunk.Evaluable<Object>(){
public final Object eval() {
                    // Location comes from the term that was decorated, that is, the node before
                    // decoration. The same lookup is repeated separately for the qualifier wrapper
                    // and the warning wrapper.
                    return ((((common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))))).getAnno_silver_core_location());
                  }
                })))), (new Thunk(new Thunk.Evaluable<Object>(){
public final Object eval() {
                  return ((((common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))))).getAnno_silver_core_location());
                }
              })));
        }
      })), (new Thunk(new Thunk.Evaluable<Object>(){
public final Object eval() {
          return ((((common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))))).getAnno_silver_core_location());
        }
      })));
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  /**
   * The key is a local-attribute number from Init. The returned Lazy is shared by all instances
   * and set by initProductionAttributeDefinitions.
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
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:eqExpr";
  }
  /**
   * A new BaseTypeRep is made on each call, always naming the host Expr type.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  /**
   * Fills the shared static equation tables and must run after static initialization. The
   * collection-attribute slots of localAttributes must already hold CollectionAttribute objects,
   * because the code casts them and calls setBase; a null slot would throw NullPointerException
   * here.
   */
  static void initProductionAttributeDefinitions() {
    // The lhs child receives the same env as this node, read unchanged from the parent's inherited
    // value.
    childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // The rhs child gets the parent's env the same way as lhs.
    childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // controlStmtContext passes unchanged to lhs, as env does.
    childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // controlStmtContext passes unchanged to rhs.
    childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // Pretty-prints as the parenthesized concatenation of lhs.pp, a space, "=", a space and
    // rhs.pp. For children that print x and y, the result reads (x = y).
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return silver.langutil.pp.Pparens.invoke(new OriginContext(context.getNode(), null), (new Thunk(new Thunk.Evaluable<Object>(){
public final Object eval() {
              // childDecoratedSynthesizedLazy defers each child's pp until the concatenation needs
              // it, and the spaces are likewise built inside thunks.
              return silver.langutil.pp.PppConcat.invoke(new OriginContext(context.getNode(), null), (new common.ConsCell((context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), (new common.ConsCell((new Thunk(new Thunk.Evaluable<Object>(){
public final Object eval() {
                        return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
                      }
                    })), (new common.ConsCell((new silver.langutil.pp.Ptext(false, new common.StringCatter("="))), (new common.ConsCell((new Thunk(new Thunk.Evaluable<Object>(){
public final Object eval() {
                            return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
                          }
                        })), (new common.ConsCell((context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), common.ConsCell.nil)))))))))));
            }
          })));
      }
    };

    //lerrors() collection attribute:
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_eqExpr]).setBase(new Lazy() {
      // Base value of the errors collection. Tracing the code, every branch that returns yields
      // the empty list, whether the environment chain reaches the empty-environment production
      // with a nothing return type, with any other return type, or ends without reaching it.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            //environment inherited attribute:
            Thunk<DecoratedNode> lerrEnv = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                // The inherited env is read only when the pattern match below starts, not when
                // this thunk is built.
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                //returnType of the inherited controlStmtContext:
                Thunk<NMaybe> lerrReturnType = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    // Decorates the inherited control-statement context with this node as parent
                    // and no extra inherited attributes, then reads its returnType. This runs only
                    // if the empty-environment branch is reached.
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // Shared fallback reached both when the environment's forward chain ends
                    // without a match and when the return type is not nothing.
                    Thunk<ConsCell> lerrFailOuter = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            Thunk<ConsCell> lerrFailInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:14:13\n")));
                              }
                            });
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)lerrFailInner.eval();
                                  }
                                });
                                // The fallback's result is the empty list.
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Pattern match over the decorated environment. If its node is an
                    // empty-environment production, the return type is checked. Otherwise, if the
                    // node forwards, the match retries on the forward, and if it does not, the
                    // fallback is used. Example: an env that forwards once to an empty
                    // environment, with return type nothing, gives the empty list after one step
                    // through the loop.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          // The test is on the undecorated node, so only the concrete production
                          // class matters, not any attribute values.
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                Thunk<ConsCell> lerrFailEmpty = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)lerrFailOuter.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    // Only nothing returns the empty list directly. Any other
                                    // Maybe value goes through lerrFailEmpty to the outer
                                    // fallback.
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell)lerrFailEmpty.eval();
                                  }
                                }.eval(context, (NMaybe)lerrReturnType.eval());
                              }
                            }).eval();
                          }
                          // Stops the loop when the chain ends, so forward() is never called on a
                          // node that has no forward.
                          if (!(scrutineeIter.getNode().hasForward())) {
                            return (ConsCell)lerrFailOuter.eval();
                          }
                          // Steps one forwarding level deeper. The loop ends only on reaching an
                          // empty-environment node or a node without a forward.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, (DecoratedNode)lerrEnv.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });

    //runtimeMods() collection attribute:
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_eqExpr]).setBase(new Lazy() {
      // Base value of the runtime-modifications collection, built with the same structure as the
      // errors base. Every branch that returns yields the empty list. modLhsRhs consumes this
      // collection.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            //environment inherited attribute:
            Thunk<DecoratedNode> modEnv = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                //returnType of the inherited controlStmtContext:
                Thunk<NMaybe> modReturnType = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    // Same return-type lookup as for errors, evaluated only on the
                    // empty-environment branch.
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    Thunk<ConsCell> modFailOuter = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            Thunk<ConsCell> modFailInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:17:17\n")));
                              }
                            });
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)modFailInner.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Same forward-chain walk over the environment as in the errors base.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                Thunk<ConsCell> modFailEmpty = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)modFailOuter.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell)modFailEmpty.eval();
                                  }
                                }.eval(context, (NMaybe)modReturnType.eval());
                              }
                            }).eval();
                          }
                          if (!(scrutineeIter.getNode().hasForward())) {
                            return (ConsCell)modFailOuter.eval();
                          }
                          // Advances to the environment's forward. Termination depends on the
                          // chain reaching an empty environment or a node without a forward.
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, (DecoratedNode)modEnv.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });

    // modLhsRhs applies the runtime modifications to both operands at once. Its value must carry
    // fst and snd annotations, because evalForward casts it to read each one.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_18_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_eqExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The modifications are passed lazily. The children are decorated through
        // childDecoratedLazy, so they see the env and controlStmtContext equations above.
        return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_eqExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
      }
    };

    //injectedQualifiers() collection attribute:
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_eqExpr]).setBase(new Lazy() {
      // Base value of the injected-qualifiers collection, with the same environment and
      // return-type pattern. Every returning branch yields the empty list, and the qualifier
      // wrapper in evalForward receives the result.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            //environment inherited attribute:
            Thunk<DecoratedNode> qualEnv = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                //returnType of the inherited controlStmtContext:
                Thunk<NMaybe> qualReturnType = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    Thunk<ConsCell> qualFailOuter = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            Thunk<ConsCell> qualFailInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:21:24\n")));
                              }
                            });
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)qualFailInner.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Same forward-chain walk as the other two bases. The empty-environment branch
                    // checks qualReturnType, and the others fall back to qualFailOuter.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                Thunk<ConsCell> qualFailEmpty = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)qualFailOuter.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                    NMaybe scrutineeNode = scrutineeIter;
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell)qualFailEmpty.eval();
                                  }
                                }.eval(context, (NMaybe)qualReturnType.eval());
                              }
                            }).eval();
                          }
                          if (!(scrutineeIter.getNode().hasForward())) {
                            return (ConsCell)qualFailOuter.eval();
                          }
                          // Moves to the next forwarding level of the environment before retrying
                          // the match.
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
  }
  /**
   * Runtime type information for this production. Reflection and reify use it to name the
   * production, report its signature, and build instances.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PeqExpr> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:eqExpr";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.nonterminalton;
    }
    /**
     * Human-readable signature: a host Expr built from two host Expr children.
     */
    public String getTypeUnparse() {
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }
    public int getChildCount() {
      return 2;
    }
    /**
     * Exactly one annotation, location, which reify and constructDirect both expect.
     */
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PeqExpr.occurs_inh;
    }
    public String[] getChildTypes() {
      return PeqExpr.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PeqExpr.childInheritedAttributes;
    }
    /**
     * Checks, in order, the result type, the child count and the annotation names. Each failure
     * throws SilverError before any child is reified. Example: three child ASTs give the message
     * "expected 2 child(ren), but got 3.".
     */
    public PeqExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when the JVM runs with assertions enabled. Otherwise mismatched arrays reach
      // the later checks unchanged.
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // unify must succeed against host Expr. A request for any other nonterminal type fails here.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:eqExpr AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:eqExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals demands exactly the single name silver:core:location. An empty or longer
      // name list fails, and the message shows "none" for an empty list.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:eqExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object lhs = null;
      try {
        // A failure in a child is wrapped with the production name, the child name, the child
        // count 2 and the child index, so nested errors report the path to the bad child.
        lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:eqExpr", "lhs", 2, 0, e);
      }
      Object rhs = null;
      try {
        rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:eqExpr", "rhs", 2, 1, e);
      }
      Object location = null;
      try {
        // The location annotation is reified as silver:core:Location from the first annotation
        // AST. Its failures are wrapped with the annotation name.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:eqExpr", "silver:core:location", e);
      }
      // The three-argument constructor leaves origin null and isUniqueInvocation false.
      return new PeqExpr(lhs, rhs, location);
    }
    /**
     * Reads children and annotations by position. The counter is reset to 0 because the
     * annotations are a separate array. Extra entries are ignored, and too few throw
     * ArrayIndexOutOfBoundsException.
     */
    public PeqExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object lhs = children[counter];
      counter++;
      Object rhs = children[counter];
      counter++;
      counter = 0;
      Object location = annos[counter];
      counter++;
      return new PeqExpr(lhs, rhs, location);
    }
  }
  public RTTIManager.Prodleton<PeqExpr> getProdleton() {
    return prodleton;
  }
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * The origin context is not used. children[0] becomes lhs, children[1] becomes rhs, and
     * annotations[0] becomes location.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PeqExpr(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type: a function of two positional parameters plus a named location parameter,
      // applied in turn to Expr, Expr and Location, with Expr as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    /**
     * Prints the production's full name, the same string returned by getName.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:eqExpr";
    }
  }
}
