/*
 * Gives one node type of the generated attribute-grammar tree its shared runtime metadata. Static
 * arrays, whose sizes come from Init, name each inherited and synthesized attribute and hold
 * default synthesized values, and the final index getters read them on behalf of every production
 * subclass. The type has no annotations. Its DecorationSiteWrapper stands in for a node that is
 * already decorated: decoration and structure queries go to that node, and every other query
 * fails. The nonterminalton field exposes the type name and inherited-attribute table for runtime
 * type lookups.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NTypeName extends Node
 {
  public static final int num_inh_attrs = Init.count_inh__ON__TypeName;

	public static final int num_syn_attrs = Init.count_syn__ON__TypeName;

		/**
		 * Its length is num_inh_attrs, so valid indices for getNameOfInhAttr run from 0 to
		 * num_inh_attrs - 1. Each entry is null until a name is stored.
		 */
		public static final String[] occurs_inh = new String [num_inh_attrs];

	public static final String[] occurs_syn = new String [num_syn_attrs];

		/**
		 * One array is shared by all NTypeName instances, so a default stored at an index applies
		 * to every subclass that reads it through getDefaultSynthesized.
		 */
		public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

		protected NTypeName(boolean isUnique) { super(isUnique); }

        public final String[] getAnnoNames() { return new String[] { }; }
        /**
         * There are no annotations, so every name, including a null one, ends in
         * SilverInternalError with the requested name in the message.
         */
        public final Object getAnno(String name)
        {
           throw new SilverInternalError("Invalid annotation " + name);
        }
        
        	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
        	
	public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }

	public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }
	
		
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	
		
	public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

	public static final class DecorationSiteWrapper extends NTypeName
	{
		/**
		 * Fixed after construction; the wrapper holds no attribute state of its own and depends
		 * entirely on this reference.
		 */
		private DecoratedNode ref;

		public DecorationSiteWrapper(DecoratedNode ref)
		{
			// Gives the Node constructor true for isUnique on every wrapper, whichever node ref
			// holds.
			super(true);
			this.ref = ref;
		}
		
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs)
		{
			return ref.decorate(parent, inhs);
		}
		/**
		 * Passes the forwarding parent and the prodFwrd flag through unchanged, so forwarding
		 * decoration is also carried out by ref.
		 */
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd)
		{
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * A child decoration site would have to come from the wrapper's own production, which it
		 * lacks, so the request fails with SilverInternalError.
		 */
		public Lazy getChildDecSite(int index)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public TypeRep getType() { return ref.getNode().getType(); }
		
		@Override
		public String getName() { return ref.getNode().getName(); }
		
		@Override
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }

		@Override
		public Object getChild(int child) { return ref.getNode().getChild(child); }
		@Override
		public Object getChildLazy(int child) { return ref.getNode().getChildLazy(child); }
		
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
        
        /**
         * Per-child inherited attributes, locals, forwarding, undecoration and synthesized values
         * are all refused from here on, so evaluation goes through the DecoratedNode returned by
         * decorate.
         */
        public Lazy[] getChildInheritedAttributes(int index)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
		public int getNumberOfLocalAttrs()
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        
		public String getNameOfLocalAttr(int index)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        
		public Lazy getLocal(int index)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }

		public Lazy getLocalDecSite(int index)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
        public boolean getLocalIsForward(int index) 
        {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        public Lazy[] getLocalInheritedAttributes(int index)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        public boolean hasForward()
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        public Node evalForward(final DecoratedNode context)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        public Node evalUndecorate(final DecoratedNode context)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
        public Lazy[] getForwardInheritedAttributes()
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
        public Lazy getSynthesized(int index)
        {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
	}
	
	/**
	 * A single instance is built when the class loads, and every reader of this static field
	 * shares it.
	 */
	public static final RTTIManager.Nonterminalton<NTypeName> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTypeName>
	{
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"; }
		/**
		 * Hands out the shared occurs_inh table rather than a copy, so runtime type code and
		 * getNameOfInhAttr see the same names.
		 */
		public String[] getOccursInh() { return NTypeName.occurs_inh; }
	};
}
