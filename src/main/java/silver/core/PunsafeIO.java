/*
 * Implements unsafeIO as a function node with no children. Its invoke returns the shared IOToken
 * singleton whatever the context, and Factory exposes it as a zero-argument function value that
 * ignores its children and annotation arrays.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * function silver:core:unsafeIO
 * An IO token out of nowhere: actions run from it happen whenever their results are demanded.
 */
public final class PunsafeIO extends common.FunctionNode {

	public static final int num_local_attrs = Init.count_local__ON__silver_core_unsafeIO;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The outer array has length zero because there are no children, so
	 * getChildInheritedAttributes has no valid index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = {  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	public PunsafeIO() {
		super();
	}

	/**
	 * With no children, every index falls through to null; getChildLazy and getChildDecSite behave
	 * the same way.
	 */
	public Object getChild(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 0;
	}

	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() {
		return "silver:core:unsafeIO";
	}

	/**
	 * Every call hands back the same singleton object, so tokens from separate calls are identical
	 * rather than fresh. Any failure would be rethrown as a TraceException naming this function.
	 */
	public static common.IOToken invoke(final common.OriginContext originCtx) {
		try {
			return common.IOToken.singleton;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unsafeIO", t);
		}
	}

	/**
	 * One shared Factory instance is enough because this function carries no dictionary or other
	 * per-use state.
	 */
	public static final NodeFactory<common.IOToken> factory = new Factory();

	public static final class Factory extends NodeFactory<common.IOToken> {

		public Factory() {
			super();
		}

		public final common.IOToken invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return PunsafeIO.invoke(originCtx);
		}

		public final common.TypeRep getType() {
			// A FunctionTypeRep of arity 0 applied to IOToken: a call with no arguments that
			// yields an IOToken.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:core:IOToken"));
		}

		public final String toString() { return "silver:core:unsafeIO"; }

	}

}
