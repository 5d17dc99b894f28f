/*
 * Implements applySecond over an Apply instance: given two wrapped values a and b, it returns ap
 * applied to b and to a with each element replaced by an identity function, so the result takes
 * b's contents combined with a through ap. A call builds a node that holds the Apply dictionary
 * and both children lazily, decorates it, and reads the dictionary and children back from the
 * decorated context. Factory captures the dictionary so the function can be passed as a
 * NodeFactory taking children in the order a then b, and it reports the type (f a, f b) -> f b.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

@SuppressWarnings("all")
public final class PapplySecond extends FunctionNode {

/**
 * Child slots: a is index 0 and b is index 1, matching getChild, getChildLazy and the Factory's
 * argument order.
 */
public static final int i_a = 0;
public static final int i_b = 1;

/**
 * The local attribute count comes from Init, and every per-local array below is sized by it, so
 * any local key must be below this value.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_core_applySecond;
public static final String[] occurs_local = new String [num_local_attrs];



	/**
	 * One row per child, left unfilled here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * One entry per child, both set to -1.
	 */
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

  private Object child_a;
/**
 * Forces the stored child and writes the result back into the field, so later calls reuse the
 * demanded value instead of demanding it again.
 */
public final Object getChild_a() {
     final Object o = Util.demand(child_a);
     child_a = o;
  return o; 
}
  private Object child_b;
public final Object getChild_b() {
     final Object o = Util.demand(child_b);
     child_b = o;
  return o; 
}


/**
 * Index 0 yields the forced a and index 1 the forced b; any other index returns null rather than
 * throwing.
 */
public Object getChild(final int index) {
  switch(index) {
    case 0 : return this.getChild_a();
    case 1 : return this.getChild_b();
    default: return null;
  }
}
 
/**
 * Returns the stored child without forcing it, so it may still be unevaluated; any index other
 * than 0 or 1 gives null.
 */
public Object getChildLazy(final int index) {
  switch(index) {
    case 0  : return child_a;
    case 1  : return child_b;
    default: return null;
  }
}

/**
 * No child has a declaration site here, so every index returns null.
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
	 * The Apply dictionary this call was made with; invoke reads ap from it and map from its
	 * Functor superclass.
	 */
	public final CApply d_silver_core_Apply_a0;

	public PapplySecond(final CApply apply, final Object a, final Object b) {
		this.child_a = a;
		this.child_b = b;
		this.d_silver_core_Apply_a0 = apply;
	}

	public String getName() {
		return "silver:core:applySecond";
	}

	/**
	 * Builds and decorates a node, then evaluates ap(map(\_ -> \y -> y, a), b) using the
	 * dictionary stored on that node; any Throwable raised along the way is rethrown as a
	 * TraceException that names this function.
	 */
	public static Object invoke(final OriginContext originCtx, 
		final CApply apply,
		final Object a,
		final Object b) {
		try {
			final DecoratedNode context = new PapplySecond(apply,
														   a,
														   b).decorate(originCtx);
			final Object result;
      // return ap(map(\_ -> \y -> y, a(@context)), b(@context));
      result = ((NodeFactory)Util.uncheckedCast(((PapplySecond)context.getNode()).d_silver_core_Apply_a0.getMember_ap())).invoke(originCtx, 
        new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          // Wrapped in a Thunk so map runs only when ap demands its first argument; map receives
          // the two-level lambda and child a, still lazy.
          return ((NodeFactory)Util.uncheckedCast(((PapplySecond)context.getNode()).d_silver_core_Apply_a0.getSuper_silver_core_Functor().getMember_map())).invoke(originCtx, new Object[]{new NodeFactory<NodeFactory<? extends Object>>() {
            public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
              // The outer lambda ignores its own argument and returns this inner one, which
              // returns its first argument unchanged, so every element of a becomes an identity
              // function that ap then applies to b.
              return new NodeFactory<Object>() {
                public final Object invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
                  return Util.demandIndex(innerArgs, 0);
                }

                public final TypeRep getType() {
                  new VarTypeRep();
                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b30843")), new BaseTypeRep("b30843"));
                }

                public final String toString() {
                  return "lambda at silver:core:Apply.sv:22:25";
                }
              };
            }

            // Type of the outer lambda: one argument in, and out comes a one-argument function
            // whose input and result types are the same.
            public final TypeRep getType() {
              new VarTypeRep();
              new VarTypeRep();
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b30841")),
                new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("b30843")), new BaseTypeRep("b30843")));
            }

            public final String toString() {
              return "lambda at silver:core:Apply.sv:22:16";
            }
          }, context.childAsIsLazy(PapplySecond.i_a)}, null);
        }})
        , context.childAsIsLazy(PapplySecond.i_b)
        }, null);



			return result;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:applySecond", t);
		}
	}

	/**
	 * Returns a factory bound to the given Apply dictionary, so applySecond can be passed around
	 * as a value.
	 */
	public final static NodeFactory<? extends Object> getFactory(final CApply apply) {
		return new Factory(apply);
	}

	public static final class Factory extends NodeFactory<Object> {
	
		public final CApply d_silver_core_Apply_a0;
		
		public Factory(final CApply apply) {
			this.d_silver_core_Apply_a0 = apply;
		}
	
		public final Object invoke(final OriginContext originCtx, final Object[] children,
				final Object[] annotations) {
			// children[0] is a and children[1] is b; annotations are ignored, and the array must
			// hold at least two entries.
			return PapplySecond.invoke(originCtx, d_silver_core_Apply_a0, children[0], children[1]);
		}
		
		/**
		 * Builds a fresh type on each call: a two-argument function type applied to f a and f b
		 * with result f b, where f is the same variable in all three positions.
		 */
		public final AppTypeRep getType() {
			// (f a, f b) -> f b
			VarTypeRep varF = new VarTypeRep();
			VarTypeRep varA = new VarTypeRep();
			VarTypeRep varB = new VarTypeRep();
			AppTypeRep x = new AppTypeRep(varF, varA);
			AppTypeRep y = new AppTypeRep(varF, varB);
			AppTypeRep l = new AppTypeRep(new FunctionTypeRep(2, new String[] {}), x);
			l = new AppTypeRep(l, y);
			return new AppTypeRep(l, new AppTypeRep(varF, varB));
		}
		
		public final String toString() {
			return "silver:core:applySecond";
		}
	}
}
