/*
 * Defines one tree-node kind for a parameter list that holds a single parameter-declaration child
 * and a location annotation. Static tables shared by every instance hold the attribute
 * definitions; initProductionAttributeDefinitions fills two synthesized slots: declaredIdents,
 * read straight from the child, and ast, built as a one-element list around the child's ast. Nodes
 * come from the constructors, from Factory.invoke with an origin context, or from Prodleton.reify,
 * which rebuilds one from an AST after checking its type, child count and annotation names. The
 * child is stored unforced and resolved on first access through getChild_h.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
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
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c
{
  /**
   * Index of the single child h, matching the case 0 branches in getChild and getChildLazy.
   */
  public static final int i_h = 0;
  public static final String childTypes[] = {"edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"};
  /**
   * Number of local attributes; every per-local table below is sized from it, so they stay empty
   * when it is zero.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * Indexed by attribute ids from Init; entries stay null until initProductionAttributeDefinitions
   * assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the row for child 0 is allocated in the static block, sized by the
   * parameter-declaration attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child; -1 is the value given for child 0.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Must run before any inherited attribute for child 0 is stored, because row 0 is null until
    // here.
    childInheritedAttributes[0] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c.num_inh_attrs];
    // The shared reflection and factory objects are created once per class load and returned by
    // getProdleton and the static factory field.
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * Holds either an unforced value or the forced child; getChild_h overwrites it with the forced
   * result.
   */
  private Object child_h;
  /**
   * The origin argument is accepted but not stored by this constructor; only the uniqueness flag
   * and location reach the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0(final NOriginInfo origin  , final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_h = c_h;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0(final NOriginInfo origin  , final Object c_h, final Object a_silver_core_location) {
    this(origin, false, c_h, a_silver_core_location);
  }

  /**
   * Passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0(final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
    this(null, isUniqueInvocation , c_h, a_silver_core_location);
  }

  /**
   * Shortest form: null origin and a false uniqueness flag.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0(final Object c_h, final Object a_silver_core_location) {
    this(null, c_h, a_silver_core_location);
  }

  public final edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c getChild_h() {
    // Forces the stored value and casts it to the parameter-declaration type; a value of another
    // type fails here with a ClassCastException.
    edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c) Util.<edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c>demand(child_h);
    // Caching the forced result means later calls skip the demand step.
    child_h = result;
    return result;
  }

  /**
   * Any index other than 0 returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_h();
      default: return null;
    }
  }

  /**
   * Returns the stored value without forcing it, so it may be unevaluated or already forced
   * depending on earlier getChild calls.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_h;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Returns null for an attribute id this node does not define.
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

  public common.Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds a bare node from the context's undecorated child 0 and this node's location, with a
    // null origin.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward reports false, so reaching this method is an internal error.
   */
  public common.Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int i) {
    return localIsForward[i];
  }

  public Lazy getLocal(int i) {
    return localAttributes[i];
  }

  public Lazy getLocalDecSite(int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0";
  }

  /**
   * A fresh type object is built on each call.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c");
  }

  /**
   * Populates the shared synthesized table; until it runs, getSynthesized returns null for both
   * slots.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c] =
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = (common.OriginContext) context.originCtx;
        // Passes the child's declaredIdents through unchanged, which decorates child 0 on demand.
        return (Object)context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c);
      }
    };

    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c] =
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = (common.OriginContext) context.originCtx;
        // Wraps the child's ast, fetched lazily, in a cons with an empty tail; if the child's ast
        // is X the result is the list [X].
        return (Object) (silver.core.Pcons.invoke(new common.OriginContext(context.getNode(), null), 
            context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c), 
            common.ConsCell.nil));
      }
    };

  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0> {
    /**
     * Checks run in order (type, child count, annotation names), and the first mismatch throws a
     * SilverError before any child is reified.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0 reify(NAST origAST, common.ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c");
      // Unification may bind variables inside resultType; a result type that cannot match
      // ParameterList_c is rejected.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0 AST.");
      }
      if(childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0 expected 1 child(ren), but got " + childASTs.length  + ".");
      }
      String expectedAnnotationNames[] = {"silver:core:location"};
      // The names must match exactly, in order, so a missing, extra or renamed annotation fails.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
  
      // Reify children 
      Object c_h = null;
      try {
        // Reifies the single child AST as a parameter declaration with the same rules.
        c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"), childASTs[0]);
      } catch (SilverException e) {
        // Wraps the failure with the production name, child name h, the child count 1 and the
        // index 0 so the trace shows which child failed.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0", "h", 1, 0, e);
      }
  
      Object a_silver_core_location;
      try {
      	// Safe to index 0 because the name check above guaranteed exactly one annotation.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0", "silver:core:location", e);
      }
      // The new node's origin records the source AST, the rules, and that it came from
      // reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, a_silver_core_location);
    }
  
    /**
     * Uses children[0] and annos[0] and ignores any later entries; empty arrays throw
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0 constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_h = children[counter]; 
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0(c_h, annos[0]);
    }
  
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0";
    }
    
    /**
     * Links this production to its parameter-list nonterminal for reflective lookups.
     */
    public RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c.nonterminalton;
    }
  
    /**
     * Textual signature: one child h of type ParameterDeclaration_c producing ParameterList_c.
     */
    public String getTypeUnparse() {
      return " => top::ParameterList_c ::= h::ParameterDeclaration_c ";
    }
  
    public int getChildCount() {
      return 1;
    }
  
    /**
     * One annotation, the location, matching the single expected name checked in reify.
     */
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
  
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0> prodleton;
  public static final NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c> factory;
  
  public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c> {    
    /**
     * Builds the node's origin from the given context before construction, unlike constructDirect,
     * which passes none.
     */
    public final edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // An empty children array throws.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0((originCtx).makeNewConstructionOrigin(true)  , children[0], annotations[0]);
    }
  
    public final AppTypeRep getType() {
      // Nested applications describe a function taking the parameter-declaration child and a
      // Location for the location annotation, returning ParameterList_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c"));
    }
  
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_557_0";
    }
  }
  
}
