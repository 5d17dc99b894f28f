/*
 * Represents the GNU form `__alignof ( TypeName )` as a unary-expression node and turns it into an
 * abstract alignof expression over the type name. The four children (the alignof token, both
 * parentheses and the type name) are stored lazily and forced on first access through the typed
 * getters. The `ast` synthesized attribute reads only the type-name child, wraps its `ast` in
 * `PtypeNameExpr` and then in `PalignofExpr`, and computes the location lazily. `Prodleton`
 * rebuilds a node from a generic AST after checking its type, child count and annotation names.
 * `Factory` builds one from positional arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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
import common.Thunk;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PalignofExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeNameExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0 extends NUnaryExpr_c   {
  /**
   * Child positions shared by `getChild`, `getChildLazy`, the `childTypes` table and the factory:
   * alignof token 0, left paren 1, type name 2, right paren 3.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_t = 2;
  public static final int i__G_0 = 3;
  /**
   * Each child field starts as whatever the constructor received, possibly an unevaluated value,
   * and is overwritten by its getter with the forced result.
   */
  private Object child_alignof;
  private Object child_lparen;
  private Object child_t;
  private Object child_rparen;
  /**
   * The other three constructors all end here; `__unique` and `_location` go to the superclass,
   * and the four children are stored unforced.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0(final NOriginInfo origin, final boolean __unique, final Object p1, final Object p2, final Object p3, final Object p4, final Object _location) {
    super(__unique, _location);
    this.child_alignof = p1;
    this.child_lparen = p2;
    this.child_t = p3;
    this.child_rparen = p4;
  }
  /**
   * Same as the full constructor with `__unique` set to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0(final NOriginInfo origin, final Object p1, final Object p2, final Object p3, final Object p4, final Object _location) {
    this(origin, false, p1, p2, p3, p4, _location);
  }
  /**
   * Same as the full constructor with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0(final boolean __unique, final Object p1, final Object p2, final Object p3, final Object p4, final Object _location) {
    this(null, __unique, p1, p2, p3, p4, _location);
  }
  /**
   * Null origin and `__unique` false; `reify`, `constructDirect` and the factory all build nodes
   * through this form.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0(final Object p1, final Object p2, final Object p3, final Object p4, final Object _location) {
    this(null, p1, p2, p3, p4, _location);
  }
  /**
   * Forces the stored child, casts it and writes it back, so later calls read the stored result
   * instead of the original lazy value.
   */
  public final TGNU_AlignOf_T getChild__G_3() {
    TGNU_AlignOf_T tmp = (TGNU_AlignOf_T) common.Util.demand(child_alignof);
    child_alignof = tmp;
    return tmp;
  }
  public final TLParen_t getChild__G_2() {
    TLParen_t tmp = (TLParen_t) common.Util.demand(child_lparen);
    child_lparen = tmp;
    return tmp;
  }
  public final NTypeName_c getChild_t() {
    NTypeName_c tmp = (NTypeName_c) common.Util.demand(child_t);
    child_t = tmp;
    return tmp;
  }
  public final TRParen_t getChild__G_0() {
    TRParen_t tmp = (TRParen_t) common.Util.demand(child_rparen);
    child_rparen = tmp;
    return tmp;
  }
  /**
   * Forces the child at the given position; any index outside 0 to 3 falls through to null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i__G_3:
        return getChild__G_3();
      case i__G_2:
        return getChild__G_2();
      case i_t:
        return getChild_t();
      case i__G_0:
        return getChild__G_0();
    }
    return null;
  }
  /**
   * Returns the stored child without forcing it, so the result may still be lazy.
   */
  public java.lang.Object getChildLazy(final int index) {
    switch(index) {
      case i__G_3:
        return child_alignof;
      case i__G_2:
        return child_lparen;
      case i_t:
        return child_t;
      case i__G_0:
        return child_rparen;
    }
    return null;
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    }
    return null;
  }
  /**
   * Must agree with `getChildCount`, the index constants and the four-slot
   * `childInheritedAttributes` table.
   */
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Single shared descriptor used for reflective construction of this node kind.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0> {
    /**
     * Validates the generic AST before building anything: the requested type must unify with
     * `UnaryExpr_c`, there must be exactly four children, and the annotation names must be exactly
     * the location annotation. Each child is then reified in order against its expected type.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] origChildASTs, final java.lang.String[] origAnnNames, final NAST[] origAnnASTs) {
      assert(origAnnNames.length == origAnnASTs.length);
      // Despite its name, this counter indexes the children: it is 0 for the alignof token and
      // reaches 3 for the right paren.
      int anno_counter = 0;
      final TypeRep guiInhType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
      if (!TypeRep.unify(resultType, guiInhType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + guiInhType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0 AST.");
      }
      final NAST[] childASTs = origChildASTs;
      if (childASTs.length != 4) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final java.lang.String[] annNames = origAnnNames;
      final java.lang.String[] oldAnnNames = new java.lang.String[] { "silver:core:location", };
      // `Arrays.equals` requires the same length and order, so an empty annotation array or an
      // extra annotation is rejected with an error naming both lists.
      if (!java.util.Arrays.equals(annNames, oldAnnNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0 expected " + common.Util.namesToString(oldAnnNames, "no") + " annotation(s), but got " + common.Util.namesToString(annNames, "none") + ".");
      }
      final Object p1;
      Object reifiedAlignof = null;
      try {
        reifiedAlignof = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_AlignOf_T"), childASTs[anno_counter]);
        p1 = reifiedAlignof;
      } catch (SilverException e) {
        // Wraps a failure with the child name, the child count and the failing position, so the
        // error shows which child broke, for example position 0 for the alignof token.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0", "_G_3", 4, anno_counter, e);
      }
      anno_counter++;
      final Object p2;
      Object reifiedLparen = null;
      try {
        reifiedLparen = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[anno_counter]);
        p2 = reifiedLparen;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0", "_G_2", 4, anno_counter, e);
      }
      anno_counter++;
      final Object p3;
      Object reifiedTypeName = null;
      try {
        reifiedTypeName = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[anno_counter]);
        p3 = reifiedTypeName;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0", "t", 4, anno_counter, e);
      }
      anno_counter++;
      final Object p4;
      Object reifiedRparen = null;
      try {
        reifiedRparen = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[anno_counter]);
        p4 = reifiedRparen;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0", "_G_0", 4, anno_counter, e);
      }
      anno_counter++;
      final Object _location;
      Object reifiedLocation = null;
      try {
        // Index 0 is in range because the name check above guarantees exactly one annotation.
        reifiedLocation = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), origAnnASTs[0]);
        _location = reifiedLocation;
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0", "silver:core:location", e);
      }
      // The result is non-unique and has no origin, because it is built through the five-argument
      // constructor.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0(p1, p2, p3, p4, _location);
    }
    /**
     * Takes children and annotations by position without length checks; fewer than four children
     * or an empty annotation array causes an index exception.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0 constructDirect(final Object[] children, final Object[] annotations) {
      int counter1 = 0;
      final Object p1 = children[counter1];
      counter1 = counter1 + 1;
      final Object p2 = children[counter1];
      counter1 = counter1 + 1;
      final Object p3 = children[counter1];
      counter1 = counter1 + 1;
      final Object p4 = children[counter1];
      counter1 = counter1 + 1;
      int counter2 = 0;
      final Object _location = annotations[counter2];
      counter2 = counter2 + 1;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0(p1, p2, p3, p4, _location);
    }
    public java.lang.String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0";
    }
    public RTTIManager.Nonterminalton<NUnaryExpr_c> getNonterminalton() {
      return NUnaryExpr_c.nonterminalton;
    }
    public java.lang.String getTypeUnparse() {
      // Production signature: the result, then the four children in the index order above.
      return " => top::UnaryExpr_c ::= '__alignof' '(' t::TypeName_c ')' ";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      // The one annotation is the location.
      return 1;
    }
    public java.lang.String[] getOccursInh() {
      return occurs_inh;
    }
    public java.lang.String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0> getProdleton() {
    return this.prodleton;
  }
  /**
   * Indexed by `UnaryExpr_c` synthesized-attribute number; only the `ast` slot is filled in the
   * code below.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryExpr_c.num_syn_attrs];
  static void initProductionAttributeDefinitions() {
    // Defines `ast`: the type-name child is decorated and its own `ast` is read lazily, then
    // wrapped in `PtypeNameExpr` and `PalignofExpr`. The token children play no part.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext null_ctx = context.originCtx;
        // The location argument is a thunk, so the lookup below runs only if something demands the
        // location.
        final Object result = new PalignofExpr(false, new PtypeNameExpr(false, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0.i_t, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Recovers the undecorated term behind this context and reads its location annotation;
            // the unchecked cast assumes that term is an `Alocation`.
            return ((Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
        return result;
      }
    };
  }
  /**
   * Rebuilds the node with only the type-name child taken back through the context; the three
   * tokens and the location are reused as stored.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0(this.child_alignof, this.child_lparen, context.childUndecoratedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0.i_t), this.child_rparen, this.anno_silver_core_location);
  }
  /**
   * The node never forwards, so the forwarding machinery must not call `evalForward`.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Reaching this means a caller ignored `hasForward` returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0 erroneously claimed to forward");
  }
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  /**
   * The local-attribute count comes from `Init`, and every local table below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0;
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryExpr_c.num_inh_attrs];
  /**
   * Only position 2 holds a nonterminal; the token positions are null.
   */
  public static final java.lang.String childTypes[] = new java.lang.String[] {
     null, null, "edu:umn:cs:melt:ableC:concretesyntax:TypeName_c", null,
  };
  /**
   * No child's inherited context depends on a type variable, so all four entries are -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    -1, -1, -1, -1,
  };
  /**
   * Outer slots follow the child indices; only the type-name slot gets an inner array, so lookups
   * for token positions return null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    // Sized by `TypeName_c`'s inherited-attribute count so that equations for that child can be
    // stored by attribute number.
    childInheritedAttributes[i_t] = new Lazy[NTypeName_c.num_inh_attrs];
  }
  /**
   * Positional constructor: children 0 to 3 in index order and `annotations[0]` as the location.
   */
  public static final NodeFactory<NUnaryExpr_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NUnaryExpr_c> {
    public final NUnaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type built from a function of four children plus the `location` annotation,
      // applied in turn to the four child types, then `Location`, then the `UnaryExpr_c` result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new java.lang.String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_AlignOf_T")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
    }
    public final java.lang.String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0";
    }
  }
  public java.lang.String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0";
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final java.lang.String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * Builds a fresh type representation on each call; it matches the type that `reify` unifies
   * against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
  }
}
