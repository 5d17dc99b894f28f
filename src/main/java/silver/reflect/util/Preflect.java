/*
 * Turns an arbitrary value into an AST value. invoke decorates a node that holds x and passes the
 * child, still unforced, to reflect. reflect forces the value and picks a case from its runtime
 * class, with Node checked first and the catch-all last. Every AST node is built by looking up a
 * production by its qualified name and constructing it directly, so those productions must already
 * be registered with RTTIManager. Lists of children and list elements are rebuilt from back to
 * front so that they keep their original order.
 */
package silver.reflect.util;

/**
 * The AST of a value: a tree as nonterminalAST (or terminalAST), a list as listAST, a primitive as its AST, anything else as anyAST.
 */
public final class Preflect extends common.FunctionNode {
public static final int i_x = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_reflect_util_reflect;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_x;
public Preflect(final Object c_x) {
	super();
	this.child_x = c_x;
}
public final Object getChild_x() {
	// The cast to Object never fails; any forced value is accepted.
	final Object result = (Object) common.Util.demand(child_x);
	child_x = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_x();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_x;
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	return null;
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
	return "silver:reflect:util:reflect";
}
public static silver.core.NAST invoke(final common.OriginContext originCtx, final Object c_x) {
	try {
		final common.DecoratedNode context = new Preflect(c_x).decorate(originCtx);
		// The child is passed as is, so forcing happens inside reflect.
		return reflect(context.childAsIsLazy(i_x));
	} catch(java.lang.Throwable t) {
		throw new common.exceptions.TraceException("Error while evaluating function silver:reflect:util:reflect", t);
	}
}
public static final common.NodeFactory<silver.core.NAST> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.core.NAST> {
	@Override
	public final silver.core.NAST invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return Preflect.invoke(originCtx, children[0]);
	}
	@Override
	public final common.TypeRep getType() {
		// A fresh type variable makes the argument type polymorphic: a -> silver:core:AST.
		final common.VarTypeRep a = new common.VarTypeRep();
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), a), new common.BaseTypeRep("silver:core:AST"));
	}
	@Override
	public final String toString() {
		return "silver:reflect:util:reflect";
	}
}
/**
 * Builds the AST through the registered productions of silver:core. Children are reflected only
 * when demanded.
 */
static silver.core.NAST reflect(final Object value) {
	// Forces a thunk so that the instanceof checks below see the real value.
	final Object v = common.Util.demand(value);
	if (v instanceof common.Node) {
		final common.Node n = (common.Node) v;
		common.ConsCell children = common.ConsCell.nil;
		// Walks from the last child to the first, prepending each time. For children c0, c1 the
		// list becomes [c1] and then [c0, c1].
		for (int i = n.getNumberOfChildren() - 1; i >= 0; i--)
			children = new common.ConsCell(reflectLazy(n.getChildLazy(i)), children);
		final String[] annoNames = n.getAnnoNames();
		Object annos = make("silver:core:nilNamedAST");
		// Same reverse walk for the annotations. Each annotation value is reflected inside a thunk
		// that reads n.getAnno(name) only when forced.
		for (int i = annoNames.length - 1; i >= 0; i--) {
			final String name = annoNames[i];
			annos = make("silver:core:consNamedAST", make("silver:core:namedAST", new common.StringCatter(name), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return reflect(n.getAnno(name));
				}
			})), annos);
		}
		return (silver.core.NAST) make("silver:core:nonterminalAST", new common.StringCatter(n.getName()), asts(children), annos);
	}
	if (v instanceof common.Terminal)
		return (silver.core.NAST) make("silver:core:terminalAST", new common.StringCatter(((common.Terminal) v).getName()), ((common.Terminal) v).lexeme, ((common.Terminal) v).location);
	if (v instanceof common.ConsCell) {
		common.ConsCell items = common.ConsCell.nil;
		final java.util.ArrayList<Object> elems = new java.util.ArrayList<Object>();
		// A cons list can only be walked forward, so the lazy heads are collected first and the
		// list is then rebuilt from the end.
		for (common.ConsCell l = (common.ConsCell) v; !l.nil(); l = l.tail())
			elems.add(l.headLazy());
		for (int i = elems.size() - 1; i >= 0; i--)
			items = new common.ConsCell(reflectLazy(elems.get(i)), items);
		return (silver.core.NAST) make("silver:core:listAST", asts(items));
	}
	if (v instanceof common.StringCatter)
		return (silver.core.NAST) make("silver:core:stringAST", v);
	if (v instanceof Integer)
		return (silver.core.NAST) make("silver:core:integerAST", v);
	if (v instanceof Float)
		return (silver.core.NAST) make("silver:core:floatAST", v);
	if (v instanceof Boolean)
		return (silver.core.NAST) make("silver:core:booleanAST", v);
	return (silver.core.NAST) make("silver:core:anyAST", v);
}
/**
 * Defers reflect on a value until the resulting thunk is forced.
 */
private static common.Thunk<Object> reflectLazy(final Object value) {
	return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		public final Object eval() {
			return reflect(value);
		}
	});
}
/** The ASTs list (consAST/nilAST) of a list of ASTs. */
private static Object asts(final common.ConsCell l) {
	// Recursion, one level per element, building the list from the tail up. For example, [a, b]
	// becomes consAST(a, consAST(b, nilAST)).
	return l.nil() ? make("silver:core:nilAST") : make("silver:core:consAST", l.headLazy(), asts(l.tail()));
}
private static Object make(final String prod, final Object... children) {
	// Constructs the named production with no annotations. The production must have been
	// registered through RTTIManager beforehand.
	return common.RTTIManager.getProdleton(prod).constructDirect(children, new Object[0]);
}
}
