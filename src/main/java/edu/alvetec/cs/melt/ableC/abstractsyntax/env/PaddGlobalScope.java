/*
 * Puts a list of name/value pairs into the outermost scope of a scope stack, held as a list of
 * maps from names to values, and returns the new list. The static invoke method decorates a node
 * that holds the two arguments as lazy children. It then walks the scope list one cell at a time.
 * Each map before the last is kept as it is, and the tail is rebuilt by a lazy recursive call. At
 * the last map it hands both children to PaddScope. Factory exposes the same call with an array of
 * arguments, along with its type.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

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

import java.util.TreeMap;

import silver.core.Perror;

/**
 * Each instance holds only the two argument children. All attribute tables are static and indexed
 * by key, so they are shared by every call.
 */
public final class PaddGlobalScope extends FunctionNode {
	public final static int i_d = 0;
	public final static int i_s = 1;

	/**
	 * The size comes from a count kept in Init. The occurs_local, localAttributes, localDecSites,
	 * localInheritedAttributes and localInhContextTypeVars arrays below all use it as their
	 * length.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_addGlobalScope;
	public final static String[] occurs_local = new String[num_local_attrs];
	/**
	 * Has one slot per child, at index i_d or i_s. The inner arrays are left null here.
	 */
	public final static Lazy[][] childInheritedAttributes  = new Lazy[2][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];

	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds -1 for both children, one entry per child.
	 */
	public final static int[] childInhContextTypeVars = {-1,-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field starts as whatever lazy or strict value the caller passed. The getters below
	 * replace it with the forced ConsCell.
	 */
	private Object d, s;

	public PaddGlobalScope(final Object c_d, final Object c_s) {
		this.d = c_d;
		this.s = c_s;
	}

	/**
	 * Forces the child through Util.demand and stores the result back in the field, so later calls
	 * return the same cell without forcing it again.
	 */
	public final ConsCell getChild_d() {
		final ConsCell result = (ConsCell)Util.demand(this.d);
		this.d = result;
		return result;
	}

	public final ConsCell getChild_s() {
		final ConsCell result = (ConsCell)Util.demand(this.s);
		this.s = result;
		return result;
	}

	/**
	 * Any index other than i_d or i_s gives null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_d: return getChild_d();
			case i_s: return getChild_s();
		}
		return null;
	}

	public Object getChildLazy(final int index) {
		switch(index) {
			case i_d: return this.d;
			case i_s: return this.s;
		}
		return null;
	}

	/**
	 * The switch has no cases, so this returns null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}

	public final int getNumberOfChildren() {
		return 2;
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
		return "edu:umn:cs:melt:ableC:abstractsyntax:env:addGlobalScope";
	}

	// Adds the definitions d to the last (global) scope of s; an empty d returns s unchanged.
	@SuppressWarnings("unchecked")
	public static ConsCell invoke(final OriginContext originCtx, final Object c_d, final Object c_s) {
		// Any Throwable raised while the outer thunks are forced is wrapped in a TraceException
		// below, including the error that Perror raises.
		try {
		PaddGlobalScope n = new PaddGlobalScope(c_d, c_s);
		// The decorated context is where the nested closures read the children, through childAsIs
		// (forced) or childAsIsLazy (left unforced).
		final DecoratedNode context = n.decorate(originCtx);
		return (ConsCell)(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			// The d list is forced only when the first pattern match below needs it.
			final Thunk dScopes = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				return (ConsCell)context.childAsIs(PaddGlobalScope.i_d);
			}});
			return (ConsCell)(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				final Thunk sScopes = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					return (ConsCell)context.childAsIs(PaddGlobalScope.i_s);
				}});
				return (ConsCell)(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					// Runs only when d is not empty. It matches on s and chooses between an error,
					// a call to PaddScope, or copying the head map and recursing on the tail.
					final Thunk failDefault = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						return (ConsCell)(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							final Thunk patternError = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, (new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:env Scope.sv:35:9\n"))));
							}});
							return (ConsCell)(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								final Thunk failOnScopes = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									return (ConsCell)patternError.eval();
								}});
								// The non-nil branch splits s into its head map and its tail, and
								// both stay lazy until a branch reads them.
								return new PatternLazy<ConsCell, ConsCell>() {
									public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
										final ConsCell scrutinee = scrutineeIter;
										if(!scrutineeIter.nil()) {
											final Thunk firstScopeThunk = new Thunk<TreeMap<Object, ConsCell>>(new Thunk.Evaluable<TreeMap<Object, ConsCell>>() { public final TreeMap<Object, ConsCell> eval() {
												return (TreeMap<Object, ConsCell>)scrutinee.head();
											}});
											final Thunk restScopesThunk = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
												return scrutinee.tail();
											}});
											// Next it matches on the tail, to tell whether the
											// head map is the last (global) scope.
											return (ConsCell)(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
												final Thunk failFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
													return (ConsCell)failOnScopes.eval();
												}});
												return (ConsCell)(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
													final Thunk failTail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
														return (ConsCell)(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
															new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																return (ConsCell)failFallback.eval();
															}});
															return (ConsCell)(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																final Thunk restScopes = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																	return (ConsCell)restScopesThunk.eval();
																}});
																return (ConsCell)(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																	final Thunk firstScope = new Thunk<TreeMap<Object, ConsCell>>(new Thunk.Evaluable<TreeMap<Object, ConsCell>>() { public final TreeMap<Object, ConsCell> eval() {
																		return (TreeMap<Object, ConsCell>)firstScopeThunk.eval();
																	}});
																	// The head map is kept unchanged, and the tail is a
																	// thunk that calls invoke again on the rest. For
																	// example, s = [m1, m2, m3] gives m1 :: m2 ::
																	// PaddScope(d, [m3]), and each recursion runs only
																	// when that part of the tail is forced.
																	return new ConsCell(firstScope, (new Thunk<Object>((new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return PaddGlobalScope.invoke(originCtx, context.childAsIsLazy(PaddGlobalScope.i_d), restScopes);
																		}}))));
																}})).eval());
															}})).eval());
														}})).eval());
													}});
													// This match decides between reaching the global
													// scope and continuing down the list.
													return new PatternLazy<ConsCell, ConsCell>() {
														public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
															final ConsCell scrutinee = scrutineeIter;
															// An empty tail means s has exactly one map.
															// PaddScope then receives the original s, which is
															// that one-element list, together with d, both still
															// lazy.
															if(scrutinee.nil()) {
																return PaddScope.invoke(originCtx, context.childAsIsLazy(PaddGlobalScope.i_d), context.childAsIsLazy(PaddGlobalScope.i_s));
															} else {
																return (ConsCell)failTail.eval();
															}
														}
													}.eval(context, (ConsCell)restScopesThunk.eval());
												}})).eval());
											}})).eval());
										}
										// Control reaches here only when s is empty, so a
										// non-empty d with no scopes ends in this error.
										if(scrutinee.nil()) {
											return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, (new StringCatter("No scopes in env!"))));
										} else {
											return (ConsCell)failOnScopes.eval();
										}
									}
								}.eval(context, (ConsCell)sScopes.eval());
							}})).eval());
						}})).eval());
					}});
					// This outermost match is on d, and it decides whether s needs to be examined
					// at all.
					return new PatternLazy<ConsCell, ConsCell>() {
						public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
							final ConsCell scrutinee = scrutineeIter;
							if(scrutinee.nil()) {
								return (ConsCell)(new Thunk<ConsCell>((new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
										return (ConsCell)failDefault.eval();
									}});
									// With an empty d, the result is the forced s itself, and no
									// scope is walked or rebuilt. An empty s is also returned as
									// it is in this case, without an error.
									return (ConsCell)context.childAsIs(PaddGlobalScope.i_s);
								}})).eval());
							} else {
								return (ConsCell)failDefault.eval();
							}
						}
					}.eval(context, (ConsCell)dScopes.eval());
				}})).eval());
			}})).eval());
		}})).eval());
		} catch (final Throwable t) {
			// The message carries the function's qualified name, so that a failure deep inside
			// nested thunks can be traced to this function.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:addGlobalScope", t);
		}
	}

	/**
	 * This is a single shared instance used when the function is called through NodeFactory rather
	 * than through invoke directly.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * The array's positions follow the child order: children[0] is d and children[1] is s. The
		 * named-argument array is not used.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PaddGlobalScope.invoke(originCtx, children[0], children[1]);
		}

		public final AppTypeRep getType() {
			final VarTypeRep freshTypeVar = new VarTypeRep();
			// Builds the type "list of Pair(String, a) and list of Map(String, a), giving a list
			// of Map(String, a)". One fresh type variable fills every position, so the pair values
			// and the map values have to be the same type. A new variable is made on each call.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), freshTypeVar))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), freshTypeVar))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), freshTypeVar)));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:addGlobalScope";
		}
	}
}
