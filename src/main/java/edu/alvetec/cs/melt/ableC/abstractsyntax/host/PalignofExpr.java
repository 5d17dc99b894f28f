/*
 * Models a C `_Alignof` expression node whose single child is an expression or type name and which
 * carries a source location annotation. Attribute equations live in static `Lazy` tables indexed
 * by `Init` constants, and `initProductionAttributeDefinitions` fills them. Decoration then reads
 * those tables through `getSynthesized` and `getChildInheritedAttributes`. The node passes `env`
 * and `controlStmtContext` down to the child and collects errors, declarations, defs and free
 * variables from it. It also builds a pretty print and a `host` copy and fixes the type to signed
 * `int`. `Prodleton` rebuilds nodes from reflected ASTs, and `Factory` builds them from plain
 * child and annotation arrays.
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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

// Production class
public final class PalignofExpr extends NExpr {

  // Child index constants and names
  public static final int i_e = 0;
  /**
   * One entry per child, in child order, and handed out by `Prodleton.getChildTypes`, so it must
   * stay in step with `getNumberOfChildren` and the child count checked in `reify`.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:ExprOrTypeName" };

  // Local attribute occurrence index
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_alignofExpr;
  /**
   * Holds the local attribute names that `getNameOfLocalAttr` returns by index, so its length must
   * equal `num_local_attrs`.
   */
  public static final String[] occurs_local = new String [num_local_attrs];

  // Common overlapping attribute vectors and data
  public static final Lazy[] synthesizedAttributes = new Lazy [NExpr.num_syn_attrs];
  /**
   * One row per child; the only row, for child 0, is allocated in the static block below and
   * filled with equations in `initProductionAttributeDefinitions`.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy [1][];

  // Local attributes
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  // Inherited attributes on forward tree
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

  // Forwarding field for each local attribute
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  // Inherited-context type variable indices for children and locals
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Initialize inherited attribute vectors
  static {
    // The row is sized by the child nonterminal's inherited count because the
    // `..._ON__..._ExprOrTypeName` index constants used to fill it are indices into that
    // nonterminal's attribute space.
    childInheritedAttributes[0] = new Lazy [NExprOrTypeName.num_inh_attrs];
  }

  /**
   * Until this runs, the equation slots are empty, and `getSynthesized` or
   * `getChildInheritedAttributes` would hand back null for them.
   */
  static void initProductionAttributeDefinitions() {
    // The child sees the same environment as this expression, read from this node's own inherited
    // `env` when the child demands it.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName] = new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }};
    // Rebuilds the node from the child's `host` result, passed lazily so the child's translation
    // is only computed if the new node's child is demanded. The location is also deferred in a
    // thunk: it is read from the `location` annotation of the term that was decorated to give
    // `context`.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new PalignofExpr(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName), 
        new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval() {
          return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }}));
    }
  };
    // Collection attributes may be shared with other contributions, so the collector object is
    // only created when the slot is still empty; `setBase` then makes this node's base value the
    // child's `errors`.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors (Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName);
    }} );
    // Same pattern as `errors`: reuse an existing collector if present, and take the child's
    // `globalDecls` as the base value.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls (Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName);
    }} );
    // Same create-if-absent pattern, with the child's `functionDecls` as the base.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls (Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName);
    }} );
    // Same create-if-absent pattern, with the child's `defs` as the base.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs (Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName);
    }} );
    // Same create-if-absent pattern, with the child's `freeVariables` as the base.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables (Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName);
    }} );
    // The control-statement context flows unchanged from this expression to its operand.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName] = new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }};
    // Builds `parens(ppConcat([text("_Alignof"), parens(child.pp)]))`. For example, if the child
    // prints as `int`, the inner document is `_Alignof` followed by `int` in parentheses, and the
    // whole is wrapped once more by the outer `parens`. Both parts sit in thunks, so the child's
    // `pp` is only computed when the document is rendered.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval() {
        return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(new Ptext(false, new StringCatter("_Alignof")), 
          new ConsCell(new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval() {
            return Pparens.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExprOrTypeName));
          }}), ConsCell.nil)));
      }}));
    }};
    // The result type is always a signed `int` with no qualifiers, whatever the operand is; the
    // child's own type plays no part here.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new PbuiltinType(false, new PnilQualifier(false), new PsignedType(false, new PintType(false)));
    }};
  }

  // Child Access
  private Object child_e;
  /**
   * `Util.demand` forces the stored value if it is still a thunk; writing the result back means
   * later calls return the cached child without evaluating again.
   */
  public final NExprOrTypeName getChild_e() {
    NExprOrTypeName result = (NExprOrTypeName) common.Util.demand(child_e);
    child_e = result;
    return result;
  }

  /**
   * Only index 0 exists; any other index yields null rather than throwing.
   */
  public Object getChild(int index) {
    switch (index) {
      case 0: return getChild_e();
      default: return null;
    }
  }

  /**
   * Returns the raw field, which may still be an unforced thunk, so callers that need the node
   * itself must demand it.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_e;
      default: return null;
    }
  }

  /**
   * No child has a separate decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 1; }

  public Lazy getSynthesized(int key) {
    return synthesizedAttributes[key];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy that shares the child's undecorated form lazily and keeps the
   * same location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PalignofExpr(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  /**
   * With `hasForward` false, attributes without an equation here cannot be answered by forwarding.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Should never be reached, because `hasForward` reports false.
   */
  public Node evalForward(common.DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:alignofExpr erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) { return localIsForward[key]; }

  public Lazy getLocal(int key) { return localAttributes[key]; }

  public Lazy getLocalDecSite(int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return PalignofExpr.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:alignofExpr";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Every other constructor chains here; the child is stored as given, possibly as a thunk, and
   * only forced by `getChild_e`.
   */
  public PalignofExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_e = c_e;
  }

  public PalignofExpr(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }

  /**
   * Convenience form with no origin information.
   */
  public PalignofExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }

  public PalignofExpr(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }


  /**
   * Single shared instance used for reflection-based construction and runtime type information.
   */
  public static final RTTIManager.Prodleton<PalignofExpr> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PalignofExpr> {
    public Prodleton() {
      super();
    }
    /**
     * `reify` checks things in a fixed order, each check throwing a `SilverError` on failure:
     * first the requested type must unify with `Expr`, then there must be exactly one child AST,
     * then the annotation names must equal exactly `["silver:core:location"]`, in order. For
     * example, two child ASTs fail with "expected 1 child(ren), but got 2." before any child is
     * reified.
     */
    public PalignofExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:alignofExpr AST.");
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:alignofExpr expected 1 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {"silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:alignofExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_e = null;
      Object a_silver_core_location;
      try {
        // A failure reifying the operand is rewrapped with the production name, the child name `e`
        // and its index, so the trace shows where in the tree the AST was bad.
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExprOrTypeName"), childASTs[0]);
        a_silver_core_location = null;
      } catch (common.exceptions.SilverException s) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:alignofExpr", "e", 1, i_e, s);
      }
      try {
        // The location is reified separately so that a failure here reports the annotation name
        // rather than a child.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (common.exceptions.SilverException s) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:alignofExpr", "silver:core:location", s);
      }
      return new PalignofExpr(c_e, a_silver_core_location);
    }
    /**
     * Children and annotations are separate arrays, so the counter is reset before reading
     * annotations; index 0 of each is used.
     */
    public PalignofExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_e = children[counter++];
      counter = 0;
      Object a_silver_core_location = annos[counter++];
      return new PalignofExpr(c_e, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:alignofExpr";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Expr ::= e::ExprOrTypeName " ;
    }
    /**
     * These counts must agree with the array lengths `reify` checks and with the indices
     * `constructDirect` reads.
     */
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PalignofExpr.occurs_inh;
    }
    public String[] getChildTypes() {
      return PalignofExpr.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PalignofExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Builds nodes from positional arrays: `children[0]` is the operand and `annotations[0]` the
   * location; `originCtx` is not passed on.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PalignofExpr(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes the constructor as a function of one positional `ExprOrTypeName` argument plus a
      // named `location` argument of type `Location`, returning an `Expr`.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExprOrTypeName")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:alignofExpr";
    }
  }

}
