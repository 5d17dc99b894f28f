/*
 * Defines the concrete-syntax production for the '!' operator of UnaryOp_c, with one HostNot_t
 * child and a location annotation. Its only attribute rule, installed by
 * initProductionAttributeDefinitions, computes the ast attribute as a PnotExpr built from the
 * inherited expr attribute and the location of the decorated term. All attribute tables are
 * static, so every instance shares them, and the ast slot stays null until that initializer runs.
 * Prodleton rebuilds instances from AST values after checking their type, child count and
 * annotation names, while Factory builds them directly from argument arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnotExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryOp_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0 extends NUnaryOp_c {

  /**
   * Position of the single child in the child and child-inherited arrays.
   */
  public static final int i__G_0 = 0;
  /**
   * One entry per child, which is one here, and that entry is null.
   */
  public static final String[] childTypes = {  null    };
  /**
   * Count of local attributes taken from Init; it sizes every local-attribute table below, and
   * those tables are static, so all instances share them.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryOp_c.num_syn_attrs];
  /**
   * Outer array has one row for the single child, and its inner array is not allocated here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryOp_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {  -1  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The origin argument is accepted but not stored by this constructor; only the uniqueness flag
   * and location annotation go to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object __child, final Object anno_core_location) {
    super(isUniqueInvocation, anno_core_location);
    child = __child;
  }
  /**
   * The shorter overloads fill in defaults: isUniqueInvocation becomes false and origin becomes
   * null.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0(final NOriginInfo origin, final Object __child, final Object anno_core_location) {
    this(origin, false, __child, anno_core_location);
  }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0(final boolean isUniqueInvocation, final Object __child, final Object anno_core_location) {
    this(null, isUniqueInvocation, __child, anno_core_location);
  }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0(final Object __child, final Object anno_core_location) {
    this(null, __child, anno_core_location);
  }

  /**
   * Holds either an unevaluated thunk or, after the first getChild__G_0 call, the forced HostNot_t
   * value.
   */
  private Object child;
  public final THostNot_t getChild__G_0() {
    // Forcing and then writing the result back into child means later calls skip evaluation; the
    // cast fails with ClassCastException if the forced value is not a THostNot_t.
    final THostNot_t tmp = (THostNot_t) Util.demand(child); // force thunk
    child = tmp;
    return tmp;
  }
  @Override public Object getChild(final int index) {
    switch(index) {
      case 0:
        return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the stored value without forcing it, so callers may receive a thunk instead of the
   * terminal.
   */
  @Override public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return child;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index, including 0, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override public final int getNumberOfChildren() { return 1; }

 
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
   * Undecorating returns this same node, since the production holds no state beyond its child and
   * annotation.
   */
  public Node evalUndecorate( final DecoratedNode context) {
  return this;}
  @Override
  public boolean hasForward() { return false; }
  /**
   * hasForward returns false, so this should not be reached; if it is, it throws
   * SilverInternalError instead of producing a node.
   */
  public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0 erroneously claimed to forward");
  
  }
  @Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
  }
  /**
   * Installs the ast rule into the shared synthesizedAttributes table; until this runs,
   * getSynthesized returns null for that index.
   */
  static void initProductionAttributeDefinitions() {
      
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.
                            silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] =
    new Lazy() {
 @Override
 public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  // The expr attribute is passed as a lazy inherited value from the context and the location as a
  // Thunk, so neither is evaluated until PnotExpr demands it.
  return new PnotExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c), new Thunk((new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval(){
   // Recovers the undecorated term behind this context and reads its location annotation, giving
   // the new expression the source position of the '!' operator.
   return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)) ).getAnno_silver_core_location();
  }
 })));
 }
};
  }
  /**
   * A single shared Prodleton instance serves all reflective reification of this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        // Annotation names and their ASTs are paired by position, so both arrays must have the
        // same length.
        assert annotationNames.length == annotationASTs.length;
      int annotationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
      // The requested result type must unify with UnaryOp_c; for example, asking for an Expr_c
      // from this AST fails here.
      if (!TypeRep.unify(resultType, givenType)) {
            throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0 AST.");
      }
  // Exactly one child AST is accepted; zero or two children raise a SilverError naming the count
  // received.
  if (childASTs.length != 1) {
   throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0" + " expected 1 child(ren), but got " + childASTs.length + ".");
  }
  
  // Arrays.equals compares both length and order, so an empty annotation list or an extra
  // annotation is rejected, as is a missing location.
  final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
  if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
   throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  }
      Object _child = null;
      try {
        // The child is reified as the HostNot_t terminal type, and any SilverException is wrapped
        // with the production and child names so the failure can be traced.
        _child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostNot_t"), childASTs[0]);
      } catch (final SilverException e) {
         throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0", "_G_0", 1, 0, e);
      }
      Object _anno_core_location = null;
      
      
      try {
      // Index 0 is present because the name check above fixed the annotation list to exactly one
      // entry.
      _anno_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
         throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0", "silver:core:location", e);
      }

      // The result is built through the two-argument constructor, so origin is null and
      // isUniqueInvocation is false.
      final Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0 result = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0(_child, _anno_core_location);
      return result;
    }
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0 constructDirect(final Object[] children, final Object[] annos) {
        // Children and annotations are indexed separately, so counter is reset to 0 before
        // annotations are read from annos.
        int counter = 0; Object child = children[counter]; counter++;
        counter = 0;
        Object anno_core_location = annos[counter]; counter++;
        return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0(child, anno_core_location);
      }
            
    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
      return NUnaryOp_c.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Text form of the production signature used by getTypeUnparse.
      return " => top::UnaryOp_c ::= '!' ";
    }
    @Override
    public int getChildCount() { return 1; }
    @Override
    public int getAnnoCount() { return 1; }
    @Override
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0> getProdleton() { return prodleton; }
            
  /**
   * Shared factory that builds nodes of this production from argument arrays.
   */
  public static final NodeFactory<NUnaryOp_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NUnaryOp_c> {
    @Override
    public final NUnaryOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only the first child and first annotation are read, and originCtx is not passed on, so the
      // node gets a null origin.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Function type with one positional child of type HostNot_t and one named location
      // annotation of type Location, returning UnaryOp_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostNot_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0";
    }
  }
            
}
