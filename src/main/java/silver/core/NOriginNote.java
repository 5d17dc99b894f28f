/*
 * Provides the abstract base for data values of the OriginNote nonterminal. It declares no
 * annotations and shares static attribute tables sized from Init counts. Synthesized attributes
 * are read through a decoration that each node makes lazily and then keeps. One Nonterminalton
 * gives the nonterminal name to the runtime type registry.
 */
package silver.core;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.exceptions.SilverInternalError;

public abstract class NOriginNote   extends DataNode {

    protected NOriginNote() {}

    public final String[] getAnnoNames() {
        return new String[] {};
    }
    /**
     * Every annotation lookup throws, because the name list above is empty.
     */
    public final Object getAnno(final String s) {
        throw new SilverInternalError("Invalid annotation " + s);
    }

    public static final int num_inh_attrs = Init.count_inh__ON__OriginNote;
    public static final int num_syn_attrs = Init.count_syn__ON__OriginNote;
    /**
     * These arrays are only allocated at the Init sizes, so their entries read null until filled.
     */
    public static final String[] occurs_inh = new String[num_inh_attrs];
    public static final String[] occurs_syn = new String[num_syn_attrs];
    public final int getNumberOfSynAttrs() { return num_syn_attrs; }
    public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
    public final Lazy getDefaultSynthesized(int i) { return defaultSynthesizedAttributes[i]; }
    public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }

    /**
     * This field stays null until the first call to synthesized, and after that the same
     * decoration answers every attribute index for this node.
     */
    private common.DecoratedNode decorated;

    /**
     * A data tree has no inherited attributes, so its synthesized attributes are read straight
     * off the node; one decoration, made on first use, serves them all.
     */
    public final Object synthesized(final int i) {
        if (decorated == null)
            decorated = decorate();
        // An index outside the synthesized count fails inside the decorated node, not here.
        return decorated.synthesized(i);
    }

    public static final class Nonterminalton extends RTTIManager.Nonterminalton<NOriginNote> {
        public String getName() { return "silver:core:OriginNote"; }
        public String[] getOccursInh() { return occurs_inh; }
    }

    public static final RTTIManager.Nonterminalton<NOriginNote> nonterminalton = new Nonterminalton();

    
}
