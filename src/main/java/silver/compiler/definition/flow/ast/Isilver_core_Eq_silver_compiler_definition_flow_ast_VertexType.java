/*
 * Supplies the core Eq member for VertexType as a two-argument node factory typed VertexType to
 * VertexType to Boolean. Invoking it demands both arguments and hands them to the static
 * structural comparison.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

import silver.core.CEq;

/**
 * Eq instance for VertexType: two vertex types are equal when they are built by the same
 * production from equal children (strings by content, vertex types by this instance).
 */
public class Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType implements CEq {
	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return eq((NVertexType) Util.demandIndex(args, 0), (NVertexType) Util.demandIndex(args, 1));
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() {
				return "silver:core:eq";
			}
		};
	}

	/**
	 * Instances of different concrete classes are unequal at once. Otherwise children are compared
	 * pair by pair, recursing into VertexType children and using equals for any other child; the
	 * first mismatch returns false.
	 */
	static boolean eq(final NVertexType l, final NVertexType r) {
		if (l.getClass() != r.getClass())
			return false;
		// The loop bound comes from the left node only. A production with no children therefore
		// makes any two of its instances equal.
		for (int i = 0; i < l.getNumberOfChildren(); i++) {
			final Object a = l.getChild(i);
			final Object b = r.getChild(i);
			if (a instanceof NVertexType ? !eq((NVertexType) a, (NVertexType) b) : !a.equals(b))
				return false;
		}
		return true;
	}
}
