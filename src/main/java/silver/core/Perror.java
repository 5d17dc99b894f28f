/*
 * Raises a runtime error carrying a message, both as a one-child node and through the static
 * invoke. The single child is demanded and cached by its getter. The Factory calls invoke with
 * c[0] and declares a result type that is a fresh type variable.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.VarTypeRep;

/**
 * function silver:core:error
 * Stops the program with the message, raised as a SilverError.
 */
public final class Perror extends common.FunctionNode {
	/**
	 * The only child index; getChild, getChildLazy and the Factory all use position 0 for the
	 * message.
	 */
	public static final int i_msg = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_error;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot, because this function has exactly one child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_msg;

	public Perror(final Object c_msg) {
		super();
		this.child_msg = c_msg;
	}

	public final common.StringCatter getChild_msg() {
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_msg);
		this.child_msg = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_msg();
			// Any index but 0 returns null.
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_msg;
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
		return "silver:core:error";
	}

	public static Object invoke(final common.OriginContext originCtx, final Object c_msg) {
		// Unlike the other functions here, no try block wraps this, so the SilverError is not
		// turned into a TraceException. The method never returns normally, and its Object return
		// type lets it stand where any value is expected. If demanding the message itself throws,
		// that exception escapes instead of the SilverError.
		throw new common.exceptions.SilverError(common.Util.demand(c_msg).toString());
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		public Factory() {
			super();
		}

		public final Object invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return Perror.invoke(originCtx, c[0]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			// String -> a uses a fresh VarTypeRep on every getType call, so an error call fits any
			// result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), a);
		}

		public final String toString() { return "silver:core:error"; }

	}

}
