/*
 * Builds a lazy list of OriginInfo records by repeatedly following origin links. invoke asks
 * getOriginInfo for the argument's info. If no info is found, the result is the empty list. If an
 * info is found and it is an origin-and-redex record or a plain origin record, the list starts
 * with that info and its tail is a thunk that runs this same function on the record's origin. Any
 * other kind of info becomes a one-element list. Because each tail is built lazily, one origin
 * step is taken only when a consumer reads that far, and any failure surfaces as a TraceException.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

// function(getOriginInfoChain)
public final class PgetOriginInfoChain extends FunctionNode {
	
	/**
	 * Index of the only child, the value whose origin chain is built; invoke reads it through
	 * childAsIsLazy with this index.
	 */
	public static final int i_l = 0;
	
	
	
	/**
	 * The per-local arrays all have length num_local_attrs, so a local key outside
	 * 0..num_local_attrs-1 makes the matching accessor throw ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_getOriginInfoChain;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot, matching the single child at index i_l.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	
	/**
	 * Holds the argument as passed, or its demanded value once getChild_l has run.
	 */
	private Object l;
	
	public PgetOriginInfoChain(final Object c_l) {
		super();
		this.l = c_l;
	
	}
	// Accessor for argument 'l'
	public final Object getChild_l() {
		
		// Writing the demanded value back means a later call returns it directly instead of
		// demanding the original again.
		final Object tmp = Util.demand(l);
		l = tmp;
		return tmp;
		
	}
	
	public Object getChild(final int index) {
		switch(index) {
		
		case i_l : return getChild_l();
		// Indices other than i_l give null.
		default : return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		
		// Returns the child without forcing it, so getOriginInfo receives the argument exactly as
		// it was supplied.
		case i_l : return l;
		default : return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		
		// No child has a declaration site, so this is null for every index.
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(int key) {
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
	
	
	// Accessor for the name of the function.
	public String getName() {
		return "silver:core:getOriginInfoChain";
	}
	
	// invoke method.
	public static ConsCell invoke(final OriginContext originCtx, final Object c_l) {
		try {
			
			// The decorated node is captured by the thunks below; they read the argument from it
			// only when getOriginInfo is actually evaluated.
			DecoratedNode context = (DecoratedNode)((new PgetOriginInfoChain(c_l))).decorate(originCtx);
			// This outer thunk and the ones nested inside it are forced at once through eval, so
			// invoke returns an evaluated cons cell or nil; only the tail of a cons stays
			// deferred.
			return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
					// Scrutinee of the outer match. It is forced only when the pattern at the end
					// of this block is applied, and only then does getOriginInfo run on the
					// argument.
					final Thunk<NMaybe> __SV_LOCAL_12346___match_expr_12347 = (Thunk<NMaybe>)(new Thunk(new Thunk.Evaluable<NMaybe>() {
						public final NMaybe eval() {
							return PgetOriginInfo.invoke(originCtx, context.childAsIsLazy(i_l));
						}
					}));
					return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							// Fallback for the outer match: when the Maybe is not a just, its
							// value is ConsCell.nil. For example, an argument for which
							// getOriginInfo yields nothing produces the empty list.
							final Thunk<ConsCell> __SV_LOCAL_12350___match_fail_12351 = (Thunk<ConsCell>)(new Thunk(new Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											new Thunk(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													return (ConsCell)Util.<ConsCell> uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core Origins.sv:223:9\n")));
												}
											});
											return ConsCell.nil;
										}
									})).eval();
								}
							}));
							// The pattern tests the forced Maybe once; the just case returns from
							// inside, and every other case reaches the fallback at its end.
							return new PatternLazy<NMaybe, ConsCell>() {
								public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
									NMaybe scrutineeNode = scrutineeIter;
									// Only the just constructor is matched; its payload becomes
									// the head of the chain.
									if(scrutineeNode instanceof Pjust) {
										// Reads the just's payload on demand; the later info
										// binding and the inner scrutinee both reach it through
										// this thunk.
										final Thunk<NOriginInfo> __SV_LOCAL___pv12356___sv_pv_12357_info = (Thunk<NOriginInfo>)(new Thunk(new Thunk.Evaluable<NOriginInfo>() {
											public final NOriginInfo eval() {
												return Util.<NOriginInfo> uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
											}
										}));
										return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell)__SV_LOCAL_12350___match_fail_12351.eval();
													}
												});
												return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														// Rebinds the payload as info. This same thunk is
														// stored as the head of every non-empty list built
														// below, so the head is the info object itself.
														final Thunk<NOriginInfo> __SV_LOCAL_12360_info = (Thunk<NOriginInfo>)(new Thunk(new Thunk.Evaluable<NOriginInfo>() {
															public final NOriginInfo eval() {
																return (NOriginInfo)__SV_LOCAL___pv12356___sv_pv_12357_info.eval();
															}
														}));
														return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																// Scrutinee of the inner match on what kind of
																// OriginInfo was found.
																final Thunk<NOriginInfo> __SV_LOCAL_12362___match_expr_12363 = (Thunk<NOriginInfo>)(new Thunk(new Thunk.Evaluable<NOriginInfo>() {
																	public final NOriginInfo eval() {
																		return (NOriginInfo)__SV_LOCAL_12360_info.eval();
																	}
																}));
																return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		// Inner fallback: yields a list holding only info.
																		// An info that is neither an origin-and-redex record
																		// nor a plain origin record therefore ends the chain
																		// with itself, for example a single-element list
																		// with no further origin step.
																		final Thunk<ConsCell> __SV_LOCAL_12366___match_fail_12367 = (Thunk<ConsCell>)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																			public final ConsCell eval() {
																				return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																					public final ConsCell eval() {
																						new Thunk(new Thunk.Evaluable<ConsCell>() {
																							public final ConsCell eval() {
																								return (ConsCell)Util.<ConsCell> uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core Origins.sv:225:13\n")));
																							}
																						});
																						return new ConsCell(__SV_LOCAL_12360_info, ConsCell.nil);
																					}
																				})).eval();
																			}
																		}));
																		// Tests the two record kinds in turn; whichever
																		// matches first returns, and anything else goes to
																		// the inner fallback.
																		return new PatternLazy<NOriginInfo, ConsCell>() {
																			public final ConsCell eval(final DecoratedNode context, final NOriginInfo scrutineeIter) {
																				NOriginInfo scrutineeNode = scrutineeIter;
																				// Origin-and-redex record: of its children, only
																				// origin is used to build the result. Its type,
																				// notes, redex and newlyConstructed children play no
																				// part.
																				if(scrutineeNode instanceof PoriginAndRedexOriginInfo) {
																					new Thunk(new Thunk.Evaluable<NOriginInfoType>() {
																						public final NOriginInfoType eval() {
																							return ((PoriginAndRedexOriginInfo)scrutineeNode).getChild_typ();
																						}
																					});
																					// Deferred access to the record's origin, the value
																					// whose chain becomes the tail.
																					final Thunk<Object> __SV_LOCAL___pv12379___sv_pv_12380_o = (Thunk<Object>)(new Thunk(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return ((PoriginAndRedexOriginInfo)scrutineeNode).getChild_origin();
																						}
																					}));
																					new Thunk(new Thunk.Evaluable<ConsCell>() {
																						public final ConsCell eval() {
																							return ((PoriginAndRedexOriginInfo)scrutineeNode).getChild_originNotes();
																						}
																					});
																					new Thunk(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return ((PoriginAndRedexOriginInfo)scrutineeNode).getChild_redex();
																						}
																					});
																					new Thunk(new Thunk.Evaluable<ConsCell>() {
																						public final ConsCell eval() {
																							return ((PoriginAndRedexOriginInfo)scrutineeNode).getChild_redexNotes();
																						}
																					});
																					new Thunk(new Thunk.Evaluable<Boolean>() {
																						public final Boolean eval() {
																							return ((PoriginAndRedexOriginInfo)scrutineeNode).getChild_newlyConstructed();
																						}
																					});
																					return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																						public final ConsCell eval() {
																							// Each of these nested fail thunks simply delegates
																							// to the one built before it, bottoming out at the
																							// inner fallback, so they all share its one-element
																							// result.
																							final Thunk<ConsCell> __SV_LOCAL_12390___match_fail_12389 = (Thunk<ConsCell>)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																								public final ConsCell eval() {
																									return (ConsCell)__SV_LOCAL_12366___match_fail_12367.eval();
																								}
																							}));
																							return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																								public final ConsCell eval() {
																									final Thunk<ConsCell> __SV_LOCAL_12392___match_fail_12391 = (Thunk<ConsCell>)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																										public final ConsCell eval() {
																											return (ConsCell)__SV_LOCAL_12390___match_fail_12389.eval();
																										}
																									}));
																									return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																										public final ConsCell eval() {
																											final Thunk<ConsCell> __SV_LOCAL_12394___match_fail_12393 = (Thunk<ConsCell>)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																												public final ConsCell eval() {
																													return (ConsCell)__SV_LOCAL_12392___match_fail_12391.eval();
																												}
																											}));
																											return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																												public final ConsCell eval() {
																													final Thunk<ConsCell> __SV_LOCAL_12396___match_fail_12395 = (Thunk<ConsCell>)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																														public final ConsCell eval() {
																															return (ConsCell)__SV_LOCAL_12394___match_fail_12393.eval();
																														}
																													}));
																													return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																														public final ConsCell eval() {
																															final Thunk<ConsCell> __SV_LOCAL_12398___match_fail_12397 = (Thunk<ConsCell>)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																																public final ConsCell eval() {
																																	return (ConsCell)__SV_LOCAL_12396___match_fail_12395.eval();
																																}
																															}));
																															return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																																public final ConsCell eval() {
																																	new Thunk(new Thunk.Evaluable<ConsCell>() {
																																		public final ConsCell eval() {
																																			return (ConsCell)__SV_LOCAL_12398___match_fail_12397.eval();
																																		}
																																	});
																																	return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																																		public final ConsCell eval() {
																																			// Rebinds the record's origin so the tail thunk
																																			// below can pass it on unchanged.
																																			final Thunk<Object> __SV_LOCAL_12401_o = (Thunk<Object>)(new Thunk(new Thunk.Evaluable<Object>() {
																																				public final Object eval() {
																																					return (Object)(__SV_LOCAL___pv12379___sv_pv_12380_o).eval();
																																				}
																																			}));
																																			// Head is info and the tail is a thunk that runs
																																			// getOriginInfoChain on the origin only when the
																																			// tail is read. Example: if the argument x gives
																																			// just(i1), i1 is this record kind with origin y,
																																			// and y gives nothing, the result is [i1] whose tail
																																			// evaluates to nil when read.
																																			return new ConsCell(__SV_LOCAL_12360_info, new Thunk(new Thunk.Evaluable<Object>() {
																																				public final Object eval() {
																																					return PgetOriginInfoChain.invoke(originCtx, __SV_LOCAL_12401_o);
																																				}
																																			}));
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
																				// Plain origin record, handled in the same way as
																				// the origin-and-redex case: only its origin child
																				// shapes the result.
																				if(scrutineeNode instanceof PoriginOriginInfo) {
																					new Thunk(new Thunk.Evaluable<NOriginInfoType>() {
																						public final NOriginInfoType eval() {
																							return ((PoriginOriginInfo)scrutineeNode).getChild_typ();
																						}
																					});
																					// Deferred access to this record's origin, which
																					// seeds the recursive tail.
																					final Thunk<Object> __SV_LOCAL___pv12404___sv_pv_12405_o = (Thunk<Object>)(new Thunk(new Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return ((PoriginOriginInfo)scrutineeNode).getChild_origin();
																						}
																					}));
																					new Thunk(new Thunk.Evaluable<ConsCell>() {
																						public final ConsCell eval() {
																							return ((PoriginOriginInfo)scrutineeNode).getChild_originNotes();
																						}
																					});
																					new Thunk(new Thunk.Evaluable<Boolean>() {
																						public final Boolean eval() {
																							return ((PoriginOriginInfo)scrutineeNode).getChild_newlyConstructed();
																						}
																					});
																					return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																						public final ConsCell eval() {
																							// Same delegation chain as in the other branch,
																							// ending at the inner fallback's one-element list.
																							final Thunk<ConsCell> __SV_LOCAL_12411___match_fail_12410 = (Thunk<ConsCell>)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																								public final ConsCell eval() {
																									return (ConsCell)__SV_LOCAL_12366___match_fail_12367.eval();
																								}
																							}));
																							return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																								public final ConsCell eval() {
																									final Thunk<ConsCell> __SV_LOCAL_12413___match_fail_12412 = (Thunk<ConsCell>)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																										public final ConsCell eval() {
																											return (ConsCell)__SV_LOCAL_12411___match_fail_12410.eval();
																										}
																									}));
																									return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																										public final ConsCell eval() {
																											final Thunk<ConsCell> __SV_LOCAL_12415___match_fail_12414 = (Thunk<ConsCell>)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																												public final ConsCell eval() {
																													return (ConsCell)__SV_LOCAL_12413___match_fail_12412.eval();
																												}
																											}));
																											return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																												public final ConsCell eval() {
																													new Thunk(new Thunk.Evaluable<ConsCell>() {
																														public final ConsCell eval() {
																															return (ConsCell)__SV_LOCAL_12415___match_fail_12414.eval();
																														}
																													});
																													return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
																														public final ConsCell eval() {
																															// Rebinds the origin for the tail thunk.
																															final Thunk<Object> __SV_LOCAL_12418_o = (Thunk<Object>)(new Thunk(new Thunk.Evaluable<Object>() {
																																public final Object eval() {
																																	return (Object)(__SV_LOCAL___pv12404___sv_pv_12405_o).eval();
																																}
																															}));
																															// Same shape as the other branch: info at the head
																															// and a lazily computed chain for the origin as the
																															// tail, so walking the list walks the origin links
																															// one step per cell.
																															return new ConsCell(__SV_LOCAL_12360_info, new Thunk(new Thunk.Evaluable<Object>() {
																																public final Object eval() {
																																	return PgetOriginInfoChain.invoke(originCtx, __SV_LOCAL_12418_o);
																																}
																															}));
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
																				// Reached when info matched neither record kind, so
																				// the result is the one-element list from the inner
																				// fallback.
																				return (ConsCell)__SV_LOCAL_12366___match_fail_12367.eval();
																			}
																		}.eval(context, (NOriginInfo)(__SV_LOCAL_12362___match_expr_12363.eval()));
																	}
																})).eval();
															}
														})).eval();
													}
												})).eval();
											}
										})).eval();
									}
									// Reached when the Maybe was not a just, so the result is the
									// empty list from the outer fallback.
									return (ConsCell)__SV_LOCAL_12350___match_fail_12351.eval();
								}
							}.eval(context, (NMaybe)(__SV_LOCAL_12346___match_expr_12347.eval()));
						}
					})).eval();
				}
			})).eval();
		} catch (Throwable t) {
			// Failures raised while the head is computed are wrapped with this function's name. A
			// failure inside a tail surfaces later, from the recursive invoke that runs when the
			// tail is read.
			throw new TraceException("Error while evaluating function silver:core:getOriginInfoChain", t);
		}
	}
	// Declared factory
	public static final NodeFactory<ConsCell> factory = new Factory();
	
	// Factory for invoking the function.
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {}
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first child is passed on; named arguments are not used.
			return PgetOriginInfoChain.invoke(originCtx, children[0]);
		}
			public final AppTypeRep getType() {
				VarTypeRep freshTypeVar;
				AppTypeRep functionType, resultType;
				freshTypeVar = new VarTypeRep();
				// The argument type is a fresh type variable, so any value may be passed.
				functionType = new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar);
				// The result type is a list of OriginInfo, built by applying the list constructor
				// to the OriginInfo type.
				resultType = new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep ("silver:core:OriginInfo"));
				functionType = new AppTypeRep(functionType, resultType);
				return functionType;
			}
		// Accessor for the name of the function.
		public final String toString() {
			return "silver:core:getOriginInfoChain";
		}
	}
	
	
	
}
