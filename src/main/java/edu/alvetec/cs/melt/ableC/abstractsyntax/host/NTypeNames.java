/*
 * Sets up the shared runtime description of one tree node type. Attribute counts taken from Init
 * size static tables of inherited and synthesized attribute names and of default synthesized
 * values, and the final getters index into those tables for any production of this type.
 * Annotation queries find none. A nested wrapper reuses a decorated node in place of a fresh one
 * by delegating decoration and structure queries to it while refusing every other request. A
 * single Nonterminalton publishes the type's name and inherited-attribute table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NTypeNames extends Node
 {
  /**
   * Sizes occurs_inh and is also returned by getNumberOfInhAttrs, so the array length and the
   * reported count always agree.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__TypeNames;

	public static final int num_syn_attrs = Init.count_syn__ON__TypeNames;

		public static final String[] occurs_inh = new String [num_inh_attrs];

	/**
	 * Indexed in the same order as defaultSynthesizedAttributes, since both are sized by
	 * num_syn_attrs and read with the same index by the getters.
	 */
	public static final String[] occurs_syn = new String [num_syn_attrs];

		public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

		/**
		 * Protected, so only subclasses create nodes; each one chooses the isUnique value passed
		 * on to Node.
		 */
		protected NTypeNames(boolean isUnique) { super(isUnique); }

        public final String[] getAnnoNames() { return new String[] { }; }
        public final Object getAnno(String name)
        {
           throw new SilverInternalError("Invalid annotation " + name);
        }
        
        	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
        	
	public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }

	/**
	 * Returns whatever is stored at the index, which is null for a slot never filled; an index of
	 * num_syn_attrs or more throws ArrayIndexOutOfBoundsException.
	 */
	public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }
	
		
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	
		
	public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

	public static final class DecorationSiteWrapper extends NTypeNames
	{
		/**
		 * Holds the decorated original; the wrapper itself has no children, locals or attributes
		 * of its own.
		 */
		private DecoratedNode ref;

		public DecorationSiteWrapper(DecoratedNode ref)
		{
			super(true);
			this.ref = ref;
		}
		
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs)
		{
			// Returns the result of ref.decorate with the same parent and inherited attributes, so
			// repeated decoration goes to the wrapped node and never to this shell.
			return ref.decorate(parent, inhs);
		}
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd)
		{
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * Fails with SilverInternalError, since the wrapper has no child decoration sites of its
		 * own.
		 */
		public Lazy getChildDecSite(int index)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public TypeRep getType() { return ref.getNode().getType(); }
		
		@Override
		public String getName() { return ref.getNode().getName(); }
		
		/**
		 * The child count comes from ref's node, so a caller looping from 0 to this count and
		 * calling getChild sees that node's children.
		 */
		@Override
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }

		@Override
		public Object getChild(int child) { return ref.getNode().getChild(child); }
		@Override
		public Object getChildLazy(int child) { return ref.getNode().getChildLazy(child); }
		
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
        
        public Lazy[] getChildInheritedAttributes(int index)
		{
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
		/**
		 * This method and every later one throw, so no local attribute table or forward is ever
		 * read from the wrapper.
		 */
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
        /**
         * Even asking whether the wrapper forwards throws, so callers must ask the DecoratedNode
         * returned by decorate.
         */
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
        /**
         * Synthesized attributes are also refused; they are reached through the result of
         * decorate.
         */
        public Lazy getSynthesized(int index)
        {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
        }
	}
	
	public static final RTTIManager.Nonterminalton<NTypeNames> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTypeNames>
	{
		/**
		 * Returns a fixed colon-separated name for this type. getOccursInh returns the shared
		 * occurs_inh array itself.
		 */
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeNames"; }
		public String[] getOccursInh() { return NTypeNames.occurs_inh; }
	};
}
