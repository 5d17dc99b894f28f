/*
 * Wraps the runtime call that lists contents for a String using an IOToken. invoke forces both
 * arguments, calls IOToken.listContents and returns its IOVal, and it wraps any failure in a
 * TraceException that names the function. The Factory feeds it children by position, and the node
 * form keeps its two children lazily, forcing and caching each one on first access.
 */
package silver.core;

public final class PlistContentsT extends common.FunctionNode {
	// Constructor
	public PlistContentsT(final Object c_s, final Object c_i) {
		this.child_s = c_s;
		this.child_i = c_i;
	}

	private Object child_s;
	public static final int i_s = 0;
	/**
	 * Writing the forced value back means later calls return the cached StringCatter without
	 * demanding again.
	 */
	public final common.StringCatter getChild_s() {
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_s);
		child_s = result;
		return result;
	}
	private Object child_i;
	public static final int i_i = 1;
	public final common.IOToken getChild_i() {
		common.IOToken result = (common.IOToken) common.Util.demand(child_i);
		child_i = result;
		return result;
	}
	public static final int num_local_attrs = Init.count_local__ON__silver_core_listContentsT;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * One row per child; the rows are not allocated here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Index 0 forces the string and index 1 the token; other indices give null.
	 */
	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_s();
			case 1: return getChild_i();
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch(index){
			case 0:	return child_s;
			case 1:	return child_i;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public final String getName() {
		return "silver:core:listContentsT";
	}

	/**
	 * Java evaluates the receiver before the argument, so c_i is forced before c_s. Any Throwable,
	 * Errors included, is caught and rethrown as a TraceException with the cause attached.
	 */
	public static silver.core.NIOVal invoke(final common.OriginContext originCtx, final Object c_s, final Object c_i) {
		try {
			return ((common.IOToken) common.Util.demand(c_i)).listContents((common.StringCatter) common.Util.demand(c_s));
		} catch (Throwable ex) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:listContentsT", ex);
		}
	}
	public static final common.NodeFactory<silver.core.NIOVal> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NIOVal> {
		public Factory() {}
		/**
		 * children[0] is the string and children[1] the token; namedNotApplicable is not read.
		 */
		@Override
		public final silver.core.NIOVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PlistContentsT.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Describes a two-argument function String -> IOToken -> IOVal<[String]>.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:IOToken")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))));
		}
		@Override
		public final String toString() {
			return "silver:core:listContentsT";
		}
	}
}
