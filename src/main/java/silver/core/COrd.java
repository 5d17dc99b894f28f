/*
 * Ord dictionaries reach Eq through the superclass getter. They derive compare, lt, gt and gte
 * from lte, and compare also asks eq. Each derived member is an OrdMember subclass, which gives it
 * the type a -> a -> result and the name silver:core:<name>.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

/**
 * Type class silver:core:Ord (superclass Eq). Every comparison defaults to one made from lte and
 * the Eq superclass, so an instance needs to give only lte.
 */
public interface COrd {
	public CEq getSuper_silver_core_Eq();

	public NodeFactory<Boolean> getMember_lte();

	/** Negative, zero or positive as x is less than, equal to or greater than y. */
	public default NodeFactory<Integer> getMember_compare() {
		final COrd dict = this;
		return new OrdMember<Integer>("compare", new BaseTypeRep("Integer")) {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// lte decides first. lte(5, 3) false gives 1 without calling eq. lte(3, 5) true
				// with eq false gives -1. lte(4, 4) and eq both true give 0. Named arguments are
				// passed on as null.
				if (!dict.getMember_lte().invoke(originCtx, new Object[] { args[0], args[1] }, null))
					return 1;
				return dict.getSuper_silver_core_Eq().getMember_eq().invoke(originCtx, new Object[] { args[0], args[1] }, null) ? 0 : -1;
			}
		};
	}

	public default NodeFactory<Boolean> getMember_lt() {
		final COrd dict = this;
		return new OrdMember<Boolean>("lt", new BaseTypeRep("Boolean")) {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// This goes through compare, so it costs one lte call and, when lte holds, one eq
				// call.
				return dict.getMember_compare().invoke(originCtx, args, null) < 0;
			}
		};
	}

	public default NodeFactory<Boolean> getMember_gt() {
		final COrd dict = this;
		return new OrdMember<Boolean>("gt", new BaseTypeRep("Boolean")) {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// This is just the negation of lte, with no eq call.
				return !dict.getMember_lte().invoke(originCtx, args, null);
			}
		};
	}

	public default NodeFactory<Boolean> getMember_gte() {
		final COrd dict = this;
		return new OrdMember<Boolean>("gte", new BaseTypeRep("Boolean")) {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The arguments are swapped, so gte(x, y) is lte(y, x).
				return dict.getMember_lte().invoke(originCtx, new Object[] { args[1], args[0] }, null);
			}
		};
	}

	/** A member of type a -> a -> result. */
	public abstract static class OrdMember<T> extends NodeFactory<T> {
		/**
		 * name feeds only toString, and result is the last part of the type.
		 */
		private final String name;
		private final TypeRep result;

		protected OrdMember(final String name, final TypeRep result) {
			this.name = name;
			this.result = result;
		}

		@Override
		public final TypeRep getType() {
			// Each call makes a fresh type variable, used for both argument positions.
			final VarTypeRep a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), a), a), result);
		}

		@Override
		public final String toString() {
			return "silver:core:" + name;
		}
	}
}
