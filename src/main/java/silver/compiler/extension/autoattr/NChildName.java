/*
 * Abstract base for tree nodes of the ChildName nonterminal, holding one location annotation plus
 * the attribute tables that every subclass shares. Counts taken from Init size static arrays of
 * attribute names and default synthesized values, and the index-based getters simply read those
 * arrays. The location arrives as an untyped value and is converted to an NLocation on first
 * request, then cached in the same field. A nested wrapper stands in for an already decorated node
 * by delegating to it, and a singleton names the nonterminal for runtime type lookup.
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

public abstract class NChildName extends Node implements Alocation {
	/**
	 * The counts from Init fix the length of the arrays below, so every indexed getter accepts
	 * only 0 up to the matching count minus one.
	 */
	public static final int num_inh_attrs         = Init.count_inh__ON__ChildName;
	public static final int num_syn_attrs         = Init.count_syn__ON__ChildName;
	/**
	 * Both name arrays start with null slots, and the getters return whatever has been stored in
	 * them.
	 */
	public static final String[] occurs_inh       = new String[num_inh_attrs];
	public static final String[] occurs_syn       = new String[num_syn_attrs];
	/**
	 * Holds one default per synthesized attribute, indexed like occurs_syn; an empty slot is
	 * returned as null by getDefaultSynthesized.
	 */
	public static final Lazy[] defaultSynthesizedAttributes =
		new Lazy[num_syn_attrs];
	
	/**
	 * Typed Object so the constructor can accept a value that is not yet an NLocation; after the
	 * first getter call it holds the demanded NLocation.
	 */
	protected Object anno_silver_core_location;
	protected NChildName(final boolean therealTree,
		                                  final Object a_silver_core_location) {
		super(therealTree);
		
		this.anno_silver_core_location = a_silver_core_location;
	}
	
	@Override
	public final NLocation getAnno_silver_core_location() {
		// Util.demand produces the location, and writing the result back lets later calls skip
		// that step; the cast throws ClassCastException if the result is not an NLocation.
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	
	@Override
	public final String[] getAnnoNames() {
		// A fresh array is built on each call, so a caller may modify it without affecting other
		// nodes.
		return new String[] { "silver:core:location" };
	}

	@Override
	public final Object getAnno(final String name) {
		// A null name throws NullPointerException here, and any name other than the single
		// declared annotation falls through to the internal error.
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
		// An index outside 0..num_syn_attrs-1 throws ArrayIndexOutOfBoundsException, and the same
		// holds for the other indexed getters below.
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
	 * Lets an already decorated node appear where an undecorated ChildName is expected. Decorate
	 * calls go back to the referenced DecoratedNode and structural queries read its underlying
	 * node, while every per-decoration query throws.
	 */
	public static final class DecorationSiteWrapper extends NChildName {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			// Casts the wrapped node to NChildName to copy its location, which forces that
			// location now; a node of any other type fails with ClassCastException.
			super(true, ((NChildName)ref.getNode()).getAnno_silver_core_location());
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
		 * This override and the ones after it only throw, so reaching one means the wrapper was
		 * handled as a plain node to decorate instead of going through decorate.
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
	
	public static final RTTIManager.Nonterminalton<NChildName> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NChildName> {
		@Override
		public String getName() { return "silver:compiler:extension:autoattr:ChildName"; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
	}
	
}
