/*
 * A tree node for the 'struct' alternative of StructOrUnion_c, holding one child of type TStruct_t
 * plus a location annotation. The child is stored as given and is only forced and cached when
 * getChild__G_0 runs, while getChildLazy hands back whatever is currently stored. All attribute
 * tables are static arrays shared by every instance, sized from counts kept in Init and
 * NStructOrUnion_c, and this class's own definition hook adds nothing to them. Nodes come from the
 * constructors, from Prodleton (which rebuilds one from an AST after checking type, child count
 * and annotations) or from Factory. The node never forwards, and undecorating it yields the node
 * itself.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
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

import silver.core.NAST;
import silver.core.NOriginInfo;

// Production
public final class Pstruct_c extends NStructOrUnion_c  {

  /**
   * Sizes every per-local array below; when it is zero those arrays are empty and any key passed
   * to the local getters throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_struct_c;

  /**
   * The location goes to the superclass, while the child is kept exactly as passed, possibly still
   * unevaluated, until getChild__G_0 forces it.
   */
  public Pstruct_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);

    this.child = child;
  }
  public Pstruct_c(final NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
  }
  public Pstruct_c(final boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
  }
  /**
   * Chains through the three-argument form to the full constructor, so origin ends up null and
   * isUniqueInvocation ends up false.
   */
  public Pstruct_c(final Object child, final Object location) {
    this(null, child, location);
  }

  // Child access helpers
  public static final int i__G_0 = 0;
  /**
   * Holds the raw child until the first getChild__G_0 call, and the forced TStruct_t after that.
   */
  private Object child;
  /**
   * Util.demand forces the stored value, and the cast throws ClassCastException if it is not a
   * TStruct_t; writing the result back means later calls get the cached object.
   */
  public final TStruct_t getChild__G_0()  {
    // Demand & overwrite the child
    final TStruct_t result = (TStruct_t)Util.demand(child); this.child = result; return result;
  }

  @Override
  public final Object getChild(final int i)  {
    // Only index 0 exists, so any other index returns null instead of throwing.
    switch (i) {
    case 0: return getChild__G_0();
    default: return null;
    }
  }

  @Override
  public final Object getChildLazy(final int i)  {
    // Does not force anything: before getChild__G_0 runs this may be the unevaluated value,
    // afterwards it is the cached TStruct_t.
    switch (i) {
    case 0: return this.child;
    default: return null;
    }
  }

  public final Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index yields null.
    switch (i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 1; }
  public static final String[] childTypes = new String[]{
    null
  };

  // Synthesized attributes
  public final Lazy getSynthesized(final int i)  {
    return synthesizedAttributes[i];
  }
  /**
   * One slot per synthesized attribute of the nonterminal, shared by all instances; getSynthesized
   * needs i below NStructOrUnion_c.num_syn_attrs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStructOrUnion_c.num_syn_attrs];

  // Inherited attributes
  public final Lazy[] getLocalInheritedAttributes(final int key)  {
    return localInheritedAttributes[key];
  }
  public final Lazy[] getChildInheritedAttributes(final int key)  {
    return childInheritedAttributes[key];
  }
  /**
   * A single row, because the production has exactly one child; key 0 is the only valid index in
   * getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  // Undecorate
  public final Node evalUndecorate(final DecoratedNode context) {
    // No rebuilding is needed, because the node already is its undecorated form.
    return this;
  }

  // Forward
  @Override
  public final boolean hasForward() {
    // Returning false keeps evaluation from ever calling evalForward.
    return false;
  }

  public final Node evalForward(final DecoratedNode context) {
    // Reached only if something calls it despite hasForward returning false, so it always throws.
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  public final Lazy[] getForwardInheritedAttributes()  {
    return forwardInheritedAttributes;
  }
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructOrUnion_c.num_inh_attrs];

  // Local attributes
  public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  /**
   * Every entry stays false unless set elsewhere, so no local is treated as a forward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public final Lazy getLocal(final int key)  {
    return localAttributes[key];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public final Lazy getLocalDecSite(final int key)  {
    return localDecSites[key];
  }
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public static final String[] occurs_local = new String[num_local_attrs];

  // Type inh attributes
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Other
  @Override
  public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:struct_c"; }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c");
  }

  /**
   * Empty, so this production puts no equations into the static attribute tables.
   */
  static void initProductionAttributeDefinitions() {}


  // Reflection & serialization helpers
  public static final RTTIManager.Prodleton<Pstruct_c> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pstruct_c> {
    @Override
    public final Pstruct_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; the annotation-name check below enforces the
      // real requirement.
      assert(annotationNames.length == annotationASTs.length);
      int locationIndex = 0;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c");
      // Fails when the caller asks for a nonterminal other than StructOrUnion_c, for example when
      // reifying an AST for some unrelated type.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");

      if (childASTs.length != 1)
        throw new SilverError("Production " + getName() + " expected 1 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals needs the same length and order, so only the single name
      // silver:core:location passes; an empty list fails and is reported as "none".
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      final Object child;
      try {
        // A failure while building the child is rewrapped with the child name _G_0, a child count
        // of 1 and index 0, so the trace points at this position.
        child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Struct_t"), childASTs[0]);
      } catch (SilverException silEx) {
        throw new ChildReifyTraceException(getName(), "_G_0", 1, 0, silEx);
      }
      final Object location;
      try {
        // Index 0 is the location, because the name check above guarantees there is exactly one
        // annotation.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException silEx) {
        throw new AnnotationReifyTraceException(getName(), "silver:core:location", silEx);
      }

      // The two-argument constructor is used, so the rebuilt node has a null origin and
      // isUniqueInvocation false.
      return new Pstruct_c(child, location);
    }

    @Override
    public final Pstruct_c constructDirect(final Object[] children, final Object[] annos) {
      // Reads children[0] and annos[0] without checking lengths; shorter arrays throw
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object child = children[counter]; counter++;
      counter = 0;
      final Object location = annos[counter]; counter++;
      return new Pstruct_c(child, location);
    }

    public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:struct_c"; }
    public final String getTypeUnparse() { return " => top::StructOrUnion_c ::= 'struct' "; }
    public final RTTIManager.Nonterminalton<NStructOrUnion_c> getNonterminalton() { return NStructOrUnion_c.nonterminalton; }
    public final int getChildCount() { return 1; }
    public final int getAnnoCount() { return 1; }
    public final String[] getOccursInh() { return occurs_inh; }
    public final String[] getChildTypes() { return childTypes; }
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public final RTTIManager.Prodleton<Pstruct_c> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NStructOrUnion_c> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NStructOrUnion_c> {
    @Override
    public final NStructOrUnion_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not passed on; the node is built from the first child and the first
      // annotation only.
      return new Pstruct_c(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a function of arity 1 with the named argument location, applied in turn to
      // Struct_t and Location, that produces StructOrUnion_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Struct_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c"));
    }

    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:struct_c"; }
  }
}
