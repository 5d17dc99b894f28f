/*
 * Represents one list-building rule for an identifier list, the form "h ',' t" where h is an
 * existing IdentifierList_c and t is an Identifier_c, as a Silver tree node. The three children
 * are held as possibly-unevaluated objects, forced on first typed access and cached. Attribute
 * equations live in static tables shared by every instance; the only synthesized equation conses
 * t's ast onto h's declaredIdents. The nested Prodleton rebuilds nodes from reflected ASTs or raw
 * child arrays, and Factory builds them from a children array.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.construction;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0 extends NIdentifierList_c {
  /**
   * The origin argument is accepted but not kept; every other constructor funnels into this one.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childH, final Object childComma, final Object childT) {
    super(isUniqueInvocation);
    this.childH = childH;
    this.childComma = childComma;
    this.childT = childT;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0(final NOriginInfo origin, final Object childH, final Object childComma, final Object childT) {
    this(origin, false, childH, childComma, childT);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0(final boolean isUniqueInvocation, final Object childH, final Object childComma, final Object childT) {
    this(null, isUniqueInvocation, childH, childComma, childT);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0(final Object childH, final Object childComma, final Object childT) {
    this(null, childH, childComma, childT);
  }

  // Child indices

  public static final int i_h = 0;

  /**
   * Index of the comma terminal; it has no inherited-attribute table and a null entry in
   * childTypes.
   */
  public static final int i__G_1 = 1;

  public static final int i_t = 2;

  // Children

  private Object childH;
  public final NIdentifierList_c getChild_h() {
    // Util.demand forces a lazy child; writing the result back means later calls return the cached
    // node without forcing again.
    final NIdentifierList_c result = (NIdentifierList_c) Util.demand(this.childH);
    this.childH = result;
    return result;
  }
  private Object childComma;
  /**
   * Same force-and-cache pattern as getChild_h, cast to the comma terminal type.
   */
  public final TComma_t getChild__G_1() {
    final TComma_t result = (TComma_t) Util.demand(this.childComma);
    this.childComma = result;
    return result;
  }
  private Object childT;
  public final NIdentifier_c getChild_t() {
    final NIdentifier_c result = (NIdentifier_c) Util.demand(this.childT);
    this.childT = result;
    return result;
  }

  /**
   * Forces the requested child; any index outside 0 to 2 yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_h();
    case 1: return this.getChild__G_1();
    case 2: return this.getChild_t();
    default: return null;
    }
  }

  /**
   * Unlike getChild, returns the stored object as-is, which may still be an unforced thunk.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.childH;
    case 1: return this.childComma;
    case 2: return this.childT;
    default: return null;
    }
  }

  /**
   * No child has a declaration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  // Children count

  public final int getNumberOfChildren() {
    return 3;
  }

  // Attributes

  public static final Lazy[] synthesizedAttributes = new Lazy[NIdentifierList_c.num_syn_attrs];

  /**
   * The array is static, so all instances share one set of equations; an entry stays null until
   * initProductionAttributeDefinitions fills it.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  //   Inherited Attributes

  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  static {
    // Only slots 0 and 2 get arrays, sized by each child's nonterminal; slot 1, the comma, stays
    // null.
    childInheritedAttributes[0] = new Lazy[NIdentifierList_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NIdentifier_c.num_inh_attrs];
  }

  /**
   * The per-local sub-arrays are never allocated here, so an entry is null unless filled
   * elsewhere.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  // Undecorate

  public Node evalUndecorate(final DecoratedNode context) {
    // Children 0 and 2 are replaced by their undecorated forms from the context, while the comma
    // is reused directly since a terminal carries no decoration.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0(context.childUndecoratedLazy(0), this.childComma, context.childUndecoratedLazy(2));
  }

  // Forward

  public boolean hasForward() {
    // Paired with evalForward below: callers must check this before asking for a forward.
    return false;
  }

  /**
   * Reached only if something forwards despite hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Allocated to the nonterminal's inherited count even though no forward is ever produced.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NIdentifierList_c.num_inh_attrs];

  // Locals

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_construction_p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0;

  /**
   * Sized by the local-attribute count taken from Init, like the other local tables below.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  // Other Static Fields

  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};

  /**
   * All -1 in the line above means no child's inherited context depends on a type variable.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The null middle entry matches the comma terminal, which is not a nonterminal.
   */
  public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:construction:IdentifierList_c", null, "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"};

  public static final String[] occurs_local = new String[num_local_attrs];

  // Local count

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  // Production name, type, prodleton

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0";
  }

  /**
   * A fresh BaseTypeRep is built on each call; the production has no type parameters.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:IdentifierList_c");
  }

  /**
   * Must run before any instance is decorated, since getSynthesized reads the table this fills.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_construction_IdentifierList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds declaredIdents as a cons of child 2's ast attribute onto child 0's own
        // declaredIdents, both left lazy; e.g. if h's list is [A] and t's ast is B, the result is
        // [B, A], so the last identifier comes first.
        return new ConsCell(context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_construction_IdentifierList_c));
      }};
  }

  /**
   * Runtime type descriptor used by reflection to rebuild or describe this production.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0> {

    /**
     * Validates the requested type, child count and annotation names before reifying children, so
     * a mismatch fails early with a SilverError.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:IdentifierList_c");
      // Unification lets a resultType that is a type variable match IdentifierList_c instead of
      // requiring exact equality.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0 AST.");
      if (childASTs.length != 3)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0 expected 3 child(ren), but got " + childASTs.length + ".");

      // No annotations are declared, so any nonempty annotationNames array fails the comparison.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object childH = null;
      try {
        // Each child is reified against its expected type; a failure is wrapped with the child
        // name, total count 3 and index so the trace shows which child broke.
        childH = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:IdentifierList_c"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0", "h", 3, 0, e);
      }

      Object childComma = null;
      try {
        childComma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0", "_G_1", 3, 1, e);
      }

      Object childT = null;
      try {
        childT = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0", "t", 3, 2, e);
      }

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0(childH, childComma, childT);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object childH = children[counter];
      counter++;
      final Object childComma = children[counter];
      counter++;
      final Object childT = children[counter];
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0(childH, childComma, childT);
    }

    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0"; }

    public RTTIManager.Nonterminalton<NIdentifierList_c> getNonterminalton() { return NIdentifierList_c.nonterminalton; }

    /**
     * Printable signature naming the children and their types in positional order.
     */
    public String getTypeUnparse() { return " => top::IdentifierList_c ::= h::IdentifierList_c ',' t::Identifier_c "; }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns occurs_inh, which is not declared in this class.
     */
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0.occurs_inh; }

    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0.childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0.childInheritedAttributes; }

  }

  // Prodleton

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0> getProdleton() {
    return prodleton;
  }

  // Factory

  public static final NodeFactory<NIdentifierList_c> factory = new Factory();

  /**
   * Builds nodes from a children array; originCtx and annotations are ignored.
   */
  public static final class Factory extends NodeFactory<NIdentifierList_c> {

    @Override
    public final NIdentifierList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Expects children in the order IdentifierList_c, comma, Identifier_c, matching the child
      // indices.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0(children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Encodes the curried type: a three-argument function applied in turn to IdentifierList_c,
      // Comma_t and Identifier_c, with IdentifierList_c as the final result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:IdentifierList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:IdentifierList_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:construction:p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0";
    }

  }

}
