/*
 * Implements a two-argument function that reports whether its first Integer argument is greater
 * than or equal to its second, typed as TerminalId by TerminalId to Boolean. The static invoke
 * does the work straight from the raw arguments. Factory forwards calls made through NodeFactory
 * with an argument array. The instance methods expose the two children to the node machinery and
 * cache each demanded value back into its field.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.exceptions.TraceException;

/**
 * function silver:core:gteTerminalId
 */
public final class PgteTerminalId extends common.FunctionNode {
	/**
	 * Child indexes; getChild and getChildLazy use the same numbering, and any other index yields
	 * null.
	 */
	public static final int i_x = 0;
	public static final int i_y = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_gteTerminalId;
	/**
	 * These local-attribute tables are static, so all instances share them; each is sized by the
	 * count from Init and indexed by local attribute number.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_x;

	private Object	child_y;


	public PgteTerminalId(final Object c_x, final Object c_y) {
		super();
		this.child_x = c_x;
		this.child_y = c_y;
	}

	public final Integer getChild_x() {
		// The demanded value overwrites the stored child, so later calls pass the already demanded
		// Integer to demand.
		final Integer tmp = (Integer) common.Util.demand(this.child_x);
		this.child_x = tmp;
		return tmp;
	}

	public final Integer getChild_y() {
		final Integer tmp = (Integer) common.Util.demand(this.child_y);
		this.child_y = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_x();
			case 1: return this.getChild_y();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			// Returns the stored child without demanding it.
			case 0: return this.child_x;
			case 1: return this.child_y;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}


	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() {
		return "silver:core:gteTerminalId";
	}

	public static Boolean invoke(final common.OriginContext originCtx, final Object c_x, final Object c_y) {
		try {
		// Both arguments are demanded and unboxed: x=5, y=3 gives true, x=3, y=3 gives true, x=2,
		// y=3 gives false. A null or non-Integer value throws here and is wrapped below with the
		// function name.
		return ((((Integer) (common.Util.demand((c_x)))) >= (((Integer) (common.Util.demand((c_y)))))));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:gteTerminalId", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {

		public Factory() { super(); }

		public final Boolean invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return PgteTerminalId.invoke(originCtx, c[0], c[1]);
		}

		public final AppTypeRep getType() {
			// Built inside out: the two-argument function constructor is applied to TerminalId,
			// then TerminalId, then the Boolean result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}),
					new BaseTypeRep("TerminalId")),
					new BaseTypeRep("TerminalId")),
					new BaseTypeRep("Boolean"));
		}

		public final String toString() { return "silver:core:gteTerminalId"; }

	}

}
