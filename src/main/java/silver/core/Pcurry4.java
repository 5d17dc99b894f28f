/*
 * Turns a four-argument function value into four nested one-argument functions, so that
 * curry4(f)(w)(x)(y)(z) calls f with w, x, y and z. invoke wraps f in one Pcurry4 node and
 * decorates it, then returns the first of four nested NodeFactory closures. Each closure captures
 * the argument array it receives and returns the next closure; only the fourth call reaches f,
 * which it fetches from the shared decorated node. All four arguments reach f as thunks that read
 * slot 0 of their captured arrays only when evaluated, so no step before f's own evaluation forces
 * an argument. Factory exposes curry4 as a function value by forwarding to invoke.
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

public final class Pcurry4 extends common.FunctionNode {
	
	public static final int i_f = 0;
	/**
	 * These tables are static and shared by every Pcurry4 instance, and they are sized by the
	 * local-attribute count kept in Init.
	 */
	public static final int num_local_attrs = silver.core.Init.count_local__ON__silver_core_curry4; 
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

	public Pcurry4(final Object c_f) {
		super();
		this.child_f = c_f;
	}
	
	public final NodeFactory<? extends Object> getChild_f() {
		// The demanded result overwrites child_f, which caches it for later calls and changes what
		// getChildLazy returns from then on.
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
		return "silver:core:curry4";
	}
	
	public static NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final common.OriginContext ctx, final Object c_f) {
		try {
			// The node is decorated once per invoke, and all four levels of closures below capture
			// this same context.
			final DecoratedNode context = new Pcurry4(c_f).decorate(ctx);
			return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>() {
				@Override
				public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final common.OriginContext ctx, final Object[] args_firstinvk, final Object[] namednotapplicable) {
					return new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>() {
						@Override
						public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final common.OriginContext ctx, final Object[] args_secondinvk, final Object[] namednotapplicable) {
							return new NodeFactory<NodeFactory<? extends Object>>() {
								@Override
								public final NodeFactory<? extends Object> invoke(final common.OriginContext ctx, final Object[] args_thirdinvk, final Object[] namednotapplicable) {
									return new NodeFactory<Object>() {
										@Override
										public final Object invoke(final common.OriginContext ctx, final Object[] args_fourthinvk, final Object[] namednotapplicable) {
											// For curry4(f)(1)(2)(3)(4), the captured arrays hold
											// 1, 2, 3 and 4, so f gets four thunks in that order
											// and none is demanded unless f demands it.
											return ((NodeFactory<? extends Object>) context.childAsIs(i_f)).invoke(ctx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													// Slot 0 is read when the thunk is evaluated, not
													// when it is built, so this argument stays
													// unevaluated until f asks for it.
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
											}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return common.Util.demandIndex(args_fourthinvk, 0);
												}
											})}, null);
										}
										public final TypeRep getType() {
											new VarTypeRep();
											new VarTypeRep();
											// The innermost closure's type maps the fourth
											// argument to f's result.
											return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30386")), new BaseTypeRep("b30387"));
										}
										public final String toString() {
											return "lambda at silver:core:Function.sv:23:36";
										}
									};
								}
								public final TypeRep getType() {
									new VarTypeRep();
									new VarTypeRep();
									new VarTypeRep();
									// The third-level closure's type takes the third argument and
									// returns the innermost closure's type.
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30385")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30386")), new BaseTypeRep("b30387")));
								}
								public final String toString() {
									return "lambda at silver:core:Function.sv:23:27";
								}
							};
						}
						public final TypeRep getType() {
							new VarTypeRep();
							new VarTypeRep();
							new VarTypeRep();
							new VarTypeRep();
							// The second-level closure's type takes the second argument and nests
							// the two deeper closure types.
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30384")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30385")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30386")), new BaseTypeRep("b30387"))));
						}
						public final String toString() {
							return "lambda at silver:core:Function.sv:23:18";
						}
					};
				}
				public final TypeRep getType() {
					new VarTypeRep();
					new VarTypeRep();
					new VarTypeRep();
					new VarTypeRep();
					new VarTypeRep();
					// The outermost closure's type nests all four one-argument steps; each level's
					// type includes the types of the levels beneath it.
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30383")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30384")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30385")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30386")), new BaseTypeRep("b30387")))));
				}
				public final String toString() {
					return "lambda at silver:core:Function.sv:23:9";
				}
			};
		} catch(Throwable t) {
			// Only failures raised while decorating the node or building the first closure are
			// wrapped; errors raised during later applications escape this try because they happen
			// after invoke returns.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:curry4", t);
		}
	}
	
	public static final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> {
		public Factory() { super(); }
		@Override
		public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final common.OriginContext originCtx, final Object[] anods, final Object[] notApplicable) { return Pcurry4.invoke(originCtx, anods[0]); }
		public final AppTypeRep getType() {
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep tv_b = new VarTypeRep();
			final TypeRep tv_c = new VarTypeRep();
			final TypeRep tv_d = new VarTypeRep();
			final TypeRep tv_e = new VarTypeRep();
			// The result is the type (a, b, c, d) -> e mapped to a -> (b -> (c -> (d -> e)));
			// FunctionTypeRep carries 4 for the input and 1 for each step, and the shared variable
			// objects tie each input position to the matching curried step.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), tv_a), tv_b), tv_c), tv_d), tv_e)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_a), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_b), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_c), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tv_d), tv_e)))));
		}
		public final String toString() {
			return "silver:core:curry4";
		}
	}

}
