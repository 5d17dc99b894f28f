/*
 * Defines the abstract base for QNameLookup values: a data node with no annotations, static
 * attribute tables and a singleton Nonterminalton. Synthesized attributes are read by decorating
 * the value once, on demand, and reusing that decoration.
 */
package silver.compiler.definition.core;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.exceptions.SilverInternalError;

/**
 * Abstract productions applicable to the nonterminal "QNameLookup"
 */
public abstract class NQNameLookup extends DataNode {
	// Init filles in values
	public static final int num_inh_attrs = Init.count_inh__ON__QNameLookup;
	public static final int num_syn_attrs = Init.count_syn__ON__QNameLookup;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * Null until the first synthesized read; after that, every read shares this single decoration.
	 */
	private common.DecoratedNode decoratedSelf;
	/**
	 * Reads a synthesized attribute of this data node, which is decorated once as a root for it.
	 */
	public Object synthesized(final int index) {
		// decorate() takes no arguments, so the value is decorated with no parent; for example,
		// reading index 0 and then index 1 decorates only once.
		if (decoratedSelf == null)
			decoratedSelf = decorate();
		return decoratedSelf.synthesized(index);
	}

	protected NQNameLookup() {
		super();
		
	}

	public final String[] getAnnoNames() {
		return new String[] {};
	}

	/**
	 * No annotation name is valid, so every call throws SilverInternalError, which matches the
	 * empty array from getAnnoNames.
	 */
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}
	
	public final int getNumberOfSynAttrs() {
		return NQNameLookup.num_syn_attrs;
	}
	
	public final Lazy getDefaultSynthesized(final int i) {
		return defaultSynthesizedAttributes[i];
	}
	
	public final String getNameOfSynAttr(final int i) {
		return occurs_syn[i];
	}
	

	public static final RTTIManager.Nonterminalton<NQNameLookup> nonterminalton = new Nonterminalton();
	
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NQNameLookup> {
		public Nonterminalton() { super(); }
	
		public String getName() { return "silver:compiler:definition:core:QNameLookup"; }
		/**
		 * Returns the shared static array itself rather than a copy.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}
}
