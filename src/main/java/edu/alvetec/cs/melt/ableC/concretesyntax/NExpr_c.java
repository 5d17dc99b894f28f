/*
 * Abstract base for Expr_c tree nodes, each holding one location annotation and sharing static
 * attribute tables whose sizes come from Init. The stored location is evaluated to an NLocation on
 * first access and then kept in that form. DecorationSiteWrapper wraps an already decorated node
 * so it can be used where an NExpr_c is expected, sending decoration and structure queries to it.
 * The Nonterminalton gives the type's name and inherited-attribute names.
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

public abstract class NExpr_c extends Node implements Alocation {
	/**
	 * Counts taken from Init when the class loads; they size the arrays below, and an index not
	 * below them makes the getters throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Expr_c;
	public static final int num_syn_attrs = Init.count_syn__ON__Expr_c;
	/**
	 * Null in every slot until set, and the same arrays serve every node of this type.
	 */
	public static final String[] occurs_inh = new String[NExpr_c.num_inh_attrs];
	public static final String[] occurs_syn = new String[NExpr_c.num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NExpr_c.num_syn_attrs];
	protected Object anno_silver_core_location;
	protected NExpr_c(boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		// The evaluated NLocation overwrites the stored value so later reads work from it; the
		// cast fails with ClassCastException if demand yields another type.
		anno_silver_core_location = result;
		return result;
	}
	public final String[] getAnnoNames() { return new String[] { "silver:core:location" }; }
	/**
	 * Accepts only the name returned by getAnnoNames; a null name throws NullPointerException, any
	 * other throws SilverInternalError.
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
	public static final class DecorationSiteWrapper extends NExpr_c {
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref) {
			// The referenced node must be an NExpr_c for the cast to succeed; its location is
			// demanded at construction, and isUnique is always true.
			super(true, ((NExpr_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Decorating the wrapper returns the referenced node's decoration instead.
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
		 * Each of these throws SilverInternalError, since all decoration goes through the
		 * referenced node and never reaches the wrapper.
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

	public static final RTTIManager.Nonterminalton<NExpr_c> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NExpr_c> {
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Expr_c"; }
		/**
		 * Returns the static array directly rather than a copy.
		 */
		public String[] getOccursInh() { return NExpr_c.occurs_inh; }
	}
}
