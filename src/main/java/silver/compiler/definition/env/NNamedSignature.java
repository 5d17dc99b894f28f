/*
 * Abstract base for NamedSignature data values, which have no annotations. A value reads its
 * synthesized attributes by decorating itself once as a root and caching that decoration. Static
 * tables sized by Init's counts hold attribute names and default synthesized equations.
 */
package silver.compiler.definition.env;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.exceptions.SilverInternalError;

public abstract class NNamedSignature extends DataNode {

public static final int num_inh_attrs = Init.count_inh__ON__NamedSignature;
public static final int num_syn_attrs = Init.count_syn__ON__NamedSignature;
protected NNamedSignature() { }
/**
 * This stays null until the first synthesized call and is then reused for every later read.
 */
private common.DecoratedNode decoratedSelf;
/**
 * Reads a synthesized attribute of this data node, which is decorated once as a root for it.
 */
public Object synthesized(final int index) {
// Reading attribute 0 and then attribute 3 is answered by the same decorated node.
if (decoratedSelf == null)
decoratedSelf = decorate();
return decoratedSelf.synthesized(index);
}


public final String[] getAnnoNames() {
return new String[] { };
}

public final Object getAnno(final String anno) {
// No annotations occur on NamedSignature.
throw new SilverInternalError("Invalid annotation " + anno);
}

public final int getNumberOfSynAttrs() {
return num_syn_attrs;
}

public final Lazy getDefaultSynthesized(final int index) {
// This is null where no default equation exists.
return defaultSynthesizedAttributes[index];
}

public static final String[] occurs_inh = new String[num_inh_attrs];
public static final String[] occurs_syn = new String[num_syn_attrs];
public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
public final String getNameOfSynAttr(int attr) { return occurs_syn[attr]; }

public static final RTTIManager.Nonterminalton<NNamedSignature> nonterminalton = new Nonterminalton();

public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNamedSignature> {
@Override
public String getName() { return "silver:compiler:definition:env:NamedSignature"; }

@Override
public String[] getOccursInh() { return NNamedSignature.occurs_inh; }

}
}
