/*
 * Defines a tree node for a function-specifier production with one child, a CPP_Inline_OneSided_t
 * token, and a location annotation; getTypeUnparse gives its shape as top::FunctionSpecifier_c ::=
 * '__inline'. Nodes are built by the constructors, by the Factory from positional children and
 * annotation arrays, or by the Prodleton's reify, which checks an AST's type, child count and
 * annotation names first. The attribute tables are static arrays shared by every instance.
 * initProductionAttributeDefinitions fills the specialSpecifiers slot with a Lazy that yields a
 * one-element list holding a PinlineQualifier. The node does not forward, and undecorating it
 * returns the node itself.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinlineQualifier;
import edu.alvetec.cs.melt.ableC.concretesyntax.NFunctionSpecifier_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings({"unused","unchecked","cast"})
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0 extends NFunctionSpecifier_c {

  // Index of the single child, matched by the switches in getChild and getChildLazy.
  public static final int i__G_0 = 0;
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0;
  public static final String occurs_local[] = new String[Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0];
  // Indexed by the nonterminal's synthesized-attribute numbers and shared by all instances; this
  // class sets only the specialSpecifiers slot, so every other slot stays null.
  public static final Lazy synthesizedAttributes[] = new Lazy[NFunctionSpecifier_c.num_syn_attrs];
  // Holds one row because the production has exactly one child, matching getNumberOfChildren.
  public static final Lazy childInheritedAttributes[][] = new Lazy[1][];
  public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
  public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
  public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
  public static final Lazy forwardInheritedAttributes[] = new Lazy[NFunctionSpecifier_c.num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  public static final int childInhContextTypeVars[] = new int[] { -1 };
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];

  // Typed Object because it holds the value as passed in until getChild__G_0 demands it, and the
  // demanded token after that.
  private Object child;

  // originArg is accepted but neither stored nor passed to super; only the unique-invocation flag
  // and the location reach the superclass.
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0(final /* origin info */ NOriginInfo originArg, final boolean isUniqueInvocationArg, final Object childArg, final Object location2Arg) {
    super(isUniqueInvocationArg, location2Arg);
    this.child = childArg;
  }

  // The convenience constructors below all funnel into the four-argument one, defaulting origin to
  // null and the unique-invocation flag to false where omitted.
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0(final /* origin info */ NOriginInfo originArg, final Object childArg, final Object location2Arg) {
    this(originArg, false, childArg, location2Arg);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0(final boolean isUniqueInvocationSetArg, final Object childArg, final Object location2Arg) {
    this(null, isUniqueInvocationSetArg, childArg, location2Arg);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0(final Object childArg, final Object location2Arg) {
    this(null, false, childArg, location2Arg);
  }

  public final TCPP_Inline_OneSided_t getChild__G_0() {
    // The cast throws ClassCastException if the demanded value is not a TCPP_Inline_OneSided_t;
    // after the first call, later calls demand a value that is already forced.
    final TCPP_Inline_OneSided_t result = (TCPP_Inline_OneSided_t) Util.demand(child);
    // cache the demanded value
    child = result;
    return result;
  }

  // Index 0 yields the forced child; any other index yields null.
  public Object getChild(final int index) {
    switch(index) {
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  // Returns the field without forcing it, so the result is the unforced argument before
  // getChild__G_0 runs and the cached token after.
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_0: return child;
      default: return null;
    }
  }

  // No child has a declaration site here, so every index yields null.
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

 public final int getNumberOfChildren() { return 1; }

  // Returns null for any slot not set by initProductionAttributeDefinitions.
  public Lazy getSynthesized(final int attributeIndex) {
    return synthesizedAttributes[attributeIndex];
  }

  public Lazy[] getLocalInheritedAttributes(final int localOccursIndex) {
    return localInheritedAttributes[localOccursIndex];
  }

  public Lazy[] getChildInheritedAttributes(final int childOccursIndex) {
    return childInheritedAttributes[childOccursIndex];
  }

  // Nothing here is rewritten during decoration, so the undecorated form is this same node.
  public Node evalUndecorate(final DecoratedNode decTree) {
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  // Reached only if a caller asks for a forward despite hasForward returning false.
  public Node evalForward(final DecoratedNode decTree) {
    throw new common.exceptions.SilverInternalError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0" + " erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int localOccursIndex) {
    return localIsForward[localOccursIndex];
  }

  public Lazy getLocal(final int localOccursIndex) {
    return localAttributes[localOccursIndex];
  }

  public Lazy getLocalDecSite(final int localOccursIndex) {
    return localDecSites[localOccursIndex];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int localOccursIndex) {
    return occurs_local[localOccursIndex];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c");
  }

  // Until this runs, getSynthesized returns null for the specialSpecifiers slot, so it must run
  // before that attribute is demanded on any instance.
  static void initProductionAttributeDefinitions() {
    // edu:umn:cs:melt:ableC:concretesyntax:specialSpecifiers
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_FunctionSpecifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Builds a one-element list by consing a single PinlineQualifier onto the empty list.
        return new common.ConsCell(new PinlineQualifier(false), common.ConsCell.nil);
      }
    };
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0> {

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled; with them off, mismatched arrays go
      // on to the checks below.
      assert annotationNames.length == annotationASTs.length;

      int locationIndex = 0;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c");
      // unify compares the caller's requested type with FunctionSpecifier_c; if it fails, reify
      // stops with a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0 AST.");
      }
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      // The names must equal this one-entry array in count and order, which is what makes
      // annotationASTs[0] the location AST read below.
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      Object child = null;
      Object location2 = null;

      try {
        // A failure reifying the child is rewrapped with the production name, the child name _G_0,
        // the child count 1 and index 0, so the error trace shows which child failed.
        child = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Inline_OneSided_t"), childASTs[0]);
      } catch (common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0", "_G_0", 1, 0, ex);
      }
      try {
        location2 = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException ex) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0", "silver:core:location", ex);
      }

      // Uses the two-argument constructor, so a reified node has a null origin and an unset
      // unique-invocation flag.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0(child, location2);
    }

    /**
     * Reads children[0] and annotations[0]; i is reset because the two arrays are indexed
     * separately, and arrays that are too short throw ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0 constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      final Object child = children[i++];
      i = 0;
      final Object location2 = annotations[i++];
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0(child, location2);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0";
    }

    public RTTIManager.Nonterminalton<NFunctionSpecifier_c> getNonterminalton() {
      return NFunctionSpecifier_c.nonterminalton;
    }

    public String getTypeUnparse() {
      return " => top::FunctionSpecifier_c ::= '__inline' ";
    }

    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0> getProdleton() { return prodleton; };

  public static final NodeFactory<NFunctionSpecifier_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NFunctionSpecifier_c> {

    /**
     * originCtx is not used; children[0] becomes the child and annotations[0] the location.
     */
    public final NFunctionSpecifier_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0(children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
      // The nested applications apply the function-type constructor to the CPP_Inline_OneSided_t
      // parameter, then to the Location annotation type, then to the FunctionSpecifier_c result.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new common.FunctionTypeRep(1, new String[]{"location"}),
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Inline_OneSided_t")),
        new BaseTypeRep("silver:core:Location")),
      new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0";
    }
  }

  // One entry per child; the single entry is null, and getChildTypes returns this same array.
  public static final String childTypes[] =
      { null /*edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Inline_OneSided_t*/ };
}
