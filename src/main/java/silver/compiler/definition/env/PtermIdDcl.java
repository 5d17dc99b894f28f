/*
 * Represents a value declaration whose only child is a String fn. It carries sourceGrammar and
 * sourceLocation annotations, which the constructors hand to NValueDclInfo.
 * initProductionAttributeDefinitions sets up two synthesized attributes: fullName returns fn
 * unchanged, and typeScheme is a mono type over the terminal-id type. The production never
 * forwards and undecorates to itself. The nested Prodleton rebuilds an instance either from AST
 * data, after checking the type, child count and annotation names, or directly from arrays.
 * Factory builds one from an array of children and an array of annotations.
 */
package silver.compiler.definition.env;

import java.util.Arrays;

public final class PtermIdDcl extends silver.compiler.definition.env.NValueDclInfo {
/**
 * Only child index. getChild, getChildLazy and the fullName equation (context.childAsIs(0)) all
 * rely on fn being at 0.
 */
public static final int i_fn = 0;
public static final String[] childTypes = {null};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_termIdDcl;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by attribute numbers from Init. Each slot is null until
 * initProductionAttributeDefinitions runs, and that method fills only the fullName and typeScheme
 * slots.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.env.NValueDclInfo.num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.env.NValueDclInfo.num_inh_attrs];
/**
 * Every entry starts false, and nothing in this class writes to it.
 */
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_fn;
/**
 * The main constructor. The annotations go to the superclass along with isUniqueInvocation, while
 * fn is kept here unresolved until getChild_fn demands it.
 */
public PtermIdDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
this.child_fn = c_fn;
}
public PtermIdDcl(final silver.core.NOriginInfo origin, final Object c_fn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
this(origin, false, c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
public PtermIdDcl(final boolean isUniqueInvocation, final Object c_fn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
this(null, isUniqueInvocation, c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
/**
 * The shorter constructors chain down to the five-argument one, defaulting origin to null and
 * isUniqueInvocation to false; for example, new PtermIdDcl(fn, sg, sl) reaches it as (null, false,
 * fn, sg, sl).
 */
public PtermIdDcl(final Object c_fn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
this(null, c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
/**
 * Resolves and caches fn like the getters in other nodes; the fullName equation reads it through
 * the context instead.
 */
public final common.StringCatter getChild_fn() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_fn);
child_fn = result;
return result;
}
/**
 * Any index other than 0 gives null.
 */
public Object getChild(final int index) {
switch (index) {
case i_fn: return getChild_fn();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case i_fn: return child_fn;
default: return null;
}
}
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
public common.Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
/**
 * No child is decorated and there is no forward, so the node is its own undecorated form.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
return this;
}

public boolean hasForward() {
return false;
}
/**
 * Reached only if a caller ignores hasForward returning false; it always throws.
 */
public common.Node evalForward(final common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:termIdDcl erroneously claimed to forward");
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
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
public String getName() {
return "silver:compiler:definition:env:termIdDcl";
}
public final common.TypeRep getType() {
return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
}
/**
 * Installs the equations for fullName and typeScheme in the shared static table, so every instance
 * uses the same two Lazy objects, each evaluated against the decorated node passed to it.
 */
static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // fullName is the fn child exactly as given, without decoration.
        return context.childAsIs(0);
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // typeScheme has no type variables: it is a mono type wrapping the terminal-id type, and
        // it is the same for every fn.
        return new silver.compiler.definition.type.PmonoType(
              false,
              new silver.compiler.definition.type.PterminalIdType(
              false));
      }
    };
  }
public static final class Prodleton extends common.RTTIManager.Prodleton<PtermIdDcl> {
@Override
public PtermIdDcl reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
// This is checked only when Java assertions are enabled, but the indexing below relies on the two
// arrays lining up.
assert annotationNames.length == annotationASTs.length;

final int iaSourceGrammar = 0;
final int iaSourceLocation = 1;

final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
// Unification rejects reifying this production where another result type is wanted; for example, a
// termIdDcl AST requested as a Def fails here.
if (!common.TypeRep.unify(resultType, givenType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:env:termIdDcl AST.");
}
if (childASTs.length != 1) {
throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:env:termIdDcl expected " + 1 + " child(ren), but got " + childASTs.length + ".");
}
// Arrays.equals compares in order, so the same two names given in reverse order are rejected;
// iaSourceGrammar 0 and iaSourceLocation 1 above assume this order.
final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production silver:compiler:definition:env:termIdDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
final Object child_fn;
{
Object r = null;
// Each child and annotation is reified at its declared type, and a failure is rewrapped to name
// the production and the child or annotation that failed.
try {
r = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:termIdDcl", "fn", 1, 0, e);
}
child_fn = r;
}
final Object annoSourceGrammar;
{
Object r = null;
try {
r = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[iaSourceGrammar]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:termIdDcl", "silver:compiler:definition:env:sourceGrammar", e);
}
annoSourceGrammar = r;
}
final Object annoSourceLocation;
{
Object r = null;
try {
r = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[iaSourceLocation]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:termIdDcl", "silver:compiler:definition:env:sourceLocation", e);
}
annoSourceLocation = r;
}
// The three-argument constructor gives origin null and isUniqueInvocation false.
return new PtermIdDcl(child_fn, annoSourceGrammar, annoSourceLocation);
}

@Override
public PtermIdDcl constructDirect(final Object[] children, final Object[] annos) {
// counter walks the children and then, after the reset to 0, the annotations. Neither array's
// length is checked, so a children array shorter than 1 or an annos array shorter than 2 throws
// ArrayIndexOutOfBoundsException.
int counter = 0;
final Object child_fn = children[counter];
counter++;
counter = 0;
final Object annoSourceGrammar = annos[counter];
counter++;
final Object annoSourceLocation = annos[counter];
counter++;
return new PtermIdDcl( child_fn, annoSourceGrammar, annoSourceLocation);
}

public String getName() { return "silver:compiler:definition:env:termIdDcl"; }
public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NValueDclInfo> getNonterminalton() { return silver.compiler.definition.env.NValueDclInfo.nonterminalton; }
/**
 * Signature text for display; it lists fn but not the annotations.
 */
public String getTypeUnparse() {
return "top::ValueDclInfo ::= fn::String ";
}
public int getChildCount() { return 1; }
public int getAnnoCount() { return 2; }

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
public common.RTTIManager.Prodleton<PtermIdDcl> getProdleton() {
return prodleton;
}
public static final common.RTTIManager.Prodleton<PtermIdDcl> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NValueDclInfo> {
public Factory() { super(); }
/**
 * children[0] is fn, and annotations[0] and annotations[1] are sourceGrammar and sourceLocation in
 * that order.
 */
public final NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return new silver.compiler.definition.env.PtermIdDcl(children[0], annotations[0], annotations[1]); }
public final common.AppTypeRep getType() {
// One positional String parameter, then the two named annotations' types, String and Location,
// yielding ValueDclInfo.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
}
public final String toString() { return "silver:compiler:definition:env:termIdDcl"; }
}
public static final common.NodeFactory<NValueDclInfo> factory = new Factory();
}
