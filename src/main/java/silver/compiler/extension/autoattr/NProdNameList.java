/*
 * Defines the abstract base for ProdNameList tree nodes: attribute tables kept in static arrays
 * shared by all instances, a location annotation forced on first read, a wrapper node that stands
 * for an already decorated node, and a runtime-type descriptor. Subclasses pass the location to
 * the constructor, and the attribute accessors index the shared tables by position. The wrapper
 * sends decoration and structure queries to the DecoratedNode it holds and throws
 * SilverInternalError for every per-node lookup of locals, children's inherited attributes,
 * forwards and synthesized attributes.
 */
package silver.compiler.extension.autoattr;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NProdNameList extends common.Node implements Alocation {
	/**
	 * Both counts come from Init, and the arrays below are sized by them, so any index given to
	 * the accessors must be below the matching count.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ProdNameList;
	public static final int num_syn_attrs = Init.count_syn__ON__ProdNameList;
	/**
	 * Shared by every instance; slots start null and hold whatever is assigned to them.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	/**
	 * One slot per synthesized attribute index; slots start null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * Typed Object because it holds the value as passed in until the getter first runs, and the
	 * forced NLocation afterwards.
	 */
	protected Object anno_silver_core_location;
	
	protected NProdNameList(final boolean isUnique, final Object _anno_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = _anno_silver_core_location;			
		
	}
	
	@Override
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		// Writing the result back means later calls demand the stored NLocation rather than the
		// original value again.
		anno_silver_core_location = result;
		return result;
	}
	
	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}
	
	public final Object getAnno(final String name) {
		// Only one annotation name is accepted; any other name, including a misspelled one,
		// throws.
		if (name.equals("silver:core:location")) { return this.getAnno_silver_core_location(); }
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	@Override
	public final Lazy getDefaultSynthesized(final int index) {
		// No check beyond the array's own: an index of num_syn_attrs or more throws
		// ArrayIndexOutOfBoundsException.
		return defaultSynthesizedAttributes[index];
	}
	
	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}
	
	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}

	@Override
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

	public static final class DecorationSiteWrapper extends NProdNameList {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The wrapped node must be an NProdNameList or the cast throws ClassCastException; its
			// location is forced here, at construction, not later.
			super(true, ((NProdNameList)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
			// Decorating the wrapper yields the wrapped node's decoration under the new parent and
			// inherited attributes, so the wrapper itself never gets its own DecoratedNode from
			// these paths.
			return ref.decorate(parent, inheritedAttributes);
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardParent, final boolean forwardInhs) {
			return ref.decorate(parent, inheritedAttributes, forwardParent, forwardInhs);
		}

		@Override
		public TypeRep getType() {
			return ref.getNode().getType();
		}

		@Override
		public String getName() {
			return ref.getNode().getName();
		}

		@Override
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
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

		@Override
		public Lazy getChildDecSite(int index) {
			// This and each following override throw, since any path reaching them would mean the
			// wrapper was decorated directly instead of through decorate above.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getChildInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public String getNameOfLocalAttr(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocal(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getLocalDecSite(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean getLocalIsForward(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getLocalInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Node evalForward(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Node evalUndecorate(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public Lazy getSynthesized(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}
	
	/**
	 * A single descriptor instance shared by all nodes of this type.
	 */
	public static final RTTIManager.Nonterminalton<NProdNameList> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NProdNameList> {
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:ProdNameList";
		}

		@Override
		public String[] getOccursInh() {
			// Returns the shared array itself, not a copy, so changes made through it are seen by
			// every instance.
			return NProdNameList.occurs_inh;
		}
	}
}
