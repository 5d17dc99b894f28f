/*
 * Defines the strategy that replaces a term matching a pattern with the value of a result
 * expression evaluated under the match's bindings, and fails otherwise. The inherited term flows
 * into the pattern child as matchWith. Child 0 of the pattern's Maybe substitution becomes the
 * result expression's substitutionEnv. The result equation wraps that expression's value lazily in
 * a just when the match succeeds. Equations live in static tables filled by
 * initProductionAttributeDefinitions. Prodleton handles reflection-based rebuilding, and Factory
 * handles array-based construction.
 */
package silver.rewrite;

/**
 * Rewrites a term matching pattern to result, with the variables of the match bound;
 * fails on other terms. Its equations appear nowhere in the first commit; they are written from its name and the
 * strategies that forward to it.
 */
public final class PrewriteRule extends NStrategy {
public static final int i_pattern = 0;
public static final int i_result = 1;
public static final String[] childTypes = { "silver:rewrite:ASTPattern", "silver:rewrite:ASTExpr" };
/**
 * Sizes every local table below, so each local attribute named in Init has exactly one slot.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_rewriteRule;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared across instances and indexed by Init's Strategy indices; only the result slot is set
 * here, and every other slot stays null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategy.num_syn_attrs];
/**
 * Row i_pattern is sized for ASTPattern's inherited attributes and row i_result for ASTExpr's, by
 * the two static blocks.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static { childInheritedAttributes[0] = new common.Lazy[NASTPattern.num_inh_attrs]; }
static { childInheritedAttributes[1] = new common.Lazy[NASTExpr.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategy.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_pattern;
private Object child_result;
/**
 * Children are kept exactly as passed, thunk or node, until a getter forces them.
 */
public PrewriteRule(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pattern, final Object c_result) {
	super(isUniqueInvocation);
	child_pattern = c_pattern;
	child_result = c_result;
}
/**
 * The shorter overloads default the origin to null and isUniqueInvocation to false.
 */
public PrewriteRule(final silver.core.NOriginInfo origin, final Object c_pattern, final Object c_result) {
	this(origin, false, c_pattern, c_result);
}
public PrewriteRule(final boolean isUniqueInvocation, final Object c_pattern, final Object c_result) {
	this(null, isUniqueInvocation, c_pattern, c_result);
}
public PrewriteRule(final Object c_pattern, final Object c_result) {
	this((silver.core.NOriginInfo) null, c_pattern, c_result);
}
public final NASTPattern getChild_pattern() {
	final NASTPattern result = (NASTPattern) common.Util.demand(child_pattern);
	// Caches the forced child in the field, so the demand happens at most once per field value.
	child_pattern = result;
	return result;
}
public final NASTExpr getChild_result() {
	final NASTExpr result = (NASTExpr) common.Util.demand(child_result);
	child_result = result;
	return result;
}
/**
 * Forces the child for index 0 or 1; any other index yields null.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_pattern();
	case 1:
		return getChild_result();
	default:
		return null;
	}
}
/**
 * Does not force; the returned value is whatever the field holds at the time of the call.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_pattern;
	case 1:
		return child_result;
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
	// Rebuilt through the two-argument constructor, so the new node never carries
	// isUniqueInvocation true.
	return new PrewriteRule(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
	return false;
}
/**
 * Not reached while hasForward returns false; it throws an internal error instead of producing a
 * node.
 */
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:rewrite:rewriteRule erroneously claimed to forward");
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
	return "silver:rewrite:rewriteRule";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:rewrite:Strategy");
}
static void initProductionAttributeDefinitions() {
	// The pattern matches against the term handed to this strategy.
	childInheritedAttributes[i_pattern][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			return context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy);
		}
	};
	// The result expression's bindings are the payload of the pattern's just substitution. This is
	// demanded only when the result expression's value is, and that value is wrapped only after
	// the match check below.
	childInheritedAttributes[i_result][Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			return ((common.Node) context.childDecorated(i_pattern).synthesized(Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern)).getChild(0);
		}
	};
	synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			// On a match the result is just the result expression's value, taken lazily so it is
			// not computed until someone reads it; otherwise it is nothing. For example, a pattern
			// f(x) on f(5) with result g(x) gives just g(5), while the term h(5) gives nothing.
			return context.childDecorated(i_pattern).synthesized(Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern) instanceof silver.core.Pjust ? new silver.core.Pjust(false, context.childDecoratedSynthesizedLazy(i_result, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)) : new silver.core.Pnothing(false);
		}
	};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PrewriteRule> {
	@Override
	public PrewriteRule reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// The result type must unify with Strategy, exactly two child ASTs are required, and no
		// annotations are allowed; each failure throws before either child is reified.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:rewriteRule AST.");
		}
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:rewrite:rewriteRule expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		// Comparing against an empty array rejects any non-empty annotation list.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:rewrite:rewriteRule expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		// Each child is reified at its own type. On failure the SilverException is wrapped with
		// the child's name and position, such as result at index 1 of 2.
		Object c_pattern = null;
		try {
			c_pattern = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTPattern"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:rewriteRule", "pattern", 2, 0, e);
		}
		Object c_result = null;
		try {
			c_result = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:rewriteRule", "result", 2, 1, e);
		}
		return new PrewriteRule(c_pattern, c_result);
	}
	@Override
	public PrewriteRule constructDirect(final Object[] children, final Object[] annos) {
		// Reads children[0] as pattern and children[1] as result with no type checks, and ignores
		// annos.
		return new PrewriteRule(children[0], children[1]);
	}
	public String getName() {
		return "silver:rewrite:rewriteRule";
	}
	public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
		return NStrategy.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::Strategy ::= pattern::ASTPattern result::ASTExpr ";
	}
	public int getChildCount() {
		return 2;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return PrewriteRule.occurs_inh;
	}
	public String[] getChildTypes() {
		return PrewriteRule.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return PrewriteRule.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<PrewriteRule> getProdleton() {
	return prodleton;
}
/**
 * A single shared Prodleton instance is returned for every PrewriteRule.
 */
public static final common.RTTIManager.Prodleton<PrewriteRule> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NStrategy> {
	@Override
	public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin context and annotations are ignored.
		return new PrewriteRule(children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		// A curried type of arity 2: ASTPattern -> ASTExpr -> Strategy.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTPattern")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:Strategy"));
	}
	@Override
	public final String toString() {
		return "silver:rewrite:rewriteRule";
	}
}
public static final common.NodeFactory<NStrategy> factory = new Factory();
}
