/*
 * Models a concrete-syntax Constant_c node with one DecConstantU_t token child and a
 * silver:core:location annotation, and gives it an ast attribute that wraps an integer constant
 * built from the token's lexeme in a real-constant node. Instances come from the constructors,
 * from Factory.invoke, or from Prodleton.reify and constructDirect. The child is held lazily and
 * forced on first access. Attribute tables are static arrays shared by every instance, and
 * initProductionAttributeDefinitions must run before the ast entry exists. Nothing forwards, so
 * forwarding calls are rejected at runtime.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0 extends NConstant_c {
  /**
   * Index of the single child c; getChild, getChildLazy and the reify error trace all use slot 0.
   */
  public static final int i_c = 0;
  public static final String[] childTypes = new String[] {
    null
  };
  /**
   * Sizes every per-local table below, so all of them share the same key range of 0 to
   * num_local_attrs minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of Constant_c; only the ast slot is filled, by
   * initProductionAttributeDefinitions, and getSynthesized returns null for the other slots.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
  /**
   * Outer length 1 matches the one child; the inner array stays null unless something else assigns
   * it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child; -1 is the value stored for child c.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or, after getChild_c has run once, the forced
   * DecConstantU_t.
   */
  private Object child_c;
  
  /**
   * The origin argument is accepted here but not passed on; only the uniqueness flag and location
   * reach the superclass.
   */
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_c = c_c;
  }
  
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
    this(origin, false, c_c, a_silver_core_location);
  }
  
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }
  
  public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0(final Object c_c, final Object a_silver_core_location) {
    this(null, c_c, a_silver_core_location);
  }
  
  public final TDecConstantU_t getChild_c() {
    // Util.demand forces the stored value if it is still lazy; writing the result back means later
    // calls skip re-evaluation.
    TDecConstantU_t result = (TDecConstantU_t)Util.<TDecConstantU_t>demand(this.child_c);
    this.child_c = result;
    return result;
  }
  
  public Object getChild(final int index) {
    switch(index) {
    case (0):
      // Forcing path: returns the evaluated token and caches it through getChild_c.
      return getChild_c();
    }
    // Any index other than 0 yields null rather than an exception.
    return null;
  }
  
  public Object getChildLazy(final int index) {
    switch(index) {
    case (0):
      // Returns the field as it stands, which may still be an unevaluated thunk.
      return this.child_c;
    }
    return null;
  }
  
  public Lazy getChildDecSite(final int index) {
    // The switch has no cases, so every index returns null.
    switch(index) {
    }
    return null;
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  public Lazy getSynthesized(final int index) {
    // Shared static table, so every node of this production returns the same Lazy for a given
    // index.
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  public Node evalUndecorate(final DecoratedNode context) {
    // The node has no decoration-specific state to strip, so undecorating returns it unchanged.
    return this;
  }
  
  public boolean hasForward() {
    // Returning false tells callers not to call evalForward, which throws.
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    // Cause an error.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0 erroneously claimed to forward");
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
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }
  
  /**
   * Installs the ast equation; until this runs, getSynthesized returns null at the ast index for
   * every instance.
   */
  static void initProductionAttributeDefinitions() {
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Builds realConstant(integerConstant(c.lexeme, true, noIntSuffix, location), location).
        // Each constructor receives a fresh construction origin tied to this node. The inner
        // integer constant, its suffix and both location values are wrapped in Thunks, so they are
        // built only when demanded. The location comes from the undecorated term's location
        // annotation. The child is read with childAsIs, so the token is cast without being
        // decorated.
        return (PrealConstant)((new PrealConstant(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), Boolean.valueOf(false), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (PintegerConstant)((new PintegerConstant(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), Boolean.valueOf(false), ((TDecConstantU_t)context.childAsIs(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0.i_c)).lexeme, Boolean.valueOf(true), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (PnoIntSuffix)((new PnoIntSuffix(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))); }}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })))); }}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }))));
      }
    };
  }
  
  /**
   * Single shared runtime type descriptor returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0> {
    
    public  Prodleton() {}
    
    /**
     * Rebuilds a node from a reflected AST, checking the result type, the child count and the
     * annotation names in that order before reifying any child.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // Unification fails when the caller asks for a type other than Constant_c, for example a
      // different nonterminal.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0 AST.");
      }
      // Exactly one child AST is accepted; for example, passing two children throws with a message
      // that reports the count 2.
      if(childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Needs exactly the one name silver:core:location in that order; an empty array or an extra
      // name fails.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_c = null;
      try {
        c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstantU_t"), childASTs[0]);
      } catch (final SilverException e) {
        // Wraps the child's failure with the production name, child name c, count 1 and index 0 so
        // the error shows where reification stopped.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0", "c", 1, Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0.i_c, e);
      }
      Object a_silver_core_location;
      try {
      	// Reified as silver:core:Location; annotationASTs[0] lines up with the single checked
      	// name.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules so the rebuilt node can be traced back to
      // reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, a_silver_core_location);
    }
    
    /**
     * Assumes children holds the c value at index 0 and annos holds the location at index 0; the
     * counter has no effect on the result.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_c = children[counter];
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0(c_c, annos[0]);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0";
    }
    
    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Readable signature: a single DecConstantU_t child producing a Constant_c.
      return new String(" => top::Constant_c ::= c::DecConstantU_t ");
    }
    
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 1;
    }
    
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so the reference resolves to the inherited
      // NConstant_c array.
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0.childInheritedAttributes;
    }
  }
  
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NConstant_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NConstant_c> {
    
    public  Factory() {}
    
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, this path builds a construction origin from the caller's context.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }
    
    public final AppTypeRep getType() {
      // Curried type: one positional argument plus the named location annotation, applied to
      // DecConstantU_t, then to Location, giving Constant_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstantU_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_582_0";
    }
  }
}
