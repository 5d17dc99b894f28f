/*
 * Implements x <= y on two TerminalId arguments as a function node. At runtime the terminal ids
 * are Integer values, so the static invoke compares them as plain ints. The nested Factory sends
 * array-based calls to invoke. Instances keep both arguments lazy until the child getters force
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

public final class PlteTerminalId extends FunctionNode {

    public PlteTerminalId(final Object c_x, final Object c_y) {
        super();
        this.child_x = c_x;
        this.child_y = c_y;
    }

    public static Boolean invoke(final OriginContext originCtx, final Object c_x, final Object c_y) {
        try {
            // The arguments are cast to Integer, so a terminal id must be carried as an Integer
            // here. For example, ids 5 and 7 give true and 7 and 5 give false. A failed cast or a
            // null value is wrapped in a TraceException that names the function.
            final Boolean result =  ((Integer) Util.demand(c_x)).intValue() <= ((Integer) Util.demand(c_y)).intValue() ;
            
            return result;
        } catch (final Throwable t) {
            throw new TraceException("Error while evaluating function silver:core:lteTerminalId", t);
        }
    }

    // Child access
    private Object child_x;
    public static final int i_x = 0;
    public final Integer getChild_x() {
        // Storing the forced Integer back means getChildLazy returns it from then on.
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
     * Indices other than i_x and i_y return null.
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
     * Every index yields null, because the switch has only a default branch.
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
    
    public final static int num_local_attrs = Init.count_local__ON__silver_core_lteTerminalId;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * There is one row per child, and each row stays null until it is set.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    public Lazy[] getLocalInheritedAttributes(final int i) {
        return PlteTerminalId.localInheritedAttributes[i];
    }
    public Lazy[] getChildInheritedAttributes(final int i) {
        return PlteTerminalId.childInheritedAttributes[i];
    }
    public Lazy getLocal(final int i) {
        return PlteTerminalId.localAttributes[i];
    }
    public Lazy getLocalDecSite(final int i) {
        return PlteTerminalId.localDecSites[i];
    }
    public final int getNumberOfLocalAttrs() {
        return PlteTerminalId.num_local_attrs;
    }
    public final String getNameOfLocalAttr(final int i) {
        return PlteTerminalId.occurs_local[i];
    }

    
    public static final int[] childInhContextTypeVars = { -1, -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    public String getName() {
        return "silver:core:lteTerminalId";
    }

    public final static NodeFactory<Boolean> factory = new Factory();
    public final static class Factory extends NodeFactory<Boolean> {
        public Factory() { super(); }
        /**
         * Reads c[0] and c[1] only; the annotation array and originCtx are ignored.
         */
        public final Boolean invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
            return PlteTerminalId.invoke(originCtx, c[0], c[1]);
        }
        public final AppTypeRep getType() {
            // The declared type names TerminalId, even though invoke handles the values as
            // Integer.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("TerminalId")), new BaseTypeRep("TerminalId")), new BaseTypeRep("Boolean"));
        }
        public final String toString() {
            return "silver:core:lteTerminalId";
        }
    }
}
