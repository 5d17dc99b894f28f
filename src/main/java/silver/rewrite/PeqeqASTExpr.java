/*
 * Compares two ASTExpr children. Each child receives this node's substitutionEnv unchanged, and
 * this node's value comes from astEquals applied to the two children's values, handed with the
 * name silver:core:booleanAST to Psome.make. astEquals forces both values and walks them as trees:
 * production names and child counts must match, then each child is compared in position order. The
 * children are stored unforced and cached on first access. The Prodleton and Factory build the
 * node from a reflected AST or a two-entry array, and the node never forwards.
 */
package silver.rewrite;

/**
 * A booleanAST: whether the values of lhs and rhs are the same AST. Its equations appear nowhere in the first commit; they are written from its name, its type
 * and the neighbouring productions.
 */
public final class PeqeqASTExpr extends NASTExpr {
/**
 * lhs is child 0 and rhs child 1. They index childInheritedAttributes and are passed to
 * childDecorated in the value equation.
 */
public static final int i_lhs = 0;
public static final int i_rhs = 1;
public static final String[] childTypes = { "silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr" };
/**
 * Sizes every local table below from one Init count, keeping the local accessors consistent.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_eqeqASTExpr;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
/**
 * One row per child. Both rows are sized for ASTExpr inherited attributes because both children
 * are ASTExpr.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static { childInheritedAttributes[0] = new common.Lazy[NASTExpr.num_inh_attrs]; }
static { childInheritedAttributes[1] = new common.Lazy[NASTExpr.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the constructor argument until getChild_lhs replaces it with the forced NASTExpr.
 */
private Object child_lhs;
private Object child_rhs;
/**
 * origin is not kept. Only the uniqueness flag goes to the superclass, and both children stay
 * unforced.
 */
public PeqeqASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs) {
	super(isUniqueInvocation);
	child_lhs = c_lhs;
	child_rhs = c_rhs;
}
public PeqeqASTExpr(final silver.core.NOriginInfo origin, final Object c_lhs, final Object c_rhs) {
	this(origin, false, c_lhs, c_rhs);
}
public PeqeqASTExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs) {
	this(null, isUniqueInvocation, c_lhs, c_rhs);
}
public PeqeqASTExpr(final Object c_lhs, final Object c_rhs) {
	this((silver.core.NOriginInfo) null, c_lhs, c_rhs);
}
public final NASTExpr getChild_lhs() {
	// Forces the child and caches it in the field. A value that is not an NASTExpr throws
	// ClassCastException.
	final NASTExpr result = (NASTExpr) common.Util.demand(child_lhs);
	child_lhs = result;
	return result;
}
public final NASTExpr getChild_rhs() {
	final NASTExpr result = (NASTExpr) common.Util.demand(child_rhs);
	child_rhs = result;
	return result;
}
/**
 * 0 forces lhs and 1 forces rhs; any other index yields null.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_lhs();
	case 1:
		return getChild_rhs();
	default:
		return null;
	}
}
/**
 * Returns the field as it stands, forced or not.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_lhs;
	case 1:
		return child_rhs;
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
/**
 * Backed by the shared static table; the value slot is filled by
 * initProductionAttributeDefinitions.
 */
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
	// Rebuilds the node from undecorated children with no origin and isUniqueInvocation false; the
	// equations live in static tables, so the copy computes the same attributes once decorated.
	return new PeqeqASTExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
	return false;
}
/**
 * Always throws, which is consistent only while hasForward returns false.
 */
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:rewrite:eqeqASTExpr erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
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
	return "silver:rewrite:eqeqASTExpr";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:rewrite:ASTExpr");
}
/**
 * Must run before any node of this production is decorated. Otherwise the table slots written here
 * are still null.
 */
static void initProductionAttributeDefinitions() {
	// Both children get substitutionEnv copied straight from this node, so lhs and rhs compute
	// their value under the same environment as the comparison.
	childInheritedAttributes[i_lhs][Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			return context.inherited(Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		}
	};
	childInheritedAttributes[i_rhs][Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			return context.inherited(Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		}
	};
	// Being a Lazy, this runs only when value is demanded on this node. It then asks each
	// decorated child for value, lhs before rhs, and passes the astEquals result with the name
	// silver:core:booleanAST to Psome.make.
	synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			return Psome.make("silver:core:booleanAST", astEquals(context.childDecorated(i_lhs).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr), context.childDecorated(i_rhs).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
		}
	};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PeqeqASTExpr> {
	@Override
	public PeqeqASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Effective only with assertions on. The checks after it run in order: type, two children,
		// no annotations.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
		// A request for any type that does not unify with ASTExpr fails here before either child
		// is reified.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:eqeqASTExpr AST.");
		}
		// Example: an AST with a single child fails with "expected 2 child(ren), but got 1."
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:rewrite:eqeqASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		// No annotations are expected, so any annotation name makes this fail.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:rewrite:eqeqASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_lhs = null;
		try {
			// lhs is reified first; if it throws, rhs is never reified.
			c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			// The wrap names the child lhs at position 0 of 2, so the error shows which side of
			// the comparison broke.
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:eqeqASTExpr", "lhs", 2, 0, e);
		}
		Object c_rhs = null;
		try {
			c_rhs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:eqeqASTExpr", "rhs", 2, 1, e);
		}
		return new PeqeqASTExpr(c_lhs, c_rhs);
	}
	@Override
	public PeqeqASTExpr constructDirect(final Object[] children, final Object[] annos) {
		// Takes children[0] as lhs and children[1] as rhs and ignores annos.
		return new PeqeqASTExpr(children[0], children[1]);
	}
	public String getName() {
		return "silver:rewrite:eqeqASTExpr";
	}
	public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
		return NASTExpr.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::ASTExpr ::= lhs::ASTExpr rhs::ASTExpr ";
	}
	public int getChildCount() {
		return 2;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return PeqeqASTExpr.occurs_inh;
	}
	public String[] getChildTypes() {
		return PeqeqASTExpr.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return PeqeqASTExpr.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<PeqeqASTExpr> getProdleton() {
	return prodleton;
}
/**
 * A single shared instance that getProdleton returns for every node.
 */
public static final common.RTTIManager.Prodleton<PeqeqASTExpr> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NASTExpr> {
	@Override
	public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// originCtx and annotations are unused; fewer than two children makes the indexing throw.
		return new PeqeqASTExpr(children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		// A two-argument function type applied to ASTExpr twice, with ASTExpr as the result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
	}
	@Override
	public final String toString() {
		return "silver:rewrite:eqeqASTExpr";
	}
}
public static final common.NodeFactory<NASTExpr> factory = new Factory();
/**
 * Whether two ASTs are the same: the same kind of AST with equal contents.
 */
static boolean astEquals(final Object l, final Object r) {
	// Both arguments are forced and cast to common.Node. A value of any other type throws
	// ClassCastException.
	final common.Node a = (common.Node) common.Util.demand(l);
	final common.Node b = (common.Node) common.Util.demand(r);
	// Differing production names or child counts return false at once. Example: same name with 2
	// versus 3 children gives false without looking at any child.
	if (!a.getName().equals(b.getName()) || a.getNumberOfChildren() != b.getNumberOfChildren())
		return false;
	// Children are compared by position, each forced through getChild. Example: two nodes of one
	// production with children 1 and "a" versus 1 and "b" match at 0 via Objects.equals, then
	// differ at 1, so the result is false.
	for (int i = 0; i < a.getNumberOfChildren(); i++) {
		final Object x = a.getChild(i);
		final Object y = b.getChild(i);
		// Recursion happens only when both children are Nodes. If one or neither is a Node,
		// Objects.equals decides, so two null children count as equal. Recursion depth grows with
		// how deeply the trees nest.
		if (x instanceof common.Node && y instanceof common.Node ? !astEquals(x, y) : !java.util.Objects.equals(x, y))
			return false;
	}
	// Reached only when every position matched. Annotations never enter the check, only names,
	// child counts and children.
	return true;
}
}
