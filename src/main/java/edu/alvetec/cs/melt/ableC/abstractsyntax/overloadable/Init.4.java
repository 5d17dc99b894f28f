package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExtType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExprs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparenExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr;

import silver.core.Alocation;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.PgenInt;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PorElse;

/**
 * This class holds the attribute-index constants of this grammar and installs its equations into
 * the host's attribute tables.
 */
public class Init {
	/**
	 * These are indices into the attribute tables. An attribute on several nonterminals has one
	 * index per nonterminal, told apart by the part after __ON__, so callProd on Expr, on Type and
	 * on ExtType are three separate slots.
	 */
	public static final int
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_isDeref__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_exprInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_exprInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_objectInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_objectInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType,
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type;
	static final DecoratedNode context;
	
	/**
	 * This fills the tables once. Each entry must be in place before a node of that kind is
	 * decorated and asked for the attribute.
	 */
	private static void initProductionAttributeDefinitions() {
		// This is the default for every expression: ask the expression's own type for a callProd
		// overload. Just(prod) becomes Just(prod with this expression filled in as argument 0),
		// and nothing stays nothing. A production that defines its own callProd replaces this
		// default.
		NExpr.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						// The type is decorated with no inherited attributes. Any Type equation
						// for callProd reached from here must therefore not read one, such as
						// isDeref or otherType.
						return (NMaybe) ((Decorable)context.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							// This is built lazily and evaluated only when the scrutinee is
							// neither just nor nothing. It raises an error that carries the match
							// position text.
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:252:4\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											// Only argument 0 is filled; the rest of prod's
											// parameters stay open for the caller. The expression
											// goes in as this already-decorated node wrapped in
											// decExpr, not as a raw term.
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0}, new Object[] {new PdecExpr(false, context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												// The location comes from the term that was
												// decorated, and it is computed only if the new
												// expression asks for it.
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
											}}))});
										}}));
									}}).eval();
								}}).eval();
							}
							// If the type offers no overload, the expression offers none either.
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								// Any Maybe value other than just or nothing ends in matchFail's
								// error.
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}).eval();
			}
		};
		// As the callProd default, for addressOfProd: the type is asked for an overload and, if it
		// has one, gets this expression as argument 0.
		NExpr.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) ((Decorable)context.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:257:4\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0}, new Object[] {new PdecExpr(false, context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
											}}))});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}).eval();
			}
		};
		// This works like the callProd default, but the type is decorated with otherType from this
		// expression. An lEqProd equation on Type can therefore see the type of the other operand.
		NExpr.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					// the expression's type is decorated with otherType passed down from this expression
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						// populateInh builds an array of NType.num_inh_attrs slots with only
						// otherType filled; every other inherited attribute of the type is absent.
						return (NMaybe) ((Decorable)context.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, Util.populateInh(NType.num_inh_attrs, new int[] {Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type}, new Lazy[] {new Lazy() { public final Object eval(final DecoratedNode context) {
							final OriginContext originCtx = context.originCtx;
							return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
						}}})).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:263:4\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0}, new Object[] {new PdecExpr(false, context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
											}}))});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}).eval();
			}
		};
		// transformedExpr passes env unchanged to both of its children.
		PtransformedExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		PtransformedExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Child 0 is asked first. Child 1 is consulted only when child 0 yields nothing, because
		// both are handed to orElse lazily.
		PtransformedExpr.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PorElse.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
			}
		};
		PtransformedExpr.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PorElse.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
			}
		};
		PtransformedExpr.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PorElse.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
			}
		};
		// otherType also passes unchanged to both children of transformedExpr.
		PtransformedExpr.childInheritedAttributes[0][edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		PtransformedExpr.childInheritedAttributes[1][edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Local t holds the base expression's type. Keeping it as a local lets it take its own
		// inherited otherType before the lookups below read it.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParraySubscriptExpr.localAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_284_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_arraySubscriptExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// t takes otherType from this expression's own inherited value.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParraySubscriptExpr.localInheritedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_284_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_arraySubscriptExpr][edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The first branch passes the array and the index as arguments 0 and 1, while the fallback
		// passes the whole subscript expression as argument 0. An overload production must expect
		// the layout of the branch that finds it.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParraySubscriptExpr.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// overload found through the operand's type first, else through the result type
				return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						// Child 0's type is decorated here without otherType, unlike the lEqProd
						// equation below, which goes through the local t.
						return (NMaybe) ((Decorable)context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:288:6\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											// Each operand is wrapped with its own decorated node
											// and its own location, so the overload can report on
											// the array and on the index separately.
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0, 1}, new Object[] {new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
											}})), new PdecExpr(false, context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
											}}))});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}), new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						// The fallback uses the subscript expression's own type, looked up as for
						// any other expression.
						return (NMaybe) ((Decorable)context.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:297:6\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0}, new Object[] {new PdecExpr(false, context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
											}}))});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}));
			}
		};
		// For assignment into a subscript, eqArraySubscriptProd on the base type t gets the base
		// and the index as arguments 0 and 1. Otherwise lEqProd is asked of the same t, with the
		// whole subscript as argument 0.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParraySubscriptExpr.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						// t is the local copy of the base type that carries otherType, so this
						// lookup sees the otherType given to the subscript expression.
						return (NMaybe) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_284_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_arraySubscriptExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:303:6\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0, 1}, new Object[] {new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
											}})), new PdecExpr(false, context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
											}}))});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}), new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						// This fallback also reads t, the base expression's type, not the type of
						// the subscript expression itself.
						return (NMaybe) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_284_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_arraySubscriptExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:312:6\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0}, new Object[] {new PdecExpr(false, context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
											}}))});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}));
			}
		};
		// Only the base (child 0) receives otherType here; the index is given none.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParraySubscriptExpr.childInheritedAttributes[0][edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Local t holds the callee's type, with otherType attached for the assignment lookups
		// below.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcallExpr.localAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_322_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_callExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcallExpr.localInheritedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_322_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_callExpr][edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// For &f(args), addressOfCallProd on the callee type is tried first, with the callee and
		// the argument list as arguments 0 and 1. Otherwise the call's own type is asked for
		// addressOfProd, with the whole call as argument 0.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcallExpr.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						// The callee type is decorated here without inherited attributes rather
						// than through t, so it has no otherType.
						return (NMaybe) ((Decorable)context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:326:6\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0, 1}, new Object[] {new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
											}})), new PdecExprs(false, context.childDecoratedLazy(1))});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}), new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) ((Decorable)context.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:331:6\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0}, new Object[] {new PdecExpr(false, context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
											}}))});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}));
			}
		};
		// For f(args) = rhs, eqCallProd on t is tried with the callee and the arguments. Otherwise
		// lEqProd is asked of t, with the whole call.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcallExpr.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_322_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_callExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:337:6\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0, 1}, new Object[] {new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
											}})), new PdecExprs(false, context.childDecoratedLazy(1))});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}), new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_322_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_callExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:342:6\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0}, new Object[] {new PdecExpr(false, context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
											}}))});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}));
			}
		};
		// Only the callee (child 0) receives otherType.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcallExpr.childInheritedAttributes[0][edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// env reaches the object expression (child 0) and the member Name (child 2). Child 1 is
		// the deref flag, which is taken as a raw value and gets no env.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmemberExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The Name's env slot is filled from this expression's env on Expr, because each
		// nonterminal has its own index for the same attribute.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmemberExpr.childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Local t holds the object expression's type. It gets both otherType and isDeref, so a
		// pointer type can decide whether its pointee's member overloads apply.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmemberExpr.localAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_353_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmemberExpr.localInheritedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_353_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr][edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmemberExpr.localInheritedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_353_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr][edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_isDeref__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Child 1 is taken as-is, undecorated; PpointerType reads it as a Boolean through
				// isDeref.
				return context.childAsIs(1);
			}
		};
		// For o.m(...) or p->m(...), callMemberProd on t gets the object and the member name as
		// arguments 0 and 1. Otherwise the member expression's own type is asked for callProd,
		// with the whole expression as argument 0.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmemberExpr.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_353_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:358:6\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0, 1}, new Object[] {new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
											}})), Thunk.transformUndecorate(context.childDecoratedLazy(2))});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}), new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) ((Decorable)context.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:366:6\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0}, new Object[] {new PdecExpr(false, context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
											}}))});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}));
			}
		};
		// For &o.m, addressOfMemberProd through t is tried first. Otherwise addressOfProd is asked
		// of the member expression's own type.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmemberExpr.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_353_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:372:6\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0, 1}, new Object[] {new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
											}})), Thunk.transformUndecorate(context.childDecoratedLazy(2))});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}), new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) ((Decorable)context.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:380:6\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0}, new Object[] {new PdecExpr(false, context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
											}}))});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}));
			}
		};
		// For o.m = rhs, eqMemberProd through t is tried with the object and the name. Otherwise
		// lEqProd through t is used, with the whole member expression.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmemberExpr.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_353_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:386:6\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0, 1}, new Object[] {new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
											}})), Thunk.transformUndecorate(context.childDecoratedLazy(2))});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}), new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_353_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:394:6\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {0}, new Object[] {new PdecExpr(false, context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
											}}))});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}));
			}
		};
		// Only the object expression receives otherType.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmemberExpr.childInheritedAttributes[0][edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Parentheses are transparent. env and otherType pass straight to the inner expression,
		// and the three overload results come straight back from it.
		PparenExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		PparenExpr.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		PparenExpr.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		PparenExpr.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		PparenExpr.childInheritedAttributes[0][edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// by default a Type offers no overload for any operator
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_exprInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_objectInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		// member overloads of a pointer type apply only when it is dereferenced
		PpointerType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// isDeref is read on every evaluation, so a pointer type decorated without isDeref
				// cannot answer this attribute. When it is true, the pointee's answer is returned
				// unchanged. When it is false, the result is nothing even if the pointee has an
				// overload.
				return ((Boolean)context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_isDeref__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).booleanValue() ? context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type) : new Pnothing(false);
			}
		};
		PpointerType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_isDeref__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).booleanValue() ? context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type) : new Pnothing(false);
			}
		};
		PpointerType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_isDeref__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).booleanValue() ? context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type) : new Pnothing(false);
			}
		};
		PpointerType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_isDeref__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).booleanValue() ? context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type) : new Pnothing(false);
			}
		};
		// The pointee sees the same otherType as the pointer type.
		PpointerType.childInheritedAttributes[1][edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
			}
		};
		// The pointee is always told it is not dereferenced, so "->" reaches through one pointer
		// level only. For T **p, p->m asks T * for member overloads, and that inner pointer type
		// then answers nothing.
		PpointerType.childInheritedAttributes[1][edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_isDeref__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
		};
		// extension types take their overloads from their ExtType child
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		// The ExtType's production is partially applied at argument 1 with this type's isDeref,
		// and argument 0 is left open for the caller. This lets an extension type tell "." from
		// "->" at the place of use.
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:514:4\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											// isDeref is passed as a lazy reference, so it is read
											// from this type's inherited attributes only if the
											// production actually uses it.
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {1}, new Object[] {context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_isDeref__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}).eval();
			}
		};
		// As for callMemberProd, argument 1 is this type's isDeref and argument 0 stays open.
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:519:4\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {1}, new Object[] {context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_isDeref__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}).eval();
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_exprInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_exprInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_objectInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_objectInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		// As above, for &o.m on an extension type.
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:534:4\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {1}, new Object[] {context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_isDeref__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}).eval();
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		// The ExtType child gets otherType from this Type, so an extension type's binary overloads
		// can inspect the other operand.
		PextType.childInheritedAttributes[1][edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		// As above, for o.m = rhs on an extension type.
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
					}});
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Types.sv:550:4\n")));
						}});
						return new PatternLazy<NMaybe, NMaybe>() { public final NMaybe eval(DecoratedNode context, NMaybe scrutineeIter) {
							NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										return matchFail.eval();
									}});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return pvProd.eval();
										}});
										return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory)prod.eval()).invokePartial(new int[] {1}, new Object[] {context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_isDeref__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)});
										}}));
									}}).eval();
								}}).eval();
							}
							if(scrutineeNode instanceof Pnothing) {
								return new Pnothing(false);
							}
							else {
								return matchFail.eval();
							}
						}}.eval(context, matchExpr.eval());
					}}).eval();
				}}).eval();
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		PextType.synthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
			}
		};
		// by default an ExtType offers no overload for any operator
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_exprInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_objectInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		NExtType.defaultSynthesizedAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		// For each production of this grammar, its own equations are set up first, then its
		// prodleton is registered with RTTIManager.
		PexplicitCastExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PexplicitCastExpr.prodleton);
		ParraySubscriptExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(ParraySubscriptExpr.prodleton);
		PcallExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcallExpr.prodleton);
		PmemberExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmemberExpr.prodleton);
		PcompoundLiteralExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcompoundLiteralExpr.prodleton);
		PeqExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PeqExpr.prodleton);
		PmulEqExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmulEqExpr.prodleton);
		PdivEqExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdivEqExpr.prodleton);
		PmodEqExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmodEqExpr.prodleton);
		PaddEqExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaddEqExpr.prodleton);
		PsubEqExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsubEqExpr.prodleton);
		PlshEqExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlshEqExpr.prodleton);
		PrshEqExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrshEqExpr.prodleton);
		PandEqExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PandEqExpr.prodleton);
		PxorEqExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PxorEqExpr.prodleton);
		PorEqExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PorEqExpr.prodleton);
		PandExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PandExpr.prodleton);
		PorExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PorExpr.prodleton);
		PandBitExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PandBitExpr.prodleton);
		PorBitExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PorBitExpr.prodleton);
		PxorExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PxorExpr.prodleton);
		PlshExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlshExpr.prodleton);
		PrshExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrshExpr.prodleton);
		PequalsExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PequalsExpr.prodleton);
		PnotEqualsExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnotEqualsExpr.prodleton);
		PltExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PltExpr.prodleton);
		PgtExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgtExpr.prodleton);
		PlteExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlteExpr.prodleton);
		PgteExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgteExpr.prodleton);
		PaddExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaddExpr.prodleton);
		PsubExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsubExpr.prodleton);
		PmulExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmulExpr.prodleton);
		PdivExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdivExpr.prodleton);
		PmodExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmodExpr.prodleton);
		// fresh temporary names "_tmp" followed by a generated integer
		PmkEqRewriteExpr.localAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1644_2_tmpName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkEqRewriteExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pname(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("_tmp"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return PgenInt.invoke(originCtx);
						}})}, null);
					}})}, null);
				}}), context.childAsIsLazy(3));
			}
		};
		// tmpName1 and tmpName2 each call PgenInt on their own, so two distinct values from
		// PgenInt give two distinct names.
		PmkTmpBinOpExpr.localAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1661_2_tmpName1__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkTmpBinOpExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pname(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("_tmp"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return PgenInt.invoke(originCtx);
						}})}, null);
					}})}, null);
				}}), context.childAsIsLazy(3));
			}
		};
		PmkTmpBinOpExpr.localAttributes[edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1662_2_tmpName2__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkTmpBinOpExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pname(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("_tmp"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return PgenInt.invoke(originCtx);
						}})}, null);
					}})}, null);
				}}), context.childAsIsLazy(3));
			}
		};
		// The unary operators and the two initializer productions are set up and registered in the
		// same way.
		PpreIncExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpreIncExpr.prodleton);
		PpreDecExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpreDecExpr.prodleton);
		PpostIncExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpostIncExpr.prodleton);
		PpostDecExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpostDecExpr.prodleton);
		PaddressOfExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaddressOfExpr.prodleton);
		PdereferenceExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdereferenceExpr.prodleton);
		PpositiveExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpositiveExpr.prodleton);
		PnegativeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnegativeExpr.prodleton);
		PbitNegateExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbitNegateExpr.prodleton);
		PnotExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnotExpr.prodleton);
		PexprInitializer.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PexprInitializer.prodleton);
		PobjectInitializer.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PobjectInitializer.prodleton);
	}
}
