/*
 * Represents a precedence-level modifier on a terminal as a node with one Integer child, lvl,
 * which stays unevaluated until first demanded. Decoration reads the child through getChild or
 * getChildLazy. The static tables below are shared by every instance and supply synthesized, local
 * and inherited attribute thunks indexed by Init constants. initProductionAttributeDefinitions
 * must run before decoration, so that the opPrecedence collection slot exists and has a Pjust over
 * the child as its base. Prodleton rebuilds nodes from reflected ASTs after checking type, child
 * count and annotations, while Factory builds them straight from a children array.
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
 * Production silver:compiler:definition:concrete_syntax:ast:termPrecedence
 * top::SyntaxTerminalModifier ::= lvl::Integer 
 * 
 */
public final class PtermPrecedence extends NSyntaxTerminalModifier {
	/**
	 * Index of lvl among the children; getChild and getChildLazy both use 0 for it.
	 */
	public static final int i_lvl = 0;

	public static final String[] childTypes = new String[]{
		null
	};

	/**
	 * Every local table below is sized by this count, so occurs_local, localAttributes,
	 * localDecSites, localInheritedAttributes, localIsForward and localInhContextTypeVars all
	 * share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termPrecedence;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so one table serves every instance; initProductionAttributeDefinitions fills the
	 * opPrecedence slot, and getSynthesized reads slots by index.
	 */
	public static final Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the production has one child, so 0 is the only valid key for
	 * getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited attribute count; nothing is forwarded, yet
	 * getForwardInheritedAttributes still hands this array out.
	 */
	public static final Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the child exactly as passed to a constructor or, once getChild_lvl has run, the
	 * Integer it produced.
	 */
	private Object lvl;

	/**
	 * The other three constructors all end here; those without a flag pass false, and those
	 * without an origin pass null.
	 */
	public PtermPrecedence(final NOriginInfo origin, boolean _uniqueDecoratedChildAccess, Object c_lvl) {
		super(_uniqueDecoratedChildAccess);

		this.lvl = c_lvl;
	}

	public PtermPrecedence(final NOriginInfo origin, Object c_lvl) {
		this(origin, false, c_lvl);
	}

	public PtermPrecedence(boolean _uniqueDecoratedChildAccess, Object c_lvl) {
		this(null, _uniqueDecoratedChildAccess, c_lvl);
	}

	public PtermPrecedence(Object c_lvl) {
		this(null, c_lvl);
	}

	/**
	 * Forces the stored child through Util.demand, casts it to Integer and writes it back, so
	 * later calls and getChildLazy see the computed value and the work is not repeated. A stored
	 * value that is not an Integer fails here with ClassCastException.
	 */
	public final Integer getChild_lvl() {
		Integer result = (Integer)Util.demand(this.lvl);
		this.lvl = result;
		return result;
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_lvl();
			default: return null;
		}
	}

	/**
	 * Returns the field as it stands without forcing it, so before getChild_lvl has run this may
	 * still be the value given to the constructor.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.lvl;
			default: return null;
		}
	}

	/**
	 * The child has no decoration site, so every index yields null.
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
	 * The node holds no decorated state of its own, so undecorating returns this same instance.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so this is reached only when a caller ignores that answer.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termPrecedence erroneously claimed to forward");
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

	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termPrecedence"; }

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
	}

	/**
	 * The null check must come first because the cast below reads the same slot, and setBase on an
	 * empty slot would throw NullPointerException. The check also lets a CAopPrecedence already in
	 * the slot, for example from an earlier call, keep its state instead of being replaced.
	 */
	static void initProductionAttributeDefinitions() {
		if(null == synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_opPrecedence__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]) {
			synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_opPrecedence__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAopPrecedence(Init.silver_compiler_definition_concrete_syntax_ast_opPrecedence__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		}
		
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_opPrecedence__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// Passes child 0 to Pjust through childAsIsLazy rather than getChild, so building the base does
// not itself call getChild_lvl.
return new Pjust(false, context.childAsIsLazy(0));

		}});
		
	}

	/**
	 * The shared descriptor that getProdleton returns for every instance.
	 */
	public static final RTTIManager.Prodleton<PtermPrecedence> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtermPrecedence> {
		/**
		 * Checks run in order: the requested type must unify with SyntaxTerminalModifier, exactly
		 * one child AST is accepted, and the annotation list must be empty. For example, two child
		 * ASTs fail with "expected 1 child(ren), but got 2."
		 */
		public PtermPrecedence reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
			if (!(TypeRep.unify(resultType, givenType))) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termPrecedence AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termPrecedence expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so even a single annotation name makes the arrays differ
			// and raises a SilverError.
			if (!(Arrays.equals(annotationNames, expectedAnnotationNames)))
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termPrecedence expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
Object c_lvl = null;
			// Reifies the child as Integer; a SilverException is rethrown as
			// ChildReifyTraceException naming lvl, one child in total and index 0, so the error
			// points at this child.
			try {
				c_lvl = (Object)Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[0]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termPrecedence", "lvl", 1, 0, s);
			}
			// The reified value is passed on as Object; getChild_lvl casts it later.
			return new PtermPrecedence(c_lvl);
		}

		// 1 children, 0 annotations
		public PtermPrecedence constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] is read and annos is ignored, matching one child and no
			// annotations.
			int counter = 0;
			Object c_lvl = children[counter];
			counter++;
			counter = 0;
			return new PtermPrecedence(c_lvl);
		}
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termPrecedence"; }

		public RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton() { return NSyntaxTerminalModifier.nonterminalton; }
		public String getTypeUnparse() { return "top::SyntaxTerminalModifier ::= lvl::Integer "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		 }

	public RTTIManager.Prodleton<PtermPrecedence> getProdleton() { return prodleton; }
	public static final NodeFactory<NSyntaxTerminalModifier> factory = new Factory();

	public static final class Factory extends NodeFactory<NSyntaxTerminalModifier> {
		/**
		 * originCtx and annotations are not used; children[0] becomes lvl directly.
		 */
		public final NSyntaxTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtermPrecedence(children[0]);
		}

		public final AppTypeRep getType() {
			// Describes a function from Integer to SyntaxTerminalModifier, matching the one-child
			// signature given by getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"));
		}

		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:termPrecedence"; }
	}
}
