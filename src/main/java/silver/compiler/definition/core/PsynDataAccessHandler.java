/*
 * Builds and describes nodes for an Expr production with two children, a decorated Expr e and a
 * decorated QNameAttrOccur q, plus a location annotation. Both children are stored as passed and
 * demanded on first access through getChild_e and getChild_q; the DecoratedNode produced then
 * replaces the stored object. The attribute-equation tables are static and sized from NExpr and
 * Init counts, so every node of this production shares them. Prodleton.reify validates a reflected
 * AST in a fixed order before constructing a node, while constructDirect and Factory.invoke build
 * straight from positional arrays. There is no forward: hasForward is false and evalForward
 * throws.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
 * Production synDataAccessHandler. Its equations appear nowhere in the first commit: it carries
 * its children, annotations and registration only.
 */
public final class PsynDataAccessHandler extends NExpr {
  /**
   * Fixes e at position 0 and q at position 1. getChild, getChildLazy, reify and both positional
   * builders all rely on this order.
   */
  public static final int i_e = 0;
  public static final int i_q = 1;
  /**
   * Both entries are null; reify types both children as Decorated. The array length must stay
   * equal to the child count of 2.
   */
  public static final String[] childTypes = { null, null };
  /**
   * The count of locals, supplied by Init; every array sized from it has one slot per local
   * attribute.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_synDataAccessHandler;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Has two rows, one per child, and both are left null, so this production gives its decorated
   * children no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Has one slot per inherited attribute of Expr.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * Every entry defaults to false until it is set.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stores both children as given without demanding them, so a child that is never asked for is
   * never evaluated.
   */
  public PsynDataAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e = c_e;
    this.child_q = c_q;
  }
  /**
   * Each overload funnels into the five-argument constructor, defaulting isUniqueInvocation to
   * false and origin to null.
   */
  public PsynDataAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q, final Object a_silver_core_location) { this(origin, false, c_e, c_q, a_silver_core_location); }
  public PsynDataAccessHandler(final boolean isUniqueInvocation, final Object c_e, final Object c_q, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_e, c_q, a_silver_core_location); }
  public PsynDataAccessHandler(final Object c_e, final Object c_q, final Object a_silver_core_location) { this((NOriginInfo) null, c_e, c_q, a_silver_core_location); }

  /**
   * Holds the constructor argument until getChild_e runs, then the DecoratedNode that call
   * produced.
   */
  private Object child_e;
  private Object child_q;
  public final DecoratedNode getChild_e() {
    // Util.demand produces the child; the cast throws ClassCastException for anything that is not
    // a DecoratedNode.
    final DecoratedNode result = (DecoratedNode) Util.demand(child_e);
    // Caching the result avoids demanding it again and lets getChildLazy return the demanded node.
    child_e = result;
    return result;
  }
  public final DecoratedNode getChild_q() {
    // Applies the same demand-then-cache steps as getChild_e, to the field for q.
    final DecoratedNode result = (DecoratedNode) Util.demand(child_q);
    child_q = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_e: return getChild_e();
      case i_q: return getChild_q();
      // Indices other than 0 and 1 give null rather than an exception.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Fields are returned as stored, so a child that has not been demanded is not forced here.
      case i_e: return child_e;
      case i_q: return child_q;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // Every index returns null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  /**
   * An index at or beyond NExpr.num_syn_attrs throws ArrayIndexOutOfBoundsException; an unfilled
   * slot returns null.
   */
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  /**
   * A key of 0 or 1 selects a child's row, and both rows are null here; any other key throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Passes both stored children, demanded or not, unchanged into a new node. That node has a
    // null origin and isUniqueInvocation false.
    return new PsynDataAccessHandler(child_e, child_q, anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Thrown only when something asks for a forward despite hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:definition:core:synDataAccessHandler erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:core:synDataAccessHandler"; }

  /**
   * Builds a new type object on each call, with the same name that reify unifies against.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PsynDataAccessHandler> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsynDataAccessHandler> {
    @Override
    public PsynDataAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Evaluated only with assertions enabled; the later code reads annotationASTs[0] without
      // checking the length itself.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // The checks run in order (result type, child count, annotation names, then e, q and
      // location) and stop at the first failure.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:synDataAccessHandler AST.");
      // For example, a one-child AST fails with a message ending "expected 2 child(ren), but got
      // 1."
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:core:synDataAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Compares element by element in order, so only the exact list holding location alone
      // passes.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:synDataAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_e = null;
      try {
        // e must reify as a Decorated Expr. A failure is wrapped with the child name e, the count
        // 2 and the index 0.
        c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[i_e]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:synDataAccessHandler", "e", 2, 0, e);
      }
      Object c_q = null;
      try {
        // q is reified against Decorated QNameAttrOccur and reported with index 1 if it fails.
        c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[i_q]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:synDataAccessHandler", "q", 2, 1, e);
      }
      Object a_silver_core_location = null;
      try {
        // Errors in the location annotation are wrapped as annotation errors naming
        // silver:core:location, not as child errors.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:synDataAccessHandler", "silver:core:location", e);
      }
      return new PsynDataAccessHandler(c_e, c_q, a_silver_core_location);
    }
    @Override
    public PsynDataAccessHandler constructDirect(final Object[] children, final Object[] annos) {
      // Does no validation: children[0] becomes e, children[1] becomes q and annos[0] becomes the
      // location.
      return new PsynDataAccessHandler(children[0], children[1], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:synDataAccessHandler"; }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    /**
     * Signature text for display; the location annotation does not appear in it.
     */
    public String getTypeUnparse() { return "top::Expr ::= e::Decorated Expr q::Decorated QNameAttrOccur "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NExpr.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PsynDataAccessHandler> getProdleton() { return prodleton; }

  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Maps by position, as constructDirect does; an array that is too short throws
      // ArrayIndexOutOfBoundsException.
      return new PsynDataAccessHandler(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // A curried type: a two-parameter constructor with the named parameter location, applied in
      // turn to Decorated Expr, Decorated QNameAttrOccur and Location, and finally to the Expr
      // result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString() { return "silver:compiler:definition:core:synDataAccessHandler"; }
  }
}
