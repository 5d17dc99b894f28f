/*
 * Models the single-argument case of an argument-expression list: a node holding one AssignExpr_c
 * child, e, plus a location annotation. Attribute definitions live in static arrays that every
 * instance shares, indexed by constants from Init. initProductionAttributeDefinitions fills the
 * synthesized slots, and those slots stay null until it runs. Of the two attributes, ast wraps the
 * child's ast in a one-element list and directName passes the child's value through. Prodleton
 * rebuilds nodes from a reflected AST or from raw child and annotation arrays, and Factory builds
 * them from positional arrays.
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

// Production: top::ArgumentExprList_c ::= e::AssignExpr_c
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NArgumentExprList_c
     {

  /**
   * Position of the only child; getChild, getChildLazy, evalUndecorate and both attribute
   * definitions all address child e through this index.
   */
  public static final int i_e = 0;

  /**
   * One entry per child, in child order, holding the full nonterminal name;
   * Prodleton.getChildTypes hands out this array.
   */
  public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"};
  /**
   * Local-attribute count comes from Init, and every local-attribute array below is sized by it.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Shared by all instances, with one slot per synthesized attribute of ArgumentExprList_c,
   * addressed by Init's ArgumentExprList_c constants.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NArgumentExprList_c.num_syn_attrs];
  /**
   * One row per child; the row for child e is allocated in the static block below because its
   * length depends on AssignExpr_c.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NArgumentExprList_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Sizing the row to AssignExpr_c's inherited-attribute count lets definitions passed down to
    // child e be stored by that nonterminal's attribute index.
    childInheritedAttributes[0] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c.num_inh_attrs];
  }
  public static final RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0> prodleton = new Prodleton();
  public static final NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NArgumentExprList_c> factory = new Factory();

  /**
   * Typed Object because it may hold an unevaluated child or an already computed NAssignExpr_c;
   * getChild_e overwrites it with the demanded result.
   */
  private Object child_e;

  /**
   * Only isUniqueInvocation and the location go to the superclass; this constructor stores nothing
   * but the child.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_e = c_e;
  }
  /**
   * The shorter constructors fill in defaults: origin null and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }

  public final edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c getChild_e() {
    // Util.demand produces the child value, and the cast fixes its type to NAssignExpr_c.
    final edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c) Util.<edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c>demand(child_e);
    // Writing the result back means later calls pass demand the computed value rather than the
    // object first supplied.
    child_e = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Only index 0 is valid; any other index returns null instead of throwing.
    switch(index) {
    case i_e:
      return this.getChild_e();
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the stored field as is, without demanding it.
    switch(index) {
    case i_e:
      return this.child_e;
    default:
      return null;
    }
  }

  /**
   * No child has a declaration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * Returns null for a slot that initProductionAttributeDefinitions has not filled.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds a fresh node from the undecorated form of child e, taken from the decorated context,
   * and reuses this node's location annotation; the origin is not carried over because the
   * two-argument constructor passes null.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0(context.childUndecoratedLazy(i_e), anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    // Since this reports no forward, evalForward is never expected to run.
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    // Reaching this means a caller asked for a forward that hasForward already denied, so it fails
    // with an internal error.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c");
  }

  /**
   * Must run before any ArgumentExprList_c built by this production has ast or directName
   * demanded.
   */
  static void initProductionAttributeDefinitions() {
    // The ast attribute: given a child whose ast is x, the result is the one-element list [x].
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c] =
      //edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c.ast
      new Lazy() {
        @Override
	public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Consing the child's ast onto ConsCell.nil yields a one-element list, matching a list
          // of exactly one argument.
          return new ConsCell(context.<ConsCell>childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c), ConsCell.nil);
        }
      };
    // directName for this node equals the directName of child e, unchanged.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c] =
      //edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c.directName
      new Lazy() {
        @Override
	public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // childDecorated decorates child e, and its AssignExpr_c directName is returned as the
          // String result.
          return context.<String>childDecorated(i_e).<String>synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c);
        }
      };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0> {
    @Override
    public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are paired by position, so the two arrays must have equal length; this
      // assert is checked only when assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final Object ia_silver_core_location;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c");
      // Rejects a request for a type that cannot unify with ArgumentExprList_c before any child is
      // reified.
      if(!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0 AST.");
      // Exactly one child AST is accepted, matching the single child e.
      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0 expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {
        "silver:core:location"
      };
      // Arrays.equals compares element by element, so the annotation list must be exactly the one
      // location name.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_e = null;
      try {
        // Reifies the sole child AST as an AssignExpr_c using the same rules.
        c_e = Reflection.<edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[0]);
      } catch(final SilverException e) {
        // Wraps the failure with the production name, child name "e", its 1-based position and its
        // index, so the error trace points to the failing child.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0", "e", 1, i_e, e);
      }
      try {
        // Because the name check above allows only silver:core:location, annotationASTs[0] is
        // always the location AST here.
        ia_silver_core_location = Reflection.<silver.core.NLocation>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(final SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0", "silver:core:location", e);
      }
      return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0(c_e, ia_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations are read from separate arrays, each from position 0.
      int counter = 0;
      final Object c_e = (Object) children[counter];
      counter++;
      // The reset makes annotation reading start at annos[0] rather than continuing after the
      // child count.
      counter = 0;
      final Object ia_silver_core_location = (Object) annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0(c_e, ia_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0";
    }
    /**
     * Links this production to the ArgumentExprList_c nonterminal it builds.
     */
    public RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NArgumentExprList_c> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.NArgumentExprList_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature: one AssignExpr_c child producing an ArgumentExprList_c.
      return " => top::ArgumentExprList_c ::= e::AssignExpr_c ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0> getProdleton() {
    return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0.prodleton;
  }
  public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NArgumentExprList_c> {
    @Override
    public final edu.alvetec.cs.melt.ableC.concretesyntax.NArgumentExprList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children and annotations are taken strictly by position: element 0 of each array.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is a curried application of a function with one positional parameter and one
      // named parameter, "location", to AssignExpr_c and Location, giving ArgumentExprList_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_486_0";
    }
  }
}
