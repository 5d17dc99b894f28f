/*
 * Defines a BaseTypeExpr node with two children, a Decls and a BaseTypeExpr, and no annotations.
 * Each child is stored as an Object until its getter demands it, casts it and writes the result
 * back, so getChild returns demanded nodes while getChildLazy returns the stored values. The
 * nested Prodleton reifies the node from an AST after checking the type, exactly two children and
 * an empty annotation list, reifying decls before lifted. constructDirect and the Factory build it
 * from positional arrays without checks. The attribute tables are static and shared by every
 * instance, with one inherited-slot row per child.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production injectGlobalDeclsTypeExpr (top::BaseTypeExpr ::= decls::Decls lifted::BaseTypeExpr).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PinjectGlobalDeclsTypeExpr extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr {
  /**
   * Child positions: decls is 0 and lifted is 1. They match childTypes, the static block rows and
   * the order of childASTs and children.
   */
  public static final int i_decls = 0;
  public static final int i_lifted = 1;
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Decls", "edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"};

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_injectGlobalDeclsTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * num_syn_attrs and num_inh_attrs resolve to NBaseTypeExpr's inherited statics; all slots start
   * as null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Two rows, left null until the static block fills them.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    childInheritedAttributes[i_decls] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls.num_inh_attrs];
    // NBaseTypeExpr.num_inh_attrs is the same field the unqualified num_inh_attrs above resolves
    // to, because this class extends NBaseTypeExpr directly.
    childInheritedAttributes[i_lifted] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr.num_inh_attrs];
  }

  /**
   * One entry per child, in decls, lifted order.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field holds the constructor's value until its getter replaces it with the demanded and
   * cast node.
   */
  private Object child_decls;
  private Object child_lifted;

  /**
   * Only isUniqueInvocation reaches the superclass; origin is neither stored nor passed on, and no
   * location is taken. The shorter constructors default origin to null and isUniqueInvocation to
   * false.
   */
  public PinjectGlobalDeclsTypeExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_decls, final Object c_lifted) {
    super(isUniqueInvocation);
    child_decls = c_decls;
    child_lifted = c_lifted;
  }
  public PinjectGlobalDeclsTypeExpr(final silver.core.NOriginInfo origin, final Object c_decls, final Object c_lifted) {
    this(origin, false, c_decls, c_lifted);
  }
  public PinjectGlobalDeclsTypeExpr(final boolean isUniqueInvocation, final Object c_decls, final Object c_lifted) {
    this(null, isUniqueInvocation, c_decls, c_lifted);
  }
  public PinjectGlobalDeclsTypeExpr(final Object c_decls, final Object c_lifted) {
    this((silver.core.NOriginInfo) null, c_decls, c_lifted);
  }

  /**
   * After the first call, the field holds the cast NDecls, so getChildLazy(i_decls) returns that
   * node too.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls getChild_decls() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls) common.Util.demand(child_decls);
    child_decls = result;
    return result;
  }
  /**
   * A lifted value that is not an NBaseTypeExpr fails the cast with ClassCastException when this
   * getter runs, not at construction.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr getChild_lifted() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr) common.Util.demand(child_lifted);
    child_lifted = result;
    return result;
  }
  /**
   * Any index other than 0 or 1 yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_decls: return getChild_decls();
      case i_lifted: return getChild_lifted();
      default: return null;
    }
  }
  /**
   * Returns the stored fields without demanding them, so these may differ from getChild until the
   * getters have run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_decls: return child_decls;
      case i_lifted: return child_lifted;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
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
   * There is no annotation to carry, so only the two undecorated children from the context are
   * passed. The two-argument constructor gives null origin and isUniqueInvocation false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PinjectGlobalDeclsTypeExpr(context.childUndecoratedLazy(i_decls), context.childUndecoratedLazy(i_lifted));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward, which is false here; every call throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsTypeExpr erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsTypeExpr";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PinjectGlobalDeclsTypeExpr> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PinjectGlobalDeclsTypeExpr> {
    /**
     * Checks run as follows: result type, child count, annotation names, then reify decls and
     * lifted, and the first failure stops the rest. Since the expected annotation list is empty,
     * an AST carrying any annotation, such as a location, is rejected before any child is reified.
     */
    public PinjectGlobalDeclsTypeExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsTypeExpr AST.");
      // The count check comes before childASTs[0] and childASTs[1] are read. Example: three
      // children fail with expected 2 child(ren), but got 3.
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsTypeExpr expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_decls;
      try {
        c_decls = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsTypeExpr", "decls", 2, 0, e);
      }
      final Object c_lifted;
      try {
        // The second child is reified against BaseTypeExpr. A failure is wrapped with the child
        // name lifted, the child count 2 and index 1.
        c_lifted = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsTypeExpr", "lifted", 2, 1, e);
      }
      return new PinjectGlobalDeclsTypeExpr(c_decls, c_lifted);
    }
    /**
     * Positional and unchecked: children needs at least two entries, and annotations is ignored.
     */
    public PinjectGlobalDeclsTypeExpr constructDirect(final Object[] children, final Object[] annotations) {
      return new PinjectGlobalDeclsTypeExpr(children[0], children[1]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsTypeExpr";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::BaseTypeExpr ::= decls::Decls lifted::BaseTypeExpr ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      // Zero, matching the empty expectedAnnotationNames.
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
  public common.RTTIManager.Prodleton<PinjectGlobalDeclsTypeExpr> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Same positional mapping as constructDirect; originCtx and annotations are ignored.
      return new PinjectGlobalDeclsTypeExpr(children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // FunctionTypeRep(2, {}) has no named annotations and is applied to Decls and then
      // BaseTypeExpr, with the outermost BaseTypeExpr as the result. That gives two positional
      // arguments and no Location layer.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsTypeExpr";
    }
  }
}
