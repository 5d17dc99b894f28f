/*
 * Represents a node that takes one child expression `e` and forwards to whatever expression the
 * child's type chooses, adding type-driven error checks. Equations are stored in static tables
 * shared by every instance. `initProductionAttributeDefinitions` fills these tables, so it must
 * have run before they are looked up. The forward tree is built from the locals: `type` is derived
 * from the child, `localErrors` and `fwrd` both read `type`, and `evalForward` combines
 * `localErrors` with `fwrd` through `mkErrorCheck`. `Prodleton` builds nodes from reflected ASTs,
 * and `Factory` builds them from plain child and annotation arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PstrExpr extends NExpr  {
  /**
   * Index of the only child; it matches `case 0` in `getChild`, `getChildLazy` and
   * `evalUndecorate`.
   */
  public static final int i_e = 0;
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

  /**
   * Sizes every per-local table below; the `type`, `localErrors` and `fwrd` keys from `Init` index
   * into these arrays.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by attribute numbers from the host `Init`; in the shown code only the `pp` slot is
   * assigned.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, so it has a single row; the static block allocates it with room for every
   * inherited attribute.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  }

  /**
   * Holds either an unevaluated value or the demanded `NExpr`; `getChild_e` overwrites it with the
   * demanded result, so later reads skip evaluation.
   */
  private Object child_e;

  /**
   * The other three constructors all delegate here, supplying null for `origin` and false for
   * `isUniqueInvocation` when those are omitted.
   */
  public PstrExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_e = c_e;
  }
  public PstrExpr(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }
  public PstrExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }
  public PstrExpr(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }

  public final NExpr getChild_e() {
    // `Util.demand` forces the stored value; casting to `NExpr` fails at this point if the child
    // was built from something that is not an expression.
    final NExpr result = (NExpr)Util.demand(child_e);
    child_e = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_e();
    }
    // Any index other than 0 yields null rather than throwing.
    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_e;
    }
    return null;
  }

  public Lazy getChildDecSite(final int index) {
    switch (index) {
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() { return 1; }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the child's undecorated value and the same location annotation;
    // origin and the unique-invocation flag are not carried over.
    return new PstrExpr(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  public Node evalForward(final DecoratedNode context) {
    // The forward is `mkErrorCheck(localErrors, fwrd)`. The errors are passed lazily and `fwrd` is
    // wrapped by `transformUndecorate`, so neither is computed until the forward tree actually
    // needs it.
    return PmkErrorCheck.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_400_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_401_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr)));
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }


  @Override
  public String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strExpr"; }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  static void initProductionAttributeDefinitions() {
    // The pretty-print is `str(` followed by the child's `pp`, then `)`; for a child printing as
    // `x` the document renders `str(x)`. The child's `pp` sits in a thunk and is only computed
    // when rendered.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("str(")), new common.Thunk((common.Thunk.Evaluable<Object>)() -> new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null))), new Ptext(false, new StringCatter(")")));
      }
    };
    // The child receives this node's `env` unchanged.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // `controlStmtContext` is likewise copied straight through to the child.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Takes the child's `typerep`, decorates it with this node as context and no inherited
    // attributes, and reads its `defaultFunctionArrayLvalueConversion`. Both `localErrors` and
    // `fwrd` consult the resulting type.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_399_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Decorable)context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
      }
    };
    // Appends, through the list `Semigroup` instance, the child's own errors to the result of the
    // type's `strErrors` function. That function is given two arguments: the location annotation
    // of the term the child decoration wraps, and the `env` the child inherits. Both arguments are
    // thunks, so `strErrors` evaluates them only if it uses them.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_400_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk((common.Thunk.Evaluable<Object>)() -> ((NodeFactory)context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_399_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk((common.Thunk.Evaluable<Object>)() -> ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location()), new common.Thunk((common.Thunk.Evaluable<Object>)() -> context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))}, null))}, null);
      }
    };
    // The type's `strProd` function receives the undecorated child and returns the expression this
    // node forwards to. The result therefore depends on the child's converted type, not on this
    // production.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_401_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_399_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).invoke(new OriginContext(context.getNode(), null), new Object[]{common.Thunk.transformUndecorate(context.childDecoratedLazy(0))}, null);
      }
    };
  }

  /**
   * Runtime type information for this production: it reconstructs nodes from reflected ASTs and
   * reports the production's name, signature and child types.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PstrExpr> {
    @Override
    public PstrExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      Object c_e;
      Object a_silver_core_location;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Rejects the request unless the expected result type unifies with `Expr`.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strExpr AST.");
      }
      // Exactly one child AST is required; zero or two children both raise `SilverError`.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strExpr expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // `Arrays.equals` compares element by element in order, so the names must be exactly
      // `silver:core:location` and nothing else.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strExpr", "e", 1, 0, e);
      }
      try {
        // The reified location is stored without further checking and passed straight to the
        // constructor.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strExpr", "silver:core:location", e);
      }
      return new PstrExpr(c_e, a_silver_core_location);
    }

    @Override
    public PstrExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e = children[counter];
      counter++;
      // The counter restarts because children and annotations are separate arrays, each starting
      // at index 0.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PstrExpr(c_e, a_silver_core_location);
    }

    public String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strExpr"; }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return nonterminalton; }

    public String getTypeUnparse() {
      final StringBuilder stringBuilder = new StringBuilder();
      // Produces `top::Expr ::= e::Expr `, including the trailing space left by the last append.
      stringBuilder.append("top::Expr ::= ");
      stringBuilder.append("e::Expr ");
      return stringBuilder.toString();
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      // `occurs_inh` is inherited from `NExpr` and is not defined here.
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public static final RTTIManager.Prodleton<PstrExpr> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PstrExpr> getProdleton() { return prodleton; }

  /**
   * Factory for callers that hold plain arrays: it takes `children[0]` as `e` and `annotations[0]`
   * as the location, and ignores `originCtx`.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PstrExpr(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a curried function type: `FunctionTypeRep(1, {"location"})` means one positional
      // parameter and one named parameter. It is applied in turn to `Expr` (the child), `Location`
      // (the `location` annotation) and `Expr` (the result).
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    @Override
    public final String toString() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strExpr"; }
  }

  /**
   * Shared instance that other code can use to build this node without calling a constructor
   * directly.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

}
