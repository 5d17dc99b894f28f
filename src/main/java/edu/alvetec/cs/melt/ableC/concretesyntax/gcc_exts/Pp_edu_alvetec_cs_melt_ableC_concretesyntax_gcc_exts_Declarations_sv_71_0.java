/*
 * Represents a C type specifier spelled with one `_Float128` token as a TypeSpecifier_c tree node,
 * holding that token as its only child plus a location annotation. Attribute equations, installed
 * into shared static tables by initProductionAttributeDefinitions, make the specifier yield one
 * builtin type expression (inherited qualifiers with a real long double type) and an empty
 * pre-type list. The node never forwards. Instances come from the constructors, from argument
 * arrays via Factory or Prodleton.constructDirect, or from a reflected AST via Prodleton.reify,
 * which first validates type, child count and annotation names.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongdoubleType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealType;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0 extends NTypeSpecifier_c {
  /**
   * Index of the single child, matching case 0 in getChild and getChildLazy.
   */
  public static final int i__G_0 = 0;
  /**
   * One entry per child; the single entry here is null.
   */
  public static final String[] childTypes = {(String)null};
  /**
   * Taken from Init and used to size every per-local table below, so those tables all share this
   * length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0;
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.num_local_attrs];
  /**
   * Shared by all instances and indexed by the nonterminal's synthesized-attribute numbers; slots
   * with no equation set in initProductionAttributeDefinitions stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeSpecifier_c.num_syn_attrs];
  /**
   * One row per child; the row for child 0 is not filled in by the code shown here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeSpecifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.num_local_attrs];
  /**
   * One entry per child, here -1 for the only child.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.num_local_attrs];
  /**
   * Holds either an unevaluated value or, once getChild__G_0 has run, the demanded token itself.
   */
  private Object child0;
  
  /**
   * The origin argument is neither passed to the superclass nor kept by this class; only
   * uniqueness and location reach the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child0, final Object location) {
    super(isUniqueInvocation, location);
    
    this.child0 = child0;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0(final NOriginInfo origin, final Object child0, final Object location) {
    this(origin, false, child0, location);
  }
  /**
   * Defaults origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0(final boolean isUniqueInvocation, final Object child0, final Object location) {
    this(null, isUniqueInvocation, child0, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0(final Object child0, final Object location) {
    this(null, child0, location);
  }
  
  /**
   * Forces the stored value and writes the result back into child0, so later calls skip
   * evaluation; a value of another type fails the cast with ClassCastException.
   */
  public final TFloat128_t getChild__G_0() {
    TFloat128_t result = (TFloat128_t)Util.demand(this.child0);
    this.child0 = result;
    return result;
  }
  
  /**
   * Index 0 forces the child; any other index, including negatives, yields null rather than
   * throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      
      return this.getChild__G_0();
    default:
      
      return null;
    }
  }
  
  /**
   * Returns the stored value without forcing it, so the result is a pending value or the token,
   * depending on whether getChild ran first.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      
      return this.child0;
    default:
      
      return null;
    }
  }
  
  /**
   * No child has a declaration-site entry, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      
      return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * Reads the shared table, so an index with no equation for this node returns null.
   */
  public Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.childInheritedAttributes[key];
  }
  
  /**
   * Undecorating yields this same node, not a copy.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  /**
   * Callers should check this before evalForward, which always throws.
   */
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0 erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.localIsForward[key];
  }
  
  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int i) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.occurs_local[i];
  }
  
  /**
   * Same string the Prodleton and Factory report, used in the error messages of this class.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0";
  }
  
  /**
   * Builds a fresh type representation on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
  }
  
  /**
   * Must run before any instance's attributes are demanded; until then getSynthesized returns null
   * for both slots filled here.
   */
  static void initProductionAttributeDefinitions() {
    // Yields a one-element list; the qualifiers are passed as a lazy inherited reference, so they
    // are computed only if the builtin type expression demands them.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new ConsCell(new PbuiltinTypeExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c), new PrealType(false, new PlongdoubleType(false))), ConsCell.nil);
      }
    };
    
    // This specifier adds nothing before the type, so the list is empty.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
  }
  
  /**
   * Single shared reflection helper, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0> {
    /**
     * Checks run in a fixed order: result type, child count, annotation names, then child and
     * annotation reification, so the first mismatch decides the error raised.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
      // Unification must succeed; asking this production to build any type that does not unify
      // with TypeSpecifier_c is rejected before children are examined.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0 AST.");
      // Exactly one child AST is accepted; zero or two both fail here.
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0 expected " + "1" + " child(ren), but got " + childASTs.length + ".");
      // Arrays.equals requires exactly this one name; a missing, extra or differently named
      // annotation fails.
      String[] expectedAnnotationNames = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object child0 = null;
      Object location;
      
      // The child must reify as Float128_t; any failure is rethrown with the production name and
      // child name attached, keeping the cause.
      try { child0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Float128_t"), childASTs[0]); location = null; } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0", "_G_0", 1, 0, e); }
      // The first annotation AST is reified as a Location, which the earlier name check guarantees
      // is the location annotation.
      try { location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (final SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0", "silver:core:location", e); }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0(child0, location);
    }
    /**
     * Reads the first child and the first annotation; counter restarts at 0 because annotations
     * come from their own array. Extra entries are ignored, and an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object child0 = children[counter];
      counter++;
      counter = 0;
      Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0(child0, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0";
    }
    public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
      return NTypeSpecifier_c.nonterminalton;
    }
    /**
     * Text form of the signature: a TypeSpecifier_c built from the `_Float128` token.
     */
    public String getTypeUnparse() {
      return " => top::TypeSpecifier_c ::= '_Float128' ";
    }
    /**
     * Agrees with getNumberOfChildren and the length of childTypes.
     */
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.childInheritedAttributes;
    }
  }
  
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared factory for building nodes from positional argument arrays.
   */
  public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
    /**
     * The origin context is not used; only children[0] and annotations[0] are passed to the
     * constructor.
     */
    public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0(children[0],annotations[0]);
    }
    public final AppTypeRep getType() {
      // Nested applications give the function type one argument at a time: the Float128_t child,
      // then the Location for the named annotation, then the TypeSpecifier_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Float128_t")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0";
    }
  }
}
