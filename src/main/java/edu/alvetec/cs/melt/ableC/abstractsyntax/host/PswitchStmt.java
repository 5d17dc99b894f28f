/*
 * Defines the switch-statement tree node, which holds an expression child and a body statement
 * child, and supplies the rules that compute its attributes. Attribute rules are stored as Lazy
 * objects in static tables indexed by attribute numbers taken from Init;
 * initProductionAttributeDefinitions fills those tables, and until it runs they hold nulls.
 * Children may be stored unevaluated and are forced and cached on first access through getChild_e
 * and getChild_b. The nested Prodleton rebuilds nodes from reflective AST values, and Factory
 * builds them from plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.BaseTypeRep;
import common.ConsCell;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;

public final class PswitchStmt extends NStmt {
  /**
   * Child positions: 0 for the switch expression, 1 for the body. The same numbers index getChild,
   * getChildLazy, the rows of childInheritedAttributes, the constructDirect arrays and the reify
   * children.
   */
  public static final int i_e = 0;
  public static final int i_b = 1;
  /**
   * Child nonterminal names in position order, so entry i_e is the expression type and entry i_b
   * the statement type; Prodleton returns this array from getChildTypes.
   */
  public static final String[] childTypes =
      {
          "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
          "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"};

  /**
   * Every local-attribute table below is sized by this count, so all of them share one index
   * space.
   */
  public static final int num_local_attrs =
      Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_switchStmt;
  /**
   * Holds a name for each local attribute, read back by getNameOfLocalAttr with the same index
   * that getLocal uses.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One table shared by every switch node, indexed by synthesized-attribute number; getSynthesized
   * returns the entry directly, so an attribute with no rule yields null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child; each row is allocated in the static block and indexed by that child's own
   * inherited-attribute numbers.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized for all inherited attributes; because hasForward is false, nothing here ever forwards
   * through this table.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Both children carry -1, one entry per child position.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Row 0 is sized by the expression nonterminal's inherited count and row 1 by the statement
    // nonterminal's count, because the definitions below index each row with that child's
    // attribute numbers.
    childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NStmt.num_inh_attrs];
  }

  /**
   * Declared as Object so each field can hold either an unevaluated value or a finished node; the
   * typed getters overwrite it with the forced result.
   */
  private Object child_e;
  private Object child_b;

  /**
   * Main constructor; the other three delegate here. The unique-decoration flag goes to the NStmt
   * superclass, and the children are stored exactly as given, without being forced.
   */
  public PswitchStmt(final silver.core.NOriginInfo origin, boolean isUniqueDecoratedAccess, final Object c_e, final Object c_b) {
    super(isUniqueDecoratedAccess);

    this.child_e = c_e;
    this.child_b = c_b;
  }

  /**
   * Uses false for the unique-decoration flag.
   */
  public PswitchStmt(final silver.core.NOriginInfo origin, final Object c_e, final Object c_b) {
    this(origin, false, c_e, c_b);
  }

  /**
   * Uses a null origin.
   */
  public PswitchStmt(boolean isUniqueDecorated, final Object c_e, final Object c_b) {
    this(null, isUniqueDecorated, c_e, c_b);
  }

  /**
   * Uses a null origin and false for the flag, by chaining through the origin-taking constructor.
   */
  public PswitchStmt(final Object c_e, final Object c_b) {
    this(null, c_e, c_b);
  }

  /**
   * Forces the stored child through common.Util.demand and writes the result back, so later calls
   * skip the forcing step; the cast throws ClassCastException if the value is not an expression
   * node.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_e() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(child_e);
    child_e = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as getChild_e, applied to the body, with a cast to the statement
   * node type.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt getChild_b() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt) common.Util.demand(child_b);
    child_b = result;
    return result;
  }

  /**
   * Forcing access by position; any index other than 0 or 1 gives null instead of throwing.
   */
  public Object getChild(int i) {
    switch (i) {
      case i_e: return getChild_e();
      case i_b: return getChild_b();
      default: return null;
    }
  }

  /**
   * Returns the stored value without forcing, so the result may still be unevaluated; once a typed
   * getter has run, it returns the cached node.
   */
  public Object getChildLazy(int i) {
    switch (i) {
      case i_e: return child_e;
      case i_b: return child_b;
      default: return null;
    }
  }

  /**
   * Returns null for every index, so neither child has a decoration site on this node.
   */
  public common.Lazy getChildDecSite(int i) {
    switch (i) {
      default: return null;
    }
  }

  /**
   * Must agree with the two child fields, with childTypes and with the child-count check in reify.
   */
  public final int getNumberOfChildren() { return 2; }

  public common.Lazy getSynthesized(int i) { return synthesizedAttributes[i]; }
  public common.Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; }
  public common.Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }

  /**
   * Rebuilds a plain node from the undecorated forms of both children; the two-argument
   * constructor resets the origin to null and the flag to false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PswitchStmt(context.childUndecoratedLazy(i_e), context.childUndecoratedLazy(i_b));
  }

  /**
   * Reports that the node never forwards; evalForward throws SilverInternalError, so callers have
   * to check hasForward first.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:switchStmt erroneously claimed to forward");
  }
  /**
   * These accessors index the static tables directly, so every instance of the production sees the
   * same definitions.
   */
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(int i) { return localIsForward[i]; }
  public common.Lazy getLocal(int i) { return localAttributes[i]; }
  public common.Lazy getLocalDecSite(int i) { return localDecSites[i]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }

  /**
   * The qualified production name, the same string used by the error messages, the Prodleton and
   * the Factory.
   */
  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:switchStmt"; }
  /**
   * A new BaseTypeRep for the statement nonterminal is built on each call.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
  }

  /**
   * Installs every attribute rule into the static tables. Collection attributes are created on
   * first use and then given a base value or extra pieces, so several rules can contribute to one
   * errors collection.
   */
  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    // The host attribute rebuilds a switch node from each child's own host value, with the flag
    // false and no origin.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new PswitchStmt(false, context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_b, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
      }
    };
    // The pretty-print concatenates the text "switch", a space, the parenthesised expression, a
    // line break, and the body wrapped in braces with its lines nested by 2. All parts except the
    // literal text and the line break sit in thunks, so each is built only when the list is
    // consumed.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("switch")), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
          }
        }), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
          }
        }), new common.ConsCell(new silver.langutil.pp.Pline(false), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.langutil.pp.Pbraces.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return silver.langutil.pp.Pnestlines.invoke(new common.OriginContext(context.getNode(), null), 2, context.childDecoratedSynthesizedLazy(i_b, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
              }
            }));
          }
        }), common.ConsCell.nil))))));
      }
    };
    // The collection is created only if the slot is still empty, so a rule that ran earlier keeps
    // its object; setBase then supplies the starting value that pieces are combined with.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The base errors are the expression's errors appended with the body's errors, using the
        // list semigroup's append, in expression-then-body order.
        return ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_b, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)}, null);
      }
    });
    // Same create-if-missing and setBase pattern as errors: the expression's global declarations
    // followed by the body's.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((common.CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_b, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)}, null);
      }
    });
    // Function declarations follow the same order: those from the expression, then those from the
    // body.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((common.CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_b, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)}, null);
      }
    });
    // Unlike the lists above, the base value comes only from the body's functionDefs; the
    // expression contributes nothing.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((common.CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (context.childDecorated(i_b).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
      }
    });
    // Label definitions also come from the body alone.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAlabelDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((common.CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (context.childDecorated(i_b).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
      }
    });
    // The base defs join four lists through right-nested appends, giving this order: definitions
    // from the expression's global declarations, then the body's, then definitions from the
    // expression's function declarations, then the body's. Each part is a thunk, so a part is
    // computed only when the list reaches it.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((common.CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PglobalDeclsDefs.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PglobalDeclsDefs.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_b, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
              }
            }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDeclsDefs.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
                  }
                }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDeclsDefs.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_b, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }
    });
    // The free variables are the expression's free variables followed by the result of
    // PremoveDefsFromNames on the expression's defs and the body's free variables; that second
    // part is deferred in a thunk.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((common.CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PremoveDefsFromNames.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_b, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
          }
        })}, null);
      }
    });
    // The expression's environment is PopenScopeEnv applied to the environment this statement
    // inherits, read lazily from the parent context.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PopenScopeEnv.invoke(new common.OriginContext(context.getNode(), null), (context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)));
      }
    };
    // The body's environment is PaddEnv of the expression's defs over the environment the
    // expression itself received, so the body sees names the expression defines. Reading it
    // through childDecorated(i_e) means this rule depends on the expression's env rule above.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return (context.childDecorated(i_e).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
          }
        }));
      }
    };
    // The expression inherits the control-statement context unchanged; only the body gets the
    // switch-adjusted context set further down.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
      }
    };
    // The same guard is repeated so that this piece attaches to the one shared errors collection
    // whether or not the earlier rule created it.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).addPiece(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((java.lang.Boolean) ((common.Decorable) ((common.Decorable) context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context, (common.Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isIntegerType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).booleanValue() ? common.ConsCell.nil : (new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The location comes from the undecorated expression term, taken from the lazily
            // decorated child and cast to a located value.
            return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e)))).getAnno_silver_core_location();
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Switch expression must have integer type, instead it is "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
              }
            })}, null);
          }
        })), common.ConsCell.nil));
      }
    });
    // The body receives PcontrolEnterSwitch of the inherited control context, while the expression
    // gets the context unchanged.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcontrolEnterSwitch.invoke(new common.OriginContext(context.getNode(), null), (context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)));
      }
    };
  }

  /**
   * Each instance returns the one static Prodleton.
   */
  public RTTIManager.Prodleton<PswitchStmt> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PswitchStmt> prodleton = new Prodleton();

  /**
   * Handles reflective work for this production: rebuilding a node from an AST, building directly
   * from an array, and reporting its signature.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PswitchStmt> {
    /**
     * Validates before building: the head type must unify with the statement type, there must be
     * exactly 2 children, and there must be no annotations. The children are then reified in
     * order, and a failure in either one is rethrown with the production name, the child's name,
     * the child count and the child's position.
     */
    public PswitchStmt reify(final NAST origAST, final ConsCell terms, final TypeRep headType, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      // Runs only when assertions are enabled; the annotation-name check below still rejects any
      // annotations either way.
      assert annotationNames.length == annotationASTs.length;

      TypeRep root = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
      if (!TypeRep.unify(headType, root)) {
        throw new SilverError("reify is constructing " + headType.toString() + ", but found " + root.toString() + " production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:switchStmt AST.");}

      if (children.length != 2) {
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:switchStmt expected " + 2 + " child(ren), but got " + children.length + ".");}

      // Empty, so any annotation name at all makes Arrays.equals false and raises the error.
      final String[] expectedNames = {};
      if (!Arrays.equals(annotationNames, expectedNames)) {
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:switchStmt expected " + common.Util.namesToString(expectedNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_e = null; Object c_b = null;
      try {
        // A failure here stops reify before the body child is attempted.
        c_e = common.Reflection.reify(terms, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), children[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:switchStmt", "e", 2, 0, e);
      }
      try {
        c_b = common.Reflection.reify(terms, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), children[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:switchStmt", "b", 2, 1, e);
      }

      return new PswitchStmt(c_e, c_b);
    }

    /**
     * No length check is made here: an array shorter than 2 throws ArrayIndexOutOfBoundsException,
     * and the children are passed on unforced.
     */
    public PswitchStmt constructDirect(final Object[] children, final Object[] annotations) {
      final Object c_e = children[i_e];
      final Object c_b = children[i_b];

      return new PswitchStmt(c_e, c_b);
    }

    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:switchStmt"; }
    public RTTIManager.Nonterminalton<NStmt> getNonterminalton() { return nonterminalton; }
    /**
     * Signature text listing the two child names in position order, followed by a trailing space.
     */
    public String getTypeUnparse() {
      return "top::Stmt ::= e::Expr b::Stmt ";
    }
    /**
     * The counts agree with childTypes (2 entries) and with the empty expected-annotation list in
     * reify.
     */
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public static final Factory factory = new Factory();

  /**
   * Builds nodes by position: children[0] becomes the expression and children[1] the body, with
   * the origin context not passed to the node.
   */
  public static final class Factory extends common.NodeFactory<NStmt> {
    public Factory() {}
    public final NStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PswitchStmt(children[0], children[1]);
    }
    /**
     * Describes the production as a two-argument function type, built as nested applications:
     * first the expression type, then the statement type, then the resulting statement type.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
    }
    /**
     * Prints the qualified production name, matching getName.
     */
    public final java.lang.String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:switchStmt"; }
  }
}
