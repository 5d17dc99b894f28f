/*
 * Declares the abstract runtime type for one nonterminal. Each of its nodes carries a location
 * annotation, and the class keeps static tables of inherited and synthesized attribute names and
 * default synthesized equations, sized by counts from Init. DecorationSiteWrapper wraps a node
 * that has already been decorated: it forwards decoration and structural queries to that
 * DecoratedNode and throws on everything else. Nonterminalton reports the nonterminal's full name
 * and its inherited-attribute names for runtime lookup.
 */
package silver.compiler.modification.copper;

import common.DecoratedNode;
import common.Node;

import silver.core.NLocation;

public abstract class NLexerClassList extends Node implements silver.core.Alocation {
	
	/**
	 * The counts come from Init and fix the length of each static table below, which is indexed by
	 * attribute number.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__LexerClassList;
	public static final int num_syn_attrs = Init.count_syn__ON__LexerClassList;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Holds one default equation slot per synthesized attribute, read by getDefaultSynthesized. A
	 * slot stays null until something assigns it.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Either the value given to the constructor, possibly unevaluated, or the NLocation stored
	 * after the first forced read.
	 */
	protected Object anno_silver_core_location;
	
	protected NLexerClassList(final boolean isUnique,final Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}

	public final NLocation getAnno_silver_core_location() {
		// The demanded value replaces the field, so repeated calls reuse the stored NLocation
		// instead of evaluating again.
		NLocation tmp_anno_silver_core_location = (NLocation) common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = tmp_anno_silver_core_location;
		return tmp_anno_silver_core_location;
	}

	@Override
	public final String[] getAnnoNames() {
		// Returns a new array on each call, naming the single annotation that getAnno recognizes.
		return new String[] {"silver:core:location"};
	}

	@Override
	public final Object getAnno(final String name) {
		if(name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			// Any unrecognized name throws SilverInternalError. A null name throws a
			// NullPointerException at the equals call before this point.
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}

	@Override
	public final int getNumberOfSynAttrs() {
		return NLexerClassList.num_syn_attrs;
	}

	@Override
	public final common.Lazy getDefaultSynthesized(final int i) {
		return defaultSynthesizedAttributes[i];
	}

	@Override
	public final String getNameOfSynAttr(final int i) {
		return NLexerClassList.occurs_syn[i];
	}
	
	@Override
	public final int getNumberOfInhAttrs() {
		return NLexerClassList.num_inh_attrs;
	}

	@Override
	public final String getNameOfInhAttr(final int i) {
		return NLexerClassList.occurs_inh[i];
	}
	
	/**
	 * Makes an already decorated node usable as a node of this type.
	 */
	public static final class DecorationSiteWrapper extends NLexerClassList {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// Requires ref.getNode() to be of this nonterminal type, otherwise the cast throws
			// ClassCastException. The location is forced and copied at construction.
			super(true, ((NLexerClassList)ref.getNode()).getAnno_silver_core_location());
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
			// Structural queries such as type, name, children and prodleton are answered by the
			// undecorated node behind ref.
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
	 * Holds one shared runtime descriptor for this nonterminal.
	 */
	public static final common.RTTIManager.Nonterminalton<NLexerClassList> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLexerClassList> {
		public Nonterminalton() {}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:LexerClassList";
		}

		@Override
		public String[] getOccursInh() {
			// Hands out the static occurs_inh array directly rather than a copy, so edits by a
			// caller reach every node of this type.
			return NLexerClassList.occurs_inh;
		}
	}
}
