/*
 * Returns the first n elements of a list, building the result lazily. invoke decorates a
 * short-lived Ptake node and reads its children through that context. It returns nil when the list
 * is empty or n <= 0, and otherwise returns a cons whose head comes from Phead and whose tail is a
 * recursive call on n - 1 and Ptail of the list. Only the parts of the result that are forced get
 * computed.
 */
package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

public final class Ptake extends common.FunctionNode {
public static final int i_number = 0;
public static final int i_lst = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_core_take;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Both children stay unevaluated until demanded through a getter or through the decorated context.
 */
private Object child_number;
private Object child_lst;
public Ptake(final Object c_number, final Object c_lst) {
super();
this.child_number = c_number;
this.child_lst = c_lst;
}
/**
 * Forces the count and caches the Integer, like the list getter below.
 */
public final Integer getChild_number() {
final Integer result = (Integer) Util.demand(this.child_number);
this.child_number = result;
return result;
}
public final ConsCell getChild_lst() {
final ConsCell result = (ConsCell) Util.demand(this.child_lst);
this.child_lst = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case 0: return this.getChild_number();
case 1: return this.getChild_lst();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case 0: return this.child_number;
case 1: return this.child_lst;
default: return null;
}
}
public Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 2;
}
public Lazy[] getLocalInheritedAttributes(final int key) {
return Ptake.localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return Ptake.childInheritedAttributes[key];
}
public Lazy getLocal(final int key) {
return Ptake.localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
return Ptake.localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return Ptake.occurs_local[index];
}
public String getName() {
return "silver:core:take";
}
public static ConsCell invoke(final common.OriginContext originCtx, final Object c_number, final Object c_lst) {
try {
// Decorating a fresh node lets the thunks below capture one context and reach both children
// through it.
final DecoratedNode context = (new Ptake(c_number, c_lst)).decorate(originCtx);
// The empty-list check comes first and the && short-circuits, so the count is never forced when
// the list is empty. Example: take(2, [a,b,c]) builds a cons of a and take(1, [b,c]), then a cons
// of b and take(0, [c]), which is nil, giving [a,b]. A negative count gives nil at once, and
// take(5, [x]) stops at the empty tail and gives [x].
return !Pnull.invoke(originCtx, context.childAsIsLazy(Ptake.i_lst)).booleanValue() && !((Boolean) (new Isilver_core_Ord_Integer()).getMember_lte().invoke(originCtx, new Object[] {context.childAsIsLazy(Ptake.i_number), 0}, null)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
		// The head is a thunk, so a list element is evaluated only when a caller reads that
		// element.
		return Phead.invoke(originCtx, context.childAsIsLazy(Ptake.i_lst));
	}
}), new Thunk(new Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
		// The recursive call is deferred inside the tail thunk, so each level is built only when
		// the previous tail is forced, and the decrement forces the count only at that point.
		return Ptake.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
		return ((Integer) context.childAsIs(Ptake.i_number)).intValue() - 1;
	}
}), new Thunk(new Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
		return Ptail.invoke(originCtx, context.childAsIsLazy(Ptake.i_lst));
	}
}));
	}
})) : ConsCell.nil;
} catch(final Throwable t) {
// Any failure, including one raised while building the cons, is rethrown as a TraceException
// naming this function. Failures inside the head and tail thunks surface later, when those thunks
// are forced.
throw new TraceException("Error while evaluating function silver:core:take", t);
}
}
public static final NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {
	public Factory() {}

	@Override
	public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return Ptake.invoke(originCtx, children[0], children[1]);
	}

	@Override
	public final common.AppTypeRep getType() {
		// A single fresh variable ties the input list and the output list to the same element
		// type, giving Integer -> [a] -> [a].
		final common.VarTypeRep freshTypeVar_30062 = new common.VarTypeRep();
		return new common.AppTypeRep(
			new common.AppTypeRep(
				new common.AppTypeRep(
					new common.FunctionTypeRep(2, new String[0]),
					new common.BaseTypeRep("Integer")
				),
				new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_30062)
			),
			new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_30062)
		);
	}

	@Override
	public final String toString() {
		return "silver:core:take";
	}
}
}
