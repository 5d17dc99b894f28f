/*
 * Represents the struct-declarator alternative made of a colon token, a constant expression and an
 * attribute list, which yields a bitfield with no name. Children are stored as possibly
 * unevaluated values and forced on first access by the typed getters, which cache the forced
 * result back into the field. The ast synthesized attribute, installed into the shared static
 * table by initProductionAttributeDefinitions, wraps a single structBitfield node in a list. The
 * nested Prodleton rebuilds instances from reflected ASTs or raw arrays, and Factory builds them
 * from child and annotation arrays. All instances share the static attribute tables.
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
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructBitfield;
import edu.alvetec.cs.melt.ableC.concretesyntax.NConstantExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclarator_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0 extends NStructDeclarator_c {

/**
 * Child positions used by getChild, getChildLazy and the context lookups in the ast equation: 0 is
 * the colon, 1 the expression, 2 the attributes.
 */
public static final int i__G_2 = 0;
public static final int i_e = 1;
public static final int i_aa = 2;
/**
 * Type names per child position; slot 0 is null for the colon token, while slots 1 and 2 match the
 * types that reify uses for those children.
 */
public static final String[] childTypes = {
null,
"edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c",
"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"
};
/**
 * The number of local attributes comes from Init, so every local table below is sized from that
 * one count.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; row 0 is never filled here because the colon token gets no inherited
 * attributes, and rows 1 and 2 are sized in the static block.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Each child gets -1, so no child takes its inherited context from a type variable.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Rows are sized by each child type's own inherited-attribute count, so an equation for a child's
// attribute is stored at that attribute's index.
childInheritedAttributes[1] = new Lazy[NConstantExpr_c.num_inh_attrs];
childInheritedAttributes[2] = new Lazy[NAttributes_c.num_inh_attrs];
}
/**
 * Keeps the three child values exactly as passed, so they may still be thunks; the location
 * annotation goes to the superclass constructor.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childParam0, final Object childParam1, final Object childParam2, final Object annotationparams$0)
{
super(isUniqueInvocation, annotationparams$0);
this.childColon = childParam0;
this.childE = childParam1;
this.childAa = childParam2;
}
/**
 * Defaults isUniqueInvocation to false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0(final NOriginInfo origin, final Object childParam0, final Object childParam1, final Object childParam2, final Object annotationparams$0)
{
this(origin, false, childParam0, childParam1, childParam2, annotationparams$0);
}
/**
 * Defaults origin to null.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0(final boolean isUniqueInvocation, final Object childParam0, final Object childParam1, final Object childParam2, final Object annotationparams$0)
{
this(null, isUniqueInvocation, childParam0, childParam1, childParam2, annotationparams$0);
}
/**
 * Both origin and isUniqueInvocation take their defaults (null, false).
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0(final Object childParam0, final Object childParam1, final Object childParam2, final Object annotationparams$0)
{
this(null, childParam0, childParam1, childParam2, annotationparams$0);
}
private Object childColon;
/**
 * Util.demand forces the stored value and the result replaces the field, so later calls skip
 * forcing; a value of another type fails at the cast with ClassCastException.
 */
public final TColon_t getChild__G_2() {
  TColon_t undecorated = (TColon_t) Util.demand(childColon);
  this.childColon = undecorated;
  return undecorated;
}
private Object childE;
public final NConstantExpr_c getChild_e() {
  NConstantExpr_c undecorated = (NConstantExpr_c) Util.demand(childE);
  this.childE = undecorated;
  return undecorated;
}
private Object childAa;
public final NAttributes_c getChild_aa() {
  NAttributes_c undecorated = (NAttributes_c) Util.demand(childAa);
  this.childAa = undecorated;
  return undecorated;
}
/**
 * Forces the child through its typed getter; any index outside 0 to 2 yields null.
 */
@Override public Object getChild(int index) {
  switch(index) {
    case 0: return getChild__G_2();
    case 1: return getChild_e();
    case 2: return getChild_aa();
    default: return null;
  }
}
/**
 * Unlike getChild, returns the stored field as is, which may still be unforced.
 */
@Override public Object getChildLazy(int index) {
  switch(index) {
    case 0: return this.childColon;
    case 1: return this.childE;
    case 2: return this.childAa;
    default: return null;
  }
}

/**
 * No child has a declaration site here, so every index yields null.
 */
public Lazy getChildDecSite(int index) {
  switch(index) {
    default: return null;
  }
}
@Override public final int getNumberOfChildren()
{
return 3;
}

/**
 * The index is an attribute number from Init, and the table is static, so every instance shares
 * the same equations.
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
/**
 * The colon is reused as stored, while children 1 and 2 come from the decorated context's
 * undecorated lazies, and the location annotation is carried over.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0(this.childColon, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2),  this.anno_silver_core_location);
}
@Override
public boolean hasForward() {
return false;
}

public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0 erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

public final String getNameOfLocalAttr(int index) {
return occurs_local[index];
}

public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0"; }
@Override
public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c");
}
static void initProductionAttributeDefinitions()
{
// The ast equation: the given type is inherited from the parent, and the child ast values are
// looked up lazily on children 1 and 2, so nothing is evaluated until the list's head is used. The
// result is a one-element list: ConsCell of a bitfield with nothingName, then nil.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarator_c] = new Lazy()  {
  @Override public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return new ConsCell(new PstructBitfield(false,new PnothingName(false),context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarator_c),context.childDecoratedSynthesizedLazy(1 ,edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ConstantExpr_c),context.childDecoratedSynthesizedLazy(2 ,Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c)),
      ConsCell.nil);
  }
};
}

/**
 * A single shared Prodleton serves reflection for every instance of this class.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0> {
  /**
   * Validates before building. The result type must unify with StructDeclarator_c, there must be
   * exactly 3 child ASTs, and the annotation names must equal the one expected name. Children are
   * then reified in order 0, 1, 2, then the location annotation.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    int locationIndex = 0;
    {
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c");
    if(!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
        " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0 AST.");
    }
    }
    int len = childASTs.length;
    if (len != 3) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0 expected 3 child(ren), but got " + childASTs.length + ".");
    }
    {
    final String[] expectedAnnotationNames = {"silver:core:location"};
    // Arrays.equals compares both length and order, so passing no annotations, or an extra one,
    // raises a SilverError that lists the expected and actual names.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    {
    Object childColon = null;
    try {
      childColon = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[0]);
    } catch (SilverException e) {
      // Wraps the failure with the production name, child name, child count 3 and index 0, so the
      // trace points at the failing child; children 1 and 2 do the same with their own names and
      // indexes.
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0", "_G_2", 3, 0, e);
    }
    Object childE = null;
    try {
      childE = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c"), childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0", "e", 3, 1, e);
    }
    Object childAa = null;
    try {
      childAa = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[2]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0", "aa", 3, 2, e);
    }
    Object annotationParam$0 = null;
    try {
      // There is exactly one annotation, so it is always read from index 0, which the name check
      // above guarantees exists.
      annotationParam$0 = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (SilverException reified_exception) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0", "silver:core:location", reified_exception);
    }
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0(childColon, childE, childAa, annotationParam$0);
    }
  }
  @Override
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0 constructDirect(final Object[] children, final Object[] annos) {
    // Children are read in positions 0, 1, 2; no length check is made, so a shorter array throws
    // ArrayIndexOutOfBoundsException.
    int counter = 0;
    final Object childColon = children[counter];
    counter += 1;
    final Object childE = children[counter];
    counter += 1;
    final Object childAa = children[counter];
    counter += 1;
    // The counter restarts at 0 because annotations live in their own array, indexed separately
    // from the children.
    counter = 0;
    final Object annotationParam$0 = annos[counter];
    counter += 1;
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0(childColon, childE, childAa, annotationParam$0);
  }
public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0"; }
public RTTIManager.Nonterminalton<NStructDeclarator_c> getNonterminalton() { return NStructDeclarator_c.nonterminalton; }
/**
 * Signature text used for display: the result is a StructDeclarator_c built from ':' e and aa.
 */
public String getTypeUnparse() { return " => top::StructDeclarator_c ::= ':' e::ConstantExpr_c aa::Attributes_c "; }
public int getChildCount() { return 3; }
public int getAnnoCount() { return 1; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

/**
 * Every instance returns the same static prodleton.
 */
@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0> getProdleton()
{

return prodleton;
}
/**
 * Shared factory that builds this alternative from positional arrays, typed by the curried
 * function type below.
 */
public static final NodeFactory<NStructDeclarator_c> factory = new Factory();
public static final class Factory extends NodeFactory<NStructDeclarator_c>
{
@Override
public final NStructDeclarator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
{
// Children 0 to 2 and annotation 0 map straight to the constructor, and the origin context is not
// passed on.
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0(children[0], children[1], children[2], annotations[0]);
}
@Override
public final AppTypeRep getType()
{
// Curried type built inside out: a function of 3 positional arguments plus the named location
// annotation, applied to Colon_t, ConstantExpr_c, Attributes_c and Location, giving
// StructDeclarator_c.
return new AppTypeRep(
        new AppTypeRep(
                new AppTypeRep(
                    new AppTypeRep(
                        new AppTypeRep(
                            new FunctionTypeRep(3, new String[]{"location"}),
                    new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")),
new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c")),
new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")),
new BaseTypeRep("silver:core:Location")),
new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c"));
}
@Override
public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0"; }
}

}
