/*
 * Defines the tree node for a two-child expression production whose children are eval and
 * expected, both of type Expr, plus a location annotation. The attribute definitions live in
 * static tables shared by all instances. These tables stay empty until
 * initProductionAttributeDefinitions fills them, and decoration then evaluates them against each
 * node through a DecoratedNode context. Children are held as possibly unevaluated objects and are
 * forced on first access. The rules copy env and controlStmtContext down to both children, and
 * they merge the children's collection attributes by list append. Further rules print the node as
 * __builtin_expect(a, b), type it as signed int, and rebuild it for host. The nested Prodleton and
 * Factory classes build instances from a reflected AST or from plain argument arrays.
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

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

/**
 * Node for one production of the Expr nonterminal; it never forwards, so every attribute it
 * supports must come from the tables below.
 */
public final class PexpectExpr extends NExpr {

  
  /**
   * Child index of eval, matching case 0 in getChild and getChildLazy and position 0 in reify and
   * constructDirect.
   */
  public static final int i_eval = 0;
  
  /**
   * Child index of expected, matching case 1 and position 1 everywhere children are indexed.
   */
  public static final int i_expected = 1;
  /**
   * Nonterminal names of the two children, in child index order.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Size of the local attribute tables, taken from Init; all the local-attribute arrays below use
   * this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance and indexed by the Init synthesized-attribute slots; a slot left null
   * means this production gives no rule for that attribute.
   */
  public static final Lazy [] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One inherited-attribute table per child; the static block allocates the inner arrays.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Stays as allocated because hasForward is false and no forward exists to receive these
   * attributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A value of -1 for both children, in child order.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The inner arrays must exist before initProductionAttributeDefinitions writes into them;
    // without this allocation those writes would throw NullPointerException.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }
  
  /**
   * Holds either an unevaluated value or the forced Expr; getChild_eval replaces it with the
   * forced result.
   */
  private Object child_eval;
  private Object child_expected;
  /**
   * Main constructor; every other overload funnels into it, and the children are stored as given
   * without being forced.
   */
  public PexpectExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_eval, final Object c_expected, final Object a_silver_core_location) {
    super( isUniqueInvocation, a_silver_core_location);
    child_eval = c_eval;
    child_expected = c_expected;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PexpectExpr(final NOriginInfo origin, final Object c_eval, final Object c_expected, final Object a_silver_core_location) {
    this(origin, false, c_eval, c_expected, a_silver_core_location);
  }
  /**
   * Defaults origin to null.
   */
  public PexpectExpr(final boolean isUniqueInvocation, final Object c_eval, final Object c_expected, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_eval, c_expected, a_silver_core_location);
  }
  /**
   * Shortest form, combining both defaults: null origin and non-unique invocation.
   */
  public PexpectExpr(final Object c_eval, final Object c_expected, final Object a_silver_core_location) {
    this(null, c_eval, c_expected, a_silver_core_location);
  }
  
  /**
   * Forces the child with Util.demand and writes the result back, so later calls return the cached
   * node without forcing it again; the cast throws ClassCastException if the value is not an
   * NExpr.
   */
  public final NExpr getChild_eval() {
    final NExpr result = (NExpr) Util.demand(child_eval);
    child_eval = result;
    return result;
  }
  
  /**
   * Same force-and-cache pattern as getChild_eval, applied to the second child.
   */
  public final NExpr getChild_expected() {
    final NExpr result = (NExpr) Util.demand(child_expected);
    child_expected = result;
    return result;
  }
  

  /**
   * Returns forced children for index 0 or 1 and null for any other index, including negative
   * ones.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_eval();
      case 1: return this.getChild_expected();
      
      default: return null;
    }
  }
  
  /**
   * Unlike getChild, this returns the stored field without forcing it, so the result may still be
   * unevaluated.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_eval;
      case 1: return child_expected;
      
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(int i) {
    switch (i) {
      
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * Looks up the shared table directly, so an index past num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return (Lazy) synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  

  /**
   * Rebuilds a fresh node from the children's undecorated forms held in the decorated context, and
   * keeps this node's own location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PexpectExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }
  /**
   * A false result tells the runtime to take each attribute from this production's own tables
   * instead of a forward.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward; it always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:expectExpr erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  
  /**
   * Indexed by local attribute key, which must be below num_local_attrs.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(int i) {
    return localDecSites[i];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  

  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:expectExpr"; }
  /**
   * Every instance reports the Expr nonterminal type, whatever its children are.
   */
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
  

    
  /**
   * Fills the static tables once for all instances; until this runs, decoration finds null slots
   * for these attributes.
   */
  static void initProductionAttributeDefinitions() {
  
    // env is passed unchanged from the parent to child 0, and the rule at the next assignment does
    // the same for child 1.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
      };
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
      };
    // host rebuilds this production from each child's host value, passed lazily, so children are
    // only transformed when the new node demands them.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new PexpectExpr(/*isUnique=*/false, 
            context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
            context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
            
            new Thunk(new Thunk.Evaluable<Object>() {
              // The location is read from the term that was decorated, inside a Thunk, so it is
              // evaluated only when the annotation is used.
              public final Object eval() {
                return ((Alocation)Util.<Object>uncheckedCast(
                  PgetTermThatWasDecorated.invoke(
                    new OriginContext(context.getNode(), null),
                    context))).
                  getAnno_silver_core_location();
              }
            }
          ));
        }
      };
    // Creates the errors collection object only if the slot is empty, so any CollectionAttribute
    // already in place is kept and only its base is set.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      ((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      // The base value is child 0's errors followed by child 1's, joined through the list
      // Semigroup append; for example, [e1] and [e2, e3] give [e1, e2, e3].
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.<Object>uncheckedCast(
            new Isilver_core_Semigroup_a0_a1(
              new Isilver_core_Alt_List()).getMember_append())).
            invoke(
                new OriginContext(context.getNode(), null),
                new Object[] {
                  context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
                  context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
                },
                null);
      }
    });
    // globalDecls follows the same rule: keep or create the collection object, then set its base
    // to the children's lists appended in child order.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.<Object>uncheckedCast(
            new Isilver_core_Semigroup_a0_a1(
              new Isilver_core_Alt_List()).getMember_append())).
            invoke(
                new OriginContext(context.getNode(), null),
                new Object[] {
                  context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
                  context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
                },
                null);
      }
    });
    // functionDecls uses the same create-if-absent step and the same child-0-then-child-1 append.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.<Object>uncheckedCast(
            new Isilver_core_Semigroup_a0_a1(
              new Isilver_core_Alt_List()).getMember_append())).
            invoke(
                new OriginContext(context.getNode(), null),
                new Object[] {
                  context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
                  context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
                },
                null);
      }
    });
    // defs follows the same pattern, so definitions from eval come before those from expected.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.<Object>uncheckedCast(
            new Isilver_core_Semigroup_a0_a1(
              new Isilver_core_Alt_List()).getMember_append())).
            invoke(
                new OriginContext(context.getNode(), null),
                new Object[] {
                  context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
                  context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
                },
                null);
      }
    });
    // freeVariables is merged the same way; no deduplication happens here, so a name that occurs
    // in both children appears twice in the base.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.<Object>uncheckedCast(
            new Isilver_core_Semigroup_a0_a1(
              new Isilver_core_Alt_List()).getMember_append())).
            invoke(
                new OriginContext(context.getNode(), null),
                new Object[] {
                  context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
                  context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
                },
                null);
      }
    });
    // controlStmtContext is copied unchanged into child 0, and the rule at the next assignment
    // copies it into child 1.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
      };
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        }
      };
    // Prints the text pieces and the two children's pp in order; for example, children printing x
    // and 1 give __builtin_expect(x, 1).
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(new Ptext(false, new StringCatter("__builtin_expect(")), new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Ptext(false, new StringCatter(", ")), new ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Ptext(false, new StringCatter(")")), ConsCell.nil))))));
        }
      };
    // The type is a builtin signed int with no qualifiers, fixed regardless of the children's
    // types.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new PbuiltinType(false, new PnilQualifier(false), new PsignedType(false, new PintType(false)))
          ;
        }
      };
    // Always false, so this expression is never treated as an lvalue.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return false
          ;
        }
      };
  }
  
  /**
   * Runtime type information for the production, used to rebuild nodes from reflected ASTs and
   * from argument arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PexpectExpr> {
    
    
    /**
     * Checks happen in order: first that the result type unifies with Expr, then that there are
     * exactly 2 children, then that the annotation list is exactly the location annotation; only
     * after that are the children and the annotation reified.
     */
    public PexpectExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // A failed unification throws before any child is touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:expectExpr AST.");
      } else if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:expectExpr expected 2 child(ren), but got " + childASTs.length + ".");
      } else {
        final String[] expectedAnnotationNames = {"silver:core:location",};
        // Arrays.equals compares element by element and in order, so an extra, missing or
        // differently named annotation is rejected.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:expectExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        } else {
          Object c_eval = null;
          Object c_expected;
          try {
            // A failure in child 0 is rethrown as a trace exception naming child eval, index 0 of
            // 2, which keeps the path to the bad subtree.
            c_eval = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
            c_expected = null;
          } catch(SilverException e) {
            throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:expectExpr", "eval", 2, 0, e);
          }
          Object a_silver_core_location;
          try {
            // A failure in child 1 is reported the same way, as child expected, index 1 of 2.
            c_expected = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
            a_silver_core_location = null;
          } catch(SilverException e) {
            throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:expectExpr", "expected", 2, 1, e);
          }
          try {
            // The single annotation is reified as a Location; a failure is wrapped with the
            // annotation name.
            a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
          } catch(SilverException e) {
            throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:expectExpr", "silver:core:location", e);
          }
          return new PexpectExpr(c_eval, c_expected, a_silver_core_location);
        }
      }
    }
    
    /**
     * Reads children[0], children[1] and annos[0], with the counter reset to 0 between the two
     * arrays; no lengths are checked, so shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public PexpectExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_eval = children[counter];
      ++counter;
      final Object c_expected = children[counter];
      ++counter;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      ++counter;
      return new PexpectExpr(c_eval, c_expected, a_silver_core_location);
    }

    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:expectExpr"; }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    /**
     * Readable signature of the production, with its two Expr children and its Expr result.
     */
    public String getTypeUnparse() { return "top::Expr ::= eval::Expr expected::Expr "; }
    
    /**
     * Must agree with childTypes and getNumberOfChildren, which both describe 2 children.
     */
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 1; }

    
    public String[] getOccursInh() { return PexpectExpr.occurs_inh; }
    public String[] getChildTypes() { return PexpectExpr.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PexpectExpr.childInheritedAttributes; }
  }

  /**
   * Returns the one static Prodleton shared by all instances.
   */
  public RTTIManager.Prodleton<PexpectExpr> getProdleton() {
    return prodleton;
  }
  
  public static final RTTIManager.Prodleton<PexpectExpr> prodleton;
  static {
    prodleton = new Prodleton();
  };

  
  
  /**
   * Shared factory for building nodes through the generic NodeFactory call path.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  



  
  /**
   * invoke builds a node from children[0], children[1] and annotations[0], the same layout that
   * constructDirect uses.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PexpectExpr(children[0], children[1], annotations[0]);
    }
    /**
     * The nested applications supply argument types in order to a function type that takes 2
     * positional arguments and one named annotation, location: Expr, then Expr, then Location, and
     * finally the Expr result.
     */
    public final AppTypeRep getType() {
      return
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new FunctionTypeRep(
                  2,
                  new String[] {"location",}),
                new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
              new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
            new BaseTypeRep("silver:core:Location")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    /**
     * Prints the production's full name.
     */
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:expectExpr"; }
  }
}
