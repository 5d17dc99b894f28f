/*
 * Turns a function header made of declaration specifiers, a declarator and a possibly empty list
 * of old-style parameter declarations into a PfunctionDecl abstract-syntax node. Each instance
 * holds its three children lazily and forces them on first access.
 * initProductionAttributeDefinitions fills static tables of Lazy attribute equations, which the
 * runtime looks up by Init key whenever a decorated node demands an attribute. The equations
 * derive local values from the children (folded special specifiers, a base type, the declarator's
 * type modifier and a qualifier-stripped copy of it) and pass them to the synthesized ast
 * attribute, while the qualifiers found on the declarator's function type go down to the
 * declaration list. The nested Prodleton and Factory build instances from a reflected AST or from
 * plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithoutArgs;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.PgetTermThatWasDecorated;

/**
 * A function declaration with a name and possibly old style parameters
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0 extends NInitialFunctionDefinition_c {
  /**
   * Index of the declaration-specifiers child. getChild, getChildLazy and row 0 of
   * childInheritedAttributes all use 0 for it, and reify and constructDirect read it from position
   * 0 of their arrays.
   */
  public static final int i_ds = 0;
  /**
   * Index of the declarator child. The baseMT local reads this child's ast attribute through
   * childDecorated(1), and the ast equation reads its declaredIdent and attributes at the same
   * index.
   */
  public static final int i_d = 1;
  /**
   * Index of the old-style declaration list child. The mt equation reads its isDeclListEmpty
   * attribute, and the ast equation folds its ast attribute, both through index 2.
   */
  public static final int i_l = 2;
  /**
   * Full type names of the three children in child-index order, returned by
   * Prodleton.getChildTypes. Their order must stay aligned with i_ds, i_d and i_l and with the
   * order reify uses to reify each child.
   */
  public static final String[] childTypes = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c", "edu:umn:cs:melt:ableC:concretesyntax:Declarator_c", "edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c" };
  /**
   * Number of local attributes, taken from the shared Init table. It sizes every per-local array
   * below, so all of those arrays are indexed by the same Init local keys that the equations use.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0;
  /**
   * Names of the local attributes by index, read by getNameOfLocalAttr; no code in this class
   * writes into it, so its entries start as null.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equations for synthesized attributes, indexed by each attribute's Init key and sized by the
   * nonterminal's num_syn_attrs. initProductionAttributeDefinitions fills only the ast slot, so
   * getSynthesized returns null for every other key.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Equations for the inherited attributes this production gives its children: one row per child,
   * each row allocated in the static block below and then filled by key in
   * initProductionAttributeDefinitions.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  /**
   * Equations for the four locals specialSpecifiers, bt, baseMT and mt, each stored under its Init
   * key and returned by getLocal.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  /**
   * Declaration sites for locals, returned by getLocalDecSite; no entry is set in this class.
   */
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * Inherited attributes supplied to each local when it is decorated, one row per local key.
   * initProductionAttributeDefinitions writes four entries into the baseMT row so that baseMT can
   * be decorated and pattern-matched.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Inherited equations for a forwarded-to tree; hasForward is false for this production and
   * nothing here fills the array.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  /**
   * Marks which locals behave as forwards; every entry keeps Java's default false because no code
   * in this class sets one.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  /**
   * Per-local counterpart of childInhContextTypeVars; every entry keeps Java's default 0.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is sized from its own child nonterminal's num_inh_attrs, so an Init key for an
    // attribute on DeclarationSpecifiers_c indexes row 0 directly. These rows must exist before
    // initProductionAttributeDefinitions writes into them, which holds because this block runs
    // during class initialization.
    childInheritedAttributes[0] = new common.Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NDeclarator_c.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NInitiallyUnqualifiedDeclarationList_c.num_inh_attrs];
  }
  /**
   * Each child slot holds either a pending lazy value or the forced child; the typed getters
   * overwrite the former with the latter.
   */
  private Object child_ds;
  private Object child_d;
  private Object child_l;
  /**
   * One shared reflection descriptor for the production, returned by getProdleton on every
   * instance.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0> prodleton = new Prodleton();
  /**
   * One shared factory that builds this production from child and annotation arrays.
   */
  public static final common.NodeFactory<NInitialFunctionDefinition_c> factory = new Factory();
  /**
   * Main constructor: stores the three children exactly as given, possibly still lazy, and hands
   * the uniqueness flag and the location annotation to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0(
        final NOriginInfo origin,
        final boolean isUniqueInvocation,
        final Object c_ds,
        final Object c_d,
        final Object c_l,
        final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_ds = c_ds;
    this.child_d = c_d;
    this.child_l = c_l;
  }
  /**
   * Overload that fixes isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0(
        final NOriginInfo origin,
        final Object c_ds,
        final Object c_d,
        final Object c_l,
        final Object a_silver_core_location) {
    this(origin, false, c_ds, c_d, c_l, a_silver_core_location);
  }
  /**
   * Overload without an origin; it passes null in that position.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0(
        final boolean isUniqueInvocation,
        final Object c_ds,
        final Object c_d,
        final Object c_l,
        final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_ds, c_d, c_l, a_silver_core_location);
  }
  /**
   * Shortest form, used by evalUndecorate, Prodleton and Factory: null origin and
   * isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0(
        final Object c_ds,
        final Object c_d,
        final Object c_l,
        final Object a_silver_core_location) {
    this(null, c_ds, c_d, c_l, a_silver_core_location);
  }
  public final NDeclarationSpecifiers_c getChild_ds() {
    // common.Util.demand forces the stored value if it is still lazy. Writing the result back into
    // the slot means later calls skip both the forcing and the cast, and getChildLazy afterwards
    // returns the forced child. A value of another type fails here with ClassCastException.
    final NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c) common.Util.demand(this.child_ds);
    this.child_ds = result;
    return result;
  }
  public final NDeclarator_c getChild_d() {
    // Same force-and-cache step as getChild_ds, for the declarator slot.
    final NDeclarator_c result = (NDeclarator_c) common.Util.demand(this.child_d);
    this.child_d = result;
    return result;
  }
  public final NInitiallyUnqualifiedDeclarationList_c getChild_l() {
    // Same force-and-cache step as getChild_ds, for the declaration-list slot.
    final NInitiallyUnqualifiedDeclarationList_c result = (NInitiallyUnqualifiedDeclarationList_c) common.Util.demand(this.child_l);
    this.child_l = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Forcing accessor by index: 0, 1 and 2 map to ds, d and l, and any other index, including
    // negative ones, yields null rather than an exception.
    switch (index) {
      case 0: return this.getChild_ds();
      case 1: return this.getChild_d();
      case 2: return this.getChild_l();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Like getChild but returns the slot as stored without forcing it, so a pending child stays
    // pending; out-of-range indexes give null.
    switch (index) {
      case 0: return this.child_ds;
      case 1: return this.child_d;
      case 2: return this.child_l;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    // No child has a declaration site in this production, so every index yields null.
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    // Fixed at three, matching childTypes, the index constants and Prodleton.getChildCount.
    return 3;
  }
  public common.Lazy getSynthesized(final int index) {
    // Returns the equation for a synthesized attribute by Init key. Keys this production does not
    // define give null, and a key at or past num_syn_attrs throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    // Returns the whole inherited-equation row for one local; for the baseMT key it holds the four
    // entries set in initProductionAttributeDefinitions.
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    // Returns the inherited-equation row for one child index, 0 to 2, as allocated in the static
    // block.
    return childInheritedAttributes[key];
  }
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy from the context's undecorated children, kept lazy, and reuses
    // this node's own location annotation. Going through the four-argument constructor resets
    // isUniqueInvocation to false on the copy.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    // All attributes are defined by this production itself, so the runtime has no forward tree to
    // build for it.
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    // evalForward can only raise an internal error naming the production, since this production
    // declares no forward.
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    // Reads the forward flag for a local key; every local reports false here.
    return localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    // Returns the equation for a local by Init key, one of the four installed by
    // initProductionAttributeDefinitions or null for any other key.
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    // Returns a declaration site for a local; since localDecSites is never filled here, the result
    // is null for each key.
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    // Count of local attribute slots, equal to the length of every per-local array.
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    // Name lookup for a local key in occurs_local; entries start as null in this class.
    return occurs_local[index];
  }
  @Override
  public String getName() {
    // Qualified production name used in the evalForward error message; it matches
    // Prodleton.getName and Factory.toString.
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0";
  }
  @Override
  public final TypeRep getType() {
    // Every instance reports the InitialFunctionDefinition_c base type; reify checks the requested
    // type against this same name.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitialFunctionDefinition_c");
  }
  /**
   * Installs each attribute equation of the production into the static tables. It writes into the
   * child rows built by the static block and into the baseMT row of localInheritedAttributes, so
   * those rows must exist before it runs; calling this static method initializes the class first.
   */
  static void initProductionAttributeDefinitions() {
    // Child ds gets as givenQualifiers its own synthesized typeQualifiers, so the qualifiers it
    // collected from the specifiers are fed straight back into it.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new common.Lazy() {
      @SuppressWarnings("unused")
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)
;
      }
    }
;
    // The declarator starts from a bare PbaseTypeExpr as its givenType; the real base type reaches
    // PfunctionDecl separately, through the bt local.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new common.Lazy() {
      @SuppressWarnings("unused")
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(false)
;
      }
    }
;
    // The declaration list's givenQualifiers come from the qualifier child of the declarator's
    // function type. The match scrutinizes the decorated baseMT local: a function type with
    // parameters gives its child 3, one without parameters gives its child 2, and anything else
    // yields PnilQualifier.
    childInheritedAttributes[2][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] = new common.Lazy() {
      @SuppressWarnings("unused")
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
          @Override
          public final NQualifiers eval() {
            // Decorating baseMT here uses the fixed inherited values installed on the baseMT row
            // further down, not this node's inherited attributes.
            final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
              @Override
              public final common.DecoratedNode eval() {
                return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_309_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0);
              }
            }
)
;
            // Each nested Thunk here is built and evaluated at once, so the whole match runs when
            // this equation is demanded and yields a plain NQualifiers.
            return (NQualifiers) new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
              @Override
              public final NQualifiers eval() {
                // Fallback used when neither function-type production matches anywhere on the
                // forward chain: the result is an empty qualifier list, PnilQualifier.
                final common.Thunk<NQualifiers> matchFail = new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                  @Override
                  public final NQualifiers eval() {
                    return (NQualifiers) new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                      @Override
                      public final NQualifiers eval() {
                        new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                          @Override
                          public final NQualifiers eval() {
                            return (NQualifiers) common.Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax Declarations.sv:296:8\n")))
;
                          }
                        }
)
;
                        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false)
;
                      }
                    }
).eval()
;
                  }
                }
)
;
                // The pattern body starts from the decorated baseMT as its scrutinee and may
                // replace it by forward trees as it loops.
                return new common.PatternLazy<common.DecoratedNode, NQualifiers>() {
                  @SuppressWarnings("unused")
                  public final NQualifiers eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    // Each pass tests the current node against the two function-type productions;
                    // if neither matches, the loop moves to the node's forward and tries again, so
                    // a production that forwards to a function type still matches.
                    while (true) {
                      final common.DecoratedNode scrutinee = scrutineeIter;
                      final common.Node scrutineeNode = scrutinee.getNode();
                      // Function type with parameters: children 0 and 1 are read decorated, child
                      // 2 as a plain Boolean, and child 3 is the qualifier list this branch
                      // returns.
                      if (scrutineeNode instanceof PfunctionTypeExprWithArgs) {
                        final common.Thunk<common.DecoratedNode> argsT = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          @Override
                          public final common.DecoratedNode eval() {
                            return scrutinee.childDecorated(0);
                          }
                        }
);
                        final common.Thunk<common.DecoratedNode> argsP = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          @Override
                          public final common.DecoratedNode eval() {
                            return scrutinee.childDecorated(1);
                          }
                        }
);
                        final common.Thunk<Boolean> argsV = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                          @Override
                          public final Boolean eval() {
                            return (Boolean) scrutinee.childAsIs(2);
                          }
                        }
);
                        final common.Thunk<common.DecoratedNode> argsQ = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          @Override
                          public final common.DecoratedNode eval() {
                            return scrutinee.childDecorated(3);
                          }
                        }
);
                        // The chained matchFail thunks only hand on the shared fallback; this
                        // branch always succeeds and returns the qualifier child.
                        return (NQualifiers) new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                          @Override
                          public final NQualifiers eval() {
                            final common.Thunk<NQualifiers> matchFailA = new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                              @Override
                              public final NQualifiers eval() {
                                return (NQualifiers) matchFail.eval();
                              }
                            }
);
                            return (NQualifiers) new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                              @Override
                              public final NQualifiers eval() {
                                final common.Thunk<NQualifiers> matchFailB = new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                                  @Override
                                  public final NQualifiers eval() {
                                    return (NQualifiers) matchFailA.eval();
                                  }
                                }
);
                                return (NQualifiers) new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                                  @Override
                                  public final NQualifiers eval() {
                                    final common.Thunk<NQualifiers> matchFailC = new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                                      @Override
                                      public final NQualifiers eval() {
                                        return (NQualifiers) matchFailB.eval();
                                      }
                                    }
);
                                    return (NQualifiers) new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                                      @Override
                                      public final NQualifiers eval() {
                                        new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                                          @Override
                                          public final NQualifiers eval() {
                                            return (NQualifiers) matchFailC.eval();
                                          }
                                        }
);
                                        return (NQualifiers) new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                                          @Override
                                          public final NQualifiers eval() {
                                            final common.Thunk<common.DecoratedNode> qDec = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                              @Override
                                              public final common.DecoratedNode eval() {
                                                return (common.DecoratedNode) argsQ.eval();
                                              }
                                            }
);
                                            return (NQualifiers) new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                                              @Override
                                              public final NQualifiers eval() {
                                                new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                                  @Override
                                                  public final Boolean eval() {
                                                    return (Boolean) argsV.eval();
                                                  }
                                                }
);
                                                return (NQualifiers) new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                                                  @Override
                                                  public final NQualifiers eval() {
                                                    new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                      @Override
                                                      public final common.DecoratedNode eval() {
                                                        return (common.DecoratedNode) argsP.eval();
                                                      }
                                                    }
);
                                                    return (NQualifiers) new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                                                      @Override
                                                      public final NQualifiers eval() {
                                                        new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                          @Override
                                                          public final common.DecoratedNode eval() {
                                                            return (common.DecoratedNode) argsT.eval();
                                                          }
                                                        }
);
                                                        // The qualifier child is undecorated because the
                                                        // equation's result is a plain NQualifiers term,
                                                        // which the declaration list then receives as
                                                        // givenQualifiers.
                                                        return (NQualifiers) ((common.DecoratedNode) qDec.eval()).undecorate();
                                                      }
                                                    }
).eval();
                                                  }
                                                }
).eval();
                                              }
                                            }
).eval();
                                          }
                                        }
).eval();
                                      }
                                    }
).eval();
                                  }
                                }
).eval();
                              }
                            }
).eval();
                          }
                        }
).eval();
                      }
                      // Function type without parameters: child 0 is read decorated, child 1 as a
                      // ConsCell list taken as is, and child 2 is the qualifier list this branch
                      // returns.
                      if (scrutineeNode instanceof PfunctionTypeExprWithoutArgs) {
                        final common.Thunk<common.DecoratedNode> noArgsT = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          @Override
                          public final common.DecoratedNode eval() {
                            return scrutinee.childDecorated(0);
                          }
                        }
);
                        final common.Thunk<common.ConsCell> noArgsV = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          @Override
                          public final common.ConsCell eval() {
                            return (common.ConsCell) scrutinee.childAsIs(1);
                          }
                        }
);
                        final common.Thunk<common.DecoratedNode> noArgsQ = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          @Override
                          public final common.DecoratedNode eval() {
                            return scrutinee.childDecorated(2);
                          }
                        }
);
                        return (NQualifiers) new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                          @Override
                          public final NQualifiers eval() {
                            final common.Thunk<NQualifiers> matchFailD = new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                              @Override
                              public final NQualifiers eval() {
                                return (NQualifiers) matchFail.eval();
                              }
                            }
);
                            return (NQualifiers) new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                              @Override
                              public final NQualifiers eval() {
                                final common.Thunk<NQualifiers> matchFailE = new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                                  @Override
                                  public final NQualifiers eval() {
                                    return (NQualifiers) matchFailD.eval();
                                  }
                                }
);
                                return (NQualifiers) new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                                  @Override
                                  public final NQualifiers eval() {
                                    new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                                      @Override
                                      public final NQualifiers eval() {
                                        return (NQualifiers) matchFailE.eval();
                                      }
                                    }
);
                                    return (NQualifiers) new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                                      @Override
                                      public final NQualifiers eval() {
                                        final common.Thunk<common.DecoratedNode> qDec2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                          @Override
                                          public final common.DecoratedNode eval() {
                                            return (common.DecoratedNode) noArgsQ.eval();
                                          }
                                        }
);
                                        return (NQualifiers) new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                                          @Override
                                          public final NQualifiers eval() {
                                            new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                              @Override
                                              public final common.ConsCell eval() {
                                                return (common.ConsCell) noArgsV.eval();
                                              }
                                            }
);
                                            return (NQualifiers) new common.Thunk<NQualifiers>(new common.Thunk.Evaluable<NQualifiers>() {
                                              @Override
                                              public final NQualifiers eval() {
                                                new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                  @Override
                                                  public final common.DecoratedNode eval() {
                                                    return (common.DecoratedNode) noArgsT.eval();
                                                  }
                                                }
);
                                                // As in the other branch, the qualifier list is
                                                // returned undecorated.
                                                return (NQualifiers) ((common.DecoratedNode) qDec2.eval()).undecorate();
                                              }
                                            }
).eval();
                                          }
                                        }
).eval();
                                      }
                                    }
).eval();
                                  }
                                }
).eval();
                              }
                            }
).eval();
                          }
                        }
).eval();
                      }
                      // When the current node matches neither production and has no forward, the
                      // fallback decides the result; for example a baseMT node of another
                      // production that does not forward gives PnilQualifier after one pass.
                      if (!scrutineeIter.getNode().hasForward()) return (NQualifiers) matchFail.eval();
                      // forward() yields the decorated forward tree, whose production is tested on
                      // the next pass of the loop.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }
.eval(context, (common.DecoratedNode) matchExpr.eval());
              }
            }
).eval();
          }
        }
).eval();
      }
    }
;
    // specialSpecifiers local: folds the specifiers' specialSpecifiers list from the right with
    // PconsSpecialSpecifier and PnilSpecialSpecifier. A list [a, b] becomes
    // PconsSpecialSpecifier(a, PconsSpecialSpecifier(b, PnilSpecialSpecifier)), so order is kept
    // and an empty list gives just PnilSpecialSpecifier.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_302_6_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0] = new common.Lazy() {
      @SuppressWarnings("unused")
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return common.Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsSpecialSpecifier.factory, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilSpecialSpecifier(false), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)))
;
      }
    }
;
    // bt local: the base type, worked out by PfigureOutTypeFromSpecifiers from the location of the
    // ds term and four of its synthesized lists in this order: typeQualifiers, preTypeSpecifiers,
    // realTypeSpecifiers and mutateTypeSpecifiers.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_305_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0] = new common.Lazy() {
      @SuppressWarnings("unused")
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // PgetTermThatWasDecorated recovers the undecorated ds term so that its location
            // annotation can be read; wrapping this in a Thunk means the term is not touched when
            // the argument is built.
            return ((Alocation) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
          }
        }
), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c))
;
      }
    }
;
    // baseMT local: the declarator's ast attribute, a TypeModifierExpr. Both the qualifier match
    // for the declaration list and the mt local decorate and inspect this one value.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_309_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0] = new common.Lazy() {
      @SuppressWarnings("unused")
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c)
;
      }
    }
;
    // baseMT is decorated with fixed values: PerrorType as baseType, PbaseTypeExpr as
    // typeModifierIn, an empty environment and the initial control-statement context. Inspecting
    // its shape therefore needs nothing from this node's own inherited attributes.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_309_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
      @SuppressWarnings("unused")
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType(false)
;
      }
    }
;
    localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_309_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifierIn__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
      @SuppressWarnings("unused")
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // typeModifierIn for baseMT is a fresh PbaseTypeExpr, the same value given to the
        // declarator as givenType.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(false)
;
      }
    }
;
    localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_309_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
      @SuppressWarnings("unused")
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The environment for baseMT is the one PemptyEnv returns, not one inherited by this node.
        return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv.invoke(new OriginContext(context.getNode(), null))
;
      }
    }
;
    localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_309_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new common.Lazy() {
      @SuppressWarnings("unused")
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The control-statement context is read from the shared global initialControlStmtContext
        // value.
        return common.Util.uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval())
;
      }
    }
;
    // mt local: the type modifier put into the function declaration. With an empty old-style list,
    // mt is baseMT undecorated and unchanged. With a non-empty list and a function type on
    // baseMT's forward chain, mt is that function type rebuilt with PnilQualifier, since its
    // qualifiers went to the list; with no function type found, it again falls back to baseMT.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_314_6_mt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0] = new common.Lazy() {
      @SuppressWarnings("unused")
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
          @Override
          public final NTypeModifierExpr eval() {
            final common.Thunk<Boolean> matchExpr2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
              @Override
              public final Boolean eval() {
                // The outer match is on the Boolean isDeclListEmpty synthesized by child l.
                return (Boolean) context.childDecorated(2).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c)
;
              }
            }
)
;
            return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
              @Override
              public final NTypeModifierExpr eval() {
                final common.Thunk<common.DecoratedNode> matchExpr3 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                  @Override
                  public final common.DecoratedNode eval() {
                    // The inner match scrutinizes the same decorated baseMT local as the
                    // givenQualifiers equation.
                    return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_309_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0);
                  }
                }
)
;
                return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                  @Override
                  public final NTypeModifierExpr eval() {
                    // matchFail3 yields baseMT undecorated; it serves both the empty-list case and
                    // a failed function-type match.
                    final common.Thunk<NTypeModifierExpr> matchFail3 = new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                      @Override
                      public final NTypeModifierExpr eval() {
                        return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                          @Override
                          public final NTypeModifierExpr eval() {
                            final common.Thunk<NTypeModifierExpr> matchFail2 = new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                              @Override
                              public final NTypeModifierExpr eval() {
                                return (NTypeModifierExpr) common.Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax Declarations.sv:315:8\n")))
;
                              }
                            }
)
;
                            return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                              @Override
                              public final NTypeModifierExpr eval() {
                                new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                  @Override
                                  public final NTypeModifierExpr eval() {
                                    return (NTypeModifierExpr) matchFail2.eval();
                                  }
                                }
)
;
                                return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                  @Override
                                  public final NTypeModifierExpr eval() {
                                    final common.Thunk<common.DecoratedNode> mtDec = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                      @Override
                                      public final common.DecoratedNode eval() {
                                        return (common.DecoratedNode) matchExpr3.eval();
                                      }
                                    }
);
                                    // mtDec is the decorated baseMT, and undecorating it returns
                                    // the declarator's type modifier as a plain term.
                                    return (NTypeModifierExpr) ((common.DecoratedNode) mtDec.eval()).undecorate();
                                  }
                                }
).eval();
                              }
                            }
).eval();
                          }
                        }
).eval();
                      }
                    }
)
;
                    return new common.PatternLazy<Boolean, NTypeModifierExpr>() {
                      @SuppressWarnings("unused")
                      public final NTypeModifierExpr eval(final common.DecoratedNode context, Boolean scrutineeIter) {
                        final Boolean scrutinee = scrutineeIter;
                        // Only false, meaning the list has declarations, runs the function-type
                        // match; true takes the else branch straight to matchFail3.
                        if (!scrutinee) return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                          @Override
                          public final NTypeModifierExpr eval() {
                            final common.Thunk<NTypeModifierExpr> matchFail4 = new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                              @Override
                              public final NTypeModifierExpr eval() {
                                return (NTypeModifierExpr) matchFail3.eval();
                              }
                            }
)
;
                            // The inner match mirrors the one for givenQualifiers, but rebuilds
                            // the function type instead of extracting its qualifiers.
                            return new common.PatternLazy<common.DecoratedNode, NTypeModifierExpr>() {
                              @SuppressWarnings("unused")
                              public final NTypeModifierExpr eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                                // Same loop as before: test both function-type productions, then
                                // step to the forward, and fall back once a node has none.
                                while (true) {
                                  final common.DecoratedNode scrutinee = scrutineeIter;
                                  final common.Node scrutineeNode = scrutinee.getNode();
                                  if (scrutineeNode instanceof PfunctionTypeExprWithArgs) {
                                    final common.Thunk<common.DecoratedNode> argsT = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                      @Override
                                      public final common.DecoratedNode eval() {
                                        return scrutinee.childDecorated(0);
                                      }
                                    }
);
                                    final common.Thunk<common.DecoratedNode> argsP = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                      @Override
                                      public final common.DecoratedNode eval() {
                                        return scrutinee.childDecorated(1);
                                      }
                                    }
);
                                    final common.Thunk<Boolean> argsV = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                      @Override
                                      public final Boolean eval() {
                                        return (Boolean) scrutinee.childAsIs(2);
                                      }
                                    }
);
                                    final common.Thunk<common.DecoratedNode> argsQ = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                      @Override
                                      public final common.DecoratedNode eval() {
                                        return scrutinee.childDecorated(3);
                                      }
                                    }
);
                                    return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                      @Override
                                      public final NTypeModifierExpr eval() {
                                        final common.Thunk<NTypeModifierExpr> matchFail5 = new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                          @Override
                                          public final NTypeModifierExpr eval() {
                                            return (NTypeModifierExpr) matchFail4.eval();
                                          }
                                        }
);
                                        return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                          @Override
                                          public final NTypeModifierExpr eval() {
                                            final common.Thunk<NTypeModifierExpr> matchFail6 = new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                              @Override
                                              public final NTypeModifierExpr eval() {
                                                return (NTypeModifierExpr) matchFail5.eval();
                                              }
                                            }
);
                                            return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                              @Override
                                              public final NTypeModifierExpr eval() {
                                                final common.Thunk<NTypeModifierExpr> matchFail7 = new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                                  @Override
                                                  public final NTypeModifierExpr eval() {
                                                    return (NTypeModifierExpr) matchFail6.eval();
                                                  }
                                                }
);
                                                return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                                  @Override
                                                  public final NTypeModifierExpr eval() {
                                                    new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                                      @Override
                                                      public final NTypeModifierExpr eval() {
                                                        return (NTypeModifierExpr) matchFail7.eval();
                                                      }
                                                    }
);
                                                    return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                                      @Override
                                                      public final NTypeModifierExpr eval() {
                                                        new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                          @Override
                                                          public final common.DecoratedNode eval() {
                                                            return (common.DecoratedNode) argsQ.eval();
                                                          }
                                                        }
);
                                                        return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                                          @Override
                                                          public final NTypeModifierExpr eval() {
                                                            final common.Thunk<Boolean> vDec = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                                                              @Override
                                                              public final Boolean eval() {
                                                                return (Boolean) argsV.eval();
                                                              }
                                                            }
);
                                                            return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                                              @Override
                                                              public final NTypeModifierExpr eval() {
                                                                final common.Thunk<common.DecoratedNode> pDec = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                                  @Override
                                                                  public final common.DecoratedNode eval() {
                                                                    return (common.DecoratedNode) argsP.eval();
                                                                  }
                                                                }
);
                                                                return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                                                  @Override
                                                                  public final NTypeModifierExpr eval() {
                                                                    final common.Thunk<common.DecoratedNode> tDec = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                                      @Override
                                                                      public final common.DecoratedNode eval() {
                                                                        return (common.DecoratedNode) argsT.eval();
                                                                      }
                                                                    }
);
                                                                    // Rebuilds the function type from its undecorated
                                                                    // children 0 and 1 and the Boolean child still as a
                                                                    // thunk, with PnilQualifier in place of the
                                                                    // qualifier child. A type carrying qualifier list q
                                                                    // thus becomes the same type with an empty list,
                                                                    // while q reaches the declaration list.
                                                                    return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs(false, common.Thunk.transformUndecorate(tDec), common.Thunk.transformUndecorate(pDec), vDec, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false));
                                                                  }
                                                                }
).eval();
                                                              }
                                                            }
).eval();
                                                          }
                                                        }
).eval();
                                                      }
                                                    }
).eval();
                                                  }
                                                }
).eval();
                                              }
                                            }
).eval();
                                          }
                                        }
).eval();
                                      }
                                    }
).eval();
                                  }
                                  // Without parameters, children 0 to 2 are read as in the
                                  // givenQualifiers match.
                                  if (scrutineeNode instanceof PfunctionTypeExprWithoutArgs) {
                                    final common.Thunk<common.DecoratedNode> noArgsT = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                      @Override
                                      public final common.DecoratedNode eval() {
                                        return scrutinee.childDecorated(0);
                                      }
                                    }
);
                                    final common.Thunk<common.ConsCell> noArgsV = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                      @Override
                                      public final common.ConsCell eval() {
                                        return (common.ConsCell) scrutinee.childAsIs(1);
                                      }
                                    }
);
                                    final common.Thunk<common.DecoratedNode> noArgsQ = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                      @Override
                                      public final common.DecoratedNode eval() {
                                        return scrutinee.childDecorated(2);
                                      }
                                    }
);
                                    return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                      @Override
                                      public final NTypeModifierExpr eval() {
                                        final common.Thunk<NTypeModifierExpr> matchFail8 = new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                          @Override
                                          public final NTypeModifierExpr eval() {
                                            return (NTypeModifierExpr) matchFail4.eval();
                                          }
                                        }
);
                                        return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                          @Override
                                          public final NTypeModifierExpr eval() {
                                            final common.Thunk<NTypeModifierExpr> matchFail9 = new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                              @Override
                                              public final NTypeModifierExpr eval() {
                                                return (NTypeModifierExpr) matchFail8.eval();
                                              }
                                            }
);
                                            return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                              @Override
                                              public final NTypeModifierExpr eval() {
                                                new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                                  @Override
                                                  public final NTypeModifierExpr eval() {
                                                    return (NTypeModifierExpr) matchFail9.eval();
                                                  }
                                                }
);
                                                return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                                  @Override
                                                  public final NTypeModifierExpr eval() {
                                                    new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                      @Override
                                                      public final common.DecoratedNode eval() {
                                                        return (common.DecoratedNode) noArgsQ.eval();
                                                      }
                                                    }
);
                                                    return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                                      @Override
                                                      public final NTypeModifierExpr eval() {
                                                        final common.Thunk<common.ConsCell> vDec2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                          @Override
                                                          public final common.ConsCell eval() {
                                                            return (common.ConsCell) noArgsV.eval();
                                                          }
                                                        }
);
                                                        return (NTypeModifierExpr) new common.Thunk<NTypeModifierExpr>(new common.Thunk.Evaluable<NTypeModifierExpr>() {
                                                          @Override
                                                          public final NTypeModifierExpr eval() {
                                                            final common.Thunk<common.DecoratedNode> tDec2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                              @Override
                                                              public final common.DecoratedNode eval() {
                                                                return (common.DecoratedNode) noArgsT.eval();
                                                              }
                                                            }
);
                                                            // Rebuilds the parameterless function type from its
                                                            // undecorated child 0 and the ConsCell child kept as
                                                            // a thunk, again with PnilQualifier as its
                                                            // qualifiers.
                                                            return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithoutArgs(false, common.Thunk.transformUndecorate(tDec2), vDec2, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false));
                                                          }
                                                        }
).eval();
                                                      }
                                                    }
).eval();
                                                  }
                                                }
).eval();
                                              }
                                            }
).eval();
                                          }
                                        }
).eval();
                                      }
                                    }
).eval();
                                  }
                                  // No function type anywhere on the chain: baseMT is used
                                  // unchanged, through matchFail4 and then matchFail3.
                                  if (!scrutineeIter.getNode().hasForward()) return (NTypeModifierExpr) matchFail4.eval();
                                  scrutineeIter = scrutineeIter.forward();
                                }
                              }
                            }
.eval(context, (common.DecoratedNode) matchExpr3.eval());
                          }
                        }
).eval();
                        else return (NTypeModifierExpr) matchFail3.eval();
                      }
                    }
.eval(context, (Boolean) matchExpr2.eval());
                  }
                }
).eval();
              }
            }
).eval();
          }
        }
).eval();
      }
    }
;
    // ast attribute: builds PfunctionDecl from, in order, the folded storage class of ds, the
    // specialSpecifiers, bt and mt locals undecorated, the declarator's declaredIdent, the
    // combined attributes, the folded declaration list and the givenStmt this node inherits from
    // its context.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitialFunctionDefinition_c] = new common.Lazy() {
      @SuppressWarnings("unused")
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDecl(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // PfoldStorageClass combines the storageClass list of ds into one value; the Thunk
            // defers that until PfunctionDecl needs it.
            return PfoldStorageClass.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
          }
        }
), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_302_6_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0)), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_305_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0)), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_314_6_mt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0)), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // PappendAttribute joins the attributes of ds with those of the declarator, with ds
            // first.
            return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PappendAttribute.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c));
          }
        }
), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // PfoldDecl folds the declaration list's ast attribute into the one declaration
            // argument PfunctionDecl takes.
            return PfoldDecl.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c));
          }
        }
), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenStmt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitialFunctionDefinition_c))
;
      }
    }
;
  }
  /**
   * Reflection descriptor: rebuilds the production from a generic AST and reports its name,
   * signature, child and annotation counts and its attribute tables.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0> {

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The annotation name and value arrays must pair up one to one.
      assert (annotationNames.length==annotationASTs.length);
      Object c_ds = null;
      Object c_d = null;
      Object c_l = null;
      // reify refuses to build this production when the requested result type does not unify with
      // InitialFunctionDefinition_c.
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitialFunctionDefinition_c");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0 AST.");
      // Exactly three child ASTs are required; two would raise SilverError saying it expected 3
      // child(ren), but got 2.
      if (!(childASTs.length==3)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0 expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // The annotation names must equal exactly the single name silver:core:location; a missing or
      // extra name raises SilverError listing the expected and the received names.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      try {
      // Each child is reified against its declared type, in index order. A failure is rethrown as
      // ChildReifyTraceException carrying the production name, the child name, the count 3 and the
      // child index, so the trace shows which child failed.
      c_ds = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0", "ds", 3, 0, e);
      }
      try {
      c_d = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[1]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0", "d", 3, 1, e);
      }
      try {
      c_l = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0", "l", 3, 2, e);
      }
      Object a_silver_core_location = null;
      try {
        // The location annotation is reified as silver:core:Location from the single annotation
        // AST, and a failure is wrapped with the annotation name.
        a_silver_core_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0", "silver:core:location", e);
      }
      // The reified values go in as ready-built children, with a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0(c_ds, c_d, c_l, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0 constructDirect(Object[] children, Object[] annos) {
      // Reads three children in order from children and one annotation from annos, resetting index
      // before the second array. Arrays shorter than that throw ArrayIndexOutOfBoundsException,
      // and extra entries are ignored.
      int index = 0;
      final Object c_ds = children[index];
      index++;
      final Object c_d = children[index];
      index++;
      final Object c_l = children[index];
      index++;
      index = 0;
      final Object a_silver_core_location = annos[index];
      index++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0(c_ds, c_d, c_l, a_silver_core_location);
    }

    /**
     * Same qualified name as the production's getName.
     */
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0";
    }

    /**
     * Links this production to the descriptor of its nonterminal, InitialFunctionDefinition_c.
     */
    public RTTIManager.Nonterminalton<NInitialFunctionDefinition_c> getNonterminalton() {
      return NInitialFunctionDefinition_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text: the result nonterminal on the left and the three named children on the
      // right, in child order.
      return " => top::InitialFunctionDefinition_c ::= ds::DeclarationSpecifiers_c d::Declarator_c l::InitiallyUnqualifiedDeclarationList_c ";
    }

    public int getChildCount() {
      return 3;
    }

    /**
     * One annotation, location, matching what reify checks and what constructDirect reads.
     */
    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so Java resolves it to a static field inherited
      // from the superclass.
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0.childTypes;
    }

    /**
     * Exposes the same child inherited-equation table that initProductionAttributeDefinitions
     * fills.
     */
    public common.Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0.childInheritedAttributes;
    }

  }

  @Override
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0> getProdleton() {
    return prodleton;
  }

  /**
   * Builds instances from positional arrays: children[0] to children[2] become ds, d and l, and
   * annotations[0] the location.
   */
  public static final class Factory extends common.NodeFactory<NInitialFunctionDefinition_c> {
    @Override
    public final NInitialFunctionDefinition_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0(children[0], children[1], children[2], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried constructor type: a FunctionTypeRep of 3 positional arguments and the named
      // argument location, applied in turn to the three child types, then Location, then
      // InitialFunctionDefinition_c as the result.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new FunctionTypeRep(3, new String[] { "location" }),
                new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")
              ),
              new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")
            ),
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c")
          ),
          new BaseTypeRep("silver:core:Location")
        ),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitialFunctionDefinition_c")
      );
    }

    @Override
    public final String toString() {
      // Prints the same qualified name as the production itself.
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_291_0";
    }

  }

}
