/*
 * Defines the tree node for a `UnaryOp_c` formed from a single `'~'` token (a `Tilde_t` child)
 * plus a location annotation. Its one attribute rule, installed by
 * `initProductionAttributeDefinitions`, sets the `ast` synthesized attribute to a
 * `PbitNegateExpr`. That expression is built from the inherited `expr` and `exprLocation` of the
 * decorated node, not from the token itself. Nodes come from the constructors, from
 * `Factory.invoke`, or from `Prodleton.reify` and `constructDirect`. The attribute,
 * inherited-attribute and local tables are static arrays shared by every instance of this
 * production.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.NodeFactory;
import common.TypeRep;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PbitNegateExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0 extends NUnaryOp_c {
	/**
	 * Position of the sole child in the `children` array that `Factory.invoke` reads.
	 */
	public static final int i__G_0 = 0;

  // Type information
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0;
  /**
   * Sized from the local-attribute count and indexed by the same keys as the other local tables
   * below.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  // Constructor
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0(NOriginInfo origin, boolean isUniqueInvocation, Object child , Object location) {
    // The `origin` argument is accepted here but not passed on or stored.
    super(isUniqueInvocation, location);
    this.child = child;

  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0(NOriginInfo origin , Object child , Object location) {
    this(origin, false, child, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0(boolean isUniqueInvocation , Object child , Object location) {
    this(null, isUniqueInvocation, child, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0(Object child , Object location) {
    this(null, child, location);
  }
  // Children
  private Object child;

  public final TTilde_t getChild__G_0() {
    // Casts the demanded value to the token type, so a child of any other type fails here with a
    // `ClassCastException`.
    final TTilde_t result = (TTilde_t) common.Util.demand(child);
    // Stores the demanded token back into `child`, so later calls and `getChildLazy` see the value
    // rather than the original lazy form.
    child = result;
    return result;
  }

  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild__G_0();// child
      // Any index other than 0 yields null, matching the single child reported by
      // `getNumberOfChildren`.
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      // No child has a declaration-site entry, so every index yields null.
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  // Synthesized Attributes
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NUnaryOp_c.num_syn_attrs];

  
  public common.Lazy getSynthesized(final int index) {
    // Looks up the shared static table, so an index with no rule installed returns null.
    return synthesizedAttributes[index];
  }
  
  // Inherited Attributes
  
  
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * One row per child; there is exactly one child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  public common.Node evalUndecorate(common.DecoratedNode context) {
    // Returns this same node, so undecorating yields the node that was decorated.
    return this;
  }
  // Forwarding

  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reached only if a caller ignores `hasForward` returning false.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0 erroneously claimed to forward");
  }
  
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NUnaryOp_c.num_inh_attrs];
  
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  // Locals
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  
  public static final String[] childTypes = { null };
  
  /**
   * -1 for the one child, recording no inherited-context type variable for it.
   */
  public static final int[] childInhContextTypeVars = new int[/*child length*/] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0";
  }
  
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
  }
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Passes the inherited values as lazies rather than forcing them. The first
        // `PbitNegateExpr` argument is false, as in the four-argument constructor path.
        return new PbitNegateExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c));
      }
    };
  }
  



  // Prodleton and factory

  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0> {
    public common.RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
      return NUnaryOp_c.nonterminalton;
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0";
    }
    public String getTypeUnparse() {
      // Textual form of the production signature: one `'~'` child producing a `UnaryOp_c`.
      return " => top::UnaryOp_c ::= '~' ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // Annotations
      int annotationIndex = 0;
      // The requested `resultType` must unify with `UnaryOp_c`, otherwise reification stops with a
      // `SilverError`.
      final String expectedType = "edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c";
      final TypeRep givenType = new common.BaseTypeRep(expectedType);
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0 AST.");
      // Exactly one child AST is accepted; for example, two `childASTs` produce "expected 1
      // child(ren), but got 2."
      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0 expected 1 child(ren), but got " + childASTs.length + ".");
      // Annotation names must equal exactly the array `{"silver:core:location"}`, in order; a
      // missing or extra name raises a `SilverError`.
      if(!Arrays.equals(annotationNames, new String[] {"silver:core:location"}))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0 expected " + Util.namesToString(new String[] {"silver:core:location"}, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object child;
      try {
        // Reifies the child AST as a `Tilde_t`; any `SilverException` is rethrown wrapped with the
        // production name and child name so the failing position can be traced.
        child = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Tilde_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0", "_G_0", 1, 0, e);
      }
      Object location;
      try {
        // `annotationIndex` starts at 0 and is post-incremented, so the single location annotation
        // is read from slot 0.
        location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[annotationIndex++]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0(child, location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0 constructDirect(final Object[] children, final Object[] annotations) {
      int index = 0;
      final Object child = children[index++];
      // Resets the counter because the annotations array is indexed independently of the children
      // array.
      index = 0;
      final Object location = annotations[index++];
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0(child, location);
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0> getProdleton() {
    return prodleton;
  }
  
  
  public static final NodeFactory<NUnaryOp_c> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NUnaryOp_c> {
    public final NUnaryOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads child slot `i__G_0` (0) and annotation slot 0, the location, ignoring `originCtx`.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0(children[i__G_0], /* annotations */ (annotations[0]));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_422_0";
    }
    public final common.AppTypeRep getType() {
      // Curried type: takes a `Tilde_t` and a named `location` argument of type `Location`, and
      // yields a `UnaryOp_c`.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Tilde_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
    }
  }
}
