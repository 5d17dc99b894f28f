/*
 * Abstract base for nodes of one concrete-syntax nonterminal that carry a single source-location
 * annotation, stored as given and resolved on first read. Attribute counts come from the package's
 * Init class and size static name and default tables, which the final getters share among all
 * subclasses. DecorationSiteWrapper forwards decoration and structural queries to an already
 * decorated node and copies that node's location. The nonterminalton reports the nonterminal's
 * name and its inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.construction;

public abstract class NProtoTypedef_c extends common.Node implements silver.core.Alocation {
	/**
	 * constructedFrom is kept as a plain Object and is only passed through common.Util.demand when
	 * the location is first read.
	 */
	protected NProtoTypedef_c(final boolean isUnique, final Object constructedFrom) {
		super(isUnique);
		anno_silver_core_location = constructedFrom;
	}
	
	protected Object anno_silver_core_location;
	/**
	 * Demands the stored value, casts it to NLocation and writes the result back into the field,
	 * so later calls skip the demand. A value of any other type throws ClassCastException here.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() {
		final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	
	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}
	/**
	 * Only silver:core:location is recognised. Any other name throws SilverInternalError, and a
	 * null name throws NullPointerException from equals.
	 */
	public final Object getAnno(final String name) {
		if(name.equals("silver:core:location")) { return getAnno_silver_core_location(); }
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	
	/**
	 * Entries stay null until something stores a default in them, and an index at or above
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
	 * The counts are read once at class initialization and size the arrays below. Those arrays are
	 * then fixed in length and are shared, not copied, by the getters and by getOccursInh.
	 */
	public final static int num_inh_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.construction.Init.count_inh__ON__ProtoTypedef_c;
	public final static int num_syn_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.construction.Init.count_syn__ON__ProtoTypedef_c;
	public final static String[] occurs_inh = new String[num_inh_attrs];
	public final static String[] occurs_syn = new String[num_syn_attrs];
	
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	
	/**
	 * Stands in for an already decorated node where an undecorated one is expected. Decorate goes
	 * back to that decoration and structural queries read its node, while every method needing the
	 * wrapper's own decoration state throws SilverInternalError.
	 */
	public static final class DecorationSiteWrapper extends NProtoTypedef_c {
		private common.DecoratedNode ref;
		/**
		 * The wrapped node must be an NProtoTypedef_c, or the cast throws ClassCastException.
		 * Reading its location here forces that node's location to be demanded at wrap time rather
		 * than later.
		 */
		public DecorationSiteWrapper(final common.DecoratedNode ref) { super(true, ((NProtoTypedef_c)ref.getNode()).getAnno_silver_core_location()); this.ref = ref; }
		
		@Override public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs) { return ref.decorate(context, inhs); }
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs, final common.DecoratedNode undecorationSite, final boolean forward) { return ref.decorate(context, inhs, undecorationSite, forward); }
		
		@Override public common.TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int index) { return ref.getNode().getChild(index); }
		@Override public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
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
	 * Shared descriptor whose getOccursInh returns occurs_inh itself, so writes to that array
	 * change what every node reports.
	 */
	public static final common.RTTIManager.Nonterminalton<NProtoTypedef_c> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NProtoTypedef_c> {
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c";
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}
}
