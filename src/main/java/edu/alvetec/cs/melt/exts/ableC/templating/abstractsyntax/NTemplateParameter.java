/*
 * Declares the abstract tree node type for one template parameter, combining static attribute
 * tables sized from Init with a single location annotation passed in at construction. The location
 * is kept as a possibly unevaluated value and is forced and cached on first access. Concrete node
 * classes extend it and use the final accessors, which read the static tables by index.
 * DecorationSiteWrapper stands in for an already decorated parameter, copying its location and
 * handing decoration to it, while the nonterminalton singleton gives the runtime the type's name
 * and inherited-attribute names.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.DecoratedNode;
import common.Node;

/**
 * Nonterminal for template parameters.
 */
public abstract class NTemplateParameter extends common.Node implements 
silver.core.Alocation
	{
	/**
	 * These counts fix the length of every array below, so valid indexes run from 0 up to count
	 * minus one.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TemplateParameter;
	public static final int num_syn_attrs = Init.count_syn__ON__TemplateParameter;
	/**
	 * Name tables by attribute index; this class allocates them with null entries and never fills
	 * them.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	/**
	 * Default equations per synthesized attribute index, returned by getDefaultSynthesized; null
	 * where no default exists.
	 */
	public static final common.Lazy defaultSynthesizedAttributes[] = new common.Lazy[num_syn_attrs];
	protected NTemplateParameter(final boolean unique, final Object a_silver_core_Location)	{
		super(unique);
		// The location may arrive unevaluated; it is only forced when getAnno_silver_core_location
		// is first called.
		anno_silver_core_location = a_silver_core_Location;
	}
	/**
	 * Holds either the pending value or, after the first access, the NLocation it evaluated to.
	 */
	protected Object anno_silver_core_location;
	
	@Override
	public final silver.core.NLocation getAnno_silver_core_location() {
		// Forces the stored value and casts it to NLocation, so a stored value of another type
		// fails with ClassCastException here.
		final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
		// Caching the result means later calls demand an already evaluated value instead of
		// evaluating the pending one again.
		anno_silver_core_location = result;
		return result;
	}
	
	public final String[] getAnnoNames() {
		// The single annotation name that getAnno accepts.
		return new String[]{ "silver:core:location" };
	}
	public final Object getAnno(final String s) {
		// Only an exact match on the one annotation name returns the location; string comparison
		// is case-sensitive.
		if (s.equals("silver:core:location"))
			return getAnno_silver_core_location();
		// Any other name, for example an empty string, ends here with an internal error naming it.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
	}
	public final int getNumberOfSynAttrs()	{
		return num_syn_attrs;
	}
	public final common.Lazy getDefaultSynthesized(final int i)	{
		// Not range-checked: with num_syn_attrs equal to 4, index 4 throws
		// ArrayIndexOutOfBoundsException.
		return defaultSynthesizedAttributes[i];
	}
	public final String getNameOfSynAttr(final int i)	{
		return occurs_syn[i];
	}
	public final int getNumberOfInhAttrs()	{
		return num_inh_attrs;
	}
	public final String getNameOfInhAttr(final int i)	{
		return occurs_inh[i];
	}

	

	/**
	 * Marked unique through super(true); apart from the location held by the parent class, its
	 * only state is the reference to the decorated node.
	 */
	public static final class DecorationSiteWrapper extends NTemplateParameter	{
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref)	{
			// Casts the wrapped node to NTemplateParameter and forces its location during
			// construction, so wrapping a node of another type throws ClassCastException right
			// away.
			super(true, ((NTemplateParameter)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		// Decoration is delegated to the referenced node.
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy inhs[])	{
			// Decoration is performed by ref, so the returned node is a decoration of the wrapped
			// parameter, not of this wrapper.
			return ref.decorate(parent, inhs);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy inhs[], final common.DecoratedNode forwardInhs, final boolean decorateForward)	{
			return ref.decorate(parent, inhs, forwardInhs, decorateForward);
		}

		

		@Override	
		public common.TypeRep getType()	{ return ref.getNode().getType(); }
		@Override
		public String getName() { return ref.getNode().getName(); }
		@Override
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override
		public Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override
		public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }

		

		@Override	
		public common.RTTIManager.Prodleton<? extends Node> getProdleton()	{ return ref.getNode().getProdleton(); }

		public common.Lazy getChildDecSite(final int i)	{
			// This hook and each one after it through getSynthesized throw, since the runtime is
			// expected to decorate ref and never to query the wrapper for children, locals,
			// forwards or synthesized attributes.
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getChildInheritedAttributes(final int i)	{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs()	{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(final int i)	{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocal(final int i)	{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocalDecSite(final int i)	{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(final int i)	{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getLocalInheritedAttributes(final int i)	{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward()	{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalForward(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Node evalUndecorate(DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		public common.Lazy[] getForwardInheritedAttributes()	{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Lazy getSynthesized(final int i)	{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		

	}
	/**
	 * One shared instance for this type, built when the class is initialised.
	 */
	public static final common.RTTIManager.Nonterminalton<NTemplateParameter> nonterminalton = 
		new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTemplateParameter>		{
		public String getName()		{ return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter"; }
		/**
		 * Hands out the static array itself, so callers share it and see each other's changes.
		 */
		public String[] getOccursInh()		{ return occurs_inh; }

		

	}
}
