/*
 * Represents the onceDownUp rewrite strategy as a node with two child strategies, s1 and s2, whose
 * behavior comes entirely from forwarding. evalForward builds Pchoice(Pchoice(s1,
 * Pone(onceDownUp(s1, s2))), s2). So s1 appears before the recursive step and s2 after it, and the
 * recursive step reuses both children unchanged. The nested onceDownUp is only constructed, not
 * forwarded, so expansion happens one level per evaluation. Static tables are shared by all
 * instances. Prodleton and Factory build instances from a two-element child list in the order s1,
 * s2.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production silver:rewrite:onceDownUp
 */
public final class PonceDownUp extends NStrategy {
  /**
   * Child indices used by getChild, getChildLazy and the per-child tables: s1 is 0 and s2 is 1,
   * matching the order of childTypes.
   */
  public static final int i_s1 = 0;
  public static final int i_s2 = 1;
  public static final String[] childTypes = {"silver:rewrite:Strategy","silver:rewrite:Strategy"};
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_onceDownUp;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * Production-wide tables shared by all instances; initProductionAttributeDefinitions is empty,
   * so nothing here fills them apart from the child slot arrays.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, in the same order as childTypes.
   */
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each field holds the constructor argument, possibly unevaluated, until its getter forces it and
 * stores the NStrategy back.
 */
private Object child_s1;
private Object child_s2;

  static {
    // Gives both children one slot per inherited attribute, so getChildInheritedAttributes(0) and
    // (1) return arrays rather than null.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }
  /**
   * The base constructor; both children are stored as given, without forcing, so either can stay
   * lazy until its getter is called.
   */
  public PonceDownUp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2  ) {
    super(isUniqueInvocation);
    child_s1 = c_s1;
    child_s2 = c_s2;
  }
  public PonceDownUp(final NOriginInfo origin, final Object c_s1, final Object c_s2  ) {
    this(origin, false, c_s1, c_s2);
  }
  public PonceDownUp(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2  ) {
    this(null, isUniqueInvocation, c_s1, c_s2);
  }
  public PonceDownUp(final Object c_s1, final Object c_s2  ) {
    this(null, c_s1, c_s2);
  }
@Override
  public final int getNumberOfChildren() { return 2; }
  /**
   * Forces s1 and caches the result in the field, so repeated calls or getChildLazy(0) see the
   * evaluated strategy.
   */
  public final NStrategy getChild_s1() {
    final NStrategy result = (NStrategy) Util.demand(child_s1);
    child_s1 = result;
    return result;
  }
  /**
   * Same caching as getChild_s1, for s2.
   */
  public final NStrategy getChild_s2() {
    final NStrategy result = (NStrategy) Util.demand(child_s2);
    child_s2 = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Index 0 maps to s1 and 1 to s2; any other index, including negative ones, returns null
    // instead of throwing.
    switch(index) {
      case 0: return getChild_s1();
      case 1: return getChild_s2();
      default: return null; // error case
    }
  }
  public Lazy getChildDecSite(final int index) {
    // The switch has only a default branch, so every index yields null.
    switch(index) {
      default: return null; // error case
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw fields, which may still be unevaluated if the typed getters have not run.
    switch(index) {
      case 0: return child_s1;
      case 1: return child_s2;
      default: return null; // error case
    }
  }
  /**
   * Rebuilds an undecorated copy from the context's lazy undecorated children 0 and 1, preserving
   * their order.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PonceDownUp(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * Forwards to Pchoice(Pchoice(s1, Pone(onceDownUp(s1, s2))), s2). Each child is taken
   * undecorated from the decorated context, s1 twice and s2 twice, keeping s1 in the first slot of
   * the inner node. Swapping the arguments of the new onceDownUp would change which strategy runs
   * before and after the recursive step.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return new Pchoice(false, new Pchoice(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Pone(false, new PonceDownUp(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), Thunk.transformUndecorate(context.childDecoratedLazy(1))))), Thunk.transformUndecorate(context.childDecoratedLazy(1)));
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public static final RTTIManager.Prodleton<PonceDownUp> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PonceDownUp> {

    /**
     * Checks that the result type unifies with Strategy, that there are exactly two child ASTs and
     * that there are no annotations. For example, three ASTs raise "expected 2 child(ren), but got
     * 3.". It then reifies s1 from childASTs[0] and s2 from childASTs[1]. A SilverException from
     * either child is rethrown, tagged with that child's name and index (0 or 1) and the child
     * count 2, so the first failing child stops reification.
     */
    @Override
    public PonceDownUp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:onceDownUp AST.");
      }
      if(childASTs.length != 2) {
        throw new SilverError("Production silver:rewrite:onceDownUp expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:onceDownUp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_s1 = null;
      Object c_s2 = null;
      try {
        c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:onceDownUp", "s1", 2, 0, e);
      }
      try {
        c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:onceDownUp", "s2", 2, 1, e);
      }
      return new PonceDownUp(c_s1, c_s2);
    }

    /**
     * Reads s1 then s2 from consecutive positions of children, so the array must list them in that
     * order; annos is ignored.
     */
    @Override
    public PonceDownUp constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_s1 = children[counter];
      counter++;
      final Object c_s2 = children[counter];
      counter++;
      counter = 0;
      return new PonceDownUp(c_s1, c_s2);
    }

    @Override
    public String getName() {
      return "silver:rewrite:onceDownUp";
    }

    @Override
    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
      return NStrategy.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "top::Strategy ::= s1::Strategy s2::Strategy ";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PonceDownUp> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NStrategy> factory = new Factory();
  public static final class Factory extends NodeFactory<NStrategy> {
    /**
     * Builds the node from children[0] as s1 and children[1] as s2; originCtx and annotations do
     * not reach the instance.
     */
    @Override
    public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PonceDownUp(children[0], children[1]);
    }
    /**
     * Encodes Strategy -> Strategy -> Strategy as FunctionTypeRep(2, no named parameters) applied
     * to s1's type, then to s2's type, then to the result type.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
    }
    @Override
    public final String toString() {
      return "silver:rewrite:onceDownUp";
    }
  }
  public String getName() {
    return "silver:rewrite:onceDownUp";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:Strategy");
  }
  /**
   * Empty, so the static attribute tables of this production receive no entries here.
   */
  static void initProductionAttributeDefinitions() {
  }
}
