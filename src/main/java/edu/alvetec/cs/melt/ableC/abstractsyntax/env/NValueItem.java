/*
 * Defines the abstract base for ValueItem tree nodes. It sets the number of inherited and
 * synthesized attributes, keeps shared tables of their names and of default synthesized values,
 * and answers attribute queries from those tables. Nodes of this type have no annotations, so the
 * annotation methods return fixed results. A nested wrapper stands in for an already decorated
 * node, and one static descriptor supplies the type name and inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

public abstract class NValueItem extends common.Node  {
	
	
	
	/**
	 * The counts come from Init and fix the size of every table below. Getter indexes must fall
	 * between 0 and count minus 1, or an ArrayIndexOutOfBoundsException results.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ValueItem;
	public static final int num_syn_attrs = Init.count_syn__ON__ValueItem;
	
	/**
	 * These arrays are allocated with null entries and shared by every ValueItem node. The
	 * inherited-name array is also what the Nonterminalton returns.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * Holds one slot per synthesized attribute. getDefaultSynthesized returns a slot as stored,
	 * null if it was never filled.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes =
		new common.Lazy[num_syn_attrs];
	
	
	protected NValueItem(final boolean isUnique) {
		super(isUnique);
	}
	
	/**
	 * Returns a newly built empty array each time, so callers cannot share or corrupt it.
	 */
	public final String[] getAnnoNames() {
		return new String[]{};
	}
	/**
	 * No annotations exist on this type, so every call throws SilverInternalError.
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
	public static final class DecorationSiteWrapper extends NValueItem {
		/**
		 * All forwarding goes through this decorated node. It is set only in the constructor, and
		 * a null ref makes every forwarding method throw NullPointerException.
		 */
		private common.DecoratedNode ref;
		
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Passes true as isUnique to the Node constructor.
			super(true);
			this.ref = ref;
		}

		/**
		 * Decorating the wrapper decorates the wrapped node with the given parent and inherited
		 * values, and returns that result directly.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
			return this.ref.decorate(parent, inhs);
		}

		/**
		 * This overload also hands fwdParent and prodFwrd to the wrapped node unchanged.
		 */
		public common.DecoratedNode decorate(
				final common.DecoratedNode parent,
				final common.Lazy[] inhs,
				final common.DecoratedNode fwdParent, final boolean prodFwrd) {
			return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * Type, name, children and production are read through ref.getNode(), so queries describe
		 * the wrapped tree and not the wrapper.
		 */
		public common.TypeRep getType() {
			return this.ref.getNode().getType();
		}

		public String getName() {
			return this.ref.getNode().getName();
		}

		public int getNumberOfChildren() {
			return this.ref.getNode().getNumberOfChildren();
		}

		public Object getChild(final int child) {
			return this.ref.getNode().getChild(child);
		}

		public Object getChildLazy(final int child) {
			return this.ref.getNode().getChildLazy(child);
		}
		
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return this.ref.getNode().getProdleton();
		}

		/**
		 * Each method from here to the end throws SilverInternalError, because the child, local,
		 * forward and synthesized decoration data belong to the wrapped node, not to the wrapper.
		 */
		public common.Lazy getChildDecSite(final int child) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getChildInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocal(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocalDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getLocalInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalForward(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalUndecorate(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public  common.Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}


	}
	/**
	 * One descriptor instance is shared by the whole type.
	 */
	public static final common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem> {

		public Nonterminalton() {
		}
		@Override
		public String getName() {
			// Returns a constant colon-separated type name, independent of any instance.
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem";
		}

		@Override
		public String[] getOccursInh() {
			// Returns the shared occurs_inh array rather than a copy, so any edit made through it
			// reaches all ValueItem nodes.
			return occurs_inh;
		}
		
	}
	
}
