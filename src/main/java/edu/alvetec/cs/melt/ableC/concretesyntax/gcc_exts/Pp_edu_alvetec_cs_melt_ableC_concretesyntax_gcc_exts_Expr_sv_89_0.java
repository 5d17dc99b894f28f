/*
 * Defines the concrete-syntax node for a GCC `__builtin_va_start(id, id2)` primary expression,
 * with six positional children (keyword token, parentheses, comma and two identifiers) and one
 * location annotation. Each child is stored as a possibly unevaluated object; typed getters force
 * it on first access and cache the result, and `getChild` maps positions 0 to 5 onto those
 * getters. Attribute definitions sit in static tables shared by every instance, and
 * `initProductionAttributeDefinitions` fills the `ast` slot so that it builds a `PvaStartExpr`
 * from the two identifiers' own `ast` values. The nested `Prodleton` rebuilds a node from a
 * reflective AST after checking its type, arity and annotations, and `Factory` builds one from
 * positional arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.OriginContext;

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production:
 *   top::PrimaryExpr_c ::= '__builtin_va_start' '(' id::Identifier_c ',' id2::Identifier_c ')'
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0 extends NPrimaryExpr_c
{
/**
 * Positions of the six children in the production, in source order; they match the `switch` cases
 * in `getChild` and `getChildLazy` and the order of `childTypes`, so changing one requires
 * changing all of them.
 */
public static final int i__G_5 = 0;
public static final int i__G_4 = 1;
public static final int i_id = 2;
public static final int i__G_2 = 3;
public static final int i_id2 = 4;
public static final int i__G_0 = 5;

/**
 * Holds a nonterminal type name only at positions 2 and 4, the two `Identifier_c` children; the
 * four terminal-token positions are null.
 */
public static final String[] childTypes = {null,
null,
"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c",
null,
"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c",
null};

/**
 * Size taken from `Init`; every per-local array below is allocated with this length, so a local
 * key must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by all instances and indexed by the `PrimaryExpr_c` synthesized-attribute index; every
 * slot stays null until `initProductionAttributeDefinitions` assigns it.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NPrimaryExpr_c.num_syn_attrs];
/**
 * Has one row per child. The static block allocates only rows 2 and 4, so
 * `getChildInheritedAttributes` returns null for the four token positions.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy [][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NPrimaryExpr_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Sizes each identifier row by `NIdentifier_c.num_inh_attrs`, so that inherited-attribute indices
// of `Identifier_c` can be used directly as offsets.
childInheritedAttributes[2] = new common.Lazy[NIdentifier_c.num_inh_attrs];
childInheritedAttributes[4] = new common.Lazy[NIdentifier_c.num_inh_attrs];
}

/**
 * Each field starts as whatever the caller passed, which may be a thunk or a value. The matching
 * getter replaces it with the forced result, so later reads see the evaluated child.
 */
private Object child_builtinVaStart;
private Object child_lParen;
private Object child_id;
private Object child_comma;
private Object child_id2;
private Object child_rParen;

/**
 * All other constructors funnel into this one. The 7-argument form passes a null origin and
 * `false` for `isUniqueInvocation`; the location goes to the superclass together with the
 * uniqueness flag.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_builtinVaStart, final Object c_lParen, final Object c_id, final Object c_comma, final Object c_id2, final Object c_rParen, final Object location) {
  super(isUniqueInvocation, location);

  this.child_builtinVaStart = c_builtinVaStart;
  this.child_lParen = c_lParen;
  this.child_id = c_id;
  this.child_comma = c_comma;
  this.child_id2 = c_id2;
  this.child_rParen = c_rParen;
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0(final NOriginInfo origin, final Object c_builtinVaStart, final Object c_lParen, final Object c_id, final Object c_comma, final Object c_id2, final Object c_rParen, final Object location) {
  this(origin, false, c_builtinVaStart, c_lParen, c_id, c_comma, c_id2, c_rParen, location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0(final boolean isUniqueInvocation, final Object c_builtinVaStart, final Object c_lParen, final Object c_id, final Object c_comma, final Object c_id2, final Object c_rParen, final Object location) {
  this(null, isUniqueInvocation, c_builtinVaStart, c_lParen, c_id, c_comma, c_id2, c_rParen, location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0(final Object c_builtinVaStart, final Object c_lParen, final Object c_id, final Object c_comma, final Object c_id2, final Object c_rParen, final Object location) {
  this((NOriginInfo) null, c_builtinVaStart, c_lParen, c_id, c_comma, c_id2, c_rParen, location);
}

/**
 * `demand` evaluates the stored object if it is lazy, and the cast fails with `ClassCastException`
 * if it produced some other type. Writing the result back means the evaluation happens at most
 * once per node.
 */
public final TGNU_Builtin_VaStart_t getChild__G_5() {
  final TGNU_Builtin_VaStart_t result = (TGNU_Builtin_VaStart_t) common.Util.demand(child_builtinVaStart);
  child_builtinVaStart = result;
  return result;
}
public final TLParen_t getChild__G_4() {
  final TLParen_t result = (TLParen_t) common.Util.demand(child_lParen);
  child_lParen = result;
  return result;
}
/**
 * Returns the undecorated first identifier; attribute values on it come from the decorated node,
 * not from this getter.
 */
public final NIdentifier_c getChild_id() {
  final NIdentifier_c result = (NIdentifier_c) common.Util.demand(child_id);
  child_id = result;
  return result;
}
public final TComma_t getChild__G_2() {
  final TComma_t result = (TComma_t) common.Util.demand(child_comma);
  child_comma = result;
  return result;
}
public final NIdentifier_c getChild_id2() {
  final NIdentifier_c result = (NIdentifier_c) common.Util.demand(child_id2);
  child_id2 = result;
  return result;
}
public final TRParen_t getChild__G_0() {
  final TRParen_t result = (TRParen_t) common.Util.demand(child_rParen);
  child_rParen = result;
  return result;
}




/**
 * Forces the child through its typed getter. An index outside 0 to 5 gives null instead of
 * throwing, so callers must check the result.
 */
public Object getChild(final int index) {
  switch(index) {
  case 0: return getChild__G_5();
  case 1: return getChild__G_4();
  case 2: return getChild_id();
  case 3: return getChild__G_2();
  case 4: return getChild_id2();
  case 5: return getChild__G_0();
  default: return null;
  }
}

/**
 * Unlike `getChild`, nothing is forced here: before any getter runs, the result may still be a
 * thunk.
 */
public Object getChildLazy(final int index) {
  switch(index) {
  case 0: return child_builtinVaStart;
  case 1: return child_lParen;
  case 2: return child_id;
  case 3: return child_comma;
  case 4: return child_id2;
  case 5: return child_rParen;
  default: return null;
  }
}

/**
 * No child of this production has a declaration site, so every index yields null.
 */
public common.Lazy getChildDecSite(final int index) {
  switch(index) {
  default: return null;
  }
}

public final int getNumberOfChildren() {
  return 6;
}

/**
 * Index must lie within `NPrimaryExpr_c.num_syn_attrs`, otherwise
 * `ArrayIndexOutOfBoundsException`. A null result means no definition has been installed for that
 * attribute.
 */
public common.Lazy getSynthesized(final int index) {
 return this.synthesizedAttributes[index];
}

public common.Lazy[] getLocalInheritedAttributes(final int key) {
 return this.localInheritedAttributes[key];
}

public common.Lazy[] getChildInheritedAttributes(final int key) {
 return this.childInheritedAttributes[key];
}


/**
 * Rebuilds a plain node. The four token children are reused as stored, while positions 2 and 4 are
 * replaced by the context's undecorated forms of the identifiers. The location annotation is
 * carried over, and the origin becomes null through the 7-argument constructor.
 */
public Node evalUndecorate(common.DecoratedNode context) {
  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0(this.child_builtinVaStart, this.child_lParen, context.childUndecoratedLazy(2), this.child_comma, context.childUndecoratedLazy(4), this.child_rParen, this.anno_silver_core_location);
}

/**
 * Because this is `false`, attributes with no definition here are not looked up through a forward,
 * and `evalForward` should never be reached.
 */
public boolean hasForward() {
  return false;
}

/**
 * Reaching this means `hasForward` and the caller disagree, so it raises an internal error naming
 * the production.
 */
public Node evalForward(common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
}

public common.Lazy[] getForwardInheritedAttributes() {
 return this.forwardInheritedAttributes;
}

/**
 * Key must be below `num_local_attrs`; the array holds one flag per local, with Java's default of
 * `false` unless set elsewhere.
 */
public boolean getLocalIsForward(int key) {
  return this.localIsForward[key];
}

public common.Lazy getLocal(int key) {
  return this.localAttributes[key];
}

public common.Lazy getLocalDecSite(final int key) {
  return this.localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

/**
 * Entries of `occurs_local` are null unless assigned elsewhere, so this may return null for a
 * valid index.
 */
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

/**
 * The fully qualified production name, identical to the one in `Prodleton.getName`,
 * `Factory.toString` and the reify error messages.
 */
public final String getName() {
  return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0";
}

public final common.TypeRep getType() {
  return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
}


/**
 * Must run before any node's `ast` is demanded; until then the slot is null and `getSynthesized`
 * returns null for it.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] =
    new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // All three arguments are lazy: each identifier's `ast` is read from decorated children 2
        // and 4 only when `PvaStartExpr` demands it, and the location sits behind a `Thunk`.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvaStartExpr(false,
          context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c),
          context.childDecoratedSynthesizedLazy(4, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c),
          new common.Thunk(new common.Thunk.Evaluable(){
            // Obtains the term that was decorated for this context, casts it to `Alocation` and
            // reads its location annotation, so the `ast` carries the position of the whole
            // `__builtin_va_start(...)` expression.
            public final Object eval(){return ((silver.core.Alocation) common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}
          })
        );
      }
    };
}

/**
 * Single shared instance used for reflective construction; `getProdleton` returns it for every
 * node.
 */
public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0> {
  @SuppressWarnings(value={"unchecked", "rawtypes"})
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0 reify(final NAST origAST, final common.ConsCell ruleStack, final common.TypeRep resultType, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checked only when Java assertions are enabled; otherwise mismatched lengths surface later as
    // an index error or a name mismatch.
    assert annotationNames.length == annotationASTs.length;
    // Location is the first and only annotation, so its AST is read from index 0.
    final int ia_silver_core_location = 0;

    final common.BaseTypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
    // `resultType` may still contain type variables; `unify` tries to make it agree with
    // `PrimaryExpr_c` and throws a `SilverError` naming both types if it cannot.
    if (!common.TypeRep.unify(resultType, givenType))
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0 AST.");
    // Rejects any AST whose child count is not exactly 6 before any child is touched, so the
    // `children[0..5]` reads below stay in bounds.
    if (children.length != 6)
      throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0 expected 6 child(ren), but got " + children.length + ".");

    final String[] expectedAnnotationNames = {"silver:core:location"};
    // `Arrays.equals` demands the same length and order, so both a missing location and any extra
    // annotation are rejected.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

    // Each child is reified against its declared type in turn. A failure is wrapped with the
    // production name, child name, child count 6 and position; for example, a bad `children[2]`
    // reports `"id"`, 6, 2, which pins down the failing child.
    Object c_builtinVaStart = null;
    try {
      c_builtinVaStart = common.Reflection.reify(ruleStack, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_Builtin_VaStart_t"), children[0]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0", "_G_5",  6, 0, e);
    }
    Object c_lParen = null;
    try {
      c_lParen = common.Reflection.reify(ruleStack, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), children[1]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0", "_G_4",  6, 1, e);
    }
    Object c_id = null;
    try {
      c_id = common.Reflection.reify(ruleStack, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), children[2]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0", "id",  6, 2, e);
    }
    Object c_comma = null;
    try {
      c_comma = common.Reflection.reify(ruleStack, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), children[3]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0", "_G_2",  6, 3, e);
    }
    Object c_id2 = null;
    try {
      c_id2 = common.Reflection.reify(ruleStack, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), children[4]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0", "id2",  6, 4, e);
    }
    Object c_rParen = null;
    try {
      c_rParen = common.Reflection.reify(ruleStack, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), children[5]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0", "_G_0",  6, 5, e);
    }
    Object location = null;
    try {
      // The location is reified as `silver:core:Location`. A failure is wrapped in
      // `AnnotationReifyTraceException` and not in the child exception, so the message names the
      // annotation.
      location = common.Reflection.reify(ruleStack, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0", "silver:core:location", e);
    }

    // Uses the 7-argument constructor, so the rebuilt node has a null origin and
    // `isUniqueInvocation` is `false`.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0(c_builtinVaStart, c_lParen, c_id, c_comma, c_id2, c_rParen, location);
  }

  /**
   * Reads the children strictly in positions 0 to 5, then resets `counter` to 0 to read the
   * annotations from their own array. There is no length check, so shorter arrays throw
   * `ArrayIndexOutOfBoundsException`.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_builtinVaStart = children[counter++];
      final Object c_lParen = children[counter++];
      final Object c_id = children[counter++];
      final Object c_comma = children[counter++];
      final Object c_id2 = children[counter++];
      final Object c_rParen = children[counter++];
      counter = 0;
      final Object location = annos[counter++];

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0(c_builtinVaStart, c_lParen, c_id, c_comma, c_id2, c_rParen, location);
  }

  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0"; }
  /**
   * Links the production to its nonterminal's shared metadata so that reflective code can resolve
   * the result type.
   */
  public common.RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() { return NPrimaryExpr_c.nonterminalton; }

  /**
   * Human-readable signature of the production, used where a printable type is needed.
   */
  public String getTypeUnparse() { return " => top::PrimaryExpr_c ::= '__builtin_va_start' '(' id::Identifier_c ',' id2::Identifier_c ')' "; }

  /**
   * Must agree with `getNumberOfChildren`, the size of `childTypes` and the arity check in
   * `reify`.
   */
  public int getChildCount() { return 6; }
  public int getAnnoCount() { return 1; }

  public String[] getOccursInh() { return occurs_inh; }
  public String[] getChildTypes() { return childTypes; }
  /**
   * Returns the same static table the node uses, so changes made through it affect every instance.
   */
  public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

@Override
public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0> getProdleton() { return prodleton; }

/**
 * Shared factory for building this production from positional argument arrays instead of calling
 * the constructor directly.
 */
public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();
public static final class Factory extends NodeFactory<NPrimaryExpr_c> {
  public Factory() {}
  /**
   * Expects at least 6 children and 1 annotation; positions map one-to-one onto the constructor,
   * and the annotation becomes the location.
   */
  public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0(c[0], c[1], c[2], c[3], c[4], c[5], a[0]);
  }
  public final String toString() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0";
  }
  public final common.AppTypeRep getType() {
    // Builds the type as nested applications: starting from a 6-argument function type with a
    // named `location` parameter, it applies the six child types in order, then `Location`, then
    // the `PrimaryExpr_c` result type.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_Builtin_VaStart_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
  }
}

}
