/*
 * Abstract base for NamedSignatureElements tree nodes. It has no annotations, takes its inherited
 * and synthesized attribute counts from Init, and uses them to size static tables of attribute
 * names and default synthesized equations. DecorationSiteWrapper lets an existing decoration be
 * placed where an undecorated node goes: decorating it hands off to that decoration, structural
 * reads go to the wrapped node, and per-decoration hooks throw. The Nonterminalton publishes the
 * qualified nonterminal name and its inherited-attribute table.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NNamedSignatureElements extends Node {

public static final int num_inh_attrs = Init.count_inh__ON__NamedSignatureElements;
public static final int num_syn_attrs = Init.count_syn__ON__NamedSignatureElements;
/**
 * Passes isTree to Node unchanged.
 */
protected NNamedSignatureElements(final boolean isTree) {
super(isTree);
}


public final String[] getAnnoNames() {
return new String[] { };
}

public final Object getAnno(final String anno) {
// No annotation occurs on NamedSignatureElements, so every lookup throws.
throw new SilverInternalError("Invalid annotation " + anno);
}

public final int getNumberOfSynAttrs() {
return num_syn_attrs;
}

public final Lazy getDefaultSynthesized(final int index) {
// Returns the default equation for the synthesized attribute at index, or null if it has none;
// index ranges from 0 to num_syn_attrs - 1.
return defaultSynthesizedAttributes[index];
}

public final int getNumberOfInhAttrs() {
return num_inh_attrs;
}

/**
 * These tables are shared across all instances and indexed by attribute number, with lengths fixed
 * by the counts above.
 */
public static final String[] occurs_inh = new String[num_inh_attrs];
public static final String[] occurs_syn = new String[num_syn_attrs];
public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
public final String getNameOfSynAttr(int attr) { return occurs_syn[attr]; }
public final String getNameOfInhAttr(int attr) { return occurs_inh[attr]; }

public static final class DecorationSiteWrapper extends NNamedSignatureElements {

/**
 * The decorated node this wrapper stands for, set once in the constructor.
 */
private DecoratedNode ref;
public DecorationSiteWrapper(DecoratedNode ref) {
super(true);
this.ref = ref;
}

/**
 * Decoration is delegated, so the parent and inherited attributes given here reach ref rather than
 * this wrapper.
 */
public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
return ref.decorate(parent, inheritedAttributes);
}
public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode forwardParent, final boolean productionForward) {
return ref.decorate(parent, inheritedAttributes, forwardParent, productionForward);
}

/**
 * Read-only structure queries come from the node behind ref.
 */
public TypeRep getType() { return ref.getNode().getType(); }
public String getName() { return ref.getNode().getName(); }
public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
public Object getChild(int child) { return ref.getNode().getChild(child); }
public Object getChildLazy(int child) { return ref.getNode().getChildLazy(child); }
public RTTIManager.Prodleton<? extends Node> getProdleton () { return ref.getNode().getProdleton(); }

/**
 * All per-decoration hooks throw SilverInternalError, since the wrapper is never decorated itself;
 * reaching one means something decorated the wrapper directly.
 */
public Lazy getChildDecSite(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy[] getChildInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy getLocal(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public boolean getLocalIsForward(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy getLocalDecSite(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public String getNameOfLocalAttr(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy[] getLocalInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Lazy getSynthesized(int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Node evalForward(DecoratedNode forward) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
public Node evalUndecorate(DecoratedNode forward) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

}

/**
 * This is the single descriptor the runtime uses for this nonterminal.
 */
public static final RTTIManager.Nonterminalton<NNamedSignatureElements> nonterminalton = new Nonterminalton();

public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNamedSignatureElements> {
@Override
public String getName() { return "silver:compiler:definition:env:NamedSignatureElements"; }

@Override
public String[] getOccursInh() { return NNamedSignatureElements.occurs_inh; }

}
}
