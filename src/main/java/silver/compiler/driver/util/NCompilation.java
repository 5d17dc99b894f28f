/*
 * Abstract node type for the Compilation nonterminal, with no annotations. Its static tables hold
 * the names of inherited and synthesized attributes and the default synthesized equations, all
 * shared by every instance. Their lengths come from the Init counts, and their entries are null
 * until something stores them, which is what the getters then hand back. DecorationSiteWrapper
 * puts a decorated node where a Compilation node is expected. Nonterminalton gives RTTIManager the
 * qualified name and the inherited table.
 */
package silver.compiler.driver.util;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

public abstract class NCompilation extends common.Node{

	protected NCompilation(final boolean isUniq) {
		super(isUniq);
	}

	/**
	 * A fresh empty array is returned on each call, since this nonterminal carries no annotations.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}

	/**
	 * Any name, known or not, ends in SilverInternalError.
	 */
	public final Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation "+name);
	}

	/**
	 * Declared ahead of the arrays so that in-order static initialization sizes them from these
	 * counts rather than from zero.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Compilation;
	public static final int num_syn_attrs = Init.count_syn__ON__Compilation;
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	/**
	 * Indexed in parallel with occurs_syn; an index never filled returns null from
	 * getDefaultSynthesized.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}

	/**
	 * Valid indexes run from 0 to num_syn_attrs-1; an index out of range throws
	 * ArrayIndexOutOfBoundsException instead of returning null.
	 */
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
	 * Adapts a DecoratedNode so that decorating this node redecorates ref with the caller's parent
	 * and inherited attributes, and the children, type, name and prodleton are those of ref's
	 * node.
	 */
	public static final class DecorationSiteWrapper extends NCompilation {
		public DecorationSiteWrapper(final DecoratedNode input) {
			super(true);
			ref = input;
		}

		/**
		 * Assigned once, in the constructor.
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
		 * The rest of this class throws SilverInternalError, because reaching these means the
		 * wrapper itself was decorated rather than going through ref.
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

	public static final RTTIManager.Nonterminalton<NCompilation> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NCompilation> {
		public String getName() {return "silver:compiler:driver:util:Compilation";}
		/**
		 * Hands out the shared static array, not a copy, so changes made through it reach every
		 * Compilation.
		 */
		public String[] getOccursInh() { return occurs_inh; }

	}
}
