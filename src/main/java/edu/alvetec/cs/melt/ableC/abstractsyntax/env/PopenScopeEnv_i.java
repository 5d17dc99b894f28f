/*
 * Defines an Env node that wraps one decorated Env and derives its five attributes (values, tags,
 * refIds, misc, deferredDecls) the same way. Each attribute is the result of PemptyScope.invoke
 * appended in front of the child's same attribute, which is passed lazily. The child is stored as
 * given and cached as a DecoratedNode the first time getChild_e forces it. Nodes come from the
 * constructors, from the Factory, or from Prodleton.reify after its checks. The equations sit in
 * static tables shared by every instance and must be installed by
 * initProductionAttributeDefinitions before any node is decorated.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * Production openScopeEnv_i (top::Env ::= e::Decorated Env): the scopes of e under a new empty innermost one.
 */
public final class PopenScopeEnv_i extends edu.alvetec.cs.melt.ableC.abstractsyntax.env.NEnv {
  /**
   * Index of the wrapped Env, used by each append equation and by evalUndecorate.
   */
  public static final int i_e = 0;
  public static final String[] childTypes = {null};

  /**
   * Sizes the local-attribute tables; if zero, any key given to the local accessors throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_openScopeEnv_i;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child; this class fills none of them, so getChildInheritedAttributes(0) returns
   * null unless another class assigns it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the constructor argument until getChild_e overwrites it with the demanded DecoratedNode.
   */
  private Object child_e;

  /**
   * Main constructor; the other three delegate here, defaulting isUniqueInvocation to false and
   * origin to null.
   */
  public PopenScopeEnv_i(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
    super(isUniqueInvocation);
    child_e = c_e;
  }
  public PopenScopeEnv_i(final silver.core.NOriginInfo origin, final Object c_e) {
    this(origin, false, c_e);
  }
  public PopenScopeEnv_i(final boolean isUniqueInvocation, final Object c_e) {
    this(null, isUniqueInvocation, c_e);
  }
  public PopenScopeEnv_i(final Object c_e) {
    this((silver.core.NOriginInfo) null, c_e);
  }

  /**
   * Forces and caches the child; the demanded value must already be a DecoratedNode, or the cast
   * throws ClassCastException.
   */
  public final common.DecoratedNode getChild_e() {
    final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case i_e: return getChild_e();
      default: return null;
    }
  }
  /**
   * Returns the stored object without forcing it, so the result depends on whether getChild_e has
   * already run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_e: return child_e;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 1;
  }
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
   * Uses this node's own stored child through getChildLazy rather than the context, so the rebuilt
   * node receives the same object, a DecoratedNode if getChild_e has already run.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PopenScopeEnv_i(getChildLazy(i_e));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false; it always throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:openScopeEnv_i erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:openScopeEnv_i";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env");
  }

  /**
   * Each of the five equations builds the result as append(emptyScope, child attribute). The
   * PemptyScope result comes first and the child's list follows unchanged, so the child's entries
   * keep their order after the new front element. The method must run once before decoration, or
   * getSynthesized returns null for these slots.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_values__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
        // The child's values attribute is passed lazily through childAsIsSynthesizedLazy, and the
        // order of the append arguments decides which scope is at the front.
        return common.AppendCell.append(PemptyScope.invoke(originCtx), context.childAsIsSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_values__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env));
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_tags__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
        // Same construction for tags: new empty scope first, then the child's tags.
        return common.AppendCell.append(PemptyScope.invoke(originCtx), context.childAsIsSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_tags__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env));
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIds__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
        // Same construction for refIds, with source and target attribute indices kept identical.
        return common.AppendCell.append(PemptyScope.invoke(originCtx), context.childAsIsSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIds__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env));
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_misc__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
        // Same construction for misc.
        return common.AppendCell.append(PemptyScope.invoke(originCtx), context.childAsIsSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_misc__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env));
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
        // Same construction for deferredDecls; any further Env attribute needs an equation of this
        // shape, or its slot stays null.
        return common.AppendCell.append(PemptyScope.invoke(originCtx), context.childAsIsSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env));
      }
    };
  }

  public static final common.RTTIManager.Prodleton<PopenScopeEnv_i> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PopenScopeEnv_i> {
    /**
     * Runs the type, child-count and annotation checks in that order, and the first mismatch
     * throws SilverError before the child is converted.
     */
    public PopenScopeEnv_i reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:openScopeEnv_i AST.");
      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:openScopeEnv_i expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:openScopeEnv_i expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_e;
      try {
        // Converts the child with a Decorated Env type, which getChild_e's cast later relies on.
        c_e = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env")), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // Rewraps the failure with the production and child name so the error points at this child
        // of the AST.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:openScopeEnv_i", "e", 1, 0, e);
      }
      return new PopenScopeEnv_i(c_e);
    }
    public PopenScopeEnv_i constructDirect(final Object[] children, final Object[] annotations) {
      // Takes children[0] unchecked; an empty array throws ArrayIndexOutOfBoundsException.
      return new PopenScopeEnv_i(children[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:openScopeEnv_i";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NEnv> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.env.NEnv.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Env ::= e::Decorated Env ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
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
  public common.RTTIManager.Prodleton<PopenScopeEnv_i> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NEnv> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NEnv> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.env.NEnv invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds directly from the first array element without reading originCtx or annotations.
      return new PopenScopeEnv_i(children[0]);
    }
    public final common.TypeRep getType() {
      // Type of a one-argument function from Decorated Env to Env, the same signature as
      // globalEnv_i.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:openScopeEnv_i";
    }
  }
}
