/*
 * Function node with two children, a String grammarSource and a Pair msgs, and a String result.
 * Both children are kept unforced until their getters demand them, and the getters then cache the
 * forced value. factory exposes invoke under the curried type String to Pair String [Message] to
 * String.
 */
package silver.compiler.driver;

/**
 * Function renderMessages. Its body appears nowhere in the first commit: invoking it raises an
 * error.
 */
public final class PrenderMessages extends common.FunctionNode {
/**
 * Child indices follow argument order: grammarSource is first, msgs second.
 */
public static final int i_grammarSource = 0;
public static final int i_msgs = 1;
/**
 * Sized from the driver Init counter, which must be final before this class initializes.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_renderMessages;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_grammarSource;
private Object child_msgs;
public PrenderMessages(final Object c_grammarSource, final Object c_msgs) {
super();
this.child_grammarSource = c_grammarSource;
this.child_msgs = c_msgs;
}
public final common.StringCatter getChild_grammarSource() {
// The cast throws ClassCastException if the demanded value is not a StringCatter; writing it back
// means later calls skip evaluation.
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_grammarSource);
child_grammarSource = result;
return result;
}
public final silver.core.NPair getChild_msgs() {
// Per the factory type, this pair holds a String and a list of Message; the cast checks only that
// it is a Pair.
final silver.core.NPair result = (silver.core.NPair)common.Util.demand(child_msgs);
child_msgs = result;
return result;
}
public Object getChild(final int index) {
// Known indices force their child; any other index yields null.
switch (index) {
case i_grammarSource: return getChild_grammarSource();
case i_msgs: return getChild_msgs();
default: return null;
}
}
public Object getChildLazy(final int index) {
// Returns the stored value unforced, so callers can pass a pending child on without evaluating it.
switch (index) {
case i_grammarSource: return child_grammarSource;
case i_msgs: return child_msgs;
default: return null;
}
}
public common.Lazy getChildDecSite(final int index) {
// Neither child has a declaration site, so every index yields null.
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
return "silver:compiler:driver:renderMessages";
}
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_grammarSource, final Object c_msgs) {
try {
// Decorating sits inside the try, so a failure while building the node also reaches the catch.
final common.DecoratedNode context = new PrenderMessages(c_grammarSource, c_msgs).decorate(originCtx);
throw new common.exceptions.SilverError("The body of function silver:compiler:driver:renderMessages is not in the first commit");
} catch (Throwable t) {
// Any Throwable is wrapped in a TraceException that names this function, so the trace shows where
// it arose.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:renderMessages", t);
}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() { super(); }
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// The children are passed by position; the named-argument array is ignored.
return PrenderMessages.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType() {
// Curried type: a two-argument function applied to String and then Pair of String and [Message],
// giving String.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:Message")))), new common.BaseTypeRep("String"));
}
public final String toString() { return "silver:compiler:driver:renderMessages"; }
}
}
