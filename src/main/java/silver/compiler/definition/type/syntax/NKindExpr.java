/*
 * Defines the abstract base for KindExpr tree nodes, each carrying one annotation,
 * silver:core:location, held lazily and exposed through both a typed getter and a lookup by name.
 * Attribute counts, name tables and default synthesized equations live in static arrays shared by
 * all instances and are read by index. A nested wrapper copies the location from an existing
 * decorated node and forwards decoration and structural queries to it, while the accessors that
 * only direct decoration of the wrapper would use throw. A static Nonterminalton gives the
 * qualified nonterminal name and the inherited-attribute table.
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

public abstract class NKindExpr extends Node implements Alocation {
	/**
	 * Lengths for the arrays below; an index passed to any table getter must be below the matching
	 * count.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__KindExpr;
	public static final int num_syn_attrs = Init.count_syn__ON__KindExpr;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Per-slot default equations; a slot left unassigned yields null from getDefaultSynthesized.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Typed Object so it can hold either what the constructor received or, after the first read,
	 * the NLocation that Util.demand produced.
	 */
	protected Object anno_silver_core_location;
	protected NKindExpr(final boolean isUnique, final Object anno_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = anno_silver_core_location;
	}
	@Override
	public final NLocation getAnno_silver_core_location() {
		// The demanded value is cast and written back, so later calls pass the stored NLocation to
		// Util.demand instead of the original argument; a non-NLocation result throws
		// ClassCastException.
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	public final String[] getAnnoNames() {
		// A new one-element array on each call, so callers get no shared state from it.
		final String[] temp0;
		temp0 = new String[1];
		temp0[0] = "silver:core:location";
		return temp0;
	}

	public final Object getAnno(final String name) {
		// The match is exact and case-sensitive; a null name throws NullPointerException here, and
		// any other name falls to the throw below.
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

	public static final class DecorationSiteWrapper extends NKindExpr {
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref) {
			// The location is taken from the wrapped node at construction: the cast throws
			// ClassCastException if that node is not a KindExpr, and the location is demanded at
			// once rather than left pending.
			super(true, ((NKindExpr)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh) {
			// Delegating means the inherited attributes reach the wrapped node and the returned
			// decoration is ref's, not the wrapper's.
			return ref.decorate(parent, inh);
		}
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh, DecoratedNode forwardParent, boolean lexForward) {
			return ref.decorate(parent, inh, forwardParent, lexForward);
		}
		@Override
		public TypeRep getType() {
			// Type, name, children and prodleton are read through ref.getNode(), so they describe
			// the wrapped production.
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
			// Reached only if the wrapper itself were decorated directly; each accessor from here
			// down throws so that decoration goes through decorate instead.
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
			// hasForward also throws, so callers must ask the wrapped node whether it forwards.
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

	public static final RTTIManager.Nonterminalton<NKindExpr>
		nonterminalton = new Nonterminalton();
	/**
	 * getOccursInh returns the shared static array itself; writing through it changes the table
	 * for all KindExpr nodes.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NKindExpr> {
		public String getName() {
			return "silver:compiler:definition:type:syntax:KindExpr";
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}
}
