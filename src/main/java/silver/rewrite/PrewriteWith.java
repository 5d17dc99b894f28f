/*
 * Runs a rewrite strategy over a value of any type. The value x is reflected into an AST, the
 * strategy s is applied to that AST, and a successful result is reified back to typeRep_a. The
 * static invoke does all the work on a freshly decorated node. Factory captures typeRep_a so that
 * the function can be handed around at one fixed instantiation.
 */
package silver.rewrite;

/**
 * The term x rewritten by s (through its AST), or nothing where s fails. typeRep_a is the type of x.
 */
public final class PrewriteWith extends common.FunctionNode {
public static final int i_s = 0;
public static final int i_x = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_rewriteWith;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * The type of x, and of the value inside a successful result; reify uses it to rebuild that value
 * from the rewritten AST.
 */
public final common.TypeRep typeRep_a;
private Object child_s;
private Object child_x;
public PrewriteWith(final common.TypeRep typeRep_a, final Object c_s, final Object c_x) {
	super();
	this.typeRep_a = typeRep_a;
	this.child_s = c_s;
	this.child_x = c_x;
}
public final NStrategy getChild_s() {
	final NStrategy result = (NStrategy) common.Util.demand(child_s);
	child_s = result;
	return result;
}
public final Object getChild_x() {
	// x has no fixed static type, so the forced value is cast only to Object.
	final Object result = (Object) common.Util.demand(child_x);
	child_x = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_s();
	case 1:
		return getChild_x();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_s;
	case 1:
		return child_x;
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
	return "silver:rewrite:rewriteWith";
}
public static silver.core.NMaybe invoke(final common.OriginContext originCtx, final common.TypeRep typeRep_a, final Object c_s, final Object c_x) {
	try {
		// Decorating a new node gives applyStrategy a context and lets x be passed in its lazy,
		// as-is form.
		final common.DecoratedNode context = new PrewriteWith(typeRep_a, c_s, c_x).decorate(originCtx);
		// x is reflected to an AST before s sees it, so the strategy always rewrites the AST form
		// rather than the value itself.
		final Object r = Psome.applyStrategy(((PrewriteWith) context.getNode()).getChild_s(), silver.reflect.util.Preflect.invoke(originCtx, context.childAsIsLazy(i_x)), context);
		// On success, child 0 of the just is the rewritten AST, which is reified at typeRep_a with
		// an empty rule list. For example, if s turns the AST of x into the AST of some y, the
		// result is just y at x's type.
		if (r instanceof silver.core.Pjust)
			return new silver.core.Pjust(false, common.Reflection.reify(common.ConsCell.nil, typeRep_a, (silver.core.NAST) ((common.Node) r).getChild(0)));
		// Any non-just outcome, meaning s failed, gives nothing.
		return new silver.core.Pnothing(false);
	} catch(java.lang.Throwable t) {
		throw new common.exceptions.TraceException("Error while evaluating function silver:rewrite:rewriteWith", t);
	}
}
/**
 * Returns a new Factory on each call, bound to the given type.
 */
public static final common.NodeFactory<silver.core.NMaybe> getFactory(final common.TypeRep typeRep_a) {
	return new Factory(typeRep_a);
}
public static final class Factory extends common.NodeFactory<silver.core.NMaybe> {
	public final common.TypeRep typeRep_a;
	public Factory(final common.TypeRep typeRep_a) {
		this.typeRep_a = typeRep_a;
	}
	@Override
	public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return PrewriteWith.invoke(originCtx, typeRep_a, children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		// One fresh type variable is shared by the argument and the Maybe result, giving Strategy
		// -> a -> Maybe a.
		final common.VarTypeRep a = new common.VarTypeRep();
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:rewrite:Strategy")), a), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), a));
	}
	@Override
	public final String toString() {
		return "silver:rewrite:rewriteWith";
	}
}
}
