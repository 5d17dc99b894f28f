/*
 * Builds a StructDeclarator_c tree node that holds one Declarator_c child, named d, together with
 * a location annotation. It turns that child into a one-element list holding a PstructField. The
 * child is stored as given and is forced only when it is first read through getChild_d. Attribute
 * definitions live in static arrays shared by every instance and indexed by Init constants, so
 * initProductionAttributeDefinitions must run before the synthesized slot is read. The nested
 * Prodleton and Factory classes rebuild nodes from reflected ASTs or from raw child and annotation
 * arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructField;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0 extends NStructDeclarator_c  {

  /**
   * Holds the child either unforced or already forced; getChild_d writes the result of Util.demand
   * back here, so later reads get that stored result instead of demanding again.
   */
  private Object child_d;

  /**
   * Main constructor: passes the uniqueness flag and location on to the superclass and keeps the
   * child exactly as given, without forcing it.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_d , Object a_silver_core_location )  {
    super(isUniqueInvocation, a_silver_core_location );
    child_d = c_d ;

  }
  /**
   * The shorter constructors delegate here, filling in false for isUniqueInvocation and a null
   * origin where those are left out.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0(final NOriginInfo origin, Object c_d , Object a_silver_core_location )  {
    this(origin, false, c_d , a_silver_core_location );
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0(final boolean isUniqueInvocation, Object c_d , Object a_silver_core_location )  {
    this((NOriginInfo) null, isUniqueInvocation, c_d , a_silver_core_location );
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0(Object c_d , Object a_silver_core_location )  {
    this((NOriginInfo) null, c_d , a_silver_core_location );
  }

  /**
   * The cast throws ClassCastException if the demanded child is not an NDeclarator_c.
   */
  public final NDeclarator_c getChild_d() {
    return (NDeclarator_c) (child_d = Util.demand(child_d));
  }

  /**
   * Index of the only child; getChild, getChildLazy, evalUndecorate and the attribute definition
   * all use it.
   */
  public static final int i_d = 0;

  @Override
  public Object getChild (final int index) {
    switch (index) {
      case i_d : return getChild_d();
      default : return null;
    }
  }
  @Override
  public Object getChildLazy (final int index) {
    switch (index) {
      case i_d : return child_d;
      default : return null;
    }
  }

  /**
   * No child declaration sites exist for this node, so every index returns null.
   */
  public Lazy   getChildDecSite (final int i) {
    switch (i) {
      default : return null;
    }
  }

  @Override public final int    getNumberOfChildren () {
    return 1;
  }

  @Override
  public boolean hasForward() {
  return false;
  }

  /**
   * Because hasForward returns false, callers that check it first never reach this; reaching it
   * raises SilverInternalError.
   */
  public Node evalForward (final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0 erroneously claimed to forward");
  }

  /**
   * Rebuilds an undecorated copy from the child's undecorated lazy value and the same location,
   * using the two-argument constructor, so origin is null and uniqueness is false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0(context.childUndecoratedLazy(i_d), anno_silver_core_location);
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c");
  }

  /**
   * Sized to the nonterminal's inherited-attribute count; no entries are set in this class.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructDeclarator_c.num_inh_attrs];

  /**
   * Reads the shared static table, so an index at or past NStructDeclarator_c.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException, and an unset slot returns null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward (final int key) { return localIsForward[key]; }
  /**
   * Count of local attributes taken from Init; every per-local array below is sized by it.
   */
  public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0;
  public static final Lazy[] synthesizedAttributes = new Lazy[NStructDeclarator_c.num_syn_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0.num_local_attrs][];
  /**
   * One row per child; row 0 is sized to the Declarator_c inherited count, and its entries are
   * left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[0] = new Lazy[NDeclarator_c.num_inh_attrs];
  }
  /**
   * Fills the synthesized slot at the silver_langutil_ast index; until this runs, getSynthesized
   * returns null for that index. It is static, so one call covers every instance.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarator_c] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Result is ConsCell(PstructField(false, ident, ast, attributes), nil), a list of exactly
        // one field; each child value is passed through childDecoratedSynthesizedLazy instead of
        // being computed on the spot.
        return new ConsCell( new PstructField( false, context.childDecoratedSynthesizedLazy(i_d, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), context.childDecoratedSynthesizedLazy(i_d, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), context.childDecoratedSynthesizedLazy(i_d, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c) ), ConsCell.nil);
      }
    };
  }
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0.num_local_attrs];
  public final static String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0.num_local_attrs];
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr (final int index) { return occurs_local[index]; }

  /**
   * The one entry, -1, belongs to child d.
   */
  public final static int[] childInhContextTypeVars = {
   -1
  };

  public final static int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0.num_local_attrs];
  /*
   * Runtime type information for this production: rebuilds nodes from
   * reflected ASTs and constructs them directly from children and annotations.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0>    {
    /**
     * Checks run in a fixed order: type unification, then child count, then annotation names, then
     * reifying the child, then the annotation. For example, two child ASTs fail with "expected 1
     * child(ren), but got 2."
     */
    @Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // The location annotation is read from annotationASTs at this position.
      final int ia_silver_core_location = 0;
      {
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c");
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0 AST.");
        }
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs the same length and order, so an empty names array or one with an
      // extra name is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_d = null;
      Object a_silver_core_location;
      try {
        c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[0]);
        a_silver_core_location = null;
      } catch (final SilverException e) {
        // Wraps the child's failure so the trace names this production and child d.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0", "d", 1, 0, e);
      }
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0(c_d, a_silver_core_location);
    }
    /**
     * Reads children[0] and annos[0]; the counter is reset between the arrays because each one is
     * indexed from zero. Lengths are not checked, so an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_d = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0(c_d, a_silver_core_location);
    }
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0"; }
    public RTTIManager.Nonterminalton<NStructDeclarator_c> getNonterminalton() { return NStructDeclarator_c.nonterminalton; }
    /**
     * Readable signature: one Declarator_c child producing a StructDeclarator_c.
     */
    public String getTypeUnparse() { return " => top::StructDeclarator_c ::= d::Declarator_c "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0.occurs_inh; }
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0.childInheritedAttributes; }
  }
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"};
  /**
   * One shared Prodleton, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0.Prodleton();
  @Override public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0> getProdleton() { return prodleton; }

  /*
   * Builds instances of this production from a child and its location annotation.
   */
  public static final class Factory extends NodeFactory<NStructDeclarator_c>    {
    @Override
    public final NStructDeclarator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Passes children[0] and annotations[0] to the two-argument constructor, with no length
      // check on either array.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Nested applications build a function type over the Declarator_c child and the location
      // annotation of type Location, with StructDeclarator_c as the result, matching
      // getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c"));
   }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0";
    }
    public Factory()    {
    }
  }
/**
* Shared factory instance for this production.
*/
  public final static NodeFactory<NStructDeclarator_c> factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_416_0.Factory();
}
