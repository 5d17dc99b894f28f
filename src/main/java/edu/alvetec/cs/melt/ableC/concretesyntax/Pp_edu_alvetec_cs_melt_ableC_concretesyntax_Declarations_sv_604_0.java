/*
 * Models a declarator-list tree node that has exactly one init-declarator child and one location
 * annotation, and defines how two of its synthesized attributes are computed from that child. The
 * child is held lazily and is forced on first access through getChild_h, which then keeps the
 * forced value. Attribute tables are static arrays shared by all instances and indexed by
 * attribute number. initProductionAttributeDefinitions fills the synthesized slots and must run
 * before instances are asked for them. Instances come from the constructors, the Factory, or the
 * Prodleton, which either reifies from an AST after checks or builds directly from arrays.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0 extends NInitDeclaratorList_c {
  /**
   * Index of child h; it matches case 0 in getChild and getChildLazy.
   */
  public static final int i_h = 0;

  /**
   * One entry per child, giving the child's type name for reflection; Prodleton.getChildTypes
   * returns this same array.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c"
  };

  /**
   * Sizes every local-attribute array below, so any key passed to the local lookups must be below
   * this count.
   */
  public static final int num_local_attrs = Init.
    count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0;

  public static final String[] occurs_local =
    new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.num_local_attrs];

  /**
   * Shared by all instances and sized by the nonterminal's attribute count; a slot stays null
   * unless initProductionAttributeDefinitions assigns it, and only two slots are assigned here.
   */
  public static final Lazy[] synthesizedAttributes =
    new Lazy[NInitDeclaratorList_c.num_syn_attrs];

  /**
   * One row per child; row 0 is allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes =
    new Lazy[1][];

  public static final Lazy[] localAttributes =
    new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.num_local_attrs];

  public static final Lazy[] localDecSites =
    new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
    new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.num_local_attrs][];

  /**
   * Returned by getForwardInheritedAttributes; nothing shown here fills it, and the production
   * never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes =
    new Lazy[NInitDeclaratorList_c.num_inh_attrs];

  public static final boolean[] localIsForward =
    new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.num_local_attrs];

  /**
   * One entry for the single child, set to -1.
   */
  public static final int[] childInhContextTypeVars = {
    -1
  };

  public static final int[] localInhContextTypeVars =
    new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.num_local_attrs];

  /**
   * Holds either the child node or a not yet evaluated value; getChild_h replaces it with the
   * forced result.
   */
  private Object child_h;

  /**
   * Passes the uniqueness flag and location to the superclass and stores the child unforced, so
   * building a node does not evaluate its child.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_h = c_h;
  }

  /**
   * Overload that sets isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0(final NOriginInfo origin, final Object c_h, final Object a_silver_core_location) {
    this(origin, false, c_h, a_silver_core_location);
  }

  /**
   * Overload that passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0(final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_h, a_silver_core_location);
  }

  /**
   * Overload with a null origin and isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0(final Object c_h, final Object a_silver_core_location) {
    this(null, c_h, a_silver_core_location);
  }

  /**
   * Util.demand forces the stored value, and writing it back means later calls skip forcing; the
   * cast throws ClassCastException if the value is not an NInitDeclarator_c.
   */
  public final NInitDeclarator_c getChild_h() {
    final NInitDeclarator_c undecorated = (NInitDeclarator_c)(Util.demand(this.child_h));
    this.child_h = undecorated;
    return undecorated;
  }

  @Override
  public final Object getChild(final int index) {
    // Any index other than 0 yields null rather than an exception.
    switch (index) {
      case 0:
        return this.getChild_h();
      default:
        return null;
    }
  }

  @Override
  public final Object getChildLazy(final int index) {
    // Returns the raw field, possibly still unforced, without triggering evaluation.
    switch (index) {
      case 0:
        return this.child_h;
      default:
        return null;
    }
  }

  @Override
  public final Lazy getChildDecSite(final int index) {
    // No child has a declaration site here, so every index yields null.
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public final Lazy getSynthesized(final int index) {
    // Reads the shared static table; an index with no definition gives null.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.synthesizedAttributes[index];
  }

  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.localInheritedAttributes[key];
  }

  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.childInheritedAttributes[key];
  }

  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds a fresh node from the context's undecorated child 0 and reuses this node's
    // location; origin and uniqueness flag fall back to the defaults of the two-argument
    // constructor.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0
      (context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  @Override
  public final boolean hasForward() {
    // Because this returns false, evalForward is not expected to be called, and it throws if it
    // is.
    return false;
  }

  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
  }

  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.localIsForward[key];
  }

  @Override
  public final Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.localAttributes[key];
  }

  @Override
  public final Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.occurs_local[index];
  }

  @Override
  public final String getName() {
    // The Prodleton's reify errors and the forwarding error both embed this name.
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0";
  }

  @Override
  public final TypeRep getType() {
    // Builds a new BaseTypeRep on every call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c");
  }

  /* ****************************************************************
     Prodleton
     **************************************************************** */

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0> {

    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; annotationASTs[0] below relies on the two arrays
      // having equal length.
      assert (annotationNames.length == annotationASTs.length);

      final TypeRep givenType =
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c");
      // The requested result type must unify with InitDeclaratorList_c, otherwise reification
      // stops with a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");
      }

      // Exactly one child AST is accepted; for example, two child ASTs give "expected 1
      // child(ren), but got 2".
      if (childASTs.length != 1) {
        throw new SilverError("Production " + this.getName() + " expected 1 child(ren), but got " + childASTs.length + ".");
      }

      // Names must equal this array exactly, so an empty annotationNames array fails and is
      // reported as "got none".
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + this.getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_h = null;
      // A child failure is rethrown with the production name, child name h, child count 1 and
      // index 0, so the trace shows which child failed.
      try {
        c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException(this.getName(), "h", 1, 0, e);
      }

      Object a_silver_core_location;
      try {
      	// Reified as silver:core:Location; a failure is rethrown with the production and
      	// annotation names.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0", "silver:core:location", e);
      }
      // The origin records the source AST and the rules, marked as coming from reification; the
      // constructor does not keep this origin.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0
        (new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, a_silver_core_location);
    }

    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads only children[0] and annos[0], so both arrays need at least one element; resetting
      // counter has no effect afterwards.
      int counter = 0;
      final Object c_h = children[counter++];
      counter = 0;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0(c_h, annos[0]);
    }

    @Override
    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0";
    }

    @Override
    public final RTTIManager.Nonterminalton<NInitDeclaratorList_c> getNonterminalton() {
      return NInitDeclaratorList_c.nonterminalton;
    }

    @Override
    public final String getTypeUnparse() {
      // Text form of the signature: one child h of type InitDeclarator_c producing
      // InitDeclaratorList_c.
      return " => top::InitDeclaratorList_c ::= h::InitDeclarator_c ";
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
    public final String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.occurs_inh;
    }

    @Override
    public final String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.childTypes;
    }

    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.childInheritedAttributes;
    }
  }

  /**
   * Single shared Prodleton returned by every instance's getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0> prodleton = new Prodleton();

  @Override
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.prodleton;
  }

  /* ****************************************************************
     Static setup and NodeFactory
     **************************************************************** */

  public static final NodeFactory<NInitDeclaratorList_c> factory =
    new Factory();
  /**
   * Builds nodes from positional children and annotations, taking the origin from the caller's
   * OriginContext.
   */
  public static final class Factory extends NodeFactory<NInitDeclaratorList_c> {
    @Override
    public final NInitDeclaratorList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is read, so the array must have at least one element.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0
        (originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: a one-argument function with a named location parameter, applied to
      // InitDeclarator_c and then Location, giving InitDeclaratorList_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0";
    }
  }

  static {

    // Allocates one slot per inherited attribute of the child type, so row 0 exists before any
    // code writes child-inherited definitions into it.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.childInheritedAttributes[0] =
      new Lazy[NInitDeclarator_c.num_inh_attrs];
  }

  static void initProductionAttributeDefinitions() {
    // Builds a one-element list by consing the child's declaredIdent onto nil; the child value is
    // passed lazily, so it is not evaluated here. For example, a child that declares x gives the
    // list [x].
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclaratorList_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The new OriginContext names this node with a null second argument, and the originCtx
        // local above is not used.
        return Pcons.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c), ConsCell.nil);
      }
    };

    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_604_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclaratorList_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Passes the child's ast attribute through unchanged, so this list's ast is the same as
        // its single declarator's ast.
        return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c);
      }
    };
  }
}
