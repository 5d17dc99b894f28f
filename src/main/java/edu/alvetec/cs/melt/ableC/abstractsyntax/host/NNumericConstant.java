/*
 * Defines an abstract tree-node type that carries one annotation, a source location, next to
 * indexed attribute metadata held in static tables. The location is stored unevaluated, forced on
 * its first read, and then cached in place. Lookup by annotation name accepts only the location
 * key. The nested wrapper copies its location from the decorated node it wraps and hands
 * decoration and structure queries to that node. It throws on anything that would decorate the
 * wrapper itself.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NNumericConstant extends Node implements Alocation
{
	public static final int num_inh_attrs = Init.count_inh__ON__NumericConstant;
	public static final int num_syn_attrs = Init.count_syn__ON__NumericConstant;

	/**
	 * Both name arrays start with null entries and are shared by every instance; the descriptor
	 * below returns occurs_inh directly.
	 */
	public static final String [] occurs_inh = new String[num_inh_attrs];
	public static final String [] occurs_syn = new String[num_syn_attrs];

	public static final Lazy [] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Holds either the value as passed in or, after the first getAnno_silver_core_location call,
	 * the NLocation it produced.
	 */
	protected Object anno_silver_core_location;
	protected NNumericConstant(final boolean realEdgesFinalized, final Object a_silver_core_location)
	{
		super(realEdgesFinalized);
		anno_silver_core_location = a_silver_core_location;

	}


	public final NLocation getAnno_silver_core_location()
	{
		// Util.demand yields the value, and the cast throws ClassCastException if that value is
		// not an NLocation.
		final NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		// Writing the result back means the field holds the NLocation itself after the first call.
		anno_silver_core_location = result;
		return result;
	}
	@Override
	public final String[] getAnnoNames()
	{
		// The single key listed here is the only name getAnno accepts.
		return new String[] {
			"silver:core:location",
		};
	}
	@Override
	public final Object getAnno(final String name)
	{
		// Uses exact string equality, so a null name throws NullPointerException here, and any
		// other name falls through to the error.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		throw new SilverInternalError("Invalid annotation " + name);
	}
	@Override
	public final int getNumberOfSynAttrs()
	{
		return num_syn_attrs;
	}
	@Override
	public final Lazy getDefaultSynthesized(final int index)
	{
		return defaultSynthesizedAttributes[index];
	}
	@Override
	public final String getNameOfSynAttr(final int index)
	{
		return occurs_syn[index];
	}
	@Override
	public final int getNumberOfInhAttrs()
	{
		return num_inh_attrs;
	}
	@Override
	public final String getNameOfInhAttr(final int index)
	{
		return occurs_inh[index];
	}

	/**
	 * Wraps an already decorated node of this type, and unlike the annotation-free wrappers it
	 * must supply a location to the base constructor.
	 */
	public static final class DecorationSiteWrapper extends NNumericConstant
	{
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref)
		{
			// Forces the wrapped node's location now and passes it up. A wrapped node that is not
			// an NNumericConstant throws ClassCastException before ref is stored.
			super(true, ((NNumericConstant)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy [] inh)
		{
			// Decoration is passed to ref, so the wrapper adds no decoration of its own.
			return ref.decorate(parent, inh);
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy [] inh, final DecoratedNode undecSite, final boolean wantsUndec)
		{
			return ref.decorate(parent, inh, undecSite, wantsUndec);
		}
		@Override
		public TypeRep getType()
		{
			// Structural queries read the undecorated node behind ref.
			return ref.getNode().getType();
		}
		@Override
		public String getName()
		{
			return ref.getNode().getName();
		}
		@Override
		public int getNumberOfChildren()
		{
			return ref.getNode().getNumberOfChildren();
		}
		@Override
		public Object getChild(final int index)
		{
			return ref.getNode().getChild(index);
		}
		@Override
		public Object getChildLazy(final int index)
		{
			return ref.getNode().getChildLazy(index);
		}
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton()
		{
			return ref.getNode().getProdleton();
		}
		@Override
		public Lazy getChildDecSite(final int index)
		{
			// Each remaining wrapper method throws SilverInternalError, since decoration never
			// makes the wrapper itself the node whose equations run.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy [] getChildInheritedAttributes(final int index)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public int getNumberOfLocalAttrs()
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public String getNameOfLocalAttr(final int index)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy getLocal(final int index)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy getLocalDecSite(final int index)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean getLocalIsForward(final int index)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy [] getLocalInheritedAttributes(final int index)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward()
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalForward(final DecoratedNode dn)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalUndecorate(final DecoratedNode dn)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy [] getForwardInheritedAttributes()
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy getSynthesized(final int index)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/**
	 * Singleton descriptor whose getOccursInh returns the shared occurs_inh array rather than a
	 * copy.
	 */
	public static final RTTIManager.Nonterminalton<NNumericConstant> nonterminalton =
		new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNumericConstant>
	{
		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant"; }

		@Override
		public String[] getOccursInh() { return occurs_inh; }
	}
}
