/*
 * Abstract base for the NameOrBOperator nonterminal. It holds the attribute tables that its
 * productions share and the single location annotation, which is stored lazily and forced on first
 * read. DecorationSiteWrapper stands in for a node that is already decorated. Its decorate calls
 * go to the referenced DecoratedNode and its structural queries go to that node's undecorated
 * form. Every decoration-specific query on the wrapper throws. Nonterminalton gives runtime type
 * information the nonterminal's name and its inherited attribute names.
 */
package silver.compiler.modification.collection;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NNameOrBOperator extends Node implements Alocation {
/**
 * Counts come from Init. The arrays below are sized by them and indexed by attribute number.
 */
public static final int num_inh_attrs = Init.count_inh__ON__NameOrBOperator;
public static final int num_syn_attrs = Init.count_syn__ON__NameOrBOperator;
/**
 * Both name tables start with null entries. getNameOfInhAttr and getNameOfSynAttr read them by
 * index without bounds checks of their own.
 */
public static final String[] occurs_inh = new String[num_inh_attrs];
public static final String[] occurs_syn = new String[num_syn_attrs];
/**
 * Default synthesized equations, looked up by attribute index in getDefaultSynthesized.
 */
public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Holds the constructor argument until getAnno_silver_core_location runs; after that it holds the
 * forced NLocation.
 */
protected Object anno_silver_core_location;
protected NNameOrBOperator(final boolean isUniqueInvocation, final Object a_silver_core_location) {
super(isUniqueInvocation);
this.anno_silver_core_location = a_silver_core_location;
}
@Override
public final NLocation getAnno_silver_core_location() {
// Forces the annotation and caches it back into the field, so later reads demand the
// already-forced value.
final NLocation undecorated = (NLocation) Util.demand(this.anno_silver_core_location);
this.anno_silver_core_location = undecorated;
return undecorated;
}
@Override
public final String[] getAnnoNames() {
// The only annotation name; getAnno accepts exactly this string.
return new String[] {"silver:core:location", };
}
@Override
public final Object getAnno(final String name) {
// Any other name throws SilverInternalError. A null name throws NullPointerException from equals
// before reaching that.
if (name.equals("silver:core:location")) {
return this.getAnno_silver_core_location();
}
throw new SilverInternalError("Invalid annotation " + name);
}
@Override
public final int getNumberOfSynAttrs() {
return num_syn_attrs;
}
@Override
public final Lazy getDefaultSynthesized(final int index) {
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
 * Stands in for an existing decoration. It lets a DecoratedNode be passed where an undecorated
 * NameOrBOperator is expected, by forwarding decoration back to that same DecoratedNode.
 */
public static final class DecorationSiteWrapper extends NNameOrBOperator {
private DecoratedNode ref;
public DecorationSiteWrapper(final DecoratedNode ref) {
// The cast requires ref's node to be a NameOrBOperator. The location is forced right away, so
// constructing the wrapper evaluates the wrapped node's annotation.
super(true, ((NNameOrBOperator) ref.getNode()).getAnno_silver_core_location());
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
public static final RTTIManager.Nonterminalton<NNameOrBOperator> nonterminalton = new Nonterminalton();
/**
 * Runtime type descriptor. getOccursInh returns the shared occurs_inh array itself.
 */
public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNameOrBOperator> {
@Override
public String getName() { return "silver:compiler:modification:collection:NameOrBOperator"; }
@Override
public String[] getOccursInh() { return occurs_inh; }
}
}
