/*
 * Builds the regex repetition node for an item followed by a '+' token, holding two children: a
 * RegexItem and the Plus_t terminal. Children are stored as possibly-lazy objects and forced on
 * first typed access, after which the forced value replaces the stored one. The static attribute
 * tables are filled by initProductionAttributeDefinitions, which must run before any synthesized
 * attribute is read. Unparse appends "+" to the item's unparse, and ast wraps the item's ast in a
 * Pplus node. Nodes come from the constructors, from Factory, or from Prodleton.reify, which
 * validates a reflected AST before reifying each child in order.
 */
package silver.regex.concrete_syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.regex.Pplus;

public final class PregexPlus extends NRegexRepetition {

/**
 * Position of the item child, used as the index in getChild, getChildLazy and the attribute
 * tables.
 */
public static final int i_i = 0;

/**
 * Position of the '+' token child.
 */
public static final int i__G_0 = 1;

/**
 * Indexed by child position; the token child has no nonterminal type name here, so its entry is
 * null.
 */
public static final String[] childTypes = {"silver:regex:concrete_syntax:RegexItem", null};

public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexPlus;

public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[NRegexRepetition.num_syn_attrs];

/**
 * One row per child; only row 0 is allocated in the static block below, so row 1 for the token
 * child stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegexRepetition.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = { -1,-1 };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {

	// Sized by RegexItem's inherited-attribute count so that definitions for the item child can be
	// stored by attribute index.
	childInheritedAttributes[0] = new Lazy[NRegexItem.num_inh_attrs];

}

private Object i_childI;

private Object i_childPlus;

/**
 * The origin argument is not stored; only isUniqueInvocation reaches the superclass, and the two
 * children are kept exactly as passed, possibly unevaluated.
 */
public PregexPlus(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i, final Object c__G_0) {
	super(isUniqueInvocation);
	this.i_childI = c_i;
	this.i_childPlus = c__G_0;
}

/**
 * The shorter overloads chain here, defaulting isUniqueInvocation to false and origin to null.
 */
public PregexPlus(final NOriginInfo origin, final Object c_i, final Object c__G_0) {
	this(origin, false, c_i, c__G_0);
}

public PregexPlus(final boolean isUniqueInvocation, final Object c_i, final Object c__G_0) {
	this(null, isUniqueInvocation, c_i, c__G_0);
}

public PregexPlus(final Object c_i, final Object c__G_0) {
	this(null, c_i, c__G_0);
}

public final NRegexItem getChild_i() {
	// Util.demand forces a lazy child; storing the result back means later calls skip the forcing,
	// and the cast fails if the forced value is not an NRegexItem.
	final NRegexItem result = (NRegexItem) Util.demand(i_childI);
	i_childI = result;
	return result;
}

public final TPlus_t getChild__G_0() {
	final TPlus_t result = (TPlus_t) Util.demand(i_childPlus);
	i_childPlus = result;
	return result;
}

/**
 * Forces the requested child; any index other than 0 or 1 yields null instead of throwing.
 */
public Object getChild(final int index) {
	switch(index) {
		case 0: return getChild_i();
		case 1: return getChild__G_0();
		default: return null;
	}
}

/**
 * Returns the stored child without forcing it, so it may be unevaluated or, after a getChild call,
 * the already forced node.
 */
public Object getChildLazy(final int index) {
	switch(index) {
		case 0: return i_childI;
		case 1: return i_childPlus;
		default: return null;
	}
}

/**
 * Neither child has a decoration site, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
		default: return null;
	}
}

public final int getNumberOfChildren() {
	return 2;
}

/**
 * Reads the shared static table, so every PregexPlus instance sees the same definitions; an index
 * with no definition yields null.
 */
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int dcl) {
	return localInheritedAttributes[dcl];
}

public Lazy[] getChildInheritedAttributes(final int index) {
	return childInheritedAttributes[index];
}

@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Rebuilds an undecorated node: child 0 comes from the context's undecorated lazy view, while
	// the token child is reused as stored.
	return new PregexPlus(context.childUndecoratedLazy(0), i_childPlus);
}

public boolean hasForward(){ return false; }

@Override
public Node evalForward(final DecoratedNode context) {
	// Reached only if a caller ignores hasForward, which always returns false here.
	throw new SilverInternalError("Production silver:regex:concrete_syntax:regexPlus erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int index) {
	return localIsForward[index];
}

public Lazy getLocal(final int index) {
	return localAttributes[index];
}

public Lazy getLocalDecSite(final int index) {
	return localDecSites[index];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override
public String getName() {
	return "silver:regex:concrete_syntax:regexPlus";
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition");
}

static void initProductionAttributeDefinitions() {
	// Unparse is the String semigroup append of the item's unparse, passed lazily, and a literal
	// "+"; an item unparsing to "a" gives "a+".
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexRepetition] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem), new StringCatter("+")}, null);
	}};
	// The ast is a Pplus node around the item's ast, read lazily from child 0.
	synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexRepetition] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new Pplus(false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem));
	}};
}

public static final class Prodleton extends RTTIManager.Prodleton<PregexPlus> {

	/**
	 * Checks run in order: result type, child count, then annotations; each mismatch throws
	 * SilverError before any child is reified.
	 */
	public PregexPlus reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexPlus AST.");
		}
		if(childASTs.length != 2) {
			throw new SilverError("Production silver:regex:concrete_syntax:regexPlus expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = {};
		// This production takes no annotations, so any non-empty name array is rejected.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:regex:concrete_syntax:regexPlus expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		int counter = 0;
		Object childI = null;
		try {
			// counter walks childASTs in declaration order, so child 0 must be the RegexItem AST
			// and child 1 the Plus_t AST.
			childI = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexItem"), childASTs[counter]);
		} catch (SilverException e) {
			// Wraps a child failure with the production name, child name, child count and index,
			// so the error points to the failing child.
			throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexPlus", "i", 2, 0, e);
		}
		++counter;
		Object childPlus = null;
		try {
			childPlus = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:Plus_t"), childASTs[counter]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexPlus", "_G_0", 2, 1, e);
		}
		++counter;
		return new PregexPlus(childI, childPlus);
	}

	/**
	 * Takes the first two array entries in order and ignores annos; an array shorter than two
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public PregexPlus constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object i = children[counter];
		++counter;
		final Object plus = children[counter];
		++counter;
		counter = 0;
		return new PregexPlus(i, plus);
	}

	@Override
	public String getName() {
		return "silver:regex:concrete_syntax:regexPlus";
	}

	@Override
	public RTTIManager.Nonterminalton<NRegexRepetition> getNonterminalton() {
		return NRegexRepetition.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "top::RegexRepetition ::= i::RegexItem '+' ";
	}

	@Override
	public int getChildCount() {
		return 2;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	@Override
	public String[] getOccursInh() {
		return PregexPlus.occurs_inh;
	}

	@Override
	public String[] getChildTypes() {
		return PregexPlus.childTypes;
	}

	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return PregexPlus.childInheritedAttributes;
	}

}

@Override
public RTTIManager.Prodleton<PregexPlus> getProdleton() {
	return prodleton;
}

/**
 * One shared Prodleton instance is returned by getProdleton for every node.
 */
public static final RTTIManager.Prodleton<PregexPlus> prodleton = new Prodleton();

public static final NodeFactory<NRegexRepetition> factory = new Factory();

public static final class Factory extends NodeFactory<NRegexRepetition> {

	public final NRegexRepetition invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin context and annotations are ignored; children[0] must be the item and
		// children[1] the token.
		return new PregexPlus(children[0], children[1]);
	}

	public final AppTypeRep getType() {
		// Curried type built up from a two-argument function applied first to RegexItem, then to
		// Plus_t, with RegexRepetition as the result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:regex:concrete_syntax:RegexItem")), new BaseTypeRep("silver:regex:concrete_syntax:Plus_t")), new BaseTypeRep("silver:regex:concrete_syntax:RegexRepetition"));
	}

	public final String toString() {
		return "silver:regex:concrete_syntax:regexPlus";
	}

}

}
