/*
 * Converts a string value to a Float with Float.valueOf, offered both as a static invoke and as a
 * function node holding one lazily evaluated child. The static invoke demands its argument
 * directly and never builds a node, while Factory lets a caller apply the same conversion by
 * passing a children array. Any failure is rethrown as a TraceException that names the function.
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

public final class PstringToFloat extends FunctionNode {

// Constructor
	public PstringToFloat(final Object c_x) {
		super();
		// The argument is stored unevaluated and is forced only when getChild_x, or getChild(0),
		// first asks for it.
		child_x = c_x;
	}

// Children
	public static final int i_x = 0;
	private Object child_x;
	public final StringCatter getChild_x() {
		StringCatter undecorated = (StringCatter) (Object) Util.demand(child_x);
		// Writing the forced value back means later calls, and getChildLazy, get the StringCatter
		// instead of the original thunk, so they work on the already forced value.
		child_x = undecorated;
		return undecorated;
	}

	public final Object getChild(final int index) {
		switch(index) {
		case 0:return this.getChild_x();
		}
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

	/**
	 * Holds one slot, left null, for the single child; any key other than 0 passed to
	 * getChildInheritedAttributes throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
// Child Inherited Attrs
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public static final int[] childInhContextTypeVars = {
		-1,
	};

// Local Attrs
	public static final int num_local_attrs = Init.count_local__ON__silver_core_stringToFloat;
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
	public final String getName() { return "silver:core:stringToFloat"; }

	public static Float invoke(final OriginContext originCtx, final Object c_x) {
		try {
			// Float.valueOf accepts text such as "1.5", "-2e3" or "NaN" and ignores leading and
			// trailing whitespace, so " 1.5 " gives 1.5; text such as "abc" throws
			// NumberFormatException.
			return Float.valueOf(((StringCatter) (Object) Util.demand(c_x)).toString());
		} catch(Throwable __t) {
			// Catching Throwable also wraps a ClassCastException raised when the demanded value is
			// not a StringCatter.
			throw new TraceException("Error while evaluating function silver:core:stringToFloat", __t);
		}
	}

	// Node factory
	public static final NodeFactory<Float> factory = new Factory();

	public static final class Factory extends NodeFactory<Float> {
		public Factory() {}

		public final Float invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first positional child is passed on; the named-argument array is ignored.
			return PstringToFloat.invoke(originCtx,children[0]);
		}

		public final AppTypeRep getType() {
			return new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {}
		)), (new BaseTypeRep("String")))), (new BaseTypeRep("Float")));
		}

		public final String toString() {
			return "silver:core:stringToFloat";
		}
	}

}
