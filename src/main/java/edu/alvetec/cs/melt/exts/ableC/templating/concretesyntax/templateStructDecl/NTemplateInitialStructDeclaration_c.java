package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

/**
 * All the functions related to the nonterminal in abstract syntax form that is used to create nodes corresponding to nonterminals or values of type <code>edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:TemplateInitialStructDeclaration_c</code>
 *
 */
public abstract class NTemplateInitialStructDeclaration_c extends Node implements Alocation
{
	/**
	 * @return the number of inherited attributes on Nodes of this type.
	 */
 	public static final int num_inh_attrs = Init.count_inh__ON__TemplateInitialStructDeclaration_c;
	/**
	 * @return the number of synthesized attributes on Nodes of this type.
	 */
  	public static final int num_syn_attrs = Init.count_syn__ON__TemplateInitialStructDeclaration_c;
	/**
	 * @return array of the qualified names of the inherited attribute on Nodes of this type.
	 */
	public static final String[] occurs_inh=new String[num_inh_attrs];
	/**
	 * @return array of the qualified names of the synthesized attribute on Nodes of this type.
	 */
  	public static final String[] occurs_syn=new String[num_syn_attrs];
  	
  	/**
  	 * Holds one slot per synthesized attribute, indexed like occurs_syn. Slots left null mean that
  	 * attribute has no default.
  	 */
  	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  	
	/**
	 * In Silver this variable is actually called @<code>silver:core:location</code>.  Though since no
	 * Silver identifier may contain a @ in it, that symbol is omitted.
	 */
	protected Object anno_silver_core_location;
	/**
	 * In Silver this variable is actually called @<code>silver:core:location</code>.  Though since no
	 * Silver identifier may contain a @ in it, that symbol is omitted.
	 * <br>
	 * Demands the stored annotation value and keeps the result in its place.
	 */
	@Override
	public final NLocation getAnno_silver_core_location()
	{
		// The stored value may be a thunk. Demanding it forces evaluation, and writing the result
		// back means later calls skip that work.
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}
	
	
	
	/**		 * @return the number of synthesized attributes on Nodes of this type.		 */
	public final int getNumberOfSynAttrs()
	{
		// This is static, so every subclass reports the same count, 2 in this grammar, whatever
		// the production.
		return this.num_syn_attrs;
	}

	/**		 * @return the default for the synthesized attribute at this index.		 */
	public final Lazy getDefaultSynthesized(int i)
	{
		// An index outside 0 to num_syn_attrs-1 throws ArrayIndexOutOfBoundsException.
		return this.defaultSynthesizedAttributes[i];
	}

	/**		 * @return the name of the synthesized attribute at this index for this Node.		 */
	public final String getNameOfSynAttr(int index)
	{
		return this.occurs_syn[index];
	}

	/**		 * @return the number of inherited attributes on Nodes of this type.		 */
	public final int getNumberOfInhAttrs()
	{
		return this.num_inh_attrs;
	}

	/**		 * @return the name of the inherited attribute at this index for this Node.		 */
	public final String getNameOfInhAttr(int index)
	{
		return this.occurs_inh[index];
	}

	/**
	 * Returns a fresh array on each call, so callers may change it without affecting this node.
	 */
	public final String[] getAnnoNames()
	{
		return new String[] {"silver:core:location"};
	}

	/**
	 * Names are matched exactly. Any name other than the location annotation is an internal error,
	 * not a null result.
	 */
	public final Object getAnno(String name)
	{
		if(name.equals("silver:core:location")) return this.getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
	}

	
	/** Stores the location annotation, which may still be unevaluated.*/
	protected NTemplateInitialStructDeclaration_c(final boolean isUnique, Object silverCoreLocation)	{
		// isUnique is passed up to Node unchanged.
		super(isUnique);
		this.anno_silver_core_location = silverCoreLocation;
		
		
	}

	/** Wraps an already decorated node. Decoration and node queries are delegated to that node;
	 * all other decoration queries are errors, since the wrapper itself is never decorated.
	 */
	public static final class DecorationSiteWrapper extends NTemplateInitialStructDeclaration_c {

		/** The node that this node is a wrapper for.*/
		private DecoratedNode ref;
		
		public DecorationSiteWrapper(final DecoratedNode ref)	{
			// Copies the location from the wrapped node, which must be a
			// TemplateInitialStructDeclaration_c or the cast fails. This forces the wrapped node's
			// location thunk straight away.
			super(true, /*silverCoreLocation*/((NTemplateInitialStructDeclaration_c)ref.getNode()).getAnno_silver_core_location());;
			this.ref = ref;
		}

		

		
		@Override
		public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inh) {
			// Decorating the wrapper decorates the wrapped node instead, so attributes are
			// computed on that node and not on the wrapper.
			return this.ref.decorate(context, inh);
		}

		public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inh, final DecoratedNode forwardContext, final boolean isFwdParent ) {
			return this.ref.decorate(context, inh, forwardContext, isFwdParent);
		}

		
		/** Returns the type of this node. */
		@Override
		public TypeRep getType() {
			return this.ref.getNode().getType();
		}
		/** Returns the unique production name of this node. */
		@Override
		public String getName() {
			return this.ref.getNode().getName();
		}
		@Override
		public int getNumberOfChildren() {
			return this.ref.getNode().getNumberOfChildren();
		}
		
		/** Returns the child at index. */
		@Override
		public Object getChild(int index) {
			return this.ref.getNode().getChild(index);
		}
		
		@Override
		public Object getChildLazy(int index) {
			return this.ref.getNode().getChildLazy(index);
		}
		
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return this.ref.getNode().getProdleton();
		}		
		
		
		

		
		
		
		
		
		/**
		 * The wrapper has no children or locals of its own. Every query below that would need its
		 * own decoration state fails loudly instead of returning empty values.
		 */
		public Lazy getChildDecSite(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		

		
		
		public int getNumberOfLocalAttrs() { 
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public String getNameOfLocalAttr(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getLocal(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getLocalDecSite(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public boolean getLocalIsForward(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy[] getLocalInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		
		// Forwarding.
		@Override
		public boolean hasForward() { 
			// Forwarding is asked of decorated nodes, and the wrapper is never one, so reaching
			// here is a misuse.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Node evalForward(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Node evalUndecorate(final DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getSynthesized(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		
		
	}
	
	/**Runtime type information for this nonterminal.*/
	public static final RTTIManager.Nonterminalton<NTemplateInitialStructDeclaration_c> nonterminalton = new Nonterminalton();
	
	
	/**The Nonterminalton that this is a instance of*/
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTemplateInitialStructDeclaration_c>
	{
		/**Returns the qualified Silver name of the nonterminal.*/
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:TemplateInitialStructDeclaration_c";
		}
		/** @return the array of names of inherited attributes for NTemplateInitialStructDeclaration_c*/
		public String[] getOccursInh() {
			// Returns the live static array, not a copy.
			return occurs_inh;
		}
	}
}
