/*
 * A postfix-operator node made of a left-paren token, an argument expression list and a
 * right-paren token, whose children are stored lazily and cached once the getters demand them. Its
 * only defined synthesized attribute, the AST slot filled in initProductionAttributeDefinitions,
 * builds a call expression. The function comes from the inherited expr attribute, the arguments
 * from the args child's AST, and the location from the decorated term's location annotation. The
 * node never forwards. The nested Prodleton rebuilds it from reflected ASTs or from plain arrays,
 * and the nested Factory builds it from child and annotation arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcallExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NArgumentExprList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixOp_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

@SuppressWarnings({"unused"})
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0  extends NPostfixOp_c
{
// Child indices 0, 1 and 2 follow the same order as the constructor parameters, childTypes,
// childInheritedAttributes and the childASTs array checked in reify.
public static final int i__G_2 = 0;
public static final int i_args = 1;
public static final int i__G_0 = 2;
private Object child__G_2;
// Each getter passes the stored value to Util.demand, casts the result, and writes it back into
// the field, so later calls hand demand the already-evaluated object.
public final THostLParen_t getChild__G_2() {
  THostLParen_t result = (THostLParen_t)Util.demand(child__G_2);
  child__G_2 = result;
  return result;
}
private Object child_args;
public final NArgumentExprList_c getChild_args() {
  NArgumentExprList_c result = (NArgumentExprList_c)Util.demand(child_args);
  child_args = result;
  return result;
}
private Object child__G_0;
public final TRParen_t getChild__G_0() {
  TRParen_t result = (TRParen_t)Util.demand(child__G_0);
  child__G_0 = result;
  return result;
}
// Forces the child through its getter. Any index outside 0 to 2 returns null instead of throwing.
public Object getChild(final int index) {
  switch(index) {
  case i__G_2: return getChild__G_2();
  case i_args: return getChild_args();
  case i__G_0: return getChild__G_0();
  default: return null;
  }
}
// Returns the stored field as it stands, which may still be unevaluated if no getter has run yet.
public Object getChildLazy(final int index) {
  switch(index) {
  case i__G_2: return child__G_2;
  case i_args: return child_args;
  case i__G_0: return child__G_0;
  default: return null;
  }
}
// No child of this production has a decoration site, so every index yields null.
public Lazy getChildDecSite(final int index) {
  switch(index) {
  default: return null;
  }
}
public final int getNumberOfChildren() {
  return 3;
}
// Only the args child at index 1 carries a nonterminal type name. The token children at 0 and 2
// are null here.
public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c", null};
// All local-attribute tables below are sized from this count, and occurs_local uses the same
// indices for local attribute names.
public static final int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0;
public static final String[] occurs_local = new String[num_local_attrs];
// Indexed by the PostfixOp_c synthesized attribute numbers. Only the AST slot is assigned in
// initProductionAttributeDefinitions, so getSynthesized returns null for every other key.
public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixOp_c.num_syn_attrs];
// Only row 1 is allocated, in the static block, so getChildInheritedAttributes(0) and (2) return
// null.
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public Lazy[] getLocalInheritedAttributes(int key) {
  return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(int key) {
  return childInheritedAttributes[key];
}
public Lazy getSynthesized(int key) {
  return synthesizedAttributes[key];
}
public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixOp_c.num_inh_attrs];
// Returns false, so evalForward is never expected to run. It throws SilverInternalError if it is
// called anyway.
public boolean hasForward() {
  return false;
}
public Node evalForward(DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0 erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
// Keeps both token children and the location as stored, but takes the args child from the
// context's undecorated view of child 1.
public Node evalUndecorate(DecoratedNode context) {
  return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0(child__G_2, context.childUndecoratedLazy(1), child__G_0, anno_silver_core_location);
}
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public boolean getLocalIsForward(int key) {
  return localIsForward[key];
}
public Lazy getLocal(int key) {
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
// All three children use -1 in this table.
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
  // The args row is sized by the argument list's inherited-attribute count, so equations for that
  // child can be stored by attribute index.
  childInheritedAttributes[1] = new Lazy[NArgumentExprList_c.num_inh_attrs];
}
// Must run before any node of this production has its AST attribute demanded. Otherwise that slot
// in synthesizedAttributes is still null.
static void initProductionAttributeDefinitions() {
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c] =
  new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Builds a PcallExpr with false as its first argument. The function expression is the
      // context's inherited expr attribute, passed lazily. The arguments come from a Thunk that
      // runs PfoldExpr over the args child's synthesized AST. The location comes from a Thunk that
      // takes the term that was decorated and reads its location annotation. Neither thunk does
      // any work until the call expression demands it.
      return new PcallExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PfoldExpr.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c)); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
    }
  };
}
// The other three constructors all delegate here, with origin defaulting to null and
// isUniqueInvocation defaulting to false. Children are stored exactly as given and are forced only
// on demand.
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object c__G_2, Object c_args, Object c__G_0, Object a_silver_core_location) {
  super(isUniqueInvocation, a_silver_core_location);
  this.child__G_2 = c__G_2;
  this.child_args = c_args;
  this.child__G_0 = c__G_0;
}
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0(final NOriginInfo origin, Object c__G_2, Object c_args, Object c__G_0, Object a_silver_core_location) {
  this(origin, false, c__G_2, c_args, c__G_0, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0(boolean isUniqueInvocation, Object c__G_2, Object c_args, Object c__G_0, Object a_silver_core_location) {
  this(null, isUniqueInvocation, c__G_2, c_args, c__G_0, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0(Object c__G_2, Object c_args, Object c__G_0, Object a_silver_core_location) {
  this(null, c__G_2, c_args, c__G_0, a_silver_core_location);
}
public String getName() {
  return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0";
}
// Reports the same base type name that reify unifies against.
public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"); }
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0> {
  /**
   * Validation runs in a fixed order. First the requested result type, then the child count, then
   * the annotation names, and only after that are the children and the annotation reified.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    int ia_silver_core_location = 0;
    // check that result type has the expected type
    TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
    // Any resultType that does not unify with PostfixOp_c raises SilverError before any child is
    // touched.
    if(!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0 AST.");
    // The argument-list shape must have exactly three child ASTs. For example, two children fail
    // here with the message "expected 3 child(ren), but got 2".
    if(childASTs.length != 3) throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0 expected 3 child(ren), but got " + childASTs.length + ".");
    // check that annotation set matches what we expect
    String[] expectedAnnotationNames = {"silver:core:location"};
    // Arrays.equals needs the same length and order, so the names must be exactly the single
    // silver:core:location. An empty array or an extra annotation both fail.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    Object c__G_2 = null;
    Object c_args = null;
    Object c__G_0 = null;
    Object a_silver_core_location = null;
    // A failure in a child is rethrown as a ChildReifyTraceException that carries the child's
    // name, the total of 3 and its index. A failure in args, for example, reports index 1.
    try { c__G_2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLParen_t"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0", "_G_2", 3, 0, e); }
    try { c_args = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0", "args", 3, 1, e); }
    try { c__G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0", "_G_0", 3, 2, e); }
    // Index 0 refers to the single annotation name accepted by the check above. It is reified as a
    // silver:core:Location.
    try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0", "silver:core:location", e); }
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0(c__G_2, c_args, c__G_0, a_silver_core_location);
  }
  /**
   * Reads children 0, 1 and 2 in order, then resets counter to read annos[0]. A children array
   * shorter than 3, or an empty annos array, throws ArrayIndexOutOfBoundsException.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0 constructDirect(final Object[] children, final Object[] annos) {
    int counter;
    counter = 0;
      Object c__G_2 = children[counter];
      counter++;
      Object c_args = children[counter];
      counter++;
      Object c__G_0 = children[counter];
      counter++;
    counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0(c__G_2, c_args, c__G_0, a_silver_core_location);
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0";
  }
  public RTTIManager.Nonterminalton<NPostfixOp_c> getNonterminalton() { return NPostfixOp_c.nonterminalton; }
  /**
   * Shows the production shape used for type unparsing: a left paren, the args list and a right
   * paren.
   */
  public String getTypeUnparse() { return " => top::PostfixOp_c ::= '(' args::ArgumentExprList_c ')' "; }
  public int getChildCount() { return 3; }
  public int getAnnoCount() { return 1; }
  public String[] getOccursInh() { return occurs_inh; }
  public String[] getChildTypes() { return childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0> getProdleton() { return prodleton; }
public static final NodeFactory<NPostfixOp_c> factory = new Factory();
public static final class Factory extends NodeFactory<NPostfixOp_c> {
  /**
   * originCtx is not used. The node is built only from children[0] to children[2] and
   * annotations[0].
   */
  public final NPostfixOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0(children[0], children[1], children[2], annotations[0]);
  }
  /**
   * A three-argument function type with one annotation named location, applied in turn to the
   * HostLParen_t, ArgumentExprList_c and RParen_t child types, then Location, and finally the
   * PostfixOp_c result type.
   */
  public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c")); }
  public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0"; }
}
}
