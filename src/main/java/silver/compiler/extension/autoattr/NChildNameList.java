/*
 * Abstract base for tree nodes of the ChildNameList nonterminal, carrying a single location
 * annotation and attribute metadata shared by all its subclasses. Init supplies the inherited and
 * synthesized counts, which size static arrays of attribute names and default synthesized values;
 * the indexed getters do nothing but read those arrays. The location is kept untyped until first
 * asked for, then converted to an NLocation and cached. A nested wrapper forwards to an existing
 * decorated node, and a singleton reports the nonterminal's name and inherited attributes at
 * runtime.
 */
package silver.compiler.extension.autoattr;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NChildNameList extends Node implements Alocation {
	/**
	 * These counts set the array lengths below, so valid indexes for the indexed getters run from
	 * 0 to the count minus one.
	 */
	public static final int num_inh_attrs         = Init.count_inh__ON__ChildNameList;
	public static final int num_syn_attrs         = Init.count_syn__ON__ChildNameList;
	/**
	 * New arrays hold only nulls, and getNameOfInhAttr, getNameOfSynAttr and getOccursInh hand
	 * back whatever the slots contain.
	 */
	public static final String[] occurs_inh       = new String[num_inh_attrs];
	public static final String[] occurs_syn       = new String[num_syn_attrs];
	/**
	 * One slot per synthesized attribute, in the same order as occurs_syn; an unset slot comes
	 * back as null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes =
		new Lazy[num_syn_attrs];
	
	/**
	 * Declared as Object so the constructor can take a value that still needs demanding; the
	 * getter replaces it with the resulting NLocation.
	 */
	protected Object anno_silver_core_location;
	protected NChildNameList(final boolean therealTree,
		                                  final Object a_silver_core_location) {
		super(therealTree);
		
		this.anno_silver_core_location = a_silver_core_location;
	}
	
	@Override
	public final NLocation getAnno_silver_core_location() {
		// Demanding and then storing the result back means Util.demand runs on the first call
		// only, and a result that is not an NLocation fails the cast with ClassCastException.
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	
	@Override
	public final String[] getAnnoNames() {
		// A new array is returned each time, so modifying it cannot alter what other calls see.
		return new String[] { "silver:core:location" };
	}

	@Override
	public final Object getAnno(final String name) {
		// Calling equals on name means a null name throws NullPointerException before the error
		// below is reached.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
	
		throw new SilverInternalError("Invalid annotation " + name);
	}
	
	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	
	@Override
	public final Lazy getDefaultSynthesized(final int index) {
		// Indexes outside 0..num_syn_attrs-1 raise ArrayIndexOutOfBoundsException, as do the other
		// indexed getters below.
		return defaultSynthesizedAttributes[index];
	}
	
	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}
	
	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	
	@Override
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}
	
	/**
	 * Stands in for a node that is already decorated. Its decorate methods re-decorate the
	 * referenced DecoratedNode, and its type, name, child and production queries read that node's
	 * undecorated form.
	 */
	public static final class DecorationSiteWrapper extends NChildNameList {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			// The wrapped node must be an NChildNameList or the cast throws ClassCastException;
			// its location is demanded here so the wrapper carries the same value.
			super(true, ((NChildNameList)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override public common.DecoratedNode decorate(common.DecoratedNode parent, Lazy[] inherited) { return ref.decorate(parent, inherited); }
		@Override public common.DecoratedNode decorate(common.DecoratedNode parent, Lazy[] inherited, common.DecoratedNode forwardInhs, boolean fwrd) { return ref.decorate(parent, inherited, forwardInhs, fwrd); }
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(int n) { return ref.getNode().getChild(n); }
		@Override public Object getChildLazy(int n) { return ref.getNode().getChildLazy(n); }
		@Override public RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * Every method from here on throws, because decoration of a wrapper is handed to ref
		 * rather than performed on the wrapper itself.
		 */
		@Override
		public Lazy getChildDecSite(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		
		@Override
		public Lazy[] getChildInheritedAttributes(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		@Override
		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public String getNameOfLocalAttr(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Lazy getLocal(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Lazy getLocalDecSite(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public boolean getLocalIsForward(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Lazy[] getLocalInheritedAttributes(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public common.Node evalForward(final common.DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public common.Node evalUndecorate(final common.DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Lazy getSynthesized(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
	}
	
	public static final RTTIManager.Nonterminalton<NChildNameList> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NChildNameList> {
		@Override
		public String getName() { return "silver:compiler:extension:autoattr:ChildNameList"; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
	}
	
}
