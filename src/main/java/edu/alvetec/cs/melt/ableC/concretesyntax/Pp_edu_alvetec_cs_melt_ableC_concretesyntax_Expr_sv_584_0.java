/*
 * Defines one Constant_c tree node with a single DecConstantL_t child and a location annotation,
 * whose ast attribute builds a real constant around an integer constant taken from the child's
 * lexeme. The child is stored lazily and forced and cached on first access. The attribute tables
 * are static arrays shared by every instance, and initProductionAttributeDefinitions must fill the
 * ast slot before that attribute is demanded, or getSynthesized hands back a null entry. Prodleton
 * rebuilds a node from an AST after checking its type, child count and annotation names, while
 * Factory builds one from plain children and annotation arrays.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0 extends NConstant_c {
  /**
   * Index of the only child, matched by the switch statements in getChild and getChildLazy.
   */
  public static final int i_c = 0;

  public static final String[] childTypes = {
      null};

  /**
   * The local-attribute count from Init sizes every per-local table declared below, so they all
   * share one index range.
   */
  public static final int num_local_attrs = Init
      .count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Holds either an unevaluated thunk or, after getChild_c has run once, the forced child value
   * itself.
   */
  private Object child_c;

  /**
   * The other constructors end here, passing a null origin or a false uniqueness flag when those
   * arguments are omitted.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0(final NOriginInfo origin, final boolean isUniqueInvocation,
      final Object c, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_c = c;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0(final NOriginInfo origin, final Object c, final Object a_silver_core_location) {
    this(origin, false, c, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0(final boolean isUniqueInvocation, final Object c, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0(final Object c, final Object a_silver_core_location) {
    this(null, c, a_silver_core_location);
  }

  /**
   * Util.demand forces a pending thunk, and writing the result back means later calls skip the
   * evaluation; a child of another type fails the cast with ClassCastException.
   */
  public final TDecConstantL_t getChild_c() {
    final TDecConstantL_t result;
    result = (TDecConstantL_t) Util.demand(this.child_c);
    this.child_c = result;
    return result;
  }

  /**
   * Forces the child, while getChildLazy returns it unforced; any index other than 0 yields null.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i_c:
      return this.getChild_c();
    default:
      return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
    case i_c:
      return this.child_c;
    default:
      return null;
    }
  }

  /**
   * No child has a declaration site, so every index yields null.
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

  /**
   * These tables are static, so a definition placed in any slot applies to every instance of this
   * node.
   */
  public static final Lazy[] synthesizedAttributes =
      new Lazy[NConstant_c.num_syn_attrs];

  /**
   * One row per child, left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, holding -1 for the single child.
   */
  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Returns null for a slot that initProductionAttributeDefinitions has not filled; an index
   * beyond NConstant_c.num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0.childInheritedAttributes[key];
  }

  /**
   * Undecorating returns this same node unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward reports false, so reaching this method means a caller ignored that answer; it
   * always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError(
        "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0";
  }

  /**
   * Builds a fresh BaseTypeRep on every call rather than reusing one.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }

  /**
   * Fills only the ast slot of the shared synthesized table; the other synthesized slots and all
   * local tables stay empty.
   */
  static void initProductionAttributeDefinitions() {
    // ast: a real constant wrapping the decimal lexeme as an integer constant with a long suffix
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] =
        new Lazy() {
          // The outer PrealConstant gets a thunk for its inner value and a thunk for its location,
          // so the integer constant is only built when something demands it; each new node
          // receives a construction origin from a fresh OriginContext on this node.
          public final Object eval(final DecoratedNode context) {
            final common.OriginContext originCtx = context.originCtx;
            return new PrealConstant(
                (new common.OriginContext(
                    context.getNode(), null))
                    .makeNewConstructionOrigin(
                        true),
                false,
                new Thunk<Object>(
                    new Thunk.Evaluable<Object>() {
                      // Builds the integer constant from the child's lexeme, reading child 0
                      // through childAsIs and casting it to TDecConstantL_t, with a false flag and
                      // a lazily built long suffix.
                      public final Object eval() {
                        return new PintegerConstant(
                            (new common.OriginContext(
                                context.getNode(), null))
                                .makeNewConstructionOrigin(
                                    true),
                            false,
                            ((TDecConstantL_t) context.childAsIs(0)).lexeme,
                            (Boolean.valueOf(false)),
                            new Thunk<Object>(
                                new Thunk.Evaluable<Object>() {
                                  // The suffix node takes only an origin and a false flag, with no
                                  // lexeme or location.
                                  public final Object eval() {
                                    return new PlongIntSuffix(
                                        (new common.OriginContext(
                                            context.getNode(), null))
                                            .makeNewConstructionOrigin(
                                                true),
                                        false);
                                  }
                                }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
                      }
                    }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
          }
        };
  }

  /**
   * The single shared instance, handed out by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0> prodleton = new Prodleton();

  public static final class Prodleton
      extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0> {

    /**
     * Reification checks the result type, then the child count, then the annotation names, and
     * only then reifies the child and the location; a child or annotation failure is rethrown as a
     * trace exception naming this node and the failing part.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0 reify(final NAST origAST, final ConsCell rules,
        final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,
        final NAST[] annotationASTs) {
      // Runs only when assertions are enabled, so unequal array lengths otherwise go unchecked
      // here.
      assert annotationNames.length == annotationASTs.length;
      {
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
        // A result type that cannot unify with Constant_c throws, and the message shows both
        // types.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
              + givenType.toString()
              + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0 AST.");
        }
      }

      // For example, zero or two child ASTs throw a SilverError that reports the count received.
      if (childASTs.length != 1) {
        throw new SilverError(
            "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0 expected 1 child(ren), but got "
                + childASTs.length + '.');
      }

      {
        final String[] expectedAnnotationNames = {"silver:core:location"};

        // Arrays.equals is order- and length-sensitive, so only the exact one-element array
        // {"silver:core:location"} passes; an empty array fails and is reported as none.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError(
              "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0 expected "
                  + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
                  + Util.namesToString(annotationNames, "none") + '.');
        }
      }

      Object c;
      try {
        // The child is reified against the DecConstantL_t type before it is stored unforced in the
        // new node.
        c = Reflection.reify(rules,
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstantL_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException(
            "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0",
            "c", 1, 0, e);
      }
      Object a_silver_core_location;
      try {
      	// Index 0 relies on the name check above having found exactly one annotation name, with
      	// the two arrays expected to match in length.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0", "silver:core:location", e);
      }
      // The new node's origin records the source AST and the rules, marked as set from
      // reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0(
          new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,
              OriginsUtil.SET_FROM_REIFICATION_OIT),
          c, a_silver_core_location);
    }

    /**
     * Takes children[0] and annos[0], ignores any further entries, and builds the node with no
     * origin.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c = children[counter++];
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0(c, annos[0]);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0";
    }

    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }

    /**
     * Printable signature: one DecConstantL_t child producing a Constant_c.
     */
    public String getTypeUnparse() {
      return " => top::Constant_c ::= c::DecConstantL_t ";
    }

    /**
     * Must agree with getNumberOfChildren and the single-entry childTypes.
     */
    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0.childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds this node as a Constant_c from argument arrays.
   */
  public static final NodeFactory<NConstant_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NConstant_c> {

    /**
     * Unlike constructDirect, gives the node a construction origin from the supplied context; only
     * the first child and the first annotation are used.
     */
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children,
        final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0(
          originCtx.makeNewConstructionOrigin(
              true),
          children[0], annotations[0]);
    }

    /**
     * A function type with one child and a location annotation, applied in turn to DecConstantL_t
     * and Location and yielding Constant_c, which matches getTypeUnparse.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}),
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstantL_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }

    /**
     * Returns the same full name as getName.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_584_0";
    }
  }
}
