/*
 * Defines the abstract base for TagItem tree nodes. It fixes the counts of inherited and
 * synthesized attributes, holds per-type tables of attribute names and default synthesized values,
 * and serves a node's attribute queries from those tables. The type has no annotations, so its
 * annotation methods are fixed. A nested wrapper lets a node that is already decorated stand where
 * an undecorated one is expected, and a static descriptor gives the type's name and
 * inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

public abstract class NTagItem extends common.Node  {
	
	
	
	/**
	 * Both counts are read from Init and size all the tables below. A getter index outside 0 to
	 * count minus 1 throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TagItem;
	public static final int num_syn_attrs = Init.count_syn__ON__TagItem;
	
	/**
	 * These arrays are created with null entries and shared by all TagItem nodes. The
	 * Nonterminalton also hands out the inherited one.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * Holds one slot per synthesized attribute, sized from num_syn_attrs. getDefaultSynthesized
	 * returns a slot unchanged, so an empty slot gives null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes =
		new common.Lazy[num_syn_attrs];
	
	
	protected NTagItem(final boolean isUnique) {
		super(isUnique);
	}
	
	/**
	 * A fresh empty array is built each call, so no caller can alter what another sees.
	 */
	public final String[] getAnnoNames() {
		return new String[]{};
	}
	/**
	 * The type declares no annotations, so every lookup throws SilverInternalError whatever the
	 * name.
	 */
	public final Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	
	// Stands in for an already decorated node; decoration and structure queries go to that node.
	public static final class DecorationSiteWrapper extends NTagItem {
		/**
		 * Holds the decorated node that every delegating method uses. It is assigned only in the
		 * constructor, and a null value makes those methods throw NullPointerException.
		 */
		private common.DecoratedNode ref;
		
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Passes true as isUnique to the Node constructor.
			super(true);
			this.ref = ref;
		}

		/**
		 * Decorating the wrapper forwards the parent and inherited values to the wrapped node's
		 * decorate. The result is that node's own decoration, not a new one built from the
		 * wrapper.
		 */
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
			return this.ref.decorate(parent, inhs);
		}

		/**
		 * This overload passes the forward parent and the prodFwrd flag through unchanged along
		 * with the rest.
		 */
		public common.DecoratedNode decorate(
				final common.DecoratedNode parent,
				final common.Lazy[] inhs,
				final common.DecoratedNode fwdParent, final boolean prodFwrd) {
			return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * Type, name, child count, children and production are all taken from ref.getNode(), the
		 * undecorated form of the wrapped node.
		 */
		@Override
		public common.TypeRep getType() {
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
		public Object getChild(final int child) {
			return this.ref.getNode().getChild(child);
		}

		@Override
		public Object getChildLazy(final int child) {
			return this.ref.getNode().getChildLazy(child);
		}
		
		@Override
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return this.ref.getNode().getProdleton();
		}

		/**
		 * From here on each method throws SilverInternalError. Child and local decoration details
		 * live in the wrapped node, and decoration must never reach the wrapper directly.
		 */
		@Override
		public common.Lazy getChildDecSite(final int child) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getChildInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public String getNameOfLocalAttr(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public common.Lazy getLocal(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getLocalDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public boolean getLocalIsForward(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getLocalInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public common.Node evalForward(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public common.Node evalUndecorate(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public  common.Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		

	}
	/**
	 * One descriptor instance is shared by the whole type.
	 */
	public static final common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NTagItem> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NTagItem> {

		public Nonterminalton() {
		}
		@Override
		public String getName() {
			// Returns the fixed colon-separated type name, the same on every call.
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:TagItem";
		}

		@Override
		public String[] getOccursInh() {
			// Hands back the shared occurs_inh array itself, so any change to it shows in every
			// TagItem node.
			return occurs_inh;
		}
		
	}
	
}
