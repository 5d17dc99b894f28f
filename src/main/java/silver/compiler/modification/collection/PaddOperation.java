/*
 * The addOperation production of Operation, which takes no children and no annotations. Instances
 * hold no fields of their own, and every constructor chains into the two-argument one, which only
 * passes the uniqueness flag up. The static attribute tables are sized by Init counts and shared
 * by all instances. Prodleton rebuilds the production from an AST after checking the result type,
 * the child count and the annotation names, in that order. constructDirect and Factory just create
 * a new instance. The production does not forward: evalUndecorate returns the node itself and
 * evalForward throws.
 */
package silver.compiler.modification.collection;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PaddOperation extends NOperation {
/**
 * Empty because the production has no children; getChildTypes returns this array.
 */
public static final String[] childTypes = new String[] {};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_addOperation;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NOperation.num_syn_attrs];
/**
 * A zero-length outer array, so any key passed to getChildInheritedAttributes throws
 * ArrayIndexOutOfBoundsException.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Sized to Operation's inherited attribute count and returned by getForwardInheritedAttributes,
 * even though hasForward reports no forward.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NOperation.num_inh_attrs];
/**
 * One flag per local attribute, all false unless set elsewhere.
 */
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[0];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Every other constructor ends here. For example, the no-argument form passes a null origin, then
 * false for isUniqueInvocation.
 */
public PaddOperation(final NOriginInfo origin, final boolean isUniqueInvocation) {
super(isUniqueInvocation);
}
public PaddOperation(final NOriginInfo origin) {
this(origin, false);
}
public PaddOperation(final boolean isUniqueInvocation) {
this(null, isUniqueInvocation);
}
public PaddOperation() {
this((NOriginInfo) null);
}
@Override
public Object getChild(final int index) {
// With no children, every index returns null.
switch (index) {
default: return null;
}
}
@Override
public Object getChildLazy(final int index) {
switch (index) {
default: return null;
}
}
@Override
public Lazy getChildDecSite(final int index) {
// Every index yields null, since there are no children to have decoration sites.
return switch(index) {
  default -> null;
};
}
@Override
public final int getNumberOfChildren() {
return 0;
}
@Override
public Lazy getSynthesized(final int index) {
// Indexed by Operation's synthesized attribute number and shared by every instance, so
// per-instance results are not kept here.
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
/**
 * Returns myself, as I have no forward.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
return this;
}
@Override
public boolean hasForward() {
return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
// Reached only if a caller asks for a forward despite hasForward, so it throws SilverInternalError
// naming the production.
throw new SilverInternalError("Production silver:compiler:modification:collection:addOperation erroneously claimed to forward");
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
return "silver:compiler:modification:collection:addOperation";
}
@Override
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:modification:collection:Operation");
}
/**
 * Empty body: this production installs no attribute equations in the static tables here.
 */
static void initProductionAttributeDefinitions() {
}
public static final RTTIManager.Prodleton<PaddOperation> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PaddOperation> {
@Override
public PaddOperation reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
                 final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// This assertion runs only when Java assertions are enabled.
assert annotationNames.length == annotationASTs.length;
final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:collection:Operation");
// The result type is checked before anything about the AST's shape. A mismatch throws SilverError
// naming both types.
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:addOperation AST.");
}
// For example, an AST with one child throws "expected 0 child(ren), but got 1."
if (childASTs.length != 0) {
throw new SilverError("Production silver:compiler:modification:collection:addOperation expected 0 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[] {};
// The expected array is empty, so this passes only when annotationNames is empty too. One or more
// names throw SilverError listing what was found.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:modification:collection:addOperation expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
return new PaddOperation();
}
@Override
public PaddOperation constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
counter = 0;
// children and annos are not read, because the production has nothing to fill from them.
return new PaddOperation();
}
@Override
public String getName() { return "silver:compiler:modification:collection:addOperation"; }
@Override
public RTTIManager.Nonterminalton<NOperation> getNonterminalton() { return NOperation.nonterminalton; }
/**
 * The right-hand side is empty because the production takes no children.
 */
@Override
public String getTypeUnparse() { return "top::Operation ::= "; }
@Override
public int getChildCount() { return 0; }
@Override
public int getAnnoCount() { return 0; }
@Override
public String[] getOccursInh() { return PaddOperation.occurs_inh; }
@Override
public String[] getChildTypes() { return PaddOperation.childTypes; }
@Override
public Lazy[][] getChildInheritedAttributes() { return PaddOperation.childInheritedAttributes; }
}
@Override
public RTTIManager.Prodleton<PaddOperation> getProdleton() { return prodleton; }
public static final NodeFactory<NOperation> factory = new Factory();
public static final class Factory extends NodeFactory<NOperation> {
@Override
public final NOperation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// originCtx, children and annotations are ignored. Each call returns a new instance built by the
// no-argument constructor, that is, with a null origin and isUniqueInvocation false.
return new PaddOperation();
}
@Override
public final AppTypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:compiler:modification:collection:Operation")); }
@Override
public final String toString() { return "silver:compiler:modification:collection:addOperation"; }
}
}
