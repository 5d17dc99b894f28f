/*
 * Runtime base for Substitution values, which are data nodes rather than tree nodes. The attribute
 * counts come from Init, and they size the attribute-name arrays and the default synthesized
 * attribute slots. A synthesized attribute is read by decorating the node as a root the first time
 * one is asked for. No annotations exist here, so the annotation name list is empty and every
 * annotation lookup throws.
 */
package silver.compiler.definition.type;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.exceptions.SilverInternalError;

/**
 * Represents the nonterminal silver:compiler:definition:type:Substitution
 *
 */
public abstract class NSubstitution extends DataNode {

	// General constants
	public static final int num_inh_attrs = Init.count_inh__ON__Substitution;
	public static final int num_syn_attrs = Init.count_syn__ON__Substitution;
	/**
	 * Created with null entries at the length of the Init counts; getNameOfSynAttr returns
	 * whatever is stored at the index it is given.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	private common.DecoratedNode decoratedSelf;
	/**
	 * Reads a synthesized attribute of this data node, which is decorated once as a root for it.
	 */
	public Object synthesized(final int index) {
		// The decoration is cached in decoratedSelf, so only the first call pays for decorate()
		// and every later read reuses the same decorated node.
		if (decoratedSelf == null)
			decoratedSelf = decorate();
		return decoratedSelf.synthesized(index);
	}

	protected NSubstitution() {
		super();
	}

	@Override
	public final String[] getAnnoNames() {
		return new String[]{};
	}

	@Override
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	@Override
	public final Lazy getDefaultSynthesized(final int index) {
		// An index outside 0..num_syn_attrs-1 throws ArrayIndexOutOfBoundsException, and a slot
		// with no default returns null.
		return defaultSynthesizedAttributes[index];
	}

	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	public static final RTTIManager.Nonterminalton<NSubstitution> nonterminalton =
			new Nonterminalton();

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final class Nonterminalton
			extends RTTIManager.Nonterminalton<NSubstitution> {
		@Override
		public String getName() {
			return "silver:compiler:definition:type:Substitution";
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		
	}

}
