/*
 * Returns a list without its first element. The static invoke demands the argument and delegates
 * to ConsCell.tail, and Factory exposes it through an argument array with a polymorphic type.
 * Take's recursive step relies on it to advance through the list.
 */
package silver.core;

import common.ConsCell;
import common.Lazy;
import common.NodeFactory;
import common.Util;
import common.exceptions.TraceException;

public final class Ptail extends common.FunctionNode {
public static final int i_l = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_core_tail;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the list argument, possibly still a thunk, until getChild_l forces it and caches the
 * ConsCell.
 */
private Object child_l;
public Ptail(final Object c_l) {
super();
this.child_l = c_l;
}
/**
 * Caching the demanded value back into the field means the list is forced at most once through
 * this getter.
 */
public final ConsCell getChild_l() {
final ConsCell result = (ConsCell) Util.demand(this.child_l);
this.child_l = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case 0: return this.getChild_l();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case 0: return this.child_l;
default: return null;
}
}
public Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
public Lazy[] getLocalInheritedAttributes(final int key) {
return Ptail.localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return Ptail.childInheritedAttributes[key];
}
public Lazy getLocal(final int key) {
return Ptail.localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
return Ptail.localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return Ptail.occurs_local[index];
}
public String getName() {
return "silver:core:tail";
}
/**
 * The list is demanded here, so an unevaluated argument is forced on the first call. Whatever
 * ConsCell.tail throws is wrapped in a TraceException naming this function.
 */
public static ConsCell invoke(final common.OriginContext originCtx, final Object c_l) {
try {
return ((ConsCell) Util.demand(c_l)).tail();
} catch(final Throwable t) {
throw new TraceException("Error while evaluating function silver:core:tail", t);
}
}
public static final NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {
	public Factory() {}

	@Override
	public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Only children[0] is used; the origin context is passed through and named arguments are
		// ignored.
		return Ptail.invoke(originCtx, children[0]);
	}

	@Override
	public final common.AppTypeRep getType() {
		// One fresh variable serves both the argument and the result, which ties them to [a] ->
		// [a]. A new variable is made on each call, so separate uses of the type don't constrain
		// each other.
		final common.VarTypeRep freshTypeVar_11758 = new common.VarTypeRep();
		return new common.AppTypeRep(
			new common.AppTypeRep(
				new common.FunctionTypeRep(1, new String[0]),
				new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_11758)
			),
			new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_11758)
		);
	}

	@Override
	public final String toString() {
		return "silver:core:tail";
	}
}
}
