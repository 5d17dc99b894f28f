/*
 * Describes the IO nonterminal at run time as a decoratable Node: static tables sized from Init's
 * counts hold inherited and synthesized attribute names and default synthesized values by
 * position, and the final accessors index into them. DecorationSiteWrapper stands in for a node
 * already decorated elsewhere; it hands decoration requests and structural queries to that
 * decorated node and throws for the per-production queries. The Nonterminalton singleton reports
 * the nonterminal's name and inherited attribute names.
 */
package silver.core;

import common.Lazy;

public abstract class NIO extends common.Node {

	public static final int num_inh_attrs = Init.count_inh__ON__IO;
	public static final int num_syn_attrs = Init.count_syn__ON__IO;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Slots are null until assigned, so getDefaultSynthesized returns null for a position with no
	 * stored default.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The unique flag goes to Node unchanged; the wrapper below passes true.
	 */
	protected NIO(final boolean unique) {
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
		// spos must lie in 0 to num_syn_attrs - 1; any other value throws
		// ArrayIndexOutOfBoundsException, and the name lookups below follow the same rule for
		// their arrays.
		return defaultSynthesizedAttributes[spos];
	}

	public final String getNameOfSynAttr(final int spos) {
		return occurs_syn[spos];
	}

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }

	public final String getNameOfInhAttr(final int ipos) {
		return occurs_inh[ipos];
	}

	public static final class DecorationSiteWrapper extends NIO {
		/**
		 * The decorated node this wrapper stands in for; all forwarding below goes through this
		 * reference.
		 */
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}
		/**
		 * Both decorate overloads pass parent, inherited attributes and the forwarding-parent
		 * arguments straight to ref, so the caller gets whatever ref returns, not a decoration of
		 * this wrapper.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inh) {
			return ref.decorate(parent,inh); // just re-route the decoration request
		}

		public common.DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inh, final common.DecoratedNode flParent, final boolean flFrwd) {
			return ref.decorate(parent,inh, flParent, flFrwd); // just re-route the decoration request
		}
		
		/**
		 * Structural queries read the undecorated node behind ref through getNode(), so type,
		 * name, children and prodleton describe that node's production.
		 */
		public common.TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(final int cpos) { return ref.getNode().getChild(cpos); }  
		public Object getChildLazy(final int cpos) { return ref.getNode().getChildLazy(cpos); }  
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * From here on, each query that belongs to decorating a production throws
		 * SilverInternalError; decoration of this wrapper is routed to ref, so these methods are
		 * not expected to be reached.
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

	public static final common.RTTIManager.Nonterminalton<NIO> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NIO> {
		public String getName() { return "silver:core:IO"; }
		/**
		 * Returns the shared array itself, so any change made through it is also seen by
		 * getNameOfInhAttr.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}

}
