/*
 * Applies each function held inside a functor to one shared argument. invoke decorates a node
 * holding fs and x, then calls the Functor dictionary's map member with an inline function and fs.
 * The inline function demands its argument, treats it as a function, and calls it with x taken
 * lazily from the decorated node it closes over. For a list [f, g] and x = 3 the result is [f(3),
 * g(3)]. Factory carries the dictionary so the operation can be passed around as a value.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public final class Pflap extends common.FunctionNode {

	public static final int i_fs = 0;
	public static final int i_x = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_core_flap;
  public static final String[] occurs_local = new String [num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = { -1 , -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  

	private Object child_fs;
	private Object child_x;
	/**
	 * Dictionary that supplies map. It is set by the constructor and read back through
	 * context.getNode() in invoke.
	 */
	public final CFunctor d_silver_core_Functor_a0;

	public Pflap(final CFunctor _d_silver_core_Functor_a0, final Object c_fs, final Object c_x) {
		super();
		this.child_fs = c_fs;
		this.child_x = c_x;
		this.d_silver_core_Functor_a0 = _d_silver_core_Functor_a0;
	}

	/**
	 * Demands and caches the child, as getChild does for index 0. The inline function in invoke
	 * reads x through childAsIsLazy rather than this getter.
	 */
	public final Object getChild_fs() {
		Object _result = common.Util.demand(child_fs);
		child_fs = _result;
		return _result;
	}

	public final Object getChild_x() {
		Object _result = common.Util.demand(child_x);
		child_x = _result;
		return _result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fs();
			case 1: return getChild_x();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_fs;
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
  	return "silver:core:flap";
  }

  public static Object invoke (
		final OriginContext originCtx,
		final CFunctor _d_silver_core_Functor_a0,
		final Object c_fs,
		final Object c_x
	) {

  try{
		// Decoration binds the children to a context. The inline function below captures this
		// context, so every element call reads x from the same node.
		DecoratedNode context = (new Pflap(_d_silver_core_Functor_a0, c_fs, c_x)).decorate( originCtx);
		// Maps (\f -> f(x)) over fs
    return ((common.NodeFactory<Object>)Util.uncheckedCast(((Pflap)context.getNode()).d_silver_core_Functor_a0.getMember_map())).invoke(
                                                                                                                                          originCtx, 
                                                                                                                                          new Object[]{
                                                                                                                                            new common.NodeFactory<Object>() {

		                                                             @Override
		                                                             public final Object invoke(final OriginContext originCtx, final Object[] lambda_134729_args, final Object[] namedNotApplicable) {
			                                                             // demandIndex forces argument 0, the element taken
			                                                             // from fs, which must be a NodeFactory. Each call
			                                                             // passes x as a one-element argument array with no
			                                                             // named arguments.
			                                                             return ((common.NodeFactory<Object>) common.Util.demandIndex(lambda_134729_args, 0)).invoke( originCtx, new Object[]{context.childAsIsLazy(1)}, null);
		                                                             }
														
		                                                             @Override
		                                                             public final common.TypeRep getType() {
                                    	                               TypeRep type0 = new VarTypeRep();
                                    	                               TypeRep type1 = new VarTypeRep();
                                    	
                                    	
                                    	                               // Describes the inline function as taking a
                                    	                               // one-argument function from the first named type to
                                    	                               // the second, and returning the second.
                                    	                               return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("b28818")), new BaseTypeRep("b28820"))), new BaseTypeRep("b28820"));
		                                                              }
													
	    		                                                      @Override
	    		                                                      public final String toString() {
    			                                                        // Gives the inline function a readable label that
    			                                                        // names its source position, used whenever it is
    			                                                        // printed.
    			                                                        return "lambda at silver:core:Functor.sv:35:13";
		    	                                                      }
          			    					                        }	, context.childAsIsLazy(0)}, null);
	} catch (Throwable t) {
		// Any failure, including one raised inside map or inside an element function, is rethrown
		// wrapped with this function's name.
		throw new common.exceptions.TraceException("Error while evaluating function silver:core:flap", t);
	}
}
  
  public static final common.NodeFactory<? extends Object> getFactory(final CFunctor d_silver_core_Functor_a0) {
  	return new Factory(d_silver_core_Functor_a0);
  }
  
  public static final class Factory extends common.NodeFactory<Object> {
  	public final CFunctor d_silver_core_Functor_a0;
  	public Factory(final CFunctor _d_silver_core_Functor_a0) {
  		super();
  		this.d_silver_core_Functor_a0 = _d_silver_core_Functor_a0;
  	}
  	
    @Override
    public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads only children 0 and 1 and ignores annotations. The Functor dictionary comes from the
      // factory, not from the arguments.
      return Pflap.invoke(originCtx, d_silver_core_Functor_a0,
		children[0], children[1]
	);
    }
  
    @Override
    public final AppTypeRep getType() {
      // Builds the type f (a -> b) -> a -> f b, where freshTypeVar_28823 plays f,
      // freshTypeVar_28818 plays a and freshTypeVar_28820 plays b. The same functor variable
      // appears in the first argument and in the result, so the result lives in the same functor
      // as fs. Each call creates new variables.
      VarTypeRep freshTypeVar_28823 = new VarTypeRep();
      VarTypeRep freshTypeVar_28818 = new VarTypeRep();
      VarTypeRep freshTypeVar_28820 = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), 
      																					 new AppTypeRep(freshTypeVar_28823, 
      																													new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), 
      																																												freshTypeVar_28818), 
      																																				 freshTypeVar_28820))), 
      																	 freshTypeVar_28818), 
      													new AppTypeRep(freshTypeVar_28823, 
      																				 freshTypeVar_28820));
    }
  
    @Override
    public final String toString() {
      return "silver:core:flap";
    }
  }
}
