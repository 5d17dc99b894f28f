/*
 * Models a C varargs-start expression as an Expr node with two Name children (the last named
 * parameter and the va_list variable) plus a location annotation, and supplies its attribute
 * equations. Per-production static tables hold the equations: the static block sizes each child's
 * inherited table, and initProductionAttributeDefinitions fills every table before any node is
 * decorated. Decoration passes the parent's env and controlStmtContext down to both children
 * unchanged. It also rebuilds the node from the children's host results, pretty-prints a call, and
 * reports a void type and non-lvalue. Prodleton rebuilds nodes from ASTs with shape checks, and
 * Factory builds them from plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.CollectionAttribute;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PvaStartExpr extends NExpr {
  /**
   * Child slot indices: getChild, getChildLazy and childInheritedAttributes all use 0 for
   * lastParam and 1 for valist, so these must stay in step with childTypes.
   */
  public static final int i_lastParam = 0;
  public static final int i_valist = 1;
  /**
   * One type name per child, in slot order; Prodleton.getChildTypes returns this array as-is.
   */
  public static final String childTypes[] = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name"};
  /**
   * The local-attribute count comes from Init, and every local table below is sized by it, so all
   * of them share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_vaStartExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so every instance of this production shares one set of equations; a
   * slot left null has no equation here.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Outer index is the child slot, and each row is sized in the static block below; the rows must
   * exist before initProductionAttributeDefinitions writes into them, or those writes throw
   * NullPointerException.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both entries are -1, one per child, matching the two child slots.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // Each row has room for every inherited attribute a Name can carry, so any Name inherited
    // index from Init fits.
    childInheritedAttributes[0] = new common.Lazy[NName.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NName.num_inh_attrs];
  }
  
  /**
   * Holds either a not-yet-forced child value or, after the first getter call, the forced NName
   * itself.
   */
  private Object child_lastParam;
  private Object child_valist;
  
  /**
   * The origin argument is accepted but not stored; only the unique-invocation flag and location
   * go to the superclass.
   */
  public PvaStartExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lastParam, final Object c_valist, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lastParam = c_lastParam;
    this.child_valist = c_valist;
  }
  
  /**
   * The three shorter constructors all funnel into the full one, defaulting origin to null and
   * isUniqueInvocation to false where omitted.
   */
  public PvaStartExpr(final NOriginInfo origin, final Object c_lastParam, final Object c_valist, final Object a_silver_core_location) {
    this(origin, false, c_lastParam, c_valist, a_silver_core_location);
  }
  
  public PvaStartExpr(final boolean isUniqueInvocation, final Object c_lastParam, final Object c_valist, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lastParam, c_valist, a_silver_core_location);
  }
  
  public PvaStartExpr(final Object c_lastParam, final Object c_valist, final Object a_silver_core_location) {
    this(null, c_lastParam, c_valist, a_silver_core_location);
  }
  
  /**
   * Forces the stored child with Util.demand and writes the result back, so later calls and
   * getChildLazy return the already forced NName.
   */
  public final NName getChild_lastParam() {
    NName result = (NName) Util.demand(child_lastParam);
    child_lastParam = result;
    return result;
  }
  
  public final NName getChild_valist() {
    NName result = (NName) Util.demand(child_valist);
    child_valist = result;
    return result;
  }
  
  /**
   * Index 0 and 1 force the child through its getter; any other index yields null instead of
   * throwing.
   */
  @Override
  public Object getChild(int index) {
    switch(index) {
      case 0: return getChild_lastParam();
      case 1: return getChild_valist();
      default: return null;
    }
  }
  
  /**
   * Returns the raw field without forcing it, which may still be an unevaluated value or an
   * already forced NName, depending on earlier getter calls.
   */
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
      case 0: return child_lastParam;
      case 1: return child_valist;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site here, so every index returns null.
   */
  @Override
  public common.Lazy getChildDecSite(int index) {
    switch(index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * Indexes the shared static table directly, so an index at or above num_syn_attrs throws
   * ArrayIndexOutOfBoundsException, and an attribute with no equation returns null.
   */
  @Override
  public common.Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds an undecorated copy from the context's undecorated children and reuses this node's
   * location annotation.
   */
  @Override
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return new PvaStartExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }
  
  /**
   * Because this returns false, evalForward must never be reached; it throws if called.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public common.Node evalForward(common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:vaStartExpr erroneously claimed to forward");
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  
  @Override
  public common.Lazy getLocal(int key) {
    return localAttributes[key];
  }
  
  @Override
  public common.Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(int index) {
    return this.occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:vaStartExpr";
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  
  /**
   * Fills the static equation tables. The row arrays for both children must already be allocated
   * by the static block. Each equation is a Lazy that is evaluated later against the decorated
   * node given as context.
   */
  static void initProductionAttributeDefinitions() {
    
    // The child's env equals the parent Expr's env, read through context.inherited; the same rule
    // is repeated for child 1 below.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    
    // The host result is a fresh vaStartExpr whose children are each child's own host attribute,
    // taken lazily, so nothing is computed until the new node is used.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new PvaStartExpr(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The location is wrapped in a Thunk, so it is read from the decorated term's location
            // annotation only when first demanded.
            return ((silver.core.Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    };
    
    // Installs the errors collection object only if the slot is still empty, so one already in the
    // slot is reused rather than replaced before its base is set.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The base contribution is the empty value of the list monoid, so this production adds no
        // errors of its own.
        return Util.uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List())).getMember_mempty());
      }
    });
    
    // Same pattern as errors: create the globalDecls collection if absent, then give it an
    // empty-list base.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List())).getMember_mempty());
      }
    });
    
    // functionDecls follows the same create-if-absent, empty-base pattern.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List())).getMember_mempty());
      }
    });
    
    // defs also gets an empty-list base, so this expression introduces no definitions itself.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List())).getMember_mempty());
      }
    });
    
    // freeVariables gets an empty base as well; no variables are collected from the two Name
    // children through this equation.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List())).getMember_mempty());
      }
    });
    
    // controlStmtContext flows from the parent Expr to each Name child unchanged, in the same way
    // env does above.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    
    // Concatenates five pieces: "__builtin_va_start(", the first child's pp, ", ", the second
    // child's pp, and ")". For children x and ap this prints __builtin_va_start(x, ap).
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("__builtin_va_start(")), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")), new common.ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter(")")), common.ConsCell.nil))))));
      }
    };
    
    // The expression's type is always a builtin void type with an empty qualifier list, regardless
    // of either child.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new PbuiltinType(false, new PnilQualifier(false), new PvoidType(false));
      }
    };
    
    // isLValue is the constant false, so this expression is never treated as assignable.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return false;
      }
    };
    
  }
  
  /**
   * Runtime descriptor for this production, used to rebuild nodes from ASTs and to expose child
   * and annotation metadata.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PvaStartExpr> {
    public PvaStartExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // initially set to index of location annotation
      int ia_silver_core_location = 0;
      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // The requested result type must unify with Expr; for example, asking for a Stmt from this
      // AST fails here before any child is touched.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:vaStartExpr AST.");
      }
      // Exactly two child ASTs are required; three would raise "expected 2 child(ren), but got 3."
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:vaStartExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // Annotation names must match this one-element array exactly in count and order, so a
      // missing or extra annotation is rejected.
      String[] expectedAnnotationNames = {"silver:core:location"};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:vaStartExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified as a Name; a failure is rethrown naming the child, the total child
      // count 2 and its index, so the trace shows which child broke.
      Object c_lastParam = null;
      try {
        c_lastParam = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:vaStartExpr", "lastParam", 2, 0, e);
      }
      Object c_valist = null;
      try {
        c_valist = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:vaStartExpr", "valist", 2, 1, e);
      }
      // The location annotation is reified from annotationASTs[0], which the names check above
      // guarantees is the only entry.
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:vaStartExpr", "silver:core:location", e);
      }
      return new PvaStartExpr(c_lastParam, c_valist, a_silver_core_location);
    }
    /**
     * Reads children[0] and children[1], then resets the counter to read annos[0], since children
     * and annotations are indexed separately.
     */
    public PvaStartExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_lastParam = children[counter];
      counter++;
      Object c_valist = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new PvaStartExpr(c_lastParam, c_valist, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:vaStartExpr";
    }
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Expr ::= lastParam::Name valist::Name ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  /**
   * Every instance returns the single shared Prodleton below.
   */
  public common.RTTIManager.Prodleton<PvaStartExpr> getProdleton() {
    return prodleton;
  }
  
  public static final common.RTTIManager.Prodleton<PvaStartExpr> prodleton = new Prodleton();
  
  /**
   * Builds nodes from positional arrays: two children and one annotation, without checking their
   * types.
   */
  public static final class Factory extends common.NodeFactory<NExpr> {
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PvaStartExpr(children[0], children[1], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Describes the constructor as a function of two Names with a location annotation that
      // yields an Expr, built from nested applications onto a two-argument function type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:vaStartExpr";
    }
  }
  
  /**
   * Shared factory instance; it keeps no state, so one object serves all callers.
   */
  public static final common.NodeFactory<NExpr> factory = new Factory();
  
}
