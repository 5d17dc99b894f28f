/*
 * Abstract base node for the MaybeCaptureList_c nonterminal, built like the allocator base but
 * with no annotations. Attribute-metadata tables are sized from counts in Init and shared by all
 * nodes of this nonterminal, and synthesized and inherited attribute queries index into them. A
 * nested wrapper forwards decoration and structural queries to an already decorated node and
 * throws on any query that would decorate the wrapper directly. A static nonterminalton gives
 * runtime type lookup the nonterminal's qualified name and its inherited-attribute names.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.exceptions.SilverInternalError;

public abstract class NMaybeCaptureList_c extends Node {

	/**
	 * Both counts are read once when the class initializes, and the four arrays below take these
	 * lengths. Nothing in this class fills the arrays, so their entries stay null unless other
	 * code sets them.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__MaybeCaptureList_c;
	public static final int num_syn_attrs = Init.count_syn__ON__MaybeCaptureList_c;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed like occurs_syn: slot i holds the default for the synthesized attribute named
	 * occurs_syn[i].
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Only isUnique is taken, because this nonterminal carries no annotation state.
	 */
	protected NMaybeCaptureList_c(final boolean isUnique) {
		super(isUnique);

	}

	@Override
	public final String[] getAnnoNames() { return (new String[] {}); }

	@Override
	public final Object getAnno(final String name) {
		// Every name is rejected, including null, because this nonterminal declares no
		// annotations.
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * There is no bounds check, so an index outside 0 to num_syn_attrs - 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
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
	public static final class DecorationSiteWrapper extends NMaybeCaptureList_c {

	    private common.DecoratedNode ref;

	    public DecorationSiteWrapper(final common.DecoratedNode ref) {
	        // Unlike the allocator wrapper, construction reads nothing from ref, so no cast or
	        // forcing happens until a method is called.
	        super(true);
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
	    /**
	     * Structural queries go to ref's undecorated node, so children and counts match the
	     * wrapped tree exactly.
	     */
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
	public static final common.RTTIManager.Nonterminalton<NMaybeCaptureList_c> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NMaybeCaptureList_c> {

		@Override
		public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c"; }
		
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		
	}

}
