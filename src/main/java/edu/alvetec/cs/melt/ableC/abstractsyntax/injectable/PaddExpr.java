/*
 * Defines the addition-expression node of an attribute-grammar tree built on the Silver runtime.
 * Each node holds only its two lazily evaluated operand children and a location annotation. The
 * attribute equations live in static tables that every node shares, and
 * initProductionAttributeDefinitions fills them. The node forwards to a host add expression whose
 * operands come from the modLhsRhs local, which applies the runtimeMods local to the decorated
 * children; that expression is wrapped first with the injectedQualifiers local and then with the
 * lerrors local. The nested Prodleton and Factory classes build nodes from a reflected AST or from
 * plain arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;

/**
 * Extends NExpr, so the node can stand wherever a host expression is expected. Per-node state is
 * just the two child slots plus the location passed to the superclass. Everything indexed by
 * attribute number is static and shared by all instances.
 */
public final class PaddExpr extends NExpr {
  /**
   * Child index of the left operand. getChild, getChildLazy, the row of childInheritedAttributes
   * and position 0 of childTypes all follow this numbering.
   */
  public static final int i_lhs = 0;
  /**
   * Child index of the right operand, used the same way at position 1.
   */
  public static final int i_rhs = 1;
  /**
   * Nonterminal names of the two children, in child-index order. Prodleton.getChildTypes hands
   * back this same array, so reflection sees both operands typed as host Expr.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
      "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Count of local attributes on this production. It sizes every per-local array below, so a local
   * key must lie in 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addExpr;
  /**
   * Names of the local attributes indexed by local key, read by getNameOfLocalAttr. Nothing in
   * this class writes entries, so a slot holds null unless it is filled from elsewhere.
   */
  public static final String[] occurs_local = new String[PaddExpr.num_local_attrs];

  /**
   * Synthesized-attribute equations indexed by NExpr's synthesized numbering.
   * initProductionAttributeDefinitions sets only the pp slot, and getSynthesized returns whatever
   * a slot holds, null included.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Equations for the inherited attributes given to each child: the first index is the child
   * index, the second the NExpr inherited-attribute number. The static block below allocates both
   * rows.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Equations for the locals, indexed by local key. initProductionAttributeDefinitions casts the
   * lerrors, runtimeMods and injectedQualifiers slots to CollectionAttribute, so those slots must
   * already hold CollectionAttribute objects before it runs. It assigns the modLhsRhs slot
   * directly.
   */
  public static final Lazy[] localAttributes = new Lazy[PaddExpr.num_local_attrs];
  /**
   * Declaration-site equations per local key, returned unchanged by getLocalDecSite.
   */
  public static final Lazy[] localDecSites = new Lazy[PaddExpr.num_local_attrs];
  /**
   * Inherited-attribute equations that would be supplied to locals, one row per local key. Rows
   * stay null unless allocated elsewhere.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PaddExpr.num_local_attrs][];
  /**
   * Inherited equations supplied to the forward tree, indexed by NExpr inherited number. This
   * class leaves every slot as allocated.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * Marks which locals are forward locals. Java initialises the array to false, and this class
   * sets no entry.
   */
  public static final boolean[] localIsForward =
      new boolean[PaddExpr.num_local_attrs];

  /**
   * Context type-variable index for each child. The value -1 is stored for both operands.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  /**
   * Per-local context type-variable indices, left at Java's default of zero.
   */
  public static final int[] localInhContextTypeVars =
      new int[PaddExpr.num_local_attrs];

  static {
    // Allocates both child rows before initProductionAttributeDefinitions writes into them.
    // Without this step the env and controlStmtContext assignments would dereference a null row.
    PaddExpr.childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    PaddExpr.childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Holds either an unevaluated thunk or the already computed NExpr. The getters below replace the
   * thunk with its value the first time it is read.
   */
  private Object child_lhs;
  private Object child_rhs;

  /**
   * Main constructor. The uniqueness flag and location go to NExpr, and the children are stored
   * exactly as given, unevaluated.
   */
  public PaddExpr(final NOriginInfo origin, final boolean isUniqueInvocation,
      final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }

  /**
   * Convenience overload that sets isUniqueInvocation to false.
   */
  public PaddExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs,
      final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Convenience overload that passes a null origin.
   */
  public PaddExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs,
      final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Shortest overload: null origin and a false flag. evalUndecorate, reify, constructDirect and
   * Factory.invoke all build nodes through it.
   */
  public PaddExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Forces the left child through Util.demand and writes the result back into the field. Later
   * calls then skip the forcing step and getChildLazy sees the value. The cast throws
   * ClassCastException if the child is not an NExpr.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr) common.Util.demand(this.child_lhs);
    this.child_lhs = result;
    return result;
  }

  /**
   * Right-operand counterpart of getChild_lhs, with the same caching and cast.
   */
  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr) common.Util.demand(this.child_rhs);
    this.child_rhs = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_lhs();
    case 1:
      return this.getChild_rhs();
    default:
      return null;
    }
  }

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
   * No child has a declaration-site equation here, so every index, valid or not, returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  /**
   * Fixed at 2 to agree with childTypes and the two cases of getChild.
   */
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Looks up the shared equation by synthesized index. An index outside NExpr.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return PaddExpr.synthesizedAttributes[index];
  }

  /**
   * Returns the shared row for the given local key, null unless allocated.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PaddExpr.localInheritedAttributes[key];
  }

  /**
   * Returns the equation row for child 0 or 1. Those are the only rows allocated, so any other key
   * fails.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PaddExpr.childInheritedAttributes[key];
  }

  /**
   * Rebuilds a plain node from the decorated one. Each child is taken in undecorated form from the
   * context, and this node's location annotation is reused. The new node has a null origin and a
   * false uniqueness flag.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PaddExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1),
        this.anno_silver_core_location);
  }

  /**
   * Always true, so any attribute without an equation in the tables is answered by the tree built
   * in evalForward.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, host addExpr(fst, snd,
   * loc), loc), loc), where fst and snd are the two halves of the modLhsRhs local. Every argument
   * is a thunk or a lazy local, so nothing is computed until the forward tree demands it.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    // The lerrors local is passed lazily, as the local itself, so its collection value is built
    // only if wrapWarnExpr reads it.
    return PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null),
        context
            .localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addExpr),
        new common.Thunk(new common.Thunk.Evaluable<Object>() {
          // Delays building the qualified host expression until the forward's expression argument
          // is demanded.
          public final Object eval() {
            // The injectedQualifiers local is handed over lazily, in the same way as lerrors.
            return PwrapQualifiedExpr.invoke(
                new common.OriginContext(context.getNode(), null),
                context
                    .localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addExpr),
                new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PaddExpr(false,
                    new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Left operand of the forward: the fst annotation of the pair stored in
                        // the modLhsRhs local. The cast throws if that local does not carry fst.
                        return common.Util.<Object>uncheckedCast(
                            ((silver.core.Afst) context
                                .localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_594_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addExpr))
                                    .getAnno_silver_core_fst());
                      }
                    }),
                    new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Right operand of the forward: the snd annotation of the same modLhsRhs
                        // local, read independently of the fst thunk.
                        return common.Util.<Object>uncheckedCast(
                            ((silver.core.Asnd) context
                                .localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_594_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addExpr))
                                    .getAnno_silver_core_snd());
                      }
                    }),
                    new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Location of the term that was decorated, here this node itself, so the
                        // host add carries the same location as the original.
                        return ((silver.core.Alocation) common.Util
                            .uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(
                                new common.OriginContext(context.getNode(), null), context)))
                                    .getAnno_silver_core_location();
                      }
                    })),
                new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  // Location argument for wrapQualifiedExpr, found the same way as for the host
                  // add.
                  public final Object eval() {
                    return ((silver.core.Alocation) common.Util
                        .uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(
                            new common.OriginContext(context.getNode(), null), context)))
                                .getAnno_silver_core_location();
                  }
                }));
          }
        }),
        new common.Thunk(new common.Thunk.Evaluable<Object>() {
          // Location argument for the outer wrapWarnExpr, found the same way again.
          public final Object eval() {
            return ((silver.core.Alocation) common.Util
                .uncheckedCast(silver.core.PgetTermThatWasDecorated
                    .invoke(new common.OriginContext(context.getNode(), null), context)))
                        .getAnno_silver_core_location();
          }
        }));
  }

  /**
   * Returns the shared forward-inherited table, which this class does not fill.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return PaddExpr.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    // Reads the shared flag for the given local key. It is false unless set elsewhere.
    return PaddExpr.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    // Returns the shared equation for a local key. The modLhsRhs slot is a plain Lazy; the three
    // collection slots are CollectionAttribute objects.
    return PaddExpr.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PaddExpr.localDecSites[key];
  }

  /**
   * Reports the same count that sized the per-local arrays.
   */
  public final int getNumberOfLocalAttrs() {
    return PaddExpr.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PaddExpr.occurs_local[index];
  }

  public String getName() {
    // Qualified production name. It reappears in the reify error messages, in Prodleton.getName
    // and in Factory.toString.
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:addExpr";
  }

  /**
   * Builds a fresh BaseTypeRep for host Expr on each call; the type does not depend on the
   * children.
   */
  public final TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Installs every equation this production defines into the shared static tables. It must run
   * once before any node of this class is decorated, because the getters above read these tables
   * directly. It also relies on the static block's rows and on the collection slots already
   * existing.
   */
  static void initProductionAttributeDefinitions() {
    // The left operand inherits env exactly as this node received it.
    PaddExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
        new Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return context
                .inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        };
    // The right operand also receives the parent's env unchanged, so both operands see the same
    // environment.
    PaddExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
        new Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return context
                .inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        };
    // controlStmtContext is copied down to the left operand unchanged.
    PaddExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
        new Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return context
                .inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        };
    // controlStmtContext is copied down to the right operand unchanged.
    PaddExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
        new Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return context
                .inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        };
    // Pretty-print equation: concatenates the five items lhs.pp, space, the text "+", space and
    // rhs.pp, then wraps the result with parens. For example, operands that print as x and 1 are
    // joined as x + 1 before parens is applied.
    PaddExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
        new Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return silver.langutil.pp.Pparens.invoke(
                new common.OriginContext(context.getNode(), null),
                new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return silver.langutil.pp.PppConcat.invoke(
                        new common.OriginContext(context.getNode(), null),
                        new common.ConsCell(

                            context.childDecoratedSynthesizedLazy(0,
                                edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),

                            new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return silver.langutil.pp.Pspace
                                    .invoke(new common.OriginContext(context.getNode(), null));
                              }
                            }), new common.ConsCell(new silver.langutil.pp.Ptext(false,
                                new common.StringCatter("+")), new common.ConsCell(
                                    new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return silver.langutil.pp.Pspace.invoke(
                                            new common.OriginContext(context.getNode(), null));
                                      }
                                    }), new common.ConsCell(

                                        context.childDecoratedSynthesizedLazy(1,
                                            edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),

                                        common.ConsCell.nil))))));
                  }
                }));
          }
        };
    // Matches the environment and the return type; every branch yields the empty list.
    ((common.CollectionAttribute) PaddExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addExpr])
        .setBase(new Lazy() {
          // Base value of the lerrors collection. The structure is a match on env, with a nested
          // match on the return type taken from controlStmtContext.
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                // Scrutinee of the outer match: the inherited env. It is forced only when the
                // pattern loop starts.
                final common.Thunk<common.DecoratedNode> matchEnv =
                    new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                      public final common.DecoratedNode eval() {
                        return (common.DecoratedNode) context
                            .inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                      }
                    });
                return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    // Scrutinee of the inner match. The inherited controlStmtContext is decorated
                    // with this context and no extra inherited attributes, and its returnType, a
                    // Maybe, is read from that.
                    final common.Thunk<NMaybe> matchReturnType =
                        new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            return (NMaybe) ((common.Decorable) context
                                .inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
                                    .decorate(context, (common.Lazy[]) null)
                                    .synthesized(
                                        edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                          }
                        });
                    return (common.ConsCell) new common.Thunk(
                        new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            // Fallback used when env does not reduce to emptyEnv_i or the return
                            // type is not nothing. Its value is the empty list.
                            final common.Thunk<common.ConsCell> noMatch =
                                new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell) new common.Thunk(
                                        new common.Thunk.Evaluable<common.ConsCell>() {
                                          public final common.ConsCell eval() {
                                            final common.Thunk<common.ConsCell> matchError =
                                                new common.Thunk(
                                                    new common.Thunk.Evaluable<common.ConsCell>() {
                                                      public final common.ConsCell eval() {
                                                        return (common.ConsCell) common.Util
                                                            .<common.ConsCell>uncheckedCast(
                                                                silver.core.Perror.invoke(
                                                                    new common.OriginContext(
                                                                        context.getNode(), null),
                                                                    new common.StringCatter(
                                                                        "Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:590:13\n")));
                                                      }
                                                    });
                                            return (common.ConsCell) new common.Thunk(
                                                new common.Thunk.Evaluable<common.ConsCell>() {
                                                  public final common.ConsCell eval() {
                                                    new common.Thunk(
                                                        new common.Thunk.Evaluable<common.ConsCell>() {
                                                          public final common.ConsCell eval() {
                                                            return matchError.eval();
                                                          }
                                                        });
                                                    return common.ConsCell.nil;
                                                  }
                                                }).eval();
                                          }
                                        }).eval();
                                  }
                                });
                            // Tests env against emptyEnv_i. If the current node is not one but has
                            // a forward, the loop steps to the forward and tests again, so an env
                            // that forwards to emptyEnv_i matches on the second pass. A node
                            // without a forward goes to noMatch.
                            return new common.PatternLazy<DecoratedNode, common.ConsCell>() {
                              public final common.ConsCell eval(final common.DecoratedNode context,
                                  common.DecoratedNode scrutineeIter) {
                                while (true) {
                                  final common.DecoratedNode scrutinee = scrutineeIter;
                                  final common.Node scrutineeNode = scrutinee.getNode();
                                  if (scrutineeNode instanceof
                                      edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
                                    return (common.ConsCell) new common.Thunk(
                                        new common.Thunk.Evaluable<common.ConsCell>() {
                                          public final common.ConsCell eval() {
                                            // Inner-match failure delegates to the same outer
                                            // fallback.
                                            final common.Thunk<common.ConsCell> envFail =
                                                new common.Thunk(
                                                    new common.Thunk.Evaluable<common.ConsCell>() {
                                                      public final common.ConsCell eval() {
                                                        return noMatch.eval();
                                                      }
                                                    });
                                            return new common.PatternLazy<NMaybe, common.ConsCell>() {
                                              public final common.ConsCell eval(
                                                  final common.DecoratedNode context,
                                                  NMaybe scrutineeIter) {
                                                final NMaybe scrutineeNode = scrutineeIter;
                                                // A nothing return type gives the empty list
                                                // directly.
                                                if (scrutineeNode instanceof silver.core.Pnothing) {
                                                  return common.ConsCell.nil;
                                                }
                                                // Any other Maybe, such as a just value, falls back
                                                // to noMatch.
                                                return (common.ConsCell) envFail.eval();
                                              }
                                            }.eval(context, (NMaybe) matchReturnType.eval());
                                          }
                                        }).eval();
                                  }

                                  // Stops the loop once the chain ends without a match; without
                                  // this test the loop would call forward on a node that has none.
                                  if (!scrutineeIter.getNode().hasForward()) {
                                    return noMatch.eval();
                                  }

                                  // Re-binds the scrutinee to the forward so the next iteration
                                  // tests it.
                                  scrutineeIter = scrutineeIter.forward();
                                }
                              }
                            }.eval(context, matchEnv.eval());
                          }
                        }).eval();
                  }
                }).eval();
              }
            }).eval();
          }
        });
    // Matches the environment and the return type; every branch yields the empty list.
    ((common.CollectionAttribute) PaddExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addExpr])
        .setBase(new Lazy() {
          // Base value of the runtimeMods collection. It has the same env and return-type match as
          // the lerrors base and is read by the modLhsRhs equation.
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                // Outer scrutinee: the inherited env, forced only when the loop begins.
                final common.Thunk<common.DecoratedNode> matchEnv =
                    new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                      public final common.DecoratedNode eval() {
                        return (common.DecoratedNode) context
                            .inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                      }
                    });
                return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    // Inner scrutinee: the return type from the decorated controlStmtContext.
                    final common.Thunk<NMaybe> matchReturnType =
                        new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            return (NMaybe) ((common.Decorable) context
                                .inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
                                    .decorate(context, (common.Lazy[]) null)
                                    .synthesized(
                                        edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                          }
                        });
                    return (common.ConsCell) new common.Thunk(
                        new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            // Fallback for either match failing. It yields the empty list.
                            final common.Thunk<common.ConsCell> noMatch =
                                new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell) new common.Thunk(
                                        new common.Thunk.Evaluable<common.ConsCell>() {
                                          public final common.ConsCell eval() {
                                            final common.Thunk<common.ConsCell> matchError =
                                                new common.Thunk(
                                                    new common.Thunk.Evaluable<common.ConsCell>() {
                                                      public final common.ConsCell eval() {
                                                        return (common.ConsCell) common.Util
                                                            .<common.ConsCell>uncheckedCast(
                                                                silver.core.Perror.invoke(
                                                                    new common.OriginContext(
                                                                        context.getNode(), null),
                                                                    new common.StringCatter(
                                                                        "Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:593:17\n")));
                                                      }
                                                    });
                                            return (common.ConsCell) new common.Thunk(
                                                new common.Thunk.Evaluable<common.ConsCell>() {
                                                  public final common.ConsCell eval() {
                                                    new common.Thunk(
                                                        new common.Thunk.Evaluable<common.ConsCell>() {
                                                          public final common.ConsCell eval() {
                                                            return matchError.eval();
                                                          }
                                                        });
                                                    return common.ConsCell.nil;
                                                  }
                                                }).eval();
                                          }
                                        }).eval();
                                  }
                                });
                            // Same forward-following loop as for lerrors. It matches emptyEnv_i at
                            // any depth of the forward chain and goes to noMatch when a node has
                            // no forward.
                            return new common.PatternLazy<DecoratedNode, common.ConsCell>() {
                              public final common.ConsCell eval(final common.DecoratedNode context,
                                  common.DecoratedNode scrutineeIter) {
                                while (true) {
                                  final common.DecoratedNode scrutinee = scrutineeIter;
                                  final common.Node scrutineeNode = scrutinee.getNode();
                                  if (scrutineeNode instanceof
                                      edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
                                    return (common.ConsCell) new common.Thunk(
                                        new common.Thunk.Evaluable<common.ConsCell>() {
                                          public final common.ConsCell eval() {
                                            final common.Thunk<common.ConsCell> envFail =
                                                new common.Thunk(
                                                    new common.Thunk.Evaluable<common.ConsCell>() {
                                                      public final common.ConsCell eval() {
                                                        return noMatch.eval();
                                                      }
                                                    });
                                            return new common.PatternLazy<NMaybe, common.ConsCell>() {
                                              public final common.ConsCell eval(
                                                  final common.DecoratedNode context,
                                                  NMaybe scrutineeIter) {
                                                final NMaybe scrutineeNode = scrutineeIter;
                                                // A nothing return type gives the empty list.
                                                if (scrutineeNode instanceof silver.core.Pnothing) {
                                                  return common.ConsCell.nil;
                                                }
                                                return (common.ConsCell) envFail.eval();
                                              }
                                            }.eval(context, (NMaybe) matchReturnType.eval());
                                          }
                                        }).eval();
                                  }

                                  // Ends the loop at a node with no forward.
                                  if (!scrutineeIter.getNode().hasForward()) {
                                    return noMatch.eval();
                                  }

                                  // Advances to the forward for the next test.
                                  scrutineeIter = scrutineeIter.forward();
                                }
                              }
                            }.eval(context, matchEnv.eval());
                          }
                        }).eval();
                  }
                }).eval();
              }
            }).eval();
          }
        });
    // modLhsRhs local: calls applyLhsRhsMods with the runtimeMods collection and both decorated
    // operands. evalForward reads its fst and snd, so the result must carry both annotations.
    PaddExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_594_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addExpr] =
        new Lazy() {
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            // runtimeMods is passed as a lazy local, and the children as lazily decorated values,
            // so applyLhsRhsMods decides what to force.
            return PapplyLhsRhsMods.invoke(
                new common.OriginContext(context.getNode(), null),
                context
                    .localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addExpr),

                context.childDecoratedLazy(0),

                context.childDecoratedLazy(1));
          }
        };
    // Matches the environment and the return type; every branch yields the empty list.
    ((common.CollectionAttribute) PaddExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addExpr])
        .setBase(new Lazy() {
          // Base value of the injectedQualifiers collection, which evalForward hands to
          // wrapQualifiedExpr. It has the same two-level match as the other collection bases.
          public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                // Outer scrutinee: the inherited env.
                final common.Thunk<common.DecoratedNode> matchEnv =
                    new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                      public final common.DecoratedNode eval() {
                        return (common.DecoratedNode) context
                            .inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                      }
                    });
                return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    // Inner scrutinee: the returnType Maybe from the decorated controlStmtContext.
                    final common.Thunk<NMaybe> matchReturnType =
                        new common.Thunk(new common.Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            return (NMaybe) ((common.Decorable) context
                                .inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
                                    .decorate(context, (common.Lazy[]) null)
                                    .synthesized(
                                        edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                          }
                        });
                    return (common.ConsCell) new common.Thunk(
                        new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            // Fallback for a failed match, yielding the empty list.
                            final common.Thunk<common.ConsCell> noMatch =
                                new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                  public final common.ConsCell eval() {
                                    return (common.ConsCell) new common.Thunk(
                                        new common.Thunk.Evaluable<common.ConsCell>() {
                                          public final common.ConsCell eval() {
                                            final common.Thunk<common.ConsCell> matchError =
                                                new common.Thunk(
                                                    new common.Thunk.Evaluable<common.ConsCell>() {
                                                      public final common.ConsCell eval() {
                                                        return (common.ConsCell) common.Util
                                                            .<common.ConsCell>uncheckedCast(
                                                                silver.core.Perror.invoke(
                                                                    new common.OriginContext(
                                                                        context.getNode(), null),
                                                                    new common.StringCatter(
                                                                        "Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:597:24\n")));
                                                      }
                                                    });
                                            return (common.ConsCell) new common.Thunk(
                                                new common.Thunk.Evaluable<common.ConsCell>() {
                                                  public final common.ConsCell eval() {
                                                    new common.Thunk(
                                                        new common.Thunk.Evaluable<common.ConsCell>() {
                                                          public final common.ConsCell eval() {
                                                            return matchError.eval();
                                                          }
                                                        });
                                                    return common.ConsCell.nil;
                                                  }
                                                }).eval();
                                          }
                                        }).eval();
                                  }
                                });
                            // Walks the env forward chain looking for emptyEnv_i, and goes to
                            // noMatch once a node has no forward.
                            return new common.PatternLazy<DecoratedNode, common.ConsCell>() {
                              public final common.ConsCell eval(final common.DecoratedNode context,
                                  common.DecoratedNode scrutineeIter) {
                                while (true) {
                                  final common.DecoratedNode scrutinee = scrutineeIter;
                                  final common.Node scrutineeNode = scrutinee.getNode();
                                  if (scrutineeNode instanceof
                                      edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
                                    return (common.ConsCell) new common.Thunk(
                                        new common.Thunk.Evaluable<common.ConsCell>() {
                                          public final common.ConsCell eval() {
                                            final common.Thunk<common.ConsCell> envFail =
                                                new common.Thunk(
                                                    new common.Thunk.Evaluable<common.ConsCell>() {
                                                      public final common.ConsCell eval() {
                                                        return noMatch.eval();
                                                      }
                                                    });
                                            return new common.PatternLazy<NMaybe, common.ConsCell>() {
                                              public final common.ConsCell eval(
                                                  final common.DecoratedNode context,
                                                  NMaybe scrutineeIter) {
                                                final NMaybe scrutineeNode = scrutineeIter;
                                                // nothing gives the empty list; any other Maybe goes
                                                // to envFail.
                                                if (scrutineeNode instanceof silver.core.Pnothing) {
                                                  return common.ConsCell.nil;
                                                }
                                                return (common.ConsCell) envFail.eval();
                                              }
                                            }.eval(context, (NMaybe) matchReturnType.eval());
                                          }
                                        }).eval();
                                  }

                                  if (!scrutineeIter.getNode().hasForward()) {
                                    return noMatch.eval();
                                  }

                                  // Steps to the forward for the next test.
                                  scrutineeIter = scrutineeIter.forward();
                                }
                              }
                            }.eval(context, matchEnv.eval());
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
   * Reflection support for this production. reify rebuilds a node from a generic AST after
   * checking its type, child count and annotation names; constructDirect takes already built
   * values.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PaddExpr> {
    @Override
    public PaddExpr reify(final NAST origAST, final common.ConsCell rules,
        final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,
        final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; otherwise the two arrays' lengths are not
      // compared here.
      assert annotationNames.length == annotationASTs.length;

      // Unused counter slot for the location annotation; the annotation is read at index 0 below.
      int ia_silver_core_location = 0;

      final TypeRep givenType = new common.BaseTypeRep(
          "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Rejects a request for any type that does not unify with host Expr, naming both types in
      // the error.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError(
            "reify is constructing " + resultType.toString() + ", but found " + givenType.toString()
                + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:addExpr AST.");
      }

      // Requires exactly two child ASTs. For example, three children produce "expected 2
      // child(ren), but got 3."
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError(
            "Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:addExpr expected 2 child(ren), but got "
                + childASTs.length + ".");
      }

      // Annotation names must equal this one-element array exactly, so a missing, extra or
      // differently named annotation fails.
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares length and each element in order.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError(
            "Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:addExpr expected "
                + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
                + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_lhs = null;
      Object c_rhs;
      try {
        // Reifies the left child as host Expr. A failure is rethrown as a trace exception naming
        // the production, the child lhs, the child count 2 and index 0.
        c_lhs = Reflection.reify(rules,
            new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
        c_rhs = null;
      } catch (final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "edu:umn:cs:melt:ableC:abstractsyntax:injectable:addExpr", "lhs", 2, 0, e);
      }
      Object a_silver_core_location;
      try {
        // Reifies the right child the same way, reporting child rhs at index 1 on failure.
        c_rhs = Reflection.reify(rules,
            new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
        a_silver_core_location = null;
      } catch (final SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "edu:umn:cs:melt:ableC:abstractsyntax:injectable:addExpr", "rhs", 2, 1, e);
      }
      try {
        // Reifies the location annotation from position 0, which lines up with the single name
        // checked above.
        a_silver_core_location = Reflection.reify(rules,
            new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException(
            "edu:umn:cs:melt:ableC:abstractsyntax:injectable:addExpr", "silver:core:location", e);
      }

      // Builds the node through the three-argument constructor, so origin is null and the flag
      // false.
      return new PaddExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    @Override
    public PaddExpr constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations each start at position 0, so the counter is reset between them.
      int counter = 0;

      // No length check: a children array shorter than two throws ArrayIndexOutOfBoundsException.
      final Object c_lhs = children[counter];
      counter++;
      final Object c_rhs = children[counter];
      counter++;

      counter = 0;

      // Location is the first and only annotation value.
      final Object a_silver_core_location = annos[counter];
      counter++;

      return new PaddExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:addExpr";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      // Returns NExpr's shared nonterminalton, tying this production to the host Expr nonterminal.
      return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Readable signature: a host Expr built from two host Expr children named lhs and rhs.
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }

    @Override
    public int getChildCount() {
      // Agrees with getNumberOfChildren and the check in reify.
      return 2;
    }

    @Override
    public int getAnnoCount() {
      // One annotation, location, as the name check in reify requires.
      return 1;
    }

    @Override
    public String[] getOccursInh() {
      // Hands back the occurs_inh array by reference rather than a copy.
      return PaddExpr.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      // Returns the shared childTypes array, so callers see both children typed as host Expr.
      return PaddExpr.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      // Exposes the same table that initProductionAttributeDefinitions fills, so reflection sees
      // the same env and controlStmtContext copy equations.
      return PaddExpr.childInheritedAttributes;
    }
  }

  /**
   * One shared Prodleton instance, which getProdleton returns for every node.
   */
  public static final RTTIManager.Prodleton<PaddExpr> prodleton = new PaddExpr.Prodleton();

  @Override
  public RTTIManager.Prodleton<PaddExpr> getProdleton() {
    return PaddExpr.prodleton;
  }

  /**
   * Builds nodes from positional arrays: children[0] is lhs, children[1] is rhs and annotations[0]
   * is the location.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originContext, final Object[] children,
        final Object[] annotations) {
      // Uses the three-argument constructor, so the node gets a null origin and a false flag.
      return new PaddExpr(children[0], children[1], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(
          new AppTypeRep(
              new AppTypeRep(
                  new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}),
                      new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
                  new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
              new BaseTypeRep("silver:core:Location")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    @Override
    public final String toString() {
      // Reports the same qualified name as getName.
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:addExpr";
    }
  }

  /**
   * Shared factory instance for building this production from arrays.
   */
  public static final NodeFactory<NExpr> factory = new PaddExpr.Factory();
}
