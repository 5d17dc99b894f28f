/*
 * Builds and evaluates a tree node for a type-qualifier list made from a single Attributes_c
 * child, matching the rule TypeQualifierList_c ::= h::Attributes_c. Instances come from the
 * constructors, from Factory using child and annotation arrays, or from Prodleton.reify using an
 * AST, and each holds just the child (possibly still unevaluated) plus a location annotation.
 * Attribute equations live in static arrays shared by every instance, so
 * initProductionAttributeDefinitions must fill them before a decorated node asks for a synthesized
 * value. The node never forwards: it yields a nil-qualifier value and two empty lists, and passes
 * the child's ast attribute up as its attributes.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.Lazy;

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifierList_c;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0 extends NTypeQualifierList_c {

  /**
   * Index of the only child; getChild, getChildLazy and the attributes equation all use it to
   * reach h.
   */
  public static final int i_h = 0;
  /**
   * One entry per child, in the same order as i_h, naming the type that reify and the RTTI layer
   * expect for h.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"};
  /**
   * Sizes every per-local array below, so all of them stay the same length and a key that is valid
   * for one is valid for all.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance and indexed by the synthesized-attribute numbers of
   * TypeQualifierList_c; entries stay null until initProductionAttributeDefinitions stores the
   * equations.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeQualifierList_c.num_syn_attrs];
  /**
   * Outer index is the child number, inner index is an inherited attribute of that child's type;
   * one outer slot because there is one child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeQualifierList_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A value of -1 for the single child means no inherited-context type variable is attached to h.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized from NAttributes_c rather than this class because the slot holds equations for
    // attributes that the child h receives.
    childInheritedAttributes[0] = new Lazy[NAttributes_c.num_inh_attrs];
  }

  /**
   * Holds either a value still to be demanded or the NAttributes_c it produced; getChild_h
   * replaces the first with the second.
   */
  private Object child_h;

  /**
   * Main constructor; the other three delegate here, filling in false for isUniqueInvocation and
   * null for origin when omitted.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object p_h, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    child_h = p_h;
    
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0(final NOriginInfo origin, final Object p_h, final Object anno_silver_core_location) {
    this(origin, false, p_h, anno_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0(final boolean isUniqueInvocation, final Object p_h, final Object anno_silver_core_location) {
    this(null, isUniqueInvocation, p_h, anno_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0(final Object p_h, final Object anno_silver_core_location) {
    this(null, p_h, anno_silver_core_location);
  }

  /**
   * Forces the child on first use and stores the result back, so later calls return the same
   * object without demanding again.
   */
  public final NAttributes_c getChild_h() {
    final NAttributes_c undecChild = (NAttributes_c)common.Util.demand(child_h);
    child_h = undecChild;
    return undecChild;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i_h: return getChild_h();
    default: return null;
    }
  }

  /**
   * Returns the stored child without forcing it, which lets callers copy or rebuild the node
   * without evaluating h.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_h: return child_h;
    default: return null;
    }
  }

  /**
   * No child has a declaration-site equation here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Looks up the shared equation for the given attribute; the value is computed later, when the
   * Lazy is evaluated against a decorated node.
   */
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
   * Rebuilds a bare node from the decorated child's undecorated form and this node's location,
   * giving a copy that can be decorated again.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  /**
   * Reports no forward, so callers must not reach evalForward; that method throws if they do.
   */
  public boolean hasForward() {
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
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

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c");
  }

  /**
   * Fills the shared synthesized-attribute table; each equation is a Lazy evaluated per decorated
   * node, so nothing is computed here.
   */
  static void initProductionAttributeDefinitions() {
    // typeQualifiers is a fresh PnilQualifier(false) each time, independent of the child's
    // contents.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c] = new Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false); }};
    // mutateTypeSpecifiers and specialSpecifiers both evaluate to the empty list, so this
    // production adds no specifiers.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c] = new Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; return common.ConsCell.nil; }};
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c] = new Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; return common.ConsCell.nil; }};
    // attributes decorates child h through the context and returns its ast synthesized attribute,
    // making this the only equation that depends on the child.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c] = new Lazy() { public final Object eval(final common.DecoratedNode context) { final common.OriginContext originCtx = context.originCtx; return context.childDecorated(i_h).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c); }};
  }

  /**
   * Runtime type descriptor for this production, used when nodes are rebuilt from an AST or by
   * name.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0> {

    /**
     * Checks the requested result type, the child count and the annotation names before reifying
     * anything, so a shape mismatch fails with a message naming the production.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // Location is the only expected annotation, so it sits at position 0 of annotationASTs.
      final int locationIndex = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c");
      // Unification fails when the caller asked for a type other than TypeQualifierList_c, for
      // example a request for an expression type.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0 AST.");
      // Exactly one child AST is accepted; zero or two children are rejected before any child is
      // reified.
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0 expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // The names must match in both order and count, so an extra or missing annotation is
      // rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object var_h = null;
      Object var_silver_core_location;
      try {
        // A failure inside the child is rethrown as a ChildReifyTraceException naming this
        // production and child h, so the error shows where in the tree it occurred.
        var_h = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[i_h]);
        var_silver_core_location = null;
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0", "h", 1, 0, e);
      }
      // The location is reified only after the child succeeds; its failure is wrapped with the
      // annotation name in the same way.
      try {
        var_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0", "silver:core:location", e);
      }
      // Uses the two-argument constructor, so the result has no origin and is not a unique
      // invocation.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0(var_h, var_silver_core_location);
    }

    /**
     * Children and annotations are separate arrays, so the counter is reset to 0 before reading
     * the first annotation.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object var_h = children[counter];
      counter = counter + 1;
      counter = 0;
      final Object var_silver_core_location = annos[counter];
      counter = counter + 1;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0(var_h, var_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0";
    }

    public common.RTTIManager.Nonterminalton<NTypeQualifierList_c> getNonterminalton() {
      return NTypeQualifierList_c.nonterminalton;
    }

    public String getTypeUnparse() {
      return " => top::TypeQualifierList_c ::= h::Attributes_c ";
    }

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
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0> getProdleton() {
    return prodleton;
  }

  /**
   * Single shared descriptor returned by getProdleton for every instance.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0> prodleton = new Prodleton();

  public static final common.NodeFactory<NTypeQualifierList_c> factory = new Factory();

  /**
   * Builds nodes from positional arguments when the production is used as a function value.
   */
  public static final class Factory extends common.NodeFactory<NTypeQualifierList_c> {

    /**
     * The first child becomes h and the first annotation becomes the location; the origin context
     * is not passed to the node.
     */
    public final NTypeQualifierList_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0(children[Integer.valueOf(0)], annotations[0]);
    }

    public final common.AppTypeRep getType() {
      // Describes the constructor as a function from an Attributes_c child and a Location
      // annotation named location to a TypeQualifierList_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0";
    }

  }

}
