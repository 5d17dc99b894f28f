/*
 * Defines the tree node for a `lhs %= rhs` expression: it prints its two Expr children with `%=`
 * between them and forwards to a host modEqExpr. Both children receive this node's env and
 * controlStmtContext unchanged. The forward is built from the outside in: a warn wrapper carrying
 * the lerrors local, then a qualified wrapper carrying the injectedQualifiers local, then the host
 * node, whose operands are the fst and snd of the modLhsRhs local that applyLhsRhsMods computes
 * from runtimeMods and the two children. Equations live in static tables shared by all instances
 * and are filled by initProductionAttributeDefinitions. The nested Prodleton and Factory build
 * instances from AST values or positional arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

public final class PmodEqExpr extends NExpr {

  /**
   * Index of the lhs child; it matches position 0 in getChild, getChildLazy, childTypes and
   * childInheritedAttributes.
   */
  public static final int i_lhs = 0;

  /**
   * Index of the rhs child; it matches position 1 in the same accessors and tables.
   */
  public static final int i_rhs = 1;

  /**
   * Type names of the two children in index order; reify checks both children against this same
   * Expr type.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

  /**
   * Number of local slots, taken from Init; it sizes every per-local table below, so any local
   * index read from Init must stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modEqExpr;

  /**
   * Names of locals by slot, read by getNameOfLocalAttr; it starts with all entries null, and
   * nothing in this class writes to it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized equations indexed by NExpr's synthesized slots; in this class only the pp slot is
   * set, in initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];

  /**
   * One row per child holding that child's inherited equations; the static block below gives each
   * row NExpr.num_inh_attrs slots.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

  /**
   * Equations for locals by slot. The lerrors, runtimeMods and injectedQualifiers slots are cast
   * to CollectionAttribute before setBase is called, so those slots must already hold
   * CollectionAttribute objects when initProductionAttributeDefinitions runs; otherwise the cast
   * or the call fails.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  /**
   * Declaration sites of locals, returned by getLocalDecSite; this class never writes to it.
   */
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  /**
   * Inherited equations for locals, one row per local slot; this class stores no rows, so lookups
   * return null.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Inherited equations handed to the forward tree, indexed by NExpr's inherited slots and
   * returned by getForwardInheritedAttributes; none are set in this class.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];

  /**
   * Per-local flag read by getLocalIsForward; Java's default leaves every entry false, and this
   * class never changes it.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The rows must exist before initProductionAttributeDefinitions writes into them by attribute
    // index; without this block those writes would hit a null row and throw NullPointerException.
    childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Holds the lhs child as given to the constructor, which may be an unforced thunk, until
   * getChild_lhs replaces it with the demanded NExpr.
   */
  private Object child_lhs;

  /**
   * Forces the stored value through Util.demand, casts it to NExpr and writes the result back to
   * the field, so later calls find it already evaluated; a value that is not an NExpr fails with
   * ClassCastException.
   */
  public final NExpr getChild_lhs() {
    NExpr result = (NExpr) common.Util.demand(child_lhs);
    this.child_lhs = result;
    return result;
  }

  private Object child_rhs;

  /**
   * Same force, cast and cache step as getChild_lhs, applied to the rhs child.
   */
  public final NExpr getChild_rhs() {
    NExpr result = (NExpr) common.Util.demand(child_rhs);
    this.child_rhs = result;
    return result;
  }

  /**
   * Main constructor: hands the unique-invocation flag and the location annotation to NExpr and
   * stores both children unforced. The other three constructors all end up here.
   */
  public PmodEqExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PmodEqExpr(final silver.core.NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Delegates with a null origin.
   */
  public PmodEqExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Shortest form, giving a null origin and isUniqueInvocation false; evalUndecorate, reify,
   * constructDirect and the Factory all build nodes through it.
   */
  public PmodEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Forces and returns a child: index 0 gives lhs, 1 gives rhs, and any other index returns null
   * instead of throwing.
   */
  @Override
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
   * Returns a child as stored, without forcing it. Before the matching getter runs this may be a
   * thunk; afterwards it is the cached NExpr. Indices other than 0 and 1 give null.
   */
  @Override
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
   * No child has a declaration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  /**
   * Fixed at two, in agreement with getChild, childTypes and the Prodleton's getChildCount.
   */
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Returns the shared equation for a synthesized slot. An index at or beyond NExpr.num_syn_attrs
   * throws ArrayIndexOutOfBoundsException, and a slot with no equation returns null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Returns the inherited-equation row for a local slot; it is null here because this class stores
   * no rows.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Returns the row for child 0 or 1; any other key throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds a plain node from a decorated one. Both children come lazily from the context's
   * undecorated children, and the location is this node's own annotation, so values computed
   * during decoration are not carried over.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PmodEqExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }

  /**
   * Always true; evalForward builds the tree this node forwards to.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward tree: wrapWarnExpr receives the lerrors local and a thunk for the inner
   * expression, and that inner expression is wrapQualifiedExpr over injectedQualifiers and a host
   * modEqExpr. Every layer gets the location of the term that was decorated, read separately in
   * each thunk.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modEqExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

      // Body of the deferred inner expression; it builds the qualified wrapper and the host node,
      // whose operands come from modLhsRhs instead of the original children.
      public final Object eval() {
        return PwrapQualifiedExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modEqExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmodEqExpr(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

          public final Object eval() {
            // First operand: the fst annotation of the modLhsRhs value, that is, lhs after
            // applyLhsRhsMods, not child 0 directly; the cast fails if that value is not a
            // silver.core.Afst.
            return common.Util.<Object>uncheckedCast(((silver.core.Afst) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_90_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modEqExpr)).getAnno_silver_core_fst());
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

          public final Object eval() {
            // Second operand: the snd annotation of the same modLhsRhs value, the rhs after the
            // mods.
            return common.Util.<Object>uncheckedCast(((silver.core.Asnd) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_90_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modEqExpr)).getAnno_silver_core_snd());
          }
        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

          public final Object eval() {
            // Location annotation of the host node, read from the term that was decorated and not
            // from the anno field.
            return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

          public final Object eval() {
            // Location annotation of the qualified wrapper, found by the same lookup.
            return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

      public final Object eval() {
        // Location annotation of the outer warn wrapper, found by the same lookup again.
        return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }

  /**
   * Returns the shared table of inherited equations for the forward; it is empty in this class.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Per-local forward flag; with nothing set it is false for every valid key.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  /**
   * Equation for a local slot; only the modLhsRhs slot is assigned directly in this class.
   */
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  /**
   * Declaration site for a local slot; it is null for all slots here.
   */
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  /**
   * Same count that sizes all the per-local tables.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Name of a local slot from occurs_local; it is null while that table is unfilled.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Full production name; the Prodleton, the Factory and reify's error messages use the same
   * string.
   */
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:modEqExpr";
  }

  /**
   * Result nonterminal type as a new BaseTypeRep on each call; reify unifies the requested type
   * against the same name.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Fills the shared static tables with this production's equations: env and controlStmtContext
   * copies for both children, the pp equation, the bases of three collection locals and the
   * modLhsRhs local. Because every instance reads these arrays, this must run before any
   * PmodEqExpr is decorated; until then the slots are null.
   */
  static void initProductionAttributeDefinitions() {
    // The lhs child sees exactly this node's env, read from the context each time the equation is
    // evaluated.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The rhs child receives the same env as lhs.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // controlStmtContext also passes unchanged to lhs.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // controlStmtContext passes unchanged to rhs too.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Pretty-print equation: parens around the concatenation of lhs.pp, a space, the text %=, a
    // space and rhs.pp. For example, children printing x and 3 give (x %= 3).
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

          public final Object eval() {
            // The document list is built from ConsCell links ending in ConsCell.nil, in print
            // order; the child pp values are taken lazily from the decorated children.
            return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

              public final Object eval() {
                return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("%=")), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

              public final Object eval() {
                return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
              }
            }), new common.ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
          }
        }));
      }
    };
    ((common.CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modEqExpr]).setBase(new common.Lazy() {

      // Base value of the lerrors collection. It walks env's forward chain looking for an emptyEnv
      // node, and if it finds one, matches controlStmtContext's returnType against nothing. Every
      // path that ends yields the empty list: the nothing case directly, the other cases through
      // matchFail.
      public final Object eval(final common.DecoratedNode context) {
        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

          public final common.ConsCell eval() {
            // env is read once inside a Thunk and shared by the match below.
            final common.Thunk<common.DecoratedNode> envMatch = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

              public final common.DecoratedNode eval() {
                return ((common.DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
              }
            });
            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

              public final common.ConsCell eval() {
                // controlStmtContext is decorated with this node as parent and a null inherited
                // array, and its returnType synthesized attribute is read. It is held in a Thunk,
                // so it is only evaluated when the env match reaches an emptyEnv.
                final common.Thunk<silver.core.NMaybe> returnTypeMatch = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {

                  public final silver.core.NMaybe eval() {
                    return ((silver.core.NMaybe) ((common.Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(((common.DecoratedNode) context), (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
                  }
                });
                return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                  public final common.ConsCell eval() {
                    // Fallback used by every failed case; evaluating it gives ConsCell.nil.
                    final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                      public final common.ConsCell eval() {
                        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> matchFailError = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                              public final common.ConsCell eval() {
                                return common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:86:13\n")));
                              }
                            });
                            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                              public final common.ConsCell eval() {
                                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                                  public final common.ConsCell eval() {
                                    return ((common.ConsCell) matchFailError.eval());
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Matches on env: if the current node is not an emptyEnv, the loop moves to
                    // its forward, so a node that forwards into an emptyEnv still matches.
                    return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {

                      public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                        while (true) {
                          final common.DecoratedNode scrutinee = (scrutineeIter);
                          final common.Node scrutineeNode = scrutinee.getNode();
                          // Empty-environment case; this is the only place returnTypeMatch is
                          // forced.
                          if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
                            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                              public final common.ConsCell eval() {
                                final common.Thunk<common.ConsCell> matchFailMaybe = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                                  public final common.ConsCell eval() {
                                    return ((common.ConsCell) matchFail.eval());
                                  }
                                });
                                // Inner match on returnType: nothing gives the empty list, and any
                                // other Maybe value goes to matchFailMaybe, which in turn gives
                                // matchFail's empty list.
                                return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {

                                  public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
                                    final silver.core.NMaybe scrutineeNode = (scrutineeIter);
                                    if (scrutineeNode instanceof silver.core.Pnothing) {
                                      return common.ConsCell.nil;
                                    }
                                    return matchFailMaybe.eval();
                                  }
                                }.eval(context, ((silver.core.NMaybe) returnTypeMatch.eval()));
                              }
                            }).eval();
                          }
                          // A node without a forward can never turn into an emptyEnv, so the
                          // search ends here with the fallback.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (matchFail.eval());
                          }
                          // Moves one step along the forward chain and retests the forwarded
                          // decorated node.
                          scrutineeIter = (scrutineeIter.forward());
                        }
                      }
                    }.eval(context, ((common.DecoratedNode) envMatch.eval()));
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    ((common.CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modEqExpr]).setBase(new common.Lazy() {

      // Base value of the runtimeMods collection. It uses the same env walk, the same returnType
      // test and the same empty-list results as the lerrors base, and it feeds applyLhsRhsMods
      // through the modLhsRhs local.
      public final Object eval(final common.DecoratedNode context) {
        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

          public final common.ConsCell eval() {
            final common.Thunk<common.DecoratedNode> envMatch = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

              public final common.DecoratedNode eval() {
                return ((common.DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
              }
            });
            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

              public final common.ConsCell eval() {
                final common.Thunk<silver.core.NMaybe> returnTypeMatch = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {

                  public final silver.core.NMaybe eval() {
                    return ((silver.core.NMaybe) ((common.Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(((common.DecoratedNode) context), (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
                  }
                });
                return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                  public final common.ConsCell eval() {
                    final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                      public final common.ConsCell eval() {
                        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> matchFailError = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                              public final common.ConsCell eval() {
                                return common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:89:17\n")));
                              }
                            });
                            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                              public final common.ConsCell eval() {
                                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                                  public final common.ConsCell eval() {
                                    return ((common.ConsCell) matchFailError.eval());
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {

                      // Same forward-chain search as in the lerrors base, with emptyEnv as the
                      // only node that reaches the returnType test.
                      public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                        while (true) {
                          final common.DecoratedNode scrutinee = (scrutineeIter);
                          final common.Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
                            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                              public final common.ConsCell eval() {
                                final common.Thunk<common.ConsCell> matchFailMaybe = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                                  public final common.ConsCell eval() {
                                    return ((common.ConsCell) matchFail.eval());
                                  }
                                });
                                return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {

                                  public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
                                    final silver.core.NMaybe scrutineeNode = (scrutineeIter);
                                    if (scrutineeNode instanceof silver.core.Pnothing) {
                                      return common.ConsCell.nil;
                                    }
                                    return matchFailMaybe.eval();
                                  }
                                }.eval(context, ((silver.core.NMaybe) returnTypeMatch.eval()));
                              }
                            }).eval();
                          }
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (matchFail.eval());
                          }
                          scrutineeIter = (scrutineeIter.forward());
                        }
                      }
                    }.eval(context, ((common.DecoratedNode) envMatch.eval()));
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    // modLhsRhs local: applyLhsRhsMods receives the runtimeMods local and both decorated children,
    // all passed lazily. The forward reads the fst and snd annotations of the result as the new
    // operands.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_90_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modEqExpr] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {
        // Children are passed decorated, so the mods can read attributes such as their env and
        // controlStmtContext, which are set above.
        return PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modEqExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
      }
    };
    ((common.CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modEqExpr]).setBase(new common.Lazy() {

      // Base value of the injectedQualifiers collection, computed by the same env and returnType
      // match as the two bases above; the forward passes this local to wrapQualifiedExpr.
      public final Object eval(final common.DecoratedNode context) {
        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

          public final common.ConsCell eval() {
            final common.Thunk<common.DecoratedNode> envMatch = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {

              public final common.DecoratedNode eval() {
                return ((common.DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
              }
            });
            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

              public final common.ConsCell eval() {
                final common.Thunk<silver.core.NMaybe> returnTypeMatch = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {

                  public final silver.core.NMaybe eval() {
                    return ((silver.core.NMaybe) ((common.Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(((common.DecoratedNode) context), (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
                  }
                });
                return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                  public final common.ConsCell eval() {
                    final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                      public final common.ConsCell eval() {
                        return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                          public final common.ConsCell eval() {
                            final common.Thunk<common.ConsCell> matchFailError = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                              public final common.ConsCell eval() {
                                return common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:93:24\n")));
                              }
                            });
                            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                              public final common.ConsCell eval() {
                                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                                  public final common.ConsCell eval() {
                                    return ((common.ConsCell) matchFailError.eval());
                                  }
                                });
                                return common.ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {

                      // Same emptyEnv search again; when no node in the chain is an emptyEnv, the
                      // base is matchFail's empty list.
                      public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                        while (true) {
                          final common.DecoratedNode scrutinee = (scrutineeIter);
                          final common.Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
                            return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                              public final common.ConsCell eval() {
                                final common.Thunk<common.ConsCell> matchFailMaybe = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {

                                  public final common.ConsCell eval() {
                                    return ((common.ConsCell) matchFail.eval());
                                  }
                                });
                                return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {

                                  public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
                                    final silver.core.NMaybe scrutineeNode = (scrutineeIter);
                                    if (scrutineeNode instanceof silver.core.Pnothing) {
                                      return common.ConsCell.nil;
                                    }
                                    return matchFailMaybe.eval();
                                  }
                                }.eval(context, ((silver.core.NMaybe) returnTypeMatch.eval()));
                              }
                            }).eval();
                          }
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (matchFail.eval());
                          }
                          scrutineeIter = (scrutineeIter.forward());
                        }
                      }
                    }.eval(context, ((common.DecoratedNode) envMatch.eval()));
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
   * Runtime type information for this production: it rebuilds nodes from AST values (reify) or
   * positional arrays (constructDirect) and reports the production's name, signature, counts and
   * shared tables.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PmodEqExpr> {

    /**
     * Checks in order that the requested type unifies with Expr, that there are exactly two child
     * ASTs, and that the annotation names are exactly the one location name. It then reifies lhs,
     * rhs and the location, and rethrows any failure in a trace exception that names the
     * production and the failing part.
     */
    @Override
    public PmodEqExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; reading annotationASTs[0] below relies on
      // the two arrays lining up.
      assert (annotationNames.length == annotationASTs.length);
      Object ia_silver_core_location;
      {
        // A requested type that does not unify with Expr, such as a different nonterminal, stops
        // here with a SilverError naming both types.
        final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
        if (!common.TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:modEqExpr AST.");
        }
      }
      // A child count other than 2, for example 3, throws before any child is reified.
      if (!(childASTs.length == 2)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:modEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // Arrays.equals compares length and order, so a missing, extra or renamed annotation fails
      // this check.
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:modEqExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_lhs = null;
      Object c_rhs;
      try {
        // Reifies lhs as Expr under the given rules; a SilverException is wrapped with the child
        // name lhs, child count 2 and index 0.
        c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
        c_rhs = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:modEqExpr", "lhs", 2, 0, e);
      }
      try {
        // Reifies rhs the same way; a failure is reported with index 1.
        c_rhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
        ia_silver_core_location = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:modEqExpr", "rhs", 2, 1, e);
      }
      try {
        // The single annotation AST is reified as silver:core:Location; a failure names the
        // location annotation.
        ia_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:modEqExpr", "silver:core:location", e);
      }
      // Builds through the three-argument constructor, so the node gets a null origin and
      // isUniqueInvocation false.
      return new PmodEqExpr(c_lhs, c_rhs, ia_silver_core_location);
    }

    /**
     * Reads by position with a running counter: children[0] is lhs and children[1] is rhs. The
     * counter is reset to 0 because annotations are indexed from the start of annos, so annos[0]
     * is the location. Shorter arrays throw ArrayIndexOutOfBoundsException, and no types are
     * checked here.
     */
    @Override
    public PmodEqExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_lhs = children[counter];
      counter = counter + 1;
      final Object c_rhs = children[counter];
      counter = counter + 1;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter = counter + 1;
      return new PmodEqExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:modEqExpr";
    }

    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * Signature text: an Expr built from an lhs Expr and an rhs Expr.
     */
    public String getTypeUnparse() {
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }

    /**
     * Matches the two child ASTs that reify requires.
     */
    public int getChildCount() {
      return 2;
    }

    /**
     * Matches the one expected annotation name that reify checks.
     */
    public int getAnnoCount() {
      return 1;
    }

    /**
     * Returns occurs_inh as reached through PmodEqExpr; it is not declared in this class.
     */
    public String[] getOccursInh() {
      return PmodEqExpr.occurs_inh;
    }

    public String[] getChildTypes() {
      return PmodEqExpr.childTypes;
    }

    /**
     * Exposes the same shared child table that initProductionAttributeDefinitions fills.
     */
    public common.Lazy[][] getChildInheritedAttributes() {
      return PmodEqExpr.childInheritedAttributes;
    }
  }

  /**
   * Every instance returns the one shared Prodleton below.
   */
  @Override
  public common.RTTIManager.Prodleton<PmodEqExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Single Prodleton instance shared by all nodes of this production.
   */
  public static final common.RTTIManager.Prodleton<PmodEqExpr> prodleton = new Prodleton();

  public static final class Factory extends common.NodeFactory<NExpr> {

    /**
     * children[0] becomes lhs, children[1] rhs and anno[0] the location; entries beyond those are
     * not read.
     */
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno) {
      return new PmodEqExpr(children[0], children[1], anno[0]);
    }

    /**
     * Curried type built from the inside out: a function of two parameters whose name list holds
     * location, applied in turn to Expr, Expr and Location, with Expr as the result.
     */
    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:modEqExpr";
    }
  }

  /**
   * Shared factory instance for building this node from arrays.
   */
  public static final common.NodeFactory<NExpr> factory = new Factory();
}
