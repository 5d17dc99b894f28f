/*
 * Defines a grammar production that builds a multiplicative expression node from three children (a
 * left multiplicative expression, an operator and a right cast expression) plus a location
 * annotation. The node's ast attribute is taken from the operator child's ast, and the operator
 * child is given the left child's ast, the right child's ast and the location of the term being
 * decorated as inherited attributes. So the operator child is where the combined tree is built.
 * The attribute equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions must fill them before any node is decorated. Factory and
 * Prodleton offer two further ways to build instances: from positional arrays, and from reified
 * AST values with type, arity and annotation checks.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0 extends NMultiplicativeExpr_c {
  /**
   * Sizes every per-local table below (localAttributes, localDecSites, occurs_local,
   * localIsForward and the rest), so they all share one length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0;

  /**
   * Child index constants; they match the getChild switch cases, the rows of
   * childInheritedAttributes and the positions in childTypes.
   */
  public static final int i_l = 0;
  private Object child_l; // WARNING - may be reference
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NMultiplicativeExpr_c getChild_l() {
    // Demands the stored value, casts it to the child's nonterminal type and writes it back, so
    // later calls skip the demand step; a stored value of another type fails here with a
    // ClassCastException.
    edu.alvetec.cs.melt.ableC.concretesyntax.NMultiplicativeExpr_c undecChild = (edu.alvetec.cs.melt.ableC.concretesyntax.NMultiplicativeExpr_c)Util.demand(child_l);
    child_l = undecChild;
    return undecChild;
  }

  public static final int i_op = 1;
  private Object child_op; // WARNING - may be reference
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NMultiplicativeOp_c getChild_op() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NMultiplicativeOp_c undecChild = (edu.alvetec.cs.melt.ableC.concretesyntax.NMultiplicativeOp_c)Util.demand(child_op);
    child_op = undecChild;
    return undecChild;
  }

  public static final int i_r = 2;
  private Object child_r; // WARNING - may be reference
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NCastExpr_c getChild_r() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NCastExpr_c undecChild = (edu.alvetec.cs.melt.ableC.concretesyntax.NCastExpr_c)Util.demand(child_r);
    child_r = undecChild;
    return undecChild;
  }

  /**
   * Returns the demanded child for indices 0 to 2; any other index yields null rather than
   * throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_l();
      case 1: return getChild_op();
      case 2: return getChild_r();
      default: return null;
    }
  }
  
  /**
   * Unlike getChild, hands back the stored field as is, without demanding it, so the result may
   * still be an unevaluated value.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_l;
      case 1: return child_op;
      case 2: return child_r;
      default: return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() { return 3; }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  /**
   * Static, so one table serves all instances of this production; only the ast slot is filled, in
   * initProductionAttributeDefinitions, and the other slots stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NMultiplicativeExpr_c.num_syn_attrs];

  public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0.num_local_attrs][];
  
  public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
  /**
   * One row per child; the static block sizes each row by that child's own nonterminal
   * inherited-attribute count, so row i_op must be indexed with MultiplicativeOp_c attribute
   * indices.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[0] = new Lazy[NMultiplicativeExpr_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NMultiplicativeOp_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NCastExpr_c.num_inh_attrs];
  }
  
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the same production from the context's undecorated children 0 to 2, keeping this
    // node's own location annotation.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), anno_silver_core_location);
  }
  
  /**
   * The production never forwards; evalForward throws if reached, so callers must consult
   * hasForward first.
   */
  public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  /**
   * Sized to the nonterminal's inherited-attribute count but never filled by this class.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NMultiplicativeExpr_c.num_inh_attrs];
  
  public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0.num_local_attrs];

  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0.num_local_attrs];
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0.num_local_attrs];
  
  public static final int[] childInhContextTypeVars = {-1,
        -1,
        -1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0.num_local_attrs];
  


  /**
   * The origin argument is accepted but not stored; children are kept exactly as passed, and
   * uniqueDecoratedChildren and the location go to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0(final NOriginInfo origin, final boolean uniqueDecoratedChildren, final Object child_l, final Object child_op, final Object child_r, final Object anno_silver_core_location) {
    super(uniqueDecoratedChildren, anno_silver_core_location);
    this.child_l = child_l;
    this.child_op = child_op;
    this.child_r = child_r;
  }
  
  

  /**
   * The shorter constructors chain down to the full one: leaving out the flag defaults it to
   * false, and leaving out the origin passes null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0(final NOriginInfo origin, final Object child_l, final Object child_op, final Object child_r, final Object anno_silver_core_location) {
    this(origin, false, child_l, child_op, child_r, anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0(final boolean uniqueDecoratedChildren, final Object child_l, final Object child_op, final Object child_r, final Object anno_silver_core_location) {
    this(null, uniqueDecoratedChildren, child_l, child_op, child_r, anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0(final Object child_l, final Object child_op, final Object child_r, final Object anno_silver_core_location) {
    this(null, child_l, child_op, child_r, anno_silver_core_location);
  }
  
  /**
   * Fully qualified production name, reused in the evalForward error message.
   */
  public final String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c");
  }
  
  /**
   * Installs the lazy attribute equations into the shared static tables; running it again only
   * replaces them with equivalent objects.
   */
  static void initProductionAttributeDefinitions() {
    // This node's ast is the ast synthesized by child 1, the operator, once that child is
    // decorated with the three inherited values set below.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeExpr_c] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c);
  }
};
// Supplies the operator's leftExpr from the ast of child 0, read as a MultiplicativeExpr_c
// attribute.
Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0.childInheritedAttributes[i_op][Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeExpr_c);
  }
};
// Supplies the operator's rightExpr from the ast of child 2, read with the CastExpr_c attribute
// index because that child is a cast expression.
Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0.childInheritedAttributes[i_op][Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return context.childDecorated(2).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_CastExpr_c);
  }
};
Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0.childInheritedAttributes[i_op][Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // Fetches the term that was decorated (this production's node, not the operator), casts it to
    // Alocation and reads its location annotation, so the operator sees the whole expression's
    // location.
    return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
  }
};
}


  
  public static final class Factory extends common.NodeFactory<NMultiplicativeExpr_c> {
    public Factory() { super(); }
    /**
     * Reads children[0..2] and annotations[0] with no length check, so shorter arrays throw
     * ArrayIndexOutOfBoundsException; originCtx is ignored.
     */
    public final NMultiplicativeExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0(children[0], children[1], children[2], annotations[0]);
    }
    public final AppTypeRep getType() {
	// Curried type built inside out: a function of three children plus the named location
	// annotation, applied in turn to the l, op, r and Location types, then to the result type
	// MultiplicativeExpr_c.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0"; }
  }
  public static final NodeFactory<NMultiplicativeExpr_c> factory = new Factory();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0> {
    public Prodleton() { }
    /**
     * Checks run in this order: top must unify with MultiplicativeExpr_c, there must be exactly
     * three children, and the annotation names must be exactly the location one. For example, two
     * child ASTs give "expected 3 child(ren), but got 2.".
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0 reify(final NAST origAST, final ConsCell rsrc, final TypeRep top, final NAST[] childASTs, final String[]annotationNames, final NAST[] annotationASTs) {
      // Enforced only when assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      
      TypeRep expectedType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c");
      if(!TypeRep.unify(top, expectedType))
        throw new SilverError("reify is constructing " + top.toString() + ", but found " + expectedType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0 AST.");
        
      if( childASTs.length != 3 )
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0 expected " + 3 + " child(ren), but got " + childASTs.length + ".");
      
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals compares by position, so a missing annotation or any extra one fails here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0 expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
      }
      
      Object c_l = null, c_op = null, c_r = null, a_silver_core_location = null;
      
      
      // Each child is reified against its declared type; a failure is rewrapped with the
      // production name, the child name, the child count and the index, so the trace shows which
      // child broke.
      try {
        c_l = Reflection.reify(rsrc, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0", "l", 3, 0, e);
      }
      
      try {
        c_op = Reflection.reify(rsrc, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0", "op", 3, 1, e);
      }
      
      try {
        c_r = Reflection.reify(rsrc, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0", "r", 3, 2, e);
      }
      
      try {
        // The annotation is reified separately and wrapped in AnnotationReifyTraceException
        // instead of the child variant.
        a_silver_core_location = Reflection.reify(rsrc, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0", "silver:core:location", e);
      }
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0(c_l, c_op, c_r, a_silver_core_location);
    }
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0 constructDirect(final Object[] c, final Object[] a) {
      // The cursor walks c[0..2] and is then reset to 0 for the annotation array; no lengths are
      // checked.
      int cI = 0;
      final Object child_l = c[cI]; cI++;
      final Object child_op = c[cI]; cI++;
      final Object child_r = c[cI]; cI++;
      
      cI = 0;
      final Object anno_silver_core_location = a[cI]; cI++;
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0(child_l, child_op, child_r, anno_silver_core_location);
    }
    public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0"; }
    public final RTTIManager.Nonterminalton<NMultiplicativeExpr_c> getNonterminalton() { return NMultiplicativeExpr_c.nonterminalton; }
    public final String getTypeUnparse() {
      // Human-readable signature; its child order must match childTypes and the constructor's
      // argument order.
      return " => top::MultiplicativeExpr_c ::= l::MultiplicativeExpr_c op::MultiplicativeOp_c r::CastExpr_c ";
    }

    public final int getChildCount() { return 3; }
    /**
     * One annotation, location, matching the single entry reify expects.
     */
    public final int getAnnoCount() { return 1; }
    
    public final String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0.occurs_inh; }
    public final String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0.childTypes; }
    public final Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0.childInheritedAttributes; }
  }
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0> getProdleton() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0.prodleton; }
  /**
   * Single shared instance, returned by getProdleton on every node.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_366_0> prodleton = new Prodleton();

  /**
   * Type names in child index order, matching the types reify checks each child against.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c", "edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c", "edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c"};
  
}
