/*
 * Describes the IOVal data nonterminal at run time: static tables sized from Init's counts hold
 * synthesized attribute names and defaults by position, and synthesized() answers attribute
 * requests from one cached decoration of the node.
 */
package silver.core;

import common.Lazy;

public abstract class NIOVal extends common.DataNode {

	public static final int num_inh_attrs = Init.count_inh__ON__IOVal;
	public static final int num_syn_attrs = Init.count_syn__ON__IOVal;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Slots stay null until assigned, so getDefaultSynthesized gives null where no default is
	 * stored.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NIOVal() {
		super();
	}

	public final String[] getAnnoNames() {
		return new String[] {  };
	  }

	public final Object getAnno(final String s) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	public final Lazy getDefaultSynthesized(final int spos) {
		return defaultSynthesizedAttributes[spos];
	}

	public final String getNameOfSynAttr(final int spos) {
		return occurs_syn[spos];
	}

	/**
	 * Cache for synthesized(); it is null until the first attribute request and afterwards holds
	 * the same DecoratedNode, since nothing here assigns it again.
	 */
	private common.DecoratedNode decorated;

	/**
	 * A data tree has no inherited attributes, so its synthesized attributes are read straight
	 * off the node; one decoration, made on first use, serves them all.
	 */
	public final Object synthesized(final int spos) {
		if (decorated == null)
			decorated = decorate();
		return decorated.synthesized(spos);
	}

	public static final common.RTTIManager.Nonterminalton<NIOVal> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NIOVal> {
		public String getName() { return "silver:core:IOVal"; }
		public String[] getOccursInh() { return occurs_inh; }
	}

}
