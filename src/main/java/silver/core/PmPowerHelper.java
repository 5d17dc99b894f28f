/*
 * Defines the single production of the MPowerHelper nonterminal, which wraps one child of any type
 * m and gives the node the type MPowerHelper<m>. A node can be built through its constructors,
 * through the Factory from an argument array, or through the Prodleton. The Prodleton either
 * reifies a node from an AST, after checking the result type, the child count and the annotations,
 * or builds one directly from a children array. The child is held lazily and forced on first
 * access. The production does not forward; the static arrays hold the decoration tables that every
 * instance shares.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

public final class PmPowerHelper extends NMPowerHelper {

    
    /**
     * Every other constructor ends up here. isUniqueInvocation goes to the superclass, and origin
     * is not stored by this body.
     */
    public PmPowerHelper(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0) {
        super(isUniqueInvocation);
        this.child__G_0 = c__G_0;
    }
    
    /**
     * isUniqueInvocation defaults to false.
     */
    public PmPowerHelper(final NOriginInfo origin, final Object c__G_0) {
        this(origin, false, c__G_0);
    }
    
    public PmPowerHelper(final boolean isUniqueInvocation, final Object c__G_0) {
        this(null, isUniqueInvocation, c__G_0);
    }

    
    public PmPowerHelper(final Object c__G_0) {
        this(null, c__G_0);
    }
    // Child access
    private Object child__G_0;
    public static final int i__G_0 = 0;
    public final Object getChild__G_0() {
        // The forced value is stored back in child__G_0, so getChildLazy returns it afterwards and
        // the child is demanded only once through this getter.
        final Object result = Util.demand(this.child__G_0);
        this.child__G_0 = result;
        return result;
    }
    /**
     * Index i__G_0 forces the child; any other index returns null.
     */
    public Object getChild(final int i) {
        switch (i) {
        case i__G_0: return getChild__G_0();
        default: return null;
        }
    }
    public Object getChildLazy(final int i) {
        switch (i) {
        case i__G_0: return this.child__G_0;
        default: return null;
        }
    }
    public Lazy getChildDecSite(final int i) {
        switch (i) {
        default: return null;
        }
    }
    /**
     * There is one entry per child, matching the count of 1 from getNumberOfChildren.
     */
    public static final String[] childTypes = { null };
    
    public final int getNumberOfChildren() {
        return 1;
    }

    
    public final static int num_local_attrs = Init.count_local__ON__silver_core_mPowerHelper;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * This table is indexed by the nonterminal's numbering of synthesized attributes, so its
     * length comes from NMPowerHelper rather than from this production.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NMPowerHelper.num_syn_attrs];
    /**
     * There is a single row, for the only child, and it is null until it is assigned.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
    /**
     * Its length comes from the nonterminal's count of inherited attributes.
     */
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NMPowerHelper.num_inh_attrs];
    /**
     * Java initializes every entry to false.
     */
    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    public Lazy getSynthesized(final int i) {
        return PmPowerHelper.synthesizedAttributes[i];
    }

    public Lazy[] getLocalInheritedAttributes(final int i) {
        return PmPowerHelper.localInheritedAttributes[i];
    }
    public Lazy[] getChildInheritedAttributes(final int i) {
        return PmPowerHelper.childInheritedAttributes[i];
    }
    public Lazy[] getForwardInheritedAttributes() {
        return PmPowerHelper.forwardInheritedAttributes;
    }
    public boolean getLocalIsForward(final int i) {
        return PmPowerHelper.localIsForward[i];
    }
    public Lazy getLocal(final int i) {
        return PmPowerHelper.localAttributes[i];
    }
    public Lazy getLocalDecSite(final int i) {
        return PmPowerHelper.localDecSites[i];
    }
    public final int getNumberOfLocalAttrs() {
        return PmPowerHelper.num_local_attrs;
    }
    public final String getNameOfLocalAttr(final int i) {
        return PmPowerHelper.occurs_local[i];
    }

    
    public Node evalUndecorate(final DecoratedNode context) {
        // Returns this node unchanged, whatever the context.
        return this;
    }
    public Node evalForward(final DecoratedNode decorated) {
        // Callers must check hasForward first. Because hasForward always returns false, reaching
        // this method raises a SilverInternalError.
        throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
    }
    public boolean hasForward() {
        return false;
    }

    public String getName() {
        return "silver:core:mPowerHelper";
    }
    public static final int[] childInhContextTypeVars = { -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];
    /**
     * Builds MPowerHelper<t>, where t comes from unifying a fresh type variable with
     * Reflection.getType of the child. This call therefore forces the child. A SilverException
     * thrown while the child's type is computed or unified is wrapped in a TraceException that
     * names both the child and the production.
     */
    public final TypeRep getType() {
        final VarTypeRep __G_0_type = new VarTypeRep();
        try {
            if(!TypeRep.unify(__G_0_type, Reflection.getType(this.getChild__G_0()))) {
                throw new SilverInternalError("Unification failed.");
            }
        } catch (final SilverException ex) {
            throw new TraceException("While constructing type of child '_G_0' of production 'silver:core:mPowerHelper'", ex);
        }
        return new AppTypeRep(new BaseTypeRep("silver:core:MPowerHelper"), __G_0_type);
    }

    static void initProductionAttributeDefinitions() {
}

    public final static RTTIManager.Prodleton<PmPowerHelper> prodleton = new Prodleton();
    public final static class Prodleton extends RTTIManager.Prodleton<PmPowerHelper> {
        public Prodleton() { super(); }
        public final String getName() {
            return "silver:core:mPowerHelper";
        }
        @Override public final RTTIManager.Nonterminalton<NMPowerHelper> getNonterminalton() {
            return NMPowerHelper.nonterminalton;
        }
        public final String getTypeUnparse() {
            return "top::MPowerHelper<m> ::= m ";
        }
        public final int getChildCount() {
            return 1;
        }
        public final int getAnnoCount() {
            return 0;
        }
        
        public final String[] getOccursInh() {
            return PmPowerHelper.occurs_inh;
        }
        public final String[] getChildTypes() {
            return PmPowerHelper.childTypes;
        }
        public final Lazy[][] getChildInheritedAttributes() {
            return PmPowerHelper.childInheritedAttributes;
        }
        @Override
        public final PmPowerHelper reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            // This assertion is checked only when the JVM runs with assertions enabled.
            assert annotationNames.length == annotationASTs.length;

            final TypeRep __G_0_type = new VarTypeRep();
            final TypeRep given__G_0_type = new AppTypeRep(new BaseTypeRep("silver:core:MPowerHelper"), __G_0_type);
            if(!TypeRep.unify(resultType, given__G_0_type)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + given__G_0_type.toString() + " production silver:core:mPowerHelper AST.");
            }
            if(childASTs.length != 1) {
                throw new SilverError("Production silver:core:mPowerHelper expected 1 child(ren), but got " + childASTs.length + ".");
            }
            final String[] expectedAnnoNames = { };
            // The expected list is empty, so only an empty annotationNames array passes this
            // check.
            if(!Arrays.equals(annotationNames, expectedAnnoNames)) {
                throw new SilverError("Production silver:core:mPowerHelper expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            Object child__G_0 = null;
            try {
                child__G_0 = Reflection.reify(rules, __G_0_type, childASTs[0]);
            } catch (final SilverException ex) {
                throw new ChildReifyTraceException("silver:core:mPowerHelper", "_G_0", 1, 0, ex);
            }

            return new PmPowerHelper(child__G_0);
        }
        
        @Override
        public final PmPowerHelper constructDirect(final Object[] children, final Object[] annotations) {
            int c = 0;
            final Object child__G_0 = children[c]; c++;

            c = 0;
            return new PmPowerHelper(child__G_0);
        }
    }
    public final RTTIManager.Prodleton<PmPowerHelper> getProdleton() {
        return prodleton;
    }

    public final static NodeFactory<NMPowerHelper> factory = new Factory();
    public final static class Factory extends NodeFactory<NMPowerHelper> {
        public Factory() { super(); }
        public final NMPowerHelper invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
            // c[0] becomes the child; originCtx and a are unused.
            return new PmPowerHelper(c[0]);
        }
        public final AppTypeRep getType() {
            final VarTypeRep __G_0_type = new VarTypeRep();
            // The same type variable appears as both the argument and the result's parameter, so
            // the constructor's type is m -> MPowerHelper<m>.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), __G_0_type), new AppTypeRep(new BaseTypeRep("silver:core:MPowerHelper"), __G_0_type));
        }
        public final String toString() {
            return "silver:core:mPowerHelper";
        }
    }
}
