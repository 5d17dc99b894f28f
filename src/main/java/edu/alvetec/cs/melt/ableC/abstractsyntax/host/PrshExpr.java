/*
 * Defines a two-child expression node whose lhs and rhs are both Expr trees, along with a
 * reflection helper (Prodleton) and a factory (Factory) that build it from ASTs or argument
 * arrays. Each attribute rule is installed once into static arrays by
 * initProductionAttributeDefinitions, and every PrshExpr instance shares those arrays. Each rule
 * is a Lazy that reads the children through the DecoratedNode it is given. The children are
 * decorated in lhs-then-rhs order for the environment, because the rhs env is built from the lhs
 * defs. Collection attributes (errors, globalDecls, functionDecls, defs, freeVariables) get a base
 * value that appends the lhs contribution before the rhs one.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Applicative_silver_core_Maybe;
import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Prepeat;
import silver.core.Punit;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Non-forwarding production of NExpr with children lhs and rhs and one location annotation; all
 * semantics live in the shared static Lazy tables filled by initProductionAttributeDefinitions,
 * while instances only hold the two possibly-lazy children.
 */
public final class PrshExpr extends NExpr {

  /**
   * Reflect children: lhs::Expr <br/>
   * rhs::Expr <br/>
   */
  public static final int i_lhs = 0;
  /**
   * Index 1 is what getChild, getChildLazy and the childDecoratedSynthesizedLazy(1, ...) calls use
   * for the rhs, so these indices must stay in step with the switch cases and the children array
   * order.
   */
  public static final int i_rhs = 1;
  /**
   * Fully qualified nonterminal names of the children, in child-index order, handed out through
   * Prodleton.getChildTypes for reflection.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

  /**
   * Count of local attributes; it sizes occurs_local and the local attribute tables below, so
   * those tables stay empty when the count is zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_rshExpr;
  /**
   * Names of local attributes by index, read by getNameOfLocalAttr; nothing in this class writes
   * to it.
   */
  public static final String[] occurs_local = new String [num_local_attrs];

  /**
   * One slot per synthesized attribute of NExpr, indexed by the Init constants; a null slot means
   * this production defines no rule for that attribute.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Outer index is the child index (0 lhs, 1 rhs); the inner arrays are allocated in the static
   * block and filled with the equations that feed each child's inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * Per local attribute, whether it is a forward; read through getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, both set to -1, in the same order as childTypes.
   */
  public static final int [] childInhContextTypeVars = new int [] {-1,-1};
  public static final int [] localInhContextTypeVars = new int [num_local_attrs];
  /**
   * Holds either a decorated-ready NExpr or an unevaluated thunk until getChild_lhs forces it and
   * stores the result back.
   */
  private Object child_lhs;
  private Object child_rhs;

  /**
   * Single shared reflection descriptor for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PrshExpr> prodleton = new Prodleton();

  /**
   * Single shared factory used when the production is invoked as a first-class function value.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  /**
   * Reflection descriptor that rebuilds a PrshExpr from generic AST values or from raw child and
   * annotation arrays, and reports the production's arity, name and signature.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PrshExpr> {

    /**
     * Rebuilds a node from reflected ASTs: it checks that the requested result type unifies with
     * Expr, that there are exactly two children and exactly the location annotation, then reifies
     * both children and the annotation in order. Each failure is rewrapped with the production
     * name and the child or annotation that failed.
     */
    public PrshExpr reify(final NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      Object c_lhs, c_rhs, a_silver_core_location;
      int ia_silver_core_location = 0;
      // The result type checked here is always Expr; a resultType that is bound to some other
      // nonterminal fails the unify test and reaches the final else branch.
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      if (TypeRep.unify(resultType, givenType)) {
        // For example, a three-child AST produces the message ending "expected 2 child(ren), but
        // got 3.".
        if (childASTs.length != 2) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:rshExpr expected " + 2 + " child(ren), but got " + childASTs.length + ".");
        }
        final String[] expectedAnnotationNames = {"silver:core:location"};
        // Arrays.equals compares names position by position, so the annotation list must be
        // exactly the single name silver:core:location; an empty list or an extra annotation both
        // fail here.
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:rshExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
        // spin off lhs
        c_lhs = null;
        // The lhs is reified before the rhs, so when both are malformed only the lhs failure is
        // reported.
        try {
          c_lhs = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
        } catch (SilverException e) {
          // The trace exception records the child name, the arity 2 and the child index 0 so the
          // error can be traced to the failing position.
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:rshExpr", "lhs", 2, 0, e);
        }
        // spin off rhs
        c_rhs = null;
        try {
          c_rhs = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:rshExpr", "rhs", 2, 1, e);
        }
        // use the reifiable annotations
        a_silver_core_location = null;
        // annotationASTs[0] is safe to index because the name check above has already proven
        // exactly one annotation is present.
        try {
          a_silver_core_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
        } catch (SilverException e) {
          throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:rshExpr", "silver:core:location", e);
        }
      } else {
        // Raised when resultType does not unify with Expr; the message names both the requested
        // type and the type this production builds.
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:rshExpr AST.");
      }
      return new PrshExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    /**
     * Builds a node straight from already-evaluated or lazy values, with no type or count checks:
     * children must hold lhs then rhs, and annos must hold the location first.
     */
    public PrshExpr constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_lhs = children[counter]; ++counter;
      Object c_rhs = children[counter]; ++counter;
      // The counter restarts at zero because the annotations come from a separate array from the
      // children.
      counter = 0;
      Object a_silver_core_location = annos[counter]; ++counter;
      return new PrshExpr(c_lhs,c_rhs,a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:rshExpr";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::Expr ::= lhs::Expr rhs::Expr ";
    };

    public int getChildCount() { return 2; }

    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return PrshExpr.occurs_inh; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  /**
   * Function-value view of the production: invoke takes the two children positionally and the
   * location as an annotation.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * The origin context is not passed on; the node is built with the three-argument constructor,
     * so its origin is null.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrshExpr(children[0], children[1], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Curried type of the constructor: positional Expr and Expr, the named annotation location
      // of type Location, and result Expr; the FunctionTypeRep arity 2 counts only the positional
      // children.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:rshExpr";
    }
  }

  /**
   * Main constructor, which the other three delegate to; the superclass receives the uniqueness
   * flag and the location annotation, and the children are kept as given, possibly still
   * unevaluated.
   */
  public PrshExpr(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_lhs, Object c_rhs, Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PrshExpr(final NOriginInfo origin, Object c_lhs, Object c_rhs, Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }

  public PrshExpr(final boolean isUniqueInvocation, Object c_lhs, Object c_rhs, Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }

  public PrshExpr(Object c_lhs, Object c_rhs, Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Forces the lhs with Util.demand and overwrites the field with the result, so later calls
   * return the cached NExpr without re-evaluating a thunk.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr) Util.demand(this.child_lhs);
    // Storing the forced value back is what makes repeated access cheap; getChildLazy will then
    // also return the evaluated node.
    this.child_lhs = result;
    return result;
  }

  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr) Util.demand(this.child_rhs);
    this.child_rhs = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Index 0 is the lhs and 1 is the rhs; any other index yields null rather than an exception.
    switch(index) {
    case 0: return this.getChild_lhs();
    case 1: return this.getChild_rhs();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored value without forcing it, so callers may get a thunk; getChild_lhs and
    // getChild_rhs are the forcing counterparts.
    switch(index) {
    case 0: return this.child_lhs;
    case 1: return this.child_rhs;
    default: return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the context's undecorated children and this node's own
   * location annotation, so the copy has the same shape and location but no decoration.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PrshExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }

  /**
   * Returns false, which matches evalForward throwing: every attribute must come from the tables
   * rather than from a forward.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Only reached if a caller ignores hasForward; it fails loudly instead of returning a tree.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:rshExpr erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(int key) { return localAttributes[key]; }

  public Lazy getLocalDecSite(int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:rshExpr";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  public final RTTIManager.Prodleton<PrshExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Fills the shared attribute tables and must run once before any instance is decorated; the
   * static block has already allocated both child inherited arrays, so the
   * childInheritedAttributes[0] and [1] writes below do not hit null. Rules are plain assignments
   * for ordinary attributes and setBase calls for collection attributes.
   */
  static void initProductionAttributeDefinitions() {
    // host: rebuild from the children's host trees
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The rebuilt node takes each child's host attribute lazily, and its location comes from
        // the original undecorated term via getTermThatWasDecorated, so the host copy keeps the
        // source location of this node.
        PrshExpr result = new PrshExpr(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
        return result;
      }
    };
    // The collection object is created only when the slot is still empty, so an object that is
    // already installed keeps its state and only has its base set.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Base value is lhs.errors appended with rhs.errors through the list Semigroup instance,
        // so lhs errors come first; both operands are passed lazily.
        Object result = ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
        return result;
      }
    });
    // Same create-if-empty pattern as errors; base is lhs.globalDecls followed by rhs.globalDecls.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        Object result = ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
        return result;
      }
    });
    // Same create-if-empty pattern; base is lhs.functionDecls followed by rhs.functionDecls.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        Object result = ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
        return result;
      }
    });
    // Same create-if-empty pattern; base is lhs.defs followed by rhs.defs, and the rhs env and
    // freeVariables rules below also read lhs.defs.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        Object result = ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
        return result;
      }
    });
    // lhs inherits controlStmtContext
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Passes this node's own controlStmtContext down unchanged; the rhs rule below does the
        // same.
        Object result = context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        return result;
      }
    };
    // rhs inherits controlStmtContext
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        Object result = context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        return result;
      }
    };
    // pp: (lhs >> rhs)
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Builds parens around a five-item concatenation: lhs.pp, a space, the text ">>", a space
        // and rhs.pp. If lhs prints as a and rhs as 2, the result is (a >> 2).
        Object result = Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable(){ public final Object eval() { return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable(){ public final Object eval() { return Pspace.invoke(new OriginContext(context.getNode(), null)); }}), new ConsCell(new Ptext(false, new StringCatter(">>")), new ConsCell(new Thunk(new Thunk.Evaluable(){ public final Object eval() { return Pspace.invoke(new OriginContext(context.getNode(), null)); }}), new ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil)))))); }}));
        return result;
      }
    };
    // freeVariables: names in rhs bound by lhs defs are not free
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    ((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Result is lhs.freeVariables followed by removeDefsFromNames(lhs.defs,
        // rhs.freeVariables). If lhs frees x and defines y, and rhs frees y and z, the result is x
        // then z.
        Object result = ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable(){ public final Object eval() { return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)); }})}, null);
        return result;
      }
    });
    // typerep: usual arithmetic conversions of both operand types
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Both operand typereps are passed lazily, so the result type is worked out only when
        // typerep is first demanded.
        Object result = PusualArithmeticConversionsOnTypes.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
        return result;
      }
    };
    // lhs inherits env
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        Object result = context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
        return result;
      }
    };
    // rhs gets lhs's env extended with lhs's defs
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The base env is read from the lhs's own inherited env rather than from this node, which
        // gives the same value because of the rule above. Since the rhs env needs lhs.defs, the
        // lhs defs must not depend on the rhs env, or evaluation would cycle.
        Object result = PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable(){ public final Object eval() { return context.childDecorated(0).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }}));
        return result;
      }
    };
    // a shift result is never an lvalue
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // A constant false, independent of either child.
        Object result = false;
        return result;
      }
    };
    // integerConstantValue: the lhs value halved once per unit of the rhs value
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Applies a four-argument lambda to (halving function, lhs integerConstantValue, Maybe
        // list of units, foldr). It binds the lhs value and then the list, and returns
        // pure(foldr(halve, lhsValue, list)), so the result is nothing whenever either operand has
        // no constant value.
        Object result = (new NodeFactory<NMaybe>() {
          public final NMaybe invoke(final OriginContext originCtx, final Object[] lambdaArgs1, final Object[] lambdaAnnotations) {
            return ((NMaybe)(new Isilver_core_Bind_silver_core_Maybe().getMember_bind()).invoke(originCtx, (new Object[]{(new Thunk(new Thunk.Evaluable(){
              public final Object eval() {
                // Argument 1 is the lhs Maybe Integer; binding it passes the plain integer to the
                // next lambda as lambdaArgs2[0].
                return Util.demandIndex(lambdaArgs1, 1);
              }
            })),(new NodeFactory<NMaybe>() {
            public final NMaybe invoke(final OriginContext originCtx, final Object[] lambdaArgs2, final Object[] lambdaAnnotations) {
              return ((NMaybe)(new Isilver_core_Bind_silver_core_Maybe().getMember_bind()).invoke(originCtx, (new Object[]{(new Thunk(new Thunk.Evaluable(){
                public final Object eval() {
                  return Util.demandIndex(lambdaArgs1, 2);
                }
              })),(new NodeFactory<NMaybe>() {
              public final NMaybe invoke(final OriginContext originCtx, final Object[] lambdaArgs3, final Object[] lambdaAnnotations) {
                // Both Maybes have a value by this point, so the fold result is wrapped with pure.
                return ((NMaybe)(new Isilver_core_Applicative_silver_core_Maybe().getMember_pure()).invoke(originCtx, (new Object[]{(new Thunk(new Thunk.Evaluable(){
                  public final Object eval() {
                    // Calls the foldr factory (argument 3) with the halving function (argument 0),
                    // the lhs integer as the start value, and the unit list as the list to fold
                    // over.
                    return ((NodeFactory<Object>)Util.demandIndex(lambdaArgs1, 3)).invoke(originCtx, (new Object[]{(new Thunk(new Thunk.Evaluable(){
                      public final Object eval() {
                        return Util.demandIndex(lambdaArgs1, 0);
                      }
                    })),(new Thunk(new Thunk.Evaluable(){
                      public final Object eval() {
                        return Util.demandIndex(lambdaArgs2, 0);
                      }
                    })),(new Thunk(new Thunk.Evaluable(){
                      public final Object eval() {
                        return Util.demandIndex(lambdaArgs3, 0);
                      }
                    }))}), null);
                  }
                }))}), null));
              }
              // Type of the innermost lambda: a list of Unit to Maybe Integer.
              public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Unit"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))); }
              public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:308:4"; }
            })}), null));
            }
            public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))); }
            public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:308:4"; }
          })}), null));
          }
          public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Unit")))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"))), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Unit"))), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))); }
          public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:308:4"; }
        }).invoke(new OriginContext(context.getNode(), null), (new Object[]{(new NodeFactory<Integer>() {
        public final Integer invoke(final OriginContext originCtx, final Object[] divArgs, final Object[] divAnnotations) {
          // Ignores the unit at index 0 and divides the running value at index 1 by 2 with Java
          // integer division, so for a positive accumulator any remainder is dropped. With lhs 20
          // and rhs 2, the fold does 20 to 10 to 5; with lhs 9 and rhs 1 it gives 4.
          return (Integer)Util.demandIndex(divArgs, 1) / (2);
        }
        public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")); }
        public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:308:10"; }
      }),context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),(new Thunk(new Thunk.Evaluable(){
        public final Object eval() {
          // Produces the Maybe list of units: it binds the rhs Maybe Integer, then returns
          // pure(repeat(unit, n)), so the list length equals the rhs constant and nothing
          // propagates when the rhs has no constant value.
          return (new NodeFactory<NMaybe>() {
          public final NMaybe invoke(final OriginContext originCtx, final Object[] lambdaArgs4, final Object[] lambdaAnnotations) {
            // lambdaArgs4 holds (unit value, rhs integerConstantValue, repeat factory); index 1 is
            // the one bound here.
            return ((NMaybe)(new Isilver_core_Bind_silver_core_Maybe().getMember_bind()).invoke(originCtx, (new Object[]{(new Thunk(new Thunk.Evaluable(){
              public final Object eval() {
                return Util.demandIndex(lambdaArgs4, 1);
              }
            })),(new NodeFactory<NMaybe>() {
            public final NMaybe invoke(final OriginContext originCtx, final Object[] lambdaArgs5, final Object[] lambdaAnnotations) {
              return ((NMaybe)(new Isilver_core_Applicative_silver_core_Maybe().getMember_pure()).invoke(originCtx, (new Object[]{(new Thunk(new Thunk.Evaluable(){
                public final Object eval() {
                  // Calls repeat (argument 2) with the unit value (argument 0) and the bound rhs
                  // integer n, giving one list element per halving step.
                  return ((NodeFactory<Object>)Util.demandIndex(lambdaArgs4, 2)).invoke(originCtx, (new Object[]{(new Thunk(new Thunk.Evaluable(){
                    public final Object eval() {
                      return Util.demandIndex(lambdaArgs4, 0);
                    }
                  })),(new Thunk(new Thunk.Evaluable(){
                    public final Object eval() {
                      return Util.demandIndex(lambdaArgs5, 0);
                    }
                  }))}), null);
                }
              }))}), null));
            }
            public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Unit")))); }
            public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:308:64"; }
          })}), null));
          }
          public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:core:Unit")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Unit")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Unit")))); }
          public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:308:64"; }
        }).invoke(new OriginContext(context.getNode(), null), (new Object[]{new Punit(false),context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),(Prepeat.factory)}), null);
        }
      })),(Pfoldr.factory)}), null);
        // The whole computation stays lazy: neither child's integerConstantValue is demanded until
        // the returned Maybe is inspected.
        return result;
      }
    };
  }

  static {
    // Both child inherited tables are sized to NExpr.num_inh_attrs so every inherited attribute
    // index from Init fits, and any slot left null means no equation for that child.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
  }

}
