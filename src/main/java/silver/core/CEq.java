/*
 * Eq dictionaries supply eq as a two-argument factory, and neq is built on top of it, so an
 * instance has to give only eq.
 */
package silver.core;

import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.AppTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

/**
 * Type class silver:core:Eq. neq defaults to the negation of eq.
 */
public interface CEq {
	public NodeFactory<Boolean> getMember_eq();

	/**
	 * Each call makes a new factory. Its invoke looks up eq on the dictionary every time and flips
	 * the answer, so eq(3, 3) being true makes neq(3, 3) false.
	 */
	public default NodeFactory<Boolean> getMember_neq() {
		final CEq dict = this;
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return !dict.getMember_eq().invoke(originCtx, args, namedArgs).booleanValue();
			}

			@Override
			public final TypeRep getType() {
				final VarTypeRep a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), a), a), new BaseTypeRep("Boolean"));
			}

			@Override
			public final String toString() {
				return "silver:core:neq";
			}
		};
	}
}
