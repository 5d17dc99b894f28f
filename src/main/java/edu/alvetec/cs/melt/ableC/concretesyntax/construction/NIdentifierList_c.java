/*
 * Abstract base for nodes of one concrete-syntax nonterminal. It carries no annotations and
 * exposes attribute tables whose sizes come from counts in the package's Init class. Subclasses
 * share the static name and default tables through the final getters here. DecorationSiteWrapper
 * stands in for an already decorated node and forwards decoration and structural queries to it,
 * while the nonterminalton reports the nonterminal's name and its inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.construction;

public abstract class NIdentifierList_c extends common.Node {
	protected NIdentifierList_c(final boolean isUnique) {
		super(isUnique);
	}
	
	/**
	 * No annotations occur on this nonterminal, so the list is empty and getAnno throws for every
	 * name it is given.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}
	public final Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	
	/**
	 * An entry stays null until something stores a default in it, and an index at or above
	 * num_syn_attrs throws ArrayIndexOutOfBoundsException.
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
	
	/**
	 * Both counts are read once when this class initializes, and the arrays below are sized from
	 * them, so the tables cannot grow afterwards.
	 */
	public final static int num_inh_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.construction.Init.count_inh__ON__IdentifierList_c;
	public final static int num_syn_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.construction.Init.count_syn__ON__IdentifierList_c;
	/**
	 * Name tables are indexed by attribute slot and their entries begin as null. The getters above
	 * and getOccursInh hand out these shared arrays, not copies.
	 */
	public final static String[] occurs_inh = new String[num_inh_attrs];
	public final static String[] occurs_syn = new String[num_syn_attrs];
	
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	
	/**
	 * Wraps a decorated node so it can sit where an undecorated node of this nonterminal is
	 * expected. Decorate calls go back to the wrapped decoration, and type, name, children and
	 * prodleton come from its node. Every method that would need this wrapper's own decoration
	 * state throws SilverInternalError instead.
	 */
	public static final class DecorationSiteWrapper extends NIdentifierList_c {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) { super(true); this.ref = ref; }
		
		@Override public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs) { return ref.decorate(context, inhs); }
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs, final common.DecoratedNode undecorationSite, final boolean forward) { return ref.decorate(context, inhs, undecorationSite, forward); }
		
		@Override public common.TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int index) { return ref.getNode().getChild(index); }
		@Override public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
		/**
		 * Throws because the wrapper holds no decoration sites of its own, so only the forwarding
		 * methods above are usable.
		 */
		public common.Lazy getChildDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
		
		public common.Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocal(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocalDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		@Override public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		public common.Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
	
	/**
	 * Single shared descriptor for this nonterminal. Its getOccursInh returns the occurs_inh array
	 * itself, so writes to that array change what every node reports.
	 */
	public static final common.RTTIManager.Nonterminalton<NIdentifierList_c> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NIdentifierList_c> {
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:construction:IdentifierList_c";
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}
}
