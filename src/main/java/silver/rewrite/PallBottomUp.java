/*
 * Represents the one-child Strategy node named silver:rewrite:allBottomUp. It registers no
 * attribute equations of its own and relies on forwarding. When its forward is demanded, it builds
 * a choice whose first branch is `all` applied to a new `allBottomUp` of the same child, and whose
 * second branch is the child itself. Static tables indexed by Init constants are shared by every
 * instance. The Prodleton rebuilds nodes from reflected ASTs after checking type, arity and
 * annotations, and Factory builds them from a children array.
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

public final class PallBottomUp extends NStrategy {
  public static final int i_s = 0;
  public static final String[] childTypes = {"silver:rewrite:Strategy"};
  /**
   * Sizes every per-local table below, so any local key from Init indexes each of them
   * consistently.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_allBottomUp;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One slot per Strategy inherited attribute, handed out by `getForwardInheritedAttributes` for
   * the forwarded tree.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  static {

    // Allocates the row for child 0, the only child, with one slot per inherited attribute of
    // Strategy.
    childInheritedAttributes[0] = new Lazy[NStrategy.num_inh_attrs];
  }

  /**
   * Holds either the unevaluated child or, after `getChild_s`, the forced NStrategy.
   */
  private Object child_s;
  public PallBottomUp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s) {
    super(isUniqueInvocation);

    this.child_s = s;

  }
  public PallBottomUp(final NOriginInfo origin, final Object s) { this(origin, false, s); }
  public PallBottomUp(final boolean isUniqueInvocation, final Object s) { this(null, isUniqueInvocation, s); }
  public PallBottomUp(final Object s) { this(null, s); }
  /**
   * Forces the child once, casts it to NStrategy and stores it back, so it is not evaluated again.
   */
  public final NStrategy getChild_s() { final NStrategy result = (NStrategy)Util.demand(child_s); child_s = result; return result; }
  public Object getChild(final int index) {
    switch(index) {
      case i_s: return this.getChild_s();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_s: return this.child_s;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Uses the lazily undecorated child, so undecorating this node does not force `s`.
    return new PallBottomUp(context.childUndecoratedLazy(i_s));
  }

  @Override
  public boolean hasForward() {
    // True, so the runtime takes this node's behaviour from the tree built by `evalForward`.
    return true;
  }

  // Forwards to choice(all(allBottomUp(s)), s).
  public Node evalForward(final DecoratedNode context) {
    // Each use of `s` gets its own `Thunk.transformUndecorate` of the lazily decorated child, so
    // it is undecorated only when that branch needs it. The inner `allBottomUp` is built one level
    // deep and forwards again only when it is decorated and its forward is demanded.
    return new Pchoice(false, new Pall(false, new PallBottomUp(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_s)))), Thunk.transformUndecorate(context.childDecoratedLazy(i_s)));
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:rewrite:allBottomUp"; }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:Strategy");
  }

  /**
   * Registers no equations, so the static tables stay as allocated and the node depends on its
   * forward.
   */
  static void initProductionAttributeDefinitions() {

  }
  public static final class Prodleton extends RTTIManager.Prodleton<PallBottomUp> {
    /**
     * Checks in order that `resultType` unifies with Strategy, that there is exactly one child AST
     * and that no annotations are given; any failure throws SilverError naming this production.
     */
    @Override
    public PallBottomUp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:allBottomUp AST.");
      }

      if (childASTs.length != 1) {
        throw new SilverError("Production silver:rewrite:allBottomUp expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:allBottomUp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object s = null;
      try {
        // The child is reified against Strategy; a SilverException from it is wrapped so the trace
        // names this production and child `s`.
        s = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[i_s]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:allBottomUp", "s", 1, 0, e);
      }

      return new PallBottomUp(s);
    }

    /**
     * Takes `children[0]` as `s` and ignores `annos`; an empty `children` array throws
     * ArrayIndexOutOfBoundsException.
     */
    public PallBottomUp constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object s = children[counter];
      ++counter;
      counter = 0;
      return new PallBottomUp(s);
    }

    public String getName() {
      return "silver:rewrite:allBottomUp";
    }

    @Override
    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
      return NStrategy.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Same shape as `all`: a Strategy built from one Strategy child `s`.
      return "top::Strategy ::= s::Strategy ";
    }

    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  /**
   * The single Prodleton shared by all instances and returned by `getProdleton`.
   */
  public static final RTTIManager.Prodleton<PallBottomUp> prodleton = new Prodleton();

  public RTTIManager.Prodleton<PallBottomUp> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NStrategy> factory = new Factory();

  public static final class Factory extends NodeFactory<NStrategy> {
    @Override
    public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores `originCtx` and `annotations`; only `children[0]` is used.
      return new PallBottomUp(children[i_s]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function from Strategy to Strategy with no named parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
    }
    @Override
    public final String toString() { return "silver:rewrite:allBottomUp"; }
  }

}
