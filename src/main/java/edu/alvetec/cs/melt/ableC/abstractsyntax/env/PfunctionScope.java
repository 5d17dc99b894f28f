/*
 * A one-argument function that returns the last two elements of a list whose elements are
 * String-keyed tree maps. It does this by dropping length minus two elements from the front.
 * invoke wraps the argument in a temporary decorated PfunctionScope so that both the length
 * computation and Pdrop read the same child. Any Throwable is rethrown as a TraceException naming
 * the function. Factory lets the function be called through the generic NodeFactory interface.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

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

import silver.core.Isilver_core_Length_List_a0;
import silver.core.Pdrop;

public final class PfunctionScope extends FunctionNode {
  public static final int i_s = 0;

  /**
   * Stores the argument unevaluated; getChild_s forces it and caches the resulting ConsCell.
   */
  public PfunctionScope(final Object c_s) {
    super();
    this.child_s = c_s;
  }
  private Object child_s;
  public final ConsCell getChild_s() {
    final ConsCell t = (common.ConsCell)Util.demand(child_s);
    child_s = t;
    return t;
  }
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_s();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_s;
      default: return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * The local attribute count comes from Init and sizes the per-local arrays below.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionScope;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:functionScope";
  }
  /**
   * For a list of five scopes, the count is 5 - 2 = 3, so Pdrop removes three and returns the last
   * two. The count is a Thunk, so the length is computed only when Pdrop demands it.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object c_s) {
    try {
    // Decorating gives the access through context.childAsIsLazy(0) that both the count and the
    // list argument to Pdrop rely on.
    final DecoratedNode context = (new PfunctionScope(c_s)).decorate(originCtx);

    // keep the last two scopes of the list
    return Pdrop.invoke(
      originCtx,
      new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The list length comes from the Length instance for lists, called through its
          // NodeFactory member, and subtracting two gives the number of elements to drop.
          return ((NodeFactory<Integer>)Util.<NodeFactory<Integer>>uncheckedCast((new Isilver_core_Length_List_a0()).getMember_length())).invoke(originCtx, new Object[] {
            context.childAsIsLazy(0)
          }, null).intValue() - 2;
        }
      }),
      context.childAsIsLazy(0)
    );
    } catch (Throwable t) {
      // Wraps every failure, including ones from forcing the argument, so the trace names this
      // function.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:functionScope", t);
    }
  }

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[1];
  static {
    childInhContextTypeVars[0] = -1;
  }
  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    /**
     * Named arguments are ignored, and the sole positional child goes to invoke.
     */
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PfunctionScope.invoke(originCtx, children[0]);
    }

    public final AppTypeRep getType() {
      // The same fresh type variable appears in both the input and output types, so the maps'
      // value type is unchanged: [Map<String, a>] to [Map<String, a>].
      final VarTypeRep freshTypeVar = new VarTypeRep();

      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), freshTypeVar))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), freshTypeVar)));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:functionScope";
    }
  }
}
