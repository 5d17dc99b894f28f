/*
 * Defines termMarking, a SyntaxTerminalModifier production with no children and no annotations.
 * Its only attribute equation gives the marking collection attribute a base value of true. All
 * attribute tables are static, so every instance shares them, and they are sized from counts in
 * Init. The factory, the prodleton's reify and constructDirect all ignore their inputs and return
 * a fresh node, though reify first checks its type, child count and annotation names.
 * initProductionAttributeDefinitions must run before marking is read, because getSynthesized
 * returns whatever that table slot holds.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

public final class PtermMarking extends NSyntaxTerminalModifier {


/**
 * The origin argument is dropped; only uniqueDecoratedChildren reaches the superclass, so the
 * other constructors chain here with it discarded.
 */
public PtermMarking(final NOriginInfo origin, final boolean uniqueDecoratedChildren) {
	super(uniqueDecoratedChildren);
}
/** Construct with origin info; the origin is not stored. */
public PtermMarking(final NOriginInfo origin) {
	this(origin, false);
}
/** Construct without origin info. */
public PtermMarking(final boolean uniqueDecoratedChildren) {
	this(null, uniqueDecoratedChildren);
}
/** Construct with no origin info. */
public PtermMarking() {
	this(null);
}


// Child access
@Override
public Object getChild(final int index) {
	// There are no children, so every index, including negative ones, yields null instead of
	// throwing.
	switch (index) {
		default: return null;
	}
}

// Lazy child access
@Override
public Object getChildLazy(final int index) {
	switch (index) {
		default: return null;
	}
}

// Child accessors
public Lazy getChildDecSite(final int index) {
	// As with getChild, no index has a decoration site, so this returns null for any input.
	switch (index) {
		default: return null;
	}
}

// Child count
@Override
public final int getNumberOfChildren() { return 0; }

// Syn val access
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

// Inh val access
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

/**
 * childInheritedAttributes has length zero, so any key here throws ArrayIndexOutOfBoundsException.
 */
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

// undecorate
public Node evalUndecorate(final DecoratedNode context) {
	// With no children there is nothing to strip, so the node itself serves as its undecorated
	// form.
	return this;
}

// Forwarding tracking
@Override
public boolean hasForward() { return false; }

// Forwarding
public Node evalForward(final DecoratedNode context) {
	// hasForward returns false, so callers that check it never get here; reaching this method
	// means forwarding was wrongly requested.
	throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termMarking erroneously claimed to forward");
}

// Forward inh access
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

// Local forward flags
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }


// Local access
public Lazy getLocal(final int key) { return localAttributes[key]; }

/**
 * Keys must lie below num_local_attrs; the local tables below all share that length.
 */
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }




/**
 * A single shared instance, returned by getProdleton, through which runtime type information
 * reifies and constructs this production.
 */
public static final RTTIManager.Prodleton<PtermMarking> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PtermMarking> {

public Prodleton() { super(); }

@Override
@SuppressWarnings("unchecked")
public PtermMarking reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	// Only checked when assertions are enabled; without them, mismatched arrays reach the name
	// comparison below.
	assert(annotationNames.length == annotationASTs.length);
	TypeRep givenType;

	// Accept resultType and check against production type
	givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
	// The result type must unify with SyntaxTerminalModifier; a resultType for any other
	// nonterminal fails here with SilverError before the children are examined.
	if (!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termMarking AST.");
	}

	// Check that types/number of children match expected
	if (childASTs.length != 0) {
		throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termMarking expected 0 child(ren), but got " + childASTs.length + ".");
	}
	// Against this empty array, any annotation at all fails: for example, names {"x"} produce a
	// message reporting "no" expected and x found.
	final String[] expectedAnnotationNames = new String[0];
	if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termMarking expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}

	// origAST and rules are only used for validation inputs above; the node itself carries nothing
	// from the AST.
	return new PtermMarking();
}

@Override
public PtermMarking constructDirect(final Object[] children, final Object[] annos) {
	int counter;

	counter = 0;
	
	// The children and annos arrays are never read, since there is nothing to fill in.
	return new PtermMarking();}
public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termMarking"; }
public RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton(){ return NSyntaxTerminalModifier.nonterminalton; }
public String getTypeUnparse() { return "top::SyntaxTerminalModifier ::= "; }
public int getChildCount() { return 0; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }



}

@Override
public RTTIManager.Prodleton<PtermMarking> getProdleton() { return prodleton; }

// top::SyntaxTerminalModifier ::= 
/** The Factory instance for this production. */
public static final NodeFactory<NSyntaxTerminalModifier> factory = new Factory();
/** The Factory used to construct nodes of this type. */
public static final class Factory extends NodeFactory<NSyntaxTerminalModifier> {
public Factory() {}
// top::SyntaxTerminalModifier ::=
@Override
public final NSyntaxTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	// originCtx, children and annotations are ignored; each call returns a new node.
	return new PtermMarking();
}

@Override
public final AppTypeRep getType() {
	// A zero-argument function type whose result is SyntaxTerminalModifier, matching the unparse
	// string given in Prodleton.
	return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"));
}

@Override
public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:termMarking" ; }
}

/**
 * The number of locals comes from Init; occurs_local and the local tables below are all allocated
 * at this length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termMarking;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes =
	new Lazy[NSyntaxTerminalModifier.num_syn_attrs];
/**
 * Zero rows because the production has no children.
 */
public static final Lazy[][] childInheritedAttributes =
	new Lazy[0][];
public static final Lazy[] localAttributes =
	new Lazy[num_local_attrs];
public static final Lazy[] localDecSites =
	new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes =
	new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes =
	new Lazy[NSyntaxTerminalModifier.num_inh_attrs];
public static final boolean[] localIsForward =
	new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars =
	new int[0];
public static final int[] localInhContextTypeVars =
	new int[num_local_attrs];
public static final String[] childTypes = {};

public final int getNumberOfLocalAttrs() { return num_local_attrs; }
// occurs_local access
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

// Prod name
@Override
public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termMarking"; }

// Prod type access
@Override
public final TypeRep getType() { return  new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier") ; }

// Init main synthesized definitions
/** Initialize the production's attribute definition lists. */
static void initProductionAttributeDefinitions() {
	// Creates the CAmarking only if the slot is empty, so a repeated call keeps the existing
	// object; setBase below still runs on every call and replaces the base.
	if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
		synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAmarking(Init.silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
	}
	((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx;
			originCtx = context.originCtx;
			{
				// The base value is true for every node, whatever the context.
				return true;
			}
		}
	});

}

}
