/*
 * Abstract base for every node of the StaticAssertDeclaration_c nonterminal in the Silver runtime.
 * It keeps per-nonterminal attribute tables sized from Init counts and a location annotation that
 * is demanded lazily. Concrete subclasses supply the decoration behaviour. DecorationSiteWrapper
 * stands in for a node that is already decorated, and the shared nonterminalton reports runtime
 * type information.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

public abstract class NStaticAssertDeclaration_c extends common.Node implements silver.core.Alocation {

	/**
	 * Both counts come from Init, and the arrays below are sized from them, so any index passed to
	 * the getters must be in the range from zero to count minus one.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__StaticAssertDeclaration_c;
	public static final int num_syn_attrs = Init.count_syn__ON__StaticAssertDeclaration_c;
	/**
	 * The arrays start filled with nulls. Nonterminalton.getOccursInh hands out this same array
	 * object rather than a copy.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * These entries are indexed like occurs_syn. getDefaultSynthesized returns null for any slot
	 * that was never assigned.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
 
	/**
	 * The location is stored as a plain Object so it can hold a value that is not yet evaluated.
	 * getAnno_silver_core_location resolves it on first use.
	 */
	protected NStaticAssertDeclaration_c(final boolean isUnique, final Object location) {
		super(isUnique);
		anno_silver_core_location = location;
	}

	@Override
	public final silver.core.NLocation getAnno_silver_core_location() { silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location); anno_silver_core_location = result; return result; }
	protected Object anno_silver_core_location;

	/**
	 * Each call returns a new one-element array whose name matches the only key that getAnno
	 * accepts.
	 */
	public final String[] getAnnoNames() {
		return new String[] {"silver:core:location"};
	}

	public final Object getAnno(final String name) {
		// The name must match exactly. Any other name raises SilverInternalError, and a null name
		// throws NullPointerException from equals.
		if(name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}
 
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	public final common.Lazy getDefaultSynthesized(int index) {
		return defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(final int i) {
		return occurs_syn[i];
	}

	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	public final String getNameOfInhAttr(final int i) {
		return occurs_inh[i];
	}
 
	/**
	 * Lets an already decorated node sit where an undecorated one is expected. Decoration is
	 * passed to ref, structural queries go to ref's node, and every hook that would decorate the
	 * wrapper itself throws.
	 */
	public static final class DecorationSiteWrapper extends NStaticAssertDeclaration_c {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// ref's node must belong to this nonterminal, or the cast throws. Its location is
			// demanded here, eagerly, and the wrapper is created with isUnique set to true.
			super(true, ((NStaticAssertDeclaration_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		@Override
		public common.TypeRep getType() {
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
		public Object getChild(int child) {
			return ref.getNode().getChild(child);
		}
		@Override
		public Object getChildLazy(int child) {
			return ref.getNode().getChildLazy(child);
		}
		@Override
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return ref.getNode().getProdleton();
		
		}
    	/**
    	 * The wrapper has no children, locals, forward or equations of its own, so these accessors
    	 * fail loudly instead of returning empty values.
    	 */
    	public common.Lazy getChildDecSite(final int i) {
    		throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    	}
    	public common.Lazy[] getChildInheritedAttributes(final int i) {
    		throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    	}
    
    	public int getNumberOfLocalAttrs() {
    		throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    	}
    	public String getNameOfLocalAttr(final int i) {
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

		@Override
		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Node evalForward(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Node evalUndecorate(common.DecoratedNode decNode) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Lazy getSynthesized(final int idx) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/**
	 * This runtime descriptor reports the nonterminal's colon-qualified name and its
	 * inherited-attribute names.
	 */
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NStaticAssertDeclaration_c> {
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:StaticAssertDeclaration_c";
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}

	/**
	 * A single shared descriptor instance serves the whole nonterminal.
	 */
	public static final common.RTTIManager.Nonterminalton<NStaticAssertDeclaration_c> nonterminalton = new NStaticAssertDeclaration_c.Nonterminalton();
}
