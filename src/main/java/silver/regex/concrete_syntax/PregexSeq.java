/*
 * Builds the top Regex node from a single RegexSeq child and passes both of its synthesized
 * attributes, unparse and ast, straight through from that child unchanged. The child is stored
 * possibly unevaluated and forced on first typed access, which replaces the stored value.
 * Attribute definitions live in static tables that initProductionAttributeDefinitions fills and
 * every instance shares. Instances are made directly, through Factory, or by Prodleton.reify,
 * which checks the AST's type, child count and annotations before reifying the child.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PregexSeq extends NRegex {

/**
 * Position of the only child in getChild, getChildLazy and the attribute tables.
 */
public static final int i_h = 0;

public static final String[] childTypes = {"silver:regex:concrete_syntax:RegexSeq"};

public static final int num_local_attrs = Init.count_local__ON__silver_regex_concrete_syntax_regexSeq;

public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[NRegex.num_syn_attrs];

/**
 * A single row for the one child, allocated in the static block below.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[NRegex.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * One entry per child; the only child's entry is -1.
 */
public static final int[] childInhContextTypeVars = { -1 };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {

	// Sized by RegexSeq's inherited-attribute count so that definitions for the child can be
	// stored by attribute index.
	childInheritedAttributes[0] = new Lazy[NRegexSeq.num_inh_attrs];

}

private Object i_childH;

/**
 * The origin argument is not stored; the child is kept as passed, possibly unevaluated, and the
 * shorter overloads default origin to null and isUniqueInvocation to false.
 */
public PregexSeq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h) {
	super(isUniqueInvocation);
	this.i_childH = c_h;
}

public PregexSeq(final NOriginInfo origin, final Object c_h) {
	this(origin, false, c_h);
}

public PregexSeq(final boolean isUniqueInvocation, final Object c_h) {
	this(null, isUniqueInvocation, c_h);
}

public PregexSeq(final Object c_h) {
	this(null, c_h);
}

public final NRegexSeq getChild_h() {
	// Forces the child once and caches it; the cast fails if the forced value is not an NRegexSeq.
	final NRegexSeq result = (NRegexSeq) Util.demand(i_childH);
	i_childH = result;
	return result;
}

/**
 * Only index 0 is valid; any other index yields null rather than an exception.
 */
public Object getChild(final int index) {
	switch(index) {
		case 0: return getChild_h();
		default: return null;
	}
}

/**
 * Returns the stored child without forcing it, so it may be a thunk or the node already forced by
 * getChild_h.
 */
public Object getChildLazy(final int index) {
	switch(index) {
		case 0: return i_childH;
		default: return null;
	}
}

/**
 * The child has no decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
		default: return null;
	}
}

public final int getNumberOfChildren() {
	return 1;
}

/**
 * The table is static, so definitions are shared by every instance; an index with no definition
 * yields null.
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
	// Rebuilds an undecorated node from the context's undecorated lazy view of child 0.
	return new PregexSeq(context.childUndecoratedLazy(0));
}

public boolean hasForward(){ return false; }

@Override
public Node evalForward(final DecoratedNode context) {
	// Reached only if a caller ignores hasForward, which always returns false here.
	throw new SilverInternalError("Production silver:regex:concrete_syntax:regexSeq erroneously claimed to forward");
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
	return "silver:regex:concrete_syntax:regexSeq";
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:regex:concrete_syntax:Regex");
}

static void initProductionAttributeDefinitions() {
	// Unparse is the child's unparse as is, so a sequence unparsing to "ab" makes this node
	// unparse to "ab".
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexSeq);
	}};
	// The ast is likewise taken unchanged from the child; this node adds no wrapper of its own.
	synthesizedAttributes[Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexSeq);
	}};
}

public static final class Prodleton extends RTTIManager.Prodleton<PregexSeq> {

	/**
	 * Checks run in order: result type, then exactly one child, then no annotations; each mismatch
	 * throws SilverError before reification.
	 */
	public PregexSeq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:regex:concrete_syntax:Regex");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:concrete_syntax:regexSeq AST.");
		}
		if(childASTs.length != 1) {
			throw new SilverError("Production silver:regex:concrete_syntax:regexSeq expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = {};
		// The expected name array is empty, so any annotation on the AST is rejected.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:regex:concrete_syntax:regexSeq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		int counter = 0;
		Object childH = null;
		try {
			// Reifies the single child AST against RegexSeq; counter is advanced afterwards but
			// not read again.
			childH = Reflection.reify(rules, new BaseTypeRep("silver:regex:concrete_syntax:RegexSeq"), childASTs[counter]);
		} catch (SilverException e) {
			// Wraps a reification failure with the production name, child name "h", child count 1
			// and index 0.
			throw new ChildReifyTraceException("silver:regex:concrete_syntax:regexSeq", "h", 1, 0, e);
		}
		++counter;
		return new PregexSeq(childH);
	}

	/**
	 * Uses only children[0] and ignores annos; an empty array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public PregexSeq constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object h = children[counter];
		++counter;
		counter = 0;
		return new PregexSeq(h);
	}

	@Override
	public String getName() {
		return "silver:regex:concrete_syntax:regexSeq";
	}

	@Override
	public RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
		return NRegex.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		// The production signature: a Regex built from one RegexSeq child named h.
		return "top::Regex ::= h::RegexSeq ";
	}

	@Override
	public int getChildCount() {
		return 1;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	@Override
	public String[] getOccursInh() {
		return PregexSeq.occurs_inh;
	}

	@Override
	public String[] getChildTypes() {
		return PregexSeq.childTypes;
	}

	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return PregexSeq.childInheritedAttributes;
	}

}

@Override
public RTTIManager.Prodleton<PregexSeq> getProdleton() {
	return prodleton;
}

/**
 * One shared Prodleton instance is returned by getProdleton for every node.
 */
public static final RTTIManager.Prodleton<PregexSeq> prodleton = new Prodleton();

public static final NodeFactory<NRegex> factory = new Factory();

public static final class Factory extends NodeFactory<NRegex> {

	public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin context and annotations are ignored; only children[0] is used.
		return new PregexSeq(children[0]);
	}

	public final AppTypeRep getType() {
		// Curried type: a one-argument function applied to RegexSeq, giving Regex.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:regex:concrete_syntax:RegexSeq")), new BaseTypeRep("silver:regex:concrete_syntax:Regex"));
	}

	public final String toString() {
		return "silver:regex:concrete_syntax:regexSeq";
	}

}

}
