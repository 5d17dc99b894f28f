/*
 * Sorts a list by comparing a key computed from each element, and hands the real sorting to
 * PsortBy. Each call to invoke builds a node that holds the key function, the list and the Ord
 * dictionary, then decorates it to get a context. From that context it builds a two-argument
 * comparator that applies the key child to both elements and compares the results with the
 * dictionary's lte. Factory captures one dictionary so the function can be passed around as a
 * value. Any failure is rethrown wrapped with this function's name.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

public final class PsortByKey extends common.FunctionNode {
	/**
	 * Child indices, shared by getChild, getChildLazy and the childAsIs(0) and childAsIs(1) calls
	 * in invoke.
	 */
	public static final int i_key = 0;
	public static final int i_lst = 1;
	public static final int num_local_attrs = silver.core.Init.count_local__ON__silver_core_sortByKey;
	public static final String[] occurs_local = new String [PsortByKey.num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[PsortByKey.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PsortByKey.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PsortByKey.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int [PsortByKey.num_local_attrs];
	/**
	 * Holds either the value as passed in, which may be unevaluated, or the demanded result once
	 * getChild_key has run.
	 */
	private Object child_key;
	public final COrd d_silver_core_Ord_a0;
	private Object child_lst;
	public PsortByKey(final COrd d_silver_core_Ord_a0, final Object c_key, final Object c_lst) {
		super();
		this.child_key = c_key;
		this.child_lst = c_lst;
		this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
	}
	/**
	 * Demands the key child and stores the result back into the field, so later calls return the
	 * already evaluated value.
	 */
	public final NodeFactory<? extends Object> getChild_key() {
		final NodeFactory<? extends Object> result = (NodeFactory<? extends Object>)common.Util.demand(child_key);
		child_key = result;
		return result;
	}
	public final ConsCell getChild_lst() {
		final ConsCell result = (ConsCell)common.Util.demand(child_lst);
		child_lst = result;
		return result;
	}
	
	/**
	 * Forces the chosen child; any index other than 0 or 1 gives null.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case PsortByKey.i_key: return this.getChild_key();
		case PsortByKey.i_lst: return this.getChild_lst();
		default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, so an unevaluated value stays unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_key: return child_key;
		case i_lst: return child_lst;
		default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PsortByKey.localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PsortByKey.childInheritedAttributes[key];
	}
	
	public common.Lazy getLocal(final int key) {
		return PsortByKey.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return PsortByKey.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PsortByKey.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PsortByKey.occurs_local[index];
	}
	public String getName() {
		return "silver:core:sortByKey";
	}
	/**
	 * The node is built only so the comparator and the list can read the dictionary and children
	 * through a decorated context.
	 */
	public static ConsCell invoke(final common.OriginContext originCtx, final COrd d_silver_core_Ord_a0, final Object c_key, final Object c_lst) {
	try {
	final DecoratedNode context = (new PsortByKey(d_silver_core_Ord_a0, c_key, c_lst)).decorate(originCtx);
	// The comparator receives the two elements to compare in its argument array, at index 0 and
	// index 1.
	return PsortBy.invoke(originCtx, new common.NodeFactory<Boolean>() {
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] lambda_134781_args, final Object[] namedNotApplicable) {
		// Reads lte from the dictionary held by the context's node, then applies it to two thunks,
		// one holding each element's key.
		return (Boolean)((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(((PsortByKey)context.getNode()).d_silver_core_Ord_a0.getMember_lte())).invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
			// Applies the unforced key child to a thunk over the first argument, so that element
			// is only demanded if the key function needs it. Keys are computed again on every
			// comparison, not cached.
			return ((common.NodeFactory)context.childAsIs(0)).invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
				return common.Util.<Object>demandIndex(lambda_134781_args, 0);
				}
			})}, null);
			}	
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
			return ((common.NodeFactory)context.childAsIs(0)).invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
				return common.Util.<Object>demandIndex(lambda_134781_args, 1);
				}
			})}, null);
			}	
		})}, null);
		}
		// Describes a two-argument function over the same type that returns Boolean.
		public final TypeRep getType() {
			final VarTypeRep freshTypeVar_30183 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("b30183")), new BaseTypeRep("b30183")), new BaseTypeRep("Boolean"));
		}
		public final String toString() {
			return "lambda at silver:core:List.sv:508:16";
		}
	}, context.<ConsCell>childAsIsLazy(1));
	} catch (final Throwable t) {
		throw new common.exceptions.TraceException("Error while evaluating function " + "silver:core:sortByKey", t);
	}
	}
	
	/**
	 * Each factory holds one Ord dictionary and passes it to every call made through it.
	 */
	public static final NodeFactory<ConsCell> getFactory(final COrd d_silver_core_Ord_a0) {
		return new Factory(d_silver_core_Ord_a0);
	}
	public static final class Factory extends NodeFactory<ConsCell> {
		public final COrd d_silver_core_Ord_a0;
		public Factory(final COrd d_silver_core_Ord_a0) {
			super();
			this.d_silver_core_Ord_a0 = d_silver_core_Ord_a0;
		}
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the key function and children[1] is the list; named arguments are not
			// passed on.
			return PsortByKey.invoke(originCtx, this.d_silver_core_Ord_a0, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_30183 = new VarTypeRep();
			final VarTypeRep freshTypeVar_30185 = new VarTypeRep();
			// Builds the type: a function of two arguments, taking a function from a to b and a
			// list of a, and returning a list of a. The same fresh variable stands for a in all
			// three places.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), freshTypeVar_30183), freshTypeVar_30185)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_30183)), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_30183));
		}
		public final String toString() {
			return "silver:core:sortByKey";
		}
	}
}
