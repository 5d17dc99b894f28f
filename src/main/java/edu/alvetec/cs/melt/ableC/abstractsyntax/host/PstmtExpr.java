/*
 * Defines the syntax-tree node for a statement expression, which runs a statement body and then
 * yields the value of a trailing result expression. It holds the two children lazily and forces
 * them on first access. The shared static tables give each attribute its rule: copying the tree,
 * collecting errors and declarations, printing, working out definitions and free variables, and
 * the value type. The tables also say which environment and control context each child inherits.
 * The scope that opens at the body is handed on to the result, so names the body declares can be
 * seen in the result. A nested Prodleton rebuilds nodes from reflected ASTs or from raw child
 * arrays, and a Factory builds them for generic callers.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PopenScopeEnv;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pline;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

public final class PstmtExpr extends NExpr {
  // Production
  public static final int i_body = 0;
  /**
   * Each child index is also its position in childTypes, in child arrays passed to constructDirect
   * and Factory.invoke, and in childInheritedAttributes.
   */
  public static final int i_result = 1;
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * The Init constant sizes every local-attribute table below, so occurs_local, localAttributes,
   * localDecSites, localInheritedAttributes, localIsForward and localInhContextTypeVars all have
   * the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_stmtExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized and forward tables are sized by the counts inherited from NExpr, because their
   * indices are the Expr attribute slots that the Init constants name.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one row per child, and the static block sizes each row by that child's own
   * nonterminal attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * There is one entry per child, in child-index order, and both entries are -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the constructor got, which may be an unevaluated thunk,
   * and is overwritten with the forced node the first time its getter runs.
   */
  private Object child_body;
  private Object child_result;
  static {
    // The body is a Stmt, so its row must be indexed by Stmt inherited slots, while the result row
    // uses the Expr count inherited from NExpr; mixing them up would give slots that are out of
    // range or wrong.
    childInheritedAttributes[0] = new Lazy[NStmt.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }
  /**
   * The other constructors pass their missing arguments on to this one, using null for origin and
   * false for isUniqueInvocationIn.
   */
  public PstmtExpr(final NOriginInfo origin, final boolean isUniqueInvocationIn, final Object c_body, final Object c_result, final Object a_silver_core_location) {
    super(isUniqueInvocationIn, a_silver_core_location);
    this.child_body = c_body;
    this.child_result = c_result;
  }
  public PstmtExpr(final NOriginInfo origin, final Object c_body, final Object c_result, final Object a_silver_core_location) {
    this(origin, false, c_body, c_result, a_silver_core_location);
  }
  public PstmtExpr(final boolean isUniqueInvocationIn, final Object c_body, final Object c_result, final Object a_silver_core_location) {
    this(null, isUniqueInvocationIn, c_body, c_result, a_silver_core_location);
  }
  public PstmtExpr(final Object c_body, final Object c_result, final Object a_silver_core_location) {
    this(null, c_body, c_result, a_silver_core_location);
  }
  /**
   * Util.demand forces the stored value, and writing it back means later calls return the cached
   * node and do not evaluate it again.
   */
  public final NStmt getChild_body() {
    final NStmt result = Util.<NStmt>demand(this.child_body);
    this.child_body = result;
    return result;
  }
  public final NExpr getChild_result() {
    final NExpr result = Util.<NExpr>demand(this.child_result);
    this.child_result = result;
    return result;
  }
  /**
   * Any index other than 0 or 1 returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_body: return this.getChild_body();
      case i_result: return this.getChild_result();
      default: return null;
    }
  }
  /**
   * Unlike getChild, this returns the field as it stands, so a child that is still a thunk is not
   * forced.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_body: return this.child_body;
      case i_result: return this.child_result;
      default: return null;
    }
  }
  /**
   * No child has a declaration site here, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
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
   * Builds a fresh node from the undecorated forms of both children and keeps this node's location
   * annotation; the shorter constructor passes a null origin and false for isUniqueInvocationIn.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PstmtExpr(context.childUndecoratedLazy(i_body), context.childUndecoratedLazy(i_result), this.anno_silver_core_location);
  }
  /**
   * Because this is false, every attribute must come from the tables filled in
   * initProductionAttributeDefinitions, and evalForward is never meant to be reached.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:stmtExpr erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:stmtExpr"; }
  /**
   * Each call returns a new BaseTypeRep for Expr, the nonterminal this production builds.
   */
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
  /**
   * Fills the static tables shared by every PstmtExpr instance. For each collection attribute it
   * creates the collection object only if the slot is still null, and then sets its base rule.
   * This means a collection object that is already in place is kept rather than replaced.
   */
  static void initProductionAttributeDefinitions() {
        // Synthesized attributes
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // The copy is rebuilt from the host value of each child, taken lazily. Its location
            // comes from the term that was decorated, and that location is only worked out when
            // something forces the thunk.
            return new PstmtExpr(false, context.childDecoratedSynthesizedLazy(i_body, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), context.childDecoratedSynthesizedLazy(i_result, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
              return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
              }
            }));

          }
        };
        if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
          synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
        ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
          // The base value of errors is the body's errors followed by the result's errors, joined
          // with the list Semigroup append, so the body's errors come first.
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return ((NodeFactory<silver.core.NList>)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_body, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), context.childDecoratedSynthesizedLazy(i_result, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);

          }
        });
        // globalDecls and functionDecls follow the same pattern as errors: if needed the
        // collection is created, and then the base is set to the body's list followed by the
        // result's list.
        if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
          synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
        ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return ((NodeFactory<silver.core.NList>)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_body, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), context.childDecoratedSynthesizedLazy(i_result, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);

          }
        });
        if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
          synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
        ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return ((NodeFactory<silver.core.NList>)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_body, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), context.childDecoratedSynthesizedLazy(i_result, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);

          }
        });
        // Prints the opening "({", then a block nested by 2 that holds the body, a line break, the
        // result and the closing "; })". For a body that prints as "x = 1;" and a result that
        // prints as "x", the text reads "({", the nested "x = 1;", a new line, then "x; })".
        synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(new Ptext(false, new StringCatter("({")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
              return Pnestlines.invoke(new OriginContext(context.getNode(), null), 2, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                  return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(i_body, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), new ConsCell(new Pline(false), new ConsCell(context.childDecoratedSynthesizedLazy(i_result, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Ptext(false, new StringCatter("; })")), ConsCell.nil)))));
                  }
                }));
              }
            }), ConsCell.nil)));

          }
        };
        // The base of defs is four lists joined in this order: globalDecls defs from the body,
        // then from the result, then functionDecls defs from the body, then from the result. Each
        // part is a thunk, so a part is only built when the list is walked that far.
        if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
          synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
        ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return ((NodeFactory<silver.core.NList>)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
              return PglobalDeclsDefs.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_body, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
              }
            }), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
              return ((NodeFactory<silver.core.NList>)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                  return PglobalDeclsDefs.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_result, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
                  }
                }), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                  return ((NodeFactory<silver.core.NList>)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                    return PfunctionDeclsDefs.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_body, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
                    }
                  }), new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                    return PfunctionDeclsDefs.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_result, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
                    }
                  })}, null);
                  }
                })}, null);
              }
            })}, null);

          }
        });
        // The base of freeVariables is the body's free variables followed by the result's free
        // variables with the body's own defs removed. For example, a body that declares y and uses
        // z, with a result that uses y and w, gives z then w, because y is bound by the body.
        if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
          synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
        ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return ((NodeFactory<silver.core.NList>)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_body, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
              return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_body, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), context.childDecoratedSynthesizedLazy(i_result, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
              }
            })}, null);

          }
        });
        // The node's type is the result child's type, because a statement expression takes the
        // value of its last expression; the body does not affect it.
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.childDecorated(i_result).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);

          }
        };
        // Inherited attributes of the children
        childInheritedAttributes[i_body][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // The body sees a new scope opened on top of this node's env, with the body's own
            // functionDefs added to it, so those definitions can be seen anywhere in the body.
            return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_body, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
              return PopenScopeEnv.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
              }
            }));

          }
        };
        childInheritedAttributes[i_body][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // The body's control context is this node's context with the body's labelDefs added by
            // PcontrolAddLabels.
            return PcontrolAddLabels.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_body, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));

          }
        };
        childInheritedAttributes[i_result][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // The result expression gets this node's control context unchanged, without the body's
            // labels.
            return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);

          }
        };
        childInheritedAttributes[i_result][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // The result's env is the body's inherited env, meaning the opened scope plus
            // functionDefs, with the body's defs added. This is what lets the result refer to
            // names the body declares; starting from this node's env would hide them.
            return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_body, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
              return context.childDecorated(i_body).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
              }
            }));

          }
        };
  }

  /**
   * Runtime type information for this production, used by reflection to rebuild nodes from ASTs
   * and by constructDirect.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PstmtExpr> {
    public PstmtExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs must be parallel arrays, because the annotation value is read from
      // annotationASTs at the index its name holds.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Fails early when the caller asked for a type that cannot unify with Expr, before any child
      // is read.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:stmtExpr AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:stmtExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals needs exactly the one name, so a missing, extra or duplicated annotation is
      // rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:stmtExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_body;
      try {
        // Each child is rebuilt against its declared nonterminal type. A failure is wrapped with
        // the production name, the child name, the child count and the child index, so a trace
        // shows which child failed.
        c_body = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:stmtExpr", "body", 2, 0, e);
      }
      final Object c_result;
      try {
        c_result = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:stmtExpr", "result", 2, 1, e);
      }
      final Object a_silver_core_location;
      try {
        // The location is rebuilt last, and a failure here is reported as an annotation error
        // rather than a child error.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:stmtExpr", "silver:core:location", e);
      }
      return new PstmtExpr(c_body, c_result, a_silver_core_location);
    }
    /**
     * Children and annotations come as separate arrays in declaration order, and no lengths are
     * checked, so a short array throws an index error.
     */
    public PstmtExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_body = children[counter];
      counter = counter + 1;
      final Object c_result = children[counter];
      counter = counter + 1;
      // The counter is reset because annotations are indexed from 0 in their own array, not after
      // the children.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter = counter + 1;
      return new PstmtExpr(c_body, c_result, a_silver_core_location);
    }
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:stmtExpr"; }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::Expr ::= body::Stmt result::Expr "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PstmtExpr> getProdleton() { return prodleton; }
  /**
   * There is one shared Prodleton and one shared Factory per class, and getProdleton returns that
   * shared instance.
   */
  public static final RTTIManager.Prodleton<PstmtExpr> prodleton = new Prodleton();
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is not used, and the node is built from positions 0 and 1 of children
      // and position 0 of annotations.
      return new PstmtExpr(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes a function of two positional parameters, Stmt then Expr, with one named
      // annotation called location of type Location, that returns an Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location", }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:stmtExpr"; }
  }
}
