/*
 * Defines one grammar production that builds a LogicalOrExpr_c node from a left LogicalOrExpr_c, a
 * LogicalOrOp_c operator and a right LogicalAndExpr_c, and gives the node a location annotation.
 * Nodes come from the constructors, from the Factory, or from the Prodleton, which rebuilds them
 * from reflected ASTs after it checks the type, the child count and the annotation names. Children
 * are held unevaluated and are forced on first typed access. Static Lazy tables, filled by
 * initProductionAttributeDefinitions, compute the node's ast by asking the operator child, which
 * receives both operands' ast values and the location as inherited attributes.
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

public final class  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0 extends NLogicalOrExpr_c {

  /**
   * Child slot indices; they match the order of childTypes, the constructor arguments and the
   * cases in getChild and getChildLazy.
   */
  public final static int i_l = 0;
  public final static int i_op = 1;
  public final static int i_r = 2;
  /**
   * Each child field holds either a pending value or an evaluated node; the typed getters
   * overwrite it with the evaluated node.
   */
  private Object child_l;
  private Object child_op;
  private Object child_r;

  /**
   * Full type names of the three children in slot order, handed out by the Prodleton's
   * getChildTypes.
   */
  public final static String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:LogicalOrExpr_c","edu:umn:cs:melt:ableC:concretesyntax:LogicalOrOp_c","edu:umn:cs:melt:ableC:concretesyntax:LogicalAndExpr_c"};
  /**
   * The local attribute count comes from Init, and every per-local table below is sized by it, so
   * any local index used with them must be below this count.
   */
  public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0;
  public final static String[] occurs_local = new String[num_local_attrs];
  /**
   * These equation tables are static and shared by every instance of the production; the entries
   * set in this class are written in initProductionAttributeDefinitions.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[NLogicalOrExpr_c.num_syn_attrs];
  /**
   * One inner table per child, allocated in the static block with the inherited-attribute count of
   * that child's nonterminal.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[3][];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NLogicalOrExpr_c.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  public final static int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // This runs when the class loads, so childInheritedAttributes[1] exists before
    // initProductionAttributeDefinitions stores into it; without it those stores would hit a null
    // inner array.
    childInheritedAttributes[0] = new Lazy[NLogicalOrExpr_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NLogicalOrOp_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NLogicalAndExpr_c.num_inh_attrs];
  }

  
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // annotationNames and annotationASTs are parallel, so the position of a name picks the AST
      // to reify.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrExpr_c");
      // Unification rejects any other requested result type; asking for a LogicalAndExpr_c, for
      // example, fails here before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0 AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // The match is exact and order-sensitive: an empty name list, or a list with an extra name,
      // is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_l = null;
      // Each child is reified against its declared type; a failure is rethrown with the child's
      // name, the child count 3 and its index, so the trace shows which child broke.
      try {
        c_l = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrExpr_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0", "l", 3, 0, e);
      }
      Object c_op = null;
      try {
        c_op = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrOp_c"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0", "op", 3, 1, e);
      }
      Object c_r = null;
      try {
        c_r = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndExpr_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0", "r", 3, 2, e);
      }
      Object a_silver_core_location = null;
      try {
        // Index 0 is the only annotation, since the name check above allowed exactly one.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0(c_l, c_op, c_r, a_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0 constructDirect(Object[] children, Object[] annos) {
      // Children are read by position 0, 1, 2, then the counter resets so the annotation is read
      // from position 0; arrays shorter than three children or one annotation throw
      // ArrayIndexOutOfBoundsException, and extra entries are ignored.
      int counter = 0;
      Object c_l = children[counter];
      counter++;
      Object c_op = children[counter];
      counter++;
      Object c_r = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0(c_l, c_op, c_r, a_silver_core_location);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NLogicalOrExpr_c> getNonterminalton() {
      return NLogicalOrExpr_c.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Signature text: the result type on the left of ::=, each child as name::type on the right.
      return " => top::LogicalOrExpr_c ::= l::LogicalOrExpr_c op::LogicalOrOp_c r::LogicalAndExpr_c ";
    }
    @Override
    public int getChildCount() { return 3; }
    @Override
    public int getAnnoCount() { return 1; }
    @Override
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0> getProdleton() {
    return prodleton;
  }
  /**
   * Every other constructor delegates here, passing null for origin and/or false for
   * isUniqueInvocation. Only isUniqueInvocation and the location go to the superclass; origin is
   * not stored by this constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0(NOriginInfo origin, boolean isUniqueInvocation, Object c_l, Object c_op, Object c_r, Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_l = c_l;;
    this.child_op = c_op;;
    this.child_r = c_r;;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0(NOriginInfo origin, Object c_l, Object c_op, Object c_r, Object a_silver_core_location) {
    this(origin, false, c_l, c_op, c_r, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0(boolean isUniqueInvocation, Object c_l, Object c_op, Object c_r, Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_l, c_op, c_r, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0(Object c_l, Object c_op, Object c_r, Object a_silver_core_location) {
    this(null, c_l, c_op, c_r, a_silver_core_location);
  }

  public final NLogicalOrExpr_c getChild_l() {
    // Util.demand forces the child if it is still pending; writing the result back means later
    // calls skip both the evaluation and the cast.
    NLogicalOrExpr_c result = (NLogicalOrExpr_c)Util.demand(child_l);
    child_l = result;;
    return result;
  }
  public final NLogicalOrOp_c getChild_op() {
    NLogicalOrOp_c result = (NLogicalOrOp_c)Util.demand(child_op);
    child_op = result;;
    return result;
  }
  public final NLogicalAndExpr_c getChild_r() {
    NLogicalAndExpr_c result = (NLogicalAndExpr_c)Util.demand(child_r);
    child_r = result;;
    return result;
  }
  @Override
  public Object getChild(int index) {
    // An index outside 0 to 2 returns null instead of throwing.
    switch (index) {
      case 0: return this.getChild_l();
      case 1: return this.getChild_op();
      case 2: return this.getChild_r();
    }
    return null;
  }
  @Override
  public Object getChildLazy(int index) {
    // Returns the stored value without forcing it, so the caller may get a pending value or a
    // node, depending on whether a typed getter already ran.
    switch (index) {
      case 0: return child_l;
      case 1: return child_op;
      case 2: return child_r;
    }
    return null;
  }
  @Override
  public Lazy getChildDecSite(int i) {
    // No case matches, so every index yields null.
    switch (i) {
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() { return 3; }
  @Override
  public Lazy getSynthesized(int attrIndex) { return synthesizedAttributes[attrIndex]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; }
  @Override
  public Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    // Builds an equivalent undecorated node from the context's undecorated children and reuses
    // this node's location annotation.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    // Because this is false, evalForward is never meant to run; calling it raises an internal
    // error.
    return false;
  }
  @Override
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError( "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0 erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(int index) { return localIsForward[index]; }
  @Override
  public Lazy getLocal(int localIndex) { return localAttributes[localIndex]; }
  @Override
  public Lazy getLocalDecSite(int localIndex) { return localDecSites[localIndex]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrExpr_c");
  }

/**
 * Installs the attribute equations into the static tables; it must run before any decorated
 * instance asks for these attributes, because lookups read the tables directly. The node's ast
 * comes from the operator child, which is given the left ast, the right ast and the location, so
 * the combined tree is built by the operator's own equations. Each value is computed only when
 * demanded.
 */
static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrExpr_c] = new Lazy() {
      public final Object eval(DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Child 1 is op; its ast is returned as the ast of this whole node.
        return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrOp_c);
        }
      };
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrOp_c] = new Lazy() {
      public final Object eval(DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // leftExpr for op is the ast of child 0, read with the LogicalOrExpr_c attribute index
        // because l has that type.
        return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrExpr_c);
        }
      };
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrOp_c] = new Lazy() {
      public final Object eval(DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // rightExpr for op is the ast of child 2, read with the LogicalAndExpr_c attribute index
        // because r has that type.
        return context.childDecorated(2).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndExpr_c);
        }
      };
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrOp_c] = new Lazy() {
      public final Object eval(DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Gets the term that is being decorated and reads its location annotation; the cast relies
        // on that term carrying one, which every constructor of this production supplies.
        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }
      };
  }


  
  public final static class Factory extends NodeFactory<NLogicalOrExpr_c> {
    @Override
    public final NLogicalOrExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is not used; children and the annotation are taken by position, as in
      // constructDirect.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0(children[0], children[1], children[2], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Read from the inside out: a three-child function type with one named parameter, location,
      // applied in turn to the three child types, then Location, then the result type
      // LogicalOrExpr_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrOp_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrExpr_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_88_0";
    }
  }

  /**
   * Factory has no fields, so one shared instance serves every caller.
   */
  public final static NodeFactory<NLogicalOrExpr_c> factory = new Factory();
}
