/*
 * Supplies the shared base for one kind of Silver tree node. Static tables sized from Init counts
 * hold the names of its inherited and synthesized attributes and its default synthesized
 * equations, and the final getters answer index lookups against those tables for every subclass
 * instance. Nodes of this kind carry no annotations. A nested wrapper lets an already decorated
 * node stand in where this type is expected, passing decoration and structure queries through and
 * rejecting everything else. One Nonterminalton instance reports the type's name and
 * inherited-attribute table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NTypeModifierExpr extends Node
 {
  /**
   * Declared above the arrays because they use it as their length, and Java rejects a simple-name
   * forward reference to a static field in an initializer.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__TypeModifierExpr;

	public static final int num_syn_attrs = Init.count_syn__ON__TypeModifierExpr;

		/**
		 * Allocated with every entry null and shared by all instances; getNameOfInhAttr and the
		 * Nonterminalton read this same array, so an entry stored here is visible through both.
		 */
		public static final String[] occurs_inh = new String [num_inh_attrs];

	public static final String[] occurs_syn = new String [num_syn_attrs];

		/**
		 * Every slot starts null, and getDefaultSynthesized returns the slot as is, so an unset
		 * index yields null rather than an error.
		 */
		public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

		protected NTypeModifierExpr(boolean isUnique) { super(isUnique); }

        /**
         * Builds a new zero-length array on each call, matching getAnno below, which rejects every
         * name.
         */
        public final String[] getAnnoNames() { return new String[] { }; }
        public final Object getAnno(String name)
        {
           throw new SilverInternalError("Invalid annotation " + name);
        }
        
        	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
        	
	/**
	 * An index outside 0 to num_syn_attrs - 1 throws ArrayIndexOutOfBoundsException; with three
	 * synthesized attributes, index 3 fails.
	 */
	public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }

	public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }
	
		
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	
		
	public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

	public static final class DecorationSiteWrapper extends NTypeModifierExpr
	{
		/**
		 * The decorated node this wrapper stands for, set once in the constructor and read by
		 * every method that does not throw.
		 */
		private DecoratedNode ref;

		public DecorationSiteWrapper(DecoratedNode ref)
		{
			super(true);
			this.ref = ref;
		}
		
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs)
		{
			// Hands the parent and inherited attributes to ref.decorate and returns its result
			// unchanged, so the node that gets decorated is ref, never this wrapper.
			return ref.decorate(parent, inhs);
		}
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd)
		{
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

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
         * This method and each one after it throw SilverInternalError, so the wrapper can only be
         * decorated through ref and queried for its structure.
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
	
	public static final RTTIManager.Nonterminalton<NTypeModifierExpr> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTypeModifierExpr>
	{
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr"; }
		/**
		 * Returns the occurs_inh array itself rather than a copy, so a write through the result
		 * changes what getNameOfInhAttr returns.
		 */
		public String[] getOccursInh() { return NTypeModifierExpr.occurs_inh; }
	};
}
