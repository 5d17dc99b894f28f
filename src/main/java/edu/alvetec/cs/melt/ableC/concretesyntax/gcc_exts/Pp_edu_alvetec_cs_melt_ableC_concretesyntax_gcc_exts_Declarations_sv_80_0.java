/*
 * Defines one kind of tree node: a TypeofStarter_c that holds a single Typeof_t child and a
 * location annotation. The child is stored as it was passed in and is only evaluated the first
 * time getChild__G_0 asks for it; the result is then cached in the same field. Every instance
 * shares the static attribute tables, and these are sized from counts in Init and the parent
 * class. The nested Prodleton rebuilds a node from an AST by checking the type, child count and
 * annotation names first. Factory builds a node straight from argument arrays.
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

public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0 extends NTypeofStarter_c {
    /**
     * Index of the only child, matching case 0 in getChild and getChildLazy.
     */
    public static final int i__G_0 = 0;
  public static final String[] childTypes = { null}; 
  /**
   * Every per-local static array below is sized by this count, so they all have the same length
   * and the same valid keys.
   */
  public  static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so all instances share one table; getSynthesized indexes into it directly, and
   * num_syn_attrs comes from the parent class.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
    
  /**
   * The outer length of 1 matches the single child, so getChildInheritedAttributes with any key
   * but 0 throws ArrayIndexOutOfBoundsException.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the unevaluated value given to the constructor or, once getChild__G_0 has run,
   * the demanded TTypeof_t.
   */
  private Object child;
  /**
   * The other three constructors delegate here, defaulting isUniqueInvocation to false and origin
   * to null.
   */
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0(NOriginInfo origin, boolean isUniqueInvocation, Object child, Object location) {
    super(isUniqueInvocation, location);
    this.child = child;
  }
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0(NOriginInfo origin, Object child, Object location) {
    this(origin, false, child, location);
  }
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0(boolean isUniqueInvocation, Object child, Object location) {
    this(null, isUniqueInvocation, child, location);
  }
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0(Object child, Object location) {
    this(null, child, location);
  }
  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip
   * re-evaluation; if the value is not a TTypeof_t, the cast throws ClassCastException.
   */
  public final TTypeof_t getChild__G_0() {
    TTypeof_t result = (TTypeof_t) Util.demand(child);
    child = result;
    return result;
  }
  /**
   * Index 0 is the only valid one; any other index returns null rather than throwing.
   */
  public Object getChild(int index) {
    switch (index) {
    case 0: return getChild__G_0();
    default:
    return null;
    }
  }
  /**
   * Returns the stored value without forcing it, so the caller gets either the pending value or
   * the cached TTypeof_t, depending on whether getChild__G_0 has already run.
   */
  public Object getChildLazy(int index) {
    switch (index) {
    case 0: return child;
    default:
    return null;
    }
  }
  /**
   * No child has a declaration site here, so every index returns null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
    default:
    return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  /**
   * Always false, so callers that check this first never reach evalForward, which throws.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0";
  }
  /**
   * Builds a new BaseTypeRep on each call rather than reusing one.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:TypeofStarter_c");
  }
  /**
   * Empty, so no attribute equations are installed for this production.
   */
  static void initProductionAttributeDefinitions() {
  }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0> {
    public Prodleton() {}
    /**
     * Checks run in order: result type, child count, annotation names; only then are the child and
     * the location reified. For example, two childASTs throw SilverError saying it expected 1
     * child(ren) but got 2.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:TypeofStarter_c");
      // unify can bind type variables inside resultType; if it fails, the mismatch is reported
      // before any child work is done.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0 AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0 expected " + (1) +" child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals needs the same length and order, so an empty annotationNames array or an
      // extra annotation fails here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") +".");
      }
      Object child = null;
      Object location;
      // Reify child Typeof
      try {
        // A failure is rethrown as ChildReifyTraceException naming child _G_0 at index 0 of 1
        // child, keeping the inner SilverException as its cause.
        child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Typeof_t"), childASTs[0]);
        location = null;
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0", "_G_0", 1, 0, e);
      }
      // Reify annotation location
      try {
        // annotationASTs[0] is safe to read because the name check above guarantees exactly one
        // annotation.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0(child, location);
    }
    /**
     * Reads children[0] and annos[0] with no length or type checks, unlike reify; shorter arrays
     * throw ArrayIndexOutOfBoundsException. The counter is reset because annotations are indexed
     * separately from children.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0 constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      // child Typeof
      Object child = children[counter];
      counter++;
      counter = 0;
      // annotation location
      Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0(child, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0";
    }
    public RTTIManager.Nonterminalton<NTypeofStarter_c> getNonterminalton() {
      return NTypeofStarter_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Readable signature of the production, used when describing this production at run time.
      return " => top::TypeofStarter_c ::= 'typeof' ";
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
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared instance used to build nodes of this production through the NodeFactory
   * interface.
   */
  public static final NodeFactory<NTypeofStarter_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NTypeofStarter_c> {
    public Factory() {}
    /**
     * Maps children[0] to the child and annotations[0] to the location, with no count or type
     * checks.
     */
    public final NTypeofStarter_c invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Nested applications describe a function taking one Typeof_t argument plus a named location
      // annotation of type Location, and returning TypeofStarter_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Typeof_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:TypeofStarter_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0";
    }
  }
}
