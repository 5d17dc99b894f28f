/*
 * Produces the expression for a function application in which some argument positions are monadic.
 * invoke wraps eight children in a node and decorates it: a list of (Type, Integer) pairs, the
 * positional arguments, the annotation arguments, the monad type, the function type, two Boolean
 * flags and a location. It then chooses between two local attributes of the decorated node,
 * "fullfun" when the pair list is empty and "step" otherwise. The chosen local is looked up by its
 * Init index and undecorated before it is returned. Each child accessor and attribute table
 * follows the same lazy demand-and-cache pattern as the other function nodes.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.FunctionNode;
import common.NodeFactory;

import silver.compiler.definition.core.NExpr;

public final class PbuildMonadApplicationBody extends FunctionNode {
	/**
	 * These indices fix the child order used by the constructor, getChild, getChildLazy and the
	 * factory's children array. Reordering them requires changing all four together.
	 */
	public static final int i_monadTysLocs = 0;
	public static final int i_funargs = 1;
	public static final int i_annargs = 2;
	public static final int i_monadType = 3;
	public static final int i_funTy = 4;
	public static final int i_bindFun = 5;
	public static final int i_wrapReturn = 6;
	public static final int i_loc = 7;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationBody;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Eight slots, one per child. The static block fills slots 1 to 4, and the list, Boolean and
	 * location slots stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * -1 for each of the eight children, in child-index order.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_monadTysLocs;
	/**
	 * The first child is a cons-list of pairs, typed as [Pair<Type, Integer>] in getType. demand
	 * forces only the list cell it receives, not the rest of the list.
	 */
	public final common.ConsCell getChild_monadTysLocs() {
		common.ConsCell result = (common.ConsCell) common.Util.demand(child_monadTysLocs);
		child_monadTysLocs = result;
		return result;
	}
	private Object child_funargs;
	public final silver.compiler.definition.core.NAppExprs getChild_funargs() {
		silver.compiler.definition.core.NAppExprs result = (silver.compiler.definition.core.NAppExprs) common.Util.demand(child_funargs);
		child_funargs = result;
		return result;
	}
	private Object child_annargs;
	public final silver.compiler.definition.core.NAnnoAppExprs getChild_annargs() {
		silver.compiler.definition.core.NAnnoAppExprs result = (silver.compiler.definition.core.NAnnoAppExprs) common.Util.demand(child_annargs);
		child_annargs = result;
		return result;
	}
	private Object child_monadType;
	public final silver.compiler.definition.type.NType getChild_monadType() {
		silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_monadType);
		child_monadType = result;
		return result;
	}
	private Object child_funTy;
	public final silver.compiler.definition.type.NType getChild_funTy() {
		silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_funTy);
		child_funTy = result;
		return result;
	}
	private Object child_bindFun;
	/**
	 * Both Boolean flags are forced and cached in the same way as the other children; this file
	 * does not read them directly.
	 */
	public final Boolean getChild_bindFun() {
		Boolean result = (Boolean) common.Util.demand(child_bindFun);
		child_bindFun = result;
		return result;
	}
	private Object child_wrapReturn;
	public final Boolean getChild_wrapReturn() {
		Boolean result = (Boolean) common.Util.demand(child_wrapReturn);
		child_wrapReturn = result;
		return result;
	}
	private Object child_loc;
	public final silver.core.NLocation getChild_loc() {
		silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(child_loc);
		child_loc = result;
		return result;
	}
	/**
	 * Stores each argument as given, possibly still a thunk, so construction evaluates nothing.
	 */
	public PbuildMonadApplicationBody(final Object c_monadTysLocs, final Object c_funargs, final Object c_annargs, final Object c_monadType, final Object c_funTy, final Object c_bindFun, final Object c_wrapReturn, final Object c_loc) {
		super();
		child_monadTysLocs = c_monadTysLocs;
		child_funargs = c_funargs;
		child_annargs = c_annargs;
		child_monadType = c_monadType;
		child_funTy = c_funTy;
		child_bindFun = c_bindFun;
		child_wrapReturn = c_wrapReturn;
		child_loc = c_loc;
	}
	@Override
	public Object getChild(final int index) {
		// Each case forces and caches its child through the matching getter; an index outside 0 to
		// 7 yields null.
		switch (index){
		case i_monadTysLocs: return getChild_monadTysLocs();
		case i_funargs: return getChild_funargs();
		case i_annargs: return getChild_annargs();
		case i_monadType: return getChild_monadType();
		case i_funTy: return getChild_funTy();
		case i_bindFun: return getChild_bindFun();
		case i_wrapReturn: return getChild_wrapReturn();
		case i_loc: return getChild_loc();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index){
		case i_monadTysLocs: return child_monadTysLocs;
		case i_funargs: return child_funargs;
		case i_annargs: return child_annargs;
		case i_monadType: return child_monadType;
		case i_funTy: return child_funTy;
		case i_bindFun: return child_bindFun;
		case i_wrapReturn: return child_wrapReturn;
		case i_loc: return child_loc;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a declaration site, so null is returned for every index.
		switch (index){
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 8;
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		// key is a local-attribute index taken from Init, and the lookup goes straight into the
		// shared static table.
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
	public String getName() { return "silver:compiler:extension:implicit_monads:buildMonadApplicationBody"; }
	@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
	public static NExpr invoke(final common.OriginContext originCtx, final Object c_monadTysLocs, final Object c_funargs, final Object c_annargs, final Object c_monadType, final Object c_funTy, final Object c_bindFun, final Object c_wrapReturn, final Object c_loc) {
		try {
			// Decoration is needed because the result is read from local attributes, which only a
			// decorated node can compute. Pnull forces the list just far enough to see whether it
			// is empty, and only the chosen branch of the ternary is evaluated.
			final common.DecoratedNode context = new PbuildMonadApplicationBody(c_monadTysLocs, c_funargs, c_annargs, c_monadType, c_funTy, c_bindFun, c_wrapReturn, c_loc).decorate(originCtx);
			// No monadic arguments left: use the full application, otherwise bind the next one
			return silver.core.Pnull.invoke(originCtx, context.childAsIsLazy(0)).booleanValue()
				? (NExpr) context.localDecorated(Init.silver_compiler_extension_implicit_monads_Expr_sv_407_2_fullfun__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationBody).undecorate()
				: (NExpr) context.localDecorated(Init.silver_compiler_extension_implicit_monads_Expr_sv_384_2_step__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationBody).undecorate();
		} catch (final Throwable t) {
			// Any failure while testing the list or computing the chosen local is rethrown as a
			// TraceException naming this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildMonadApplicationBody", t);
		}
	}
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() { super(); }

		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Positional entries 0 to 7 are forwarded in child-index order, and named arguments
			// are ignored.
			return PbuildMonadApplicationBody.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type [Pair<Type, Integer>] -> AppExprs -> AnnoAppExprs -> Type -> Type ->
			// Boolean -> Boolean -> Location -> Expr. The list type is built as the list
			// constructor applied to Pair applied to Type and Integer.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] { }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Integer")))), new common.BaseTypeRep("silver:compiler:definition:core:AppExprs")), new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:implicit_monads:buildMonadApplicationBody"; }
	}
	/**
	 * The shared factory instance through which the runtime invokes this function generically.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	static {
		// Slots 1 to 4 hold the argument lists and the two types, each sized to that nonterminal's
		// inherited-attribute count.
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
}
