/*
 * Abstract base for tree nodes of one grammar nonterminal, holding per-nonterminal attribute
 * tables and a lazily forced location annotation. Counts taken from Init size the static name
 * arrays and default table that the final accessors index into. DecorationSiteWrapper lets an
 * already decorated node stand where a plain node is expected by passing decoration on to it. The
 * static nonterminalton exposes the nonterminal's name and its inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

/**
 * Node tag associated with nonterminal edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c
 *
 */
public abstract class NAsmClobbers_c extends Node implements Alocation
{
    /**
     * These counts fix the length of the arrays below, so any attribute index given to the
     * accessors must lie between 0 and count minus 1, or the array access throws.
     */
    public final static int num_inh_attrs = Init.count_inh__ON__AsmClobbers_c;
    public final static int num_syn_attrs = Init.count_syn__ON__AsmClobbers_c;
    public final static String [] occurs_inh = new String[num_inh_attrs];
    public final static String [] occurs_syn = new String[num_syn_attrs];

    /**
     * Holds whatever the constructor was given until the first location read replaces it with the
     * demanded NLocation.
     */
    protected Object anno_silver_core_location;
 
    protected NAsmClobbers_c(final boolean isUniqueDecorator, Object a_silver_core_location) {
        super(isUniqueDecorator);
anno_silver_core_location = a_silver_core_location;
    }

    /**
     * One static table shared by every node of this nonterminal and indexed by
     * synthesized-attribute number; getDefaultSynthesized returns its slot unchanged.
     */
    public final static Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

    /**
     * Passes the stored value through Util.demand, casts it to NLocation and writes it back, so
     * later calls reuse the result instead of demanding again; a value that is not an NLocation
     * fails the cast.
     */
    public final NLocation getAnno_silver_core_location() {
        NLocation result = (NLocation) Util.demand(anno_silver_core_location);
        anno_silver_core_location = result;
        return result;
    }

    public final String[] getAnnoNames() {
        return new String[]{"silver:core:location"};
    }

    /**
     * Accepts only silver:core:location, the single name getAnnoNames lists; any other name throws
     * SilverInternalError, and a null name throws NullPointerException from equals.
     */
    public final Object getAnno(String name) {
        if (name.equals("silver:core:location"))
            return getAnno_silver_core_location();
        else
            throw new SilverInternalError("Invalid annotation " + name);
    }

    public final int getNumberOfSynAttrs() {
        return num_syn_attrs;
    }

    public final Lazy getDefaultSynthesized(int index) {
        return defaultSynthesizedAttributes[index];
    }

    public final String getNameOfSynAttr(int index) {
        return occurs_syn[index];
    }

    public final int getNumberOfInhAttrs() {
        return num_inh_attrs;
    }

    public final String getNameOfInhAttr(int index) {
        return occurs_inh[index];
    }

/**
 * Both decorate overloads hand their arguments to ref, and the type, name, child and prodleton
 * queries read ref's node, so the wrapper reports exactly what the wrapped node reports.
 */
public static final class DecorationSiteWrapper extends NAsmClobbers_c {
        private DecoratedNode ref;
        /**
         * Casts ref's node to this nonterminal, so a node of another type throws
         * ClassCastException here; reading its location forces that annotation before the wrapper
         * copies it.
         */
        public DecorationSiteWrapper(DecoratedNode ref) {
            super(true, ((NAsmClobbers_c) ref.getNode()).getAnno_silver_core_location());
            this.ref = ref;
        }
        public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs) { return ref.decorate(parent, inhs); }
        public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) { return ref.decorate(parent, inhs, fwdParent, prodFwrd); }
        public TypeRep getType() { return ref.getNode().getType(); }
        public String getName() { return ref.getNode().getName(); }
        public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
        public Object getChild(int child) {return ref.getNode().getChild(child); }
        public Object getChildLazy(int child) { return ref.getNode().getChildLazy(child); }
        public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
        /**
         * This and every remaining hook throw, so asking the wrapper itself for locals,
         * forwarding, undecoration or synthesized attributes fails at once instead of returning
         * values it does not hold.
         */
        public Lazy getChildDecSite(int child) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Lazy[] getChildInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public String getNameOfLocalAttr(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Lazy getLocal(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Lazy getLocalDecSite(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public boolean getLocalIsForward(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Lazy[] getLocalInheritedAttributes(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Node evalForward(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Node evalUndecorate(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Lazy getSynthesized(int index) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    }

    /**
     * Shared static descriptor; getOccursInh returns the occurs_inh array itself rather than a
     * copy, so writes through it affect every node of this nonterminal.
     */
    public static final RTTIManager.Nonterminalton<NAsmClobbers_c> nonterminalton = new Nonterminalton();
    public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAsmClobbers_c> {
        public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c"; }
        public String[] getOccursInh() { return occurs_inh; }
    }

}
