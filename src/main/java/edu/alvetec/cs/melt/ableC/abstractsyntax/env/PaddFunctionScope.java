/*
 * Inserts a list of name/value pairs into a stack of scope maps, where the stack is a list of
 * maps. invoke decorates a node that holds both arguments, then matches the pair list first: an
 * empty list returns the scope list as is. Otherwise it walks the scope list, keeping each leading
 * map and recursing lazily on the tail, and passes the pairs plus the final one or two maps to
 * PaddScope.invoke. An empty scope list is reported through Perror. The Factory exposes the same
 * call, with its type, to callers that apply functions from child arrays.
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
 * A node for one call that holds the two arguments as children; invoke creates and decorates one
 * per call.
 */
public final class PaddFunctionScope extends FunctionNode {

	/**
	 * Child index of the pair list d, used by getChild and getChildLazy and read in invoke as
	 * context.childAsIs(0).
	 */
	public static final int i_d = 0;

	/**
	 * Child index of the scope list s; invoke reads it as context.childAsIs(1).
	 */
	public static final int i_s = 1;

	/**
	 * The local attribute count comes from Init, and every per-local array below is sized by it,
	 * so the getters index them by key without checks of their own.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_addFunctionScope;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static and shared by every instance; the two rows match the two children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];;
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];;
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds -1 for both children, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the unevaluated argument or, after getChild_d, the forced list; getChildLazy
	 * returns whichever is stored.
	 */
	private Object child_d;

	private Object child_s;

	public PaddFunctionScope(final Object c_d, final Object c_s) {
		super();
		this.child_d = c_d;
		this.child_s = c_s;
	}

	/**
	 * Forces the child with Util.demand and writes the result back, so later calls skip the
	 * forcing step.
	 */
	public final ConsCell getChild_d() {
		final ConsCell o = (ConsCell) common.Util.demand(this.child_d);
		this.child_d = o;
		return o;
	}

	/**
	 * Uses the same demand-and-cache step as getChild_d, for the scope list.
	 */
	public final ConsCell getChild_s() {
		final ConsCell o = (ConsCell) common.Util.demand(this.child_s);
		this.child_s = o;
		return o;
	}

	/**
	 * Indices other than 0 and 1 yield null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_d: return this.getChild_d();
		case i_s: return this.getChild_s();
		default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it; before either getter runs, this is still the
	 * value passed to the constructor.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_d: return this.child_d;
		case i_s: return this.child_s;
		default: return null;
		}
	}

	/**
	 * Has only a default branch, so every index gives null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * key indexes the static table directly, so a key at or beyond num_local_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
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
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:env:addFunctionScope";
	}

	// An empty d leaves s unchanged; otherwise d is added with addScope once only the last one or two scopes of s remain.
	public static ConsCell invoke(final OriginContext originCtx, Object c_d, Object c_s) {
		try {
			// Decorating the node gives the context whose childAsIs and childAsIsLazy calls supply
			// d and s to the matchers below.
			final DecoratedNode context = (new PaddFunctionScope(c_d, c_s)).decorate(originCtx);

			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			// matchD and matchS read the children only when a matcher forces them.
			Thunk<ConsCell> matchD = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				return ((ConsCell)context.childAsIs(0));
			}});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			Thunk<ConsCell> matchS = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				return ((ConsCell)context.childAsIs(1));
			}});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			// failOuter holds the whole match on s and runs only when d is not empty.
			Thunk<ConsCell> failOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			Thunk<ConsCell> failError = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				// Fallback for a scope list that fits none of the cases; its message is passed to
				// Perror.invoke.
				return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:env Scope.sv:49:9\n")));
			}});
			return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			Thunk<ConsCell> failDefault = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				return failError.eval();
			}});
			// Matcher over s: a non-empty list binds headMap and tailList, both as thunks, and
			// then tests the shape of the tail.
			return new PatternLazy<ConsCell, ConsCell>() { public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
				final ConsCell scrutinee = scrutineeIter;
				if (!scrutineeIter.nil()) {
					Thunk<TreeMap<Object, ConsCell>> headMap = new Thunk<TreeMap<Object, ConsCell>>(new Thunk.Evaluable<TreeMap<Object, ConsCell>>() { public final TreeMap<Object, ConsCell> eval() {
						return (TreeMap<Object, ConsCell>)scrutinee.head();
					}});
					Thunk<ConsCell> tailList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						return scrutinee.tail();
					}});
					return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					Thunk<ConsCell> failTail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						return failDefault.eval();
					}});
					return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					// failInner is the general case for three or more scopes. For example, s =
					// [m1, m2, m3] gives m1 consed onto addFunctionScope(d, [m2, m3]), and that
					// call reaches the two-scope case below.
					Thunk<ConsCell> failInner = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							return failTail.eval();
						}});
						return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						Thunk<ConsCell> tailScopes = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							return tailList.eval();
						}});
						return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						Thunk<TreeMap<Object, ConsCell>> headScope = new Thunk<TreeMap<Object, ConsCell>>(new Thunk.Evaluable<TreeMap<Object, ConsCell>>() { public final TreeMap<Object, ConsCell> eval() {
							return headMap.eval();
						}});
						// The recursive call sits in a thunk as the cons tail, so deeper scopes
						// are processed only when the tail is read; the head map is reused, not
						// rebuilt.
						return new ConsCell(headScope, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
							return PaddFunctionScope.invoke(originCtx, context.childAsIsLazy(0), tailScopes);
						}}));
						}}).eval();
						}}).eval();
						}}).eval();
					}});
					// Matcher over the tail of s, which decides between one scope, two scopes, or
					// more.
					return new PatternLazy<ConsCell, ConsCell>() { public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
						final ConsCell scrutinee = scrutineeIter;
						if (!scrutineeIter.nil()) {
							Thunk<TreeMap<Object, ConsCell>> firstMap = new Thunk<TreeMap<Object, ConsCell>>(new Thunk.Evaluable<TreeMap<Object, ConsCell>>() { public final TreeMap<Object, ConsCell> eval() {
								return (TreeMap<Object, ConsCell>)scrutinee.head();
							}});
							Thunk<ConsCell> tailM = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								return scrutinee.tail();
							}});
							return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							Thunk<ConsCell> failNilCase = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								return failInner.eval();
							}});
							return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							Thunk<ConsCell> failNilCase2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								return failNilCase.eval();
							}});
							// Matcher over what follows the second map; only an empty rest means s
							// held exactly two scopes.
							return new PatternLazy<ConsCell, ConsCell>() { public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
								final ConsCell scrutinee = scrutineeIter;
								if (scrutinee.nil()) {
									return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									Thunk<TreeMap<Object, ConsCell>> restMap = new Thunk<TreeMap<Object, ConsCell>>(new Thunk.Evaluable<TreeMap<Object, ConsCell>>() { public final TreeMap<Object, ConsCell> eval() {
										return firstMap.eval();
									}});
									return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									Thunk<TreeMap<Object, ConsCell>> headMapScope = new Thunk<TreeMap<Object, ConsCell>>(new Thunk.Evaluable<TreeMap<Object, ConsCell>>() { public final TreeMap<Object, ConsCell> eval() {
										return headMap.eval();
									}});
									// Two scopes: for s = [m1, m2], headMapScope is m1 and restMap
									// is m2, so PaddScope.invoke receives d and the rebuilt list
									// [m1, m2].
									return PaddScope.invoke(originCtx, context.childAsIsLazy(0), new ConsCell(headMapScope, new ConsCell(restMap, ConsCell.nil)));
									}}).eval();
									}}).eval();
								}
								// A non-empty rest means three or more scopes, and it falls
								// through the chain to failInner.
								return failNilCase2.eval();
							}}.eval(context, tailM.eval());
							}}).eval();
							}}).eval();
						}
						// One scope: s itself goes to PaddScope.invoke together with d, both still
						// lazy.
						if (scrutinee.nil()) {
							return PaddScope.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1));
						}
						return failInner.eval();
					}}.eval(context, tailList.eval());
					}}).eval();
					}}).eval();
				}
				// An empty scope list has no map to receive d, so it is reported through
				// Perror.invoke.
				if (scrutinee.nil()) {
					return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("No scopes in env!")));
				}
				return failDefault.eval();
			}}.eval(context, matchS.eval());
			}}).eval();
			}}).eval();
			}});
			// Top-level matcher on d, forced through matchD.
			return new PatternLazy<ConsCell, ConsCell>() { public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
				final ConsCell scrutinee = scrutineeIter;
				if (scrutinee.nil()) {
					return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						return failOuter.eval();
					}});
					// Empty d: the scope list comes back as stored, and no scope is visited.
					return (ConsCell)context.childAsIs(1);
					}}).eval();
				}
				return failOuter.eval();
			}}.eval(context, matchD.eval());
			}}).eval();
			}}).eval();
			}}).eval();
		} catch(final Throwable t) {
			// Any Throwable raised while this call evaluates is wrapped with the function's name.
			// The recursive call in the cons tail is thunked, so its failures surface later, under
			// the try of its own invoke.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:addFunctionScope", t);
		}
	}

	/**
	 * Shared factory instance for callers that apply this function through NodeFactory.
	 */
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {

		@Override
		public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Takes the two positional children in order; namedNotApplicable is not read.
			return PaddFunctionScope.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// One type variable stands for the value type in every list, so the pairs and the maps
			// must carry the same element type.
			final VarTypeRep tv0 = new VarTypeRep();
			// Builds a two-argument function type from a list of Pair of String and tv0, then a
			// list of Map of String and tv0, to a list of the same Map type.
			return new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new FunctionTypeRep(2,
			new String[0]
			), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(
			new AppTypeRep(
			new BaseTypeRep("silver:core:Pair"),
			new BaseTypeRep("String")), tv0))
			)
			, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(
			new AppTypeRep(
			new BaseTypeRep("silver:util:treemap:Map"),
			new BaseTypeRep("String")), tv0))
			)
			, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(
			new AppTypeRep(
			new BaseTypeRep("silver:util:treemap:Map"),
			new BaseTypeRep("String")), tv0))
			);
		}

		@Override
		public final String toString() {
			// Returns the same qualified name as getName.
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:addFunctionScope";
		}

	}

}
