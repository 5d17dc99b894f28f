/*
 * Represents one concrete-syntax form of an external C declaration whose only child is a simple
 * asm statement, and maps it to a file-scope asm node in the abstract syntax. Each instance holds
 * its child lazily, and getChild_s forces that child on first access. Nodes come from the
 * constructors, from Prodleton.reify, which rebuilds a node from a reflected AST after checking
 * its type, child count and annotation names, or from Factory, which builds one from positional
 * arrays. The static attribute tables are shared by every instance and are looked up by index.
 * initProductionAttributeDefinitions fills the ast slot, and it must run before any decorated node
 * asks for that attribute, or the slot stays null.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfileScopeAsm;
import edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0 extends NExternalDeclaration_c {

  /**
   * Position of child s in every child-indexed table and switch below, so it must stay 0 while
   * this is the only child.
   */
  public static final int i_s = 0;

  /**
   * Holds one entry per child, in child order, so index 0 is the type name of s.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:SimpleAsmStatement_c"};

  /**
   * Sets the length of every local-attribute array below, so a key passed to getLocal or its
   * sibling methods must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has one row per child, and the static block sizes that row once the class loads.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, matching the length of childTypes.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The row is as long as the child nonterminal's count of inherited attributes, so that
    // nonterminal's attribute indices address it directly.
    childInheritedAttributes[0] = new Lazy[NSimpleAsmStatement_c.num_inh_attrs];
  }

  /**
   * Holds either the unevaluated child or, once getChild_s has run, the forced value.
   */
  private Object child_s;
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0> prodleton = new Prodleton();

  /**
   * The other three constructors end here and supply null for origin and false for the flag when
   * those are omitted.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_s = c_s;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0(final NOriginInfo origin, final Object c_s, final Object a_silver_core_location) {
    this(origin, false, c_s, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0(final boolean isUniqueInvocation, final Object c_s, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_s, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0(final Object c_s, final Object a_silver_core_location) {
    this(null, c_s, a_silver_core_location);
  }

  /**
   * Util.demand evaluates a deferred child, and the result is written back so later calls skip
   * that evaluation. The cast throws ClassCastException if the value is not an
   * NSimpleAsmStatement_c.
   */
  public final NSimpleAsmStatement_c getChild_s() {
    final NSimpleAsmStatement_c result;
    result = (NSimpleAsmStatement_c)Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }

  @Override
  public final Object getChild(final int index) {
    // Only index 0 exists, and any other index returns null instead of throwing.
    switch(index) {
      case 0:
        return getChild_s();

      default:
    }
    return null;
  }

  @Override
  public final Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        // Returns the stored object without forcing it, so this is a thunk or a value depending on
        // whether getChild_s has run.
        return this.child_s;

      default:
    }
    return null;
  }

  @Override
  public final Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index returns null.
    switch(index) {
      default:
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public final Lazy getSynthesized(final int index) {
    // The table is static, so every instance returns the same Lazy for an index.
    return synthesizedAttributes[index];
  }

  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    // Builds a fresh node from the context's undecorated child and reuses this node's location
    // annotation, so the copy points at the same source location.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  @Override
  public final boolean hasForward() {
    // Because this returns false, callers should not reach evalForward, which throws.
    return false;
  }

  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0 erroneously claimed to forward");
  }

  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0";
  }

  @Override
  public final TypeRep getType() {
    // A new BaseTypeRep is built on each call, so compare results with TypeRep operations rather
    // than by identity.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0> {

    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and values are parallel arrays, with name i describing value i.
      assert annotationNames.length == annotationASTs.length;
      // location is the only annotation, so its value sits at index 0 of annotationASTs.
      final int ia_silver_core_location = 0;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
      // The requested result type must unify with ExternalDeclaration_c. For example, asking for
      // any other base type raises a SilverError that names both types.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0 AST.");

      if(childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0 expected 1 child(ren), but got " + childASTs.length + ".");

      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs the same length and order, so an empty annotation list fails here with
      // the message 'expected silver:core:location annotation(s), but got none'.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      final Object c_s;
      // A failure inside the child is rewrapped with this production's name, the child name s, the
      // count 1 and the index 0, so the trace shows which child failed.
      try { c_s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:SimpleAsmStatement_c"), childASTs[0]); } catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0", "s", 1, 0, e); }

      final Object a_silver_core_location;
      // A failure here is rewrapped in the same way, naming the location annotation instead of a
      // child.
      try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0", "silver:core:location", e); }

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0(c_s, a_silver_core_location);
    }

    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0 constructDirect(final Object[] children, final Object[] annos) {
      // children and annos are separate arrays, so the counter restarts at 0 before reading
      // annotations. Neither length is checked, so an empty array throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_s = children[counter];
      ++counter;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      ++counter;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0(c_s, a_silver_core_location);
    }

    @Override
    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NExternalDeclaration_c> getNonterminalton() {
      return NExternalDeclaration_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // The signature text shows one child of type SimpleAsmStatement_c producing an
      // ExternalDeclaration_c.
      return " => top::ExternalDeclaration_c ::= s::SimpleAsmStatement_c ";
    }

    @Override
    public final int getChildCount() {
      return 1;
    }

    @Override
    public final int getAnnoCount() {
      return 1;
    }

    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0.childInheritedAttributes;
    }
  }

  @Override
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NExternalDeclaration_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NExternalDeclaration_c> {
    public Factory() {}

    @Override
    public final NExternalDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads positionally, taking the child from index 0 and location from annotation index 0.
      // originCtx is not passed on.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is a function with one child and one named annotation, location, applied to
      // SimpleAsmStatement_c and Location, and it returns ExternalDeclaration_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:SimpleAsmStatement_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0";
    }
  }

  // The ast of this declaration is a file-scope asm built from the child's ast.
  static void initProductionAttributeDefinitions() {
    // The slot is keyed by the ast attribute index for ExternalDeclaration_c and is evaluated
    // separately for each decorated node that demands it.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExternalDeclaration_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // childDecoratedSynthesizedLazy hands over the child's ast attribute unevaluated, so the
        // asm statement is processed only when the new node reads it.
        return new PfileScopeAsm(false, (Object)context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_SimpleAsmStatement_c));
      }
    };
  }

}
