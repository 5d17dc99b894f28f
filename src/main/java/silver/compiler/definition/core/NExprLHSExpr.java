/*
 * Abstract base for every node of this nonterminal, holding static attribute-name and
 * default-attribute tables sized from Init counts, plus a location annotation forced on first read
 * and cached. DecorationSiteWrapper lets an already decorated node stand where an undecorated one
 * is expected, passing decoration and structural queries to it and throwing on the rest. The
 * static nonterminalton serves runtime type lookups.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Node;
import common.RTTIManager;

public abstract class NExprLHSExpr extends Node implements silver.core.Alocation {
	/**
	 * These counts fix each static table's length, so every index given to the lookups below must
	 * lie below them.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ExprLHSExpr;
	public static final int num_syn_attrs = Init.count_syn__ON__ExprLHSExpr;
	/**
	 * Created with all slots null and shared by every instance and subclass.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Holds the constructor's value until first read, then the forced NLocation.
	 */
	protected Object anno_silver_core_location;

	protected NExprLHSExpr(final boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * Demands the stored value, casts it and writes it back, so later calls reuse the forced
	 * NLocation; a non-NLocation result throws ClassCastException.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() {
		silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	/**
	 * A new array each call, so callers may change it freely.
	 */
	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}

	/**
	 * Any other name throws SilverInternalError; a null name throws NullPointerException.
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

	public static final class DecorationSiteWrapper extends NExprLHSExpr {
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref) {
			// The wrapped node must be of this class or the cast throws; its location is forced
			// now and passed up with isUnique true.
			super(true, ((NExprLHSExpr)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Decoration goes to ref, so the result comes from the wrapped node rather than a new node
		 * around this wrapper.
		 */
		public DecoratedNode decorate(DecoratedNode parent, common.Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		public DecoratedNode decorate(DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode fwdParent, boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		/**
		 * Type, name, child and production queries read ref's undecorated node, so the wrapper
		 * reports the same shape.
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
		 * Each per-production query used when decorating a node directly throws
		 * SilverInternalError, since the decorate overrides send decoration to ref.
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

	public static final RTTIManager.Nonterminalton<NExprLHSExpr> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NExprLHSExpr> {
		public String getName() {
			return "silver:compiler:definition:core:ExprLHSExpr";
		}
		/**
		 * Returns the shared static array, not a copy, so a caller's writes change what every
		 * instance reads.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}
}
