/*
 * Defines the abstract base for RefIdItem tree nodes. It fixes how many inherited and synthesized
 * attributes the type has, keeps per-type tables of attribute names and default synthesized
 * values, and answers a node's attribute queries from those tables. Nodes of this type carry no
 * annotations, so the annotation methods give fixed answers. A nested wrapper lets an already
 * decorated node sit where an undecorated one is expected, and a single static descriptor reports
 * the type's name and the names of its inherited attributes.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

public abstract class NRefIdItem extends common.Node  {
	
	
	
	/**
	 * Both counts come from Init and size every per-type table below. An index passed to the
	 * getters must lie between 0 and count minus 1, or the array access throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__RefIdItem;
	public static final int num_syn_attrs = Init.count_syn__ON__RefIdItem;
	
	/**
	 * These arrays start with every entry null. All instances share them, and the Nonterminalton
	 * descriptor shares the inherited-name array too.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * Holds one slot per synthesized attribute. getDefaultSynthesized returns the slot as it is,
	 * so a slot that was never set yields null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes =
		new common.Lazy[num_syn_attrs];
	
	
	protected NRefIdItem(final boolean isUnique) {
		super(isUnique);
	}
	
	/**
	 * Builds a new empty array on every call, so a caller that changes it affects no other node.
	 */
	public final String[] getAnnoNames() {
		return new String[]{};
	}
	/**
	 * No annotations are declared, so every name, null included, ends in SilverInternalError.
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
	public static final class DecorationSiteWrapper extends NRefIdItem {
		/**
		 * All delegation goes through this decorated node. The constructor sets it once, and a
		 * null ref makes every delegating method throw NullPointerException.
		 */
		private common.DecoratedNode ref;
		
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Passes true as isUnique to the Node constructor.
			super(true);
			this.ref = ref;
		}

		/**
		 * Decorating the wrapper decorates the wrapped node with the new parent and inherited
		 * values. It returns whatever that call returns rather than a node built around the
		 * wrapper.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
			return this.ref.decorate(parent, inhs);
		}

		public common.DecoratedNode decorate(
				final common.DecoratedNode parent,
				final common.Lazy[] inhs,
				final common.DecoratedNode fwdParent, final boolean prodFwrd) {
			return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * Type, name, children and production are read from the undecorated node behind ref, so
		 * the wrapper reports the shape of the wrapped tree.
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
		 * Every method from here down throws SilverInternalError. The per-child and per-local
		 * decoration data belong to the wrapped node, and the wrapper itself must not be
		 * decorated.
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
	public static final common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NRefIdItem> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NRefIdItem> {

		public Nonterminalton() {
		}
		@Override
		public String getName() {
			// Returns a fixed type name with colon-separated parts, the same for every instance.
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem";
		}

		@Override
		public String[] getOccursInh() {
			// Returns the shared occurs_inh array itself, not a copy, so a change made through it
			// is seen by every node of this type.
			return occurs_inh;
		}
		
	}
	
}
