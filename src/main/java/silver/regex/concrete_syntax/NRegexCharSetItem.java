/*
 * Carries the per-nonterminal data that RegexCharSetItem nodes need at run time: how many
 * inherited and synthesized attributes there are, their names by index, default synthesized
 * values, and a type descriptor. Every lookup method is final and backed by static arrays, so all
 * subclasses answer identically for the same index. A nested wrapper lets a DecoratedNode appear
 * where a RegexCharSetItem node is expected, sending decoration and structure queries to it and
 * refusing all others with SilverInternalError.
 */
package silver.regex.concrete_syntax;

public abstract class NRegexCharSetItem extends common.Node {

	/**
	 * Taken from Init once, when the class initializes; a zero count gives empty arrays, in which
	 * any index throws.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__RegexCharSetItem;
	public static final int num_syn_attrs = Init.count_syn__ON__RegexCharSetItem;

	/**
	 * Entries are null until stored; final fixes only the array reference, so the public arrays'
	 * contents can still be written.
	 */
	public static final String[] occurs_inh = new String[NRegexCharSetItem.num_inh_attrs];
	public static final String[] occurs_syn = new String[NRegexCharSetItem.num_syn_attrs];


	protected NRegexCharSetItem(final boolean isUnique) {
		super(isUnique);
	}

	/**
	 * A new zero-length array each time, as no annotations are declared.
	 */
	public final String[] getAnnoNames() {
		return new String[] {  };
	}

	public final Object getAnno(String name) {
		switch(name) {
		default:
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}

	// Attribute methods --- Synthesized
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NRegexCharSetItem.num_syn_attrs];

	/**
	 * Static count shared by all nodes of this nonterminal.
	 */
	public final int getNumberOfSynAttrs() {
		return NRegexCharSetItem.num_syn_attrs;
	}
	public final common.Lazy getDefaultSynthesized(int index) {
		// Indexes the shared default table; null if no default is stored for that attribute.
		return NRegexCharSetItem.defaultSynthesizedAttributes[index];
	}
	public final String getNameOfSynAttr(int index) {
		return NRegexCharSetItem.occurs_syn[index];
	}

	// Attribute methods --- Inherited
	public final int getNumberOfInhAttrs() {
		return NRegexCharSetItem.num_inh_attrs;
	}
	public final String getNameOfInhAttr(final int index) {
        return NRegexCharSetItem.occurs_inh[index];
	}

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NRegexCharSetItem> {
		public String getName() { return "silver:regex:concrete_syntax:RegexCharSetItem"; }
        /**
         * Gives out the same occurs_inh array the node methods read, so writes through it are seen
         * by both.
         */
        public String[] getOccursInh() { return occurs_inh; }
	}

	public static final common.RTTIManager.Nonterminalton<NRegexCharSetItem> nonterminalton = new Nonterminalton();

	// Stands in for an already decorated node; all queries go to the referenced node
	public static final class DecorationSiteWrapper extends NRegexCharSetItem {
        private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Marks the wrapper unique through Node's constructor flag.
			super(true);
            this.ref = ref;
		}

        @Override
        public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
			// The result comes from ref.decorate with the same parent and inherited attributes.
			return this.ref.decorate(parent, inhs);
		}

        public final common.DecoratedNode decorate(
			final common.DecoratedNode parent,
			final common.Lazy[] inhs,
			final common.DecoratedNode fwdParent,
			final boolean prodFwrd) {
			// The four-argument form likewise passes fwdParent and prodFwrd through unchanged.
			return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		@Override
		public common.TypeRep getType() { return this.ref.getNode().getType(); }

        @Override
		public String getName() { return this.ref.getNode().getName(); }

        @Override
		public int getNumberOfChildren() { return this.ref.getNode().getNumberOfChildren(); }

        /**
         * Reads children from ref's undecorated node; for child index k the result is that node's
         * kth child, and getChildLazy below does the same for the lazy accessor.
         */
        @Override
        public Object getChild(final int child) { return this.ref.getNode().getChild(child); }

        @Override
        public Object getChildLazy(final int child) { return this.ref.getNode().getChildLazy(child); }

        @Override
        public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
        	return this.ref.getNode().getProdleton();
        }

		/**
		 * From here every method throws SilverInternalError; child decoration sites, local
		 * attributes, forwarding and synthesized lookups are not served by the wrapper.
		 */
		public common.Lazy getChildDecSite(final int child) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

        public final common.Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

        public final int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public final String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

        public final common.Lazy getLocal(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

        public final common.Lazy getLocalDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public final boolean getLocalIsForward(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public final common.Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

        @Override
        public final boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

        public common.Node evalForward(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

        public common.Node evalUndecorate(final common.DecoratedNode context){
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

        public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

	}

}
