/*
 * Defines the production node for a TypeQualifierList_c that wraps a single TypeQualifier_c child
 * named h and carries a silver:core:location annotation. The child is held as a possibly
 * unevaluated value and is forced and cached on first access through getChild_h. Attribute
 * behaviour lives in static Lazy tables shared by every instance, which
 * initProductionAttributeDefinitions fills: two synthesized attributes pass through the child's
 * values and two yield constants. The nested Prodleton rebuilds nodes from reflected ASTs or raw
 * arrays, and Factory builds them from child and annotation arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0 extends NTypeQualifierList_c {
  /**
   * Index of the only child; getChild, getChildLazy, evalUndecorate and the attribute thunks all
   * address h through this constant.
   */
  public static final int i_h = 0;

  /**
   * Child type names in child-index order, with one entry for h; the Prodleton hands this array
   * out through getChildTypes.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c"};

  /**
   * The local-attribute count is taken from Init, and it sizes every per-local array below, so
   * those arrays and Init must agree.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per synthesized attribute of TypeQualifierList_c, indexed by Init constants and
   * shared by all instances; slots that initProductionAttributeDefinitions does not assign stay
   * null, and getSynthesized returns that null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeQualifierList_c.num_syn_attrs];

  /**
   * One row per child, holding the equations for the inherited attributes that the child receives
   * from this production.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // Row 0 is sized by the inherited-attribute count of TypeQualifier_c, because h is of that
    // type; nothing shown here fills any of its entries.
    childInheritedAttributes[0] = new Lazy[NTypeQualifier_c.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeQualifierList_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the unevaluated child or, once getChild_h has run, the demanded TypeQualifier_c
   * node itself.
   */
  private Object child_h;

  /**
   * The other three constructors all delegate here; the reuse flag and the location annotation go
   * to the superclass, and only the child is stored locally.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_h = c_h;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0(final NOriginInfo origin, final Object c_h, final Object a_silver_core_location) {
    this(origin, false, c_h, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0(final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_h, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0(final Object c_h, final Object a_silver_core_location) {
    this(null, c_h, a_silver_core_location);
  }

  public final NTypeQualifier_c getChild_h() {
    // Util.demand forces the lazy value and the cast fails if it is not a TypeQualifier_c; writing
    // the result back means later calls skip the forcing, and getChildLazy then returns the forced
    // node.
    NTypeQualifier_c result = (NTypeQualifier_c) Util.demand(child_h);
    child_h = result;
    return result;
  }

  /**
   * Only index 0 names a child; any other index yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_h: return getChild_h();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
      case i_h: return child_h;
      default: return null;
    }
  }

  /**
   * This production records no declaration sites for its children, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds a fresh node from the context's undecorated child and this node's own location, so the
   * copy holds no decoration state.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0(context.childUndecoratedLazy(i_h), anno_silver_core_location);
  }

  public boolean hasForward() { return false; }

  /**
   * Reachable only if a caller ignores hasForward returning false, since this production never
   * forwards.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0"; }

  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"); }

  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0> {
    /**
     * Checks run in a fixed order before any child is built: type unification, then exactly one
     * child AST, then annotation names that equal exactly the single silver:core:location.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      int ia_silver_core_location = 0;
      
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0 AST.");
      }
      
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares length and order, so extra, missing or reordered annotation names
      // are all rejected here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_h = null;
      Object a_silver_core_location;

      // children

      try {
        // The child is reified against TypeQualifier_c, so a child AST of any other type raises a
        // SilverException, which is rewrapped below.
        c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c"), childASTs[0]);
        a_silver_core_location = (null);
      } catch (final SilverException e) {
        // Failures are wrapped with the production name and the child name h, so the trace shows
        // which child failed to reify.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0", "h", 1, 0, e);
      }

      // annotations

      try {
        // Index 0 exists because the name check above fixed exactly one annotation name, and the
        // assertion ties the AST array length to the names.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0", "silver:core:location", e);
      }

      // The four-argument constructor is used, so the node gets no origin and is not marked as a
      // unique invocation.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0(c_h, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations are read positionally: h from children[0], then the counter is
      // reset so location comes from annos[0].
      int counter = 0;

      final Object c_h = children[counter]; counter++;

      counter = 0;

      final Object a_silver_core_location = annos[counter]; counter++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0(c_h, a_silver_core_location);
    }

    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0"; }

    public RTTIManager.Nonterminalton<NTypeQualifierList_c> getNonterminalton() { return NTypeQualifierList_c.nonterminalton; }

    public String getTypeUnparse() { return " => top::TypeQualifierList_c ::= h::TypeQualifier_c "; }

    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  /**
   * A single Prodleton instance, shared by all nodes of this production and returned by
   * getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0> prodleton = new Prodleton();

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0> getProdleton() { return prodleton; }

  public final static NodeFactory<NTypeQualifierList_c> factory = new Factory();

  public final static class Factory extends NodeFactory<NTypeQualifierList_c> {
    /**
     * The origin context is not used; the node is built from children[0] and annotations[0] with
     * no reuse flag.
     */
    public final NTypeQualifierList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0(children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Nested applications describe a constructor that takes a TypeQualifier_c and a Location
      // annotation and yields a TypeQualifierList_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"));
    }

    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_245_0"; }
  }

  /**
   * Must run before any node of this production has a synthesized attribute demanded, since
   * getSynthesized only reads these static slots.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Passes the value through by decorating child h and reading its typeQualifiers attribute,
        // so the list's value is exactly that one qualifier's value.
        return context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c);
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Same pass-through pattern as typeQualifiers: the list takes the child's
        // mutateTypeSpecifiers value unchanged.
        return context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c);
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // A single type qualifier contributes no special specifiers, so the empty list is returned
        // whatever the child is.
        return (ConsCell.nil);
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Attributes are always a fresh PnilAttribute, independent of the child, so a qualifier
        // list built here never carries attributes.
        return new PnilAttribute(false);
      }
    };
  }
}
