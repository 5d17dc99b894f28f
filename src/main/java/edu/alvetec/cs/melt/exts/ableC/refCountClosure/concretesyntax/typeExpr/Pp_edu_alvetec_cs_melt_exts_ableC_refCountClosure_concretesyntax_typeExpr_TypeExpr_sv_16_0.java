/*
 * Models one parse-tree node for a type specifier written as a closure keyword, '<', a nested type
 * expression and '>', with a location annotation. The four children are stored lazily and forced
 * on first access by the getters, which then keep the forced value in place of the thunk. Static
 * tables shared by every instance hold the attribute evaluators. realTypeSpecifiers yields a
 * one-element list built from the nested expression's ast, preTypeSpecifiers yields an empty list,
 * and givenQualifiers is passed down to that expression unchanged. Instances come from the
 * constructors, from Factory or Prodleton.constructDirect given child arrays, or from
 * Prodleton.reify, which validates an AST before converting each part.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0 extends NTypeSpecifier_c  {
  /**
   * Child positions in the order the constructors take them: 0 is the closure keyword token, 1 the
   * '<' token, 2 the type expression te, 3 the '>' token. getChild, getChildLazy, the Factory and
   * reify all rely on this same order.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_te = 2;
  public static final int i__G_0 = 3;
  
  /**
   * Only index 2 names a nonterminal type; the three token children have null entries, matching
   * the fact that only child 2 receives inherited attributes.
   */
  public static final String[] childTypes = {null, null, "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c", null}; 

  /**
   * The local attribute count comes from Init, and every local-attribute table below is sized by
   * it; this file fills none of those tables.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the synthesized attribute numbers of TypeSpecifier_c; a null slot means this
   * production gives no equation for that attribute. The array is static, so evaluators receive
   * the node through their context argument rather than holding it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child, but the static block allocates only row 2, so getChildInheritedAttributes
   * returns null for rows 0, 1 and 3.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the four children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an unevaluated thunk or, after its getter has run once, the
   * forced value.
   */
  private Object childClosure;
  private Object childLessThan;
  private Object child_te;
  private Object childGreaterThan;
  /**
   * Single shared descriptor used by reflection to reify or construct this production by name.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0> prodleton = new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.Prodleton();

  public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();

  /**
   * Every other constructor delegates here, defaulting origin to null and isUniqueInvocation to
   * false when they are not given.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0(final NOriginInfo origin,final boolean isUniqueInvocation, final Object sv_child_closure, final Object sv_child_lessThan, final Object sv_child__te, final Object sv_child_greaterThan, final Object sv_anno_silver_core_location) {
    super(isUniqueInvocation, sv_anno_silver_core_location);

    // Children are stored without being demanded, so an error inside a child's computation only
    // surfaces when its getter is first called.
    this.childClosure = sv_child_closure;this.childLessThan = sv_child_lessThan;this.child_te = sv_child__te;this.childGreaterThan = sv_child_greaterThan;
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0(final NOriginInfo origin,final Object sv_child_closure, final Object sv_child_lessThan, final Object sv_child__te, final Object sv_child_greaterThan, final Object sv_anno_silver_core_location) {
    this(origin, false, sv_child_closure, sv_child_lessThan, sv_child__te, sv_child_greaterThan, sv_anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0(final boolean isUniqueInvocation, final Object sv_child_closure, final Object sv_child_lessThan, final Object sv_child__te, final Object sv_child_greaterThan, final Object sv_anno_silver_core_location) {
    this(null, isUniqueInvocation, sv_child_closure, sv_child_lessThan, sv_child__te, sv_child_greaterThan, sv_anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0(final Object sv_child_closure, final Object sv_child_lessThan, final Object sv_child__te, final Object sv_child_greaterThan, final Object sv_anno_silver_core_location) {
    this(null, sv_child_closure, sv_child_lessThan, sv_child__te, sv_child_greaterThan, sv_anno_silver_core_location);
  }

  // Forces the lazily supplied child and caches the evaluated value.
  public final TClosure_t getChild__G_3() {
    // The cast throws ClassCastException if the demanded value is not a closure token, and the
    // field keeps its old thunk in that case because the assignment is never reached.
    final TClosure_t result = (TClosure_t)common.Util.demand(this.childClosure);
    this.childClosure = result;
    return result;
  }

  /**
   * Follows the same pattern as getChild__G_3: demand, cast, store back, return.
   */
  public final TLessThan_t getChild__G_2() {
    final TLessThan_t result = (TLessThan_t)common.Util.demand(this.childLessThan);
    this.childLessThan = result;
    return result;
  }

  public final NRefCountClosureTypeExpr_c getChild_te() {
    final NRefCountClosureTypeExpr_c result = (NRefCountClosureTypeExpr_c)common.Util.demand(this.child_te);
    this.child_te = result;
    return result;
  }

  public final TGreaterThan_t getChild__G_0() {
    final TGreaterThan_t result = (TGreaterThan_t)common.Util.demand(this.childGreaterThan);
    this.childGreaterThan = result;
    return result;
  }
  /**
   * Forces the child through its typed getter, so calling it also caches the value; any index
   * outside 0 to 3 yields null rather than throwing.
   */
  public final Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild__G_3();
      case 1:
        return this.getChild__G_2();
      case 2:
        return this.getChild_te();
      case 3:
        return this.getChild__G_0();
      default:
        return null;
    }
  }

  @Override
  public final Object getChildLazy(final int index) {
    // Returns the stored object as is, which may be a thunk or an already forced value depending
    // on whether a getter ran first.
    switch(index) {
      case 0:
        return this.childClosure;
      case 1:
        return this.childLessThan;
      case 2:
        return this.child_te;
      case 3:
        return this.childGreaterThan;
      default:
        return null;
    }
  }

  @Override
  public final common.Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index gives null.
    switch(index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Reads the shared static table, so a missing equation shows up as a null Lazy rather than an
   * exception here.
   */
  public final common.Lazy getSynthesized(final int index) { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.synthesizedAttributes[index]; }
  public final common.Lazy[] getLocalInheritedAttributes(final int key) { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.localInheritedAttributes[key]; }
  public final common.Lazy[] getChildInheritedAttributes(final int key) { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.childInheritedAttributes[key]; }
  /**
   * Rebuilds the node from the same token and location objects but takes child 2 from
   * context.childUndecoratedLazy(2), replacing the te child with its undecorated form. The
   * five-argument constructor is used, so origin becomes null and isUniqueInvocation false.
   */
  public final Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0(childClosure, childLessThan, context.childUndecoratedLazy(2), childGreaterThan, this.anno_silver_core_location);
  }
  /**
   * With hasForward false, evalForward is never expected to run and throws if it does.
   */
  public final boolean hasForward() { return false; }
  public final Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0 erroneously claimed to forward");
  }

  public final common.Lazy[] getForwardInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.forwardInheritedAttributes; }

  public final boolean getLocalIsForward(final int key) { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.localIsForward[key]; }
  public final common.Lazy getLocal(final int key) { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.localAttributes[key]; }
  public final common.Lazy getLocalDecSite(final int key) { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.occurs_local[index]; }

  @Override
  public final String getName() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0"; }
  @Override
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0> getProdleton() { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.prodleton; }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"); }

  public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
    @Override
    public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried signature: the innermost FunctionTypeRep has four child slots and one named
      // annotation, and each AppTypeRep applies one argument type in turn (Closure_t, LessThan_t,
      // RefCountClosureTypeExpr_c, GreaterThan_t, Location) before the TypeSpecifier_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:Closure_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
    }
    @Override
    public final String toString() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0"; }
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0> {
    /**
     * Validates the requested type, child count and annotation names before converting anything,
     * then reifies each child and the annotation in position order.
     */
    public final Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
      // Unification fails when the caller asked for a different nonterminal, for example an
      // expression type, and the error reports both types.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0 AST.");
      }
      // Exactly four child ASTs are required; three or five both raise SilverError.
      if(childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals demands the same length and order, so a single "silver:core:location" passes
      // while an empty array or an extra name fails.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      final Object sv_child_closure;
      // Each child is reified against its declared type; a failure is rewrapped with the
      // production name, the child name, the total of 4 and the child's index, so the trace shows
      // which child failed.
      try {
        sv_child_closure = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:Closure_t"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0", "_G_3", 4, 0, e);
      }
      final Object sv_child_lessThan;
      try {
        sv_child_lessThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0", "_G_2", 4, 1, e);
      }
      final Object sv_child__te;
      try {
        sv_child__te = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0", "te", 4, 2, e);
      }
      final Object sv_child_greaterThan;
      try {
        sv_child_greaterThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[3]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0", "_G_0", 4, 3, e);
      }
      final Object sv_anno_silver_core_location;
      try {
        // Indexing annotationASTs[0] depends on its length matching annotationNames, which the
        // assert at the top checks only when assertions are enabled.
        sv_anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0(sv_child_closure, sv_child_lessThan, sv_child__te, sv_child_greaterThan, sv_anno_silver_core_location);
    }
    /**
     * Takes children 0 to 3 in order and then restarts the counter to read annos[0] as the
     * location; short arrays throw ArrayIndexOutOfBoundsException.
     */
    public final Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0 constructDirect(final Object[] children, final Object[] annos) {
      int i = 0;
      final Object sv_child_closure = children[i];
      i++;
      final Object sv_child_lessThan = children[i];
      i++;
      final Object sv_child__te = children[i];
      i++;
      final Object sv_child_greaterThan = children[i];
      i++;
      i = 0;
      final Object sv_anno_silver_core_location = annos[i];
      i++;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0(sv_child_closure, sv_child_lessThan, sv_child__te, sv_child_greaterThan, sv_anno_silver_core_location);
    }
    public final String getName() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0"; }
    public final RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() { return NTypeSpecifier_c.nonterminalton; }
    /**
     * Shows the surface form this node stands for: 'closure' '<' te '>' producing a
     * TypeSpecifier_c.
     */
    public final String getTypeUnparse() { return " => top::TypeSpecifier_c ::= 'closure' '<' te::RefCountClosureTypeExpr_c '>' "; }
    public final int getChildCount() { return 4; }
    public final int getAnnoCount() { return 1; }
    public final String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.occurs_inh; }
    public final String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.childTypes; }
    public final common.Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.childInheritedAttributes; }
  }

  static {
    // Sizes child 2's inherited-attribute row by the number of inherited attributes of
    // RefCountClosureTypeExpr_c. It must run before initProductionAttributeDefinitions, which
    // stores into this row and would otherwise hit a null array.
    Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.childInheritedAttributes[2] = new common.Lazy[NRefCountClosureTypeExpr_c.num_inh_attrs];
  }

  static void initProductionAttributeDefinitions() {
    // Builds a one-element list whose head is child 2's ast attribute, taken through
    // childDecoratedSynthesizedLazy, and whose tail is the empty list.
    Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return 
      new ConsCell(context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c), ConsCell.nil)
      ;


      }
    };
    // Holds no pre-specifiers, so it always yields the empty list.
    Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return 
      
    
      ConsCell.nil
      
    
      ;


      }
    };
    // Hands te the givenQualifiers value that this node itself inherited on TypeSpecifier_c,
    // unchanged.
    Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.childInheritedAttributes[2][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return 
      context.inherited(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c)
      ;


      }
    };
  }
}
