/*
 * Abstract node type for the Grammars nonterminal, with no annotations. The attribute counts come
 * from Init, and the name tables and default synthesized equations they size are static, so all
 * instances see the same entries. Entries start as null and the getters return them as stored.
 * DecorationSiteWrapper lets a decorated node be used where a Grammars node is expected by
 * delegating to it. Nonterminalton supplies the name and inherited table for runtime type
 * information.
 */
package silver.compiler.driver.util;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

public abstract class NGrammars extends common.Node{

	/**
	 * isUniq is forwarded to Node; the wrapper passes true.
	 */
	protected NGrammars(final boolean isUniq) {
		super(isUniq);
	}

	public final String[] getAnnoNames() {
		return new String[0];
	}

	/**
	 * With no annotations on Grammars, every name is rejected with SilverInternalError.
	 */
	public final Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation "+name);
	}

	/**
	 * The counts come first in the text, so the static array lengths below see their values.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Grammars;
	public static final int num_syn_attrs = Init.count_syn__ON__Grammars;
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	/**
	 * Holds a default Lazy per synthesized index, matching occurs_syn; an unset slot gives null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	/**
	 * Indexes range over 0..num_syn_attrs-1; anything else throws ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

	/**
	 * Wraps a DecoratedNode: both decorate overloads return ref's decoration for the given parent
	 * and inherited attributes, and the shape queries mirror ref.getNode().
	 */
	public static final class DecorationSiteWrapper extends NGrammars {
		public DecorationSiteWrapper(final DecoratedNode input) {
			super(true);
			ref = input;
		}

		/**
		 * Only the constructor assigns this.
		 */
		private DecoratedNode ref;

		public DecoratedNode decorate(final DecoratedNode parentTree, final Lazy[] inheritedAttributes) {
			return ref.decorate(parentTree, inheritedAttributes);
		}
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode forwardParent, final boolean duplicationDecoration) {
			return ref.decorate(parent, inhs, forwardParent, duplicationDecoration);
		}

		public TypeRep getType() {
			return ref.getNode().getType();
		}
		public String getName() {
			return ref.getNode().getName();
		}
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public Object getChild(final int index) {
			return ref.getNode().getChild(index);
		}
		public Object getChildLazy(final int index) {
			return ref.getNode().getChildLazy(index);
		}
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		/**
		 * All remaining methods throw SilverInternalError, because the wrapper is decorated only
		 * by way of ref and has no children, locals, forward or synthesized equations of its own.
		 */
		public Lazy getChildDecSite(final int index){
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(final int index){
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		} 

		public String getNameOfLocalAttr(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getLocal(final int index){
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getLocalDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public boolean getLocalIsForward(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy[] getLocalInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	
		public Node evalForward(final DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}	
		public Node evalUndecorate(final DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	
		public Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	public static final RTTIManager.Nonterminalton<NGrammars> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NGrammars> {
		public String getName() {return "silver:compiler:driver:util:Grammars";}
		/**
		 * Gives back the shared occurs_inh array itself, so a write through it reaches every
		 * Grammars instance.
		 */
		public String[] getOccursInh() { return occurs_inh; }

	}
}
