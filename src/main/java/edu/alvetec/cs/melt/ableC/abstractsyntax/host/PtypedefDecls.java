/*
 * Builds and evaluates a typedef declaration node with three children: attributes, a base type
 * expression and a list of declarators. Children are stored as they are passed in, possibly
 * unevaluated. The typed getters force a child on first access and write the forced value back
 * into the field. A static method fills tables of attribute equations that every node of this
 * production shares. In those tables, five collection attributes take as their base the appended
 * values of the type and declarator children, pp renders the declaration as text, and inherited
 * equations pass the environment, base type and a constant typedef flag down to the children. The
 * nested Prodleton and Factory create nodes from a reflected AST, which is checked, or from a raw
 * child array, which is not.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.Lazy;

/**
 * Node for the production top::Decl ::= attrs::Attributes ty::BaseTypeExpr dcls::Declarators. It
 * does not forward, so every attribute value it supplies must come from the static tables below.
 */
public final class PtypedefDecls extends NDecl  {
  /**
   * Child positions. They select the slot in getChild and getChildLazy and the row in
   * childInheritedAttributes, so they must match the constructor argument order 0, 1, 2.
   */
  public static final int i_attrs = 0;
  public static final int i_ty = 1;
  public static final int i_dcls = 2;
  /**
   * Qualified nonterminal names of the three children in index order, returned by
   * Prodleton.getChildTypes.
   */
  public static final String [] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes","edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr","edu:umn:cs:melt:ableC:abstractsyntax:host:Declarators"};
  /**
   * Count of local attributes. It sizes every per-local table below, so all of them accept the
   * same range of keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_typedefDecls;
  public static final String [] occurs_local = new String [num_local_attrs];
  /**
   * Equation tables are static, so one Lazy per attribute slot serves every typedefDecls node; the
   * context passed at evaluation time tells them apart. Slots that
   * initProductionAttributeDefinitions does not fill stay null.
   */
  public static final common.Lazy [] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child, indexed by i_attrs, i_ty and i_dcls. The static block below sizes each row
   * to the inherited-attribute count of that child's nonterminal.
   */
  public static final common.Lazy [][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy [] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy [] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy [][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized to the inherited-attribute count of Decl and handed out by
   * getForwardInheritedAttributes.
   */
  public static final common.Lazy [] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean [] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The rows must exist before initProductionAttributeDefinitions writes into them. A static
    // initializer runs when the class is initialized, which happens before any static method of
    // the class runs, so the order is guaranteed.
    childInheritedAttributes[i_attrs] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes.num_inh_attrs];
    childInheritedAttributes[i_ty] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr.num_inh_attrs];
    childInheritedAttributes[i_dcls] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDeclarators.num_inh_attrs];
  }

  /**
   * Each field first holds whatever the constructor received. The matching typed getter replaces
   * it with the forced node, so later reads see the evaluated child.
   */
  private Object child_attrs;
  private Object child_ty;
  private Object child_dcls;

  /**
   * Only stores the children and does not force them, so building a node triggers no evaluation.
   * isUniqueInvocation goes to NDecl.
   */
  public PtypedefDecls(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attrs, final Object c_ty, final Object c_dcls) {
    super(isUniqueInvocation);

    this.child_attrs = c_attrs;
    this.child_ty = c_ty;
    this.child_dcls = c_dcls;

  }

  /**
   * The shorter overloads default isUniqueInvocation to false and origin to null. They all end at
   * the primary constructor with the same child order.
   */
  public PtypedefDecls(final silver.core.NOriginInfo origin, final Object c_attrs, final Object c_ty, final Object c_dcls) {
    this(origin, false, c_attrs, c_ty, c_dcls);
  }

  public PtypedefDecls(final boolean isUniqueInvocation, final Object c_attrs, final Object c_ty, final Object c_dcls) {
    this(null, isUniqueInvocation, c_attrs, c_ty, c_dcls);
  }
  public PtypedefDecls(final Object c_attrs, final Object c_ty, final Object c_dcls) {
    this(null, c_attrs, c_ty, c_dcls);
  }

  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes getChild_attrs() {
    // Forces the stored child, casts it to the expected nonterminal and caches the result. A child
    // of the wrong type fails here with a ClassCastException rather than at construction.
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes) common.Util.demand(child_attrs);
    child_attrs = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr getChild_ty() {
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr) common.Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDeclarators getChild_dcls() {
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDeclarators result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDeclarators) common.Util.demand(child_dcls);
    child_dcls = result;
    return result;
  }

  /**
   * Forces and caches the child at the given index through the typed getters. Any index outside 0
   * to 2 returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild_attrs();
      case 1:
        return getChild_ty();
      case 2:
        return getChild_dcls();
      default:
        return null;
    }
  }

  /**
   * Returns the stored child without forcing it. If a typed getter has already run, that is the
   * forced node rather than the original thunk.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_attrs;
      case 1:
        return this.child_ty;
      case 2:
        return this.child_dcls;
      default:
        return null;
    }
  }

  /**
   * No child of this production has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Direct lookup in the shared table. A bad index throws ArrayIndexOutOfBoundsException, and an
   * unfilled slot returns null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds a plain node from the undecorated children of the decorated context. Because it uses
   * the three-argument constructor, origin becomes null and isUniqueInvocation becomes false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PtypedefDecls(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
  }

  /**
   * Returning false tells callers that this production has no forward. Its attributes must come
   * from its own equations, and evalForward must not be called.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward. It always throws, so no forward tree is ever
   * produced.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:typedefDecls" + " erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:typedefDecls";
  }

  /**
   * Every node of this production has type Decl, the same type that Prodleton.reify unifies
   * against.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
  }


  /**
   * Registers this production's equations in the shared tables and must run before any node is
   * evaluated. For each collection attribute the slot is created only when it is empty, so an
   * object already there is kept, and setBase then installs this production's base value.
   */
  static void initProductionAttributeDefinitions() {
    // The errors of a Decl are the List append, from the Semigroup instance over Alt List, of ty's
    // errors followed by dcls's errors. attrs adds nothing. For example, ty errors [e1] and dcls
    // errors [e2, e3] give [e1, e2, e3]. Both arguments are passed as lazy child accessors rather
    // than computed values.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
      new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return ((common.NodeFactory)(common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[]{(java.lang.Object) context.childDecoratedSynthesizedLazy(PtypedefDecls.i_ty, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), (java.lang.Object) context.childDecoratedSynthesizedLazy(PtypedefDecls.i_dcls, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators)}, null);
    }}
    );
    // Same shape as errors: the globalDecls of ty are appended ahead of those of dcls, and attrs
    // takes no part.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
      new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return ((common.NodeFactory)(common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[]{(java.lang.Object) context.childDecoratedSynthesizedLazy(PtypedefDecls.i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), (java.lang.Object) context.childDecoratedSynthesizedLazy(PtypedefDecls.i_dcls, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators)}, null);
    }}
    );
    // functionDecls follows the same pattern, with the list from ty first and the list from dcls
    // after it.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
      new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return ((common.NodeFactory)(common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[]{(java.lang.Object) context.childDecoratedSynthesizedLazy(PtypedefDecls.i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), (java.lang.Object) context.childDecoratedSynthesizedLazy(PtypedefDecls.i_dcls, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators)}, null);
    }}
    );
    // The defs of the Decl are ty's defs followed by dcls's defs. Separately, ty's defs are also
    // added to the environment given to dcls, in the equation for dcls env below.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
      new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return ((common.NodeFactory)(common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[]{(java.lang.Object) context.childDecoratedSynthesizedLazy(PtypedefDecls.i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), (java.lang.Object) context.childDecoratedSynthesizedLazy(PtypedefDecls.i_dcls, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators)}, null);
    }}
    );
    // freeVariables of the Decl are those of ty then those of dcls, joined by the same List
    // append.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
      new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return ((common.NodeFactory)(common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[]{(java.lang.Object) context.childDecoratedSynthesizedLazy(PtypedefDecls.i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), (java.lang.Object) context.childDecoratedSynthesizedLazy(PtypedefDecls.i_dcls, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators)}, null);
    }}
    );
    // Joins these pieces in order: the text "typedef ", the output of ppAttributes on the
    // undecorated attrs child, ty's pp, a space, the pps of the declarators joined with ", ", and
    // a semicolon. Each piece except the fixed text and ty's pp is wrapped in a Thunk, so it is
    // built only when the concatenation demands it.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] =
      new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("typedef ")), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PppAttributes.invoke(new common.OriginContext(context.getNode(), null), common.Thunk.transformUndecorate(context.childDecoratedLazy(PtypedefDecls.i_attrs))); }}), new common.ConsCell(context.childDecoratedSynthesizedLazy(PtypedefDecls.i_ty, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null)); }}), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.pp.PppImplode.invoke(new common.OriginContext(context.getNode(), null), new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")), context.childDecoratedSynthesizedLazy(PtypedefDecls.i_dcls, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators)); }}), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.pp.Psemi.invoke(new common.OriginContext(context.getNode(), null)); }}), common.ConsCell.nil)))))));
     }};
    // ty's givenRefId is attrs's synthesized maybeRefId, so evaluating it requires the attrs child
    // to be decorated.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(PtypedefDecls.i_attrs).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes);
      }};
    // attrs receives the Decl's environment unchanged.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
      }};
    // ty also receives the Decl's environment unchanged, so it does not see its own defs.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
      }};
    // dcls receives ty's environment extended by addEnv with ty's defs. The base environment is
    // read as the inherited env of the ty child, which by the equation above equals the Decl's own
    // env, and it is wrapped in a Thunk so it is fetched only when addEnv needs it.
    childInheritedAttributes[2][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(new common.OriginContext(context.getNode(), null), (java.lang.Object)(context.childDecoratedSynthesizedLazy(PtypedefDecls.i_ty, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr)), (java.lang.Object)(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return context.childDecorated(PtypedefDecls.i_ty).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr); }})));
      }};
    // The declarators' baseType is the typerep synthesized by ty, so every declarator starts from
    // the same base type.
    childInheritedAttributes[2][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(PtypedefDecls.i_ty).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
      }};
    // typeModifierIn for the declarators comes straight from ty's synthesized typeModifier.
    childInheritedAttributes[2][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifierIn__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(PtypedefDecls.i_ty).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifier__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
      }};
    // Constant true for every node of this production; no child value affects it.
    childInheritedAttributes[2][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTypedef__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }};
    // The declarators get an empty storage-class list, built as nilStorageClass with
    // isUniqueInvocation false.
    childInheritedAttributes[2][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenStorageClasses__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass(false);
      }};
    // The declarators get the attrs child as a plain tree, obtained by undecorating the decorated
    // child, not the decorated node itself.
    childInheritedAttributes[2][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenAttributes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarators] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes)(context.childDecorated(PtypedefDecls.i_attrs).undecorate());
      }};
  }

  /**
   * Runtime type record for this production. reify rebuilds a node from a reflected AST with
   * checks, and constructDirect builds one from an already evaluated child array without them.
   */
  public final static class Prodleton extends common.RTTIManager.Prodleton<PtypedefDecls> {

    public Prodleton() { }
    public final PtypedefDecls reify(silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType,
      final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Annotation names and ASTs are parallel arrays. This assert runs only when assertions are
      // enabled.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
      // Fails when the requested result type does not unify with Decl, for example a request for
      // some other nonterminal made from a typedefDecls AST.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:typedefDecls" + " AST.");
      // The AST must carry exactly three children, one for each of attrs, ty and dcls.
      if (childASTs.length != 3) throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:typedefDecls" + " expected " + 3 + " child(ren), but got " + childASTs.length + ".");

      // The production declares no annotations, so only an empty annotationNames array passes
      // Arrays.equals. Even one name triggers the error.
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:typedefDecls" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_attrs = null;
      // Each child is reified against its declared nonterminal type. A failure is rethrown as
      // ChildReifyTraceException carrying the production name, the child name, the arity 3 and the
      // position, here 0, so a nested error shows its path.
      try {
        c_attrs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:typedefDecls", "attrs", 3, 0, e);
      }

      Object c_ty = null;
      try {
        c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:typedefDecls", "ty", 3, 1, e);
      }

      Object c_dcls = null;
      try {
        c_dcls = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarators"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:typedefDecls", "dcls", 3, 2, e);
      }

      // The node is built through the three-argument constructor, so the result has a null origin
      // and isUniqueInvocation false.
      return new PtypedefDecls(c_attrs, c_ty, c_dcls);
    }

    /**
     * Reads the children positionally with no length or type check. An array shorter than three
     * throws ArrayIndexOutOfBoundsException, and a wrongly typed child fails only later, when a
     * typed getter casts it.
     */
    public PtypedefDecls constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      final Object c_attrs = children[counter];
      counter++;

      final Object c_ty = children[counter];
      counter++;

      final Object c_dcls = children[counter];
      counter++;

      counter = 0;

      return new PtypedefDecls(c_attrs, c_ty, c_dcls);

    }  

    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:typedefDecls"; }
    public common.RTTIManager.Nonterminalton<NDecl> getNonterminalton() { return NDecl.nonterminalton; }

    /**
     * Human-readable signature naming the children in the same order as i_attrs, i_ty and i_dcls.
     */
    public String getTypeUnparse() { return "top::Decl ::= attrs::Attributes ty::BaseTypeExpr dcls::Declarators ";}

    /**
     * Must agree with getNumberOfChildren and with the arity check in reify.
     */
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    @Override
    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public common.RTTIManager.Prodleton<PtypedefDecls> getProdleton() {
    return prodleton;
  }

  /**
   * Single shared instances handed out by getProdleton, and a factory for callers that build nodes
   * through NodeFactory.
   */
  public static final common.RTTIManager.Prodleton<PtypedefDecls> prodleton = new Prodleton();
  public static final common.NodeFactory<NDecl> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NDecl> {
    public Factory() {}
    /**
     * Reads only children 0 to 2 in order, so a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final NDecl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtypedefDecls(children[0], children[1], children[2]);
    }
    public final common.AppTypeRep getType() {
      // Curried type Attributes -> BaseTypeExpr -> Declarators -> Decl. A FunctionTypeRep of arity
      // 3 with no named arguments is applied to each child type in turn and then to the result
      // type Decl.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String [] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarators")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
    }
    public final String toString() {return "edu:umn:cs:melt:ableC:abstractsyntax:host:typedefDecls";}  }

}
