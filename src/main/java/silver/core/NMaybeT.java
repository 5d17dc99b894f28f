/*
 * Describes the MaybeT data nonterminal at run time: static tables sized from Init's counts hold
 * attribute names and default synthesized values by position, and the final accessors read those
 * tables, so all MaybeT instances share one set.
 */
package silver.core;

import common.Lazy;

public abstract class NMaybeT extends common.DataNode {

	public static final int num_inh_attrs = Init.count_inh__ON__MaybeT;
	public static final int num_syn_attrs = Init.count_syn__ON__MaybeT;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Slots stay null until assigned, so getDefaultSynthesized returns null for a position with no
	 * stored default.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NMaybeT() {
		super();
	}

	public final String[] getAnnoNames() {
		// No annotations are declared, so each call returns a fresh empty array and getAnno below
		// throws for any name.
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

	public static final common.RTTIManager.Nonterminalton<NMaybeT> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NMaybeT> {
		public String getName() { return "silver:core:MaybeT"; }
		public String[] getOccursInh() { return occurs_inh; }
	}

}
