/*
 * Function errFromOrigin builds an err whose location is looked up lazily from its first argument.
 * invoke decorates a function node over both arguments only to get lazy access to them. It then
 * returns a Perr with a new construction origin. Its location child is a thunk calling
 * getParsedOriginLocationOrFallback, so the lookup runs only when the location is first forced.
 * Factory forwards its two children to invoke.
 */
package silver.langutil;

/**
 * An error at the parsed location of a's origin (or a text location naming its origins).
 */
public final class PerrFromOrigin extends common.FunctionNode {
public static final int i_a = 0;
public static final int i_msg = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_errFromOrigin;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * The first argument has no fixed type and is passed on only to getParsedOriginLocationOrFallback.
 */
private Object child_a;
private Object child_msg;
public PerrFromOrigin(final Object c_a, final Object c_msg) {
	super();
	this.child_a = c_a;
	this.child_msg = c_msg;
}
public final Object getChild_a() {
	final Object result = (Object) common.Util.demand(child_a);
	child_a = result;
	return result;
}
public final common.StringCatter getChild_msg() {
	final common.StringCatter result = (common.StringCatter) common.Util.demand(child_msg);
	child_msg = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_a();
	case 1:
		return getChild_msg();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_a;
	case 1:
		return child_msg;
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	return null;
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
	return "silver:langutil:errFromOrigin";
}
public static NMessage invoke(final common.OriginContext originCtx, final Object c_a, final Object c_msg) {
	try {
		final common.DecoratedNode context = new PerrFromOrigin(c_a, c_msg).decorate(originCtx);
		// The node is marked not unique, and the message is passed as the decorated node's lazy
		// child, so neither argument is forced here.
		return new Perr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Runs on the first demand of the location, using the originCtx captured by
				// invoke.
				return PgetParsedOriginLocationOrFallback.invoke(originCtx, context.childAsIsLazy(i_a));
			}
		}), context.childAsIsLazy(i_msg));
	} catch(java.lang.Throwable t) {
		// Failures inside the location thunk happen later, when it is forced outside this try, and
		// are not wrapped here.
		throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:errFromOrigin", t);
	}
}
public static final common.NodeFactory<NMessage> factory = new Factory();
public static final class Factory extends common.NodeFactory<NMessage> {
	@Override
	public final NMessage invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return PerrFromOrigin.invoke(originCtx, children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		final common.VarTypeRep a = new common.VarTypeRep();
		// Type a -> String -> Message, with a fresh type variable for a on each call.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), a), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:Message"));
	}
	@Override
	public final String toString() {
		return "silver:langutil:errFromOrigin";
	}
}
}
