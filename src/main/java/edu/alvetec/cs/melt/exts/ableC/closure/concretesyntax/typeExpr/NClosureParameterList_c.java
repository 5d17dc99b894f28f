/*
 * Provides the abstract base for ClosureParameterList_c tree nodes, which carry a location
 * annotation. Subclasses share the static arrays of attribute names and default synthesized
 * values, sized from Init counts, and the accessors here only read them by index. The location is
 * stored as an Object so it can start as an undemanded value. On the first call to
 * getAnno_silver_core_location the value is demanded and then replaced by its result.
 * DecorationSiteWrapper stands in for an already decorated node by delegating to it, and the
 * Nonterminalton exposes the type name and inherited-attribute names.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NClosureParameterList_c extends Node implements Alocation {
    /**
     * Init supplies both counts. The arrays below take their lengths from them, so a valid index i
     * runs from 0 to count minus 1.
     */
    public static final int num_inh_attrs = Init.count_inh__ON__ClosureParameterList_c;
    public static final int num_syn_attrs = Init.count_syn__ON__ClosureParameterList_c;
    /**
     * These three arrays are allocated here with every entry null. This class only reads them, and
     * an out-of-range index throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] occurs_inh = new String[num_inh_attrs];
    public static final String[] occurs_syn = new String[num_syn_attrs];
    public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
    /**
     * Holds either the value passed to the constructor or, after the first getter call, the
     * demanded NLocation. The getter swaps the field in place.
     */
    protected Object anno_silver_core_location;

    protected NClosureParameterList_c(boolean isUnique, Object a_silver_core_location) {
        super(isUnique);
        this.anno_silver_core_location = a_silver_core_location;
    }

    /**
     * The cast fails with ClassCastException if the demanded value is not an NLocation. Because
     * the field is overwritten, every call after the first passes the stored result to Util.demand
     * again.
     */
    @Override
    public final NLocation getAnno_silver_core_location() {
        // Demand the location once and keep the result in place of the thunk
        NLocation result = (NLocation) Util.demand(this.anno_silver_core_location);
        this.anno_silver_core_location = result;
        return result;
    }
    /**
     * A new array is built on each call, so a caller may change it without affecting other nodes.
     */
    public final String[] getAnnoNames() {
        return new String[] {
            "silver:core:location"
        };
    }
    /**
     * Exactly one annotation name is accepted, and any other string ends in SilverInternalError. A
     * null name throws NullPointerException from equals before that check is reached.
     */
    public final Object getAnno(final String name) {
        if(name.equals("silver:core:location")) { return this.getAnno_silver_core_location(); }
        else throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
    }

    public final int getNumberOfSynAttrs() {
        return NClosureParameterList_c.num_syn_attrs;
    }
    public final common.Lazy getDefaultSynthesized(final int i) {
        return NClosureParameterList_c.defaultSynthesizedAttributes[i];
    }
    public final String getNameOfSynAttr(final int i) {
        return NClosureParameterList_c.occurs_syn[i];
    }
    public final int getNumberOfInhAttrs() {
        return NClosureParameterList_c.num_inh_attrs;
    }
    public final String getNameOfInhAttr(final int i) {
        return NClosureParameterList_c.occurs_inh[i];
    }

    /**
     * Wraps a DecoratedNode so it can appear where an undecorated node of this type is expected.
     * Decorate calls and the structural queries are passed to the wrapped node. Every
     * per-decoration query throws.
     */
    public static final class DecorationSiteWrapper extends NClosureParameterList_c {
        private DecoratedNode ref;

        public DecorationSiteWrapper(DecoratedNode ref) {
            // The wrapped node must be a ClosureParameterList_c, or the cast throws
            // ClassCastException. Its location is demanded right away, during construction, rather
            // than when the wrapper's location is first asked for.
            super(true, ((NClosureParameterList_c)ref.getNode()).getAnno_silver_core_location());
            this.ref = ref;
        }

        /**
         * Decorating the wrapper returns whatever the wrapped DecoratedNode's decorate returns.
         * The wrapper itself never becomes the decorated node.
         */
        public DecoratedNode decorate(DecoratedNode par, Lazy[] i) { return ref.decorate(par,i); }
        public DecoratedNode decorate(DecoratedNode par, Lazy[] i, DecoratedNode forward, boolean fwrd) { return ref.decorate(par,i,forward,fwrd); }

        /**
         * These read from ref.getNode() on every call, so the answers always match the wrapped
         * node's current type, name, children and production.
         */
        public TypeRep getType() { return ref.getNode().getType(); }
        public String getName() { return ref.getNode().getName(); }
        public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
        public Object getChild(int i) { return ref.getNode().getChild(i); }
        public Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }
        public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

        // It should be impossible for these to ever be called, since the wrapper should never be decorated!
        public common.Lazy getChildDecSite(int i){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public common.Lazy[] getChildInheritedAttributes(int i){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public String getNameOfLocalAttr(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public common.Lazy getLocal(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public common.Lazy getLocalDecSite(int i){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public boolean getLocalIsForward(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public common.Lazy[] getLocalInheritedAttributes(int i){ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Node evalForward(common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Node evalUndecorate(common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public common.Lazy getSynthesized(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    }

    /**
     * The single descriptor instance for this type. Its getOccursInh returns the shared occurs_inh
     * array itself, so changes made through it are seen by every node of this type.
     */
    public static final RTTIManager.Nonterminalton<NClosureParameterList_c> nonterminalton = new Nonterminalton();
    public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NClosureParameterList_c> {
        public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureParameterList_c"; }
        public String[] getOccursInh() { return occurs_inh; }
    }

}
