/*
 * Represents one parse-tree node of the psignature production, a Signature built from a
 * SignatureLHS child, a CCEQ_t child and a TypeExprs child, plus a required silver:core:location
 * annotation. Children are held as plain Objects that may still be unevaluated; the typed getters
 * force them through Util.demand and cache the result. Static per-production tables (synthesized,
 * inherited, local and forward attribute slots) are shared by every instance and handed to the
 * runtime through the getters. Nodes are made in three ways: the constructors, the Prodleton,
 * which rebuilds a node from AST values after checking type, child count and annotation names, and
 * the Factory, which builds one from positional arrays.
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
 * Production psignature. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class Ppsignature extends NSignature {
  public static final int i_lhs = 0;
  public static final int i_cceq = 1;
  public static final int i_list = 2;
  /**
   * Index 1 is null because the cceq child has no nonterminal type name here, but reify still
   * turns its AST into a CCEQ_t value.
   */
  public static final String[] childTypes = { "silver:compiler:definition:type:syntax:SignatureLHS", null, "silver:compiler:definition:type:syntax:TypeExprs" };
  /**
   * This count sizes every per-local table below, so all of them have the same length and share
   * index keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_psignature;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so every psignature node reads the same slots; nothing in this class
   * stores into them, and getSynthesized indexes them with no bounds check.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSignature.num_syn_attrs];
  /**
   * There is one row per child index; the static block fills rows 0 and 2 only.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[i_lhs] = new Lazy[silver.compiler.definition.type.syntax.NSignatureLHS.num_inh_attrs];
    // Row i_cceq is never assigned and stays null, which matches the null entry for cceq in
    // childTypes.
    childInheritedAttributes[i_list] = new Lazy[silver.compiler.definition.type.syntax.NTypeExprs.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSignature.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one -1 per child, in the same order as the i_ constants.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The origin argument is accepted but never stored, so every constructor builds the same node
   * for the same children and annotation.
   */
  public Ppsignature(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_cceq, final Object c_list, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_cceq = c_cceq;
    this.child_list = c_list;
  }
  /**
   * The overloads chain into the full constructor: those without the flag pass false, and those
   * without an origin pass null.
   */
  public Ppsignature(final NOriginInfo origin, final Object c_lhs, final Object c_cceq, final Object c_list, final Object a_silver_core_location) { this(origin, false, c_lhs, c_cceq, c_list, a_silver_core_location); }
  public Ppsignature(final boolean isUniqueInvocation, final Object c_lhs, final Object c_cceq, final Object c_list, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_lhs, c_cceq, c_list, a_silver_core_location); }
  public Ppsignature(final Object c_lhs, final Object c_cceq, final Object c_list, final Object a_silver_core_location) { this((NOriginInfo) null, c_lhs, c_cceq, c_list, a_silver_core_location); }

  /**
   * Each child field holds either a pending computation or an already forced value; getChildLazy
   * hands the field back unchanged.
   */
  private Object child_lhs;
  private Object child_cceq;
  private Object child_list;
  public final silver.compiler.definition.type.syntax.NSignatureLHS getChild_lhs() {
    // Util.demand forces the value and writing it back means later calls skip evaluation. A value
    // of the wrong type fails here with a ClassCastException.
    final silver.compiler.definition.type.syntax.NSignatureLHS result = (silver.compiler.definition.type.syntax.NSignatureLHS) Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }
  public final silver.compiler.definition.core.TCCEQ_t getChild_cceq() {
    final silver.compiler.definition.core.TCCEQ_t result = (silver.compiler.definition.core.TCCEQ_t) Util.demand(child_cceq);
    child_cceq = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NTypeExprs getChild_list() {
    final silver.compiler.definition.type.syntax.NTypeExprs result = (silver.compiler.definition.type.syntax.NTypeExprs) Util.demand(child_list);
    child_list = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // getChild forces the child through its typed getter, while getChildLazy below returns the
    // stored field as is. Any index other than 0, 1 or 2 yields null.
    switch (index) {
      case i_lhs: return getChild_lhs();
      case i_cceq: return getChild_cceq();
      case i_list: return getChild_list();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_lhs: return child_lhs;
      case i_cceq: return child_cceq;
      case i_list: return child_list;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // With only a default branch, this returns null for every index.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 3; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // lhs and list are replaced by their undecorated forms from the context, but cceq is reused
    // directly because it has no row in childInheritedAttributes.
    return new Ppsignature(context.childUndecoratedLazy(i_lhs), child_cceq, context.childUndecoratedLazy(i_list), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // This is reachable only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:psignature erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:type:syntax:psignature"; }

  /**
   * A new BaseTypeRep is made on each call, so compare results by value, not by identity.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:Signature"); }

  /**
   * The body is empty, so this production installs no attribute equations into the static tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<Ppsignature> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Ppsignature> {
    @Override
    public Ppsignature reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The assert runs only when Java assertions are enabled; otherwise mismatched arrays surface
      // later, for example when annotationASTs[0] is read.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Signature");
      // If the requested type does not unify with Signature, construction stops before any child
      // is reified.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:psignature AST.");
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:type:syntax:psignature expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals needs the same length and order, so an empty list or any extra annotation
      // name is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:syntax:psignature expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_lhs = null;
      // Children are reified in index order, and the first failure aborts the rest.
      try {
        c_lhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS"), childASTs[i_lhs]);
      } catch (SilverException e) {
        // The wrapper records the production, the child name, the child count (3) and the failing
        // index (0), so the trace points at the exact child.
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:psignature", "lhs", 3, 0, e);
      }
      Object c_cceq = null;
      try {
        c_cceq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[i_cceq]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:psignature", "cceq", 3, 1, e);
      }
      Object c_list = null;
      try {
        c_list = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[i_list]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:psignature", "list", 3, 2, e);
      }
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:psignature", "silver:core:location", e);
      }
      // This uses the four-argument constructor, so the node has a null origin and
      // isUniqueInvocation false.
      return new Ppsignature(c_lhs, c_cceq, c_list, a_silver_core_location);
    }
    @Override
    public Ppsignature constructDirect(final Object[] children, final Object[] annos) {
      // Arguments are taken by position with no length check: a short array throws
      // ArrayIndexOutOfBoundsException.
      return new Ppsignature(children[0], children[1], children[2], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:type:syntax:psignature"; }
    public RTTIManager.Nonterminalton<NSignature> getNonterminalton() { return NSignature.nonterminalton; }
    /**
     * This is the production's declared signature as text, used for display only.
     */
    public String getTypeUnparse() { return "top::Signature ::= lhs::SignatureLHS cceq::CCEQ_t list::TypeExprs "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NSignature.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<Ppsignature> getProdleton() { return prodleton; }

  public static final NodeFactory<NSignature> factory = new Factory();
  public static final class Factory extends NodeFactory<NSignature> {
    /**
     * originCtx is ignored, and the node is built exactly as constructDirect builds it.
     */
    public final NSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Ppsignature(children[0], children[1], children[2], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The innermost FunctionTypeRep(3, {"location"}) is applied in turn to SignatureLHS, CCEQ_t
      // and TypeExprs, then to Location, and finally to the Signature result, giving the order of
      // arguments to invoke.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:type:syntax:SignatureLHS")), new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:type:syntax:Signature"));
    }
    public final String toString() { return "silver:compiler:definition:type:syntax:psignature"; }
  }
}
