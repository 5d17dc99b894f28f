/*
 * Flattens a pattern list into the argument patterns of its production-application patterns, then
 * rebuilds a pattern list from them at the same source location. invoke decorates a node that
 * wraps the argument and collects the argument's top-level patterns. It maps a lambda over those
 * patterns and concatenates the lists the lambda returns with foldr and list append. The lambda
 * decorates one pattern and follows its forwarding chain until it reaches a production
 * application. From that node it takes the inner pattern list, and it yields the empty list if no
 * node in the chain is a production application.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.NPatternList;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.PgetTermThatWasDecorated;

public final class PextractSubPatternListsFromProdPatterns extends FunctionNode {
/**
 * Index of the single pattern-list child; getChild and getChildLazy answer for it at 0.
 */
public static final int i_pl = 0;
/**
 * The count comes from Init, and every per-local array below is sized by it, so getLocal,
 * getLocalDecSite and getNameOfLocalAttr accept indexes from 0 to this count minus one.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_extractSubPatternListsFromProdPatterns;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Child 0 gets one inherited-attribute slot for each attribute a PatternList takes, so the child
// can be decorated through the context with room for all of them.
childInheritedAttributes[0] = new Lazy[NPatternList.num_inh_attrs];

}
/**
 * Holds the argument as given, possibly an unforced thunk, until getChild_pl stores the forced
 * value here.
 */
private Object childPl;

public PextractSubPatternListsFromProdPatterns(final Object pl) {
super();


this.childPl = pl;
}
public final NPatternList getChild_pl() {
NPatternList result;
result = (NPatternList) Util.demand(childPl);
// Writing the forced value back means later calls skip evaluation, and getChildLazy then returns
// the value instead of the thunk.
childPl = result;
return result;
}
@Override
public Object getChild(final int i) {
switch (i) {
case 0: return getChild_pl();
// Any index other than 0 yields null rather than throwing.
default: return null;
}
}
@Override
public Object getChildLazy(final int i) {
switch (i) {
case 0: return childPl;
default: return null;
}
}
@Override
public Lazy getChildDecSite(final int i) {
switch (i) {
// No child has a decoration site, so every index yields null.
default: return null;
}
}

public static final NodeFactory<NPatternList> factory = new Factory();
@Override
public final int getNumberOfChildren() {
return 1;
}
@Override
public Lazy[] getLocalInheritedAttributes(int i) {
return localInheritedAttributes[i];
}
@Override
public Lazy[] getChildInheritedAttributes(int i) {
return childInheritedAttributes[i];
}
@Override
public Lazy getLocal(int i) {
return localAttributes[i];
}
@Override
public Lazy getLocalDecSite(final int i) {
return localDecSites[i];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
public String getName() {
return "silver:compiler:extension:convenienceaspects:extractSubPatternListsFromProdPatterns";
}

@SuppressWarnings("unchecked")
public static final NPatternList invoke(final OriginContext originCtx, final Object pl) {
try {
	// The decorated wrapper is the context whose childDecoratedLazy(0) is the argument in
	// decorated form; both the pattern collection and the location lookup below read the argument
	// through it.
	final DecoratedNode context = (new PextractSubPatternListsFromProdPatterns(pl)).decorate(originCtx);
	// Rebuilds a PatternList from the flattened sub-patterns, passing the argument's location as
	// the second input.
	return /*silver:compiler:extension:convenienceaspects:makePatternListFromListofPatterns*/PmakePatternListFromListofPatterns.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// foldr with list append, starting from nil, concatenates the per-pattern lists in
			// order: [[a, b], [], [c]] becomes [a, b, c], and an argument with no patterns gives
			// nil.
			return Util.uncheckedCast(Pfoldr.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append());
				}
			}), ConsCell.nil, new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Applies the lambda below to every top-level pattern of the argument, giving
					// one list of patterns for each.
					return (new Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[] {
						new NodeFactory<ConsCell>() {
							@Override
							public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
								return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										final Thunk<NPattern> matchExpr = new Thunk<NPattern>(new Thunk.Evaluable<NPattern>() {
											@Override
											public final NPattern eval() {
												// The lambda's only argument is the pattern being
												// inspected.
												return (NPattern) Util.demandIndex(args, 0);
											}
										});
										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												// Patterns that are not production applications yield the empty list; the error value is built but never forced
												final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return (ConsCell) Util.<ConsCell>uncheckedCast((Object) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects AbstractSyntax.sv:56:25\n")));
																	}
																});
																return ConsCell.nil;
															}
														}).eval();
													}
												});
												// Walks the pattern's forwarding chain, checking one
												// decorated node on each pass; the loop ends only by
												// returning.
												return new PatternLazy<DecoratedNode, ConsCell>() {
													@Override
													public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
														while (true) {
															final DecoratedNode scrutinee = scrutineeIter;
															final Node scrutineeNode = scrutinee.getNode();
															// For a production application, only child 2, its
															// parenthesised argument list, feeds the result.
															if (scrutineeNode instanceof PprodAppPattern) {
																new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																	@Override
																	public final DecoratedNode eval() {
																		return scrutinee.childDecorated(0);
																	}
																});
																new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() {
																	@Override
																	public final TLParen_t eval() {
																		return (TLParen_t) scrutinee.childAsIs(1);
																	}
																});
																final Thunk<DecoratedNode> pvPs = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																	@Override
																	public final DecoratedNode eval() {
																		return scrutinee.childDecorated(2);
																	}
																});
																new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() {
																	@Override
																	public final TRParen_t eval() {
																		return (TRParen_t) scrutinee.childAsIs(3);
																	}
																});
																return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		// matchFail2 to matchFail4 each delegate to the one
																		// before, so if any of them were forced it would end
																		// at matchFail and give the empty list.
																		final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				return (ConsCell) matchFail.eval();
																			}
																		});
																		return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						return (ConsCell) matchFail2.eval();
																					}
																				});
																				return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																					@Override
																					public final ConsCell eval() {
																						final Thunk<ConsCell> matchFail4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																							@Override
																							public final ConsCell eval() {
																								return (ConsCell) matchFail3.eval();
																							}
																						});
																						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																							@Override
																							public final ConsCell eval() {
																								new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																									@Override
																									public final ConsCell eval() {
																										return (ConsCell) matchFail4.eval();
																									}
																								});
																								return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
																									@Override
																									public final ConsCell eval() {
																										final Thunk<DecoratedNode> ps = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																											@Override
																											public final DecoratedNode eval() {
																												return (DecoratedNode) pvPs.eval();
																											}
																										});
																										// Collecting from the argument list, starting from
																										// nil, gives the application's sub-patterns in
																										// order: an application with arguments a and b
																										// yields [a, b].
																										return PcollectPatternsFromPatternList.invoke(originCtx, Thunk.transformUndecorate(ps), ConsCell.nil);
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																}).eval();
															}
															// A non-application node that forwards is retried on
															// its forwarded tree, so a pattern that forwards to
															// a production application still contributes its
															// arguments; only the end of the chain falls back to
															// the empty list.
															if (!scrutineeIter.getNode().hasForward()) return (ConsCell) matchFail.eval();
															scrutineeIter = scrutineeIter.forward();
														}
													}
												}.eval(context, ((NPattern) matchExpr.eval()).decorate(context, (Lazy[]) null));
											}
										}).eval();
									}
								}).eval();
							}

							@Override
							public final TypeRep getType() {
								// Declares the lambda as a one-argument function from Pattern to a
								// list of Pattern, matching what invoke returns.
								return new AppTypeRep(
									new AppTypeRep(
										new FunctionTypeRep(1, new String[] {
										}),
										new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")),
									new AppTypeRep(
										new BaseTypeRep("[]"),
										new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")));
							}

							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:56:8";
							}
						},
						new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The argument's top-level patterns, collected into a list
								// starting from nil, are the list that map walks.
								return PcollectPatternsFromPatternList.invoke(originCtx, Thunk.transformUndecorate(context.childDecoratedLazy(0)), ConsCell.nil);
							}
						})
					}, null);
				}
			})));
		}
	}), new Thunk(new Thunk.Evaluable<Object>() {
		@Override
		public final Object eval() {
			// The location is read from the undecorated argument's location annotation; the cast
			// to Alocation requires that term to carry one.
			return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx, context.childDecoratedLazy(0)))).getAnno_silver_core_location();
		}
	}));
				} catch(final Throwable t) {
					// Any throwable raised while this call runs is rethrown wrapped with this
					// function's name, with the original kept as the cause.
					throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:extractSubPatternListsFromProdPatterns", t);
				}
			}
			/**
			 * Lets the function be passed as a value: invoke forwards children[0] and ignores
			 * named arguments, and getType reports a function from PatternList to PatternList.
			 */
			public static final class Factory extends NodeFactory<NPatternList> {
				public Factory() {}
				@Override
				public final NPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
					return PextractSubPatternListsFromProdPatterns.invoke(originCtx, children[0]);
				} 
				@Override
				public final AppTypeRep getType() {
					return new AppTypeRep(
					new AppTypeRep(
					new FunctionTypeRep(1, new String[] {
					}),
					new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")),
					new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
				}
				@Override
				public final String toString() {
					return "silver:compiler:extension:convenienceaspects:extractSubPatternListsFromProdPatterns";
				}
	}
}
