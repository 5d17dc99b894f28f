/*
 * Base of every Message node. It keeps the origin given at construction and reports no
 * annotations. It exposes the attribute-slot tables whose sizes are read from Init's counters when
 * this class is initialized. occurs_syn and defaultSynthesizedAttributes are static and shared by
 * all Message productions, and Init's setupInheritedAttributes writes the output name into
 * occurs_syn.
 */
package silver.langutil;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.Tracked;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

/**
 * Representation of nonterminal silver:langutil:Message. It is Tracked, so each message carries the
 * OriginInfo it was built with, and it has no annotations.
 */
public abstract class NMessage extends Node implements Tracked {

	/**
	 * Set once in the constructor; duplicate and updateOriginInfo in the productions make new
	 * nodes rather than changing it.
	 */
	protected final NOriginInfo origin;
	public final NOriginInfo getOrigin() { return origin; }

	protected NMessage(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}

	public final String[] getAnnoNames() { return new String[] {}; }
	public final Object getAnno(final String s) {
		// Every name is rejected, matching the empty list from getAnnoNames.
		throw new SilverInternalError("Invalid annotation " + s);
	}

	/**
	 * Reading Init's counters triggers Init's static setup first, so the output slot claimed there
	 * is already counted in num_syn_attrs.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Message;
	public static final int num_syn_attrs = Init.count_syn__ON__Message;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

	/** A message needs no inherited attributes, so its attributes are read off a fresh decoration. */
	public final Object synthesized(final int index) {
		return decorate().synthesized(index);
	}

	/**
	 * Registered by Init with RTTIManager so the nonterminal can be looked up by its name.
	 */
	public static final RTTIManager.Nonterminalton<NMessage> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NMessage> {
		public String getName() { return "silver:langutil:Message"; }
		public String[] getOccursInh() { return occurs_inh; }
	}
}
