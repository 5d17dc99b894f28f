/*
 * Abstract base node for the MaybeAllocator_c nonterminal. It keeps attribute-metadata tables
 * sized from counts in Init and shared by all its nodes, and it answers synthesized and inherited
 * attribute queries by index into those tables. It carries one location annotation, which is
 * forced and cached on first read. A nested wrapper stands in for an already decorated node: it
 * forwards decoration and structural queries to that node and rejects queries that would decorate
 * the wrapper itself. A static nonterminalton gives runtime type lookup the nonterminal's
 * qualified name and its inherited-attribute names.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NMaybeAllocator_c extends Node implements Alocation {

	/**
	 * Both counts are read once when the class initializes, and the four arrays below take these
	 * lengths. Nothing in this class fills the arrays, so their entries stay null unless other
	 * code sets them.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__MaybeAllocator_c;
	public static final int num_syn_attrs = Init.count_syn__ON__MaybeAllocator_c;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed like occurs_syn: slot i holds the default for the synthesized attribute named
	 * occurs_syn[i].
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds the value passed to the constructor until the getter first runs, and the forced
	 * NLocation after that.
	 */
	protected Object anno_silver_core_location;

	protected NMaybeAllocator_c(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);

		anno_silver_core_location = a_silver_core_location;
	}

	@Override
	public final NLocation getAnno_silver_core_location() {
		// Forcing happens on the first call only in effect: the result is written back so the
		// original unevaluated value is not kept and is not evaluated again.
		final NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	@Override
	public final String[] getAnnoNames() { return (new String[] {"silver:core:location"}); }

	@Override
	public final Object getAnno(final String name) {
		// "silver:core:location" is the only accepted name; any other string throws, and a null
		// name fails on equals.
		if (name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	@Override
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

	/**
	 * Lets an existing decorated node be used where an undecorated node is expected, so that
	 * decorating it reuses that decoration.
	 */
	public static final class DecorationSiteWrapper extends NMaybeAllocator_c {

	    private common.DecoratedNode ref;

	    public DecorationSiteWrapper(final common.DecoratedNode ref) {
	        // The wrapped node must be an NMaybeAllocator_c or the cast throws, and its location
	        // is forced here, at construction, rather than on demand.
	        super(true, ((NMaybeAllocator_c)ref.getNode()).getAnno_silver_core_location());
	        this.ref = ref;
	    }

		@Override
	    public common.DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inhs) {
	        // Delegates to the wrapped decorated node, so the caller gets that node's decoration
	        // and not a new decoration of this wrapper.
	        return ref.decorate(parent, inhs);
	    }
		@Override
	    public common.DecoratedNode decorate(final common.DecoratedNode parent, final Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) {
	        return ref.decorate(parent, inhs, fwdParent, prodFwrd);
	    }

	    @Override
		public common.TypeRep getType() { return ref.getNode().getType(); }
	    @Override
		public String getName() { return ref.getNode().getName(); }

	    @Override
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
	    @Override
		public Object getChild(final int child) { return ref.getNode().getChild(child); }
	    @Override
		public Object getChildLazy(final int child) { return ref.getNode().getChildLazy(child); }

	    @Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

	    @Override
	    public Lazy getChildDecSite(final int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override
	    public Lazy[] getChildInheritedAttributes(final int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

	    @Override
	    public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override
	    public String getNameOfLocalAttr(final int attr) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override
	    public Lazy getLocal(final int attr) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override
	    public Lazy getLocalDecSite(final int local) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override
	    public boolean getLocalIsForward(final int local) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override
	    public Lazy[] getLocalInheritedAttributes(final int local) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
	    public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override
	    public Node evalForward(final common.DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override
	    public Node evalUndecorate(final common.DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	    @Override
	    public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

	    @Override
	    public Lazy getSynthesized(final int attr) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

	}

	/**
	 * One shared instance per nonterminal, used for runtime type information.
	 */
	public static final common.RTTIManager.Nonterminalton<NMaybeAllocator_c> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NMaybeAllocator_c> {

		@Override
		public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c"; }
		
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		
	}

}
