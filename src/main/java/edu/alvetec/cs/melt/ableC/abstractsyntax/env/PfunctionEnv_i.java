/*
 * An Env node with one child, e, which is an Env that has already been decorated. Each of its five
 * synthesized attributes (tags, values, refIds, deferredDecls and misc) reads the same attribute
 * from e and passes it to PfunctionScope.invoke, which keeps only the last two scopes of that
 * list. The attribute tables are static arrays shared by every instance, and
 * initProductionAttributeDefinitions fills the five slots; until it runs, getSynthesized returns
 * null for them. Prodleton rebuilds the node from an AST after checking its type, child count and
 * annotations, and Factory builds it straight from a children array. The node never forwards, and
 * undecorating it yields the node itself.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PfunctionEnv_i extends NEnv {
  /**
   * Index of child e, matching the single case in getChild and getChildLazy.
   */
  public static final int i_e = 0;

  /**
   * Holds one entry per child, and the entry for e is null.
   */
  public static final String [] childTypes = {null};
  /**
   * The origin argument is not kept here, so only the uniqueness flag reaches NEnv.
   */
  public PfunctionEnv_i(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
    super(isUniqueInvocation);
    this.child_e = c_e;
  }
  /**
   * The convenience constructors below default the uniqueness flag to false and the origin to
   * null.
   */
  public PfunctionEnv_i(final NOriginInfo origin, final Object c_e) {
    this(origin, false, c_e);
  }

  public PfunctionEnv_i(final boolean isUniqueInvocation, final Object c_e) {
    this(null, isUniqueInvocation, c_e);
  }

  public PfunctionEnv_i(final Object c_e) {
    this(null, c_e);
  }
  /**
   * Holds either an unevaluated value or, after the first getChild_e call, the DecoratedNode it
   * produced.
   */
  private Object child_e;
  public final DecoratedNode getChild_e() {
    // Util.demand forces the stored value, and writing the result back means later calls skip
    // evaluation; a value that is not a DecoratedNode fails here with a ClassCastException.
    final DecoratedNode t = (common.DecoratedNode)Util.demand(child_e);
    child_e = t;
    return t;
  }
  /**
   * Forces and returns child 0, while getChildLazy below returns the raw stored value without
   * forcing it; any other index gives null.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_e();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_e;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Indexed by Init's attribute numbers; the array is static, so all instances share the same
   * definitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NEnv.num_syn_attrs];
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * One row for child e that is never filled, so this class supplies no inherited attributes to e.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  /**
   * Reads the static localInheritedAttributes table declared further down, keyed by local
   * attribute number.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Undecorating gives back this same node, because it keeps no state that decoration changes.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  /**
   * With no forward, evalForward should never be reached, and it throws if it is.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:functionEnv_i erroneously claimed to forward");
  }
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NEnv.num_inh_attrs];
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * The local attribute count comes from Init and sizes every per-local array that follows.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionEnv_i;
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  /**
   * Rows stay null unless a local's inherited attributes are filled elsewhere.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:functionEnv_i";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env");
  }
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[1];
  static {
    childInhContextTypeVars[0] = -1;
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PfunctionEnv_i> {
    /**
     * Rejects the AST with a SilverError when resultType does not unify with Env, when the child
     * count is not exactly one, or when any annotation is present. For example, two child ASTs
     * produce "expected 1 child(ren), but got 2." Child 0 is then reified as a Decorated Env.
     */
    public final PfunctionEnv_i reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check only runs when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env");

      if (!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:functionEnv_i AST.");
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:functionEnv_i expected 1 child(ren), but got " + childASTs.length + ".");
      // An empty expected list, so under Arrays.equals any annotation name at all causes a
      // mismatch.
      final String[] expectedAnnotationNames = new String[]{};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:functionEnv_i expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_e = null;
      try {
        // Reification failures of the child are rethrown as ChildReifyTraceException, naming child
        // e as position 0 of 1.
        c_e = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env")), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:functionEnv_i", "e", 1, 0, e);
      }
      return new PfunctionEnv_i(c_e);
    }
    /**
     * Takes children[0] as e and ignores annos, since the node has no annotations.
     */
    public final PfunctionEnv_i constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e = children[counter];
      counter++;
      counter = 0;

      return new PfunctionEnv_i(c_e);
    }
    public final String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:functionEnv_i";
    }
    public final RTTIManager.Nonterminalton<NEnv> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.env.NEnv.nonterminalton;
    }
    public final String getTypeUnparse() {
      return "top::Env ::= e::Decorated Env ";
    }
    public final int getChildCount() {
      return 1;
    }
    public final int getAnnoCount() {
      return 0;
    }
    public final String[] getOccursInh() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PfunctionEnv_i.occurs_inh;
    }
    public final String[] getChildTypes() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PfunctionEnv_i.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PfunctionEnv_i.childInheritedAttributes;
    }
  }
  /**
   * A single shared Prodleton that every instance returns from getProdleton.
   */
  public static final RTTIManager.Prodleton<PfunctionEnv_i> prodleton = new Prodleton();
  public final RTTIManager.Prodleton<PfunctionEnv_i> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NEnv> factory = new Factory();

  public static final class Factory extends NodeFactory<NEnv> {
    /**
     * Ignores originCtx and annotations, and wraps children[0] unevaluated as child e.
     */
    public final NEnv invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PfunctionEnv_i(children[0]);
    }

    public final AppTypeRep getType() {
      // Describes a one-argument function from Decorated Env to Env, matching the constructor's
      // single child.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:functionEnv_i";
    }
  }
  // Initialize synthesized attribute functions
  static void initProductionAttributeDefinitions() {
    // tags is functionScope applied to e's tags. childAsIsSynthesizedLazy passes that attribute
    // lazily, so e computes it only when functionScope demands the list. The origin context is
    // built from this node.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_tags__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PfunctionScope.invoke(
          new OriginContext(context.getNode(), null),
          context.childAsIsSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_tags__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env)
        );
      }
    };
    // values follows the same pattern, trimming e's values to the last two scopes.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_values__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PfunctionScope.invoke(
          new OriginContext(context.getNode(), null),
          context.childAsIsSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_values__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env)
        );
      }
    };
    // refIds is trimmed the same way from e's refIds.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIds__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PfunctionScope.invoke(
          new OriginContext(context.getNode(), null),
          context.childAsIsSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_refIds__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env)
        );
      }
    };
    // deferredDecls is taken from e's deferredDecls through functionScope.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PfunctionScope.invoke(
          new OriginContext(context.getNode(), null),
          context.childAsIsSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_deferredDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env)
        );
      }
    };
    // misc is taken from e's misc through functionScope, the last of the five.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_misc__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PfunctionScope.invoke(
          new OriginContext(context.getNode(), null),
          context.childAsIsSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_misc__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env)
        );
      }
    };
  }
}
