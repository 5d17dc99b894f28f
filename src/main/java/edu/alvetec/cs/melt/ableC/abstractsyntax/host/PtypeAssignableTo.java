/*
 * Decides whether a value of one type may be assigned to a place of another type, and returns the
 * answer as a Boolean from the static invoke method. invoke wraps the two types as children of a
 * fresh node and decorates it. It then reads synthesized attributes and node shapes from the
 * decorated children. Each shape test walks a node's forwarding chain until it finds a matching
 * constructor or runs out of forwards. The answer comes from a fixed order of tests: both operands
 * arithmetic, then either operand an error type, then a structural match on the left type that
 * strips attributed types by calling invoke recursively. Any throwable raised along the way is
 * rethrown wrapped with the function's name, and the nested Factory exposes the same function
 * through the generic NodeFactory interface.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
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
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_Integer;
import silver.core.PbogusLoc;
import silver.core.Perror;

/**
 * Behaves as a two-child function node whose children, once forced, are cast to NType. Its static
 * tables are shared by every instance and are indexed by child index or local-attribute key, so
 * per-node state lives only in the two child fields.
 */
public final class PtypeAssignableTo extends FunctionNode {
	/**
	 * Child slot indices. getChild, getChildLazy and every childDecorated call in invoke use
	 * these, so slot 0 is the type being assigned to and slot 1 is the type of the assigned value.
	 */
	public static final int i_lval = 0;
	public static final int i_rval = 1;
	/**
	 * Size of each local-attribute table below, taken from Init. The key-based lookups accept only
	 * keys from 0 to num_local_attrs minus 1 and raise ArrayIndexOutOfBoundsException outside that
	 * range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeAssignableTo;
	public static final String occurs_local [] = new String [num_local_attrs];
	/**
	 * Has one row per child, so its length is fixed at 2 and must match getNumberOfChildren. The
	 * static block fills each row.
	 */
	public static final Lazy [][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
	public static final Lazy [] localDecSites = new Lazy [num_local_attrs];
	public static final Lazy [][] localInheritedAttributes = new Lazy [num_local_attrs][];
	/**
	 * Holds one entry per child, in child-index order, and both entries are -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 , -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field starts as whatever the constructor received, possibly an unforced lazy value. The
	 * matching getter overwrites it with the forced NType the first time it runs.
	 */
	private Object child_lval;
	private Object child_rval;

	static {
		// Gives both rows fresh arrays of NType.num_inh_attrs slots. getChildInheritedAttributes
		// returns these static arrays directly, so a write through a returned array is seen by
		// every instance of this class.
		childInheritedAttributes[i_lval] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[i_rval] = new Lazy[NType.num_inh_attrs];
	}

	/**
	 * Stores both arguments as they are. Nothing is forced or cast here, so a child of the wrong
	 * type fails only later, at the NType cast in a getter.
	 */
	public PtypeAssignableTo(final Object c_lval, final Object c_rval) {
		super();
		this.child_lval = c_lval;
		this.child_rval = c_rval;
	}

	/**
	 * Forces the lval child with Util.demand, casts it to NType and stores the result back into
	 * the field. Later calls therefore hand the cached NType to Util.demand instead of the
	 * original lazy value.
	 */
	public final NType getChild_lval() {
		final NType result = (NType)Util.demand(child_lval);
		child_lval = result;
		return result;
	}

	/**
	 * Does the same forcing and caching as getChild_lval, for child slot 1.
	 */
	public final NType getChild_rval() {
		final NType result = (NType)Util.demand(child_rval);
		child_rval = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Indices other than 0 and 1 return null rather than throwing. A caller that loops up to
		// getNumberOfChildren never reaches the default arm.
		switch (index) {
		case i_lval: return this.getChild_lval();
		case i_rval: return this.getChild_rval();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field without forcing it. Before the matching getter has run, this is
		// the constructor argument; afterwards it is the cached NType, so what comes back depends
		// on the order of calls.
		switch (index) {
		case i_lval: return child_lval;
		case i_rval: return child_rval;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// The switch has only a default arm, so every index, valid or not, yields null, and
		// neither child reports a declaration site.
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must agree with the two cases in getChild and getChildLazy and with the row count of
		// childInheritedAttributes.
		return 2;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// Returns the shared static row for the key with no check beyond Java's own array bounds.
		// The same holds for the three lookups that follow.
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		// Equals the length of occurs_local, so getNameOfLocalAttr accepts exactly the indices
		// below this count.
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		// Returns a fixed qualified name. Factory.toString and the TraceException message in
		// invoke use the same text, so all three identify this function the same way.
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:typeAssignableTo";
	}

	// Whether a value of type rval may be assigned to an lvalue of type lval.
	public static Boolean invoke(final OriginContext originCtx, final Object c_lval, final Object c_rval) {
		// Everything below runs inside one try. Any throwable, whether from forcing a child,
		// computing an attribute or a nested invoke on a stripped attributed type, therefore comes
		// out as a TraceException naming this function.
		try {
			// Wrapping the two arguments in a fresh node and decorating it with originCtx gives
			// each child a decorated form under a common parent. Every later childDecorated,
			// synthesized and childDecoratedSynthesizedLazy call reads from this context.
			final DecoratedNode context = (new PtypeAssignableTo(c_lval, c_rval)).decorate(originCtx);
			// Arithmetic operands are always assignable to one another, whatever their kinds.
			// Every other pair falls through to the chain of three tests joined by ||: an
			// error type on the left, an error type on the right, then the structural match on the
			// left type. The chain stops at the first test that is true.
			return ((((Boolean)context.childDecorated(i_lval).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isArithmeticType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)) && ((Boolean)context.childDecorated(i_rval).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isArithmeticType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)))) ? (true) : ((((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			// First disjunct: it is true only when the left type, or some node reached by
			// following its forwards, is an errorType.
			public final Boolean eval() {
				// The left child's decorated form is wrapped lazily and is forced only when the
				// match below starts walking it.
				final Thunk<DecoratedNode> scrutinee1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
					public final DecoratedNode eval() {
						return (DecoratedNode)context.childDecorated(i_lval);
					}
				});
				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						// Fallback for the left error test. When no errorType turns up, it yields
						// false, and the || chain moves on to the right operand.
						final Thunk<Boolean> fail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												return ((Boolean)(Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host TypeOps.sv:321:4\n"))));
											}
										});
										return false;
									}
								}).eval();
							}
						});
						return
						new PatternLazy<DecoratedNode,Boolean>() {
							// This shape match is the pattern used throughout the method. It tests
							// the current node's constructor; if none of the listed constructors
							// fits and the node forwards, it steps to the forward and tests again.
							// When no forward is left, it evaluates the fail thunk, so a type
							// whose forwarding chain reaches errorType still counts as one.
							public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while (true) {
									DecoratedNode scrutinee = scrutineeIter;
									final Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PerrorType) {
										return (Boolean)true;
									}
									// hasForward is read from the current node, so the walk stops
									// at the first node in the chain that has no forward and hands
									// the decision to the fail thunk.
									if (!scrutineeIter.getNode().hasForward()) {
										return (Boolean)fail1.eval();
									}
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}
						.eval(context, 
						(DecoratedNode)scrutinee1.eval());
					}
				}).eval();
			}
		}).eval()).booleanValue()) || (((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			// Second disjunct, reached only when the first is false. It runs the same errorType
			// search over the right type's forwarding chain. For example, a left pointer type with
			// a right type that forwards to errorType gives true before any pointer rule is
			// consulted.
			public final Boolean eval() {
				final Thunk<DecoratedNode> scrutinee2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
					public final DecoratedNode eval() {
						return (DecoratedNode)context.childDecorated(i_rval);
					}
				});
				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						// As in the left test, finding no errorType gives false, and control
						// passes to the structural match in the third disjunct.
						final Thunk<Boolean> fail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												return ((Boolean)(Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host TypeOps.sv:325:4\n"))));
											}
										});
										return false;
									}
								}).eval();
							}
						});
						return
						new PatternLazy<DecoratedNode,Boolean>() {
							public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while (true) {
									DecoratedNode scrutinee = scrutineeIter;
									final Node scrutineeNode = scrutinee.getNode();
									if (scrutineeNode instanceof PerrorType) {
										return (Boolean)true;
									}
									if (!scrutineeIter.getNode().hasForward()) {
										return (Boolean)fail2.eval();
									}
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}
						.eval(context, 
						(DecoratedNode)scrutinee2.eval());
					}
				}).eval();
			}
		}).eval()).booleanValue()) || (((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
			// Third disjunct: the structural match on the left type. scrutinee3 and scrutinee4
			// defer the decorated left and right children, and several branches below reuse these
			// two thunks instead of asking the context again.
			public final Boolean eval() {
				final Thunk<DecoratedNode> scrutinee3 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
					public final DecoratedNode eval() {
						return (DecoratedNode)context.childDecorated(i_lval);
					}
				});
				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						final Thunk<DecoratedNode> scrutinee4 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)context.childDecorated(i_rval);
							}
						});
						return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								// fail3 handles a left type that, along its whole forwarding
								// chain, is none of attributedType, extType or pointerType. It
								// first checks whether the right type is attributed, and only if
								// that fails does it fall back to fail4, the builtin and vector
								// rules.
								final Thunk<Boolean> fail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												// fail4 matches the left type against builtinType
												// and vectorType. Any other left shape ends in
												// fail5.
												final Thunk<Boolean> fail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																// fail5 is the last resort of fail4's match and
																// evaluates to false. A left type that never shows
																// up as builtin or vector on its forwarding chain is
																// therefore not assignable on this path.
																final Thunk<Boolean> fail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				final Thunk<Boolean> fail6 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						return ((Boolean)(Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host TypeOps.sv:330:4\n"))));
																					}
																				});
																				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								return (Boolean)fail6.eval();
																							}
																						});
																						return false;
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																});
																// Walks the left type's forwarding chain, testing
																// builtinType before vectorType at each step.
																return
																new PatternLazy<DecoratedNode,Boolean>() {
																	public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																		while (true) {
																			DecoratedNode scrutinee = scrutineeIter;
																			final Node scrutineeNode = scrutinee.getNode();
																			if (scrutineeNode instanceof PbuiltinType) {
																				new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																					public final DecoratedNode eval() {
																						return (DecoratedNode)scrutinee.childDecorated(0);
																					}
																				});
																				// Only the second child of the builtinType is kept.
																				// The inner match tests it for boolType; the first
																				// child plays no part in the decision.
																				final Thunk<DecoratedNode> builtinTmp = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																					public final DecoratedNode eval() {
																						return (DecoratedNode)scrutinee.childDecorated(1);
																					}
																				});
																				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						// fail7 and fail8 only relay failure outward to
																						// fail5. A builtin left type whose second child is
																						// not boolType therefore yields false here; any pair
																						// where both sides report isArithmeticType was
																						// already accepted before this point.
																						final Thunk<Boolean> fail7 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								return (Boolean)fail5.eval();
																							}
																						});
																						return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								final Thunk<Boolean> fail8 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										return (Boolean)fail7.eval();
																									}
																								});
																								return
																								new PatternLazy<DecoratedNode,Boolean>() {
																									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																										while (true) {
																											DecoratedNode scrutinee = scrutineeIter;
																											final Node scrutineeNode = scrutinee.getNode();
																											// The left builtin is bool. The answer becomes
																											// whether the right type, after its
																											// defaultFunctionArrayLvalueConversion, reaches
																											// pointerType along its forwards.
																											if (scrutineeNode instanceof PboolType) {
																												return (Boolean)(Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																													public final Boolean eval() {
																														final Thunk<Boolean> fail9 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																															public final Boolean eval() {
																																return (Boolean)fail8.eval();
																															}
																														});
																														return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																															public final Boolean eval() {
																																// Reads the conversion attribute from the right
																																// child's decorated form. The result is an NType
																																// node, so it is decorated again under context, with
																																// no inherited attributes, before it is matched.
																																final Thunk<NType> scrutinee5 = new Thunk<NType>(new Thunk.Evaluable<NType>() {
																																	public final NType eval() {
																																		return (NType)context.childDecorated(i_rval).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
																																	}
																																});
																																return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																	public final Boolean eval() {
																																		// No pointer was found. fail10 passes through fail9,
																																		// fail8 and fail7 to fail5, so a bool target paired
																																		// with a right type that does not convert to a
																																		// pointer is rejected here.
																																		final Thunk<Boolean> fail10 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																			public final Boolean eval() {
																																				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																					public final Boolean eval() {
																																						new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																							public final Boolean eval() {
																																								return ((Boolean)(Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Case.sv:314:21\n"))));
																																							}
																																						});
																																						return (Boolean)fail9.eval();
																																					}
																																				}).eval();
																																			}
																																		});
																																		return
																																		new PatternLazy<DecoratedNode,Boolean>() {
																																			public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																																				while (true) {
																																					DecoratedNode scrutinee = scrutineeIter;
																																					final Node scrutineeNode = scrutinee.getNode();
																																					// Any pointer qualifies, and neither of its children
																																					// is examined. A bool target therefore accepts a
																																					// right operand that converts to a pointer to
																																					// anything, whatever its qualifiers.
																																					if (scrutineeNode instanceof PpointerType) {
																																						new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																							public final DecoratedNode eval() {
																																								return (DecoratedNode)scrutinee.childDecorated(0);
																																							}
																																						});
																																						new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																							public final DecoratedNode eval() {
																																								return (DecoratedNode)scrutinee.childDecorated(1);
																																							}
																																						});
																																						return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																							public final Boolean eval() {
																																								final Thunk<Boolean> fail11 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																									public final Boolean eval() {
																																										return (Boolean)fail10.eval();
																																									}
																																								});
																																								return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																									public final Boolean eval() {
																																										new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																											public final Boolean eval() {
																																												return (Boolean)fail11.eval();
																																											}
																																										});
																																										return true;
																																									}
																																								}).eval();
																																							}
																																						}).eval();
																																					}
																																					if (!scrutineeIter.getNode().hasForward()) {
																																						return (Boolean)fail10.eval();
																																					}
																																					scrutineeIter = scrutineeIter.forward();
																																				}
																																			}
																																		}
																																		.eval(context, 
																																		((NType)scrutinee5.eval()).decorate(context, (Lazy[])null));
																																	}
																																}).eval();
																															}
																														}).eval();
																													}
																												}).eval();
																											}
																											// The second child is not boolType at any forward
																											// step, so fail8 chains down to fail5 and the result
																											// is false.
																											if (!scrutineeIter.getNode().hasForward()) {
																												return (Boolean)fail8.eval();
																											}
																											scrutineeIter = scrutineeIter.forward();
																										}
																									}
																								}
																								.eval(context, 
																								(DecoratedNode)builtinTmp.eval());
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																			// Left vectorType. vecBase1 is its first child,
																			// decorated, while vecSize1 reads the second child
																			// with childAsIs as a plain Integer rather than a
																			// decorated node.
																			if (scrutineeNode instanceof PvectorType) {
																				final Thunk<DecoratedNode> vecBase1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																					public final DecoratedNode eval() {
																						return (DecoratedNode)scrutinee.childDecorated(0);
																					}
																				});
																				final Thunk<Integer> vecSize1 = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
																					public final Integer eval() {
																						return (Integer)scrutinee.childAsIs(1);
																					}
																				});
																				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						// fail12 through fail14 only relay to fail5. A left
																						// vector paired with a right type that never reaches
																						// vectorType therefore yields false.
																						final Thunk<Boolean> fail12 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								return (Boolean)fail5.eval();
																							}
																						});
																						return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								final Thunk<Boolean> fail13 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										return (Boolean)fail12.eval();
																									}
																								});
																								return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										final Thunk<Boolean> fail14 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																											public final Boolean eval() {
																												return (Boolean)fail13.eval();
																											}
																										});
																										return
																										new PatternLazy<DecoratedNode,Boolean>() {
																											public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																												while (true) {
																													DecoratedNode scrutinee = scrutineeIter;
																													final Node scrutineeNode = scrutinee.getNode();
																													// The right type is also a vector. The base types
																													// and the sizes are compared pairwise.
																													if (scrutineeNode instanceof PvectorType) {
																														final Thunk<DecoratedNode> vecBase2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																															public final DecoratedNode eval() {
																																return (DecoratedNode)scrutinee.childDecorated(0);
																															}
																														});
																														final Thunk<Integer> vecSize2 = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
																															public final Integer eval() {
																																return (Integer)scrutinee.childAsIs(1);
																															}
																														});
																														return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																															public final Boolean eval() {
																																final Thunk<Boolean> fail15 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																	public final Boolean eval() {
																																		return (Boolean)fail14.eval();
																																	}
																																});
																																return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																	public final Boolean eval() {
																																		new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																			public final Boolean eval() {
																																				return (Boolean)fail15.eval();
																																			}
																																		});
																																		return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																			public final Boolean eval() {
																																				// sizeR, baseR, sizeL and baseL rename the pattern
																																				// variables for the final expression. Each one
																																				// defers to the matching thunk above, so nothing is
																																				// forced until that expression needs it.
																																				final Thunk<Integer> sizeR = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
																																					public final Integer eval() {
																																						return (Integer)vecSize2.eval();
																																					}
																																				});
																																				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																					public final Boolean eval() {
																																						final Thunk<DecoratedNode> baseR = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																							public final DecoratedNode eval() {
																																								return (DecoratedNode)vecBase2.eval();
																																							}
																																						});
																																						return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																							public final Boolean eval() {
																																								final Thunk<Integer> sizeL = new Thunk<Integer>(new Thunk.Evaluable<Integer>() {
																																									public final Integer eval() {
																																										return (Integer)vecSize1.eval();
																																									}
																																								});
																																								return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																									public final Boolean eval() {
																																										final Thunk<DecoratedNode> baseL = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																											public final DecoratedNode eval() {
																																												return (DecoratedNode)vecBase1.eval();
																																											}
																																										});
																																										// Both parts must hold: compatibleTypes on the
																																										// undecorated base types with true, true, and
																																										// equality of the two Integer sizes through the
																																										// Integer Eq instance. With sizes 4 and 8 the result
																																										// is false whatever the bases are; with 4 and 4 it
																																										// equals the compatibleTypes answer. && skips the
																																										// size comparison when the bases are incompatible.
																																										return ((PcompatibleTypes.invoke(originCtx, Thunk.transformUndecorate(baseL), Thunk.transformUndecorate(baseR), true, true)) && (((Boolean)new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[] {sizeL, sizeR}, null))));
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
																														}).eval();
																													}
																													// The right type never reaches vectorType, so fail14
																													// relays to fail5 and the result is false.
																													if (!scrutineeIter.getNode().hasForward()) {
																														return (Boolean)fail14.eval();
																													}
																													scrutineeIter = scrutineeIter.forward();
																												}
																											}
																										}
																										.eval(context, 
																										(DecoratedNode)scrutinee4.eval());
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																			// The left type is neither builtin nor vector
																			// anywhere on its chain, so fail5 gives false.
																			if (!scrutineeIter.getNode().hasForward()) {
																				return (Boolean)fail5.eval();
																			}
																			scrutineeIter = scrutineeIter.forward();
																		}
																	}
																}
																.eval(context, 
																(DecoratedNode)scrutinee3.eval());
															}
														}).eval();
													}
												});
												// Body of fail3. Before the builtin and vector rules
												// run, a right attributedType is stripped, and the
												// whole left type is tested against the stripped
												// right type by a recursive invoke.
												return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														final Thunk<Boolean> fail16 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return (Boolean)fail4.eval();
															}
														});
														return
														new PatternLazy<DecoratedNode,Boolean>() {
															public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																while (true) {
																	DecoratedNode scrutinee = scrutineeIter;
																	final Node scrutineeNode = scrutinee.getNode();
																	// Right attributedType. Its second child becomes the
																	// new right operand, and its first child is not
																	// used.
																	if (scrutineeNode instanceof PattributedType) {
																		new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																			public final DecoratedNode eval() {
																				return (DecoratedNode)scrutinee.childDecorated(0);
																			}
																		});
																		final Thunk<DecoratedNode> attrRightPv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																			public final DecoratedNode eval() {
																				return (DecoratedNode)scrutinee.childDecorated(1);
																			}
																		});
																		return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				final Thunk<Boolean> fail17 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						return (Boolean)fail16.eval();
																					}
																				});
																				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								return (Boolean)fail17.eval();
																							}
																						});
																						return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								final Thunk<DecoratedNode> attrR = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																									public final DecoratedNode eval() {
																										return (DecoratedNode)attrRightPv.eval();
																									}
																								});
																								return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										final Thunk<DecoratedNode> attrL = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																											public final DecoratedNode eval() {
																												// attrL is the whole left type, unchanged, because
																												// on this path the left side had no attributedType
																												// to strip.
																												return (DecoratedNode)scrutinee3.eval();
																											}
																										});
																										// Computes typeAssignableTo(left, inner right) by
																										// recursion. The new call re-runs every test,
																										// including the arithmetic and errorType checks, on
																										// the stripped right type, and it decorates the
																										// undecorated forms it receives under a node of its
																										// own.
																										return PtypeAssignableTo.invoke(originCtx, Thunk.transformUndecorate(attrL), Thunk.transformUndecorate(attrR));
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																	// The right type is not attributed, so fail16 relays
																	// to fail4, the builtin and vector rules.
																	if (!scrutineeIter.getNode().hasForward()) {
																		return (Boolean)fail16.eval();
																	}
																	scrutineeIter = scrutineeIter.forward();
																}
															}
														}
														.eval(context,
														(DecoratedNode)scrutinee4.eval());
													}
												}).eval();
											}
										}).eval();
									}
								});
								// Main match on the left type. At each step of its forwarding
								// chain it tests attributedType, then extType, then pointerType;
								// the first that fits decides the branch. Only when the chain ends
								// without a fit does fail3 run.
								return
								new PatternLazy<DecoratedNode,Boolean>() {
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											// Left attributedType. The left attributes are always
											// stripped, the right ones too when the right type is
											// attributed, and then the function recurses.
											if (scrutineeNode instanceof PattributedType) {
												new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode)scrutinee.childDecorated(0);
													}
												});
												// attrLeftPv holds the left type's second child,
												// which is the left operand of both recursive calls
												// below; the first child is not used.
												final Thunk<DecoratedNode> attrLeftPv = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode)scrutinee.childDecorated(1);
													}
												});
												return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														final Thunk<Boolean> fail18 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return (Boolean)fail3.eval();
															}
														});
														return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																final Thunk<Boolean> fail19 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		return (Boolean)fail18.eval();
																	}
																});
																return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		// fail20 handles a right type that is not attributed
																		// by calling typeAssignableTo(inner left, whole
																		// right). For example, an attributed left wrapping
																		// T, paired with an unattributed right R, reduces to
																		// typeAssignableTo(T, R) in a fresh invoke.
																		final Thunk<Boolean> fail20 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								return (Boolean)fail19.eval();
																							}
																						});
																						return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								final Thunk<DecoratedNode> attrRight2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																									public final DecoratedNode eval() {
																										return (DecoratedNode)scrutinee4.eval();
																									}
																								});
																								return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										final Thunk<DecoratedNode> attrLeft2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																											public final DecoratedNode eval() {
																												return (DecoratedNode)attrLeftPv.eval();
																											}
																										});
																										return PtypeAssignableTo.invoke(originCtx, Thunk.transformUndecorate(attrLeft2), Thunk.transformUndecorate(attrRight2));
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																		});
																		return
																		new PatternLazy<DecoratedNode,Boolean>() {
																			public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																				while (true) {
																					DecoratedNode scrutinee = scrutineeIter;
																					final Node scrutineeNode = scrutinee.getNode();
																					// The right type is also attributedType. Both sides
																					// lose their attributes in one step, which gives
																					// typeAssignableTo(inner left, inner right).
																					if (scrutineeNode instanceof PattributedType) {
																						new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																							public final DecoratedNode eval() {
																								return (DecoratedNode)scrutinee.childDecorated(0);
																							}
																						});
																						final Thunk<DecoratedNode> attrRightPv2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																							public final DecoratedNode eval() {
																								return (DecoratedNode)scrutinee.childDecorated(1);
																							}
																						});
																						return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								final Thunk<Boolean> fail21 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										return (Boolean)fail20.eval();
																									}
																								});
																								return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																											public final Boolean eval() {
																												return (Boolean)fail21.eval();
																											}
																										});
																										return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																											public final Boolean eval() {
																												// attrRight3 and attrLeft3 defer the two stripped
																												// types. Every branch under a left attributedType
																												// removes one attributed layer from the left before
																												// recursing, so nested wrappers are peeled one per
																												// call.
																												final Thunk<DecoratedNode> attrRight3 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																													public final DecoratedNode eval() {
																														return (DecoratedNode)attrRightPv2.eval();
																													}
																												});
																												return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																													public final Boolean eval() {
																														final Thunk<DecoratedNode> attrLeft3 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																															public final DecoratedNode eval() {
																																return (DecoratedNode)attrLeftPv.eval();
																															}
																														});
																														return PtypeAssignableTo.invoke(originCtx, Thunk.transformUndecorate(attrLeft3), Thunk.transformUndecorate(attrRight3));
																													}
																												}).eval();
																											}
																										}).eval();
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																					// The right type is never attributed, so fail20
																					// strips only the left side.
																					if (!scrutineeIter.getNode().hasForward()) {
																						return (Boolean)fail20.eval();
																					}
																					scrutineeIter = scrutineeIter.forward();
																				}
																			}
																		}
																		.eval(context, 
																		(DecoratedNode)scrutinee4.eval());
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// Left extType. The decision goes entirely to
											// compatibleTypes on both sides'
											// defaultFunctionArrayLvalueConversion attributes,
											// passed lazily with true, true; no pointer or
											// qualifier rule applies on this branch.
											if (scrutineeNode instanceof PextType) {
												new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode)scrutinee.childDecorated(0);
													}
												});
												new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode)scrutinee.childDecorated(1);
													}
												});
												return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														final Thunk<Boolean> fail22 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return (Boolean)fail3.eval();
															}
														});
														return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																final Thunk<Boolean> fail23 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		return (Boolean)fail22.eval();
																	}
																});
																return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				return (Boolean)fail23.eval();
																			}
																		});
																		return (PcompatibleTypes.invoke(originCtx, context.childDecoratedSynthesizedLazy(i_lval,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), context.childDecoratedSynthesizedLazy(i_rval,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), true, true));
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// Left pointerType. ptrQ1, its first child, is later
											// passed to compatibleQualifiers, and ptrP1, its
											// second child, is the pointee compared against the
											// right side.
											if (scrutineeNode instanceof PpointerType) {
												final Thunk<DecoratedNode> ptrQ1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode)scrutinee.childDecorated(0);
													}
												});
												final Thunk<DecoratedNode> ptrP1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
													public final DecoratedNode eval() {
														return (DecoratedNode)scrutinee.childDecorated(1);
													}
												});
												return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														final Thunk<Boolean> fail24 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return (Boolean)fail3.eval();
															}
														});
														return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																final Thunk<Boolean> fail25 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		return (Boolean)fail24.eval();
																	}
																});
																return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				return (Boolean)fail25.eval();
																			}
																		});
																		return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																			public final Boolean eval() {
																				// scrutinee6 is the right type after
																				// defaultFunctionArrayLvalueConversion. It is
																				// decorated anew under context before the pointer
																				// match, and the integer and void-pointer tests read
																				// the same attribute again.
																				final Thunk<NType> scrutinee6 = new Thunk<NType>(new Thunk.Evaluable<NType>() {
																					public final NType eval() {
																						return (NType)new Thunk<NType>(new Thunk.Evaluable<NType>() {
																							public final NType eval() {
																								new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																									public final DecoratedNode eval() {
																										return (DecoratedNode)ptrP1.eval();
																									}
																								});
																								return (NType)new Thunk<NType>(new Thunk.Evaluable<NType>() {
																									public final NType eval() {
																										new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																											public final DecoratedNode eval() {
																												return (DecoratedNode)ptrQ1.eval();
																											}
																										});
																										return (NType)context.childDecorated(i_rval).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																				});
																				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																					public final Boolean eval() {
																						// fail27 covers a converted right type that never
																						// reaches pointerType. It evaluates the three-way
																						// test below, and this path performs no qualifier
																						// comparison.
																						final Thunk<Boolean> fail27 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																							public final Boolean eval() {
																								return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																									public final Boolean eval() {
																										new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																											public final Boolean eval() {
																												return ((Boolean)(Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Case.sv:314:21\n"))));
																											}
																										});
																										return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																											public final Boolean eval() {
																												final Thunk<DecoratedNode> ptrP1b = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																													public final DecoratedNode eval() {
																														return (DecoratedNode)ptrP1.eval();
																													}
																												});
																												return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																													public final Boolean eval() {
																														new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																															public final DecoratedNode eval() {
																																return (DecoratedNode)ptrQ1.eval();
																															}
																														});
																														// Three alternatives joined by || and checked left
																														// to right: the converted right type isIntegerType;
																														// compatibleTypes accepts it against a freshly built
																														// pointer, with nilQualifier, to a builtin void with
																														// nilQualifier; or the void-pointee test below
																														// succeeds. When the converted type is an integer
																														// type, the result is true at the first alternative
																														// and neither void check runs.
																														return (Boolean)(((Boolean)((Decorable)context.childDecorated(i_rval).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isIntegerType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)) || PcompatibleTypes.invoke(originCtx, new PpointerType(false, new PnilQualifier(false), new PbuiltinType(false, new PnilQualifier(false), new PvoidType(false))), context.childDecoratedSynthesizedLazy(i_rval,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), true, true) || ((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																															public final Boolean eval() {
																																// Third alternative. It matches the left pointee
																																// through its forwards against builtinType, then
																																// tests that builtin's second child for voidType;
																																// any other pointee yields false.
																																final Thunk<DecoratedNode> scrutinee7 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																	public final DecoratedNode eval() {
																																		return (DecoratedNode)ptrP1b.eval();
																																	}
																																});
																																return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																	public final Boolean eval() {
																																		final Thunk<Boolean> fail29 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																			public final Boolean eval() {
																																				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																					public final Boolean eval() {
																																						new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																							public final Boolean eval() {
																																								return ((Boolean)(Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host TypeOps.sv:356:10\n"))));
																																							}
																																						});
																																						return false;
																																					}
																																				}).eval();
																																			}
																																		});
																																		return
																																		new PatternLazy<DecoratedNode,Boolean>() {
																																			public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																																				while (true) {
																																					DecoratedNode scrutinee = scrutineeIter;
																																					final Node scrutineeNode = scrutinee.getNode();
																																					// Only the second child of the pointee's builtinType
																																					// is matched further. The first child is not used.
																																					if (scrutineeNode instanceof PbuiltinType) {
																																						new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																							public final DecoratedNode eval() {
																																								return (DecoratedNode)scrutinee.childDecorated(0);
																																							}
																																						});
																																						final Thunk<DecoratedNode> builtinTmp2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																							public final DecoratedNode eval() {
																																								return (DecoratedNode)scrutinee.childDecorated(1);
																																							}
																																						});
																																						return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																							public final Boolean eval() {
																																								final Thunk<Boolean> fail30 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																									public final Boolean eval() {
																																										return (Boolean)fail29.eval();
																																									}
																																								});
																																								return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																									public final Boolean eval() {
																																										final Thunk<Boolean> fail31 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																											public final Boolean eval() {
																																												return (Boolean)fail30.eval();
																																											}
																																										});
																																										return
																																										new PatternLazy<DecoratedNode,Boolean>() {
																																											public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																																												while (true) {
																																													DecoratedNode scrutinee = scrutineeIter;
																																													final Node scrutineeNode = scrutinee.getNode();
																																													if (scrutineeNode instanceof PvoidType) {
																																														return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																															public final Boolean eval() {
																																																// The left pointee is void. The converted right type
																																																// is examined once more: a pointerType anywhere on
																																																// its chain gives true, and otherwise fail34
																																																// decides.
																																																final Thunk<NType> scrutinee8 = new Thunk<NType>(new Thunk.Evaluable<NType>() {
																																																	public final NType eval() {
																																																		return (NType)context.childDecorated(i_rval).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
																																																	}
																																																});
																																																return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																																	public final Boolean eval() {
																																																		// fail34 returns whether the converted right type,
																																																		// decorated afresh under context with no inherited
																																																		// attributes, isIntegerType.
																																																		final Thunk<Boolean> fail34 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																																			public final Boolean eval() {
																																																				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																																					public final Boolean eval() {
																																																						new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																																							public final Boolean eval() {
																																																								return ((Boolean)(Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host TypeOps.sv:358:14\n"))));
																																																							}
																																																						});
																																																						return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																																							public final Boolean eval() {
																																																								final Thunk<NType> rvalType = new Thunk<NType>(new Thunk.Evaluable<NType>() {
																																																									public final NType eval() {
																																																										return (NType)scrutinee8.eval();
																																																									}
																																																								});
																																																								return (Boolean)((NType)rvalType.eval()).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isIntegerType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
																																																							}
																																																						}).eval();
																																																					}
																																																				}).eval();
																																																			}
																																																		});
																																																		return
																																																		new PatternLazy<DecoratedNode,Boolean>() {
																																																			public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																																																				while (true) {
																																																					DecoratedNode scrutinee = scrutineeIter;
																																																					final Node scrutineeNode = scrutinee.getNode();
																																																					// Any right pointer is accepted here without looking
																																																					// at its children.
																																																					if (scrutineeNode instanceof PpointerType) {
																																																						new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																																							public final DecoratedNode eval() {
																																																								return (DecoratedNode)scrutinee.childDecorated(0);
																																																							}
																																																						});
																																																						new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																																							public final DecoratedNode eval() {
																																																								return (DecoratedNode)scrutinee.childDecorated(1);
																																																							}
																																																						});
																																																						return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																																							public final Boolean eval() {
																																																								final Thunk<Boolean> fail35 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																																									public final Boolean eval() {
																																																										return (Boolean)fail34.eval();
																																																									}
																																																								});
																																																								return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																																									public final Boolean eval() {
																																																										new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																																											public final Boolean eval() {
																																																												return (Boolean)fail35.eval();
																																																											}
																																																										});
																																																										return true;
																																																									}
																																																								}).eval();
																																																							}
																																																						}).eval();
																																																					}
																																																					if (!scrutineeIter.getNode().hasForward()) {
																																																						return (Boolean)fail34.eval();
																																																					}
																																																					scrutineeIter = scrutineeIter.forward();
																																																				}
																																																			}
																																																		}
																																																		.eval(context, 
																																																		((NType)scrutinee8.eval()).decorate(context, (Lazy[])null));
																																																	}
																																																}).eval();
																																															}
																																														}).eval();
																																													}
																																													// The builtin's second child is not voidType, so
																																													// fail31 relays through fail30 to fail29, which
																																													// yields false.
																																													if (!scrutineeIter.getNode().hasForward()) {
																																														return (Boolean)fail31.eval();
																																													}
																																													scrutineeIter = scrutineeIter.forward();
																																												}
																																											}
																																										}
																																										.eval(context, 
																																										(DecoratedNode)builtinTmp2.eval());
																																									}
																																								}).eval();
																																							}
																																						}).eval();
																																					}
																																					// The left pointee is not builtinType anywhere on
																																					// its chain, so fail29 yields false for the third
																																					// alternative.
																																					if (!scrutineeIter.getNode().hasForward()) {
																																						return (Boolean)fail29.eval();
																																					}
																																					scrutineeIter = scrutineeIter.forward();
																																				}
																																			}
																																		}
																																		.eval(context, 
																																		(DecoratedNode)scrutinee7.eval());
																																	}
																																}).eval();
																															}
																														}).eval()));
																													}
																												}).eval();
																											}
																										}).eval();
																									}
																								}).eval();
																							}
																						});
																						return
																						new PatternLazy<DecoratedNode,Boolean>() {
																							public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																								while (true) {
																									DecoratedNode scrutinee = scrutineeIter;
																									final Node scrutineeNode = scrutinee.getNode();
																									// The converted right type is a pointer. ptrQ2 and
																									// ptrP2 are its first and second children, paired
																									// with ptrQ1 and ptrP1 from the left.
																									if (scrutineeNode instanceof PpointerType) {
																										final Thunk<DecoratedNode> ptrQ2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																											public final DecoratedNode eval() {
																												return (DecoratedNode)scrutinee.childDecorated(0);
																											}
																										});
																										final Thunk<DecoratedNode> ptrP2 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																											public final DecoratedNode eval() {
																												return (DecoratedNode)scrutinee.childDecorated(1);
																											}
																										});
																										return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																											public final Boolean eval() {
																												final Thunk<Boolean> fail28 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																													public final Boolean eval() {
																														return (Boolean)fail27.eval();
																													}
																												});
																												return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																													public final Boolean eval() {
																														new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																															public final Boolean eval() {
																																return (Boolean)fail28.eval();
																															}
																														});
																														return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																															public final Boolean eval() {
																																// pointeeR, qualsR, pointeeL and qualsL name the
																																// four parts for the final expression. They are
																																// handed on through Thunk.transformUndecorate rather
																																// than forced here.
																																final Thunk<DecoratedNode> pointeeR = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																	public final DecoratedNode eval() {
																																		return (DecoratedNode)ptrP2.eval();
																																	}
																																});
																																return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																	public final Boolean eval() {
																																		final Thunk<DecoratedNode> qualsR = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																			public final DecoratedNode eval() {
																																				return (DecoratedNode)ptrQ2.eval();
																																			}
																																		});
																																		return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																			public final Boolean eval() {
																																				final Thunk<DecoratedNode> pointeeL = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																					public final DecoratedNode eval() {
																																						return (DecoratedNode)ptrP1.eval();
																																					}
																																				});
																																				return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																					public final Boolean eval() {
																																						final Thunk<DecoratedNode> qualsL = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																							public final DecoratedNode eval() {
																																								return (DecoratedNode)ptrQ1.eval();
																																							}
																																						});
																																						// Grouped as (A || B || C) && D. A is
																																						// compatibleTypes on the two pointees, with the lazy
																																						// containsQualifier test as the third argument and
																																						// false as the fourth. B is compatibility of the
																																						// converted right type with the built void pointer.
																																						// C is the left-pointee-is-void test. D is
																																						// compatibleQualifiers(qualsL, qualsR, true, true).
																																						// Example: a left pointer to void with any right
																																						// pointer makes C true, so the result equals D
																																						// alone.
																																						return (PcompatibleTypes.invoke(originCtx, Thunk.transformUndecorate(pointeeL), Thunk.transformUndecorate(pointeeR), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																							public final Object eval() {
																																								// Third argument of the pointee comparison, wrapped
																																								// in a Thunk. It holds whether containsQualifier
																																								// finds a constQualifier, located at bogusLoc, in
																																								// the left pointee type, and it is computed only if
																																								// compatibleTypes evaluates it.
																																								return PcontainsQualifier.invoke(originCtx, new PconstQualifier(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																									public final Object eval() {
																																										return PbogusLoc.invoke(originCtx);
																																									}
																																								})), Thunk.transformUndecorate(pointeeL));
																																							}
																																						}), false) || PcompatibleTypes.invoke(originCtx, new PpointerType(false, new PnilQualifier(false), new PbuiltinType(false, new PnilQualifier(false), new PvoidType(false))), context.childDecoratedSynthesizedLazy(i_rval,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), true, true) || ((Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																							public final Boolean eval() {
																																								// C runs the same void-pointee shape test as the
																																								// non-pointer path. Here, though, a void pointee
																																								// answers true at once, since the right side is
																																								// already known to be a pointer, and any other
																																								// pointee gives false.
																																								final Thunk<DecoratedNode> scrutinee9 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																									public final DecoratedNode eval() {
																																										return (DecoratedNode)pointeeL.eval();
																																									}
																																								});
																																								return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																									public final Boolean eval() {
																																										final Thunk<Boolean> fail36 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																											public final Boolean eval() {
																																												return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																													public final Boolean eval() {
																																														new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																															public final Boolean eval() {
																																																return ((Boolean)(Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host TypeOps.sv:341:10\n"))));
																																															}
																																														});
																																														return false;
																																													}
																																												}).eval();
																																											}
																																										});
																																										return
																																										new PatternLazy<DecoratedNode,Boolean>() {
																																											public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																																												while (true) {
																																													DecoratedNode scrutinee = scrutineeIter;
																																													final Node scrutineeNode = scrutinee.getNode();
																																													// The pointee is builtinType. Its second child is
																																													// tested for voidType through its own forwarding
																																													// chain.
																																													if (scrutineeNode instanceof PbuiltinType) {
																																														new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																															public final DecoratedNode eval() {
																																																return (DecoratedNode)scrutinee.childDecorated(0);
																																															}
																																														});
																																														final Thunk<DecoratedNode> builtinTmp3 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																																															public final DecoratedNode eval() {
																																																return (DecoratedNode)scrutinee.childDecorated(1);
																																															}
																																														});
																																														return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																															public final Boolean eval() {
																																																final Thunk<Boolean> fail37 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																																	public final Boolean eval() {
																																																		return (Boolean)fail36.eval();
																																																	}
																																																});
																																																return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																																	public final Boolean eval() {
																																																		final Thunk<Boolean> fail38 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
																																																			public final Boolean eval() {
																																																				return (Boolean)fail37.eval();
																																																			}
																																																		});
																																																		return
																																																		new PatternLazy<DecoratedNode,Boolean>() {
																																																			public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																																																				while (true) {
																																																					DecoratedNode scrutinee = scrutineeIter;
																																																					final Node scrutineeNode = scrutinee.getNode();
																																																					// A void pointee makes C true, which satisfies the
																																																					// disjunction by itself and leaves only the
																																																					// qualifier check D.
																																																					if (scrutineeNode instanceof PvoidType) {
																																																						return (Boolean)true;
																																																					}
																																																					if (!scrutineeIter.getNode().hasForward()) {
																																																						return (Boolean)fail38.eval();
																																																					}
																																																					scrutineeIter = scrutineeIter.forward();
																																																				}
																																																			}
																																																		}
																																																		.eval(context, 
																																																		(DecoratedNode)builtinTmp3.eval());
																																																	}
																																																}).eval();
																																															}
																																														}).eval();
																																													}
																																													// The pointee is not builtin anywhere on its chain,
																																													// so fail36 makes C false.
																																													if (!scrutineeIter.getNode().hasForward()) {
																																														return (Boolean)fail36.eval();
																																													}
																																													scrutineeIter = scrutineeIter.forward();
																																												}
																																											}
																																										}
																																										.eval(context, 
																																										(DecoratedNode)scrutinee9.eval());
																																									}
																																								}).eval();
																																							}
																																						}).eval())) && PcompatibleQualifiers.invoke(originCtx, Thunk.transformUndecorate(qualsL), Thunk.transformUndecorate(qualsR), true, true);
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
																										}).eval();
																									}
																									// The converted right type never reaches
																									// pointerType, so fail27 decides with the integer
																									// and void tests and skips any qualifier check.
																									if (!scrutineeIter.getNode().hasForward()) {
																										return (Boolean)fail27.eval();
																									}
																									scrutineeIter = scrutineeIter.forward();
																								}
																							}
																						}
																						.eval(context, 
																						((NType)scrutinee6.eval()).decorate(context, (Lazy[])null));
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
											// The left type matched none of attributedType,
											// extType or pointerType anywhere on its chain, so
											// fail3 takes over.
											if (!scrutineeIter.getNode().hasForward()) {
												return (Boolean)fail3.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}
								.eval(context, 
								(DecoratedNode)scrutinee3.eval());
							}
						}).eval();
					}
				}).eval();
			}
		}).eval()).booleanValue()));
		} catch (java.lang.Throwable __javaStackException) {
			// The caught throwable is passed to TraceException together with the function name.
			// Recursive invoke calls sit inside their own try, so a failure deep in nested
			// attributed types arrives wrapped once per level.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:typeAssignableTo", __javaStackException);
		}
	}

	/**
	 * Lets generic code call the function with an argument array. Only children[0] and children[1]
	 * are read, and annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<Boolean> {
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Indexing happens before invoke's try begins, so an array shorter than two raises a
			// plain ArrayIndexOutOfBoundsException rather than a TraceException.
			return PtypeAssignableTo.invoke(originCtx, children[0], children[1]);
		}

		public final AppTypeRep getType() {
			// Builds the signature as a two-argument function type rep with no named parameters,
			// applied in turn to Type, Type and Boolean. This matches invoke's two type arguments
			// and its Boolean result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("Boolean"));
		}

		public final String toString() {
			// Returns the same name string as getName and the TraceException message.
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:typeAssignableTo";
		}
	}

	/**
	 * A single shared Factory instance. Factory has no fields, so one copy serves every caller.
	 */
	public static final NodeFactory<Boolean> factory = new Factory();
}
