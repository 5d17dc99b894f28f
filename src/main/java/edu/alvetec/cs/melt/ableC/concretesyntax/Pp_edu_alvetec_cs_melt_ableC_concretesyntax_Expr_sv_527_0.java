/*
 * Defines a syntax-tree node that joins a designator list h and one designator t into a longer
 * designator list. Both children are held as plain Objects, which may be unevaluated, and each
 * getter evaluates its child once and caches the result. The attribute tables are static, so every
 * instance shares them: the static block sizes the child rows and
 * initProductionAttributeDefinitions fills in the rules. Under those rules h receives this list's
 * givenDesignator, t receives h's ast, and this list's ast is a copy of t's ast. Prodleton
 * rebuilds nodes from an AST with type, child-count and annotation checks, and Factory builds them
 * from argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDesignator;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production for edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0:
 *    top::DesignatorList_c ::= h::DesignatorList_c t::Designator_c
 */
@SuppressWarnings("all")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0 extends NDesignatorList_c {
  /**
   * The location annotation and uniqueness flag go to the superclass, and the children are stored
   * exactly as passed, possibly still lazy.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_child_h, final Object a_child_t, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_h = a_child_h;
    child_t = a_child_t;
  }
  /**
   * Fixes the uniqueness flag to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0(final NOriginInfo origin, final Object a_child_h, final Object a_child_t, final Object a_silver_core_location) {
    this(origin, false, a_child_h, a_child_t, a_silver_core_location);
  }
  // Constructor with just the uniqueness flag
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0(final boolean isUniqueInvocation, final Object a_child_h, final Object a_child_t, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, a_child_h, a_child_t, a_silver_core_location);
  }
  /**
   * Both origin and uniqueness take their defaults (null and false); evalUndecorate and
   * constructDirect use this form.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0(final Object a_child_h, final Object a_child_t, final Object a_silver_core_location) {
    this(null, a_child_h, a_child_t, a_silver_core_location);
  }
  
  
  /**
   * These indexes select cases in getChild and getChildLazy and rows of childInheritedAttributes,
   * so they must follow the order of childTypes.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  
  
  private Object child_h;
  public final NDesignatorList_c getChild_h() {
    // The cast throws ClassCastException if the demanded value is not a DesignatorList_c node.
    NDesignatorList_c result = (NDesignatorList_c)(Util.<NDesignatorList_c>demand(child_h));
    // Storing the result back means later calls, and getChildLazy, see the evaluated child instead
    // of the original lazy value.
    child_h = result;
    return result;
  }
  private Object child_t;
  public final NDesignator_c getChild_t() {
    NDesignator_c result = (NDesignator_c)(Util.<NDesignator_c>demand(child_t));
    child_t = result;
    return result;
  }
  @Override
  public Object getChild(final int i) {
    // Any index other than 0 or 1 yields null rather than an exception.
    switch (i) {
    case i_h: return this.getChild_h();
    case i_t: return this.getChild_t();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case i_h: return this.child_h;
    case i_t: return this.child_t;
    default: return null;
    }
  }
  
  @Override
	public Lazy getChildDecSite(final int i) {
		// Neither child has a decoration site, so every index yields null.
		switch (i) {
		default: return null;
		}
	}
  
  @Override
  public final int getNumberOfChildren() {
    // The count 2 must agree with childTypes, the childASTs check in reify and
    // Prodleton.getChildCount.
    return 2;
  }
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c"
    , "edu:umn:cs:melt:ableC:concretesyntax:Designator_c"
  };
  /**
   * Every local-attribute array below is sized by this count taken from Init, and all of them are
   * static, so they are shared across instances.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * This array is indexed by the nonterminal's synthesized-attribute numbers, so its length comes
   * from NDesignatorList_c.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDesignatorList_c.num_syn_attrs];
  /**
   * Both rows stay null until the static block below allocates them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDesignatorList_c.num_inh_attrs];
  public static final boolean[]  localIsForward = new boolean[num_local_attrs];
  /**
   * Both children use -1 here.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
    /**
     * Child 0 is h and child 1 is t, matching i_h and i_t.
     */
    public Node evalUndecorate(final DecoratedNode context) {
        // A new node is built from the context's undecorated children and keeps this node's
        // location annotation; the three-argument constructor leaves origin null and uniqueness
        // false.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
    }
    @Override
    public boolean hasForward() {
        // Because this returns false, evalForward is reached only if that answer is ignored.
        return false;
    }
    public Node evalForward(final DecoratedNode context) {
        throw new SilverInternalError(
            "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0 erroneously claimed to forward");
    }
  static {
    // Each row is sized by its own child's nonterminal: row 0 by DesignatorList_c's inherited
    // count and row 1 by Designator_c's. This has to run before initProductionAttributeDefinitions
    // writes into the rows.
    childInheritedAttributes[0] = new Lazy[NDesignatorList_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NDesignator_c.num_inh_attrs];
  }
  
  public Lazy [] getForwardInheritedAttributes() {
    // This is the shared static array, not a copy, so writing into it affects every instance.
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public Lazy getLocalDecSite(final int i) {
  	return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0";
  }
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
	  return childInheritedAttributes[i];
  }
  
  @Override
  public final TypeRep getType() {
    // A new BaseTypeRep is created on each call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c");
  }
  
  /**
   * Supplies the production's runtime description (name, child types, inherited attributes) and
   * builds instances by reification or directly from arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0";
    }
    public RTTIManager.Nonterminalton<NDesignatorList_c> getNonterminalton() {
      return NDesignatorList_c.nonterminalton;
    }
    public String getTypeUnparse() {
      return " => top::DesignatorList_c ::= h::DesignatorList_c t::Designator_c ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      // The single annotation is silver:core:location, matching expectedAnnotationNames in reify.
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
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0 reify(final NAST origAST, final ConsCell rules,
                                                                             final TypeRep resultType,
                                                                             final NAST[] childASTs,
                                                                             final String[] annotationNames,
                                                                             final NAST[] annotationASTs) {
      // The lengths are compared only when Java assertions are enabled; otherwise a mismatch shows
      // up later, if at all.
      assert (annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c");
      // If the requested type does not unify with DesignatorList_c, reify fails; a request for
      // DesignatorList_c itself passes.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() +
            ", but found " + givenType.toString() +
            " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0 AST.");}
      // For example, three child ASTs produce "expected 2 child(ren), but got 3."
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0 expected 2 child(ren), but got " + childASTs.length + ".");}
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals requires the same length and order, so an empty array, or a name added after
      // location, is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0 expected " + Util.namesToString(expectedAnnotationNames, "no") +
            " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}
      Object c_h = null;
      Object c_t = null;
      try {
      // A failure while reifying h is rewrapped with the production name, the child name "h", the
      // child count 2 and index 0, and the cause is kept.
      c_h = Reflection.<NDesignatorList_c>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0",
                                           "h", 2, 0, e);
      }
      try {
      // The same wrapping applies to t, with index 1.
      c_t = Reflection.<NDesignator_c>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0",
                                           "t", 2, 1, e);
      }
      Object a_silver_core_location;
      try {
      	// Index 0 holds the location annotation because the name check above allows only that one
      	// name.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0", "silver:core:location", e);
      }
      // The origin info records origAST and rules together with the reification marker.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t, a_silver_core_location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children are read by position, h then t, so children needs at least two entries and annos
      // at least one; fewer entries throw ArrayIndexOutOfBoundsException.
      Object c_h = (Object)children[counter];
      counter++;
      Object c_t = (Object)children[counter];
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0(c_h, c_t, annos[0]);
    }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0> getProdleton() {
    return prodleton;
  }
  
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0> prodleton = new Prodleton();
  
  /**
   * One static factory instance is shared by all callers.
   */
  public static final NodeFactory<NDesignatorList_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NDesignatorList_c> {
    @Override
    public final NDesignatorList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context, with children[0] as h, children[1] as t and
      // annotations[0] as the location.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // The nested applications describe a function type with two positional parameters and a
      // named location, applied in order to DesignatorList_c, Designator_c and Location, and
      // returning DesignatorList_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designator_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0";
    }
  }
  
  /**
   * This fills the shared static tables, and any entry it does not set stays null.
   */
  static void initProductionAttributeDefinitions() {
    // h continues from the designator this list was given, and t continues from h's ast.
    childInheritedAttributes[i_h][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenDesignator__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c] = 
         new Lazy() { @Override public final Object eval(final DecoratedNode context) {
                // The parent's givenDesignator is passed to h unchanged.
                return context.inherited(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenDesignator__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c);
         }};
    childInheritedAttributes[i_t][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenDesignator__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c] = 
         new Lazy() { @Override public final Object eval(final DecoratedNode context) {
                // Because t's givenDesignator is h's synthesized ast, decorating t demands h's ast
                // first, which places h ahead of t in evaluation.
                return context.childDecorated(i_h).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c);
         }};
    // The ast of this list is taken only from child t's Designator ast, which already holds h's.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c] = 
         new Lazy() { @Override public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                // t's Designator ast is copied through attrAccessCopy with this node as the
                // context node. The cast throws ClassCastException if that attribute does not hold
                // an NDesignator.
                return 
                    new OriginContext(context.getNode(), null).attrAccessCopy(((NDesignator)context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designator_c)));
         }};
  }                                         
  
  
}
