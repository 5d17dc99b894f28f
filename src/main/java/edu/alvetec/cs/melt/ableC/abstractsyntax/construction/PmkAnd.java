/*
 * Builds a logical-and expression node from two operand expressions and a location. A PmkAnd
 * instance holds the three arguments as possibly lazy children. The static invoke wraps them in
 * such a node, decorates it with the origin context, and then constructs a PandExpr from the
 * decorated operands and the location as given. Static tables hold per-child and per-local
 * attribute slots, which the overridden accessors look up by index. Factory lets callers run the
 * same function from an argument array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PandExpr;

import silver.core.NLocation;

/**
 * A function node that evaluates <code>mkAnd</code>.
 */
public final class PmkAnd extends FunctionNode {

    /**
     * Child indices used by getChild, getChildLazy and getChildDecSite; they follow the argument
     * order of the constructor and invoke, so left is 0, right is 1 and the location is 2.
     */
    public static final int i_left = 0;
    public static final int i_right = 1;
    public static final int i_l = 2;

    /**
     * The number of local attributes on nodes with this type.
     */
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkAnd;
    /**
     * Names of local attributes, indexed like localAttributes; sized by the count from Init and
     * returned by getNameOfLocalAttr.
     */
    public static final String[] occurs_local = new String[num_local_attrs];

    /**
     * One inherited-attribute slot array per child; only the two expression children get arrays in
     * the static block, so the entry for the location child stays null and
     * getChildInheritedAttributes returns null for index 2.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    static {
        
        // Each expression child gets as many slots as NExpr has inherited attributes.
        childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
        childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
    }

    /**
     * Children are typed as Object so each can hold either the argument as passed or its resolved
     * value; the typed getters below overwrite the field with the resolved result.
     */
    private Object child_left;
    private Object child_right;
    private Object child_l;

    public PmkAnd(final Object c_left, final Object c_right, final Object c_l) {
        super();
        this.child_left = c_left;
        this.child_right = c_right;
        this.child_l = c_l;
    }

    /**
     * Resolves the left child through Util.demand, casts it to NExpr and writes it back into the
     * field, so later calls return the stored value.
     */
    public final NExpr getChild_left() {
        final NExpr tmp = (NExpr)Util.demand(this.child_left);
        this.child_left = tmp;
        return tmp;
    }

    public final NExpr getChild_right() {
        final NExpr tmp = (NExpr)Util.demand(this.child_right);
        this.child_right = tmp;
        return tmp;
    }

    public final NLocation getChild_l() {
        final NLocation tmp = (NLocation)Util.demand(this.child_l);
        this.child_l = tmp;
        return tmp;
    }

    /**
     * Returns the resolved child for a known index and null for any other index, such as 3 or -1.
     */
    @Override
    public Object getChild(final int index) {
        switch (index) {
        case i_left:
            return this.getChild_left();
        case i_right:
            return this.getChild_right();
        case i_l:
            return this.getChild_l();
        default:
            return null;
        }
    }

    /**
     * Unlike getChild, hands back the field as stored, without resolving it.
     */
    @Override
    public Object getChildLazy(final int index) {
        switch (index) {
        case i_left:
            return this.child_left;
        case i_right:
            return this.child_right;
        case i_l:
            return this.child_l;
        default:
            return null;
        }
    }

    /**
     * No child has a declaration site here, so every index yields null.
     */
    @Override
    public Lazy getChildDecSite(final int index) {
        switch (index) {
        case i_left:
            return null;
        case i_right:
            return null;
        case i_l:
            return null;
        default:
            return null;
        }
    }

    @Override
    public final int getNumberOfChildren() {
        return 3;
    }

    /**
     * These lookups index the shared static tables directly, so a key outside 0 to num_local_attrs
     * minus 1 throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public Lazy[] getLocalInheritedAttributes(final int key) {
        return localInheritedAttributes[key];
    }

    @Override
    public Lazy[] getChildInheritedAttributes(final int key) {
        return childInheritedAttributes[key];
    }
    
    @Override
    public Lazy getLocal(final int key) {
        return localAttributes[key];
    }

    @Override
    public Lazy getLocalDecSite(final int key) {
        return localDecSites[key];
    }
    
    @Override
    public final int getNumberOfLocalAttrs() {
        return num_local_attrs;
    }

    @Override
    public final String getNameOfLocalAttr(final int index) {
        return occurs_local[index];
    }
    
    @Override
    public String getName() {
        return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkAnd";
    }

    /**
     * Decorates a fresh node so its children can be read in decorated form, then builds the
     * and-expression. Children 0 and 1 are taken decorated and passed through
     * Thunk.transformUndecorate, while child 2, the location, is passed as is. Any failure,
     * including one from the constructors, is rethrown as a TraceException naming the function.
     */
    public static NExpr invoke(final OriginContext originCtx, final Object c_left, final Object c_right, final Object c_l) {
        try {
            final DecoratedNode context = new PmkAnd(c_left, c_right, c_l).decorate(originCtx);
            return new PandExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), Thunk.transformUndecorate(context.childDecoratedLazy(1)), context.childAsIsLazy(2));
        } catch (final Throwable t) {
            throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:mkAnd", t);
        }
    }

    /**
     * Lets the function be called generically from an argument array; children must have at least
     * three entries, and annotations are ignored.
     */
    public static final class Factory extends NodeFactory<NExpr> {
        @Override
        public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            return PmkAnd.invoke(originCtx, children[0], children[1], children[2]);
        }
        
        /**
         * Describes the curried type: a three-argument function applied in turn to Expr, Expr and
         * Location, with Expr as the result.
         */
        @Override
        public final AppTypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
        }
        
        @Override
        public final String toString() {
            return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkAnd";
        }
    }

    /**
     * Single shared factory instance.
     */
    public static final NodeFactory<NExpr> factory = new Factory();

}
