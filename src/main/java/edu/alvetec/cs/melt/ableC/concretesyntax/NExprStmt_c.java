/*
 * Abstract base for ExprStmt_c tree nodes, which hold one source-location annotation and share
 * static attribute-name and default tables sized from Init. The location is kept in raw form until
 * first requested, then cached as an NLocation. DecorationSiteWrapper lets an already decorated
 * node of this type be placed in a tree by forwarding decoration and structural calls to it, and
 * the Nonterminalton describes the type at runtime.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NExprStmt_c extends Node implements Alocation {
	/**
	 * Read from Init once at class load; they set the lengths of the arrays below, so indices must
	 * stay under them or the getters throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ExprStmt_c;
	public static final int num_syn_attrs = Init.count_syn__ON__ExprStmt_c;
	/**
	 * Shared across all nodes of this type, with every slot null until set.
	 */
	public static final String[] occurs_inh = new String[NExprStmt_c.num_inh_attrs];
	public static final String[] occurs_syn = new String[NExprStmt_c.num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NExprStmt_c.num_syn_attrs];
	protected Object anno_silver_core_location;
	protected NExprStmt_c(boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		// Storing the NLocation back means the field holds the evaluated location after the first
		// read; a value that is not an NLocation fails the cast with ClassCastException.
		anno_silver_core_location = result;
		return result;
	}
	public final String[] getAnnoNames() { return new String[] { "silver:core:location" }; }
	/**
	 * Only the single name from getAnnoNames is recognised; null throws NullPointerException, and
	 * any other name throws SilverInternalError.
	 */
	public final Object getAnno(final String name) {
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final Lazy getDefaultSynthesized(int index) { return (Lazy)defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(int index) { return (String)occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(int index) { return (String)occurs_inh[index]; }
	public static final class DecorationSiteWrapper extends NExprStmt_c {
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref) {
			// Requires the referenced node to be an NExprStmt_c, or the cast throws; its location
			// is forced here and isUnique is always passed as true.
			super(true, ((NExprStmt_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Both decorate overloads delegate to the referenced node and return its decoration.
		 */
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		public DecoratedNode decorate(DecoratedNode parent, common.Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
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
		public Object getChild(final int i) {
			return ref.getNode().getChild(i);
		}
		@Override
		public Object getChildLazy(final int i) {
			return ref.getNode().getChildLazy(i);
		}
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		/**
		 * Each remaining method throws SilverInternalError, as the wrapper is only ever decorated
		 * through its referenced node.
		 */
		public Lazy getChildDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocal(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocalDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getLocalInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	public static final RTTIManager.Nonterminalton<NExprStmt_c> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NExprStmt_c> {
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c"; }
		/**
		 * Gives back the shared static array itself, not a copy.
		 */
		public String[] getOccursInh() { return NExprStmt_c.occurs_inh; }
	}
}
