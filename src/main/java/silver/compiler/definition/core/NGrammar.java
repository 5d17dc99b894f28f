/*
 * Base for nodes of the Grammar nonterminal, which carry no annotations, with attribute metadata
 * in static arrays shared by all instances and sized from Init counts. Synthesized attribute
 * number i indexes occurs_syn and defaultSynthesizedAttributes alike. DecorationSiteWrapper wraps
 * a decorated node so it can be handed on as an undecorated Grammar: decorate and structural
 * queries pass to the wrapped DecoratedNode, and production hooks throw. The Nonterminalton
 * reports the qualified name and inherited attributes to runtime type information.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NGrammar extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Grammar;
	public static final int num_syn_attrs = Init.count_syn__ON__Grammar;
	/**
	 * Sized by Init's count; slots are null until a value is stored, and getNameOfInhAttr returns
	 * the slot as is.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Parallel to occurs_syn; a null slot means no default for that attribute.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	protected NGrammar(final boolean isUnique) {
		super(isUnique);
	}
	public final String[] getAnnoNames() {
		// Grammar nodes have no annotations, so a new empty array is returned on every call.
		return new String[]{};
	}
	public final Object getAnno(String name) {
		// Any name throws SilverInternalError, including null, which string concatenation renders
		// as "null".
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	public final Lazy getDefaultSynthesized(final int i) {
		// An index outside 0..num_syn_attrs-1 throws ArrayIndexOutOfBoundsException.
		return defaultSynthesizedAttributes[i];
	}
	public final String getNameOfSynAttr(final int i) {
		return occurs_syn[i];
	}
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	public final String getNameOfInhAttr(final int i) {
		return occurs_inh[i];
	}
	/**
	 * Stands in for a decorated Grammar where a node value is needed: decorate re-decorates ref
	 * with the caller's parent and inherited attributes, and queries read ref's node.
	 */
	public static final class DecorationSiteWrapper extends NGrammar {
		private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// With no location annotation there is nothing to copy, so the wrapped node is not
			// cast or read at construction; isUnique is passed as true.
			super(true);
			this.ref = ref;
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			// The result is ref's decoration, not a new decoration of this wrapper.
			return ref.decorate(parent, inhs);
		}
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		@Override
		public TypeRep getType() {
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
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		/**
		 * This hook and all that follow throw SilverInternalError; only the decorate overloads and
		 * the queries above work on a wrapper.
		 */
		public Lazy getChildDecSite(int i) {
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
	 * A single shared instance; getOccursInh returns the occurs_inh array itself, so changes
	 * through it are seen by every Grammar node.
	 */
	public static final RTTIManager.Nonterminalton<NGrammar> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NGrammar> {
		public String getName() {return "silver:compiler:definition:core:Grammar";}
		public String[] getOccursInh() { return occurs_inh; }
	}
}
