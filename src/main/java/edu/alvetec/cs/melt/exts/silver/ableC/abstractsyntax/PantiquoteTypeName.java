/*
 * Represents a TypeName tree node that wraps one Expr child, and supplies what the Silver runtime
 * needs to decorate, print, rebuild and reflect on that node. The child is stored as a possibly
 * unevaluated value and is forced on first access through getChild_e. Attribute definitions live
 * in static arrays that are indexed by attribute number and shared by every instance.
 * initProductionAttributeDefinitions fills the pretty-print slot, which renders the child's
 * unparse between "$TypeName{" and "}". evalForward supplies a forward, a typeName made of an
 * error type expression and a base type expression. The nested Prodleton rebuilds nodes from
 * reflected AST values, and Factory builds them from a child array.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PantiquoteTypeName extends NTypeName {
/**
 * Index of the single child e; it matches case 0 in getChild and getChildLazy.
 */
public static final int i_e = 0;
/**
 * Holds one type name per child, in child-index order; Prodleton.getChildTypes returns this same
 * array.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:Expr"};
/**
 * Count of local attributes for this production; it sizes every per-local array below, so a count
 * of zero leaves them all empty.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteTypeName;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by synthesized-attribute number of the TypeName nonterminal; any slot that
 * initProductionAttributeDefinitions does not assign stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Has one row per child; the static block allocates row 0 with room for every inherited attribute
 * of Expr.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Sized by TypeName's inherited attribute count, because the forward built in evalForward is
 * itself a TypeName.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeName.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either the unevaluated child or, once getChild_e has run, the forced NExpr.
 */
private Object child_e; /* Expr */
/**
 * A single shared instance, returned by getProdleton for every node of this class.
 */
public static final RTTIManager.Prodleton<PantiquoteTypeName> prodleton = new Prodleton();
static {
childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
}
/**
 * The origin argument is accepted but not stored; only isUniqueInvocation reaches the superclass.
 */
public PantiquoteTypeName(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_e) {
super(isUniqueInvocation);
this.child_e = c_e;
}
/**
 * The shorter constructors chain down to the full one, defaulting isUniqueInvocation to false and
 * origin to null.
 */
public PantiquoteTypeName(final NOriginInfo origin, final Object c_e) {
this(origin, false, c_e);
}
public PantiquoteTypeName(boolean isUniqueInvocation, final Object c_e) {
this(null, isUniqueInvocation, c_e);
}
public PantiquoteTypeName(final Object c_e) {
this(null, c_e);
}
public final NExpr getChild_e() {
  // Util.demand forces the stored value, and writing the result back means later calls skip
  // re-evaluation; a value that is not an NExpr fails at the cast.
  final NExpr result = (NExpr) Util.demand(this.child_e);
  this.child_e = result;
  return result;
}
@Override
public Object getChild(final int index) {
  // Only index 0 exists; any other index yields null instead of throwing.
  switch(index) {
    case 0:
      return this.getChild_e();
    default:
      return null;
  }
}
@Override
public Object getChildLazy(final int index) {
  // Returns the stored value without forcing it, so callers may receive either the unevaluated
  // form or the NExpr cached by getChild_e.
  switch(index) {
    case 0:
      return this.child_e;
    default:
      return null;
  }
}
@Override
public Lazy getChildDecSite(final int index) {
  // No child has a decoration site here, so every index yields null.
  switch(index) {
    default:
      return null;
  }
}
@Override
public final int getNumberOfChildren() {
  return 1;
}
@Override
public Lazy getSynthesized(final int index) {
  // Looks up the shared static table; an index outside num_syn_attrs throws
  // ArrayIndexOutOfBoundsException.
  return synthesizedAttributes[index];
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
@Override
public Node evalUndecorate(final DecoratedNode context) {
  // Rebuilds an undecorated copy from the child's undecorated lazy value; the copy keeps the
  // default, non-unique flag.
  return new PantiquoteTypeName(context.childUndecoratedLazy(0));
}
@Override
public boolean hasForward() {
  return true;
}
@Override
public Node evalForward(final DecoratedNode context) {
  // The forward ignores both the child expression and the context: it is an error type expression
  // with an empty list (ConsCell.nil) paired with a base type expression, each built non-unique.
  return new PtypeName(false
   , new PerrorTypeExpr(false
                       , ConsCell.nil), new PbaseTypeExpr(false
                                                  ));
}
@Override
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}
@Override
public Lazy getLocal(final int key) {
  return localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
@Override
public String getName() {
  return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteTypeName";
}
@Override
public final TypeRep getType() {
  // A fresh BaseTypeRep is built on each call, naming TypeName as the nonterminal this production
  // belongs to.
  return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")
;
}
/**
 * Installs the pretty-print definition into synthesizedAttributes; until this runs, that slot is
 * null for every instance.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // Concatenates three documents in order: the literal "$TypeName{", the shown form of the
    // child's unparse, and the literal "}".
    return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("$TypeName{"
                  ))
                                   , new Thunk(new Thunk.Evaluable() {
                                                public final Object eval() {
                                                  // childDecoratedSynthesizedLazy(0, …) reads the
                                                  // unparse attribute of the decorated child e, which
                                                  // is wrapped in text and passed through the Document
                                                  // pp member.
                                                  return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null)
                                                                                                                                                                               , new Object[]{new Ptext(false, context.childDecoratedSynthesizedLazy(0,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))}
                                                                                                                                                                               , null);
                                                }
                                              }
                                             )
                                  )
                  , new Ptext(false, new StringCatter("}"
                                 )
                             )
                  );
  }
};
}
/**
 * Holds the reflection metadata and construction for this production; the shared prodleton field
 * is its only instance here.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteTypeName> {
@Override
public PantiquoteTypeName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  // This assert is checked only when the JVM runs with assertions enabled.
  assert annotationNames.length == annotationASTs.length;
  final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName");
  // The requested result type must unify with TypeName, otherwise reification stops with a
  // SilverError.
  if (!TypeRep.unify(resultType, givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteTypeName AST.");
  }
  // Exactly one child AST is accepted; zero or two children both throw.
  if (childASTs.length != 1) {
    throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteTypeName expected 1 child(ren), but got " + childASTs.length + ".");
  }
  final String[] expectedAnnotationNames = new String[0];
  // No annotations are allowed, so any non-empty annotationNames array fails this comparison.
  if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteTypeName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  }
  Object /* Expr */ c_e = null;
  try {
    // Reifies the child as an Expr; a failure is rethrown as a ChildReifyTraceException naming
    // child "e", with child count 1 and index 0.
    c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
  } catch (SilverException e) {
    throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteTypeName", "e", 1, 0, e);
  }
  // Built through the one-argument constructor, so it has no origin and is not a unique
  // invocation.
  return new PantiquoteTypeName(c_e);
}
@Override
public PantiquoteTypeName constructDirect(final Object[] children, final Object[] annos) {
  int counter = 0;
  final Object c_e = children[counter];
  counter++;
  counter = 0;
  return new PantiquoteTypeName(c_e);
}
@Override
public String getName() {
  return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteTypeName";
}
@Override
public RTTIManager.Nonterminalton<NTypeName> getNonterminalton() {
  return NTypeName.nonterminalton;
}
@Override
public String getTypeUnparse() {
  // Signature text: a TypeName produced from a single Expr child named e.
  return "top::ableC:TypeName ::= e::Expr ";
}
@Override
public int getChildCount() {
  return 1;
}
@Override
public int getAnnoCount() {
  return 0;
}
@Override
public String[] getOccursInh() {
  // occurs_inh is inherited from NTypeName, not declared in this class.
  return occurs_inh;
}
@Override
public String[] getChildTypes() {
  return childTypes;
}
@Override
public Lazy[][] getChildInheritedAttributes() {
  return childInheritedAttributes;
}
}
@Override
public RTTIManager.Prodleton<PantiquoteTypeName> getProdleton() {
  return prodleton;
}
public static final NodeFactory<NTypeName> factory = new Factory();
/**
 * Builds nodes when the production is applied as a function value; originCtx and annotations are
 * ignored, and only children[0] is used.
 */
public static final class Factory extends NodeFactory<NTypeName> {
@Override
public final NTypeName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return new PantiquoteTypeName(children[0]);
}
@Override
public final AppTypeRep getType() {
  // Curried function type: one Expr argument, no named annotations, result TypeName.
  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"));
}
@Override
public final String toString() {
  return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteTypeName";
}
}
}
