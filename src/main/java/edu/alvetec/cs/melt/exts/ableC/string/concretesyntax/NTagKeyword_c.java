/*
 * Abstract base for tree nodes of one nonterminal, whose static tables list the names of its
 * inherited and synthesized attributes and its default synthesized attributes, sized from counts
 * in Init. The instance accessors read these shared tables by index, and the type declares no
 * annotations. A nested wrapper stands in for an already decorated node and passes decoration and
 * structural queries on to it. A singleton Nonterminalton publishes the nonterminal's name and
 * inherited attribute names for runtime type lookups.
 */
package edu.alvetec.cs.melt.exts.ableC.string.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NTagKeyword_c extends Node {
	/**
	 * The four arrays below take their lengths from these counts, so any index passed to the
	 * accessors must be below the matching count.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TagKeyword_c;
	public static final int num_syn_attrs = Init.count_syn__ON__TagKeyword_c;
	/**
	 * Each array starts with every slot null, and the accessors return slots as stored, so a slot
	 * never filled reads as null, while an index at or past the length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NTagKeyword_c(final boolean unique) {
		super(unique);
	}
	
	public final String[] getAnnoNames() {
		// A new empty array is returned on each call, meaning nodes of this nonterminal carry no
		// annotations.
		return new String[] {  };
	}

	public final Object getAnno(final String name) {
		// Since no annotation names exist, every name, including null, is rejected here.
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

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
	 * Stands in for a node decorated elsewhere, delegating decoration and
	 * structural queries to the referenced decorated node.
	 */
	static public final class DecorationSiteWrapper extends NTagKeyword_c {
		/**
		 * The decorated node this wrapper stands in for; it is set once by the constructor and
		 * every delegating method reads it.
		 */
		private DecoratedNode ref;
		
		public DecorationSiteWrapper(DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}
		
		/**
		 * The parent and inherited attributes are handed straight to ref, so the caller gets ref's
		 * decoration rather than a decoration of this wrapper.
		 */
		@Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] i) {
			return this.ref.decorate(parent, i);
		}
		
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] i, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return this.ref.decorate(parent, i, fwdParent, prodFwrd);
		}
		
		/**
		 * Structural queries read the undecorated node behind ref, so the wrapper reports the same
		 * type, name, children and prodleton as the node it wraps.
		 */
		@Override
		public TypeRep getType() {
			return this.ref.getNode().getType();
		}
		
		@Override
		public String getName() {
			return this.ref.getNode().getName();
		}
		
		@Override
		public int getNumberOfChildren() {
			return this.ref.getNode().getNumberOfChildren();
		}

		@Override
		public Object getChild(int child) {
			return this.ref.getNode().getChild(child);
		}
		
		@Override
		public Object getChildLazy(int child) {
			return this.ref.getNode().getChildLazy(child);
		}

		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return this.ref.getNode().getProdleton();
		}
		
		/**
		 * This and every later hook throw at once, because they are only needed when a node
		 * decorates its own contents, and the wrapper always passes decoration on to ref instead.
		 */
		public Lazy getChildDecSite(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy[] getChildInheritedAttributes(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public String getNameOfLocalAttr(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getLocal(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getLocalDecSite(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public boolean getLocalIsForward(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy[] getLocalInheritedAttributes(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getSynthesized(final int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/**
	 * Shared singleton holding the runtime type information for this nonterminal.
	 */
	static public final RTTIManager.Nonterminalton<NTagKeyword_c> nonterminalton =
	       	new Nonterminalton();
  
  	static public final class Nonterminalton extends RTTIManager.Nonterminalton<NTagKeyword_c> {
  		public String getName() {
  			return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:TagKeyword_c";
  		}
  		
  		/**
  		 * The shared static array itself is returned, so a change made by a caller is seen by
  		 * every node of this nonterminal.
  		 */
  		public String[] getOccursInh() {
  			return occurs_inh;
  		}
  	}
}
