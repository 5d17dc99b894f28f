/*
 * Provides the abstract base for data values of the OriginInfo nonterminal. It declares no
 * annotations and shares static attribute-name and default-thunk tables sized from Init counts.
 * One Nonterminalton names it for the runtime type registry, and origin notes default to an empty
 * list that subclasses may override.
 */
package silver.core;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.exceptions.SilverInternalError;

public abstract class NOriginInfo   extends DataNode {

    protected NOriginInfo() {}

    public final String[] getAnnoNames() {
        return new String[] {};
    }
    /**
     * Every annotation name is rejected, and the message includes the name asked for.
     */
    public final Object getAnno(final String s) {
        throw new SilverInternalError("Invalid annotation " + s);
    }

    public static final int num_inh_attrs = Init.count_inh__ON__OriginInfo;
    public static final int num_syn_attrs = Init.count_syn__ON__OriginInfo;
    /**
     * These arrays are allocated at the Init sizes but not filled here, so lookups read null until
     * entries are written.
     */
    public static final String[] occurs_inh = new String[num_inh_attrs];
    public static final String[] occurs_syn = new String[num_syn_attrs];
    public final int getNumberOfSynAttrs() { return num_syn_attrs; }
    public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
    public final Lazy getDefaultSynthesized(int i) { return defaultSynthesizedAttributes[i]; }
    public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }

    /**
     * The origin notes that the origin information carries; the productions with notes give them.
     */
    public common.ConsCell getAnno_silver_core_originNotes() {
        // This method is not final, so productions that carry notes can return their own list,
        // while all others fall back to nil.
        return common.ConsCell.nil;
    }

    public static final class Nonterminalton extends RTTIManager.Nonterminalton<NOriginInfo> {
        public String getName() { return "silver:core:OriginInfo"; }
        public String[] getOccursInh() { return occurs_inh; }
    }

    public static final RTTIManager.Nonterminalton<NOriginInfo> nonterminalton = new Nonterminalton();

    
}
