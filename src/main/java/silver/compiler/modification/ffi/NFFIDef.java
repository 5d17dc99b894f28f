/*
 * Runtime base class for nodes of the FFIDef nonterminal, holding attribute tables sized from Init
 * counts and a location annotation that may start as an unevaluated value and is forced on first
 * read. The accessor methods let the runtime look up attributes by offset. A nested wrapper stands
 * in for an already decorated node: it passes decoration and structural queries on to that node
 * and throws on every per-node evaluation query. A single shared Nonterminalton reports the
 * nonterminal's name and inherited attribute names for runtime type information.
 */
package silver.compiler.modification.ffi;

import common.DecoratedNode;
import common.Node;
import common.RTTIManager;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NFFIDef extends common.Node implements Alocation {

	/**
	 * The three arrays below are sized from these counts, so any offset passed to the accessors
	 * must lie in 0..count-1.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__FFIDef;
	public static final int num_syn_attrs = Init.count_syn__ON__FFIDef;
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	public static final common.Lazy defaultSynthesizedAttributes[] = new common.Lazy[num_syn_attrs];

	/**
	 * Holds either a pending value or an already demanded NLocation; the getter overwrites it with
	 * the demanded result.
	 */
	protected Object anno_silver_core_location;

	/**
	 * The copy flag goes straight to the Node constructor, and u is stored unevaluated until the
	 * location is first read.
	 */
	protected NFFIDef(final boolean copy, final Object u) {
		super(copy);
		anno_silver_core_location = u;
	}

	@Override
	public final NLocation getAnno_silver_core_location() {
		// The cast throws ClassCastException if the demanded value is not an NLocation.
		NLocation result = (NLocation)common.Util.demand(anno_silver_core_location);
		// Cache the demanded value so later calls skip the thunk.
		anno_silver_core_location = result;
		return result;
	}
	@Override
	public final String[] getAnnoNames() { return new String[] { "silver:core:location" }; }
	@Override
	public final Object getAnno(final String s) {
		// The name must match exactly the single name given by getAnnoNames; any other string
		// throws, and a null name throws NullPointerException.
		if (s.equals("silver:core:location")) {
			return (Object)getAnno_silver_core_location();
		}
		throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
	}

	// ACCESSORS
	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Only the array bounds check the offset, so an offset outside 0..num_syn_attrs-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy getDefaultSynthesized(final int off) { return defaultSynthesizedAttributes[off]; }
	@Override
	public final String getNameOfSynAttr(final int off) { return occurs_syn[off]; }
	@Override
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override
	public final String getNameOfInhAttr(final int off) { return occurs_inh[off]; }


	// WRAPPER
	public static final class DecorationSiteWrapper extends NFFIDef {
		/**
		 * The decorated node that every forwarding method reads through.
		 */
		private DecoratedNode ref;

		/**
		 * The node inside d must be an NFFIDef or the cast throws, and its location is demanded
		 * here rather than left pending.
		 */
		public DecorationSiteWrapper(final DecoratedNode d) {
			// Keep the wrapped node's annotations.
			super(true, ((NFFIDef)d.getNode()).getAnno_silver_core_location());
			ref = d;
		}

		/**
		 * Both decorate overloads return whatever the wrapped node's decorate returns for the same
		 * arguments.
		 */
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final common.Lazy[] inhs) { return ref.decorate(parent, inhs); }
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final common.Lazy[] inhs, final DecoratedNode lhs, final boolean stitch) { return ref.decorate(parent, inhs, lhs, stitch); }

		/**
		 * Type, name, children and prodleton are answered by the undecorated node inside ref, so
		 * the wrapper reports the same structure as the wrapped node.
		 */
		@Override
		public final common.TypeRep getType() { return ref.getNode().getType(); }
		@Override
		public final String getName() { return ref.getNode().getName(); }
		@Override
		public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override
		public final Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override
		public final Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override
		public final RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * From here on each override throws SilverInternalError, because the wrapper is only ever
		 * decorated through ref and never evaluated as a node of its own.
		 */
		@Override
		public final common.Lazy getChildDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final common.Lazy[] getChildInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public final int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final String getNameOfLocalAttr(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final common.Lazy getLocal(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final common.Lazy getLocalDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final boolean getLocalIsForward(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final common.Lazy[] getLocalInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public final boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public final Node evalUndecorate(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public final common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public final common.Lazy getSynthesized(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	/**
	 * Supplies the fixed full nonterminal name and the shared occurs_inh array to the runtime type
	 * system.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NFFIDef> {

		public final String getName() {
			return "silver:compiler:modification:ffi:FFIDef";
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
	}

	/**
	 * Single instance shared by every user of this nonterminal's runtime type information.
	 */
	public static final RTTIManager.Nonterminalton<NFFIDef> nonterminalton = new Nonterminalton();
}
