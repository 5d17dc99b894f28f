/*
 * Builds a driver action that walks a list of decorated RootSpec values, prints each grammar's
 * errors through eprintln and produces an exit code. Its run attribute matches on the list. An
 * empty list gives an IO that returns 0. A non-empty list first prints the head spec's errors, if
 * it has any. It then decorates a fresh instance of this production over the tail with the same
 * context, and maps that recursive run's code. The code is 0 only when no spec contains errors and
 * the recursion returned 0; otherwise it is 20. initProductionAttributeDefinitions must fill the
 * shared static tables before any instance is decorated.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.driver.util.NDriverAction;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.Isilver_core_Monoid_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NIO;
import silver.core.NOriginInfo;
import silver.core.PapplySecond;
import silver.core.Peprintln;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Pnull;
import silver.core.Punless;

/**
 * Production node with a single child, specs. It never forwards, and all its attribute tables are
 * static, so every instance shares the same definitions.
 */
public final class PprintAllBindingErrorsHelp extends NDriverAction {
	/**
	 * Index of the specs child, used by getChild, getChildLazy and getChildDecSite.
	 */
	public static final int i_specs = 0;
	/**
	 * One entry per child, matching the child count of 1 reported elsewhere.
	 */
	public static final String[] childTypes = {null}; 
	  
	/**
	 * Number of local attributes taken from Init; every local table below is sized by it, so they
	 * stay the same length.
	 */
	public static final transient int num_local_attrs = Init.count_local__ON__silver_compiler_driver_printAllBindingErrorsHelp;
	public static final transient String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by attribute ids from the util Init class; only the run and order slots are filled,
	 * by initProductionAttributeDefinitions.
	 */
	public static final transient Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row, for the single child.
	 */
	public static final transient Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final transient Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final transient Lazy[] localDecSites = new Lazy[num_local_attrs];
			public static final transient Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final transient Lazy[] forwardInheritedAttributes = new Lazy[NDriverAction.num_inh_attrs];
	public static final transient boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
/**
 * Holds either the unevaluated value passed to a constructor or, after getChild_specs runs, the
 * demanded ConsCell.
 */
private Object child_specs;
/**
 * The origin argument is not kept; only isUniqueInvocation reaches the superclass.
 */
public PprintAllBindingErrorsHelp(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_specs) {
	super(isUniqueInvocation);
	child_specs = c_specs;
}
/**
 * Convenience overloads default origin to null and isUniqueInvocation to false.
 */
public PprintAllBindingErrorsHelp(final NOriginInfo origin, Object c_specs) { this(origin, false, c_specs); }
public PprintAllBindingErrorsHelp(boolean isUniqueInvocation, Object c_specs) { this(null, isUniqueInvocation, c_specs); }
public PprintAllBindingErrorsHelp(Object c_specs) { this(null, c_specs); }
/**
 * Forces the child and writes the result back into child_specs, so later calls and getChildLazy
 * see the evaluated list without evaluating it again.
 */
public final ConsCell getChild_specs() {
	final ConsCell result = (ConsCell) Util.demand(child_specs);
	child_specs = result;
		return result;
}

  /**
   * Returns the forced list for index 0 and null for any other index.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_specs: return getChild_specs();
      default: return null;
    }
  }

  /**
   * Returns the stored object without forcing it; it may be a thunk or a list, depending on
   * whether getChild_specs has already run.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_specs: return child_specs;
      default: return null;
    }
  }
  /**
   * No decoration site is recorded for specs, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case i_specs: return null;
      default: return null;
    }
  }
@Override
public final int getNumberOfChildren() { return 1; }
/**
 * Slots that initProductionAttributeDefinitions never filled hold null, as Java initialises array
 * elements.
 */
public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
			public Lazy[] getLocalInheritedAttributes(final int key)  { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
public Node evalUndecorate(final DecoratedNode context) { return this; }
	@Override
	public boolean hasForward() { return false; }
	/**
	 * hasForward returns false, so callers must check it before asking for a forward; reaching
	 * this method throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:driver:printAllBindingErrorsHelp erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:driver:printAllBindingErrorsHelp"; }
	@Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:driver:util:DriverAction"); }
/**
 * Installs the two synthesized equations into the shared static table; this must happen before any
 * instance's attributes are read.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
				// The whole IO is wrapped in a Thunk, so nothing is matched or printed until the
				// value is demanded.
				return new Thunk(new Thunk.Evaluable<NIO>() {
						@Override
						public final NIO eval() {
							// The scrutinee is child 0 as stored on the decorated node, the list
							// of specs.
							final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
								@Override
								public final ConsCell eval() {
									return (ConsCell) context.childAsIs(0);
								}
							});
							return (NIO) new Thunk(new Thunk.Evaluable<NIO>() {
								@Override
								public final NIO eval() {
									// Raises a Silver error through Perror when no case applies;
									// being a thunk, it costs nothing unless evaluated.
									final Thunk<NIO> matchFail = new Thunk(new Thunk.Evaluable<NIO>() {
										@Override
										public final NIO eval() {
											return (NIO) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
												new StringCatter("Error: pattern match failed at silver:compiler:driver DriverAction.sv:59:4\n")));
										}
									});
									// The pattern body receives the demanded list; it tries the
									// non-empty case first, then the empty case, then the failure.
									return new PatternLazy<ConsCell, NIO>() {
										@Override
										public final NIO eval(final DecoratedNode context, final ConsCell scrutineeIter) {
											final ConsCell scrutinee = scrutineeIter;
											// Head and tail are bound as thunks so each is
											// computed only if the body below demands it.
											if (!scrutineeIter.nil()) {
												final Thunk<DecoratedNode> headSpec = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
													@Override
													public final DecoratedNode eval() {
														return (DecoratedNode) scrutinee.head();
													}
												});
												final Thunk<ConsCell> tailSpecs = new Thunk(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return scrutinee.tail();
													}
												});
												return (NIO) new Thunk(new Thunk.Evaluable<NIO>() {
													@Override
													public final NIO eval() {
														final Thunk<NIO> consFail = new Thunk(new Thunk.Evaluable<NIO>() {
															@Override
															public final NIO eval() {
																return (NIO) matchFail.eval();
															}
														});
														return (NIO) new Thunk(new Thunk.Evaluable<NIO>() {
															@Override
															public final NIO eval() {
																new Thunk(new Thunk.Evaluable<NIO>() {
																	@Override
																	public final NIO eval() {
																		return (NIO) consFail.eval();
																	}
																});
																return (NIO) new Thunk(new Thunk.Evaluable<NIO>() {
																	@Override
																	public final NIO eval() {
																		final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>() {
																			@Override
																			public final ConsCell eval() {
																				return (ConsCell) tailSpecs.eval();
																			}
																		});
																		return (NIO) new Thunk(new Thunk.Evaluable<NIO>() {
																			@Override
																			public final NIO eval() {
																				// spec and rest are the names the body uses for the
																				// head and tail of the list.
																				final Thunk<DecoratedNode> spec = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																					@Override
																					public final DecoratedNode eval() {
																						return (DecoratedNode) headSpec.eval();
																					}
																				});
																				// print this grammar's errors (if any), then run the rest and combine exit codes
																				return (NIO) Util.uncheckedCast(PapplySecond.invoke(new OriginContext(context.getNode(), null),
																					new Isilver_core_Apply_silver_core_IO(),
																					new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							// unless runs the print action only when Pnull
																							// reports the grammarErrors list as non-empty, so a
																							// grammar without errors prints nothing.
																							return Util.uncheckedCast(Punless.invoke(new OriginContext(context.getNode(), null),
																								new Isilver_core_Applicative_silver_core_IO(),
																								new Thunk(new Thunk.Evaluable<Object>() {
																									@Override
																									public final Object eval() {
																										return Pnull.invoke(new OriginContext(context.getNode(), null),
																											new Thunk(new Thunk.Evaluable<Object>() {
																												@Override
																												public final Object eval() {
																													return ((DecoratedNode) spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);
																												}
																											}));
																									}
																								}),
																								new Thunk(new Thunk.Evaluable<Object>() {
																									@Override
																									public final Object eval() {
																										return Peprintln.invoke(new OriginContext(context.getNode(), null),
																											new Thunk(new Thunk.Evaluable<Object>() {
																												@Override
																												public final Object eval() {
																													// Builds "Errors for " + declaredName + "\n" + the
																													// rendered messages joined with no separator; for
																													// example, declaredName a:b with two messages
																													// rendering to s1 and s2 gives "Errors for a:b\n"
																													// followed by s1s2.
																													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
																														new Object[]{new StringCatter("Errors for "), new Thunk(new Thunk.Evaluable<Object>() {
																															@Override
																															public final Object eval() {
																																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
																																	new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																																		@Override
																																		public final Object eval() {
																																			return ((DecoratedNode) spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);
																																		}
																																	}), new Thunk(new Thunk.Evaluable<Object>() {
																																		@Override
																																		public final Object eval() {
																																			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
																																				new Object[]{new StringCatter("\n"), new Thunk(new Thunk.Evaluable<Object>() {
																																					@Override
																																					public final Object eval() {
																																						// flatMap over the String monoid applies the
																																						// renderer to each error and concatenates the
																																						// resulting strings.
																																						return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null),
																																							new Isilver_core_Monoid_String(),
																																							new Thunk(new Thunk.Evaluable<Object>() {
																																								@Override
																																								public final Object eval() {
																																									// invokePartial fixes argument 0 to the spec's
																																									// grammarSource, leaving a one-argument function
																																									// that takes each message in turn.
																																									return PrenderMessages.factory.invokePartial(new int[]{0},
																																										new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																																											@Override
																																											public final Object eval() {
																																												return ((DecoratedNode) spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
																																											}
																																										})});
																																								}
																																							}),
																																							new Thunk(new Thunk.Evaluable<Object>() {
																																								@Override
																																								public final Object eval() {
																																									return ((DecoratedNode) spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);
																																								}
																																							})));
																																					}
																																				})}, null);
																																		}
																																	})}, null);
																															}
																														})}, null);
																												}
																											}));
																									}
																								})));
																						}
																					}),
																					new Thunk(new Thunk.Evaluable<NIO>() {
																						@Override
																						public final NIO eval() {
																							// Decides whether this spec counts as failing by
																							// passing its grammarErrors and the warnError flag
																							// to grammarContainsErrors; it is evaluated only
																							// when the mapping lambda runs.
																							final Thunk<Boolean> containsErrors = new Thunk(new Thunk.Evaluable<Boolean>() {
																								@Override
																								public final Boolean eval() {
																									return PgrammarContainsErrors.invoke(new OriginContext(context.getNode(), null),
																										new Thunk(new Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												return ((DecoratedNode) spec.eval()).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);
																											}
																										}),
																										new Thunk(new Thunk.Evaluable<Object>() {
																											@Override
																											public final Object eval() {
																												// The config is inherited on the spec; warnError is
																												// read from that decorated CmdArgs node.
																												return ((DecoratedNode) ((DecoratedNode) spec.eval()).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_RootSpec))
																													.synthesized(Init.silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs);
																											}
																										}));
																								}
																							});
																							// Maps over the IO from the recursive call, so the
																							// tail's printing runs before this level computes
																							// its code.
																							return (NIO) new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(new OriginContext(context.getNode(), null),
																								new Object[]{new NodeFactory<Integer>() {
																									@Override
																									public final Integer invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
																										// Gives 0 only if this spec has no errors and the
																										// tail's code equals 0. With specs [A, B] where only
																										// B has errors, B's level gives 20, and A's level
																										// then sees 20 != 0 and also gives 20, so an error
																										// anywhere yields 20.
																										return !((Boolean) containsErrors.eval()).booleanValue()
																											&& !((Boolean) new Isilver_core_Eq_Integer().getMember_neq().invoke(originCtx,
																												new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
																													@Override
																													public final Object eval() {
																														return Util.demandIndex(lambdaArgs, 0);
																													}
																												}), Integer.valueOf(0)}, null)).booleanValue()
																											? 0 : 20;
																									}

																									@Override
																									public final TypeRep getType() {
																										// Type of the lambda: a one-argument function from
																										// Integer to Integer.
																										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
																									}

																									@Override
																									public final String toString() {
																										return "lambda at silver:compiler:driver:DriverAction.sv:65:8";
																									}
																								}, new Thunk(new Thunk.Evaluable<Object>() {
																									@Override
																									public final Object eval() {
																										// Recurses by decorating a new instance over the
																										// tail with the same parent context and no inherited
																										// attributes, then reading its run. Each list
																										// element adds one such decoration level.
																										return ((Decorable) new PprintAllBindingErrorsHelp(false, rest))
																											.decorate(context, (Lazy[]) null)
																											.synthesized(silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction);
																									}
																								})}, null);
																						}
																					})));
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											// The empty list is the base case and returns an IO
											// that yields 0, which lets the lambda above produce 0
											// when no spec has errors.
											if (scrutinee.nil()) {
												return (NIO) new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(new OriginContext(context.getNode(), null), new Object[]{0}, null);
											}
											// Reached only if neither case above returned; it
											// evaluates the match-failure thunk, which raises an
											// error.
											return (NIO) matchFail.eval();
										}
									}.eval(context, (ConsCell) matchExpr.eval());
								}
							}).eval();
						}
					}).eval();
			}
	};
	// The order attribute is the constant 1 for this production.
	synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
				return 1;
			}
	};
}
	/**
	 * Single shared instance used for reflection-based reification and direct construction.
	 */
	public static final RTTIManager.Prodleton<PprintAllBindingErrorsHelp> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PprintAllBindingErrorsHelp> {
	
	@Override
	public PprintAllBindingErrorsHelp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// This check only runs when Java assertions are enabled.
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:DriverAction");
		// The requested type must unify with DriverAction; otherwise the AST belongs to some other
		// nonterminal.
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:printAllBindingErrorsHelp AST.");
		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:driver:printAllBindingErrorsHelp expected " + 1 + " child(ren), but got " + childASTs.length + ".");
		// The production takes no annotations, so any annotation name at all fails the equality
		// check.
		final String[] expectedAnnotationNames = new String[0];
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:driver:printAllBindingErrorsHelp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c_specs = null;
		try {
			// The child is reified at type [Decorated RootSpec], using the supplied rules.
			c_specs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[0]);
		} catch (SilverException e) {
			// Wraps a child failure so the error names this production and its specs child.
			throw new ChildReifyTraceException("silver:compiler:driver:printAllBindingErrorsHelp", "specs", 1, 0, e);
		} 
		return new PprintAllBindingErrorsHelp(c_specs);
	}
	@Override
	public PprintAllBindingErrorsHelp constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_specs = children[counter];
		counter++;
		
		counter = 0;
		return new PprintAllBindingErrorsHelp(c_specs);
	}
	public String getName() { return "silver:compiler:driver:printAllBindingErrorsHelp"; }
	public RTTIManager.Nonterminalton<NDriverAction> getNonterminalton() { return NDriverAction.nonterminalton; }
	/**
	 * Human-readable signature of the production, naming its single specs child.
	 */
	public String getTypeUnparse() { return "top::DriverAction ::= specs::[Decorated RootSpec] "; }
	public int getChildCount() { return 1; }
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildTypes() { return childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	
}
	@Override
	public RTTIManager.Prodleton<PprintAllBindingErrorsHelp> getProdleton() { return prodleton; }

	/**
	 * Shared factory that builds instances from an argument array.
	 */
	public static final NodeFactory<NDriverAction> factory = new Factory();

	public static final class Factory extends NodeFactory<NDriverAction> {
		@Override
		public final NDriverAction invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses only children[0]; originCtx and annotations are ignored, and the child is
			// stored without being forced.
			return new PprintAllBindingErrorsHelp(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Function type from [Decorated RootSpec] to DriverAction, consistent with the reify
			// check and getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
				new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))),
				new BaseTypeRep("silver:compiler:driver:util:DriverAction"));
		}
		@Override
		public final String toString() { return "silver:compiler:driver:printAllBindingErrorsHelp"; }
	}
}
