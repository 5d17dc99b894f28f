/*
 * Defines the tree node for a closure free expression, shown by its pretty-printer as
 * `fn.free(deallocate)`, where `fn` is a closure and `deallocate` is the function that releases
 * it. The two children are stored unevaluated and forced, then cached, by their getters. Attribute
 * rules live in static tables shared by every instance, and they stay null until
 * initProductionAttributeDefinitions fills them. Semantics come from forwarding: evalForward wraps
 * the `fwrd` local, which declares the closure's struct globally and calls `deallocate` on the
 * closure's `env` field, in an error check fed by `localErrors`. Prodleton rebuilds a node from a
 * reflected AST, and Factory builds one from argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.Lazy;
import common.Node;
import common.Thunk;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

/**
 * The node has two Expr children, `fn` and `deallocate`, plus one location annotation passed to
 * the superclass.
 */
public final class PfreeExpr extends NExpr  {
  /**
   * Child indices used by getChild, getChildLazy, childInheritedAttributes and the children's
   * decorated lookups: 0 is the closure and 1 is the deallocator.
   */
  public static final int i_fn = 0;
  public static final int i_deallocate = 1;
  /**
   * Holds one type name per child, in index order; both children are host expressions.
   */
  public static final String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", };
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr;
  /**
   * The array is sized by the local attribute count, but nothing in this class writes names into
   * it, so getNameOfLocalAttr returns whatever other code stores there.
   */
  public static final String[] occurs_local = new String[PfreeExpr.num_local_attrs];
  /**
   * The table is shared by every PfreeExpr and indexed by the host Expr synthesized attribute
   * numbers. Only the pretty-print slot is set here, so getSynthesized returns null for every
   * other index, and those attributes come through forwarding.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * The outer dimension has one entry per child, and each entry is indexed by inherited attribute
   * number; the inner arrays are allocated in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[PfreeExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PfreeExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PfreeExpr.num_local_attrs][];
  /**
   * No entries are assigned here, so the forward receives no inherited attribute overrides from
   * this node.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * Nothing sets an entry to true, so getLocalIsForward reports false for every local.
   */
  public static final boolean[] localIsForward = new boolean[PfreeExpr.num_local_attrs];
  /**
   * Holds one entry per child, in child order.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1,};
  public static final int[] localInhContextTypeVars = new int[PfreeExpr.num_local_attrs];
  /**
   * Holds either the unevaluated child as passed to a constructor or, once a getter has run, the
   * forced NExpr.
   */
  private Object child_fn;
  private Object child_deallocate;
  public static final common.RTTIManager.Prodleton<PfreeExpr> prodleton;
  public static final common.NodeFactory<NExpr> factory;

  static {
    // The inner arrays must exist before initProductionAttributeDefinitions stores the env and
    // controlStmtContext rules into them, or those stores would fail with a NullPointerException.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * Every shorter constructor ends here; the overloads supply a null origin and a uniqueness flag
   * of false when those are omitted.
   */
  public PfreeExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child_fn, final Object child_deallocate, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_fn = child_fn;
    this.child_deallocate = child_deallocate;
  }

  public PfreeExpr(final silver.core.NOriginInfo origin, final Object child_fn, final Object child_deallocate, final Object a_silver_core_location) {
    this(origin, false, child_fn, child_deallocate, a_silver_core_location);
  }

  public PfreeExpr(final boolean isUniqueInvocation, final Object child_fn, final Object child_deallocate, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, child_fn, child_deallocate, a_silver_core_location);
  }

  public PfreeExpr(final Object child_fn, final Object child_deallocate, final Object a_silver_core_location) {
    this(null, child_fn, child_deallocate, a_silver_core_location);
  }

  /**
   * Forces the closure child and writes the result back into the field, so the next call hands
   * demand the NExpr itself instead of the original thunk.
   */
  public final NExpr getChild_fn() {
    final NExpr result = (NExpr) common.Util.demand(child_fn);
    child_fn = result;
    return result;
  }

  /**
   * Works like getChild_fn, but for the deallocator child at index 1.
   */
  public final NExpr getChild_deallocate() {
    final NExpr result = (NExpr) common.Util.demand(child_deallocate);
    child_deallocate = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // An index other than 0 or 1 yields null rather than an exception.
    switch(index) {
    case 0: return getChild_fn();
    case 1: return getChild_deallocate();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the field unforced, so the result is a thunk or an NExpr depending on whether the
    // matching getter has already run.
    switch(index) {
    case 0: return child_fn;
    case 1: return child_deallocate;
    default: return null;
    }
  }

  /**
   * Neither child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * The lookup has no range check of its own; an index past NExpr.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return PfreeExpr.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PfreeExpr.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PfreeExpr.childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the context's undecorated children and keeps this node's own
   * location annotation.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
  return new PfreeExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return true; }

  // Forwards to the deallocator call, guarded by the local error check
  public Node evalForward(final common.DecoratedNode context) {
    // The error list is passed as is, without decoration, while the forward tree is decorated as a
    // local and then undecorated, so PmkErrorCheck receives a plain tree it can decorate in its
    // own context.
    return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck.invoke(new common.OriginContext(context.<Node>getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_27_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr), Thunk.transformUndecorate(context.<Node>localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_35_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr)));
  }

  public Lazy[] getForwardInheritedAttributes() { return PfreeExpr.forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) { return PfreeExpr.localIsForward[key]; }

  public Lazy getLocal(final int key) { return PfreeExpr.localAttributes[key]; }

  public Lazy getLocalDecSite(final int key) { return PfreeExpr.localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeExpr";
  }

  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }

  static void initProductionAttributeDefinitions() {
    // Concatenates the closure's document, the text ".free(", the deallocator's document and ")".
    // For a closure `c` and deallocator `myFree`, the output is `c.free(myFree)`. Each child's
    // document sits in a thunk, so it is computed only when the concatenation is rendered.
    PfreeExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.langutil.pp.Pcat(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.<Node>getNode(), null), new Object[]{context.<Node>childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
          }}), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(".free(")), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.<Node>getNode(), null), new Object[]{context.<Node>childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
          }})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
      }
    };
    // The closure child gets this node's environment unchanged.
    PfreeExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The deallocator child also gets the environment unchanged, so both children resolve names in
    // the same scope.
    PfreeExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Control-statement context passes to the closure child unchanged.
    PfreeExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The deallocator child gets the same unchanged control-statement context.
    PfreeExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The type a deallocator must have: void(void*)
    PfreeExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_20_2_deallocateExpectedType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Builds a new type each time it is evaluated: an unqualified void result, and a parameter
        // list of one element, an unqualified pointer to unqualified void.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionType(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinType(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvoidType(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PprotoFunctionType(false, new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerType(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinType(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvoidType(false))), common.ConsCell.nil), (Boolean) (Boolean.valueOf(false))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false));
      }
    };
    // No errors if the deallocator type fits; otherwise a type error followed by the children's errors
    PfreeExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_27_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The expected type is compared with the deallocator's typerep through compatibleTypes,
        // with the flags true and false. On a mismatch, the error takes the deallocator child's
        // location, and its message inserts showType of the actual type between "(got " and ")".
        // The closure's errors come before the deallocator's. When the types match, the list is
        // empty, even if the children report errors.
        return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcompatibleTypes.invoke(new common.OriginContext(context.<Node>getNode(), null), Thunk.transformUndecorate(context.<Node>localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_20_2_deallocateExpectedType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr)), context.<Node>childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), Boolean.valueOf (true), Boolean.valueOf (false)).booleanValue() ? common.ConsCell.nil : (common.ConsCell) ((common.NodeFactory)common.Util.uncheckedCast(((silver.core.Isilver_core_Semigroup_a0_a1)(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()))).getMember_append())).invoke(new common.OriginContext(context.<Node>getNode(), null), new Object[]{new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.<Node>getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Reads the location annotation of the undecorated deallocator term so that the error
            // points at that argument.
            return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.<Node>getNode(), null), context.<Node>childDecoratedLazy(1)))).getAnno_silver_core_location();
          }}), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new common.StringCatter(new common.StringCatter("Deallocator must have type void(void*) (got "), new common.StringCatter(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType.invoke(new common.OriginContext(context.<Node>getNode(), null), context.<Node>childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), new common.StringCatter(")")));
          }})), common.ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Appends the two children's error lists in child order, closure first.
            return ((common.NodeFactory)common.Util.uncheckedCast(((silver.core.Isilver_core_Semigroup_a0_a1)(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()))).getMember_append())).invoke(new common.OriginContext(context.<Node>getNode(), null), new Object[]{context.<Node>childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.<Node>childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
          }})}, null);
      }
    };
    // The parameter types are read from the closure child's typerep through PclosureParamTypes.
    PfreeExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_32_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PclosureParamTypes.invoke(new common.OriginContext(context.<Node>getNode(), null), context.<Node>childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
      }
    };
    // The result type is also read from the closure child's typerep, through PclosureResultType.
    PfreeExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_33_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PclosureResultType.invoke(new common.OriginContext(context.<Node>getNode(), null), context.<Node>childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
      }
    };
    // The struct name is computed from paramTypes and resultType, so it depends only on the
    // closure child's type.
    PfreeExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_34_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PclosureStructName.invoke(new common.OriginContext(context.<Node>getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_32_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr), Thunk.transformUndecorate(context.<Node>localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_33_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr)));
      }
    };
    // Declares the closure struct globally and calls the deallocator on the closure's env field
    PfreeExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_35_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The injected global declaration list holds one closure struct declaration, built from
        // paramTypes through argTypesToParameters, with a type name whose base is a direct type of
        // resultType. The expression that follows calls the deallocator with a single argument:
        // the `env` member of the closure cast to `struct <structName>`. The Ploc nodes attach
        // fixed positions naming Free.sv to the built syntax, and the whole expression takes
        // Init.global_builtin as its location.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinjectGlobalDeclsExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(false, new edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PclosureStructDecl(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PargTypesToParameters.invoke(new common.OriginContext(context.<Node>getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_32_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr));
          }}), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectTypeExpr.invoke(new common.OriginContext(context.<Node>getNode(), null), Thunk.transformUndecorate(context.<Node>localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_33_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr)));
          }}), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(false))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PcallExpr(false, Thunk.transformUndecorate(context.<Node>childDecoratedLazy(1)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparenExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexplicitCastExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtagReferenceTypeExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructSEU(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false, context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_34_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr), new silver.core.Ploc(false, new common.StringCatter("Free.sv"), Integer.valueOf(42), Integer.valueOf(46), Integer.valueOf(42), Integer.valueOf(63), Integer.valueOf(1674), Integer.valueOf(1691)))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(false)), Thunk.transformUndecorate(context.<Node>childDecoratedLazy(0)), new silver.core.Ploc(false, new common.StringCatter("Free.sv"), Integer.valueOf(42), Integer.valueOf(38), Integer.valueOf(42), Integer.valueOf(73), Integer.valueOf(1666), Integer.valueOf(1701))), new silver.core.Ploc(false, new common.StringCatter("Free.sv"), Integer.valueOf(42), Integer.valueOf(37), Integer.valueOf(42), Integer.valueOf(74), Integer.valueOf(1665), Integer.valueOf(1702))), (Boolean) (Boolean.valueOf(false)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false, new common.StringCatter("env"), new silver.core.Ploc(false, new common.StringCatter("Free.sv"), Integer.valueOf(42), Integer.valueOf(75), Integer.valueOf(42), Integer.valueOf(78), Integer.valueOf(1703), Integer.valueOf(1706))), new silver.core.Ploc(false, new common.StringCatter("Free.sv"), Integer.valueOf(42), Integer.valueOf(37), Integer.valueOf(42), Integer.valueOf(78), Integer.valueOf(1665), Integer.valueOf(1706))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr(false)), new silver.core.Ploc(false, new common.StringCatter("Free.sv"), Integer.valueOf(42), Integer.valueOf(19), Integer.valueOf(42), Integer.valueOf(79), Integer.valueOf(1647), Integer.valueOf(1707))), Init.global_builtin);
      }
    };
  }

  /**
   * Rebuilds a PfreeExpr from a reflected AST after checking its result type, its child count and
   * its annotation names.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PfreeExpr> {
    public PfreeExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This holds only when Java assertions are enabled; otherwise a length mismatch surfaces
      // later, when annotationASTs is indexed.
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_core_location = 0;
      final common.BaseTypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Fails unless the requested result type unifies with Expr.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + (resultType).toString() + ", but found " + (givenType).toString() + " production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeExpr AST.");
      }
      // Requires exactly two children.
      if(childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeExpr expected " + 2 + " child(ren), but got " + (childASTs.length) + ".");
      }
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares both count and order, so the annotations must be exactly the
      // location annotation and nothing else.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeExpr expected " + (common.Util.namesToString(expectedAnnotationNames, "no")) + " annotation(s), but got " + (common.Util.namesToString(annotationNames, "none")) + ".");
      }
      Object child_fn = null, child_deallocate = null, a_silver_core_location = null;
      // A failure while reifying a child is rethrown with the production name, the child name, the
      // child count and the child index, so the trace shows which child failed.
      try { child_fn = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeExpr", "fn", 2, 0, e); }
      try { child_deallocate = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]); a_silver_core_location = null; } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeExpr", "deallocate", 2, 1, e); }
      // A failure in the location annotation is rethrown with the production and annotation names.
      try { a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeExpr", "silver:core:location", e); }
      return new PfreeExpr(child_fn, child_deallocate, a_silver_core_location);
    }

    /**
     * Reads the children in index order, then resets the counter because annotations are numbered
     * from zero in their own array. Entries past the second child or the first annotation are
     * ignored.
     */
    public PfreeExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child_fn = children[counter];
      counter++;
      final Object child_deallocate = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PfreeExpr(child_fn, child_deallocate, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeExpr";
    }

    /**
     * Ties this production to the host Expr nonterminal.
     */
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * Gives the production's signature as text: an Expr built from two Expr children.
     */
    public String getTypeUnparse() {
      return "top::Expr ::= fn::Expr deallocate::Expr ";
    }

    public int getChildCount() {
      return 2;
    }

    /**
     * Counts only the location annotation.
     */
    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return PfreeExpr.occurs_inh;
    }

    public String[] getChildTypes() {
      return PfreeExpr.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PfreeExpr.childInheritedAttributes;
    }
  }

  /**
   * Every instance returns the same shared Prodleton.
   */
  public final common.RTTIManager.Prodleton<PfreeExpr> getProdleton() { return PfreeExpr.prodleton; }

  /**
   * Builds a node from positional arrays: children 0 and 1 are the closure and the deallocator,
   * and annotation 0 is the location. The origin context is not used.
   */
  public static final class Factory extends common.NodeFactory<NExpr> {
    public final NExpr invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
      return new PfreeExpr(children[0], children[1], annotations[0]);
    }

    public final common.AppTypeRep getType() {
      // Describes a function that takes two Expr arguments and a Location through the named
      // `location` annotation and returns an Expr, built by applying the function type to each
      // argument type in turn.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    public final java.lang.String toString() {
      return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeExpr";
    }
  }
}
