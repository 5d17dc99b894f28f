/*
 * Converts a nonnegative integer into a value of any semiring by binary doubling. The node stores
 * the semiring dictionary and the integer child, and its local attribute fromN2 is this same
 * conversion applied to n / 2. invoke decorates the node, tests n for zero and for parity through
 * the Integer equality instance, and combines fromN2 with the dictionary's add, zero and one
 * members. For positive n each step halves the argument, so recursion depth follows the bit length
 * of n rather than n itself. The Factory captures a dictionary so the conversion can be passed
 * around as a one-argument function.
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
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PfromNonnegativeInteger extends FunctionNode {

	/**
	 * Slot index of the integer child, read by both the local definition and invoke.
	 */
	public static final int i_n = 0;
	/**
	 * Local-attribute count from Init; the local arrays are sized to it and indexed directly by
	 * the getters.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_fromNonnegativeInteger;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy [1][];
	public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Semiring dictionary that supplies zero, one and add; the local definition reads it back from
	 * the node, so the recursive call uses the same dictionary.
	 */
	public final CSemiring d_silver_core_Semiring_a0;

	/**
	 * Holds the caller's value, possibly a thunk, until getChild_n forces and stores it.
	 */
	private Object n;

	public PfromNonnegativeInteger(final CSemiring d_silver_core_Semiring_a0, final Object n) {
		
		this.n = n;
		this.d_silver_core_Semiring_a0 = d_silver_core_Semiring_a0;
	}

	/**
	 * Forces n and writes the Integer back; a value that is not an Integer fails here with
	 * ClassCastException.
	 */
	public final Integer getChild_n() {
		Integer undecorated = (Integer) Util.demand(n);
		n = undecorated;
		return undecorated;
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		
		case 0: return getChild_n();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the slot without forcing it.
		switch(i) {
		
		case 0: return this.n;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No decoration sites, so every index gives null.
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
		return localInheritedAttributes[attrIndex];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:core:fromNonnegativeInteger";
	}


	// The local: fromN2 = fromNonnegativeInteger(n / 2).
	static void initProductionAttributeDefinitions() {
		// Stored under the Init index for fromN2. Evaluation builds a fresh origin context from
		// the decorated node, and the halved argument is wrapped in a thunk so n is read only when
		// the recursive call forces it. Integer division truncates, so n = 7 gives the conversion
		// of 3.
		localAttributes[Init.silver_core_Semiring_sv_44_2_fromN2__ON__silver_core_fromNonnegativeInteger] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
				return PfromNonnegativeInteger.invoke(originCtx, ((PfromNonnegativeInteger) context.getNode()).d_silver_core_Semiring_a0, new common.Thunk<Object>(() -> ((Integer) context.childAsIs(PfromNonnegativeInteger.i_n)).intValue() / 2));
			}
		};
	}

	public static Object invoke(final OriginContext originCtx, final CSemiring cs, final Object c2) {
		final DecoratedNode context;
		try {

			// Decorating first lets the tests and branches read n and fromN2 through the context.
			context = new PfromNonnegativeInteger(cs, c2).decorate(originCtx);
			// 0 -> zero; even -> fromN2 + fromN2; odd -> (fromN2 + one) + fromN2
			return (((Boolean)new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[] {(Object)context.childAsIsLazy(PfromNonnegativeInteger.i_n), (Object)(Integer)(0)}, null)).booleanValue()) ? Util.<Object>uncheckedCast(((PfromNonnegativeInteger)(Object)context.getNode()).d_silver_core_Semiring_a0.getMember_zero()) : (((Boolean)new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[] {(Object)new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			// Parity value, computed lazily from the forced Integer child; for n = 6 it is 0 and
			// the even branch is taken.
			return (Integer)(((Integer)context.childAsIs(PfromNonnegativeInteger.i_n)).intValue() % (Integer)2);
		}}), (Object)(Integer)(0)}, null)).booleanValue()) ? ((NodeFactory<Object>)Util.<Object>uncheckedCast(((PfromNonnegativeInteger)(Object)context.getNode()).d_silver_core_Semiring_a0.getMember_add())).invoke(originCtx, new Object[] {(Object)(Object)context.localAsIsLazy(Init.silver_core_Semiring_sv_44_2_fromN2__ON__silver_core_fromNonnegativeInteger), (Object)(Object)context.localAsIsLazy(Init.silver_core_Semiring_sv_44_2_fromN2__ON__silver_core_fromNonnegativeInteger)}, null) : ((NodeFactory<Object>)Util.<Object>uncheckedCast(((PfromNonnegativeInteger)(Object)context.getNode()).d_silver_core_Semiring_a0.getMember_add())).invoke(originCtx, new Object[] {(Object)new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			// Inner sum of the odd case: fromN2 plus the dictionary's one, deferred in a thunk
			// that the outer add receives as its first operand.
			return ((NodeFactory<Object>)Util.<Object>uncheckedCast(((PfromNonnegativeInteger)(Object)context.getNode()).d_silver_core_Semiring_a0.getMember_add())).invoke(originCtx, new Object[] {(Object)(Object)context.localAsIsLazy(Init.silver_core_Semiring_sv_44_2_fromN2__ON__silver_core_fromNonnegativeInteger), (Object)new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			return Util.<Object>uncheckedCast(((PfromNonnegativeInteger)(Object)context.getNode()).d_silver_core_Semiring_a0.getMember_one());
		}})}, null);
		}}), (Object)(Object)context.localAsIsLazy(Init.silver_core_Semiring_sv_44_2_fromN2__ON__silver_core_fromNonnegativeInteger)}, null);
		} catch (final Throwable t) {
			// Any Throwable raised during decoration or evaluation is rethrown wrapped in a
			// TraceException naming this function.
			throw new TraceException("Error while evaluating function silver:core:fromNonnegativeInteger", t);
		}
	}

	
	/**
	 * Returns a new Factory on each call, bound to the given dictionary.
	 */
	public static final NodeFactory<? extends Object> getFactory(final CSemiring cs) {
		return new Factory(cs);
	}

	public static final class Factory extends NodeFactory<Object> {
		/**
		 * Fixed at construction and passed to every invoke.
		 */
		public final CSemiring d_silver_core_Semiring_a0;

		public Factory(final CSemiring cs) {
			this.d_silver_core_Semiring_a0 = cs;
		}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] c, final Object[] an) {
		
		// Only c[0], the integer, is read; the annotation array is not read.
		final Object c2 = (Object) c[0];
		
		return PfromNonnegativeInteger.invoke(originCtx, this.d_silver_core_Semiring_a0, c2);
		}

		@Override
		public final AppTypeRep getType() {
			// The type built is Integer -> t1, with a fresh t1 on each call.
			VarTypeRep t1 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")), t1);}

		@Override
		public final String toString() {
		return "silver:core:fromNonnegativeInteger";
		}
	}
}
