/*
 * Alternation of two regexes, r1 or r2, as a Regex node with two lazily held children. Its
 * equations print it flat at alternation level and merge both sides into one class body when each
 * side can stand in a class; every other attribute comes from the Regex defaults in Init. The
 * Prodleton rebuilds the node from an AST after checking its type, child count and annotations.
 * The Factory builds it from an array of two children.
 */
package silver.regex;

/**
 * Either r1 or r2.
 */
public final class Palt extends NRegex {
/**
 * These indices pick the child in the equations and match the case order in getChild and
 * getChildLazy.
 */
public static final int i_r1 = 0;
public static final int i_r2 = 1;
public static final String[] childTypes = { "silver:regex:Regex", "silver:regex:Regex" };
public static final int num_local_attrs = Init.count_local__ON__silver_regex_alt;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NRegex.num_syn_attrs];
/**
 * There is one inherited-attribute array per child, sized to Regex's inherited count. Both are
 * filled below because both children are Regex.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static { childInheritedAttributes[0] = new common.Lazy[NRegex.num_inh_attrs]; }
static { childInheritedAttributes[1] = new common.Lazy[NRegex.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NRegex.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_r1;
private Object child_r2;
/**
 * Children are stored exactly as passed and may still be unevaluated. Only isUniqueInvocation
 * reaches the NRegex constructor.
 */
public Palt(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r1, final Object c_r2) {
	super(isUniqueInvocation);
	child_r1 = c_r1;
	child_r2 = c_r2;
}
/**
 * The shorter constructors supply false for isUniqueInvocation and null for the origin, and all of
 * them end at the full constructor.
 */
public Palt(final silver.core.NOriginInfo origin, final Object c_r1, final Object c_r2) {
	this(origin, false, c_r1, c_r2);
}
public Palt(final boolean isUniqueInvocation, final Object c_r1, final Object c_r2) {
	this(null, isUniqueInvocation, c_r1, c_r2);
}
public Palt(final Object c_r1, final Object c_r2) {
	this((silver.core.NOriginInfo) null, c_r1, c_r2);
}
public final NRegex getChild_r1() {
	// demand forces the child if it is still unevaluated. The result is written back, so later
	// calls return the node without forcing it again.
	final NRegex result = (NRegex) common.Util.demand(child_r1);
	child_r1 = result;
	return result;
}
public final NRegex getChild_r2() {
	final NRegex result = (NRegex) common.Util.demand(child_r2);
	child_r2 = result;
	return result;
}
/**
 * Any index other than 0 or 1 returns null rather than throwing.
 */
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_r1();
	case 1:
		return getChild_r2();
	default:
		return null;
	}
}
/**
 * This returns the child as stored, forced or not, without evaluating it.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_r1;
	case 1:
		return child_r2;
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
	// The copy is built from the decorated node's children in undecorated form, passed lazily.
	return new Palt(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:regex:alt erroneously claimed to forward");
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
	return "silver:regex:alt";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:regex:Regex");
}
static void initProductionAttributeDefinitions() {
	// r1|r2
	synthesizedAttributes[Init.silver_regex_altPP__ON__silver_regex_Regex] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			// Both sides are printed at altPP, so nested alternatives need no parentheses: alt of
			// (alt of a and b) and c prints a|b|c. A side that is not an alternative falls through
			// the defaults to its seqPP.
			return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, context.childDecoratedSynthesizedLazy(i_r1, Init.silver_regex_altPP__ON__silver_regex_Regex), new silver.langutil.pp.Ptext(false, new common.StringCatter("|"))), context.childDecoratedSynthesizedLazy(i_r2, Init.silver_regex_altPP__ON__silver_regex_Regex));
		}
	};
	// a class of both sides when both can stand in one
	synthesizedAttributes[Init.silver_regex_classPP__ON__silver_regex_Regex] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			// Both sides' classPP are evaluated here even when the first is already nothing.
			final Object c1 = context.childDecorated(i_r1).synthesized(Init.silver_regex_classPP__ON__silver_regex_Regex);
			final Object c2 = context.childDecorated(i_r2).synthesized(Init.silver_regex_classPP__ON__silver_regex_Regex);
			// If both are just, their class bodies are concatenated, so alt of char a and char b
			// gives just "ab", and alt of that and char c gives just "abc". If either side is
			// nothing, for example epsilon, which has only the default, the result is nothing.
			if (c1 instanceof silver.core.Pjust && c2 instanceof silver.core.Pjust)
				return new silver.core.Pjust(false, new silver.langutil.pp.Pcat(false, ((silver.core.Pjust) c1).getChildLazy(0), ((silver.core.Pjust) c2).getChildLazy(0)));
			return new silver.core.Pnothing(false);
		}
	};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Palt> {
	@Override
	public Palt reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:regex:Regex");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:alt AST.");
		}
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:regex:alt expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:regex:alt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		// Each child is reified as a Regex. A failure is rethrown with the production name, the
		// child's name, the child count and the child's index.
		Object c_r1 = null;
		try {
			c_r1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:regex:alt", "r1", 2, 0, e);
		}
		Object c_r2 = null;
		try {
			c_r2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:regex:alt", "r2", 2, 1, e);
		}
		return new Palt(c_r1, c_r2);
	}
	@Override
	public Palt constructDirect(final Object[] children, final Object[] annos) {
		return new Palt(children[0], children[1]);
	}
	public String getName() {
		return "silver:regex:alt";
	}
	public common.RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
		return NRegex.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::Regex ::= r1::Regex r2::Regex ";
	}
	public int getChildCount() {
		return 2;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return Palt.occurs_inh;
	}
	public String[] getChildTypes() {
		return Palt.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return Palt.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<Palt> getProdleton() {
	return prodleton;
}
public static final common.RTTIManager.Prodleton<Palt> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NRegex> {
	@Override
	public final NRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Palt(children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		// The type is a two-argument function type applied in turn to Regex, Regex and the result
		// Regex, that is Regex, Regex to Regex.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:regex:Regex")), new common.BaseTypeRep("silver:regex:Regex")), new common.BaseTypeRep("silver:regex:Regex"));
	}
	@Override
	public final String toString() {
		return "silver:regex:alt";
	}
}
public static final common.NodeFactory<NRegex> factory = new Factory();
}
