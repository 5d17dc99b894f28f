/*
 * Holds an Env node built from a list of Def values (child d) and an enclosing Env (child e). Each
 * child is kept as given, possibly unevaluated, and is forced and cached the first time its typed
 * getter runs. The static attribute tables are shared by every instance and read by index through
 * the accessor overrides; initProductionAttributeDefinitions sets no entries in them. Prodleton
 * rebuilds a node from an AST after checking type, child count and annotations, and Factory builds
 * one from an argument array, both through the two-child constructor.
 */
package silver.compiler.definition.env;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production newScopeEnv. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PnewScopeEnv extends NEnv {
  /**
   * Child positions used by getChild, getChildLazy and reify; d is 0 and e is 1, matching the
   * argument order of the constructors and of children in constructDirect and Factory.invoke.
   */
  public static final int i_d = 0;
  public static final int i_e = 1;
  /**
   * One entry per child: only e names a nonterminal type, while the list child d has null.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:env:Env" };
  /**
   * The count comes from Init and sizes every local-attribute table below, so an empty production
   * gives zero-length arrays and any local key is out of bounds.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_newScopeEnv;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NEnv.num_syn_attrs];
  /**
   * Outer array has one slot per child; only e gets an inner array, sized to the Env
   * inherited-attribute count, so the slot for d stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.env.NEnv.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NEnv.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Children are stored exactly as passed, thunk or value; nothing is forced during construction.
   */
  public PnewScopeEnv(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object c_e) {
    super();
    this.child_d = c_d;
    this.child_e = c_e;
  }
  /**
   * Shorter overloads default origin to null and isUniqueInvocation to false.
   */
  public PnewScopeEnv(final NOriginInfo origin, final Object c_d, final Object c_e) { this(origin, false, c_d, c_e); }
  public PnewScopeEnv(final boolean isUniqueInvocation, final Object c_d, final Object c_e) { this(null, isUniqueInvocation, c_d, c_e); }
  public PnewScopeEnv(final Object c_d, final Object c_e) { this((NOriginInfo) null, c_d, c_e); }

  private Object child_d;
  private Object child_e;
  public final ConsCell getChild_d() {
    // Util.demand forces a pending value; writing it back means later calls skip the forcing, and
    // the cast throws ClassCastException if d is not a list cell.
    final ConsCell result = (ConsCell) Util.demand(child_d);
    child_d = result;
    return result;
  }
  public final silver.compiler.definition.env.NEnv getChild_e() {
    final silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) Util.demand(child_e);
    child_e = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // An index other than 0 or 1 yields null instead of an exception.
    switch (index) {
      case i_d: return getChild_d();
      case i_e: return getChild_e();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field, which is still a thunk unless the matching typed getter has already
    // run.
    switch (index) {
      case i_d: return child_d;
      case i_e: return child_e;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index gives null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  /**
   * Gives null for i_d, since only e has an inherited-attribute array.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // The node holds no decorated children, so the same object serves as its undecorated form.
    return this;
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so reaching here means a caller ignored that answer.
    throw new SilverInternalError("Production silver:compiler:definition:env:newScopeEnv erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:definition:env:newScopeEnv"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:Env"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PnewScopeEnv> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PnewScopeEnv> {
    @Override
    public PnewScopeEnv reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: result type, child count, annotation names, then each child in index
      // order; the first failure throws.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Env");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:newScopeEnv AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:env:newScopeEnv expected 2 child(ren), but got " + childASTs.length + ".");
      // With an empty expected array, any supplied annotation name makes Arrays.equals false and
      // raises the error.
      String[] expectedAnnotationNames = {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:env:newScopeEnv expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_d = null;
      try {
        // d is reified against the list type [Def], built by applying the list constructor to Def.
        c_d = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def")), childASTs[i_d]);
      } catch (SilverException e) {
        // The trace records production, child name, child count and index, e.g. 2 and 0 for d.
        throw new ChildReifyTraceException("silver:compiler:definition:env:newScopeEnv", "d", 2, 0, e);
      }
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:Env"), childASTs[i_e]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:newScopeEnv", "e", 2, 1, e);
      }
      return new PnewScopeEnv(c_d, c_e);
    }
    @Override
    public PnewScopeEnv constructDirect(final Object[] children, final Object[] annos) {
      // annos is not read, since the production takes no annotations.
      return new PnewScopeEnv(children[0], children[1]);
    }
    public String getName() { return "silver:compiler:definition:env:newScopeEnv"; }
    public RTTIManager.Nonterminalton<NEnv> getNonterminalton() { return NEnv.nonterminalton; }
    public String getTypeUnparse() { return "top::Env ::= d::[Def] e::Env "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NEnv.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PnewScopeEnv> getProdleton() { return prodleton; }

  public static final NodeFactory<NEnv> factory = new Factory();
  public static final class Factory extends NodeFactory<NEnv> {
    public final NEnv invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnewScopeEnv(children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried shape: a two-argument function type with no annotation names, applied to [Def],
      // then Env, with Env as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env"));
    }
    public final String toString() { return "silver:compiler:definition:env:newScopeEnv"; }
  }
}
