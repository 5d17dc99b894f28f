/*
 * Builds a PrimaryExpr_c node from a single Constant_c child plus a location annotation, and gives
 * that node an ast attribute copied straight from the child's ast. Static arrays hold the
 * attribute equations, indexed by keys from Init, and are shared by every instance.
 * initProductionAttributeDefinitions must fill the synthesized slot before any node's ast is
 * demanded. Prodleton rebuilds a node from reflected ASTs after checking type, arity and
 * annotation names. Factory builds one directly from child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0 extends NPrimaryExpr_c {
  /**
   * The three shorter constructors all end here. The child is stored as given, possibly still an
   * unevaluated thunk, and is forced only on the first getChild_c call.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_c = c_c;
  }
  /**
   * Passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }
  
  /**
   * Marks the invocation as not unique.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
    this(origin, false, c_c, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0(final Object c_c, final Object a_silver_core_location) {
    this(null, c_c, a_silver_core_location);
  }
  
  /**
   * Holds either the unforced child value or, after getChild_c, the demanded NConstant_c that
   * replaced it.
   */
  private Object child_c;
  
  /**
   * Position of the only child, used in the getChild switches and as the row of
   * childInheritedAttributes.
   */
  public static final int i_c = 0;
  public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:Constant_c"};
  /**
   * The local-attribute arrays below all take their length from this Init count, so a count of
   * zero leaves them empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Sized by num_syn_attrs from NPrimaryExpr_c; each slot stays null until
   * initProductionAttributeDefinitions assigns it.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
  // The single child's row is sized to the number of inherited attributes Constant_c declares.
  childInheritedAttributes[i_c] = new common.Lazy[NConstant_c.num_inh_attrs];
  }
  
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  
  /**
   * One entry, -1, for the one child.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Forces the stored value and writes the result back, so later calls skip the demand; a value of
   * another type fails the cast.
   */
  public final NConstant_c getChild_c() {
    final NConstant_c c_c = (NConstant_c)common.Util.demand(child_c);
    child_c = c_c;
    return c_c;
  }
  
  /**
   * Any index other than 0 returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_c: {
      return getChild_c();
    }
    default: {
      return null;
    }
    }
  }
  
  /**
   * Returns the child without forcing it, unlike getChild.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_c: {
      return child_c;
    }
    default: {
      return null;
    }
    }
  }
  
  /**
   * No child has a declaration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default: {
      return null;
    }
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * The index is used unchecked, so a key outside num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds a plain node from the context's undecorated child and this node's location, using the
   * constructor with a null origin.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0(context.childUndecoratedLazy(0), this.anno_silver_core_location);
  }
  
  /**
   * Because this returns false, callers should never reach evalForward, which throws.
   */
  public boolean hasForward() {
    return false;
  }
  
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError(
    	"Production " + getName() + " erroneously claimed to forward"
    );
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
  
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0";
  }
  
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
  }
  
  /**
   * Registers the only equation, on the ast attribute. It must run before ast is demanded on any
   * instance, or the lookup finds null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        
        // Decorates child 0 in the same context and returns its ast unchanged.
        return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c);
      }
    };
  }
  
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0> {
    public Prodleton() {}
    
    /**
     * Checks run in a fixed order: result type, child count, annotation names, then child
     * reification and annotation reification. For example, two child ASTs fail with "expected 1
     * child(ren), but got 2."
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      
      final Object a_silver_core_location;
      
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0 AST.");
      }
      
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = { "silver:core:location" };
      
      // Arrays.equals compares both length and order, so only the exact array
      // {"silver:core:location"} passes.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_c = null;
      try {
        // A failure is rethrown wrapped with the child name "c", position 1 and index i_c, so the
        // trace shows which child failed.
        c_c = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"), childASTs[0]);
      } catch(common.exceptions.SilverException silverEx) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0", "c", 1, i_c, silverEx);
      }
      
      try {
        // The annotation is reified as silver:core:Location from the first annotation AST, which
        // the name check has already fixed as location.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException silverEx) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0", "silver:core:location", silverEx);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0(c_c, a_silver_core_location);
    }
    
    /**
     * Takes children[0] and annos[0], with counter reset between the two arrays. Lengths are not
     * checked, so an empty array throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_c = children[counter];
      counter++;
      
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0(c_c, a_silver_core_location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0";
    }
    
    public common.RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
      return NPrimaryExpr_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Human-readable signature: the result is a PrimaryExpr_c built from one Constant_c child
      // named c.
      return " => top::PrimaryExpr_c ::= c::Constant_c ";
    }
    
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 1;
    }
    
    /**
     * occurs_inh comes from the NPrimaryExpr_c side, not from this class.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0> getProdleton() {
    return prodleton;
  }
  
  // Factory for production 'p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0'.
  public static final common.NodeFactory<NPrimaryExpr_c> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NPrimaryExpr_c> {
    public final NPrimaryExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The child is taken at i_c and the location from annotations[0]; originCtx is not passed to
      // the node.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0(children[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0.i_c], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Nested applications apply the function type, which declares one child and the named
      // annotation location, to Constant_c, then Location, then the PrimaryExpr_c result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
    }
    
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_504_0"; }
  }
  
}
