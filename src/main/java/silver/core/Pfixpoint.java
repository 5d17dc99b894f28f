/*
 * Computes a fixed point by repeated application. The local fx holds f applied to x. invoke
 * decorates a fresh node, asks the Eq dictionary whether fx equals x, and either returns fx or
 * calls itself again with f and fx. The Eq dictionary is kept in a field, so every recursive step
 * uses the same comparison. Factory lets the operation be passed as a value: it closes over the
 * dictionary and forwards its two children to invoke.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;

public final class Pfixpoint extends common.FunctionNode {

	public static final int i_f = 0;
	public static final int i_x = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_core_fixpoint;
  public static final String[] occurs_local = new String [num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = { -1 , -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  

	private Object child_f;
	private Object child_x;
	public final CEq d_silver_core_Eq_a0;

	public Pfixpoint(final CEq _d_silver_core_Eq_a0, final Object c_f, final Object c_x) {
		super();
		this.child_f = c_f;
		this.child_x = c_x;
		this.d_silver_core_Eq_a0 = _d_silver_core_Eq_a0;
	}

	/**
	 * Demands the stored child once and writes the result back, so later calls skip re-evaluation.
	 * getChildLazy instead returns whatever is stored, evaluated or not.
	 */
	public final common.NodeFactory<? extends Object> getChild_f() {
		Object _result = common.Util.demand(child_f);
		child_f = _result;
		return (common.NodeFactory<? extends Object>)_result;
	}

	public final Object getChild_x() {
		Object _result = common.Util.demand(child_x);
		child_x = _result;
		return _result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_f();
			case 1: return getChild_x();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_f;
			case 1: return child_x;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
  public Lazy[] getLocalInheritedAttributes(final int key){
    return localInheritedAttributes[key];
  }

	@Override
  public Lazy[] getChildInheritedAttributes(final int key){
    return childInheritedAttributes[key];
  }

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
  public Lazy getLocalDecSite(final int key){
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

  public String getName() {
  	return "silver:core:fixpoint";
  }


	// The local: fx = f(x).
	static void initProductionAttributeDefinitions() {
		// Applies child 0 to child 1 in its lazy form, tagging the call with an origin built from
		// this node. The result sits under the fx local index that invoke reads.
		localAttributes[Init.silver_core_Eq_sv_164_2_fx__ON__silver_core_fixpoint] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
				return ((common.NodeFactory<?>) context.childAsIs(0)).invoke(originCtx, new Object[] { context.childAsIsLazy(1) }, null);
			}
		};
	}

  public static Object invoke (
		final OriginContext originCtx,
		final CEq _d_silver_core_Eq_a0,
		final Object c_f,
		final Object c_x
	) {
    try{
      // Example with f halving an integer and x = 8: fx is 4, which differs from 8, so the next
      // call runs on 4, then 2, 1 and 0. Then f(0) = 0 equals 0, so 0 is returned. Each step nests
      // another invoke call, so a failure deep in the chain reaches the caller wrapped once per
      // level in TraceException.
      DecoratedNode context = (new Pfixpoint(_d_silver_core_Eq_a0, c_f,
		c_x)).decorate( originCtx);
		// Stop once the local fx = f(x) equals x, otherwise iterate on fx
		return (((Boolean)((NodeFactory)Util.uncheckedCast(((Pfixpoint)context.getNode()).d_silver_core_Eq_a0.getMember_eq())).invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_core_Eq_sv_164_2_fx__ON__silver_core_fixpoint), context.childAsIsLazy(1)}, null)).booleanValue() ? context.localAsIs(Init.silver_core_Eq_sv_164_2_fx__ON__silver_core_fixpoint) : Pfixpoint.invoke(originCtx, ((Pfixpoint)context.getNode()).d_silver_core_Eq_a0, context.childAsIsLazy(0), context.localAsIsLazy(Init.silver_core_Eq_sv_164_2_fx__ON__silver_core_fixpoint)))
;
    } catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:fixpoint", t);
		}
  }
  
  public static final common.NodeFactory<? extends Object> getFactory(final CEq d_silver_core_Eq_a0) {
  	return new Factory(d_silver_core_Eq_a0);
  }
  
  public static final class Factory extends common.NodeFactory<Object> {
  	public final CEq d_silver_core_Eq_a0;
  	public Factory(final CEq _d_silver_core_Eq_a0) {
  		super();
  		this.d_silver_core_Eq_a0 = _d_silver_core_Eq_a0;
  	}
  	
    /**
     * Reads only children 0 and 1 and ignores annotations. The Eq dictionary comes from the
     * factory, not from the arguments.
     */
    @Override
    public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return Pfixpoint.invoke ( originCtx, 
				d_silver_core_Eq_a0,
				children[0], 
				children[1]
			);
    }
  
    @Override
    public final AppTypeRep getType() {
      // Builds (a -> a) -> a -> a with one fresh variable in every slot, so the argument and
      // result types must unify. Each call makes a new variable, so separate uses are not tied
      // together.
      VarTypeRep freshTypeVar_11775 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_11775), freshTypeVar_11775)), freshTypeVar_11775), freshTypeVar_11775);
    }
  
    @Override
    public final String toString() {
      return "silver:core:fixpoint";
    }
  }
}
