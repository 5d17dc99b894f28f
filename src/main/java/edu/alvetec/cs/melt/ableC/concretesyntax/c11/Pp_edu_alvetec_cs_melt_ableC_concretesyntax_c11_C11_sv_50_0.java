/*
 * Represents the `FunctionSpecifier_c` production whose only child is a `C11_Noreturn_t` terminal
 * and which carries a `silver:core:location` annotation. The one synthesized equation set here,
 * installed by `initProductionAttributeDefinitions`, yields a single-element list holding a
 * `PnoreturnQualifier`. The child is kept lazily and forced at most once through `getChild__G_0`.
 * Nodes are built directly, through `Factory` from positional arrays, or by `Prodleton.reify`,
 * which checks an AST's type, child count and annotation names first. The production never
 * forwards, so `evalForward` throws.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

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
import common.TypeRep;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoreturnQualifier;
import edu.alvetec.cs.melt.ableC.concretesyntax.NFunctionSpecifier_c;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Type: {@code FunctionSpecifier_c}<br />
 * Production Path: {@code /edu/alvetec/cs/melt/ableC/concretesyntax/c11/C11.sv:50:0}
 */
@SuppressWarnings({"unchecked", "unused"})
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0 extends NFunctionSpecifier_c {
  // Index of the only child; the `getChild` and `getChildLazy` switches match on it.
  public static final int i__G_0 = 0;
  public static final String[] childTypes = { null };
  // Taken from the `Init` counter for this production; every per-local array below is sized by it.
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized attribute equations of this production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFunctionSpecifier_c.num_syn_attrs];
  /**
   * Inherited attribute equations for each child, indexed first by child and then by attribute.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Declaration sites for local attributes.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Inherited attribute equations for each local, indexed first by local and then by attribute.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Forward inherited attributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NFunctionSpecifier_c.num_inh_attrs];
  /**
   * Locals that are forward decorated.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The Inh{@literal <}C{@literal >} type parameters this child contributes to.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    -1,
  };
  /**
   * The Inh{@literal <}C{@literal >} type parameters this local contributes to.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Holds either an unevaluated value or, after `getChild__G_0` runs, the demanded terminal
  // itself.
  private Object child;

  // Passes `isUniqueInvocation` and `location` to the superclass; the three shorter constructors
  // delegate here, using null for `origin` and false for `isUniqueInvocation` where not given.
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);
    this.child = child;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0(final NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0(final boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0(final Object child, final Object location) {
    this(null, false, child, location);
  }

  /**
   * Access to the child element.
   * Type: edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Noreturn_t
   */
  public final TC11_Noreturn_t getChild__G_0() {
    // `demand` forces a lazy value; the cast fails if the result is not a `TC11_Noreturn_t`.
    TC11_Noreturn_t result = (TC11_Noreturn_t)common.Util.demand(child);
    // Mutate to the result to ensure it is evaluated at most once.
    child = result;
    return result;
  }

  @Override
  public Object getChild(final int child) {
    // Any index other than 0 yields null rather than an exception.
    switch (child) {
    case i__G_0:
      return this.getChild__G_0();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int child) {
    switch (child) {
    case i__G_0:
      // Returns the field without forcing it, so the caller may get either the thunk or the
      // already demanded terminal.
      return this.child;
    default:
      return null;
    }
  }

  // No child has a declaration site, so every index yields null.
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  // Indexed by the nonterminal's attribute numbers; a slot with no equation returns null.
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int dcl) {
    return localInheritedAttributes[dcl];
  }

  public Lazy[] getChildInheritedAttributes(final int child) {
    return childInheritedAttributes[child];
  }

  // Returns this node unchanged.
  public Node evalUndecorate(final DecoratedNode thiz) {
    return this;
  }

  @Override
  public boolean hasForward() {
    // Callers must check this before calling `evalForward`, which throws for this production.
    return false;
  }

  public Node evalForward(final DecoratedNode forwardAccess) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int dcl) {
    return localIsForward[dcl];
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

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0";
  }

  public final TypeRep getType() {
    // Builds a fresh type on each call; it is the plain nonterminal with no type arguments.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c" );
  }

  static void initProductionAttributeDefinitions() {
    // Equation for `specialSpecifiers`: it conses one `PnoreturnQualifier`, built with false, onto
    // the empty list, giving a one-element list. It must run before `getSynthesized` reads this
    // slot, or the slot is null.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_FunctionSpecifier_c] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new ConsCell( new PnoreturnQualifier( false), (ConsCell)(ConsCell.nil));
      }
    };
  }

  // One shared `Prodleton` instance serves every node of this production.
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0> {
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0 reify(final NAST ast, final ConsCell annotations, final TypeRep expect, final NAST[] c, final String[] annoNames, final NAST[] annoASTs) {
      // Checked only when Java assertions are enabled; the lookup of `annoASTs[0]` below relies on
      // the two arrays lining up.
      assert annoNames.length == annoASTs.length;
      
      
      final int aLength = 0;
      // The expected type must unify with `FunctionSpecifier_c`; for example, asking for some
      // other nonterminal fails here before any child is touched.
      TypeRep expectSubs = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c" );
      if (!common.TypeRep.unify(expect, expectSubs)) {
        throw new common.exceptions.SilverError("reify is constructing " + expect.toString() + ", but found " + expectSubs.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0 AST." );
      }
      
      // Exactly one child AST is accepted; for example, an AST with two children is rejected with
      // "got 2".
      if (c.length != 1) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0 expected 1 child(ren), but got " + c.length + "." );
      }
      
      // The names must match this array exactly, so the single annotation AST at index 0 is known
      // to be the location.
      String[] expectedAnnoNames = { "silver:core:location" };
      if (!java.util.Arrays.equals(annoNames, expectedAnnoNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0 expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + "." );
      }
      
      final Object child1;
      try {
        // Reifies the child as the terminal type; a failure is rethrown with the production name,
        // child name, child count 1 and index 0 so the trace shows where it happened.
        child1 = common.Reflection.reify(annotations, new common.BaseTypeRep( "edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Noreturn_t"), c[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0", "_G_0", 1, 0, e);
      }
      
      final Object location;
      try {
        // The location AST is reified as `silver:core:Location`; failures are wrapped with the
        // annotation name.
        location = common.Reflection.reify(annotations, new common.BaseTypeRep( "silver:core:Location"), annoASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0", "silver:core:location", e);
      }
      // The two-argument constructor leaves `origin` null and `isUniqueInvocation` false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0(child1, location);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0 constructDirect(final Object[] c, final Object[] a) {
      // Takes `c[0]` as the child and `a[0]` as the location without any type or length checks;
      // `idx` restarts at 0 because children and annotations are separate arrays.
      int idx = 0;
      final Object child1 = c[idx];
      idx++;
      
      idx = 0;
      final Object location = a[idx];
      idx++;
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0(child1, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0";
    }

    @SuppressWarnings("unchecked")
    public RTTIManager.Nonterminalton<NFunctionSpecifier_c> getNonterminalton() {
      return (RTTIManager.Nonterminalton)NFunctionSpecifier_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature: one `_Noreturn` terminal producing `FunctionSpecifier_c`.
      return " => top::FunctionSpecifier_c ::= '_Noreturn' " ;
    }

    /**
     * Must agree with the single-child check in `reify` and with `getNumberOfChildren`.
     */
    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NFunctionSpecifier_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NFunctionSpecifier_c> {
    public final NFunctionSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is not passed on; the child is `children[0]` and the location is
      // `annotations[0]`.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: a function type with one positional parameter and a named `location`
      // annotation, applied in turn to the terminal child type, `Location`, and the result
      // nonterminal.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" } ), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Noreturn_t" )), new BaseTypeRep("silver:core:Location" )), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c" ));
    }

    @SuppressWarnings("nls")
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0";
    }

  }
}
