/*
 * Builds a Names value from a list of Name values. The static invoke decorates a one-child
 * function node that holds the list, then passes that child, still lazy, to Pfoldr together with
 * the cons-name factory and a fresh nil node. Any error in that call comes back as a
 * TraceException labelled with the function name. The nested Factory exposes the same call through
 * NodeFactory and describes its type as taking one list of Name and returning Names. The attribute
 * tables are static and shared across instances.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNames;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilName;

import silver.core.Pfoldr;

public final class PfoldName extends FunctionNode {

public static final int i_l = 0;

public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldName;
public static final String[] occurs_local = new String [num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Starts as the raw argument and is replaced by its evaluated ConsCell the first time getChild_l
 * runs.
 */
private Object child_l;
public PfoldName(final Object c_l) {
super();
this.child_l = c_l;
}

public final ConsCell getChild_l() {
ConsCell result = (ConsCell) Util.demand(child_l);
// Caching the result here keeps repeated reads from demanding the argument again.
child_l = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
// Index 0 is the only valid child, and any other index returns null rather than throwing.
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
return "edu:umn:cs:melt:ableC:abstractsyntax:construction:foldName";
}
public static NNames invoke(final OriginContext originCtx, Object c_l) {
try {

DecoratedNode context = new PfoldName(c_l).decorate(originCtx);
// childAsIsLazy hands over the child without forcing it, so an unevaluated list reaches Pfoldr
// just as it came in.
return (NNames) Util.uncheckedCast(Pfoldr.invoke(originCtx, PconsName.factory, new PnilName(false), context.childAsIsLazy(0)));
} catch (Throwable t) {
throw new TraceException ("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:foldName", t);
}}
public static final NodeFactory<NNames> factory = new Factory();
public static final class Factory extends NodeFactory<NNames> {
/**
 * Forwards children[0] as the list argument and ignores the named-argument array.
 */
public final NNames invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable){
return PfoldName.invoke(originCtx, children[0]);
}
public final AppTypeRep getType() {
// The inner application pairs a one-argument function type with its list-of-Name parameter, and
// the outer one applies that to the Names result type.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Names"));
}
public final String toString() {
return "edu:umn:cs:melt:ableC:abstractsyntax:construction:foldName";
}
}
}
