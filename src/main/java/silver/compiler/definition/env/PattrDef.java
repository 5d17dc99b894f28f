/*
 * Defines a Def production whose single child d is an environment item for an attribute
 * declaration. Its one synthesized equation, installed by initProductionAttributeDefinitions, sets
 * attrList to a one-element list holding d undecorated. The attribute tables are static and shared
 * by every instance. The production never forwards. The Prodleton rebuilds an instance from an AST
 * after checking the result type, child count and annotations, while the Factory and
 * constructDirect build one straight from a children array.
 */
package silver.compiler.definition.env;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PattrDef extends NDef {
public static final int i_d = 0;
public final static String[] childTypes = {null};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_attrDef;
public final static String[] occurs_local = new String [num_local_attrs];
/**
 * Indexed by NDef's synthesized-attribute numbers; this file fills only the attrList slot, in
 * initProductionAttributeDefinitions.
 */
public final static Lazy[] synthesizedAttributes = new Lazy[NDef.num_syn_attrs];
public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public final static Lazy[] forwardInheritedAttributes = new Lazy[NDef.num_inh_attrs];
public final static boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public final static int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// The only child, d, gets an inherited-attribute array sized to EnvItem's inherited attributes.
childInheritedAttributes[0] = new Lazy[NEnvItem.num_inh_attrs];
}
private Object child_d;
public PattrDef(final NOriginInfo origin, final boolean inForwardThing, final Object c_d) {
super(inForwardThing);
this.child_d = c_d;
}
/**
 * The shorter constructors all end in the three-argument one, defaulting origin to null and
 * inForwardThing to false.
 */
public PattrDef(final NOriginInfo origin, final Object c_d) {
this(origin, false, c_d);
}
public PattrDef(final boolean inForwardThing, final Object c_d) {
this(null, inForwardThing, c_d);
}
public PattrDef(final Object c_d) {
this(null, c_d);
}
public final NEnvItem getChild_d() {
// The demanded value replaces the stored argument, so getChildLazy later returns the forced item.
NEnvItem undecorated_child_d = (NEnvItem) Util.demand(child_d);
child_d = undecorated_child_d;
return undecorated_child_d;
}
@Override
public Object getChild(final int index) {
switch(index) {
case 0: return getChild_d();
default: return null;
}
}
@Override
public Object getChildLazy(final int index) {
switch(index) {
case 0: return child_d;
default: return null;
}
}
@Override
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 1;
}
@Override
public Lazy getSynthesized(final int index) {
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
// Rebuilds the production from d's undecorated form through the one-argument constructor, so
// inForwardThing reverts to false.
return new PattrDef(context.childUndecoratedLazy(i_d));
}
@Override
public boolean hasForward() {
return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:compiler:definition:env:attrDef erroneously claimed to forward");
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
@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
@Override
public String getName() {
return "silver:compiler:definition:env:attrDef";
}
@Override
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:definition:env:Def");
}

static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_compiler_definition_env_attrList__ON__silver_compiler_definition_env_Def] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// The list has exactly one element: d decorated by this context and then undecorated lazily,
// followed by nil.
return new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(i_d)), ConsCell.nil);
}
};
}

@Override
public RTTIManager.Prodleton<PattrDef> getProdleton() {
return prodleton;
}

public static final class Prodleton extends RTTIManager.Prodleton<PattrDef> {


public Prodleton() {}
@Override
public PattrDef reify(
final NAST origAST,
final ConsCell rules, final TypeRep resultType,
final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs
) {
// This check runs only when Java assertions are enabled; without them, mismatched annotation
// arrays reach the name comparison below.
assert annotationNames.length == annotationASTs.length;
// The checks run in order: the requested type must unify with Def, exactly one child AST must be
// given, and no annotations may be given. Each failure throws SilverError with a message naming
// the production.
final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Def"); if (!(TypeRep.unify(resultType, givenType))) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:env:attrDef AST.");
}
if (childASTs.length != 1) {
throw new SilverError("Production " + "silver:compiler:definition:env:attrDef expected 1 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[] {};
// The expected list is empty, so any annotation fails; for example, annotationNames {"location"}
// is not equal to {} and raises the error.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production " + "silver:compiler:definition:env:attrDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}

Object c_d = null;
try {
// The child is reified at type EnvItem<AttributeDclInfo>. A failure is rewrapped with the
// production name, child name d, child count 1 and index 0, so the trace points at the failing
// child.
c_d = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")), childASTs[0]);
} catch (SilverException e) {
throw new ChildReifyTraceException("silver:compiler:definition:env:attrDef", "d", 1, 0, e);
}
return new PattrDef(c_d);
}
@Override
public PattrDef constructDirect(final Object[] children, final Object[] annos) {
// Unlike reify, this performs no type or count checks and ignores annos; children must hold at
// least one entry.
final Object c_d = children[0];
return new PattrDef(c_d);
}

public final String getName() {
return "silver:compiler:definition:env:attrDef";
}
public final RTTIManager.Nonterminalton<NDef> getNonterminalton() {
return NDef.nonterminalton;
}
public final String getTypeUnparse() { return "top::Def ::= d::EnvItem<AttributeDclInfo> "; }
public final int getChildCount() { return 1; }
public final int getAnnoCount() { return 0; }
public final String[] getOccursInh() { return occurs_inh; }
public final String[] getChildTypes() { return childTypes; }
public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public static final RTTIManager.Prodleton<PattrDef> prodleton = new Prodleton();

public static final NodeFactory<NDef> factory = new Factory();

public static final class Factory extends NodeFactory<NDef> {
public Factory() {}
@Override
public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Unlike a function factory, this constructs the node directly without decorating it; the
// annotations array is ignored.
return new PattrDef(children[0]);
}
@Override
public final AppTypeRep getType() {
// The one-parameter function type takes EnvItem applied to AttributeDclInfo and yields Def,
// matching getTypeUnparse.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
}), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"))), new BaseTypeRep("silver:compiler:definition:env:Def"));
}
@Override
public final String toString() {
return "silver:compiler:definition:env:attrDef";
}
}

}
