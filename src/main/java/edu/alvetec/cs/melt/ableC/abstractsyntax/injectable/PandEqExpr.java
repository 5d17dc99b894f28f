/*
 * Represents a C compound bitwise-AND assignment, lhs &= rhs, as a tree node. It pretty-prints
 * itself as a parenthesised "lhs &= rhs" and forwards to a host andEqExpr built from operands that
 * may have been modified. Every instance shares the static attribute tables below, which
 * initProductionAttributeDefinitions fills once. During evaluation the local runtimeMods feeds
 * modLhsRhs through applyLhsRhsMods. The fst and snd of that pair become the host node's children,
 * and the host node is then wrapped by injectedQualifiers and lerrors. Prodleton rebuilds nodes
 * from reflected ASTs and Factory builds them from argument arrays, both taking lhs, then rhs,
 * then the location annotation.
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
 * Holds only the two child references and the location annotation per instance; all attribute
 * equations live in the shared static arrays, so behaviour is identical for every node of this
 * kind.
 */
public final class PandEqExpr extends NExpr {
  /**
   * Index of the left operand in getChild, getChildLazy and childInheritedAttributes; it must stay
   * 0 to match the order used by the constructors, reify, constructDirect and Factory.invoke.
   */
  public static final int i_lhs = 0;
  /**
   * Index of the right operand, which is the second argument everywhere children are passed
   * positionally.
   */
  public static final int i_rhs = 1;
  /**
   * Declared type of each child, in index order; Prodleton.getChildTypes hands this array out for
   * runtime type checks.
   */
  public static final java.lang.String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

  /**
   * Statically create arrays large enough to hold all possible decoration sites/inherited attributes.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andEqExpr;
  /**
   * Names of the local attributes, indexed like localAttributes; getNameOfLocalAttr reads from it,
   * so an index past num_local_attrs throws.
   */
  public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];

  /**
   * Equations for synthesized attributes, indexed by the Expr nonterminal's attribute numbering;
   * slots left null have no equation on this node.
   */
  public static final Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child, each row sized to the Expr inherited-attribute count; the rows are
   * allocated in the static block below, before any equation is stored into them.
   */
  public static final Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  /**
   * Equations for local attributes; the lerrors, runtimeMods and injectedQualifiers slots must
   * already hold CollectionAttribute objects, because initProductionAttributeDefinitions casts
   * them and calls setBase.
   */
  public static final Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  /**
   * Decoration sites and inherited-attribute tables for locals, with their sizes tied to
   * num_local_attrs; this code itself stores nothing into them.
   */
  public static final Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Inherited attributes given to the forward tree; no entries are assigned here, so whatever the
   * forward needs must come from elsewhere.
   */
  public static final Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {

  // Both child rows must exist before initProductionAttributeDefinitions runs, since it indexes
  // straight into them; leaving them null would fail with a NullPointerException at the first
  // child equation.
  childInheritedAttributes[i_lhs] = new Lazy[NExpr.num_inh_attrs];
  childInheritedAttributes[i_rhs] = new Lazy[NExpr.num_inh_attrs];

  }

  /**
   * A value of -1 for each child marks that no inherited-context type variable applies to lhs or
   * rhs.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either a thunk or an already evaluated NExpr; getChild_lhs swaps the thunk for its value
   * on first demand.
   */
  private Object child_lhs;
  private Object child_rhs;

  /**
   * Main constructor; the other three delegate here, defaulting isUniqueInvocation to false and
   * the origin to null, and the location goes to the NExpr superclass.
   */
  public PandEqExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }

  /**
   * Convenience form with origin info but a non-unique invocation.
   */
  public PandEqExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Convenience form without origin info.
   */
  public PandEqExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Shortest form, used by evalUndecorate, reify, constructDirect and Factory; it means a
   * non-unique invocation with no origin info.
   */
  public PandEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Forces the stored child with Util.demand and writes the result back into the field, so later
   * calls and getChildLazy see the evaluated node instead of the thunk.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr) Util.demand(this.child_lhs);
    this.child_lhs = result;
    return result;
  }

  /**
   * Same demand-and-cache step as getChild_lhs, applied to the right operand.
   */
  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr) Util.demand(this.child_rhs);
    this.child_rhs = result;
    return result;
  }

  /**
   * Evaluates the requested child; any index other than 0 or 1 yields null rather than an
   * exception.
   */
  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0:
      return this.getChild_lhs();
    case 1:
      return this.getChild_rhs();
    default:
      return null;
    }
  }

  /**
   * Returns the child as stored, which is a thunk until one of the getChild_ accessors has run and
   * an NExpr after that.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0:
      return this.child_lhs;
    case 1:
      return this.child_rhs;
    default:
      return null;
    }
  }

  /**
   * Neither child has a decoration site of its own, so this returns null for every index.
   */
  public  Lazy getChildDecSite(final int i) {
    switch(i) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Looks up the shared equation table; it returns null when this node has no equation for that
   * attribute index.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public  Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public  Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the context's undecorated children, keeping this node's
   * location annotation.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return (Node)(new PandEqExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location));
  }

  /**
   * Always true, so consumers that find no equation for an attribute here fall back to the tree
   * built by evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, host
   * andEqExpr(modLhsRhs.fst, modLhsRhs.snd)), ...). Each layer receives the location of the term
   * that was decorated. The locals are passed lazily, so modLhsRhs is only computed when the host
   * operands are demanded.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node) PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andEqExpr), (Object)new Thunk<Object>(new Thunk.Evaluable() {
      public final Object eval() {
        // The inner host node is built with isUniqueInvocation false; its operands come from the
        // modified pair rather than from the original children, so any rewrite made by
        // applyLhsRhsMods reaches the forward.
        return (Object) PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andEqExpr), (Object)new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PandEqExpr(false, new Thunk<Object>(new Thunk.Evaluable() {
          public final Object eval() {
            // Casts the modLhsRhs local to the fst annotation type; if that local held something
            // without a fst the cast would throw ClassCastException.
            return (Object) Util.<Object>uncheckedCast(((Afst) (context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_210_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andEqExpr))).getAnno_silver_core_fst());
          }
        }), new Thunk<Object>(new Thunk.Evaluable() {
          public final Object eval() {
            // Reads the second component of the same pair; fst and snd come from one evaluation of
            // the local, so both operands reflect the same set of mods.
            return (Object) Util.<Object>uncheckedCast(((Asnd) (context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_210_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andEqExpr))).getAnno_silver_core_snd());
          }
        }), new Thunk<Object>(new Thunk.Evaluable() {
          public final Object eval() {
            // Location for the inner host node, taken from the term that was decorated rather than
            // from this node's field.
            return (Object) ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        })), new Thunk<Object>(new Thunk.Evaluable() {
          public final Object eval() {
            // The qualifier wrapper receives the same decorated-term location.
            return (Object) ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    }), (Object)new Thunk<Object>(new Thunk.Evaluable() {
      public final Object eval() {
        // The outer warning wrapper also gets the decorated-term location, so all three layers
        // report the same position.
        return (Object) ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }

  /**
   * Returns the shared table by reference, so the same array is seen by every instance.
   */
  public  Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public  boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public  Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public  Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final java.lang.String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public java.lang.String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:andEqExpr";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Must run once, after the local attribute slots hold CollectionAttribute instances and before
   * any node is decorated; each assignment stores a Lazy that receives the decorated node as
   * context at evaluation time.
   */
  static void initProductionAttributeDefinitions() {
      // Passes the parent's env straight down to lhs; without this entry the left operand could
      // not resolve names.
      childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
      };
      // Gives rhs the same env as lhs, so both operands see identical scope.
      childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
      };
      // Copies controlStmtContext from the parent to lhs unchanged.
      childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
      };
      // Copies controlStmtContext to rhs as well, matching what the lerrors and related bases read
      // from the parent.
      childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
      };
      // The pp equation wraps the concatenation in parentheses, so a = b &= c prints with explicit
      // grouping.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return (Object) Pparens.invoke(new OriginContext(context.getNode(), null), (Object)new Thunk<Object>(new Thunk.Evaluable() {
            public final Object eval() {
              // Builds a five-element list, lhs.pp, space, "&=", space, rhs.pp, ending in
              // ConsCell.nil; for children printing x and 3 the result is (x &= 3). The children's
              // pp values are fetched lazily through the decorated children.
              return (Object) PppConcat.invoke(new OriginContext(context.getNode(), null), (Object)new ConsCell((Object)context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), (Object)new ConsCell((Object)new Thunk<Object>(new Thunk.Evaluable() {
                public final Object eval() {
                  return (Object) Pspace.invoke(new OriginContext(context.getNode(), null));
                }
              }), (Object)new ConsCell((Object)new Ptext(false, new StringCatter("&=")), (Object)new ConsCell((Object)new Thunk<Object>(new Thunk.Evaluable() {
                public final Object eval() {
                  return (Object) Pspace.invoke(new OriginContext(context.getNode(), null));
                }
              }), (Object)new ConsCell((Object)context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), (Object)ConsCell.nil))))));
            }
          }));
        }
      };
      ((CollectionAttribute)(localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andEqExpr])).setBase(new Lazy() {
        // Base value of the lerrors collection; contributions from elsewhere are combined with it.
        // It matches env against emptyEnv_i, following forwards as needed. If that succeeds and
        // controlStmtContext's returnType is nothing, the base is the empty list; the remaining
        // cases go to outerFail.
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Thunk<ConsCell>(new Thunk.Evaluable() {
            public final ConsCell eval() {
              // Deferred so the env is only read when the match below actually starts.
              final Thunk<DecoratedNode> envMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable() {
                public final DecoratedNode eval() {
                  return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                }
              });
              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable() {
                public final ConsCell eval() {
                  // Decorates the inherited controlStmtContext with this node as parent and no
                  // extra inherited attributes, then reads its returnType; it is evaluated only if
                  // the env match succeeds.
                  final Thunk<NMaybe> returnTypeMatch = new Thunk<NMaybe>(new Thunk.Evaluable() {
                    public final NMaybe eval() {
                      return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                    }
                  });
                  return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable() {
                    public final ConsCell eval() {
                      // Shared fallback for both failure paths: an env that never reaches
                      // emptyEnv_i, and a returnType that is not nothing.
                      final Thunk<ConsCell> outerFail = new Thunk<ConsCell>(new Thunk.Evaluable() {
                        public final ConsCell eval() {
                          return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable() {
                            public final ConsCell eval() {
                              final Thunk<ConsCell> perrorFail = new Thunk<ConsCell>(new Thunk.Evaluable() {
                                public final ConsCell eval() {
                                  return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:206:13\n")));
                                }
                              });
                              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable() {
                                public final ConsCell eval() {
                                  new Thunk<ConsCell>(new Thunk.Evaluable() {
                                    public final ConsCell eval() {
                                      return (ConsCell) perrorFail.eval();
                                    }
                                  });
                                  return ConsCell.nil;
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      });
                      // Loops over the scrutinee: a direct emptyEnv_i match proceeds; otherwise it
                      // steps to the node's forward and tries again, and a node with no forward
                      // ends in outerFail.
                      return new PatternLazy<DecoratedNode, ConsCell>() {
                        @Override
                        public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode = scrutinee.getNode();
                            // Only emptyEnv_i is accepted; other env shapes reach this branch only
                            // if their forward chain leads to one.
                            if (scrutineeNode instanceof PemptyEnv_i) {
                              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable() {
                                public final ConsCell eval() {
                                  final Thunk<ConsCell> envFail = new Thunk<ConsCell>(new Thunk.Evaluable() {
                                    public final ConsCell eval() {
                                      return (ConsCell) outerFail.eval();
                                    }
                                  });
                                  return new PatternLazy<NMaybe, ConsCell>() {
                                    @Override
                                    public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                      final NMaybe scrutineeNode = scrutineeIter;
                                      // The second pattern accepts only nothing; a just value of
                                      // any kind is sent to envFail, which defers to outerFail.
                                      if (scrutineeNode instanceof Pnothing) {
                                        return ConsCell.nil;
                                      }
                                      return (ConsCell) envFail.eval();
                                    }
                                  }.eval(context, (NMaybe) returnTypeMatch.eval());
                                }
                              }).eval();
                            } else {
                              // Without a forward there is nothing further to unwrap, so the match
                              // cannot succeed.
                              if (!(scrutineeIter.getNode().hasForward())) {
                                return (ConsCell) outerFail.eval();
                              } else {
                                // Reassigning the loop variable rather than recursing keeps a long
                                // forward chain from growing the stack.
                                scrutineeIter = (DecoratedNode) scrutineeIter.forward();
                              }
                            }
                          }
                        }
                      }.eval(context, (DecoratedNode) envMatch.eval());
                    }
                  }).eval();
                }
              }).eval();
            }
          }).eval();
        }
      });
      ((CollectionAttribute)(localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andEqExpr])).setBase(new Lazy() {
        // Base value of the runtimeMods collection; it uses the same env and returnType match as
        // lerrors, giving the empty list on success. The result feeds applyLhsRhsMods through the
        // modLhsRhs local.
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Thunk<ConsCell>(new Thunk.Evaluable() {
            public final ConsCell eval() {
              final Thunk<DecoratedNode> envMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable() {
                public final DecoratedNode eval() {
                  return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                }
              });
              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable() {
                public final ConsCell eval() {
                  // Evaluated only if the env match reaches emptyEnv_i.
                  final Thunk<NMaybe> returnTypeMatch = new Thunk<NMaybe>(new Thunk.Evaluable() {
                    public final NMaybe eval() {
                      return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                    }
                  });
                  return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable() {
                    public final ConsCell eval() {
                      final Thunk<ConsCell> outerFail = new Thunk<ConsCell>(new Thunk.Evaluable() {
                        public final ConsCell eval() {
                          return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable() {
                            public final ConsCell eval() {
                              final Thunk<ConsCell> perrorFail = new Thunk<ConsCell>(new Thunk.Evaluable() {
                                public final ConsCell eval() {
                                  return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:209:17\n")));
                                }
                              });
                              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable() {
                                public final ConsCell eval() {
                                  new Thunk<ConsCell>(new Thunk.Evaluable() {
                                    public final ConsCell eval() {
                                      return (ConsCell) perrorFail.eval();
                                    }
                                  });
                                  return ConsCell.nil;
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      });
                      // Same forward-following loop as in lerrors: emptyEnv_i continues, a node
                      // without a forward gives outerFail.
                      return new PatternLazy<DecoratedNode, ConsCell>() {
                        @Override
                        public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode = scrutinee.getNode();
                            if (scrutineeNode instanceof PemptyEnv_i) {
                              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable() {
                                public final ConsCell eval() {
                                  final Thunk<ConsCell> envFail = new Thunk<ConsCell>(new Thunk.Evaluable() {
                                    public final ConsCell eval() {
                                      return (ConsCell) outerFail.eval();
                                    }
                                  });
                                  return new PatternLazy<NMaybe, ConsCell>() {
                                    @Override
                                    public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                      final NMaybe scrutineeNode = scrutineeIter;
                                      // An empty return type is the only accepted case here;
                                      // anything else goes through envFail to outerFail.
                                      if (scrutineeNode instanceof Pnothing) {
                                        return ConsCell.nil;
                                      }
                                      return (ConsCell) envFail.eval();
                                    }
                                  }.eval(context, (NMaybe) returnTypeMatch.eval());
                                }
                              }).eval();
                            } else {
                              if (!(scrutineeIter.getNode().hasForward())) {
                                return (ConsCell) outerFail.eval();
                              } else {
                                // Steps to the forward and retries the emptyEnv_i test.
                                scrutineeIter = (DecoratedNode) scrutineeIter.forward();
                              }
                            }
                          }
                        }
                      }.eval(context, (DecoratedNode) envMatch.eval());
                    }
                  }).eval();
                }
              }).eval();
            }
          }).eval();
        }
      });
      // The modified-operand pair consumed by evalForward through its fst and snd.
      localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_210_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andEqExpr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Hands applyLhsRhsMods the runtimeMods local lazily and both children decorated with
          // this node's context, so the mods see operands that already have env and
          // controlStmtContext.
          return (Object) PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andEqExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
        }
      };
      ((CollectionAttribute)(localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_andEqExpr])).setBase(new Lazy() {
        // Base value of the injectedQualifiers collection, which evalForward passes to
        // wrapQualifiedExpr. It uses the same env and returnType match as the other two
        // collections.
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Thunk<ConsCell>(new Thunk.Evaluable() {
            public final ConsCell eval() {
              final Thunk<DecoratedNode> envMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable() {
                public final DecoratedNode eval() {
                  return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                }
              });
              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable() {
                public final ConsCell eval() {
                  // Decorates controlStmtContext afresh each time this thunk runs, in the same way
                  // as the lerrors and runtimeMods bases.
                  final Thunk<NMaybe> returnTypeMatch = new Thunk<NMaybe>(new Thunk.Evaluable() {
                    public final NMaybe eval() {
                      return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                    }
                  });
                  return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable() {
                    public final ConsCell eval() {
                      final Thunk<ConsCell> outerFail = new Thunk<ConsCell>(new Thunk.Evaluable() {
                        public final ConsCell eval() {
                          return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable() {
                            public final ConsCell eval() {
                              final Thunk<ConsCell> perrorFail = new Thunk<ConsCell>(new Thunk.Evaluable() {
                                public final ConsCell eval() {
                                  return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:213:24\n")));
                                }
                              });
                              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable() {
                                public final ConsCell eval() {
                                  new Thunk<ConsCell>(new Thunk.Evaluable() {
                                    public final ConsCell eval() {
                                      return (ConsCell) perrorFail.eval();
                                    }
                                  });
                                  return ConsCell.nil;
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      });
                      // Follows forwards from the inherited env until emptyEnv_i is found or a
                      // node has no forward.
                      return new PatternLazy<DecoratedNode, ConsCell>() {
                        @Override
                        public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode = scrutinee.getNode();
                            if (scrutineeNode instanceof PemptyEnv_i) {
                              return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable() {
                                public final ConsCell eval() {
                                  final Thunk<ConsCell> envFail = new Thunk<ConsCell>(new Thunk.Evaluable() {
                                    public final ConsCell eval() {
                                      return (ConsCell) outerFail.eval();
                                    }
                                  });
                                  return new PatternLazy<NMaybe, ConsCell>() {
                                    @Override
                                    public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                                      final NMaybe scrutineeNode = scrutineeIter;
                                      // With emptyEnv_i and a returnType of nothing, the base is
                                      // the empty list.
                                      if (scrutineeNode instanceof Pnothing) {
                                        return ConsCell.nil;
                                      }
                                      return (ConsCell) envFail.eval();
                                    }
                                  }.eval(context, (NMaybe) returnTypeMatch.eval());
                                }
                              }).eval();
                            } else {
                              if (!(scrutineeIter.getNode().hasForward())) {
                                return (ConsCell) outerFail.eval();
                              } else {
                                // Reassigns the loop variable to the forward, so the next pass
                                // retests the new node.
                                scrutineeIter = (DecoratedNode) scrutineeIter.forward();
                              }
                            }
                          }
                        }
                      }.eval(context, (DecoratedNode) envMatch.eval());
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
   * Runtime descriptor used for reflection; reify turns a generic AST back into this node, and
   * constructDirect builds one from positional arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PandEqExpr> {
    public Prodleton() {

    }

    @Override
    public PandEqExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and AST values must pair up one to one, because annotationASTs[0] is read on the
      // assumption that it belongs to the first name.
      assert(annotationNames.length == annotationASTs.length);

      Object a_silver_core_location;
      Object c_lhs;
      Object c_rhs;

      {
        {
          a_silver_core_location = null;
          c_lhs = null;
          c_rhs = null;

          // Checks that the caller's requested type unifies with Expr before touching any
          // children; for example, asking for a Location-typed result fails here with a
          // SilverError naming both types.
          TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
          if (!(TypeRep.unify(resultType, givenType))) {
            throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:abstractsyntax:injectable:andEqExpr" +  " AST." );
          }

          // Exactly two child ASTs are accepted; one or three raise a SilverError that reports the
          // count actually received.
          if (childASTs.length != 2) {
            throw new SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:injectable:andEqExpr" +  " expected " + "2" + " child(ren), but got " + childASTs.length + "." );
          }


          // The annotation list must equal ["silver:core:location"] exactly, including order; an
          // empty list or an extra name fails with a SilverError.
          String[] expectedAnnotationNames = {"silver:core:location"};
          if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
            throw new SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:injectable:andEqExpr" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none")  + "." );
          }


          // Each child is reified as Expr; a failure is rewrapped with the child name "lhs", the
          // child count 2 and index 0, so the trace shows which operand broke.
          try {
            c_lhs = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
  	} catch (SilverException e) {
            throw new ChildReifyTraceException(this.getName(), "lhs", 2, 0,e);
  	}
          try {
            // Right operand, reported as index 1 of 2 if it fails.
            c_rhs = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
  	} catch (SilverException e) {
            throw new ChildReifyTraceException(this.getName(), "rhs", 2, 1,e);
  	}
          try {
            // The single annotation is reified as a Location; its failures are wrapped with the
            // annotation name instead of a child index.
            a_silver_core_location = (Object) Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
  	} catch (SilverException e) {
            throw new AnnotationReifyTraceException(this.getName(), "silver:core:location",e);
  	}
        }
      }

      // All three values were set by the blocks above; any failure would already have thrown.
      return new PandEqExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    @Override
    public PandEqExpr constructDirect(final Object[] children, final Object[] annos) {
      {
        // Reads children positionally: index 0 is lhs and index 1 is rhs; an array shorter than
        // two throws ArrayIndexOutOfBoundsException.
        int counter = 0;
        Object c_lhs = children[counter];
        counter++;
        Object c_rhs = children[counter];
        counter++;

        // The counter restarts because annotations live in a separate array, where location is at
        // index 0.
        counter = 0;
        Object a_silver_core_location = annos[counter];
        counter++;

        return new PandEqExpr(c_lhs, c_rhs, a_silver_core_location);
      }
    }

    public java.lang.String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:andEqExpr";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    public java.lang.String getTypeUnparse() {
      // Human-readable signature: an Expr built from two Expr children.
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }

    public int getChildCount() {
      return 2;
    }

    /**
     * One annotation, location, which matches the single name checked in reify.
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

  /**
   * Single shared descriptor, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PandEqExpr> prodleton = new Prodleton();

  @Override
  public  RTTIManager.Prodleton<PandEqExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Builds nodes from argument arrays; the origin context passed to invoke is not used in
   * construction.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positional contract: children[0] is lhs, children[1] is rhs and annotations[0] is the
      // location.
      return new PandEqExpr(children[0], children[1], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes the constructor as a function of two positional Expr arguments plus a named
      // location argument, yielding an Expr; the nested applications list the arguments first and
      // the result type last.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:andEqExpr";
    }
  }

  /**
   * Shared factory instance; it builds a new node on every call.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
