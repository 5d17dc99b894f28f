/*
 * Provides the abstract base for trees of the State nonterminal. Its nodes carry no annotations
 * and no origin. They share static tables of inherited and synthesized attribute names and default
 * synthesized thunks, all sized from Init counts. One Nonterminalton reports the nonterminal name
 * and inherited-name table to the runtime type registry. The nested wrapper adapts an existing
 * decorated node to this type so it can stand where a State node is expected, and it refuses to be
 * decorated as a production of its own.
 */
package silver.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NState   extends Node {

    /**
     * isUnique goes straight to Node, because this base keeps no per-node state of its own.
     */
    protected NState(boolean isUnique) {
        super(isUnique);
    }

    public final String[] getAnnoNames() {
        return new String[] {};
    }
    /**
     * No annotations are declared, so any name given throws, with that name in the message.
     */
    public final Object getAnno(final String s) {
        throw new SilverInternalError("Invalid annotation " + s);
    }

    public static final int num_inh_attrs = Init.count_inh__ON__State;
    public static final int num_syn_attrs = Init.count_syn__ON__State;
    /**
     * These arrays are allocated with the Init counts, but nothing shown writes their entries, so
     * name getters and default thunks return null until they are filled.
     */
    public static final String[] occurs_inh = new String[num_inh_attrs];
    public static final String[] occurs_syn = new String[num_syn_attrs];
    public final int getNumberOfSynAttrs() { return num_syn_attrs; }
    public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
    /**
     * Index i must be between 0 and the matching count minus one. With num_inh_attrs of 2,
     * getNameOfInhAttr(2) throws ArrayIndexOutOfBoundsException.
     */
    public final Lazy getDefaultSynthesized(int i) { return defaultSynthesizedAttributes[i]; }
    public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }
    public final int getNumberOfInhAttrs() { return num_inh_attrs; }
    public final String getNameOfInhAttr(int i) { return occurs_inh[i]; }

    public static final class Nonterminalton extends RTTIManager.Nonterminalton<NState> {
        public String getName() { return "silver:core:State"; }
        /**
         * This returns the shared static array itself, so a change made through it is seen by
         * every State node.
         */
        public String[] getOccursInh() { return occurs_inh; }
    }

    public static final RTTIManager.Nonterminalton<NState> nonterminalton = new Nonterminalton();

    // Stands in for an already decorated node; decoration and node queries go to that node.
    public static final class DecorationSiteWrapper extends NState {
        private DecoratedNode ref;
        /**
         * The wrapper keeps only ref and passes true as isUnique. State nodes have no origin, so
         * none is taken here.
         */
        public DecorationSiteWrapper(DecoratedNode ref) {
            super(true);
            this.ref = ref;
        }

        /**
         * Both overloads return what ref.decorate produces for the given inherited attributes, and
         * the four-argument form passes the forward node and incomplete flag through unchanged.
         */
        public DecoratedNode decorate(final common.DecoratedNode from, final Lazy[] inheritedAttributes) {
            return ref.decorate(from, inheritedAttributes);
        }
        public DecoratedNode decorate(final common.DecoratedNode from, final Lazy[] inheritedAttributes, final common.DecoratedNode forward_p, final boolean incomplete_p) {
            return ref.decorate(from, inheritedAttributes, forward_p, incomplete_p);
        }
        /**
         * Type, name, children and production are all read from ref.getNode(), so the wrapper
         * reports exactly what the wrapped node reports.
         */
        public TypeRep getType() { return ref.getNode().getType(); }
        public String getName() { return ref.getNode().getName(); }
        public final int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
        public final Object getChild(int i) { return ref.getNode().getChild(i); }
        public final Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }
        public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
        /**
         * Every hook from here down throws SilverInternalError, so any attempt to decorate this
         * wrapper itself, evaluate its forward or undecorate it fails at once instead of producing
         * attributes.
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

        
    }

    
}
