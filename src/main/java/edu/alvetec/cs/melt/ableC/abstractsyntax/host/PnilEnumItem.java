/*
 * Models the empty end of an enum-item list as a leaf node with no children, no locals and no
 * forward. Attribute equations sit in static tables shared by every instance:
 * initProductionAttributeDefinitions fills synthesizedAttributes, and the accessor methods just
 * index into those arrays. That initializer must run before getSynthesized can return anything
 * other than null. The nested Prodleton rebuilds a node from a reflected AST after checking its
 * type, child count and annotations. The nested Factory builds one directly.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnilEnumItem extends NEnumItemList {
public PnilEnumItem(NOriginInfo origin,
 final boolean isUniqueInvocation) {
super(isUniqueInvocation);
}

/**
 * Each shorter constructor delegates to the two-argument one, filling in a null origin and false
 * for the uniqueness flag.
 */
public PnilEnumItem(final NOriginInfo origin) {
this(origin, false);
}

public PnilEnumItem(final boolean isUniqueInvocation) {
this(null, isUniqueInvocation);
}

public PnilEnumItem() {
this(null);
}
/**
 * With zero children, every index falls to the default branch and yields null; the same holds for
 * the next two methods.
 */
public Object getChild(final int i) {
switch(i) {
default:
return null;
}
}
public Object getChildLazy(final int i) {
switch(i) {
default:
return null;
}
}
public Lazy getChildDecSite(final int i) {
switch(i) {
default:
return null;
}
}
public final int getNumberOfChildren() {
return 0;
}
/**
 * Reads the shared static table, so the slot is null until initProductionAttributeDefinitions has
 * run, or when no equation was registered for that index.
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
 * Returns the node itself, since a leaf has no decorated children to strip.
 */
public Node evalUndecorate(DecoratedNode originalTree) {
return this;
}
public boolean hasForward() {
return false;
}
/**
 * Callers must check hasForward, which is false here, before calling this; reaching it always
 * throws.
 */
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilEnumItem erroneously claimed to forward");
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
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
public String getName() {
return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilEnumItem";
}
public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItemList");
}
static void initProductionAttributeDefinitions() {
// Pretty-printing the empty list produces an empty list of documents.
synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumItemList] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return ConsCell.nil;
}
};
// The collection slot is created only when empty, so a CAfreeVariables object placed there earlier
// keeps any contributions already attached; only its base value is set, to the empty list.
if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumItemList] == null) { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumItemList] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumItemList); }; ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumItemList]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return ConsCell.nil;
}
});
// Appending a list to the empty list gives that list back, so the result is the inherited operand
// unchanged. For example, an inherited list holding A and B yields A and B.
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedEnumItemListRes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumItemList] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedEnumItemList__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumItemList);
}
};
}public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_nilEnumItem;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NEnumItemList.num_syn_attrs];
/**
 * The outer length is zero because there are no children, so getChildInheritedAttributes throws
 * ArrayIndexOutOfBoundsException for any key.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NEnumItemList.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[0];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];public static final RTTIManager.Prodleton<PnilEnumItem> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PnilEnumItem> {
/**
 * Validates in order: result type, child count, then annotation names. A mismatch at any step
 * raises SilverError.
 */
public PnilEnumItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
{
final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItemList");
// Unification lets a resultType containing type variables match EnumItemList. A different concrete
// type fails here.
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:nilEnumItem AST.");
}
}
if (childASTs.length != 0) {
throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilEnumItem expected 0 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[] {};
// Compared against an empty array, any supplied annotation name makes this check fail.
if (java.util.Arrays.equals(annotationNames, expectedAnnotationNames) == false) {
throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilEnumItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
return new PnilEnumItem();
}
/**
 * The children and annos arrays are never read, because the node takes no arguments.
 */
public PnilEnumItem constructDirect(final Object[] children, final Object[] annos) {
{int counter = 0;
}
{int counter = 0;
}
return new PnilEnumItem();
}
public String getName() {
return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilEnumItem";
}
public RTTIManager.Nonterminalton<NEnumItemList> getNonterminalton() {
return NEnumItemList.nonterminalton;
}
public String getTypeUnparse() {
// Signature text: a production with the EnumItemList result on the left and nothing on the right.
return "top::EnumItemList ::= ";
}
public int getChildCount() {
return 0;
}
public int getAnnoCount() {
return 0;
}
public String[] getOccursInh() {
return occurs_inh;
}
public String[] getChildTypes() {
return childTypes;
}
public Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}
}
public RTTIManager.Prodleton<PnilEnumItem> getProdleton() {
return prodleton;
}
public static final String[] childTypes = new String[0];
public static final NodeFactory<NEnumItemList> factory = new Factory();
public static final class Factory extends NodeFactory<NEnumItemList> {
/**
 * The origin context, children and annotations are all ignored. Each call yields a fresh
 * empty-list node.
 */
public final NEnumItemList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PnilEnumItem();
}
public final AppTypeRep getType() {
// Describes a function type of zero parameters whose result is EnumItemList.
return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItemList"));
}
public final String toString() {
return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilEnumItem";
}
}
}
