/*
 * Represents a TypeSpecifier_c tree node built from one Short_t child and a location annotation.
 * Its equations give realTypeSpecifiers as an empty list and preTypeSpecifiers as the one-element
 * list "short". The equations live in static Lazy tables shared by every instance, and they hold
 * nothing until initProductionAttributeDefinitions fills them. Each instance keeps only its child,
 * which is forced and cached on first access. Nodes come from Prodleton.reify, which checks an AST
 * first, or from constructDirect and Factory.invoke, which take values straight from arrays.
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
import common.StringCatter;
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0 extends NTypeSpecifier_c {
  /**
   * Index of the only child, shared by getChild, getChildLazy and reify so all three agree on the
   * slot.
   */
  public static final int i__G_0 = 0;
  /**
   * One entry per child; the single entry is null.
   */
  public static final String[] childTypes = {
      null
    };
  /**
   * Count of local attributes, taken from Init; it sizes every local table below, so all local
   * keys must fall below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by TypeSpecifier_c synthesized-attribute index; slots with no equation in
   * initProductionAttributeDefinitions stay null, and getSynthesized returns that null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeSpecifier_c.num_syn_attrs];
  /**
   * The single null entry means this production defines no inherited equations for child 0, so
   * getChildInheritedAttributes(0) yields null.
   */
  public static final Lazy[][] childInheritedAttributes = {
      null
    };
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for every inherited attribute but only meaningful for forwarding, which this production
   * never does.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeSpecifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Minus one for the only child.
   */
  public static final int[] childInhContextTypeVars = {
      -1
    };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated thunk or the Short_t value; getChild__G_0 overwrites it with the
   * forced value.
   */
  private Object child;

  /**
   * The origin argument is not kept; only the unique-invocation flag and location go to the
   * superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);
    this.child = child;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0(final NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0(final boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0(final Object child, final Object location) {
    this(null, child, location);
  }

  /**
   * Util.demand forces the stored thunk and the result is cast to TShort_t. Writing it back means
   * later calls skip evaluation, and getChildLazy then returns the forced value.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TShort_t getChild__G_0() {
    final TShort_t result = (TShort_t) Util.demand(child);
    this.child = result;
    return result;
  }

  /**
   * Any index other than 0 returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0.i__G_0: return this.getChild__G_0();
    default: return null;
    }
  }

  /**
   * Returns the stored object as is, thunk or value, without forcing it.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0.i__G_0: return child;
    default: return null;
    }
  }

  /**
   * No child has a declaration site here, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() { return 1; }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * The node keeps no decoration state, so undecorating returns the same object.
   */
  public Node evalUndecorate(final DecoratedNode context) { return this; }

  public boolean hasForward() { return false; }

  /**
   * Reached only if a caller ignores hasForward, which returns false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  /**
   * Matches the length of occurs_local and the other local tables.
   */
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0"; }

  /**
   * A fresh BaseTypeRep is built on each call rather than cached.
   */
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"); }

  /**
   * Must run before any node is decorated, or getSynthesized returns null for these two
   * attributes.
   */
  static void initProductionAttributeDefinitions() {
    // No real type specifiers: the equation yields the empty list.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
      };
    // The keyword is recorded as a pre-type specifier instead, so the list is ["short"].
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new ConsCell(new StringCatter("short"), ConsCell.nil);
        }
      };
  }

  /**
   * One shared Prodleton serves reflection for every instance; getProdleton returns it.
   */
  public static final RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0> prodleton =
    new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0> {
    /**
     * Checks type, child count and annotation names in that order before reifying anything, so a
     * malformed AST fails fast with a SilverError.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // Location is the only annotation, so it sits at position 0.
      final int locationIndex = 0;

      // Verify the type is constructable
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
      // Unification lets a type variable in resultType match TypeSpecifier_c, while a request for
      // any other nonterminal fails here.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
            + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0 AST.");

      // Verify the correct number of children
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0 expected 1 child(ren), but got "
            + childASTs.length + ".");

      // Verify that correct annotations exist
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Needs exactly ["silver:core:location"]; an empty array or an extra name fails, and order
      // counts.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0 expected "
            + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
            + Util.namesToString(annotationNames, "none") + ".");

      Object child = null;
      Object location;

      // Reify children
      try {
        // A failure is rethrown with the production name, child name "_G_0", child count 1 and
        // index 0, so the trace shows where reification broke.
        child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Short_t"), childASTs[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0.i__G_0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0",
            "_G_0", 1, 0, e);
      }

      // Reify annotations
      try {
        // Annotation failures are wrapped the same way, naming silver:core:location.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0",
            "silver:core:location", e);
      }

      // Construct the node
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0(child, location);
    }

    /**
     * Takes children[0] and annos[0] without checking lengths or types; an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child = children[counter];
      counter++;

      // The counter restarts at zero because annotations are numbered apart from children.
      counter = 0;
      final Object location = annos[counter];
      counter++;

      return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0(child, location);
    }

    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0"; }

    public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() { return NTypeSpecifier_c.nonterminalton; }

    /**
     * Signature text: a TypeSpecifier_c built from the 'short' terminal.
     */
    public String getTypeUnparse() { return " => top::TypeSpecifier_c ::= 'short' "; }

    /**
     * Must agree with getNumberOfChildren and the child check in reify.
     */
    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0.occurs_inh; }

    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0.childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0.childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0> getProdleton() { return prodleton; }

  /**
   * Factory used where the production is applied as a function value.
   */
  public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
    /**
     * The origin context is ignored; only the first child and first annotation are used.
     */
    public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0(children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Curried function type: given a Short_t child and a Location for the "location" annotation,
      // it yields TypeSpecifier_c, the same shape reify checks.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Short_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
    }

    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_296_0"; }
  }
}
