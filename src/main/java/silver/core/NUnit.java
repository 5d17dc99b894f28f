/*
 * Abstract base for trees of the Unit nonterminal. It holds per-nonterminal tables sized by counts
 * from Init, which subclasses and the runtime type registry read through the accessors. It
 * declares no annotations, so any request for an annotation by name throws.
 */
package silver.core;

import common.Lazy;

public abstract class NUnit extends common.DataNode {

	public static final int num_inh_attrs = Init.count_inh__ON__Unit;
	public static final int num_syn_attrs = Init.count_syn__ON__Unit;
	/**
	 * These name tables are indexed by attribute position. The accessors below do no bounds check,
	 * so a position at or past the Init count throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NUnit() {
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


	public static final common.RTTIManager.Nonterminalton<NUnit> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NUnit> {
		public String getName() { return "silver:core:Unit"; }
		public String[] getOccursInh() { return occurs_inh; }
	}

}
