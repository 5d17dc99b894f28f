/*
 * A function with no arguments that returns the Integer from Util.genInt, with any failure wrapped
 * in a TraceException naming the function. Its Factory exposes it as a value of type () ->
 * Integer. It has no children, so the child accessors give null and the child inherited attribute
 * table is empty.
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

public final class PgenInt extends FunctionNode {



	public static final int num_local_attrs = Init.count_local__ON__silver_core_genInt;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Zero-length table, so any child_key passed to getChildInheritedAttributes is out of range.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes   = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] {};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * There are no children, so every index gives null.
	 */
	public Object getChild(final int index) {
		switch ( index ) {
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch ( index ) {
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch ( index ) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 0;
	}

	public Lazy[] getLocalInheritedAttributes(final int local_key) {
		return localInheritedAttributes[local_key];
	}

	public Lazy[] getChildInheritedAttributes(final int child_key) {
		return childInheritedAttributes[child_key];
	}

	public Lazy getLocal(final int local_key) {
		return localAttributes[local_key];
	}

	public Lazy getLocalDecSite(final int local_key) {
		return localDecSites[local_key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}




	public PgenInt() {
		super();
	}

	@Override
	public final String getName() {
		return "silver:core:genInt";
	}

	public static Integer invoke( final OriginContext originCtx) {
		Integer result = null;
		try {
			// Util.genInt supplies the value; this function adds only the error wrapping.
			result = Util.genInt();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:genInt", t);
		}
		return result;
	}

	/**
	 * One shared instance serves all callers; Factory holds no state.
	 */
	public static final NodeFactory<Integer> factory = new Factory();


	public static final class Factory extends NodeFactory<Integer> {
	
		public Factory() { super(); }
	
		@Override
		public final Integer invoke(final OriginContext originCtx, Object[] children, Object[] annotations) {
			return PgenInt.invoke(originCtx);
		}
	
		@Override
		public final AppTypeRep getType() {
			// A function type with zero parameters whose result is the base type Integer.
			return new AppTypeRep(new FunctionTypeRep(0, new String []{}), new BaseTypeRep("Integer"));
		}
	
		@Override
		public final String toString() {
			return "silver:core:genInt";
		}
	}

}
