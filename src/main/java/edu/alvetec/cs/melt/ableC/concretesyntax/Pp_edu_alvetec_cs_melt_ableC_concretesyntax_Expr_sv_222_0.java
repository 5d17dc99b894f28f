/*
 * Defines a syntax-tree node for a ShiftExpr_c that wraps a single AdditiveExpr_c child and
 * carries a location annotation. Attribute behaviour lives in static tables that every instance of
 * the class shares. initProductionAttributeDefinitions must fill those tables before any attribute
 * is demanded; until then, lookups return null. The two synthesized attributes it defines copy the
 * child's values unchanged, and the node never forwards. New nodes come from the constructors,
 * from reify (which builds from an AST after checking its shape), from constructDirect, or from
 * the Factory, and all of these end in the same two-argument constructor.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production: edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0
 * Type: edu:umn:cs:melt:ableC:concretesyntax:ShiftExpr_c
 */
@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0 extends NShiftExpr_c {

  // Constant information
  public static final int i_e = 0;
  /**
   * Child type names by position; entry 0 corresponds to i_e and to the type reify expects for
   * childASTs[0].
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:AdditiveExpr_c"
  };
  /**
   * All per-local tables below are sized by this count, so any key passed to getLocal,
   * getLocalDecSite, getLocalIsForward or getNameOfLocalAttr must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0;
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0.num_local_attrs];
  /**
   * Indexed by ShiftExpr_c's synthesized attribute numbers; slots not assigned in
   * initProductionAttributeDefinitions stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NShiftExpr_c.num_syn_attrs];
  /**
   * One row per child; the single row is allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0.num_local_attrs][];
  /**
   * Sized by ShiftExpr_c's inherited attribute count; it is returned as-is by
   * getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NShiftExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0.num_local_attrs];

  static {
    // Allocates the row for child 0, sized by AdditiveExpr_c's inherited attribute count, so
    // getChildInheritedAttributes(0) returns an array rather than null; its entries stay null
    // unless assigned elsewhere.
    childInheritedAttributes[0] = new Lazy[NAdditiveExpr_c.num_inh_attrs];
  }

  // Children
  private Object child_e;
  public final NAdditiveExpr_c getChild_e() {
    // child_e may hold an unevaluated value; the demanded result is written back to the field so
    // later calls return the stored object directly.
    NAdditiveExpr_c result = (NAdditiveExpr_c)Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  // Constructor
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object e, final Object location) {
    // The location annotation is handed to the superclass; only the child is kept here.
    super(isUniqueInvocation, location);
    this.child_e = e;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0(final NOriginInfo origin, final Object e, final Object location) {
    // Overloads chain inward, defaulting isUniqueInvocation to false and origin to null.
    this(origin, false, e, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0(final boolean isUniqueInvocation, final Object e, final Object location) {
    this(null, isUniqueInvocation, e, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0(final Object e, final Object location) {
    this(null, e, location);
  }

  // Children access
  @Override
  public Object getChild(int index) {
    // Demands the child; any index other than 0 yields null rather than throwing.
    switch(index) {
      case i_e:
        return this.getChild_e();
      default:
        return null;
    }
  }

  public Object getChildLazy(int index) {
    // Returns the field as stored, without demanding it, so the result is whatever getChild_e last
    // left there.
    switch(index) {
      case i_e:
        return this.child_e;
      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site here, so every index yields null.
    switch(index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  // Attribute accessors
  @Override
  public Lazy getSynthesized(final int index) {
    // An index at or beyond NShiftExpr_c.num_syn_attrs throws ArrayIndexOutOfBoundsException.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0.synthesizedAttributes[index];
  }


  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  // Undecorating
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds a plain node from the child's undecorated lazy form and the same location; the
    // origin is not carried over.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0(context.childUndecoratedLazy(i_e), anno_silver_core_location);
  }

  // Forwarding
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0 erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }


  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0";
  }

  public final TypeRep getType() {
    // A fresh BaseTypeRep is built on every call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftExpr_c");
  }

  // Attribute definitions
  static void initProductionAttributeDefinitions() {
    // The ast attribute is the child's ast: decorating child 0 (e) and reading its AdditiveExpr_c
    // ast slot gives this node's value unchanged.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveExpr_c);
      }
    };
    // directName likewise passes through the child's directName value without change.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveExpr_c);
      }
    };
  }

  // Prodleton
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0> {
    public Prodleton() { }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This length check runs only when JVM assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      int i=0;

      // Check type
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftExpr_c");
      // The requested result type must unify with ShiftExpr_c, otherwise a SilverError names both
      // types.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() +
                ", but found " + givenType.toString() +
                " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0 AST.");

      // Check number of children
      if(childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0 expected " +
                "1 child(ren), but got " + childASTs.length + ".");
      // Check annotations
      String[] expectedAnnotationNames = {"silver:core:location"};
      // The annotation names must equal the one-element array exactly; an empty array fails and is
      // reported as "none".
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0 expected " +
                Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");


      // Reify children
      Object e = null;
      
      // A failure in the child is wrapped with the production name, the child name "e", the child
      // count 1 and position 0, so the trace points to the failing child.
      try {
        e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveExpr_c"), childASTs[0]);
      } catch(SilverException ex) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0", "e", 1, 0, ex);
      }

      // Reify annotations
      Object location = null;
      
      // The location annotation is reified as a Location; its failures are wrapped separately from
      // child failures.
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException ex) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0", "silver:core:location", ex);
      }

      // Uses the two-argument constructor, so origin is null and isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0(e, location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0 constructDirect(final Object[] children, final Object[] annos) {
      // Both arrays are read from index 0, hence the reset between them; children[0] becomes e and
      // annos[0] becomes location, and shorter arrays throw ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object e = children[counter];
      counter++;
      counter = 0;
      Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0(e, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0";
    }
    public RTTIManager.Nonterminalton<NShiftExpr_c> getNonterminalton() {
      return NShiftExpr_c.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Human-readable signature of the production: one AdditiveExpr_c child named e producing
      // ShiftExpr_c.
      return " => top::ShiftExpr_c ::= e::AdditiveExpr_c ";
    }
    @Override
    public int getChildCount() {
      // Matches the single entry in childTypes.
      return 1;
    }

    @Override
    public int getAnnoCount() {
      // Matches the single expected annotation, silver:core:location.
      return 1;
    }

    @Override
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0.occurs_inh;
    }

  
    @Override
    public String[] getChildTypes() {
      // Returns the shared static array itself, so callers see the same object as every instance.
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0.childTypes;
    }
  
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      // Also the shared table, so any write through it affects every node of this production.
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0.childInheritedAttributes;
    }

  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0> getProdleton() {
    return prodleton;
  }

  /**
   * A shared factory instance that builds nodes from positional argument arrays.
   */
  public static final NodeFactory<NShiftExpr_c> factory = new Factory();

  // Factory
  public static final class Factory extends NodeFactory<NShiftExpr_c> {
    public Factory() { }

    @Override
    public final NShiftExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not used; children[0] is the AdditiveExpr_c child and annotations[0] the
      // location.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is built as nested applications: a function type with one positional argument and
      // a named location parameter, applied in turn to AdditiveExpr_c, Location, and the
      // ShiftExpr_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftExpr_c"));
    }

    @Override
    public final String toString() {
      // Prints the production's full name, the same string getName returns.
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_222_0";
    }
  }
}
