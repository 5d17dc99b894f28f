/*
 * Represents one step of a definitions list: a head definition and a tail list. Each of its five
 * contribution attributes (value, refId, deferred declaration, function-scope and global) is the
 * head's list followed by the tail's. Children are kept as possibly unevaluated objects, and the
 * typed getters force them on first access and cache the forced value. Equations live in static
 * tables shared by every node of this production and are filled by
 * initProductionAttributeDefinitions, which must run before any attribute is demanded. The nested
 * Prodleton rebuilds nodes from a reflective AST after checking type, child count and annotations,
 * and Factory builds them from a plain child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * Production consDefs (top::Defs ::= h::Def t::Defs): the contributions of h followed by those of t.
 */
public final class PconsDefs extends edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs {
  /**
   * Child slot indices. Every per-child array and switch in this class uses 0 for the head and 1
   * for the tail, so this order must match the constructor's argument order.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  /**
   * Type names of the children in slot order, handed to the reflection layer by
   * Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:env:Def", "edu:umn:cs:melt:ableC:abstractsyntax:env:Defs"};

  /**
   * Local-attribute count taken from Init; every local table below is sized by it, so an index
   * must stay below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_consDefs;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the attribute numbers assigned in Init and shared by all nodes of this production;
   * a slot stays null unless initProductionAttributeDefinitions stores an equation there.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child. The static block below sizes each row by that child's nonterminal
   * inherited-attribute count, and the rows hold the equations that supply inherited attributes to
   * the child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // The head row uses the Def count and the tail row the Defs count, because the two children
    // are different nonterminals with different inherited attributes.
    childInheritedAttributes[i_h] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs.num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the value passed to the constructor or, once a typed getter has run, the demanded
   * node; getChildLazy returns whichever is stored at the time.
   */
  private Object child_h;
  private Object child_t;

  /**
   * The origin argument is accepted but not stored; only the uniqueness flag reaches the
   * superclass, and the two children are kept unforced.
   */
  public PconsDefs(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super(isUniqueInvocation);
    child_h = c_h;
    child_t = c_t;
  }
  public PconsDefs(final silver.core.NOriginInfo origin, final Object c_h, final Object c_t) {
    this(origin, false, c_h, c_t);
  }
  public PconsDefs(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    this(null, isUniqueInvocation, c_h, c_t);
  }
  public PconsDefs(final Object c_h, final Object c_t) {
    this((silver.core.NOriginInfo) null, c_h, c_t);
  }

  /**
   * Passes the stored head through common.Util.demand, casts it to a definition node and writes it
   * back, so later calls and getChildLazy see the forced value without demanding it again. A
   * stored value of another type fails here with ClassCastException.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef getChild_h() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef result = (edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef) common.Util.demand(child_h);
    child_h = result;
    return result;
  }
  /**
   * Same force-and-cache step as getChild_h, for the tail list.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs getChild_t() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs result = (edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs) common.Util.demand(child_t);
    child_t = result;
    return result;
  }
  /**
   * Forces the child through its typed getter. An index other than 0 or 1 yields null instead of
   * throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_h: return getChild_h();
      case i_t: return getChild_t();
      default: return null;
    }
  }
  /**
   * Unlike getChild, this returns the stored object without demanding it, so it may still be
   * unevaluated unless a getter has already run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_h: return child_h;
      case i_t: return child_t;
      default: return null;
    }
  }
  /**
   * Returns null for every index.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Returns null for an attribute number that has no equation in this production; an index at or
   * beyond num_syn_attrs throws ArrayIndexOutOfBoundsException.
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
   * Rebuilds the production from the context's undecorated children, taken lazily so that neither
   * child is forced just to undecorate this node.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PconsDefs(context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
  }
  /**
   * Because this returns false, evalForward below is not expected to be reached; if it is, it
   * fails with an internal error.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:consDefs erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:consDefs";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Defs");
  }

  /**
   * Installs one equation per contribution attribute. The slots are null until this runs, so it
   * must run before any node of this production is asked for these attributes.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
        // The head's valueContribs is read eagerly from the decorated head and must be a cons
        // cell, or the cast fails; the tail's list is passed as a lazy reference. For example, a
        // head contributing [a, b] and a tail contributing [c] gives [a, b, c]. If the head
        // contributes an empty list, the result is just the tail's list.
        return common.AppendCell.append((common.ConsCell) context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs));
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIdContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
        // Same head-then-lazy-tail append as valueContribs, here for refIdContribs.
        return common.AppendCell.append((common.ConsCell) context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIdContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIdContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs));
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDeclContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
        // Same append, for deferredDeclContribs; the head's entries come before all of the tail's.
        return common.AppendCell.append((common.ConsCell) context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDeclContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDeclContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs));
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionScopeDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
        // Same append, for functionScopeDefs.
        return common.AppendCell.append((common.ConsCell) context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionScopeDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionScopeDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs));
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
        // Same append, for globalDefs.
        return common.AppendCell.append((common.ConsCell) context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs));
      }
    };
  }

  /**
   * Single shared instance returned by getProdleton, used to rebuild this production reflectively.
   */
  public static final common.RTTIManager.Prodleton<PconsDefs> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PconsDefs> {
    /**
     * Runs its checks in order: the result type must unify with Defs, there must be exactly two
     * child ASTs, and the annotation list must be empty. Each failure throws SilverError before
     * any child is reified.
     */
    public PconsDefs reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This is checked only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Defs");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:consDefs AST.");
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:consDefs expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:consDefs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_h;
      try {
        // Reifies the head against Def. A SilverException is rewrapped with the production name,
        // child name, child count and index 0, so the trace points to this child.
        c_h = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:consDefs", "h", 2, 0, e);
      }
      final Object c_t;
      try {
        // Reifies the tail against Defs and wraps failures the same way, with index 1.
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Defs"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:consDefs", "t", 2, 1, e);
      }
      return new PconsDefs(c_h, c_t);
    }
    /**
     * Takes children[0] as the head and children[1] as the tail without checking the array length
     * or element types, and ignores annotations.
     */
    public PconsDefs constructDirect(final Object[] children, final Object[] annotations) {
      return new PconsDefs(children[0], children[1]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:consDefs";
    }
    /**
     * Links this production to the shared descriptor of the Defs nonterminal.
     */
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Defs ::= h::Def t::Defs ";
    }
    public int getChildCount() {
      return 2;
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
  public common.RTTIManager.Prodleton<PconsDefs> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs> {
    /**
     * Ignores the origin context and the annotations; the node is built through the constructor
     * that has no origin.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PconsDefs(children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Curried type: a two-argument function applied first to Def, then to Defs, yielding Defs.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Defs")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Defs"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:consDefs";
    }
  }
}
