/*
 * Represents a base-type-expression node with two children: a list of Message values at index 0
 * and a nested BaseTypeExpr at index 1. Each child is kept as a possibly unevaluated Object. Its
 * typed getter forces it and caches the result in place, while getChildLazy and evalUndecorate
 * pass it through unforced. The per-production tables are static and shared, and only the
 * BaseTypeExpr child gets an inherited-attribute row, sized to that nonterminal's
 * inherited-attribute count. The Factory and the Prodleton both build nodes through the
 * two-argument constructor, keeping the msg-then-ty order.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production warnTypeExpr (top::BaseTypeExpr ::= msg::[Message] ty::BaseTypeExpr).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PwarnTypeExpr extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr {
  /**
   * The child indices fix the order used by the arrays, the switches, the constructors and the
   * reified child ASTs.
   */
  public static final int i_msg = 0;
  public static final int i_ty = 1;
  /**
   * Entries follow i_msg and i_ty; the list child has no nonterminal name, so its entry is null.
   */
  public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"};

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_warnTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Two rows, one per child index, filled only by the static block below.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Must stay below the declaration of childInheritedAttributes, because static initializers run
    // in textual order. Only the ty row is allocated, while the msg row stays null because a list
    // child takes no inherited attributes.
    childInheritedAttributes[i_ty] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr.num_inh_attrs];
  }

  /**
   * One entry per child, in index order.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_msg;
  private Object child_ty;

  /**
   * The origin is dropped and only the flag reaches the superclass; neither child is checked, so a
   * bad value surfaces only when it is demanded.
   */
  public PwarnTypeExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_msg, final Object c_ty) {
    super(isUniqueInvocation);
    child_msg = c_msg;
    child_ty = c_ty;
  }
  public PwarnTypeExpr(final silver.core.NOriginInfo origin, final Object c_msg, final Object c_ty) {
    this(origin, false, c_msg, c_ty);
  }
  public PwarnTypeExpr(final boolean isUniqueInvocation, final Object c_msg, final Object c_ty) {
    this(null, isUniqueInvocation, c_msg, c_ty);
  }
  public PwarnTypeExpr(final Object c_msg, final Object c_ty) {
    this((silver.core.NOriginInfo) null, c_msg, c_ty);
  }

  /**
   * Demands msg, caches the result in the field and casts it to a list cell, throwing
   * ClassCastException if it is not one.
   */
  public final common.ConsCell getChild_msg() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_msg);
    child_msg = result;
    return result;
  }
  /**
   * Same demand-and-cache step for ty, cast to NBaseTypeExpr, so a second call returns the stored
   * node without evaluating it again.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr getChild_ty() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr) common.Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  /**
   * Strict access: index 0 or 1 forces the matching child, and any other index yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_msg: return getChild_msg();
      case i_ty: return getChild_ty();
      default: return null;
    }
  }
  /**
   * Returns the stored values as they are, whether forced or not.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_msg: return child_msg;
      case i_ty: return child_ty;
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
   * Both children are taken lazily in index order; swapping the arguments would put the nested
   * type into the message slot.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PwarnTypeExpr(context.childUndecoratedLazy(i_msg), context.childUndecoratedLazy(i_ty));
  }
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:warnTypeExpr erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:warnTypeExpr";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PwarnTypeExpr> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PwarnTypeExpr> {
    /**
     * The type, the child count (exactly two) and the annotations (none) are all checked before
     * either child is reified. The children are then reified msg first, so when both are malformed
     * only the msg failure is reported.
     */
    public PwarnTypeExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:warnTypeExpr AST.");
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:warnTypeExpr expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:warnTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_msg;
      try {
        c_msg = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // Tags the error with the child name msg, child count 2 and index 0.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:warnTypeExpr", "msg", 2, 0, e);
      }
      final Object c_ty;
      try {
        // The nested type child is reified against BaseTypeExpr with the same rules as the message
        // list.
        c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        // For a failing ty child the wrapper records the production name, "ty", count 2 and index
        // 1.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:warnTypeExpr", "ty", 2, 1, e);
      }
      return new PwarnTypeExpr(c_msg, c_ty);
    }
    /**
     * Positional: children[0] becomes msg and children[1] becomes ty; fewer than two entries
     * throws ArrayIndexOutOfBoundsException.
     */
    public PwarnTypeExpr constructDirect(final Object[] children, final Object[] annotations) {
      return new PwarnTypeExpr(children[0], children[1]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:warnTypeExpr";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::BaseTypeExpr ::= msg::[Message] ty::BaseTypeExpr ";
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
  public common.RTTIManager.Prodleton<PwarnTypeExpr> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and annotations are ignored, and the children are used in the same
      // positional order as constructDirect.
      return new PwarnTypeExpr(children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Curried form: a two-argument function type is applied to the list-of-Message parameter,
      // then to the BaseTypeExpr parameter, and finally to the BaseTypeExpr result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:warnTypeExpr";
    }
  }
}
