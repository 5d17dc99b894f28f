/*
 * Represents a terminal modifier carrying one String child, sep, held lazily until a caller forces
 * it. While a tree is decorated, the child is reached through getChild or getChildLazy. The static
 * attribute tables below are shared by all instances and indexed by Init constants.
 * initProductionAttributeDefinitions must run before decoration: it ensures the prefixSeperator
 * collection slot exists and sets its base to a Pjust over the child. Two construction paths
 * exist: Prodleton, which validates a reflected AST before building the node, and Factory, which
 * takes a raw children array.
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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;

/**
 * Production silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator
 * top::SyntaxTerminalModifier ::= sep::String 
 * 
 */
public final class PtermPrefixSeperator extends NSyntaxTerminalModifier {
	/**
	 * Child index of sep; getChild and getChildLazy map index 0 to it.
	 */
	public static final int i_sep = 0;

	public static final String[] childTypes = new String[]{
		null
	};

	/**
	 * Sizes all the local attribute tables below, which share one index space, so a key valid for
	 * one of them is valid for all.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termPrefixSeperator;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One static table for all instances, sized by the nonterminal's synthesized attribute count;
	 * only the prefixSeperator slot is filled by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * A single row because there is one child; getChildInheritedAttributes accepts only key 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes even though this production never forwards.
	 */
	public static final Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Starts as whatever the constructor received and is replaced by the forced StringCatter the
	 * first time getChild_sep runs.
	 */
	private Object sep;

	/**
	 * The shorter constructors delegate here, supplying false for the flag and null for the origin
	 * when these are omitted.
	 */
	public PtermPrefixSeperator(final NOriginInfo origin, boolean _uniqueDecoratedChildAccess, Object c_sep) {
		super(_uniqueDecoratedChildAccess);

		this.sep = c_sep;
	}

	public PtermPrefixSeperator(final NOriginInfo origin, Object c_sep) {
		this(origin, false, c_sep);
	}

	public PtermPrefixSeperator(boolean _uniqueDecoratedChildAccess, Object c_sep) {
		this(null, _uniqueDecoratedChildAccess, c_sep);
	}

	public PtermPrefixSeperator(Object c_sep) {
		this(null, c_sep);
	}

	/**
	 * Forces sep with Util.demand, casts the result to StringCatter and stores it back, so the
	 * value is computed once and getChildLazy later returns the forced form. A value of any other
	 * type fails here with ClassCastException.
	 */
	public final StringCatter getChild_sep() {
		StringCatter result = (StringCatter)Util.demand(this.sep);
		this.sep = result;
		return result;
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_sep();
			default: return null;
		}
	}

	/**
	 * Returns sep without forcing it; its form depends on whether getChild_sep has already run.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.sep;
			default: return null;
		}
	}

	/**
	 * No decoration site exists for the child, so null is returned whatever the index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Undecorating yields this instance because the node itself carries no decoration.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Unreachable while callers respect hasForward returning false; reaching it signals an
	 * internal inconsistency.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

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

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator"; }

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
	}

	/**
	 * The slot is created only if empty, because the following cast and setBase read that slot and
	 * would throw NullPointerException on null. An existing CAprefixSeperator is kept rather than
	 * overwritten.
	 */
	static void initProductionAttributeDefinitions() {
		if(null == synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]) {
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAprefixSeperator(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		}
		
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// Uses childAsIsLazy for child 0 instead of getChild, so building this Pjust does not call
// getChild_sep.
return new Pjust(false, context.childAsIsLazy(0));

		}});
		
	}

	/**
	 * The single descriptor that getProdleton hands back for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PtermPrefixSeperator> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtermPrefixSeperator> {
		/**
		 * Rejects input in three steps: a result type that does not unify with
		 * SyntaxTerminalModifier, a child count other than one, and any annotation. For example,
		 * zero child ASTs fail with "expected 1 child(ren), but got 0."
		 */
		public PtermPrefixSeperator reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
			if (!(TypeRep.unify(resultType, givenType))) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			String[] expectedAnnotationNames = new String[] {};
			// Arrays.equals against an empty array accepts only an empty annotationNames, so any
			// name at all is an error.
			if (!(Arrays.equals(annotationNames, expectedAnnotationNames)))
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
Object c_sep = null;
			// Reifies child 0 as String; a SilverException is wrapped in ChildReifyTraceException
			// naming sep, a total of one child and index 0, so the error points at this child.
			try {
				c_sep = (Object)Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator", "sep", 1, 0, s);
			}
			// Receives the reified child untyped; it is cast to StringCatter only when
			// getChild_sep forces it.
			return new PtermPrefixSeperator(c_sep);
		}

		// 1 children, 0 annotations
		public PtermPrefixSeperator constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0] as sep; annos is not consulted because the production declares no
			// annotations.
			int counter = 0;
			Object c_sep = children[counter];
			counter++;
			counter = 0;
			return new PtermPrefixSeperator(c_sep);
		}
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator"; }

		public RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton() { return NSyntaxTerminalModifier.nonterminalton; }
		public String getTypeUnparse() { return "top::SyntaxTerminalModifier ::= sep::String "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		 }

	public RTTIManager.Prodleton<PtermPrefixSeperator> getProdleton() { return prodleton; }
	public static final NodeFactory<NSyntaxTerminalModifier> factory = new Factory();

	public static final class Factory extends NodeFactory<NSyntaxTerminalModifier> {
		/**
		 * Ignores originCtx and annotations, building the node from children[0] alone.
		 */
		public final NSyntaxTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtermPrefixSeperator(children[0]);
		}

		public final AppTypeRep getType() {
			// Describes a function from String to SyntaxTerminalModifier, agreeing with the
			// signature from getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"));
		}

		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:termPrefixSeperator"; }
	}
}
