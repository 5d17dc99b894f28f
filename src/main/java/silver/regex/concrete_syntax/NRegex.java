/*
 * Gives the Regex nonterminal its runtime metadata: attribute counts and name tables sized from
 * Init, an empty annotation set, a type descriptor, and a delegating wrapper. Concrete Regex node
 * classes inherit the final lookups, which all index the same static arrays, so one index means
 * one attribute across every Regex node. The wrapper hands decoration and structural queries to a
 * held DecoratedNode and throws SilverInternalError for every other node operation.
 */
package silver.regex.concrete_syntax;

public abstract class NRegex extends common.Node {

	/**
	 * Read from Init when this class initializes; these counts fix the array lengths below, so a
	 * valid index runs from 0 to count minus 1.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Regex;
	public static final int num_syn_attrs = Init.count_syn__ON__Regex;

	/**
	 * Only sized here, so each entry is null until a name is stored; being static, the array is
	 * shared by every Regex node and by the descriptor.
	 */
	public static final String[] occurs_inh = new String[NRegex.num_inh_attrs];
	public static final String[] occurs_syn = new String[NRegex.num_syn_attrs];


	protected NRegex(final boolean isUnique) {
		super(isUnique);
	}

	public final String[] getAnnoNames() {
		return new String[] {  };
	}

	/**
	 * No cases exist, so any name reaches default and throws; a null name throws
	 * NullPointerException from the String switch first.
	 */
	public final Object getAnno(String name) {
		switch(name) {
		default:
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}

	// Attribute methods --- Synthesized
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NRegex.num_syn_attrs];

	public final int getNumberOfSynAttrs() {
		return NRegex.num_syn_attrs;
	}
	/**
	 * Returns whatever is stored at index, null if nothing was; an index at or past num_syn_attrs
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy getDefaultSynthesized(int index) {
		return NRegex.defaultSynthesizedAttributes[index];
	}
	public final String getNameOfSynAttr(int index) {
		return NRegex.occurs_syn[index];
	}

	// Attribute methods --- Inherited
	public final int getNumberOfInhAttrs() {
		return NRegex.num_inh_attrs;
	}
	public final String getNameOfInhAttr(final int index) {
        return NRegex.occurs_inh[index];
	}

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NRegex> {
		public String getName() { return "silver:regex:concrete_syntax:Regex"; }
        /**
         * Returns the shared occurs_inh array itself, so a write through it changes the names
         * every Regex node reports.
         */
        public String[] getOccursInh() { return occurs_inh; }
	}

	public static final common.RTTIManager.Nonterminalton<NRegex> nonterminalton = new Nonterminalton();

	// Stands in for an already decorated node; all queries go to the referenced node
	public static final class DecorationSiteWrapper extends NRegex {
        /**
         * Set only by the constructor; a null ref makes the first delegated call throw
         * NullPointerException.
         */
        private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true);
            this.ref = ref;
		}

        @Override
        public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
			// Returns ref's own decoration under the new parent and inherited attributes rather
			// than decorating the wrapper.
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
		 * These five queries read the undecorated node behind ref via getNode, so the wrapper
		 * reports that node's type, name, children and prodleton.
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
		 * Each member from here throws SilverInternalError, so evaluating the wrapper's own
		 * children, locals, forward or synthesized attributes fails instead of reaching ref.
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
