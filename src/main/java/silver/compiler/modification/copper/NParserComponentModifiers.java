/*
 * Abstract base for every node of the ParserComponentModifiers nonterminal, holding its single
 * annotation, location, and the per-nonterminal attribute tables that the runtime reads through
 * the Node accessors. The location arrives as an Object that may still be lazy; it is forced by
 * common.Util.demand and cached on first read. Attribute counts come from Init, and the static
 * name and default-synthesized arrays sized from them are shared by all instances and subclasses.
 * DecorationSiteWrapper lets an existing decorated node stand in where an undecorated one is
 * expected, and the Nonterminalton singleton exposes the nonterminal's name and
 * inherited-attribute names to runtime type information.
 */
package silver.compiler.modification.copper;

import common.Node;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NParserComponentModifiers extends common.Node implements Alocation {

// Class body

	protected NParserComponentModifiers(final boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		// Stored exactly as given, possibly unevaluated; nothing is forced during construction.
		this.anno_silver_core_location = a_silver_core_location;
	}

	protected Object anno_silver_core_location;
	public final NLocation getAnno_silver_core_location() {
		// demand forces the stored value, and the write-back on the next line replaces it with the
		// result, so later calls return the cached NLocation without re-evaluating; a value that
		// is not an NLocation fails the cast with ClassCastException.
		NLocation result = (NLocation) common.Util.demand(anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}

	/**
	 * Builds a new one-element array on each call, so a caller that modifies it affects no other
	 * node.
	 */
	public final String[] getAnnoNames() {
		return new String[] {
			"silver:core:location"
		};
	}
	
	public final Object getAnno(final String name) {
		// A null name throws NullPointerException here; any name other than the one listed by
		// getAnnoNames falls through to the throw below.
		if (name.equals("silver:core:location")) {
			return this.getAnno_silver_core_location();
		}
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

// Nonterminalton core stuff

	public static final int num_inh_attrs = Init.count_inh__ON__ParserComponentModifiers;
	/**
	 * Together with num_inh_attrs above, this is read from Init when the class is initialized, and
	 * the two counts fix the lengths of the three static arrays below.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__ParserComponentModifiers;

	/**
	 * Slot i holds the name of inherited attribute i; slots stay null until assigned, and the same
	 * array object is shared by every node and by the Nonterminalton.
	 */
	public static final String[] occurs_inh = new String[NParserComponentModifiers.num_inh_attrs];
	public static final String[] occurs_syn = new String[NParserComponentModifiers.num_syn_attrs];

	/**
	 * Per-index fallback for synthesized attributes, shared by all nodes of this nonterminal; a
	 * slot never assigned yields null from getDefaultSynthesized.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NParserComponentModifiers.num_syn_attrs];

	
	public final int getNumberOfSynAttrs() {
		return NParserComponentModifiers.num_syn_attrs;
	}

	/**
	 * No bounds check is made: an index outside 0 to num_syn_attrs minus one throws
	 * ArrayIndexOutOfBoundsException, and the same holds for the name lookups below.
	 */
	public final common.Lazy getDefaultSynthesized(final int index) {
		return NParserComponentModifiers.defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(final int index) {
		return NParserComponentModifiers.occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return NParserComponentModifiers.num_inh_attrs;
	}

	
	public final String getNameOfInhAttr(final int index) {
		return NParserComponentModifiers.occurs_inh[index];
	}

	/**
	 * Presents an already decorated node as an undecorated node of this nonterminal: structural
	 * queries go to the wrapped tree, and decorate returns the wrapped node's decoration, so the
	 * evaluation hooks further down throw SilverInternalError instead of computing anything.
	 */
	public static final class DecorationSiteWrapper extends NParserComponentModifiers {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The cast throws ClassCastException if ref's node is not of this nonterminal; the
			// location is forced here rather than lazily, and isUnique is passed as true.
			super(true, ((NParserComponentModifiers) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, common.Lazy[] inhs) {
			// Returns whatever the wrapped DecoratedNode's decorate yields for the new parent and
			// inherited attributes; the wrapper itself never becomes the decorated node.
			return this.ref.decorate(parent, inhs);
		}
		@Override
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode fwdParent, boolean prodFwrd) {
			return this.ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		@Override
		public common.TypeRep getType() {
			// This and the following accessors read the wrapped node's undecorated tree, so type,
			// name, children and prodleton match it exactly.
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
			// Every method from here to the end of the wrapper throws, because decoration is
			// routed to ref by the overridden decorate methods and the wrapper has no children,
			// locals, forward or synthesized equations of its own.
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
	 * Single shared instance describing this nonterminal to the runtime type information.
	 */
	public static final common.RTTIManager.Nonterminalton<NParserComponentModifiers> nonterminalton =
		new Nonterminalton();

	@SuppressWarnings("serial")
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NParserComponentModifiers> {
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:ParserComponentModifiers";
		}
		@Override
		public String[] getOccursInh() {
			// Returns the shared static array itself rather than a copy, so any change to
			// occurs_inh is visible through it.
			return NParserComponentModifiers.occurs_inh;
		}
	}
}
