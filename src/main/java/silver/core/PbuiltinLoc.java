/*
 * Implements a one-argument Silver function that builds a Location for trees constructed by a
 * named module. The file name becomes the module string wrapped in "<builtin " and ">", and the
 * six numeric fields of the Ploc are all -1. The node class exposes the single module child.
 * Factory passes the first argument slot to invoke, so the function can be used as a value.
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
 * function silver:core:builtinLoc
 * The location of trees that the named grammar builds itself.
 */
public final class PbuiltinLoc extends common.FunctionNode {
	public static final int i_module = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_builtinLoc;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_module;

	/**
	 * Stores the argument unevaluated, and getChild_module forces it on first access.
	 */
	public PbuiltinLoc(final Object c_module) {
		super();
		this.child_module = c_module;
	}

	/**
	 * Forces the module argument once and caches it. A value that is not a StringCatter fails the
	 * cast.
	 */
	public final common.StringCatter getChild_module() {
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_module);
		this.child_module = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_module();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_module;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() {
		return "silver:core:builtinLoc";
	}

	/**
	 * Demands the module argument and concatenates its string form, so a module silver:core gives
	 * the name <builtin silver:core>. The origin context is unused, and any failure is wrapped in
	 * a TraceException that names this function.
	 */
	public static NLocation invoke(final common.OriginContext originCtx, final Object c_module) {
		try {
			return new Ploc(new common.StringCatter("<builtin " + common.Util.demand(c_module) + ">"), -1, -1, -1, -1, -1, -1);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:builtinLoc", t);
		}
	}

	public static final NodeFactory<NLocation> factory = new Factory();

	public static final class Factory extends NodeFactory<NLocation> {

		public Factory() {
			super();
		}

		public final NLocation invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return PbuiltinLoc.invoke(originCtx, c[0]);
		}

		public final common.TypeRep getType() {
			// The type String -> Location, built by applying the one-argument function type to
			// String and then to Location.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location"));
		}

		public final String toString() { return "silver:core:builtinLoc"; }

	}

}
