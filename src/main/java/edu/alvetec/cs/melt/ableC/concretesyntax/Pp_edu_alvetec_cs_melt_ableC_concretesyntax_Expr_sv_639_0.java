/*
 * Defines the Constant_c node for a single CharConstantU_t token child carrying a
 * silver:core:location annotation, whose only defined attribute builds the abstract-syntax
 * character constant. When its ast attribute is demanded, it becomes a PcharacterConstant holding
 * the token's lexeme, a Pchar16CharPrefix and the location of the decorated term, with the prefix
 * and location wrapped in thunks. The node never forwards. Nodes come from the constructors, from
 * Prodleton.reify (which validates a generic AST first) or from Factory.invoke, and all three
 * paths store the child unevaluated until getChild_c demands it.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pchar16CharPrefix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharacterConstant;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0 extends NConstant_c {

   /**
    * Index of the only child; the getChild and getChildLazy switches compare against it.
    */
   public static final int i_c = 0;
  public static final String[] childTypes = { null };
  /**
   * The local-attribute count comes from Init and sizes every per-local array below, so these
   * tables stay in step with it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static and shared by every instance, indexed by Init attribute constants; slots stay null
   * until initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, matching the single child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the unevaluated child or, after getChild_c runs once, the demanded token itself.
   */
  private Object child_c;
  /**
   * Location and uniqueness go to the superclass; only the child is stored here.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_c = c_c;
  }

  /**
   * The shorter constructors default isUniqueInvocation to false and origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) { this(origin, false, c_c, a_silver_core_location); }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_c, a_silver_core_location); }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0(final Object c_c, final Object a_silver_core_location) { this(null, c_c, a_silver_core_location); }

  /**
   * Demands the child and writes the result back into child_c, so later calls and getChildLazy see
   * the already-forced token instead of re-evaluating it.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TCharConstantU_t getChild_c() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TCharConstantU_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TCharConstantU_t)Util.demand(child_c);
    child_c = result;
    return result;
  }

  /**
   * Any index other than 0 yields null rather than an exception.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
      case i_c: return getChild_c();
      default: return null;
    }
  }

  @Override public Object getChildLazy(final int index) {
    switch (index) {
      case i_c: return child_c;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override public final int getNumberOfChildren() { return 1; }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Undecorating gives back this same node.
   */
  public Node evalUndecorate(final DecoratedNode context) { return this; }

  @Override public boolean hasForward() { return false; }

  /**
   * Unreachable while hasForward returns false; reaching it means the production's forwarding
   * metadata is inconsistent.
   */
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0 erroneously claimed to forward"); }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0"; }

  /**
   * Builds a fresh type representation on each call.
   */
  @Override public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }

  /**
   * Has to run before any ast attribute of this production is demanded, because getSynthesized
   * just returns the array slot.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {

        // Reads the lexeme from child 0 as stored, without demanding it through getChild_c. The
        // prefix and location are thunks, so neither is built until the consumer asks for it.
        @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PcharacterConstant(new OriginContext(context.getNode(), null)
.makeNewConstructionOrigin(true)
, false
, ((edu.alvetec.cs.melt.ableC.concretesyntax.TCharConstantU_t)context.childAsIs(0)).lexeme
, new Thunk(new Thunk.Evaluable<Object>() {
// Each evaluation gives the prefix its own construction origin pointing at the current node.
@Override public final Object eval() {
Pchar16CharPrefix charPrefix = new Pchar16CharPrefix(new OriginContext(context.getNode(), null)
.makeNewConstructionOrigin(true)
, false
);
return charPrefix;
}
}
), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
        }

      };
  }
  /**
   * Single shared instance that getProdleton returns for every node.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0> prodleton =
    new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0> {
    /**
     * Rejects the AST unless resultType unifies with Constant_c, there is exactly one child, and
     * the annotation names equal {"silver:core:location"} in order. For example, an AST with no
     * annotations fails, and the message states that silver:core:location was expected but none
     * was found.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0 AST.");
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0 expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // A failure while reifying the child is rewrapped with the production name, child name "c",
      // child count 1 and index 0, so the trace points at this child.
      Object c_c = null;
      try {
        c_c = Reflection.<edu.alvetec.cs.melt.ableC.concretesyntax.TCharConstantU_t>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstantU_t"), childASTs[0]); // child c
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0", "c", 1, 0, e); }
      Object a_silver_core_location;
      try {
      	// Reifies the single annotation as a silver:core:Location; its failures are wrapped the
      	// same way under the annotation's name.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules, marked as set from reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, a_silver_core_location);
    }

    /**
     * Takes children[0] and annos[0] positionally without checking their types or the array
     * lengths; the resulting node has no origin.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_c = children[counter]; counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0(c_c, annos[0]);
    }

    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0"; }

    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() { return NConstant_c.nonterminalton; }

    /**
     * Textual signature: one CharConstantU_t child producing Constant_c.
     */
    public String getTypeUnparse() { return " => top::Constant_c ::= c::CharConstantU_t "; }

    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0> getProdleton() { return prodleton; }

  public static final NodeFactory<NConstant_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NConstant_c> {

    /**
     * Unlike constructDirect, builds a construction origin from the caller's context before
     * creating the node.
     */
    @Override public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }

    /**
     * Curried function type: one positional CharConstantU_t argument plus the named location
     * annotation of type Location, yielding Constant_c.
     */
    @Override public final AppTypeRep getType() {
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstantU_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }

    @Override public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_639_0"; }
  }

}
