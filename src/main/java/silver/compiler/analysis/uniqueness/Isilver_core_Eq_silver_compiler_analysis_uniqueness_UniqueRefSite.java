/*
 * Supplies silver:core:eq for UniqueRefSite as a NodeFactory that reads the two sites from the
 * argument array, compares their annotations in a short-circuit chain and reports its type as a
 * two-argument function to Boolean.
 */
package silver.compiler.analysis.uniqueness;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

import silver.core.CEq;

/**
 * Eq instance for UniqueRefSite, whose only production carries no children: two sites are equal
 * when all four annotations are (the flow vertices by the FlowVertex instance, the rest by
 * content).
 */
public class Isilver_core_Eq_silver_compiler_analysis_uniqueness_UniqueRefSite implements CEq {
	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NUniqueRefSite l = (NUniqueRefSite) Util.demandIndex(args, 0);
				final NUniqueRefSite r = (NUniqueRefSite) Util.demandIndex(args, 1);
				// The checks run in this order and stop at the first mismatch: refFlowDeps through
				// the list Eq over FlowVertex, refSet through the list Eq over String, the grammar
				// name by equals, then the location by structure.
				return ((Boolean) new silver.core.Isilver_core_Eq_List_a0(new silver.compiler.definition.flow.ast.Isilver_core_Eq_silver_compiler_definition_flow_ast_FlowVertex()).getMember_eq().invoke(originCtx, new Object[] { l.getAnno_silver_compiler_analysis_uniqueness_refFlowDeps(), r.getAnno_silver_compiler_analysis_uniqueness_refFlowDeps() }, null))
					&& ((Boolean) new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_String()).getMember_eq().invoke(originCtx, new Object[] { l.getAnno_silver_compiler_analysis_uniqueness_refSet(), r.getAnno_silver_compiler_analysis_uniqueness_refSet() }, null))
					&& l.getAnno_silver_compiler_definition_env_sourceGrammar().equals(r.getAnno_silver_compiler_definition_env_sourceGrammar())
					&& sameTree(l.getAnno_silver_compiler_definition_env_sourceLocation(), r.getAnno_silver_compiler_definition_env_sourceLocation());
			}
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:analysis:uniqueness:UniqueRefSite")), new BaseTypeRep("silver:compiler:analysis:uniqueness:UniqueRefSite")), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() {
				return "silver:core:eq";
			}
		};
	}

	/**
	 * Compares two values structurally: non-nodes by equals, nodes by class and then child by
	 * child, recursing; annotations of nested nodes are not compared.
	 */
	private static boolean sameTree(final Object a, final Object b) {
		// Leaves such as strings or numbers fall back to equals on the left value.
		if (!(a instanceof Node) || !(b instanceof Node))
			return a.equals(b);
		final Node l = (Node) a, r = (Node) b;
		// Differing classes end the comparison before any child is read.
		if (l.getClass() != r.getClass())
			return false;
		// The loop runs over l's children only and returns false at the first child pair that
		// differs.
		for (int i = 0; i < l.getNumberOfChildren(); i++)
			if (!sameTree(l.getChild(i), r.getChild(i)))
				return false;
		return true;
	}
}
