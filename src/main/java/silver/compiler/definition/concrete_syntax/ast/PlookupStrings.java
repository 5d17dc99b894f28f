/*
 * Represents calls to lookupStrings, a function of two children, a list of strings t and a value e
 * of any type, declared to return a list. invoke decorates a fresh node and wraps every Throwable
 * raised inside it in a TraceException naming the function. Factory routes positional arguments to
 * invoke. Local tables are static and are sized from Init's lookupStrings counter when the class
 * loads.
 */
package silver.compiler.definition.concrete_syntax.ast;

/**
 * Function lookupStrings. Its body appears nowhere in the first commit: invoking it raises an
 * error.
 */
public final class PlookupStrings extends common.FunctionNode {
public static final int i_t = 0;
public static final int i_e = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_lookupStrings;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One row per child, t first and then e, matching i_t and i_e.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_t;
private Object child_e;
public PlookupStrings(final Object c_t, final Object c_e) {
super();
this.child_t = c_t;
this.child_e = c_e;
}
/**
 * Demands the stored child and caches the result in place, so getChildLazy afterwards returns the
 * demanded list; a value that is not a list raises ClassCastException.
 */
public final common.ConsCell getChild_t() {
final common.ConsCell result = (common.ConsCell)common.Util.demand(child_t);
child_t = result;
return result;
}
/**
 * The same demand-and-cache step, with no cast because e may be of any type.
 */
public final Object getChild_e() {
final Object result = (Object)common.Util.demand(child_e);
child_e = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case i_t: return getChild_t();
case i_e: return getChild_e();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case i_t: return child_t;
case i_e: return child_e;
default: return null;
}
}
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 2;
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
return "silver:compiler:definition:concrete_syntax:ast:lookupStrings";
}
public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_t, final Object c_e) {
// The catch also covers decoration, so a failure while decorating also surfaces as a
// TraceException rather than as its own type.
try {
final common.DecoratedNode context = new PlookupStrings(c_t, c_e).decorate(originCtx);
throw new common.exceptions.SilverError("The body of function silver:compiler:definition:concrete_syntax:ast:lookupStrings is not in the first commit");
} catch (Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:ast:lookupStrings", t);
}
}
public static final common.NodeFactory<common.ConsCell> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.ConsCell> {
public Factory() { super(); }
/**
 * children[0] becomes t and children[1] becomes e.
 */
public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PlookupStrings.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType() {
// A FunctionTypeRep with a count of 2 and no names, applied to [String] and a VarTypeRep, then to
// a list of another VarTypeRep; each VarTypeRep is a separate object.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.VarTypeRep()), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep()));
}
public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:lookupStrings"; }
}
}
