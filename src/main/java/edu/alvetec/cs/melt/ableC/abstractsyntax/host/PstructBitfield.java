/*
 * Defines a StructDeclarator node with four children, a MaybeName, a TypeModifierExpr, an Expr and
 * an Attributes, together with the getters and static tables an attribute-evaluation runtime
 * reads. Each child is held as given, possibly unevaluated, and its typed getter forces and caches
 * it on first use; getChild dispatches to those getters by index while getChildLazy returns the
 * stored values untouched. The attribute tables are static and shared by every instance. Prodleton
 * checks the target type, the child count of 4 and that no annotations are given, then reifies the
 * children in order 0 to 3, and Factory builds nodes from a positional children array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production structBitfield (top::StructDeclarator ::= name::MaybeName ty::TypeModifierExpr e::Expr attrs::Attributes).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PstructBitfield extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarator {
  /**
   * Child positions 0 to 3 follow the order of the javadoc signature; childTypes, the
   * constructors, reify and Factory.getType all rely on that same order.
   */
  public static final int i_name = 0;
  public static final int i_ty = 1;
  public static final int i_e = 2;
  public static final int i_attrs = 3;
  /**
   * Child type names listed in the same index order as i_name through i_attrs.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeName", "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes"};

  /**
   * Local count supplied by Init; every local array below is sized from it, so a key at or beyond
   * it throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_structBitfield;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * num_syn_attrs is inherited from the supertype; unfilled slots stay null and getSynthesized
   * passes that null through.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Four rows, one per child, each allocated in the static block.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Each row is sized by its child nonterminal's own inherited-attribute count, so rows can
    // differ in length.
    childInheritedAttributes[i_name] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeName.num_inh_attrs];
    childInheritedAttributes[i_ty] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr.num_inh_attrs];
    childInheritedAttributes[i_e] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
    childInheritedAttributes[i_attrs] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes.num_inh_attrs];
  }

  /**
   * One -1 entry for each of the four children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each of these four fields holds the constructor argument until its getter replaces it with the
   * forced node.
   */
  private Object child_name;
  private Object child_ty;
  private Object child_e;
  private Object child_attrs;

  /**
   * All other constructors end here, filling in null origin and false for isUniqueInvocation;
   * children are stored in argument order without evaluation.
   */
  public PstructBitfield(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_name, final Object c_ty, final Object c_e, final Object c_attrs) {
    super(isUniqueInvocation);
    child_name = c_name;
    child_ty = c_ty;
    child_e = c_e;
    child_attrs = c_attrs;
  }
  public PstructBitfield(final silver.core.NOriginInfo origin, final Object c_name, final Object c_ty, final Object c_e, final Object c_attrs) {
    this(origin, false, c_name, c_ty, c_e, c_attrs);
  }
  public PstructBitfield(final boolean isUniqueInvocation, final Object c_name, final Object c_ty, final Object c_e, final Object c_attrs) {
    this(null, isUniqueInvocation, c_name, c_ty, c_e, c_attrs);
  }
  public PstructBitfield(final Object c_name, final Object c_ty, final Object c_e, final Object c_attrs) {
    this((silver.core.NOriginInfo) null, c_name, c_ty, c_e, c_attrs);
  }

  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeName getChild_name() {
    // Forces the name child; a value of another type throws ClassCastException at the cast.
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeName result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeName) common.Util.demand(child_name);
    // Storing the forced value keeps later calls from forcing again; getChild_ty, getChild_e and
    // getChild_attrs follow the same pattern for their own fields.
    child_name = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr getChild_ty() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) common.Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_e() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes getChild_attrs() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes) common.Util.demand(child_attrs);
    child_attrs = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case i_name: return getChild_name();
      case i_ty: return getChild_ty();
      case i_e: return getChild_e();
      case i_attrs: return getChild_attrs();
      // Indexes outside 0 to 3 give null rather than throwing.
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the raw stored value, which is the forced node only if that child's getter has
      // already run.
      case i_name: return child_name;
      case i_ty: return child_ty;
      case i_e: return child_e;
      case i_attrs: return child_attrs;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    // null for every child index.
    return null;
  }
  public final int getNumberOfChildren() {
    // Must agree with the four child indexes and the four rows of childInheritedAttributes.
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
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds all four children from the undecorated children of context, in index order, through
    // the four-argument constructor, so origin is null and isUniqueInvocation false.
    return new PstructBitfield(context.childUndecoratedLazy(i_name), context.childUndecoratedLazy(i_ty), context.childUndecoratedLazy(i_e), context.childUndecoratedLazy(i_attrs));
  }
  public boolean hasForward() {
    // With no forward, evalForward below should never be called.
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    // Always throws; reaching it means a caller ignored hasForward.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:structBitfield erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:structBitfield";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarator");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PstructBitfield> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PstructBitfield> {
    public PstructBitfield reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Active only when the JVM runs with assertions enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarator");
      // Checked before the child count, so a wrong target type is reported even when the arity is
      // also wrong.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:structBitfield AST.");
      // Must come before the childASTs[0] to childASTs[3] reads; with 3 children, for example,
      // this throws instead of an index error.
      if(childASTs.length != 4)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:structBitfield expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so only a zero-length annotationNames passes; {"a"} throws
      // here.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:structBitfield expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_name;
      try {
        // Children are reified in order with the same rules, so a failure in name stops before ty,
        // e or attrs are tried.
        c_name = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeName"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // Each wrapper names the child and passes the total of 4 and its index, here 0; the later
        // blocks use indexes 1, 2 and 3.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:structBitfield", "name", 4, 0, e);
      }
      final Object c_ty;
      try {
        c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:structBitfield", "ty", 4, 1, e);
      }
      final Object c_e;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:structBitfield", "e", 4, 2, e);
      }
      final Object c_attrs;
      try {
        c_attrs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:structBitfield", "attrs", 4, 3, e);
      }
      // Reached only when all four children reified; the node has no origin.
      return new PstructBitfield(c_name, c_ty, c_e, c_attrs);
    }
    public PstructBitfield constructDirect(final Object[] children, final Object[] annotations) {
      // Reads children positionally without a length check: fewer than four elements throws
      // ArrayIndexOutOfBoundsException, extras and annotations are ignored.
      return new PstructBitfield(children[0], children[1], children[2], children[3]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:structBitfield";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarator> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarator.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::StructDeclarator ::= name::MaybeName ty::TypeModifierExpr e::Expr attrs::Attributes ";
    }
    public int getChildCount() {
      return 4;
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
  public common.RTTIManager.Prodleton<PstructBitfield> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarator> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarator> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarator invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Same positional construction as constructDirect; originCtx and annotations are never read.
      return new PstructBitfield(children[0], children[1], children[2], children[3]);
    }
    public final common.TypeRep getType() {
      // A 4-argument function type applied in turn to MaybeName, TypeModifierExpr, Expr and
      // Attributes, the innermost application being the first child, with StructDeclarator as the
      // result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeName")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarator"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:structBitfield";
    }
  }
}
