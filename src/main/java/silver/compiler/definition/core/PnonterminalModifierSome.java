/*
 * Models a node of type NonterminalModifiers that wraps a single NonterminalModifierList child
 * together with a location annotation. getChild_nm forces the stored child on first use and keeps
 * the forced list in place of the lazy value. Static tables shared by all instances hold the
 * attribute definitions, and initProductionAttributeDefinitions sets the unparse slot to pass
 * through the child list's unparse. The nested Prodleton validates an AST's type, child count and
 * annotation names before rebuilding a node, and Factory and constructDirect create nodes from
 * plain argument arrays.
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

public final class PnonterminalModifierSome extends NNonterminalModifiers {
  /**
   * Slot 0 is the only child position, used by the accessors and by the childTypes and
   * childInheritedAttributes arrays.
   */
  public static final int i_nm = 0;
  public static final String[] childTypes = { "silver:compiler:definition:core:NonterminalModifierList" };
  /**
   * Taken from Init; the local-name array and all per-local tables further down are sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nonterminalModifierSome;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the parent type's synthesized-attribute count; apart from the unparse slot set during
   * initialisation, entries remain null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNonterminalModifiers.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  static {
    // The child is a NonterminalModifierList, so its inherited-attribute slots follow that type's
    // numbering and count.
    childInheritedAttributes[0] = new common.Lazy[NNonterminalModifierList.num_inh_attrs];
  };

  // Instantiation state
  private Object child_nm;

  public static final RTTIManager.Prodleton<PnonterminalModifierSome> prodleton = new Prodleton();

  public static final NodeFactory<NNonterminalModifiers> factory = new Factory();

  /**
   * origin is taken but dropped; the superclass receives only the uniqueness flag and the
   * location.
   */
  public PnonterminalModifierSome(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nm, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_nm = c_nm;
  }

  public PnonterminalModifierSome(final NOriginInfo origin, final Object c_nm, final Object a_silver_core_location) {
    this(origin, false, c_nm, a_silver_core_location);
  }

  public PnonterminalModifierSome(final boolean isUniqueInvocation, final Object c_nm, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_nm, a_silver_core_location);
  }

  /**
   * Delegates with no origin and a non-unique invocation.
   */
  public PnonterminalModifierSome(final Object c_nm, final Object a_silver_core_location) {
    this(null, c_nm, a_silver_core_location);
  }

  /**
   * Forcing through Util.demand happens once, because the result overwrites child_nm; a value that
   * is not a NonterminalModifierList makes the cast throw.
   */
  public final NNonterminalModifierList getChild_nm() {
    final NNonterminalModifierList result = (NNonterminalModifierList) Util.demand(child_nm);
    child_nm = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Only index 0 has a child; other indices give null.
    switch (index) {
      case 0: return getChild_nm();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Hands back the raw field, which is either still lazy or the node cached by getChild_nm.
    switch (index) {
      case 0: return child_nm;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // This production has no decoration sites for children, so the lookup always returns null.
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
    // Builds a fresh node from the child's lazily undecorated form and the current location, with
    // null origin and false uniqueness from the short constructor.
    return new PnonterminalModifierSome(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if something ignores hasForward returning false; it throws instead of producing
    // a forward.
    throw new SilverInternalError("Production silver:compiler:definition:core:nonterminalModifierSome erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNonterminalModifiers.num_inh_attrs];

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
   * -1 is the one entry, for child nm.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:nonterminalModifierSome";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers");
  }

  static void initProductionAttributeDefinitions() {
    {
      // NonterminalModifiers unparses as the unparse of its inner list, taken from decorated child
      // 0 under the list type's attribute number.
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifiers] = new common.Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifierList);
        }
      };
    }

  };

  public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalModifierSome> {
    @Override
    public PnonterminalModifierSome reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Enforced only with assertions on; the code that follows indexes annotationASTs as if it
      // matched annotationNames.
      assert (annotationNames.length == annotationASTs.length);

      int ia_silver_core_location = 0;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers");
      // Fails early if the requested type does not unify with NonterminalModifiers, for example
      // when a NonterminalModifierList is expected.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nonterminalModifierSome AST.");
      }

      // Exactly one child AST is allowed; zero or two both raise an error that reports the actual
      // count.
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:core:nonterminalModifierSome expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Must equal the single name silver:core:location in order; missing or additional
      // annotations fail here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:nonterminalModifierSome expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_nm = null;
      Object a_silver_core_location;

      try {
        // Reifies the child as a NonterminalModifierList; a SilverException is rethrown with the
        // production and child name attached.
        c_nm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList"), childASTs[0]);
        a_silver_core_location = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalModifierSome", "nm", 1, 0, e);
      }
      try {
        // Index 0 holds the location AST, because the name check left exactly one annotation; a
        // failure is wrapped to name that annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:nonterminalModifierSome", "silver:core:location", e);
      }

      return new PnonterminalModifierSome(c_nm, a_silver_core_location);
    }

    @Override
    public PnonterminalModifierSome constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_nm = children[counter];
      counter++;
      // The counter restarts because annotations live in their own array; each array is read at
      // position 0 only, with no length check.
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new PnonterminalModifierSome(c_nm, a_silver_core_location);
    }

    @Override public String getName() { return "silver:compiler:definition:core:nonterminalModifierSome"; }

    @Override public RTTIManager.Nonterminalton<NNonterminalModifiers> getNonterminalton() { return NNonterminalModifiers.nonterminalton; }

    /**
     * Display form of the signature: NonterminalModifiers built from one child nm of type
     * NonterminalModifierList.
     */
    @Override public String getTypeUnparse() { return "top::NonterminalModifiers ::= nm::NonterminalModifierList "; }

    @Override public int getChildCount() { return 1; }

    @Override public int getAnnoCount() { return 1; }

    /**
     * Returns occurs_inh from the superclass, since this class does not declare one.
     */
    @Override public String[] getOccursInh() { return occurs_inh; }

    @Override public String[] getChildTypes() { return childTypes; }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<PnonterminalModifierSome> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NNonterminalModifiers> {
    @Override
    public final NNonterminalModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx and uses children[0] and annotations[0] as the child and the location.
      return new PnonterminalModifierSome(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a function with one positional argument and the named argument location,
      // applied to the list type and then to Location, yielding NonterminalModifiers.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:nonterminalModifierSome";
    }
  }
}
