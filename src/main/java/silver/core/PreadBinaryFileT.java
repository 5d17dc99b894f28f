/*
 * Performs the byte read behind readBinaryFile. invoke forces the IOToken argument and the path
 * string, calls readByteFile on the token with the path, and returns the result cast to NIOVal.
 * The node form keeps both children lazy and caches each one when it is first forced. Factory maps
 * a positional array onto invoke.
 */
package silver.core;

public final class PreadBinaryFileT extends common.FunctionNode {
	/**
	 * Sets the child positions: s is 0 and i is 1, as used by getChild, getChildLazy and
	 * Factory.invoke.
	 */
	public static final int i_s = 0;
	public static final int i_i = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_core_readBinaryFileT;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Has two rows, one per child, and neither is assigned in this class.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {
		-1, -1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_s;
	private Object child_i;

	
	/**
	 * Both children are stored unforced.
	 */
	public PreadBinaryFileT(final Object c_s, final Object c_i) {
		super();
		this.child_s = c_s;
		this.child_i = c_i;
	}

	// Child access
	public final common.StringCatter getChild_s() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_s);
		child_s = result; // cache the result, and avoid invoking thunks more than once
		return result;
	}
	/**
	 * Forces and caches the IOToken child in the same way as getChild_s; a value of another type
	 * fails the cast.
	 */
	public final common.IOToken getChild_i() {
		final common.IOToken result = (common.IOToken) common.Util.demand(child_i);
		child_i = result; // cache the result, and avoid invoking thunks more than once
		return result;
	}
	/**
	 * Indices 0 and 1 force s and i; any other index yields null.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_s();
		case 1: return getChild_i();

		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_s;
		case 1: return child_i;

		default: return null;
		}
	}
	/**
	 * No case exists, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {

		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:core:readBinaryFileT";
	}
	/**
	 * Java evaluates the receiver before the argument, so c_i is demanded before c_s and a failure
	 * forcing the token surfaces first. Catching Throwable wraps everything, including a
	 * ClassCastException from a wrongly typed argument, in a TraceException whose cause is the
	 * original error.
	 */
	public static silver.core.NIOVal invoke(final common.OriginContext originCtx, final Object c_s, final Object c_i) {
		try {
			final silver.core.NIOVal local$$2_2_res = (silver.core.NIOVal) ((common.IOToken)common.Util.demand(
				c_i	)).readByteFile(	(common.StringCatter)common.Util.demand(
				c_s	)	)
												;

			return local$$2_2_res;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:readBinaryFileT", t);
		}
	}
	public static final common.NodeFactory<silver.core.NIOVal> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NIOVal> {
		public Factory() { super(); }
		/**
		 * Passes children[0] as s and children[1] as i, so the array order must match that of the
		 * constructor.
		 */
		public final silver.core.NIOVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return silver.core.PreadBinaryFileT.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// Describes a two-argument function from String and IOToken to IOVal<ByteArray>.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:IOToken")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), new common.BaseTypeRep("silver:core:ByteArray")));
		}
		public final String toString() {
			return "silver:core:readBinaryFileT";
		}
	}
}
