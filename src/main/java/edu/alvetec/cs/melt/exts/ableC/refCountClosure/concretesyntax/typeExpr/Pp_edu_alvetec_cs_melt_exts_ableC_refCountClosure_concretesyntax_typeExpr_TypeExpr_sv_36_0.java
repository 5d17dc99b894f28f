/*
 * Models the concrete-syntax rule `'(' ')' '->' rest` for a RefCountClosureTypeExpr_c and turns it
 * into an abstract refCountClosureTypeExpr with no parameters. The node keeps its three tokens and
 * the rest child as possibly unevaluated objects, and typed getters force and cache them.
 * Attribute work happens through shared static Lazy tables: the static block sizes them and
 * initProductionAttributeDefinitions fills the ast and givenQualifiers slots, so that method must
 * run before any node is evaluated. The nested Prodleton and Factory let the runtime build the
 * same node from a positional array, a reflected AST, or a curried function call.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0 extends NRefCountClosureTypeExpr_c
{
  /**
   * Each child field holds either a finished value or a deferred one until the matching getChild
   * method forces it and stores the result back.
   */
  private Object childLParen;
  private Object childRParen;
  private Object childPtrDot;
  private Object childRest;

  /**
   * Primary constructor: originInfo is accepted but not stored here, isUnique and the location
   * annotation go to the superclass, and the four children are kept exactly as given, forced or
   * not.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0(final silver.core.NOriginInfo originInfo, final boolean isUnique, final Object child_LParen, final Object child_RParen, final Object child_PtrDot, final Object child_Rest, final Object anno_silver_core_location) {
    super(isUnique, anno_silver_core_location);
    this.childLParen = child_LParen;
    this.childRParen = child_RParen;
    this.childPtrDot = child_PtrDot;
    this.childRest = child_Rest;
  }
  /**
   * Convenience overload that fixes isUnique to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0(final silver.core.NOriginInfo originInfo, final Object child_LParen, final Object child_RParen, final Object child_PtrDot, final Object child_Rest, final Object anno_silver_core_location) {
    this(originInfo, false, child_LParen, child_RParen, child_PtrDot, child_Rest, anno_silver_core_location);
  }
  /**
   * Convenience overload with a null originInfo.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0(final boolean isUnique, final Object child_LParen, final Object child_RParen, final Object child_PtrDot, final Object child_Rest, final Object anno_silver_core_location) {
    this(null, isUnique, child_LParen, child_RParen, child_PtrDot, child_Rest, anno_silver_core_location);
  }
  /**
   * Shortest form, used by the factory, Prodleton and evalUndecorate: null originInfo and isUnique
   * false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0(final Object child_LParen, final Object child_RParen, final Object child_PtrDot, final Object child_Rest, final Object anno_silver_core_location) {
    this(null, child_LParen, child_RParen, child_PtrDot, child_Rest, anno_silver_core_location);
  }

  // child access by index
  public static final int i__G_3 = 0;
  /**
   * Index constants follow the order of the rule's right-hand side, so 0 and 1 are the two
   * parentheses, 2 is the arrow token and 3 is rest, matching getChild, getChildLazy and the reify
   * order.
   */
  public static final int i__G_2 = 1;
  public static final int i__G_1 = 2;
  public static final int i_rest = 3;

  /**
   * Entries for the three terminals are null, and only the rest slot names a nonterminal type, so
   * only index 3 is treated as a decorable child.
   */
  public static final java.lang.String[] childTypes = {null, null, null, "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c"};

  public final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t getChild__G_3() {
    // demand forces a deferred child and returns it unchanged if it is already a value; the cast
    // throws ClassCastException if the stored object is not an LParen token.
    final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t)common.Util.demand(this.childLParen);
    // Writing the forced value back means later calls and getChildLazy see the value instead of
    // re-evaluating the deferred form.
    this.childLParen = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t getChild__G_2() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t)common.Util.demand(this.childRParen);
    this.childRParen = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t getChild__G_1() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t)common.Util.demand(this.childPtrDot);
    this.childPtrDot = result;
    return result;
  }
  /**
   * Same force-and-cache pattern as the token getters, but the result is the nested
   * RefCountClosureTypeExpr_c whose ast this production reads.
   */
  public final edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.NRefCountClosureTypeExpr_c getChild_rest() {
    final edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.NRefCountClosureTypeExpr_c result = (edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.NRefCountClosureTypeExpr_c)common.Util.demand(this.childRest);
    this.childRest = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild__G_1();
      case 3: return getChild_rest();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.childLParen;
      case 1: return this.childRParen;
      case 2: return this.childPtrDot;
      case 3: return this.childRest;
      default: return null;
    }
  }

  /**
   * No child has a declaration site here, so every index, valid or not, gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  /**
   * Count of production-local attributes taken from Init; it sizes occurs_local, localAttributes,
   * localDecSites, localInheritedAttributes, localIsForward and localInhContextTypeVars.
   */
  public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0;

  public final static java.lang.String[] occurs_local;
  /**
   * Shared by every instance and indexed by the nonterminal's synthesized-attribute numbers; slots
   * stay null until initProductionAttributeDefinitions runs.
   */
  public final static common.Lazy[] synthesizedAttributes;
  /**
   * Indexed first by child position, then by inherited-attribute number; only the rest row is
   * allocated in the static block.
   */
  public final static common.Lazy[][] childInheritedAttributes;
  public final static common.Lazy[] localAttributes;
  public final static common.Lazy[] localDecSites;

  public final static common.Lazy[][] localInheritedAttributes;
  public final static common.Lazy[] forwardInheritedAttributes;

  public final static boolean[] localIsForward;

  @Override
  public final int getNumberOfChildren() { return 4; }
  /**
   * Looks up the shared table, so an index past num_syn_attrs throws
   * ArrayIndexOutOfBoundsException and an unfilled slot gives null.
   */
  public common.Lazy getSynthesized(final int index) { return this.synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return this.localInheritedAttributes[key]; }
  /**
   * For keys 0 to 2 this returns null because only the rest row is allocated.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) { return this.childInheritedAttributes[key]; }

  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy that reuses the token objects and the location annotation held
    // by this node, but takes rest from the decorated context so that child is also given back in
    // undecorated form.
    return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0(childLParen, childRParen, childPtrDot, context.childUndecoratedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.i_rest), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reaching this line means the runtime asked for a forward despite hasForward returning false,
    // which is reported as an internal error.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0 erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    // Returns the shared array sized in the static block; no entries are filled here.
    return forwardInheritedAttributes;
  }

  /**
   * As with getLocal and getLocalDecSite, a key at or above num_local_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public common.Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.num_local_attrs;
  }
  public final java.lang.String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.occurs_local[index];
  }
  /**
   * One -1 per child, in child-index order.
   */
  public final static int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  /**
   * Sized by the local-attribute count and left at Java's default of zero in each element.
   */
  public final static int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.num_local_attrs];

  @Override
  public java.lang.String getName() {
    return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0";
  }

  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c"); }

  // top::RefCountClosureTypeExpr_c ::= '(' ')' '->' rest::RefCountClosureTypeExpr_c

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0>
  {
    /**
     * Returns the same qualified production name as the outer getName.
     */
    public java.lang.String getName() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0"; }

    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.NRefCountClosureTypeExpr_c> getNonterminalton() {
      return edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.NRefCountClosureTypeExpr_c.nonterminalton;
    }

    public java.lang.String getTypeUnparse() {
      // Readable signature of the rule, the same one shown in the comment above the class.
      return " => top::RefCountClosureTypeExpr_c ::= '(' ')' '->' rest::RefCountClosureTypeExpr_c ";
    }

    /**
     * Child and annotation counts match the outer class: four children and the single location
     * annotation.
     */
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    public java.lang.String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.occurs_inh; }
    public java.lang.String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.childInheritedAttributes; }

    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0 constructDirect(final Object[] children, final Object[] annotations) {
      // Reads children strictly in positional order, so the array must be [LParen, RParen, PtrDot,
      // rest]; an array shorter than 4 throws ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object child_LParen = children[counter];
      counter += 1;
      final Object child_RParen = children[counter];
      counter += 1;
      final Object child_PtrDot = children[counter];
      counter += 1;
      final Object child_Rest = children[counter];
      counter += 1;
      // The counter is reset because annotations come in a separate array starting at 0, where the
      // only entry is the location.
      counter = 0;
      final Object anno_silver_core_location = annotations[counter];
      counter += 1;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0(child_LParen, child_RParen, child_PtrDot, child_Rest, anno_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled; otherwise mismatched lengths go on
      // to the name check below.
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;

      { // check that we are constructing the expected type
        final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c");
        // If the requested resultType does not unify with the nonterminal's type, reification
        // stops here before any child is built.
        if(!common.TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0 AST.");
        }
      }

      { // check that the correct number of children were given
        // Exact count required: for example, 3 child ASTs produce "expected 4 child(ren), but got
        // 3."
        if(childASTs.length != 4) {
          throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0 expected 4 child(ren), but got " + childASTs.length + ".");
        }
      }

      { // check that the correct names of annotations were given
        final java.lang.String[] expectedAnnotationNames = new java.lang.String[]{"silver:core:location"};
        // Arrays.equals requires the same names in the same order, so ["silver:core:location",
        // "x"] or an empty array is rejected.
        if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        }
      }

      final Object _G_3;
      try {
        // Each child is reified against its declared type; any failure is wrapped with the
        // production name, child name, child count 4 and child index, here 0, so the error shows
        // which child broke.
        _G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0", "_G_3", 4, 0, e);
      }
      final Object _G_2;
      try {
        _G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0", "_G_2", 4, 1, e);
      }
      final Object _G_1;
      try {
        _G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0", "_G_1", 4, 2, e);
      }
      final Object rest;
      try {
        // rest is reified as the same nonterminal this production builds, so nested AST input
        // recurses through whichever production that AST names.
        rest = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0", "rest", 4, 3, e);
      }

      final Object anno_silver_core_location;
      try {
        // The annotation AST must reify as a Location; a failure is wrapped with the annotation
        // name instead of a child index.
        anno_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0", "silver:core:location", e);
      }

      // Positional order must match the constructor's parameters: LParen, RParen, PtrDot, rest,
      // then location.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0(_G_3, _G_2, _G_1, rest, anno_silver_core_location);
    }
  }
  @Override
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0> getProdleton() { return prodleton; }
  public final static class Factory extends common.NodeFactory<NRefCountClosureTypeExpr_c>
  {
    public Factory() {}
    @Override
    public final NRefCountClosureTypeExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads children by fixed position 0 to 3 and the location from annotations[0], the same
      // layout constructDirect expects.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes the constructor as a curried function: the innermost FunctionTypeRep takes 4
      // children and a named location annotation, and each AppTypeRep layer applies one argument
      // type in order, LParen, RParen, PtrDot, rest and Location, with RefCountClosureTypeExpr_c
      // as the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new java.lang.String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c"));
    }
    @Override
    public final java.lang.String toString() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0";
    }
  }
  /**
   * Single shared Prodleton that getProdleton returns for every instance.
   */
  public final static common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0> prodleton = new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.Prodleton();
  public final static common.NodeFactory<NRefCountClosureTypeExpr_c> factory = new Factory();

  static {
    // Allocation only: every Lazy slot starts null until initProductionAttributeDefinitions fills
    // it.
    occurs_local = new java.lang.String[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.num_local_attrs];
    synthesizedAttributes = new common.Lazy[NRefCountClosureTypeExpr_c.num_syn_attrs];

    childInheritedAttributes = new common.Lazy[4][];
    // Only the rest child gets an inherited-attribute row, sized by the nonterminal's inherited
    // count, because the three terminals take no inherited attributes.
    childInheritedAttributes[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.i_rest] = new common.Lazy[NRefCountClosureTypeExpr_c.num_inh_attrs];
    localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.num_local_attrs];
    localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.num_local_attrs];
    localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.num_local_attrs][];
    forwardInheritedAttributes = new common.Lazy[NRefCountClosureTypeExpr_c.num_inh_attrs];
    localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.num_local_attrs];
  }
  static void initProductionAttributeDefinitions() {
    // Fills the ast synthesized slot, the only synthesized attribute this production defines.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c] = new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.Init_silver_langutil_ast_return_3();
    // Fills the single inherited attribute this production gives its rest child: its
    // givenQualifiers.
    childInheritedAttributes[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.i_rest][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c] = new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.Init_edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers_2();
  }
  private static final class Init_silver_langutil_ast_return_3 extends common.Lazy {
    public Init_silver_langutil_ast_return_3() { super(); }
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext __o_origins = context.originCtx;
      // Builds the abstract node from four parts: the qualifiers this node inherits, read lazily;
      // an empty parameter list because the rule has only '(' ')'; a type name made from rest's
      // ast and an empty base type expression; and a thunk that supplies the location only when it
      // is first needed.
      return new edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName(false, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.i_rest, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(false)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The location is read from the undecorated term behind this decorated node, so it
          // reflects the annotation given when the node was built.
          return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke((new common.OriginContext(context.getNode(), null)), (context)))).getAnno_silver_core_location();
        }
      }));
    }
  }
  private static final class Init_edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers_2 extends common.Lazy {
    public Init_edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers_2() { super(); }
    @Override
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext __o_origins = context.originCtx;
      // rest always receives an empty qualifier list, so qualifiers given to this node stay on the
      // closure type and are not passed to its result type.
      return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false);
    }
  }
}
