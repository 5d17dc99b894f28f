/*
 * Models a node of type NonterminalModifierList that wraps exactly one NonterminalModifier child
 * and carries a location annotation. The child is held as a possibly unevaluated value and is
 * forced on first access by getChild_nm, which caches the forced node back into the same field.
 * Attribute behaviour is kept in static tables shared by every instance;
 * initProductionAttributeDefinitions fills the unparse slot, which reads the child's unparse. The
 * nested Prodleton rebuilds a node from an AST after checking the result type, the child count and
 * the annotation names. Factory and constructDirect build nodes directly from argument arrays.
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

public final class PnonterminalModifierSingle extends NNonterminalModifierList {
  /**
   * Position of the only child; getChild, getChildLazy, childTypes and childInheritedAttributes
   * all use slot 0 for it.
   */
  public static final int i_nm = 0;
  public static final String[] childTypes = { "silver:compiler:definition:core:NonterminalModifier" };
  /**
   * The local-attribute count comes from Init and sizes occurs_local and every per-local table
   * below, so all of those arrays share one length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nonterminalModifierSingle;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the parent type's synthesized-attribute numbers; until
   * initProductionAttributeDefinitions runs, every slot is null, and afterwards only the unparse
   * slot is set.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNonterminalModifierList.num_syn_attrs];
  /**
   * One row per child, and row 0 is sized by the static block below; its slots are never filled in
   * this class, so they stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  static {
    // Row 0 is sized by the child type's inherited-attribute count, because attributes supplied to
    // child nm are numbered by that type, not by this one.
    childInheritedAttributes[0] = new common.Lazy[NNonterminalModifier.num_inh_attrs];
  };

  // Instantiation state
  private Object child_nm;

  public static final RTTIManager.Prodleton<PnonterminalModifierSingle> prodleton = new Prodleton();

  public static final NodeFactory<NNonterminalModifierList> factory = new Factory();

  /**
   * The origin argument is accepted but not stored; only the uniqueness flag and the location
   * annotation go to the superclass.
   */
  public PnonterminalModifierSingle(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nm, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_nm = c_nm;
  }

  public PnonterminalModifierSingle(final NOriginInfo origin, final Object c_nm, final Object a_silver_core_location) {
    this(origin, false, c_nm, a_silver_core_location);
  }

  public PnonterminalModifierSingle(final boolean isUniqueInvocation, final Object c_nm, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_nm, a_silver_core_location);
  }

  /**
   * Shortest form: it reaches the main constructor through the chain with a null origin and
   * isUniqueInvocation set to false.
   */
  public PnonterminalModifierSingle(final Object c_nm, final Object a_silver_core_location) {
    this(null, c_nm, a_silver_core_location);
  }

  /**
   * Util.demand forces a lazy value, and the write-back means later calls skip that step; the cast
   * throws ClassCastException if the forced value is not a NonterminalModifier.
   */
  public final NNonterminalModifier getChild_nm() {
    final NNonterminalModifier result = (NNonterminalModifier) Util.demand(child_nm);
    child_nm = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Any index other than 0 returns null instead of throwing.
    switch (index) {
      case 0: return getChild_nm();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored value without forcing it, so the caller may get an unevaluated value or,
    // after getChild_nm has run, the cached node.
    switch (index) {
      case 0: return child_nm;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index, including 0, returns null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Copies the node with the child's undecorated form, fetched lazily from the context, and the
    // same location; origin and uniqueness are not carried over, because the two-argument
    // constructor passes null and false.
    return new PnonterminalModifierSingle(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so callers are not expected to reach this; if they do, it fails
    // with an internal error rather than returning a node.
    throw new SilverInternalError("Production silver:compiler:definition:core:nonterminalModifierSingle erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNonterminalModifierList.num_inh_attrs];

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  @Override
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  @Override
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  /**
   * The single entry -1 belongs to child nm.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:nonterminalModifierSingle";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList");
  }

  static void initProductionAttributeDefinitions() {
    {
      // The list's unparse is exactly its one modifier's unparse, read from decorated child 0
      // under the modifier type's attribute number.
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifierList] = new common.Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifier);
        }
      };
    }

  };

  public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalModifierSingle> {
    @Override
    public PnonterminalModifierSingle reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when the JVM runs with assertions enabled; the lookups below assume the two
      // arrays are parallel.
      assert (annotationNames.length == annotationASTs.length);

      int ia_silver_core_location = 0;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList");
      // Unification accepts any requested type compatible with NonterminalModifierList; asking for
      // another type, such as NonterminalModifiers, throws before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nonterminalModifierSingle AST.");
      }

      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:core:nonterminalModifierSingle expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals compares length and order, so the names must be exactly the one entry
      // silver:core:location; an empty array or any extra annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:nonterminalModifierSingle expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_nm = null;
      Object a_silver_core_location;

      try {
        // The child is reified against the modifier type, and a failure is rethrown wrapped with
        // the production name and the child name nm.
        c_nm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NonterminalModifier"), childASTs[0]);
        a_silver_core_location = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalModifierSingle", "nm", 1, 0, e);
      }
      try {
        // The name check above ensures one annotation name, so index 0 is the location AST; a
        // failure here is wrapped to name the annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:nonterminalModifierSingle", "silver:core:location", e);
      }

      return new PnonterminalModifierSingle(c_nm, a_silver_core_location);
    }

    @Override
    public PnonterminalModifierSingle constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_nm = children[counter];
      counter++;
      // Reset because children and annotations are separate arrays, and each one is read from
      // index 0; no lengths are checked, and extra entries are ignored.
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new PnonterminalModifierSingle(c_nm, a_silver_core_location);
    }

    @Override public String getName() { return "silver:compiler:definition:core:nonterminalModifierSingle"; }

    @Override public RTTIManager.Nonterminalton<NNonterminalModifierList> getNonterminalton() { return NNonterminalModifierList.nonterminalton; }

    /**
     * Signature text for display: the result type on the left and the one named child on the
     * right.
     */
    @Override public String getTypeUnparse() { return "top::NonterminalModifierList ::= nm::NonterminalModifier "; }

    @Override public int getChildCount() { return 1; }

    @Override public int getAnnoCount() { return 1; }

    /**
     * occurs_inh is not declared in this class and is taken from the superclass.
     */
    @Override public String[] getOccursInh() { return occurs_inh; }

    @Override public String[] getChildTypes() { return childTypes; }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<PnonterminalModifierSingle> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NNonterminalModifierList> {
    @Override
    public final NNonterminalModifierList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not used; the node is built from the first child and the first annotation
      // only.
      return new PnonterminalModifierSingle(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the constructor as a function with one positional argument and the named
      // argument location, applied in turn to the child type and the Location type, giving
      // NonterminalModifierList.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifier")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:nonterminalModifierSingle";
    }
  }
}
