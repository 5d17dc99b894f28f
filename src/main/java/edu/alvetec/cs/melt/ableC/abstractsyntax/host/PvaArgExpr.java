/*
 * Defines the syntax-tree node for a C variadic-argument read: an expression child and a type-name
 * child, carrying a source location annotation. The node never forwards. All attribute behaviour
 * lives in static Lazy tables that initProductionAttributeDefinitions fills once, and every
 * instance shares them. The environment and control-statement context are copied down to both
 * children. Errors, global and function declarations, defs and free variables are collection
 * attributes whose base appends the expression child's list before the type child's. The printed
 * form, type and l-value flag are computed here. The Prodleton and Factory let the runtime build
 * instances from reflected ASTs or from argument arrays.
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

public final class PvaArgExpr extends NExpr {
  /**
   * Child index constants; getChild, getChildLazy and the childInheritedAttributes rows use the
   * same 0 and 1 order.
   */
  public static final int i_e = 0;
  public static final int i_ty = 1;
  /**
   * Declared child types in positional order, returned by the Prodleton so reflection can check
   * children against them.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_vaArgExpr;
  /**
   * Names of local attributes, indexed like localAttributes; its size comes from the shared Init
   * count for this production.
   */
  public static final String[] occurs_local = new String[PvaArgExpr.num_local_attrs]
    ;
  /**
   * Equations for synthesized attributes, indexed by the Init constants for Expr; entries left
   * null have no equation in this production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs]
    ;
  /**
   * One row per child, each sized for that child's own nonterminal (Expr or TypeName); the static
   * block below allocates the rows.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[PvaArgExpr.num_local_attrs]
    ;
  public static final Lazy[] localDecSites = new Lazy[PvaArgExpr.num_local_attrs]
    ;
  public static final Lazy[][] localInheritedAttributes = new Lazy[PvaArgExpr.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs]
    ;
  public static final boolean[] localIsForward = new boolean[PvaArgExpr.num_local_attrs]
    ;
  /**
   * Both children report -1, meaning neither has an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1}
    ;
  public static final int[] localInhContextTypeVars = new int[PvaArgExpr.num_local_attrs]
    ;  static {
    // Row 0 is indexed by Expr inherited-attribute constants and row 1 by TypeName ones, so each
    // row's length must match its child's nonterminal.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NTypeName.num_inh_attrs];
  }

  /**
   * Holds either a thunk or, after getChild_e first runs, the demanded NExpr itself.
   */
  private Object child_e;
  private Object child_ty;
  
  /**
   * The origin argument is accepted but not stored; only the uniqueness flag and location reach
   * the superclass.
   */
  public PvaArgExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_ty, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e = c_e;
    this.child_ty = c_ty;
  
  }
  
  public PvaArgExpr(final NOriginInfo origin, final Object c_e, final Object c_ty, final Object a_silver_core_location) {
    this(origin, false, c_e, c_ty, a_silver_core_location);
  }
  
  public PvaArgExpr(final boolean isUniqueInvocation, final Object c_e, final Object c_ty, final Object a_silver_core_location) {
    this((NOriginInfo)null, isUniqueInvocation, c_e, c_ty, a_silver_core_location);
  }
  
  public PvaArgExpr(final Object c_e, final Object c_ty, final Object a_silver_core_location) {
    this((NOriginInfo)null, c_e, c_ty, a_silver_core_location);
  }
  
  /**
   * Forces the possibly lazy child and writes the result back over the field, so later calls skip
   * the demand and getChildLazy then returns the evaluated node.
   */
  public final NExpr getChild_e() {
    final NExpr result = (NExpr)Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  
  /**
   * Same force-and-cache pattern as getChild_e, cast to NTypeName; a child of another type fails
   * the cast here, not at construction.
   */
  public final NTypeName getChild_ty() {
    final NTypeName result = (NTypeName)Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }
  
  /**
   * Indexes outside 0 and 1 yield null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_e();
      case 1:
        return this.getChild_ty();
      default:
        return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_e;
      case 1:
        return this.child_ty;
      default:
        return null;
    }
  }
  
  /**
   * Neither child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  public Lazy getSynthesized(final int index) {
    return PvaArgExpr.synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PvaArgExpr.localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PvaArgExpr.childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds an undecorated copy from the context's undecorated children, keeping this node's
   * location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PvaArgExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }
  
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Unreachable while hasForward returns false; reaching it means the runtime and this production
   * disagree.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgExpr erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return PvaArgExpr.forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return PvaArgExpr.localIsForward[key];
  }
  
  public Lazy getLocal(final int key) {
    return PvaArgExpr.localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return PvaArgExpr.localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return PvaArgExpr.num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return PvaArgExpr.occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgExpr";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  
  /**
   * Must run before any instance is decorated, because every lookup reads the static tables filled
   * here. The collection entries are created only when still null, so an earlier writer's object
   * is kept and only its base is set.
   */
  static void initProductionAttributeDefinitions() {
    // Passes the parent's env straight down to the expression child.
    PvaArgExpr.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The type-name child's slot is indexed by a TypeName constant, but the value is read with the
    // Expr constant because it is this node's own inherited env.
    PvaArgExpr.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The host attribute rebuilds the node from each child's host version. The location is
    // deferred in a thunk that reads the annotation from the term that was decorated.
    PvaArgExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PvaArgExpr(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    };
    // Registers a collection object only if none exists yet, then sets its base value below.
    if (PvaArgExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      PvaArgExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)PvaArgExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);
      }
    });
    // Global declarations follow the same pattern as errors: a collection object created when
    // absent, whose base appends the expression child's list before the type child's.
    if (PvaArgExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      PvaArgExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)PvaArgExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);
      }
    });
    // Function declarations use the same collection pattern, with a base that appends the two
    // children's lists in child order.
    if (PvaArgExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      PvaArgExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)PvaArgExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);
      }
    });
    // Defs collect definitions from both children in the same way: the expression child's list
    // first, then the type name's.
    if (PvaArgExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      PvaArgExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)PvaArgExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);
      }
    });
    // Free variables are the two children's lists appended. Since append is used, a variable that
    // occurs in both children appears twice.
    if (PvaArgExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      PvaArgExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)PvaArgExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);
      }
    });
    // The control-statement context flows unchanged from parent to the expression child.
    PvaArgExpr.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // As with env, the TypeName slot receives the parent's value, which is read through the Expr
    // constant.
    PvaArgExpr.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Prints the builtin call form. If e prints "ap" and ty prints "int", the concatenation yields
    // __builtin_va_arg(ap, int).
    PvaArgExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(new Ptext(false, new StringCatter("__builtin_va_arg(")), new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Ptext(false, new StringCatter(", ")), new ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName), new ConsCell(new Ptext(false, new StringCatter(")")), ConsCell.nil))))));
      }
    };
    // The result type is the type name child's typerep, not anything derived from the expression
    // child.
    PvaArgExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
      }
    };
    // Always false, so the result of a va_arg read is never treated as assignable.
    PvaArgExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return false;
      }
    };
  }
  
  /**
   * Runtime type information for this production, used for reflection, reification and direct
   * construction.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PvaArgExpr> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgExpr";
    }
    
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Signature string: one Expr result built from an Expr and a TypeName child.
      return "top::Expr ::= e::Expr ty::TypeName ";
    }
    
    public int getChildCount() {
      return 2;
    }
    
    /**
     * The single annotation is the location, matched by name in reify.
     */
    public int getAnnoCount() {
      return 1;
    }
    
    public String[] getOccursInh() {
      return PvaArgExpr.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return PvaArgExpr.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return PvaArgExpr.childInheritedAttributes;
    }
    
    /**
     * Rebuilds a node from a reflected AST. The checks are ordered: the result type must unify
     * with Expr, there must be exactly 2 children, and the annotation names must equal exactly
     * ["silver:core:location"]. Only then are the children and annotation reified.
     */
    public PvaArgExpr reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Unify can bind type variables in resultType, so a polymorphic request resolves to Expr
      // here.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgExpr AST.");}
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_e = null;
      // Each child reify failure is wrapped with the production name, child name, arity and index,
      // so a trace shows which subtree failed.
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgExpr", "e", 2, 0, e);
      }
      Object c_ty = null;
      try {
        c_ty = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgExpr", "ty", 2, 1, e);
      }
      Object a_silver_core_location = null;
      try {
        // The annotation is reified as a Location; names were already checked, so index 0 is the
        // location.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgExpr", "silver:core:location", e);
      }
      return new PvaArgExpr(c_e, c_ty, a_silver_core_location);
    }
    
    /**
     * Children and annotations are read positionally: children[0] is e, children[1] is ty,
     * annos[0] is the location. Extra entries are ignored, and short arrays throw out-of-bounds.
     */
    public PvaArgExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e = children[counter];
      counter++;
      final Object c_ty = children[counter];
      counter++;
      // The counter is reset because annotations are indexed from their own array start.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PvaArgExpr(c_e, c_ty, a_silver_core_location);
    }
  }
  public RTTIManager.Prodleton<PvaArgExpr> getProdleton() {
    return prodleton;
  }
  
  public static final RTTIManager.Prodleton<PvaArgExpr> prodleton;
  
  public static final NodeFactory<NExpr> factory;
  
  static {
    prodleton = new Prodleton();
    factory = new Factory();
  }
  
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * The origin context is not passed on; the node is built with null origin and a non-unique
     * flag.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PvaArgExpr(children[0], children[1], annotations[0]);
    }
    
    public final AppTypeRep getType() {
      // Curried type: a function of two positional arguments plus the named location annotation,
      // taking Expr, TypeName and Location and returning Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    
    @Override()
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgExpr";
    }
  }
}
