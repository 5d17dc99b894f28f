/*
 * Defines the abstract base for NamedTypeExprs tree nodes, with silver:core:location as their only
 * annotation, stored unevaluated until first read. Static arrays sized from the Init counts hold
 * attribute names and default synthesized equations for every instance, and the final getters
 * index into them. A nested wrapper presents an already decorated node as a NamedTypeExprs. It
 * copies that node's location up front, forwards decoration and structure queries to it, and
 * throws on every accessor meant for decorating the wrapper directly. A static Nonterminalton
 * supplies the nonterminal's qualified name and inherited-attribute names.
 */
package silver.compiler.definition.type.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NNamedTypeExprs extends Node implements Alocation {
	public static final int num_inh_attrs = Init.count_inh__ON__NamedTypeExprs;
	/**
	 * Sets the lengths of the arrays below; a table getter given an index at or past these counts
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__NamedTypeExprs;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed by synthesized slot like occurs_syn; getDefaultSynthesized returns null where no
	 * default was stored.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Starts as the constructor argument, possibly unevaluated, and is overwritten with the
	 * NLocation on first access.
	 */
	protected Object anno_silver_core_location;
	protected NNamedTypeExprs(final boolean isUnique, final Object anno_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = anno_silver_core_location;
	}
	@Override
	public final NLocation getAnno_silver_core_location() {
		// Demand, cast, then store: after the first call the field already holds an NLocation,
		// which is what later calls hand to Util.demand; a result of another class fails the cast.
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	public final String[] getAnnoNames() {
		final String[] temp0;
		// Built anew on each call with the single annotation name that getAnno accepts.
		temp0 = new String[1];
		temp0[0] = "silver:core:location";
		return temp0;
	}

	public final Object getAnno(final String name) {
		// Exact, case-sensitive comparison; a null name throws NullPointerException before the
		// throw below is reached.
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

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

/* Decoration site management for reference nodes. */

	public static final class DecorationSiteWrapper extends NNamedTypeExprs {
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref) {
			// Copies the location eagerly from the wrapped node; if ref.getNode() is not a
			// NamedTypeExprs the cast throws, so a wrapper can only be built around this
			// nonterminal.
			super(true, ((NNamedTypeExprs)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh) {
			// The wrapped node receives the inherited attributes and returns its own decoration;
			// the wrapper is never itself decorated on this path.
			return ref.decorate(parent, inh);
		}
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh, DecoratedNode forwardParent, boolean lexForward) {
			return ref.decorate(parent, inh, forwardParent, lexForward);
		}
		@Override
		public TypeRep getType() {
			// Structure queries read the undecorated node behind ref, so name, children and
			// prodleton match the wrapped production.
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
		public Object getChild(int child) {
			return ref.getNode().getChild(child);
		}
		@Override
		public Object getChildLazy(int child) {
			return ref.getNode().getChildLazy(child);
		}
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		public Lazy getChildDecSite(int i) {
			// Child, local, forward and synthesized accessors below would only run if this wrapper
			// were decorated directly, so each throws.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getChildInheritedAttributes(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocal(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getLocalDecSite(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getLocalInheritedAttributes(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			// Throwing here instead of answering makes forwarding checks go to the wrapped node.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalForward(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Node evalUndecorate(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public Lazy getSynthesized(int i) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/* RTTI Management */

	public static final RTTIManager.Nonterminalton<NNamedTypeExprs>
		nonterminalton = new Nonterminalton();
	/**
	 * The table returned by getOccursInh is the shared static array, not a copy, so changes
	 * through it affect every NamedTypeExprs node.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNamedTypeExprs> {
		public String getName() {
			return "silver:compiler:definition:type:syntax:NamedTypeExprs";
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}
}
