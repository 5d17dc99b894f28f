/*
 * Represents one enumerator node whose four children are an AntiquoteEnumItemList_t token, a left
 * curly token, an Expr and a right curly token, plus a location annotation, matching the signature
 * in getTypeUnparse. Children are held as possibly unevaluated objects and are forced only when a
 * typed getter asks for them, which then caches the forced value in the field. The one attribute
 * definition, installed by initProductionAttributeDefinitions, fills the ast synthesized slot with
 * a one-element list holding a PantiquoteEnumItemList built from the Expr child and the node's
 * location. All attribute tables are static arrays shared by every instance. The nested Prodleton
 * rebuilds a node from a reflected AST after checking its type, child count and annotation names,
 * while Factory builds one from positional arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NEnumerator_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteEnumItemList;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0 extends NEnumerator_c {

  /**
   * Passes only the uniqueness flag and the location to the superclass. The four children are
   * stored exactly as given, so any thunk among them stays unevaluated until its getter or
   * getChild is called.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_items, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object a_location) {
    super(isUniqueInvocation, a_location);

    this.child_items = c_items;
    this.child_lcurly = c_lcurly;
    this.child_e = c_e;
    this.child_rcurly = c_rcurly;
  }

/**
 * Defaults isUniqueInvocation to false.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0(final NOriginInfo origin, final Object c_items, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object a_location) {
  this(origin, false, c_items, c_lcurly, c_e, c_rcurly, a_location);
}

/**
 * Defaults origin to null.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0(final boolean isUniqueInvocation, final Object c_items, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object a_location) {
  this(null, isUniqueInvocation, c_items, c_lcurly, c_e, c_rcurly, a_location);
}

/**
 * Defaults origin to null and isUniqueInvocation to false; evalUndecorate, reify and Factory all
 * build nodes through this one.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0(final Object c_items, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object a_location) {
  this(null, c_items, c_lcurly, c_e, c_rcurly, a_location);
}

@Override
public final String getName() {
  return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0";
}

@Override
public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Enumerator_c");
}

/**
 * Util.demand forces the stored object if it is still lazy, and the result is written back so
 * later calls skip the forcing. The cast throws ClassCastException if the child is of another
 * type.
 */
public final TAntiquoteEnumItemList_t getChild__G_3() {
  final TAntiquoteEnumItemList_t result = (TAntiquoteEnumItemList_t)Util.demand(this.child_items);
  this.child_items = result;
  return result;
}
private Object child_items;
/**
 * Child index constants; getChild, getChildLazy, childTypes, childInheritedAttributes and the
 * childASTs order in reify all rely on this 0 to 3 ordering.
 */
public static final int i__G_3 = 0;

public final TLCurly_t getChild__G_2() {
  final TLCurly_t result = (TLCurly_t)Util.demand(this.child_lcurly);
  this.child_lcurly = result;
  return result;
}
private Object child_lcurly;
public static final int i__G_2 = 1;

public final NExpr getChild_e() {
  final NExpr result = (NExpr)Util.demand(this.child_e);
  this.child_e = result;
  return result;
}
private Object child_e;
public static final int i_e = 2;

public final TRCurly_t getChild__G_0() {
  final TRCurly_t result = (TRCurly_t)Util.demand(this.child_rcurly);
  this.child_rcurly = result;
  return result;
}
private Object child_rcurly;
public static final int i__G_0 = 3;

/**
 * Returns the forced child. Any index outside 0 to 3 yields null rather than an exception.
 */
@Override
public final Object getChild(final int index) {
  switch(index) {
  case i__G_3: return this.getChild__G_3();
  case i__G_2: return this.getChild__G_2();
  case i_e: return this.getChild_e();
  case i__G_0: return this.getChild__G_0();
  default: return null;
  }
}
/**
 * Returns the stored field without forcing it, so the caller may get either a thunk or a value
 * already cached by a typed getter.
 */
@Override
public final Object getChildLazy(final int index) {
  switch(index) {
  case i__G_3: return this.child_items;
  case i__G_2: return this.child_lcurly;
  case i_e: return this.child_e;
  case i__G_0: return this.child_rcurly;
  default: return null;
  }
}

/**
 * No child has a decoration site, so every index yields null.
 */
@Override
public final Lazy getChildDecSite(final int index) {
  switch(index) {
  default: return null;
  }
}

/**
 * Every local-attribute table below is sized by this count taken from Init.
 */
public static final int num_local_attrs = (Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0);

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * One entry per child, in index order; each entry is -1.
 */
public static final int[] childInhContextTypeVars = new int[] {
  -1, 
  -1, 
  -1, 
  -1  };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Only index 2, the Expr child, carries a type name; the three token children are null.
 */
public static final String[] childTypes = new String[] {
  null, 
  null, 
  "silver:compiler:definition:core:Expr", 
  null  };

/**
 * Reads a static array shared by all instances. Slots stay null unless
 * initProductionAttributeDefinitions fills them.
 */
@Override
public final Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
public static final Lazy[] synthesizedAttributes;
static {
  synthesizedAttributes = new Lazy[NEnumerator_c.num_syn_attrs];
}

/**
 * One row per child. Only row 2 is allocated, sized to NExpr's inherited-attribute count, so rows
 * 0, 1 and 3 remain null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
static {
  childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
}

@Override
public final Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
@Override
public final Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * Rebuilds the node reusing the raw token and location fields, but takes the Expr from the
 * context's undecorated view of child e. The new node has a null origin and is not marked unique.
 */
@Override
public final Node evalUndecorate(final DecoratedNode context) {
  return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0(this.child_items, this.child_lcurly, context.childUndecoratedLazy(i_e), this.child_rcurly, this.anno_silver_core_location);
}

/**
 * evalForward throws if it is called even though this returns false.
 */
@Override
public final boolean hasForward() {
  return false;
}


@Override
public final Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0 erroneously claimed to forward");
}

@Override
public final Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
/**
 * Sized to Enumerator_c's inherited-attribute count and left with all slots null.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NEnumerator_c.num_inh_attrs];
@Override
public final boolean getLocalIsForward(final int index) {
  return localIsForward[index];
}
/**
 * Java initializes every entry to false.
 */
public static final boolean[] localIsForward = new boolean[num_local_attrs];

@Override
public final Lazy getLocal(final int key) {
  return localAttributes[key];
}
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
@Override
public final Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

/**
 * Matches the four index constants and getChildCount.
 */
@Override
public final int getNumberOfChildren() {
  return 4;
}
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0> {
/**
 * Each child AST is reified against its expected type before the node is constructed. Any failure
 * surfaces as a SilverError or a trace exception naming the part that failed.
 */
@Override
public final Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  // Checked only when assertions are enabled; otherwise a length mismatch shows up later as an
  // index error or a name mismatch.
  assert annotationNames.length == annotationASTs.length;
  Object c_items = null;
  int counter = 0;
  final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Enumerator_c");
  // Fails if the requested type cannot unify with Enumerator_c.
  if (!TypeRep.unify(resultType, givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0 AST.");
  }
  if (childASTs.length != 4) {
    throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0 expected 4 child(ren), but got " + childASTs.length + ".");
  }
  final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
  // Arrays.equals compares length and each element in order, so a missing, extra or differently
  // named annotation all fail here.
  if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  }
  try {
    // A failure is rewrapped with the child name, the child count 4 and the position, so for
    // example a bad Expr reports "e" at position 2.
    c_items = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteEnumItemList_t"), childASTs[0]);
  } catch(SilverException ex) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0", "_G_3", 4, 0, ex); }
  Object c_lcurly = null;
  try {
    c_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
  } catch(SilverException ex) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0", "_G_2", 4, 1, ex); }
  Object c_e = null;
  try {
    c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
  } catch(SilverException ex) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0", "e", 4, 2, ex); }
  Object c_rcurly = null;
  try {
    c_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
  } catch(SilverException ex) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0", "_G_0", 4, 3, ex); }
  Object a_location = null;
  try {
    // counter is still 0 at this point, so the single annotation AST is the one read.
    a_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[counter]);
  } catch(SilverException ex) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0", "silver:core:location", ex); }
  return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0(c_items, c_lcurly, c_e, c_rcurly, a_location);
}

@Override
public final Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0 constructDirect(final Object[] children, final Object[] annos) {
  int counter = 0;
  final Object c_items = children[counter];
  counter = counter + 1;
  final Object c_lcurly = children[counter];
  counter = counter + 1;
  final Object c_e = children[counter];
  counter = counter + 1;
  final Object c_rcurly = children[counter];
  counter = counter + 1;
  counter = 0;
  final Object a_location = annos[counter];
  counter = counter + 1;
  return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0(c_items, c_lcurly, c_e, c_rcurly, a_location);
}

@Override
public final String getName() {
  return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0";
}
@Override
public final RTTIManager.Nonterminalton<NEnumerator_c> getNonterminalton() {
  return NEnumerator_c.nonterminalton;
}

@Override
public final String getTypeUnparse() {
  // Shows the production's signature: the '$EnumItemList' token, '{', an Expr named e, and '}'.
  return " => top::Enumerator_c ::= '$EnumItemList' '{' e::Expr '}' ";
}

/**
 * The single annotation is location, matching expectedAnnotationNames in reify.
 */
@Override
public final int getAnnoCount() {
  return 1;
}
@Override
public final int getChildCount() {
  return 4;
}

@Override
public final String[] getChildTypes() {
  return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0.childTypes;
}

@Override
public final String[] getOccursInh() {
  return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0.occurs_inh;
}

@Override
public final Lazy[][] getChildInheritedAttributes() {
  return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0.childInheritedAttributes;
}
}

/**
 * Must run before any node of this production is asked for its ast attribute; until then the slot
 * is null and getSynthesized returns null.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Enumerator_c] = new Lazy() {

  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    final ConsCell bag = ConsCell.nil;
    // Consing one item onto the empty bag makes the result a one-element list. The Expr argument
    // undecorates the decorated child e only when forced.
    final ConsCell collection = new ConsCell(new PantiquoteEnumItemList(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_e)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Deferred until demanded: it recovers the undecorated term behind this context and reads
        // its location annotation, which gives the location the node was built with.
        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
    }})), bag);
    return collection;
  }};
}

/**
 * One shared instance, returned by getProdleton for every node.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0> prodleton = new Prodleton();
@Override
public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0> getProdleton() {
  return prodleton;
}


/**
 * Builds nodes from positional arrays, taking children 0 to 3 in index order and annotations[0] as
 * the location.
 */
public static final class Factory extends NodeFactory<NEnumerator_c> {

 @Override
 public final NEnumerator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
   return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0(children[0], children[1], children[2], children[3], annotations[0]);
 }

 @Override
 public final AppTypeRep getType() {
   // Curried type: a four-argument function with a named location parameter, applied in turn to
   // the four child types and Location, and finally yielding Enumerator_c.
   return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteEnumItemList_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Enumerator_c"));
 }

 @Override
 public final String toString() {
  return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0";
 }
}

/**
 * Shared factory instance used to build this production from arrays.
 */
public static final NodeFactory<NEnumerator_c> factory = new Factory();
}
