/*
 * Declares the abstract tree node type for a single template item, holding static attribute tables
 * whose sizes come from Init and reporting an empty annotation set. Concrete node classes extend
 * it and share the final accessors, which read those tables by index. DecorationSiteWrapper wraps
 * an already decorated node: calls to decorate go to that node, structural queries read its
 * undecorated node, and every other decoration hook raises an internal error. The nonterminalton
 * singleton supplies the runtime with the type's name and inherited-attribute names.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.DecoratedNode;
import common.Node;

/**
 * Nonterminal for template items.
 */
public abstract class NTemplateItem extends common.Node
	{
	/**
	 * The array sizes below depend on these counts, so an index of count or more falls outside
	 * every table.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TemplateItem;
	public static final int num_syn_attrs = Init.count_syn__ON__TemplateItem;
	/**
	 * Each slot holds the name of the attribute at that index; this class allocates the slots but
	 * never assigns them, so they read as null until filled from outside.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	/**
	 * Default equations looked up by getDefaultSynthesized; an index without a default yields
	 * null.
	 */
	public static final common.Lazy defaultSynthesizedAttributes[] = new common.Lazy[num_syn_attrs];
	protected NTemplateItem(final boolean unique)	{
		super(unique);
	}
	public final String[] getAnnoNames() {
		// A new zero-length array per call, since no annotations exist on this type.
		return new String[0];
	}
	public final Object getAnno(final String s) {
		// Any annotation name is rejected with an internal error that carries the requested name.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
	}
	public final int getNumberOfSynAttrs()	{
		return num_syn_attrs;
	}
	public final common.Lazy getDefaultSynthesized(final int i)	{
		// No bounds check is made: if num_syn_attrs is 2, index 2 raises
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
	 * Constructed with super(true) so it counts as unique; its only state is the reference to the
	 * decorated node it stands for.
	 */
	public static final class DecorationSiteWrapper extends NTemplateItem	{
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref)	{
			super(true);
			this.ref = ref;
		}
		// Decoration is delegated to the referenced node.
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy inhs[])	{
			// The result comes from ref, so decorating the wrapper yields a decoration of the
			// wrapped node and leaves the wrapper itself undecorated.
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
			// From here to getSynthesized each hook throws, because the wrapper hands decoration
			// to ref and the runtime is not meant to query it for children, locals, forwarding or
			// synthesized values.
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
	 * A single shared instance made when the class is initialised.
	 */
	public static final common.RTTIManager.Nonterminalton<NTemplateItem> nonterminalton = 
		new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTemplateItem>		{
		public String getName()		{ return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem"; }
		/**
		 * The static array is returned as is, so callers share it and any change they make is
		 * visible everywhere.
		 */
		public String[] getOccursInh()		{ return occurs_inh; }

		

	}
}
