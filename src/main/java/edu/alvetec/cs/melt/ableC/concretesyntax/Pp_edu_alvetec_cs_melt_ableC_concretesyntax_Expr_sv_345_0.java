/*
 * A concrete-syntax tree node of type AddMulNoneOp_c with one child token of type
 * AddMulNone_NEVER_t and a location annotation. Its only attribute definition is installed by
 * initProductionAttributeDefinitions, and it makes the ast attribute build a PerrorExpr carrying
 * an internal-error message. The child is kept lazily and forced on first typed access.
 * Per-production attribute tables are static arrays shared by every instance and indexed by
 * numbers from Init. The Prodleton rebuilds a node from a reflected AST after checking its type,
 * child count and annotations; Factory builds one directly from child and annotation arrays.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

final public class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0 extends NAddMulNoneOp_c {
  /**
   * Position of the sole child, used as the switch case in getChild and getChildLazy.
   */
  public static final int i__G_0 = 0;
  public static final String[] childTypes = {null};
  /**
   * Count of local attributes taken from Init; it sizes every per-local table below, so the tables
   * and the Init numbering must agree.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * Shared by all instances; entries stay null until initProductionAttributeDefinitions fills
   * them, and getSynthesized returns whatever entry is there.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Outer length 1 matches the one child, so getChildInheritedAttributes(key) throws
   * ArrayIndexOutOfBoundsException for any key other than 0.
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
   * Holds either the unevaluated value passed to the constructor or, once getChild__G_0 has run,
   * the forced token; getChildLazy returns whichever is stored at the time.
   */
  private Object child;

  /**
   * Stores the child exactly as given without forcing it, so a thunk passed here is evaluated only
   * when the child is first demanded.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0(final NOriginInfo originInfo, final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child = child;
  }
  /**
   * Chains to the full constructor with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0(final NOriginInfo originInfo, final Object child, final Object a_silver_core_location) {
    this(originInfo, false, child, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0(final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, child, a_silver_core_location);
  }
  /**
   * Shortest form: null origin info and isUniqueInvocation false, used by constructDirect.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0(final Object child, final Object a_silver_core_location) {
    this(null, child, a_silver_core_location);
  }

  public final TAddMulNone_NEVER_t getChild__G_0() {
    // Util.demand forces a pending value; the cast fails with ClassCastException if the result is
    // not the expected token type.
    final TAddMulNone_NEVER_t result = (TAddMulNone_NEVER_t) Util.demand(this.child);
    // Writing the forced value back means later calls return it without evaluating again.
    this.child = result;
    return result;
  }

  /**
   * Any index other than 0 yields null rather than throwing.
   */
  public final Object getChild(final int index) {
    switch (index) {
      case i__G_0:
        return this.getChild__G_0();
      default:
        return null;
    }
  }

  /** For internal use. */
  public final Object getChildLazy(final int index) {
    switch (index) {
      case i__G_0:
        return this.child;
      default:
        return null;
    }
  }

  /** For internal use. */
  public final Lazy getChildDecSite(final int index) {
    // No child has a decoration site here, so every index yields null.
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * With no forward, undecorating returns this same node unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context) { return this; }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false; it throws rather than producing a
   * node.
   */
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0" + " erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNoneOp_c");
  }

  static void initProductionAttributeDefinitions() {
    
        // The ast attribute evaluates to a PerrorExpr whose message list and location are thunks,
        // so nothing below runs until forced. The list is Pcons of one errFromOrigin message onto
        // nil, and the location is read from the term that was decorated.
        synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNoneOp_c] =
          new Lazy() {
            public final Object eval(final DecoratedNode context) {
              //apart of OriginContext values
              common.OriginContext originCtx = context.originCtx;
              return
          new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return
          silver.core.Pcons.invoke(new common.OriginContext(context.getNode(),null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return
          silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(),null), context, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Appends the two pieces through the String semigroup instance: "Internal Error. "
              // plus the placeholder sentence gives "Internal Error. Placeholder for
              // AddMulNoneOp_c should not appear in the tree."
              return
          new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {new common.StringCatter("Internal Error. "), new common.StringCatter("Placeholder for AddMulNoneOp_c should not appear in the tree.")}, null);
            }
          }));
            }
          }), common.ConsCell.nil);
            }
          }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
  }};
  }

  /**
   * Single shared instance used for reflection; getProdleton returns it.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0> {
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annoNames, final silver.core.NAST[] annoASTs) {
      // Annotation names and their ASTs are paired by position, so both arrays must have the same
      // length.
      assert annoNames.length == annoASTs.length;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNoneOp_c");
      // Rejects a requested result type that cannot unify with AddMulNoneOp_c, for example when
      // this production's AST is reified where another nonterminal is expected.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0" + " AST.");
      }

      // The production has exactly one child, so any other count is an error before any child is
      // reified.
      if (childASTs.length != 1) {
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0" + " expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnoNames = {"silver:core:location"};
      // Arrays.equals needs the exact names in the exact order, so an empty annoNames array fails
      // here and the message reports the received names, or "none" when there are none.
      if (!Arrays.equals(annoNames, expectedAnnoNames))
      	throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0" + " expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");

      Object child = null;
      // A failure while reifying the child is wrapped with the production and child name, so the
      // error trace shows where in the AST it happened.
      try {
        child = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_NEVER_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0", "_G_0", 1, 0, e);
      }

      Object a_silver_core_location;
      try {
      	// Index 0 exists because the name check above allows exactly one annotation, the location.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annoASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules and marks the node as set from reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child, a_silver_core_location);
    }

    /**
     * Takes children[0] and annos[0] without checking the array lengths and attaches no origin
     * information.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child = children[counter++];
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0(child, annos[0]);
    }

    
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0";
  }

  public common.RTTIManager.Nonterminalton<NAddMulNoneOp_c> getNonterminalton() { return NAddMulNoneOp_c.nonterminalton; }

  /**
   * Human-readable signature: one AddMulNone_NEVER_t child producing AddMulNoneOp_c.
   */
  public String getTypeUnparse() { return " => top::AddMulNoneOp_c ::= AddMulNone_NEVER_t "; }

  public int getChildCount() { return 1; }

  public int getAnnoCount() { return 1; }

  public String[] getOccursInh() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0.occurs_inh;
  }

  public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0.childTypes; }

  public Lazy[][] getChildInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0.childInheritedAttributes;
  }

  }

  public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NAddMulNoneOp_c> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NAddMulNoneOp_c> {
    /**
     * Uses the caller's origin context to record a new construction; children[0] becomes the child
     * and annotations[0] the location.
     */
    public final NAddMulNoneOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Nested applications build the function type step by step: a one-child function with a
      // "location" annotation, applied to the child type, then to the Location type, and finally
      // to the AddMulNoneOp_c result.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_NEVER_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNoneOp_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_345_0";
    }
  }
}
