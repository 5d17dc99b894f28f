/*
 * Implements the ASTExpr that builds a silver:core nonterminalAST from a production name, a list
 * of child expressions and a list of named annotation expressions. The three children are held as
 * possibly-lazy Objects and forced on demand, with typed getters caching the forced value. Its
 * only equation, the value attribute, reads the inherited substitutionEnv once. It passes that
 * environment to each child and annotation expression through the static value helper, which
 * decorates the subexpression and reads its own value. The results are assembled in their original
 * order into the nonterminalAST.
 */
package silver.rewrite;

/**
 * The nonterminalAST of production prodName with the values of children and annotations. Its equations appear nowhere in the first commit; they are written from its name, its type
 * and the neighbouring productions.
 */
public final class PprodCallASTExpr extends NASTExpr {
/**
 * Child positions used by getChild, getChildLazy, the value equation and reify; they must match
 * the order of the constructor parameters.
 */
public static final int i_prodName = 0;
public static final int i_children = 1;
public static final int i_annotations = 2;
/**
 * Entry 0 is null for the String child; the two list children carry their nonterminal type names.
 */
public static final String[] childTypes = { null, "silver:rewrite:ASTExprs", "silver:rewrite:NamedASTExprs" };
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_prodCallASTExpr;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
/**
 * Three rows, one per child, but only rows 1 and 2 are allocated below, so row 0 for the String
 * child stays null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
static { childInheritedAttributes[1] = new common.Lazy[NASTExprs.num_inh_attrs]; }
static { childInheritedAttributes[2] = new common.Lazy[NNamedASTExprs.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One -1 entry per child, in child order.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field may hold either an unforced value or, after its typed getter runs, the forced
 * value itself.
 */
private Object child_prodName;
private Object child_children;
private Object child_annotations;
public PprodCallASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) {
	super(isUniqueInvocation);
	child_prodName = c_prodName;
	child_children = c_children;
	child_annotations = c_annotations;
}
public PprodCallASTExpr(final silver.core.NOriginInfo origin, final Object c_prodName, final Object c_children, final Object c_annotations) {
	this(origin, false, c_prodName, c_children, c_annotations);
}
public PprodCallASTExpr(final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) {
	this(null, isUniqueInvocation, c_prodName, c_children, c_annotations);
}
public PprodCallASTExpr(final Object c_prodName, final Object c_children, final Object c_annotations) {
	this((silver.core.NOriginInfo) null, c_prodName, c_children, c_annotations);
}
public final common.StringCatter getChild_prodName() {
	// Demands the value and writes it back, so later calls find the forced value and demand does
	// no further evaluation.
	final common.StringCatter result = (common.StringCatter) common.Util.demand(child_prodName);
	child_prodName = result;
	return result;
}
public final NASTExprs getChild_children() {
	final NASTExprs result = (NASTExprs) common.Util.demand(child_children);
	child_children = result;
	return result;
}
public final NNamedASTExprs getChild_annotations() {
	final NNamedASTExprs result = (NNamedASTExprs) common.Util.demand(child_annotations);
	child_annotations = result;
	return result;
}
/**
 * Forces the child through its typed getter; indices outside 0 to 2 return null.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_prodName();
	case 1:
		return getChild_children();
	case 2:
		return getChild_annotations();
	default:
		return null;
	}
}
/**
 * Returns whatever is stored without forcing it, so this may be unevaluated or already forced
 * depending on earlier getter calls.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_prodName;
	case 1:
		return child_children;
	case 2:
		return child_annotations;
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	return null;
}
public final int getNumberOfChildren() {
	return 3;
}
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
	// Rebuilds the node from the undecorated forms of the three children of context, in positions
	// 0, 1 and 2.
	return new PprodCallASTExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
}
@Override
public boolean hasForward() {
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:rewrite:prodCallASTExpr erroneously claimed to forward");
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
	return "silver:rewrite:prodCallASTExpr";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:rewrite:ASTExpr");
}
static void initProductionAttributeDefinitions() {
	// Installs the value equation; until initProductionAttributeDefinitions has run,
	// getSynthesized for this index returns null.
	synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			// Read once and shared by every child and annotation evaluation below, so all of them
			// see the same substitution environment.
			final Object env = context.inherited(Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			final java.util.ArrayList<Object> kids = new java.util.ArrayList<Object>();
			// Children are evaluated in list order, so kids keeps the same order as the source
			// list.
			for (final Object e : Psome.listOf(context.childAsIsLazy(i_children)))
				kids.add(value(e, env, context));
			// Starts the annotation list at its empty end; the loop below conses onto it.
			Object annos = Psome.make("silver:core:nilNamedAST");
			final java.util.ArrayList<Object> named = Psome.listOf(context.childAsIsLazy(i_annotations));
			// Walks from last to first so consing keeps the original order: for names [a, b] it
			// builds cons(b, nil) then cons(a, cons(b, nil)).
			for (int i = named.size() - 1; i >= 0; i--) {
				final common.Node n = (common.Node) common.Util.demand(named.get(i));
				// Child 0 of each named expression, its name, is passed through unforced; only
				// child 1, the expression, is evaluated with env.
				annos = Psome.make("silver:core:consNamedAST", Psome.make("silver:core:namedAST", n.getChildLazy(0), value(n.getChildLazy(1), env, context)), annos);
			}
			// The production name goes in unforced, followed by the evaluated children through
			// Psome.asts and the annotation list built above.
			return Psome.make("silver:core:nonterminalAST", context.childAsIsLazy(i_prodName), Psome.asts(kids, 0), annos);
		}
	};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PprodCallASTExpr> {
	@Override
	public PprodCallASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:prodCallASTExpr AST.");
		}
		if (childASTs.length != 3) {
			throw new common.exceptions.SilverError("Production silver:rewrite:prodCallASTExpr expected 3 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:rewrite:prodCallASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_prodName = null;
		try {
			// A failure while reifying a child is rethrown as a ChildReifyTraceException giving
			// the production, child name, child count and index, so the error points to the bad
			// child.
			c_prodName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:prodCallASTExpr", "prodName", 3, 0, e);
		}
		Object c_children = null;
		try {
			c_children = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExprs"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:prodCallASTExpr", "children", 3, 1, e);
		}
		Object c_annotations = null;
		try {
			c_annotations = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:NamedASTExprs"), childASTs[2]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:prodCallASTExpr", "annotations", 3, 2, e);
		}
		return new PprodCallASTExpr(c_prodName, c_children, c_annotations);
	}
	@Override
	public PprodCallASTExpr constructDirect(final Object[] children, final Object[] annos) {
		// Reads positions 0 to 2 only; an array shorter than three throws, and annos is ignored.
		return new PprodCallASTExpr(children[0], children[1], children[2]);
	}
	public String getName() {
		return "silver:rewrite:prodCallASTExpr";
	}
	public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
		return NASTExpr.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::ASTExpr ::= prodName::String children::ASTExprs annotations::NamedASTExprs ";
	}
	public int getChildCount() {
		return 3;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return PprodCallASTExpr.occurs_inh;
	}
	public String[] getChildTypes() {
		return PprodCallASTExpr.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return PprodCallASTExpr.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<PprodCallASTExpr> getProdleton() {
	return prodleton;
}
public static final common.RTTIManager.Prodleton<PprodCallASTExpr> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NASTExpr> {
	@Override
	public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Same positional use as constructDirect; originCtx and annotations are ignored.
		return new PprodCallASTExpr(children[0], children[1], children[2]);
	}
	@Override
	public final common.TypeRep getType() {
		// Curried form: a three-argument function type applied in turn to String, ASTExprs and
		// NamedASTExprs, then to the ASTExpr result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:rewrite:ASTExprs")), new common.BaseTypeRep("silver:rewrite:NamedASTExprs")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
	}
	@Override
	public final String toString() {
		return "silver:rewrite:prodCallASTExpr";
	}
}
public static final common.NodeFactory<NASTExpr> factory = new Factory();
/**
 * The value of the AST expression e with the variables of env bound.
 */
static Object value(final Object e, final Object env, final common.DecoratedNode context) {
	// A new inherited-attribute array per call, with only the substitutionEnv slot set; every
	// other slot stays null.
	final common.Lazy[] inh = new common.Lazy[NASTExpr.num_inh_attrs];
	inh[Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
		// The context parameter here shadows the outer one and is not read; the slot just demands
		// env each time it is evaluated.
		public final Object eval(final common.DecoratedNode context) {
			return common.Util.demand(env);
		}
	};
	// e is forced, decorated under the caller's context with those inherited attributes, and its
	// value attribute is read.
	return ((common.Node) common.Util.demand(e)).decorate(context, inh).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr);
}
}
