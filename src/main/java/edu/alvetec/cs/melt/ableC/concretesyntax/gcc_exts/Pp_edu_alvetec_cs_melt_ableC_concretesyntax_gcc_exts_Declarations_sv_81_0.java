/*
 * Represents one node of the TypeofStarter_c nonterminal. The node has a single child, a
 * TCPP_Typeof_t token that is stored lazily, and a location annotation that it passes to the
 * superclass. All attribute tables are static arrays shared by every instance, and the instance
 * accessors simply index into them by key. The nested Prodleton rebuilds a node from an AST
 * through reify, checking the result type, the child count and the annotation names before it
 * reifies each part. Factory.invoke and constructDirect build nodes straight from object arrays
 * instead. The node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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

public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NTypeofStarter_c {
  /**
   * Position of the only child, the one read by getChild__G_0 and by index 0 in the switch
   * methods.
   */
  public static final int i__G_0 = 0;
  /**
   * Holds one entry per child, and the single token child's entry is null.
   */
  public static final String[] childTypes = {null};
  /**
   * This count sizes every per-local array below, so all of those arrays share the same key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has one outer slot for the single child, and its inner array stays null unless something
   * assigns it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds a -1 entry for the one child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the child as handed to the constructor until getChild__G_0 overwrites it with the
   * demanded value.
   */
  private Object child;
  /**
   * The shorter constructors below chain into this one, defaulting origin to null and
   * isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);
    this.child = child;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0(final NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0(final boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0(final Object child, final Object location) {
    this(null, child, location);
  }
  // Forces the lazily held child and caches the result
  public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_Typeof_t getChild__G_0() {
    // The cast throws ClassCastException if the demanded value is not a TCPP_Typeof_t. Storing the
    // result back means getChildLazy afterwards returns the forced value.
    edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_Typeof_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_Typeof_t)Util.demand(child); child = result;
    return result;
  }
  /**
   * Only index 0 is valid and it forces the child. Any other index returns null instead of
   * throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild__G_0();
    default:
      return null;
    }
  }
  /**
   * Unlike getChild, this returns the stored object without demanding it, so it may still be
   * unevaluated.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.child;
    default:
      return null;
    }
  }
  /**
   * No index has a declaration site, so every call returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * An index outside the num_syn_attrs range throws ArrayIndexOutOfBoundsException, and the same
   * holds for the other key-based lookups below.
   */
  public Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0.childInheritedAttributes[key];
  }
  /**
   * The node is its own undecorated form.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Because hasForward returns false, callers are expected never to reach this method, and
   * reaching it raises an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0.localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0";
  }
  /**
   * Allocates a fresh BaseTypeRep on every call rather than reusing one.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:TypeofStarter_c");
  }
  /**
   * This production defines no attribute equations.
   */
  static void initProductionAttributeDefinitions() {
    { }
  }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0> {
    /**
     * Validates the request in three steps (result type, child count, annotation names) before any
     * reification happens, then reifies the child and the location in that order.
     */
    public edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The assertion runs only when the JVM enables assertions. Without it, mismatched lengths
      // surface later as index errors.
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      {
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:TypeofStarter_c");
        // Unification fails when the requested result type cannot match TypeofStarter_c. The error
        // message then names both types.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
          " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0 AST.");
        }
      }
      // The count must be exactly one. For example, two child ASTs raise "expected 1 child(ren),
      // but got 2."
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals needs the same length and order, so only a one-element array holding
      // silver:core:location passes. An empty array or one with any extra name fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object child = null;
      Object location = null;
      try {
        // The child is reified at type CPP_Typeof_t. On failure the exception is wrapped with the
        // production name, the child name _G_0, the child count 1 and the index 0.
        child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Typeof_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0", "_G_0", 1, 0, e);
      }
      try {
        // Index 0 is the only annotation position, and the check above guarantees it is
        // silver:core:location.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0", "silver:core:location", e);
      }
      // Building the node through the two-argument constructor leaves origin null and
      // isUniqueInvocation false.
      return new edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0(child, location);
    }
    public edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads positionally, without checking lengths, so an empty children or annos array throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object child = children[counter];
      counter++;
      // The counter is reset because annotations are indexed from the start of their own array,
      // not after the children.
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0(child, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0";
    }
    public RTTIManager.Nonterminalton<NTypeofStarter_c> getNonterminalton() {
      return NTypeofStarter_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // A textual signature showing one terminal child.
      return " => top::TypeofStarter_c ::= '__typeof__' ";
    }
    public int getChildCount() {
      return 1;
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
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NTypeofStarter_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NTypeofStarter_c> {
    /**
     * Takes element 0 of each array as the child and the location respectively.
     */
    public final NTypeofStarter_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Builds a curried type: a function with one positional parameter and a named location
      // annotation, applied to CPP_Typeof_t and then to Location, yielding TypeofStarter_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Typeof_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:TypeofStarter_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0";
    }
  }
}
