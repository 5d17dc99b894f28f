/*
 * Represents the onceBottomUp rewrite strategy as a node with one child strategy s and no
 * attribute equations of its own, so its behavior comes entirely from forwarding. evalForward
 * builds one level at a time: a Pchoice whose first argument is Pone over a fresh onceBottomUp on
 * the same s, and whose second argument is s itself. The nested node's own forward is built only
 * when that node is evaluated, so the recursion unfolds lazily. The static tables are shared by
 * every instance. Prodleton (reflection) and Factory (generic callers) give two ways to build an
 * instance from a child list.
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
 * Production silver:rewrite:onceBottomUp
 */
public final class PonceBottomUp extends NStrategy {
  /**
   * Index of child s in the per-child tables such as childInheritedAttributes and
   * childInhContextTypeVars.
   */
  public static final int i_s = 0;
  public static final String[] childTypes = {"silver:rewrite:Strategy"};
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_onceBottomUp;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * These tables belong to the production, not to an instance; initProductionAttributeDefinitions
   * below is empty, so this file puts nothing into them beyond the child slot array.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, in the same order as childTypes.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either the value passed to the constructor, possibly unevaluated, or the NStrategy that
 * getChild_s has forced and written back.
 */
private Object child_s;

  static {
    // Gives child s one slot per inherited attribute, so getChildInheritedAttributes(0) returns an
    // array rather than null.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  }
  /**
   * Every other constructor funnels here; c_s is stored as given without forcing it, so a lazy
   * child stays lazy until getChild_s is called.
   */
  public PonceBottomUp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s  ) {
    super(isUniqueInvocation);
    child_s = c_s;
  }
  public PonceBottomUp(final NOriginInfo origin, final Object c_s  ) {
    this(origin, false, c_s );
  }
  public PonceBottomUp(final boolean isUniqueInvocation, final Object c_s  ) {
    this(null, isUniqueInvocation, c_s );
  }
  public PonceBottomUp(final Object c_s  ) {
    this(null, c_s );
  }
@Override
  public final int getNumberOfChildren() { return 1; }
  /**
   * Forces the stored child and writes the result back into the field, so later calls and
   * getChildLazy see the evaluated strategy instead of forcing again.
   */
  public final NStrategy getChild_s() {
    final NStrategy result = (NStrategy) Util.demand(child_s);
    child_s = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_s();
      default: return null; // error case
    }
  }
  /**
   * The switch has only a default branch, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null; // error case
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the field unchanged, which is still unevaluated if getChild_s has never run.
      case 0: return child_s;
      default: return null; // error case
    }
  }
  /**
   * Rebuilds an undecorated copy from the context's lazy undecorated child 0, without forcing it.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PonceBottomUp(context.childUndecoratedLazy(0));
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * Forwards to Pchoice(Pone(onceBottomUp(s)), s), taking s undecorated from the decorated child
   * twice. The inner onceBottomUp is only constructed here, so each call expands exactly one
   * level.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return new Pchoice(false, new Pone(false, new PonceBottomUp(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)))), Thunk.transformUndecorate(context.childDecoratedLazy(0)));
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
  public static final RTTIManager.Prodleton<PonceBottomUp> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PonceBottomUp> {

    /**
     * Validates, then rebuilds. The result type must unify with Strategy, there must be exactly
     * one child AST, and there must be no annotations; for example, two child ASTs raise "expected
     * 1 child(ren), but got 2.". Child 0 is then reified as a Strategy with the given rules, and
     * any SilverException is rethrown, tagged with production name, child name s, child count 1
     * and index 0.
     */
    @Override
    public PonceBottomUp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:onceBottomUp AST.");
      }
      if(childASTs.length != 1) {
        throw new SilverError("Production silver:rewrite:onceBottomUp expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:onceBottomUp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_s = null;
      try {
        c_s = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:onceBottomUp", "s", 1, 0, e);
      }
      return new PonceBottomUp(c_s);
    }

    /**
     * Reads s from children[0] and ignores annos; counter only steps through the child array.
     */
    @Override
    public PonceBottomUp constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_s = children[counter];
      counter++;
      counter = 0;
      return new PonceBottomUp(c_s);
    }

    @Override
    public String getName() {
      return "silver:rewrite:onceBottomUp";
    }

    @Override
    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
      return NStrategy.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "top::Strategy ::= s::Strategy ";
    }

    @Override
    public int getChildCount() {
      return 1;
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
  public RTTIManager.Prodleton<PonceBottomUp> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NStrategy> factory = new Factory();
  public static final class Factory extends NodeFactory<NStrategy> {
    /**
     * Builds the node from children[0] only; originCtx and annotations do not reach the instance.
     */
    @Override
    public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PonceBottomUp(children[0]);
    }
    /**
     * Encodes Strategy -> Strategy as FunctionTypeRep(1, no named parameters) applied first to the
     * parameter type and then to the result type; each call builds new objects.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
    }
    @Override
    public final String toString() {
      return "silver:rewrite:onceBottomUp";
    }
  }
  public String getName() {
    return "silver:rewrite:onceBottomUp";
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
