/*
 * Represents the C builtin expression `__builtin_va_arg_pack()` as a tree node with no children
 * and one location annotation. initProductionAttributeDefinitions fills static attribute tables
 * that every instance shares; until it has run, getSynthesized returns null for every index. In
 * those tables, host rebuilds the node with the decorated term's location, and the collection
 * attributes errors, globalDecls, functionDecls, defs and freeVariables start from an empty list.
 * pp prints the builtin's text, typerep is void and isLValue is false. Prodleton rebuilds the node
 * from a reflected AST after checking its type, child count and annotation names, while Factory
 * builds it straight from an annotation array.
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
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Ptext;

@SuppressWarnings("unused")
public final class PvaArgPackExpr extends NExpr {
  /**
   * Empty because the production takes no children, matching getChildCount and getNumberOfChildren
   * returning 0.
   */
  public static final String[] childTypes = new String[]{};
  /**
   * Count of local attributes taken from Init; it sizes every per-local array below, so the valid
   * keys for getLocal and related lookups run from 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_vaArgPackExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the Init attribute constants; slots that initProductionAttributeDefinitions never
   * sets stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Zero-length, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Every constructor ends in the three-argument form, which passes only the flag and the location
   * to NExpr; the origin argument goes no further.
   */
  public PvaArgPackExpr(final NOriginInfo origin, final Object anno_silver_core_location) {
    this(origin, false, anno_silver_core_location);
  }
  /**
   * Form used by reify, constructDirect and Factory: no origin and the flag left false.
   */
  public PvaArgPackExpr(final Object anno_silver_core_location) {
    this(null, anno_silver_core_location);
  }
  public PvaArgPackExpr(final NOriginInfo origin, final boolean dummyArgToForceCallToAuxILheld, final Object anno_silver_core_location) {
    super(dummyArgToForceCallToAuxILheld, anno_silver_core_location);
  }
  public PvaArgPackExpr(final boolean dummyArgToForceCallToAuxILheld, final Object anno_silver_core_location) {
    this(null, dummyArgToForceCallToAuxILheld, anno_silver_core_location);
  }
  @Override
  public final Object getChild(final int index) {
    // With no children, every index falls to the default case and yields null rather than
    // throwing.
    switch (index) {
      default:
        return null;
    }
  }
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  /**
   * As with getChild, there is no child decoration site, so every index returns null.
   */
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }
  @Override
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * The node holds no children, so the undecorated term is the node itself.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public final boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward, which is false here; it always throws, naming the
   * production via getName.
   */
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
  }
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  /**
   * key must lie within 0 to num_local_attrs - 1 or the array access throws.
   */
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public final String getName() {
    // Fully qualified production name, also used in the evalForward and reify error messages.
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgPackExpr";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
 static void initProductionAttributeDefinitions() {
    // host builds a fresh node whose location is read lazily: the Thunk asks
    // PgetTermThatWasDecorated for the term behind this context and takes that term's location
    // annotation, so the copy reports the original's source position.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PvaArgPackExpr(
          new Thunk<Object>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((Alocation)(Object)PgetTermThatWasDecorated.invoke(
                new OriginContext(context.getNode(), null),
                (Object)context
              )).getAnno_silver_core_location();
            }
          })
        );
      }
    };
    // The CAerrors collection is created only if the slot is still empty, so a collection already
    // installed there is reused; setBase then gives the empty list (the list monoid's mempty) as
    // the starting value that contributions combine with.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    // Same pattern for globalDecls: reuse or create the collection, then set its base to the empty
    // list.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    // Same pattern for functionDecls, with an empty list as base.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    // Same pattern for defs, using CAdefs from the env package, with an empty list as base.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    // Same pattern for freeVariables: with no children, the base is the empty list.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    // pp is fixed text, since the expression has no parts to print.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)(
          new Ptext(
            false,
            new StringCatter("__builtin_va_arg_pack()")
          )
        );
      }
    };
    // typerep is the builtin void type with an empty qualifier list.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)(
          new PbuiltinType(
            false,
            new PnilQualifier(false),
            new PvoidType(false)
          )
        );
      }
    };
    // isLValue is always false, so this expression cannot be the target of an assignment.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return false;
      }
    };
  }
  /**
   * Shared instance that getProdleton returns for reflection-based construction.
   */
  public static final RTTIManager.Prodleton<PvaArgPackExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PvaArgPackExpr> {
    @Override
    public final PvaArgPackExpr reify(
        final NAST origAST,
        final ConsCell rules,
        final TypeRep resultType,
        final NAST[] childASTs,
        final String[] annotationNames,
        final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; the index lookup below depends on the two arrays
      // lining up.
      assert annotationNames.length == annotationASTs.length;
      // Position of the location annotation, 0 because it is the only annotation.
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // The requested result type must unify with Expr; for example, asking for Expr passes, while
      // asking for an unrelated type throws before any AST is read.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgPackExpr AST.");
      }
      // Any child AST is an error, since the production takes none.
      if (childASTs.length != 0) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgPackExpr expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals demands exactly one name, silver:core:location, so both an empty list and an
      // extra annotation are rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgPackExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object a_silver_core_location = null;
      // A failure while reifying the location is rethrown with the production and annotation names
      // attached, so the trace shows where it came from.
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgPackExpr", "silver:core:location", e);
      }
      return new PvaArgPackExpr(a_silver_core_location);
    }
    @Override
    public final PvaArgPackExpr constructDirect(
        final Object[] children,
        final Object[] annos) {
      // children is ignored; annos[0] holds the location, the only annotation, which matches
      // getAnnoCount returning 1.
      int counter = 0;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PvaArgPackExpr(a_silver_core_location);
    }
    @Override
    public final String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgPackExpr";
    }
    @Override
    public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      return "top::Expr ::= ";
    }
    @Override
    public final int getChildCount() {
      return 0;
    }
    @Override
    public final int getAnnoCount() {
      return 1;
    }
    @Override
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public final RTTIManager.Prodleton<PvaArgPackExpr> getProdleton() {
    return prodleton;
  }
  /**
   * Factory used where the production is called as a function value.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * originCtx and children are ignored; annotations[0] must be the location.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PvaArgPackExpr(annotations[0]);
    }
    /**
     * Describes a function with zero positional arguments and one named annotation, location of
     * type Location, that returns an Expr.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(0, new String[]{"location"}),
          new BaseTypeRep("silver:core:Location")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:vaArgPackExpr";
    }
  }
}
