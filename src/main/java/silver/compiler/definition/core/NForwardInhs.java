/*
 * Common base for the nodes of this nonterminal, carrying static tables of attribute names and
 * default synthesized attributes sized from Init counts, and one location annotation that the
 * getter forces once and keeps. Its DecorationSiteWrapper wraps a decorated node so it can be
 * passed where an undecorated one is expected, forwarding decoration and structural queries and
 * throwing for the rest. The nonterminalton is the static runtime type descriptor.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Node;
import common.RTTIManager;

public abstract class NForwardInhs extends Node implements silver.core.Alocation {
	/**
	 * These Init counts set the lengths of the static tables, which bounds every index used by the
	 * lookups.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ForwardInhs;
	public static final int num_syn_attrs = Init.count_syn__ON__ForwardInhs;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Null in every slot at creation and static, so one table serves all nodes; an unset entry is
	 * returned as null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Starts as whatever the constructor got and becomes the forced NLocation after the first
	 * getter call.
	 */
	protected Object anno_silver_core_location;

	protected NForwardInhs(final boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * Demands the field, casts the result and stores it back, so forcing happens once and later
	 * calls demand an NLocation already present; a value of another type throws
	 * ClassCastException.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() {
		silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}

	/**
	 * Only the name listed in getAnnoNames matches; any other throws SilverInternalError and null
	 * throws NullPointerException.
	 */
	public final Object getAnno(final String name) {
		if(name.equals("silver:core:location")) {
			return this.getAnno_silver_core_location();
		} else {
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	public final common.Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	/**
	 * Reads occurs_inh directly; an index outside 0 to num_inh_attrs minus one throws and an
	 * unfilled slot yields null.
	 */
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

	public static final class DecorationSiteWrapper extends NForwardInhs {
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref) {
			// ref's node must be this class or the cast fails; the location is forced at
			// construction so the wrapper holds the same NLocation.
			super(true, ((NForwardInhs)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Decorating the wrapper decorates ref, returning whatever ref's decorate returns.
		 */
		public DecoratedNode decorate(DecoratedNode parent, common.Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		public DecoratedNode decorate(DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode fwdParent, boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		/**
		 * Answered from ref's undecorated node, so type, name, children and production match it
		 * exactly.
		 */
		public common.TypeRep getType() {
			return ref.getNode().getType();
		}
		public String getName() {
			return ref.getNode().getName();
		}
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public Object getChild(int index) {
			return ref.getNode().getChild(index);
		}
		public Object getChildLazy(int index) {
			return ref.getNode().getChildLazy(index);
		}
	
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
	
	
		/**
		 * Per-production queries throw SilverInternalError because the wrapper keeps no production
		 * data; decoration goes to ref through the decorate overrides instead.
		 */
		public common.Lazy getChildDecSite(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getChildInheritedAttributes(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocal(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocalDecSite(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getLocalInheritedAttributes(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(DecoratedNode contextNode) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalUndecorate(DecoratedNode contextNode) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getSynthesized(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	public static final RTTIManager.Nonterminalton<NForwardInhs> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NForwardInhs> {
		public String getName() {
			return "silver:compiler:definition:core:ForwardInhs";
		}
		/**
		 * The shared static array itself is returned, not a copy, so writes through it affect
		 * every node of this class.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}
}
