/*
 * Implements the ASTPattern that matches a silver:core nonterminalAST by production name, child
 * patterns and named annotation patterns. Its only equation, substitution, passes the inherited
 * matchWith term to match. match checks the name and child count, then matches each child pattern
 * in order through bind, then looks up each annotation pattern's name among the term's
 * annotations. bind decorates a subpattern with matchWith set to the subterm and appends the
 * bindings it reports to one shared list. A full match returns Pjust of all bindings in encounter
 * order; any failure returns Pnothing.
 */
package silver.rewrite;

/**
 * Matches a nonterminalAST of production prodName whose children match children and whose named
 * annotations match annotations. Its equations appear nowhere in the first commit; they are written from its name, its type
 * and the neighbouring productions.
 */
public final class PprodCallASTPattern extends NASTPattern {
/**
 * Child positions shared by the getters, match and reify; they follow the constructor's parameter
 * order.
 */
public static final int i_prodName = 0;
public static final int i_children = 1;
public static final int i_annotations = 2;
/**
 * Position 0, the String name, has no nonterminal type and so holds null.
 */
public static final String[] childTypes = { null, "silver:rewrite:ASTPatterns", "silver:rewrite:NamedASTPatterns" };
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_prodCallASTPattern;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTPattern.num_syn_attrs];
/**
 * Rows exist for all three children, but only the two pattern-list rows are allocated; row 0 stays
 * null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
static { childInheritedAttributes[1] = new common.Lazy[NASTPatterns.num_inh_attrs]; }
static { childInheritedAttributes[2] = new common.Lazy[NNamedASTPatterns.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTPattern.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * These hold the children as given, which may be unevaluated, until a typed getter forces and
 * replaces them.
 */
private Object child_prodName;
private Object child_children;
private Object child_annotations;
public PprodCallASTPattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) {
	super(isUniqueInvocation);
	child_prodName = c_prodName;
	child_children = c_children;
	child_annotations = c_annotations;
}
public PprodCallASTPattern(final silver.core.NOriginInfo origin, final Object c_prodName, final Object c_children, final Object c_annotations) {
	this(origin, false, c_prodName, c_children, c_annotations);
}
public PprodCallASTPattern(final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) {
	this(null, isUniqueInvocation, c_prodName, c_children, c_annotations);
}
public PprodCallASTPattern(final Object c_prodName, final Object c_children, final Object c_annotations) {
	this((silver.core.NOriginInfo) null, c_prodName, c_children, c_annotations);
}
public final common.StringCatter getChild_prodName() {
	// After the first call the field holds the forced StringCatter, so repeated calls skip
	// re-evaluation.
	final common.StringCatter result = (common.StringCatter) common.Util.demand(child_prodName);
	child_prodName = result;
	return result;
}
public final NASTPatterns getChild_children() {
	final NASTPatterns result = (NASTPatterns) common.Util.demand(child_children);
	child_children = result;
	return result;
}
public final NNamedASTPatterns getChild_annotations() {
	final NNamedASTPatterns result = (NNamedASTPatterns) common.Util.demand(child_annotations);
	child_annotations = result;
	return result;
}
/**
 * Forces children 0 to 2 via the typed getters; any other index yields null.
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
 * Returns the stored children without forcing them.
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
	// Builds an undecorated copy from the context's undecorated children at positions 0, 1 and 2.
	return new PprodCallASTPattern(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
}
@Override
public boolean hasForward() {
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:rewrite:prodCallASTPattern erroneously claimed to forward");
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
	return "silver:rewrite:prodCallASTPattern";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:rewrite:ASTPattern");
}
static void initProductionAttributeDefinitions() {
	// The substitution equation depends only on matchWith, demanded from context when this
	// attribute is first needed.
	synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			return match(context, context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
		}
	};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<PprodCallASTPattern> {
	@Override
	public PprodCallASTPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTPattern");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:prodCallASTPattern AST.");
		}
		if (childASTs.length != 3) {
			throw new common.exceptions.SilverError("Production silver:rewrite:prodCallASTPattern expected 3 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:rewrite:prodCallASTPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_prodName = null;
		try {
			// Each child is reified against its own type; a failure is wrapped with the child's
			// name and index (0 to 2 of 3).
			c_prodName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:prodCallASTPattern", "prodName", 3, 0, e);
		}
		Object c_children = null;
		try {
			c_children = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTPatterns"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:prodCallASTPattern", "children", 3, 1, e);
		}
		Object c_annotations = null;
		try {
			c_annotations = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:NamedASTPatterns"), childASTs[2]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:rewrite:prodCallASTPattern", "annotations", 3, 2, e);
		}
		return new PprodCallASTPattern(c_prodName, c_children, c_annotations);
	}
	@Override
	public PprodCallASTPattern constructDirect(final Object[] children, final Object[] annos) {
		// Takes the first three children positionally and ignores annos; fewer than three entries
		// throws.
		return new PprodCallASTPattern(children[0], children[1], children[2]);
	}
	public String getName() {
		return "silver:rewrite:prodCallASTPattern";
	}
	public common.RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
		return NASTPattern.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::ASTPattern ::= prodName::String children::ASTPatterns annotations::NamedASTPatterns ";
	}
	public int getChildCount() {
		return 3;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return PprodCallASTPattern.occurs_inh;
	}
	public String[] getChildTypes() {
		return PprodCallASTPattern.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return PprodCallASTPattern.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<PprodCallASTPattern> getProdleton() {
	return prodleton;
}
public static final common.RTTIManager.Prodleton<PprodCallASTPattern> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NASTPattern> {
	@Override
	public final NASTPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PprodCallASTPattern(children[0], children[1], children[2]);
	}
	@Override
	public final common.TypeRep getType() {
		// Curried type: a three-argument function applied to String, ASTPatterns and
		// NamedASTPatterns, returning ASTPattern.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:rewrite:ASTPatterns")), new common.BaseTypeRep("silver:rewrite:NamedASTPatterns")), new common.BaseTypeRep("silver:rewrite:ASTPattern"));
	}
	@Override
	public final String toString() {
		return "silver:rewrite:prodCallASTPattern";
	}
}
public static final common.NodeFactory<NASTPattern> factory = new Factory();
/**
 * The substitution of a match of this pattern against term: the bindings of the children's
 * patterns and then of the annotations' patterns, or nothing when any of them fails.
 */
static Object match(final common.DecoratedNode context, final Object term) {
	// The term is forced first; every later check reads its children.
	final common.Node t = (common.Node) common.Util.demand(term);
	// Fails unless the term is a nonterminalAST whose production name, compared as text, equals
	// this pattern's prodName.
	if (!t.getName().equals("silver:core:nonterminalAST") || !t.getChild(0).toString().equals(context.childAsIs(i_prodName).toString()))
		return new silver.core.Pnothing(false);
	final java.util.ArrayList<Object> kids = Psome.listOf(t.getChildLazy(1));
	final java.util.ArrayList<Object> pats = Psome.listOf(context.childAsIsLazy(i_children));
	// Arity must agree exactly: a pattern with two child patterns never matches a term with three
	// children.
	if (kids.size() != pats.size())
		return new silver.core.Pnothing(false);
	final java.util.ArrayList<Object> bindings = new java.util.ArrayList<Object>();
	// Left to right; the first failing child ends the match at once, and bindings gathered so far
	// are discarded with it.
	for (int i = 0; i < pats.size(); i++) {
		if (!bind(pats.get(i), kids.get(i), context, bindings))
			return new silver.core.Pnothing(false);
	}
	// The term's annotations, searched by name once for each annotation pattern below.
	final java.util.ArrayList<Object> annos = Psome.listOf(t.getChildLazy(2));
	// Only annotations named by the pattern are checked; extra annotations on the term do not
	// affect the match.
	for (final Object np : Psome.listOf(context.childAsIsLazy(i_annotations))) {
		final common.Node named = (common.Node) common.Util.demand(np);
		Object anno = null;
		// The loop does not stop at a hit, so if two term annotations share a name the last one is
		// matched.
		for (final Object a : annos) {
			final common.Node na = (common.Node) common.Util.demand(a);
			if (na.getChild(0).toString().equals(named.getChild(0).toString()))
				anno = na.getChildLazy(1);
		}
		// An annotation the term lacks fails the match, as does one whose pattern does not bind.
		if (anno == null || !bind(named.getChildLazy(1), anno, context, bindings))
			return new silver.core.Pnothing(false);
	}
	common.ConsCell result = common.ConsCell.nil;
	// Conses from the back to keep encounter order: bindings [x, y] become cons(x, cons(y, nil)).
	// Zero children and zero annotations give Pjust of an empty list.
	for (int i = bindings.size() - 1; i >= 0; i--)
		result = new common.ConsCell(bindings.get(i), result);
	return new silver.core.Pjust(false, result);
}
/**
 * Matches pattern against ast, adding its bindings; false when it does not match.
 */
static boolean bind(final Object pattern, final Object ast, final common.DecoratedNode context, final java.util.List<Object> bindings) {
	// Only the matchWith slot is set in this new array; other inherited attributes of the
	// subpattern stay null.
	final common.Lazy[] inh = new common.Lazy[NASTPattern.num_inh_attrs];
	inh[Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
		// Ignores its own context parameter and hands the subterm ast to the subpattern as
		// matchWith.
		public final Object eval(final common.DecoratedNode context) {
			return common.Util.demand(ast);
		}
	};
	// The subpattern is decorated under the caller's context, so each call decorates it again.
	final Object r = ((common.Node) common.Util.demand(pattern)).decorate(context, inh).synthesized(Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern);
	// Any result other than Pjust counts as no match, and no bindings are added.
	if (!(r instanceof silver.core.Pjust))
		return false;
	// Appends each binding of the subpattern's list unforced and in list order, so bindings from
	// earlier calls stay ahead of these.
	for (common.ConsCell l = (common.ConsCell) common.Util.demand(((common.Node) r).getChildLazy(0)); !l.nil(); l = l.tail())
		bindings.add(l.headLazy());
	return true;
}
}
