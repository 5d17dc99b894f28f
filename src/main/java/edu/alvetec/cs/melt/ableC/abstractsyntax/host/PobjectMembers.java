/*
 * Computes an optional list of member types for a type, given a decorated environment. The two
 * arguments are wrapped in a node and decorated, and the type child is then pattern-matched,
 * following forwards until a case applies or none remain. For an array type, the element type is
 * handed to Prepeat along with the constant size, or to PrepeatInfinite for an incomplete array.
 * For an extended type that has a reference id, the first matching environment item's fields are
 * each turned into a type. The static invoke is the entry point, and Factory calls it with a
 * two-element child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.NRefIdItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue;

import silver.core.Isilver_core_Functor_List;
import silver.core.NEither;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Phead;
import silver.core.Pjust;
import silver.core.Pleft;
import silver.core.Pnothing;
import silver.core.Prepeat;
import silver.core.Pright;

/**
 * Shared static tables describe the attribute layout, and every instance reads them through the
 * getters below. Each instance holds only its two argument values.
 */
public final class PobjectMembers extends FunctionNode {
/**
 * Child index of the environment argument; getChild and getChildLazy use the same numbering.
 */
public static final int i_env = 0;
/**
 * Child index of the type argument, which is the child that invoke decorates and matches on.
 */
public static final int i_t = 1;
/**
 * Number of local attributes, taken from Init. It sizes every local table below, so all local keys
 * must lie in the range 0 to num_local_attrs - 1.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_objectMembers;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by child position. The environment slot stays null because that child is already a
 * DecoratedNode (see getChild_env), so nothing is supplied to it here.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
	// Only the type child gets a slot array, sized to the number of inherited attributes NType
	// declares.
	childInheritedAttributes[PobjectMembers.i_t] = new Lazy[NType.num_inh_attrs];
	}
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Both children hold -1 in this table.
 */
public static final int[] childInhContextTypeVars = {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either the unevaluated argument or, after the first getChild_env call, the demanded
 * DecoratedNode.
 */
private Object child_env;
/**
 * Holds either the unevaluated argument or, after the first getChild_t call, the demanded NType.
 */
private Object child_t;

/**
 * The arguments are stored without evaluation, so a lazy argument is only forced when a getter or
 * the pattern match needs it.
 */
public PobjectMembers(final Object p_env, final Object p_t) {
	super();
	this.child_env = p_env;
	this.child_t = p_t;
}
/**
 * Forces the stored value and writes the result back into the field. Later calls then return the
 * same node without demanding again.
 */
public final DecoratedNode getChild_env() {
	DecoratedNode undecorated = (DecoratedNode)Util.demand(child_env);
	child_env = undecorated;
	return undecorated;
}
/**
 * Same demand-and-cache step as getChild_env, but the value is cast to NType instead.
 */
public final NType getChild_t() {
	NType undecorated = (NType)Util.demand(child_t);
	child_t = undecorated;
	return undecorated;
}
/**
 * Forces the child at index 0 or 1. Any other index gives null rather than an exception.
 */
public Object getChild(final int index) {
	switch(index) {
		case 0:
			return this.getChild_env();
		case 1:
			return this.getChild_t();
	}
	return null;
}
/**
 * Returns the stored value as is. This is a thunk before the first forcing getter call and the
 * evaluated value after it.
 */
public Object getChildLazy(final int index) {
	switch(index) {
		case 0:
			return this.child_env;
		case 1:
			return this.child_t;
	}
	return null;
}
/**
 * The switch has no cases, so no child has a decoration site and every index returns null.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
	}
	return null;
}
public final int getNumberOfChildren() {
	return 2;
}
/**
 * key indexes the shared static table, so a key outside the local attribute count throws
 * ArrayIndexOutOfBoundsException.
 */
public Lazy[] getLocalInheritedAttributes(final int key) {
	return this.localInheritedAttributes[key];
}
/**
 * Uses the child index numbering: i_env gives null, and i_t gives the array sized to NType's
 * inherited count.
 */
public Lazy[] getChildInheritedAttributes(final int key) {
	return this.childInheritedAttributes[key];
}
/**
 * Same static-table indexing and range rule as getLocalInheritedAttributes.
 */
public Lazy getLocal(final int key) {
	return this.localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
	return this.localDecSites[key];
}
/**
 * Returns the static count, so it is the same for every instance.
 */
public final int getNumberOfLocalAttrs() {
	return this.num_local_attrs;
}
/**
 * Returns the name stored in occurs_local at that index, which may be null if no name was stored
 * there.
 */
public final String getNameOfLocalAttr(final int index) {
	return this.occurs_local[index];
}
/**
 * Qualified name reported for this node; Factory.toString returns the same string.
 */
public String getName() {
	return "edu:umn:cs:melt:ableC:abstractsyntax:host:objectMembers";
}
/**
 * ch0 is the decorated environment and ch1 the type. The whole evaluation runs inside the try
 * block, so any failure, including a pattern-match error thunk being forced, reaches the caller as
 * a TraceException.
 */
public static NMaybe invoke(final OriginContext originCtx, final Object ch0, final Object ch1) {
 try {
	// Decorating first is what lets childDecorated(1) below return the type child as a decorated
	// tree.
	final DecoratedNode context = new PobjectMembers(ch0, ch1).decorate(originCtx);
	return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
		public final NMaybe eval() {
			// Deferred, so the type child is only decorated when the outer match starts.
			final Thunk<DecoratedNode> matchExpr = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
				public final DecoratedNode eval() {
					return context.childDecorated(1);
				}
			});
			return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
				public final NMaybe eval() {
					// no case applies: the result is nothing (the error thunk is never evaluated)
					final Thunk<NMaybe> matchFail1 = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
							return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
										public final NMaybe eval() {
											return (NMaybe)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter(
											"Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host TypeOps.sv:398:4\n"
											))); // throw error
										}
									});
									// Returns nothing without forcing the thunk above, so a
									// fallthrough here yields an empty Maybe and not an error.
									return new Pnothing(false);
								}
							}).eval();
						}
					});
					// Tests the decorated type against the array case and then the extended-type
					// case. If neither fits, it moves to the forwarded tree and retries, so a type
					// that forwards to an array type still matches.
					return new PatternLazy<DecoratedNode, NMaybe>() {
						public final NMaybe eval(final DecoratedNode context, DecoratedNode isApplicableIter) {
							while (true) {
								final DecoratedNode isApplicable = isApplicableIter;
								final Node isApplicableNode = isApplicable.getNode();
								// Array case: child 0 is the element type and child 3 is the size
								// part. Children 1 and 2 are wrapped below but never forced.
								if (isApplicableNode instanceof ParrayType) {
									final Thunk<DecoratedNode> elem = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
										public final DecoratedNode eval() {
											return isApplicable.childDecorated(0);
										}
									});
									new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
										public final DecoratedNode eval() {
											return isApplicable.childDecorated(1);
										}
									});
									new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
										public final DecoratedNode eval() {
											return isApplicable.childDecorated(2);
										}
									});
									// The size part is matched separately by the inner pattern
									// further down.
									final Thunk<DecoratedNode> tmp = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
										public final DecoratedNode eval() {
											return isApplicable.childDecorated(3);
										}
									});
									return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
										public final NMaybe eval() {
											// The chain from matchFail2 to matchFail5 links each
											// step to the previous one. A failed inner size match
											// therefore ends at matchFail1 and yields nothing.
											final Thunk<NMaybe> matchFail2 = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
													return (NMaybe)matchFail1.eval();
												}
											});
											return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
													final Thunk<NMaybe> matchFail3 = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
														public final NMaybe eval() {
															return (NMaybe)matchFail2.eval();
														}
													});
													return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
														public final NMaybe eval() {
															final Thunk<NMaybe> matchFail4 = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
																public final NMaybe eval() {
																	return (NMaybe)matchFail3.eval();
																}
															});
															return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																public final NMaybe eval() {
																	final Thunk<NMaybe> matchFail5 = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
																		public final NMaybe eval() {
																			return (NMaybe)matchFail4.eval();
																		}
																	});
																	// Inner match on the size part, with its own forward
																	// loop. Once the outer match picks the array case,
																	// an unmatched size part gives nothing rather than
																	// going on to the extended-type case.
																	return new PatternLazy<DecoratedNode, NMaybe>() {
																		public final NMaybe eval(final DecoratedNode context, DecoratedNode isApplicableIter) {
																			while (true) {
																				final DecoratedNode isApplicable = isApplicableIter;
																				final Node isApplicableNode = isApplicable.getNode();
																				// A constant array reads its size with childAsIs(0),
																				// because the size is a plain Integer and not a tree
																				// to decorate.
																				if (isApplicableNode instanceof PconstantArrayType) {
																					final Thunk<Integer> sizeArg = new Thunk<>(new Thunk.Evaluable<Integer>() {
																						public final Integer eval() {
																							return (Integer)isApplicable.childAsIs(0);
																						}
																					});
																					return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																						public final NMaybe eval() {
																							// This failure thunk is built but never forced, so
																							// the constant-array branch always returns a just
																							// value.
																							new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																								public final NMaybe eval() {
																									return (NMaybe)matchFail5.eval();
																								}
																							});
																							return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																								public final NMaybe eval() {
																									final Thunk<Integer> size = new Thunk<>(new Thunk.Evaluable<Integer>() {
																										public final Integer eval() {
																											return (Integer)sizeArg.eval();
																										}
																									});
																									return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																										public final NMaybe eval() {
																											final Thunk<DecoratedNode> e = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
																												public final DecoratedNode eval() {
																													return (DecoratedNode)elem.eval();
																												}
																											});
																											// The list is left lazy inside the just value.
																											// Prepeat receives the element undecorated via
																											// transformUndecorate, plus the size thunk. For
																											// example, a constant array of size 4 passes its
																											// element type and 4.
																											return new Pjust(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																												public final Object eval() {
																													return Prepeat.invoke(originCtx, Thunk.transformUndecorate(e), size);
																												}
																											}));
																										}
																									}).eval();
																								}
																							}).eval();
																						}
																					}).eval();
																				}
																				// An incomplete array has no size to read, so only
																				// the undecorated element goes to PrepeatInfinite.
																				// The result is still wrapped in a just value.
																				if (isApplicableNode instanceof PincompleteArrayType) {
																					return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																						public final NMaybe eval() {
																							final Thunk<DecoratedNode> e = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
																								public final DecoratedNode eval() {
																									return (DecoratedNode)elem.eval();
																								}
																							});
																							return new Pjust(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																								public final Object eval() {
																									return PrepeatInfinite.invoke(originCtx, Thunk.transformUndecorate(e));
																								}
																							}));
																						}
																					}).eval();
																				}
																				// With no forward left, the size part is neither
																				// constant nor incomplete, and the match falls back
																				// through the matchFail chain to nothing.
																				if (!isApplicableIter.getNode().hasForward()) {
																					return (NMaybe)matchFail5.eval();
																				}
																				// retry the match on the forwarded tree
																				isApplicableIter = isApplicableIter.forward();
																			}
																		}
																	}.eval(context, (DecoratedNode)tmp.eval());
																}
															}).eval();
														}
													}).eval();
												}
											}).eval();
										}
									}).eval();
								}
								// Extended-type case: only child 1 is used, and the wrapper around
								// child 0 is never forced. Once chosen, this branch returns a just
								// value unless evaluation throws, because matchFail10 is only
								// referenced from a discarded thunk.
								if (isApplicableNode instanceof PextType) {
									new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
										public final DecoratedNode eval() {
											return isApplicable.childDecorated(0);
										}
									});
									final Thunk<DecoratedNode> sub = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
										public final DecoratedNode eval() {
											return isApplicable.childDecorated(1);
										}
									});
									return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
										public final NMaybe eval() {
											// Links to the outer nothing result, but within this
											// branch it is only reachable from the discarded thunk
											// two steps below.
											final Thunk<NMaybe> matchFail10 = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
													return (NMaybe)matchFail1.eval();
												}
											});
											return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
												public final NMaybe eval() {
													new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
														public final NMaybe eval() {
															return (NMaybe)matchFail10.eval();
														}
													});
													return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
														public final NMaybe eval() {
															// The optional reference id is read as the
															// maybeRefId attribute synthesized on the decorated
															// sub-node.
															final Thunk<NMaybe> matchExpr2 = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
																public final NMaybe eval() {
																	return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																		public final NMaybe eval() {
																			final Thunk<DecoratedNode> sub2 = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() {
																				public final DecoratedNode eval() {
																					return (DecoratedNode)sub.eval();
																				}
																			});
																			return (NMaybe)((DecoratedNode)sub2.eval()).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
																		}
																	}).eval();
																}
															});
															return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																public final NMaybe eval() {
																	// no reference id: the result is just an empty list
																	final Thunk<NMaybe> matchFail11 = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
																		public final NMaybe eval() {
																			return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																				public final NMaybe eval() {
																					new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																						public final NMaybe eval() {
																							return (NMaybe)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter(
																							"Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Case.sv:314:21\n"
																							))); // throw error
																						}
																					});
																					return new Pjust(false, ConsCell.nil);
																				}
																			}).eval();
																		}
																	});
																	// The match on the Maybe needs no forward loop,
																	// because the value is a plain Maybe and not a
																	// decorated tree.
																	return new PatternLazy<NMaybe, NMaybe>() {
																		public final NMaybe eval(final DecoratedNode context, NMaybe isApplicableIter) {
																			final NMaybe isApplicableNode = isApplicableIter;
																			if (isApplicableNode instanceof Pjust) {
																				// Child 0 of the just value is the reference id
																				// string used for the lookup.
																				final Thunk<StringCatter> refIdArg = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																					public final StringCatter eval() {
																						return (StringCatter)Util.uncheckedCast(((Pjust)isApplicableNode).getChild__G_0());
																					}
																				});
																				return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																					public final NMaybe eval() {
																						new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								return (NMaybe)matchFail11.eval();
																							}
																						});
																						return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								final Thunk<StringCatter> refId = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																									public final StringCatter eval() {
																										return (StringCatter)refIdArg.eval();
																									}
																								});
																								return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																									public final NMaybe eval() {
																										new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																											public final DecoratedNode eval() {
																												return (DecoratedNode)sub.eval();
																											}
																										});
																										return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																											public final NMaybe eval() {
																												// Looks up refId in the environment child, which is
																												// passed lazily via childAsIsLazy(0) so it is not
																												// forced here.
																												final Thunk<ConsCell> matchExpr4 = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																													public final ConsCell eval() {
																														return PlookupRefId.invoke(originCtx, refId, context.childAsIsLazy(0));
																													}
																												});
																												return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																													public final NMaybe eval() {
																														final Thunk<NMaybe> matchFail13 = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
																															public final NMaybe eval() {
																																return (NMaybe)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter(
																																"Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host TypeOps.sv:402:6\n"
																																))); // throw error
																															}
																														});
																														// Only the head of the lookup result is used. If
																														// several items share the id, the first one decides
																														// the fields, and the tail wrapper is never forced.
																														return new PatternLazy<ConsCell, NMaybe>() {
																															public final NMaybe eval(final DecoratedNode context, ConsCell isApplicableIter) {
																																final ConsCell isApplicable = isApplicableIter;
																																if (!isApplicableIter.nil()) {
																																	final Thunk<NRefIdItem> rArg = new Thunk<>(new Thunk.Evaluable<NRefIdItem>() {
																																		public final NRefIdItem eval() {
																																			return (NRefIdItem)isApplicable.head();
																																		}
																																	});
																																	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																																		public final ConsCell eval() {
																																			return isApplicable.tail();
																																		}
																																	});
																																	return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																																		public final NMaybe eval() {
																																			final Thunk<NMaybe> matchFail14 = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
																																				public final NMaybe eval() {
																																					return (NMaybe)matchFail13.eval();
																																				}
																																			});
																																			return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																																				public final NMaybe eval() {
																																					new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																																						public final NMaybe eval() {
																																							return (NMaybe)matchFail14.eval();
																																						}
																																					});
																																					return (NMaybe)new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																																						public final NMaybe eval() {
																																							final Thunk<NRefIdItem> r = new Thunk<>(new Thunk.Evaluable<NRefIdItem>() {
																																								public final NRefIdItem eval() {
																																									return (NRefIdItem)rArg.eval();
																																								}
																																							});
																																							// map each field (a name or an extension type) to its type
																																							return new Pjust(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																								public final Object eval() {
																																									// Maps the lambda below over the fieldNames list
																																									// synthesized by the item decorated in this context.
																																									// The resulting list has one type per field, in
																																									// field order.
																																									return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NType>() {
																																										// Each element is either a named field (left) or an
																																										// extension type (right), and each becomes one Type.
																																										public final NType invoke(final OriginContext originCtx, final Object[] args, final Object[] named) {
																																											return (NType)new Thunk<NType>(new Thunk.Evaluable<NType>() {
																																												public final NType eval() {
																																													final Thunk<NEither> matchExpr5 = new Thunk<>(new Thunk.Evaluable<NEither>() {
																																														public final NEither eval() {
																																															return (NEither)Util.demandIndex(args, 0);
																																														}
																																													});
																																													return (NType)new Thunk<NType>(new Thunk.Evaluable<NType>() {
																																														public final NType eval() {
																																															final Thunk<NType> matchFail15 = new Thunk<>(new Thunk.Evaluable<NType>() {
																																																public final NType eval() {
																																																	return (NType)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter(
																																																	"Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host TypeOps.sv:407:14\n"
																																																	))); // throw error
																																																}
																																															});
																																															return new PatternLazy<NEither, NType>() {
																																																public final NType eval(final DecoratedNode context, NEither isApplicableIter) {
																																																	final NEither isApplicableNode = isApplicableIter;
																																																	// A named field takes its type from the first value
																																																	// bound to that name in the item's tagEnv. That
																																																	// value is decorated, and its typerep attribute is
																																																	// read.
																																																	if (isApplicableNode instanceof Pleft) {
																																																		final Thunk<StringCatter> fnArg = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																																																			public final StringCatter eval() {
																																																				return (StringCatter)Util.uncheckedCast(((Pleft)isApplicableNode).getChild_value());
																																																			}
																																																		});
																																																		return (NType)new Thunk<NType>(new Thunk.Evaluable<NType>() {
																																																			public final NType eval() {
																																																				new Thunk<NType>(new Thunk.Evaluable<NType>() {
																																																					public final NType eval() {
																																																						return (NType)matchFail15.eval();
																																																					}
																																																				});
																																																				return (NType)new Thunk<NType>(new Thunk.Evaluable<NType>() {
																																																					public final NType eval() {
																																																						final Thunk<StringCatter> fn = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																																																							public final StringCatter eval() {
																																																								return (StringCatter)fnArg.eval();
																																																							}
																																																						});
																																																						// type of the first value named fn in the tag's environment
																																																						return (NType)((Decorable)Util.uncheckedCast(Phead.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																																							public final Object eval() {
																																																								return PlookupValue.invoke(originCtx, fn, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																																									public final Object eval() {
																																																										return ((NRefIdItem)r.eval()).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_tagEnv__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem);
																																																									}
																																																								}));
																																																							}
																																																						})))).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
																																																					}
																																																				}).eval();
																																																			}
																																																		}).eval();
																																																	}
																																																	// An extension-type field is wrapped directly as an
																																																	// extended type with an empty qualifier list, with
																																																	// no environment lookup.
																																																	if (isApplicableNode instanceof Pright) {
																																																		final Thunk<NExtType> eArg = new Thunk<>(new Thunk.Evaluable<NExtType>() {
																																																			public final NExtType eval() {
																																																				return (NExtType)Util.uncheckedCast(((Pright)isApplicableNode).getChild_value());
																																																			}
																																																		});
																																																		return (NType)new Thunk<NType>(new Thunk.Evaluable<NType>() {
																																																			public final NType eval() {
																																																				new Thunk<NType>(new Thunk.Evaluable<NType>() {
																																																					public final NType eval() {
																																																						return (NType)matchFail15.eval();
																																																					}
																																																				});
																																																				return (NType)new Thunk<NType>(new Thunk.Evaluable<NType>() {
																																																					public final NType eval() {
																																																						final Thunk<NExtType> e = new Thunk<>(new Thunk.Evaluable<NExtType>() {
																																																							public final NExtType eval() {
																																																								return (NExtType)eArg.eval();
																																																							}
																																																						});
																																																						return new PextType(false, new PnilQualifier(false), e);
																																																					}
																																																				}).eval();
																																																			}
																																																		}).eval();
																																																	}
																																																	// Reached only if the value is neither left nor
																																																	// right. Forcing this thunk raises an error, which
																																																	// invoke turns into a TraceException.
																																																	return (NType)matchFail15.eval();
																																																}
																																															}.eval(context, (NEither)matchExpr5.eval());
																																														}
																																													}).eval();
																																												}
																																											}).eval();
																																										}
																																										// Describes the lambda as a one-argument function
																																										// from Either of String and ExtType to Type.
																																										public final TypeRep getType() {
																																											return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"));
																																										}
																																										public final String toString() {
																																											return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:TypeOps.sv:406:12";
																																										}
																																									}, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																																										public final Object eval() {
																																											return ((NRefIdItem)r.eval()).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem);
																																										}
																																									})}, null);
																																								}
																																							}));
																																						}
																																					}).eval();
																																				}
																																			}).eval();
																																		}
																																	}).eval();
																																}
																																// An empty lookup result gives an empty member list,
																																// not nothing. For example, an id with no entries in
																																// the environment yields a just value holding an
																																// empty list.
																																if (isApplicable.nil()) {
																																	return new Pjust(false, ConsCell.nil);
																																}
																																// Fallback when the list is neither non-empty nor
																																// empty. This forces the pattern-match error.
																																return (NMaybe)matchFail13.eval();
																															}
																														}.eval(context, (ConsCell)matchExpr4.eval());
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
																			// With no reference id, matchFail11 yields a just
																			// value holding an empty list, so the extended type
																			// is treated as having no members.
																			return (NMaybe)matchFail11.eval();
																		}
																	}.eval(context, (NMaybe)matchExpr2.eval());
																}
															}).eval();
														}
													}).eval();
												}
											}).eval();
										}
									}).eval();
								}
								// With no forward left, the type is neither an array nor an
								// extended type, and the result is nothing via matchFail1.
								if (!isApplicableIter.getNode().hasForward()) {
									return (NMaybe)matchFail1.eval();
								}
								// retry the match on the forwarded tree
								isApplicableIter = isApplicableIter.forward();
							}
						}
					}.eval(context, (DecoratedNode)matchExpr.eval());
				}
			}).eval();
		}
	}).eval();
	 } catch (Throwable t) {
		// Keeps the original Throwable as the cause and adds the function name to the trace.
		throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:objectMembers", t);
		} 
	}
/**
 * A single shared instance; it has no state of its own.
 */
public static final NodeFactory<NMaybe> factory = new Factory();

public static final class Factory extends NodeFactory<NMaybe> {
	public final NMaybe invoke(final OriginContext originCtx, final Object[] ch, final Object[] anno) {
		// ch must hold at least two entries, in the order environment then type. Annotations are
		// ignored.
		return PobjectMembers.invoke(originCtx, ch[0], ch[1]);
		}
	public final AppTypeRep getType() {
		// Describes the function as taking a decorated Env and a Type and returning a Maybe of a
		// list of Type.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))));
		}
	/**
	 * Returns the same qualified name as getName on the node.
	 */
	public final String toString() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:objectMembers";
		}
	}
}
