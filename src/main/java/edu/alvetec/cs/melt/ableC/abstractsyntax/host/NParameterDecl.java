/*
 * Defines an abstract, annotation-free tree-node type whose inherited and synthesized attribute
 * names and default synthesized values are looked up by index in static tables sized from Init. A
 * nested wrapper lets an already decorated node occupy a place where this type is expected. It
 * sends decoration and child and type queries to that node and refuses every attribute, local or
 * forwarding query. A singleton descriptor gives the qualified type name and the shared
 * inherited-name table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NParameterDecl extends Node
{
	/**
	 * An index outside 0 to count minus 1 makes the indexed getters below throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ParameterDecl;
	public static final int num_syn_attrs = Init.count_syn__ON__ParameterDecl;

	public static final String [] occurs_inh = new String[num_inh_attrs];
	public static final String [] occurs_syn = new String[num_syn_attrs];

	/**
	 * A slot that was never filled is returned as null by getDefaultSynthesized.
	 */
	public static final Lazy [] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NParameterDecl(final boolean realEdgesFinalized)
	{
		super(realEdgesFinalized);
	}
	@Override
	public final String[] getAnnoNames()
	{
		// Returns a fresh zero-length array each time, so no annotations are reported.
		return new String[] {
		};
	}
	@Override
	public final Object getAnno(final String name)
	{
		// With no annotations, every requested name ends in this error.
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
	 * Holds a reference to a decorated node and behaves as that node's undecorated form for
	 * decoration and structure only.
	 */
	public static final class DecorationSiteWrapper extends NParameterDecl
	{
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref)
		{
			// realEdgesFinalized is passed as true, and ref is never reassigned after this
			// constructor.
			super(true);
			this.ref = ref;
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy [] inh)
		{
			return ref.decorate(parent, inh);
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy [] inh, final DecoratedNode undecSite, final boolean wantsUndec)
		{
			// The four-argument form passes undecSite and wantsUndec through to ref unchanged.
			return ref.decorate(parent, inh, undecSite, wantsUndec);
		}
		@Override
		public TypeRep getType()
		{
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
			// Child count and children are those of the node behind ref, so indexes follow the
			// wrapped node's layout.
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
			// This and each later wrapper method throw SilverInternalError, because the wrapper's
			// own child, local, forward and synthesized equations are never meant to be evaluated.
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
	 * Static singleton used for runtime type information about this node type.
	 */
	public static final RTTIManager.Nonterminalton<NParameterDecl> nonterminalton =
		new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NParameterDecl>
	{
		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:ParameterDecl"; }

		/**
		 * Hands back occurs_inh itself, so writes through the result change the shared table.
		 */
		@Override
		public String[] getOccursInh() { return occurs_inh; }
	}
}
