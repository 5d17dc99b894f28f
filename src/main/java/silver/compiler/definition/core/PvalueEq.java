/*
 * A node for one use of the ProductionStmt production valueEq, whose children in order are val (a
 * QName), eq (an Equal_t terminal), e (an Expr) and sm (a Semi_t terminal), with a location
 * annotation. The children are stored possibly unevaluated, forced by the typed getters and cached
 * in place. Because val and e are plain nonterminals, they get a type name in childTypes and a row
 * of inherited-attribute slots, and evalUndecorate asks the decorated context for their
 * undecorated forms. The two terminals pass through unchanged. As with other productions, nodes
 * can also be built through the Prodleton from a reflected AST, which is checked for type, child
 * count and annotation names, or through the Factory from positional arrays, and the production
 * never forwards.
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
 * Production valueEq. Its equations appear nowhere in the first commit: it carries its children,
 * annotations and registration only.
 */
public final class PvalueEq extends NProductionStmt {
  /**
   * These indices follow source order: val, eq, e, sm. The constructor arguments, the reify
   * childASTs order and the positional arrays in constructDirect and invoke all use the same
   * order.
   */
  public static final int i_val = 0;
  public static final int i_eq = 1;
  public static final int i_e = 2;
  public static final int i_sm = 3;
  /**
   * Only the nonterminal children, val and e, carry a type name. The two terminal children are
   * null.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:Expr", null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_valueEq;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    childInheritedAttributes[i_val] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized to ProductionStmt's inherited-attribute count, even though this production never
   * forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The uniqueness flag and location go to the superclass, and the origin is not stored. The four
   * children are kept exactly as passed until a getter forces them.
   */
  public PvalueEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val, final Object c_eq, final Object c_e, final Object c_sm, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_val = c_val;
    this.child_eq = c_eq;
    this.child_e = c_e;
    this.child_sm = c_sm;
  }
  /**
   * The overloads below default the uniqueness flag to false and the origin to null.
   */
  public PvalueEq(final NOriginInfo origin, final Object c_val, final Object c_eq, final Object c_e, final Object c_sm, final Object a_silver_core_location) { this(origin, false, c_val, c_eq, c_e, c_sm, a_silver_core_location); }
  public PvalueEq(final boolean isUniqueInvocation, final Object c_val, final Object c_eq, final Object c_e, final Object c_sm, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_val, c_eq, c_e, c_sm, a_silver_core_location); }
  public PvalueEq(final Object c_val, final Object c_eq, final Object c_e, final Object c_sm, final Object a_silver_core_location) { this((NOriginInfo) null, c_val, c_eq, c_e, c_sm, a_silver_core_location); }

  private Object child_val;
  private Object child_eq;
  private Object child_e;
  private Object child_sm;
  /**
   * Each getter forces its child with Util.demand, caches the result and casts it to the child's
   * concrete class: NQName, TEqual_t, NExpr or TSemi_t. A value of another class throws
   * ClassCastException.
   */
  public final silver.compiler.definition.core.NQName getChild_val() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_val);
    child_val = result;
    return result;
  }
  public final silver.compiler.definition.core.TEqual_t getChild_eq() {
    final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) Util.demand(child_eq);
    child_eq = result;
    return result;
  }
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }
  public final silver.compiler.definition.core.TSemi_t getChild_sm() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child_sm);
    child_sm = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child through the matching getter. Any index outside 0 to 3 returns null.
    switch (index) {
      case i_val: return getChild_val();
      case i_eq: return getChild_eq();
      case i_e: return getChild_e();
      case i_sm: return getChild_sm();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw stored value without forcing it.
    switch (index) {
      case i_val: return child_val;
      case i_eq: return child_eq;
      case i_e: return child_e;
      case i_sm: return child_sm;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site here, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 4; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // For the nonterminal children val and e, the decorated context supplies lazy undecorated
    // forms. The terminal children eq and sm are not decorated, so their stored values are reused
    // as they are. The location is copied, the uniqueness flag is false and the origin is null.
    return new PvalueEq(context.childUndecoratedLazy(i_val), child_eq, context.childUndecoratedLazy(i_e), child_sm, anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:definition:core:valueEq erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:core:valueEq"; }

  /**
   * Each call allocates a fresh BaseTypeRep for ProductionStmt.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

  /**
   * Empty, so this production adds no attribute equations to the static tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PvalueEq> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PvalueEq> {
    @Override
    public PvalueEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // A resultType that does not unify with ProductionStmt rejects the AST before any child is
      // built.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:valueEq AST.");
      if (childASTs.length != 4)
        throw new SilverError("Production silver:compiler:definition:core:valueEq expected 4 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Exactly one annotation name, the location, is accepted, and only in that form.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:valueEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_val = null;
      try {
        // val is reified as a plain QName, not a Decorated one. That matches the nonterminal entry
        // in childTypes.
        c_val = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_val]);
      } catch (SilverException e) {
        // The trace records the production, the child name, the child count 4 and the failing
        // index. For example, a bad e child reports index 2.
        throw new ChildReifyTraceException("silver:compiler:definition:core:valueEq", "val", 4, 0, e);
      }
      Object c_eq = null;
      try {
        // The terminal children are reified against their terminal type names, Equal_t and Semi_t.
        c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[i_eq]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:valueEq", "eq", 4, 1, e);
      }
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:valueEq", "e", 4, 2, e);
      }
      Object c_sm = null;
      try {
        c_sm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i_sm]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:valueEq", "sm", 4, 3, e);
      }
      Object a_silver_core_location = null;
      try {
        // Index 0 is valid because the name check fixed annotationNames at length 1. This relies
        // on annotationASTs having the same length.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:valueEq", "silver:core:location", e);
      }
      // Children are reified in index order, so the first failing child determines which trace
      // exception is thrown.
      return new PvalueEq(c_val, c_eq, c_e, c_sm, a_silver_core_location);
    }
    @Override
    public PvalueEq constructDirect(final Object[] children, final Object[] annos) {
      // Performs no checks. It reads children in the order val, eq, e, sm, and annos[0] as the
      // location.
      return new PvalueEq(children[0], children[1], children[2], children[3], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:valueEq"; }
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
    public String getTypeUnparse() { return "top::ProductionStmt ::= val::QName eq::Equal_t e::Expr sm::Semi_t "; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NProductionStmt.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PvalueEq> getProdleton() { return prodleton; }

  public static final NodeFactory<NProductionStmt> factory = new Factory();
  /**
   * Builds nodes from positional arrays in the same child order; invoke ignores the origin
   * context.
   */
  public static final class Factory extends NodeFactory<NProductionStmt> {
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PvalueEq(children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The type is curried. A four-child function type with the location annotation is applied to
      // QName, Equal_t, Expr and Semi_t, then Location, then the ProductionStmt result, which
      // gives six AppTypeRep layers.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    public final String toString() { return "silver:compiler:definition:core:valueEq"; }
  }
}
