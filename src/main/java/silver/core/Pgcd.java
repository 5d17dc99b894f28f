/*
 * Computes a greatest common divisor by Euclid's method for any type that has an Eq and a
 * EuclideanRing dictionary. invoke wraps the two arguments in a node, decorates it, and asks the
 * Eq dictionary whether b equals the ring's zero. If so it returns a; otherwise it calls itself on
 * b and a lazily built a mod b. Children are held as thunks until forced, and Factory captures
 * both dictionaries so the function can be passed as a value.
 */
package silver.core;

import common.AppTypeRep;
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

public final class Pgcd extends FunctionNode {

	/**
	 * Child index of the first argument, used with childAsIs and childAsIsLazy in invoke.
	 */
	public static final int i_a = 0;

	/**
	 * Child index of the second argument; it is both the zero test operand and the next call's
	 * first argument.
	 */
	public static final int i_b = 1;



	/**
	 * Sizes the local attribute tables from the count Init holds for this function.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_gcd;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes   = new Lazy[num_local_attrs][];

	/**
	 * One entry per child, -1 for each of the two.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Holds either the unforced thunk passed to the constructor or, once getChild_a runs, the
	 * forced value.
	 */
	private Object a;

	private Object b;

	// Forces the lazy child and keeps the value in place of the thunk
	public final Object getChild_a() {
		final Object result = Util.demand(a);
		a = result;
		return result;
	}

	/**
	 * Same forcing and caching as getChild_a, for b.
	 */
	public final Object getChild_b() {
		final Object result = Util.demand(b);
		b = result;
		return result;
	}

	/**
	 * Forces the child; any index other than 0 or 1 gives null.
	 */
	public Object getChild(final int index) {
		switch ( index ) {
			case 0:  { return getChild_a(); }
			case 1:  { return getChild_b(); }
			default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, so a thunk comes back as a thunk.
	 */
	public Object getChildLazy(final int index) {
		switch ( index ) {
			case 0:  { return a; }
			case 1:  { return b; }
			default: return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch ( index ) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy[] getLocalInheritedAttributes(final int local_key) {
		return localInheritedAttributes[local_key];
	}

	public Lazy[] getChildInheritedAttributes(final int child_key) {
		return childInheritedAttributes[child_key];
	}

	public Lazy getLocal(final int local_key) {
		return localAttributes[local_key];
	}

	public Lazy getLocalDecSite(final int local_key) {
		return localDecSites[local_key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}



	/**
	 * Dictionaries that supply eq, zero and mod; invoke reads them back from the decorated node
	 * and passes them to each recursive call.
	 */
	public final CEq d_silver_core_Eq_a0;
	public final CEuclideanRing d_silver_core_EuclideanRing_a0;



	public Pgcd(final CEq d_silver_core_Eq_a0, final CEuclideanRing d_silver_core_EuclideanRing_a0, final Object a, final Object b) {
		super();
		this.a = a;
		this.b = b;
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		this.d_silver_core_EuclideanRing_a0 = d_silver_core_EuclideanRing_a0;
	}

	@Override
	public final String getName() {
		return "silver:core:gcd";
	}

	public static Object invoke( final OriginContext originCtx,  final CEq d_silver_core_Eq_a0, final CEuclideanRing d_silver_core_EuclideanRing_a0, final Object a, final Object b) {
		Object result = null;
		try {
			final DecoratedNode context = new Pgcd(d_silver_core_Eq_a0, d_silver_core_EuclideanRing_a0, a, b).decorate(originCtx);
			// Tests b against zero: true returns a as is, false recurses with (b, a mod b); for 12
			// and 8 that runs gcd(8, 4), then gcd(4, 0), giving 4.
			result = ((Boolean) ( Util.<NodeFactory<? extends Object>>uncheckedCast(((Pgcd) context.getNode()).d_silver_core_Eq_a0.getMember_eq()).invoke(originCtx,  new Object[]{context.childAsIsLazy(Pgcd.i_b), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Zero is reached through the EuclideanRing's superclass chain down to
							// Semiring, and is only computed when eq forces this thunk.
							return Util.<Object>uncheckedCast(((Pgcd) context.getNode()).d_silver_core_EuclideanRing_a0.getSuper_silver_core_CommutativeRing().getSuper_silver_core_Ring().getSuper_silver_core_Semiring().getMember_zero());
						}
					})} ,  null))).booleanValue() ? context.childAsIs(Pgcd.i_a) : Pgcd.invoke(originCtx, ((Pgcd) context.getNode()).d_silver_core_Eq_a0, ((Pgcd) context.getNode()).d_silver_core_EuclideanRing_a0, context.childAsIsLazy(Pgcd.i_b), new Thunk( new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The remainder is built only when the next call forces its b child,
							// using the mod member on the unforced children a and b.
							return ( Util.<NodeFactory<? extends Object>>uncheckedCast(((Pgcd) context.getNode()).d_silver_core_EuclideanRing_a0.getMember_mod()).invoke(originCtx,  new Object[]{context.childAsIsLazy(Pgcd.i_a), context.childAsIsLazy(Pgcd.i_b)} ,  null));
						}
					}));
		} catch (Throwable t) {
			// Any failure, including one from a deeper recursive call, is wrapped here, so each
			// level adds its own trace layer.
			throw new TraceException("Error while evaluating function silver:core:gcd", t);
		}
		return result;
	}
	
	/**
	 * Builds a new Factory on every call, binding the given dictionaries.
	 */
	public static final NodeFactory<? extends Object> getFactory(final CEq d_silver_core_Eq_a0, final CEuclideanRing d_silver_core_EuclideanRing_a0) {
		return new Factory(d_silver_core_Eq_a0, d_silver_core_EuclideanRing_a0);
	}

	
	public static final class Factory extends NodeFactory<Object> {
	
		public final CEq d_silver_core_Eq_a0;
		public final CEuclideanRing d_silver_core_EuclideanRing_a0;
	
		public Factory(final CEq d_silver_core_Eq_a0, final CEuclideanRing d_silver_core_EuclideanRing_a0) {
			super();
			this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
			this.d_silver_core_EuclideanRing_a0 = d_silver_core_EuclideanRing_a0;
		}
	
		@Override
		public final Object invoke(final OriginContext originCtx, Object[] children, Object[] annotations) {
			// Passes children[0] and children[1] through unforced; the array must hold at least
			// two entries.
			return Pgcd.invoke(originCtx, d_silver_core_Eq_a0, d_silver_core_EuclideanRing_a0, children[0], children[1]);
		}
	
		@Override
		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar_29370 = new VarTypeRep();
			// One fresh type variable fills both parameters and the result of a two-argument
			// function type, so all three must be the same type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String []{}), freshTypeVar_29370), freshTypeVar_29370), freshTypeVar_29370);
		}
	
		@Override
		public final String toString() {
			return "silver:core:gcd";
		}
	}

}
