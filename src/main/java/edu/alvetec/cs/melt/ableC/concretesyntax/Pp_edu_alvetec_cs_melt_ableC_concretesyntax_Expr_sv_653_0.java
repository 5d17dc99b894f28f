/*
 * Represents one Expr_c tree node with three children (a NEVER token, an inner Expr_c and an
 * AllowSEUDecl_t token) plus a location annotation. Each child is stored as given and may be an
 * unevaluated thunk; it is forced and cached the first time its typed getter runs. The node does
 * not forward, and the only attribute it defines is the ast attribute. That attribute turns the
 * node into an error expression carrying one internal-error message at the decorated term's
 * location. Prodleton rebuilds instances from reflective ASTs after checking them, and Factory
 * builds them from positional arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0 extends NExpr_c {
  /**
   * Index constants run opposite to their suffixes: getChild(0) yields the NEVER token through
   * getChild__G_2, and getChild(2) yields the AllowSEUDecl_t token through getChild__G_0.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i__G_0 = 2;
  /**
   * Only slot 1, the Expr_c child, names a nonterminal type; the two token slots are null.
   */
  public static final String[] childTypes = {
        null,
        "edu:umn:cs:melt:ableC:concretesyntax:Expr_c",
        null,
};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer array has one entry per child, but only entry 1 is allocated in the static block
   * below, so only the Expr_c child gets a table of inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * All three entries are -1, one per child.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by the inherited-attribute count of Expr_c, because the inner expression is itself an
    // Expr_c and takes the same inherited attributes.
    childInheritedAttributes[1] = new Lazy[NExpr_c.num_inh_attrs];
}

  private Object childNever;
  private Object childExpr;
  private Object childAllowSeu;

  /**
   * Stores the three children without evaluating them; the typed getters force them later.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cNever, final Object cExpr, final Object cAllowSeu, final Object location) {
    super(isUniqueInvocation, location);
    this.childNever = cNever;
    this.childExpr = cExpr;
    this.childAllowSeu = cAllowSeu;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0(final NOriginInfo origin, final Object cNever, final Object cExpr, final Object cAllowSeu, final Object location) {
    this(origin, false, cNever, cExpr, cAllowSeu, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0(final boolean isUniqueInvocation, final Object cNever, final Object cExpr, final Object cAllowSeu, final Object location) {
    this(null, isUniqueInvocation, cNever, cExpr, cAllowSeu, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0(final Object cNever, final Object cExpr, final Object cAllowSeu, final Object location) {
    this(null, cNever, cExpr, cAllowSeu, location);
  }
  public final TExpr_NEVER_t getChild__G_2() {
    // common.Util.demand forces a thunk if there is one, and the field is then overwritten with
    // the result so later calls skip evaluation; the same pattern is used in the next two getters.
    final TExpr_NEVER_t result = (TExpr_NEVER_t)common.Util.demand(childNever);
    childNever = result;
    return result;
  }
  public final NExpr_c getChild__G_1() {
    final NExpr_c result = (NExpr_c)common.Util.demand(childExpr);
    childExpr = result;
    return result;
  }
  public final TAllowSEUDecl_t getChild__G_0() {
    final TAllowSEUDecl_t result = (TAllowSEUDecl_t)common.Util.demand(childAllowSeu);
    childAllowSeu = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i__G_2: return (Object)getChild__G_2();
      case i__G_1: return (Object)getChild__G_1();
      case i__G_0: return (Object)getChild__G_0();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_2: return childNever;
      case i__G_1: return childExpr;
      case i__G_0: return childAllowSeu;
      default: return null;
    }
  }
  /**
   * Every index, including 0 to 2, falls through to the default case, so no child has a decoration
   * site here.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * This reads the static table, so a slot stays null until initProductionAttributeDefinitions has
   * filled it.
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
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0(childNever, context.childUndecoratedLazy(i__G_1), childAllowSeu, anno_silver_core_location);
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so reaching this method means a caller ignored that answer; it
   * always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0 erroneously claimed to forward");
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
  public final String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
  }
  /**
   * Fills the ast slot of the shared synthesized-attribute table; this has to run before the ast
   * attribute of any instance is demanded.
   */
  static void initProductionAttributeDefinitions() {
    // The result is an error expression whose message list holds exactly one error. Both the error
    // location and the expression location are lazy thunks that look up the location annotation of
    // the term that was decorated. The message is built with the String semigroup append, which
    // joins "Internal Error. " and "Placeholder for Expr_c should not appear in the tree." into
    // one sentence.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr(false, new common.ConsCell(new silver.langutil.Perr(new OriginContext((Node)context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return (Object)((silver.core.Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext((Node)context.getNode(), null), context))).getAnno_silver_core_location(); }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return (Object)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext((Node)context.getNode(), null), new Object[]{ (Object)new common.StringCatter("Internal Error. "), (Object)new common.StringCatter("Placeholder for Expr_c should not appear in the tree.")}, null); }})), common.ConsCell.nil), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return (Object)((silver.core.Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext((Node)context.getNode(), null), context))).getAnno_silver_core_location(); }}));
      }
    };
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0> {
    /**
     * Checks the result type, then the child count, then the annotation names, and only after that
     * reifies the children in declaration order and the annotation last.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      int counter = 0;
      assert annotationNames.length == annotationASTs.length;
      // Check that the type is ok.
      {
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
        // Unification, rather than plain equality, lets a resultType that still contains type
        // variables match Expr_c.
        if (!TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0 AST.");
      }
      // Check the number of children
      if (childASTs.length != 3) { throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0 expected 3 child(ren), but got " + childASTs.length + "."); }
      // Check the annotations are what we expect
      String[] expectedAnnotationNames = new String[] { "silver:core:location"};
      // Arrays.equals compares length and order, so an AST with no annotations or with an extra
      // one is rejected, and so is any name other than silver:core:location.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object cNever;
      {
        // The counter gives the children positions 0, 1 and 2 in order, which matches the order
        // the constructor expects.
        final int CHILD_NEVER = counter++;
        cNever = null;
        try {
          cNever = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_NEVER_t"), childASTs[CHILD_NEVER]);
        }
        catch (common.exceptions.SilverException se) {
          // Wraps the failure with the production name, the child's name, the child count and its
          // position, so an error deep in a nested AST shows which child failed.
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0", "_G_2", 3, CHILD_NEVER, se);
        }
      }
      Object cExpr;
      {
        final int CHILD_EXPR = counter++;
        cExpr = null;
        try {
          cExpr = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[CHILD_EXPR]);
        }
        catch (common.exceptions.SilverException se) {
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0", "_G_1", 3, CHILD_EXPR, se);
        }
      }
      Object cAllowSeu;
      {
        final int CHILD_ALLOW_SEU = counter++;
        cAllowSeu = null;
        try {
          cAllowSeu = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t"), childASTs[CHILD_ALLOW_SEU]);
        }
        catch (common.exceptions.SilverException se) {
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0", "_G_0", 3, CHILD_ALLOW_SEU, se);
        }
      }
      // The counter is reset because annotations are numbered separately from children, which puts
      // the location annotation at position 0 of annotationASTs.
      counter = 0;
      Object anno_silver_core_location;
      {
        final int ANNOTATION_LOCATION = counter++;
        anno_silver_core_location = null;
        try {
          anno_silver_core_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ANNOTATION_LOCATION]);
        }
        catch (common.exceptions.SilverException se) {
          throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0", "silver:core:location", se);
        }
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0(/* children */  cNever, cExpr, cAllowSeu, /* annotations */  anno_silver_core_location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0 constructDirect(final Object[] children, final Object[] annos) {
      // Unlike reify, this takes the arrays by position without checking type, length or names,
      // and a too-short array fails with an index exception.
      int counter = 0;
      final Object cNever = children[counter++];
      final Object cExpr = children[counter++];
      final Object cAllowSeu = children[counter++];
      counter = 0;
      final Object anno_silver_core_location = annos[counter++];
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0(/* children */  cNever, cExpr, cAllowSeu, /* annotations */  anno_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0";
    }
    public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() {
      return NExpr_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Shows the production signature as one string: an Expr_c built from a token, an Expr_c and
      // an AllowSEUDecl_t.
      return " => top::Expr_c ::= 'Expr_NEVER_t!!!nevernever1234567890' Expr_c AllowSEUDecl_t ";
    }
    public int getChildCount() {
      return 3;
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
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0> prodleton = new Prodleton();
  public static final class Factory extends NodeFactory<NExpr_c> {
    public final NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Maps children[0], [1] and [2] to the NEVER, expression and AllowSEUDecl_t children, and
      // annotations[0] to the location.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0(/* children */  children[0], children[1], children[2], /* annotations */  annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes the constructor as a curried function with three positional child arguments and
      // a named location parameter, returning Expr_c; the AppTypeRep nesting applies the argument
      // types innermost-first.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_NEVER_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_653_0";
    }
  }
  public static final NodeFactory<NExpr_c> factory = new Factory();
}
