/*
 * Defines the node for an AddMulRightOp_c production whose one child is an AddMulRight_NEVER_t
 * token and which carries a location annotation. Its only attribute definition makes
 * silver:langutil:ast yield an error expression saying the placeholder should not appear in the
 * tree. Static arrays hold attribute slots shared by every instance;
 * initProductionAttributeDefinitions fills them, and the instance accessors index into them. The
 * Prodleton rebuilds a node from a reflected AST after checking its type, child count and
 * annotation names, while Factory and constructDirect build one from positional arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0 extends NAddMulRightOp_c {
  public static final int i__G_0 = 0;
  /**
   * One entry per child, so its length must match getNumberOfChildren, which is 1.
   */
  public static final String [] childTypes = new String[] { null };
  /**
   * Sizes every per-local array below, so any local key passed to the accessors must lie in 0 to
   * num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0;
  public static final String [] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the Init attribute indices for AddMulRightOp_c; only the ast slot is assigned here,
   * and every other slot stays null.
   */
  public static final Lazy [] synthesizedAttributes = new Lazy[NAddMulRightOp_c.num_syn_attrs];
  public static final Lazy [][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy [] forwardInheritedAttributes = new Lazy[NAddMulRightOp_c.num_inh_attrs];
  public static final boolean [] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars;
  static {
    childInhContextTypeVars = new int[] {
      -1
    };
  }

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  /**
   * Starts as whatever was passed in, possibly an unevaluated thunk, and is overwritten with the
   * forced value on the first getChild__G_0 call.
   */
  private Object child0;
  /**
   * The other three constructors delegate here: they default origin to null and uniqueInvoke to
   * false, and pass the location annotation on to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0(final NOriginInfo origin, final boolean uniqueInvoke, final Object c_child0, final Object anno_silver_core_location) {
    super(uniqueInvoke, anno_silver_core_location);

    child0 = c_child0;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0(final NOriginInfo origin, final Object c_child0, final Object anno_silver_core_location) {
    this(origin, false, c_child0, anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0(final boolean uniqueInvoke, final Object c_child0, final Object anno_silver_core_location) {
    this(null, uniqueInvoke, c_child0, anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0(final Object c_child0, final Object anno_silver_core_location) {
    this(null, c_child0, anno_silver_core_location);
  }
  public final TAddMulRight_NEVER_t getChild__G_0() {
    // Util.demand forces the lazy child, and storing the result back means later calls skip
    // re-evaluation; the cast throws ClassCastException if the child is not the token type.
    TAddMulRight_NEVER_t result = (TAddMulRight_NEVER_t) Util.demand(child0);
    child0 = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild__G_0();
      // An out-of-range index yields null rather than an exception.
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the stored object without forcing it, so it may be a thunk or the already cached
      // token.
      case 0: return child0;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
        default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Plain array lookup: an index outside num_syn_attrs throws, and slots not defined here return
   * null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  public Node evalUndecorate(final DecoratedNode context) {
  
    // The node has no decorated-only state, so undecorating gives back this same instance.
    return this;
  }
  public boolean hasForward() {
    return false;
  
  }
  /**
   * Reached only if a caller ignores hasForward, which is false, so this always throws an internal
   * error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRightOp_c");
  }
  /**
   * Must run before ast is demanded on any instance; until then getSynthesized returns null for
   * that slot.
   */
  static void initProductionAttributeDefinitions() {
    // Definitions for occurs_syn
    {
      // for silver:langutil:ast
      synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRightOp_c] =
      new Lazy() {
        
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Builds an error expression holding a one-element list with a single Perr message,
          // followed by a location thunk; both the message location and the outer location are
          // lazy thunks.
          return new PerrorExpr(false, new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The location comes from the term that was decorated, read through its location
              // annotation, not from the decorated context itself.
              return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The String semigroup append joins the two pieces, giving "Internal Error.
              // Placeholder for AddMulRightOp_c should not appear in the tree.".
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new StringCatter("Internal Error. "), new StringCatter("Placeholder for AddMulRightOp_c should not appear in the tree.") }, null);
            }
          })), common.ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Computed separately from the message's location thunk, so each thunk evaluates the
              // same lookup on its own.
              return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
            }
          }));
        }
      };
    }
  }
  /**
   * A single shared instance; getProdleton returns this same object for every node.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0> {
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0 reify(NAST origAST, common.ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Only checked when assertions are enabled; without them, mismatched arrays would surface
      // later as an index error.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRightOp_c");
      // The requested result type must unify with AddMulRightOp_c; for example, asking for a
      // different nonterminal fails here with both types in the message.
      if (!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0 AST.");
      // Exactly one child AST is accepted; zero or two children are rejected before any
      // reification.
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0 expected 1 child(ren), but got " + childASTs.length + ".");
      String [] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals requires the same names in the same order, so only ["silver:core:location"]
      // passes; an empty array or an extra name fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object child0 = null; Object anno_silver_core_location = null;
      try {
        // The child is reified as AddMulRight_NEVER_t; a failure is rewrapped with the production
        // name, child name "_G_0", child count 1 and index 0, so the trace shows where it broke.
        child0 = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_NEVER_t"), childASTs[0]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0", "_G_0", 1, 0, s);
      }
      try {
        // The annotation AST is reified as silver:core:Location, and failures are wrapped with the
        // annotation name.
        anno_silver_core_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0", "silver:core:location", s);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0(child0, anno_silver_core_location);
    }
    /**
     * Reads children[0] and annos[0] with no length checks, so shorter arrays throw
     * ArrayIndexOutOfBoundsException; the counters give the positional order, child first and then
     * annotation.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0 constructDirect(final Object[] children, final Object[] annos) {
      int currentChild = 0;
      Object child0 = children[currentChild];
      currentChild++;
      int currentAnno = 0;
      Object anno_silver_core_location = annos[currentAnno];
      currentAnno++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0(child0, anno_silver_core_location);
    }
    
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0";
    }
    public RTTIManager.Nonterminalton<NAddMulRightOp_c> getNonterminalton() {
      return NAddMulRightOp_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // A human-readable signature: one AddMulRight_NEVER_t child producing AddMulRightOp_c.
      return " => top::AddMulRightOp_c ::= AddMulRight_NEVER_t ";
    }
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
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NAddMulRightOp_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NAddMulRightOp_c> {
    public Factory() {}
    /**
     * Uses the two-argument constructor, so the node gets a null origin and uniqueInvoke false,
     * whatever originCtx holds.
     */
    public final NAddMulRightOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0(children[0], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // A curried function type: it takes AddMulRight_NEVER_t, then a Location named "location",
      // and returns AddMulRightOp_c, matching the invoke argument order.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_NEVER_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRightOp_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_322_0";
    }
  }
}
