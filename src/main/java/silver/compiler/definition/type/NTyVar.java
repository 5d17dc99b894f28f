/*
 * Abstract runtime base for TyVar tree nodes, with class-level tables shared by every TyVar
 * production. The tables hold attribute names and default synthesized slots sized from the Init
 * counts, and the final accessors read them by index. DecorationSiteWrapper lets an already
 * decorated node stand where an undecorated NTyVar is expected. Decoration goes to the wrapped
 * node, structural queries go to its underlying node, and production-table queries throw. The
 * single Nonterminalton gives reflection the nonterminal name and its inherited attribute names.
 */
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

/**
 * Represents the nonterminal silver:compiler:definition:type:TyVar
 *
 */
public abstract class NTyVar extends Node {

	// General constants
	public static final int num_inh_attrs = Init.count_inh__ON__TyVar;
	public static final int num_syn_attrs = Init.count_syn__ON__TyVar;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * The flag is passed straight to Node; DecorationSiteWrapper always supplies true.
	 */
	protected NTyVar(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	@Override
	public final String[] getAnnoNames() {
		return new String[]{};
	}

	@Override
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	@Override
	public final Lazy getDefaultSynthesized(final int index) {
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

	/**
	 * Holds a reference to an existing DecoratedNode instead of children of its own, so decorating
	 * the wrapper reaches that node.
	 */
	public static final class DecorationSiteWrapper extends NTyVar {
		private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inherited) {
			// Both decorate overloads return whatever ref.decorate gives for the same arguments,
			// so this wrapper itself never becomes the decorated node.
			return ref.decorate(parent, inherited);
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inherited, DecoratedNode forwardParent, boolean protectLocalForward) {
			return ref.decorate(parent, inherited, forwardParent, protectLocalForward);
		}
		/* abstract methods */
		@Override
		public TypeRep getType() {
			// Type, name, child count, children and prodleton all come from ref.getNode(), so
			// reflection on the wrapper reports the wrapped node's production.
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
		public Object getChild(final int i) {
			return ref.getNode().getChild(i);
		}
			@Override
			public Object getChildLazy(int i) {
				// Returns the wrapped node's stored child as is, without forcing it, unlike
				// getChild.
				return ref.getNode().getChildLazy(i);
			}
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		// These methods should never be called, but need definition as we do not inherit from decorated.
		@Override
		public Lazy getChildDecSite(final int i) {
			// Every method from here on throws SilverInternalError, because decoration is
			// redirected to ref. Reaching any of them means something asked the wrapper for
			// per-production tables directly.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy[] getChildInheritedAttributes(final int childIndex) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public String getNameOfLocalAttr(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy getLocal(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Lazy getLocalDecSite(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean getLocalIsForward(int i) {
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
	 * One shared instance, returned for every TyVar.
	 */
	public static final RTTIManager.Nonterminalton<NTyVar> nonterminalton =
			new Nonterminalton();

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final class Nonterminalton
			extends RTTIManager.Nonterminalton<NTyVar> {
		@Override
		public String getName() {
			return "silver:compiler:definition:type:TyVar";
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		
	}

}
