/*
 * Implements x <= y on two strings as a function node, with the strings held as StringCatter
 * values. The static invoke demands both arguments, turns them into Java Strings and compares them
 * with compareTo. The nested Factory routes array-based calls to invoke. Instances hold the
 * arguments lazily and force them through the child getters.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

public final class PlteString extends FunctionNode {

    public PlteString(final Object c_x, final Object c_y) {
        super();
        this.child_x = c_x;
        this.child_y = c_y;
    }

    public static Boolean invoke(final OriginContext originCtx, final Object c_x, final Object c_y) {
        try {
            // String.compareTo orders strings lexicographically by UTF-16 code unit. For example,
            // "ab" <= "abc" is true because a prefix sorts first. "B" <= "a" is also true because
            // 'B' is 66 and 'a' is 97, so the test is case-sensitive. Equal strings give 0, which
            // counts as true.
            final Boolean result =  ((StringCatter) Util.demand(c_x)).toString().compareTo(((StringCatter) Util.demand(c_y)).toString()) <= 0 ;
            
            return result;
        } catch (final Throwable t) {
            throw new TraceException("Error while evaluating function silver:core:lteString", t);
        }
    }

    // Child access
    private Object child_x;
    public static final int i_x = 0;
    public final StringCatter getChild_x() {
        // The forced StringCatter replaces the stored argument, so it is evaluated once through
        // this getter.
        final StringCatter result = (StringCatter) Util.demand(this.child_x);
        this.child_x = result;
        return result;
    }
    private Object child_y;
    public static final int i_y = 1;
    public final StringCatter getChild_y() {
        final StringCatter result = (StringCatter) Util.demand(this.child_y);
        this.child_y = result;
        return result;
    }
    /**
     * Each branch forces its argument; any other index returns null.
     */
    public Object getChild(final int i) {
        switch (i) {
        case i_x: return getChild_x();
        case i_y: return getChild_y();
        default: return null;
        }
    }
    /**
     * Gives the stored object without forcing it.
     */
    public Object getChildLazy(final int i) {
        switch (i) {
        case i_x: return this.child_x;
        case i_y: return this.child_y;
        default: return null;
        }
    }
    /**
     * With only a default branch, every index yields null.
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
    
    public final static int num_local_attrs = Init.count_local__ON__silver_core_lteString;
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * There is one row per child; the rows start as null.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
    public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

    public Lazy[] getLocalInheritedAttributes(final int i) {
        return PlteString.localInheritedAttributes[i];
    }
    public Lazy[] getChildInheritedAttributes(final int i) {
        return PlteString.childInheritedAttributes[i];
    }
    public Lazy getLocal(final int i) {
        return PlteString.localAttributes[i];
    }
    public Lazy getLocalDecSite(final int i) {
        return PlteString.localDecSites[i];
    }
    public final int getNumberOfLocalAttrs() {
        return PlteString.num_local_attrs;
    }
    public final String getNameOfLocalAttr(final int i) {
        return PlteString.occurs_local[i];
    }

    
    public static final int[] childInhContextTypeVars = { -1, -1 };
    public static final int[] localInhContextTypeVars = new int[num_local_attrs];

    public String getName() {
        return "silver:core:lteString";
    }

    public final static NodeFactory<Boolean> factory = new Factory();
    public final static class Factory extends NodeFactory<Boolean> {
        public Factory() { super(); }
        /**
         * c[0] is x and c[1] is y; the annotations and originCtx are unused.
         */
        public final Boolean invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
            return PlteString.invoke(originCtx, c[0], c[1]);
        }
        public final AppTypeRep getType() {
            // Builds the arity-2 function type String, then String, returning Boolean.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
        }
        public final String toString() {
            return "silver:core:lteString";
        }
    }
}
