/*
 * Abstract base for nodes of the ParserComponents nonterminal, carrying the location annotation
 * that all its productions share and the static attribute metadata the runtime queries. The
 * constructor stores the location unforced, and getAnno_silver_core_location demands it once and
 * then keeps the evaluated NLocation in the same field. Inherited and synthesized attribute counts
 * are taken from Init and size static arrays of names and default equations, one set per
 * nonterminal rather than per node. DecorationSiteWrapper forwards structure and decoration to a
 * wrapped DecoratedNode, and the Nonterminalton reports the qualified name and inherited-attribute
 * names.
 */
package silver.compiler.modification.copper;

import common.Node;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NParserComponents extends common.Node implements Alocation {

// Class body

	protected NParserComponents(final boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		// Kept as passed; it may be a lazy value that is only forced on first read.
		this.anno_silver_core_location = a_silver_core_location;
	}

	protected Object anno_silver_core_location;
	public final NLocation getAnno_silver_core_location() {
		// The demanded result overwrites the field, so the first call pays for evaluation and
		// later calls just cast the cached NLocation; a non-NLocation value fails with
		// ClassCastException.
		NLocation result = (NLocation) common.Util.demand(anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}

	/**
	 * A fresh array per call listing the one annotation that getAnno accepts.
	 */
	public final String[] getAnnoNames() {
		return new String[] {
			"silver:core:location"
		};
	}
	
	public final Object getAnno(final String name) {
		// name must be non-null, or equals throws NullPointerException; every other name reaches
		// the SilverInternalError below.
		if (name.equals("silver:core:location")) {
			return this.getAnno_silver_core_location();
		}
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

// Nonterminalton core stuff

	public static final int num_inh_attrs = Init.count_inh__ON__ParserComponents;
	/**
	 * Read from Init, like num_inh_attrs above, at class initialization; these values become the
	 * lengths of occurs_inh, occurs_syn and defaultSynthesizedAttributes.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__ParserComponents;

	/**
	 * Name of each inherited attribute by index, null until assigned; shared across all nodes and
	 * returned as is by the Nonterminalton.
	 */
	public static final String[] occurs_inh = new String[NParserComponents.num_inh_attrs];
	public static final String[] occurs_syn = new String[NParserComponents.num_syn_attrs];

	/**
	 * Default synthesized equations indexed like occurs_syn; an unassigned index gives null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NParserComponents.num_syn_attrs];

	
	public final int getNumberOfSynAttrs() {
		return NParserComponents.num_syn_attrs;
	}

	/**
	 * Plain array lookup with no range check, so an index at or beyond num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException; the name getters below behave the same.
	 */
	public final common.Lazy getDefaultSynthesized(final int index) {
		return NParserComponents.defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(final int index) {
		return NParserComponents.occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return NParserComponents.num_inh_attrs;
	}

	
	public final String getNameOfInhAttr(final int index) {
		return NParserComponents.occurs_inh[index];
	}

	/**
	 * Lets a DecoratedNode be used where an undecorated node of this nonterminal is expected:
	 * decorate calls go straight to the wrapped decoration, and structural queries to its
	 * underlying node.
	 */
	public static final class DecorationSiteWrapper extends NParserComponents {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Casting ref's node throws ClassCastException if it belongs to another nonterminal;
			// its location is forced immediately and the wrapper is built with isUnique true.
			super(true, ((NParserComponents) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, common.Lazy[] inhs) {
			// The result is the wrapped node's decoration under the given parent and inherited
			// attributes, not a decoration of this wrapper.
			return this.ref.decorate(parent, inhs);
		}
		@Override
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode fwdParent, boolean prodFwrd) {
			return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		@Override
		public common.TypeRep getType() {
			// From here through getProdleton each query reads ref's undecorated node, so the
			// wrapper reports the same type, name, children and prodleton.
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
		public Object getChild(int child) {
			return this.ref.getNode().getChild(child);
		}
		@Override
		public Object getChildLazy(int child) {
			return this.ref.getNode().getChildLazy(child);
		}
		@Override
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return this.ref.getNode().getProdleton();
		}
		@Override
		public common.Lazy getChildDecSite(int child) {
			// All remaining overrides throw SilverInternalError, since any decoration of the
			// wrapper is handed to ref and the wrapper supplies no child sites, locals, forward or
			// synthesized equations itself.
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getChildInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public String getNameOfLocalAttr(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getLocal(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getLocalDecSite(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean getLocalIsForward(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getLocalInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalForward(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalUndecorate(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/**
	 * One shared instance per nonterminal, used by runtime type information.
	 */
	public static final common.RTTIManager.Nonterminalton<NParserComponents> nonterminalton =
		new Nonterminalton();

	@SuppressWarnings("serial")
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NParserComponents> {
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:ParserComponents";
		}
		@Override
		public String[] getOccursInh() {
			// The same array object as NParserComponents.occurs_inh, not a copy.
			return NParserComponents.occurs_inh;
		}
	}
}
