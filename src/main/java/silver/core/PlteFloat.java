/*
 * Implements the Boolean test x <= y on two Float arguments as a callable function node. The
 * static invoke does the work: it demands both arguments, unboxes them and compares the primitive
 * values. The nested Factory sends generic calls, which pass their arguments as an array, to
 * invoke. A PlteFloat instance instead holds its two arguments lazily and forces each one when its
 * child getter is called.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

public final class PlteFloat extends FunctionNode {

    public PlteFloat(final Object c_x, final Object c_y) {
        super();
        this.child_x = c_x;
        this.child_y = c_y;
    }

    /**
     * The comparison is on primitive floats, so NaN on either side yields false and -0.0f <= 0.0f
     * yields true; for example 1.5f and 2.0f give true. originCtx is not read. Any failure,
     * including a ClassCastException when an argument is not a Float, is rethrown as a
     * TraceException that names the function.
     */
    public static Boolean invoke(final OriginContext originCtx, final Object c_x, final Object c_y) {
        try {
            final Boolean result =  ((Float) Util.demand(c_x)).floatValue() <= ((Float) Util.demand(c_y)).floatValue() ;
            
            return result;
        } catch (final Throwable t) {
            throw new TraceException("Error while evaluating function silver:core:lteFloat", t);
        }
    }

    // Child access
    private Object child_x;
    public static final int i_x = 0;
    public final Float getChild_x() {
        // The demanded value is written back, so later calls and getChildLazy see the forced Float
        // rather than the original value.
        final Float result = (Float) Util.demand(this.child_x);
        this.child_x = result;
        return result;
    }
    private Object child_y;
    public static final int i_y = 1;
    public final Float getChild_y() {
        final Float result = (Float) Util.demand(this.child_y);
        this.child_y = result;
        return result;
    }
    /**
     * Indices other than i_x and i_y return null instead of throwing.
     */
    public Object getChild(final int i) {
        switch (i) {
        case i_x: return getChild_x();
        case i_y: return getChild_y();
        default: return null;
        }
    }
    public Object getChildLazy(final int i) {
        switch (i) {
        case i_x: return this.child_x;
        case i_y: return this.child_y;
        default: return null;
        }
    }
    /**
     * The switch has only a default branch, so every index yields null.
     */
    public Lazy getChildDecSite(final int i) {
        switch (i) {
        default: return null;
        }
    }
    public final int getNumberOfChildren() {
        return 2;
    }

    // Decoration access
    
    public final static int num_local_attrs = Init.count_local__ON__silver_core_lteFloat;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * There is one row per child, and each row stays null until it is assigned.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    public Lazy[] getLocalInheritedAttributes(final int i) {
        return PlteFloat.localInheritedAttributes[i];
    }
    public Lazy[] getChildInheritedAttributes(final int i) {
        return PlteFloat.childInheritedAttributes[i];
    }
    public Lazy getLocal(final int i) {
        return PlteFloat.localAttributes[i];
    }
    public Lazy getLocalDecSite(final int i) {
        return PlteFloat.localDecSites[i];
    }
    public final int getNumberOfLocalAttrs() {
        return PlteFloat.num_local_attrs;
    }
    public final String getNameOfLocalAttr(final int i) {
        return PlteFloat.occurs_local[i];
    }

    
    /**
     * There is one entry per child, in the order x, y.
     */
    public static final int[] childInhContextTypeVars = { -1, -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    public String getName() {
        return "silver:core:lteFloat";
    }

    public final static NodeFactory<Boolean> factory = new Factory();
    public final static class Factory extends NodeFactory<Boolean> {
        public Factory() { super(); }
        /**
         * c[0] and c[1] become x and y; the annotation array a and originCtx are not used.
         */
        public final Boolean invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
            return PlteFloat.invoke(originCtx, c[0], c[1]);
        }
        public final AppTypeRep getType() {
            // Nests the arity-2 function type applied first to Float for x, then to Float for y,
            // with Boolean as the result.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new BaseTypeRep("Boolean"));
        }
        public final String toString() {
            return "silver:core:lteFloat";
        }
    }
}
