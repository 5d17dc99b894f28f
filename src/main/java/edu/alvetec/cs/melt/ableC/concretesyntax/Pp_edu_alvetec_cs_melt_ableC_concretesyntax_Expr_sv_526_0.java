/*
 * Builds and describes a Designation_c tree node whose two children are a DesignatorList_c and an
 * Assign_t token, with one location annotation. The children are held lazily and are forced and
 * cached on first access. The attribute equations live in static tables that every instance
 * shares. The static block must allocate row 0 of childInheritedAttributes before
 * initProductionAttributeDefinitions stores the child's givenDesignator equation into it.
 * Prodleton rebuilds the node from reflected ASTs or from plain argument arrays, while Factory
 * builds it from children and annotations passed as arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinitialDesignator;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0 extends NDesignation_c {
  /**
   * Child numbering: d is index 0 and the '=' token is index 1; getChild, getChildLazy and the
   * constructors all follow this order.
   */
  public static final int i_d = 0;
  public static final int i__G_0 = 1;
  /**
   * Child type names by index; the token slot holds null.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c", null };
  /**
   * Local attribute count taken from Init; it sizes every per-local array declared below, so any
   * key passed to the local getters must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only two rows, one per child; the static block allocates row 0, and row 1 stays null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated value or the already forced child; getChild_d replaces it with the
   * forced result.
   */
  private Object child_d;
  private Object child_assign;
  static {
    // Must run before initProductionAttributeDefinitions writes into this row, else that write
    // would hit a null row; it is sized by DesignatorList_c's inherited count so every inherited
    // index of that nonterminal fits.
    childInheritedAttributes[0] = new Lazy[NDesignatorList_c.num_inh_attrs];
  }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0.Prodleton();
  public static final NodeFactory<NDesignation_c> factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0.Factory();
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object c_assign, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_d = c_d;
    this.child_assign = c_assign;
  }
  /**
   * The shorter constructors fill in a null origin and false for isUniqueInvocation, then delegate
   * to the full one.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0(final NOriginInfo origin, final Object c_d, final Object c_assign, final Object a_silver_core_location) {
    this(origin, false, c_d, c_assign, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0(final boolean isUniqueInvocation, final Object c_d, final Object c_assign, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_d, c_assign, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0(final Object c_d, final Object c_assign, final Object a_silver_core_location) {
    this(null, c_d, c_assign, a_silver_core_location);
  }
  public final NDesignatorList_c getChild_d() {
    // Writing the demanded value back into the field means later calls return the stored object
    // directly; a child of another type fails here with ClassCastException.
    final NDesignatorList_c result = (NDesignatorList_c) Util.demand(child_d);
    child_d = result;
    return result;
  }
  public final TAssign_t getChild__G_0() {
    final TAssign_t result = (TAssign_t) Util.demand(child_assign);
    child_assign = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // An index outside 0..1 yields null rather than throwing.
    switch (index) {
    case 0: return getChild_d();
    case 1: return getChild__G_0();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    // Returns whatever is stored, possibly still unevaluated, without forcing it.
    case 0: return this.child_d;
    case 1: return this.child_assign;
    default: return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    // Neither child has a decoration site, so every index gives null.
    switch (index) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int index) {
    // Indexed by Init's synthesized numbering; slots that initProductionAttributeDefinitions never
    // sets are null.
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node with child 0 taken undecorated from the context, while the token and
    // location are reused as stored.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0(context.childUndecoratedLazy(0), this.child_assign, this.anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    // Since this is false, evalForward is reached only by a caller that ignores it, and then it
    // throws.
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    // Local lookups index arrays of length num_local_attrs; a key outside that range throws
    // ArrayIndexOutOfBoundsException.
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
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designation_c");
  }
  static void initProductionAttributeDefinitions() {
    // This node's ast is exactly the ast synthesized by decorated child 0; the '=' token adds
    // nothing to it.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designation_c] = new Lazy() {
      @Override
        public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c);
      }
    };
    // Child d receives givenDesignator as a fresh PinitialDesignator each time the equation is
    // evaluated.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenDesignator__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DesignatorList_c] = new Lazy() {
      @Override
        public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PinitialDesignator(false);
      }
    };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; otherwise mismatched lengths surface later as an
      // index error.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0; // first anno that is location
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designation_c");
      // The requested type must unify with Designation_c, otherwise reification stops with
      // SilverError before any child is touched.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0 AST.");
      // Exactly two child ASTs are accepted, matching d and the token.
      if (childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0 expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // The annotation names must equal the single-element list of silver:core:location in count
      // and order, so an extra or missing annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_d = null;
      Object c_assign;
      try {
        // A failure here is wrapped in ChildReifyTraceException naming child d at position 0 of 2,
        // so the error trace points at this child.
        c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c"), childASTs[0]);
        c_assign = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0", "d", 2, 0, e);
      }
      Object a_silver_core_location;
      try {
        // Same wrapping for the token at position 1, recorded under the child name _G_0.
        c_assign = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Assign_t"), childASTs[1]);
        a_silver_core_location = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0", "_G_0", 2, 1, e);
      }
      try {
        // The location is read at index 0, as set by ia_silver_core_location.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0", "silver:core:location", e);
      }
      // Built with a null origin and isUniqueInvocation false through the shortest constructor.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0(c_d, c_assign, a_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0 constructDirect(final Object[] children, final Object[] annos) {
      // The counter is reset between arrays, so children[0] is d, children[1] is the token and
      // annos[0] is the location; extra entries are ignored, and too few throw
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_d = children[counter++];
      final Object c_assign = children[counter++];
      counter = 0;
      final Object a_silver_core_location = annos[counter++];
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0(c_d, c_assign, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0";
    }
    public RTTIManager.Nonterminalton<NDesignation_c> getNonterminalton() {
      return NDesignation_c.nonterminalton;
    }
    public String getTypeUnparse() {
      return " => top::Designation_c ::= d::DesignatorList_c '=' ";
    }
    /**
     * The two counts here agree with childTypes and the single expected annotation.
     */
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    /**
     * Returns the occurs_inh table reached through this class.
     */
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0> getProdleton() {
    return prodleton;
  }
  public static final class Factory extends NodeFactory<NDesignation_c> {
    @Override
    public final NDesignation_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not passed on, so nodes built here have a null origin.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0(children[0], children[1], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a two-child function with a named location parameter, applied in turn to
      // DesignatorList_c, Assign_t and Location, and yielding Designation_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DesignatorList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Assign_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designation_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0";
    }
  }
}
