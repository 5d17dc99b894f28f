/*
 * Implements lazy value recursion over lists: given f from an element to a list, it yields a list
 * built from f applied to that list's own head. invoke decorates a fresh node holding f and forces
 * the local x. It then matches on x: an empty x gives the empty list. Otherwise the result is a
 * cons of x's head, left unforced, and a thunk that reruns the same procedure on f composed with
 * tail. invoke reads x through the static localAttributes table, so
 * initProductionAttributeDefinitions must fill that table first.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PmfixList extends FunctionNode {

	public static final int i_f = 0;
	/**
	 * Every local-attribute table below is sized from this count and indexed by the Init constants
	 * for this function.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_mfixList;
	public static final String[] occurs_local = new String[PmfixList.num_local_attrs];
	/**
	 * There is one row because the function has exactly one child, f.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[PmfixList.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PmfixList.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PmfixList.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[PmfixList.num_local_attrs];

	/**
	 * Holds either the unevaluated argument or, after getChild_f has run, the demanded factory, so
	 * getChildLazy returns whichever form is current.
	 */
	private Object f;

	public PmfixList(final Object f) {
		super();
		this.f = f;

	}

	@SuppressWarnings("unchecked")
	public final NodeFactory<ConsCell> getChild_f() {
		// Demanding forces any thunk chain, and storing the result back means later calls skip the
		// forcing.
		final NodeFactory<ConsCell> result = (NodeFactory<ConsCell>)Util.demand(f);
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
		return "silver:core:mfixList";
	}


	// The local: x = f(head(x)).
	static void initProductionAttributeDefinitions() {
		// The argument handed to f is a Thunk, so f receives head(x) unevaluated. f must produce
		// its list without forcing that argument, because forcing it re-enters the local x that is
		// still being computed.
		localAttributes[Init.silver_core_List_sv_68_2_x__ON__silver_core_mfixList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
				return ((common.NodeFactory<?>) context.childAsIs(0)).invoke(originCtx, new Object[] { new common.Thunk<Object>(() -> Phead.invoke(originCtx, context.localAsIsLazy(Init.silver_core_List_sv_68_2_x__ON__silver_core_mfixList))) }, null);
			}
		};
	}

	/**
	 * Example: f = \a -> [2, 10] makes x = [2, 10] and the head 2. The tail call uses \a -> [10],
	 * which gives [10] and the head 10. The next tail call gets an empty list and stops, so the
	 * result is [2, 10].
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object f) {
		try {
		final DecoratedNode context = new PmfixList(f).decorate(originCtx);

		// The scrutinee is the local x; evaluating it is what finally calls f.
		final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
			@Override
			public final ConsCell eval() {
				return (ConsCell)context.localAsIs(Init.silver_core_List_sv_68_2_x__ON__silver_core_mfixList);
			}
		});
		// This is built as a thunk, so the error call runs only if neither branch below returns.
		final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
			@Override
			public final ConsCell eval() {
				return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core List.sv:70:4\n")));
			}
		});

		return new PatternLazy<ConsCell, ConsCell>() {
			@Override
			public final ConsCell eval(final DecoratedNode context, final ConsCell scrutinee) {
				if (!scrutinee.nil()) {
					// The element stays lazy, so building the cons does not force anything f put
					// in the head.
					final Thunk<Object> head = new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return scrutinee.head();
						}
					});
					// Rebuild the list lazily: the tail is the fixpoint of (tail . f)
					return new ConsCell(head, new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Each cell recurses on a new, shifted function instead of reusing x.
							// That is why the tail is produced only when something demands it.
							return PmfixList.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return Util.uncheckedCast(Pcompose.invoke(originCtx, Ptail.factory, context.childAsIsLazy(0)));
								}
							}));
						}
					}));
				}
				// An empty result from f ends the list, which is also the base case of the tail
				// recursion.
				if (scrutinee.nil()) {
					return ConsCell.nil;
				}
				return (ConsCell)matchFail.eval();
			}
		}.eval(context, (ConsCell)matchExpr.eval());
		} catch (final Throwable t) {
			// Any Throwable, including one from f or from the error call, is rethrown wrapped with
			// this function's name.
			throw new TraceException("Error while evaluating function silver:core:mfixList", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {}

		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The child is passed as given, possibly still a thunk, and the named-argument array
			// is ignored.
			return PmfixList.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// One fresh variable is shared by all three occurrences, giving the type (a -> [a]) ->
			// [a] with a new a for each call.
			final VarTypeRep freshTypeVar = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar))), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar));
		}

		@Override
		public final String toString() {
			return "silver:core:mfixList";
		}
	}
}
