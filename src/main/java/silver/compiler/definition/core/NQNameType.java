/*
 * Defines the abstract base for QNameType tree nodes, each carrying a location annotation. Static
 * tables of attribute names and default synthesized values are sized from Init counts and read by
 * index through the instance getters. A nested wrapper replaces a decorated QNameType node: it
 * forwards decoration, type, name and child queries to it and throws SilverInternalError for the
 * per-node decoration hooks. A singleton Nonterminalton reports the qualified name and the
 * inherited-attribute names.
 */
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

/**
 * Abstract productions applicable to the nonterminal "QNameType"
 */
public abstract class NQNameType extends Node implements Alocation {
	// Init filles in values
	public static final int num_inh_attrs = Init.count_inh__ON__QNameType;
	/**
	 * Sizes come from Init when the class initializes; the getters below rely on indices staying
	 * under these counts.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__QNameType;
	/**
	 * Entries start as null, and the arrays are shared across all QNameType nodes.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * One default per synthesized attribute index; a null entry is returned unchanged by
	 * getDefaultSynthesized.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**Annotation location :: NLocation  */
	protected Object anno_silver_core_location;
	
	/**
	 * isUnique goes to Node; the location is kept unevaluated as an Object until requested.
	 */
	protected NQNameType(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		
		this.anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * Access the value of the annotation location
	 * :: NLocation 
	 */
	@Override
	public final NLocation getAnno_silver_core_location(){
		// The field is overwritten with the demanded NLocation, so repeated calls reuse it; a
		// non-NLocation result throws ClassCastException at the cast.
		NLocation result = (NLocation) Util.demand(this.anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}
	
	/**
	 * A fresh array on each call keeps callers from sharing one mutable list.
	 */
	public final String[] getAnnoNames() {
		return new String[] {"silver:core:location"};
	}

	/**
	 * The name is compared exactly; any other string throws SilverInternalError, and null throws
	 * NullPointerException.
	 */
	public final Object getAnno(final String name) {
		if(name.equals("silver:core:location")) {
			return this.getAnno_silver_core_location();
		} else {
			throw new SilverInternalError("Invalid annotation " + name);
		}
	}
	
	public final int getNumberOfSynAttrs() {
		return NQNameType.num_syn_attrs;
	}
	
	/**
	 * Unchecked index into the static table; out-of-range values throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getDefaultSynthesized(final int i) {
		return defaultSynthesizedAttributes[i];
	}
	
	public final String getNameOfSynAttr(final int i) {
		return occurs_syn[i];
	}
	
	public final int getNumberOfInhAttrs() {
		return NQNameType.num_inh_attrs;
	}
	
	/**
	 * Indexes occurs_inh; for example, with num_inh_attrs = 1, only i = 0 is valid.
	 */
	public final String getNameOfInhAttr(final int i) {
		return occurs_inh[i];
	}
	
	/**
	 * A decoration site wrapper is a node that exists solely to automagically convert undecorated access into decorated access.
	 * Attempting to actually decorate one of these is bad, bad, bad. Thus, everything is a pass-through.
	 */
	public static final class DecorationSiteWrapper extends NQNameType {
		/**
		 * The decorated QNameType that every pass-through method uses; it is fixed by the
		 * constructor.
		 */
		private DecoratedNode ref;
		
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// ref must hold a QNameType node or the cast fails; the location is demanded here, so
			// the wrapped node's field is evaluated and written back as well.
			super(true, ((NQNameType)ref.getNode()).getAnno_silver_core_location());
			
			this.ref = ref;
		}

		/**
		 * Returns ref's decoration, so the wrapper itself never becomes a decorated tree.
		 */
		public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inheritedAttributes) {
			// Pass through
			return this.ref.decorate(context, inheritedAttributes);
		}
		
		/**
		 * Passes the forward tree and forwardInhs through unchanged.
		 */
		public DecoratedNode decorate(final DecoratedNode parentTree, final Lazy[] inheritedAttributes, final DecoratedNode forwardTree, final boolean forwardInhs) {
			// Pass through
			return this.ref.decorate(parentTree, inheritedAttributes, forwardTree, forwardInhs);
		}
		
		/**
		 * Type and name are taken from the wrapped node.
		 */
		public TypeRep getType() { return this.ref.getNode().getType(); }
		public String getName() { return this.ref.getNode().getName(); }

		public int getNumberOfChildren() { return this.ref.getNode().getNumberOfChildren(); }
		/**
		 * Child access reads the node inside ref by the same index.
		 */
		public Object getChild(final int i) { return this.ref.getNode().getChild(i); }
		public Object getChildLazy(final int i) { return this.ref.getNode().getChildLazy(i); }
		public RTTIManager.Prodleton<? extends Node> getProdleton() { return this.ref.getNode().getProdleton(); }

		/**
		 * This hook and every one below it throw SilverInternalError, since decorating the wrapper
		 * is delegated to ref and these are never needed on the wrapper.
		 */
		public Lazy getChildDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocal(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocalDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getLocalInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalUndecorate(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	/**
	 * Single instance, created when the class loads.
	 */
	public static final RTTIManager.Nonterminalton<NQNameType> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NQNameType> {
		public Nonterminalton() { super(); }
	
		public String getName() { return "silver:compiler:definition:core:QNameType"; }
		/**
		 * Exposes the static occurs_inh array directly, so changes through the returned reference
		 * are seen by every QNameType node.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
