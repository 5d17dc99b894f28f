/*
 * Describes the NamedAST nonterminal at run time as a decoratable Node that carries origin
 * information: static tables sized from Init's counts hold attribute names and defaults by
 * position, the constructor stores an NOriginInfo that getOrigin returns, and the final accessors
 * index the tables. DecorationSiteWrapper stands in for an already decorated node, forwarding
 * decoration and structural queries to it, throwing for per-production queries, and building a
 * replacement of itself when the origin changes.
 */
package silver.core;

import common.Lazy;

public abstract class NNamedAST extends common.Node implements common.Tracked {

	public static final int num_inh_attrs = Init.count_inh__ON__NamedAST;
	public static final int num_syn_attrs = Init.count_syn__ON__NamedAST;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Slots are null until assigned, so getDefaultSynthesized returns null for a position without
	 * a stored default.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	public static final common.RTTIManager.Nonterminalton<NNamedAST> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NNamedAST> {
		public String getName() { return "silver:core:NamedAST"; }
		public String[] getOccursInh() { return occurs_inh; }
	}

	/**
	 * The origin is set once here; the field is final, so a node with a different origin must be a
	 * new object, as the wrapper's updateOriginInfo does.
	 */
	protected NNamedAST(NOriginInfo o, final boolean unique) {
		super(unique);
		origin = o;
	}

	public final String[] getAnnoNames() {
		return new String[] {  };
	  }

	public final Object getAnno(final String s) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
	}

	/**
	 * Stored exactly as passed to the constructor, including null.
	 */
	protected final NOriginInfo origin;
	public final NOriginInfo getOrigin() { return origin; }

	// Nonterminal Attributes

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	public final Lazy getDefaultSynthesized(final int spos) {
		return defaultSynthesizedAttributes[spos];
	}

	public final String getNameOfSynAttr(final int spos) {
		return occurs_syn[spos];
	}

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }

	/**
	 * ipos must lie in 0 to num_inh_attrs - 1, otherwise ArrayIndexOutOfBoundsException is thrown.
	 */
	public final String getNameOfInhAttr(final int ipos) {
		return occurs_inh[ipos];
	}

	public static final class DecorationSiteWrapper extends NNamedAST {
		/**
		 * The decorated node behind the wrapper; updateOriginInfo copies this reference, so old
		 * and new wrappers forward to the same decorated node.
		 */
		private common.DecoratedNode ref;
		/**
		 * The origin reported by getOrigin comes from o, not from ref.
		 */
		public DecorationSiteWrapper(final NOriginInfo o, final common.DecoratedNode ref) {
			super(o, true);
			this.ref = ref;
		}
		/**
		 * Both decorate overloads pass their arguments unchanged to ref, so the caller receives
		 * ref's decoration rather than one of this wrapper.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inh) {
			return ref.decorate(parent,inh); // just re-route the decoration request
		}

		public common.DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inh, final common.DecoratedNode flParent, final boolean flFrwd) {
			return ref.decorate(parent,inh, flParent, flFrwd); // just re-route the decoration request
		}
		
		/**
		 * Structural queries read the undecorated node from ref.getNode(), so they describe that
		 * node's production.
		 */
		public common.TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(final int cpos) { return ref.getNode().getChild(cpos); }  
		public Object getChildLazy(final int cpos) { return ref.getNode().getChildLazy(cpos); }  
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * Each query that belongs to decorating a production throws SilverInternalError from here
		 * on; decoration of the wrapper goes to ref, so these are not expected to run.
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

		/**
		 * Throws instead of copying, since a wrapper is not expected to remain in a tree once it
		 * has been undecorated.
		 */
		@Override
		public NNamedAST duplicate(common.Node redex, common.ConsCell copies) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n");
		}

		/**
		 * Returns a new wrapper with the given origin around the same ref and leaves this one
		 * unchanged, because origin is final.
		 */
		@Override
		public NNamedAST updateOriginInfo(NOriginInfo oi) {
			return new NNamedAST.DecorationSiteWrapper(oi, ref);
		}
	}


}
