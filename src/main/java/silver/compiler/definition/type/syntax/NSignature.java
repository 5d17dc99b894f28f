/*
 * Defines the abstract base for Signature tree nodes, which carry a single annotation,
 * silver:core:location, resolved lazily on first read and also reachable by name lookup.
 * Attribute-slot names and default synthesized equations sit in static arrays sized from the Init
 * counts and shared by all instances. A nested wrapper lets an existing decorated node stand where
 * a Signature node is expected: it copies the location, forwards decoration and structural
 * queries, and throws from each accessor only direct decoration of the wrapper would need. A
 * static Nonterminalton reports the qualified nonterminal name and the inherited-attribute name
 * table.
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

public abstract class NSignature extends Node implements Alocation {
	public static final int num_inh_attrs = Init.count_inh__ON__Signature;
	/**
	 * Both counts bound the indexes accepted by the table getters; going past them throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__Signature;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Defaults per synthesized slot; a slot never given one reads back as null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Holds the constructor's argument until the first getAnno_silver_core_location call replaces
	 * it with the demanded NLocation.
	 */
	protected Object anno_silver_core_location;
	protected NSignature(final boolean isUnique, final Object anno_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = anno_silver_core_location;
	}
	@Override
	public final NLocation getAnno_silver_core_location() {
		// The demanded result is cast and stored back, so each later call gives Util.demand the
		// stored NLocation; a value that is not an NLocation throws ClassCastException.
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	public final String[] getAnnoNames() {
		// A fresh array holding the one name getAnno recognises.
		final String[] temp0;
		temp0 = new String[1];
		temp0[0] = "silver:core:location";
		return temp0;
	}

	public final Object getAnno(final String name) {
		// Only this exact string matches; a null name throws NullPointerException, and every other
		// name ends in the throw below.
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

	public static final class DecorationSiteWrapper extends NSignature {
		private DecoratedNode ref;
		public DecorationSiteWrapper(DecoratedNode ref) {
			// Reads the location from the wrapped node at once; the cast throws ClassCastException
			// unless that node is a Signature.
			super(true, ((NSignature)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh) {
			// Inherited attributes pass through to ref, and the decoration returned belongs to the
			// wrapped node.
			return ref.decorate(parent, inh);
		}
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inh, DecoratedNode forwardParent, boolean lexForward) {
			return ref.decorate(parent, inh, forwardParent, lexForward);
		}
		@Override
		public TypeRep getType() {
			// These structural queries go through ref.getNode(), so they describe the wrapped
			// production, not the wrapper.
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
			// Reached only on direct decoration of the wrapper; this accessor and each one below
			// throw to force decoration through decorate.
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
			// hasForward throws as well, so callers must ask the wrapped node about forwarding.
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

	public static final RTTIManager.Nonterminalton<NSignature>
		nonterminalton = new Nonterminalton();
	/**
	 * getOccursInh exposes the shared static occurs_inh array itself; writing into it changes the
	 * table seen by all Signature nodes.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSignature> {
		public String getName() {
			return "silver:compiler:definition:type:syntax:Signature";
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}
}
