/*
 * Represents an all-bottom-up strategy expression with one child strategy s and two annotations,
 * genName and location, and gets its meaning by forwarding. evalForward builds a recursive
 * combinator. Its bound name comes from the local recVarName, whose equation
 * initProductionAttributeDefinitions registers. Its body is a choice between an all-traversal that
 * refers back to that name and the child s. Static arrays shared by every instance hold attribute
 * equations indexed by Init counters. The nested Prodleton rebuilds the node from an AST after
 * checking type, child count and annotation names, and Factory builds it from positional arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;

import java.util.Arrays;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;

public final class PallBottomUp extends NStrategyExpr {
/**
 * Index of the only child, s, used by the child arrays, by getChild and by the decorated-child
 * lookups in evalForward.
 */
public static final int i_s = 0;
public static final String[] childTypes = {
"silver:compiler:extension:strategyattr:StrategyExpr",};
/**
 * The local-attribute count comes from Init and sizes every per-local array below, so the
 * recVarName index from Init stays in range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_allBottomUp;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * These arrays are static, so equations are registered once per production and shared by all
 * instances; the getters below index straight into them.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr.num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Only child slot 0 gets an array, sized to StrategyExpr's inherited-attribute count, so
// getChildInheritedAttributes(0) returns a non-null array.
childInheritedAttributes[i_s] = new common.Lazy[NStrategyExpr.num_inh_attrs];
}
/**
 * Holds either an unevaluated thunk or the demanded StrategyExpr; getChild_s replaces the thunk
 * with its value after the first demand.
 */
private Object child_s;
/**
 * The annotations go to the NStrategyExpr superclass, while the child is kept unevaluated.
 */
public PallBottomUp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
super(isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
this.child_s = c_s;
}
/**
 * The shorter overloads default isUniqueInvocation to false and origin to null, and all of them
 * end in the five-argument constructor.
 */
public PallBottomUp(final NOriginInfo origin, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {this(origin, false, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);}
public PallBottomUp(final boolean isUniqueInvocation, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {this(null, isUniqueInvocation, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);}
public PallBottomUp(final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {this(null, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);}
/**
 * Forces the child via Util.demand and writes the result back, so later calls skip re-evaluation;
 * the cast throws if the value is not a StrategyExpr.
 */
public final NStrategyExpr getChild_s() {
Object result = common.Util.demand(this.child_s);
this.child_s = (NStrategyExpr) result;
return (NStrategyExpr) result;
}
/**
 * Returns the forced child for index 0 and null for any other index, in line with
 * getNumberOfChildren returning 1.
 */
public Object getChild(final int i) {
switch (i) {
case i_s: return getChild_s();
default: return null;
}
}
/**
 * Unlike getChild, returns whatever is stored without forcing it, so the result may still be a
 * thunk.
 */
public Object getChildLazy(final int i) {
switch (i) {
case i_s: return this.child_s;
default: return null;
}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public common.Lazy getChildDecSite(final int i) {
switch (i) {
default: return null;}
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
/**
 * Rebuilds the plain node from the context's lazily undecorated child and reuses this node's
 * annotations unchanged.
 */
public Node evalUndecorate(final common.DecoratedNode context) {
return new PallBottomUp(context.childUndecoratedLazy(i_s), anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
}
/**
 * Always true, so decoration goes through the tree that evalForward builds.
 */
public boolean hasForward() {
return true;
}
/**
 * Builds recComb(name, choice(allTraversal(nameRef(name)), s)). The binder takes its name from
 * recVarName via makeName, and the reference takes it via makeQName, so both use the same string.
 * Each new node's genName is this node's genName plus a suffix. With genName "g", the reference
 * gets "g_left_all_arg", the traversal gets "g_left", and the choice and recComb get plain "g".
 * Every string sits in a thunk and is computed only when demanded.
 */
public Node evalForward(final common.DecoratedNode context) {
return new PrecComb(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_88_2_recVarName__ON__silver_compiler_extension_strategyattr_allBottomUp), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), 91, 10, 91, 27, 2527, 2544));}}), new Pchoice(false, new PallTraversal(false, new PnameRef(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return PmakeQName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_88_2_recVarName__ON__silver_compiler_extension_strategyattr_allBottomUp), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), 91, 35, 91, 61, 2552, 2578));}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// genName is read from the term that was decorated, which is cast to AgenName, so that term must
// carry the genName annotation.
return ((AgenName) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}}), new common.StringCatter(("_left_all_arg"))}, null);}}), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), 91, 35, 91, 61, 2552, 2578)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// The child enters the choice as an undecorated thunk of the decorated child, so the forward tree
// holds the plain term rather than this node's decoration of it.
return ((AgenName) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}}), new common.StringCatter(("_left"))}, null);}}), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), 91, 31, 91, 62, 2548, 2579)), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_s)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return ((AgenName) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}}), new common.StringCatter((""))}, null);}}), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), 91, 31, 91, 82, 2548, 2599)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return ((AgenName) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}}), new common.StringCatter((""))}, null);}}), new Ploc(false, new common.StringCatter("StrategyUtils.sv"), 91, 6, 91, 82, 2523, 2599));}
/**
 * Like the other getters below, returns a static array or slot shared by all instances.
 */
public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int i) {
return localIsForward[i];
}
/**
 * Local lookups index the shared static arrays by the Init counter; this file gives an equation
 * only to recVarName.
 */
public Lazy getLocal(int i) {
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
@Override
public String getName() {
return "silver:compiler:extension:strategyattr:allBottomUp";
}
@Override
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
}
/**
 * Registers the recVarName equation as genName followed by "_allBottomUp_rec", so "g" becomes
 * "g_allBottomUp_rec". Until this runs, the local's slot in localAttributes is null.
 */
static void initProductionAttributeDefinitions() {
localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_88_2_recVarName__ON__silver_compiler_extension_strategyattr_allBottomUp] = new common.Lazy() {
public Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx; return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return ((AgenName) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}}), new common.StringCatter(("_allBottomUp_rec"))}, null);}};
}
/**
 * The shared runtime-type descriptor, returned by getProdleton and used for reflection.
 */
public static final RTTIManager.Prodleton<PallBottomUp> prodleton = new PallBottomUp.Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PallBottomUp> {
/**
 * Rebuilds a node from an AST. It first checks the result type, then the child count, then the
 * annotation names, and only then reifies the child and each annotation.
 */
public PallBottomUp reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final int ia_silver_compiler_extension_strategyattr_genName = 0;
final int ia_silver_core_location = 1;
final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	// Unification fails when the caller asks for a type other than StrategyExpr.
	if(!TypeRep.unify(resultType, givenType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:allBottomUp AST.");
}
if(childASTs.length != 1) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:allBottomUp expected 1 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = {
"silver:compiler:extension:strategyattr:genName",
"silver:core:location",};
// Arrays.equals needs the names in exactly this order, so a list with location before genName is
// rejected even though both names are present.
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:allBottomUp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object a_silver_compiler_extension_strategyattr_genName, c_s, a_silver_core_location;
a_silver_compiler_extension_strategyattr_genName = null;
c_s = null;
a_silver_core_location = null;
// Each reify step wraps a failure in a trace exception naming the production and the child or
// annotation, so a nested error shows its path.
try {
c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_s]);
}
catch(common.exceptions.SilverException s) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:allBottomUp", "s", 1, i_s, s);
}
try {
// Annotation ASTs are read by fixed index, which is valid because the name check above has fixed
// their order.
a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_extension_strategyattr_genName]);
}
catch(common.exceptions.SilverException s) {
throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:allBottomUp", "silver:compiler:extension:strategyattr:genName", s);
}
try {
a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
}
catch(common.exceptions.SilverException s) {
throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:allBottomUp", "silver:core:location", s);
}
// The node is built with no origin info and with isUniqueInvocation false.
return new PallBottomUp(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
}
/**
 * Takes children and annotations by position; counter restarts at 0 for annos, so annos[0] is
 * genName and annos[1] is location.
 */
public PallBottomUp constructDirect(Object[] children, Object[] annos) {
int counter;
Object c_s = children[(counter = 0)];
counter++;
Object a_silver_compiler_extension_strategyattr_genName = annos[(counter = 0)];
counter++;
Object a_silver_core_location = annos[counter];
counter++;
return new PallBottomUp(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
}
public String getName() { return "silver:compiler:extension:strategyattr:allBottomUp"; }
public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
public String getTypeUnparse() { return "top::StrategyExpr ::= s::StrategyExpr "; }
public int getChildCount() { return 1; }
/**
 * Two annotations, matching expectedAnnotationNames in reify.
 */
public int getAnnoCount() { return 2; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public RTTIManager.Prodleton<PallBottomUp> getProdleton() { return PallBottomUp.prodleton; }
/**
 * Builds this production when it is used as a function value.
 */
public static final NodeFactory<NStrategyExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NStrategyExpr> {
/**
 * The origin context is not used; children[0] is s, and the annotations are genName then location.
 */
public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PallBottomUp(children[0], annotations[0], annotations[1]);
}
/**
 * Describes a function of one positional StrategyExpr and the named arguments genName, a String,
 * and location, a Location, returning StrategyExpr; the type applications nest outward in that
 * order.
 */
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"genName","location"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
}

@Override
public final String toString() { return "silver:compiler:extension:strategyattr:allBottomUp"; }
}
}
