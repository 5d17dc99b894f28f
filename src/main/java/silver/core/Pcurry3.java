/*
 * Turns a three-argument function value into three nested one-argument functions, so that
 * curry3(f)(x)(y)(z) calls f with x, y and z. invoke decorates one Pcurry3 node holding f, then
 * returns the first of three nested NodeFactory closures. Each closure captures its own argument
 * array and returns the next closure; the innermost one fetches f from the shared decorated node
 * and passes all three values as thunks. Each thunk reads slot 0 of its captured array only when f
 * evaluates it, so partially applying curry3 evaluates nothing. Factory exposes curry3 as a
 * function value by forwarding to invoke.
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

public final class Pcurry3 extends common.FunctionNode {
	
	public static final int i_f = 0;
	/**
	 * These tables are static and shared by every Pcurry3 instance, and they are sized by the
	 * local-attribute count kept in Init.
	 */
	public static final int num_local_attrs = silver.core.Init.count_local__ON__silver_core_curry3; 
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

	public Pcurry3(final Object c_f) {
		super();
		this.child_f = c_f;
	}
	
	public final NodeFactory<? extends Object> getChild_f() {
		// The demanded result replaces child_f, so a second call returns the cached factory
		// without demanding again, and getChildLazy afterwards sees the evaluated value.
		final NodeFactory<? extends Object> result = (NodeFactory<? extends Object>) common.Util.demand(child_f);
		child_f = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_f: return getChild_f();
			// Any index other than i_f yields null.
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
		return "silver:core:curry3";
	}
	
	public static NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final common.OriginContext ctx, final Object c_f) {
		try {
			// Decoration happens once, and each partial application made from the returned closure
			// reuses this context instead of rebuilding the node.
			final DecoratedNode context = new Pcurry3(c_f).decorate(ctx);
			return new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>() {
				@Override
				public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final common.OriginContext ctx, final Object[] args_firstinvk, final Object[] namednotapplicable) {
					return new NodeFactory<NodeFactory<? extends Object>>() {
						@Override
						public final NodeFactory<? extends Object> invoke(final common.OriginContext ctx, final Object[] args_secondinvk, final Object[] namednotapplicable) {
							return new NodeFactory<Object>() {
								@Override
								public final Object invoke(final common.OriginContext ctx, final Object[] args_thirdinvk, final Object[] namednotapplicable) {
									// For curry3(f)(1)(2)(3), the three captured arrays hold 1, 2
									// and 3, so f receives thunks in that order; the cast is
									// needed because the child is stored as Object.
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
									}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return common.Util.demandIndex(args_thirdinvk, 0);
										}
									})}, null);
								}
								public final TypeRep getType() {
									new VarTypeRep();
									new VarTypeRep();
									// The innermost closure's type maps the third argument to f's
									// result.
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30381")), new BaseTypeRep("b30382"));
								}
								public final String toString() {
									return "lambda at silver:core:Function.sv:19:27";
								}
							};
						}
						public final TypeRep getType() {
							new VarTypeRep();
							new VarTypeRep();
							new VarTypeRep();
							// The middle closure's type takes the second argument and returns the
							// innermost closure's type.
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30380")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30381")), new BaseTypeRep("b30382")));
						}
						public final String toString() {
							return "lambda at silver:core:Function.sv:19:18";
						}
					};
				}
				public final TypeRep getType() {
					new VarTypeRep();
					new VarTypeRep();
					new VarTypeRep();
					new VarTypeRep();
					// The outermost closure's type nests all three one-argument steps.
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30379")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30380")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30381")), new BaseTypeRep("b30382"))));
				}
				public final String toString() {
					return "lambda at silver:core:Function.sv:19:9";
				}
			};
		} catch(Throwable t) {
			// This catches only failures raised while building the first closure; errors raised
			// inside later applications happen after invoke returns and are not wrapped here.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:curry3", t);
		}
	}
	
	public static final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> {
		public Factory() { super(); }
		@Override
		public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final common.OriginContext originCtx, final Object[] anods, final Object[] notApplicable) { return Pcurry3.invoke(originCtx, anods[0]); }
		public final AppTypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep tv_b = new VarTypeRep();
			final TypeRep tv_c = new VarTypeRep();
			final TypeRep tv_d = new VarTypeRep();
			// The result is the type (a, b, c) -> d mapped to a -> (b -> (c -> d)), with shared
			// type-variable objects linking input and output; FunctionTypeRep carries 3 for the
			// input and 1 for each curried step.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), tv_a), tv_b), tv_c), tv_d)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_b), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_c), tv_d))));
		}
		public final String toString() {
			return "silver:core:curry3";
		}
	}

}
