/*
 * Decides whether two FlowVertex values are equal or unequal by matching on which production built
 * each one and then comparing their children. Both members are reached through CEq: getMember_eq
 * and getMember_neq each return a fresh NodeFactory whose invoke takes the two vertices from
 * args[0] and args[1]. The left vertex selects one of twelve cases. Each case wraps the left
 * children in thunks, then matches the right vertex against the same production, giving a fixed
 * answer when the productions differ. Children are compared through the String Eq instance, plus
 * the VertexType Eq instance for subterm vertices, joined with short-circuiting && or ||.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;
import silver.core.Isilver_core_Eq_String;
import silver.core.Perror;

/**
 * Keeps no per-instance state, only the static root node below, so every instance answers
 * identically and a caller may create a new one for each comparison, the same way this class
 * itself creates the String and VertexType Eq instances.
 */
public class Isilver_core_Eq_silver_compiler_definition_flow_ast_FlowVertex implements CEq {
	/**
	 * Root decorated node passed to the outermost pattern evaluation in both lambdas; the nested
	 * right-hand matches get it through the context parameter of the enclosing eval rather than by
	 * reading this field, because that parameter shadows it.
	 */
	static final DecoratedNode context = TopNode.singleton;
	/**
	 * Builds a new equality factory on every call; the factory holds no state, so caching it or
	 * discarding it after one use changes no result.
	 */
	public NodeFactory<Boolean> getMember_eq() { return new Prim_flow_lambda_cEq_c0(); }
	/**
	 * Two-argument equality lambda over FlowVertex: invoke reads its operands from args[0] and
	 * args[1] and never looks at namedArgs, which is also why the nested eq calls below pass null
	 * for named arguments.
	 */
	static final class Prim_flow_lambda_cEq_c0 extends NodeFactory<Boolean> {
		public Prim_flow_lambda_cEq_c0() { super(); }
		/**
		 * The result is false whenever the two vertices come from different productions, even if
		 * the fields they have in common hold the same strings; for example a PlhsInhVertex and a
		 * PlhsSynVertex that both have attrName "env" compare unequal, since the inner match tests
		 * for the left vertex's exact production.
		 */
		public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Outer match on the left vertex; eval is applied at once to the value demanded from
			// args[0], so this anonymous object lives only for the length of one invoke call.
			return new PatternLazy<NFlowVertex, Boolean>() {
				// Here context is the root node from the static field and scrutineeIter is the
				// left vertex; each if below returns, so at most one case runs.
				public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
					// Kept in a final local so the thunk bodies and nested classes below can
					// capture it.
					final NFlowVertex scrutineeNode = scrutineeIter;
					// Subterm inherited vertex: four children take part, parent, prodName, sigName
					// and attrName, compared in that order.
					if (scrutineeNode instanceof PsubtermInhVertex) {
						// The left children are wrapped in thunks instead of being read eagerly,
						// so a getter runs only if the comparison chain reaches that field, and
						// not at all when the right vertex is a different production.
						final Thunk<NVertexType> leftParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
							public final NVertexType eval() {
								return ((PsubtermInhVertex)scrutineeNode).getChild_parent();
							}
						});
						final Thunk<StringCatter> leftProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PsubtermInhVertex)scrutineeNode).getChild_prodName();
							}
						});
						final Thunk<StringCatter> leftSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PsubtermInhVertex)scrutineeNode).getChild_sigName();
							}
						});
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PsubtermInhVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Nested match on the right vertex, evaluated against args[1]. Its own
						// scrutineeNode shadows the left one, which is why the left children were
						// captured beforehand under names prefixed with left.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								// Only the identical production counts as a match; a
								// PsubtermSynVertex on the right falls through to false even when
								// all four children agree.
								if (scrutineeNode instanceof PsubtermInhVertex) {
									// Right children are wrapped the same way so the eq members
									// receive thunks on both sides.
									final Thunk<NVertexType> rightParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
										public final NVertexType eval() {
											return ((PsubtermInhVertex)scrutineeNode).getChild_parent();
										}
									});
									final Thunk<StringCatter> rightProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PsubtermInhVertex)scrutineeNode).getChild_prodName();
										}
									});
									final Thunk<StringCatter> rightSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PsubtermInhVertex)scrutineeNode).getChild_sigName();
										}
									});
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PsubtermInhVertex)scrutineeNode).getChild_attrName();
										}
									});
									// Parent is compared with the VertexType Eq instance and the
									// three names with the String Eq instance; each eq call gets
									// the two thunks themselves, not their values. && stops at the
									// first false, so when the parents differ, none of the name
									// thunks are forced.
									return (Boolean) new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_eq().invoke(originCtx, new Object[] { leftParent, rightParent }, null) && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftProdName, rightProdName }, null) && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftSigName, rightSigName }, null) && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								// The right vertex was built by another production, so the two
								// vertices cannot be equal.
								return false;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Synthesized counterpart of the previous case, with the same four children
					// and the same comparison order; only the production class differs.
					if (scrutineeNode instanceof PsubtermSynVertex) {
						final Thunk<NVertexType> leftParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
							public final NVertexType eval() {
								return ((PsubtermSynVertex)scrutineeNode).getChild_parent();
							}
						});
						final Thunk<StringCatter> leftProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PsubtermSynVertex)scrutineeNode).getChild_prodName();
							}
						});
						final Thunk<StringCatter> leftSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PsubtermSynVertex)scrutineeNode).getChild_sigName();
							}
						});
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PsubtermSynVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that accepts only PsubtermSynVertex, so an inherited
						// subterm vertex on the right is never equal to a synthesized one on the
						// left.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PsubtermSynVertex) {
									final Thunk<NVertexType> rightParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
										public final NVertexType eval() {
											return ((PsubtermSynVertex)scrutineeNode).getChild_parent();
										}
									});
									final Thunk<StringCatter> rightProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PsubtermSynVertex)scrutineeNode).getChild_prodName();
										}
									});
									final Thunk<StringCatter> rightSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PsubtermSynVertex)scrutineeNode).getChild_sigName();
										}
									});
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PsubtermSynVertex)scrutineeNode).getChild_attrName();
										}
									});
									// Example: equal parents, prodName "p" on both sides and
									// sigName "c" against "d" give true && true && false, so
									// attrName is never compared and the result is false.
									return (Boolean) new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_eq().invoke(originCtx, new Object[] { leftParent, rightParent }, null) && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftProdName, rightProdName }, null) && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftSigName, rightSigName }, null) && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								// Productions differ, so the answer is false without reading any
								// right-hand child.
								return false;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Anonymous inherited vertex: only fName and attrName take part; there is no
					// parent, prodName or sigName child to compare.
					if (scrutineeNode instanceof PanonInhVertex) {
						final Thunk<StringCatter> leftFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PanonInhVertex)scrutineeNode).getChild_fName();
							}
						});
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PanonInhVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match for the anonymous inherited case, applied to args[1].
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PanonInhVertex) {
									final Thunk<StringCatter> rightFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PanonInhVertex)scrutineeNode).getChild_fName();
										}
									});
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PanonInhVertex)scrutineeNode).getChild_attrName();
										}
									});
									// Both fields must match: with fName "x" on each side and
									// attrName "a" against "b", the chain gives true && false,
									// which is false; if fName differs, attrName is never read.
									return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftFName, rightFName }, null) && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								// Different production on the right, so the result is false.
								return false;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Anonymous synthesized vertex has the same two fields as the inherited one,
					// but since it is a separate production the two kinds never compare equal to
					// each other.
					if (scrutineeNode instanceof PanonSynVertex) {
						final Thunk<StringCatter> leftFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PanonSynVertex)scrutineeNode).getChild_fName();
							}
						});
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PanonSynVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that succeeds only for PanonSynVertex.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PanonSynVertex) {
									final Thunk<StringCatter> rightFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PanonSynVertex)scrutineeNode).getChild_fName();
										}
									});
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PanonSynVertex)scrutineeNode).getChild_attrName();
										}
									});
									// fName is compared first and attrName only if fName matched.
									return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftFName, rightFName }, null) && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								return false;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Anonymous equation vertex carries only fName, so one String comparison
					// decides the result.
					if (scrutineeNode instanceof PanonEqVertex) {
						final Thunk<StringCatter> leftFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PanonEqVertex)scrutineeNode).getChild_fName();
							}
						});
						// Right-hand match for the anonymous equation case.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PanonEqVertex) {
									final Thunk<StringCatter> rightFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PanonEqVertex)scrutineeNode).getChild_fName();
										}
									});
									// No && chain here: the String Eq result on fName is the whole
									// answer.
									return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftFName, rightFName }, null);
								}
								return false;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Local inherited vertex is identified by fName and attrName, compared in that
					// order.
					if (scrutineeNode instanceof PlocalInhVertex) {
						final Thunk<StringCatter> leftFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PlocalInhVertex)scrutineeNode).getChild_fName();
							}
						});
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PlocalInhVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that accepts only PlocalInhVertex.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PlocalInhVertex) {
									final Thunk<StringCatter> rightFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PlocalInhVertex)scrutineeNode).getChild_fName();
										}
									});
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PlocalInhVertex)scrutineeNode).getChild_attrName();
										}
									});
									// Example: fName "x" against "x" and attrName "a" against "a"
									// give true && true, so the vertices are equal; change either
									// name and the result is false.
									return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftFName, rightFName }, null) && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								return false;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Local synthesized vertex, the same two fields as the inherited local case,
					// kept distinct by its production.
					if (scrutineeNode instanceof PlocalSynVertex) {
						final Thunk<StringCatter> leftFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PlocalSynVertex)scrutineeNode).getChild_fName();
							}
						});
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PlocalSynVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that accepts only PlocalSynVertex.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PlocalSynVertex) {
									final Thunk<StringCatter> rightFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PlocalSynVertex)scrutineeNode).getChild_fName();
										}
									});
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PlocalSynVertex)scrutineeNode).getChild_attrName();
										}
									});
									// fName first, then attrName, stopping at the first mismatch.
									return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftFName, rightFName }, null) && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								return false;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Local equation vertex: only fName takes part, as in the anonymous equation
					// case.
					if (scrutineeNode instanceof PlocalEqVertex) {
						final Thunk<StringCatter> leftFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PlocalEqVertex)scrutineeNode).getChild_fName();
							}
						});
						// Right-hand match for the local equation case; a PanonEqVertex with the
						// same fName still gives false here.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PlocalEqVertex) {
									final Thunk<StringCatter> rightFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PlocalEqVertex)scrutineeNode).getChild_fName();
										}
									});
									// A single String comparison on fName settles equality.
									return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftFName, rightFName }, null);
								}
								return false;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Right-hand-side inherited vertex is identified by sigName and attrName; it
					// has no fName child.
					if (scrutineeNode instanceof PrhsInhVertex) {
						final Thunk<StringCatter> leftSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PrhsInhVertex)scrutineeNode).getChild_sigName();
							}
						});
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PrhsInhVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that accepts only PrhsInhVertex.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PrhsInhVertex) {
									final Thunk<StringCatter> rightSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PrhsInhVertex)scrutineeNode).getChild_sigName();
										}
									});
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PrhsInhVertex)scrutineeNode).getChild_attrName();
										}
									});
									// sigName is compared before attrName, so a differing sigName
									// skips the attrName thunks.
									return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftSigName, rightSigName }, null) && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								return false;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Right-hand-side synthesized vertex, with the same two fields as the
					// inherited one.
					if (scrutineeNode instanceof PrhsSynVertex) {
						final Thunk<StringCatter> leftSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PrhsSynVertex)scrutineeNode).getChild_sigName();
							}
						});
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PrhsSynVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that accepts only PrhsSynVertex.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PrhsSynVertex) {
									final Thunk<StringCatter> rightSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PrhsSynVertex)scrutineeNode).getChild_sigName();
										}
									});
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PrhsSynVertex)scrutineeNode).getChild_attrName();
										}
									});
									// Same two-field && chain as the inherited right-hand-side
									// case.
									return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftSigName, rightSigName }, null) && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								return false;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Left-hand-side inherited vertex has a single attrName child, so equality
					// comes down to one String comparison.
					if (scrutineeNode instanceof PlhsInhVertex) {
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PlhsInhVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that accepts only PlhsInhVertex.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PlhsInhVertex) {
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PlhsInhVertex)scrutineeNode).getChild_attrName();
										}
									});
									// attrName alone decides; for example "env" against "env"
									// gives true.
									return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								return false;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Left-hand-side synthesized vertex, also compared on attrName alone.
					if (scrutineeNode instanceof PlhsSynVertex) {
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PlhsSynVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that accepts only PlhsSynVertex.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PlhsSynVertex) {
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PlhsSynVertex)scrutineeNode).getChild_attrName();
										}
									});
									// One String comparison on attrName settles the result.
									return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								return false;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Reached only when the left vertex is none of the twelve productions tested
					// above. The right vertex is never examined in that case, and the Perror
					// result is cast to Boolean to fit the method's return type.
					return (Boolean) Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
				}
			}.eval(context, (NFlowVertex) Util.demandIndex(args, 0));
		}
		/**
		 * Describes the lambda as a two-parameter function taking two FlowVertex values and
		 * returning Boolean; the empty String array means it has no named parameters.
		 */
		public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("Boolean")); }
		/**
		 * Fixed label giving where this lambda is defined; it says nothing about the arguments of
		 * a call.
		 */
		public final String toString() { return "lambda at silver:compiler:definition:flow:ast:Derive.sv:105:13"; }
	}
	/**
	 * Builds a new inequality factory on every call. Its cases mirror getMember_eq by De Morgan's
	 * law: neq on each field joined with ||, and true where equality returns false.
	 */
	public NodeFactory<Boolean> getMember_neq() { return new Prim_flow_lambda_cEq_c1(); }
	/**
	 * Two-argument inequality lambda with the same argument layout as the equality one: vertices
	 * in args[0] and args[1], namedArgs ignored.
	 */
	static final class Prim_flow_lambda_cEq_c1 extends NodeFactory<Boolean> {
		public Prim_flow_lambda_cEq_c1() { super(); }
		/**
		 * Example: two PlocalInhVertex values with fName "x" and "x" and attrName "a" and "b" give
		 * false || true, which is true. Vertices from different productions return true without
		 * reading any field.
		 */
		public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Outer match on the left vertex demanded from args[0]; each case below returns, so at
			// most one runs.
			return new PatternLazy<NFlowVertex, Boolean>() {
				public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
					// Final copy of the left vertex so the thunks and nested match can capture it.
					final NFlowVertex scrutineeNode = scrutineeIter;
					// Subterm inherited vertex: the same four children as in equality, but here a
					// single differing field is enough for true.
					if (scrutineeNode instanceof PsubtermInhVertex) {
						// Left children are deferred in thunks so that a field is read only if the
						// || chain needs it.
						final Thunk<NVertexType> leftParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
							public final NVertexType eval() {
								return ((PsubtermInhVertex)scrutineeNode).getChild_parent();
							}
						});
						final Thunk<StringCatter> leftProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PsubtermInhVertex)scrutineeNode).getChild_prodName();
							}
						});
						final Thunk<StringCatter> leftSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PsubtermInhVertex)scrutineeNode).getChild_sigName();
							}
						});
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PsubtermInhVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Nested match on args[1]; its scrutineeNode shadows the left one, hence
						// the left-prefixed captures above.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								// Only the same production is compared field by field; anything
								// else is unequal by definition.
								if (scrutineeNode instanceof PsubtermInhVertex) {
									final Thunk<NVertexType> rightParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
										public final NVertexType eval() {
											return ((PsubtermInhVertex)scrutineeNode).getChild_parent();
										}
									});
									final Thunk<StringCatter> rightProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PsubtermInhVertex)scrutineeNode).getChild_prodName();
										}
									});
									final Thunk<StringCatter> rightSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PsubtermInhVertex)scrutineeNode).getChild_sigName();
										}
									});
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PsubtermInhVertex)scrutineeNode).getChild_attrName();
										}
									});
									// || stops at the first true, so once the VertexType neq
									// reports differing parents, no name thunk is forced. All four
									// neq calls run only when every field is equal, and the result
									// is then false.
									return (Boolean) new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_neq().invoke(originCtx, new Object[] { leftParent, rightParent }, null) || (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftProdName, rightProdName }, null) || (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftSigName, rightSigName }, null) || (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								// Productions differ, so the vertices are unequal whatever their
								// children hold.
								return true;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Subterm synthesized vertex, the same four fields and order as the inherited
					// subterm case.
					if (scrutineeNode instanceof PsubtermSynVertex) {
						final Thunk<NVertexType> leftParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
							public final NVertexType eval() {
								return ((PsubtermSynVertex)scrutineeNode).getChild_parent();
							}
						});
						final Thunk<StringCatter> leftProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PsubtermSynVertex)scrutineeNode).getChild_prodName();
							}
						});
						final Thunk<StringCatter> leftSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PsubtermSynVertex)scrutineeNode).getChild_sigName();
							}
						});
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PsubtermSynVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that accepts only PsubtermSynVertex.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PsubtermSynVertex) {
									final Thunk<NVertexType> rightParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() {
										public final NVertexType eval() {
											return ((PsubtermSynVertex)scrutineeNode).getChild_parent();
										}
									});
									final Thunk<StringCatter> rightProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PsubtermSynVertex)scrutineeNode).getChild_prodName();
										}
									});
									final Thunk<StringCatter> rightSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PsubtermSynVertex)scrutineeNode).getChild_sigName();
										}
									});
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PsubtermSynVertex)scrutineeNode).getChild_attrName();
										}
									});
									// Example: parents equal and prodName "p" against "q" give
									// false || true, so sigName and attrName are skipped and the
									// result is true.
									return (Boolean) new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_neq().invoke(originCtx, new Object[] { leftParent, rightParent }, null) || (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftProdName, rightProdName }, null) || (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftSigName, rightSigName }, null) || (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								// Different production on the right, so the result is true.
								return true;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Anonymous inherited vertex: fName and attrName, either one differing makes
					// the result true.
					if (scrutineeNode instanceof PanonInhVertex) {
						final Thunk<StringCatter> leftFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PanonInhVertex)scrutineeNode).getChild_fName();
							}
						});
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PanonInhVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that accepts only PanonInhVertex.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PanonInhVertex) {
									final Thunk<StringCatter> rightFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PanonInhVertex)scrutineeNode).getChild_fName();
										}
									});
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PanonInhVertex)scrutineeNode).getChild_attrName();
										}
									});
									// fName is checked first; attrName is compared only when the
									// fNames are equal.
									return (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftFName, rightFName }, null) || (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								return true;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Anonymous synthesized vertex, the same two fields as the inherited case.
					if (scrutineeNode instanceof PanonSynVertex) {
						final Thunk<StringCatter> leftFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PanonSynVertex)scrutineeNode).getChild_fName();
							}
						});
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PanonSynVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that accepts only PanonSynVertex.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PanonSynVertex) {
									final Thunk<StringCatter> rightFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PanonSynVertex)scrutineeNode).getChild_fName();
										}
									});
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PanonSynVertex)scrutineeNode).getChild_attrName();
										}
									});
									// Same fName-then-attrName || chain as the inherited anonymous
									// case.
									return (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftFName, rightFName }, null) || (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								return true;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Anonymous equation vertex: the fName comparison alone decides inequality.
					if (scrutineeNode instanceof PanonEqVertex) {
						final Thunk<StringCatter> leftFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PanonEqVertex)scrutineeNode).getChild_fName();
							}
						});
						// Right-hand match for the anonymous equation case.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PanonEqVertex) {
									final Thunk<StringCatter> rightFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PanonEqVertex)scrutineeNode).getChild_fName();
										}
									});
									// The String neq result on fName is the whole answer.
									return (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftFName, rightFName }, null);
								}
								return true;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Local inherited vertex: fName and attrName, in that order.
					if (scrutineeNode instanceof PlocalInhVertex) {
						final Thunk<StringCatter> leftFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PlocalInhVertex)scrutineeNode).getChild_fName();
							}
						});
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PlocalInhVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that accepts only PlocalInhVertex.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PlocalInhVertex) {
									final Thunk<StringCatter> rightFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PlocalInhVertex)scrutineeNode).getChild_fName();
										}
									});
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PlocalInhVertex)scrutineeNode).getChild_attrName();
										}
									});
									// Any differing field makes the result true; when both names
									// match, both neq calls run and give false.
									return (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftFName, rightFName }, null) || (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								return true;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Local synthesized vertex, the same fields as the inherited local case.
					if (scrutineeNode instanceof PlocalSynVertex) {
						final Thunk<StringCatter> leftFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PlocalSynVertex)scrutineeNode).getChild_fName();
							}
						});
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PlocalSynVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that accepts only PlocalSynVertex.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PlocalSynVertex) {
									final Thunk<StringCatter> rightFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PlocalSynVertex)scrutineeNode).getChild_fName();
										}
									});
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PlocalSynVertex)scrutineeNode).getChild_attrName();
										}
									});
									// fName first, attrName only when the fNames are equal.
									return (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftFName, rightFName }, null) || (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								return true;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Local equation vertex: only fName takes part.
					if (scrutineeNode instanceof PlocalEqVertex) {
						final Thunk<StringCatter> leftFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PlocalEqVertex)scrutineeNode).getChild_fName();
							}
						});
						// Right-hand match for the local equation case.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PlocalEqVertex) {
									final Thunk<StringCatter> rightFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PlocalEqVertex)scrutineeNode).getChild_fName();
										}
									});
									// One String neq on fName settles the result.
									return (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftFName, rightFName }, null);
								}
								return true;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Right-hand-side inherited vertex: sigName and attrName.
					if (scrutineeNode instanceof PrhsInhVertex) {
						final Thunk<StringCatter> leftSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PrhsInhVertex)scrutineeNode).getChild_sigName();
							}
						});
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PrhsInhVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that accepts only PrhsInhVertex.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PrhsInhVertex) {
									final Thunk<StringCatter> rightSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PrhsInhVertex)scrutineeNode).getChild_sigName();
										}
									});
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PrhsInhVertex)scrutineeNode).getChild_attrName();
										}
									});
									// A differing sigName alone yields true without touching
									// attrName.
									return (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftSigName, rightSigName }, null) || (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								return true;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Right-hand-side synthesized vertex, with the same two fields.
					if (scrutineeNode instanceof PrhsSynVertex) {
						final Thunk<StringCatter> leftSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PrhsSynVertex)scrutineeNode).getChild_sigName();
							}
						});
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PrhsSynVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that accepts only PrhsSynVertex.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PrhsSynVertex) {
									final Thunk<StringCatter> rightSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PrhsSynVertex)scrutineeNode).getChild_sigName();
										}
									});
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PrhsSynVertex)scrutineeNode).getChild_attrName();
										}
									});
									// Same sigName-then-attrName || chain as the inherited case.
									return (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftSigName, rightSigName }, null) || (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								return true;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Left-hand-side inherited vertex: attrName is the only child compared.
					if (scrutineeNode instanceof PlhsInhVertex) {
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PlhsInhVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that accepts only PlhsInhVertex.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PlhsInhVertex) {
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PlhsInhVertex)scrutineeNode).getChild_attrName();
										}
									});
									// One String neq on attrName gives the result, for example
									// "env" against "ok" gives true.
									return (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								return true;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Left-hand-side synthesized vertex, also compared on attrName alone.
					if (scrutineeNode instanceof PlhsSynVertex) {
						final Thunk<StringCatter> leftAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								return ((PlhsSynVertex)scrutineeNode).getChild_attrName();
							}
						});
						// Right-hand match that accepts only PlhsSynVertex.
						return new PatternLazy<NFlowVertex, Boolean>() {
							public final Boolean eval(final DecoratedNode context, final NFlowVertex scrutineeIter) {
								final NFlowVertex scrutineeNode = scrutineeIter;
								if (scrutineeNode instanceof PlhsSynVertex) {
									final Thunk<StringCatter> rightAttrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											return ((PlhsSynVertex)scrutineeNode).getChild_attrName();
										}
									});
									// attrName alone decides inequality here.
									return (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] { leftAttrName, rightAttrName }, null);
								}
								return true;
							}
						}.eval(context, (NFlowVertex) Util.demandIndex(args, 1));
					}
					// Reached only when the left vertex matches none of the twelve productions; as
					// in equality, the Perror result is cast to Boolean.
					return (Boolean) Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
				}
			}.eval(context, (NFlowVertex) Util.demandIndex(args, 0));
		}
		/**
		 * Same function type as the equality lambda: two FlowVertex parameters, a Boolean result,
		 * no named parameters.
		 */
		public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new BaseTypeRep("Boolean")); }
		/**
		 * Fixed label giving where this inequality lambda is defined.
		 */
		public final String toString() { return "lambda at silver:compiler:definition:flow:ast:Derive.sv:152:14"; }
	}
}
