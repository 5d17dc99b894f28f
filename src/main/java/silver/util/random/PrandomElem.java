/*
 * Implements the randomElem function, which turns a list into a random generator over its
 * elements. invoke wraps the lazy list in a PrandomElem node and decorates it to get a context. If
 * Pnull reports true for the list, it yields Perror with an empty-list message. Otherwise it asks
 * the Integer randomRange instance for an index between 0 and the length minus one, then maps a
 * head-of-drop lambda over that generator through the RandomGen Functor instance. Throwables
 * raised while building the result are wrapped in a TraceException naming the function, and the
 * static Factory applies it by name to an argument array.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_silver_core_RandomGen;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.NRandomGen;
import silver.core.Pdrop;
import silver.core.Perror;
import silver.core.Phead;
import silver.core.Pnull;

public final class PrandomElem extends FunctionNode {
/**
 * Index of the sole child as used by getChild and getChildLazy.
 */
public static final int i_elems = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_util_random_randomElem;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy [][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the unevaluated argument until getChild_elems first runs, after which it holds the
   * forced ConsCell.
   */
  private Object child_elems;
  public PrandomElem(final Object c_elems) {
    super();
    this.child_elems = c_elems;
  }
/**
 * Forces the child with Util.demand and writes the result back, so later calls skip re-evaluation;
 * a value that is not a ConsCell fails the cast.
 */
public final ConsCell getChild_elems() {
    ConsCell result = (ConsCell) Util.demand(this.child_elems);
    this.child_elems = result;
    return result;
  }
  @Override public Object getChild(final int i) {
    switch(i) {
      case 0:
        return this.getChild_elems();
      default: return null;
    }
  }
  /**
   * Returns the stored value untouched, which may still be a thunk if getChild_elems has not run
   * yet.
   */
  @Override public Object getChildLazy(final int i) {
    switch(i) {
      case 0:
        return this.child_elems;
      default: return null;
    }
  }
  /**
   * No child is a decoration site, so every index yields null.
   */
  @Override public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  @Override public final int getNumberOfChildren() {
    return 1;
  }

  @Override public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  @Override public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  @Override public Lazy getLocal(final int index) {
      return localAttributes[index];
  }
  @Override public Lazy getLocalDecSite(final int index) {
      return localDecSites[index];
  }
  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  // Canonical name for the construction function 
  @Override public String getName() {
    return "silver:util:random:randomElem";
  }

  public static NRandomGen invoke(OriginContext originCtx, Object c_elems) {
    try {
      PrandomElem f = new PrandomElem(c_elems);
      // Decorating supplies the context whose childAsIsLazy(0) passes the list, still unforced, to
      // Pnull, length and drop below.
      DecoratedNode context = f.decorate(originCtx);
      NRandomGen result;
        
         
    // Example: a three-element list has length 3, so randomRange gets bounds 0 and 2, and an index
    // of 1 makes the lambda return the second element. An empty list takes the Perror branch
    // instead of asking for the range 0 to -1.
    result = Pnull.invoke( originCtx, context.childAsIsLazy(0)).booleanValue() ? (NRandomGen)Util.<NRandomGen>uncheckedCast(Perror.invoke( originCtx, new StringCatter ("randomElem of empty list!"))) : 
  (NRandomGen)( new Isilver_core_Functor_silver_core_RandomGen()
 .getMember_map().invoke( originCtx, new Object[]{          
  // \ i -> head(drop(i, elems)), mapped over a random index in [0, length(elems) - 1]
  new NodeFactory<Object>() {
    
  @Override
  public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
     return  Phead.invoke( originCtx, new Thunk< Object >(new Thunk.Evaluable< Object >() {
                  @Override
                  public final  Object  eval() {
                     return  Pdrop.invoke( originCtx, new Thunk< Object >(new Thunk.Evaluable< Object >() {
                                  @Override
                                  public final  Object  eval() {
                                     // args[0] is the index drawn by the randomRange generator; it
                                     // is forced only when drop asks for its count.
                                     return Util.demandIndex(args, 0);
                                }
}), context.childAsIsLazy(0));
                }
})) ;
  }

    @Override
    public final TypeRep getType() {
      new VarTypeRep();
      // Reports the lambda as a one-argument function taking Integer.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("b133428"));
    }

    @Override
    public final String toString() {
        return "lambda at silver:util:random:Util.sv:35:6";
    }

  }
,new Thunk< Object >(new Thunk.Evaluable< Object >() {
                  @Override
                  public final  Object  eval() {
                     return  ( new Isilver_util_random_RandomRange_Integer()
                     .getMember_randomRange().invoke( originCtx, new Object[]{           0, new Thunk< Object >(new Thunk.Evaluable< Object >() {
                                  @Override
                                  public final  Object  eval() {
                                     // The bound is computed lazily, only when randomRange forces
                                     // this thunk. Subtracting 1 turns the length into the last
                                     // valid index, since drop counts from 0.
                                     return  ((Integer)((NodeFactory)Util.uncheckedCast( new Isilver_core_Length_List_a0()
                                    .getMember_length())).invoke( originCtx, new Object[]{              context.childAsIsLazy(0)}, null)) .intValue()  -  1;
                                }
})     },                 null)) ;
                }
})   },                  null)
   )   ;
         return result;
    } catch (Throwable t) {
       // Wraps any Throwable raised while building the result, so the trace names randomElem as
       // the failing function.
       throw new TraceException("Error while evaluating function silver:util:random:randomElem", t);
    }
  }
  /**
   * One shared factory instance for calls by qualified name.
   */
  public static final NodeFactory<NRandomGen> factory = new Factory();

  // Factory to allow reference via the fully qualified name
  public static final class Factory extends NodeFactory<NRandomGen> {
    public Factory() {}
    @Override
    public final NRandomGen invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Passes children[0] on unforced, so the list stays lazy until invoke tests it.
      return PrandomElem.invoke(originCtx, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      VarTypeRep freshTypeVar_133428 = new VarTypeRep();
        // Type is [a] -> RandomGen<a>, with a fresh type variable on each call, so separate uses
        // unify independently.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_133428)), new AppTypeRep(new BaseTypeRep("silver:core:RandomGen"), freshTypeVar_133428));
    }

    @Override
    public final String toString() {
        return "silver:util:random:randomElem";
    }
  }
  
}
