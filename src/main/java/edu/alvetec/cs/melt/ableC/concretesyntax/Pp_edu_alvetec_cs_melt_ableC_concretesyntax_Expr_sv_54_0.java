/*
 * Models the `%=` alternative of the assignment-operator nonterminal as a node with one token
 * child and one location annotation. Nodes are built by the constructors, by Factory.invoke from
 * positional arrays, or by Prodleton.reify and constructDirect, all taking child 0 and then
 * annotation 0. The child is stored lazily and is forced only on first access through
 * getChild__G_0. Attribute lookups index static tables that every instance shares, and
 * initProductionAttributeDefinitions fills the ast slot from operands and a location that the
 * parent supplies as inherited attributes.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0 extends NAssignOp_c {
  /**
   * Holds the child as given, which may be unevaluated, until getChild__G_0 replaces it with the
   * forced token; getChildLazy returns whichever of the two is stored at that moment.
   */
  private Object modAssign;
  
  /**
   * Main constructor, to which the other three delegate. They pass false for the uniqueness flag
   * and null for the origin when those are omitted, and only the flag and the location reach the
   * superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object modAssign, final Object location) {
    super(isUniqueInvocation, location);
    
    this.modAssign = modAssign;
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0(final silver.core.NOriginInfo origin, final Object modAssign, final Object location) {
    this(origin, false, modAssign, location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0(final boolean isUniqueInvocation, final Object modAssign, final Object location) {
    this(null, isUniqueInvocation, modAssign, location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0(final Object modAssign, final Object location) {
    this(null, modAssign, location);
  }
  
  /**
   * Calls common.Util.demand on the stored child, casts the result to TModAssign_t, and writes it
   * back to the field so later reads see the forced value. A value of any other type fails the
   * cast with ClassCastException.
   */
  public final TModAssign_t getChild__G_0() {
    TModAssign_t result;
    result = (TModAssign_t)common.Util.demand(modAssign);
    modAssign = result;
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    // Index 0 forces the child; every other index, including negative ones, yields null rather
    // than throwing.
    switch (index) {
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without evaluation, so before getChild__G_0 runs this may still be the
    // unforced child.
    switch (index) {
      case i__G_0: return modAssign;
      default: return null;
    }
  }
  
  public common.Lazy getChildDecSite(final int index) {
    // No child has a declaration-site definition, so every index yields null.
    switch (index) {
      default: return null;
    }
  }
  
  public static final int i__G_0 = 0;
  
  /**
   * One entry for the single child, so its length agrees with getNumberOfChildren.
   */
  public static final java.lang.String[] childTypes = { null };
  
  @Override
  public final int getNumberOfChildren() {
    // Must stay equal to Prodleton.getChildCount and to the row count of childInheritedAttributes,
    // which are also 1.
    return 1;
  }
  
  public common.Lazy getSynthesized(final int index) {
    // Index by NAssignOp_c's synthesized-attribute numbers; the static array is shared by all
    // instances, and each Lazy evaluates against the DecoratedNode it is given.
    return synthesizedAttributes[index];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Returns this same node because there is nothing to strip.
    return this;
  }
  
  @Override
  public boolean hasForward() {
    // Returns false, so evalForward below is reached only by a caller that ignores this flag, and
    // it throws.
    return false;
  }
  
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0 erroneously claimed to forward");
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
  
  public final java.lang.String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  /**
   * Taken from Init; every local-attribute array below is sized by it, so a key must lie in 0
   * through num_local_attrs - 1.
   */
  public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0;
  
  public final static java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
  
  @Override public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0";
  }
  
  @Override public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
  }
  
  // attribute collection declarations and functions
  public final static common.Lazy[] synthesizedAttributes = new common.Lazy[NAssignOp_c.num_syn_attrs];
  
  /**
   * One row for the single child at index i__G_0.
   */
  public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  
  public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  
  public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  
  public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAssignOp_c.num_inh_attrs];
  
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * Holds one entry for the only child, set to -1.
   */
  public final static int[] childInhContextTypeVars = { -1 };
  
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];
  
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0> prodleton = new Prodleton();
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0> {
    public Prodleton() {}
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when the JVM runs with assertions enabled; otherwise the annotation-name
      // check below catches mismatches.
      assert annotationNames.length == annotationASTs.length;
      
      final int ia_silver_core_location = 0;
      
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
      // Rejects the AST when the requested result type cannot unify with AssignOp_c, before any
      // child is reified.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0 AST.");
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      final java.lang.String[] expectedAnnotationNames = new java.lang.String[]{"silver:core:location"};
      // Requires exactly one annotation name, matched element by element, so an extra, missing or
      // differently named annotation is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object _G_0 = null;
      Object location;
      
      // A failure while reifying the child is rewrapped with the production name, the child name,
      // the child count 1 and the index 0, so the trace shows which child failed.
      try {
        _G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ModAssign_t"), childASTs[0]);
        location = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0", "_G_0", 1, 0, e);
      }
      try {
        // Reads the annotation at index 0, matching ia_silver_core_location.
        location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0", "silver:core:location", e);
      }
      // Uses the two-argument constructor, so the node gets a null origin and a false uniqueness
      // flag.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0(_G_0, location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0 constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
      // Reads children[0] and then annos[0], resetting counter between the two arrays; lengths are
      // not checked, so an empty array throws ArrayIndexOutOfBoundsException.
      int counter = 0;
      
      final Object _G_0 = children[counter];
      counter++;
      
      counter = 0;
      
      final Object location = annos[counter];
      counter++;
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0(_G_0, location);
    }
    
    public java.lang.String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0";
    }
    
    public common.RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() {
      return NAssignOp_c.nonterminalton;
    }
    
    public java.lang.String getTypeUnparse() {
      return " => top::AssignOp_c ::= '%=' ";
    }
    
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 1;
    }
    
    public java.lang.String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0.occurs_inh;
    }
    
    public java.lang.String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0.childTypes;
    }
    
    public common.Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0.childInheritedAttributes;
    }
  }
  
  @Override
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0> getProdleton() {
    return prodleton;
  }
  
  public static final common.NodeFactory<NAssignOp_c> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NAssignOp_c> {
    public Factory() {}
    
    @Override
    public final NAssignOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not passed on; children[0] and annotations[0] map to the child and the
      // location by position.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0(children[0], annotations[0]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Describes a function with one positional argument of type ModAssign_t and one named
      // annotation, location, of type Location, which returns AssignOp_c; each AppTypeRep layer
      // applies one of these types.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ModAssign_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"));
    }
    
    @Override
    public final java.lang.String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_54_0";
    }
  }
  
  /**
   * Fills a slot of the shared static table, so it has to run before any node's ast attribute is
   * demanded, or the lookup finds null.
   */
  static void initProductionAttributeDefinitions() {
    // the abstract syntax is a '%=' expression built from the inherited operands and location
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // The operands and location go in as contextInheritedLazy values, so none of them is
      // evaluated here; the parent must supply leftExpr, rightExpr and exprLocation.
      return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmodEqExpr(false,
        context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c),
        context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c),
        context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c)
      );
    }};
  }
}
