/*
 * Represents a single declarator built from four children: a name, a type-modifier expression,
 * attributes and an optional initializer, with no annotations. Each child is held lazily and
 * forced and cached by its typed getter. The getChild and getChildLazy switches map the shared
 * indices onto those getters or the raw fields. The attribute tables are static arrays shared by
 * all instances; the static block sizes each child's inherited-attribute row by that child's
 * nonterminal, and initProductionAttributeDefinitions adds no entries. Prodleton reifies the four
 * children from an AST in index order after its type, count and annotation checks, while Factory
 * and constructDirect take them from positional arrays. The production never forwards.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production declarator (top::Declarator ::= name::Name ty::TypeModifierExpr attrs::Attributes initializer::MaybeInitializer).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class Pdeclarator extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDeclarator {
  /**
   * These four indices fix the child order used by childTypes, the switches, reify's childASTs,
   * the undecorate step and both array-based builders.
   */
  public static final int i_name = 0;
  public static final int i_ty = 1;
  public static final int i_attrs = 2;
  public static final int i_initializer = 3;
  /**
   * Its order must match i_name through i_initializer, because Prodleton.getChildTypes hands it
   * out unchanged.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes", "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeInitializer"};

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_declarator;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * num_syn_attrs and num_inh_attrs are not declared here; they resolve to fields inherited from a
   * supertype.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child, filled in by the static block below.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    childInheritedAttributes[i_name] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
    childInheritedAttributes[i_ty] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr.num_inh_attrs];
    childInheritedAttributes[i_attrs] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes.num_inh_attrs];
    childInheritedAttributes[i_initializer] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeInitializer.num_inh_attrs];
  }

  /**
   * One entry for each of the four children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_name;
  private Object child_ty;
  private Object child_attrs;
  private Object child_initializer;

  /**
   * Takes no location annotation; the origin is accepted but not stored, and only the uniqueness
   * flag goes to the superclass.
   */
  public Pdeclarator(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_name, final Object c_ty, final Object c_attrs, final Object c_initializer) {
    super(isUniqueInvocation);
    child_name = c_name;
    child_ty = c_ty;
    child_attrs = c_attrs;
    child_initializer = c_initializer;
  }
  public Pdeclarator(final silver.core.NOriginInfo origin, final Object c_name, final Object c_ty, final Object c_attrs, final Object c_initializer) {
    this(origin, false, c_name, c_ty, c_attrs, c_initializer);
  }
  public Pdeclarator(final boolean isUniqueInvocation, final Object c_name, final Object c_ty, final Object c_attrs, final Object c_initializer) {
    this(null, isUniqueInvocation, c_name, c_ty, c_attrs, c_initializer);
  }
  /**
   * The shortest form defaults to no origin and a non-unique invocation.
   */
  public Pdeclarator(final Object c_name, final Object c_ty, final Object c_attrs, final Object c_initializer) {
    this((silver.core.NOriginInfo) null, c_name, c_ty, c_attrs, c_initializer);
  }

  /**
   * Like the three getters below, this forces the stored value once, caches it in the field and
   * fails with a cast error if the value has the wrong nonterminal type.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName getChild_name() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName) common.Util.demand(child_name);
    child_name = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr getChild_ty() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) common.Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes getChild_attrs() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes) common.Util.demand(child_attrs);
    child_attrs = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeInitializer getChild_initializer() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeInitializer result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeInitializer) common.Util.demand(child_initializer);
    child_initializer = result;
    return result;
  }
  /**
   * Index 3 yields the initializer; any index outside 0 to 3 yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_name: return getChild_name();
      case i_ty: return getChild_ty();
      case i_attrs: return getChild_attrs();
      case i_initializer: return getChild_initializer();
      default: return null;
    }
  }
  /**
   * Returns the field as it currently stands: the original argument before the typed getter runs,
   * and the forced value after.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_name: return child_name;
      case i_ty: return child_ty;
      case i_attrs: return child_attrs;
      case i_initializer: return child_initializer;
      default: return null;
    }
  }
  /**
   * This production records no child declaration sites, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 4;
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
   * Rebuilds a plain node from the four undecorated children in index order; the uniqueness flag
   * resets to false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pdeclarator(context.childUndecoratedLazy(i_name), context.childUndecoratedLazy(i_ty), context.childUndecoratedLazy(i_attrs), context.childUndecoratedLazy(i_initializer));
  }
  /**
   * evalForward below throws if the runtime asks for a forward despite this answer.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:declarator erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:declarator";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarator");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<Pdeclarator> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pdeclarator> {
    /**
     * Checks run in order: the result type must unify with Declarator, there must be exactly four
     * children, and no annotations may be given. The children are then reified one at a time, from
     * index 0 to index 3. The first child that fails stops the process, so later children are not
     * attempted.
     */
    public Pdeclarator reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarator");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:declarator AST.");
      // For example, an AST with three children fails here with "expected 4 child(ren), but got
      // 3." before any child is reified.
      if(childASTs.length != 4)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:declarator expected 4 child(ren), but got " + childASTs.length + ".");
      // Because the expected array is empty, any annotation at all, even one that is valid
      // elsewhere, makes Arrays.equals fail.
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:declarator expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_name;
      try {
        c_name = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // The trace records the production, the child's name, the total child count 4 and this
        // child's index, here 0.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:declarator", "name", 4, 0, e);
      }
      final Object c_ty;
      try {
        c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:declarator", "ty", 4, 1, e);
      }
      final Object c_attrs;
      try {
        c_attrs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:declarator", "attrs", 4, 2, e);
      }
      final Object c_initializer;
      try {
        c_initializer = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeInitializer"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        // The last child, index 3; its failure is reported the same way as the other three.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:declarator", "initializer", 4, 3, e);
      }
      return new Pdeclarator(c_name, c_ty, c_attrs, c_initializer);
    }
    /**
     * Trusts the array's positions and length; the annotations array is ignored because the
     * production has none.
     */
    public Pdeclarator constructDirect(final Object[] children, final Object[] annotations) {
      return new Pdeclarator(children[0], children[1], children[2], children[3]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:declarator";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDeclarator> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDeclarator.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Declarator ::= name::Name ty::TypeModifierExpr attrs::Attributes initializer::MaybeInitializer ";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      // Matches the empty expected-annotation list that reify checks against.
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
  public common.RTTIManager.Prodleton<Pdeclarator> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDeclarator> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDeclarator> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDeclarator invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and the annotations array are ignored; the four children are read in index
      // order.
      return new Pdeclarator(children[0], children[1], children[2], children[3]);
    }
    public final common.TypeRep getType() {
      // A four-argument function type with no named parameters, applied in turn to Name,
      // TypeModifierExpr, Attributes and MaybeInitializer, giving Declarator.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeInitializer")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarator"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:declarator";
    }
  }
}
