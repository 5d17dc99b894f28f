/*
 * Shared base for all nodes of this nonterminal: it keeps static tables of attribute names and
 * default synthesized attributes, sized by counts from Init, and one location annotation that is
 * demanded on first access and cached. Its DecorationSiteWrapper stands in for a node already
 * decorated elsewhere, forwarding decoration and structure questions and rejecting all other
 * queries. The nonterminalton singleton reports the qualified name and inherited-attribute names.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Node;
import common.RTTIManager;

public abstract class NExprs extends Node implements silver.core.Alocation {
	/**
	 * Counts from Init set the size of each table below; lookups by an index at or past these
	 * throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Exprs;
	public static final int num_syn_attrs = Init.count_syn__ON__Exprs;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Every slot starts null; getDefaultSynthesized hands back the slot as is, so an unset one
	 * reads as null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Either the unforced value from the constructor or, after the getter runs once, the NLocation
	 * it produced.
	 */
	protected Object anno_silver_core_location;

	protected NExprs(final boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * Passes the field through Util.demand and stores the cast result in its place, so the demand
	 * work is done once per node; a wrong type throws ClassCastException.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() {
		silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}

	/**
	 * Compares with equals on the given name, so null throws NullPointerException and any unknown
	 * name throws SilverInternalError.
	 */
	public final Object getAnno(final String name) {
		if(name.equals("silver:core:location")) {
			return this.getAnno_silver_core_location();
		} else {
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
		}
	}

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	public final common.Lazy getDefaultSynthesized(final int index) {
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

	public static final class DecorationSiteWrapper extends NExprs {
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref) {
			// Casts ref's node to this class, throwing if it is another type, and reads its
			// location eagerly to pass to the superclass.
			super(true, ((NExprs)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Both overloads hand decoration straight to ref and return whatever ref returns, so
		 * decorating the wrapper decorates the wrapped node.
		 */
		public DecoratedNode decorate(DecoratedNode parent, common.Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		public DecoratedNode decorate(DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode fwdParent, boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		/**
		 * Structural queries are answered by ref's undecorated node, keeping type, name and
		 * children identical to it.
		 */
		public common.TypeRep getType() {
			return ref.getNode().getType();
		}
		public String getName() {
			return ref.getNode().getName();
		}
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public Object getChild(int index) {
			return ref.getNode().getChild(index);
		}
		public Object getChildLazy(int index) {
			return ref.getNode().getChildLazy(index);
		}
	
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
	
	
		/**
		 * The remaining Node methods all throw SilverInternalError; reaching one means the wrapper
		 * was used as a node being decorated itself.
		 */
		public common.Lazy getChildDecSite(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getChildInheritedAttributes(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocal(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocalDecSite(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getLocalInheritedAttributes(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(DecoratedNode contextNode) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalUndecorate(DecoratedNode contextNode) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getSynthesized(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	public static final RTTIManager.Nonterminalton<NExprs> nonterminalton = new Nonterminalton();

	/**
	 * Runtime type descriptor class; its one instance is the static nonterminalton above.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NExprs> {
		public String getName() {
			return "silver:compiler:definition:core:Exprs";
		}
		/**
		 * Hands out the static occurs_inh array itself, so changes made through it are seen by the
		 * class and every instance.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}
}
