/*
 * Turns a two-argument function value into a chain of one-argument functions, so that
 * curry(f)(x)(y) calls f with x and y. invoke wraps the supplied f in a Pcurry node and decorates
 * it once, then returns a nested NodeFactory: the outer one captures its argument array and
 * returns the inner one, which on its own call fetches f from the decorated node and calls it.
 * Each argument is passed to f as a Thunk that reads slot 0 of its captured array only when
 * evaluated, so currying itself forces neither argument. Factory lets curry be passed around and
 * applied as a function value by forwarding to invoke.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.Thunk;
import common.TypeRep;
import common.VarTypeRep;

public final class Pcurry extends common.FunctionNode {
	
	public static final int i_f = 0;
	/**
	 * The tables below are static, so every Pcurry instance shares them, and their sizes come from
	 * the local-attribute count kept in Init.
	 */
	public static final int num_local_attrs = silver.core.Init.count_local__ON__silver_core_curry; 
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * There is one row per child, and i_f selects the single row for f.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * This holds the argument as given until getChild_f first demands it, and the demanded factory
	 * after that.
	 */
	private Object child_f;

	public Pcurry(final Object c_f) {
		super();
		this.child_f = c_f;
	}
	
	public final NodeFactory<? extends Object> getChild_f() {
		// The demanded value is written back so that later calls skip evaluation; getChildLazy
		// therefore returns either the original value or this result, depending on call order.
		final NodeFactory<? extends Object> result = (NodeFactory<? extends Object>) common.Util.demand(child_f);
		child_f = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_f: return getChild_f();
			// An index other than i_f yields null rather than throwing.
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_f: return child_f;
			default: return null;
		}
	}
	
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			// There are no cases, so every index yields null.
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
	public common.Lazy getLocalDecSite(final int key) {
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
		return "silver:core:curry";
	}
	
	public static NodeFactory<? extends NodeFactory<? extends Object>> invoke(final common.OriginContext ctx, final Object c_f) {
		try {
			// Decoration happens once per invoke, before any argument arrives, and all closures
			// returned below share this one context.
			final DecoratedNode context = new Pcurry(c_f).decorate(ctx);
			return new NodeFactory<NodeFactory<? extends Object>>() {
				@Override
				public final NodeFactory<? extends Object> invoke(final common.OriginContext ctx, final Object[] args_firstinvk, final Object[] namednotapplicable) {
					return new NodeFactory<Object>() {
						@Override
						public final Object invoke(final common.OriginContext ctx, final Object[] args_secondinvk, final Object[] namednotapplicable) {
							// For curry(f)(1)(2), args_firstinvk holds 1 and args_secondinvk holds
							// 2, so f receives thunks for 1 and 2 in that order, with no named
							// arguments.
							return ((NodeFactory<? extends Object>) context.childAsIs(i_f)).invoke(ctx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return common.Util.demandIndex(args_firstinvk, 0);
								}
							}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return common.Util.demandIndex(args_secondinvk, 0);
								}
							})}, null);
						}
						// This describes the inner closure: a one-argument function from the
						// second argument to f's result.
						public final TypeRep getType() {
							new VarTypeRep();
							new VarTypeRep();
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30377")), new BaseTypeRep("b30378"));
						}
						public final String toString() {
							return "lambda at silver:core:Function.sv:15:18";
						}
					};
				}
				public final TypeRep getType() {
					new VarTypeRep();
					new VarTypeRep();
					new VarTypeRep();
					// The outer closure's type nests the inner closure's type as its result.
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30376")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30377")), new BaseTypeRep("b30378")));
				}
				public final String toString() {
					return "lambda at silver:core:Function.sv:15:9";
				}
			};
		} catch(Throwable t) {
			// Only failures raised while building the closures land here; failures inside the
			// closures occur after invoke has returned, outside this try.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:curry", t);
		}
	}
	
	public static final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>> {
		public Factory() { super(); }
		@Override
		public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final common.OriginContext originCtx, final Object[] anods, final Object[] notApplicable) { return Pcurry.invoke(originCtx, anods[0]); }
		public final AppTypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep tv_b = new VarTypeRep();
			final TypeRep tv_c = new VarTypeRep();
			// The result is the type (a, b) -> c mapped to a -> (b -> c); the same tv_a, tv_b and
			// tv_c objects appear on both sides, which ties the input's variables to the output's.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), tv_a), tv_b), tv_c)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_b), tv_c)));
		}
		public final String toString() {
			return "silver:core:curry";
		}
	}

}
