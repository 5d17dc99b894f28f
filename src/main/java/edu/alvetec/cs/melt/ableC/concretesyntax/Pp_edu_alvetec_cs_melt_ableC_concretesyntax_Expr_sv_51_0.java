/*
 * Builds and describes the node for the '=' case of AssignOp_c: one Assign_t token child plus a
 * location annotation, whose only attribute equation produces a PeqExpr. The attribute tables are
 * static and shared by every instance. initProductionAttributeDefinitions fills the ast slot,
 * which holds null until it runs. Nodes come from the constructors, from Factory.invoke with
 * positional arrays, or from Prodleton.reify, which first checks a reflected AST's type, arity and
 * annotation names.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PeqExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0 extends NAssignOp_c {
  /**
   * Index of the single token child, shared by getChild and getChildLazy.
   */
  public static final int i__G_0 = 0;

  public static final String[] childTypes = new String[] {
    null,
  };

  
  /**
   * Every local-attribute table below is sized by this count from Init, so they all stay the same
   * length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NAssignOp_c's synthesized-attribute numbering, so one slot per attribute of the
   * nonterminal; this class fills only the ast slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAssignOp_c.num_syn_attrs];
  /**
   * Outer length 1, one row per child, matching getNumberOfChildren.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAssignOp_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {
    -1,
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds whatever was passed in, possibly an unforced value, until getChild__G_0 replaces it with
 * the demanded token.
 */
private Object child0;
/**
 * Only isUniqueInvocation and location reach the superclass; the child is stored as given, without
 * forcing it.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child0, final Object location) {
    super(isUniqueInvocation, location);

    this.child0 = child0;
  }
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0(final NOriginInfo origin, final Object child0, final Object location) {
    this(origin, false, child0, location);
  }
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0(final boolean isUniqueInvocation, final Object child0, final Object location) {
    this(null, isUniqueInvocation, child0, location);
  }
/**
 * reify, constructDirect and Factory.invoke use this form, which passes a null origin and false
 * for isUniqueInvocation.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0(final Object child0, final Object location) {
    this(null, child0, location);
  }
/**
 * Forces the stored value, casts it to TAssign_t and caches it in child0, so later calls and
 * getChildLazy see the forced token; a value of another type fails the cast.
 */
public final TAssign_t getChild__G_0() {
    final TAssign_t result = (TAssign_t)Util.demand(child0);
    this.child0 = result;
    return result;
  }
/**
 * Any index other than 0 yields null rather than an exception.
 */
public Object getChild(int index) {
    switch (index) {
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }
/**
 * Returns the field without forcing it, so the result may be unevaluated unless getChild__G_0 has
 * already run.
 */
public Object getChildLazy(int index) {
    switch (index) {
      case i__G_0: return this.child0;
      default: return null;
    }
  }
/**
 * No child of this production has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
public final int getNumberOfChildren() {
    return 1;
  }
public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }
public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }
/**
 * The node keeps no decoration-dependent state, so undecorating returns it unchanged.
 */
public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
/**
 * Because this returns false, evalForward is not expected to be called; it throws if it is.
 */
public boolean hasForward() {
    return false;
  }
public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0 erroneously claimed to forward");
  }
public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }
public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }
public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }
public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }
public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0";
  }
/**
 * A new BaseTypeRep is built on every call; it names the same nonterminal checked in reify.
 */
public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
  }
static void initProductionAttributeDefinitions() {
    // The ast of '=' is a plain assignment built from the inherited operands and location.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // The three arguments are the leftExpr, rightExpr and exprLocation values inherited by this
      // AssignOp_c, passed in that order, so the parent must supply all three for the ast to
      // build.
      return new PeqExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c)); }};
  }
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0> {
    /**
     * Checks run in a fixed order (type, child count, annotation names) before any child is
     * reified, so a malformed AST fails fast with a message naming this production.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
      // If the caller asks for a type that does not unify with AssignOp_c, for example some other
      // nonterminal, reify stops here, before looking at the children.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0 AST.");
      }
      // Exactly one child is required; zero or two children both fail.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {
        "silver:core:location",
      };
      // Arrays.equals compares length and order, so an empty annotation list fails, with the
      // message saying it got none, and so does any list with an extra name.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object child0 = null;
      Object location;
      try {
        // The child is rebuilt as an Assign_t; any failure is rethrown with the production name
        // and the child name _G_0 attached.
        child0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Assign_t"), childASTs[0]);
        location = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0", "_G_0", 1, 0, e);
      }
      try {
        // Index 0 exists once the name check passed, provided the arrays have equal length, which
        // the assert above checks only when assertions are enabled.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0(child0, location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child0 = children[counter];
      counter++;
      // Children and annotations are separate arrays, so the counter restarts at 0 before the
      // annotations are read.
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0(child0, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0";
    }
    public RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() {
      return NAssignOp_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // The production's signature as text: a single '=' token producing AssignOp_c.
      return " => top::AssignOp_c ::= \'=\' ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0.childInheritedAttributes;
    }
  }
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0> getProdleton() {
    return this.prodleton;
  }
public static final NodeFactory<NAssignOp_c> factory = new Factory();
public static final class Factory extends NodeFactory<NAssignOp_c> {
    /**
     * originCtx is not used; only the first child and the first annotation are read, and any
     * further entries are ignored.
     */
    public final NAssignOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried shape: apply to an Assign_t, then to a Location bound to the annotation named
      // location, to get an AssignOp_c; the 1 counts the positional parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Assign_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_51_0";
    }
  }
}
