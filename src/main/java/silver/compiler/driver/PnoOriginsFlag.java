/*
 * Defines a command-line-argument node that sets the noOrigins flag and otherwise stands for the
 * argument list that follows it. Its single child, rest, is held lazily and replaced by its forced
 * value on first access. noOrigins is answered as true from the synthesized attribute table, while
 * hasForward and evalForward make the node forward to the undecorated rest. Factory builds the
 * node from a child array. Prodleton rebuilds it from an AST after checking the result type, child
 * count and annotations.
 */
package silver.compiler.driver;

public final class PnoOriginsFlag extends silver.util.cmdargs.NCmdArgs {
public static final int i_rest = 0; 
public static final String[] childTypes = new String[] { "silver:util:cmdargs:CmdArgs" };
public static final int num_local_attrs = silver.compiler.driver.Init.count_local__ON__silver_compiler_driver_noOriginsFlag;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized for every CmdArgs synthesized attribute, but only the noOrigins slot is filled, by
 * initProductionAttributeDefinitions. Reading it before that runs gives null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_rest;
public static final common.NodeFactory<silver.util.cmdargs.NCmdArgs> factory = new Factory();
static {
// Gives child 0 a row of inherited-attribute slots, one per CmdArgs inherited attribute. As a
// result, getChildInheritedAttributes(0) returns a non-null array here.
childInheritedAttributes[0] = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
}
public PnoOriginsFlag(final Object new_child_rest) {
this(null, false, new_child_rest);
}
public PnoOriginsFlag(final boolean shouldCache, final Object new_child_rest) {
this(null, shouldCache, new_child_rest);
}
/**
 * The other constructors chain here with a null origin or shouldCache set to false. The origin
 * argument is not stored, and shouldCache goes to NCmdArgs.
 */
public PnoOriginsFlag(final silver.core.NOriginInfo origin, final boolean shouldCache, final Object new_child_rest) {
super(shouldCache);
this.child_rest = new_child_rest;
}
public PnoOriginsFlag(final silver.core.NOriginInfo origin, final Object new_child_rest) {
this(origin, false, new_child_rest);
}
public final silver.util.cmdargs.NCmdArgs getChild_rest() {
// Forces the lazy child and caches it in the field, so the thunk is evaluated at most once per
// node. A non-CmdArgs value fails the cast.
silver.util.cmdargs.NCmdArgs tmp_child_rest = (silver.util.cmdargs.NCmdArgs) common.Util.demand(this.child_rest);
this.child_rest = tmp_child_rest;
return tmp_child_rest;
}
public Object getChild(final int i) {
switch(i) {
case i_rest: return this.getChild_rest();
default: return null;
}
}
public Object getChildLazy(final int i) {
switch(i) {
case i_rest: return this.child_rest;
default: return null;
}
}
public common.Lazy getChildDecSite(final int i) {
switch(i) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
public common.Lazy getSynthesized(final int i) {
return synthesizedAttributes[i];
}
public common.Lazy[] getLocalInheritedAttributes(final int i) {
return localInheritedAttributes[i];
}
public common.Lazy[] getChildInheritedAttributes(final int i) {
return childInheritedAttributes[i];
}
public common.Node evalUndecorate(final common.DecoratedNode context) {
// Builds a fresh node whose child is the undecorated form of the decorated child, kept lazy. It
// uses the one-argument constructor, so shouldCache is false.
return new PnoOriginsFlag(context.childUndecoratedLazy(0));
}
public boolean hasForward() {
return true;
}
public common.Node evalForward(final common.DecoratedNode context) {
// The forward is the rest child, decorated and then undecorated. For example, noOriginsFlag(r)
// forwards to r, so the flag adds noOrigins and leaves everything else to the remaining arguments.
return (silver.util.cmdargs.NCmdArgs) context.childDecorated(0).undecorate();
}
public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int i) {
return localIsForward[i];
}
public common.Lazy getLocal(final int i) {
return localAttributes[i];
}
public common.Lazy getLocalDecSite(final int i) {
return localDecSites[i];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
public String getName() {
return "silver:compiler:driver:noOriginsFlag";
}
public final common.TypeRep getType()
{ return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"); }

/**
 * Registers the noOrigins equation at the index Init assigns. It must run before noOrigins is
 * demanded on any instance, because until then the slot is null.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[silver.compiler.driver.Init.silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() { 
public final Object eval(final common.DecoratedNode context) {
// Returns true whatever the context. originCtx is read, but the result does not depend on it.
common.OriginContext originCtx = context.originCtx; return true;
}
};
}

public static final class Factory extends common.NodeFactory<silver.util.cmdargs.NCmdArgs> {
public Factory() {}
public final silver.util.cmdargs.NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Only children[0] is used, and annotations are ignored.
return new silver.compiler.driver.PnoOriginsFlag(children[0]);
}
public final common.AppTypeRep getType()
{ return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")); }
public final String toString() { return "silver:compiler:driver:noOriginsFlag"; }
}
/**
 * Singleton Prodleton instance for this production.
 */
public static final common.RTTIManager.Prodleton<silver.compiler.driver.PnoOriginsFlag> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.driver.PnoOriginsFlag> {
public Prodleton() {}
/**
 * Reify instances.
 */
public silver.compiler.driver.PnoOriginsFlag reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
// This check runs only when Java assertions are enabled.
assert annotationNames.length == annotationASTs.length;
{
final common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
// resultType must unify with CmdArgs. Otherwise a SilverError reports both types.
if(!common.TypeRep.unify(resultType, givenType))
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:noOriginsFlag AST.");
}
// Exactly one child AST is required, and any other count throws.
if(childASTs.length != 1)
throw new common.exceptions.SilverError("Production silver:compiler:driver:noOriginsFlag expected 1 child(ren), but got " + childASTs.length + ".");
{
final String[] expectedAnnotationNames = new String[] { };
// The expected list is empty, so any annotation name makes the comparison fail and throws.
if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
throw new common.exceptions.SilverError("Production silver:compiler:driver:noOriginsFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object rest = null;
// The child is reified as a CmdArgs with the same rules. A SilverException is rethrown as
// ChildReifyTraceException carrying the production name, the child name rest, the child count 1
// and the index 0.
try { rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:noOriginsFlag", "rest", 1, 0, e); }
final silver.compiler.driver.PnoOriginsFlag result = new silver.compiler.driver.PnoOriginsFlag(rest);
return result;
}
/**
 * Construct instances.
 */
public silver.compiler.driver.PnoOriginsFlag constructDirect(final Object[] children, final Object[] namedNotApplicable) {
int counter = 0;
// Reads the single child at position 0 without forcing it. namedNotApplicable is not used.
final Object rest = children[counter++];
counter = 0;
final silver.compiler.driver.PnoOriginsFlag result = new silver.compiler.driver.PnoOriginsFlag(rest);
return result;
}
public String getName() {
return "silver:compiler:driver:noOriginsFlag";
}
public common.RTTIManager.Nonterminalton<silver.util.cmdargs.NCmdArgs> getNonterminalton() {
return silver.util.cmdargs.NCmdArgs.nonterminalton;
}
public String getTypeUnparse() {
// The production's signature text is one CmdArgs child producing a CmdArgs.
return "top::CmdArgs ::= rest::CmdArgs ";
}
public int getChildCount() {
return 1;
}
public int getAnnoCount() {
return 0;
}
public String[] getOccursInh() {
return silver.compiler.driver.PnoOriginsFlag.occurs_inh;
}
public String[] getChildTypes() {
return silver.compiler.driver.PnoOriginsFlag.childTypes;
}
public common.Lazy[][] getChildInheritedAttributes() {
return silver.compiler.driver.PnoOriginsFlag.childInheritedAttributes;
}
}
public common.RTTIManager.Prodleton<silver.compiler.driver.PnoOriginsFlag> getProdleton() {
return prodleton;
}
}
