/*
 * Represents one cons cell of a list of named signature elements: a head element child and a tail
 * list child, each stored as an object that is forced only on first access. The five synthesized
 * attributes defined in initProductionAttributeDefinitions each pair the head's matching attribute
 * with the same attribute of the tail. Four of them build cons cells and the fifth unions free
 * type variables, so each attribute's value is built along the whole list. Static attribute tables
 * are indexed by numbers from Init and shared by every instance. Prodleton rebuilds nodes from
 * reflected ASTs or raw child arrays, and Factory builds them from argument arrays.
 */
package silver.compiler.definition.env;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.PsetUnionTyVars;
import silver.core.NAST;
import silver.core.NOriginInfo;

// Production
public final class PconsNamedSignatureElement extends NNamedSignatureElements {

    /**
     * Child indices; 0 for the head and 1 for the tail match the switch cases in getChild and
     * getChildLazy and the order of childTypes and childASTs.
     */
    public static final int i_h = 0;
	public static final int i_t = 1;
	/**
	 * Nonterminal type names of the children in index order, handed out by
	 * Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:env:NamedSignatureElement", "silver:compiler:definition:env:NamedSignatureElements",  };
		/**
		 * The local-attribute count from Init sizes every per-local table below; occurs_local is
		 * what getNameOfLocalAttr reads.
		 */
		public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_consNamedSignatureElement;
		public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of the nonterminal, indexed by Init numbers; a slot is
	 * null until initProductionAttributeDefinitions assigns it, and getSynthesized returns it as
	 * is.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedSignatureElements.num_syn_attrs];
	/**
	 * The outer index is the child index; the static block sizes each inner array by that child's
	 * own nonterminal, so the head and tail arrays may differ in length.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
		public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
		public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedSignatureElements.num_inh_attrs];
		public static final boolean[] localIsForward = new boolean[num_local_attrs];
		public static final int[] childInhContextTypeVars = new int[] { -1 /*h*/, -1 /*t*/,  };
		public static final int[] localInhContextTypeVars = new int[num_local_attrs];
		static {

			// Sized by the inherited-attribute count of NamedSignatureElement for the head and of
			// NamedSignatureElements for the tail.
			childInheritedAttributes[i_h] = new Lazy[NNamedSignatureElement.num_inh_attrs];
			childInheritedAttributes[i_t] = new Lazy[NNamedSignatureElements.num_inh_attrs];
	}
	/**
	 * Children may be thunks or plain values; they are not evaluated here. The shorter
	 * constructors below pass false for isUniqueInvocation and null for origin.
	 */
	public PconsNamedSignatureElement(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

public PconsNamedSignatureElement(final NOriginInfo origin , final Object c_h, final Object c_t) {
	this(origin, false, c_h, c_t);
}
public PconsNamedSignatureElement(final boolean isUniqueInvocation , final Object c_h, final Object c_t) {
	this(null, isUniqueInvocation, c_h, c_t);
}
public PconsNamedSignatureElement(final Object c_h, final Object c_t) {
	this(null, c_h, c_t);
}

	// Child access
	private Object child_h;
	/**
	 * Util.demand forces the stored child, and writing the result back makes later calls reuse the
	 * forced value. The cast throws ClassCastException if the demanded value is not an element
	 * node.
	 */
	public final NNamedSignatureElement getChild_h() {
	 	final NNamedSignatureElement result = (NNamedSignatureElement) Util.demand(child_h);
	 	child_h = result;
	 	return result;
	}
	private Object child_t;
	public final NNamedSignatureElements getChild_t() {
	 	final NNamedSignatureElements result = (NNamedSignatureElements) Util.demand(child_t);
	 	child_t = result;
	 	return result;
	}

	/**
	 * An index outside 0 and 1 yields null rather than throwing.
	 */
	public Object getChild(final int index) {
			switch (index) {
				case 0: return getChild_h();
				case 1: return getChild_t();
					default: return null;
			}
	}


	/**
	 * Returns the raw field without forcing it, so the result is a thunk or an already forced
	 * node, depending on whether getChild_h or getChild_t ran first.
	 */
	public Object getChildLazy(final int index) {
			switch (index) {
				case 0: return child_h;
				case 1: return child_t;
				default: return null;
			}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
			}
	public Lazy getSynthesized(final int index) {
			return synthesizedAttributes[index];
		}

	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Builds a fresh cons node from each child's undecorated form as supplied by the decorated
	 * context.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PconsNamedSignatureElement(context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
	}
	@Override
	public boolean hasForward() { return false; }

	/**
	 * Only reachable if a caller ignores hasForward returning false; it always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:consNamedSignatureElement erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() { return "silver:compiler:definition:env:consNamedSignatureElement"; }

	public final TypeRep getType() {
			return new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements");
		}

	/**
	 * Each Lazy computes its value against the decorated node passed as context, reading children
	 * through that context rather than through the fields.
	 */
	static void initProductionAttributeDefinitions() {
		// elements: the head's undecorated tree, obtained by transformUndecorate on its decorated
		// lazy, consed onto the tail's elements. For a two-element list [a, b], this gives a, then
		// b from the tail's cell, then whatever the list's end supplies.
		synthesizedAttributes[Init.silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() { public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return


new ConsCell( Thunk.transformUndecorate(context.childDecoratedLazy(i_h)) ,
context.childDecoratedSynthesizedLazy(i_t,Init.silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements));
			}};
		// elementNames: the head's elementName consed onto the tail's elementNames. Both come from
		// the lazy forms the context returns, so the tail's list is built through its own copy of
		// this rule.
		synthesizedAttributes[Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() { public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return


new ConsCell( context.childDecoratedSynthesizedLazy(i_h,Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement) ,
context.childDecoratedSynthesizedLazy(i_t,Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements));
			}};
		// Same pattern as elementNames, but with the head's elementShortName.
		synthesizedAttributes[Init.silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() { public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return


new ConsCell( context.childDecoratedSynthesizedLazy(i_h,Init.silver_compiler_definition_env_elementShortName__ON__silver_compiler_definition_env_NamedSignatureElement) ,
context.childDecoratedSynthesizedLazy(i_t,Init.silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements));
			}};
		// Takes each head's typerep attribute, so the resulting list follows the element order of
		// the signature.
		synthesizedAttributes[Init.silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() { public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return


new ConsCell( context.childDecoratedSynthesizedLazy(i_h,Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement) ,
context.childDecoratedSynthesizedLazy(i_t,Init.silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements));
			}};
		// freeVariables is a set union, not a list: setUnionTyVars merges the head's and the
		// tail's free type variables. Its origin context is built from this node.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements] = new Lazy() { public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return


PsetUnionTyVars.invoke(new OriginContext(context.getNode(), null),
context.childDecoratedSynthesizedLazy(i_h,Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElement) ,
context.childDecoratedSynthesizedLazy(i_t,Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements));
			}};
		
		}
	/**
	 * Shared instance returned by getProdleton for runtime reflection over this production.
	 */
	public static final RTTIManager.Prodleton<PconsNamedSignatureElement> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PconsNamedSignatureElement> {
		@Override
		public PconsNamedSignatureElement reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:consNamedSignatureElement AST.");
			}
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:env:consNamedSignatureElement expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so any annotation name fails the comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:consNamedSignatureElement expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

		Object c_h = null;
		Object c_t = null;
		// Each child is reified in its own try so that the wrapping ChildReifyTraceException names
		// which of the 2 children failed: h at index 0 or t at index 1.
		try {
			c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"), childASTs[0]);
		} catch ( SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:consNamedSignatureElement", "h", 2, 0, e); }
		try {
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"), childASTs[1]);
		} catch ( SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:consNamedSignatureElement", "t", 2, 1, e); }
			return new PconsNamedSignatureElement(c_h, c_t);
		}

		@Override
		public PconsNamedSignatureElement constructDirect(final Object[] children, final Object[] annos) {
			// Reads children positionally: index 0 is the head and index 1 is the tail; annos is
			// not read.
			int counter = 0;
			final Object c_h = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			counter = 0;
			return new PconsNamedSignatureElement(c_h, c_t);
		}
		@Override
		public String getName() { return "silver:compiler:definition:env:consNamedSignatureElement"; }
		@Override
		public RTTIManager.Nonterminalton<NNamedSignatureElements> getNonterminalton() { return NNamedSignatureElements.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "top::NamedSignatureElements ::= h::NamedSignatureElement t::NamedSignatureElements "; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override
		public String[] getOccursInh() { return NNamedSignatureElements.occurs_inh; }
	}

	public RTTIManager.Prodleton<PconsNamedSignatureElement> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NNamedSignatureElements> {
		public final NNamedSignatureElements invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children[0] as the head and children[1] as the tail; an array shorter than 2
			// throws ArrayIndexOutOfBoundsException.
			return new PconsNamedSignatureElement(children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried function type built by nested application: a 2-argument function applied to
			// NamedSignatureElement, then NamedSignatureElements, giving NamedSignatureElements.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(
				new FunctionTypeRep(2, new String[]{}), 
				new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), 
				new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements")), 
				new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"));
		}
		public final String toString() {
			return "silver:compiler:definition:env:consNamedSignatureElement";
		}
	}
	/**
	 * Shared factory used wherever this production is invoked as a function value.
	 */
	public static final NodeFactory<NNamedSignatureElements> factory = new Factory();

}
