/*
 * Abstract node type for the DriverAction nonterminal, with no annotations. Attribute counts come
 * from Init, and they size three static arrays: the inherited names, the synthesized names and the
 * default synthesized equations, shared across all instances. The getters read these arrays by
 * index and return null for a slot nothing has filled. The nested DecorationSiteWrapper forwards
 * decoration and structure queries to a wrapped DecoratedNode. Nonterminalton names the
 * nonterminal for runtime type information.
 */
package silver.compiler.driver.util;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

public abstract class NDriverAction extends common.Node{

	/**
	 * The flag is only passed on to Node; DecorationSiteWrapper sets it to true.
	 */
	protected NDriverAction(final boolean isUniq) {
		super(isUniq);
	}

	public final String[] getAnnoNames() {
		return new String[0];
	}

	/**
	 * Throws for every name, since the list from getAnnoNames is empty.
	 */
	public final Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation "+name);
	}

	/**
	 * These counts must be initialized before the arrays below; the declaration order ensures
	 * this.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__DriverAction;
	public static final int num_syn_attrs = Init.count_syn__ON__DriverAction;
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	/**
	 * Shared per-index defaults for synthesized attributes, parallel to occurs_syn and null until
	 * assigned.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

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

	/**
	 * Reads the shared occurs_inh table; indexes from num_inh_attrs upward, or below zero, throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

	public static final class DecorationSiteWrapper extends NDriverAction {
		public DecorationSiteWrapper(final DecoratedNode input) {
			super(true);
			ref = input;
		}

		/**
		 * Written only by the constructor.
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
		 * Each method from here on throws SilverInternalError, since any decoration must go
		 * through ref.decorate, not through this wrapper's own equations.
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

	public static final RTTIManager.Nonterminalton<NDriverAction> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDriverAction> {
		public String getName() {return "silver:compiler:driver:util:DriverAction";}
		/**
		 * Returns the live static array, so a change made through this method is seen by all
		 * DriverAction code.
		 */
		public String[] getOccursInh() { return occurs_inh; }

	}
}
