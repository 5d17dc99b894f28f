/*
 * Defines one tree-node production whose single child is a `DecConstantU_t` token and whose only
 * annotation is a location, producing a `Constant_c` node. Per-production tables are static arrays
 * shared by every instance and indexed by `Init` counters; `initProductionAttributeDefinitions`
 * must run before any attribute is demanded, because it installs the `ast` equation into
 * `synthesizedAttributes`. That equation builds a `PrealConstant` wrapping a `PintegerConstant`
 * from the token's lexeme. The nested `Prodleton` rebuilds nodes from reflected ASTs or raw
 * argument arrays, and `Factory` builds them from a children array and an annotations array.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0 extends NConstant_c {

  public static final int i_c = 0;

  public static final String[] childTypes = {null};

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0;

  /**
   * Sized by the `Init` local-attribute count, so this array and the other local tables below
   * always have one slot per local key.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean [] localIsForward = new boolean[num_local_attrs]; // java booleans initialize to false

  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs]; // initializes to zeros automatically

  /**
   * Holds either an unevaluated thunk or, after `getChild_c` runs, the demanded token itself.
   */
  private Object c;

  /**
   * The origin argument is accepted but never stored; only the uniqueness flag and location go to
   * the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c, final Object location) {
    super(isUniqueInvocation, location);
    this.c = c;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0(final NOriginInfo origin, final Object c, final Object location) {
    this(origin, false, c, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0(final boolean isUniqueInvocation, final Object c, final Object location) {
    this(null, isUniqueInvocation, c, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0(final Object c, final Object location) {
    this(null, c, location);
  }

  /**
   * Forces the lazy child once, then overwrites the field with the result, so later calls and
   * `getChildLazy` see the plain value instead of re-running the thunk.
   */
  public final TDecConstantU_t getChild_c() {
    TDecConstantU_t result = (TDecConstantU_t) Util.demand(c);
    c = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Only index 0 names a child; any other index yields null rather than throwing.
    switch (index) {
    case i_c: return getChild_c();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the field as it currently stands, which is a thunk until `getChild_c` has been
    // called and the token afterwards.
    switch (index) {
    case i_c: return c;
    default: return null;
    }
  }

  /**
   * Has no case labels, so every index yields null: this production supplies no decoration site
   * for its child.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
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

  /**
   * Undecorating returns the node itself, since nothing about it changes when decorated.
   */
  public Node evalUndecorate(final DecoratedNode context) { return this; }

  @Override
  public boolean hasForward() { return false; }

  /**
   * Reachable only if `hasForward` were ignored; because that returns false, a call here signals
   * an inconsistency in the runtime.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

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

  @Override
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"); }

  // Installs the synthesized attribute equations of this production.
  static void initProductionAttributeDefinitions() {
    // Both location arguments are separate thunks, so each independently recovers the decorated
    // term through `PgetTermThatWasDecorated` and reads its location annotation, and only when
    // first demanded. The child is read with `childAsIs(0)` to take the token's lexeme directly,
    // with no decoration.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PrealConstant(false, new PintegerConstant(false, ((TDecConstantU_t) context.childAsIs(0)).lexeme, Boolean.valueOf(true), new PnoIntSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }
        })), new Thunk(new Thunk.Evaluable<Object>() {
          @Override public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }
        }));
      }
    };
  }

  /**
   * The single runtime-type descriptor for this production, returned by `getProdleton` for every
   * instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0> {

    public Prodleton() { }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      final int locationIndex = 0;

      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // Unification lets a caller request a type variable or `Constant_c`; any other concrete
      // result type is rejected here.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0 AST.");

      if(childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0 expected 1 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Compares the ordered name arrays exactly, so an empty, reordered or extra annotation list
      // is rejected even though only one name is expected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c = null;
      Object location;

      try {
        // A failure while reifying the child is rewrapped with the child name `c` and its position
        // (index 0 of 1 child), so the trace points at this slot.
        c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstantU_t"), childASTs[0]);
        location = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0", "c", 1, 0, e);
      }

      try {
        // The location annotation is reified as a `silver:core:Location` from the first annotation
        // AST, matching the one name checked above.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0", "silver:core:location", e);
      }


      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0(c, location);
    }


    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      final Object c = children[counter];
      ++counter;

      counter = 0;
      final Object location = annos[counter];
      ++counter;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0(c, location);
    }

    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0"; }

    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }

    public String getTypeUnparse() {
      return " => top::Constant_c ::= c::DecConstantU_t ";
    }

    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 1; }

    /**
     * Returns the inherited-attribute names declared on the nonterminal this class extends, since
     * the production adds none of its own.
     */
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0.occurs_inh; }

    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0.childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0.childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0> getProdleton() { return prodleton; }

  public static final NodeFactory<NConstant_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NConstant_c> {
    public Factory() { super(); }

    @Override
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is ignored; the node is built from the first child and the first
      // annotation only, with no length checks.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes the constructor as a curried function: it takes the `DecConstantU_t` child, then
      // the `Location` annotation, and yields a `Constant_c`.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstantU_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }

    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_588_0"; }
  }
}
