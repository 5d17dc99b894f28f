/*
 * Defines a tree node for the Identifier_c nonterminal with four children: an AntiquoteNames_t
 * token, an LCurly_t token, an Expr child `e` and an RCurly_t token, plus a location annotation.
 * Children are stored as possibly unevaluated values and forced by typed getters, which cache the
 * forced value back into the field. The one equation set up in initProductionAttributeDefinitions
 * fills the ast synthesized slot with a PantiquoteNames node built from the undecorated `e` child
 * and the decorated term's location. Static tables are shared by every instance. Prodleton and
 * Factory rebuild nodes from reflected ASTs or positional arrays, and evalForward throws because
 * the production does not forward.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0 extends NIdentifier_c  {

  /**
   * Child positions in getChild order: the names token at 0, the left brace at 1, `e` at 2 and the
   * right brace at 3. The attribute equation reads `e` through i_e.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  /**
   * Only slot 2 names a type, because `e` is the only nonterminal child; the three token slots are
   * null.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr", null };
  public static final int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0;
  /**
   * Sized by the local count from Init. Both this table and the local tables below are indexed by
   * the same local key, from 0 to num_local_attrs - 1.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by synthesized attribute number; a slot stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One inner array per child position, but only position 2 is filled below, so
   * getChildInheritedAttributes returns null for positions 0, 1 and 3.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  static {
    // Sized by NExpr's inherited attribute count because `e` is decorated as an Expr; tokens take
    // no inherited attributes.
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One -1 entry for each of the four children.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field starts as whatever the caller passed, possibly a thunk, and is overwritten
   * with the forced value by its typed getter.
   */
  private Object childAntiquoteNames;
  private Object childLCurly;
  private Object child_e;
  private Object childRCurly;

  /**
   * Primary constructor: passes the uniqueness flag and location annotation to NIdentifier_c and
   * stores the four children unforced, so no child is evaluated at construction.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0(final silver.core.NOriginInfo __origin, final boolean isUniqueInvocation, final Object childAntiquoteNames, final Object childLCurly, final Object child_e, final Object childRCurly, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    this.childAntiquoteNames = childAntiquoteNames;
    this.childLCurly = childLCurly;
    this.child_e = child_e;
    this.childRCurly = childRCurly;

  }

  /**
   * Convenience form that fixes isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0(final silver.core.NOriginInfo __origin, final Object childAntiquoteNames, final Object childLCurly, final Object child_e, final Object childRCurly, final Object anno_silver_core_location) {
    this(__origin, false, childAntiquoteNames, childLCurly, child_e, childRCurly, anno_silver_core_location);
  }

  /**
   * Convenience form that passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0(final boolean isUniqueInvocation, final Object childAntiquoteNames, final Object childLCurly, final Object child_e, final Object childRCurly, final Object anno_silver_core_location) {
    this((silver.core.NOriginInfo) null, isUniqueInvocation, childAntiquoteNames, childLCurly, child_e, childRCurly, anno_silver_core_location);
  }

  /**
   * Convenience form with a null origin and isUniqueInvocation false; evalUndecorate, reify,
   * constructDirect and Factory all build through this one.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0(final Object childAntiquoteNames, final Object childLCurly, final Object child_e, final Object childRCurly, final Object anno_silver_core_location) {
    this((silver.core.NOriginInfo) null, childAntiquoteNames, childLCurly, child_e, childRCurly, anno_silver_core_location);
  }

  public final TAntiquoteNames_t getChild__G_3() {
    // Forces the stored value. Writing it back means later calls skip re-evaluation; a value of
    // the wrong type fails the cast with a ClassCastException.
    TAntiquoteNames_t undecChild = (TAntiquoteNames_t)common.Util.demand(childAntiquoteNames);
    childAntiquoteNames = undecChild;
    return undecChild;
  }

  public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
    silver.compiler.definition.core.TLCurly_t undecChild = (silver.compiler.definition.core.TLCurly_t)common.Util.demand(childLCurly);
    childLCurly = undecChild;
    return undecChild;
  }

  public final silver.compiler.definition.core.NExpr getChild_e() {
    silver.compiler.definition.core.NExpr undecChild = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
    child_e = undecChild;
    return undecChild;
  }

  public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
    silver.compiler.definition.core.TRCurly_t undecChild = (silver.compiler.definition.core.TRCurly_t)common.Util.demand(childRCurly);
    childRCurly = undecChild;
    return undecChild;
  }

  /**
   * Get child nodes on-demand.
   *
   * @param n  The index of the child to be accessed.
   */
  @Override
  public Object getChild(final int n) {
    // Forces the child through its typed getter; any index outside 0 to 3 yields null rather than
    // an exception.
    switch(n) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_e();
      case 3: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Get child Lazy nodes.
   *
   * @param n  The index of the child Lazy to be accessed.
   */
  @Override
  public Object getChildLazy(final int n) {
    // Returns the stored value without forcing it. After a typed getter has run, this is the
    // forced child instead of the original thunk.
    switch(n) {
      case 0: return childAntiquoteNames;
      case 1: return childLCurly;
      case 2: return child_e;
      case 3: return childRCurly;
      default: return null;
    }
  }

  /**
   * Get the decoration site attribute for the child.
   *
   * @param n  The index of the child to get its decoration site.
   */
  public common.Lazy getChildDecSite(final int n) {
    // No child has a decoration site, so every index yields null.
    switch(n) {
      default: return null;
    }
  }

  /**
   * Get the number of children of this production.
   */
  public final int getNumberOfChildren() {
    // Matches the four entries of childTypes and the count that Prodleton.getChildCount reports.
    return 4;
  }

  /**
   * Get the synthesized attribute instance of this production.
   *
   * @param index  index of the attribute.
   */
  public common.Lazy getSynthesized(final int index) {
    // The index comes from Init's attribute numbering. The ast slot is non-null only after
    // initProductionAttributeDefinitions has run.
    return synthesizedAttributes[index];
  }

  /**
   * Get the local inherited attribute container object.
   *
   * @param key  The local inherited attribute key.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    // Returns the shared per-local array; keys must lie below num_local_attrs.
    return localInheritedAttributes[key];
  }

  /**
   * Get the child inherited attribute container object.
   *
   * @param key  The child index.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    // Returns null for token positions 0, 1 and 3, since only position 2 was allocated.
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy. The token children and location are reused as stored, while `e`
   * is taken from the decorated context's undecorated lazy at position 2, because only that child
   * was decorated.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0(
      childAntiquoteNames,
      childLCurly,
      context.childUndecoratedLazy(2),
      childRCurly,
      this.anno_silver_core_location);
  }

  /**
   * Returns whether this production forwards.
   */
  public boolean hasForward() {
    // The static forward table exists only for the interface; evalForward must never be reached.
    return false;
  }

  /**
   * Always fails, since this production does not forward.
   */
  public common.Node evalForward(final common.DecoratedNode context1) {
    // Reaching this means a caller ignored hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production " +
    "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0" + " erroneously claimed to forward");
  }

  /**
   * Get the forward inherited attribute container object.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
    // Shared by all instances and sized by num_inh_attrs.
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    // Keys index the shared localIsForward table, which is allocated with all entries false.
    return localIsForward[key];
  }

  public common.Lazy getLocal(final int key) {
    // Returns the shared lazy for the local at this key; keys must be below num_local_attrs.
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  /**
   * Get the number of locals on this production.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Get the name of the local attribute found at that position.
   */
  public final String getNameOfLocalAttr(final int index) {
    // Returns the local's name from occurs_local, or null if that slot was never filled.
    return occurs_local[index];
  }

  /**
   * Get the generated unique Silver name of this production.
   */
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0";
  }

  public final common.TypeRep getType() {
    // Builds a new type representation on each call rather than caching one.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c");
  }

  static void initProductionAttributeDefinitions() {
  // Registers the ast equation in the shared table, so it applies to every instance once this
  // method has run.
  synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c] = new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Both constructor inputs are thunks, so neither `e` nor the location is computed until the
    // new node demands them. `e` is taken decorated from the context and then stripped back to its
    // undecorated form.
    return new edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteNames(
      false,
      common.Thunk.transformUndecorate(
        context.childDecoratedLazy(i_e)),
      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Recovers the term that this context decorated, casts it to Alocation and reads its
          // location annotation, so the new node carries this production's source location.
          return ((silver.core.Alocation)common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).
            getAnno_silver_core_location();
        }
      }));
  }
};
  }

  /**
   * Runtime type support: rebuilds nodes from reflected ASTs and reports the production's shape.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0 reify (final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Only checked when assertions are enabled; the annotation name check below runs regardless.
      assert annotationNames.length == annotationASTs.length;

      int childIndex, annoIndex;
      childIndex = 0;

      // Check the production type
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c");
      // A caller that expects another nonterminal type fails here before any child is touched.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " +givenType.toString() + " production " +
          "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0" + " AST.");
      }

      // Exactly four child ASTs are required; three or five both fail here.
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError
          ("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0" + " expected 4 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals requires the same length and order, so the only accepted list is the single
      // name silver:core:location.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError
          ("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      // Reify children
      Object RTTIChild_anno_silver_core_location, RTTIChild_childAntiquoteNames, RTTIChild_childLCurly, RTTIChild_childRCurly;
      RTTIChild_childAntiquoteNames = null;
      // childIndex is set before each reify so that a failure reports its position. If the Expr
      // child fails, for example, the trace exception carries name "e", arity 4 and index 2.
      try {
        childIndex = 0;
        RTTIChild_childAntiquoteNames = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteNames_t"), childASTs[childIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0", "_G_3", 4, childIndex, e);
      }

      RTTIChild_childLCurly = null;
      try {
        childIndex = 1;
        RTTIChild_childLCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[childIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0", "_G_2", 4, childIndex, e);
      }

      // Each child is reified against its own expected type, in the same order as the constructor
      // parameters.
      Object RTTIChild_child_e = null;
      try {
        childIndex = 2;
        RTTIChild_child_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[childIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0", "e", 4, childIndex, e);
      }

      RTTIChild_childRCurly = null;
      try {
        childIndex = 3;
        RTTIChild_childRCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[childIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0", "_G_0", 4, childIndex, e);
      }

      // Reify annotations
      try {
        // The only annotation sits at index 0, which the name check above already guaranteed.
        annoIndex = 0;
        RTTIChild_anno_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[annoIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0", "silver:core:location", e);
      }


      // Construct the node
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0(RTTIChild_childAntiquoteNames, RTTIChild_childLCurly, RTTIChild_child_e, RTTIChild_childRCurly, RTTIChild_anno_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0 constructDirect(final Object[] children, final Object[] annos) {
      // Process children and annotations
      int index;
      // Children and annotations are read purely by position with no length checks, so arrays
      // shorter than four children or one annotation throw ArrayIndexOutOfBoundsException.
      index = 0;
      final Object RTTIChild_childAntiquoteNames = children[index];
      index ++;
      final Object RTTIChild_childLCurly = children[index];
      index ++;
      final Object RTTIChild_child_e = children[index];
      index ++;
      final Object RTTIChild_childRCurly = children[index];
      index ++;

      index = 0;
      final Object RTTIChild_anno_silver_core_location = annos[index];
      index ++;

      // Construct the node
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0(RTTIChild_childAntiquoteNames, RTTIChild_childLCurly, RTTIChild_child_e, RTTIChild_childRCurly, RTTIChild_anno_silver_core_location);
    }
    @Override
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0"; }
    @Override
    public common.RTTIManager.Nonterminalton<NIdentifier_c> getNonterminalton() { return nonterminalton; }
    @Override
    public String getTypeUnparse() { return " => top::Identifier_c ::= '$Names' '{' e::Expr '}' "; }
    @Override
    public int getChildCount() { return 4; }
    @Override
    public int getAnnoCount() { return 1; }
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * One shared instance, returned by getProdleton for every node of this production.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0> prodleton = new Prodleton ();

  @Override
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0> getProdleton () { return prodleton; }


  /**
   * Shared factory that builds nodes from positional child and annotation arrays.
   */
  public static final common.NodeFactory<NIdentifier_c> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NIdentifier_c> {
    @Override
    public final NIdentifier_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads children 0 to 3 and annotation 0 in constructor order; the origin context is not
      // passed on.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // The nested applications apply a four-parameter function type with a named location
      // annotation to the four child types in order, then the Location type, then the Identifier_c
      // result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteNames_t"))
      , new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"))
      , new common.BaseTypeRep("silver:compiler:definition:core:Expr"))
      , new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"))
      , new common.BaseTypeRep("silver:core:Location"))
      , new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"));
    }
    @Override
    public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0"; }
  }
}
