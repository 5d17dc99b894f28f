/*
 * Represents one node kind of the Expr tree built from a TypeName child ty and an InitList child
 * init, plus a location annotation passed to the superclass. Both children may stay unevaluated in
 * their fields until their getters force them and store the results back. Attribute tables are
 * static arrays shared by all instances and sized from the nonterminal and local attribute counts.
 * Prodleton.reify checks the requested type, the child count of 2 and the exact annotation list
 * before converting each child and then the location, while Factory.invoke and constructDirect
 * take the same values positionally.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production compoundLiteralExpr (top::Expr ::= ty::TypeName init::InitList).
 * Its equations appear nowhere in the first commit: only its children, annotation and registration.
 */
public final class PcompoundLiteralExpr extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr {
  /**
   * ty sits at slot 0 and init at slot 1 in every child-indexed table and switch in this class.
   */
  public static final int i_ty = 0;
  public static final int i_init = 1;
  /**
   * Entries follow the i_ty and i_init order: TypeName then InitList.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName", "edu:umn:cs:melt:ableC:abstractsyntax:host:InitList"};

  /**
   * Used as the length of every local-attribute table below, so one key indexes all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_compoundLiteralExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static tables: every instance shares them, and an unset slot reads back as null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Each child's inherited table is sized by its own nonterminal's count, so the two rows can
    // have different lengths.
    childInheritedAttributes[i_ty] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName.num_inh_attrs];
    childInheritedAttributes[i_init] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList.num_inh_attrs];
  }

  /**
   * One -1 per child, in ty, init order.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Both child fields are Object because they may hold unevaluated values until the matching
   * getter forces them.
   */
  private Object child_ty;
  private Object child_init;

  /**
   * The origin is dropped here; the uniqueness flag and location go to the superclass, and the
   * children are stored unevaluated.
   */
  public PcompoundLiteralExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty, final Object c_init, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_ty = c_ty;
    child_init = c_init;
  }
  public PcompoundLiteralExpr(final silver.core.NOriginInfo origin, final Object c_ty, final Object c_init, final Object a_silver_core_location) {
    this(origin, false, c_ty, c_init, a_silver_core_location);
  }
  public PcompoundLiteralExpr(final boolean isUniqueInvocation, final Object c_ty, final Object c_init, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_ty, c_init, a_silver_core_location);
  }
  /**
   * The cast selects the origin-taking overload, so this ends with origin null and
   * isUniqueInvocation false.
   */
  public PcompoundLiteralExpr(final Object c_ty, final Object c_init, final Object a_silver_core_location) {
    this((silver.core.NOriginInfo) null, c_ty, c_init, a_silver_core_location);
  }

  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName getChild_ty() {
    // Forces child_ty through common.Util.demand; a non-TypeName result throws ClassCastException.
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName) common.Util.demand(child_ty);
    // Caching the forced node means each later call returns it without forcing again.
    child_ty = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList getChild_init() {
    // Same force-and-store step as getChild_ty, for the InitList child.
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList) common.Util.demand(child_init);
    child_init = result;
    return result;
  }
  /**
   * Index 0 forces ty and 1 forces init; any other index returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_ty: return getChild_ty();
      case i_init: return getChild_init();
      default: return null;
    }
  }
  /**
   * Returns the raw field values, which may still be unevaluated, without forcing or caching them.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_ty: return child_ty;
      case i_init: return child_init;
      default: return null;
    }
  }
  /**
   * No child has a declaration site here; null comes back for all indices.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * No bounds check beyond Java's own: an index at or above num_syn_attrs throws.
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
    // Rebuilds the node from the undecorated children found in the context and reuses this node's
    // own location annotation unchanged.
    return new PcompoundLiteralExpr(context.childUndecoratedLazy(i_ty), context.childUndecoratedLazy(i_init), anno_silver_core_location);
  }
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    // Only reachable against hasForward's answer of false, so it signals an internal error instead
    // of returning a node.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:compoundLiteralExpr erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:compoundLiteralExpr";
  }
  public final common.TypeRep getType() {
    // A new type object is built on each call.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Empty, so it sets no entries in the static tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PcompoundLiteralExpr> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PcompoundLiteralExpr> {
    public PcompoundLiteralExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Enforced only with assertions enabled; without them a short annotationASTs array would
      // fail later at index 0.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Unification, not equality: a requested type variable unifies with Expr, while a request
      // for Stmt fails.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:compoundLiteralExpr AST.");
      // For example, three child ASTs give "expected 2 child(ren), but got 3."
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:compoundLiteralExpr expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // The names must match exactly and in order: none, an extra name, or a different name all
      // fail here before any child is converted.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:compoundLiteralExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_ty;
      try {
        // Child 0 is converted as TypeName; failure is rethrown naming child ty, count 2 and
        // position 0.
        c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:compoundLiteralExpr", "ty", 2, 0, e);
      }
      final Object c_init;
      try {
        // Runs only after ty succeeded; failure is rethrown naming child init, count 2 and
        // position 1.
        c_init = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:InitList"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:compoundLiteralExpr", "init", 2, 1, e);
      }
      final Object a_silver_core_location;
      try {
        // annotationASTs[0] is safe to read because the name check above required exactly one
        // annotation.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:compoundLiteralExpr", "silver:core:location", e);
      }
      return new PcompoundLiteralExpr(c_ty, c_init, a_silver_core_location);
    }
    public PcompoundLiteralExpr constructDirect(final Object[] children, final Object[] annotations) {
      // Reads children[0], children[1] and annotations[0] without length checks, so shorter arrays
      // throw ArrayIndexOutOfBoundsException.
      return new PcompoundLiteralExpr(children[0], children[1], annotations[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:compoundLiteralExpr";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Expr ::= ty::TypeName init::InitList ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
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
  public common.RTTIManager.Prodleton<PcompoundLiteralExpr> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not used; the values go to the constructor by position, as in
      // constructDirect.
      return new PcompoundLiteralExpr(children[0], children[1], annotations[0]);
    }
    public final common.TypeRep getType() {
      // Encodes a two-argument function with one named parameter, location: TypeName and InitList,
      // then Location, yielding Expr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:InitList")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:compoundLiteralExpr";
    }
  }
}
