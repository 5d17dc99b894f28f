/*
 * Defines the tree node for a production whose result is a ProductionStmt. It has six children,
 * which are a DefLHS, a Dot_t token, a QNameAttrOccur, an Equal_t token, an Expr and a Semi_t
 * token, plus a location annotation. Children are kept as passed in until a typed getter forces
 * one and caches the result in its field, while getChild and getChildLazy give the same children
 * by position. Shared static arrays hold per-production attribute slots indexed by child position
 * or local key. Prodleton checks an AST against this shape before building an instance, and
 * constructDirect and Factory build one directly from arrays in the same child order.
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
 * Production attributeDef. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PattributeDef extends NProductionStmt {
  /**
   * Child positions 0 to 5. The same order governs the constructor, childTypes,
   * childInhContextTypeVars, the switch methods, reify, constructDirect and Factory.invoke, so
   * reordering a child means changing all of them together.
   */
  public static final int i_dl = 0;
  public static final int i_dot = 1;
  public static final int i_attr = 2;
  public static final int i_eq = 3;
  public static final int i_e = 4;
  public static final int i_sm = 5;
  /**
   * Nonterminal type names per position, with null for the three tokens at positions 1, 3 and 5.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:Expr", null };
  /**
   * Every local array below is sized by this Init count, so local keys range from 0 to one less
   * than it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_attributeDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * Six outer slots. The static block fills only dl, attr and e, at positions 0, 2 and 4, each
   * with its own nonterminal's inherited count, so the token slots stay null when read through
   * getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  static {
    childInheritedAttributes[i_dl] = new Lazy[silver.compiler.definition.core.NDefLHS.num_inh_attrs];
    childInheritedAttributes[i_attr] = new Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by ProductionStmt's inherited count, even though this production never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Six entries, one per child, all -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The full constructor. The three shorter ones chain into it and fill in a null origin and
   * isUniqueInvocation false. Children are assigned unforced and unchecked, so a mismatched child
   * is only noticed when its getter casts it.
   */
  public PattributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_eq, final Object c_e, final Object c_sm, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_dl = c_dl;
    this.child_dot = c_dot;
    this.child_attr = c_attr;
    this.child_eq = c_eq;
    this.child_e = c_e;
    this.child_sm = c_sm;
  }
  public PattributeDef(final NOriginInfo origin, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_eq, final Object c_e, final Object c_sm, final Object a_silver_core_location) { this(origin, false, c_dl, c_dot, c_attr, c_eq, c_e, c_sm, a_silver_core_location); }
  public PattributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_eq, final Object c_e, final Object c_sm, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_dl, c_dot, c_attr, c_eq, c_e, c_sm, a_silver_core_location); }
  public PattributeDef(final Object c_dl, final Object c_dot, final Object c_attr, final Object c_eq, final Object c_e, final Object c_sm, final Object a_silver_core_location) { this((NOriginInfo) null, c_dl, c_dot, c_attr, c_eq, c_e, c_sm, a_silver_core_location); }

  private Object child_dl;
  private Object child_dot;
  private Object child_attr;
  private Object child_eq;
  private Object child_e;
  private Object child_sm;
  /**
   * Each getter demands the stored child, casts it to the declared class and saves the result back
   * into the field. A second call therefore passes the demanded object to Util.demand, not the
   * original value. A wrong class throws ClassCastException.
   */
  public final silver.compiler.definition.core.NDefLHS getChild_dl() {
    final silver.compiler.definition.core.NDefLHS result = (silver.compiler.definition.core.NDefLHS) Util.demand(child_dl);
    child_dl = result;
    return result;
  }
  public final silver.compiler.definition.core.TDot_t getChild_dot() {
    final silver.compiler.definition.core.TDot_t result = (silver.compiler.definition.core.TDot_t) Util.demand(child_dot);
    child_dot = result;
    return result;
  }
  public final silver.compiler.definition.core.NQNameAttrOccur getChild_attr() {
    final silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur) Util.demand(child_attr);
    child_attr = result;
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
    // Forces the child at the given position through its typed getter. Any index other than 0 to 5
    // returns null.
    switch (index) {
      case i_dl: return getChild_dl();
      case i_dot: return getChild_dot();
      case i_attr: return getChild_attr();
      case i_eq: return getChild_eq();
      case i_e: return getChild_e();
      case i_sm: return getChild_sm();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Gives back the stored object without demanding it, so the value may still be unevaluated.
    switch (index) {
      case i_dl: return child_dl;
      case i_dot: return child_dot;
      case i_attr: return child_attr;
      case i_eq: return child_eq;
      case i_e: return child_e;
      case i_sm: return child_sm;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // With no cases, every child index returns null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 6; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // The copy is built with the seven-argument constructor, so it has a null origin and
    // isUniqueInvocation false. Positions 0, 2 and 4 are replaced by the context's undecorated
    // children, while the dot, equals and semicolon tokens and the location are reused unchanged.
    return new PattributeDef(context.childUndecoratedLazy(i_dl), child_dot, context.childUndecoratedLazy(i_attr), child_eq, context.childUndecoratedLazy(i_e), child_sm, anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:attributeDef erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:core:attributeDef"; }

  /**
   * Returns a fresh BaseTypeRep for ProductionStmt each time.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * A single instance per class, shared through getProdleton.
   */
  public static final RTTIManager.Prodleton<PattributeDef> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PattributeDef> {
    @Override
    public PattributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Validation order is result type, then child count, then annotation names, then reification
      // of children 0 to 5 and of the location. The first failure stops the method. The assert is
      // only evaluated with Java assertions enabled.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // The result type must unify with ProductionStmt. A caller asking for any type that does not
      // unify gets a SilverError before any child is looked at.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:attributeDef AST.");
      // For example, seven child ASTs produce "expected 6 child(ren), but got 7.".
      if (childASTs.length != 6)
        throw new SilverError("Production silver:compiler:definition:core:attributeDef expected 6 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Names must match exactly, in both count and order, so supplying none or supplying two
      // fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:attributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_dl = null;
      try {
        c_dl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[i_dl]);
      } catch (SilverException e) {
        // If reifying dl fails, the cause is wrapped with name "dl", count 6 and index 0. The same
        // pattern follows for each later child, so a failure in e reports index 4 and sm is never
        // reified.
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "dl", 6, 0, e);
      }
      Object c_dot = null;
      try {
        c_dot = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[i_dot]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "dot", 6, 1, e);
      }
      Object c_attr = null;
      try {
        c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[i_attr]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "attr", 6, 2, e);
      }
      Object c_eq = null;
      try {
        c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[i_eq]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "eq", 6, 3, e);
      }
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "e", 6, 4, e);
      }
      Object c_sm = null;
      try {
        c_sm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i_sm]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributeDef", "sm", 6, 5, e);
      }
      Object a_silver_core_location = null;
      try {
        // annotationASTs[0] is present because the name check fixed annotationNames at one
        // element, and the assertion ties the two lengths when enabled.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:attributeDef", "silver:core:location", e);
      }
      // Uses the constructor without origin, so a reified node has a null origin.
      return new PattributeDef(c_dl, c_dot, c_attr, c_eq, c_e, c_sm, a_silver_core_location);
    }
    @Override
    public PattributeDef constructDirect(final Object[] children, final Object[] annos) {
      // Direct build from arrays: children[0..5] in i_ order and annos[0] as the location, with no
      // type or length checks.
      return new PattributeDef(children[0], children[1], children[2], children[3], children[4], children[5], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:attributeDef"; }
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
    /**
     * The signature as text, with children in the same order as the i_ constants.
     */
    public String getTypeUnparse() { return "top::ProductionStmt ::= dl::DefLHS dot::Dot_t attr::QNameAttrOccur eq::Equal_t e::Expr sm::Semi_t "; }
    public int getChildCount() { return 6; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NProductionStmt.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PattributeDef> getProdleton() { return prodleton; }

  public static final NodeFactory<NProductionStmt> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionStmt> {
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Maps its arrays exactly as constructDirect does. originCtx is not forwarded, so the node
      // gets a null origin.
      return new PattributeDef(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Innermost first: a FunctionTypeRep of arity 6 with names {"location"} is applied to
      // DefLHS, Dot_t, QNameAttrOccur, Equal_t, Expr and Semi_t, then to Location, then to the
      // ProductionStmt result. That gives eight AppTypeRep layers: six children, one annotation
      // and one result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    public final String toString() { return "silver:compiler:definition:core:attributeDef"; }
  }
}
