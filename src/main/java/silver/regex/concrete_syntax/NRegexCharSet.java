/*
 * Defines runtime support shared by every RegexCharSet node: sizes and names of its inherited and
 * synthesized attributes, a default table for synthesized attributes, and a type descriptor. The
 * final lookups let a node resolve attribute index i through static arrays, so no subclass can
 * change them. A wrapper subclass lets an existing DecoratedNode take a RegexCharSet's place:
 * decorate calls reach that node, structure queries reach its undecorated node, and anything else
 * throws SilverInternalError.
 */
package silver.regex.concrete_syntax;

public abstract class NRegexCharSet extends common.Node {

	public static final int num_inh_attrs = Init.count_inh__ON__RegexCharSet;
	public static final int num_syn_attrs = Init.count_syn__ON__RegexCharSet;

	/**
	 * Arrays are sized once from the counts; for example if num_inh_attrs were 2, valid indices
	 * would be 0 and 1 and index 2 would throw ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[NRegexCharSet.num_inh_attrs];
	public static final String[] occurs_syn = new String[NRegexCharSet.num_syn_attrs];


	protected NRegexCharSet(final boolean isUnique) {
		super(isUnique);
	}

	public final String[] getAnnoNames() {
		return new String[] {  };
	}

	public final Object getAnno(String name) {
		// An unknown name, which here is every name, ends in SilverInternalError.
		switch(name) {
		default:
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}

	// Attribute methods --- Synthesized
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NRegexCharSet.num_syn_attrs];

	public final int getNumberOfSynAttrs() {
		return NRegexCharSet.num_syn_attrs;
	}
	/**
	 * Default thunk for the synthesized attribute at index, shared by all RegexCharSet nodes; null
	 * where no default was stored.
	 */
	public final common.Lazy getDefaultSynthesized(int index) {
		return NRegexCharSet.defaultSynthesizedAttributes[index];
	}
	public final String getNameOfSynAttr(int index) {
		return NRegexCharSet.occurs_syn[index];
	}

	// Attribute methods --- Inherited
	public final int getNumberOfInhAttrs() {
		return NRegexCharSet.num_inh_attrs;
	}
	public final String getNameOfInhAttr(final int index) {
        // Returns null if no name is stored at index, and throws for an index outside 0 to
        // num_inh_attrs minus 1.
        return NRegexCharSet.occurs_inh[index];
	}

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NRegexCharSet> {
		/**
		 * The name string separates the grammar path with colons rather than Java package dots.
		 */
		public String getName() { return "silver:regex:concrete_syntax:RegexCharSet"; }
        public String[] getOccursInh() { return occurs_inh; }
	}

	/**
	 * One descriptor instance for this nonterminal, created at class initialization.
	 */
	public static final common.RTTIManager.Nonterminalton<NRegexCharSet> nonterminalton = new Nonterminalton();

	// Stands in for an already decorated node; all queries go to the referenced node
	public static final class DecorationSiteWrapper extends NRegexCharSet {
        /**
         * Target of every delegated call; assigned once in the constructor.
         */
        private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true);
            this.ref = ref;
		}

        @Override
        public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
			// The result is ref's decoration for the given parent and inhs; the wrapper adds
			// nothing.
			return this.ref.decorate(parent, inhs);
		}

        public final common.DecoratedNode decorate(
			final common.DecoratedNode parent,
			final common.Lazy[] inhs,
			final common.DecoratedNode fwdParent,
			final boolean prodFwrd) {
			return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * The type is read from ref.getNode(), the undecorated node, so it matches that node
		 * rather than this wrapper class.
		 */
		@Override
		public common.TypeRep getType() { return this.ref.getNode().getType(); }

        @Override
		public String getName() { return this.ref.getNode().getName(); }

        @Override
		public int getNumberOfChildren() { return this.ref.getNode().getNumberOfChildren(); }

        @Override
        public Object getChild(final int child) { return this.ref.getNode().getChild(child); }

        @Override
        public Object getChildLazy(final int child) { return this.ref.getNode().getChildLazy(child); }

        @Override
        public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
        	return this.ref.getNode().getProdleton();
        }

		/**
		 * getChildDecSite and the members after it throw SilverInternalError: the wrapper keeps no
		 * state besides ref, so decoration has to go through decorate and reach ref.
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

        /**
         * Forward inherited attributes are likewise unavailable; asking throws.
         */
        public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

	}

}
