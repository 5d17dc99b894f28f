/*
 * Represents one parsed constant of the Constant_c nonterminal, built from a single
 * OctConstantLL_t token child plus a location annotation. Its only attribute equation, ast, turns
 * the token's lexeme into a realConstant wrapping an integerConstant with a long-long suffix, and
 * passes the decorated term's location into both. The attribute tables are static, so every
 * instance shares them, and initProductionAttributeDefinitions must fill them before ast is
 * demanded. Prodleton rebuilds instances from reflected ASTs after checking their shape, while
 * Factory builds them from child and annotation arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongLongIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0 extends NConstant_c { 
  /**
   * Index of the only child; getChild and getChildLazy switch on it, so any other index falls
   * through to null.
   */
  public static final int i_c = 0;
  public static final String[] childTypes = {
    null};
  /**
   * Every per-local array below is sized from this count, so local keys range from 0 to the count
   * minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0;
  public static final String[] occurs_local = new String [Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0.num_local_attrs];
  /**
   * Indexed by the attribute numbers held in Init; only the ast slot is ever assigned here, and
   * the others stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
  /**
   * One row for the single child; nothing in this class assigns the row, so it stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean [Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0.num_local_attrs];
  /**
   * -1 for the only child, one entry per child just as childTypes has one.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int [Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0.num_local_attrs];

  /**
   * Holds either the unevaluated child or, after getChild_c runs, the demanded token that replaced
   * it.
   */
  private Object child_c;

  /**
   * The other three constructors delegate here, filling in a null origin and a false
   * isUniqueInvocation when those are not given.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0  (final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_c = c_c;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0  (final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
    this(origin, false, c_c, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0  (final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0  (final Object c_c, final Object a_silver_core_location) {
    this(null, c_c, a_silver_core_location);
  }

  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip that
   * work; the cast throws ClassCastException if the child is not an OctConstantLL_t.
   */
  public final TOctConstantLL_t getChild_c () {
    final TOctConstantLL_t result = (TOctConstantLL_t) Util.demand(child_c);
    child_c = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_c:
        return getChild_c();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the child as stored, which may still be unevaluated.
    switch(index) {
      case i_c:
        return child_c;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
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
   * Returns null for attributes without an equation, and throws ArrayIndexOutOfBoundsException for
   * an index at or beyond NConstant_c.num_syn_attrs.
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
   * With no forward, undecorating just gives back this same node.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward returns false, so this is reached only if a caller ignores that; it then fails with
   * an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward (final int key) {
    return localIsForward[key];
  }

  /**
   * No bounds check: a key outside 0 to num_local_attrs minus one throws.
   */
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }

  /**
   * Writes into the shared static table, so running it once affects every instance; if it has not
   * run, getSynthesized returns null for ast.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {

        OriginContext originCtx = (context.originCtx);
        // childAsIs(0) reads the token without going through getChild_c, and its lexeme is passed
        // on as text with no numeric conversion here; the two Thunks defer the location lookup
        // until someone asks for it.
        return new PrealConstant(false, new PintegerConstant(false, ((TOctConstantLL_t) context.childAsIs(0)).lexeme, Boolean.valueOf(false), new PlongLongIntSuffix(false), new Thunk(new Thunk.Evaluable() { public final Object eval() {
          // Rebuilds the term that was decorated, with a fresh OriginContext for this node, and
          // reads its location annotation; each thunk does this separately.
          return 
        ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location()
      ;}})), new Thunk(new Thunk.Evaluable() { public final Object eval() {
          return 
        ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location()
      ;}}));

      }
    };
    
  }

  // <editor-fold defaultstate="collapsed" desc="RTTI data: reify, constructDirect, etc.">

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0> {

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; otherwise mismatched lengths are caught
      // later by the name check or by indexing.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;

      // The result type must unify with Constant_c, so a request for any other nonterminal is
      // rejected before any child is reified.
      final TypeRep holeType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      if(!TypeRep.unify(resultType, holeType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + holeType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0 AST.");

      // For example, two child ASTs give the message "expected 1 child(ren), but got 2."
      if(childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location", };
      // Arrays.equals compares element by element, so an empty array, an extra name or a different
      // name all fail here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object c_c = null;
      Object a_silver_core_location;
      try {
        // Reifying the child as OctConstantLL_t; a failure is rethrown with the production name
        // and child name "c" so the trace shows where it happened.
        c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstantLL_t"), childASTs[0]);
      } catch (final SilverException s) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0", "c", 1, 0, s);
      }

      try {
        // Reached only after the child succeeded, so a child error is always reported ahead of an
        // annotation error.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException s) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0", "silver:core:location", s);
      }

      // Built through the two-argument constructor, so origin is null and isUniqueInvocation is
      // false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0(c_c, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0  constructDirect(final Object[] children, final Object[] annos) {

      // Children and annotations come from separate arrays, so the counter is reset to 0 before
      // reading annotations; elements past the first are ignored, and an empty array throws.
      int counter = 0;
      final Object c_c = children[counter];
      counter++;

      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0(c_c, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0";
    }

    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }

    /**
     * Human-readable signature of this production, used where the type is shown rather than
     * checked.
     */
    public String getTypeUnparse() {
      return " => top::Constant_c ::= c::OctConstantLL_t ";
    }

    /**
     * Must agree with getNumberOfChildren and the childASTs.length check in reify.
     */
    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0> getProdleton() {
    return prodleton;
  }

  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="Factory data: factory, getType, etc.">

  public static final NodeFactory<NConstant_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NConstant_c> {

    @Override
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses only the first element of each array; originCtx does not affect the node built.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Nested applications give the function type, built with 1 and the name location, applied to
      // the OctConstantLL_t child, the Location annotation and the Constant_c result in that
      // order, matching the Prodleton's type unparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstantLL_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_607_0";
    }
  }

  // </editor-fold>

}
