/*
 * Converts a string value to an Integer with Integer.valueOf. It works both as a static invoke
 * that demands its argument directly and as a one-child function node built through the
 * constructor or Factory. Parse and cast failures surface as a TraceException naming the function.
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

public final class PstringToInteger extends FunctionNode {

// Constructor
	public PstringToInteger(final Object c_x) {
		super();
		child_x = c_x;
	}

// Children
	public static final int i_x = 0;
	private Object child_x;
	public final StringCatter getChild_x() {
		StringCatter undecorated = (StringCatter) (Object) Util.demand(child_x);
		// The forced StringCatter replaces the stored thunk, so getChildLazy returns it from then
		// on.
		child_x = undecorated;
		return undecorated;
	}

	public final Object getChild(final int index) {
		switch(index) {
		case 0:return this.getChild_x();
		}
		// Indices other than 0 return null here instead of throwing.
		return null;
	}

	public final Object getChildLazy(final int index) {
		switch(index) {
		case 0:return child_x;
		}
		return null;
	}

	public final Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
// Child Inherited Attrs
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public static final int[] childInhContextTypeVars = {
		-1,
	};

// Local Attrs
	public static final int num_local_attrs = Init.count_local__ON__silver_core_stringToInteger;
	/**
	 * These local tables are static, so every PstringToInteger node shares them, and their size
	 * comes from Init.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final Lazy getLocal(final int key) {
					return localAttributes[key];
	}

	public final Lazy getLocalDecSite(final int key) {
					return localDecSites[key];
	}

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
// Local Inh Attrs
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public static final String[] occurs_local = new String[num_local_attrs];
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

// Production info
	public final String getName() { return "silver:core:stringToInteger"; }

	public static Integer invoke(final OriginContext originCtx, final Object c_x) {
		try {
			// Integer.valueOf takes only decimal digits with an optional sign: "+7" gives 7 and
			// "-12" gives -12. " 7", "1.0" and "2147483648" (one past Integer.MAX_VALUE) throw
			// NumberFormatException, which the catch below wraps.
			return Integer.valueOf(((StringCatter) (Object) Util.demand(c_x)).toString());
		} catch(Throwable __t) {
			// The cause is kept, so the original NumberFormatException or ClassCastException stays
			// reachable from the TraceException.
			throw new TraceException("Error while evaluating function silver:core:stringToInteger", __t);
		}
	}

	// Node factory
	public static final NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends NodeFactory<Integer> {
		public Factory() {}

		public final Integer invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is read before the static invoke's try block, so an empty array throws
			// ArrayIndexOutOfBoundsException without the TraceException wrapper.
			return PstringToInteger.invoke(originCtx,children[0]);
		}

		public final AppTypeRep getType() {
			// Nests a one-argument FunctionTypeRep applied first to String and then to Integer,
			// describing String to Integer.
			return new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {}
		)), (new BaseTypeRep("String")))), (new BaseTypeRep("Integer")));
		}

		public final String toString() {
			return "silver:core:stringToInteger";
		}
	}

}
