/*
 * Builds a one-parameter lambda expression whose parameter has the given name and type and whose
 * body is the given expression. invoke wraps the four arguments in a node and decorates it. It
 * then assembles a Plambdap node around a right-hand-side list holding exactly one element, name
 * :: type, followed by an empty tail. The type child and body child are read in decorated form and
 * undecorated lazily before being placed in the tree. The location child (index 3) is attached to
 * every node except the :: token. The static block sizes the inherited-attribute arrays of the two
 * nonterminal children.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.FunctionNode;
import common.NodeFactory;

import silver.compiler.definition.core.NExpr;

public final class PbuildLambda extends FunctionNode {
	public static final int i_n = 0;
	public static final int i_ty = 1;
	public static final int i_body = 2;
	public static final int i_loc = 3;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_buildLambda;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * There are four slots, one per child. Only the type and body slots are filled by the static
	 * block; the string and location slots stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * -1 for each of the four children, in child-index order.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_n;
	/**
	 * Forces the name child if it is still a thunk, then caches the resulting StringCatter in the
	 * field so it is evaluated only once.
	 */
	public final common.StringCatter getChild_n() {
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_n);
		child_n = result;
		return result;
	}
	private Object child_ty;
	public final silver.compiler.definition.type.NType getChild_ty() {
		silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_ty);
		child_ty = result;
		return result;
	}
	private Object child_body;
	public final NExpr getChild_body() {
		NExpr result = (NExpr) common.Util.demand(child_body);
		child_body = result;
		return result;
	}
	private Object child_loc;
	public final silver.core.NLocation getChild_loc() {
		silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(child_loc);
		child_loc = result;
		return result;
	}
	public PbuildLambda(final Object c_n, final Object c_ty, final Object c_body, final Object c_loc) {
		super();
		child_n = c_n;
		child_ty = c_ty;
		child_body = c_body;
		child_loc = c_loc;
	}
	@Override
	public Object getChild(final int index) {
		switch (index){
		case i_n: return getChild_n();
		case i_ty: return getChild_ty();
		case i_body: return getChild_body();
		case i_loc: return getChild_loc();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw stored child without forcing it; getChild is the forcing variant.
		switch (index){
		case i_n: return child_n;
		case i_ty: return child_ty;
		case i_body: return child_body;
		case i_loc: return child_loc;
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a declaration site, so null is returned for any index.
		switch (index){
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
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
	public String getName() { return "silver:compiler:extension:implicit_monads:buildLambda"; }
	@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
	public static NExpr invoke(final common.OriginContext originCtx, final Object c_n, final Object c_ty, final Object c_body, final Object c_loc) {
		try {
			final common.DecoratedNode context = new PbuildLambda(c_n, c_ty, c_body, c_loc).decorate(originCtx);
			// Plambdap takes the parameter list, the body and the location. The list is
			// productionRHSCons of a single productionRHSElem and productionRHSNil, so the lambda
			// has exactly one parameter. The type child is wrapped in typerepTypeExpr so that a
			// Type value can appear where type syntax is expected.
			return new silver.compiler.modification.lambda_fn.Plambdap(false, new silver.compiler.definition.core.PproductionRHSCons(false, new silver.compiler.definition.core.PproductionRHSElem(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The parameter name node is built lazily from the string child and the location
				// child.
				return silver.compiler.definition.core.Pname.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(3));
			}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The :: token carries a bogus location; the other nodes use the caller's
				// location.
				return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), silver.core.PbogusLoc.invoke(originCtx));
			}}), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(1)), context.childAsIsLazy(3)), context.childAsIsLazy(3)), new silver.compiler.definition.core.PproductionRHSNil(false, context.childAsIsLazy(3)), context.childAsIsLazy(3)), common.Thunk.transformUndecorate(context.childDecoratedLazy(2)), context.childAsIsLazy(3));
		} catch (final Throwable t) {
			// Wraps any failure during construction in a TraceException that names this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildLambda", t);
		}
	}
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() { super(); }

		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The four array entries are passed positionally as name, type, body and location, and
			// named arguments are not used.
			return PbuildLambda.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type String -> Type -> Expr -> Location -> Expr, with one AppTypeRep per
			// parameter wrapped around the four-argument function constructor.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:implicit_monads:buildLambda"; }
	}
	public static final NodeFactory<NExpr> factory = new Factory();

	static {
		// The array is sized to Type's inherited-attribute count, so decorating child 1 has one
		// slot per attribute. The next line does the same for the body's Expr child at index 2.
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
	}
}
