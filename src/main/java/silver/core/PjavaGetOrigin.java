/*
 * Looks up the origin record of any value. The function demands its single argument and unwraps a
 * decorated node to its underlying node. It then returns just the origin when the value is Tracked
 * and reports one, and nothing otherwise. Callers use the static invoke, either directly or
 * through Factory, which passes the first array element; the instance child accessors and
 * attribute tables serve the generic function-node interface.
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
 * function silver:core:javaGetOrigin
 * The origin information of a tree, if it has any.
 */
public final class PjavaGetOrigin extends common.FunctionNode {
	public static final int i_arg = 0;

	/**
	 * The local attribute arrays below are sized from this count in Init, so they stay in step
	 * with it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_javaGetOrigin;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_arg;

	public PjavaGetOrigin(final Object c_arg) {
		super();
		this.child_arg = c_arg;
	}

	public final Object getChild_arg() {
		// Demands the argument and caches the result in the field for later calls.
		final Object tmp = (Object) common.Util.demand(this.child_arg);
		this.child_arg = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_arg();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_arg;
			default: return null;
		}
	}

	/**
	 * Has only a default case, so every index yields null.
	 */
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
		return "silver:core:javaGetOrigin";
	}

	public static NMaybe invoke(final common.OriginContext originCtx, final Object c_arg) {
		try {
			// Demanding first means a deferred argument is evaluated before the type checks below.
			Object v = common.Util.demand(c_arg);
			// A DecoratedNode is replaced by its underlying node, so a decorated tree and its node
			// report the same origin.
			if (v instanceof common.DecoratedNode)
				v = ((common.DecoratedNode) v).getNode();
			// A value that is not Tracked, and a Tracked value whose getOrigin returns null, both
			// lead to nothing.
			final NOriginInfo origin = v instanceof common.Tracked ? ((common.Tracked) v).getOrigin() : null;
			return origin == null ? new Pnothing(false) : new Pjust(false, origin);
		} catch (Throwable t) {
			// Any failure, including a ClassCastException or an error from demanding the argument,
			// is wrapped in a TraceException naming this function.
			throw new TraceException("Error while evaluating function silver:core:javaGetOrigin", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {

		public Factory() {
			super();
		}

		public final NMaybe invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return PjavaGetOrigin.invoke(originCtx, c[0]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			// Builds the type a -> Maybe<OriginInfo>. The argument type is a fresh variable, so
			// any value is accepted.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:OriginInfo")));
		}

		public final String toString() { return "silver:core:javaGetOrigin"; }

	}

}
