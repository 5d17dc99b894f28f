/*
 * Defines a tree node for the ExclusiveOrOp_c nonterminal whose one child is a Xor_t token and
 * which carries a location annotation. Its single attribute definition builds a PxorExpr from the
 * leftExpr, rightExpr and exprLocation values that the surrounding context supplies, so the parent
 * hands the operands in and gets an abstract xor expression back. Static tables indexed by numbers
 * from Init hold the attribute definitions that all instances share.
 * initProductionAttributeDefinitions fills the ast slot, so it must run before that attribute is
 * demanded. Nodes come from the constructors, from the Prodleton when rebuilding a reflected AST,
 * or from the Factory when the production is called as a function.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PxorExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0 extends NExclusiveOrOp_c {

  
  /**
   * Position of the only child, matched by the switch statements below.
   */
  public static final int i__G_0 = 0;


  /**
   * Holds one entry per child, and the single entry here is null.
   */
  public static final String[] childTypes = {
    null  };

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0;
  /**
   * Sized to the local count from Init; getNameOfLocalAttr reads names from this array by index.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  // Define occurs on data structures
  public static final Lazy[] synthesizedAttributes = new Lazy[NExclusiveOrOp_c.num_syn_attrs];
  /**
   * The outer array has exactly one slot because the production has one child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites =  new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExclusiveOrOp_c.num_inh_attrs];

  public static final boolean[] localIsForward =  new boolean[num_local_attrs];

  // Copy initialized flow type contexts
  public static final int[] childInhContextTypeVars = {
  -1};
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated value or the forced Xor_t token once getChild__G_0 has run.
   */
  private Object child;


  /**
   * The origin argument is accepted but not kept; only the uniqueness flag and location go to the
   * superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _childVal , final Object _location) {
    super(isUniqueInvocation, _location);
    child = _childVal;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0(final NOriginInfo origin,  final Object _childVal , final Object _location) {
    this(origin, false, _childVal , _location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0(final boolean isUniqueInvocation, final Object _childVal , final Object _location) {
    this(null, isUniqueInvocation, _childVal , _location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0(final Object _childVal , final Object _location) {
    this(null, _childVal , _location);
  }


  /**
   * Forces the stored value and writes the result back, so later calls skip re-evaluation. The
   * cast throws ClassCastException if the forced value is not a Xor_t.
   */
  public final TXor_t getChild__G_0(){
    final TXor_t result = (TXor_t)Util.demand(child);
    child = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Index 0 forces the child; any other index yields null instead of throwing.
    switch (index) {
        case i__G_0: return getChild__G_0();
        default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
        // Returns the stored value as is, possibly still unevaluated, without forcing it.
        case i__G_0: return child;
        default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index yields null.
    switch (index) {
      default: return null;
      }
  }

  @Override
  public final int getNumberOfChildren(){
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The node itself is returned as the undecorated form.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * Callers must check this before calling evalForward, which always throws for this production.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " +  "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0 erroneously claimed to forward");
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
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrOp_c");
  }

  

  static void initProductionAttributeDefinitions() {
    // Fills the ast slot for ExclusiveOrOp_c. The Lazy receives the decorated node it is evaluated
    // in.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrOp_c] =
    new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The three values are passed as lazy inherited attributes of the context, so none of the
        // operands or the location is evaluated while the PxorExpr is built.
        return (new PxorExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrOp_c)));}
    }
    ;
  }


  // Prodleton singleton

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; the loop-free code below relies on the two
      // arrays being the same length.
      assert annotationNames.length == annotationASTs.length;
      final int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrOp_c");
      // Fails early if the caller asked for a type that does not unify with ExclusiveOrOp_c,
      // before any child is reified.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0 AST.");
      // Exactly one child AST is required; for example, two children raise an error naming the
      // count 2.
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0 expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location" };
      // Names must match exactly and in order, which is why the location is read at index 0.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object tmp_child = null;
      Object tmp_location;
      // A failure here is wrapped with the production name, the child name, the child count 1 and
      // index 0, so the trace shows which child broke.
      try {
        tmp_child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Xor_t"), childASTs[0]); // reify child
        tmp_location = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0", "_G_0", 1, 0, e);
      }
      // The location is reified in its own try block so that its failures are reported as
      // annotation errors, not child errors.
      try {
        tmp_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]); // reify "location"
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0(tmp_child, tmp_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0 constructDirect(final Object[] children , final Object[] annos ) {
      // The index is reset to 0 between the two arrays because each array starts its own count.
      // Extra entries are ignored, and empty arrays throw ArrayIndexOutOfBoundsException.
      int _i = 0;
      final Object tmp_child = children[_i];
      _i++;
      _i = 0;
      final Object tmp_location = annos[_i];
      _i++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0(tmp_child, tmp_location);
    }

     public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0";
    }

    public RTTIManager.Nonterminalton<NExclusiveOrOp_c> getNonterminalton(){
      return NExclusiveOrOp_c.nonterminalton;
    }

    public String getTypeUnparse(){
      // Shows the production's signature for type display: an ExclusiveOrOp_c built from the '^'
      // token.
      return " => top::ExclusiveOrOp_c ::= '^' ";
    }

    public int getChildCount(){
      return 1;
    }

    public int getAnnoCount(){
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

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0> getProdleton() {
    return prodleton;
  }

  // Node factory for invoking the production as a (polymorphic) function.
  public static final NodeFactory<NExclusiveOrOp_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NExclusiveOrOp_c> {
    @Override
    public final NExclusiveOrOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is ignored; the first child and the first annotation go straight to the
      // two-argument constructor.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a function with one positional parameter of type Xor_t and a named location
      // parameter of type Location, returning ExclusiveOrOp_c. The nested applications list the
      // argument types first and the result type last.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(1, new String[]{"location"}),
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Xor_t")),
          new BaseTypeRep("silver:core:Location")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrOp_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_151_0";
    }
  }

}
