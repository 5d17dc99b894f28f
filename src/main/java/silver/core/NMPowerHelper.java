/*
 * Describes the MPowerHelper nonterminal at run time as a decoratable Node: static tables sized
 * from Init's counts hold inherited and synthesized attribute names and default synthesized values
 * by position, and the final accessors index into them. DecorationSiteWrapper takes the place of a
 * node decorated elsewhere, forwarding decoration and structural queries to it and throwing for
 * the per-production queries. The Nonterminalton singleton gives the nonterminal's name and
 * inherited attribute names.
 */
package silver.core;

import common.Lazy;

public abstract class NMPowerHelper extends common.Node {

	public static final int num_inh_attrs = Init.count_inh__ON__MPowerHelper;
	public static final int num_syn_attrs = Init.count_syn__ON__MPowerHelper;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Entries are null until assigned, so a position without a stored default yields null from
	 * getDefaultSynthesized.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The unique flag is handed to Node as given; DecorationSiteWrapper passes true.
	 */
	protected NMPowerHelper(final boolean unique) {
		super(unique);
	}

	public final String[] getAnnoNames() {
		return new String[] {  };
	  }

	public final Object getAnno(final String s) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	public final Lazy getDefaultSynthesized(final int spos) {
		// spos must be in 0 to num_syn_attrs - 1; other values raise
		// ArrayIndexOutOfBoundsException, as do out-of-range positions in the name lookups below.
		return defaultSynthesizedAttributes[spos];
	}

	public final String getNameOfSynAttr(final int spos) {
		return occurs_syn[spos];
	}

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }

	public final String getNameOfInhAttr(final int ipos) {
		return occurs_inh[ipos];
	}

	public static final class DecorationSiteWrapper extends NMPowerHelper {
		/**
		 * The decorated node behind this wrapper; every forwarded call reaches it through this
		 * field.
		 */
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}
		/**
		 * Both decorate overloads hand their arguments unchanged to ref, so the result is ref's
		 * decoration, not a decoration of the wrapper itself.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inh) {
			return ref.decorate(parent,inh); // just re-route the decoration request
		}

		public common.DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inh, final common.DecoratedNode flParent, final boolean flFrwd) {
			return ref.decorate(parent,inh, flParent, flFrwd); // just re-route the decoration request
		}
		
		/**
		 * Structural queries go to the undecorated node from ref.getNode(), so type, name,
		 * children and prodleton all report that node's production.
		 */
		public common.TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(final int cpos) { return ref.getNode().getChild(cpos); }  
		public Object getChildLazy(final int cpos) { return ref.getNode().getChildLazy(cpos); }  
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * Each remaining query that belongs to decorating a production throws SilverInternalError;
		 * decoration of this wrapper is sent to ref, so these are not expected to be called.
		 */
		public common.Lazy getChildDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public common.Lazy[] getChildInheritedAttributes(final int i) { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public int getNumberOfLocalAttrs()  { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(final int i)  { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocal(final int i) { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocalDecSite(final int i) { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(final int i) { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getLocalInheritedAttributes(final int i) { 
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalForward(final common.DecoratedNode dn) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalUndecorate(final common.DecoratedNode dn) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getSynthesized(final int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	public static final common.RTTIManager.Nonterminalton<NMPowerHelper> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NMPowerHelper> {
		public String getName() { return "silver:core:MPowerHelper"; }
		/**
		 * Returns the shared static array itself, not a copy, so edits through it also reach
		 * getNameOfInhAttr.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}

}
