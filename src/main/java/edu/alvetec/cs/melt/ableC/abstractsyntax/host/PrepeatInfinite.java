/*
 * Produces an endless lazy list in which every element is the same argument. invoke returns a cons
 * cell whose head is the argument's lazy slot. Its tail is a thunk that calls invoke again only
 * when forced. Consumers must take a finite prefix, because forcing the whole list never
 * terminates. The instance members expose the single child to the node machinery, and Factory
 * adapts a positional argument array to invoke.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PrepeatInfinite extends FunctionNode {
  public static final int i_x = 0;
  public static final int num_local_attrs = 0+Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_repeatInfinite;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * A single child slot is left null because x is passed through as-is and never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the caller's value or thunk until getChild_x demands it and caches the result here.
   */
  private Object x;

  public PrepeatInfinite(final Object x) {
    super();
    this.x = x;
  }

  /**
   * Returns the value undeclared as Object because the element type is generic.
   */
  public final Object getChild_x() {
    final Object result = Util.demand(x);
    x = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return getChild_x();
      default:
        // Any index other than 0 yields null.
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return x;
      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index yields null.
    switch(index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:repeatInfinite";
  }


  /**
   * Each call builds one node and one cell. The recursion is deferred in the tail thunk, so this
   * returns immediately instead of overflowing the stack.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object x) {
    try {
    final DecoratedNode context = new PrepeatInfinite(x).decorate(originCtx);
    // Both head and tail reuse context.childAsIsLazy(i_x), so the argument is shared across cells
    // rather than copied. For example, taking three elements of repeatInfinite(7) forces two tail
    // thunks and yields 7, 7, 7.
    return new ConsCell(context.childAsIsLazy(PrepeatInfinite.i_x), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return PrepeatInfinite.invoke(originCtx, context.childAsIsLazy(PrepeatInfinite.i_x));}}));
    } catch(Throwable t) {
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:repeatInfinite", t);
    }
  }
  
  public static final class Factory extends NodeFactory<ConsCell> {
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0] is read; extra entries are ignored.
      return PrepeatInfinite.invoke(originCtx, children[0]);
    }
    public final AppTypeRep getType() {
      // A single fresh type variable serves as both the argument type and the list element type,
      // which ties them together.
      final VarTypeRep freshTypeVar = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[0]),freshTypeVar),new AppTypeRep(new BaseTypeRep("[]"),freshTypeVar));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:repeatInfinite";
    }
  }

  /**
   * Shared Factory instance for callers that need the function as a value.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();
}
