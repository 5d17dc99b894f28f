/*
 * Turns a decorated expression list into a list of variable-reference expressions, one per
 * element, named from a prefix and a running counter. invoke wraps its three arguments in a node,
 * decorates it, and pattern-matches the list child: a cons cell yields a declRefExpr for the head,
 * followed by a recursive invoke on the tail with the counter plus one, and a nil cell yields the
 * empty list. For example, prefix "tmp", counter 0 and a two-element list give references named
 * tmp_0 and tmp_1. The child accessors and attribute tables give the decorated node access to the
 * three arguments.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

public final class PmkTmpExprsRefs extends common.FunctionNode {
	/**
	 * Child slot indices, shared by getChild, getChildLazy and the context.childAsIs lookups in
	 * invoke.
	 */
	public static final int i_es = 0;
	public static final int i_tmpNamePrefix = 1;
	public static final int i_i = 2;
	/**
	 * Sizes every per-local table below, so each table has exactly one slot per local attribute.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_mkTmpExprsRefs;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * One entry per child, all -1, matching the three children.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_es;
	private Object child_tmpNamePrefix;
	private Object child_i;
	public PmkTmpExprsRefs(final Object c_es, final Object c_tmpNamePrefix, final Object c_i) {
		super();
		this.child_es = c_es;
		this.child_tmpNamePrefix = c_tmpNamePrefix;
		this.child_i = c_i;
	}
	public final common.DecoratedNode getChild_es() {
		// demand forces the stored value, which may still be a thunk, and writing the result back
		// to the field means later calls return the cached value without re-evaluating it.
		common.DecoratedNode undecorated = ((common.DecoratedNode)common.Util.demand(this.child_es));
		this.child_es = undecorated;
		return undecorated;
	}
	public final common.StringCatter getChild_tmpNamePrefix() {
		common.StringCatter undecorated = ((common.StringCatter)common.Util.demand(this.child_tmpNamePrefix));
		this.child_tmpNamePrefix = undecorated;
		return undecorated;
	}
	public final Integer getChild_i() {
		Integer undecorated = ((Integer)common.Util.demand(this.child_i));
		this.child_i = undecorated;
		return undecorated;
	}
	/**
	 * Forces the child at the given index through its typed getter, and returns null for any index
	 * outside 0 to 2.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_es : {
				return getChild_es();
			}
			case i_tmpNamePrefix : {
				return getChild_tmpNamePrefix();
			}
			case i_i : {
				return getChild_i();
			}
			default : {
				return null;
			}
		}
	}
	/**
	 * Unlike getChild, this returns the stored object as is, which may still be an unevaluated
	 * thunk.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_es : {
				return this.child_es;
			}
			case i_tmpNamePrefix : {
				return this.child_tmpNamePrefix;
			}
			case i_i : {
				return this.child_i;
			}
			default : {
				return null;
			}
		}
	}
	/**
	 * No child has a declaration site, so this is null for every index.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default : {
				return null;
			}
		}
	}
	public final int getNumberOfChildren() {
		return 3;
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
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:mkTmpExprsRefs";
	}
	/**
	 * c_es must produce a decorated node whose term is a cons or nil list, or forwards to one, or
	 * the match fails with an error. The returned list is lazy: only the head is built now, and
	 * the rest is built by a deferred recursive call.
	 */
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_es, final Object c_tmpNamePrefix, final Object c_i) {
		try {
			// Decorating the node is what lets the closures below read the arguments through
			// context.childAsIs and childAsIsLazy.
			final common.DecoratedNode context = new PmkTmpExprsRefs(c_es, c_tmpNamePrefix, c_i).decorate(originCtx);
			return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
				public final common.ConsCell eval() {
					final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
						public final common.DecoratedNode eval() {
							return ((common.DecoratedNode)context.childAsIs(i_es));
						}
					});
					return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									// Reached when the list node is neither cons nor nil and has
									// no forward, and it reports the failure through Perror.
									return ((common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable Expr.sv:168:4\n"))));
								}
							});
							return (new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
								public final common.ConsCell eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
									// The loop repeats only when the node matches neither case and
									// has a forward, so each pass tests the next node in the
									// forwarding chain.
									while (true) {
										final common.DecoratedNode scrutinee = scrutineeIter;
										common.Node scrutineeNode = scrutinee.getNode();
										if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr) {
											// Head and tail are thunks, so childDecorated runs
											// only if a later step needs the element.
											final common.Thunk<common.DecoratedNode> scrutineeHead = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
												public final common.DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}
											});
											final common.Thunk<common.DecoratedNode> scrutineeTail = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
												public final common.DecoratedNode eval() {
													return scrutinee.childDecorated(1);
												}
											});
											return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													final common.Thunk<common.ConsCell> nestedMatchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return matchFail.eval();
														}
													});
													return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	return nestedMatchFail.eval();
																}
															});
															return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	final common.Thunk<common.DecoratedNode> tail = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																		public final common.DecoratedNode eval() {
																			return scrutineeTail.eval();
																		}
																	});
																	return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																		public final common.ConsCell eval() {
																			final common.Thunk<common.DecoratedNode> head = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																				public final common.DecoratedNode eval() {
																					return scrutineeHead.eval();
																				}
																			});
																			// The name string is built as prefix, then "_", then
																			// the counter, so prefix "t" and counter 3 give
																			// "t_3".
																			return silver.core.Pcons.invoke(originCtx, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					// The prefix is passed lazily, so it is forced only
																					// when the name string is demanded.
																					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(i_tmpNamePrefix), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("_"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																								public final Object eval() {
																									return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {context.childAsIsLazy(i_i)}, null);
																								}
																							})}, null);
																						}
																					})}, null);
																				}
																			}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					// The name and the reference expression both take
																					// their location from the head element's term, so
																					// each reference points back to the expression it
																					// stands for.
																					return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, head))).getAnno_silver_core_location();
																				}
																			})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(originCtx, head))).getAnno_silver_core_location();
																				}
																			})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					// The recursive call receives the tail, the same
																					// prefix and counter plus one, and it is wrapped in
																					// a thunk, so later elements are built only when
																					// they are demanded.
																					return edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PmkTmpExprsRefs.invoke(originCtx, tail, context.childAsIsLazy(i_tmpNamePrefix), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					// Plain Java int addition, so a counter at
																					// Integer.MAX_VALUE wraps around to a negative
																					// value.
																					return ((Integer)context.childAsIs(i_i)) + 1;
																				}
																			}));
																				}
																			}));
																		}
																	}).eval();
																}
															}).eval();
														}
													}).eval();
												}
											}).eval();
										}
										if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr) {
											// An empty list, or the end of a non-empty one, ends
											// the result without using the counter.
											return common.ConsCell.nil;
										}
										// Following the forward lets the match see through nodes
										// that are neither cons nor nil but forward to one of
										// them.
										if (!scrutineeIter.getNode().hasForward()) {
											return matchFail.eval();
										}
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}).eval(context, matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		} catch (final Throwable t) {
			// Any failure, including a failed match, is rethrown with this function's name
			// attached, so the trace shows where evaluation broke.
			throw new common.exceptions.TraceException("Error while evaluating function " + "edu:umn:cs:melt:ableC:abstractsyntax:injectable:mkTmpExprsRefs", t);
		}
	}
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Maps positional arguments onto invoke, so children needs at least three entries, and
			// named arguments are ignored.
			return edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PmkTmpExprsRefs.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final common.AppTypeRep getType() {
			// Describes the function's type: a decorated Exprs, a String and an Integer in, a list
			// of Expr out.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:mkTmpExprsRefs";
		}
	}
}
