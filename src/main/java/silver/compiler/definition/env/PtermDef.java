/*
 * Builds one environment definition for a terminal from six values: a String sg, a Location sl, a
 * String fn, a Regex, and two Maybe values, easyName and genRepeatProb. The static invoke wraps
 * the arguments in a node and decorates it. It then returns a PtypeValueDef whose two parts are
 * thunks, so nothing inside them is built until one is forced. The first thunk makes an entry over
 * TypeDclInfo from a PtermDcl, and the second makes an entry over ValueDclInfo from a PtermIdDcl;
 * both read the decorated node's children lazily. Factory exposes the same call for callers that
 * pass the children as an array.
 */
package silver.compiler.definition.env;

public final class PtermDef extends common.FunctionNode {
/**
 * Child positions. invoke reads children through the decorated context by these same numbers (0 is
 * sg through 5 is genRepeatProb), so a change here must match the childAsIsLazy indices below.
 */
public static final int i_sg = 0;
public static final int i_sl = 1;
public static final int i_fn = 2;
public static final int i_regex = 3;
public static final int i_easyName = 4;
public static final int i_genRepeatProb = 5;
/**
 * Sized by a count from Init. occurs_local and the three local arrays below share this length, so
 * any key passed to getLocal, getLocalDecSite, getLocalInheritedAttributes or getNameOfLocalAttr
 * must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_termDef;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One row per child, six in all. The static block fills only the regex row, so
 * getChildInheritedAttributes returns null for every other index.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field starts as whatever the caller passed, which may still be unevaluated, and its
 * getter overwrites it with the resolved value.
 */
private Object child_sg;
private Object child_sl;
private Object child_fn;
private Object child_regex;
private Object child_easyName;
private Object child_genRepeatProb;
static {
// the regex child is decorated, so it needs slots for its inherited attributes
childInheritedAttributes[i_regex] = new common.Lazy[silver.regex.NRegex.num_inh_attrs];
}
public PtermDef(final Object c_sg, final Object c_sl, final Object c_fn, final Object c_regex, final Object c_easyName, final Object c_genRepeatProb) {
super();
this.child_sg = c_sg;
this.child_sl = c_sl;
this.child_fn = c_fn;
this.child_regex = c_regex;
this.child_easyName = c_easyName;
this.child_genRepeatProb = c_genRepeatProb;
}
public final common.StringCatter getChild_sg() {
// demand resolves the stored value, and writing the result back lets a second call return it
// without resolving again. The cast throws ClassCastException if the resolved value is not a
// StringCatter.
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_sg);
child_sg = result;
return result;
}
public final silver.core.NLocation getChild_sl() {
final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(child_sl);
child_sl = result;
return result;
}
public final common.StringCatter getChild_fn() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_fn);
child_fn = result;
return result;
}
/**
 * Returns the plain Regex; invoke reaches the decorated form through context.childDecoratedLazy(3)
 * instead.
 */
public final silver.regex.NRegex getChild_regex() {
final silver.regex.NRegex result = (silver.regex.NRegex)common.Util.demand(child_regex);
child_regex = result;
return result;
}
public final silver.core.NMaybe getChild_easyName() {
final silver.core.NMaybe result = (silver.core.NMaybe)common.Util.demand(child_easyName);
child_easyName = result;
return result;
}
public final silver.core.NMaybe getChild_genRepeatProb() {
final silver.core.NMaybe result = (silver.core.NMaybe)common.Util.demand(child_genRepeatProb);
child_genRepeatProb = result;
return result;
}
/**
 * Forces and caches the child at the given index; any index outside 0 to 5 yields null rather than
 * an exception.
 */
public Object getChild(final int index) {
switch (index) {
case i_sg: return getChild_sg();
case i_sl: return getChild_sl();
case i_fn: return getChild_fn();
case i_regex: return getChild_regex();
case i_easyName: return getChild_easyName();
case i_genRepeatProb: return getChild_genRepeatProb();
default: return null;
}
}
/**
 * Unlike getChild, this returns the field as it stands, so a child not yet demanded comes back
 * unresolved.
 */
public Object getChildLazy(final int index) {
switch (index) {
case i_sg: return child_sg;
case i_sl: return child_sl;
case i_fn: return child_fn;
case i_regex: return child_regex;
case i_easyName: return child_easyName;
case i_genRepeatProb: return child_genRepeatProb;
default: return null;
}
}
/**
 * No child has a declaration site here, so every index gives null.
 */
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 6;
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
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
return "silver:compiler:definition:env:termDef";
}
/**
 * Decorating first gives the thunks a context to read children from. Because only thunks are
 * returned, the PtermDcl and PtermIdDcl are built when a consumer forces them, not during this
 * call.
 */
public static silver.compiler.definition.env.NDef invoke(common.OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_fn, final Object c_regex, final Object c_easyName, final Object c_genRepeatProb) {
try {
    final common.DecoratedNode context = (new PtermDef(c_sg, c_sl, c_fn, c_regex, c_easyName, c_genRepeatProb)).decorate(originCtx);
    return new silver.compiler.definition.env.PtypeValueDef(
    false,
    new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // PtermDcl receives fn, the regex undecorated back from its decorated child, easyName and
        // genRepeatProb, then sg and sl; that is, the children at 2, 3, 4, 5, 0, 1 in that order.
        return silver.compiler.definition.env.PdefaultEnvItem.invoke(originCtx,
                                                                     Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo,
                                                                     Init.silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo,
                                                                     Init.silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo,
                                                                     new silver.compiler.definition.env.PtermDcl(
                                                                     false,
                                                                     context.childAsIsLazy(2),
                                                                     common.Thunk.transformUndecorate(context.childDecoratedLazy(3)),
                                                                     context.childAsIsLazy(4),
                                                                     context.childAsIsLazy(5),
                                                                     context.childAsIsLazy(0),
                                                                     context.childAsIsLazy(1)));
      }
    }),
    new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // PtermIdDcl takes only fn plus sg and sl, which its four-argument constructor passes on
        // as the sourceGrammar and sourceLocation annotations.
        return silver.compiler.definition.env.PdefaultEnvItem.invoke(originCtx,
                                                                     Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo,
                                                                     Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo,
                                                                     Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo,
                                                                     new silver.compiler.definition.env.PtermIdDcl(
                                                                     false,
                                                                     context.childAsIsLazy(2),
                                                                     context.childAsIsLazy(0),
                                                                     context.childAsIsLazy(1)));
      }
    })
);
}
 catch (Throwable t) {
// Wraps any failure while decorating or building the PtypeValueDef, naming the function. Failures
// inside the two thunks happen later, when they are forced, and are not caught here.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:termDef", t);
}
}
public static final class Factory extends common.NodeFactory<NDef> {
public Factory() { super(); }
/**
 * children must hold the six arguments in invoke's order, sg first and genRepeatProb last; the
 * named-argument array is ignored.
 */
public final NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return silver.compiler.definition.env.PtermDef.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]); }
public final common.AppTypeRep getType() {
// Read the curried type from the inside out: a six-parameter function applied to String, Location,
// String, Regex, Maybe String and Maybe Float, ending in Def, matching the child order.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:regex:Regex")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("Float"))), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
}
public final String toString() { return "silver:compiler:definition:env:termDef"; }
}
public static final common.NodeFactory<NDef> factory = new Factory();
}
