/*
 * Defines the childless production that stands for an empty list of syntax nonterminal modifiers,
 * typed SyntaxNonterminalModifiers. Its attribute tables are static arrays, and the instance
 * accessors index straight into them, so every node of this production shares the same tables. It
 * never forwards and has no children, so child lookups give null and undecorating gives the node
 * itself. Two static helpers build instances: the Prodleton rebuilds one from a reflected AST
 * after checking type, child count and annotations, and the Factory builds one whatever arguments
 * it gets.
 */
package silver.compiler.definition.concrete_syntax.ast;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnilNonterminalMod extends NSyntaxNonterminalModifiers {
public static final String[] childTypes = {
};



/**
 * Size of every local-attribute table below, so any key passed to the local accessors must be
 * below it or the lookup throws.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_nilNonterminalMod;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxNonterminalModifiers.num_syn_attrs];
/**
 * Zero rows because there are no children, so getChildInheritedAttributes throws
 * ArrayIndexOutOfBoundsException for any key.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Sized by the nonterminal's inherited-attribute count and handed out whole by
 * getForwardInheritedAttributes.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxNonterminalModifiers.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[0];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public PnilNonterminalMod(final NOriginInfo origin, final boolean isUniqueInvocation) {
super(isUniqueInvocation);
}

public PnilNonterminalMod(final NOriginInfo origin) {
this(origin, false);
}

public PnilNonterminalMod(boolean isUniqueInvocation) {
super(isUniqueInvocation);
}


/**
 * Passes a null origin to the origin constructor, which in turn supplies false for
 * isUniqueInvocation.
 */
public PnilNonterminalMod() {
this(null);
}


@Override
public Object getChild(int index) {
	// Every index falls to the default branch, so any child lookup, even a negative one, yields
	// null rather than throwing.
	switch(index) {
	default: return null;
	}
}
@Override
public Object getChildLazy(int index) {
	switch(index) {
	default: return null;
	}
}
public Lazy getChildDecSite(int index) {
	switch(index) {
	default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 0;
}




/**
 * Returns the shared slot for a synthesized attribute; an index at or beyond
 * NSyntaxNonterminalModifiers.num_syn_attrs throws.
 */
public Lazy getSynthesized(int index) {
	 return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(int key) {
	 return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(int key) {
	 return childInheritedAttributes[key];
}

/**
 * With no children to undecorate, the plain form is this same node.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return this;
}
@Override
public boolean hasForward() {return false;}

public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false; it fails loudly instead of
		// producing a node.
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:nilNonterminalMod erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}

public boolean getLocalIsForward(int key) {
	return localIsForward[key];
}
public Lazy getLocal(int key) {
	return localAttributes[key];
}
public Lazy getLocalDecSite(int key) {
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	 return num_local_attrs;
}
public final String getNameOfLocalAttr(int index){
	return occurs_local[index];
}
@Override
public String getName() {
	return "silver:compiler:definition:concrete_syntax:ast:nilNonterminalMod";
}
@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers");
}

/**
 * Has no body, so it adds nothing to the static tables.
 */
static void initProductionAttributeDefinitions() {
}
public static final RTTIManager.Prodleton<PnilNonterminalMod> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PnilNonterminalMod> {
	@Override
	public PnilNonterminalMod reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	// Checks run in order and the first failure throws: annotation arrays must pair up (only with
	// assertions enabled), the requested type must unify with SyntaxNonterminalModifiers, there
	// must be zero children, and there must be no annotation names.
	assert annotationNames.length == annotationASTs.length;
	{
	TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers");
	if (!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:nilNonterminalMod AST.");}
	}

	if (childASTs.length != 0) {
		throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:nilNonterminalMod expected 0 child(ren), but got " + childASTs.length + ".");}

	{
	String[] expectedAnnotationNames = {
};
	// Compares against an empty array, so even a single annotation name fails and the message
	// reports "no" expected annotations against the names given.
	if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:nilNonterminalMod expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}}

	return new PnilNonterminalMod();
}
@Override
public PnilNonterminalMod constructDirect(final Object[] children, final Object[] annos) {
	int counter = 0;
	counter = 0;
	return new PnilNonterminalMod();
}

public String getName() {
	return "silver:compiler:definition:concrete_syntax:ast:nilNonterminalMod";
}
public RTTIManager.Nonterminalton<NSyntaxNonterminalModifiers> getNonterminalton() {
	return NSyntaxNonterminalModifiers.nonterminalton;
}
public String getTypeUnparse() {
	// Nothing follows ::= because the production takes no children.
	return "top::SyntaxNonterminalModifiers ::= ";
}
public int getChildCount() {
	return 0;
}
public int getAnnoCount() {
	return 0;
}
public String[] getOccursInh() {
	return occurs_inh;
}
public String[] getChildTypes() {
	return childTypes;
}
public Lazy[][] getChildInheritedAttributes() {
	return childInheritedAttributes;
}
}
@Override
public RTTIManager.Prodleton<PnilNonterminalMod> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NSyntaxNonterminalModifiers> factory = new Factory();

public static final class Factory extends NodeFactory<NSyntaxNonterminalModifiers> {
	@Override
	public final NSyntaxNonterminalModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PnilNonterminalMod();
	}
	@Override
	public final AppTypeRep getType() {
		// A zero-parameter function type whose result is SyntaxNonterminalModifiers, agreeing with
		// the empty childTypes.
		return new AppTypeRep(new FunctionTypeRep(0, new String[] {
}), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifiers"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:definition:concrete_syntax:ast:nilNonterminalMod";
	}
}
}
