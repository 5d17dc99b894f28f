/*
 * Turns a five-argument function into a chain of five one-argument functions, so that
 * curry5(f)(a)(b)(c)(d)(e) ends in the single call f(a, b, c, d, e). invoke wraps the given f in a
 * Pcurry5 node and decorates it, then returns nested NodeFactory objects. Each layer captures its
 * own argument array in a closure and hands back the next layer. Only the innermost layer reaches
 * f, reading it from the decorated node's child 0 and passing five thunks, one per captured array.
 * The Factory class and the static factory field expose invoke through the generic NodeFactory
 * call interface.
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

public final class Pcurry5 extends FunctionNode {


  public static final int i_f = 0;
  /**
   * Init supplies the local attribute count, which sizes every per-local array below; occurs_local
   * holds their names for getNameOfLocalAttr.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_core_curry5;

  public final static String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per child; only the f child exists, so the outer length is 1.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int childInhContextTypeVars[] = { -1 };
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];

  



  /**
   * Holds either the unevaluated argument or, once getChild_f has run, the demanded value.
   */
  private Object child_f;

  public Pcurry5(final Object c_f) {
    super();
    this.child_f = c_f;
  }

  /**
   * Demands the stored child and writes the result back, so later calls return the evaluated
   * factory without demanding again.
   */
  public final NodeFactory<? extends Object> getChild_f() {
    final NodeFactory<? extends Object> result = (NodeFactory<? extends Object>) Util.demand(child_f);
    child_f = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_f();
    // Any index other than 0 yields null rather than an error, since the function has one child.
    default: return null;
    }
  }

  /**
   * Returns the field exactly as stored, which is the raw argument until getChild_f has replaced
   * it with its demanded value.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return child_f;
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index yields null.
    switch (i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy[] getLocalInheritedAttributes(final int prodleton) {
    return localInheritedAttributes[prodleton];
  }
  public Lazy[] getChildInheritedAttributes(final int prodleton) {
    return childInheritedAttributes[prodleton];
  }
  public Lazy getLocal(final int prodleton) {
    return localAttributes[prodleton];
  }
  public Lazy getLocalDecSite(final int prodleton) {
    return localDecSites[prodleton];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:core:curry5";
  }



  
  /**
   * Returns at once without calling f; f runs only after all five nested factories have been
   * invoked. Each layer's origin-context parameter shadows the outer one, so f sees only the
   * context given to the fifth call.
   */
  public static NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> invoke(final OriginContext originCtx, final Object c_f) {
      
    // The try covers only building the node and the outer factory. Failures inside the later
    // nested calls, including f's own, arise after invoke has returned and are not wrapped in this
    // TraceException.
    try {
    // Create an instance, so we can decorate it, so we can use the children to define this.
    final DecoratedNode context = (DecoratedNode) new Pcurry5(c_f).decorate(originCtx);


    // First layer: receives the argument array for f's first parameter and returns the second
    // layer, which closes over that array.
    return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>()
    {
      // Named arguments are ignored at every layer, and only index 0 of each positional array is
      // ever read.
      public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>> invoke(final OriginContext fwrd_originCtx, final Object[] inner_t_args, final Object[] inner_t_namedargs) {
        return new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>()
        {
          public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>> invoke(final OriginContext fwrd_originCtx, final Object[] inner_i_args, final Object[] inner_i_namedargs) {
            return new NodeFactory<NodeFactory<? extends NodeFactory<? extends Object>>>()
            {
              public final NodeFactory<? extends NodeFactory<? extends Object>> invoke(final OriginContext fwrd_originCtx, final Object[] inner_h_args, final Object[] inner_h_namedargs) {
                return new NodeFactory<NodeFactory<? extends Object>>()
                {
                  public final NodeFactory<? extends Object> invoke(final OriginContext fwrd_originCtx, final Object[] inner_g_args, final Object[] inner_g_namedargs) {
                    return new NodeFactory<Object>()
                    {
                      // Trace for curry5(f)(a)(b)(c)(d)(e): the arrays {a}, {b}, {c}, {d}, {e} are
                      // held in inner_t_args through inner_e_args, and f receives their thunks in
                      // exactly that order. An argument that f never forces is never evaluated.
                      public final Object invoke(final OriginContext fwrd_originCtx, final Object[] inner_e_args, final Object[] inner_e_namedargs) {
                        // Each argument is taken lazily from the first argument of its curried call.
                        Object partial = (Object) ((NodeFactory)
                             context.childAsIs(0))
                            .
                            invoke(fwrd_originCtx, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() { return Util.demandIndex(inner_t_args, 0); }
                              }), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() { return Util.demandIndex(inner_i_args, 0); }
                              }), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() { return Util.demandIndex(inner_h_args, 0); }
                              }), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() { return Util.demandIndex(inner_g_args, 0); }
                              }),
                              new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() { return Util.demandIndex(inner_e_args, 0); }
                              }) }, null);
                        // The value f returns is passed back unchanged, with no further evaluation
                        // here.
                        return partial;
                      }
                      // Reports this innermost lambda as a one-argument function type, built from
                      // AppTypeRep over a FunctionTypeRep of arity 1; each outer layer's getType
                      // wraps one more such function around it.
                      public final TypeRep getType() {
                        TypeRep tvA = (new VarTypeRep());
                        TypeRep tvB = (new VarTypeRep());
                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30392")), new BaseTypeRep("b30393"));
                      }
                      // Label used when the lambda is printed; each layer returns its own source
                      // position.
                      public final String toString() {
                        return "lambda at silver:core:Function.sv:27:45";
                      }
                    };
                  }
                  public final TypeRep getType() {
                    TypeRep tvA = (new VarTypeRep());
                    TypeRep tvB = (new VarTypeRep());
                    TypeRep tvC = (new VarTypeRep());
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30391")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30392")), new BaseTypeRep("b30393")));
                  }
                  public final String toString() {
                    return "lambda at silver:core:Function.sv:27:36";
                  }
                };
              }
              public final TypeRep getType() {
                TypeRep tvA = (new VarTypeRep());
                TypeRep tvB = (new VarTypeRep());
                TypeRep tvC = (new VarTypeRep());
                TypeRep tvD = (new VarTypeRep());
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30390")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30391")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30392")), new BaseTypeRep("b30393"))));
              }
              public final String toString() {
                return "lambda at silver:core:Function.sv:27:27";
              }
            };
          }
          public final TypeRep getType() {
            TypeRep tvA = (new VarTypeRep());
            TypeRep tvB = (new VarTypeRep());
            TypeRep tvC = (new VarTypeRep());
            TypeRep tvD = (new VarTypeRep());
            TypeRep tvE = (new VarTypeRep());
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30389")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30390")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30391")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30392")), new BaseTypeRep("b30393")))));
          }
          public final String toString() {
            return "lambda at silver:core:Function.sv:27:18";
          }
        };
      }
      public final TypeRep getType() {
        TypeRep tvA = (new VarTypeRep());
        TypeRep tvB = (new VarTypeRep());
        TypeRep tvC = (new VarTypeRep());
        TypeRep tvD = (new VarTypeRep());
        TypeRep tvE = (new VarTypeRep());
        TypeRep tvF = (new VarTypeRep());
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30388")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30389")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30390")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30391")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("b30392")), new BaseTypeRep("b30393"))))));
      }
      public final String toString() {
        return "lambda at silver:core:Function.sv:27:9";
      }
    };

  }
  catch (final Throwable t) { throw new TraceException("Error while evaluating function silver:core:curry5", t); }
  }


  public static final class Factory extends NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>> {
    public Factory() { super(); }
    /**
     * Lets curry5 be called through NodeFactory: it forwards children[0] as f and ignores the
     * annotations array.
     */
    public final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return Pcurry5.invoke(originCtx, children[0]);
    }
    /**
     * Builds fresh type variables on every call and uses each one twice, once in the five-argument
     * input type and once in the curried result. Unifying an argument against (A, B, C, D, E) -> F
     * therefore fixes the matching types in A -> B -> C -> D -> E -> F.
     */
    @SuppressWarnings("unchecked")
    public final AppTypeRep getType() {
      TypeRep tvA = (new VarTypeRep());
      TypeRep tvB = (new VarTypeRep());
      TypeRep tvC = (new VarTypeRep());
      TypeRep tvD = (new VarTypeRep());
      TypeRep tvE = (new VarTypeRep());
      TypeRep tvF = (new VarTypeRep());
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), tvA), tvB), tvC), tvD), tvE), tvF)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tvA), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tvB), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tvC), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tvD), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), tvE), tvF))))));
    }
    public final String toString() {
      return "silver:core:curry5";
    }
  }
  /**
   * Single shared Factory instance exposing curry5 as a NodeFactory value.
   */
  public static final NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends NodeFactory<? extends Object>>>>>> factory = new Factory();
}
