/*
 * Supplies the abstract runtime base for AGDcl tree nodes: static attribute tables shared by all
 * subclasses, the silver:core:location annotation, a wrapper that stands in for an already
 * decorated node, and a Nonterminalton reporting the nonterminal's name and inherited-attribute
 * names. The tables are indexed by attribute number, and the final accessors below only read them.
 * The location is kept as passed to the constructor and demanded on first read.
 * DecorationSiteWrapper sends decoration and structural queries to the DecoratedNode it holds and
 * throws on every member that would decorate it directly.
 */
package silver.compiler.definition.core;

import common.RTTIManager;

import silver.core.Alocation;
import silver.core.NLocation;

/**
 * Nonterminal AGDcl
 */
public abstract class NAGDcl extends common.Node implements Alocation
{
	/**
	 * Array sizes come from the counts in Init, so valid attribute indices run from 0 to count
	 * minus one; any other index throws ArrayIndexOutOfBoundsException in the accessors below.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__AGDcl;
	public static final int num_syn_attrs = Init.count_syn__ON__AGDcl;
	/**
	 * Name tables shared by every AGDcl node and by the Nonterminalton; a slot reads null until a
	 * name is stored in it.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * One slot per synthesized attribute, read by getDefaultSynthesized; a slot with nothing
	 * stored returns null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Typed Object so the constructor can take whatever Util.demand accepts; the getter overwrites
	 * it with the demanded NLocation.
	 */
	protected Object anno_silver_core_location;

	protected NAGDcl(final boolean isUnique, final Object anno_silver_core_location)
	{
		super(isUnique);
		this.anno_silver_core_location = anno_silver_core_location;
	}

	@Override
	public final NLocation getAnno_silver_core_location()
	{
		// Writing the result back means later reads pass the NLocation itself to demand rather
		// than the original value.
		NLocation result = (NLocation) common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	public final String[] getAnnoNames()
	{
		// A fresh array on each call, so a caller may change it without affecting this node.
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name)
	{
		// A null name throws NullPointerException from equals; any other unknown name reaches the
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
	public static final class DecorationSiteWrapper extends NAGDcl {

		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode toWrap)
		{
			// Reads the wrapped node's location at construction and passes true for isUnique; the
			// cast throws ClassCastException if the wrapped node is not an NAGDcl.
			super(true, ((NAGDcl)toWrap.getNode()).getAnno_silver_core_location());
			ref = toWrap;
		}

		/**
		 * Both decorate overloads return ref's result, so the wrapper itself never holds
		 * decoration state.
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
		 * These throw instead of delegating; reaching one means the wrapper was treated as a node
		 * under decoration rather than going through decorate, which goes to ref.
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

	public static final RTTIManager.Nonterminalton<NAGDcl> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAGDcl> {

		/**
		 * Returns the colon-separated qualified nonterminal name as a constant.
		 */
		public final String getName()
		{
			return "silver:compiler:definition:core:AGDcl";
		}

		public final String[] getOccursInh()
		{
			// Returns the shared static array itself, not a copy, so a change made through it is
			// seen by every AGDcl node.
			return occurs_inh;
		}
	}
}
