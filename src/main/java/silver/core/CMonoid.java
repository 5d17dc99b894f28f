/*
 * Monoid dictionaries pair a Semigroup superclass with an identity value. concat is derived from
 * those two, so an instance needs only mempty and the superclass.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Type class silver:core:Monoid (superclass Semigroup). concat defaults to folding the list with
 * append from mempty.
 */
public interface CMonoid {
	public CSemigroup getSuper_silver_core_Semigroup();

	public Object getMember_mempty();

	/**
	 * Each call makes a new factory. Its invoke hands Pfoldr the superclass's append, then mempty,
	 * then args[0] as passed, all looked up on the dictionary at call time. The type is [a] -> a.
	 */
	public default NodeFactory<?> getMember_concat() {
		final CMonoid dict = this;
		return new NodeFactory<Object>() {
			@Override
			public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return Pfoldr.invoke(originCtx, dict.getSuper_silver_core_Semigroup().getMember_append(), dict.getMember_mempty(), args[0]);
			}

			@Override
			public final TypeRep getType() {
				final VarTypeRep a = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), a)), a);
			}

			@Override
			public final String toString() {
				return "silver:core:concat";
			}
		};
	}
}
