/*
 * Represents a node with three children (attributes, an optional name and an item list) plus one
 * location annotation, and registers ways to build it: directly, through a factory over argument
 * arrays, or by reifying an AST after checking its type, arity and annotation names. Each child is
 * stored unevaluated, and the first call to its typed getter demands, casts and caches it in
 * place. Attribute tables are static, shared by all instances, and indexed by child position or
 * attribute key. The location annotation goes to the superclass constructor and is reused
 * unchanged when the node is undecorated. The node does not forward.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production unionDecl (top::UnionDecl ::= attrs::Attributes name::MaybeName dcls::StructItemList).
 * Its equations appear nowhere in the first commit: only its children, annotation and registration.
 */
public final class PunionDecl extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NUnionDecl {
  /**
   * Child positions are 0, 1 and 2. The switches, childTypes and childInheritedAttributes all
   * follow this order.
   */
  public static final int i_attrs = 0;
  public static final int i_name = 1;
  public static final int i_dcls = 2;
  /**
   * Entries line up with i_attrs, i_name and i_dcls, and getChildTypes returns this same array.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes", "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeName", "edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList"};

  /**
   * The count is taken from Init, and all five local tables below use it as their length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_unionDecl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * The outer length is 3, one slot per child, and the static block supplies the inner arrays.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Each inner array takes its length from that child's nonterminal, for example
    // NStructItemList.num_inh_attrs for dcls.
    childInheritedAttributes[i_attrs] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes.num_inh_attrs];
    childInheritedAttributes[i_name] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeName.num_inh_attrs];
    childInheritedAttributes[i_dcls] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructItemList.num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_attrs;
  private Object child_name;
  private Object child_dcls;

  /**
   * The location value goes to the superclass together with isUniqueInvocation, while origin is
   * not stored. The children are kept exactly as passed, possibly unevaluated.
   */
  public PunionDecl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attrs, final Object c_name, final Object c_dcls, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_attrs = c_attrs;
    child_name = c_name;
    child_dcls = c_dcls;
  }
  public PunionDecl(final silver.core.NOriginInfo origin, final Object c_attrs, final Object c_name, final Object c_dcls, final Object a_silver_core_location) {
    this(origin, false, c_attrs, c_name, c_dcls, a_silver_core_location);
  }
  public PunionDecl(final boolean isUniqueInvocation, final Object c_attrs, final Object c_name, final Object c_dcls, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_attrs, c_name, c_dcls, a_silver_core_location);
  }
  /**
   * The shortest form sets origin to null and isUniqueInvocation to false, but the location
   * argument is still required.
   */
  public PunionDecl(final Object c_attrs, final Object c_name, final Object c_dcls, final Object a_silver_core_location) {
    this((silver.core.NOriginInfo) null, c_attrs, c_name, c_dcls, a_silver_core_location);
  }

  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes getChild_attrs() {
    // Demands the stored value, casts it to NAttributes and overwrites the field, so later calls
    // reuse the result.
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes) common.Util.demand(child_attrs);
    child_attrs = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeName getChild_name() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeName result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeName) common.Util.demand(child_name);
    child_name = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructItemList getChild_dcls() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructItemList result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructItemList) common.Util.demand(child_dcls);
    child_dcls = result;
    return result;
  }
  /**
   * Forces the chosen child, and any index outside 0 to 2 returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_attrs: return getChild_attrs();
      case i_name: return getChild_name();
      case i_dcls: return getChild_dcls();
      default: return null;
    }
  }
  /**
   * Returns the field as stored, which holds the forced node only once the matching getter has
   * run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_attrs: return child_attrs;
      case i_name: return child_name;
      case i_dcls: return child_dcls;
      default: return null;
    }
  }
  /**
   * No child has a declaration site here, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * There is no check beyond the array's own bounds, so a bad index throws.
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
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The children are taken undecorated and lazily from the context, and the location annotation
    // is copied from this node. The rebuilt node therefore keeps the same location but gets no
    // origin.
    return new PunionDecl(context.childUndecoratedLazy(i_attrs), context.childUndecoratedLazy(i_name), context.childUndecoratedLazy(i_dcls), anno_silver_core_location);
  }
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    // This is not reached as long as callers check hasForward first.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:unionDecl erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:unionDecl";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:UnionDecl");
  }

  /**
   * The body is empty, so this class stores no equation in any static table.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PunionDecl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PunionDecl> {
    /**
     * Validation runs in a fixed order: result type, then child count, then annotation names.
     * Children and the location are reified only after all three checks pass.
     */
    public PunionDecl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:UnionDecl");
      // For example, a request for BaseTypeExpr fails here, because this production yields
      // UnionDecl.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:unionDecl AST.");
      if(childASTs.length != 3)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:unionDecl expected 3 child(ren), but got " + childASTs.length + ".");
      // The names must match exactly in order and count, so an AST with no annotations, or with
      // location plus another, fails.
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:unionDecl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_attrs;
      try {
        c_attrs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // Records the production, child name attrs, arity 3 and index 0 in the trace.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:unionDecl", "attrs", 3, 0, e);
      }
      final Object c_name;
      try {
        c_name = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeName"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        // Records child name, arity 3 and index 1, so a failure in the optional name is told apart
        // from one in attrs or dcls.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:unionDecl", "name", 3, 1, e);
      }
      final Object c_dcls;
      try {
        c_dcls = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:unionDecl", "dcls", 3, 2, e);
      }
      final Object a_silver_core_location;
      try {
        // Index 0 matches the single name accepted above. The two arrays are tied in length only
        // by the assert at the top.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:unionDecl", "silver:core:location", e);
      }
      // The location is passed as the last constructor argument, after the three children.
      return new PunionDecl(c_attrs, c_name, c_dcls, a_silver_core_location);
    }
    public PunionDecl constructDirect(final Object[] children, final Object[] annotations) {
      // This is unchecked. It expects at least three children and one annotation, in the same
      // order reify uses.
      return new PunionDecl(children[0], children[1], children[2], annotations[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:unionDecl";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NUnionDecl> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NUnionDecl.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::UnionDecl ::= attrs::Attributes name::MaybeName dcls::StructItemList ";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      // The one annotation is the location.
      return 1;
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
  public common.RTTIManager.Prodleton<PunionDecl> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NUnionDecl> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NUnionDecl> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NUnionDecl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not used, and annotations[0] is taken as the location.
      return new PunionDecl(children[0], children[1], children[2], annotations[0]);
    }
    public final common.TypeRep getType() {
      // A curried type: three positional children, then the Location annotation named location,
      // yielding UnionDecl.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeName")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:UnionDecl"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:unionDecl";
    }
  }
}
