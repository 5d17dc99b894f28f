/*
 * Represents one parse-tree node for the C11 alignment specifier written as '_Alignas' '('
 * type-name ')'. It holds the keyword, both parentheses and the type name as four children, and
 * any of them may start out unevaluated. The typed getters force a child on first access and keep
 * the forced value in place of the thunk, and the index-based accessors map positions 0 to 3 onto
 * them. Static tables shared by every instance hold the attribute equations, and
 * initProductionAttributeDefinitions fills the single synthesized one, which turns the type name's
 * abstract tree into an alignas specifier built from an alignof-of-type expression. The nested
 * Prodleton rebuilds a node from a reflected AST after checking its type, arity and annotations,
 * while Factory and constructDirect build nodes straight from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PalignasSpecifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PalignofExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeNameExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0 extends NAlignmentSpecifier_c {
  /**
   * Child positions used by getChild and getChildLazy: 0 is the _Alignas keyword, 1 the left
   * paren, 2 the type name and 3 the right paren.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_t = 2;
  public static final int i__G_0 = 3;
  /**
   * Only position 2 holds a nonterminal type name; the three terminal positions are null.
   */
  public static final String[] childTypes = {null, null, "edu:umn:cs:melt:ableC:concretesyntax:TypeName_c", null};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0;
  /**
   * Sized from the Init count of locals on this production; getNameOfLocalAttr reads names from
   * here by index.
   */
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0.num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[NAlignmentSpecifier_c.num_syn_attrs];
  /**
   * One slot per child, but only slot 2, the type name, gets an array, in the static block below,
   * sized to TypeName_c's inherited-attribute count; getChildInheritedAttributes returns null for
   * keys 0, 1 and 3.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAlignmentSpecifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0.num_local_attrs];
  static {childInheritedAttributes[2] = new Lazy[NTypeName_c.num_inh_attrs];
  }
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0.num_local_attrs];
  /**
   * Each child field first holds whatever the caller passed, possibly a thunk, and its typed
   * getter overwrites it with the forced value.
   */
  private Object childAlignas;
  private Object childLParen;
  private Object childT;
  private Object childRParen;
  /**
   * The other three constructors delegate here, defaulting isUniqueInvocation to false and origin
   * to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object alignas, Object lParen, Object t, Object rParen, Object location) {
    super(isUniqueInvocation, location);
    this.childAlignas = alignas;
    this.childLParen = lParen;
    this.childT = t;
    this.childRParen = rParen;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0(final NOriginInfo origin, Object alignas, Object lParen, Object t, Object rParen, Object location) {
    this(origin, false, alignas, lParen, t, rParen, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0(final boolean isUniqueInvocation, Object alignas, Object lParen, Object t, Object rParen, Object location) {
    this(null, isUniqueInvocation, alignas, lParen, t, rParen, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0(Object alignas, Object lParen, Object t, Object rParen, Object location) {
    this(null, alignas, lParen, t, rParen, location);
  }
  public final TC11_AlignAs_t getChild__G_3() {
    // Util.demand forces a pending child, and storing the result back means later calls skip
    // re-evaluation; the cast throws ClassCastException if the value is not a C11_AlignAs_t token.
    TC11_AlignAs_t result = (TC11_AlignAs_t) Util.demand(childAlignas);
    this.childAlignas = result;
    return result;
  }
  public final TLParen_t getChild__G_2() {
    TLParen_t result = (TLParen_t) Util.demand(childLParen);
    this.childLParen = result;
    return result;
  }
  public final NTypeName_c getChild_t() {
    NTypeName_c result = (NTypeName_c) Util.demand(childT);
    this.childT = result;
    return result;
  }
  public final TRParen_t getChild__G_0() {
    TRParen_t result = (TRParen_t) Util.demand(childRParen);
    this.childRParen = result;
    return result;
  }
  /**
   * Indices outside 0 to 3 yield null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_t();
      case 3: return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the stored value without forcing it, so the result is a thunk until the matching typed
   * getter has run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.childAlignas;
      case 1: return this.childLParen;
      case 2: return this.childT;
      case 3: return this.childRParen;
      default: return null;
    }
  }
  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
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
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds a fresh node that reuses the three terminal children as stored, but takes child 2
    // lazily from the context's undecorated view; origin and uniqueness fall back to the defaults
    // of the five-argument constructor.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0(this.childAlignas, this.childLParen, context.childUndecoratedLazy(2), this.childRParen, anno_silver_core_location);
  }
  /**
   * Because this is false, any call to evalForward is an internal error.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0 erroneously claimed to forward");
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
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c");
  }

  // initialize Lazy's for each synthesized attribute defined on this production
  static void initProductionAttributeDefinitions() {
    // Defines specialSpecifiers as a one-element list. For _Alignas(int) it yields
    // [alignasSpecifier(alignofExpr(typeNameExpr(ast of int), location))]. Child 2's ast attribute
    // is requested through childDecoratedSynthesizedLazy, so the type name is decorated and its
    // tree built only when that argument is demanded.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_AlignmentSpecifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new ConsCell(new PalignasSpecifier(false, new PalignofExpr(false, new PtypeNameExpr(false, context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Runs only when the alignof expression's location is demanded. It recovers the
            // undecorated term behind this context through a fresh OriginContext naming this node
            // and reads that term's location annotation.
            return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }))), ConsCell.nil);
      }
    };
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0> {
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only with Java assertions enabled; otherwise mismatched arrays are caught
      // by the name comparison or by indexing below.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c");
      // Fails before any child is touched when the caller expects a different type, for example a
      // request for some other nonterminal.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0 AST.");
      }
      // Exactly four child ASTs are required, one for each of keyword, left paren, type name and
      // right paren.
      if (childASTs.length != 4) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals needs the same length and order, so the only accepted list is the single
      // name silver:core:location; a missing or extra annotation throws.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      int locationIndex = 0;
      Object alignas = null;
      // Children are reified in order 0 to 3 against their expected types. The first failure stops
      // the process and is rethrown with the production name, the child's name and its index, so
      // the trace shows which child was malformed.
      try {
        alignas = Reflection.<TC11_AlignAs_t>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_AlignAs_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0", "_G_3", 4, 0, e);
      }
      Object lParen = null;
      try {
        lParen = Reflection.<TLParen_t>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0", "_G_2", 4, 1, e);
      }
      Object t = null;
      try {
        t = Reflection.<NTypeName_c>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0", "t", 4, 2, e);
      }
      Object rParen = null;
      try {
        rParen = Reflection.<TRParen_t>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0", "_G_0", 4, 3, e);
      }
      Object location = null;
      try {
        // Index 0 exists because the name check above guaranteed exactly one annotation.
        location = Reflection.<Alocation>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0(alignas, lParen, t, rParen, location);
    }
    /**
     * Reads children 0 to 3 and annotation 0 purely by position with no length or type checks;
     * shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object alignas = children[counter];
      ++counter;
      Object lParen = children[counter];
      ++counter;
      Object t = children[counter];
      ++counter;
      Object rParen = children[counter];
      ++counter;
      // The counter goes back to 0 because annotations arrive in their own array, which starts at
      // index 0.
      counter = 0;
      Object location = annos[counter];
      ++counter;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0(alignas, lParen, t, rParen, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0";
    }
    public RTTIManager.Nonterminalton<NAlignmentSpecifier_c> getNonterminalton() {
      return NAlignmentSpecifier_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Surface form of the production: the node is an AlignmentSpecifier_c built from the
      // keyword, parentheses and a TypeName_c named t.
      return " => top::AlignmentSpecifier_c ::= '_Alignas' '(' t::TypeName_c ')' ";
    }
    /**
     * These counts match reify's checks: four children and one annotation.
     */
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0.childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared instance that every node returns from getProdleton.
   */
  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0> prodleton = new Prodleton();
  public final static class Factory extends NodeFactory<NAlignmentSpecifier_c> {
    public final NAlignmentSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a node the same way as constructDirect, with children by position and annotation 0
      // as the location; originCtx is not read.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The nested applications apply a function type to its arguments in order: the four child
      // types, then Location for the named location annotation, giving the AlignmentSpecifier_c
      // result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_AlignAs_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0";
    }
  }
  public final static NodeFactory<NAlignmentSpecifier_c> factory = new Factory();
}
