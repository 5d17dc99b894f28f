/*
 * Defines a RelationalOp_c tree node whose one child is a LessThanEqual_t token and whose one
 * annotation is a location. The node never forwards. Its only attribute equation, installed by
 * initProductionAttributeDefinitions into a static table that every instance shares, builds a
 * PlteExpr from the leftExpr, rightExpr and exprLocation values that the node receives from its
 * context. The nested Prodleton rebuilds the node either from an AST, checking type, child count
 * and annotation names first, or directly from arrays, and Factory builds it from child and
 * annotation arrays.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

// Production nodes
// Productions WITHOUT forwards
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0 extends NRelationalOp_c {
  /**
   * Position of the sole child; getChild and getChildLazy switch on it, and every other index
   * yields null.
   */
  public static final int i__G_0 = 0;
  public static final String[] childTypes = {null /* TLessThanEqual_t */};
  /**
   * Sizes every per-local table below, so occurs_local and the local arrays always have the same
   * length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and empty until initProductionAttributeDefinitions runs; before that,
   * getSynthesized returns null for any index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, indexed by child position; getChildInheritedAttributes returns whichever
   * row sits at the key, or null if none was stored.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, and -1 is stored for the single child.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an undemanded value or, once getChild__G_0 has run, the demanded TLessThanEqual_t
   * itself.
   */
  private Object lessThanEqual;
  /**
   * The origin argument is accepted but is neither stored nor passed to the superclass here.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0(final NOriginInfo origin , final boolean isUniqueInvocation , final Object cLessThanEqual, final Object location) {
    super(isUniqueInvocation, location);
    lessThanEqual = cLessThanEqual;
  }
  /**
   * Each shorter constructor fills in a default and delegates, ending at the four-argument form:
   * origin null, isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0(final NOriginInfo origin , final Object cLessThanEqual, final Object location) {
    this(origin, false, cLessThanEqual, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0(final boolean isUniqueInvocation , final Object cLessThanEqual, final Object location) {
    this(null, isUniqueInvocation, cLessThanEqual, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0(final Object cLessThanEqual, final Object location) {
    this(null, cLessThanEqual, location);
  }
  // Children accessors
  public final TLessThanEqual_t getChild__G_0() {
    // Demands the stored value once and writes the result back, so repeated calls skip Util.demand
    // and return the same object.
    final TLessThanEqual_t result = (TLessThanEqual_t)Util.demand(lessThanEqual); lessThanEqual = result; return result;
  }
  public Object getChild(final int index) {
    switch (index) {
    case i__G_0:
      return this.getChild__G_0();
    default:
      return null;
    }
  }
  /**
   * Returns the raw field, which may still be undemanded if getChild__G_0 has never been called.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i__G_0:
      return this.lessThanEqual;
    default:
      return null;
    }
  }
  /**
   * No child has a declaration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  // Synthesized attributes accessors
  public Lazy getSynthesized(final int index)
  {
    return synthesizedAttributes[index];
  }
  // Local inherited attributes accessors
  public Lazy[] getLocalInheritedAttributes(final int key)
  {
    return localInheritedAttributes[key];
  }
  // Child inherited attributes accessors
  public Lazy[] getChildInheritedAttributes(final int key)
  {
    return childInheritedAttributes[key];
  }
  /**
   * With no forward, undecorating yields this very node.
   */
  public Node evalUndecorate(DecoratedNode context)
  {
    return this;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Reaching this contradicts hasForward returning false, so it always throws.
   */
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c");
  }
  static void initProductionAttributeDefinitions() {
    // Registers the equation under the Init index for ast on RelationalOp_c. It passes the three
    // context-inherited values lazily, so none is evaluated when the PlteExpr is built, and the
    // token child is not read at all.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PlteExpr(false,  context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c),  context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c),  context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c));
      }
    };
  }
  /**
   * One shared instance serves reflection for every node of this production.
   */
  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0> {
    // Reify this node type
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and their ASTs pair up by position, which the reads further down depend
      // on.
      assert(annotationNames.length == annotationASTs.length);
      final int locationIndex;
      {
        // Reify type
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c");
        // The caller's requested type must unify with RelationalOp_c; a request for any other
        // nonterminal stops here with a SilverError.
        if (!TypeRep.unify(resultType, givenType))
          throw new SilverError("reify is constructing " + resultType.toString() + ", " +
            "but found " + givenType.toString() + " production " +
            "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0" +
            " AST."
          );
      }
      // Check child count
      if(childASTs.length != 1) throw new SilverError(
        "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0" +
        " expected " + 1 + " child(ren), " +
        "but got " + childASTs.length + ".");
      // Check annotations
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals compares length and order, so the name list must be exactly the single entry
      // silver:core:location. An empty list fails, and the message reports it as "none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError(
        "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0" +
        " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), " +
        "but got " + Util.namesToString(annotationNames, "none") + ".");
      Object cLessThanEqual = null;
      // Reify child lessThanEqual
      {
        int child_index = 0;
        final TypeRep child_type_req = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThanEqual_t");
        try
        {
          // A failure in the child is rewrapped with the production name, child name _G_0, child
          // count 1 and index 0, so the trace shows where reification broke.
          cLessThanEqual = Reflection.reify(rules, child_type_req, childASTs[child_index]);
        } catch(final SilverException s) { throw new ChildReifyTraceException(
              "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0", "_G_0", 1, child_index, s); }
      }
      // Reify or retrieve annotations
      final Object location;
try
{
      // Index 0 is used because the name check above has already fixed the only annotation as
      // location.
      location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
}
catch(final SilverException s)
{
  throw new AnnotationReifyTraceException(
        "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0", "silver:core:location", s);
}
      // Uses the two-argument constructor, so the rebuilt node has a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0(cLessThanEqual, location);
    }
    // Instantiate this node type directly
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations each start at their own index 0, which is why counter is reset
      // between them; only children[0] and annos[0] are read.
      int counter;
      final Object cLessThanEqual;
      counter = 0;
      cLessThanEqual = children[counter];
      ++counter;
      counter = 0;
      final Object location;
      location = annos[counter];
      ++counter;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0(cLessThanEqual, location);
    }
    // Misc. accessors
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0";
    }
    public RTTIManager.Nonterminalton<NRelationalOp_c> getNonterminalton() { 
      return NRelationalOp_c.nonterminalton;
    }

    public String getTypeUnparse() { 
      // Human-readable signature: a RelationalOp_c built from the '<=' terminal.
      return " => top::RelationalOp_c ::= '<=' ";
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
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0> getProdleton() { 
    return prodleton;
  }

  public final static NodeFactory<NRelationalOp_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NRelationalOp_c> {
    /**
     * The origin context is ignored; as in constructDirect, only the first child and first
     * annotation are used.
     */
    public final NRelationalOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type: a one-child function with a named location annotation, applied to
      // LessThanEqual_t, then Location, giving RelationalOp_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,
                    new String[]{"location"}),
                  new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThanEqual_t")),
              new BaseTypeRep("silver:core:Location")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_211_0";
    }
  }
}
