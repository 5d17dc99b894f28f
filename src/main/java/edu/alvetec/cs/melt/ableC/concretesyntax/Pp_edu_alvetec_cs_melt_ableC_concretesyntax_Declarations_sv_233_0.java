/*
 * Defines a grammar production for Expr_c whose three children are a TypeNames_NEVER_t terminal, a
 * TypeNames_c nonterminal and an LCurly_t terminal, with one location annotation. Children are
 * stored as possibly-unevaluated objects; the typed getters demand them and cache the result in
 * the field. Instances are built directly, through Factory from child and annotation arrays, or
 * through Prodleton.reify, which checks a reflected AST before building. The node never forwards.
 * Its only attribute, set up by initProductionAttributeDefinitions, makes ast an error expression;
 * until that method runs, that slot of synthesizedAttributes stays null.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0 extends NExpr_c {

  /**
   * Child index constants run opposite to their suffixes: _G_2 is slot 0 (the never terminal),
   * _G_1 is slot 1 (TypeNames_c) and _G_0 is slot 2 (the curly brace); getChild, getChildLazy and
   * reify all use this mapping.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i__G_0 = 2;

  /**
   * Indexed by child slot; only the nonterminal child in slot 1 has a type name, and the two
   * terminal slots hold null.
   */
  public static final String[] childTypes = {null,"edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c",null};
  /**
   * The local-attribute count comes from Init, and every per-local array below is sized by it, so
   * a count of zero leaves those arrays empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child; -1 in each of the three slots.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {

    // Only slot 1, the TypeNames_c child, gets an array of inherited-attribute slots, sized to
    // that nonterminal's inherited count; slots 0 and 2 stay null.
    childInheritedAttributes[1] = new Lazy[NTypeNames_c.num_inh_attrs];

  }

  /**
   * Each of the three child fields first holds whatever was passed in, possibly a thunk, and is
   * overwritten with the demanded value by its getter.
   */
  private Object neverChild; // Expected: TypeNames_NEVER_t
  private Object typeNamesChild; // Expected: TypeNames_c
  private Object curlyChild; // Expected: LCurly_t

  /**
   * The origin argument is not passed to the superclass; only isUniqueInvocation and the location
   * annotation are.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object neverTerminal, final Object typeNames, final Object curly, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    neverChild = neverTerminal;
    typeNamesChild = typeNames;
    curlyChild = curly;
  }

  /**
   * Chains with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0(final NOriginInfo origin, final Object neverTerminal, final Object typeNames, final Object curly, final Object a_silver_core_location) {
    this(origin, false, neverTerminal, typeNames, curly, a_silver_core_location);
  }

  /**
   * Chains with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0(final boolean isUniqueInvocation, final Object neverTerminal, final Object typeNames, final Object curly, final Object a_silver_core_location) {
    this((NOriginInfo)null, isUniqueInvocation, neverTerminal, typeNames, curly, a_silver_core_location);
  }

  /**
   * Shortest form: null origin and isUniqueInvocation false, the form used by evalUndecorate and
   * constructDirect.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0(final Object neverTerminal, final Object typeNames, final Object curly, final Object a_silver_core_location) {
    this((NOriginInfo)null, neverTerminal, typeNames, curly, a_silver_core_location);
  }

  /**
   * Demands the stored child and writes the result back to the field, so the demand happens once;
   * a child of the wrong type fails the cast with a ClassCastException.
   */
  public final TTypeNames_NEVER_t getChild__G_2() {
    final TTypeNames_NEVER_t result = (TTypeNames_NEVER_t) Util.demand(neverChild);
    neverChild = result;
    return result;
  }

  public final NTypeNames_c getChild__G_1() {
    final NTypeNames_c result = (NTypeNames_c) Util.demand(typeNamesChild);
    typeNamesChild = result;
    return result;
  }

  public final TLCurly_t getChild__G_0() {
    final TLCurly_t result = (TLCurly_t) Util.demand(curlyChild);
    curlyChild = result;
    return result;
  }

  /**
   * Forces the requested child; an index outside 0 to 2 yields null instead of throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
      case i__G_2: return getChild__G_2();
      case i__G_1: return getChild__G_1();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the field without demanding it, so the caller may get a thunk, or the cached value if
   * a getter has already run.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case i__G_2: return neverChild;
      case i__G_1: return typeNamesChild;
      case i__G_0: return curlyChild;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(final int idx) {
    return synthesizedAttributes[idx];
  }

  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  /**
   * Rebuilds the node with the undecorated form of the TypeNames_c child taken from the decorated
   * context, reusing the two terminals and the location as they are; the copy has a null origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0(neverChild, context.childUndecoratedLazy(i__G_1), curlyChild, anno_silver_core_location);
  }

  /**
   * Paired with evalForward below, which throws if it is called despite this returning false.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public Lazy getLocal(final int idx) {
    return localAttributes[idx];
  }

  public Lazy getLocalDecSite(final int idx) {
    return localDecSites[idx];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public final static class Factory extends NodeFactory<NExpr_c> {
    public Factory() {}

    /**
     * The new node's origin comes from the supplied origin context, and only annotations[0] is
     * read, as the location.
     */
    public final NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children must arrive in grammar order: never-terminal, TypeNames_c, curly.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
    }

    /**
     * Curried type: a three-argument function with a named location annotation, applied in turn to
     * the never terminal, TypeNames_c, LCurly_t and Location, giving Expr_c.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0";
    }
  }

  public static final NodeFactory<NExpr_c> factory = new Factory();

  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0> {
    public Prodleton() {}

    /**
     * Validates before building: the requested result type must unify with Expr_c, there must be
     * exactly 3 child ASTs, and the annotation names must be exactly the location one; each child
     * is then reified against its expected type in slot order, and the result carries an origin
     * marking it as built by reification.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when JVM assertions are enabled; otherwise mismatched lengths surface later
      // as an index error.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
      // Unification may bind type variables in resultType; on failure the error names both types.
      if (!(TypeRep.unify(resultType, givenType))) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0 AST.");
      }

      if (childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }

      // Arrays.equals needs the same length and order, so a missing, extra or differently named
      // annotation is rejected.
      String[] expectedAnnotationNames = {"silver:core:location"};

      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object neverTerminal = null;
      try {
        neverTerminal = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t"), childASTs[0]);
      } catch (final SilverException e) {
        // A failure is rethrown with the production name, the child's name, the child count 3 and
        // the failing index, here 0, so the trace shows which child could not be reified.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0", "_G_2", 3, 0, e);
      }

      Object typeNames = null;
      try {
        typeNames = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0", "_G_1", 3, 1, e);
      }

      Object curly = null;
      try {
        curly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0", "_G_0", 3, 2, e);
      }

      Object a_silver_core_location;
      try {
      	// The location annotation is reified as a silver:core:Location from the first annotation
      	// AST, and a failure is wrapped with the annotation's name.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), neverTerminal, typeNames, curly, a_silver_core_location);
    }

    /**
     * Takes the first three children in slot order and annotations[0] with no type or count
     * checks; fewer than three children or an empty annotation array throws
     * ArrayIndexOutOfBoundsException, and extra entries are ignored.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0 constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object neverTerminal = children[counter++];
      final Object typeNames = children[counter++];
      final Object curly = children[counter++];
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0(neverTerminal, typeNames, curly, annotations[0]);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0";
    }

    public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() {
      return NExpr_c.nonterminalton;
    }

    /**
     * Signature text in child order: the never terminal, TypeNames_c, then the left brace.
     */
    public String getTypeUnparse() {
      return " => top::Expr_c ::= 'TypeNames_NEVER_t!!!nevernever1234567890' TypeNames_c '{' ";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 1;
    }

    /**
     * occurs_inh is inherited from the Expr_c superclass rather than declared here.
     */
    public String[] getOccursInh(){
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
   * One shared Prodleton instance, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0> prodleton = new Prodleton();

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0> getProdleton() {
    return prodleton;
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_233_0";
  }

  /**
   * Builds a new BaseTypeRep on each call; the same Expr_c name reify unifies against.
   */
  public final TypeRep getType(){
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
  }

  // The ast of this placeholder is an error expression reporting that it should never appear in the tree
  static void initProductionAttributeDefinitions() {
    // Fills the ast slot for Expr_c with a lazy evaluator; every part of the error expression is
    // wrapped in a Thunk, so nothing is built until ast is demanded on a decorated node.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          {
             // The error expression's origin is a new construction origin based on this node, and
             // its location comes from the last Thunk, which reads the location annotation of the
             // term that was decorated.
             return new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                          false,new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                                // Pcons with ConsCell.nil as the tail gives a one-element list
                                // holding the single error message.
                                return Pcons.invoke(new OriginContext(context.getNode(), null),
                                                   new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The decorated context is passed so the error is reported against this node's origin.
          return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),context,
                                               new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The String semigroup's append joins the two parts into one message, "Internal Error.
          // Placeholder for TypeNames_c should not appear in the tree."
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Internal Error. "), new StringCatter("Placeholder for TypeNames_c should not appear in the tree.")}, null);
      }
      }));
      }
      }),
                                                   ConsCell.nil );

      }}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
      }
      }
      };

  }
}
