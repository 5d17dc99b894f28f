/*
 * Extracts the result type from a closure type. invoke wraps its argument in a one-child node and
 * decorates it, then pattern-matches the decorated child as an extension type. It then matches
 * that type's second child as a closure type and returns the closure type's second child
 * undecorated. When a node does not match, the matcher follows the node's forward and tries again,
 * and it falls back to an error type only when no forward remains. The static tables describe the
 * single child and the local attributes to the attribute runtime, which reads them through the
 * indexed getters below.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.DecoratedNode;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;

@SuppressWarnings("unused")
public final class PclosureResultType extends common.FunctionNode {

	/**
	 * Index of the only child, the type being inspected; getChild and getChildLazy answer for this
	 * same position 0.
	 */
	public static final int i_t = 0;
	/**
	 * Sizes every per-local table below, so any key passed to the local getters must be smaller
	 * than this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureResultType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Holds one entry per child, so its length has to agree with getNumberOfChildren.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The only child is demanded as an NType, so its inherited-attribute slots are sized from
		// the count declared for NType.
		childInheritedAttributes[0] = new common.Lazy[NType.num_inh_attrs];
	}

	/**
	 * Holds the argument as passed, possibly still unevaluated, until getChild_t forces it and
	 * stores the result back here.
	 */
	private Object child_t;

	public PclosureResultType(final Object c_t) {
		super();
		this.child_t = c_t;
	}

	public final NType getChild_t() {
		// demand forces the stored value, and writing the result back into the field means later
		// calls return it without evaluating again.
		NType result = (NType)common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_t();
		default: return null;
		}
	}

	/**
	 * Unlike getChild, this never forces the child, so it may return a thunk if getChild_t has not
	 * run yet.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_t;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index, including 0, yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	/**
	 * Must match the lengths of childInheritedAttributes and childInhContextTypeVars.
	 */
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureResultType";
	}

	public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType invoke(final common.OriginContext originCtx, final Object c_t) {
		try {
				// Decorating the fresh node gives a context whose child 0 is the argument in
				// decorated form, which is what the outer matcher examines. Example: for
				// extType(q, closureType(ps, r)) the result is r undecorated; for a node that
				// forwards to such an extType, the forward is matched instead.
				final common.DecoratedNode context = new PclosureResultType(c_t).decorate(originCtx);
				return new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
					public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
						final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public final common.DecoratedNode eval() {
								return (common.DecoratedNode)context.childDecorated(0);
							}
						});
						return new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
							public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
								// Final fallback for both match levels: matchFail3 delegates to
								// matchFail2, which delegates here, so a mismatch at either level
								// ends in the same error type.
								final common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> matchFail1 =
									new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
									public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
										return new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
												public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
													new  common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
														public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
															return common.Util.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>uncheckedCast(
																	silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:closure:abstractsyntax Type.sv:129:4\n"
																		)));
														}
													});
													return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType(false);
												}
											}).eval();
									}});
								// Match extType(_, closureType(_, resType)) and yield resType; anything else gives errorType
								return new common.PatternLazy<common.DecoratedNode, edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {

									public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval(
											final common.DecoratedNode context,
											final common.DecoratedNode scrutineeIter) {
										DecoratedNode scrutinee;
										common.Node scrutineeNode;
										scrutinee = scrutineeIter;
										scrutineeNode = scrutinee.getNode();
										// Tests the concrete production behind the decorated
										// wrapper; the children are fetched through thunks, so
										// they are decorated only if the match goes on to need
										// them.
										if(scrutineeNode instanceof PextType) {
											final common.Thunk<common.DecoratedNode> matchExpr2 =
												new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
													public final common.DecoratedNode eval() {
														return (common.DecoratedNode)scrutinee.childDecorated(0);
													}
												});
											// The extension type's second child is the value the
											// inner closure-type match examines.
											final common.Thunk<common.DecoratedNode> tmpPv =
												new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
													public final common.DecoratedNode eval() {
														return (common.DecoratedNode)scrutinee.childDecorated(1);
													}
												});
											return new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
												public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
													final common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> matchFail2 =
														new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
														public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
															return matchFail1.eval();
														}});
													return new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
														public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
															final common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> matchFail3 =
																new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
																public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
																	return matchFail2.eval();
																}});
															return new common.PatternLazy<common.DecoratedNode, edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {

																public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval(
																		final common.DecoratedNode context2,
																		final common.DecoratedNode scrutinee2Iter) {
																	DecoratedNode scrutinee2;
																	common.Node scrutinee2Node;
																	scrutinee2 = scrutinee2Iter;
																	scrutinee2Node = scrutinee2.getNode();
																	// Same shape test one level down: only a
																	// closure-type production proceeds, and any other
																	// node falls through to the forward check below.
																	if(scrutinee2Node instanceof edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PclosureType) {
																		final common.Thunk<common.ConsCell> matchExpr4 =
																			new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																				public final common.ConsCell eval() {
																					return (common.ConsCell)scrutinee2.childAsIs(0);
																				}
																			});
																		{
																			// The closure type's second child is the result type
																			// that the whole function returns.
																			final common.Thunk<common.DecoratedNode> pvResType =
																				new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																					public final common.DecoratedNode eval() {
																						return (common.DecoratedNode)scrutinee2.childDecorated(1);
																					}
																				});
																			return new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
																				public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
																					final common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> matchFail4 =
																						new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
																						public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
																							return matchFail3.eval();
																						}});
																					return new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
																						public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
																							new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
																										public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
																											return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType)matchFail4.eval();
																										}
																									});
																							return new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType>() {
																								public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType eval() {
																									final common.Thunk<common.DecoratedNode> resType =
																										new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																											public final common.DecoratedNode eval() {
																												return (common.DecoratedNode)pvResType.eval();
																											}
																										});
																									// Undecorating hands back the plain NType tree, so
																									// callers receive a value they can decorate in their
																									// own context.
																									return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType)resType.eval().undecorate();
																								}
																							}).eval();
																						}
																					}).eval();
																				}
																			}).eval();
																		}
																	}
																	// Retry on the forwarded node before failing
																	if(!scrutinee2Iter.getNode().hasForward()) {
																		return matchFail3.eval();
																	} else {
																		// Recursion walks the forwarding chain one step at a
																		// time and stops either when a forward matches the
																		// closure shape or when a node has no forward, at
																		// which point matchFail3 applies.
																		return this.eval(context2, scrutinee2Iter.forward());
																	}
																}
																
															}.eval(context, tmpPv.eval());
														}
													}).eval();
												}
											}).eval();
										}
										// Retry on the forwarded node before failing
										if(!scrutineeIter.getNode().hasForward()) {
											return matchFail1.eval();
										} else {
											// Same forward walk for the outer match; a type that
											// only forwards to an extension type still reaches the
											// inner match this way.
											return this.eval(context, scrutineeIter.forward());
										}
									}
									
								}.eval(context, matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
		} catch ( Throwable t ) {
			// Any throwable from the nested thunks is rethrown with the function's name attached,
			// so the trace shows where evaluation failed.
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureResultType", t);
		}
	}

	public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> {
		/**
		 * Adapts the generic call, an array of positional children plus named arguments, to
		 * invoke; the only argument comes from children[0], and the named arguments are ignored.
		 */
		public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PclosureResultType.invoke(originCtx, children[0]); }
		/**
		 * Describes a function with one positional host Type parameter, no named parameters, and a
		 * host Type result.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")); }
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureResultType"; }
	}

	public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> factory = new Factory();
}
