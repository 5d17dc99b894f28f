/*
 * Abstract base for nodes of the ConfigValue nonterminal; each one carries a location annotation
 * that is stored lazily. Static tables sized from counts in the doclang Init class name the
 * synthesized and inherited attributes and hold default synthesized equations, and the overrides
 * here read those tables. DecorationSiteWrapper lets an already decorated node stand where an
 * undecorated ConfigValue is expected. decorate goes to the referenced decorated node and
 * reflective queries read its underlying node, while every other decoration hook throws. The
 * Nonterminalton gives runtime reflection the nonterminal's name and inherited-attribute list.
 */
package silver.compiler.extension.doc.core.doclang;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

abstract public class NConfigValue extends common.Node implements silver.core.Alocation {
	protected NConfigValue(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * Holds a thunk until getAnno_silver_core_location first runs, then the NLocation itself.
	 */
	protected Object anno_silver_core_location;

	public final silver.core.NLocation getAnno_silver_core_location() {
		// Forces the annotation and stores the result back in the field, so later reads return the
		// same NLocation without evaluating again.
		silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(this.anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}

	@Override
	public final String[] getAnnoNames() {
		// A fresh array is built on each call, so callers can change it without affecting other
		// nodes.
		return new String[] {
			"silver:core:location"
		};
	}

	@Override
	public final Object getAnno(final String name) {
		// Only the full name silver:core:location matches; any other string, including a short
		// form such as location, raises an internal error.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	/**
	 * Both counts are read from Init when this class initializes and fix the sizes of the four
	 * static tables below.
	 */
	public final static int num_syn_attrs = silver.compiler.extension.doc.core.doclang.Init.count_syn__ON__ConfigValue;
	public final static int num_inh_attrs = silver.compiler.extension.doc.core.doclang.Init.count_inh__ON__ConfigValue;

	public final static String[] occurs_syn = new String[num_syn_attrs];
	public final static String[] occurs_inh = new String[num_inh_attrs];

	/**
	 * Returned by getDefaultSynthesized and indexed by the same attribute number as occurs_syn.
	 */
	public final static Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	@Override public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override public final Lazy getDefaultSynthesized(final int i) {
		return defaultSynthesizedAttributes[i];
	}
	@Override public final String getNameOfSynAttr(final int i) {
		return occurs_syn[i];
	}

	@Override public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	@Override public final String getNameOfInhAttr(final int i) {
		return occurs_inh[i];
	}

	/**
	 * Delegating node marked unique; it copies the wrapped node's location annotation when built,
	 * and ref.getNode() must be a ConfigValue.
	 */
	public static final class DecorationSiteWrapper extends NConfigValue {
		private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The cast comes first, so a ref whose node is not a ConfigValue fails with
			// ClassCastException before the wrapper exists; the location annotation is forced at
			// this point.
			super(true, ((NConfigValue)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		@Override public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) {
			// The new parent and inherited attributes go straight to the referenced decorated
			// node, which does the decorating.
			return this.ref.decorate(parent, inh);
		}
		@Override public final DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final DecoratedNode fwdInhs, final boolean fl) {
			return this.ref.decorate(parent, inh, fwdInhs, fl);
		}

		@Override public final TypeRep getType() {
			// This method and the ones down to getProdleton answer from the node behind ref, so
			// the wrapper reports that node's type, name, children and production.
			return this.ref.getNode().getType();
		}

		@Override public final String getName() {
			return this.ref.getNode().getName();
		}
		@Override public final int getNumberOfChildren() {
			return this.ref.getNode().getNumberOfChildren();
		}
		@Override public final Object getChild(final int child) {
			return this.ref.getNode().getChild(child);
		}
		@Override public final Object getChildLazy(final int child) {
			return this.ref.getNode().getChildLazy(child);
		}
		@Override public final RTTIManager.Prodleton<? extends Node> getProdleton() {
			return this.ref.getNode().getProdleton();
		}

		@Override public final Lazy getChildDecSite(int child) {
			// This and the hooks after it serve direct decoration of this node; since decorate is
			// redirected to ref, reaching any of them is an internal error.
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override public final Lazy[] getChildInheritedAttributes(int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override public final int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override public final String getNameOfLocalAttr(int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override public final Lazy getLocal(int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override public final Lazy getLocalDecSite(int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override public final boolean getLocalIsForward(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override public final Lazy[] getLocalInheritedAttributes(int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override public final boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override public final Node evalForward(final DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override public final Node evalUndecorate(final DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override public final Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override public final Lazy getSynthesized(final int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	public final static RTTIManager.Nonterminalton<NConfigValue> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NConfigValue> {
		@Override
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:ConfigValue";
		}

		@Override
		public String[] getOccursInh(){
			// Returns the static occurs_inh array shared with the enclosing class.
			return occurs_inh;
		}
	}
}
