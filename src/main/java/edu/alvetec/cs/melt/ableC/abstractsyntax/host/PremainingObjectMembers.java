/*
 * Finds the members left over after descending to the first point where the expected type accepts
 * the actual type. The static invoke builds a node from an environment and two Type values, then
 * recurses through the first member of the expected type. Results come back through a Maybe of a
 * list of Types, and the laziness is kept throughout. The instance members give the shared node
 * machinery indexed access to the three children. Factory lets the function be called with a
 * positional argument array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NMaybe;
import silver.core.Phead;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.Ptail;

public final class PremainingObjectMembers extends FunctionNode {
  public static final int i_env = 0;
  public static final int i_expected = 1;
  public static final int i_actual = 2;
  /**
   * The local attribute count comes from Init, and occurs_local and the local attribute arrays are
   * all sized to it.
   */
  public static final int num_local_attrs = 0+Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_remainingObjectMembers;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Slots 1 and 2 (expected and actual) get arrays sized to NType's inherited attribute count.
    // Slot 0 stays null because env is used as-is rather than decorated here.
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
  }
  /**
   * Each child field first holds what the constructor received, which may be an unevaluated thunk.
   * Its getter overwrites the field with the demanded value so later reads skip re-evaluation.
   */
  private Object env;
  private Object expected;
  private Object actual;

  public PremainingObjectMembers(final Object env, final Object expected, final Object actual) {
    super();
    this.env = env;
    this.expected = expected;
    this.actual = actual;
  }

  /**
   * The cast assumes env arrives already decorated; any other value fails here with a
   * ClassCastException.
   */
  public final DecoratedNode getChild_env() {
    final DecoratedNode result = (DecoratedNode)Util.demand(env);
    env = result;
    return result;
  }
  public final NType getChild_expected() {
    final NType result = (NType)Util.demand(expected);
    expected = result;
    return result;
  }
  public final NType getChild_actual() {
    final NType result = (NType)Util.demand(actual);
    actual = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return getChild_env();
      case 1:
        return getChild_expected();
      case 2:
        return getChild_actual();
      default:
        // Indexes outside 0 to 2 yield null instead of throwing.
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return env;
      case 1:
        return expected;
      case 2:
        return actual;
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
    return 3;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:remainingObjectMembers";
  }


  /**
   * Returns just an empty list when no descent is needed. Returns nothing when the expected type
   * has no members to descend into. Otherwise returns the sibling members skipped on the way down.
   */
  public static NMaybe invoke(final OriginContext originCtx, final Object env, final Object expected, final Object actual) {
    try {
    final DecoratedNode context = new PremainingObjectMembers(env, expected, actual).decorate(originCtx);
    // Base case: when typeAssignableTo accepts expected and actual, the result is a just holding
    // the empty list, with nothing left over.
    if(PtypeAssignableTo.invoke(originCtx, Thunk.transformUndecorate(context.childDecoratedLazy(PremainingObjectMembers.i_expected)), Thunk.transformUndecorate(context.childDecoratedLazy(PremainingObjectMembers.i_actual)))) {
      return new Pjust(false, ConsCell.nil);
    } else {
      // Binds on objectMembers(env, expected). An empty member list gives nothing, and a nothing
      // from objectMembers propagates through the bind. Otherwise it recurses on the head member
      // against actual and appends the tail members after the recursive result. For example, say
      // expected has members [A, B, C], A has members [D, E], and D accepts actual. The innermost
      // call gives just [], the call on A gives just [E], and this call gives just [E, B, C].
      return (NMaybe)new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return PobjectMembers.invoke(originCtx, context.childAsIsLazy(PremainingObjectMembers.i_env), Thunk.transformUndecorate(context.childDecoratedLazy(PremainingObjectMembers.i_expected)));}}),new NodeFactory<NMaybe>() {public final NMaybe invoke(final OriginContext originCtx, final Object[] bindArgs, final Object[] namedArgs) {return (Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return Util.demandIndex(bindArgs, 0);}}))) ? new Pnothing(false) : (NMaybe)new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<ConsCell>() {public final ConsCell invoke(final OriginContext originCtx, final Object[] mapArgs, final Object[] namedArgs) {return (ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return Util.demandIndex(mapArgs, 0);}}),new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return Ptail.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return Util.demandIndex(bindArgs, 0);}}));}})}, null);}public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[0]),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")));}public final String toString() {return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:TypeOps.sv:428:8";}},new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return PremainingObjectMembers.invoke(originCtx, context.childAsIsLazy(PremainingObjectMembers.i_env), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return Util.uncheckedCast(Phead.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return Util.demandIndex(bindArgs, 0);}})));}}), Thunk.transformUndecorate(context.childDecoratedLazy(PremainingObjectMembers.i_actual)));}})}, null);}public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[0]),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))),new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))));}public final String toString() {return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:TypeOps.sv:426:6";}}}, null);
    }
    } catch(Throwable t) {
      // Only failures raised while this call runs are rewrapped with the function name. Thunks
      // forced after the result is returned run outside this try.
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:remainingObjectMembers", t);
    }
  }
  
  public static final class Factory extends NodeFactory<NMaybe> {
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children must hold at least three entries, ordered env, expected, actual.
      return PremainingObjectMembers.invoke(originCtx, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Declares the signature as decorated Env, Type, Type to Maybe of a list of Type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3,new String[0]),new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")),new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:remainingObjectMembers";
    }
  }

  public static final NodeFactory<NMaybe> factory = new Factory();
}
