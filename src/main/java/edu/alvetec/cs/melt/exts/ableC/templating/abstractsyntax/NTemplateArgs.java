/*
 * Defines the abstract tree node type for template argument lists, with per-type attribute tables
 * sized from counts held in Init and no annotations. Concrete node classes extend it and inherit
 * the final accessors, which index straight into the static arrays without range checks.
 * DecorationSiteWrapper lets an already decorated node stand where an undecorated NTemplateArgs is
 * expected: decoration is handed to the wrapped node and structural queries read that node's
 * undecorated form. The nonterminalton singleton gives the runtime a name and the
 * inherited-attribute table for this type.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.DecoratedNode;
import common.Node;

/**
 * Nonterminal for template arguments.
 */
public abstract class NTemplateArgs extends common.Node
	{
	/**
	 * Both counts are read from Init when this class is initialised, and every array below is
	 * sized from them, so a valid index runs from 0 to count minus one.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TemplateArgs;
	public static final int num_syn_attrs = Init.count_syn__ON__TemplateArgs;
	/**
	 * Attribute names by index; the arrays start with null entries and this class never writes to
	 * them, so a lookup returns null until some other code fills the slot.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	/**
	 * Per-index default equations for synthesized attributes, read by getDefaultSynthesized; a
	 * slot with no default stays null.
	 */
	public static final common.Lazy defaultSynthesizedAttributes[] = new common.Lazy[num_syn_attrs];
	protected NTemplateArgs(final boolean unique)	{
		super(unique);
	}
	public final String[] getAnnoNames() {
		// A fresh empty array on each call, because this nonterminal carries no annotations.
		return new String[0];
	}
	public final Object getAnno(final String s) {
		// No name is valid here, so every call fails with an internal error that names the
		// requested annotation.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
	}
	public final int getNumberOfSynAttrs()	{
		return num_syn_attrs;
	}
	public final common.Lazy getDefaultSynthesized(final int i)	{
		// No range check: with num_syn_attrs equal to 3, index 3 throws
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
	 * The super(true) call marks the wrapper unique, and the wrapper keeps no attribute state of
	 * its own, only the reference to the decorated node.
	 */
	public static final class DecorationSiteWrapper extends NTemplateArgs	{
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref)	{
			super(true);
			this.ref = ref;
		}
		// Decoration is delegated to the referenced node.
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy inhs[])	{
			// Returns whatever the referenced node gives for this parent and these inherited
			// attributes, so the result is a decoration of ref, never of the wrapper object.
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
			// This and every hook down to getSynthesized throw, because decoration is handed to
			// ref and the runtime is not meant to ask the wrapper for children, locals, forwards
			// or synthesized attributes.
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
	 * One shared instance for this nonterminal, created when the class is initialised.
	 */
	public static final common.RTTIManager.Nonterminalton<NTemplateArgs> nonterminalton = 
		new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTemplateArgs>		{
		public String getName()		{ return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs"; }
		/**
		 * Returns the static array itself, not a copy, so a change made by a caller is seen by
		 * every user of this class.
		 */
		public String[] getOccursInh()		{ return occurs_inh; }

		

	}
}
