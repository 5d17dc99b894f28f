/*
 * Abstract base for the Operation nonterminal. It holds the attribute count and name tables that
 * every Operation production shares. Operation has no annotations, so both annotation methods are
 * fixed: one gives an empty name list and the other rejects every name. DecorationSiteWrapper lets
 * an already-decorated node be used where an undecorated Operation is expected. It forwards
 * decoration to the referenced DecoratedNode and reads structure from that node's undecorated
 * form. Nonterminalton exposes the name and inherited attribute names for runtime type
 * information.
 */
package silver.compiler.modification.collection;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NOperation extends Node {
/**
 * Counts come from Init. Each array below is sized by one of them and indexed by attribute number.
 */
public static final int num_inh_attrs = Init.count_inh__ON__Operation;
public static final int num_syn_attrs = Init.count_syn__ON__Operation;
public static final String[] occurs_inh = new String[num_inh_attrs];
public static final String[] occurs_syn = new String[num_syn_attrs];
public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only the uniqueness flag is passed up; with no annotations there is nothing else to store.
 */
protected NOperation(final boolean isUniqueInvocation) {
super(isUniqueInvocation);
}
@Override
public final String[] getAnnoNames() {
// A fresh empty array on each call, since Operation declares no annotations.
return new String[] { };
}
@Override
public final Object getAnno(final String name) {
// Every name throws, because none is valid. A null name still reaches the throw, reported as
// "Invalid annotation null" through string concatenation.
throw new SilverInternalError("Invalid annotation " + name);
}
@Override
public final int getNumberOfSynAttrs() {
return num_syn_attrs;
}
@Override
public final Lazy getDefaultSynthesized(final int index) {
// Returns the default synthesized equation stored at the given attribute index.
return defaultSynthesizedAttributes[index];
}
@Override
public final String getNameOfSynAttr(final int index) {
return occurs_syn[index];
}
@Override
public final int getNumberOfInhAttrs() {
return num_inh_attrs;
}
@Override
public final String getNameOfInhAttr(final int index) {
return occurs_inh[index];
}
/**
 * Wraps a DecoratedNode of an Operation so it can be supplied where an undecorated Operation is
 * expected.
 */
public static final class DecorationSiteWrapper extends NOperation {
private DecoratedNode ref;
public DecorationSiteWrapper(final DecoratedNode ref) {
// Nothing is read from ref here, so building the wrapper forces no value on the wrapped node.
super(true);
this.ref = ref;
}
@Override
public DecoratedNode decorate(final DecoratedNode ignoreMe1, final Lazy[] ignoreMe2) { return ref.decorate(ignoreMe1, ignoreMe2); }
public DecoratedNode decorate(final DecoratedNode ignoreMe1, final Lazy[] ignoreMe2, final DecoratedNode ignoreMe3, final boolean isBridge) { return ref.decorate(ignoreMe1, ignoreMe2, ignoreMe3, isBridge); }
@Override
public TypeRep getType() { return ref.getNode().getType(); }
@Override
public String getName() { return ref.getNode().getName(); }
@Override
public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
@Override
public Object getChild(final int i) { return ref.getNode().getChild(i); }
@Override
public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
@Override
public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
@Override
public Lazy getChildDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
@Override
public Lazy[] getChildInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
@Override
public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
@Override
public String getNameOfLocalAttr(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
@Override
public Lazy getLocal(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
@Override
public Lazy getLocalDecSite(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
@Override
public boolean getLocalIsForward(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
@Override
public Lazy[] getLocalInheritedAttributes(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
@Override
public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
@Override
public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
@Override
public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
@Override
public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
@Override
public Lazy getSynthesized(final int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
}
public static final RTTIManager.Nonterminalton<NOperation> nonterminalton = new Nonterminalton();
/**
 * Runtime type descriptor. getOccursInh returns the shared occurs_inh array itself.
 */
public static final class Nonterminalton extends RTTIManager.Nonterminalton<NOperation> {
@Override
public String getName() { return "silver:compiler:modification:collection:Operation"; }
@Override
public String[] getOccursInh() { return occurs_inh; }
}
}
