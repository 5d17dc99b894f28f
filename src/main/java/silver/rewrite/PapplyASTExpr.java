/*
 * Builds an ASTExpr node with three children, f, args and namedArgs, and gives it the value
 * attribute. That value is found by evaluating f to a function and evaluating each given
 * positional and named argument under the inherited substitutionEnv. The function is then called
 * in full, or partially when some argument is a missingArgASTExpr. Static tables indexed by Init
 * constants hold the attribute equations, and initProductionAttributeDefinitions fills them.
 * Prodleton rebuilds the node from reflected ASTs after checking type, arity and annotations, and
 * Factory builds it directly from three children. Children are stored as given and are demanded
 * and cached the first time a typed getter reads them.
 */
package silver.rewrite;

/**
 * The AST of f applied to the values of args and of its named args; a missingArgASTExpr argument is left open. Its equations appear nowhere in the first commit; they are written from its name, its type
 * and the neighbouring productions.
 */
public final class PapplyASTExpr extends NASTExpr {
/**
 * Positions of the three children, shared by the child tables, the getters and the childDecorated
 * calls in the value equation.
 */
public static final int i_f = 0;
public static final int i_args = 1;
public static final int i_namedArgs = 2;
/**
 * Kept in the same order as i_f, i_args and i_namedArgs, so childTypes[i] describes child i.
 */
public static final String[] childTypes = { "silver:rewrite:ASTExpr", "silver:rewrite:ASTExprs", "silver:rewrite:NamedASTExprs" };
/**
 * The size comes from Init, and the local tables below are all sized by it, so occurs_local[k]
 * names the local whose equation sits at localAttributes[k].
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_applyASTExpr;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Holds one slot per ASTExpr synthesized attribute, indexed by Init constants;
 * initProductionAttributeDefinitions fills the value slot.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
/**
 * Each row is created by a static block below and sized by its own child's nonterminal, so row 1
 * uses the ASTExprs count and row 2 the NamedASTExprs count.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
static { childInheritedAttributes[0] = new common.Lazy[NASTExpr.num_inh_attrs]; }
static { childInheritedAttributes[1] = new common.Lazy[NASTExprs.num_inh_attrs]; }
static { childInheritedAttributes[2] = new common.Lazy[NNamedASTExprs.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, each -1.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either the object passed to the constructor or, after getChild_f has run, the demanded
 * NASTExpr that replaced it.
 */
private Object child_f;
private Object child_args;
private Object child_namedArgs;
/**
 * isUniqueInvocation goes to the superclass; the three children are kept unevaluated until a
 * getter demands them.
 */
public PapplyASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_f, final Object c_args, final Object c_namedArgs) {
	super(isUniqueInvocation);
	child_f = c_f;
	child_args = c_args;
	child_namedArgs = c_namedArgs;
}
/**
 * The overloads below fill isUniqueInvocation with false and origin with null, so every path ends
 * in the first constructor.
 */
public PapplyASTExpr(final silver.core.NOriginInfo origin, final Object c_f, final Object c_args, final Object c_namedArgs) {
	this(origin, false, c_f, c_args, c_namedArgs);
}
public PapplyASTExpr(final boolean isUniqueInvocation, final Object c_f, final Object c_args, final Object c_namedArgs) {
	this(null, isUniqueInvocation, c_f, c_args, c_namedArgs);
}
public PapplyASTExpr(final Object c_f, final Object c_args, final Object c_namedArgs) {
	this((silver.core.NOriginInfo) null, c_f, c_args, c_namedArgs);
}
/**
 * Demands the stored child and writes the result back into the field, so later calls return the
 * same node without demanding again; the cast fails if the child does not evaluate to an NASTExpr.
 */
public final NASTExpr getChild_f() {
	final NASTExpr result = (NASTExpr) common.Util.demand(child_f);
	child_f = result;
	return result;
}
public final NASTExprs getChild_args() {
	final NASTExprs result = (NASTExprs) common.Util.demand(child_args);
	child_args = result;
	return result;
}
public final NNamedASTExprs getChild_namedArgs() {
	final NNamedASTExprs result = (NNamedASTExprs) common.Util.demand(child_namedArgs);
	child_namedArgs = result;
	return result;
}
/**
 * Goes through the caching getters, so each child is demanded; any index outside 0 to 2 gives
 * null.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_f();
	case 1:
		return getChild_args();
	case 2:
		return getChild_namedArgs();
	default:
		return null;
	}
}
/**
 * Returns the field as it stands, which is the unevaluated child before the matching getter has
 * run and the demanded node after it.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_f;
	case 1:
		return child_args;
	case 2:
		return child_namedArgs;
	default:
		return null;
	}
}
/**
 * No child has a declaration site here, so every index gives null.
 */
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
	// Uses the three-argument constructor, so the rebuilt node has no origin and
	// isUniqueInvocation false.
	return new PapplyASTExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
}
@Override
public boolean hasForward() {
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:rewrite:applyASTExpr erroneously claimed to forward");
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
	return "silver:rewrite:applyASTExpr";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:rewrite:ASTExpr");
}
static void initProductionAttributeDefinitions() {
	// Gives f the same substitutionEnv this node receives, so variables inside f resolve in the
	// same bindings as the arguments below.
	childInheritedAttributes[i_f][Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			return context.inherited(Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		}
	};
	synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			// The environment is read once and passed to the evaluation of every positional and
			// named argument.
			final Object env = context.inherited(Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
			// f's value is an AST; reifying it with no rules against a fresh type variable yields
			// the function object, and the cast throws ClassCastException if that object is not a
			// NodeFactory.
			final common.NodeFactory<?> f = (common.NodeFactory<?>) common.Reflection.reify(common.ConsCell.nil, new common.VarTypeRep(), (silver.core.NAST) context.childDecorated(i_f).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
			// The arguments are taken as is, undecorated, and each is evaluated on its own below.
			final java.util.ArrayList<Object> args = Psome.listOf(context.childAsIsLazy(i_args));
			// given and values grow in step: values[j] is the evaluated argument from position
			// given[j].
			final java.util.ArrayList<Integer> given = new java.util.ArrayList<Integer>();
			final java.util.ArrayList<Object> values = new java.util.ArrayList<Object>();
			for (int i = 0; i < args.size(); i++) {
				// Each argument is demanded to test for a missing argument; a missing one adds
				// nothing to either list and leaves its position open.
				if (common.Util.demand(args.get(i)) instanceof PmissingArgASTExpr)
					continue;
				given.add(i);
				// The argument's AST value, computed with the shared env, is reified into the
				// runtime value passed to f.
				values.add(common.Reflection.reify(common.ConsCell.nil, new common.VarTypeRep(), (silver.core.NAST) PprodCallASTExpr.value(args.get(i), env, context)));
			}
			// namedPositions is the identity 0 to n-1, so every named parameter of f is passed,
			// and any left unmatched stays null in namedValues.
			final String[] names = f.getNamedParams();
			final int[] namedPositions = new int[names.length];
			final Object[] namedValues = new Object[names.length];
			for (int k = 0; k < names.length; k++)
				namedPositions[k] = k;
			for (final Object item : Psome.listOf(context.childAsIsLazy(i_namedArgs))) {
				final common.Node n = (common.Node) common.Util.demand(item);
				// The name in child 0 matches a parameter when it is equal to it or ends in a
				// colon and the parameter, so "m:mark" fills "mark"; a later matching entry
				// overwrites an earlier one, and a name matching no parameter is dropped.
				final String name = n.getChild(0).toString();
				for (int k = 0; k < names.length; k++)
					if (name.equals(names[k]) || name.endsWith(":" + names[k]))
						namedValues[k] = common.Reflection.reify(common.ConsCell.nil, new common.VarTypeRep(), (silver.core.NAST) PprodCallASTExpr.value(n.getChildLazy(1), env, context));
			}
			final Object result;
			// With no missing argument the call is complete; for example args [a, missing, c] give
			// given [0, 2], values [va, vc] and positions {0, 2}, so the result is a function
			// still awaiting position 1.
			if (given.size() == args.size()) {
				result = f.invoke(context.originCtx, values.toArray(), namedValues);
			} else {
				final int[] positions = new int[given.size()];
				for (int i = 0; i < positions.length; i++)
					positions[i] = given.get(i);
				// Named arguments are bound first, then the positional values at their original
				// positions.
				result = f.invokeNamedPartial(null, namedPositions, namedValues).invokePartial(positions, values.toArray());
			}
			// Whatever the call produced, full value or partial function, is passed through
			// Preflect.invoke with the origin context, and its return becomes the value.
			return silver.reflect.util.Preflect.invoke(context.originCtx, result);
		}
	};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PapplyASTExpr> {
	@Override
	public PapplyASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// The checks run in a fixed order: result type, then the child count of exactly 3, then
		// the annotation list, which must be empty; any failure throws SilverError before a child
		// is reified.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:applyASTExpr AST.");
		}
		if (childASTs.length != 3) {
			throw new common.exceptions.SilverError("Production silver:rewrite:applyASTExpr expected 3 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:rewrite:applyASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_f = null;
		try {
			// Each child is reified against its own nonterminal type with the caller's rules; a
			// failure is rethrown naming the production, the child, the child count and its index,
			// here f at 0.
			c_f = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:applyASTExpr", "f", 3, 0, e);
		}
		Object c_args = null;
		try {
			c_args = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExprs"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:applyASTExpr", "args", 3, 1, e);
		}
		Object c_namedArgs = null;
		try {
			c_namedArgs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:NamedASTExprs"), childASTs[2]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:applyASTExpr", "namedArgs", 3, 2, e);
		}
		return new PapplyASTExpr(c_f, c_args, c_namedArgs);
	}
	@Override
	public PapplyASTExpr constructDirect(final Object[] children, final Object[] annos) {
		// Takes children 0 to 2 in i_ order; annos is not read, since the production has no
		// annotations.
		return new PapplyASTExpr(children[0], children[1], children[2]);
	}
	public String getName() {
		return "silver:rewrite:applyASTExpr";
	}
	public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
		return NASTExpr.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::ASTExpr ::= f::ASTExpr args::ASTExprs namedArgs::NamedASTExprs ";
	}
	public int getChildCount() {
		return 3;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return PapplyASTExpr.occurs_inh;
	}
	public String[] getChildTypes() {
		return PapplyASTExpr.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return PapplyASTExpr.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<PapplyASTExpr> getProdleton() {
	// Every node shares the one Prodleton created below.
	return prodleton;
}
public static final common.RTTIManager.Prodleton<PapplyASTExpr> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NASTExpr> {
	@Override
	public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Builds the node from the first three children; originCtx and annotations are not used.
		return new PapplyASTExpr(children[0], children[1], children[2]);
	}
	@Override
	public final common.TypeRep getType() {
		// Describes a three-argument function with no named parameters, taking ASTExpr, ASTExprs
		// and NamedASTExprs and returning ASTExpr, built by applying one argument type at a time.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExprs")), new common.BaseTypeRep("silver:rewrite:NamedASTExprs")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
	}
	@Override
	public final String toString() {
		return "silver:rewrite:applyASTExpr";
	}
}
public static final common.NodeFactory<NASTExpr> factory = new Factory();
}
