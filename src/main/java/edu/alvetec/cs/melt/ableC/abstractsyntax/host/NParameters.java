/*
 * Defines an abstract tree-node type with no annotations and static per-index attribute metadata
 * sized by counts from Init. Every instance shares these tables through final getters. A nested
 * wrapper represents an already decorated node: it hands decoration and structural queries to that
 * node and throws for queries that only apply when the wrapper itself is decorated. A singleton
 * descriptor exposes the type's qualified name and its inherited-name table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NParameters extends Node
{
	/**
	 * These counts size occurs_inh, occurs_syn and defaultSynthesizedAttributes, so each getter's
	 * index must lie below the matching count.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Parameters;
	public static final int num_syn_attrs = Init.count_syn__ON__Parameters;

	/**
	 * Both arrays begin with null entries; the name getters return the stored entry at the given
	 * index.
	 */
	public static final String [] occurs_inh = new String[num_inh_attrs];
	public static final String [] occurs_syn = new String[num_syn_attrs];

	public static final Lazy [] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NParameters(final boolean realEdgesFinalized)
	{
		super(realEdgesFinalized);
	}
	@Override
	public final String[] getAnnoNames()
	{
		// A new empty array on every call, meaning this type reports zero annotations.
		return new String[] {
		};
	}
	@Override
	public final Object getAnno(final String name)
	{
		// No name is accepted, because no annotation is declared.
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
	 * Lets a decorated node stand where this type is expected by passing decoration and structure
	 * queries to ref.
	 */
	public static final class DecorationSiteWrapper extends NParameters
	{
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref)
		{
			// Passes true for realEdgesFinalized; ref is fixed after construction.
			super(true);
			this.ref = ref;
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy [] inh)
		{
			// The result is ref's decoration under the given parent and inherited attributes.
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
			// Type and name come from the node behind ref, so the wrapper reports the wrapped
			// production's identity.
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
			// This and each remaining wrapper method throw SilverInternalError, since decoration
			// is passed to ref and the wrapper's own equations are never run.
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
	 * One shared descriptor instance describes this node type at runtime.
	 */
	public static final RTTIManager.Nonterminalton<NParameters> nonterminalton =
		new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NParameters>
	{
		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"; }

		/**
		 * Returns the shared occurs_inh array rather than a copy.
		 */
		@Override
		public String[] getOccursInh() { return occurs_inh; }
	}
}
