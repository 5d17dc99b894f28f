package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NProductionSignature extends Node
  implements
   Alocation 
{
	/**
	 * Counts come from Init; each index accessor below takes only 0 to count minus one and throws
	 * ArrayIndexOutOfBoundsException otherwise.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ProductionSignature;
	public static final int num_syn_attrs = Init.count_syn__ON__ProductionSignature;
	/**
	 * Both name tables start with every slot null, so a lookup returns null for a slot never
	 * assigned.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];

	/**
	 * Kept as Object so it can hold either a value still to be demanded or an already demanded
	 * NLocation.
	 */
	protected Object anno_silver_core_location;

	protected NProductionSignature(final boolean isUnique,final Object a_silver_core_location) {
		super(isUnique);

		anno_silver_core_location = a_silver_core_location;
	}

	@Override public final NLocation getAnno_silver_core_location() {
		NLocation result;
		// The demanded result replaces the stored value, so later calls reuse it; the cast throws
		// if it is not an NLocation.
		result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	@Override public final String[] getAnnoNames()
	{
		// A new array on every call, so a caller editing it changes nothing for others.
		return new String[] { "silver:core:location" };
	}

	@Override public final Object getAnno(final String name)
	{
		// Location is the only annotation; a null name throws NullPointerException and any other
		// name throws SilverInternalError.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			throw new SilverInternalError("Invalid annotation " + name);
		}
	}

	//synthesized attribute defaults
	public static final Lazy defaultSynthesizedAttributes[] = new Lazy[num_syn_attrs];


	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final Lazy getDefaultSynthesized(int i) {
		return defaultSynthesizedAttributes[i];
	}
	public final String getNameOfSynAttr(int i) {
		return occurs_syn[i];
	}

	//inherited attribute accessors, declarations, and dispatcher decl

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(int i) {
		return occurs_inh[i];
	}

	/**Wraps a decoration site reference, for cases where you need a Node but need to pass a decoration site around.*/
	public final static class DecorationSiteWrapper extends NProductionSignature {
		/**The DecoratedNode we're wrapping. Functions will be forwarded to this node.*/
		private DecoratedNode ref;
		/**Create a wrapper, which holds a decorated value for storage until it is used.*/
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The wrapped node must be a ProductionSignature or this cast throws; its location is
			// demanded here and reused by the wrapper.
			super(true,((NProductionSignature)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		//None of these functions should ever be visible
		//Every single operation on a DecorationSite type should be statically lifted
		//And all further operations on both the results of got actions and the results
		//of the operation on the lifted wrapper should be redirected to the inner DecoratedNode
		//The wrapper should never be around past the static point wherein it is created
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs) {
			// Decoration is handed to the wrapped DecoratedNode, so the wrapper never becomes the
			// decorated node.
			return ref.decorate(parent, inhs);
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode atts, boolean fwrding) {
			return ref.decorate(parent,inhs,atts, fwrding);
		}
		@Override
		public TypeRep getType() {
			return ref.getNode().getType(); //Ideally this isn't possible
		}
		@Override
		public String getName() {
			return ref.getNode().getName(); //Should be okay to redirect this
		}
		@Override
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren(); //Should be okay to redirect this
		}
		@Override
		public Object getChild(int i) {
			return ref.getNode().getChild(i);
		}
		@Override
		public Object getChildLazy(int i) {
			return ref.getNode().getChildLazy(i);
		}
		
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		
		/**
		 * Every per-production query fails fast, since only the wrapped node may be decorated.
		 */
		@Override public Lazy getChildDecSite(int c) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy[] getChildInheritedAttributes(int c) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public String getNameOfLocalAttr(int c) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy getLocal(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy getLocalDecSite(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean getLocalIsForward(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy[] getLocalInheritedAttributes(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Node evalForward(DecoratedNode c) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Node evalUndecorate(DecoratedNode c) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public Lazy getSynthesized(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	public static final RTTIManager.Nonterminalton<NProductionSignature> nonterminalton = new Nonterminalton();

	public final static class Nonterminalton extends RTTIManager.Nonterminalton<NProductionSignature> {
		public String getName() { return "silver:compiler:definition:core:ProductionSignature"; }
		/**
		 * The shared static array is returned as is, so writes into it change the names every
		 * instance reports.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
