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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithoutExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnormalArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;

/**
 * Production for a postfix modifier written as '[' ']', an array declarator with no size
 * expression. It has two token children, a location annotation, no forward and no inherited
 * equations of its own.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixModifier_c {
  /**
   * Child slot indices. The left bracket is slot 0 and the right bracket slot 1, so getChild,
   * getChildLazy, reify and constructDirect must all keep this order.
   */
  public static final int i__G_1 = 0;
  /** Demands and caches the left bracket child. */
  public final TLBracket_t getChild__G_1() {
    // The field may still hold an unevaluated thunk. Demanding it and writing the result back
    // means later calls skip re-evaluation, and getChildLazy then returns the demanded value.
    TLBracket_t result = (TLBracket_t) Util.demand(leftBracket);
    leftBracket = result;
    return result;
  }
  private Object leftBracket;
  public static final int i__G_0 = 1;
  /** Demands and caches the right bracket child. */
  public final TRBracket_t getChild__G_0() {
    TRBracket_t result = (TRBracket_t) Util.demand(rightBracket);
    rightBracket = result;
    return result;
  }
  private Object rightBracket;
  /**
   * Constructor for edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0 production.
   * @param leftBracket
   * @param rightBracket
   * @param location
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object leftBracket, final Object rightBracket, final Object location) {
    // The origin argument is accepted but never stored or passed on, so all four constructors
    // build the same node whatever origin they are given.
    super(isUniqueInvocation, location);

    this.leftBracket = leftBracket;
    this.rightBracket = rightBracket;
  }

  /**
   * Constructor for edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0 production.
   * @param leftBracket
   * @param rightBracket
   * @param location
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0(final NOriginInfo origin, final Object leftBracket, final Object rightBracket, final Object location) {
    // Leaves isUniqueInvocation false when the caller gives no flag.
    this(origin, false, leftBracket, rightBracket, location);
  }

  /**
   * Constructor for edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0 production.
   * @param leftBracket
   * @param rightBracket
   * @param location
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0(boolean isUniqueInvocation, final Object leftBracket, final Object rightBracket, final Object location) {
    // Passes a null origin. This is harmless here because the main constructor ignores origin.
    this(null, isUniqueInvocation, leftBracket, rightBracket, location);
  }

  /**
   * Constructor for edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0 production.
   * @param leftBracket
   * @param rightBracket
   * @param location
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0(final Object leftBracket, final Object rightBracket, final Object location) {
    this(null, leftBracket, rightBracket, location);
  }

  /**
   * Get the i-th child.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i__G_1: return getChild__G_1();
    case i__G_0: return getChild__G_0();
    // An index outside 0..1 gives null rather than an exception, so callers must check the child
    // count themselves.
    default: return null;
    }
  }

  /**
   * Internal Lazy access.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    // Returns the raw field without demanding it. This may be a thunk or, after getChild, the
    // cached token.
    case i__G_1: return leftBracket;
    case i__G_0: return rightBracket;
    default: return null;
    }
  }

  /**
   * No child has a declaration site here, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * One entry per child, both null. These are reported through the prodleton's getChildTypes.
   */
  public static final String[] childTypes = { null, null };

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances and filled once by initProductionAttributeDefinitions. Slots without
   * an equation stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Two rows, one per child. No row is filled here, so both stay null and any inherited attributes
   * for the brackets come from elsewhere.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  /** The accessor for local inherited attribute values. */
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }

  /** The accessor for child inherited attribute values. */
  public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /** Undecorates this node. */
  public Node evalUndecorate(final DecoratedNode context) { return this; }

  /**
   * Must stay false while evalForward throws, or decoration would hit the internal error.
   */
  public boolean hasForward() { return false; }

  /** This production does not forward, so evaluating a forward is an internal error. */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0 erroneously claimed to forward");
  }

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0";
  }

  /**
   * The production's type is the nonterminal PostfixModifier_c, the same name that reify unifies
   * against.
   */
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"); }

  public static final int[] childInhContextTypeVars = { -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /** Defines the synthesized attribute equations of this production. */
  static void initProductionAttributeDefinitions() {
    // Empty brackets declare no parameter identifiers, so the answer is always nothing.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
    // The local originCtx is unused in this equation.
    return new Pnothing(false);
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The AST is an array type with no size expression. It wraps the inherited givenType
        // lazily, so the element type is only demanded when the result is used, and it adds no
        // qualifiers and a normal size kind. For example, a given type of int yields an array of
        // int of unspecified length.
        return new ParrayTypeExprWithoutExpr(false,
           context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c),
           new PnilQualifier(false),
           new PnormalArraySize(false));
      }
    };
  }

  /**
   * Gives {@code Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0} a Prodleton type containing methods for reflection.
   *
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0> prodleton = new Prodleton();

  /**
   * Prodleton for edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0.
   *
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0> {

    /**
     * Constructor access to the class {@code Prodleton}.
     *
     */
    public Prodleton() {
      // Nothing To Do
    }

    /**
     * Builds this production from untyped ASTs.
     *
     * @param origAST_ The original AST.
     * @param rules_ The current active rule set.
     * @param resultType_ The result type.
     * @param childASTs_ The untyped children to typecheck.
     * @param annoNames_ The annotation names.
     * @param annoASTs_ The untyped AST fragments of the annotations.
     * @return A typed tree referencing the given tree.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0 reify(final NAST origAST_, final ConsCell rules_, final TypeRep resultType_, final NAST[] childASTs_, final String[] annoNames_, final NAST[] annoASTs_) {
      // The check only holds when assertions are enabled. Without them, a length mismatch surfaces
      // later in the name comparison or the annotation indexing.
      assert annoNames_.length == annoASTs_.length;
      // Declared but unused. The location is read directly from annoASTs_[0].
      final int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
      // Fails fast when the requested type cannot be PostfixModifier_c, before any child is
      // examined.
      if (!TypeRep.unify(resultType_, givenType))
        throw new SilverError("reify is constructing " + resultType_.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0 AST.");
      // Exactly two children, the two bracket tokens, are required. Any other count is rejected,
      // so the indexing at 0 and 1 below is in range.
      if (!(childASTs_.length == 2))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0 expected 2 child(ren), but got " + childASTs_.length + ".");
      final String[] expectedAnnoNames_ = new String[]{"silver:core:location"};
      // The annotation names must be exactly ["silver:core:location"], in that order. Extra,
      // missing or renamed annotations are all rejected.
      if (!Arrays.equals(annoNames_, expectedAnnoNames_))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0 expected " + Util.namesToString(expectedAnnoNames_, "no") + " annotation(s), but got " + Util.namesToString(annoNames_, "none") + ".");
      Object child_leftBracket_;
      Object child_rightBracket_;
      Object anno_location_;
      child_leftBracket_ = null;
      try {
        // The first child AST must reify as an LBracket_t. A failure is rewrapped with the child
        // name, the count 2 and position 0 so the trace can show where it happened.
        child_leftBracket_ = Reflection.reify(rules_, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs_[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0", "_G_1", 2, 0, e);
      }
      child_rightBracket_ = null;
      try {
        // The same applies to the right bracket, at position 1.
        child_rightBracket_ = Reflection.reify(rules_, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs_[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0", "_G_0", 2, 1, e);
      }
      anno_location_ = null;
      try {
        // This index is safe only because the name check above guaranteed exactly one annotation.
        anno_location_ = Reflection.reify(rules_, new BaseTypeRep("silver:core:Location"), annoASTs_[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0", "silver:core:location", e);
      }
      final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0 e_ = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0(child_leftBracket_, child_rightBracket_, anno_location_);
      return e_;
  }

    /**
     * A constructor for direct (and dirty) construction of AST from children and annotations (Java objects).
     * WARNING: Does not typecheck the AST.
     *
     * @param children_ The children (Java objects).
     * @param annos_ The annotations (Java objects).
     * @return A typed tree with the given children (Java objects) and annotations (Java objects).
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0 constructDirect(final Object[] children_, final Object[] annos_) {
      // No length checks are made. Arrays shorter than two children or one annotation throw
      // ArrayIndexOutOfBoundsException, and extra entries are ignored.
      int counter_ = 0;
      final Object child_leftBracket_ = children_[counter_];
      counter_++;
      final Object child_rightBracket_ = children_[counter_];
      counter_++;
      // The counter is reset because annotations are indexed from 0 in their own array.
      counter_ = 0;
      final Object anno_location_ = annos_[counter_];
      counter_++;
      final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0 e_ = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0(child_leftBracket_, child_rightBracket_, anno_location_);
      return e_;
    }

    /**
     * @return {@code edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0} as a String.
     */
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0";
    }

    /**
     * @return The {@code Nonterminalton} of the parent of the production.
     */
    public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
      return NPostfixModifier_c.nonterminalton;
    }

    /**
     * @return The type unparse of the production as a {@link String}.
     */
    public String getTypeUnparse() {
      // The type unparse shows the concrete syntax this production matches, an empty pair of
      // brackets.
      return " => top::PostfixModifier_c ::= '[' ']' ";
    }

    /**
     * @return The number of children in the production.
     */
    public int getChildCount() {
      return 2;
    }

    /**
     * @return The number of annotations declared on the production.
     */
    public int getAnnoCount() {
      return 1;
    }

    /**
     * @return The inherited attributes on the production (or null).
     */
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so it resolves to an inherited field.
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0.occurs_inh;
    }

    /**
     * @return The types of the children.
     */
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0.childTypes;
    }

    /**
     * @return The inherited equation definitions for members of the child(ren).
     */
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0.childInheritedAttributes;
    }

  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NPostfixModifier_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NPostfixModifier_c> {
    public Factory() {
      // Nothing to do
    }

    /**
     * Constructor access to {@code edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0}.
     *
     * @param originCtx
     * @param children
     * @param annotations
     */
    public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is ignored, and, as in constructDirect, nothing checks the array
      // lengths or the element types.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0(children[0], children[1], annotations[0]);
    }

    /** @return edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0's type signature. */
    public final AppTypeRep getType() {
      // This is the curried form of the signature. A function with two positional arguments and
      // one named argument, location, is applied in order to LBracket_t, RBracket_t and Location
      // and returns PostfixModifier_c. The order must match the constructor parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
    }

    /** @return edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0's name. */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_483_0";
    }

  }
}
