/*
 * A single character given by its integer code, as a Regex node. Its only precedence equation is
 * basePP, which prints the character through charText, escaping operators and writing newline, tab
 * and carriage return as backslash escapes; altPP, seqPP and pp reach that text through the
 * defaults in Init. classPP offers the same text for use inside a character class. Reification
 * expects one Integer child and no annotations.
 */
package silver.regex;

/**
 * The regex matching the character with code c.
 */
public final class Pchar extends NRegex {
public static final int i_c = 0;
/**
 * The child is an Integer, not a nonterminal, so it has no type name here. Its single
 * inherited-attribute entry is left unallocated.
 */
public static final String[] childTypes = { null };
public static final int num_local_attrs = Init.count_local__ON__silver_regex_char;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NRegex.num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NRegex.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_c;
/**
 * The code point is kept as passed, possibly unevaluated, until it is demanded.
 */
public Pchar(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c) {
	super(isUniqueInvocation);
	child_c = c_c;
}
public Pchar(final silver.core.NOriginInfo origin, final Object c_c) {
	this(origin, false, c_c);
}
public Pchar(final boolean isUniqueInvocation, final Object c_c) {
	this(null, isUniqueInvocation, c_c);
}
public Pchar(final Object c_c) {
	this((silver.core.NOriginInfo) null, c_c);
}
public final Integer getChild_c() {
	// The forced child is cast to Integer, which throws ClassCastException if the thunk yields
	// anything else. The value is then cached back.
	final Integer result = (Integer) common.Util.demand(child_c);
	child_c = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_c();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_c;
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	return null;
}
public final int getNumberOfChildren() {
	return 1;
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
	// The Integer child is carried over lazily, as stored on the decorated node.
	return new Pchar(context.childUndecoratedLazy(0));
}
@Override
public boolean hasForward() {
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:regex:char erroneously claimed to forward");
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
	return "silver:regex:char";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:regex:Regex");
}
static void initProductionAttributeDefinitions() {
	// the character, escaped where it is an operator
	synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			// The child is read as it is and unboxed, then turned into text by charText. A char
			// '*' prints as \* and a char 'a' as a.
			return new silver.langutil.pp.Ptext(false, new common.StringCatter(charText(((Integer) context.childAsIs(i_c)).intValue())));
		}
	};
	// a character can stand in a character class
	synthesizedAttributes[Init.silver_regex_classPP__ON__silver_regex_Regex] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			// The class form reuses basePP, so the same escaping applies inside a class; char '-'
			// gives just \-.
			return new silver.core.Pjust(false, context.synthesized(Init.silver_regex_basePP__ON__silver_regex_Regex));
		}
	};
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Pchar> {
	@Override
	public Pchar reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:regex:Regex");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:char AST.");
		}
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:regex:char expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:regex:char expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_c = null;
		try {
			// Unlike Palt's children, this child is reified as an Integer.
			c_c = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:regex:char", "c", 1, 0, e);
		}
		return new Pchar(c_c);
	}
	@Override
	public Pchar constructDirect(final Object[] children, final Object[] annos) {
		return new Pchar(children[0]);
	}
	public String getName() {
		return "silver:regex:char";
	}
	public common.RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
		return NRegex.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::Regex ::= c::Integer ";
	}
	public int getChildCount() {
		return 1;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return Pchar.occurs_inh;
	}
	public String[] getChildTypes() {
		return Pchar.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return Pchar.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<Pchar> getProdleton() {
	return prodleton;
}
public static final common.RTTIManager.Prodleton<Pchar> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NRegex> {
	@Override
	public final NRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pchar(children[0]);
	}
	@Override
	public final common.TypeRep getType() {
		// The type is a one-argument function type applied to Integer and then Regex, that is
		// Integer to Regex.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:regex:Regex"));
	}
	@Override
	public final String toString() {
		return "silver:regex:char";
	}
}
public static final common.NodeFactory<NRegex> factory = new Factory();
/**
 * The text of a character in a regex: operators are escaped with a backslash, and newline, tab and
 * carriage return are written as backslash escapes.
 */
static String charText(final int c) {
	// charText('\n') gives the two characters backslash and n; charText('.') gives backslash then
	// dot; charText('a') gives a.
	switch (c) {
	case '\n':
		return "\\n";
	case '\t':
		return "\\t";
	case '\r':
		return "\\r";
	default:
		// Character.toChars accepts a full code point, so a character above the basic plane
		// becomes a two-char string. It throws IllegalArgumentException for a negative or
		// out-of-range code.
		final String s = new String(Character.toChars(c));
		// The operator string begins with a backslash, so a backslash is escaped as well. A code
		// point above the basic plane never matches, so it is written without escaping.
		return "\\|*+?()[]{}.^$-".indexOf(c) >= 0 ? "\\" + s : s;
	}
}
}
