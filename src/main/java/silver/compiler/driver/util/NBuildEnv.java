/*
 * Abstract node type for the BuildEnv nonterminal, with no annotations. Its attribute counts,
 * attribute-name tables and default synthesized equations sit in static arrays shared by all
 * instances. The arrays are sized from the Init counts and start out null-filled, so the index
 * getters return whatever has been stored by the time they run. DecorationSiteWrapper lets an
 * already decorated node stand in for a BuildEnv. Nonterminalton reports the nonterminal's
 * qualified name and its inherited-name table.
 */
package silver.compiler.driver.util;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

public abstract class NBuildEnv extends common.Node{

	/**
	 * isUniq goes straight to Node; the wrapper below passes true.
	 */
	protected NBuildEnv(final boolean isUniq) {
		super(isUniq);
	}

	public final String[] getAnnoNames() {
		return new String[0];
	}

	/**
	 * No annotation names are declared, so every lookup fails.
	 */
	public final Object getAnno(final String name) {
		throw new common.exceptions.SilverInternalError("Invalid annotation "+name);
	}

	/**
	 * The counts are declared before the arrays, and static initializers run in text order, so the
	 * arrays get these lengths.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__BuildEnv;
	public static final int num_syn_attrs = Init.count_syn__ON__BuildEnv;
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	/**
	 * One slot per synthesized attribute, indexed like occurs_syn; a slot holds null until a Lazy
	 * is stored there.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	/**
	 * The index must be in 0..num_syn_attrs-1; anything outside that range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}

	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

	/**
	 * Both decorate overloads pass straight to ref, and the shape queries read ref's node; every
	 * request for this node's own child, local, forward or synthesized equations throws.
	 */
	public static final class DecorationSiteWrapper extends NBuildEnv {
		public DecorationSiteWrapper(final DecoratedNode input) {
			super(true);
			ref = input;
		}

		/**
		 * Set only in the constructor.
		 */
		private DecoratedNode ref;

		public DecoratedNode decorate(final DecoratedNode parentTree, final Lazy[] inheritedAttributes) {
			return ref.decorate(parentTree, inheritedAttributes);
		}
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode forwardParent, final boolean duplicationDecoration) {
			return ref.decorate(parent, inhs, forwardParent, duplicationDecoration);
		}

		public TypeRep getType() {
			return ref.getNode().getType();
		}
		public String getName() {
			return ref.getNode().getName();
		}
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public Object getChild(final int index) {
			return ref.getNode().getChild(index);
		}
		public Object getChildLazy(final int index) {
			return ref.getNode().getChildLazy(index);
		}
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		/**
		 * From here to the end of the class, each method throws SilverInternalError, because the
		 * wrapper is decorated only through ref and has no equations of its own.
		 */
		public Lazy getChildDecSite(final int index){
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(final int index){
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		} 

		public String getNameOfLocalAttr(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getLocal(final int index){
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getLocalDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public boolean getLocalIsForward(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy[] getLocalInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	
		public Node evalForward(final DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}	
		public Node evalUndecorate(final DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	
		public Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	public static final RTTIManager.Nonterminalton<NBuildEnv> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NBuildEnv> {
		public String getName() {return "silver:compiler:driver:util:BuildEnv";}
		/**
		 * Returns the static occurs_inh array itself, so writing into it changes the table that
		 * every instance reads.
		 */
		public String[] getOccursInh() { return occurs_inh; }

	}
}
