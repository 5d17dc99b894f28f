/*
 * Defines the tree node for a multiplicative operator whose single child is a Mod_t token and
 * whose only annotation is a location. The node keeps that child as a possibly unevaluated value
 * and forces it on first access. Its one synthesized attribute, ast, ignores the child and builds
 * a modulo expression from three attributes the parent supplies. Nodes come from the public
 * constructors, from the Factory, or from Prodleton, which can rebuild one from a reflected AST
 * with type, child-count and annotation checks.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0  extends NMultiplicativeOp_c {
  public static final int i__G_0 = 0;
  public static final String childTypes[] = new String[]{null};
  /**
   * All attribute tables below are static, so every node of this production shares them; they are
   * sized from counts in Init, not per instance.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NMultiplicativeOp_c.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NMultiplicativeOp_c.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The single entry -1 matches the one child and is the only context type-variable entry this
   * node declares.
   */
  public final static int[] childInhContextTypeVars = new int[]{-1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unforced value or the TMod_t it yields; getChild__G_0 replaces the first with
   * the second.
   */
  private Object child;
  /**
   * ls is passed to the superclass as the location annotation.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0(final silver.core.NOriginInfo $origin, final boolean $isUniqueDecorated, final Object child, final Object ls) {
    super($isUniqueDecorated, ls);
    this.child = child;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0(final silver.core.NOriginInfo $origin, final Object child, final Object ls) {
    this($origin, false, child, ls);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0(final boolean $isUniqueDecorated, final Object child, final Object ls) {
    this(null, $isUniqueDecorated, child, ls);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0(final Object child, final Object ls) {
    this(null, child, ls);
  }
  public final TMod_t getChild__G_0() {
    // The first call forces the value through common.Util.demand. Storing the result back means
    // later calls get the cached TMod_t without forcing again.
    final TMod_t result = (TMod_t)common.Util.demand(this.child);
    this.child = result;
    return result;
  }
  public Object getChild(final int index) {
    // Index 0 is the only child; any other index, such as 1 or -1, returns null instead of
    // throwing.
    switch (index) {
    case 0:
      return this.getChild__G_0();
    default:
      return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      // Returns the field as it stands: an unforced value before getChild__G_0 has run, the forced
      // TMod_t after.
      return this.child;
    default:
      return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    // No index has a child decoration site, so every call returns null.
    switch (index) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public common.Lazy getSynthesized(final int index) {
    // Until initProductionAttributeDefinitions has run, every slot here is null, including the ast
    // slot.
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public common.Node evalUndecorate(final common.DecoratedNode newDecNode) {
    // Undecorating yields this node itself; the decorated node passed in is not consulted.
    return this;
  }
  public boolean hasForward() {
    // Because this returns false, evalForward below is expected never to be reached; reaching it
    // throws an internal error.
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0 erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c"); }
  
  // The ast attribute builds a modulo expression from the inherited operands and location.
  static void initProductionAttributeDefinitions() {
    // The expression takes its left operand, right operand and location lazily from the inherited
    // attributes of the decorated context. The three arguments are passed unevaluated, so none is
    // computed until PmodExpr demands it.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmodExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c));
    }};
  }
  public static final common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0> prodleton = new Prodleton();
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0> {
    public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // The two annotation arrays must pair up by index, since annotation values are read by
      // position below.
      assert(annotationNames.length == annotationASTs.length);
      // Position of the location AST in annotationASTs; it is 0 because location is the only
      // annotation.
      final int ia_silver_core_location = 0;
      
      // Make sure we're constructing what we're supposed to
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c");
      // Unification lets a resultType that is still generic accept this production's
      // MultiplicativeOp_c type; a fixed, different type fails.
      if( !common.TypeRep.unify(resultType, givenType) ) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0 AST.");
      }
      // Right number of children?
      if( childASTs.length != 1 ) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // Right annotations?
      final String[] expectedAnnotationNames = 
{"silver:core:location"};
      // Arrays.equals compares length and order, so names are accepted only as exactly one entry,
      // silver:core:location; an empty array or an extra name fails.
      if( !java.util.Arrays.equals(annotationNames, expectedAnnotationNames) ) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      // Child 0: reify from its AST
      final Object child;
      try {
        child = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Mod_t"), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        // The wrapped error records the child name _G_0, the child count 1 and the failing index
        // 0, so the error trace can show which child failed.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0", "_G_0", 1, 0, e);
      }
      // Capturing annotation: silver:core:location
      final Object location;
      try {
        // The location AST is reified as a Location value and becomes the node's annotation.
        location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0", "silver:core:location", e);
      }
      
      return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0(child, location);
    }
    public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children and annotations are read by position, so only index 0 of each array is used;
      // extra entries are ignored, and an empty array throws ArrayIndexOutOfBoundsException.
      final Object tmp_child = children[counter];
      counter++;
      // The counter restarts at 0 because annotations are indexed separately from children.
      counter = 0;
      final Object tmp_loc = annos[counter];
      counter++;
      return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0(tmp_child, tmp_loc);
    }
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0"; }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NMultiplicativeOp_c> getNonterminalton() { return NMultiplicativeOp_c.nonterminalton; }
    /**
     * The unparse shows the single child as the '%' terminal.
     */
    public String getTypeUnparse() { return " => top::MultiplicativeOp_c ::= '%' "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    /**
     * Uses the occurs_inh array that this class does not declare itself.
     */
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0> getProdleton() { return prodleton; }
  
  public static final common.NodeFactory<NMultiplicativeOp_c> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NMultiplicativeOp_c> {
    public final NMultiplicativeOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Like constructDirect, the Factory takes the child from position 0 and the location from
      // annotation position 0, with no type checks.
      return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0(children[0], annotations[0]);
    }
    /**
     * Applies a function type with one positional parameter and a named location annotation to its
     * arguments in order: Mod_t, then Location, then the result MultiplicativeOp_c.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Mod_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c")); }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_374_0"; }
  }
}
