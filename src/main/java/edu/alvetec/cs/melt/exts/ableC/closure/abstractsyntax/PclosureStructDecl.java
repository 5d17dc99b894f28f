/*
 * Defines a Decl production with two children, a Parameters and a TypeName, along with the runtime
 * hooks that build, inspect and rebuild it. Children are stored as plain Objects and become typed
 * nodes on first access through the getChild_ accessors, which cache the result. Nodes come from
 * the constructors, the static factory, constructDirect, or reify, which validates type, child
 * count and annotations before reifying each child from its AST. Attribute lookups read shared
 * static arrays indexed by slot, and the production never forwards.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * top::Decl ::= params::Parameters res::TypeName
 * Its equations appear nowhere in the first commit: it has its children and registration only.
 */
public final class PclosureStructDecl extends NDecl {
/**
 * Child positions: getChild, getChildLazy, evalUndecorate, reify and the childInheritedAttributes
 * rows all treat params as 0 and res as 1.
 */
public static final int i_params = 0;
public static final int i_res = 1;
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters","edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"};
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureStructDecl;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, each sized by that child nonterminal's inherited-attribute count; the static
 * block below fills both rows when the class initializes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
childInheritedAttributes[i_params] = new Lazy[NParameters.num_inh_attrs];
childInheritedAttributes[i_res] = new Lazy[NTypeName.num_inh_attrs];
}
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each field holds either the value as passed in or, once its accessor has run, the cast node.
 * getChildLazy returns whichever is currently stored.
 */
private Object child_params;
private Object child_res;
/**
 * All shorter constructors delegate here, defaulting origin to null and uniqueness to false.
 */
public PclosureStructDecl(final NOriginInfo o, final boolean isUnique, final Object c_params, final Object c_res) {
super(isUnique);
this.child_params = c_params;
this.child_res = c_res;
}
public PclosureStructDecl(final NOriginInfo o, final Object c_params, final Object c_res) {
this(o, false, c_params, c_res);
}
public PclosureStructDecl(final boolean isUnique, final Object c_params, final Object c_res) {
this(null, isUnique, c_params, c_res);
}
public PclosureStructDecl(final Object c_params, final Object c_res) {
this(null, c_params, c_res);
}
public final NParameters getChild_params() {
// Demands the stored value and casts it; a value that is not an NParameters throws
// ClassCastException here.
final NParameters result = (NParameters)Util.demand(this.child_params);
// Storing the result means later calls, and getChildLazy, see the typed node rather than the
// original value.
this.child_params = result;
return result;
}
public final NTypeName getChild_res() {
final NTypeName result = (NTypeName)Util.demand(this.child_res);
this.child_res = result;
return result;
}
@Override
public final Object getChild(final int index) {
// Indexes 0 and 1 force and cache their child; any other index yields null rather than throwing.
switch (index) {
case 0: return this.getChild_params();
case 1: return this.getChild_res();
default: return null;
}
}
@Override
public final Object getChildLazy(final int index) {
// Returns the stored value without demanding it.
switch (index) {
case 0: return this.child_params;
case 1: return this.child_res;
default: return null;
}
}
public final Lazy getChildDecSite(final int index) {
// No child has a declaration site, so every index yields null.
switch (index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 2;
}
public final Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public final Lazy[] getLocalInheritedAttributes(final int index) {
return localInheritedAttributes[index];
}
public final Lazy[] getChildInheritedAttributes(final int index) {
return childInheritedAttributes[index];
}
public Node evalUndecorate(final DecoratedNode context) {
// Builds an undecorated copy from the decorated node's undecorated children 0 and 1, passed in
// constructor order as params and then res.
return new PclosureStructDecl(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
return false;
}
public Node evalForward(final DecoratedNode context) {
// Always throws, because hasForward reports false.
throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureStructDecl erroneously claimed to forward");
}
public final Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public final boolean getLocalIsForward(final int index) {
return localIsForward[index];
}
public final Lazy getLocal(final int index) {
return localAttributes[index];
}
public final Lazy getLocalDecSite(final int index) {
return localDecSites[index];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
@Override
public final String getName() {
return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureStructDecl";
}
@Override
public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
}
static void initProductionAttributeDefinitions() {
}
public static final class Prodleton extends RTTIManager.Prodleton<PclosureStructDecl>
{
@Override
public final PclosureStructDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureStructDecl AST.");
}
if (childASTs.length != 2) {
throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureStructDecl expected 2 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[0];
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureStructDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object c_params = null;
Object c_res;
try {
// A failure is wrapped with the production name, the child name, the child count 2 and index 0, so
// the error identifies which child failed.
c_params = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"), childASTs[0]);
c_res = null;
} catch(final SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureStructDecl", "params", 2, 0, e);
}
try {
// Same wrapping for res at index 1; this runs only if params succeeded.
c_res = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), childASTs[1]);
} catch(final SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureStructDecl", "res", 2, 1, e);
}
return new PclosureStructDecl(c_params, c_res);
}

@Override
public final PclosureStructDecl constructDirect(final Object[] children, final Object[] annotations) {
// Reads children positionally, params first and then res. Annotations are ignored, and an array
// shorter than two throws ArrayIndexOutOfBoundsException.
int c = 0;
final Object c_params = children[c++];
final Object c_res = children[c++];
c = 0;
return new PclosureStructDecl(c_params, c_res);
}

public final String getName() {
return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureStructDecl";
}
public final RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
return NDecl.nonterminalton;
}
public final String getTypeUnparse() {
// Signature text reporting both children in constructor order.
return "top::Decl ::= params::Parameters res::TypeName ";
}
public final int getChildCount() {
return 2;
}
public final int getAnnoCount() {
return 0;
}
public final String[] getOccursInh() {
return PclosureStructDecl.occurs_inh;
}
public final String[] getChildTypes() {
return PclosureStructDecl.childTypes;
}
public final Lazy[][] getChildInheritedAttributes() {
return PclosureStructDecl.childInheritedAttributes;
}
}
/**
 * Single shared descriptor, returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PclosureStructDecl> prodleton = new PclosureStructDecl.Prodleton();
@Override
public final RTTIManager.Prodleton<PclosureStructDecl> getProdleton() {
return prodleton;
}

public static final class Factory extends NodeFactory<NDecl> {
@Override
public final NDecl invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
// Passes both arguments to the constructor unforced; the origin context and annotations are not
// read.
return new PclosureStructDecl(children[0], children[1]);
}
@Override
public final AppTypeRep getType() {
// Curried type: a two-argument function applied first to Parameters and then to TypeName, yielding
// Decl.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));}
@Override
public final String toString() {
return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureStructDecl";
}
}
/**
 * Shared factory through which callers apply this production as a function value.
 */
public static final NodeFactory<NDecl> factory = new Factory();
}
