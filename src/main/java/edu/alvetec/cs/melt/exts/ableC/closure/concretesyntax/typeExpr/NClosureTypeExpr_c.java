/*
 * Provides the abstract base for ClosureTypeExpr_c tree nodes, which take no annotations.
 * Subclasses share the static arrays of attribute names and default synthesized values, sized from
 * Init counts, and the accessors here only read them by index. DecorationSiteWrapper stands in for
 * an already decorated node by passing decoration and structural queries to it and throwing on
 * every per-decoration query. The Nonterminalton exposes the type name and inherited-attribute
 * names.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

public abstract class NClosureTypeExpr_c extends Node {
    /**
     * Both counts come from Init. They set the lengths of the arrays below, so the index accessors
     * accept 0 to count minus 1 and throw ArrayIndexOutOfBoundsException outside that range.
     */
    public static final int num_inh_attrs = Init.count_inh__ON__ClosureTypeExpr_c;
    public static final int num_syn_attrs = Init.count_syn__ON__ClosureTypeExpr_c;
    /**
     * All three arrays start with every entry null, and nothing in this class writes to them.
     */
    public static final String[] occurs_inh = new String[num_inh_attrs];
    public static final String[] occurs_syn = new String[num_syn_attrs];
    public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

    protected NClosureTypeExpr_c(boolean isUnique) {
        super(isUnique);
    }

    /**
     * An empty array is returned on each call, matching getAnno, which rejects every name.
     */
    public final String[] getAnnoNames() {
        return new String[] {
        };
    }
    /**
     * No annotation exists on this type, so every name, known or not, ends in SilverInternalError.
     * A null name gives the message text "null" rather than a NullPointerException.
     */
    public final Object getAnno(final String name) {
        throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
    }

    public final int getNumberOfSynAttrs() {
        return NClosureTypeExpr_c.num_syn_attrs;
    }
    public final common.Lazy getDefaultSynthesized(final int i) {
        return NClosureTypeExpr_c.defaultSynthesizedAttributes[i];
    }
    public final String getNameOfSynAttr(final int i) {
        return NClosureTypeExpr_c.occurs_syn[i];
    }
    public final int getNumberOfInhAttrs() {
        return NClosureTypeExpr_c.num_inh_attrs;
    }
    public final String getNameOfInhAttr(final int i) {
        return NClosureTypeExpr_c.occurs_inh[i];
    }

    /**
     * Lets a DecoratedNode be passed where an undecorated ClosureTypeExpr_c is expected.
     * Decoration is sent back to the wrapped node, and the per-decoration queries below throw.
     */
    public static final class DecorationSiteWrapper extends NClosureTypeExpr_c {
        private DecoratedNode ref;

        /**
         * Unlike the parameter-list wrapper, there is no cast or annotation to copy here.
         * Construction succeeds for any DecoratedNode, and a wrong node type shows up only later
         * through the delegated calls.
         */
        public DecorationSiteWrapper(DecoratedNode ref) {
            super(true);
            this.ref = ref;
        }

        /**
         * Both decorate forms return the wrapped node's result. Decorating the wrapper again gives
         * back a decoration of the wrapped node, not of the wrapper.
         */
        public DecoratedNode decorate(DecoratedNode par, Lazy[] i) { return ref.decorate(par,i); }
        public DecoratedNode decorate(DecoratedNode par, Lazy[] i, DecoratedNode forward, boolean fwrd) { return ref.decorate(par,i,forward,fwrd); }

        /**
         * Each query calls ref.getNode() afresh, so type, name, child count, children and
         * production always come from the wrapped node.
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
     * Shared descriptor for this type, holding its qualified name. getOccursInh hands out the
     * occurs_inh array itself rather than a copy.
     */
    public static final RTTIManager.Nonterminalton<NClosureTypeExpr_c> nonterminalton = new Nonterminalton();
    public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NClosureTypeExpr_c> {
        public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"; }
        public String[] getOccursInh() { return occurs_inh; }
    }

}
