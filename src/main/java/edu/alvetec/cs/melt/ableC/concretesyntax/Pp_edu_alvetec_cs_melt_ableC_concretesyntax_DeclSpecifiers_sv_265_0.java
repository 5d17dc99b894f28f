/*
 * Defines the tree node for a storage-class specifier made from a single `extern` token child plus
 * a location annotation. Its two attribute equations give `isTypedef` as false and `storageClass`
 * as a one-element list holding a `PexternStorageClass`. All attribute tables are static arrays
 * shared by every instance, so `initProductionAttributeDefinitions` must run before any
 * synthesized attribute is read. Nodes come from the constructors, from `Prodleton.reify` (which
 * first checks the given AST's type, child count and annotation names), or from
 * `Factory.invoke`/`constructDirect` (which take plain arrays). The node never forwards.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexternStorageClass;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0 extends NStorageClassSpecifier_c {
  /**
   * Index of the only child, as used by `getChild` and `getChildLazy`.
   */
  public static final int i__G_0 = 0;

  /**
   * One entry per child; the single entry is left null.
   */
  public static final String[] childTypes = new String[] { null };

  /**
   * Sizes every local-attribute table below, so keys passed to the local getters must lie in
   * `0..num_local_attrs-1`.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute numbers; slots stay null until
   * `initProductionAttributeDefinitions` fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStorageClassSpecifier_c.num_syn_attrs];
  /**
   * One row for the single child; the row itself is not allocated here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStorageClassSpecifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * A value of -1 is stored for the only child.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the value passed in, not yet forced, or the `TExtern_t` that replaced it after
   * the first `getChild__G_0` call.
   */
  private Object child__G_0;

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
    // The location annotation and the unique-invocation flag are handed to the superclass; only
    // the child is kept here.
    super(isUniqueInvocation, a_silver_core_location);
    child__G_0 = c__G_0;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0(final NOriginInfo origin, final Object c__G_0, final Object a_silver_core_location) {
    // The constructors below delegate down to this one: `isUniqueInvocation` defaults to false and
    // `origin` to null.
    this(origin, false, c__G_0, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0(final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c__G_0, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0(final Object c__G_0, final Object a_silver_core_location) {
    this(null, c__G_0, a_silver_core_location);
  }

  public final TExtern_t getChild__G_0() {
    // `Util.demand` forces the stored value; writing the result back means later calls skip that
    // evaluation. The cast throws `ClassCastException` if the child is not a `TExtern_t`.
    final TExtern_t result = (TExtern_t)Util.demand(child__G_0);
    child__G_0 = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild__G_0();
    }
    // Any index other than 0 yields null rather than an exception.
    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the stored value without forcing it, unlike `getChild`.
      case 0: return child__G_0;
    }
    return null;
  }

  public Lazy getChildDecSite(final int index) {
    // The switch has no cases, so every index returns null.
    switch (index) {
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    // Returns null for an attribute that has no installed equation.
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Returns this same node.
    return this;
  }

  @Override
  public boolean hasForward() {
    // Because this is false, callers should never reach `evalForward`, which only throws.
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    // This getter and the local getters after it index the static tables directly; an out-of-range
    // key throws `ArrayIndexOutOfBoundsException`.
    return localIsForward[key];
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0";
  }

  @Override
  public final TypeRep getType() {
    // A new `BaseTypeRep` is built on every call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
  }

  // Installs the equations for the synthesized attributes of this production
  static void initProductionAttributeDefinitions() {
    // The `isTypedef` equation is a constant false and does not depend on the context.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return false;
        }
      };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The `ConsCell` with a `nil` tail is a list of length one, whose only element is a
          // `PexternStorageClass` built with the argument false.
          return new ConsCell(new PexternStorageClass(false), ConsCell.nil);
        }
      };
  }

  /**
   * One shared instance used for reflection over this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when the JVM runs with assertions enabled; the loop-free code below reads
      // only `annotationASTs[0]`.
      assert(annotationNames.length == annotationASTs.length);

      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
      // Fails when the requested result type cannot unify with `StorageClassSpecifier_c`, before
      // any child is examined.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0 AST.");
      }
      // Exactly one child AST is accepted, matching `getChildCount`.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // `Arrays.equals` needs the same length and order, so both a missing annotation and an extra
      // one are rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c__G_0 = null;
      Object a_silver_core_location;
      final TypeRep childType_c__G_0 = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Extern_t");
      try {
        // A failure here is rewrapped with the production and child names so the trace shows which
        // child could not be rebuilt.
        c__G_0 = Reflection.reify(rules, childType_c__G_0, childASTs[0]);
        a_silver_core_location = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0", "_G_0", 1, 0, e);
      }
      try {
        // Reached only after the child succeeded; the annotation is reified as a
        // `silver:core:Location`.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0", "silver:core:location", e);
      }

      // Goes through the two-argument constructor, so `origin` is null and `isUniqueInvocation` is
      // false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0(c__G_0, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      // Reads `children[0]`; an empty array throws `ArrayIndexOutOfBoundsException`.
      final Object c__G_0 = children[counter]; counter++;

      // The counter is reset because annotations come in a separate array starting at index 0.
      counter = 0;

      final Object a_silver_core_location = annos[counter]; counter++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0(c__G_0, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0";
    }

    public RTTIManager.Nonterminalton<NStorageClassSpecifier_c> getNonterminalton() {
      return NStorageClassSpecifier_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Text form of this production's signature: a `StorageClassSpecifier_c` built from the
      // `extern` token.
      return " => top::StorageClassSpecifier_c ::= 'extern' ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      // `occurs_inh` is not declared in this class, so it resolves to the static field inherited
      // from `NStorageClassSpecifier_c`.
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds nodes of this production from argument arrays.
   */
  public static final NodeFactory<NStorageClassSpecifier_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NStorageClassSpecifier_c> {
    @Override
    public final NStorageClassSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The child is taken from `children[0]` and the location from `annotations[0]`; other
      // entries are ignored.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // The nested applications give a function type (built from the count 1 and the name
      // `location`) applied first to the child type `Extern_t`, then to `Location`, then to the
      // result `StorageClassSpecifier_c`, in the same order that `invoke` reads its arrays.
      return new AppTypeRep(
  new AppTypeRep(
    new AppTypeRep(
      new FunctionTypeRep(1, new String[] {"location"}),
      new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Extern_t")
    ),
    new BaseTypeRep("silver:core:Location")
  ),
  new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c")
);
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_265_0";
    }
  }
}
