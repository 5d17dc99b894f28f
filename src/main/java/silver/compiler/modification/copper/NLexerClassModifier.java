/*
 * Declares the abstract runtime type for one nonterminal. All nodes of it carry a location
 * annotation and share static tables, sized from Init counts, that hold inherited and synthesized
 * attribute names and default synthesized equations. DecorationSiteWrapper lets an already
 * decorated node stand in as a node of this type, delegating decoration and structural questions
 * to the wrapped DecoratedNode and throwing for the rest. Nonterminalton supplies the
 * nonterminal's full name and its inherited-attribute names for runtime lookup.
 */
package silver.compiler.modification.copper;

import common.DecoratedNode;
import common.Node;

import silver.core.NLocation;

public abstract class NLexerClassModifier extends Node implements silver.core.Alocation {
	
	/**
	 * Sizes taken from Init. Each static table below has one of these lengths, and attribute
	 * numbers index into it.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__LexerClassModifier;
	public static final int num_syn_attrs = Init.count_syn__ON__LexerClassModifier;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * One default synthesized equation per attribute number, returned by getDefaultSynthesized. A
	 * slot that was never assigned returns null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Holds the constructor's value, which may be a thunk, until the getter replaces it with the
	 * forced NLocation.
	 */
	protected Object anno_silver_core_location;
	
	protected NLexerClassModifier(final boolean isUnique,final Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}

	public final NLocation getAnno_silver_core_location() {
		// After the first demand the field holds the NLocation itself, so the value is not
		// recomputed on later calls.
		NLocation tmp_anno_silver_core_location = (NLocation) common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = tmp_anno_silver_core_location;
		return tmp_anno_silver_core_location;
	}

	@Override
	public final String[] getAnnoNames() {
		// Returns a newly allocated array naming the one annotation that getAnno handles.
		return new String[] {"silver:core:location"};
	}

	@Override
	public final Object getAnno(final String name) {
		if(name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			// Every other name throws SilverInternalError. Passing null throws a
			// NullPointerException from equals before this branch.
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}

	@Override
	public final int getNumberOfSynAttrs() {
		return NLexerClassModifier.num_syn_attrs;
	}

	@Override
	public final common.Lazy getDefaultSynthesized(final int i) {
		return defaultSynthesizedAttributes[i];
	}

	@Override
	public final String getNameOfSynAttr(final int i) {
		return NLexerClassModifier.occurs_syn[i];
	}
	
	@Override
	public final int getNumberOfInhAttrs() {
		return NLexerClassModifier.num_inh_attrs;
	}

	@Override
	public final String getNameOfInhAttr(final int i) {
		return NLexerClassModifier.occurs_inh[i];
	}
	
	/**
	 * Lets an existing DecoratedNode be treated as a node of this type.
	 */
	public static final class DecorationSiteWrapper extends NLexerClassModifier {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The cast requires the wrapped node to be of this nonterminal type, or
			// ClassCastException is thrown. Its location is forced and copied during construction.
			super(true, ((NLexerClassModifier)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final common.Lazy[] inh) {
			return ref.decorate(parent, inh);
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final common.Lazy[] inh, final DecoratedNode forward, final boolean isForwarding) {
			return ref.decorate(parent, inh, forward, isForwarding);
		}

		@Override
		public common.TypeRep getType() {
			return ref.getNode().getType();
		}

		@Override
		public String getName() {
			return ref.getNode().getName();
		}

		@Override
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}

		@Override
		public Object getChild(int i) {
			return ref.getNode().getChild(i);
		}

		@Override
		public Object getChildLazy(int i) {
			return ref.getNode().getChildLazy(i);
		}

		@Override
		public common.RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		@Override
		public common.Lazy getChildDecSite(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public common.Lazy[] getChildInheritedAttributes(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		@Override
		public final int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public final String getNameOfLocalAttr(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public common.Lazy getLocal(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public common.Lazy getLocalDecSite(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public boolean getLocalIsForward(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public common.Lazy[] getLocalInheritedAttributes(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		@Override
		public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public Node evalForward(DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public Node evalUndecorate(DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		@Override
		public common.Lazy getSynthesized(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	/**
	 * The one shared runtime descriptor for this nonterminal.
	 */
	public static final common.RTTIManager.Nonterminalton<NLexerClassModifier> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLexerClassModifier> {
		public Nonterminalton() {}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:LexerClassModifier";
		}

		@Override
		public String[] getOccursInh() {
			// Returns the class's own occurs_inh array rather than a copy, so a caller's edits
			// would show up for every node of this type.
			return NLexerClassModifier.occurs_inh;
		}
	}
}
