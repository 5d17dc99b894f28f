/*
 * Implements unless as a function node. invoke reads the Boolean condition and then either returns
 * the Applicative's pure applied to a new unit, or demands and returns the body. The Applicative
 * dictionary is supplied apart from the two children and is kept on both the node and the Factory,
 * because pure depends on the instance the caller chose. Factory adapts invoke to the generic call
 * shape of a children array and gives the type Boolean -> f<Unit> -> f<Unit>.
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
 * function silver:core:unless
 * The action body, unless cond holds: then pure unit.
 */
public final class Punless extends common.FunctionNode {
	/**
	 * Child indices, matching the positions used by getChild, getChildLazy and the Factory's
	 * children array.
	 */
	public static final int i_cond = 0;
	public static final int i_body = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_unless;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Dictionary for the Applicative instance in use; its pure member builds the result when the
	 * condition is true.
	 */
	public final CApplicative d_silver_core_Applicative_f;
	private Object child_cond;
	private Object child_body;

	public Punless(final CApplicative d_silver_core_Applicative_f, final Object c_cond, final Object c_body) {
		super();
		this.d_silver_core_Applicative_f = d_silver_core_Applicative_f;
		this.child_cond = c_cond;
		this.child_body = c_body;
	}

	/**
	 * Demands the condition and stores the demanded value back in the field, so later calls reuse
	 * it; the cast fails if the value is not a Boolean.
	 */
	public final Boolean getChild_cond() {
		final Boolean tmp = (Boolean) common.Util.demand(this.child_cond);
		this.child_cond = tmp;
		return tmp;
	}

	public final Object getChild_body() {
		final Object tmp = (Object) common.Util.demand(this.child_body);
		this.child_body = tmp;
		return tmp;
	}

	/**
	 * Any index other than 0 or 1 yields null rather than an exception.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_cond();
			case 1: return this.getChild_body();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_cond;
			case 1: return this.child_body;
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
		return "silver:core:unless";
	}

	/**
	 * The body is demanded only when the condition is false. When it is true, pure is called on
	 * unit and the body is left untouched, so a body that would fail is never reached. A failure
	 * in the condition, in pure or in the body is rethrown as a TraceException naming this
	 * function.
	 */
	public static Object invoke(final common.OriginContext originCtx, final CApplicative d_silver_core_Applicative_f, final Object c_cond, final Object c_body) {
		try {
			if (((Boolean) common.Util.demand(c_cond)).booleanValue())
				return d_silver_core_Applicative_f.getMember_pure().invoke(originCtx, new Object[] { new Punit(false) }, null);
			return common.Util.demand(c_body);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unless", t);
		}
	}

	public static final NodeFactory<Object> getFactory(final CApplicative d_silver_core_Applicative_f) {
		return new Factory(d_silver_core_Applicative_f);
	}

	public static final class Factory extends NodeFactory<Object> {
		public final CApplicative d_silver_core_Applicative_f;

		public Factory(final CApplicative d_silver_core_Applicative_f) {
			super();
			this.d_silver_core_Applicative_f = d_silver_core_Applicative_f;
		}

		public final Object invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return Punless.invoke(originCtx, d_silver_core_Applicative_f, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep f = new VarTypeRep();
			// The same VarTypeRep f appears in both Unit positions, so the second argument and the
			// result must share one type constructor.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("Boolean")), new AppTypeRep(f, new BaseTypeRep("silver:core:Unit"))), new AppTypeRep(f, new BaseTypeRep("silver:core:Unit")));
		}

		public final String toString() { return "silver:core:unless"; }

	}

}
