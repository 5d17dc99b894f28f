/*
 * Base class for FlowEnv data values. Its per-nonterminal tables are sized from the slot counters
 * in Init, and a value computes a synthesized attribute by decorating itself once as a root and
 * reading the attribute from that decoration.
 */
package silver.compiler.definition.flow.env;

import common.DataNode;
import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.exceptions.SilverInternalError;

/**
 * Represents the nonterminal silver:compiler:definition:flow:env:FlowEnv.
 */
public abstract class NFlowEnv extends DataNode {

	/**
	 * Reading Init's counter triggers Init's class initialization first, so the size includes
	 * every slot that class claims: 2 synthesized slots when counting starts at 0.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__FlowEnv;
	public static final int num_syn_attrs = Init.count_syn__ON__FlowEnv;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NFlowEnv() {
	}

	private DecoratedNode decoratedSelf;
	/**
	 * Reads a synthesized attribute of this data node, which is decorated once as a root for it.
	 */
	public Object synthesized(final int index) {
		// The decoration is built on first use and kept, so later reads reuse it and any
		// attributes it has already computed.
		if (decoratedSelf == null)
			decoratedSelf = decorate();
		return decoratedSelf.synthesized(index);
	}

	@Override
	public final String[] getAnnoNames() {
		return new String[] {  };
	}

	@Override
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	@Override
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }

	@Override
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public static final RTTIManager.Nonterminalton<NFlowEnv> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NFlowEnv> {
		@Override
		public String getName() {
			return "silver:compiler:definition:flow:env:FlowEnv";
		}

		@Override
		public String[] getOccursInh() {
			// Returns the live array, so names written into it later are visible to RTTIManager.
			return occurs_inh;
		}
	}
}
