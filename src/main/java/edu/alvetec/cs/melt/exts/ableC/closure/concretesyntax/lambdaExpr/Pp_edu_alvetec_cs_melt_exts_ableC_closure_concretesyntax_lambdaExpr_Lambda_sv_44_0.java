/*
 * Defines one grammar production whose node is a MaybeCaptureList_c built from three children: an
 * open bracket token, a CaptureList_c, and a close bracket token. Each instance holds its children
 * in fields that start as either a thunk or a value, and the typed getters force and cache them.
 * Static tables shared by every instance hold the attribute definitions that decoration looks up
 * by index. initProductionAttributeDefinitions fills the ast entry, which hands back the capture
 * list child's ast unchanged. The nested Prodleton rebuilds nodes from reflected ASTs or raw
 * arrays, Factory builds them from a children array, and the production never forwards.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0 extends NMaybeCaptureList_c {
  /**
   * Child slot indices used by getChild and getChildLazy, in source order: open bracket 0, capture
   * list 1, close bracket 2.
   */
  public static final int i__G_2 = 0;
  public static final int i_cl = 1;
  public static final int i__G_0 = 2;
  /**
   * Only index 1 names a nonterminal type; the null entries match the two bracket terminals, which
   * receive no inherited attributes.
   */
  public static final String[] childTypes = new String[]{
    null,
    "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c",
    null};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of the nonterminal, indexed by Init constants; a slot stays
   * null until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NMaybeCaptureList_c.num_syn_attrs];
  /**
   * One row per child, but only row 1 is allocated (in the static block below), because only the
   * capture list child is a nonterminal that can be given inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NMaybeCaptureList_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
    childInheritedAttributes[1] = new Lazy[NCaptureList_c.num_inh_attrs];
  }
  /**
   * -1 for each of the three children, one entry per child slot.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * These three fields hold either an unevaluated thunk or the forced child; the getters below
   * overwrite the thunk with its value.
   */
  private Object childOpenBracket;
  private Object child_cl;
  private Object childCloseBracket;

  public final TLBracket_t getChild__G_2() {
    // Util.demand forces the stored object, and writing the result back means later calls return
    // the cached token without forcing again.
    final TLBracket_t result = (TLBracket_t) Util.demand(this.childOpenBracket);
    this.childOpenBracket = result;
    return result;
  }
  public final NCaptureList_c getChild_cl() {
    final NCaptureList_c result = (NCaptureList_c) Util.demand(this.child_cl);
    this.child_cl = result;
    return result;
  }
  public final TRBracket_t getChild__G_0() {
    final TRBracket_t result = (TRBracket_t) Util.demand(this.childCloseBracket);
    this.childCloseBracket = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
      
      case 0: return this.getChild__G_2();
      case 1: return this.getChild_cl();
      case 2: return this.getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.childOpenBracket;
      case 1: return this.child_cl;
      case 2: return this.childCloseBracket;
      default: return null;
    }
  }

  public Lazy getChildDecSite(final int i) {
    // No child has a declaration site here, so every index returns null.
    switch(i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Returns an entry from the shared static table, so every instance of this production sees the
   * same attribute definitions.
   */
  public Lazy getSynthesized(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0.synthesizedAttributes[i];
  }

  public Lazy[] getLocalInheritedAttributes(final int prodLocalAttrOccurrence) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0.localInheritedAttributes[prodLocalAttrOccurrence];
  }

  public Lazy[] getChildInheritedAttributes(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0.childInheritedAttributes[i];
  }

  /**
   * Rebuilds the node with the bracket fields passed through as they are, but takes the capture
   * list from the decorated context's undecorated child 1, so any change made to that child during
   * decoration carries into the new node.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0(this.childOpenBracket, context.childUndecoratedLazy(1), this.childCloseBracket);
  }

  /**
   * Paired with evalForward below: callers must check this false result first, since evalForward
   * only throws.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0.localIsForward[i];
  }

  public Lazy getLocal(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0.localAttributes[i];
  }

  public Lazy getLocalDecSite(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0.localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c");
  }

  /**
   * isUniqueInvocation goes to the superclass constructor; the three children are stored as given,
   * with no forcing or null check.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_2, final Object c_cl, final Object c__G_0) {
    super(isUniqueInvocation);
    this.childOpenBracket = c__G_2;
    this.child_cl = c_cl;
    this.childCloseBracket = c__G_0;
  }
  /**
   * The shorter constructors chain down to the full one, defaulting isUniqueInvocation to false
   * and origin to null.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0(final NOriginInfo origin, final Object c__G_2, final Object c_cl, final Object c__G_0) {
    this(origin, false, c__G_2, c_cl, c__G_0);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0(final boolean isUniqueInvocation, final Object c__G_2, final Object c_cl, final Object c__G_0) {
    this(null, isUniqueInvocation, c__G_2, c_cl, c__G_0);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0(final Object c__G_2, final Object c_cl, final Object c__G_0) {
    this(null, c__G_2, c_cl, c__G_0);
  }
  /**
   * Single shared runtime type descriptor for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0> {
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0";
    }
    public String getTypeUnparse() {
      // Readable signature: result MaybeCaptureList_c from '[' , a CaptureList_c named cl, and
      // ']'.
      return " => top::MaybeCaptureList_c ::= '[' cl::CaptureList_c ']' ";
    }
    public RTTIManager.Nonterminalton<NMaybeCaptureList_c> getNonterminalton() {
      return NMaybeCaptureList_c.nonterminalton;
    }
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0.occurs_inh;
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0.childInheritedAttributes;
    }

    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0 reify(final NAST origAST, final ConsCell inhs, final TypeRep givenUserType, final NAST[] originalChildren, final String[] annoNames, final NAST[] annos) {
      assert annoNames.length == annos.length;
      final TypeRep myDefaultType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c");
      if(!TypeRep.unify(givenUserType, myDefaultType)) {
        throw new SilverError("reify is constructing " + givenUserType.toString() + ", but found " + myDefaultType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0 AST.");
      }
      if (originalChildren.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0 expected 3 child(ren), but got " + originalChildren.length + ".");
      }
      // The expected list is empty, so any annotation name at all makes Arrays.equals false and
      // the reify fails.
      final String[] expectedAnnotationNames = new String[] {
      };
      if (!Arrays.equals(annoNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      }
        Object c_openBracket = null;
        Object c_cl = null;
        Object c_closeBracket = null;
      // Each child is reified separately so a failure can be wrapped with the child's name, the
      // child count 3, and its index, which pinpoints where inside the AST the reify went wrong.
      try {
        // Child 0 must reify as an LBracket_t terminal, using the same inherited attribute list as
        // the other children.
        c_openBracket = Reflection.reify(inhs, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), originalChildren[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0", "_G_2", 3, 0, e);
      }
      try {
        c_cl = Reflection.reify(inhs, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c"), originalChildren[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0", "cl", 3, 1, e);
      }
      try {
        c_closeBracket = Reflection.reify(inhs, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), originalChildren[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0", "_G_0", 3, 2, e);
      }

      // Uses the three-argument constructor, so the rebuilt node has a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0(
        c_openBracket,
        c_cl,
        c_closeBracket
      );
    }
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0 constructDirect(final Object[] c, final Object[] a) {
      int count = 0;
      final Object c_openBracket = c[count];
      count++;
      final Object c_cl = c[count];
      count++;
      final Object c_closeBracket = c[count];
      count++;
      count = 0;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0(
        c_openBracket,
        c_cl,
        c_closeBracket
      );
    }

  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0.prodleton;
  }

  public static final NodeFactory<NMaybeCaptureList_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NMaybeCaptureList_c> {
    @Override
    public final AppTypeRep getType() {
      // Curried type: a three-argument function type with no named parameters, applied in turn to
      // LBracket_t, CaptureList_c and RBracket_t, ending in MaybeCaptureList_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0";
    }
    @Override
    public final NMaybeCaptureList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0(children[0], children[1], children[2]);
    }
  }
  /**
   * Until this runs, the ast slot in synthesizedAttributes is null and getSynthesized returns null
   * for it, so it has to run before any node of this production is asked for its ast.
   */
  static void initProductionAttributeDefinitions() {
    // The ast of this production is the ast of the capture list child
    Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeCaptureList_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Decorates child 1 and reads its ast attribute, so neither bracket token contributes
        // anything to the result.
        return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_CaptureList_c);
      }
    };
  }
}
