/*
 * A parse-tree node for a primary expression of the form identifier '<' template arguments '>' '('
 * argument list ')', whose ast attribute builds a template direct-call expression. The seven
 * children are stored unforced, and typed getters force and cache them on first use. All attribute
 * tables are static and shared by every instance, and initProductionAttributeDefinitions must fill
 * the ast slot before any instance's ast is demanded. The nested Prodleton rebuilds instances from
 * reflected ASTs after checking the result type, the child count and the annotation names, while
 * Factory builds them from plain positional arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.concretesyntax.NArgumentExprList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateDirectCallExpr;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.NTemplateArguments_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Holds seven children plus a location annotation and never forwards, so every attribute it
 * supplies must come from the static tables below.
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0 extends NPrimaryExpr_c {
  /**
   * Child positions chain upward from zero: id is 0, the less-than token is 1, args is 2, the
   * greater-than token is 3, the left paren is 4, a is 5 and the right paren is 6; getChild,
   * getChildLazy and reify all rely on this order.
   */
  public static final int i_id = 0;
  public static final int i__G_5 = 1 + i_id;
  public static final int i_args = 1 + i__G_5;
  public static final int i__G_3 = 1 + i_args;
  public static final int i__G_2 = 1 + i__G_3;
  public static final int i_a = 1 + i__G_2;
  public static final int i__G_0 = 1 + i_a;
  /**
   * Only positions 2 and 5 name a nonterminal type and the other five are null, which matches the
   * static block giving inherited-attribute arrays only to children 2 and 5.
   */
  public static final String[] childTypes = { null, null, "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c", null, null, "edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c", null };
  /**
   * The local-attribute count comes from a shared Init counter, and every local table below is
   * sized to it, so a key passed to the local accessors must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized to all synthesized attributes of PrimaryExpr_c, but the only slot this class fills is
   * ast, inside initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy [NPrimaryExpr_c.num_syn_attrs];
  /**
   * Seven rows, one per child; rows for terminal children stay null, so
   * getChildInheritedAttributes returns null for keys 0, 1, 3, 4 and 6.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy [NPrimaryExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean [num_local_attrs];
  /**
   * Uses -1 for all seven children, meaning no child's inherited context is tied to a type
   * variable.
   */
  public static final int [] childInhContextTypeVars = new int [] {-1, -1, -1, -1, -1, -1, -1};
  public static final int [] localInhContextTypeVars = new int [num_local_attrs];
  static {
    // Row 2 is sized for the template-argument nonterminal and row 5 for the argument list, each
    // to its own inherited-attribute count.
    childInheritedAttributes[2] = new Lazy[NTemplateArguments_c.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[NArgumentExprList_c.num_inh_attrs];
  }
  /**
   * Each child field first holds whatever the constructor received, which may be an unevaluated
   * thunk; the matching getter overwrites it with the forced value.
   */
  private Object child_id;
  private Object child_lessThan;
  private Object child_args;
  private Object child_greaterThan;
  private Object child_lParen;
  private Object child_a;
  private Object child_rParen;
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0> prodleton = new Prodleton();
  public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();
  /**
   * Hands isUniqueInvocation and location to the superclass and stores the children as given,
   * forcing none of them, so construction stays cheap even when a child is an expensive thunk.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c_lessThan, final Object c_args, final Object c_greaterThan, final Object c_lParen, final Object c_a, final Object c_rParen, final Object location) {
    super(isUniqueInvocation, location);
    this.child_id = c_id;

    this.child_lessThan = c_lessThan;

    this.child_args = c_args;

    this.child_greaterThan = c_greaterThan;

    this.child_lParen = c_lParen;

    this.child_a = c_a;

    this.child_rParen = c_rParen;

  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0(final NOriginInfo origin, final Object c_id, final Object c_lessThan, final Object c_args, final Object c_greaterThan, final Object c_lParen, final Object c_a, final Object c_rParen, final Object location) {
    this(origin, false, c_id, c_lessThan, c_args, c_greaterThan, c_lParen, c_a, c_rParen, location);
  }
  /**
   * Defaults the origin to null.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0(final boolean isUniqueInvocation, final Object c_id, final Object c_lessThan, final Object c_args, final Object c_greaterThan, final Object c_lParen, final Object c_a, final Object c_rParen, final Object location) {
    this(null, isUniqueInvocation, c_id, c_lessThan, c_args, c_greaterThan, c_lParen, c_a, c_rParen, location);
  }
  /**
   * Defaults both the origin to null and isUniqueInvocation to false, by going through the
   * origin-taking overload.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0(final Object c_id, final Object c_lessThan, final Object c_args, final Object c_greaterThan, final Object c_lParen, final Object c_a, final Object c_rParen, final Object location) {
    this(null, c_id, c_lessThan, c_args, c_greaterThan, c_lParen, c_a, c_rParen, location);
  }

  /**
   * Util.demand forces the stored child, and writing the result back means later calls skip the
   * forcing; a child of the wrong type fails here with a ClassCastException rather than at
   * construction.
   */
  public final edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.TTemplateIdentifier_t getChild_id() {
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.TTemplateIdentifier_t result = (edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.TTemplateIdentifier_t) Util.demand(this.child_id);
    this.child_id = result;
    return result;
  }
  /**
   * Named after index constant i__G_5; it returns the less-than token at position 1.
   */
  public final TLessThan_t getChild__G_5() {
    TLessThan_t result = (TLessThan_t) Util.demand(this.child_lessThan);
    this.child_lessThan = result;
    return result;
  }
  /**
   * Forces the template-argument child at position 2, the one whose ast feeds the template call.
   */
  public final NTemplateArguments_c getChild_args() {
    NTemplateArguments_c result = (NTemplateArguments_c) Util.demand(this.child_args);
    this.child_args = result;
    return result;
  }
  /**
   * Returns the greater-than token at position 3.
   */
  public final TGreaterThan_t getChild__G_3() {
    TGreaterThan_t result = (TGreaterThan_t) Util.demand(this.child_greaterThan);
    this.child_greaterThan = result;
    return result;
  }
  /**
   * Returns the left paren at position 4.
   */
  public final TLParen_t getChild__G_2() {
    TLParen_t result = (TLParen_t) Util.demand(this.child_lParen);
    this.child_lParen = result;
    return result;
  }
  /**
   * Forces the argument list at position 5, whose ast is later folded into a single expression.
   */
  public final NArgumentExprList_c getChild_a() {
    NArgumentExprList_c result = (NArgumentExprList_c) Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }
  /**
   * Returns the right paren at position 6.
   */
  public final TRParen_t getChild__G_0() {
    TRParen_t result = (TRParen_t) Util.demand(this.child_rParen);
    this.child_rParen = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Each index goes to its forcing getter, so getChild(3) both forces and caches the
    // greater-than token; any index outside 0 to 6 falls through to null.
    switch (index) {
      case i_id:
        return getChild_id();
      case i__G_5:
        return getChild__G_5();
      case i_args:
        return getChild_args();
      case i__G_3:
        return getChild__G_3();
      case i__G_2:
        return getChild__G_2();
      case i_a:
        return getChild_a();
      case i__G_0:
        return getChild__G_0();
    }
    return null;
  }
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this hands back the stored object unforced, so callers may get either a
    // thunk or an already demanded value.
    switch (index) {
      case i_id:
        return this.child_id;
      case i__G_5:
        return this.child_lessThan;
      case i_args:
        return this.child_args;
      case i__G_3:
        return this.child_greaterThan;
      case i__G_2:
        return this.child_lParen;
      case i_a:
        return this.child_a;
      case i__G_0:
        return this.child_rParen;
    }
    return null;
  }
  public Lazy getChildDecSite(final int index) {
    // The switch has no cases, so every index yields null: no child here has its own decoration
    // site.
    switch (index) {
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
    // Fixed at 7, matching the index constants, childTypes and the reify check.
    return 7;
  }
  public Lazy getSynthesized(final int index) {
    // Reads the shared static table, so the result is the same Lazy for every instance and is null
    // for any slot other than ast.
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Builds a fresh node in which terminal children are reused as stored, but children 2 and 5 come
   * from the context's undecorated views; the location annotation is copied unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0(
         this.child_id,
         this.child_lessThan,
         context.childUndecoratedLazy(2),
         this.child_greaterThan,
         this.child_lParen,
         context.childUndecoratedLazy(5),
         this.child_rParen,
         this.anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    // Always false, which callers must check before calling evalForward, since that always throws.
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    // Always throws, since this production defines every attribute itself and has no forward to
    // build.
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    // Returns the shared static array, which stays empty because nothing forwards.
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    // All of these local accessors read static arrays indexed by key, so a key at or above
    // num_local_attrs throws ArrayIndexOutOfBoundsException.
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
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
    // Returns the production's fully qualified name, the same string that Prodleton.getName and
    // Factory.toString return.
    return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0";
  }
  @Override
  public final TypeRep getType() {
    // A fresh base type for PrimaryExpr_c on each call, matching the type that reify unifies
    // against.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
  }
  /**
   * Installs the ast equation into the shared synthesized table and runs once for the class, not
   * per instance.
   */
  static void initProductionAttributeDefinitions() {
    // Keyed by the ast attribute index that PrimaryExpr_c uses, and the equation body runs per
    // decorated node through its context.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // The call's name is built right away from the lexeme and location of child 0, read raw
      // through childAsIs; the template-argument ast of child 2 stays lazy. The argument-list ast
      // of child 5 is passed to PfoldExpr inside a thunk, and the location comes from the
      // decorated term's own location annotation, also inside a thunk, so neither is computed
      // unless the call expression asks for it.
      return new PtemplateDirectCallExpr(false, new Pname(false, ((edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.TTemplateIdentifier_t) context.childAsIs(0)).lexeme, ((edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.TTemplateIdentifier_t) context.childAsIs(0)).location), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArguments_c), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return PfoldExpr.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(5, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c)); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
    }};
  }
  /**
   * Rebuilds nodes of this production from reflected AST values and reports its shape (name,
   * signature, child and annotation counts) to runtime type lookup.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are parallel arrays, so index i of one describes index i of the other.
      assert annotationNames.length == annotationASTs.length;
      // Location is the only annotation, so it sits at index 0 of both annotation arrays.
      final int locationIndex = 0;
      {
        final TypeRep givenType;
        givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
        // Unification lets a type variable in resultType bind to PrimaryExpr_c; a mismatch with
        // any other concrete type is reported as a SilverError naming both types.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0 AST.");
        }
      }
      {
        final int expectedChildren = 7;
        // For example, a 6-element childASTs fails here with "expected 7 child(ren), but got 6"
        // before any child is reified.
        if (childASTs.length != expectedChildren) {
          throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0 expected " + expectedChildren + " child(ren), but got " + childASTs.length + ".");
        }
      }
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Names must match exactly in order and count: a single "silver:core:location" passes, while
      // an empty array fails and is reported as "none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_id;
      Object c_lessThan;
      Object c_args;
      Object c_greaterThan;
      Object c_lParen;
      Object c_a;
      Object c_rParen;
      // Each child is reified in position order against its expected type; a failure is wrapped
      // with the production name, the child's name, the count 7 and its position, so the trace
      // shows which child broke.
      c_id = null;
      try {
        c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:TemplateIdentifier_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0", "id", 7, 0, e);
      }
      c_lessThan = null;
      try {
        c_lessThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t"), childASTs[1]);
      } catch (SilverException e) {
        // Position 1 uses the index name _G_5, matching i__G_5.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0", "_G_5", 7, 1, e);
      }
      c_args = null;
      try {
        c_args = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0", "args", 7, 2, e);
      }
      c_greaterThan = null;
      try {
        c_greaterThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0", "_G_3", 7, 3, e);
      }
      c_lParen = null;
      try {
        c_lParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0", "_G_2", 7, 4, e);
      }
      c_a = null;
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c"), childASTs[5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0", "a", 7, 5, e);
      }
      c_rParen = null;
      try {
        c_rParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[6]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0", "_G_0", 7, 6, e);
      }
      Object location;
      location = null;
      try {
        // Reified only after all seven children succeed, so a child error is always reported
        // before any annotation error.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0", expectedAnnotationNames[locationIndex], e);
      }
      // The eight-argument constructor leaves the origin null and isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0(c_id, c_lessThan, c_args, c_greaterThan, c_lParen, c_a, c_rParen, location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads children 0 to 6 in order without checking types or length, so a short array throws
      // ArrayIndexOutOfBoundsException.
      int counter;
      counter = 0;
      Object c_id = children[counter];
      counter++;
      Object c_lessThan = children[counter];
      counter++;
      Object c_args = children[counter];
      counter++;
      Object c_greaterThan = children[counter];
      counter++;
      Object c_lParen = children[counter];
      counter++;
      Object c_a = children[counter];
      counter++;
      Object c_rParen = children[counter];
      counter++;
      // The counter is reset so the annotation array is read from index 0, where location is the
      // only entry.
      counter = 0;
      Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0(c_id, c_lessThan, c_args, c_greaterThan, c_lParen, c_a, c_rParen, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0";
    }
    public RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
      return NPrimaryExpr_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text for display, listing the children in the same order as the index constants.
      return " => top::PrimaryExpr_c ::= id::TemplateIdentifier_t '<' args::TemplateArguments_c '>' '(' a::ArgumentExprList_c ')' ";
    }
    public int getChildCount() {
      // These two counts must match childTypes and the single location entry that reify expects.
      return 7;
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
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0> getProdleton() {
    return prodleton;
  }
  /**
   * Builds nodes straight from positional arrays: children 0 to 6 go to the seven children and
   * annotations[0] becomes the location.
   */
  public static final class Factory extends NodeFactory<NPrimaryExpr_c> {
    @Override
    public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context argument is not passed on, so the node's origin stays null.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // A curried function type: a seven-parameter function with one named annotation, location,
      // is applied in turn to each child type, then to Location, and finally yields PrimaryExpr_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:TemplateIdentifier_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
    }
    @Override
    public final String toString() {
      // Same qualified name as getName, so a factory prints as its production.
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_25_0";
    }
  }
}
