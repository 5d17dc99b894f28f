/*
 * Defines a TypeExpr tree node with two children, a TypeExpr at index 0 and a BracketedTypeExprs
 * at index 1, plus a required location annotation. It also registers how the runtime builds,
 * reflects on and undecorates the node. Children are stored unevaluated and are forced on first
 * access by the typed getters, which cache the result in place. The static tables are sized from
 * Init and from the nonterminals' attribute counts, are shared by every instance, and are read
 * through the index-based getters. Nodes come from the constructors, from AST values through
 * Prodleton.reify, or from positional arrays through Prodleton.constructDirect or Factory.invoke.
 */
package silver.compiler.definition.type.syntax;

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
 * Production appTypeExpr. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PappTypeExpr extends NTypeExpr {
  /**
   * Child positions used by getChild, getChildLazy, reify and the inherited-attribute table. They
   * must match the argument order of the constructors, constructDirect and Factory.invoke.
   */
  public static final int i_ty = 0;
  public static final int i_tl = 1;
  /**
   * Nonterminal names of the children in index order; reify asks Reflection for these same types
   * when it rebuilds each child AST.
   */
  public static final String[] childTypes = { "silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:definition:type:syntax:BracketedTypeExprs" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_appTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one table serves every node of this production. getSynthesized indexes it with no
   * bounds check, so an index at or past NTypeExpr.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    // Each child slot gets an array sized by its own nonterminal's inherited-attribute count. Slot
    // 0 therefore holds NTypeExpr.num_inh_attrs entries and slot 1 holds
    // NBracketedTypeExprs.num_inh_attrs.
    childInheritedAttributes[i_ty] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
    childInheritedAttributes[i_tl] = new Lazy[silver.compiler.definition.type.syntax.NBracketedTypeExprs.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Every shorter constructor ends here. The children may be unevaluated values, because nothing
   * forces them until a getter runs.
   */
  public PappTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty, final Object c_tl, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_ty = c_ty;
    this.child_tl = c_tl;
  }
  /**
   * The shorter overloads default isUniqueInvocation to false and origin to null.
   */
  public PappTypeExpr(final NOriginInfo origin, final Object c_ty, final Object c_tl, final Object a_silver_core_location) { this(origin, false, c_ty, c_tl, a_silver_core_location); }
  public PappTypeExpr(final boolean isUniqueInvocation, final Object c_ty, final Object c_tl, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_ty, c_tl, a_silver_core_location); }
  public PappTypeExpr(final Object c_ty, final Object c_tl, final Object a_silver_core_location) { this((NOriginInfo) null, c_ty, c_tl, a_silver_core_location); }

  private Object child_ty;
  private Object child_tl;
  /**
   * Forces the stored child with Util.demand and writes the result back, so only the first call
   * evaluates it and later calls return the cached TypeExpr. A value of another type fails the
   * cast with ClassCastException.
   */
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_ty() {
    final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  /**
   * Same force-and-cache pattern as getChild_ty, here cast to NBracketedTypeExprs.
   */
  public final silver.compiler.definition.type.syntax.NBracketedTypeExprs getChild_tl() {
    final silver.compiler.definition.type.syntax.NBracketedTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedTypeExprs) Util.demand(child_tl);
    child_tl = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Indices other than 0 and 1, negatives included, return null instead of throwing.
    switch (index) {
      case i_ty: return getChild_ty();
      case i_tl: return getChild_tl();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the field as stored: the raw child until a typed getter or getChild has replaced it
    // with the forced value.
    switch (index) {
      case i_ty: return child_ty;
      case i_tl: return child_tl;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child here has a declaration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds an undecorated copy whose children are taken lazily from the decorated context and
    // which keeps the same location annotation. The short constructor is used, so the copy has a
    // null origin and isUniqueInvocation false.
    return new PappTypeExpr(context.childUndecoratedLazy(i_ty), context.childUndecoratedLazy(i_tl), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if the runtime calls evalForward even though hasForward returns false, so it
    // marks an internal inconsistency rather than a user error.
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:appTypeExpr erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:type:syntax:appTypeExpr"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"); }

  /**
   * The body is empty, so this production installs no entries into its static attribute tables
   * here.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PappTypeExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PappTypeExpr> {
    @Override
    public PappTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when the JVM runs with assertions enabled.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      // Fails fast, before any child is reified, when the caller expects a nonterminal other than
      // TypeExpr.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:appTypeExpr AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:type:syntax:appTypeExpr expected 2 child(ren), but got " + childASTs.length + ".");
      // Arrays.equals requires exactly one name in this order. A missing, extra or differently
      // named annotation is rejected, and so is an empty array.
      String[] expectedAnnotationNames = { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:syntax:appTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_ty = null;
      // Children are reified in index order. A SilverException is rewrapped with the production
      // name, child name "ty", child count 2 and index 0, so the error says where in the tree it
      // arose.
      try {
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_ty]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:appTypeExpr", "ty", 2, 0, e);
      }
      Object c_tl = null;
      try {
        c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"), childASTs[i_tl]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:appTypeExpr", "tl", 2, 1, e);
      }
      Object a_silver_core_location = null;
      try {
        // Index 0 is safe to read because the name check above allows exactly one annotation, the
        // location.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:appTypeExpr", "silver:core:location", e);
      }
      return new PappTypeExpr(c_ty, c_tl, a_silver_core_location);
    }
    @Override
    public PappTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      // Uses a positional layout with no count or type checks: children[0] is ty, children[1] is
      // tl and annos[0] is the location.
      return new PappTypeExpr(children[0], children[1], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:type:syntax:appTypeExpr"; }
    public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() { return NTypeExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::TypeExpr ::= ty::TypeExpr tl::BracketedTypeExprs "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NTypeExpr.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PappTypeExpr> getProdleton() { return prodleton; }

  public static final NodeFactory<NTypeExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NTypeExpr> {
    /**
     * Ignores originCtx and uses the same positional layout as constructDirect.
     */
    public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PappTypeExpr(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried function type. FunctionTypeRep(2, {"location"}) takes two positional arguments
      // plus the named location. It is applied in turn to TypeExpr, BracketedTypeExprs and
      // Location, and the last applied type, TypeExpr, is the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }
    public final String toString() { return "silver:compiler:definition:type:syntax:appTypeExpr"; }
  }
}
