/*
 * Defines a node for an Expr_c tree whose three children are a Names_NEVER_t terminal, a Names_c
 * subtree and an RParen_t terminal, with one location annotation. Its one attribute equation gives
 * the langutil:ast synthesized attribute as an error expression that reports an internal error at
 * the decorated term's location. Children are stored lazily and forced on first access through the
 * getters, which cache the forced value. Prodleton rebuilds nodes from reflected ASTs after
 * checking their shape, and Factory builds them from positional arrays. The static attribute
 * tables are shared by every instance, and initProductionAttributeDefinitions must run before ast
 * is demanded, or getSynthesized returns null for that slot.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Perr;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0 extends NExpr_c {
  /**
   * Child names count down while slots count up: _G_2 is slot 0 (the never terminal), _G_1 is slot
   * 1 (Names_c) and _G_0 is slot 2 (the right paren).
   */
  public static final int i__G_2 = 0;
public static final int i__G_1 = 1;
public static final int i__G_0 = 2;
  /**
   * Only slot 1 names a nonterminal type. The terminal slots at 0 and 2 hold null because
   * terminals take no inherited attributes.
   */
  public static final String[] childTypes = {null,
                                             "edu:umn:cs:melt:ableC:concretesyntax:Names_c",
                                             null,
                                             };
  /**
   * Every local-indexed table below is sized from this count taken from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized from the static counts num_syn_attrs and num_inh_attrs, which are not declared in this
   * class.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child. The static block allocates only row 1, so the rows for both terminals stay
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for all three children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Row sized to Names_c's inherited-attribute count, so an equation for that child can be stored at
// each inherited attribute's index.
childInheritedAttributes[1] = new Lazy[NNames_c.num_inh_attrs];}

  /**
   * The origin argument is not passed on in this body. The superclass receives only the
   * unique-invocation flag and the location annotation.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0(final NOriginInfo origin,
        final boolean isUniqueInvocation,
        Object childNever,
        Object childNames,
        Object childRParen,
        Object location) {
    super(isUniqueInvocation, location);
    this.childNever = childNever;
    this.childNames = childNames;
    this.childRParen = childRParen;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0(final NOriginInfo origin,
        Object childNever,
        Object childNames,
        Object childRParen,
        Object location) {
    // Defaults isUniqueInvocation to false.
    this(origin, false, childNever, childNames, childRParen, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0(final boolean isUniqueInvocation,
        Object childNever,
        Object childNames,
        Object childRParen,
        Object location) {
    // Defaults origin to null.
    this(null, isUniqueInvocation, childNever, childNames, childRParen, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0(
        Object childNever,
        Object childNames,
        Object childRParen,
        Object location) {
    // Defaults both origin and isUniqueInvocation, to null and false.
    this(null, childNever, childNames, childRParen, location);
  }

  private Object childNever;
  public final TNames_NEVER_t getChild__G_2() {
    // Util.demand's result overwrites the field, so a second call reuses the forced value. The
    // cast throws ClassCastException if the child has another type.
    TNames_NEVER_t result = (TNames_NEVER_t) Util.demand(childNever);
    childNever = result;
    return result;
  }

  private Object childNames;
  public final NNames_c getChild__G_1() {
    NNames_c result = (NNames_c) Util.demand(childNames);
    childNames = result;
    return result;
  }

  private Object childRParen;
  public final TRParen_t getChild__G_0() {
    TRParen_t result = (TRParen_t) Util.demand(childRParen);
    childRParen = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Maps a slot index to its forcing getter. Any index outside 0 to 2 yields null instead of
    // throwing.
    switch (index) {
      case i__G_2: return getChild__G_2();
case i__G_1: return getChild__G_1();
case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without forcing it, so the value is a thunk or a forced value
    // depending on whether getChild ran first.
    switch (index) {
      case i__G_2: return childNever;
case i__G_1: return childNames;
case i__G_0: return childRParen;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site here, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 3; }

  @Override
  public Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0(childNever, /*childNames*/context.childUndecoratedLazy(1), childRParen, anno_silver_core_location);}

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0 erroneously claimed to forward");}

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
  }

  static void initProductionAttributeDefinitions() {
    // The ast equation builds a PerrorExpr from a one-element list holding a single Perr message.
    // The expression's own location comes from a separate thunk that repeats the same lookup.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = /* langutil:ast */
    new Lazy() {@Override public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
          // Thunks defer the work. The location is fetched only when a consumer demands it, by
          // recovering the decorated term with getTermThatWasDecorated and reading its location
          // annotation.
          return new PerrorExpr(false, new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
          return ((Alocation) Util.<Alocation>uncheckedCast(/* silver:core:getTermThatWasDecorated */ PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
          // The String semigroup append joins the two pieces into "Internal Error. Placeholder for
          // Names_c should not appear in the tree."
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {/* $String{"Internal Error. "} */ new StringCatter("Internal Error. "), new StringCatter("Placeholder for Names_c should not appear in the tree.")}, null);
        }})), ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
          return ((Alocation) Util.<Alocation>uncheckedCast(/* silver:core:getTermThatWasDecorated */ PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }}));
        }};
}

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0> {
    /**
     * Checks run in order: the result type must unify with Expr_c, there must be exactly 3 child
     * ASTs, and the annotation names must match. Then each child and the annotation are reified.
     * The first failure stops the rest.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled. Otherwise a length mismatch surfaces later, at
      // annotationASTs[0].
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0 AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals compares length and order, so a missing or extra annotation is rejected. For
      // example, an empty names array fails here before any child is reified.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each try assigns null to the next variable so it is definitely assigned. Its real value
      // comes from the following block, and every catch rethrows.
      Object childNever = null;
      Object childNames;
      try {
        childNever = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_NEVER_t"), childASTs[0]);
        childNames = null;
      } catch (SilverException e) {
        // The trace names the production, the failing child (_G_2), the child count 3 and its slot
        // 0, and wraps the cause.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0", "_G_2", 3, 0, e);
      }
      Object childRParen;
      try {
        childNames = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c"), childASTs[1]);
        childRParen = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0", "_G_1", 3, 1, e);
      }
      Object location;
      try {
        childRParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
        location = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0", "_G_0", 3, 2, e);
      }
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0", "silver:core:location", e);
      }
      // Uses the four-argument constructor, so the node gets a null origin and is not a unique
      // invocation.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0(childNever, childNames, childRParen, location);
    }

    /**
     * Reads children 0 to 2 in order, then resets counter to read annos from index 0. An array
     * shorter than 3 children or 1 annotation throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object childNever = children[counter];
      counter++;
      Object childNames = children[counter];
      counter++;
      Object childRParen = children[counter];
      counter++;
      counter = 0;
      Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0(childNever, childNames, childRParen, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0";
    }

    public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() {
      return NExpr_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text used for display: the Names_NEVER_t terminal, then Names_c, then ')'.
      return " => top::Expr_c ::= 'Names_NEVER_t!!!nevernever1234567890' Names_c ')' ";
    }

    public int getChildCount() { return 3; }

    public int getAnnoCount() { return 1; }

    /**
     * occurs_inh is a static table not declared in this class.
     */
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0.occurs_inh; }

    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0.childTypes; }

    /**
     * The same shared array the instance method getChildInheritedAttributes indexes into, so
     * reflective users see the row allocated in the static block.
     */
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0.childInheritedAttributes; }
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0> prodleton = new Prodleton();

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0> getProdleton() {
    return prodleton;
  }

  /**
   * A single shared factory instance, typed to the Expr_c nonterminal.
   */
  public static final NodeFactory<NExpr_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr_c> {
    /**
     * originCtx is not used. Children map positionally to slots 0 to 2, and annotations[0] is the
     * location.
     */
    public final NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0(children[0], children[1], children[2], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Curried type: a function taking 3 children and a named location annotation. It is applied
      // in turn to the Names_NEVER_t, Names_c and RParen_t child types, then Location, and yields
      // Expr_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_NEVER_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_254_0";
    }
  }
}
