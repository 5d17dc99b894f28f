/*
 * Builds a bitwise-and expression node, `lhs & rhs`, whose meaning comes from its forward. The
 * forward is a host bitwise-and made from the two children after runtime modifications are applied
 * to them. That host node is wrapped in a qualifier wrapper and then in a warning wrapper.
 * Attribute equations live in static tables indexed by attribute numbers from Init, and
 * initProductionAttributeDefinitions fills them. Until it runs, those slots hold null. Children
 * stay unforced until first read. Prodleton rebuilds nodes from reflected ASTs, and Factory builds
 * them from argument arrays.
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

/**
 * Production of NExpr with two Expr children and one location annotation; the per-instance state
 * is only the two child slots, and all equations are shared statically across instances.
 */
public final class PandBitExpr extends NExpr {
  /**
   * Child positions used by getChild, getChildLazy and the rows of childInheritedAttributes: lhs
   * is 0 and rhs is 1.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  /**
   * Nonterminal name of each child in index order, handed out by Prodleton.getChildTypes; both
   * children are host expressions.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Number of locals on this production; it sizes every per-local table below, so all local keys
   * must lie in the range 0 to num_local_attrs minus 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andBitExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations indexed by attribute number; initProductionAttributeDefinitions sets
   * only the pp slot, so other slots stay null here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row of inherited equations per child, allocated in the static block so both rows exist
   * before any equation is stored into them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][] ;

  static {
    // Each row is sized by num_inh_attrs so that any inherited attribute index fits; only env and
    // controlStmtContext are filled in later.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }
  /**
   * Local equations by local key; the errors, runtimeMods and injectedQualifiers slots are cast to
   * CollectionAttribute during initialisation, so they must already hold such objects by then.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][] ;
  /**
   * Inherited equations for the forward tree; nothing here stores into it, so it starts with every
   * entry null.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either a pending thunk or the forced NExpr; the getters overwrite it with the forced
   * value, so each child is demanded at most once through them.
   */
  private Object child_lhs;
  private Object child_rhs;
  /**
   * Single shared Prodleton through which the reflection runtime reaches this production.
   */
  public static final RTTIManager.Prodleton<PandBitExpr> prodleton = new Prodleton();
  
  /**
   * Stores the children exactly as given without forcing them, so building a node never evaluates
   * its subexpressions.
   */
  public PandBitExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }
  /**
   * The overloads below default isUniqueInvocation to false and origin to null, then all chain
   * into the main constructor.
   */
  public PandBitExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }
  public PandBitExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }
  public PandBitExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }
  /**
   * Util.demand forces a thunk if one is stored, and the result is written back so later calls
   * skip the demand; a forced value that is not an NExpr fails on the cast.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_lhs() {
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_rhs() {
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }
  /**
   * Forcing access by position: 0 yields lhs, 1 yields rhs, and any other index yields null rather
   * than throwing.
   */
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
   * Non-forcing access: it may return a thunk that is still pending, which lets callers pass a
   * child along without evaluating it.
   */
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
   * The switch has no cases, so every index gets null.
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
   * Plain array read with no bounds check; an index outside the table throws
   * ArrayIndexOutOfBoundsException.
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
   * Makes a fresh node from the context's undecorated children and reuses this node's location
   * annotation, so the copy has the same shape and position.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PandBitExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }
  /**
   * Always true, so any attribute without an equation here is answered by the tree that
   * evalForward builds.
   */
  public boolean hasForward() {
    return true;
  }
  /**
   * Forward is warnExpr(errors, qualifiedExpr(injectedQualifiers, host andBitExpr(fst modLhsRhs,
   * snd modLhsRhs, loc), loc), loc). The locals are passed as lazy references and the inner parts
   * as thunks, so none of them is computed until the forward itself is examined.
   */
  public Node evalForward(final DecoratedNode context) {
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andBitExpr), new Thunk(new Thunk.Evaluable<Object>() { 
      public final Object eval() {
        return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andBitExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PandBitExpr(false, 
        new Thunk(new Thunk.Evaluable<Object>() { 
          public final Object eval() {
            // First part of the pair held by the modLhsRhs local, which is the left operand after
            // runtime modifications; it becomes the host node's lhs.
            return Util.<java.lang.Object>uncheckedCast(((Afst)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_330_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andBitExpr)).getAnno_silver_core_fst());
          }
        }), 
        new Thunk(new Thunk.Evaluable<Object>() { 
          public final Object eval() {
            // Second part of the same pair, the modified right operand, which becomes the host
            // node's rhs.
            return Util.<java.lang.Object>uncheckedCast(((Asnd)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_330_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andBitExpr)).getAnno_silver_core_snd());
          }
        }), 
        new Thunk(new Thunk.Evaluable<Object>() { 
          public final Object eval() {
            // Location of the term that was decorated; the same lookup is repeated for each
            // wrapper, so every layer of the forward reports this expression's source position.
            return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        })), 
        new Thunk(new Thunk.Evaluable<Object>() { 
          public final Object eval() {
            return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    }), 
    new Thunk(new Thunk.Evaluable<Object>() { 
      public final Object eval() {
        return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }
  /**
   * Shared forward inherited table; it is not filled anywhere in this class, so its entries are
   * null.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  /**
   * Local lookups index the static tables directly; keys come from Init and must be below
   * num_local_attrs.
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
   * Qualified production name; Prodleton.getName and Factory.toString return the same string.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:andBitExpr";
  }
  /**
   * Every instance has the base type of the host Expr nonterminal, matching the type checked in
   * reify.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  /**
   * Fills the shared equation tables. It overwrites the slots it sets, and for the three
   * collection locals it sets only the base value on objects that must already be in
   * localAttributes.
   */
  static void initProductionAttributeDefinitions() {
    // Copy rule: lhs gets the parent's env unchanged, and the next equation does the same for rhs.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
      }
    ;
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
      }
    ;
    // Both children get controlStmtContext passed down unchanged as well, so return-type lookups
    // inside the operands see the enclosing statement's context.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
      }
    ;
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
      }
    ;
    // Pretty-print wraps the children's pp with a spaced ampersand in parentheses; for example,
    // with lhs printing x and rhs printing 3, the result is (x & 3). The children's pp values are
    // fetched lazily.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return Pparens.invoke(new OriginContext(context.getNode(), null), 
          new Thunk(new Thunk.Evaluable<Object>() { 
            public final Object eval() {
              return PppConcat.invoke(new OriginContext(context.getNode(), null), 
              new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
              new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { 
                public final Object eval() {
                  return Pspace.invoke(new OriginContext(context.getNode(), null));
                }
              }), 
              new ConsCell(new Ptext(false, new StringCatter("&")), 
              new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { 
                public final Object eval() {
                  return Pspace.invoke(new OriginContext(context.getNode(), null));
                }
              }), 
              new ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
              ConsCell.nil))))));
            }
          }));
        }
      }
    ;
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andBitExpr]).setBase(new Lazy() {
      // Base value of the errors collection. Other contributions may be added to the collection,
      // but this base is the empty list on every path the match below can return through.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() { 
          public final ConsCell eval() {
            // Parent env, fetched only when the match starts; it is the scrutinee of the loop
            // below.
            Thunk envNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() { 
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
              public final ConsCell eval() {
                // Decorates the inherited controlStmtContext with no inherited attributes and
                // reads its returnType. This thunk is evaluated only when the env match reaches
                // the emptyEnv_i case.
                Thunk returnMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() { 
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)Util.<Decorable>uncheckedCast(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
                  public final ConsCell eval() {
                    // Result used when no case matches; evaluating it returns the empty list.
                    Thunk fallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
                          public final ConsCell eval() {
                            Thunk errorFallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                              public final ConsCell eval() {
                                return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:326:13\n")));
                              }
                            });
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() { 
                                  public final ConsCell eval() {
                                    return (ConsCell)errorFallback.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Follows the env node's forward chain until it reaches an emptyEnv_i node or
                    // a node that does not forward. For example, an env that forwards once to
                    // emptyEnv_i matches on the second pass of the loop.
                    return new PatternLazy<DecoratedNode, ConsCell>() { 
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          // The emptyEnv_i case then matches on the return type: nothing yields
                          // the empty list, and any other value drops to the fallback.
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
                              public final ConsCell eval() {
                                Thunk nothingFallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                                  public final ConsCell eval() {
                                    return (ConsCell)fallback.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() { 
                                  public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                    final NMaybe scrutineeNode = scrutineeIter;
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell)nothingFallback.eval();
                                  }
                                }.eval(context, (NMaybe)returnMaybe.eval());
                              }
                            }).eval();
                          } else {
                            // A non-emptyEnv_i node with no forward cannot match, so the fallback
                            // decides the result.
                            if (!scrutineeIter.getNode().hasForward()) {
                              return (ConsCell)fallback.eval();
                            } else {
                              // Moves on to the forwarded env and loops, so a wrapper that
                              // forwards to emptyEnv_i is treated the same as emptyEnv_i.
                              scrutineeIter = scrutineeIter.forward();
                            }
                          }
                        }
                      }
                    }.eval(context, (DecoratedNode)envNode.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andBitExpr]).setBase(new Lazy() {
      // Base value of the runtimeMods collection, built with the same env and return-type match as
      // the errors base and giving the same result on each path.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() { 
          public final ConsCell eval() {
            Thunk envNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() { 
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
              public final ConsCell eval() {
                Thunk returnMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() { 
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)Util.<Decorable>uncheckedCast(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
                  public final ConsCell eval() {
                    Thunk fallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
                          public final ConsCell eval() {
                            Thunk errorFallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                              public final ConsCell eval() {
                                return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:329:17\n")));
                              }
                            });
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() { 
                                  public final ConsCell eval() {
                                    return (ConsCell)errorFallback.eval();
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
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
                              public final ConsCell eval() {
                                Thunk nothingFallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                                  public final ConsCell eval() {
                                    return (ConsCell)fallback.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() { 
                                  public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                    final NMaybe scrutineeNode = scrutineeIter;
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell)nothingFallback.eval();
                                  }
                                }.eval(context, (NMaybe)returnMaybe.eval());
                              }
                            }).eval();
                          } else {
                            if (!scrutineeIter.getNode().hasForward()) {
                              return (ConsCell)fallback.eval();
                            } else {
                              scrutineeIter = scrutineeIter.forward();
                            }
                          }
                        }
                      }
                    }.eval(context, (DecoratedNode)envNode.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    // Pairs the modified operands by passing the runtimeMods collection and both decorated
    // children to applyLhsRhsMods; the forward reads both halves of this pair.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_330_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andBitExpr] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Children are passed as decorated lazies, so the modification function sees them with
          // the env and controlStmtContext given above.
          return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andBitExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
        }
      }
    ;
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andBitExpr]).setBase(new Lazy() {
      // Base value of the injectedQualifiers collection, matched the same way as the other two
      // bases; the forward passes this collection to the qualifier wrapper.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() { 
          public final ConsCell eval() {
            Thunk envNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() { 
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
              public final ConsCell eval() {
                Thunk returnMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() { 
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)Util.<Decorable>uncheckedCast(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
                  public final ConsCell eval() {
                    Thunk fallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                      public final ConsCell eval() {
                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
                          public final ConsCell eval() {
                            Thunk errorFallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                              public final ConsCell eval() {
                                return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:333:24\n")));
                              }
                            });
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() { 
                                  public final ConsCell eval() {
                                    return (ConsCell)errorFallback.eval();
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
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
                              public final ConsCell eval() {
                                Thunk nothingFallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
                                  public final ConsCell eval() {
                                    return (ConsCell)fallback.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() { 
                                  public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                    final NMaybe scrutineeNode = scrutineeIter;
                                    if (scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell)nothingFallback.eval();
                                  }
                                }.eval(context, (NMaybe)returnMaybe.eval());
                              }
                            }).eval();
                          } else {
                            if (!scrutineeIter.getNode().hasForward()) {
                              return (ConsCell)fallback.eval();
                            } else {
                              scrutineeIter = scrutineeIter.forward();
                            }
                          }
                        }
                      }
                    }.eval(context, (DecoratedNode)envNode.eval());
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
   * Reflection metadata and constructor for this production, used by the runtime to rebuild or
   * describe nodes generically.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PandBitExpr> {
    /**
     * Rebuilds a node from an AST in four checks: result type, then child count, then annotation
     * names, then each part reified. Each failure throws with the production name attached.
     */
    public PandBitExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled; later code reads annotationASTs[0], so it
      // relies on the two arrays being aligned.
      assert annotationNames.length == annotationASTs.length;
      Object a_silver_core_location;
      int ia_silver_core_location = 0;
      final TypeRep givenType_0 = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Unification must accept the host Expr type; asking reify for any other nonterminal stops
      // here before any child is touched.
      if (!TypeRep.unify(resultType, givenType_0)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType_0.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:andBitExpr AST.");
      }
      // Exactly two child ASTs are required; for example, three children raise an error naming 2
      // expected and 3 received.
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:andBitExpr expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      } 
      final String[] expectedAnnotationNames_0 = new String[]{"silver:core:location"};
      // Names must match exactly and in order: ["silver:core:location"] passes, while an empty
      // array or an extra name fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames_0)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:andBitExpr expected " + common.Util.namesToString(expectedAnnotationNames_0, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_lhs = null;
      Object c_rhs = null;
      // Each child is reified as a host Expr, and a failure is rethrown with the child's name, the
      // child count 2 and its index, so the trace shows which operand was bad.
      try {
        c_lhs = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:andBitExpr", "lhs", 2, 0, e);
      }
      try {
        c_rhs = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:andBitExpr", "rhs", 2, 1, e);
      }
      // The location annotation is reified as silver:core:Location, and failures are reported
      // under the annotation's name.
      try {
        a_silver_core_location = (Object)Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:andBitExpr", "silver:core:location", e);
      }
      return new PandBitExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    /**
     * Reads children and annotations positionally without checking lengths. The counter is reset
     * to 0 because annotations are indexed in their own array, so annos[0] is the location.
     */
    public PandBitExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_lhs = children[counter];
      counter++;
      Object c_rhs = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new PandBitExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:andBitExpr";
    }
    /**
     * All instances belong to the Expr nonterminal, so they share NExpr's nonterminal metadata.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    /**
     * Printable signature: the result is a host Expr built from two host Expr children.
     */
    public String getTypeUnparse() {
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }
    public int getChildCount() {
      return 2;
    }
    /**
     * One annotation, location, which matches the single expected name checked in reify.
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PandBitExpr> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared factory that builds nodes from positional and named argument arrays.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Positional args[0] and args[1] become lhs and rhs, and namedargs[0] is the location.
     * Children are stored unforced, as in the constructors.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
      return new PandBitExpr(args[0], args[1], namedargs[0]);
    }
    public final AppTypeRep getType() {
      // Curried function type: two positional parameters plus the named location, applied in order
      // to Expr, Expr and Location, and yielding Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:andBitExpr";
    }
  }
}
