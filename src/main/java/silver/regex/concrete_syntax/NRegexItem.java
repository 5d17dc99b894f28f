/*
 * Provides the RegexItem nonterminal's runtime table: attribute counts from Init, arrays of
 * inherited and synthesized names and default synthesized thunks, an annotation interface that
 * reports none, and a shared type descriptor. Node subclasses inherit the final methods that
 * resolve an attribute index against these arrays. DecorationSiteWrapper lets an existing
 * DecoratedNode stand where a RegexItem is expected; its decorate and structural queries go to
 * that node, and each remaining operation throws SilverInternalError.
 */
package silver.regex.concrete_syntax;

public abstract class NRegexItem extends common.Node {

	/**
	 * Both counts come from Init at class initialization, and the arrays below take their lengths
	 * from them, so counts and tables agree.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__RegexItem;
	public static final int num_syn_attrs = Init.count_syn__ON__RegexItem;

	public static final String[] occurs_inh = new String[NRegexItem.num_inh_attrs];
	/**
	 * Null-filled until names are assigned; getNameOfSynAttr and getNameOfInhAttr return these
	 * entries directly.
	 */
	public static final String[] occurs_syn = new String[NRegexItem.num_syn_attrs];


	protected NRegexItem(final boolean isUnique) {
		super(isUnique);
	}

	public final String[] getAnnoNames() {
		return new String[] {  };
	}

	/**
	 * The switch has only default, so each call throws SilverInternalError carrying the requested
	 * name.
	 */
	public final Object getAnno(String name) {
		switch(name) {
		default:
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}

	// Attribute methods --- Synthesized
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NRegexItem.num_syn_attrs];

	public final int getNumberOfSynAttrs() {
		return NRegexItem.num_syn_attrs;
	}
	/**
	 * Null if no default synthesized value is set at that index; an out-of-range index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy getDefaultSynthesized(int index) {
		return NRegexItem.defaultSynthesizedAttributes[index];
	}
	public final String getNameOfSynAttr(int index) {
		return NRegexItem.occurs_syn[index];
	}

	// Attribute methods --- Inherited
	public final int getNumberOfInhAttrs() {
		return NRegexItem.num_inh_attrs;
	}
	/**
	 * Example: index 0 returns occurs_inh[0], which is null until a name is stored there.
	 */
	public final String getNameOfInhAttr(final int index) {
        return NRegexItem.occurs_inh[index];
	}

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NRegexItem> {
		/**
		 * The descriptor name uses the colon-separated grammar path.
		 */
		public String getName() { return "silver:regex:concrete_syntax:RegexItem"; }
        public String[] getOccursInh() { return occurs_inh; }
	}

	/**
	 * Created once at class initialization and shared by all users.
	 */
	public static final common.RTTIManager.Nonterminalton<NRegexItem> nonterminalton = new Nonterminalton();

	// Stands in for an already decorated node; all queries go to the referenced node
	public static final class DecorationSiteWrapper extends NRegexItem {
        /**
         * Assigned once by the constructor; if null, the first delegated call throws
         * NullPointerException.
         */
        private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true);
            this.ref = ref;
		}

        @Override
        public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
			// The wrapper's decoration is ref's decoration for this parent and these inhs.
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
		 * Structural queries here and below read ref.getNode(), so the wrapper mirrors the wrapped
		 * node's type, name and children.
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
		 * This and every later method throws SilverInternalError, since the wrapper is meant to be
		 * decorated via decorate, which returns ref's result.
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

        /**
         * Undecorating is also refused.
         */
        public common.Node evalUndecorate(final common.DecoratedNode context){
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

        public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

	}

}
