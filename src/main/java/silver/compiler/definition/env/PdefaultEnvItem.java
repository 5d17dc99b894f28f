/*
 * Models a function node with one child, typed by its factory as a function from any type to
 * EnvItem of a type. The child is demanded on first typed access and then cached in its field. The
 * static invoke decorates a new node and then always raises, so any error reaches the caller as a
 * TraceException. A second invoke overload takes three int context slots, discards them and calls
 * the single-child form.
 */
package silver.compiler.definition.env;

/**
 * Function defaultEnvItem. Its body appears nowhere in the first commit: invoking it raises an
 * error.
 */
public final class PdefaultEnvItem extends common.FunctionNode {
public static final int i_di = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_defaultEnvItem;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Holds a single entry, for child i_di, set to -1.
 */
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_di;
public PdefaultEnvItem(final Object c_di) {
super();
this.child_di = c_di;
}
public final Object getChild_di() {
// The cast to Object performs no type check, so any forced value is accepted as the child.
final Object result = (Object)common.Util.demand(child_di);
child_di = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case i_di: return getChild_di();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case i_di: return child_di;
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
return "silver:compiler:definition:env:defaultEnvItem";
}
/**
 * The three slots are the occurs-on contexts of the item type (fullName, compareTo, isEqual).
 */
public static silver.compiler.definition.env.NEnvItem invoke(final common.OriginContext originCtx, final int ctx_fullName, final int ctx_compareTo, final int ctx_isEqual, final Object c_di) {
// The three context ints are dropped, so this overload behaves exactly like the two-argument
// invoke.
return invoke(originCtx, c_di);
}
public static silver.compiler.definition.env.NEnvItem invoke(final common.OriginContext originCtx, final Object c_di) {
try {
final common.DecoratedNode context = new PdefaultEnvItem(c_di).decorate(originCtx);
// The throw follows decoration unconditionally, so this method never returns normally.
throw new common.exceptions.SilverError("The body of function silver:compiler:definition:env:defaultEnvItem is not in the first commit");
} catch (Throwable t) {
// The catch also wraps the SilverError above, so callers see only TraceException.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:defaultEnvItem", t);
}
}
public static final common.NodeFactory<silver.compiler.definition.env.NEnvItem> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NEnvItem> {
public Factory() { super(); }
public final silver.compiler.definition.env.NEnvItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Only children[0] is read; an empty array throws ArrayIndexOutOfBoundsException, and the
// named-argument array is ignored.
return PdefaultEnvItem.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
// The argument type and EnvItem's parameter are each a VarTypeRep, built here as two separate
// objects.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.VarTypeRep()), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.VarTypeRep()));
}
public final String toString() { return "silver:compiler:definition:env:defaultEnvItem"; }
}
}
