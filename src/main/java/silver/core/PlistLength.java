/*
 * Computes the length of a list. invoke forces the argument to a ConsCell, returns its length()
 * and wraps any failure in a TraceException that names the function. The node form keeps its
 * single list child lazily, forcing and caching it on first access, and the Factory passes
 * children[0] to invoke.
 */
package silver.core;

public final class PlistLength extends common.FunctionNode {
	// Constructor
	public PlistLength(final Object c_l) {
		this.child_l = c_l;
	}

	private Object child_l;
	public static final int i_l = 0;
	public final common.ConsCell getChild_l() {
		// Caching the forced ConsCell means later calls skip Util.demand; a value that is not a
		// ConsCell fails the cast.
		common.ConsCell result = (common.ConsCell) common.Util.demand(child_l);
		child_l = result;
		return result;
	}
	public static final int num_local_attrs = Init.count_local__ON__silver_core_listLength;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_l();
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	/**
	 * Returns the child unforced.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch(index){
			case 0:	return child_l;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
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
		return "silver:core:listLength";
	}

	/**
	 * For any value that is not a ConsCell, the cast throws ClassCastException, which the catch
	 * turns into a TraceException with that cause.
	 */
	public static Integer invoke(final common.OriginContext originCtx, final Object c_l) {
		try {
			return ((common.ConsCell) common.Util.demand(c_l)).length();
		} catch (Throwable ex) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:listLength", ex);
		}
	}
	public static final common.NodeFactory<java.lang.Integer> factory = new Factory();

	public static final class Factory extends common.NodeFactory<java.lang.Integer> {
		public Factory() {}
		/**
		 * Only children[0] is used; originCtx is passed through and namedNotApplicable is not
		 * read.
		 */
		@Override
		public final java.lang.Integer invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PlistLength.invoke(originCtx, children[0]);
		}
		/**
		 * A fresh type variable on each call gives the type [a] -> Integer for any element type,
		 * so separate calls are not tied to one element type.
		 */
		@Override
		public final common.AppTypeRep getType() {
			final common.VarTypeRep freshTypeVar_12054 = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_12054)), new common.BaseTypeRep("Integer"));
		}
		@Override
		public final String toString() {
			return "silver:core:listLength";
		}
	}
}
