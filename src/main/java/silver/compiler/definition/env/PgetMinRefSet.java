/*
 * Computes a list of strings from a type and an environment; the list is non-empty only when the
 * type is a decorated or unique-decorated type. The node holds its two children as lazy values,
 * and `invoke` decorates it, pattern-matches on the decorated type child, and hands the type's
 * second child (its inherited set) and the environment to `PgetMinInhSetMembers`. Only the first
 * component of that call's pair result is returned. The static arrays describe the node's
 * attribute layout to the runtime, and `Factory` exposes the function as a `Type -> Env ->
 * [String]` value.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PuniqueDecoratedType;
import silver.core.Afst;
import silver.core.Perror;

public final class PgetMinRefSet extends FunctionNode {
/**
 * Child indices used by `getChild`, `getChildLazy` and the inherited-attribute table; 0 is the
 * type, 1 is the environment.
 */
public static final int i_t = 0;
public static final int i_e = 1;
/**
 * Every per-local array below is sized by this count taken from `Init`, so all of them must agree
 * on it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getMinRefSet;
public static final String[] occurs_local = new String[PgetMinRefSet.num_local_attrs];
/**
 * One slot per child; only the type child's slot is filled, in the static block, while the
 * environment slot stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[PgetMinRefSet.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PgetMinRefSet.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PgetMinRefSet.num_local_attrs][];
/**
 * One entry per child, both -1.
 */
public static final int[] childInhContextTypeVars = new int[] {
	-1,
	-1
};
public static final int[] localInhContextTypeVars = new int[PgetMinRefSet.num_local_attrs];
/**
 * Holds either an unevaluated lazy value or the already-forced `NType`, which is why it is typed
 * as `Object`.
 */
private Object child_t;
public final NType getChild_t() {
	// Forcing and then writing the result back into the field means later calls return the cached
	// value without evaluating again.
	NType undecorated = (NType)(Util.demand(child_t));
	child_t = undecorated;
	return undecorated;
}
private Object child_e;
public final NEnv getChild_e() {
	NEnv undecorated = (NEnv)(Util.demand(child_e));
	child_e = undecorated;
	return undecorated;
}
public PgetMinRefSet(final Object c_t, final Object c_e) {
	super();
	child_t = c_t;
	child_e = c_e;
}
/**
 * Forces the requested child; any index other than 0 or 1 yields null rather than an exception.
 */
public Object getChild(final int i) {
	switch (i) {
	case 0: return this.getChild_t();
case 1: return this.getChild_e();
	default: return null;
	}
}
/**
 * Returns the stored child without forcing it, so it may still be a thunk or may already be a
 * cached value.
 */
public Object getChildLazy(final int i) {
	switch (i) {
	case 0: return child_t;
case 1: return child_e;
	default: return null;
	}
}
/**
 * No child has a decoration site, so every index gives null.
 */
public Lazy getChildDecSite(final int i) {
	switch (i) {
		default: return null;
	}
}
public final int getNumberOfChildren() {
	return 2;
}
public Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}
public Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}
public Lazy getLocal(final int i) {
	return localAttributes[i];
}
public Lazy getLocalDecSite(final int i) {
	return localDecSites[i];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}
public String getName() {
	return "silver:compiler:definition:env:getMinRefSet";
}
/**
 * Builds the node, decorates it, and evaluates a nested chain of thunks that performs the pattern
 * match on the type child.
 */
public static ConsCell invoke(final OriginContext originCtx, final Object c_t, final Object c_e) {
	try {
		// Decoration is what makes `childDecorated(0)` and `childAsIsLazy(1)` available to the
		// match below.
		final DecoratedNode context = new PgetMinRefSet(c_t, c_e).decorate(originCtx);
		return ((ConsCell)(new Thunk((new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
		final Thunk<DecoratedNode> matchExpr = new Thunk((new Thunk.Evaluable<DecoratedNode>(){public final DecoratedNode eval(){
		return context.childDecorated(0);
		}}));
		return ((ConsCell)(new Thunk((new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
		// Fallback used when no case matches; as written it evaluates to the empty list
		// `ConsCell.nil`.
		final Thunk<ConsCell> matchFail = new Thunk((new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
		return ((ConsCell)(new Thunk((new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
		new Thunk((new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
		return ((ConsCell)(Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env Env.sv:357:4\n")))));
		}}));
		return ConsCell.nil;
		}}))).eval());
		}}));
		// Loops over the scrutinee, trying each constructor case in turn and following forwards
		// until a case matches or there is no forward left.
		return (new PatternLazy<DecoratedNode, ConsCell>(){public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter){
		while (true) {
		final DecoratedNode scrutinee = scrutineeIter;
		final Node scrutineeNode = scrutinee.getNode();
		// For a decorated type, child 1 holds the inherited set whose members are wanted; child 0
		// is bound but never used.
		if (scrutineeNode instanceof PdecoratedType) {
		final Thunk<DecoratedNode> p0I = new Thunk((new Thunk.Evaluable<DecoratedNode>(){public final DecoratedNode eval(){
		return scrutinee.childDecorated(0);
		}}));
		final Thunk<DecoratedNode> pv1I = new Thunk((new Thunk.Evaluable<DecoratedNode>(){public final DecoratedNode eval(){
		return scrutinee.childDecorated(1);
		}}));
		return ((ConsCell)(new Thunk((new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
		final Thunk<ConsCell> matchFail1 = new Thunk((new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
		return ((ConsCell)(matchFail.eval()));
		}}));
		return ((ConsCell)(new Thunk((new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
		new Thunk((new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
		return ((ConsCell)(matchFail1.eval()));
		}}));
		return ((ConsCell)(new Thunk((new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
		final Thunk<DecoratedNode> i1 = new Thunk((new Thunk.Evaluable<DecoratedNode>(){public final DecoratedNode eval(){
		return ((DecoratedNode)(pv1I.eval()));
		}}));
		// Passes an empty list, the undecorated inherited set and the environment (still lazy) to
		// `PgetMinInhSetMembers`, then keeps only the `fst` of the returned pair.
		return ((ConsCell)(Util.uncheckedCast(((Afst)(PgetMinInhSetMembers.invoke(originCtx, ConsCell.nil, Thunk.transformUndecorate(i1), context.childAsIsLazy(1)))).getAnno_silver_core_fst())));
		}}))).eval());
		}}))).eval());
		}}))).eval());
		}
		// Unique-decorated types are handled exactly like decorated ones, again reading child 1.
		if (scrutineeNode instanceof PuniqueDecoratedType) {
		final Thunk<DecoratedNode> p0I = new Thunk((new Thunk.Evaluable<DecoratedNode>(){public final DecoratedNode eval(){
		return scrutinee.childDecorated(0);
		}}));
		final Thunk<DecoratedNode> pv2I = new Thunk((new Thunk.Evaluable<DecoratedNode>(){public final DecoratedNode eval(){
		return scrutinee.childDecorated(1);
		}}));
		return ((ConsCell)(new Thunk((new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
		final Thunk<ConsCell> matchFail2 = new Thunk((new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
		return ((ConsCell)(matchFail.eval()));
		}}));
		return ((ConsCell)(new Thunk((new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
		new Thunk((new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
		return ((ConsCell)(matchFail2.eval()));
		}}));
		return ((ConsCell)(new Thunk((new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){
		final Thunk<DecoratedNode> i2 = new Thunk((new Thunk.Evaluable<DecoratedNode>(){public final DecoratedNode eval(){
		return ((DecoratedNode)(pv2I.eval()));
		}}));
		return ((ConsCell)(Util.uncheckedCast(((Afst)(PgetMinInhSetMembers.invoke(originCtx, ConsCell.nil, Thunk.transformUndecorate(i2), context.childAsIsLazy(1)))).getAnno_silver_core_fst())));
		}}))).eval());
		}}))).eval());
		}}))).eval());
		}
		// A type that forwards is retried on its forward; for example, a type that forwards to a
		// decorated type matches on the second pass of the loop.
		if (scrutineeIter.getNode().hasForward()) {
		scrutineeIter = scrutineeIter.forward();
		}
		else {
		// Reached only when the scrutinee neither matches a case nor forwards.
		return ((ConsCell)(matchFail.eval()));
		}
		}
		}}.eval(context, ((DecoratedNode)(matchExpr.eval()))));
		}}))).eval());
		}}))).eval());
	} catch (final Throwable t) {
		// Wraps any failure, including errors raised inside the thunks, with the function's name
		// so that stack traces show where it happened.
		throw new TraceException("Error while evaluating function silver:compiler:definition:env:getMinRefSet", t);
	}
}
static {
// Sized by `NType`'s inherited-attribute count so that the type child can carry inherited
// attributes when it is decorated.
PgetMinRefSet.childInheritedAttributes[PgetMinRefSet.i_t] = new Lazy[NType.num_inh_attrs];
}
public static final NodeFactory<ConsCell> factory = new Factory();
public static final class Factory extends NodeFactory<ConsCell> {
public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Children are passed by position: `children[0]` is the type and `children[1]` is the
		// environment; annotations are ignored.
		return PgetMinRefSet.invoke(originCtx, children[0], children[1]);
		}
public final AppTypeRep getType() {
	// Encodes the type `Type -> Env -> [String]` as a two-argument function type applied to its
	// argument types and then the result type.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
	}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
	}
public final String toString() {
	return "silver:compiler:definition:env:getMinRefSet";
	}
}
}
