/*
 * Supplies what every node of this nonterminal has in common: static per-class tables for
 * attribute names and default synthesized attributes, whose sizes come from Init, and a location
 * annotation that is forced lazily and then cached in the node. DecorationSiteWrapper lets an
 * existing decorated node be used where an undecorated node of this type is required, delegating
 * decoration and structure and throwing on everything else. A static nonterminalton exposes the
 * name and inherited-name table.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Node;
import common.RTTIManager;

public abstract class NForwardInh extends Node implements silver.core.Alocation {
	/**
	 * Both counts come from Init and bound every index accepted by the accessors below.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ForwardInh;
	public static final int num_syn_attrs = Init.count_syn__ON__ForwardInh;
	/**
	 * Name tables are built empty, one null slot per attribute, and are static, so all instances
	 * share them.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	protected Object anno_silver_core_location;

	protected NForwardInh(final boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * Replaces the field with the demanded, cast value on each call, so the first call does the
	 * forcing and later ones find an NLocation already in place.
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
	 * Accepts only the one name returned by getAnnoNames; other names throw SilverInternalError,
	 * and null throws from equals.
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

	/**
	 * Direct array read: an index outside 0 to num_syn_attrs minus one throws, and an unset slot
	 * gives null.
	 */
	public final common.Lazy getDefaultSynthesized(final int index) {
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

	public static final class DecorationSiteWrapper extends NForwardInh {
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref) {
			// Requires ref's node to be a node of this class, else ClassCastException; forcing its
			// location here means the wrapper carries the same location.
			super(true, ((NForwardInh)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Decoration is delegated to ref, so the result is ref's decoration and not one built over
		 * the wrapper.
		 */
		public DecoratedNode decorate(DecoratedNode parent, common.Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		public DecoratedNode decorate(DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode fwdParent, boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		/**
		 * These queries read the wrapped node, so the wrapper reports its type, name, children and
		 * production.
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
		 * All these throw SilverInternalError since the wrapper holds no production data of its
		 * own; decoration reaches ref only through the decorate overrides above.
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

	public static final RTTIManager.Nonterminalton<NForwardInh> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NForwardInh> {
		public String getName() {
			return "silver:compiler:definition:core:ForwardInh";
		}
		/**
		 * Gives out the static array by reference, so a caller writing to it changes the table for
		 * every node.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}
}
