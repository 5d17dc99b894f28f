/*
 * Provides the abstract runtime base for AGDcls tree nodes: static attribute tables common to all
 * subclasses, the silver:core:location annotation, a wrapper standing in for an already decorated
 * node, and a Nonterminalton giving the nonterminal's name and inherited-attribute names. Every
 * table is indexed by attribute number and only read by the final accessors. The location is
 * stored as the constructor receives it and demanded on first read. DecorationSiteWrapper hands
 * decoration and structural queries to its DecoratedNode and throws on each member that would
 * decorate it directly.
 */
package silver.compiler.definition.core;

import common.RTTIManager;

import silver.core.Alocation;
import silver.core.NLocation;

/**
 * Nonterminal AGDcls
 */
public abstract class NAGDcls extends common.Node implements Alocation
{
	/**
	 * Sizes come from the Init counts, so a valid attribute index lies in 0 to count minus one;
	 * anything else throws ArrayIndexOutOfBoundsException in the accessors below.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__AGDcls;
	public static final int num_syn_attrs = Init.count_syn__ON__AGDcls;
	/**
	 * Name tables shared by all AGDcls nodes and the Nonterminalton; an entry is null until a name
	 * is stored there.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * One entry per synthesized attribute, returned by getDefaultSynthesized; an entry never set
	 * comes back as null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Held as Object so the constructor accepts any value Util.demand takes; the getter replaces
	 * it with the demanded NLocation.
	 */
	protected Object anno_silver_core_location;

	protected NAGDcls(final boolean isUnique, final Object anno_silver_core_location)
	{
		super(isUnique);
		this.anno_silver_core_location = anno_silver_core_location;
	}

	@Override
	public final NLocation getAnno_silver_core_location()
	{
		// Storing the result back means each later call hands demand the NLocation rather than the
		// value first passed in.
		NLocation result = (NLocation) common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	public final String[] getAnnoNames()
	{
		// Builds a new array every call, so callers can modify it without touching this node.
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name)
	{
		// equals throws NullPointerException on a null name; every other unknown name ends at the
		// SilverInternalError.
		if (name.equals("silver:core:location")) { return getAnno_silver_core_location(); }
		throw new common.exceptions.SilverInternalError("Invalid annotation "+name);
	}

	public final int getNumberOfSynAttrs()
	{
		return num_syn_attrs;
	}

	public final common.Lazy getDefaultSynthesized(final int attr)
	{
		return defaultSynthesizedAttributes[attr];
	}

	public final String getNameOfSynAttr(final int attr)
	{
		return occurs_syn[attr];
	}

	public final int getNumberOfInhAttrs()
	{
		return num_inh_attrs;
	}

	public final String getNameOfInhAttr(final int attr)
	{
		return occurs_inh[attr];
	}

	// Wrapper node that wraps the decoration of another node
	// Delegates decoration and node queries to the wrapped node
	public static final class DecorationSiteWrapper extends NAGDcls {

		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode toWrap)
		{
			// Demands the wrapped node's location right away and marks the wrapper unique; the
			// cast fails with ClassCastException unless the wrapped node is an NAGDcls.
			super(true, ((NAGDcls)toWrap.getNode()).getAnno_silver_core_location());
			ref = toWrap;
		}

		/**
		 * Both decorate overloads return whatever ref produces, so no decoration state lives in
		 * the wrapper.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inh)
		{
			return ref.decorate(context, inh);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inh, final common.DecoratedNode forwardContext, final boolean synDecl)
		{
			return ref.decorate(context, inh, forwardContext, synDecl);
		}

		// Delegate to ref node
		@Override
		public common.TypeRep getType() { return ref.getNode().getType(); }
		@Override
		public String getName() { return ref.getNode().getName(); }
		@Override
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override
		public Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override
		public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override
		public RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

		// Dead functions (should never be directly decorated)
		public common.Lazy getChildDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		/**
		 * These throw rather than delegate; reaching one means code treated the wrapper as the
		 * node under decoration instead of calling decorate, which goes to ref.
		 */
		public common.Lazy[] getChildInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocal(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocalDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getLocalInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getSynthesized(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	// Nonterminalton

	public static final RTTIManager.Nonterminalton<NAGDcls> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAGDcls> {

		/**
		 * Returns the colon-separated qualified name of this nonterminal as a constant.
		 */
		public final String getName()
		{
			return "silver:compiler:definition:core:AGDcls";
		}

		public final String[] getOccursInh()
		{
			// Hands back the shared static array itself, not a copy, so any change made through it
			// reaches every AGDcls node.
			return occurs_inh;
		}
	}
}
