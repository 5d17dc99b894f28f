/*
 * Represents a Constant_c node built from one CharConstantUBig_t token child plus a location
 * annotation, and defines how its ast attribute becomes a host character constant. The child is
 * stored as given and forced on first access through getChild_c, which then keeps the forced
 * token. Attribute tables are static arrays shared by every instance;
 * initProductionAttributeDefinitions fills the synthesized slot, so it must run before
 * getSynthesized yields a usable entry for ast. Prodleton rebuilds a node from an AST after
 * checking the result type, the child count and the annotation names, while Factory builds one
 * directly from argument arrays.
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
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0 extends NConstant_c {
  /**
   * Sole child index, used by getChild, getChildLazy and the childAsIs lookup in the ast equation.
   */
  public static final int i_c = 0;
  public static final String childTypes[] = {
    null
  };
  /**
   * Taken from Init, this count sizes every local-attribute array below, so local keys must lie in
   * the range 0 to num_local_attrs minus 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * Sized by num_syn_attrs, which is not declared here and is resolved through the superclass
   * chain; entries stay null until initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the rows are not allocated here and hold inherited-attribute definitions
   * for child c.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the value passed in or, after getChild_c runs, the forced token that replaced it.
   */
  private Object child_c;
  
  /**
   * The origin argument is accepted but neither stored nor passed on; the superclass receives only
   * the uniqueness flag and the location.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c, final Object location) {
    super(isUniqueInvocation, location);
    this.child_c = c;
  
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0(final NOriginInfo origin, final Object c, final Object location) {
    // The remaining constructors default uniqueness to false and origin to null, then delegate
    // here.
    this(origin, false, c, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0(final boolean isUniqueInvocation, final Object c, final Object location) {
    this(/*origin*/null, isUniqueInvocation, c, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0(final Object c, final Object location) {
    this(/*origin*/null, c, location);
  }
  public final TCharConstantUBig_t getChild_c() {
    // The demanded value is written back into child_c, so later calls return the stored token
    // without forcing again; a value of another type fails at this cast.
    TCharConstantUBig_t result = (TCharConstantUBig_t)Util.demand(child_c);
    child_c = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    case i_c: return getChild_c();
    default: return null;
    }
  }
  /**
   * Unlike getChild, this returns the stored object as is, which may still be unforced.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_c: return child_c;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }

  // Initialize in initProductionAttributeDefinitions
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Undecorating gives back this same node, since the production keeps no extra state to strip.
   */
  public Node evalUndecorate(DecoratedNode context) { return this; }

  public boolean hasForward() { return false; }

  /**
   * hasForward reports false, so callers are not expected to reach this; it throws instead of
   * returning a node.
   */
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0 erroneously claimed to forward"); }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0"; }

  /**
   * A new BaseTypeRep is built on each call rather than cached.
   */
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"); }

  static void initProductionAttributeDefinitions() {
    // Define synthesized attributes

    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharacterConstant(false, ((TCharConstantUBig_t)((DecoratedNode)context).childAsIs(i_c)).lexeme, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pchar32CharPrefix(false), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
      }
    };
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0> {
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; the explicit checks below run every time.
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // Unification against Constant_c lets a caller ask for any type compatible with this
      // production's result, and fails with SilverError otherwise.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0 AST.");
      if (!(childASTs.length == 1)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0 expected 1 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares the names element by element in order, so the input must list
      // exactly one annotation, silver:core:location.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c = null;
      Object location = null;
      try {
        // The single child is reified as CharConstantUBig_t; a failure is rethrown with the
        // production name, child name, child count 1 and index 0 so the error shows where
        // reification stopped.
        c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstantUBig_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0", "c", (1), (i_c), e);
      }
      try {
        // annotationASTs[0] is safe to read here because the name check above already required
        // exactly one annotation.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0", "silver:core:location", e);
      }
      // The two-argument constructor gives the rebuilt node a null origin and a non-unique flag.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0(c, location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations are separate arrays, so the counter is reset to 0 before reading
      // annos; for example children[0] is c and annos[0] is location.
      int counter = (i_c);
      Object c = children[counter];
      counter = (i_c) + 1;
      counter = 0;
      Object location = annos[counter];
      counter = counter + 1;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0(c, location);
    }
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0"; }
    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() { return NConstant_c.nonterminalton; }
    /**
     * Unparsed signature used when the production is displayed.
     */
    public String getTypeUnparse() { return " => top::Constant_c ::= c::CharConstantUBig_t ";}
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0> getProdleton() { return prodleton; }

  public static final NodeFactory<NConstant_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NConstant_c> {
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] and annotations[0] are read and originCtx is ignored, so any extra array
      // entries have no effect.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The type is built curried: a function with one positional parameter and a named location
      // parameter, applied first to CharConstantUBig_t, then to Location, and returning
      // Constant_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstantUBig_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_647_0"; }
  }
}
