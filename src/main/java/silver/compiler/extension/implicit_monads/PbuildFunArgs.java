/*
 * Builds the argument list of a call as syntax: references to a1 up to aN, where N is the integer
 * child. invoke wraps its two arguments in a node and decorates it. It then tests N against zero:
 * zero gives an empty list, and any other value gives a snoc node. The snoc's prefix is a lazy
 * recursive call with N-1 and its last element names "a" followed by N. The location child is
 * attached to every built node except the comma token. Factory lets the runtime call the same
 * function generically from an array of children.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.FunctionNode;
import common.NodeFactory;

import silver.compiler.definition.core.NAppExprs;

public final class PbuildFunArgs extends FunctionNode {
	public static final int i_currentIndex = 0;
	public static final int i_loc = 1;
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_buildFunArgs;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * -1 for each of the two children, in the same order as the child indices above.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_currentIndex;
	/**
	 * The field holds either an unevaluated thunk or a value. demand forces it, and the result is
	 * written back so later calls skip evaluation.
	 */
	public final Integer getChild_currentIndex() {
		Integer result = (Integer) common.Util.demand(child_currentIndex);
		child_currentIndex = result;
		return result;
	}
	private Object child_loc;
	public final silver.core.NLocation getChild_loc() {
		silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(child_loc);
		child_loc = result;
		return result;
	}
	public PbuildFunArgs(final Object c_currentIndex, final Object c_loc) {
		super();
		child_currentIndex = c_currentIndex;
		child_loc = c_loc;
	}
	@Override
	public Object getChild(final int index) {
		switch (index){
		case i_currentIndex: return getChild_currentIndex();
		case i_loc: return getChild_loc();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index){
		case i_currentIndex: return child_currentIndex;
		case i_loc: return child_loc;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index){
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() { return "silver:compiler:extension:implicit_monads:buildFunArgs"; }
	// Builds the argument list a1, ..., a<currentIndex>, empty when the index is 0
	@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
	public static NAppExprs invoke(final common.OriginContext originCtx, final Object c_currentIndex, final Object c_loc) {
		try {
			final common.DecoratedNode context = new PbuildFunArgs(c_currentIndex, c_loc).decorate(originCtx);
			// The index is compared through the Integer Eq instance and is passed unforced via
			// childAsIsLazy, which leaves the instance to evaluate it.
			return ((Boolean) new silver.core.Isilver_core_Eq_Integer().getMember_eq()
				.invoke(originCtx, new Object[] { context.childAsIsLazy(0), Integer.valueOf(0) }, null)).booleanValue()
					? new silver.compiler.definition.core.PemptyAppExprs(false, context.childAsIsLazy(1))
					: new silver.compiler.definition.core.PsnocAppExprs(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						// The prefix is built inside a Thunk, so the recursion runs only when the
						// list is walked. For N = 3 this yields snoc(snoc(snoc(empty, a1), a2),
						// a3), each level decrementing the index by one.
						return silver.compiler.extension.implicit_monads.PbuildFunArgs.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							return ((Integer) context.childAsIs(0)).intValue() - 1;
						}}), context.childAsIsLazy(1));
					}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						// The separating comma token gets a bogus location rather than the
						// caller's location.
						return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), silver.core.PbogusLoc.invoke(originCtx));
					}}), new silver.compiler.definition.core.PpresentAppExpr(false, new silver.compiler.definition.core.PbaseExpr(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return silver.compiler.definition.core.PqName.invoke(originCtx, context.childAsIsLazy(1), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							// The name is "a" appended to the decimal string of the current index,
							// so index 2 becomes the qualified name a2 at the given location.
							return new silver.core.Isilver_core_Semigroup_String().getMember_append()
								.invoke(originCtx, new Object[] { (new common.StringCatter("a")), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
									return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString()
										.invoke(originCtx, new Object[] { context.childAsIsLazy(0) }, null);
								}}) }, null);
						}}));
					}}), context.childAsIsLazy(1)), context.childAsIsLazy(1)), context.childAsIsLazy(1));
		} catch (final Throwable t) {
			// Any failure, including one raised while forcing a child, is rethrown as a
			// TraceException that names this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildFunArgs", t);
		}
	}
	public static final NodeFactory<NAppExprs> factory = new Factory();

	public static final class Factory extends NodeFactory<NAppExprs> {
		public Factory() { super(); }

		@Override
		public final NAppExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Positional children map to index 0 as the count and index 1 as the location; named
			// arguments are ignored.
			return PbuildFunArgs.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes the curried type Integer -> Location -> AppExprs, nesting one AppTypeRep
			// per parameter around the two-argument function constructor.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:AppExprs"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:implicit_monads:buildFunArgs"; }
	}
}
