/*
 * Defines the abstract base for FlowSpecInh nodes. Each node holds a location annotation and
 * answers attribute queries by index from static tables that Init sizes and every subclass shares.
 * A caller first reads a count, then asks for names or defaults at indices below it.
 * DecorationSiteWrapper reuses an already decorated node: its constructor copies that node's
 * location, decoration and shape queries pass through to it, and per-production queries throw
 * SilverInternalError.
 */
package silver.compiler.definition.flow.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

public abstract class NFlowSpecInh extends Node implements silver.core.Alocation {
	public static final int num_inh_attrs = Init.count_inh__ON__FlowSpecInh;
	public static final int num_syn_attrs = Init.count_syn__ON__FlowSpecInh;
	/**
	 * Arrays are sized from Init counts and start full of nulls; the index getters below do no
	 * bounds check, so an index outside the count throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Starts as the constructor argument and is overwritten with the forced NLocation on the first
	 * call to the location getter.
	 */
	protected Object anno_silver_core_location;

protected NFlowSpecInh(final boolean isUnique, final Object a_silver_core_location) {
	super(isUnique);
	this.anno_silver_core_location = a_silver_core_location;
	
}

	public final silver.core.NLocation getAnno_silver_core_location() {
		// Caching the demanded value in the field means each later read demands an NLocation that
		// is already forced; any other result type throws ClassCastException at the cast.
		final silver.core.NLocation result = (silver.core.NLocation)Util.demand(this.anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}
	/**
	 * A new array per call, listing the one annotation that getAnno accepts.
	 */
	public final String[] getAnnoNames() {
		return new String[] {
			"silver:core:location"
		};
	}
	public final Object getAnno(final String name) {
		// Matching is by exact string; anything else throws SilverInternalError, and a null name
		// throws NullPointerException before the check completes.
		if (name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation "+ name);
	}

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	public final Lazy getDefaultSynthesized(final int index) {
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

	
	public static final class DecorationSiteWrapper extends NFlowSpecInh {
		private DecoratedNode ref;

		public DecorationSiteWrapper(DecoratedNode ref) {
			// The wrapped node must be an NFlowSpecInh or the cast throws ClassCastException, and
			// its location is forced here, at construction, rather than lazily.
			super(true, ((NFlowSpecInh)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/**
		 * Decoration is passed to ref unchanged, so decorating the wrapper yields ref's decoration
		 * with the new parent and strategy references.
		 */
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] stratRef) {
			return ref.decorate(parent, stratRef);
		}
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] stratRef, DecoratedNode fwdParent, boolean prodSupplied) {
			return ref.decorate(parent, stratRef, fwdParent, prodSupplied);
		}

// Pass the buck to the actual node for the following:
		public TypeRep getType() { return ref.getNode().getType(); }
		/**
		 * Each call reads ref's underlying node again, so name, children and production data
		 * always reflect that node.
		 */
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(int index) { return ref.getNode().getChild(index); }
		public Object getChildLazy(int index) { return ref.getNode().getChildLazy(index); }
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

// Should never ever be called
		public Lazy getChildDecSite(int index)                    { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * Child inheritance, locals, forwarding and synthesized lookups are only needed for direct
		 * decoration, which the wrapper never undergoes, so each throws SilverInternalError.
		 */
		public Lazy[] getChildInheritedAttributes(int index)      { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs()                        { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(int index)               { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocal(int index)                           { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocalDecSite(int index)                    { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(int index)               { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getLocalInheritedAttributes(int index)      { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public boolean hasForward()                               { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(DecoratedNode context)            { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalUndecorate(final DecoratedNode context)   { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getForwardInheritedAttributes()             { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getSynthesized(int index)                     { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

public static final RTTIManager.Nonterminalton<NFlowSpecInh> nonterminalton = new Nonterminalton();
public static final class Nonterminalton extends RTTIManager.Nonterminalton<NFlowSpecInh> {
	public String getName() {
		return "silver:compiler:definition:flow:syntax:FlowSpecInh";
	}
	public String[] getOccursInh() {
		// The result is the class's own static array, so changing an element changes the names
		// reported by getNameOfInhAttr.
		return NFlowSpecInh.occurs_inh;
	}
}
}
