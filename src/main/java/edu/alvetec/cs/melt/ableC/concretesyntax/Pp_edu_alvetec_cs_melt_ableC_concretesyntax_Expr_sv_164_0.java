/*
 * Builds and evaluates an AndExpr_c tree node from three children, an AndExpr_c, an AndOp_c and an
 * EqualityExpr_c, plus a location annotation. Children are stored as possibly unevaluated objects
 * and are forced and cast on first typed access. The attribute equation tables are static and
 * shared by every instance, and initProductionAttributeDefinitions fills them. In those equations
 * this node's ast comes from the operator child, which is handed the asts of its two neighbours
 * and the node's location. The nested Prodleton rebuilds a node from a reflected AST, while
 * Factory and constructDirect build one from positional arrays.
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

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0 extends NAndExpr_c   {
  /**
   * Sizes every per-local-attribute array below, so those arrays all share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized attribute key and shared across all instances; a null slot means this
   * production has no equation for that attribute.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAndExpr_c.num_syn_attrs];
  /**
   * One entry per child, each -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * One row per child in the order l, op, r; each row is sized by that child's own nonterminal
   * inherited-attribute count, set in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new  Lazy[3][];
  static {
    childInheritedAttributes[0] = new  Lazy[NAndExpr_c.num_inh_attrs];
    childInheritedAttributes[1] = new  Lazy[NAndOp_c.num_inh_attrs];
    childInheritedAttributes[2] = new  Lazy[NEqualityExpr_c.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAndExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Order matches the child indices i_l, i_op and i_r, which index every child array here.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c", "edu:umn:cs:melt:ableC:concretesyntax:AndOp_c", "edu:umn:cs:melt:ableC:concretesyntax:EqualityExpr_c"};
  public static final int i_l = 0;
  public static final int i_op = 1;
  public static final int i_r = 2;
  /**
   * Stores the children as given, either values or thunks, and evaluates nothing;
   * isUniqueInvocation and location go to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object l, final Object op, final Object r, final Object location) {
    super(isUniqueInvocation, location);
    this.l = l;
    this.op = op;
    this.r = r;
    
  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0(final NOriginInfo origin, final Object l, final Object op, final Object r, final Object location) {
    this(origin, false, l, op, r, location);
  }
  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0(final boolean isUniqueInvocation, final Object l, final Object op, final Object r, final Object location) {
    this(null, isUniqueInvocation, l, op, r, location);
  }
  /**
   * Shortest form: null origin and not unique, through the four-argument chain.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0(final Object l, final Object op, final Object r, final Object location) {
    this(null, l, op, r, location);
  }
  // Forces the lazy child and caches the evaluated value in its place.
  public final NAndExpr_c getChild_l() {
    final Object fChild = Util.demand(l);
    final NAndExpr_c result = (NAndExpr_c)(fChild);
    l = result;
    return result;
  }
  /**
   * Same force-cast-cache pattern as getChild_l; a thunk yielding another type fails at the cast
   * with ClassCastException.
   */
  public final NAndOp_c getChild_op() {
    final Object fChild = Util.demand(op);
    final NAndOp_c result = (NAndOp_c)(fChild);
    op = result;
    return result;
  }
  public final NEqualityExpr_c getChild_r() {
    final Object fChild = Util.demand(r);
    final NEqualityExpr_c result = (NEqualityExpr_c)(fChild);
    r = result;
    return result;
  }
  /**
   * Forcing access by index; any index other than 0, 1 or 2 returns null rather than throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
      case i_l:
        return getChild_l();
      case i_op:
        return getChild_op();
      case i_r:
        return getChild_r();
    }
    return null;
  }
  /**
   * Returns the stored object without forcing it, so the caller may get a thunk or, after a typed
   * getter ran, the cached value.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_l:
        return l;
      case i_op:
        return op;
      case i_r:
        return r;
    }
    return null;
  }
  /**
   * No child has a decoration site here, so every index returns null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Reads the shared static table with no range check; a key beyond NAndExpr_c.num_syn_attrs
   * throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int attrKey) {
    Lazy rhs = null;
    rhs = synthesizedAttributes[attrKey];
    return rhs;
  }
  /**
   * Rows are never assigned in this class, so each row is null unless set elsewhere.
   */
  public Lazy[] getLocalInheritedAttributes(final int childKey) {
    return localInheritedAttributes[childKey];
  }
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }
  /**
   * Rebuilds the node from the undecorated forms of the children held by the context, keeping this
   * node's location annotation; the result has a null origin and is not unique.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0(context.childUndecoratedLazy(i_l), context.childUndecoratedLazy(i_op), context.childUndecoratedLazy(i_r), anno_silver_core_location);
  }
  /**
   * Because this is false, evalForward below is not expected to be reached.
   */
  public  boolean hasForward() {
    return false;
  }
  /**
   * Reaching this means the forwarding contract was broken, so it fails with an internal error
   * instead of returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production "+"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0"+" erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public  boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  public  Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public  Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  public final  int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final  String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  /**
   * Each of these three fields holds a child, first as given to the constructor and then as the
   * cast value cached by its getter.
   */
  private Object l;
  private Object op;
  private Object r;
  public  String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0";
  }
  /**
   * Returns a fresh BaseTypeRep on each call; the type is fixed and never depends on the children.
   */
  public final  TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c");
  }
  /**
   * Must run before any instance is decorated, since the tables start empty; one call fills the
   * static slots for all instances.
   */
  static void initProductionAttributeDefinitions() {
    // This node's ast is not built here; it is taken as-is from the operator child's ast, so the
    // operator decides the tree shape.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        
        
        
        
        final OriginContext originCtx = context.originCtx;
        
          // Decorating op here demands the inherited attributes set below, which pull in the asts
          // of l and r.
          return context.childDecorated(i_op).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndOp_c);
      }
    };
    // The operator child's leftExpr is the left child's ast, which makes op depend on l being
    // decorated first.
    childInheritedAttributes[i_op][Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndOp_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        
        
        
        
        final OriginContext originCtx = context.originCtx;
        
          return context.childDecorated(i_l).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndExpr_c);
      }
    };
    // Likewise rightExpr is the right child's ast, typed as EqualityExpr_c.
    childInheritedAttributes[i_op][Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndOp_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        
        
        
        
        final OriginContext originCtx = context.originCtx;
        
          return context.childDecorated(i_r).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityExpr_c);
      }
    };
    // Supplies exprLocation so the operator child can attach this node's source location to what
    // it builds.
    childInheritedAttributes[i_op][Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndOp_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        
        
        
        
        final OriginContext originCtx = context.originCtx;
        
          // Recovers the undecorated term behind the context, casts it to Alocation and reads its
          // location annotation, so this equals the location passed at construction.
          return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    };
    
  }
  /**
   * Single shared instance that gives runtime type information and reflection access to this
   * production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0>  {
    /**
     * Rebuilds a node from a reflected AST in fixed order: type check, child count, annotation
     * names, each child in turn, then the location; the first failure throws and stops the rest.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0 reify(final NAST originalAST, final ConsCell rulesList, final TypeRep type, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when assertions are enabled; the index-0 read further down relies on it.
      assert annotationNames.length == annotationASTs.length;
      final int annotation_silver_core_location_index = 0;
      final TypeRep thisType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c");
      
      // Unification lets a caller asking for a compatible type pass; an unrelated requested type
      // is rejected before any child is touched.
      if(!TypeRep.unify(type, thisType)) {
        throw new common.exceptions.SilverError("reify is constructing " + type.toString() + ", but found " + thisType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0" + " AST.");
      }
      if(children.length != 3) {
        throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0" + " expected " + Integer.toString(3) + " child(ren), but got " + children.length + ".");
      }
      
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Names must match exactly and in order, so any extra, missing or renamed annotation fails
      // here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      
      Object l = null;
      Object op = null;
      Object r = null;
      // Each child is reified against its declared type; a failure is rewrapped with the
      // production name, child name, child count 3 and child index, here 0, to show where
      // reification broke.
      try {l = Reflection.reify(rulesList, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c"), children[0]);} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0", "l", 3, 0, e);}
      try {op = Reflection.reify(rulesList, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndOp_c"), children[1]);} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0", "op", 3, 1, e);}
      try {r = Reflection.reify(rulesList, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityExpr_c"), children[2]);} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0", "r", 3, 2, e);}
      Object location = null;
      
      // Index 0 matches annotation_silver_core_location_index, the position checked against
      // expectedAnnotationNames above.
      try {
        location = Reflection.reify(
          rulesList,
          new BaseTypeRep("silver:core:Location"),
          annotationASTs[0]
        );
      } catch(common.exceptions.SilverException e) {
        throw new AnnotationReifyTraceException(
          "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0",
          "silver:core:location",
          e
        );
      }
      
      // Uses the four-argument constructor, so the reified node has a null origin and is not
      // unique.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0(l, op, r, location);
    }
    
    /**
     * Reads children 0, 1, 2, then resets the counter to read annotation 0; arrays shorter than
     * three children or one annotation throw ArrayIndexOutOfBoundsException.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0 constructDirect(final Object[] children, final Object[] annotations) {
      int childCounter = 0;
      final Object l = children[childCounter];
      childCounter++;
      final Object op = children[childCounter];
      childCounter++;
      final Object r = children[childCounter];
      childCounter++;
      childCounter = 0;
      final Object location = annotations[childCounter];
      childCounter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0(l, op, r, location);
    }
    
    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0";
    }
    
    public final RTTIManager.Nonterminalton<NAndExpr_c> getNonterminalton() {
      return NAndExpr_c.nonterminalton;
    }
    
    /**
     * Readable signature: three named children producing top of type AndExpr_c.
     */
    public final String getTypeUnparse() {
      return " => top::AndExpr_c ::= l::AndExpr_c op::AndOp_c r::EqualityExpr_c ";
    }
    
    public final int getChildCount() {
      return 3;
    }
    
    /**
     * One annotation, matching the single location name checked in reify.
     */
    public final int getAnnoCount() {
      return 1;
    }
    
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    
    public final String[] getChildTypes() {
      return childTypes;
    }
    
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  /**
   * Returns the shared static prodleton, the same object for every instance.
   */
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0> getProdleton() {
    return prodleton;
  }
  /**
   * Shared factory that builds this production from positional arguments.
   */
  public static final NodeFactory<NAndExpr_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NAndExpr_c>  {
    /**
     * Maps children 0 to 2 to l, op and r, and annotation 0 to location; the node is built with a
     * null origin.
     */
    public final NAndExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0(children[0], children[1], children[2], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried function type: a three-argument function with a location annotation, applied in
      // turn to AndExpr_c, AndOp_c, EqualityExpr_c and Location, then to the result type
      // AndExpr_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndOp_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c"));
    }
    /**
     * Returns the same full production name as getName.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_164_0";
    }
  }
  
  
}
