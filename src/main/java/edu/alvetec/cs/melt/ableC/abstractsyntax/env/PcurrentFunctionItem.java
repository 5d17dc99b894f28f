/*
 * Builds a miscellaneous-item node that pairs an already decorated name with an already decorated
 * function declaration. Both children are held as decorated nodes, so this production gives them
 * no inherited-attribute equations, and its child type names are null. The typed getters demand
 * and cache each child. The nested Prodleton rebuilds the node from an AST whose two children are
 * reified as decorated Name and FunctionDecl values, and Factory builds it from a child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * Production currentFunctionItem (top::MiscItem ::= name::Decorated Name fn::Decorated FunctionDecl).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PcurrentFunctionItem extends edu.alvetec.cs.melt.ableC.abstractsyntax.env.NMiscItem {
  public static final int i_name = 0;
  public static final int i_fn = 1;
  /**
   * Both entries are null. As getTypeUnparse shows, these children are typed as decorated nodes
   * rather than by a plain nonterminal name.
   */
  public static final String[] childTypes = {null, null};

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_currentFunctionItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Two rows that no static block fills, so getChildInheritedAttributes returns null for either
   * child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the decorated child, or an object that yields one when demanded; the matching getter
   * replaces it with the demanded node.
   */
  private Object child_name;
  private Object child_fn;

  public PcurrentFunctionItem(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_name, final Object c_fn) {
    super(isUniqueInvocation);
    child_name = c_name;
    child_fn = c_fn;
  }
  public PcurrentFunctionItem(final silver.core.NOriginInfo origin, final Object c_name, final Object c_fn) {
    this(origin, false, c_name, c_fn);
  }
  public PcurrentFunctionItem(final boolean isUniqueInvocation, final Object c_name, final Object c_fn) {
    this(null, isUniqueInvocation, c_name, c_fn);
  }
  public PcurrentFunctionItem(final Object c_name, final Object c_fn) {
    this((silver.core.NOriginInfo) null, c_name, c_fn);
  }

  /**
   * Casts to DecoratedNode rather than to a nonterminal class, because the child arrives already
   * decorated; the result is cached like any other child.
   */
  public final common.DecoratedNode getChild_name() {
    final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_name);
    child_name = result;
    return result;
  }
  public final common.DecoratedNode getChild_fn() {
    final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_fn);
    child_fn = result;
    return result;
  }
  /**
   * Index 0 gives the name, 1 the function declaration, and any other index gives null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_name: return getChild_name();
      case i_fn: return getChild_fn();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_name: return child_name;
      case i_fn: return child_fn;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * No equation is ever installed for this production, so every in-range index yields null here.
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
   * Reuses the stored children as they are instead of undecorating them from the context, so the
   * rebuilt node holds the same decorated name and function declaration.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PcurrentFunctionItem(getChildLazy(i_name), getChildLazy(i_fn));
  }
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:currentFunctionItem erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:currentFunctionItem";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:MiscItem");
  }

  /**
   * Nothing is installed, so all static tables keep their default nulls.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PcurrentFunctionItem> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PcurrentFunctionItem> {
    /**
     * Applies the same type, child-count and annotation checks as other productions. Each child is
     * reified against a DecoratedTypeRep wrapper, so the child ASTs must describe a decorated Name
     * and a decorated FunctionDecl.
     */
    public PcurrentFunctionItem reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:MiscItem");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:currentFunctionItem AST.");
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:currentFunctionItem expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:currentFunctionItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_name;
      try {
        // Failures are rewrapped with the child name "name" and index 0 so the trace identifies
        // the failing child.
        c_name = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:currentFunctionItem", "name", 2, 0, e);
      }
      final Object c_fn;
      try {
        // Same wrapping for the function declaration, with index 1.
        c_fn = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl")), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:currentFunctionItem", "fn", 2, 1, e);
      }
      return new PcurrentFunctionItem(c_name, c_fn);
    }
    /**
     * Takes children[0] as the name and children[1] as the function declaration with no length or
     * type check, and ignores annotations.
     */
    public PcurrentFunctionItem constructDirect(final Object[] children, final Object[] annotations) {
      return new PcurrentFunctionItem(children[0], children[1]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:currentFunctionItem";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NMiscItem> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.env.NMiscItem.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::MiscItem ::= name::Decorated Name fn::Decorated FunctionDecl ";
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
  public common.RTTIManager.Prodleton<PcurrentFunctionItem> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NMiscItem> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NMiscItem> {
    /**
     * Ignores the origin context and annotations; the children are stored exactly as given.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.env.NMiscItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PcurrentFunctionItem(children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Curried type: a two-argument function from a decorated Name and a decorated FunctionDecl
      // to MiscItem.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"))), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:MiscItem"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:currentFunctionItem";
    }
  }
}
