/*
 * Implements bindFlipped over a Bind instance: it takes a function f and a wrapped value x and
 * returns bind(x, f), so the function comes first and the monadic value second. A call stores both
 * children lazily in a node along with the Bind dictionary, decorates it, and then reads the
 * dictionary's bind member from the decorated node. Factory captures the dictionary so the
 * function can be passed as a NodeFactory, and it reports the type (a -> m b, m a) -> m b.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

@SuppressWarnings("all")
public final class PbindFlipped extends FunctionNode {

/**
 * Child f is index 0 and x is index 1; invoke passes them to bind in reverse order.
 */
public static final int i_f = 0;
public static final int i_x = 1;

public static final int num_local_attrs = Init.count_local__ON__silver_core_bindFlipped;
public static final String[] occurs_local = new String [num_local_attrs];



	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public Lazy getLocal(final int key)
	{
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int x)
	{
		return occurs_local[x];
	}

  private Object child_f;
/**
 * Forces the stored child, casts it to a NodeFactory and caches it back in the field; a value that
 * is not a NodeFactory fails this cast.
 */
public final NodeFactory<? extends Object> getChild_f() {
     final NodeFactory<? extends Object> o = (NodeFactory<? extends Object>)Util.demand(child_f);
     child_f = o;
  return o; 
}
  private Object child_x;
public final Object getChild_x() {
     final Object o = Util.demand(child_x);
     child_x = o;
  return o; 
}


/**
 * Forced children by index, null for anything outside 0 and 1.
 */
public Object getChild(final int index) {
  switch(index) {
    case 0 : return this.getChild_f();
    case 1 : return this.getChild_x();
    default: return null;
  }
}
 
/**
 * Unforced children by index, null for anything outside 0 and 1.
 */
public Object getChildLazy(final int index) {
  switch(index) {
    case 0  : return child_f;
    case 1  : return child_x;
    default: return null;
  }
}

/**
 * No child has a declaration site, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
  switch(index) {
    default: return null;
  }
}

public final int getNumberOfChildren() {
  return 2;
}


	/**
	 * The Bind dictionary for this call; only its bind member is used.
	 */
	public final CBind d_silver_core_Bind_a0;

	public PbindFlipped(final CBind bind, final Object f, final Object x) {
		this.child_f = f;
		this.child_x = x;
		this.d_silver_core_Bind_a0 = bind;
	}

	public String getName() {
		return "silver:core:bindFlipped";
	}

	/**
	 * Decorates a fresh node and calls bind with x first and f second, both still lazy, so neither
	 * child is forced here; any Throwable is rethrown as a TraceException that names this
	 * function.
	 */
	public static Object invoke(final OriginContext originCtx, 
		final CBind bind,
		final Object f,
		final Object x) {
		try {
			final DecoratedNode context = new PbindFlipped(bind,
														   f,
														   x).decorate(originCtx);
			final Object result;
      // return bind(x(@), f(@));
      result = ((NodeFactory)Util.uncheckedCast(((PbindFlipped)context.getNode()).d_silver_core_Bind_a0.getMember_bind())).invoke(originCtx, 
        new Object[]{context.childAsIsLazy(PbindFlipped.i_x)
        , context.childAsIsLazy(PbindFlipped.i_f)
        }, null);



			return result;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:bindFlipped", t);
		}
	}

	/**
	 * Returns a factory bound to the given Bind dictionary.
	 */
	public final static NodeFactory<? extends Object> getFactory(final CBind bind) {
		return new Factory(bind);
	}

	public static final class Factory extends NodeFactory<Object> {
	
		public final CBind d_silver_core_Bind_a0;
		
		public Factory(final CBind bind) {
			this.d_silver_core_Bind_a0 = bind;
		}
	
		public final Object invoke(final OriginContext originCtx, final Object[] children,
				final Object[] annotations) {
			// children[0] is f and children[1] is x, which keeps the flipped argument order;
			// annotations are ignored.
			return PbindFlipped.invoke(originCtx, d_silver_core_Bind_a0, children[0], children[1]);
		}
		
		/**
		 * Builds a fresh type on each call: m and b are shared by the function's result, x's
		 * constructor and the overall result, while a ties the function's input to x's contents.
		 */
		public final AppTypeRep getType() {
			// (a -> m b, m a) -> m b
			VarTypeRep varA = new VarTypeRep();
			VarTypeRep varM = new VarTypeRep();
			VarTypeRep varB = new VarTypeRep();
			AppTypeRep f = new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), varA), new AppTypeRep(varM, varB));
			AppTypeRep x = new AppTypeRep(varM, varA);
			AppTypeRep l = new AppTypeRep(new FunctionTypeRep(2, new String[] {}), f);
			l = new AppTypeRep(l, x);
			return new AppTypeRep(l, new AppTypeRep(varM, varB));
		}
		
		public final String toString() {
			return "silver:core:bindFlipped";
		}
	}
}
