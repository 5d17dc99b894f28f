/*
 * Implements lazy value recursion for Maybe: given f from a value to a Maybe, it yields x where x
 * is f applied to fromJust of x itself. invoke decorates a fresh node holding f and returns the
 * local x directly, without any matching. The result is therefore exactly what f returns. The
 * local's definition is registered in a static table by initProductionAttributeDefinitions, and
 * invoke depends on that table being filled.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PmfixMaybe extends FunctionNode {

	public static final int i_f = 0;
	/**
	 * Every local-attribute table is sized from this count and indexed by the Init constants for
	 * this function.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_mfixMaybe;
	public static final String[] occurs_local = new String[PmfixMaybe.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[PmfixMaybe.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PmfixMaybe.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PmfixMaybe.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[PmfixMaybe.num_local_attrs];

	/**
	 * Holds either the raw argument or, after getChild_f, the demanded factory. getChildLazy
	 * returns whichever of these is current.
	 */
	private Object f;

	public PmfixMaybe(final Object f) {
		super();
		this.f = f;

	}

	@SuppressWarnings("unchecked")
	public final NodeFactory<NMaybe> getChild_f() {
		final NodeFactory<NMaybe> result = (NodeFactory<NMaybe>)Util.demand(f);
		// Later calls read the stored factory instead of re-demanding the thunk.
		f = result; // Remove the indirections because we're evaluating them anyway.
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_f();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return f;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:core:mfixMaybe";
	}


	// The local: x = f(fromJust(x)).
	static void initProductionAttributeDefinitions() {
		// f gets fromJust of x as a thunk. Example: f = \a -> just(cons(1, a)) makes x the Maybe
		// holding an endless list of 1s. If f returns nothing, x is nothing and fromJust is
		// evaluated only if something forces the argument.
		localAttributes[Init.silver_core_Maybe_sv_72_2_x__ON__silver_core_mfixMaybe] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
				// Forcing the thunk before f has returned its Maybe re-enters x while x is still
				// being evaluated.
				return ((common.NodeFactory<?>) context.childAsIs(0)).invoke(originCtx, new Object[] { new common.Thunk<Object>(() -> ((NMaybe) context.localAsIs(Init.silver_core_Maybe_sv_72_2_x__ON__silver_core_mfixMaybe)).synthesized(Init.silver_core_fromJust__ON__silver_core_Maybe)) }, null);
			}
		};
	}

	public static NMaybe invoke(final OriginContext originCtx, final Object f) {
		try {
		final DecoratedNode context = new PmfixMaybe(f).decorate(originCtx);

		// x is returned as is. Its contents stay lazy until the caller inspects them.
		return (NMaybe)(context.localAsIs(Init.silver_core_Maybe_sv_72_2_x__ON__silver_core_mfixMaybe));
		} catch (final Throwable t) {
			// Failures from f or from the attribute lookup are rethrown with this function's name
			// attached.
			throw new TraceException("Error while evaluating function silver:core:mfixMaybe", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {
		public Factory() {}

		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is passed unevaluated, and the named-argument array is ignored.
			return PmfixMaybe.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A single fresh variable ties the three occurrences together: (a -> Maybe<a>) ->
			// Maybe<a>.
			final VarTypeRep freshTypeVar = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), freshTypeVar))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), freshTypeVar));
		}

		@Override
		public final String toString() {
			return "silver:core:mfixMaybe";
		}
	}
}
