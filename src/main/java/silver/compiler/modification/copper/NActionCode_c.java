/*
 * Declares the abstract runtime type for one nonterminal. Every node of it carries a location
 * annotation, and all instances share static tables of inherited and synthesized attribute names
 * plus default synthesized equations, each sized from counts in Init. DecorationSiteWrapper stands
 * in for a node that is already decorated: it delegates decoration and structural queries to that
 * DecoratedNode and refuses the rest. Nonterminalton exposes the nonterminal's full name and
 * inherited-attribute names for runtime lookup.
 */
package silver.compiler.modification.copper;

import common.DecoratedNode;
import common.Node;

import silver.core.NLocation;

public abstract class NActionCode_c extends Node implements silver.core.Alocation {
	
	/**
	 * The attribute counts come from Init. Every static array below has one of these lengths and
	 * is indexed by attribute number.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ActionCode_c;
	public static final int num_syn_attrs = Init.count_syn__ON__ActionCode_c;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Holds the shared default equation for each synthesized attribute, returned by
	 * getDefaultSynthesized. Each entry is null until assigned.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Holds either the value as passed, possibly a thunk, or the NLocation once
	 * getAnno_silver_core_location has forced it.
	 */
	protected Object anno_silver_core_location;
	
	protected NActionCode_c(final boolean isUnique,final Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}

	public final NLocation getAnno_silver_core_location() {
		// Forcing the value and then writing it back caches the location, so later calls return
		// the stored NLocation directly.
		NLocation tmp_anno_silver_core_location = (NLocation) common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = tmp_anno_silver_core_location;
		return tmp_anno_silver_core_location;
	}

	@Override
	public final String[] getAnnoNames() {
		// Builds a fresh array on each call, listing the only name getAnno accepts.
		return new String[] {"silver:core:location"};
	}

	@Override
	public final Object getAnno(final String name) {
		if(name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			// Any other name throws here. A null name fails earlier, with a NullPointerException
			// from equals.
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}

	@Override
	public final int getNumberOfSynAttrs() {
		return NActionCode_c.num_syn_attrs;
	}

	@Override
	public final common.Lazy getDefaultSynthesized(final int i) {
		return defaultSynthesizedAttributes[i];
	}

	@Override
	public final String getNameOfSynAttr(final int i) {
		return NActionCode_c.occurs_syn[i];
	}
	
	@Override
	public final int getNumberOfInhAttrs() {
		return NActionCode_c.num_inh_attrs;
	}

	@Override
	public final String getNameOfInhAttr(final int i) {
		return NActionCode_c.occurs_inh[i];
	}
	
	/**
	 * Presents an existing DecoratedNode as a node of this type.
	 */
	public static final class DecorationSiteWrapper extends NActionCode_c {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The wrapped node must be of this nonterminal type, or the cast throws
			// ClassCastException. Its location is forced and copied into this wrapper.
			super(true, ((NActionCode_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final common.Lazy[] inh) {
			// Decorating the wrapper decorates the referenced node instead, passing the parent and
			// inherited attributes through unchanged.
			return ref.decorate(parent, inh);
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final common.Lazy[] inh, final DecoratedNode forward, final boolean isForwarding) {
			return ref.decorate(parent, inh, forward, isForwarding);
		}

		@Override
		public common.TypeRep getType() {
			// Type, name, children and prodleton all come from the undecorated node behind ref.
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
	 * A single shared instance describes this nonterminal at runtime.
	 */
	public static final common.RTTIManager.Nonterminalton<NActionCode_c> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NActionCode_c> {
		public Nonterminalton() {}
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:ActionCode_c";
		}

		@Override
		public String[] getOccursInh() {
			// Returns the shared static array itself, so a caller that changes it changes the
			// table for every node of this type.
			return NActionCode_c.occurs_inh;
		}
	}
}
