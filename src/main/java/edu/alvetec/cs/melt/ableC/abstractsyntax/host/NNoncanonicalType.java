/*
 * Defines an abstract tree-node type with no annotations, whose attribute metadata is read by
 * index from static tables sized by counts in Init. The tables are created once when the class
 * loads and are shared by every instance. A nested wrapper holds an already decorated node and
 * hands decoration and structure queries to it. A singleton descriptor reports the type's
 * qualified name and gives out the shared inherited-name table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NNoncanonicalType extends Node
{
	/**
	 * These counts fix the lengths of the three arrays below, so an index at or past a count makes
	 * the matching getter throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__NoncanonicalType;
	public static final int num_syn_attrs = Init.count_syn__ON__NoncanonicalType;

	/**
	 * Entries start as null, and the name getters return whatever has been stored at the index.
	 */
	public static final String [] occurs_inh = new String[num_inh_attrs];
	public static final String [] occurs_syn = new String[num_syn_attrs];

	public static final Lazy [] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NNoncanonicalType(final boolean realEdgesFinalized)
	{
		super(realEdgesFinalized);
	}
	@Override
	public final String[] getAnnoNames()
	{
		// A new empty array is built on each call, so the type reports zero annotations and no
		// caller shares a mutable list.
		return new String[] {
		};
	}
	@Override
	public final Object getAnno(final String name)
	{
		// Because no annotations are declared, any name reaching this method is rejected.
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
	 * Stands in for a node decorated elsewhere: decoration and structural queries go to the held
	 * reference, and attribute, local and forwarding queries throw.
	 */
	public static final class DecorationSiteWrapper extends NNoncanonicalType
	{
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref)
		{
			// Passes true for realEdgesFinalized; ref is assigned only here.
			super(true);
			this.ref = ref;
		}
		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy [] inh)
		{
			// The caller gets ref's decoration under the new parent and inherited attributes, not
			// a decoration of this wrapper.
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
			// Type, name, children and production descriptor come from the undecorated node behind
			// ref, so the wrapper reports the wrapped tree's shape.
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
			// Each method from here to the end of the wrapper throws SilverInternalError, because
			// decoration is passed to ref and the wrapper's own equations are never evaluated.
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
	 * One shared descriptor instance supplies runtime type information for this node type.
	 */
	public static final RTTIManager.Nonterminalton<NNoncanonicalType> nonterminalton =
		new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNoncanonicalType>
	{
		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:NoncanonicalType"; }

		/**
		 * Returns the static occurs_inh array itself, not a copy, so changes made through it are
		 * seen by the class.
		 */
		@Override
		public String[] getOccursInh() { return occurs_inh; }
	}
}
