/*
 * Defines a ShiftOp_c production for the '<<' token: one HostLeftShift_t child plus a location
 * annotation, with no forwarding. Its only attribute equation is ast, which builds a PlshExpr from
 * the leftExpr, rightExpr and exprLocation inherited by the decorated node. Every attribute table
 * is static and shared by all instances, so the equation is installed once by
 * initProductionAttributeDefinitions. The Prodleton rebuilds nodes from reflected ASTs after
 * checking their shape, and the Factory and constructDirect build nodes straight from argument
 * arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlshExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NShiftOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0 extends NShiftOp_c {
  
  /**
   * Index of the single child, matching the only case in the getChild switches.
   */
  public static final int i__G_0 = 0;
  
  public static final String[] childTypes = new String[] {null};
  
  /**
   * Number of locals, taken from Init; it sizes every local table below, so all local keys must
   * stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Indexed by ShiftOp_c synthesized-attribute numbers; a slot stays null until
   * initProductionAttributeDefinitions fills it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NShiftOp_c.num_syn_attrs];
  
  /**
   * One outer slot for the one child; this file never assigns an inner array.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NShiftOp_c.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * One entry for the one child, set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Starts as whatever the constructor received, possibly an unevaluated thunk, and is overwritten
   * with the demanded value on first access.
   */
  private Object child;
  
  /**
   * Only the uniqueness flag and location reach the superclass; the child is stored without being
   * demanded.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);
    
    
    this.child = child;
    
  }
  /**
   * Overloads fill in defaults: isUniqueInvocation becomes false and origin becomes null.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0(final NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
  }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0(final boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
  }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0(final Object child, final Object location) {
    this(null, child, location);
  }
  
  
  public final THostLeftShift_t getChild__G_0() {
    // Util.demand forces the stored thunk. The cast fails with ClassCastException if the value is
    // not a HostLeftShift_t.
    THostLeftShift_t result = (THostLeftShift_t) Util.demand(child);
    (this).child = result;
    // Writing the result back caches it, so later calls skip demand and getChildLazy returns the
    // forced value.
    return result;
  }
  
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the field as stored, which is a thunk before getChild__G_0 runs and the value
   * afterwards.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index, 0 included, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  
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
   * Nodes of this production carry no decoration state, so undecorating returns the node itself.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Reaching this contradicts hasForward returning false, so it fails loudly.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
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
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0";
  }
  
  
  
  
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c");
  }
  
  
  
  
  /**
   * Must run before any decorated node demands ast; until then getSynthesized returns null for
   * that index.
   */
  static void initProductionAttributeDefinitions() {
    // ast builds a left-shift expression from the inherited operands and expression location
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // For inherited leftExpr a, rightExpr b and exprLocation l, the result is PlshExpr(false,
        // a, b, l). The operands are passed as lazy references and are not evaluated here.
        return new PlshExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c));
      }
    };
    
  }
  
  /**
   * Shared reflection descriptor, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0> {
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when assertions are enabled; it keeps the name and AST arrays paired by
      // index.
      assert(annotationNames.length == annotationASTs.length);
      int locationIndex = 0;
      
      // Check the form of the type that we should be producing...
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c");
      // Unification with ShiftOp_c fails for an incompatible requested type and raises an error
      // naming both types.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
      
      if(childASTs.length != 1)
        throw new SilverError("Production " + getName() + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      
      String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares order and length, so the list must be exactly the single name
      // silver:core:location.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object child = null;
      Object location = null;
      try {
        // A child failure is wrapped with the child name _G_0, the count 1 and the index 0, so the
        // trace shows where reification broke.
        child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLeftShift_t"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException(getName(), "_G_0", 1, 0, e);
      }
      
      try {
        // Position 0 holds the location AST because the name check above required exactly that one
        // name.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException(getName(), "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0(child, location);
    }
    /**
     * counter restarts at 0 for each array. Element 0 of children and of annos is taken with no
     * type or length check, so an empty array throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      
      counter = 0;
      Object child = (Object) children[counter];
      ++counter;
      
      counter = 0;
      Object location = annos[counter];
      ++counter;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0(child, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0";
    }
    public RTTIManager.Nonterminalton<NShiftOp_c> getNonterminalton() {
      return NShiftOp_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Unparsed signature: one '<<' terminal child producing ShiftOp_c.
      return " => top::ShiftOp_c ::= '<<' ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      // One annotation, location, matching the name checked in reify.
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
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NShiftOp_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NShiftOp_c> {
    public Factory() {}
    /**
     * originCtx is not passed on; children[0] becomes the child and annotations[0] becomes the
     * location.
     */
    public final NShiftOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The curried type takes a HostLeftShift_t and a Location and yields ShiftOp_c, with
      // location listed as the annotation name.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLeftShift_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0";
    }
  }
}
