/*
 * Builds a parse-tree node of type Constant_c from one CharConstantU_t terminal child and a
 * location annotation. Nodes come from three places: the constructors, the Factory (from child and
 * annotation arrays), and the Prodleton. The Prodleton rebuilds a node from a reflected AST after
 * checking its type, arity and annotation names. All instances share the static Lazy tables, and
 * initProductionAttributeDefinitions must fill the ast slot before that attribute is demanded.
 * That definition turns the terminal's lexeme into a PcharacterConstant with a Pchar16CharPrefix
 * and computes its location lazily.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pchar16CharPrefix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharacterConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0 extends NConstant_c {
  /**
   * Index of the only child; getChild and getChildLazy switch on it, so any other index returns
   * null.
   */
  public static final int i_c = 0;

  /**
   * One entry per child, matching getNumberOfChildren and what the Prodleton's getChildTypes
   * returns.
   */
  public static final String[] childTypes = {
      null
  };

  /**
   * Count of local attributes from the shared Init counter; it sizes every per-local table below,
   * so they all index by the same key.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * These tables are static and shared by every instance: the per-node getters read from them, so
   * a slot left null here is null for all nodes of this production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
  /**
   * One row per child; row 0 stays null unless something assigns it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated value or the forced terminal; getChild_c overwrites the former
   * with the latter.
   */
  private Object child_c;

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0(
      final NOriginInfo origin,
      final boolean isUniqueInvocation,
      final Object c_c,
      final Object a_silver_core_location
  ) {
    // The other constructors chain here, supplying null for origin and false for
    // isUniqueInvocation when those are not passed.
    super(isUniqueInvocation, a_silver_core_location);
    this.child_c = c_c;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0(
      final NOriginInfo origin,
      final Object c_c,
      final Object a_silver_core_location
  ) {
    this(origin, false, c_c, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0(
      final boolean isUniqueInvocation,
      final Object c_c,
      final Object a_silver_core_location
  ) {
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0(
      final Object c_c,
      final Object a_silver_core_location
  ) {
    this(null, c_c, a_silver_core_location);
  }

  // Demands the child once and caches the evaluated value.
  public final TCharConstantU_t getChild_c() {
    // Demanding forces the stored child, and writing the result back means later calls return the
    // cached terminal. A child of another type fails at this cast with a ClassCastException.
    final TCharConstantU_t result = (TCharConstantU_t)Util.demand(child_c);
    child_c = result;
    return result;
  }

  @Override
  public final Object getChild(final int i) {
    switch (i) {
      case i_c: return getChild_c();
      default: return null;
    }
  }

  @Override
  public final Object getChildLazy(final int i) {
    switch (i) {
      // Returns the stored value without forcing it, so callers may receive an unevaluated thunk.
      case i_c: return child_c;
      default: return null;
    }
  }

  public final Lazy getChildDecSite(final int childIndex) {
    // No child has a decoration site, so every index returns null.
    switch (childIndex) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Undecorating returns this same node, not a copy.
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so this is reached only when a caller ignores that answer; it
    // throws rather than returning a node.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0 erroneously claimed to forward");
  }

  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0";
  }

  @Override
  public final TypeRep getType() {
    // A fresh BaseTypeRep is built on each call, always naming Constant_c.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }

  // initialize synthesized attribute value definitions
static void initProductionAttributeDefinitions() {
    // Fills the ast slot of the shared table; until this static method runs, getSynthesized for
    // that key returns null.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
// Child 0 is cast to the terminal type so its lexeme can be passed on unchanged. The location
// argument is wrapped in a Thunk, so its lookup runs only if that location is demanded.
return new PcharacterConstant((boolean)false, ((TCharConstantU_t)(context.childAsIs(0))).lexeme, new Pchar16CharPrefix((boolean)false), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval(){ 
  // The location is taken from the term that was decorated, looked up through a new OriginContext
  // on the current node, not from this node's own location annotation.
  return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext  (context.getNode(), null), context))).getAnno_silver_core_location();
}}));
      }
    };  
}

  // RTTI Prodleton instance
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0> {
    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0 reify(
        final NAST origAST,
        final ConsCell params,
        final TypeRep resultType,
        final NAST[] childASTs,
        final String[] annoNames,
        final NAST[] annoASTs
    ) {
      // Each annotation name must pair with one annotation AST; this check runs only when
      // assertions are enabled.
      assert(annoNames.length == annoASTs.length);
      // Check the type of this node AST. Use unify to determine if this is a polymorphic function.
      final TypeRep thisType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // Using unify rather than equality lets a polymorphic resultType match this fixed type.
      if (!TypeRep.unify(resultType, thisType)) { 
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + thisType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0 AST.");
      }

      // Verify arity.
      if (childASTs.length != 1) {
        // Any child count other than one, such as zero or two ASTs, stops reification here.
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnoNames = new String[] {"silver:core:location",};
      // Arrays.equals requires exactly the single name silver:core:location. An empty array fails,
      // and so does a second annotation.
      if (!Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0 expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }

      // Prepare children.
      final Object c_c;
      try {
        // The child is reified against the terminal type, and a failure is rethrown with this
        // production's name and the child name c so the error trace shows where it broke.
        c_c = Reflection.reify(params, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstantU_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0", "c", 1, 0, e);
      }

      // Prepare annotations.
      final Object a_silver_core_location;
      try {
        // The location annotation is reified the same way and gets its own trace exception.
        a_silver_core_location = Reflection.reify(params, new BaseTypeRep("silver:core:Location"), annoASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0", "silver:core:location", e);
      }

      // Lastly, construct!
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0(c_c, a_silver_core_location);
    }
    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0 constructDirect(
        final Object[] children,
        final Object[] annotations
    ) {
      // Only position 0 of each array is used, because i is reset between the child and the
      // annotation. Extra entries are ignored, and an empty array throws
      // ArrayIndexOutOfBoundsException.
      int i = 0;
      // Prepare children.
      final Object c_c;
      c_c = children[i];
      i++;

      // Prepare annotations
      i = 0;
      final Object a_silver_core_location;
      a_silver_core_location = annotations[i];
      i++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0(c_c, a_silver_core_location);
    }
    /**
     * Returns the same production name that getName on the node reports.
     */
    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0";
    }
    public final RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }
    public final String getTypeUnparse() {
      // Readable signature: one child c of CharConstantU_t producing a Constant_c.
      return " => top::Constant_c ::= c::CharConstantU_t ";
    }
    public final int getChildCount() {
      return 1;
    }
    public final int getAnnoCount() {
      return 1;
    }
    public final String[] getOccursInh() {
      // Hands out the shared static arrays themselves, so writes through them affect every
      // instance.
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0.occurs_inh;
    }
    public final String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0.childInheritedAttributes;
    }
  }

  @Override
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0> getProdleton() {
    return prodleton;
  }

  // Factory instance
  public static final NodeFactory<NConstant_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NConstant_c> {
    @Override
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Like constructDirect, takes the child and the location from index 0 of their arrays.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Built from FunctionTypeRep with 1 and the annotation name location, applied in turn to the
      // child type, the Location type and the result type Constant_c.
      return new AppTypeRep  (new AppTypeRep  (new AppTypeRep  (new FunctionTypeRep  (1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstantU_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_645_0";
    }
  }
}
