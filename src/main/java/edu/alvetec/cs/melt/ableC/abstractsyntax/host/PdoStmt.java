/*
 * Represents a do-while statement as a tree node with a body statement b and a condition
 * expression e, both held unevaluated until first demanded. The runtime evaluates attributes by
 * looking up equations in static per-production tables, indexed by attribute numbers from Init;
 * initProductionAttributeDefinitions fills those tables and must run before any node is decorated,
 * since Java leaves every slot null. Synthesized equations combine the children's results:
 * pretty-printing, error lists, declaration lists, defs and free variables. Inherited equations
 * pass scope and loop context down to each child. Prodleton rebuilds nodes from reflected ASTs,
 * and Factory builds them from a plain child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PopenScopeEnv;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pbraces;
import silver.langutil.pp.Pline;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Psemi;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Node for the production named in getName; every attribute equation lives in the shared static
 * tables below, so instances carry only their two children.
 */
public final class PdoStmt extends NStmt {
  /**
   * Child index of the body statement, used in getChild, in getChildLazy and as the row into
   * childInheritedAttributes.
   */
  public static final int i_b = 0;
  /**
   * Child index of the condition expression; it must stay 1 to match childTypes, getChild and the
   * second row of childInheritedAttributes.
   */
  public static final int i_e = 1;
  /**
   * Grammar type names of the children in index order: the body is a Stmt and the condition an
   * Expr.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

  /**
   * Number of local attributes on this production, taken from Init; it sizes every local table
   * below, so those tables are empty when it is zero.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_doStmt;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations indexed by attribute number; num_syn_attrs comes from the NStmt class
   * hierarchy, and a slot stays null until initProductionAttributeDefinitions assigns it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child, filled in the static block, because the body and the condition take
   * different sets of inherited attributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[/*attr*/] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[/*local*/] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][/*attr*/] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Inherited equations for a forward; this production does not forward, so nothing here assigns
   * into it.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The body row is sized by num_inh_attrs, the inherited count of Stmt, since b is a statement.
    childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
    // The condition row is sized by NExpr's inherited count; indexing it with a Stmt attribute
    // number could overrun.
    childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Holds either the unevaluated body or, once getChild_b has run, the demanded NStmt itself.
   */
  private Object child_b;
  /**
   * Same as child_b, but for the condition; getChild_e replaces the lazy value with the NExpr it
   * yields.
   */
  private Object child_e;
  /**
   * Single shared reflection descriptor for this production, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PdoStmt> prodleton = new PdoStmt.Prodleton();

  /**
   * Stores both children as given, without forcing them; isUniqueInvocation goes to the
   * superclass, and this constructor body does not read origin.
   */
  public PdoStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_b, final Object c_e) {
    super(isUniqueInvocation);
    child_b = c_b;
    child_e = c_e;
  }
  /**
   * Builds a node whose isUniqueInvocation flag is false.
   */
  public PdoStmt(final NOriginInfo origin, final Object c_b, final Object c_e) {
    this(origin, false, c_b, c_e);
  }
  /**
   * Builds a node with a null origin.
   */
  public PdoStmt(final boolean isUniqueInvocation, final Object c_b, final Object c_e) {
    this(null, isUniqueInvocation, c_b, c_e);
  }
  /**
   * Convenience form with no origin and isUniqueInvocation false, used by evalUndecorate, reify,
   * constructDirect and Factory.
   */
  public PdoStmt(final Object c_b, final Object c_e) {
    this(null, c_b, c_e);
  }

  /**
   * Forces the body through Util.demand and writes the result back into child_b, so later calls
   * skip evaluation; a non-NStmt value fails the cast.
   */
  public final NStmt getChild_b() {
    final NStmt result = (NStmt) common.Util.demand(child_b);
    child_b = result;
    return result;
  }
  /**
   * Same demand-and-cache step for the condition; the value must be an NExpr or the cast throws.
   */
  public final NExpr getChild_e() {
    final NExpr result = (NExpr) common.Util.demand(child_e);
    child_e = result;
    return result;
  }

  /**
   * Forces the child at the index; any index other than 0 or 1 yields null.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_b();
      case 1: return getChild_e();
      default: return null;
    }
  }

  @SuppressWarnings("unchecked")
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_b;
      case 1: return child_e;
      default: return null;
    }
  }

  /**
   * No child has a declaration site here, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  /**
   * Fixed at two, matching childTypes and the checks in reify.
   */
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Returns the equation stored for this attribute number, or null if
   * initProductionAttributeDefinitions set none for it.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * Looks up the inherited equations for a local attribute; with no locals, any key is out of
   * range.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * key is a child index, 0 for the body and 1 for the condition.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the context's undecorated children, dropping the origin and
   * the unique-invocation flag.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PdoStmt(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  /**
   * Reports no forward, so the runtime should never call evalForward for this production.
   */
  public boolean hasForward() {
    return false;
  }
  @SuppressWarnings("unchecked")
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:doStmt erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Indexed by local attribute number.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  /**
   * Returns the equation for a local attribute; the local tables are only as long as
   * num_local_attrs.
   */
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Returns the local attribute name at the index, from occurs_local, which this file never fills.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:doStmt";
  }
  /**
   * Every instance has the Stmt type; a new BaseTypeRep is built on each call.
   */
  public final common.TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
  }

  /**
   * Fills the static equation tables. Each collection attribute is created only if its slot is
   * still null, so the errors collection from the first block is reused when the later block adds
   * a piece. Running this twice would set a new base and add the condition check a second time.
   */
  static void initProductionAttributeDefinitions() {
    // The host value rebuilds a doStmt from each child's own host value, reading the Stmt host
    // attribute on b and the Expr one on e.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new PdoStmt(false, context.childDecoratedSynthesizedLazy(i_b, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
      }
    };
    // The pretty-print is the concatenation of: the text do, a line break, the body's pretty-print
    // nested by 2 inside braces, a line break, the text while, a space, the condition's
    // pretty-print in parentheses, and a semicolon.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = 
      new common.Lazy() {
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // Each piece after the first two is wrapped in a Thunk, so the braces, space,
          // parentheses and semicolon are built only when the concatenation demands them.
          return PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(new Ptext(false, new common.StringCatter("do")), new common.ConsCell(new Pline(false), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return Pbraces.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // The nesting amount is 2; changing it shifts the indentation of every printed
                  // loop body.
                  return Pnestlines.invoke(new common.OriginContext(context.getNode(), null), 2, context.childDecoratedSynthesizedLazy(i_b, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
                }
              }));
            }
          }), new common.ConsCell(new Pline(false), new common.ConsCell(new Ptext(false, new common.StringCatter("while")), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return Pspace.invoke(new common.OriginContext(context.getNode(), null));
            }
          }), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return Pparens.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
            }
          }), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return Psemi.invoke(new common.OriginContext(context.getNode(), null));
            }
          }), common.ConsCell.nil)))))))));
        }
      };
    // Errors start from the body's error list followed by the condition's; the scalar-type check
    // at the end of this method is added to this same collection.
    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null)
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAerrors(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    ((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Appending uses the list semigroup, so with an empty body error list the result is just
        // the condition's errors.
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).
          invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_b, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
      }
    });
    // Global declarations are the body's list followed by the condition's, joined the same way as
    // errors.
    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null)
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAglobalDecls(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    ((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).
          invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_b, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
      }
    });
    // Function declarations are joined in the same order, body first, then condition.
    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null)
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDecls(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    ((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).
          invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_b, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
      }
    });
    // Function definitions come from the body alone; the condition adds none.
    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null)
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    ((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_b).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    });
    // Label definitions come from the body alone, as only statements feed this attribute here.
    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null)
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAlabelDefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    ((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_b).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    });
    // Defs are built by right-nested appends in this order: defs from the body's globalDecls, then
    // the condition's globalDecls, then defs from the body's functionDecls, then the condition's
    // functionDecls.
    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null)
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAdefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    ((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Each operand is a Thunk, so PglobalDeclsDefs and PfunctionDeclsDefs run only when that
        // part of the list is demanded.
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).
          invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PglobalDeclsDefs.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_b, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
            }
          }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).
                invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PglobalDeclsDefs.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
                  }
                }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).
                      invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PfunctionDeclsDefs.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_b, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
                        }
                      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PfunctionDeclsDefs.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
                        }
                      })}, null);
                  }
                })}, null);
            }
          })}, null);
      }
    });
    // Free variables are the body's free variables followed by the result of PremoveDefsFromNames,
    // given the body's defs and the condition's free variables.
    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null)
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfreeVariables(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    ((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).
          invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_b, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The body's defs are given here because the condition is decorated in an
              // environment that includes the body's declarations; see the condition's env below.
              return PremoveDefsFromNames.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_b, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
            }
          })}, null);
      }
    });
    // The body's environment is the parent's environment with a new scope opened by PopenScopeEnv.
    childInheritedAttributes[i_b][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return PopenScopeEnv.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
      }
    };
    // The condition's environment adds the defs from the body's globalDecls and functionDecls to
    // the env given to the body, which is the opened scope, not the parent's env.
    childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return PaddEnv.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).
              invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return PglobalDeclsDefs.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_b, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
                }
              }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return PfunctionDeclsDefs.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_b, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
                }
              })}, null);
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Reading the body's inherited env reuses the PopenScopeEnv result from the body
            // equation, so both children share one scope.
            return context.childDecorated(i_b).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
          }
        }));
      }
    };
    // The condition receives the parent's control context unchanged; only the body goes through
    // PcontrolEnterLoop below.
    childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    };
    // Adds the condition type check as a second piece of the same errors collection; the null
    // check finds the collection already created above.
    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null)
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAerrors(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    ((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).addPiece(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Takes the condition's typerep, decorates it with no inherited attributes, and applies
        // defaultFunctionArrayLvalueConversion. It then decorates the result the same way and
        // reads isScalarType. If that is true, the piece is an empty list; otherwise it is a
        // one-element list with an error.
        return ((Boolean)((common.Decorable)((common.Decorable)context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isScalarType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).booleanValue() ? common.ConsCell.nil : new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The error location is the location annotation of the condition term as it was before
            // decoration.
            return ((silver.core.Alocation)(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e)))).getAnno_silver_core_location();
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The message is the fixed prefix joined with PshowType of the condition's typerep as
            // it is, before the conversion used in the check.
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("Do-while condition must be scalar type, instead it is "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PshowType.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
              }
            })}, null);
          }
        })), common.ConsCell.nil);
      }
    });
    // The body's control context is the parent's context passed through PcontrolEnterLoop, so
    // statements inside the body see a loop context while the condition does not.
    childInheritedAttributes[i_b][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return PcontrolEnterLoop.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
      }
    };
  }

  /**
   * Reflection support: checks and rebuilds doStmt nodes from generic AST values and describes the
   * production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PdoStmt> {
    @SuppressWarnings("unchecked")
    public PdoStmt reify(final silver.core.NAST origAST, final common.ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
      // The requested type must unify with Stmt; for example, asking for an Expr from a doStmt AST
      // fails here.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " +  resultType.toString() + ", but found " +  givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:doStmt AST.");
      }
      // Exactly two child ASTs are accepted; one or three raise a SilverError naming the counts.
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:doStmt expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // This production takes no annotations, so any annotation name makes the arrays unequal and
      // raises an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:doStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Please don't be NullPointerExceptions:
      Object c_b = null;
      Object c_e;
      try {
        // The first child is reified as a Stmt; a SilverException is rethrown as
        // ChildReifyTraceException naming child b, index 0 of 2.
        c_b = Reflection.<NStmt>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[0]);
        c_e = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:doStmt", "b", 2, 0, e);
      }
      try {
        // The second child is reified as an Expr; failures are wrapped naming child e, index 1 of
        // 2.
        c_e = Reflection.<NExpr>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:doStmt", "e", 2, 1, e);
      }
      return new PdoStmt(c_b, c_e);
    }
    /**
     * Takes the children at positions 0 and 1 in order and ignores annos; a shorter children array
     * throws ArrayIndexOutOfBoundsException.
     */
    public PdoStmt constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_b = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      counter = 0;
      return new PdoStmt(c_b, c_e);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:doStmt";
    }
    /**
     * Links this production to the Stmt nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<NStmt> getNonterminalton() {
      return NStmt.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text: the result is a Stmt, built from b of type Stmt and e of type Expr.
      return "top::Stmt ::= b::Stmt e::Expr ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * The inherited attribute names come from the superclass, since this file does not declare
     * occurs_inh.
     */
    public String[] getOccursInh() {
      return PdoStmt.occurs_inh;
    }
    public String[] getChildTypes() {
      return PdoStmt.childTypes;
    }
    /**
     * Exposes the same per-child equation table that initProductionAttributeDefinitions fills.
     */
    public common.Lazy[][] getChildInheritedAttributes() {
      return PdoStmt.childInheritedAttributes;
    }
  }
  /**
   * Returns the shared descriptor instead of building a new one per node.
   */
  public RTTIManager.Prodleton<PdoStmt> getProdleton() {
    return prodleton;
  }
  /**
   * Shared factory that other code can call to build doStmt nodes as a value.
   */
  public static final NodeFactory<NStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NStmt> {
    /**
     * Builds a node from children[0] as the body and children[1] as the condition; the origin
     * context and annotations are not used.
     */
    public final NStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdoStmt(children[0], children[1]);
    }
    /**
     * Type is a function of two parameters with no named arguments, applied to Stmt and then Expr,
     * yielding Stmt, matching the order of the children.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(2, new String[] {}),
            new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
    }
    /**
     * Prints as the production name, the same string as getName.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:doStmt";
    }
  }
}
