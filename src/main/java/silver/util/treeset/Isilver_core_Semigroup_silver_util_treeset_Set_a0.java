/*
 * Supplies append for sets as a function value that hands its two arguments to Punion.
 */
package silver.util.treeset;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.VarTypeRep;

import java.util.TreeSet;

import silver.core.CSemigroup;

/** Instance declaration of Semigroup<Set<a>>: append is union. */
public class Isilver_core_Semigroup_silver_util_treeset_Set_a0 implements CSemigroup {

	static final DecoratedNode context = TopNode.singleton;

	public Isilver_core_Semigroup_silver_util_treeset_Set_a0() {
		super();
	}

	@Override
	public NodeFactory<TreeSet<Object>> getMember_append() {
		// A new factory on each call; args[0] and args[1] go to Punion in that order, and any
		// further entries in args are ignored.
		return new NodeFactory<TreeSet<Object>>() {
			@Override
			public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
				return Punion.invoke(originCtx, args[0], args[1]);
			}

			@Override
			public final TypeRep getType() {
				// One fresh variable is shared by both arguments and the result, so append is Set
				// a -> Set a -> Set a.
				final VarTypeRep typeVar = new VarTypeRep();
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), typeVar)), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), typeVar)), new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), typeVar));
			}

			@Override
			public final String toString() {
				// Reports union's name, not append's.
				return "silver:util:treeset:union";
			}
		};
	}
}
