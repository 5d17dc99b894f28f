/*
 * Defines one grammar production whose node has a RelationalExpr_c left operand, a RelationalOp_c
 * operator and a ShiftExpr_c right operand, and stands for the RelationalExpr_c nonterminal.
 * Children are held lazily, and the typed getters force them on first access and cache the result.
 * Attribute equations live in static tables indexed by attribute number and shared by all
 * instances. initProductionAttributeDefinitions fills those tables: its equations hand the
 * operands' ast values and the node's location to the operator child, then take the whole node's
 * ast from that operator. The Prodleton rebuilds nodes from AST values or raw arrays, and the
 * Factory builds them from argument arrays.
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

/**
 * Production declaration for p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0
 * 
 * top::RelationalExpr_c ::= l::RelationalExpr_c op::RelationalOp_c r::ShiftExpr_c
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0 extends NRelationalExpr_c {
  
  /**
   * Child slot indices used by getChild, getChildLazy and as the first index of
   * childInheritedAttributes; they must match the order of childTypes and of the constructor
   * arguments.
   */
  public static final int i_l = 0; // l::RelationalExpr_c
  public static final int i_op = 1; // op::RelationalOp_c
  public static final int i_r = 2; // r::ShiftExpr_c
 // GEN::childTypes
  public static final String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:RelationalExpr_c", "edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c", "edu:umn:cs:melt:ableC:concretesyntax:ShiftExpr_c"};
  
  // GEN!::childTypes
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0;
  /**
   * Sized by the local-attribute count from Init; getNameOfLocalAttr reads it directly, so any
   * index at or above that count throws.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  
  
  /**
   * Equation tables shared by every instance of this production and indexed by Init attribute
   * numbers; their slots hold null until initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, so the size 3 equals i_r + 1; the static block below sizes each row by the
   * inherited-attribute count of that child's nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3/*i_r+1*/][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  // GEN::localInhContextTypeVars
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // GEN!::localInhContextTypeVars
  static {
    // The l row uses this class's own num_inh_attrs because l has the same nonterminal type,
    // RelationalExpr_c, as the node itself.
    childInheritedAttributes[i_l] = new Lazy[num_inh_attrs];
    childInheritedAttributes[i_op] = new Lazy[NRelationalOp_c.num_inh_attrs];
    childInheritedAttributes[i_r] = new Lazy[NShiftExpr_c.num_inh_attrs];
  }

  /**
   * Each field starts as whatever the caller passed, possibly an unevaluated value, and is
   * replaced by the forced value the first time its typed getter runs.
   */
  private Object child_l;
  private Object child_op;
  private Object child_r;

  

  /** Construct a node of this production with origin information. */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0(NOriginInfo _origin, final boolean isUniqueInvocation, final Object child_l, final Object child_op, final Object child_r, final Object anno_silver_core_location) {
    // The location annotation goes to the superclass constructor, while the three children are
    // kept exactly as given, unforced.
    super(isUniqueInvocation, anno_silver_core_location);
    
    this.child_l = child_l;
    this.child_op = child_op;
    this.child_r = child_r;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0(NOriginInfo _origin, final Object child_l, final Object child_op, final Object child_r, final Object anno_silver_core_location) {
    // Defaults isUniqueInvocation to false.
    this(_origin, false, child_l, child_op, child_r, anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0(final boolean isUniqueInvocation, final Object child_l, final Object child_op, final Object child_r, final Object anno_silver_core_location) {
    // Supplies a null origin and keeps the caller's isUniqueInvocation flag.
    this(null, isUniqueInvocation, child_l, child_op, child_r, anno_silver_core_location);
  }
  /** Construct a node of this production without origin information. */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0(final Object child_l, final Object child_op, final Object child_r, final Object anno_silver_core_location) {
    // Chains through the origin-taking constructor with a null origin, which in turn sets
    // isUniqueInvocation to false.
    this(null, child_l, child_op, child_r, anno_silver_core_location);
  }
  
  /** Get the 'l' child of this node. */
  public final NRelationalExpr_c getChild_l() {
    // Util.demand forces the stored value, and writing it back lets later calls skip the
    // evaluation; the cast throws ClassCastException if the forced value is not an
    // NRelationalExpr_c.
    NRelationalExpr_c result = (NRelationalExpr_c) Util.demand(child_l);
    child_l = result;
    return result;
  }
  /** Get the 'op' child of this node. */
  public final NRelationalOp_c getChild_op() {
    NRelationalOp_c result = (NRelationalOp_c) Util.demand(child_op);
    child_op = result;
    return result;
  }
  /** Get the 'r' child of this node. */
  public final NShiftExpr_c getChild_r() {
    NShiftExpr_c result = (NShiftExpr_c) Util.demand(child_r);
    child_r = result;
    return result;
  }
  
  /**
   * Unlike getChildLazy, this forces the child and caches it through the typed getter; an index
   * outside 0 to 2 yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      // GEN::getChild
      case 0:
        return getChild_l();
      case 1:
        return getChild_op();
      case 2:
        return getChild_r();
      // GEN!::getChild
      default:
        return null;
    }
  }
  
  /**
   * Returns the field as stored: the unforced value if the child was never demanded, or the forced
   * node once a typed getter has run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      // GEN::getChildLazy
      case 0:
        return child_l;
      case 1:
        return child_op;
      case 2:
        return child_r;
      // GEN!::getChildLazy
      default:
        return null;
    }
  }
  
  /**
   * No child of this production has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 3; // GEN
  }
  
  /**
   * Reads the shared static table, so one Lazy serves every instance; the index is an Init
   * attribute number and is not range checked here.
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
   * Rebuilds a plain node from the undecorated forms of the three children held by the decorated
   * context, keeps this node's location, and builds it without origin information.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    // GEN::evalUndecorate
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.anno_silver_core_location);
    // GEN!::evalUndecorate
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  /**
   * hasForward returns false, so this should never be reached; if it is, the SilverInternalError
   * signals an inconsistency in the runtime's view of the production.
   */
  public Node evalForward(final DecoratedNode context) {
    // GEN::evalForward
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0 erroneously claimed to forward");
    // GEN!::evalForward
  }
  
  /**
   * Sized by num_inh_attrs but not filled anywhere in this class, since the production does not
   * forward.
   */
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

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0";
  }

  @Override
  public final TypeRep getType() {
    // The node's type is always the left-hand nonterminal RelationalExpr_c, with a new BaseTypeRep
    // built on each call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalExpr_c");
  }

  /**
   * Fills the shared tables; until it runs, the slots read by getSynthesized and
   * getChildInheritedAttributes hold null. Each Lazy receives the DecoratedNode being evaluated,
   * which is how one shared object can serve all instances.
   */
  static void initProductionAttributeDefinitions() {
    // GEN::prodInit
    
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // The node's ast is simply the op child's ast, so the operator decides the tree built for
        // the whole relation, using the leftExpr and rightExpr values supplied to op below.
        final OriginContext originCtx = context.originCtx;
        // GEN::synthesizedAttributeEquation
        return context.childDecorated(i_op).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c);
        // GEN!::synthesizedAttributeEquation
      }
    };
    // Gives the operator the left operand's ast, obtained by decorating l; together with
    // rightExpr, this lets op combine both operands.
    childInheritedAttributes[i_op][Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // GEN::childInheritedAttributeEquation
        return context.childDecorated(i_l).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalExpr_c);
        // GEN!::childInheritedAttributeEquation
      }
    };
    // The right operand is a ShiftExpr_c, so its ast is read through the ShiftExpr_c attribute
    // index, not the RelationalExpr_c one used for l.
    childInheritedAttributes[i_op][Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // GEN::childInheritedAttributeEquation
        return context.childDecorated(i_r).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftExpr_c);
        // GEN!::childInheritedAttributeEquation
      }
    };
    // Recovers the term that was decorated to form this node, casts it to the location-annotated
    // type and reads its location, so the operator receives the location of the whole relational
    // expression.
    childInheritedAttributes[i_op][Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // GEN::childInheritedAttributeEquation
        return Util.<Alocation> uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
        // GEN!::childInheritedAttributeEquation
      }
    };
    
    // GEN!::prodInit
  }

  /**
   * Runtime descriptor for the production, used to rebuild nodes from reflected AST values or raw
   * arrays and to report arity, child types and the child equation table.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0> {
    public Prodleton() {
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // GEN::reifyMethod
      assert(annotationNames.length == annotationASTs.length);
      // The only expected annotation, silver:core:location, sits at index 0 of the annotation
      // arrays, as the check against expectedAnnotationNames below ensures.
      final int locationIndex = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalExpr_c");
      // Unification fails when the caller asked for a type that cannot match RelationalExpr_c,
      // such as ShiftExpr_c, and this is reported before any child is examined.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0 AST.");
      }
      // check that the right number of children exist
      if (childASTs.length != 3) {
        // Arity is checked before the children are read, so the reads of childASTs[0] to
        // childASTs[2] below cannot go out of bounds.
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // check that the right annotations exist
      String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals needs the same names in the same order, so an AST with no annotations, or
      // with an extra one, is rejected.
      if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // each child is reified against its declared type
      Object child_l = null;
      // A failure inside a child is wrapped with the production name, the child name, arity 3 and
      // the child index, here 0, so the error trace shows which part of the AST was bad; the r
      // child, for instance, reports index 2.
      try {
        child_l = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalExpr_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0", "l", 3, 0, e);
      }
      Object child_op = null;
      try {
        child_op = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0", "op", 3, 1, e);
      }
      Object child_r = null;
      try {
        child_r = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftExpr_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0", "r", 3, 2, e);
      }
      Object anno_silver_core_location = null;
      try {
        anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0", "silver:core:location", e);
      }
      // Children are passed in slot order, matching i_l, i_op and i_r.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0(child_l, child_op, child_r, anno_silver_core_location);
      // GEN!::reifyMethod
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0 constructDirect(final Object[] children, final Object[] annos) {
      // GEN::directMethod
      int counter = 0;
      // Children are read in slot order from the front of the array without a length check, so an
      // array shorter than three throws ArrayIndexOutOfBoundsException.
      final Object child_l = children[counter];
      counter++;
      final Object child_op = children[counter];
      counter++;
      final Object child_r = children[counter];
      counter++;
      // The counter is reset because annotations come in a separate array that also starts at
      // index 0.
      counter = 0;
      final Object anno_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0(child_l, child_op, child_r, anno_silver_core_location);
      // GEN!::directMethod
    }
    
    public String getName() {
      // GEN::prodleton getName
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0";
      // GEN!::prodleton getName
    }

    /**
     * Links the production back to the shared descriptor of its nonterminal, RelationalExpr_c.
     */
    public RTTIManager.Nonterminalton<NRelationalExpr_c> getNonterminalton() {
      // GEN::prodleton getNonterminalton
      return NRelationalExpr_c.nonterminalton;
      // GEN!::prodleton getNonterminalton
    }
    
    public String getTypeUnparse() {
      // GEN::prodleton getTypeUnparse
      return " => top::RelationalExpr_c ::= l::RelationalExpr_c op::RelationalOp_c r::ShiftExpr_c ";
      // GEN!::prodleton getTypeUnparse
    }
    
    /**
     * Must agree with childTypes, getNumberOfChildren and the length check in reify.
     */
    public int getChildCount() {
      // GEN::prodleton getChildCount
      return 3;
      // GEN!::prodleton getChildCount
    }

    /**
     * Matches the single location annotation expected by reify and read by constructDirect.
     */
    public int getAnnoCount() {
      // GEN::prodleton getAnnoCount
      return 1;
      // GEN!::prodleton getAnnoCount
    }

    public String[] getOccursInh() {
      // GEN::prodleton getOccursInh
      return occurs_inh;
      // GEN!::prodleton getOccursInh
    }

    public String[] getChildTypes() {
      // GEN::prodleton getChildTypes
      return childTypes;
      // GEN!::prodleton getChildTypes
    }

    /**
     * Exposes the same static table that initProductionAttributeDefinitions fills, not a copy.
     */
    public Lazy[][] getChildInheritedAttributes() {
      // GEN::prodleton getChildInheritedAttributes
      return childInheritedAttributes;
      // GEN!::prodleton getChildInheritedAttributes
    }
  }
  
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0> getProdleton() {
    return prodleton;
  }
  
  /**
   * One descriptor for the whole production; getProdleton returns it for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0> prodleton = new Prodleton();

  public static final NodeFactory<NRelationalExpr_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NRelationalExpr_c> {
    public Factory() {}

    @Override
    public final NRelationalExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Maps children 0 to 2 to l, op and r, and annotation 0 to location; the origin context
      // argument is not passed to the constructor.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0(children[0], children[1], children[2], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Encodes the constructor's function type as nested applications: a function of three
      // positional arguments and one named location, applied in turn to RelationalExpr_c,
      // RelationalOp_c, ShiftExpr_c and Location, with the result type RelationalExpr_c last.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalExpr_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_203_0";
    }
  }
  
}
