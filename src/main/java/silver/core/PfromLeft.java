/*
 * Implements fromLeft as a function node: a call wraps the Either argument and the fallback in a
 * decorated node, then pattern-matches the Either. A left value yields the value it carries, and a
 * right value yields the fallback child as-is. Any other constructor falls through to the error
 * function with a pattern-match failure message. Children stay as the caller's unevaluated objects
 * until read, and the static arrays give the runtime the node's attribute tables by index. The
 * nested Factory lets the function be passed around and applied as a value with a polymorphic
 * type.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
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

public final class PfromLeft extends FunctionNode {

	/**
	 * Child slot indexes used with getChild and context.childAsIs: e is the Either, o the
	 * fallback.
	 */
	public static final int i_e = 0;
	public static final int i_o = 1;
	/**
	 * The local-attribute count comes from the shared Init registry, and the four local arrays
	 * below are sized to it; the index-based getters read them directly, so an index at or past
	 * this count throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_fromLeft;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy [2][];
	public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each slot starts as whatever the caller passed, possibly a thunk, and is overwritten with
	 * the forced value on the first typed read.
	 */
	private Object e;
	private Object o;

	public PfromLeft(final Object e, final Object o) {
		
		this.e = e;
		this.o = o;
	}

	/**
	 * Forces the child through Util.demand, casts it to NEither and writes it back into e, so
	 * later reads skip the demand step; a value that is not an Either fails here with
	 * ClassCastException.
	 */
	public final NEither getChild_e() {
		NEither undecorated = (NEither) Util.demand(e);
		e = undecorated;
		return undecorated;
	}

	/**
	 * Same demand-and-store pattern as getChild_e but without a cast, since the fallback may be of
	 * any type.
	 */
	public final Object getChild_o() {
		Object undecorated = Util.demand(o);
		o = undecorated;
		return undecorated;
	}

	@Override
	public Object getChild(final int i) {
		// Returns forced children; any index other than 0 or 1 gives null rather than throwing.
		switch (i) {
		
		case 0: return getChild_e();
		case 1: return getChild_o();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored slot without forcing it, so before the first typed read this may
		// still be the caller's thunk.
		switch(i) {
		
		case 0: return this.e;
		case 1: return this.o;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
		return localInheritedAttributes[attrIndex];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
		return "silver:core:fromLeft";
	}

	/**
	 * Builds and decorates the node, then returns a chain of thunks that the trailing eval calls
	 * force at once, so the match runs during this call. Example: with e = left(3) and o = 7 the
	 * Pleft branch returns 3; with e = right("x") and o = 7 it returns 7 from child o.
	 */
	public static Object invoke(final OriginContext originCtx, final Object c1, final Object c2) {
		final DecoratedNode context;
		try {

			context = new PfromLeft(c1, c2).decorate(originCtx);
			return new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			// The scrutinee is read as-is from child e of the decorated node and cast to NEither.
			final Thunk<NEither> matchExpr = new Thunk<NEither>(new Thunk.Evaluable<NEither>() {
				public final NEither eval() {
					return (NEither) context.childAsIs(PfromLeft.i_e);
				}
			});
			return new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Wrapped in a thunk so the error function is invoked only when the final
					// fall-through forces it.
					final Thunk<Object> matchFail = new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core Either.sv:215:9\n"));
						}
					});
					return new PatternLazy<NEither, Object>(){
						public final Object eval(final DecoratedNode context, final NEither scrutineeIter) {
							final NEither scrutineeNode = scrutineeIter;
							// Left branch: the carried value is read through pv, which returns it
							// unchanged as the result.
							if ((scrutineeNode instanceof Pleft)) {
								final Thunk<Object> pv = new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return ((Pleft) scrutineeNode).getChild_value();
									}
								});
								return new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return matchFail.eval();
											}
										});
										return new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												final Thunk<Object> a = new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return pv.eval();
													}
												});
												return a.eval();
											}
										}).eval();
									}
								}).eval();
							}
							// Right branch: the carried value goes unused; the result is child o
							// taken as-is from the decorated context.
							if ((scrutineeNode instanceof Pright)) {
								new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return ((Pright) scrutineeNode).getChild_value();
									}
								});
								return new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return matchFail.eval();
											}
										});
										return context.childAsIs(PfromLeft.i_o);
									}
								}).eval();
							}
							// Reached only when the scrutinee is neither a Pleft nor a Pright.
							return matchFail.eval();
					}}.eval(context, (NEither)matchExpr.eval());
			}}).eval();
			}}).eval();
		} catch (final Throwable t) {
			// Any Throwable raised while building or matching is rethrown wrapped in a
			// TraceException naming this function.
			throw new TraceException("Error while evaluating function silver:core:fromLeft", t);
		}
	}

	
	/**
	 * Shared handle through which the function is applied as a value.
	 */
	public static final NodeFactory<? extends Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {
		public Factory() {	}

		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] c, final Object[] an) {
		
		// Positional arguments: c[0] is the Either and c[1] the fallback; the annotation array is
		// not read.
		final Object c2 = (Object) c[0];
		final Object c4 = (Object) c[1];
		
		return PfromLeft.invoke(originCtx, c2, c4);
		}

		@Override
		public final AppTypeRep getType() {
			// The type built is (Either t6 t9, t6) -> t6, so the fallback and the result share the
			// Either's left type; fresh variables are made on each call.
			VarTypeRep t6 = new VarTypeRep();
			VarTypeRep t9 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), t6), t9)), t6), t6);}

		@Override
		public final String toString() {
		return "silver:core:fromLeft";
		}
	}
}
