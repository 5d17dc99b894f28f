/*
 * Provides the abstract base for trees of the NamedASTs nonterminal. Each node keeps a fixed
 * origin and carries no annotations. All nodes share static tables of attribute names and default
 * synthesized thunks, sized from Init counts. One Nonterminalton reports the nonterminal name and
 * its inherited-name table to the runtime type registry. The nested wrapper adapts an existing
 * decorated node to this type and throws SilverInternalError from every hook that decorating the
 * wrapper itself would need.
 */
package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.Tracked;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NNamedASTs   extends Node implements Tracked  {

    /**
     * Set once in the constructor and read through getOrigin. The wrapper's updateOriginInfo
     * builds a new node with the other origin instead of changing this one.
     */
    protected final NOriginInfo origin;
    public final NOriginInfo getOrigin() { return origin; }

    protected NNamedASTs(NOriginInfo origin, boolean isUnique) {
        super(isUnique);
        this.origin = origin;
    }

    /**
     * No annotations occur on this nonterminal, so the name list is empty and getAnno rejects
     * every name, putting the requested name into the error message.
     */
    public final String[] getAnnoNames() {
        return new String[] {};
    }
    public final Object getAnno(final String s) {
        throw new SilverInternalError("Invalid annotation " + s);
    }

    public static final int num_inh_attrs = Init.count_inh__ON__NamedASTs;
    public static final int num_syn_attrs = Init.count_syn__ON__NamedASTs;
    /**
     * These arrays are allocated with lengths from the Init counts, but nothing shown writes their
     * entries. Name lookups and default thunks therefore read null until the entries are filled.
     */
    public static final String[] occurs_inh = new String[num_inh_attrs];
    public static final String[] occurs_syn = new String[num_syn_attrs];
    public final int getNumberOfSynAttrs() { return num_syn_attrs; }
    public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * Index i must lie between 0 and num_syn_attrs minus one. With a count of 3, index 3 throws
     * ArrayIndexOutOfBoundsException, and the name getters follow the same range rule.
     */
    public final Lazy getDefaultSynthesized(int i) { return defaultSynthesizedAttributes[i]; }
    public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }
    public final int getNumberOfInhAttrs() { return num_inh_attrs; }
    public final String getNameOfInhAttr(int i) { return occurs_inh[i]; }

    /**
     * getOccursInh hands out the shared static array itself, so a write through it is seen by
     * every node of this type.
     */
    public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNamedASTs> {
        public String getName() { return "silver:core:NamedASTs"; }
        public String[] getOccursInh() { return occurs_inh; }
    }

    public static final RTTIManager.Nonterminalton<NNamedASTs> nonterminalton = new Nonterminalton();

    // Stands in for an already decorated node; decoration and node queries go to that node.
    public static final class DecorationSiteWrapper extends NNamedASTs {
        private DecoratedNode ref;
        public DecorationSiteWrapper(final NOriginInfo origin, DecoratedNode ref) {
            // Passes true as isUnique to Node and keeps the given origin, while ref supplies
            // everything else.
            super(origin, true);
            this.ref = ref;
        }

        /**
         * Both overloads return what ref.decorate gives for these inherited attributes, and the
         * second passes the forward and incomplete arguments along unchanged.
         */
        public DecoratedNode decorate(final common.DecoratedNode from, final Lazy[] inheritedAttributes) {
            return ref.decorate(from, inheritedAttributes);
        }
        public DecoratedNode decorate(final common.DecoratedNode from, final Lazy[] inheritedAttributes, final common.DecoratedNode forward_p, final boolean incomplete_p) {
            return ref.decorate(from, inheritedAttributes, forward_p, incomplete_p);
        }
        public TypeRep getType() { return ref.getNode().getType(); }
        public String getName() { return ref.getNode().getName(); }
        public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
        public final Object getChild(int i) { return ref.getNode().getChild(i); }
        public final Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }
        public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
        /**
         * Each of these hooks throws, because decorating this wrapper as a production of its own
         * is not allowed and decoration must go only through ref.
         */
        public Lazy getChildDecSite(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Lazy[] getChildInheritedAttributes(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public String getNameOfLocalAttr(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Lazy getLocal(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Lazy getLocalDecSite(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public boolean getLocalIsForward(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Lazy[] getLocalInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Lazy getSynthesized(int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

        /**
         * A wrapper still present when the tree is copied with notes stops evaluation here with
         * this error.
         */
        public NNamedASTs duplicate(Node redex, ConsCell notes) { throw new SilverInternalError("Decoration site wrapper node should not exist in tree after undecoration!\n"); }
        /**
         * Builds a fresh wrapper around the same ref with the new origin and leaves this one
         * unchanged.
         */
        public NNamedASTs updateOriginInfo(NOriginInfo dist) { return new DecorationSiteWrapper(dist, ref); }
    }

    
}
