/*
 * Provides the abstract base for Pair data values, whose two components are held as the fst and
 * snd annotations. Either component may arrive as a thunk and is forced on first read. The static
 * attribute tables are sized from Init counts, and one Nonterminalton names the nonterminal for
 * the runtime type registry.
 */
package silver.core;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.Util;
import common.exceptions.SilverInternalError;

public abstract class NPair   extends DataNode implements Afst, Asnd {

    // Annotation values may be thunks; they are forced on first access and cached.
    protected Object anno_silver_core_fst;
    public final Object getAnno_silver_core_fst() {
        // Util.demand evaluates a thunk, and writing the result back means the next call returns
        // the stored value without evaluating again.
        Object result = Util.demand(anno_silver_core_fst);
        anno_silver_core_fst = result;
        return result;
    }
    protected Object anno_silver_core_snd;
    public final Object getAnno_silver_core_snd() {
        Object result = Util.demand(anno_silver_core_snd);
        anno_silver_core_snd = result;
        return result;
    }

    /**
     * The arguments are stored as given, unevaluated, so building a pair costs nothing until a
     * component is read.
     */
    protected NPair(final Object a_silver_core_fst, final Object a_silver_core_snd) {
        anno_silver_core_fst = a_silver_core_fst;
        anno_silver_core_snd = a_silver_core_snd;
    }

    public final String[] getAnnoNames() {
        return new String[] {"silver:core:fst", "silver:core:snd"};
    }
    /**
     * Names are matched by exact string equality. For example, "silver:core:fst" goes through the
     * forcing getter, while any other string, such as "fst", throws.
     */
    public final Object getAnno(final String s) {
        if (s.equals("silver:core:fst")) { return getAnno_silver_core_fst(); }
        else if (s.equals("silver:core:snd")) { return getAnno_silver_core_snd(); }
        throw new SilverInternalError("Invalid annotation " + s);
    }

    public static final int num_inh_attrs = Init.count_inh__ON__Pair;
    public static final int num_syn_attrs = Init.count_syn__ON__Pair;
    /**
     * These arrays are allocated at the Init sizes, but this class writes no entries into them.
     */
    public static final String[] occurs_inh = new String[num_inh_attrs];
    public static final String[] occurs_syn = new String[num_syn_attrs];
    public final int getNumberOfSynAttrs() { return num_syn_attrs; }
    public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
    public final Lazy getDefaultSynthesized(int i) { return defaultSynthesizedAttributes[i]; }
    public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }

    public static final class Nonterminalton extends RTTIManager.Nonterminalton<NPair> {
        public String getName() { return "silver:core:Pair"; }
        public String[] getOccursInh() { return occurs_inh; }
    }

    public static final RTTIManager.Nonterminalton<NPair> nonterminalton = new Nonterminalton();

    
}
