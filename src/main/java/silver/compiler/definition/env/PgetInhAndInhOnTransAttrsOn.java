/*
 * Computes, for a nonterminal name and an environment, a list of attribute names built from every
 * attribute occurrence on that nonterminal. Inherited attributes give their own name. Synthesized
 * translation attributes give one "attr.inh" entry for each inherited attribute on the
 * translation's type. The static invoke method builds this node and decorates it, then flatMaps a
 * per-occurrence lambda over getAttrOccursOn, concatenating the lists with the list Plus monoid.
 * The child accessors force each child lazily on first use and cache the forced value back into
 * its field.
 */
package silver.compiler.definition.env;

/**
 * Silver function getInhAndInhOnTransAttrsOn
 */
public final class PgetInhAndInhOnTransAttrsOn extends common.FunctionNode {
	/**
	 * Child index of the nonterminal name; invoke passes it to childAsIsLazy so the name reaches
	 * getAttrOccursOn without being forced here.
	 */
	public static final int i_fnnt = 0;
	/**
	 * Child index of the environment, which is passed unforced to getAttrOccursOn, getAttrDcl and
	 * getInhAttrsOn alike.
	 */
	public static final int i_e = 1;
	/**
	 * Local attribute count comes from the shared Init table; it sizes all of the per-local arrays
	 * below, so they stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child (two children); the accessor returns whatever entry sits at the given
	 * index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * A value of -1 for both children; the arrays stay static and are shared by every instance of
	 * this function node.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the unforced child value or, after getChild_fnnt has run once, the forced
	 * StringCatter.
	 */
	private Object childfnnt;
	private Object childe;
	/**
	 * Stores the arguments exactly as given, thunks included; nothing is evaluated until a child
	 * accessor or the decorated node asks for it.
	 */
	public PgetInhAndInhOnTransAttrsOn(final Object childfnnt__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn, final Object childe__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn) {
		super();
		this.childfnnt = childfnnt__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn;
		this.childe = childe__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn;
	}
	// access to child
	public final common.StringCatter getChild_fnnt() {
		// demand forces the value if it is still lazy; writing the result back into the field
		// means later calls skip re-evaluation.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(childfnnt);
		childfnnt = result;
		return result;
	}
	// access to child
	public final silver.compiler.definition.env.NEnv getChild_e() {
		// Same force-and-cache pattern as the name child, so getChild and getChildLazy see the
		// forced environment afterwards.
		silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) common.Util.demand(childe);
		childe = result;
		return result;
	}
	@Override
	public Object getChild(final int i) {
		// Index 0 is the name and 1 the environment; these match i_fnnt and i_e.
		switch(i) {
		case 0: return this.getChild_fnnt();
		case 1: return this.getChild_e();
		}
		// Any index outside 0 and 1 yields null rather than throwing.
		return null;
	}
	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored field without forcing, so the result may be a thunk or an already
		// cached value.
		switch(i) {
		case 0: return childfnnt;
		case 1: return childe;
		}
		return null;
	}
	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a declaration site, so this returns null for every index.
		switch(i) {
		}
		return null;
	}
	@Override public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:getInhAndInhOnTransAttrsOn";
	}

	/**
	 * Both arguments may be thunks; the result is the concatenation of the per-occurrence lists,
	 * in the order getAttrOccursOn returns the occurrences.
	 */
	public static common.ConsCell invoke(final common.OriginContext context, final Object fnnt__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn, final Object e__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn) {
		try {
			
			// Decorating gives context2, which the closures below use to reach the children lazily
			// and to decorate each occurrence record.
			final common.DecoratedNode context2 = (new PgetInhAndInhOnTransAttrsOn(fnnt__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn, e__ON__silver_compiler_definition_env_getInhAndInhOnTransAttrsOn)).decorate(context);
			// The Monoid instance built from the list Plus instance makes flatMap append the list
			// from each occurrence, e.g. ["env"] then ["trans.a","trans.b"] gives
			// ["env","trans.a","trans.b"].
			return (common.ConsCell)common.Util.uncheckedCast(silver.core.PflatMap.invoke(context, (new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List())), new common.NodeFactory<common.ConsCell>() {
				// Run once per OccursDclInfo; lambdaArgs[0] is the current occurrence.
				public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] localAttrs) {
					return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							// Looks up the declarations of the attribute this occurrence names,
							// using the environment child.
							final common.Thunk<common.ConsCell> matchExpr = (common.Thunk<common.ConsCell>) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									return silver.compiler.definition.env.PgetAttrDcl.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										public final Object eval() {
											// Decorates the occurrence under context2 and reads
											// attrOccurring, which is the attribute name used as
											// the lookup key.
											return ((common.Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context2, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
										}
									}), context2.childAsIsLazy(i_e));
								}
							});
							return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									// Fallback for an empty lookup and the last step of the
									// matchFail chain; the error call sits inside a thunk that is
									// never evaluated, so this yields the empty list.
									common.Thunk<common.ConsCell> matchFail1 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											return (common.ConsCell) (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, (new common.StringCatter("Error: pattern match failed at silver:compiler:definition:env Env.sv:294:6\n"))));
														}
													});
													return common.ConsCell.nil;
												}
											})).eval();
										}
									});
									// Matches the declaration list as head-and-tail; only the head
									// decides the result and the tail is not used.
									return (new common.PatternLazy<common.ConsCell, common.ConsCell>() {
										// The context parameter here is context2, passed in when
										// the pattern is evaluated, so every decorate call inside
										// that uses context refers to it.
										public final common.ConsCell eval(final common.DecoratedNode context, common.ConsCell scrutineeIter) {
											common.ConsCell scrutinee = scrutineeIter;
											// An empty lookup result goes straight to the fallback
											// and contributes nothing.
											if(scrutinee.nil()) return (common.ConsCell) matchFail1.eval();
											// Thunk over the first declaration; each test below
											// re-wraps it under another name but reads the same
											// head.
											final common.Thunk<silver.compiler.definition.env.NAttributeDclInfo> attrDcl = new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
												public final silver.compiler.definition.env.NAttributeDclInfo eval() {
													return (silver.compiler.definition.env.NAttributeDclInfo) scrutinee.head();
												}
											});
											final common.Thunk<common.ConsCell> _wildcard_tail = (common.Thunk<common.ConsCell>) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													return scrutinee.tail();
												}
											});
											return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													// matchFail2 and matchFail3 only delegate to
													// matchFail1, so a declaration that is neither
													// inherited nor a synthesized translation also
													// contributes an empty list.
													common.Thunk<common.ConsCell> matchFail2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return (common.ConsCell) matchFail1.eval();
														}
													});
													return (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															common.Thunk<common.ConsCell> matchFail3 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	return (common.ConsCell) matchFail2.eval();
																}
															});
															// First test: if the declaration reports
															// isInherited, the result is a singleton of the
															// attribute's own name.
															return ((java.lang.Boolean)new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
																public final java.lang.Boolean eval() {
																	final common.Thunk<silver.compiler.definition.env.NAttributeDclInfo> inhAt = new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
																		public final silver.compiler.definition.env.NAttributeDclInfo eval() {
																			return (silver.compiler.definition.env.NAttributeDclInfo) attrDcl.eval();
																		}
																	});
																	return (java.lang.Boolean)((silver.compiler.definition.env.NAttributeDclInfo)inhAt.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo);
																}
															}).eval()).booleanValue() ? (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
																		public final silver.compiler.definition.env.NAttributeDclInfo eval() {
																			return (silver.compiler.definition.env.NAttributeDclInfo) attrDcl.eval();
																		}
																	});
																	// Singleton list holding the occurrence's
																	// attrOccurring name, recomputed lazily from
																	// lambdaArgs rather than taken from the declaration.
																	return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return ((common.Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context2, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
																		}
																	}), common.ConsCell.nil);
																}
															}).eval() : ((java.lang.Boolean)new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
																public final java.lang.Boolean eval() {
																	final common.Thunk<silver.compiler.definition.env.NAttributeDclInfo> synAt = new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
																		public final silver.compiler.definition.env.NAttributeDclInfo eval() {
																			return (silver.compiler.definition.env.NAttributeDclInfo) attrDcl.eval();
																		}
																	});
																	// Second test needs both isSynthesized and
																	// isTranslation; && on the unboxed Booleans skips
																	// the isTranslation lookup when the first is false.
																	return (java.lang.Boolean)((silver.compiler.definition.env.NAttributeDclInfo)synAt.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo) && (java.lang.Boolean)((silver.compiler.definition.env.NAttributeDclInfo)synAt.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo);
																}
															}).eval()).booleanValue() ? (common.ConsCell) new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	final common.Thunk<silver.compiler.definition.env.NAttributeDclInfo> mapAt = new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
																		public final silver.compiler.definition.env.NAttributeDclInfo eval() {
																			return (silver.compiler.definition.env.NAttributeDclInfo) attrDcl.eval();
																		}
																	});
																	// Maps the prefixing lambda over the inherited
																	// attributes of the translation's type; null means
																	// no named arguments.
																	return (common.ConsCell)new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<common.StringCatter>() {
																		public final common.StringCatter invoke(final common.OriginContext context, final Object[] lambdaArgs2, final Object[] localAttrs2) {
																			// Builds attrOccurring + "." + inherited name, e.g.
																			// occurrence "trans" and inherited "a" give
																			// "trans.a".
																			return new common.StringCatter((common.StringCatter)((common.Decorable)common.Util.demandIndex(lambdaArgs, 0)).decorate(context2, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo), new common.StringCatter(new common.StringCatter("."), (common.StringCatter)common.Util.demandIndex(lambdaArgs2, 0)));
																		}
																		public final common.TypeRep getType() {
																			// Runtime type of the prefixing lambda: String to
																			// String.
																			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
																		}
																		public final java.lang.String toString() {
																			return "lambda at silver:compiler:definition:env:Env.sv:298:10";
																		}
																	}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			// Gets the inherited attributes that occur on the
																			// type named by the declaration's type scheme,
																			// looked up in the same environment child.
																			return silver.compiler.definition.env.PgetInhAttrsOn.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					// Reads typeScheme from the declaration, decorates
																					// the resulting PolyType and takes its typeName as
																					// the nonterminal to query.
																					return ((common.Decorable)((silver.compiler.definition.env.NAttributeDclInfo)mapAt.eval()).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType);
																				}
																			}), context2.childAsIsLazy(i_e));
																		}
																	})}, null);
																}
															}).eval() : (common.ConsCell) matchFail3.eval();
														}
													}).eval();
												}
											}).eval();
										}
									}).eval(context2, matchExpr.eval());
								}
							}).eval();
						}
					}).eval();
				}
				public final common.TypeRep getType() {
					// Runtime type of the per-occurrence lambda: OccursDclInfo to a list of
					// String.
					return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
				}
				public final java.lang.String toString() {
					return "lambda at silver:compiler:definition:env:Env.sv:293:4";
				}
			}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Produces the occurrences flatMap walks over; it runs lazily, only when
					// flatMap demands its list argument.
					return silver.compiler.definition.env.PgetAttrOccursOn.invoke(context, context2.childAsIsLazy(i_fnnt), context2.childAsIsLazy(i_e));
				}
			})));
		} catch(final java.lang.Throwable t) {
			// Any failure during evaluation, including one from a nested call, is rethrown wrapped
			// with this function's name so traces show the call chain.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:getInhAndInhOnTransAttrsOn", t);
		}
	}
	/**
	 * Shared factory instance through which the function can be called as a first-class value.
	 */
	public final static common.NodeFactory<common.ConsCell> factory = new Factory();

	public final static class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() { super(); }
		@Override public final common.ConsCell invoke(final common.OriginContext context, final Object[] args, final Object[] namedNotApplicable) {
			// Positional arguments map to name then environment; named arguments are ignored.
			return PgetInhAndInhOnTransAttrsOn.invoke(context, args[0], args[1]);
		}

		@Override public final common.AppTypeRep getType() {
			// Function type taking a String and an Env and returning a list of String, matching
			// the static invoke.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}

		@Override
		public final java.lang.String toString() {
			return "silver:compiler:definition:env:getInhAndInhOnTransAttrsOn";
		}
	}

}
