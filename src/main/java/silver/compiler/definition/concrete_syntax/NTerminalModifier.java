/*
 * Holds the shared base for TerminalModifier nodes: static tables sized from Init for the type's
 * inherited and synthesized attributes, and a per-node location annotation. A subclass supplies
 * the location when constructed, and the first read of it resolves it and overwrites the field
 * with the result. DecorationSiteWrapper adapts an existing DecoratedNode into a node of this
 * type: decorate and the child and type queries go to the wrapped node, and the attribute, local
 * and forward methods throw. The static nonterminalton exposes the type name and the
 * inherited-attribute table through RTTIManager.
 */
package silver.compiler.definition.concrete_syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NTerminalModifier extends Node implements Alocation{
	/**
	 * Init supplies these counts, so each array below is allocated once at class load with its
	 * entries null; this class reads the arrays and never fills them.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TerminalModifier;
	public static final int num_syn_attrs = Init.count_syn__ON__TerminalModifier;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Lines up with occurs_syn by index: getDefaultSynthesized(i) and getNameOfSynAttr(i) read
	 * slot i of each.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Declared Object because it holds the constructor's argument until first access and the
	 * resolved NLocation afterwards.
	 */
	protected Object anno_silver_core_location;

	
	protected NTerminalModifier(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	

	/**
	 * Writes the resolved NLocation back into the field, so repeated calls reuse that result
	 * rather than demanding the original value again.
	 */
	@Override
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}
	
	/**
	 * Accepts exactly the name that getAnnoNames lists; "silver:core:location" yields the
	 * location, and any other string yields SilverInternalError. A null argument throws
	 * NullPointerException on the equals call.
	 */
	public final Object getAnno(final String name) {
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	/**
	 * Unchecked array read: valid indices are 0 up to num_syn_attrs - 1, and others throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}
	
	/**
	 * Adapter that places an already-decorated node where a TerminalModifier node is needed,
	 * storing only the reference and the location.
	 */
	public static final class DecorationSiteWrapper extends NTerminalModifier {
		private DecoratedNode ref;
		
		/**
		 * Fails with ClassCastException if the wrapped node is not a TerminalModifier. The
		 * location is demanded immediately and passed up resolved, and isUnique is fixed at true.
		 */
		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true, ((NTerminalModifier)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheriteds) {
			// We can decorate as much as we want, as we're never directly decorated!
			return ref.decorate(parent, inheriteds);
		}
		/**
		 * Returns ref's own decoration for the given parent and inherited attributes, passing
		 * forwardee and prodleton_fwrd_ through untouched.
		 */
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheriteds, final DecoratedNode forwardee, final boolean prodleton_fwrd_) {
			// We can decorate as much as we want, as we're never directly decorated!
			return ref.decorate(parent, inheriteds, forwardee, prodleton_fwrd_);
		}
		
		/**
		 * These getters re-read ref.getNode() on every call, so the wrapper reports exactly what
		 * the wrapped node does.
		 */
		@Override
		public TypeRep getType() {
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
		public Object getChild(final int index) {
			return ref.getNode().getChild(index);
		}
		@Override
		public Object getChildLazy(final int index) {
			return ref.getNode().getChildLazy(index);
		}
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		
		// Our implementation of these is to throw, because you can't decorate the decoration site?
		public Lazy getChildDecSite(int index) {
			// From here on each accessor throws SilverInternalError. Attribute evaluation is
			// expected only on the DecoratedNode the wrapper forwards to, never on the wrapper
			// itself.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocal(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocalDecSite(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getLocalInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalForward(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalUndecorate(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getSynthesized(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}
	
	/**
	 * A single instance per type, built during class initialisation.
	 */
	public static final RTTIManager.Nonterminalton<NTerminalModifier> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTerminalModifier> {
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:TerminalModifier";
		}
		/**
		 * The returned array is occurs_inh itself, not a copy, so modifying it alters the
		 * class-wide table.
		 */
		public String[] getOccursInh() {
			return NTerminalModifier.occurs_inh;
		}
	}
}
