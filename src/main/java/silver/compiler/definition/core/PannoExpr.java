/*
 * Represents an AnnoExpr node with a QName, an Equal_t and an AppExpr child plus a location
 * annotation, for the attribute-evaluation runtime. Each child is kept possibly unevaluated until
 * a typed getter forces it and caches the result in its field. Attribute slots live in static
 * arrays shared by all instances; inherited slots exist only for the qn and e positions. Nodes are
 * made by constructor, by the Factory or constructDirect from positional arrays, or by the
 * Prodleton, which reifies an AST after checking its result type, child count and annotation
 * names.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production annoExpr. Its equations appear nowhere in the first commit: it carries its children,
 * annotations and registration only.
 */
public final class PannoExpr extends NAnnoExpr {
  /**
   * Child positions in the order qn, eq, e; getChild, getChildLazy, the reify error reports and
   * the positional construction arrays all rely on this numbering.
   */
  public static final int i_qn = 0;
  public static final int i_eq = 1;
  public static final int i_e = 2;
  /**
   * The eq entry is null and, in the static block below, no inherited-attribute array is created
   * for eq either.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:AppExpr" };
  /**
   * Sizes each of the local-attribute arrays that follow; valid local keys run from 0 to this
   * count minus 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annoExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One static slot per synthesized attribute of NAnnoExpr, shared by every annoExpr node.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAnnoExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    // qn and e get inherited slot arrays sized by NQName and NAppExpr; position i_eq is left null.
    childInheritedAttributes[i_qn] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NAppExpr.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAnnoExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The other constructors delegate here, supplying false for isUniqueInvocation and null for
   * origin when those are omitted; children are stored as given.
   */
  public PannoExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_qn, final Object c_eq, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_qn = c_qn;
    this.child_eq = c_eq;
    this.child_e = c_e;
  }
  public PannoExpr(final NOriginInfo origin, final Object c_qn, final Object c_eq, final Object c_e, final Object a_silver_core_location) { this(origin, false, c_qn, c_eq, c_e, a_silver_core_location); }
  public PannoExpr(final boolean isUniqueInvocation, final Object c_qn, final Object c_eq, final Object c_e, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_qn, c_eq, c_e, a_silver_core_location); }
  public PannoExpr(final Object c_qn, final Object c_eq, final Object c_e, final Object a_silver_core_location) { this((NOriginInfo) null, c_qn, c_eq, c_e, a_silver_core_location); }

  private Object child_qn;
  private Object child_eq;
  private Object child_e;
  /**
   * Forces qn through Util.demand, casts it to NQName and caches it in the field, so repeated
   * calls do not evaluate it twice; a value of another type throws ClassCastException.
   */
  public final silver.compiler.definition.core.NQName getChild_qn() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_qn);
    child_qn = result;
    return result;
  }
  public final silver.compiler.definition.core.TEqual_t getChild_eq() {
    final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) Util.demand(child_eq);
    child_eq = result;
    return result;
  }
  public final silver.compiler.definition.core.NAppExpr getChild_e() {
    final silver.compiler.definition.core.NAppExpr result = (silver.compiler.definition.core.NAppExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }

  /**
   * Index 0, 1 or 2 gives the forced child; any other index gives null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_qn: return getChild_qn();
      case i_eq: return getChild_eq();
      case i_e: return getChild_e();
      default: return null;
    }
  }

  /**
   * Returns the raw field, which holds the unevaluated value until the typed getter for that child
   * first runs.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_qn: return child_qn;
      case i_eq: return child_eq;
      case i_e: return child_e;
      default: return null;
    }
  }

  /**
   * No child position has a decoration site, so this is null for every index.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 3; }

  /**
   * Direct array access; a key beyond NAnnoExpr.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Produces an undecorated copy: qn and e are taken as undecorated children from the context,
   * while eq and the location are passed on unchanged.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PannoExpr(context.childUndecoratedLazy(i_qn), child_eq, context.childUndecoratedLazy(i_e), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  /**
   * hasForward returns false, so a call here means a caller skipped that check; it throws rather
   * than produce a node.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:annoExpr erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:definition:core:annoExpr"; }

  /**
   * Builds a new BaseTypeRep on each call; the type is always AnnoExpr, not Expr.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AnnoExpr"); }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * Registration object returned by getProdleton; the runtime uses it to rebuild, construct and
   * describe this production.
   */
  public static final RTTIManager.Prodleton<PannoExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PannoExpr> {
    /**
     * Rebuilds an annoExpr node from an AST. The result type must unify with AnnoExpr, exactly 3
     * child ASTs are required, and the annotation names must match silver:core:location exactly;
     * each failed check throws SilverError before any reification. Children are then reified in
     * position order against QName, Equal_t and AppExpr. For instance, 4 child ASTs give "expected
     * 3 child(ren), but got 4."
     */
    @Override
    public PannoExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AnnoExpr");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:annoExpr AST.");
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:core:annoExpr expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:annoExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // A SilverException while reifying qn becomes ChildReifyTraceException with the production
      // name, child name qn, count 3 and position 0; eq and e follow the same pattern at positions
      // 1 and 2.
      Object c_qn = null;
      try {
        c_qn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_qn]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:annoExpr", "qn", 3, 0, e);
      }
      Object c_eq = null;
      try {
        c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[i_eq]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:annoExpr", "eq", 3, 1, e);
      }
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExpr"), childASTs[i_e]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:annoExpr", "e", 3, 2, e);
      }
      Object a_silver_core_location = null;
      try {
        // annotationASTs has an entry at index 0 once the name check passed, provided the arrays
        // are as long as the assertion expects.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:annoExpr", "silver:core:location", e);
      }
      // No origin is supplied and isUniqueInvocation stays false on this path.
      return new PannoExpr(c_qn, c_eq, c_e, a_silver_core_location);
    }
    @Override
    public PannoExpr constructDirect(final Object[] children, final Object[] annos) {
      return new PannoExpr(children[0], children[1], children[2], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:annoExpr"; }
    public RTTIManager.Nonterminalton<NAnnoExpr> getNonterminalton() { return NAnnoExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::AnnoExpr ::= qn::QName eq::Equal_t e::AppExpr "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NAnnoExpr.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PannoExpr> getProdleton() { return prodleton; }

  public static final NodeFactory<NAnnoExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NAnnoExpr> {
    /**
     * Builds the node from the same positional layout as constructDirect.
     */
    public final NAnnoExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PannoExpr(children[0], children[1], children[2], annotations[0]);
    }
    /**
     * Nested applications of a function type with 3 positional parameters and the named location
     * parameter to QName, Equal_t, AppExpr and Location, with AnnoExpr as the final result type.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:AppExpr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AnnoExpr"));
    }
    public final String toString() { return "silver:compiler:definition:core:annoExpr"; }
  }
}
