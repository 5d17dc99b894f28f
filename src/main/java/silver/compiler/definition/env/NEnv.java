/*
 * Abstract base for Env data values: Env carries no annotations, its attribute counts come from
 * Init, and static per-nonterminal tables hold attribute names and default synthesized equations,
 * all indexed by attribute number.
 */
package silver.compiler.definition.env;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.exceptions.SilverInternalError;

public abstract class NEnv extends DataNode {

public static final int num_inh_attrs = Init.count_inh__ON__Env;
public static final int num_syn_attrs = Init.count_syn__ON__Env;
protected NEnv() { }


public final String[] getAnnoNames() {
return new String[] { };
}

public final Object getAnno(final String anno) {
// Env has no annotations, so every name passed here is rejected.
throw new SilverInternalError("Invalid annotation " + anno);
}

public final int getNumberOfSynAttrs() {
return num_syn_attrs;
}

public final Lazy getDefaultSynthesized(final int index) {
// The index must be below num_syn_attrs, and entries are null until assigned.
return defaultSynthesizedAttributes[index];
}

public static final String[] occurs_inh = new String[num_inh_attrs];
public static final String[] occurs_syn = new String[num_syn_attrs];
public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
public final String getNameOfSynAttr(int attr) { return occurs_syn[attr]; }

/**
 * One descriptor is shared by every Env value.
 */
public static final RTTIManager.Nonterminalton<NEnv> nonterminalton = new Nonterminalton();

public static final class Nonterminalton extends RTTIManager.Nonterminalton<NEnv> {
@Override
public String getName() { return "silver:compiler:definition:env:Env"; }

@Override
public String[] getOccursInh() { return NEnv.occurs_inh; }

}
}
