/*
 * Defines the base for nodes that carry a location annotation, along with shared metadata for
 * their attributes. Each instance stores the location as an unevaluated object; the first getter
 * call demands it, casts it to NLocation and caches the result in the same field. getAnno uses
 * that getter for the single supported annotation name and rejects every other name. Static tables
 * sized from Init counts answer attribute-name and default lookups. A nested wrapper copies the
 * location from a decorated node and delegates decoration and structure queries to it. A
 * Nonterminalton exposes the type name and inherited-attribute table.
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

public abstract class NUnionDecl extends Node
 implements Alocation {
  public static final int num_inh_attrs = Init.count_inh__ON__UnionDecl;

	public static final int num_syn_attrs = Init.count_syn__ON__UnionDecl;

		public static final String[] occurs_inh = new String [num_inh_attrs];

	public static final String[] occurs_syn = new String [num_syn_attrs];

		public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

		/**
		 * Stores the location argument without evaluating it; evaluation waits until
		 * getAnno_silver_core_location is first called.
		 */
		protected NUnionDecl(boolean isUnique, Object a_silver_core_location) { super(isUnique);
anno_silver_core_location = a_silver_core_location; }

			/**
			 * Holds either the original constructor argument or, after the first getter call, the
			 * NLocation it produced; it is not final because the getter replaces it.
			 */
			protected Object anno_silver_core_location ;
	
    public final NLocation getAnno_silver_core_location() { 
									    // Runs the stored object through Util.demand and casts the
									    // result; a result that is not an NLocation throws
									    // ClassCastException.
									    NLocation result = (NLocation)Util.demand(anno_silver_core_location);
    									    // Writes the result back, so later calls pass an
    									    // NLocation to Util.demand instead of the original
    									    // argument.
    									    anno_silver_core_location = result;
    									    return result; }
	
        /**
         * Lists the one annotation name that getAnno accepts, so callers can iterate the names and
         * look each one up.
         */
        public final String[] getAnnoNames() { return new String[] { "silver:core:location" }; }
        public final Object getAnno(String name)
        {
           // The match is exact, so "silver:core:Location" is rejected. A null name throws
           // NullPointerException from equals before the error below is reached.
           if(name.equals("silver:core:location"))
           		return getAnno_silver_core_location();
			throw new SilverInternalError("Invalid annotation " + name);
        }
        
        	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
        	
	public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }

	public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }
	
		
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	
		
	public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

	public static final class DecorationSiteWrapper extends NUnionDecl
	{
		private DecoratedNode ref;

		public DecorationSiteWrapper(DecoratedNode ref)
		{
			// Java requires the super call first, so the location is read from ref inside the
			// argument list before ref is stored. The cast needs ref's node to be an NUnionDecl,
			// otherwise it throws ClassCastException, and building a wrapper demands that node's
			// location.
			super(true, ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NUnionDecl)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs)
		{
			// Decoration is handed to ref with the same parent and inherited attributes, and ref's
			// result comes back unchanged.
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
		
		/**
		 * This getter and the next five answer from ref's node, so the wrapper shows the same
		 * type, name, children and production as the node whose location it copied.
		 */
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
         * This method and each one after it throw SilverInternalError; attribute evaluation and
         * forwarding are available only on the DecoratedNode that decorate returns.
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
	
	public static final RTTIManager.Nonterminalton<NUnionDecl> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NUnionDecl>
	{
		/**
		 * Returns a fixed colon-separated type name. getOccursInh returns the shared occurs_inh
		 * array, not a copy.
		 */
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:UnionDecl"; }
		public String[] getOccursInh() { return NUnionDecl.occurs_inh; }
	};
}
