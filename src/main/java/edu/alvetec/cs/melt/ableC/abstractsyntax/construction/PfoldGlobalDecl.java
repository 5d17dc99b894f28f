/*
 * Turns a list of Decl values into a GlobalDecls value by passing the list, the cons-declaration
 * factory and a fresh nil node to Pfoldr. The static invoke wraps its argument in a one-child
 * function node and decorates it, then reads that child without forcing it. The nested Factory
 * lets the same call be made through the generic NodeFactory interface with an array of children,
 * and it reports the function's type. The local-attribute tables are static, so every instance
 * shares them, and their size comes from a count held in Init.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NGlobalDecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsGlobalDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilGlobalDecl;

import silver.core.Pfoldr;

public final class PfoldGlobalDecl extends FunctionNode {

public static final int i_l = 0;

public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldGlobalDecl;
public static final String[] occurs_local = new String [num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either the unevaluated argument or, once getChild_l has run, the ConsCell it evaluated to.
 */
private Object child_l;
public PfoldGlobalDecl(final Object c_l) {
super();
this.child_l = c_l;
}

public final ConsCell getChild_l() {
ConsCell result = (ConsCell) Util.demand(child_l);
// Writing the demanded value back means later calls, and getChildLazy, see the evaluated list
// instead of evaluating it again.
child_l = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case 0: return this.getChild_l();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case 0: return this.child_l;
default: return null;
}
}
/**
 * The single child has no declaration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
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
return "edu:umn:cs:melt:ableC:abstractsyntax:construction:foldGlobalDecl";
}
public static NGlobalDecls invoke(final OriginContext originCtx, Object c_l) {
try {

// Decorating first gives a context from which the child is read as-is, so the list stays
// unevaluated until Pfoldr needs it.
DecoratedNode context = new PfoldGlobalDecl(c_l).decorate(originCtx);
return (NGlobalDecls) Util.uncheckedCast(Pfoldr.invoke(originCtx, PconsGlobalDecl.factory, new PnilGlobalDecl(false), context.childAsIsLazy(0)));
} catch (Throwable t) {
throw new TraceException ("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:foldGlobalDecl", t);
}}
public static final NodeFactory<NGlobalDecls> factory = new Factory();
public static final class Factory extends NodeFactory<NGlobalDecls> {
public final NGlobalDecls invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable){
// Only the first positional child is used, and named arguments are ignored.
return PfoldGlobalDecl.invoke(originCtx, children[0]);
}
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:GlobalDecls"));
}
public final String toString() {
return "edu:umn:cs:melt:ableC:abstractsyntax:construction:foldGlobalDecl";
}
}
}
