/*
 * Defines a leaf node for a base type expression that has no children and no annotations and
 * pretty-prints as `__builtin_va_list`. Its attribute behaviour lives in static arrays indexed by
 * Init constants, and all instances share them. initProductionAttributeDefinitions fills the
 * synthesized array, while getSynthesized and getLocal only read the arrays, so they return null
 * until that method has run. The Prodleton rebuilds a node from an AST after checking its type,
 * child count and annotation names, and the Factory builds one from argument arrays. The
 * attributes give a pointer-to-void type representation, fresh nodes for host and typeModifier,
 * and empty-list bases for the collection attributes.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.Ptext;

/**
 * Production class for the va_list base type; every per-production table below is static, so all
 * instances share one attribute definition set.
 */
public final class PvaListTypeExpr extends NBaseTypeExpr {
  /**
   * Every other constructor funnels into this one, and only the uniqueness flag is passed on to
   * the superclass.
   */
  public PvaListTypeExpr(final NOriginInfo origin, boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }
  /**
   * Defaults the uniqueness flag to false.
   */
  public PvaListTypeExpr(final NOriginInfo origin) {
    this(origin, false);
  }
  public PvaListTypeExpr(boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  /**
   * No-argument form used by reify, constructDirect and the Factory, giving a null origin and a
   * false flag.
   */
  public PvaListTypeExpr() {
    this(null);
  }
  @Override
  public Object getChild(final int index) {
    // The production has no children, so every index, including negative ones, yields null rather
    // than throwing.
    switch (index) {
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  /**
   * Empty to match getNumberOfChildren and getChildCount, which both report zero.
   */
  public static final String [] childTypes = {
  };
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }
  /**
   * The local attribute count comes from Init, and every local table below is sized by it, so they
   * stay aligned when that count changes.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_vaListTypeExpr;
  public static final String [] occurs_local = new String [num_local_attrs];
  /**
   * Indexed by the Init synthesized-attribute constants and filled by
   * initProductionAttributeDefinitions; slots it never assigns stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * Empty because there are no children, so any key passed to getChildInheritedAttributes falls
   * outside the array and throws.
   */
  public static final Lazy[][] childInheritedAttributes = {};
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    // Reads localInheritedAttributes, which is declared further down; this works because the field
    // is only read when the method is called, after class initialisation.
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:vaListTypeExpr erroneously claimed to forward");
  }
  /**
   * Sized by the inherited-attribute count so it has the same shape as other productions' forward
   * tables.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Single shared Prodleton instance returned by getProdleton for runtime reflection.
   */
  public static final RTTIManager.Prodleton<PvaListTypeExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PvaListTypeExpr> {
    public Prodleton() { }
    @Override
    public PvaListTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only enforced when Java assertions are enabled; otherwise a length mismatch goes unnoticed
      // here.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:vaListTypeExpr AST."); }
      if (childASTs.length != 0) { throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:vaListTypeExpr expected 0 child(ren), but got " + childASTs.length + "."); }
      // Only an empty annotation-name array passes the Arrays.equals check below.
      String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:vaListTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      PvaListTypeExpr result = new PvaListTypeExpr();
      return result;
    }
    @Override
    public PvaListTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      // Neither the children nor the annos array is read, since the production takes neither.
      PvaListTypeExpr result = new PvaListTypeExpr();
      return result;
    }
    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:vaListTypeExpr"; }
    @Override
    public RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() { return NBaseTypeExpr.nonterminalton; }
    /**
     * The text after the arrow is empty because the signature lists no children.
     */
    @Override
    public String getTypeUnparse() { return "top::BaseTypeExpr ::= "; }
    @Override
    public int getChildCount() { return 0; }
    @Override
    public int getAnnoCount() { return 0; }
    @Override
    public String[] getOccursInh() { return PvaListTypeExpr.occurs_inh; }
    @Override
    public String[] getChildTypes() { return PvaListTypeExpr.childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return PvaListTypeExpr.childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<PvaListTypeExpr> getProdleton() { return prodleton; }
  /**
   * Must run before any node of this production is decorated; collection attributes reuse an
   * existing aggregator object if one is already in the slot, and only their base value is set
   * here.
   */
  static void initProductionAttributeDefinitions() {
    // The host attribute yields a new, equivalent va_list node rather than this instance.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PvaListTypeExpr(false);
      }
    };
    // The null check keeps an aggregator that was installed earlier, so it is not replaced, and
    // setBase below then works on whichever object is in the slot.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The base is the list monoid's identity, an empty list, so this production adds no errors
        // of its own.
        return Util.<ConsCell>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    // Same create-if-absent then set-base pattern as for errors, here for global declarations.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.<ConsCell>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    // Same pattern for function declarations, again with an empty base.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.<ConsCell>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    // Same pattern for environment definitions, using the CAdefs aggregator from the env package.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.<ConsCell>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    // Same pattern for declarations.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAdecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.<ConsCell>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    // Same pattern for free variables, so a va_list type contributes none.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.<ConsCell>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    // Plain assignment, not a collection attribute: the type representation is a pointer to a
    // builtin void type, with nil qualifiers on both levels.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Each evaluation builds fresh nodes, so results are not shared across decorations.
        return new PpointerType(false, new PnilQualifier(false), new PbuiltinType(false, new PnilQualifier(false), new PvoidType(false)));
      }
    };
    // The pretty-print output is the fixed token `__builtin_va_list`, regardless of context.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Ptext(false, new StringCatter("__builtin_va_list"));
      }
    };
    // The type modifier is a fresh PbaseTypeExpr node built with a false uniqueness flag.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifier__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PbaseTypeExpr(false);
      }
    };
  }
  /**
   * Shared factory for building this production from an argument array.
   */
  public static final NodeFactory<NBaseTypeExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NBaseTypeExpr> {
    public Factory() { }
    @Override
    public final NBaseTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and both arrays are not read, since the production has no children or
      // annotations.
      return new PvaListTypeExpr();
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a zero-argument function type that yields a BaseTypeExpr.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {
      }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
    }
    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:vaListTypeExpr"; }
  }
  @Override
  public String getName() {
    // Returns the same qualified name as the Prodleton and the Factory's toString, so lookups by
    // name agree.
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:vaListTypeExpr";
  }
  @Override
  public final TypeRep getType() {
    // Each call returns a new BaseTypeRep for the BaseTypeExpr nonterminal, matching the type that
    // reify unifies against.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
  }
}
