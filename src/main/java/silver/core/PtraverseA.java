/*
 * Implements the Silver function traverseA, which maps f over a cons list and gathers the results
 * inside an Applicative. The Applicative is supplied as a dictionary at construction or at
 * invocation. invoke recurses along the list: an empty list yields pure of the empty list.
 * Otherwise it uses the Functor's map to lift a cons-with-head function over f(head), and then
 * uses Apply's ap to combine that with a deferred traversal of the tail. The Factory captures the
 * dictionary, so calls through NodeFactory pass only f and the list.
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
 * function silver:core:traverseA
 * Applies f to each element and collects the results in the Applicative, in order.
 */
public final class PtraverseA extends common.FunctionNode {
	/**
	 * Child indices for f and the list; the Applicative dictionary is not a child and is held in
	 * its own field.
	 */
	public static final int i_f = 0;
	public static final int i_l = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_traverseA;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The Applicative dictionary for this node, fixed at construction and used for pure, map and
	 * ap.
	 */
	public final CApplicative d_silver_core_Applicative_f;
	private Object child_f;
	private Object child_l;

	public PtraverseA(final CApplicative d_silver_core_Applicative_f, final Object c_f, final Object c_l) {
		super();
		this.d_silver_core_Applicative_f = d_silver_core_Applicative_f;
		this.child_f = c_f;
		this.child_l = c_l;
	}

	/**
	 * Forces f and caches the forced NodeFactory over the lazy field.
	 */
	public final common.NodeFactory getChild_f() {
		final common.NodeFactory tmp = (common.NodeFactory) common.Util.demand(this.child_f);
		this.child_f = tmp;
		return tmp;
	}

	/**
	 * Forces the list and caches the ConsCell, so later reads skip forcing.
	 */
	public final common.ConsCell getChild_l() {
		final common.ConsCell tmp = (common.ConsCell) common.Util.demand(this.child_l);
		this.child_l = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_f();
			case 1: return this.getChild_l();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_f;
			case 1: return this.child_l;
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
		return "silver:core:traverseA";
	}

	/**
	 * Unfolds the list into nested calls: for a list [x1, x2], the result is ap(map(consWith,
	 * f(x1)), ap(map(consWith, f(x2)), pure([]))). So the effects of f appear in list order, and
	 * the results rebuild a list of the same length.
	 */
	public static Object invoke(final common.OriginContext originCtx, final CApplicative d_silver_core_Applicative_f, final Object c_f, final Object c_l) {
		try {
			final common.NodeFactory<?> f = (common.NodeFactory<?>) common.Util.demand(c_f);
			final common.ConsCell l = (common.ConsCell) common.Util.demand(c_l);
			// Base case: traverseA of an empty list is pure of the empty list, whatever f is.
			if (l.nil())
				return d_silver_core_Applicative_f.getMember_pure().invoke(originCtx, new Object[] { common.ConsCell.nil }, null);
			// The Functor is reached through Apply's super link, so map and ap both come from the
			// one dictionary chain.
			final CApply apply = d_silver_core_Applicative_f.getSuper_silver_core_Apply();
			// ap(map(cons, f(head)), traverseA(f, tail))
			final Object consHead = apply.getSuper_silver_core_Functor().getMember_map().invoke(originCtx, new Object[] { new common.NodeFactory<Object>() {
				// The lifted function takes a head value and returns cons partially applied at
				// position 0, which is a function still waiting for the tail list.
				@Override
				public final Object invoke(final common.OriginContext ctx, final Object[] args, final Object[] named) {
					return Pcons.factory.invokePartial(new int[] { 0 }, new Object[] { args[0] });
				}

				@Override
				public final common.TypeRep getType() {
					// The element and both list positions share one type variable, which gives the
					// type b -> [b] -> [b].
					final VarTypeRep b = new VarTypeRep();
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), b), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), b)), new AppTypeRep(new BaseTypeRep("[]"), b)));
				}
			}, new common.Thunk<Object>(() -> f.invoke(originCtx, new Object[] { l.headLazy() }, null)) }, null);
			// The recursive call on the tail is wrapped in a Thunk, as is the call f(head) above,
			// so each runs only if ap or map forces it.
			return apply.getMember_ap().invoke(originCtx, new Object[] { consHead, new common.Thunk<Object>(() -> invoke(originCtx, d_silver_core_Applicative_f, f, l.tail())) }, null);
		} catch (Throwable t) {
			// Wraps any failure, including a failed cast of f or l, with the function name.
			throw new TraceException("Error while evaluating function silver:core:traverseA", t);
		}
	}

	/**
	 * Returns a new Factory bound to the given dictionary on each call, because the dictionary is
	 * captured per Factory.
	 */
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
			return PtraverseA.invoke(originCtx, d_silver_core_Applicative_f, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			// A fresh set of type variables on each call, giving the type (a -> f b) -> [a] -> f
			// [b].
			final VarTypeRep a = new VarTypeRep();
			final VarTypeRep b = new VarTypeRep();
			final VarTypeRep f = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), a), new AppTypeRep(f, b))), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(f, new AppTypeRep(new BaseTypeRep("[]"), b)));
		}

		public final String toString() { return "silver:core:traverseA"; }

	}

}
