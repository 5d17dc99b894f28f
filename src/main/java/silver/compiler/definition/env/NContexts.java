/*
 * Abstract base for Contexts tree nodes, which carry no annotations: getAnnoNames returns an empty
 * array and getAnno throws for any name. Static tables shared by every subclass hold the inherited
 * and synthesized attribute counts, their names and default synthesized equations, indexed by
 * attribute number. DecorationSiteWrapper wraps an already decorated node, passing decoration and
 * structural queries to it and throwing on the queries used for decorating a node directly.
 * Nonterminalton supplies the nonterminal name and inherited-attribute names to runtime type
 * information.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NContexts extends common.Node {
	/**
	 * Counts come from Init and size the tables below when the class initializes.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Contexts;
	public static final int num_syn_attrs = Init.count_syn__ON__Contexts;
	/**
	 * Entries start as null. Every instance and subclass shares these static arrays.
	 */
	public static final String[] occurs_inh = new String[NContexts.num_inh_attrs];
	public static final String[] occurs_syn = new String[NContexts.num_syn_attrs];


	/**
	 * Same indexing as occurs_syn; an index without a stored default yields null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NContexts.num_syn_attrs];

	protected NContexts(final boolean isUnique) {
		super(isUnique);
	}

	public final String[] getAnnoNames() {
		return new String[]{}; 
	}
	public final Object getAnno(String attrName) {
		// Contexts declares no annotations, so every name, valid or not, ends in
		// SilverInternalError.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + attrName);
	}

	public final int getNumberOfSynAttrs() {
		return NContexts.num_syn_attrs;

	}

	/**
	 * Indices outside the table range throw ArrayIndexOutOfBoundsException, and the name getters
	 * behave the same way.
	 */
	public final Lazy getDefaultSynthesized(final int i) {
		return NContexts.defaultSynthesizedAttributes[i];
	}


	public final String getNameOfSynAttr(final int i) {
		return NContexts.occurs_syn[i];
	}

	public final int getNumberOfInhAttrs() {
		return NContexts.num_inh_attrs;
	}


	public final String getNameOfInhAttr(final int i) {
		return NContexts.occurs_inh[i];
	}

	/**
	 * Marked unique by passing true to Node. ref holds the decorated node that all decoration and
	 * structural queries go to.
	 */
	public static final class DecorationSiteWrapper extends NContexts {
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode c) {
			super(true);
			ref = c;
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh) {
			// The result is ref's own decoration, not a new node built from the wrapper.
			return ref.decorate(parent, inh);
		}
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh, DecoratedNode fwd, boolean forwarded) {
			return ref.decorate(parent, inh, fwd, forwarded);
		}
		@Override
		public TypeRep getType() {
			// The type, name, children and prodleton reported are those of the wrapped node.
			return ref.getNode().getType();
		}
		@Override
		public String getName() {
			return ref.getNode().getName();
		}
		@Override
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		@Override
		public Object getChild(int i) {
			return ref.getNode().getChild(i);
		}
		@Override
		public Object getChildLazy(int i) {
			return ref.getNode().getChildLazy(i);
		}
		@Override
		public RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		public Lazy getChildDecSite(int i) {
			// The wrapper is never decorated itself, so each direct-decoration accessor, down to
			// getSynthesized, throws SilverInternalError.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocal(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocalDecSite(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getLocalInheritedAttributes(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalForward(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalUndecorate(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getSynthesized(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/**
	 * Single shared runtime-type descriptor for Contexts, built when the class initializes.
	 */
	public static final RTTIManager.Nonterminalton<NContexts> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NContexts> {
		public String getName() {
			return "silver:compiler:definition:env:Contexts";
		}
		public String[] getOccursInh() {
			// Hands out the shared static array itself, not a copy.
			return NContexts.occurs_inh;
		}
	}


}
