/*
 * Represents one expression node whose single child `e` is an assignment expression, together with
 * a required location annotation. The child is stored as a possibly lazy value and is forced and
 * cached on first access. The attribute tables are static arrays shared by every instance. Until
 * `initProductionAttributeDefinitions` runs, the one attribute this node defines, `ast`, has a
 * null slot; once it runs, `ast` is read straight from the child. The nested `Prodleton` rebuilds
 * nodes from reflected ASTs after checking type, child count and annotation names, and `Factory`
 * builds them from plain argument arrays.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0 extends NExpr_c {
  /**
   * Position of the sole child `e`; index 0 is what `getChild`, `getChildLazy` and
   * `childDecorated(0)` use for it.
   */
  public static final int i_e = 0;
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c" };
  /**
   * Sizes every per-local array below, so all of them have the same length as the count taken from
   * `Init`.
   */
  public static final int num_local_attrs =
      Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by synthesized-attribute index; a slot stays null unless
   * assigned, and here only the `ast` slot is assigned.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; with a single child there is exactly one row, sized in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The row length comes from the child's nonterminal, so any inherited-attribute index of
    // `AssignExpr_c` fits in it.
    childInheritedAttributes[0] = new Lazy[NAssignExpr_c.num_inh_attrs];
  }

  /**
   * Holds either an unevaluated thunk or the already computed child; `getChildLazy` returns
   * whichever is currently stored.
   */
  private Object child;

  /**
   * The `origin` argument is accepted but not kept; only `isUniqueInvocation` and `location` reach
   * the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);
    this.child = child;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0(final NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0(final boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
  }
  /**
   * The shorter constructors chain to this one with defaults: `origin` null and
   * `isUniqueInvocation` false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0(final Object child, final Object location) {
    this(null, child, location);
  }

  public final NAssignExpr_c getChild_e() {
    // `Util.demand` forces the stored value, and writing it back means later calls skip
    // evaluation; the cast throws if the value is not an `AssignExpr_c`.
    NAssignExpr_c result = (NAssignExpr_c)Util.demand(child);
    child = result;
    return result;
  }
  @Override public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_e();
      // Any index other than 0 yields null instead of throwing.
      default: return null;
    }
  }
  @Override public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child;
      default: return null;
    }
  }
  /**
   * No index has a declaration site here, so every call returns null.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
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
   * Rebuilds an undecorated copy from the child's undecorated lazy value and the same location;
   * the two-argument constructor makes it non-unique with no origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores `hasForward()`, which is false for this node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
  }

  // code derived from production attribute definitions
  static void initProductionAttributeDefinitions() {
    // Fills the shared `ast` slot: decorating child 0 and reading its `ast` makes this node's
    // `ast` identical to the child's; if the child's `ast` is some value X, this node's `ast` is
    // X.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c);
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0> {
    public Prodleton() {}
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; otherwise mismatched arrays surface later as an
      // index error or a failed name check.
      assert(annotationNames.length == annotationASTs.length);
      int locationIndex = 0;

      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
      // The requested type must unify with `Expr_c`; for example, asking for `AssignExpr_c` here
      // throws.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0 AST.");
      }

      // Exactly one child AST is accepted; zero or two children fail before anything is reified.
      if(childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }

      String[] expectedAnnotationNames = { "silver:core:location" };
      // Names must match exactly and in order, so an AST with no annotations, or with an extra
      // one, is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

Object child = null;
Object location;
      try {
        try {
          // The child is reified against `AssignExpr_c`; a failure is rewrapped with the
          // production name, child name `e`, child count 1 and index 0 to give a traceable error.
          child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[0]);
        } catch(SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0", "e", 1, 0, e);
        }

        try {
        // The location is reified from `annotationASTs[0]`, which the name check above guarantees
        // is the `location` annotation.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
        } catch(SilverException e) {
          throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0", "silver:core:location", e);
        }
      } catch(SilverException e) {
        throw e;
      }
      // Built through the two-argument constructor, so the result has no origin and is not a
      // unique invocation.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0(child, location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
// Children and annotations are indexed independently, which is why `counter` restarts at zero;
// there is no length check, so empty arrays throw an index exception.
Object child = children[counter];
      counter++;

      counter = 0;
Object location = annos[counter];
      counter++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0(child, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0";
    }

    public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() {
      return NExpr_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Readable signature: a top `Expr_c` built from one `AssignExpr_c` named `e`.
      return " => top::Expr_c ::= e::AssignExpr_c ";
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

  /**
   * One shared instance serves every node, which `getProdleton` returns.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0> prodleton = new Prodleton();
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0> getProdleton() { return prodleton; }

  public static final class Factory extends NodeFactory<NExpr_c> {
    public Factory() {}
    @Override public final NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // `originCtx` is not used; the node is built from the first child and the first annotation
      // only.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // A curried description: a function with one positional parameter and the named parameter
      // `location`, applied in turn to `AssignExpr_c`, `Location`, and the result `Expr_c`.
      return
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(
                1, 
                new String[] {
                  "location"
                }),
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")),
          new BaseTypeRep("silver:core:Location")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_9_0";
    }

  }

  /**
   * Shared factory through which this production is invoked generically.
   */
  public static final NodeFactory<NExpr_c> factory = new Factory();

}
