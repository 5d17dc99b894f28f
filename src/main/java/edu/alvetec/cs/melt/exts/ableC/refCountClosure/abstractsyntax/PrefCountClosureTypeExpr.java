/*
 * Defines the abstract-syntax node for a reference-counted closure type expression, written as
 * `refcount::closure<(params) -> res>` with leading qualifiers, plus its pretty-printing, error
 * collection and translation. It holds four children (qualifiers, parameters, result type name,
 * source location), which are stored lazily and forced on first access. The static tables shared
 * by every instance stay empty until `initProductionAttributeDefinitions` fills them with the
 * pretty-print rule, the inherited attributes passed to the children and four local attributes.
 * Decoration then reads those tables through the `get*` overrides. When the node is forwarded, it
 * becomes an error type expression if any errors were collected, and otherwise a host type
 * expression that injects a global struct declaration for the closure. The nested `Prodleton` and
 * `Factory` build instances from reflected ASTs or from plain argument arrays; both check or
 * assume the fixed child order q, params, res, loc.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnull;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Pterminate;
import silver.langutil.pp.Ptext;

public final class PrefCountClosureTypeExpr extends NBaseTypeExpr {
  /**
   * Positional child indices, in the same order as `childTypes`, the constructor arguments and
   * every `switch` on child index below; changing one means changing all of them together.
   */
  public static final int i_q = 0;
  public static final int i_params = 1;
  public static final int i_res = 2;
  public static final int i_loc = 3;
  /**
   * Fully qualified grammar type names of the four children, indexed by the `i_*` constants above.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName", "silver:core:Location"};
  /**
   * The local-attribute count comes from the package `Init` class, and all of the local tables
   * below are sized by it. The local keys used in `initProductionAttributeDefinitions` must
   * therefore fall below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr;
  public static final String[] occurs_local = new String[PrefCountClosureTypeExpr.num_local_attrs];
  /**
   * These tables are static, so every instance of this production shares one set of attribute
   * definitions. They hold nulls until `initProductionAttributeDefinitions` assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NBaseTypeExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[PrefCountClosureTypeExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PrefCountClosureTypeExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrefCountClosureTypeExpr.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBaseTypeExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PrefCountClosureTypeExpr.num_local_attrs];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PrefCountClosureTypeExpr.num_local_attrs];

  static {
    // Only children 0 to 2 get inherited-attribute slots; slot 3 for the location child stays
    // null, so `getChildInheritedAttributes(3)` returns null.
    PrefCountClosureTypeExpr.childInheritedAttributes[0] = new Lazy[NQualifiers.num_inh_attrs];
    PrefCountClosureTypeExpr.childInheritedAttributes[1] = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters.num_inh_attrs];
    PrefCountClosureTypeExpr.childInheritedAttributes[2] = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName.num_inh_attrs];
  }

  /**
   * The single runtime descriptor for this production, returned by `getProdleton`, used when
   * reifying ASTs and constructing reflectively.
   */
  public static final RTTIManager.Prodleton<PrefCountClosureTypeExpr> prodleton = new Prodleton();

  /**
   * Children are typed `Object` because each may be an unevaluated thunk until its getter demands
   * it.
   */
  private Object child_q;
  private Object child_params;
  private Object child_res;
  private Object child_loc;

  /**
   * `origin` is accepted for signature compatibility but is not stored. `isUniqueInvocation` is
   * handed to the base class.
   */
  public PrefCountClosureTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_q, final Object child_params, final Object child_res, final Object child_loc) {
    super(isUniqueInvocation);
    this.child_q = child_q;
    this.child_params = child_params;
    this.child_res = child_res;
    this.child_loc = child_loc;
  }

  /**
   * The shorter constructors default `origin` to null and `isUniqueInvocation` to false.
   */
  public PrefCountClosureTypeExpr(final NOriginInfo origin, final Object child_q, final Object child_params, final Object child_res, final Object child_loc) { this(origin, false, child_q, child_params, child_res, child_loc); }
  public PrefCountClosureTypeExpr(final boolean isUniqueInvocation, final Object child_q, final Object child_params, final Object child_res, final Object child_loc) { this(null, isUniqueInvocation, child_q, child_params, child_res, child_loc); }
  public PrefCountClosureTypeExpr(final Object child_q, final Object child_params, final Object child_res, final Object child_loc) { this(null, child_q, child_params, child_res, child_loc); }

  /**
   * Forces the stored child with `Util.demand`, casts it and writes the forced value back into the
   * field, so later calls skip the evaluation. The other three getters follow the same pattern.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers getChild_q() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers undec = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) Util.demand(this.child_q);
    this.child_q = undec;
    return undec;
  }

  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters getChild_params() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters undec = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters) Util.demand(this.child_params);
    this.child_params = undec;
    return undec;
  }

  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName getChild_res() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName undec = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName) Util.demand(this.child_res);
    this.child_res = undec;
    return undec;
  }

  public final silver.core.NLocation getChild_loc() {
    final silver.core.NLocation undec = (silver.core.NLocation) Util.demand(this.child_loc);
    this.child_loc = undec;
    return undec;
  }

  @Override
  public final Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_q();
      case 1: return this.getChild_params();
      case 2: return this.getChild_res();
      case 3: return this.getChild_loc();
      default: return null;
    }
  }

  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_q;
      case 1: return this.child_params;
      case 2: return this.child_res;
      case 3: return this.child_loc;
      default: return null;
    }
  }

  @Override
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
    
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 4; }

  @Override
  public final Lazy getSynthesized(final int index) {
    return PrefCountClosureTypeExpr.synthesizedAttributes[index];
  }

  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) { return PrefCountClosureTypeExpr.localInheritedAttributes[key]; }

  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) { return PrefCountClosureTypeExpr.childInheritedAttributes[key]; }

  @Override
  public final common.Node evalUndecorate(final DecoratedNode context) {
    return new edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.child_loc);
  }

  /**
   * Every instance forwards, so any attribute not defined here is answered by the tree built in
   * `evalForward`.
   */
  public final boolean hasForward() { return true; }

  @Override
  public final common.Node evalForward(final common.DecoratedNode context) {
    return !Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_19_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr)).booleanValue() ? (common.Node) new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorTypeExpr(false, context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_19_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr)) : (common.Node) ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr) context.localDecorated(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_22_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr).undecorate());
  }

  @Override
  public final Lazy[] getForwardInheritedAttributes() { return PrefCountClosureTypeExpr.forwardInheritedAttributes; }

  @Override
  public final boolean getLocalIsForward(final int key) { return PrefCountClosureTypeExpr.localIsForward[key]; }

  @Override
  public final Lazy getLocal(final int key) {
    return PrefCountClosureTypeExpr.localAttributes[key];
  }

  @Override
  public final Lazy getLocalDecSite(final int key) {
    return PrefCountClosureTypeExpr.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() { return PrefCountClosureTypeExpr.num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return PrefCountClosureTypeExpr.occurs_local[index]; }

  @Override
  public final String getName() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureTypeExpr"; }

  @Override
  public final common.TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"); }

  /**
   * Fills the shared static tables and must run before any instance is decorated; until then the
   * lookups above return null entries. Each `Lazy` is evaluated per decorated node with that node
   * as `context`.
   */
  static void initProductionAttributeDefinitions() {
    // The pretty-print is built in three parts: the qualifiers, `refcount::closure<(`, the
    // parameters, `) -> ` and the result type name, and a closing `>`. Each part is wrapped in a
    // thunk so child attributes are evaluated only when the document is rendered.
    PrefCountClosureTypeExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
      return (common.Node)(new Pcat(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // `terminate` puts the space after each qualifier document rather than between them.
              // With the qualifier `const`, this gives `const ` before the keyword, and with no
              // qualifiers it adds nothing.
              return Pterminate.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return Pspace.invoke(new common.OriginContext(context.getNode(), null));
                }
              }), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr.i_q, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers));
            }
          })}, null);
        }
      }), new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter("refcount::closure<(")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // An empty parameter document list prints as `void`, matching C syntax for no
              // parameters. Otherwise the documents are joined with `, `; with two parameters
              // whose documents read `int` and `char`, the output is `refcount::closure<(int,
              // char) -> ...>`.
              return (common.Node)(Pnull.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr.i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters)).booleanValue() ? (common.Node) new Ptext(false, new common.StringCatter("void")) : (common.Node) PppImplode.invoke(new common.OriginContext(context.getNode(), null), new Ptext(false, new common.StringCatter(", ")), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr.i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters)));
            }
          })}, null);
        }
      })), new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter(") -> ")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The result uses the type name's single `pp`, not a list, so no separator logic is
          // needed.
          return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr.i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);
        }
      })), new Ptext(false, new common.StringCatter(">")))))); }};

    // The control-statement context is passed unchanged from this node to the parameters child,
    // and the next rule does the same for the result child.
    PrefCountClosureTypeExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr); }};

    PrefCountClosureTypeExpr.childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr); }};

    // Parameter numbering for this closure's parameter list starts at position 0, independent of
    // where this type expression sits.
    PrefCountClosureTypeExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_position__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
      return Integer.valueOf((int) 0); }};

    // Parameters see exactly the environment this node inherits.
    PrefCountClosureTypeExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr); }};

    // The result type name sees the parameters' `defs` added to the inherited environment, so
    // names declared inside the parameter list are visible when the result type is resolved. The
    // parameters, by contrast, do not see anything from the result.
    PrefCountClosureTypeExpr.childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
      return PaddEnv.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr.i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr)); }};
    // The struct name is derived only from the parameter type representations and the result type
    // representation. Two closure types with the same parameter and result types therefore map to
    // the same name, whatever their qualifiers or location.
    PrefCountClosureTypeExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_16_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr] = new Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
      return PrefCountClosureStructName.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr.i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr.i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)); }};
    // Prefixes the struct name with a fixed namespace string; this reads `structName` through the
    // context, so it depends on the rule above being defined.
    PrefCountClosureTypeExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_17_2_structRefId__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr] = new Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter(new common.StringCatter("edu:umn:cs:melt:exts:ableC:refCountClosure:"), (common.StringCatter) context.localAsIs(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_16_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr)); }};
    // Errors are the include check's result appended to the parameter errors appended to the
    // result errors. The include-check errors therefore come first in the list, and an empty list
    // from all three means no errors, which selects the normal forward in `evalForward`.
    PrefCountClosureTypeExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_19_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr] = new Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
      return ((common.NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The include check receives the raw location child and the environment inherited by
          // this node, not the environment extended with parameter definitions.
          return PcheckRefCountInclude.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr.i_loc), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr));}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ((common.NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr.i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr.i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);}})}, null); }};
    // The normal forward wraps two things. The first is a one-element declaration list holding the
    // closure struct declaration built from the undecorated params and result. The second is a
    // host extension type expression that keeps the original qualifiers and carries the closure
    // type made from the parameter and result type representations.
    PrefCountClosureTypeExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_22_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr] = new Lazy() { public final Object eval(final DecoratedNode context) { final common.OriginContext originCtx = context.originCtx;
      return (common.Node)(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinjectGlobalDeclsTypeExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(false, new edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureStructDecl(false, Thunk.transformUndecorate(context.childDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr.i_params)), Thunk.transformUndecorate(context.childDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr.i_res))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr.i_q)), new edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureType(false, context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr.i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), context.childDecoratedSynthesizedLazy(edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr.i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName))))); }};
  }

  /**
   * Rebuilds this production from a reflected AST, validating the shape before any child is
   * reified.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PrefCountClosureTypeExpr> {
    @Override
    public final edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This assertion only runs when JVM assertions are enabled; the explicit checks below run
      // every time.
      assert annotationNames.length == annotationASTs.length;

      final common.TypeRep prodType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");

      // The requested result type must unify with `BaseTypeExpr`; otherwise reification fails
      // before looking at the children.
      if (!common.TypeRep.unify(resultType, prodType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + prodType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureTypeExpr AST.");

      // Exactly four child ASTs are required, in the order q, params, res, loc.
      if (childASTs.length != 4)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureTypeExpr expected 4 child(ren), but got " + childASTs.length + ".");

      // The production declares no annotations, so any supplied annotation name causes an error.
      final String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object child_q = null;
      // Each child is reified against its declared type. A failure is rethrown wrapped with the
      // production name, the child's name, the child count and the child's index, so the trace
      // shows which of the four failed.
      try {
        child_q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[0]);
      } catch (final common.exceptions.SilverException t) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureTypeExpr", "q", 4, 0, t);
      }

      Object child_params = null;
      try {
        child_params = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"), childASTs[1]);
      } catch (final common.exceptions.SilverException t) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureTypeExpr", "params", 4, 1, t);
      }

      Object child_res = null;
      try {
        child_res = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), childASTs[2]);
      } catch (final common.exceptions.SilverException t) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureTypeExpr", "res", 4, 2, t);
      }

      Object child_loc = null;
      try {
        child_loc = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[3]);
      } catch (final common.exceptions.SilverException t) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureTypeExpr", "loc", 4, 3, t);
      }

      return new edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr(child_q, child_params, child_res, child_loc);
    }

    @Override
    public final PrefCountClosureTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      int offset = 0;
      final Object q = children[offset++];
      final Object params = children[offset++];
      final Object res = children[offset++];
      final Object loc = children[offset++];

      offset = 0;

      return new edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr(q, params, res, loc);
    }

    @Override
    public final String getName() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureTypeExpr"; }

    @Override
    public final common.RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() { return NBaseTypeExpr.nonterminalton; }

    /**
     * Human-readable signature matching the child order and types above.
     */
    @Override
    public final String getTypeUnparse() { return "top::BaseTypeExpr ::= q::Qualifiers params::Parameters res::TypeName loc::Location "; }

    /**
     * Agrees with `getNumberOfChildren` and with the length check in `reify`.
     */
    @Override
    public final int getChildCount() { return 4; }

    @Override
    public final int getAnnoCount() { return 0; }

    /**
     * Returns a static `occurs_inh` array that is not declared in this class itself.
     */
    @Override
    public final String[] getOccursInh() { return PrefCountClosureTypeExpr.occurs_inh; }

    @Override
    public final String[] getChildTypes() { return PrefCountClosureTypeExpr.childTypes; }

    @Override
    public final Lazy[][] getChildInheritedAttributes() { return PrefCountClosureTypeExpr.childInheritedAttributes; }
  }

  /**
   * Every instance returns the same shared descriptor.
   */
  @Override
  public final RTTIManager.Prodleton<PrefCountClosureTypeExpr> getProdleton() { return prodleton; }

  /**
   * Shared factory for building this production from an argument array when it is used as a
   * function value.
   */
  public static final NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> {
    /**
     * Builds the node from the first four elements of `children` in q, params, res, loc order,
     * without using the origin context or annotations; the elements may be thunks, since the
     * constructor stores them lazily.
     */
    public final NBaseTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr(children[0], children[1], children[2], children[3]);
    }

    public final common.AppTypeRep getType() {
      // Describes the curried function type taking `Qualifiers`, `Parameters`, `TypeName` and
      // `Location` in that order and producing a `BaseTypeExpr`. The outermost `AppTypeRep`
      // supplies the result, and each inner one adds one argument to a four-argument function type
      // with no named parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
    }

    public final String toString() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureTypeExpr"; }

  }
}
