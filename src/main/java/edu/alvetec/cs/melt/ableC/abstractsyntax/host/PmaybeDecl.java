/*
 * Defines the maybeDecl production, a Decl node with two children: include, a function from
 * Decorated Env to Boolean, and decl, a Decl. Both children are kept as Object fields that may not
 * yet be evaluated, and the typed getters demand them on first access and write the result back.
 * The attribute tables are static arrays shared by all instances. Only the decl child gets an
 * inherited-attribute row, because include is a function rather than a tree. Nodes come from the
 * constructors, from Prodleton.reify, which checks an AST and reifies each child against its
 * declared type, or from Factory.invoke with positional arguments. evalUndecorate rebuilds a node
 * from the context's undecorated children.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production maybeDecl (top::Decl ::= include::(Boolean ::= Decorated Env) decl::Decl).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PmaybeDecl extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl {
  /**
   * Child positions; reify, constructDirect, Factory.invoke and the switch statements all rely on
   * include being at 0 and decl at 1.
   */
  public static final int i_include = 0;
  public static final int i_decl = 1;
  /**
   * Indexed by child position: null for the function-typed include child and the Decl type name
   * for decl.
   */
  public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"};

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeDecl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Two rows, one per child; the static block fills only the decl row, so the include row stays
   * null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // One Lazy per inherited attribute of Decl, sized from NDecl.num_inh_attrs.
    childInheritedAttributes[i_decl] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.num_inh_attrs];
  }

  /**
   * One entry per child, in the order include then decl.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * May hold a value that has not been demanded yet; getChild_include replaces it with the
   * demanded result.
   */
  private Object child_include;
  private Object child_decl;

  /**
   * Stores both children as given, without evaluating them; the other constructors chain here with
   * origin null and isUniqueInvocation false by default.
   */
  public PmaybeDecl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_include, final Object c_decl) {
    super(isUniqueInvocation);
    child_include = c_include;
    child_decl = c_decl;
  }
  public PmaybeDecl(final silver.core.NOriginInfo origin, final Object c_include, final Object c_decl) {
    this(origin, false, c_include, c_decl);
  }
  public PmaybeDecl(final boolean isUniqueInvocation, final Object c_include, final Object c_decl) {
    this(null, isUniqueInvocation, c_include, c_decl);
  }
  public PmaybeDecl(final Object c_include, final Object c_decl) {
    this((silver.core.NOriginInfo) null, c_include, c_decl);
  }

  /**
   * Demands the stored include value, casts it to NodeFactory and writes it back, so
   * getChildLazy(i_include) then returns the NodeFactory instead of the original value; a value of
   * any other type throws ClassCastException.
   */
  public final common.NodeFactory getChild_include() {
    final common.NodeFactory result = (common.NodeFactory) common.Util.demand(child_include);
    child_include = result;
    return result;
  }
  /**
   * The same demand-and-cache step for decl, with a cast to NDecl.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl getChild_decl() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl) common.Util.demand(child_decl);
    child_decl = result;
    return result;
  }
  /**
   * Forces the child through its getter; indices other than 0 and 1 yield null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_include: return getChild_include();
      case i_decl: return getChild_decl();
      default: return null;
    }
  }
  /**
   * Returns the field without demanding it, so the caller sees the original value until a getter
   * has cached its result.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_include: return child_include;
      case i_decl: return child_decl;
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
  /**
   * getChildInheritedAttributes(i_include) returns null, because only the decl row is filled, and
   * any key above 1 throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Takes both children from the context as undecorated lazy values, in the 0 then 1 order that
   * matches i_include and i_decl.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PmaybeDecl(context.childUndecoratedLazy(i_include), context.childUndecoratedLazy(i_decl));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward is false, so this is reached only by a direct call, which throws
   * SilverInternalError.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:maybeDecl erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:maybeDecl";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PmaybeDecl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PmaybeDecl> {
    /**
     * Throws SilverError unless resultType unifies with Decl, exactly two child ASTs are given and
     * there are no annotation names. It then reifies the children in index order, so if both are
     * bad, the include failure is the one reported.
     */
    public PmaybeDecl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:maybeDecl AST.");
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:maybeDecl expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:maybeDecl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_include;
      try {
        // The expected type is a one-argument function from Decorated Env to Boolean, the same
        // shape as include in getTypeUnparse.
        c_include = common.Reflection.reify(rules, new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new common.BaseTypeRep("Boolean")), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // Wraps the failure with the production name, the child name, the child count 2 and index
        // 0, so the error points at include; the decl step below uses index 1.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:maybeDecl", "include", 2, 0, e);
      }
      final Object c_decl;
      try {
        c_decl = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:maybeDecl", "decl", 2, 1, e);
      }
      // Passes the reified values to the constructor without demanding them.
      return new PmaybeDecl(c_include, c_decl);
    }
    /**
     * children[0] is include and children[1] is decl; a shorter array throws
     * ArrayIndexOutOfBoundsException, and annotations is not read.
     */
    public PmaybeDecl constructDirect(final Object[] children, final Object[] annotations) {
      return new PmaybeDecl(children[0], children[1]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:maybeDecl";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Decl ::= include::(Boolean ::= Decorated Env) decl::Decl ";
    }
    /**
     * Must agree with the two-child check in reify and with getNumberOfChildren.
     */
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
  public common.RTTIManager.Prodleton<PmaybeDecl> getProdleton() {
    return prodleton;
  }

  /**
   * A single shared static factory; invoke reads children positionally, in the same way as
   * constructDirect.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PmaybeDecl(children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // A two-parameter function type with no named parameters, applied first to include's
      // function type and then to Decl, with Decl as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new common.BaseTypeRep("Boolean"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:maybeDecl";
    }
  }
}
