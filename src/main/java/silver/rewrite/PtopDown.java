/*
 * A rewrite-strategy node with one Strategy child that forwards to a tree of Psequence and Pall
 * nodes which wraps a fresh topDown of that same child. The child is stored lazily and is forced
 * and cached on first typed access. Attribute tables are static arrays shared by every instance
 * and sized from counts defined elsewhere. Prodleton rebuilds instances from reflected ASTs or raw
 * child arrays, and Factory builds them from a children array.
 */
package silver.rewrite;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtopDown extends silver.rewrite.NStrategy {
public static final int i_s = 0;
public static final String[] childTypes = {"silver:rewrite:Strategy"
};
/**
 * The local attribute count fixes the size of every per-local table below, so each key passed to
 * the local getters must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_topDown;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * This holds one entry because there is exactly one child, and -1 marks that child as having no
 * inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// This allocates the inherited-attribute slot row for child 0, which
// getChildInheritedAttributes(0) returns; it runs once, when the class loads.
childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
}

private Object child_s;
public PtopDown(final NOriginInfo originInfo, final boolean forceOrig, final Object c_s) {
super(forceOrig);this.child_s = c_s;
}

public PtopDown(final NOriginInfo originInfo, final Object c_s) {
this(originInfo, false, c_s);
}

public PtopDown(final boolean forceOrig, final Object c_s) {
this(null, forceOrig, c_s);
}

public PtopDown(final Object c_s) {
this(null, c_s);
}

public final silver.rewrite.NStrategy getChild_s() {
  // The stored value may be a thunk, so it is demanded and then written back, and later calls and
  // getChildLazy see the forced node without evaluating it again.
  final silver.rewrite.NStrategy result = (silver.rewrite.NStrategy) common.Util.demand(this.child_s);
  this.child_s = result;
  return result;
}

/**
 * There is no declaration site for any child, including child 0, so every index yields null.
 */
public common.Lazy getChildDecSite(final int index) {
  switch(index) {
  default: return null;
  }
}

public Object getChild(final int index) {
  switch(index) {
  case 0: return this.getChild_s();
  default: return null;
  }
}

public Object getChildLazy(final int index) {
  switch(index) {
  case 0: return this.child_s;
  default: return null;
  }
}

public final int getNumberOfChildren() {
  return 1;
}

/**
 * The index is not range-checked, so a value at or above the synthesized count throws
 * ArrayIndexOutOfBoundsException.
 */
public common.Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

public common.Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

public common.Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

public common.Node evalUndecorate(final common.DecoratedNode context) {
  // This rebuilds the node from child 0's undecorated value and uses the constructor that sets
  // forceOrig to false.
  return new silver.rewrite.PtopDown(context.childUndecoratedLazy(0));
}

public boolean hasForward() {
  return true;
}

// Forwards to sequence(s, all(topDown(s)))
public common.Node evalForward(final common.DecoratedNode context) {
  // The same decorated child thunk feeds both the first step and the nested topDown. Building the
  // nested PtopDown only allocates a node, so nothing here recurses until that node's own forward
  // is demanded.
  return new silver.rewrite.Psequence(
    false,
    common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
    new silver.rewrite.Pall(false, new silver.rewrite.PtopDown(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)))));
}

public common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}

public common.Lazy getLocal(final int key) {
  return localAttributes[key];
}

public common.Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}

static void initProductionAttributeDefinitions() {
}

public String getName() {
  return "silver:rewrite:topDown";
}

public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:rewrite:Strategy");
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PtopDown> {public Prodleton() {
}

@Override
public PtopDown reify(final NAST origAST, final common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// This is only checked when JVM assertions are enabled, and it keeps the two annotation arrays
// aligned by index.
assert annotationNames.length == annotationASTs.length;
common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
// unify may bind type variables in resultType. If it fails, the caller asked for a type that this
// Strategy production cannot produce.
if (!common.TypeRep.unify(resultType, givenType)) {
 throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:topDown AST.");
}
 if (childASTs.length != 1) {
 throw new common.exceptions.SilverError("Production silver:rewrite:topDown expected 1 child(ren), but got " + childASTs.length + ".");
 }
String[] expectedAnnotationNames = new String[]{  };
// The expected list is empty, so any annotation name at all causes rejection.
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
 throw new common.exceptions.SilverError("Production silver:rewrite:topDown expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
 }
Object c_s = null;
try {
c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
}catch(common.exceptions.SilverException e) {
// The wrapped error records the production, the child name "s", the child count 1 and the failing
// index 0, so a nested reify failure can be traced.
throw new common.exceptions.ChildReifyTraceException("silver:rewrite:topDown", "s", 1, 0, e);
}
return new PtopDown(c_s);
}

@Override
public PtopDown constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
// Exactly one child is read from position 0, and annos is not consulted.
final Object c_s = children[counter];counter++;
counter = 0;
return new PtopDown(c_s);
}

public java.lang.String getName() {
return "silver:rewrite:topDown";
}

public common.RTTIManager.Nonterminalton<silver.rewrite.NStrategy> getNonterminalton() {
return silver.rewrite.NStrategy.nonterminalton;
}

public java.lang.String getTypeUnparse() {
return "top::Strategy ::= s::Strategy ";
}

public int getChildCount() {
return 1;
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

public common.Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}

}
public static final common.RTTIManager.Prodleton<PtopDown> prodleton = new Prodleton();
public common.RTTIManager.Prodleton<PtopDown> getProdleton() {
return prodleton;
}
public static final class Factory extends common.NodeFactory<silver.rewrite.NStrategy> {public Factory() {
}

public final silver.rewrite.NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PtopDown(children[0]);
}

public final common.AppTypeRep getType() {
// This encodes the constructor signature Strategy ::= Strategy as a one-argument function type
// applied to its parameter and result types.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
}

public final String toString() {
return "silver:rewrite:topDown";
}

}
public static final common.NodeFactory<silver.rewrite.NStrategy> factory = new Factory();
}
