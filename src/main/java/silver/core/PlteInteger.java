/*
 * Implements x <= y on two Integer arguments as a function node. The static invoke demands and
 * unboxes both arguments and compares them as ints. The nested Factory forwards array-based calls
 * to invoke. A PlteInteger instance keeps its two arguments lazy until its child getters force
 * them.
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

public final class PlteInteger extends FunctionNode {

    public PlteInteger(final Object c_x, final Object c_y) {
        super();
        this.child_x = c_x;
        this.child_y = c_y;
    }

    public static Boolean invoke(final OriginContext originCtx, final Object c_x, final Object c_y) {
        try {
            // intValue unboxing makes the comparison by value, not by object identity, so two
            // distinct Integer objects that both hold 1000 compare as equal. For example, 3 and 3
            // give true and 4 and 3 give false. A null or non-Integer argument raises an
            // exception, which is wrapped in a TraceException that names the function.
            final Boolean result =  ((Integer) Util.demand(c_x)).intValue() <= ((Integer) Util.demand(c_y)).intValue() ;
            
            return result;
        } catch (final Throwable t) {
            throw new TraceException("Error while evaluating function silver:core:lteInteger", t);
        }
    }

    // Child access
    private Object child_x;
    public static final int i_x = 0;
    public final Integer getChild_x() {
        // Caching the demanded Integer back into the field means the argument is evaluated at most
        // once through this getter.
        final Integer result = (Integer) Util.demand(this.child_x);
        this.child_x = result;
        return result;
    }
    private Object child_y;
    public static final int i_y = 1;
    public final Integer getChild_y() {
        final Integer result = (Integer) Util.demand(this.child_y);
        this.child_y = result;
        return result;
    }
    /**
     * Returns the forced value; out-of-range indices give null.
     */
    public Object getChild(final int i) {
        switch (i) {
        case i_x: return getChild_x();
        case i_y: return getChild_y();
        default: return null;
        }
    }
    /**
     * Returns whatever is currently stored, which is the forced value after a getter call and the
     * original argument before one.
     */
    public Object getChildLazy(final int i) {
        switch (i) {
        case i_x: return this.child_x;
        case i_y: return this.child_y;
        default: return null;
        }
    }
    /**
     * No child has a decoration site, so this is null for every index.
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
    
    public final static int num_local_attrs = Init.count_local__ON__silver_core_lteInteger;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Its size of 2 matches getNumberOfChildren; each row is null until it is assigned.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    public Lazy[] getLocalInheritedAttributes(final int i) {
        return PlteInteger.localInheritedAttributes[i];
    }
    public Lazy[] getChildInheritedAttributes(final int i) {
        return PlteInteger.childInheritedAttributes[i];
    }
    public Lazy getLocal(final int i) {
        return PlteInteger.localAttributes[i];
    }
    public Lazy getLocalDecSite(final int i) {
        return PlteInteger.localDecSites[i];
    }
    public final int getNumberOfLocalAttrs() {
        return PlteInteger.num_local_attrs;
    }
    public final String getNameOfLocalAttr(final int i) {
        return PlteInteger.occurs_local[i];
    }

    
    public static final int[] childInhContextTypeVars = { -1, -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    public String getName() {
        return "silver:core:lteInteger";
    }

    public final static NodeFactory<Boolean> factory = new Factory();
    public final static class Factory extends NodeFactory<Boolean> {
        public Factory() { super(); }
        /**
         * Only c[0] and c[1] are read; originCtx and a are ignored.
         */
        public final Boolean invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
            return PlteInteger.invoke(originCtx, c[0], c[1]);
        }
        public final AppTypeRep getType() {
            // Builds the type of an arity-2 function taking Integer, then Integer, and returning
            // Boolean.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean"));
        }
        public final String toString() {
            return "silver:core:lteInteger";
        }
    }
}
