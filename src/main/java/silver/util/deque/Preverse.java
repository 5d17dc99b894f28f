/*
 * Reverses a deque value by swapping its two halves. The static invoke method decorates a fresh
 * node holding the argument, then matches the decorated child against the Pdeque constructor,
 * following the forwarding chain until it finds one. On a match, the four children are read lazily
 * and rebuilt into a new Pdeque with the left and right pairs exchanged. If no Pdeque is found on
 * the chain, the result is an error raised through Perror. The nested Factory exposes the same
 * call, with its Deque-to-Deque type, to generic callers.
 */
package silver.util.deque;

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
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Perror;

public final class Preverse extends FunctionNode {
	/**
	 * Index of the only child, the deque being reversed; getChild, getChildLazy and invoke's match
	 * all use it.
	 */
	public static final int i_q = 0;
	/**
	 * The per-node tables below are static and sized from Init's count, so every instance shares
	 * them.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_util_deque_reverse;
	public final static String[] occurs_local = new String[num_local_attrs];
	public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry for the single child; the -1 is passed through as given.
	 */
	public final static int[] childInhContextTypeVars = new int[] {-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Child 0 gets one slot per inherited attribute that NDeque declares.
		childInheritedAttributes[0] = new Lazy[NDeque.num_inh_attrs];
	}
	/**
	 * Starts as whatever the caller passed, possibly an unevaluated value, and is overwritten with
	 * the demanded NDeque on first access.
	 */
	private Object child_q;
	public Preverse(final Object c_q) {
		super();
		this.child_q = c_q;
	}
	public final NDeque getChild_q() {
		// Util.demand forces the value, and storing the result back means later calls skip the
		// evaluation.
		final NDeque undecorated = (NDeque)Util.demand(child_q);
		child_q = undecorated;
		return undecorated;
	}
	public Object getChild(final int index) {
		switch(index) {
			case i_q: return getChild_q();
			// Any index other than i_q has no child, so null comes back.
			default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the stored value without forcing it, unlike getChild.
			case i_q: return child_q;
			default: return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			// There are no cases, so every index yields null.
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:util:deque:reverse";
	}
	/**
	 * Builds the node, decorates it, and runs the match; everything is wrapped in thunks that are
	 * evaluated immediately, so the result is computed before returning.
	 */
	public static NDeque invoke(final OriginContext originCtx, final Object c_q) {
		try {
			final DecoratedNode context = (new Preverse(c_q)).decorate(originCtx);
			return (NDeque)(new Thunk(new Thunk.Evaluable<NDeque>() {
				public final NDeque eval() {
					final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
						public final DecoratedNode eval() {
							// Decorates the deque argument so its node and forwards can be
							// inspected during the match.
							return context.childDecorated(i_q);
						}
					});
					return (NDeque)(new Thunk(new Thunk.Evaluable<NDeque>() {
						public final NDeque eval() {
							// Evaluated only when the loop below runs out of forwards, producing
							// the error value through Perror.
							final Thunk<NDeque> matchFail = new Thunk(new Thunk.Evaluable<NDeque>() {
								public final NDeque eval() {
									return (NDeque)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:util:deque Deque.sv:73:9\n")));
								}
							});
							return new PatternLazy<DecoratedNode, NDeque>() {
								public final NDeque eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									// Each pass tests the current node and, if it is not a Pdeque,
									// moves one step along its forward chain.
									while(true) {
										final DecoratedNode scrutinee = scrutineeIter;

										final Node scrutineeNode = scrutinee.getNode();
										if(scrutineeNode instanceof Pdeque) {
											// start 1 matchStart Pdeque
											final Thunk<Integer> lnThunk = new Thunk(new Thunk.Evaluable<Integer>() {
												public final Integer eval() {
													return (Integer)scrutinee.childAsIs(0);
												}
											});
											final Thunk<ConsCell> lThunk = new Thunk(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													return (ConsCell)scrutinee.childAsIs(1);
												}
											});
											final Thunk<Integer> rnThunk = new Thunk(new Thunk.Evaluable<Integer>() {
												public final Integer eval() {
													return (Integer)scrutinee.childAsIs(2);
												}
											});
											final Thunk<ConsCell> rThunk = new Thunk(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													return (ConsCell)scrutinee.childAsIs(3);
												}
											});
											return (NDeque)(new Thunk(new Thunk.Evaluable<NDeque>() {
												public final NDeque eval() {
													// Each of matchFail2 to matchFail5 just delegates to
													// the one before it, so all of them end at the same
													// Perror failure.
													final Thunk<NDeque> matchFail2 = new Thunk(new Thunk.Evaluable<NDeque>() {
														public final NDeque eval() {
															return (NDeque)matchFail.eval();
														}
													});
													return (NDeque)(new Thunk(new Thunk.Evaluable<NDeque>() {
														public final NDeque eval() {
															final Thunk<NDeque> matchFail3 = new Thunk(new Thunk.Evaluable<NDeque>() {
																public final NDeque eval() {
																	return (NDeque)matchFail2.eval();
																}
															});
															return (NDeque)(new Thunk(new Thunk.Evaluable<NDeque>() {
																public final NDeque eval() {
																	final Thunk<NDeque> matchFail4 = new Thunk(new Thunk.Evaluable<NDeque>() {
																		public final NDeque eval() {
																			return (NDeque)matchFail3.eval();
																		}
																	});
																	return (NDeque)(new Thunk(new Thunk.Evaluable<NDeque>() {
																		public final NDeque eval() {
																			final Thunk<NDeque> matchFail5 = new Thunk(new Thunk.Evaluable<NDeque>() {
																				public final NDeque eval() {
																					return (NDeque)matchFail4.eval();
																				}
																			});
																			return (NDeque)(new Thunk(new Thunk.Evaluable<NDeque>() {
																				public final NDeque eval() {
																					// Each field is bound again through its own thunk,
																					// which keeps the values lazy.
																					final Thunk<ConsCell> r = new Thunk(new Thunk.Evaluable<ConsCell>() {
																						public final ConsCell eval() {
																							return (ConsCell)rThunk.eval();
																						}
																					});
																					return (NDeque)(new Thunk(new Thunk.Evaluable<NDeque>() {
																						public final NDeque eval() {
																							final Thunk<Integer> rn = new Thunk(new Thunk.Evaluable<Integer>() {
																								public final Integer eval() {
																									return (Integer)rnThunk.eval();
																								}
																							});
																							return (NDeque)(new Thunk(new Thunk.Evaluable<NDeque>() {
																								public final NDeque eval() {
																									final Thunk<ConsCell> l = new Thunk(new Thunk.Evaluable<ConsCell>() {
																										public final ConsCell eval() {
																											return (ConsCell)lThunk.eval();
																										}
																									});
																									return (NDeque)(new Thunk(new Thunk.Evaluable<NDeque>() {
																										public final NDeque eval() {
																											final Thunk<Integer> ln = new Thunk(new Thunk.Evaluable<Integer>() {
																												public final Integer eval() {
																													return (Integer)lnThunk.eval();
																												}
																											});
																											// The right pair now comes first and the left pair
																											// second. For example, ln=2, l=[a,b], rn=1, r=[c]
																											// gives Pdeque(false, 1, [c], 2, [a,b]). The lists
																											// themselves are not reversed, only their positions.
																											return (NDeque)(new Pdeque(false, rn, r, ln, l));
																										}
																									})).eval();
																								}
																							})).eval();
																						}
																					})).eval();
																				}
																			})).eval();
																		}
																	})).eval();
																}
															})).eval();
														}
													})).eval();
												}
											})).eval();
											// end 1 matchStart Pdeque

										}
										// A node that is neither a Pdeque nor forwarding ends the
										// loop in the error case, otherwise the match is retried
										// on its forward.
										if(!scrutineeIter.getNode().hasForward()) return (NDeque)matchFail.eval();
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}.eval(context, (DecoratedNode)matchExpr.eval()); 
						}
					})).eval();
				}
			})).eval();
		} catch (final Throwable t) {
			// Any failure inside, including the pattern-match error, is rethrown with this
			// function's name attached for tracing.
			throw new TraceException("Error while evaluating function silver:util:deque:reverse", t);
		}
	}
	/**
	 * Lets runtime code call reverse with an argument array, taking only the first entry and
	 * ignoring annotations.
	 */
	public final static class Factory extends NodeFactory<NDeque> {
		public final NDeque invoke(final OriginContext originCtx, final Object[] new_children, final Object[] new_annotations) {
			return Preverse.invoke(originCtx, new_children[0]);
		}
		public final AppTypeRep getType() {
			// A single type variable is shared by the argument and the result, so the function's
			// type keeps the element type the same on both sides.
			final VarTypeRep freshTypeVar_26214 = new VarTypeRep();
			return new AppTypeRep(
				new AppTypeRep( 
					new FunctionTypeRep(1, new String[] {}),
					new AppTypeRep(
						new BaseTypeRep("silver:util:deque:Deque"),
						freshTypeVar_26214)),
				new AppTypeRep(
					new BaseTypeRep("silver:util:deque:Deque"),
					freshTypeVar_26214));

		}
		public final String toString() {
			return "silver:util:deque:reverse";
		}
	}
	/**
	 * Shared factory instance used to refer to this function as a value.
	 */
	public final static NodeFactory<NDeque> factory = new Factory();
}
