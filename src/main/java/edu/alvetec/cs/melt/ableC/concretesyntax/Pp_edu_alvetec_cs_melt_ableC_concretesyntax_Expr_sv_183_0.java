/*
 * Defines one grammar production for an equality expression: a left equality expression, an
 * operator and a right relational expression, plus a location annotation. The three children are
 * held lazily and forced on first access through the typed getters. Attribute equations live in
 * static Lazy tables shared by every instance, and initProductionAttributeDefinitions fills them.
 * Under those equations the node's synthesized value comes from the operator child, and the
 * operator receives both operand values and the node's own location as inherited attributes.
 * Factory and Prodleton build instances, from plain argument arrays or from reified ASTs, and the
 * production never forwards.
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
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0 extends NEqualityExpr_c {
  /**
   * Child slot indices. They match the order of the constructor arguments, the getChild switches
   * and the childTypes array.
   */
  public static final int i_l = 0;
  public static final int i_op = 1;
  public static final int i_r = 2;

  
  /**
   * Nonterminal type names of the children in slot order 0, 1, 2. Prodleton.getChildTypes returns
   * this array.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:EqualityExpr_c",
"edu:umn:cs:melt:ableC:concretesyntax:EqualityOp_c",
"edu:umn:cs:melt:ableC:concretesyntax:RelationalExpr_c" };
  /**
   * Local-attribute count taken from Init. Every per-local array below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one table serves all instances. Its entries stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One inherited-attribute table per child, each sized by the inherited-attribute count of that
   * child's own nonterminal class.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[0] = new Lazy[NEqualityExpr_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NEqualityOp_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NRelationalExpr_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NEqualityExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Typed as Object because a child may hold an unevaluated value that Util.demand must force. The
   * getters overwrite the field with the forced result.
   */
  private Object child_l;
  private Object child_op;
  private Object child_r;

  /**
   * The origin argument is accepted but neither stored nor passed to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_l, final Object child_op, final Object child_r, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    this.child_l = child_l;
    this.child_op = child_op;
    this.child_r = child_r;
  }
  /**
   * The shorter constructors all delegate down to the first one. isUniqueInvocation defaults to
   * false and origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0(final NOriginInfo origin, final Object child_l, final Object child_op, final Object child_r, final Object anno_silver_core_location) {
    this(origin, false, child_l, child_op, child_r, anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0(final boolean isUniqueInvocation, final Object child_l, final Object child_op, final Object child_r, final Object anno_silver_core_location) {
    this(null, isUniqueInvocation, child_l, child_op, child_r, anno_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0(final Object child_l, final Object child_op, final Object child_r, final Object anno_silver_core_location) {
    this(null, child_l, child_op, child_r, anno_silver_core_location);
  }

  public final NEqualityExpr_c getChild_l() {
    // Storing the demanded result back means later calls return it without evaluating again. If
    // the value is not an NEqualityExpr_c, the cast throws ClassCastException.
    NEqualityExpr_c result = (NEqualityExpr_c)Util.demand(child_l);
    child_l = result;
    return result;
  }
  public final NEqualityOp_c getChild_op() {
    NEqualityOp_c result = (NEqualityOp_c)Util.demand(child_op);
    child_op = result;
    return result;
  }
  public final NRelationalExpr_c getChild_r() {
    NRelationalExpr_c result = (NRelationalExpr_c)Util.demand(child_r);
    child_r = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_l();
      case 1: return getChild_op();
      case 2: return getChild_r();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_l;
      case 1: return child_op;
      case 2: return child_r;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Reads the shared static table. An index beyond num_syn_attrs throws
   * ArrayIndexOutOfBoundsException, and an entry never assigned gives null.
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
   * Builds a fresh node from the context's lazy undecorated children while keeping this node's
   * location annotation. No origin is passed, so the copy gets null.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), anno_silver_core_location);
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0 erroneously claimed to forward");
  }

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
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0";
  }

  /**
   * The production always builds an EqualityExpr_c, whatever its children hold.
   */
  @Override public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityExpr_c");
  }

  /**
   * Maps positions 0..2 of children and position 0 of annotations straight onto the constructor.
   * originCtx is ignored and the array lengths are not checked.
   */
  public static final class Factory extends NodeFactory<NEqualityExpr_c> {
    @Override
    public final NEqualityExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0(children[0], children[1], children[2], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // A curried function type with three positional parameters and one named "location"
      // parameter. It is applied in turn to the three child types, then Location, then the result
      // type EqualityExpr_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityOp_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityExpr_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0";
    }
  }

  public static final NodeFactory<NEqualityExpr_c> factory = new Factory();

  

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0 reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      
      int locationIndex = 0;
      

      

      TypeRep givenType = (TypeRep)(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityExpr_c"));
      // If resultType cannot unify with EqualityExpr_c, for example when a different nonterminal
      // was requested, reification stops before any child is touched.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0 AST.");

      // Exactly three child ASTs are required. Two or four fail here with the count received.
      if (childASTs.length != 3)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0 expected 3 child(ren), but got " + childASTs.length + ".");

      

      String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals compares length and order. An empty array, or one with an extra annotation,
      // is therefore rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object child_l = null;
      Object child_op;
      Object child_r;
      Object anno_silver_core_location;
      // A SilverException from a child is wrapped with the production name, the child's name, the
      // child count 3 and its index. Later children are then never attempted.
      try {
        child_l = Reflection.reify(rules, (TypeRep)(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityExpr_c")), childASTs[0]);
        child_op = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0", "l", 3, 0, e);
      }
      try {
        child_op = Reflection.reify(rules, (TypeRep)(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:EqualityOp_c")), childASTs[1]);
        child_r = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0", "op", 3, 1, e);
      }
      try {
        child_r = Reflection.reify(rules, (TypeRep)(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalExpr_c")), childASTs[2]);
        anno_silver_core_location = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0", "r", 3, 2, e);
      }
      // The annotation is reified last, against silver:core:Location. Its failures get a distinct
      // exception type that names the annotation instead of a child index.
      try {
        anno_silver_core_location = Reflection.reify(rules, (TypeRep)(new BaseTypeRep("silver:core:Location")), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0", "silver:core:location", e);
      }

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0(child_l, child_op, child_r, anno_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0 constructDirect(final Object[] children, final Object[] annos) {

      // counter walks children 0..2, then resets to 0 for the annotations. It assumes at least
      // three children and one annotation and checks neither length.
      int counter = 0;
      Object child_l = children[counter];
      counter++;
      Object child_op = children[counter];
      counter++;
      Object child_r = children[counter];
      counter++;

      counter = 0;
      Object anno_silver_core_location = annos[counter];
      counter++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0(child_l, child_op, child_r, anno_silver_core_location);
    }

    public String getName() {
        return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0";
    }

    public RTTIManager.Nonterminalton<NEqualityExpr_c> getNonterminalton() {
        return NEqualityExpr_c.nonterminalton;
    }

    public String getTypeUnparse() {
        // Printable signature of the production: the result and each child with its name and
        // nonterminal.
        return " => top::EqualityExpr_c ::= l::EqualityExpr_c op::EqualityOp_c r::RelationalExpr_c ";
    }

    public int getChildCount() {
        return 3;
    }

    public int getAnnoCount() {
        return 1;
    }

    public String[] getOccursInh() {
        return occurs_inh;
    }

    public String[] getChildTypes() {
        return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
        return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0> getProdleton() {
    return prodleton;
  }

  /**
   * The single shared instance returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_183_0> prodleton = new Prodleton();

  /**
   * Must run before any node of this production is decorated, since until then the static tables
   * hold null entries.
   */
  static void initProductionAttributeDefinitions() {
    // This node's attribute is read from the operator child (slot 1), using the EqualityOp_c index
    // of the same attribute. The operator alone therefore decides the value.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityExpr_c] = new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {
      // var context :: DecoratedNode
      common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c);
    }};
    // Gives the operator the left child's (slot 0) value of that attribute as its leftExpr
    // inherited attribute. The operator can then combine both operands.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c] = new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {
      // var context :: DecoratedNode
      common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityExpr_c);
    }};
    // Gives the operator the right child's (slot 2) value, read with the RelationalExpr_c index,
    // as rightExpr.
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c] = new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {
      // var context :: DecoratedNode
      common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(2).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalExpr_c);
    }};
    childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_EqualityOp_c] = new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {
      // var context :: DecoratedNode
      common.OriginContext originCtx = context.originCtx;
      // Recovers the term that this context decorated, casts it to Alocation and reads its
      // location annotation. The operator thus receives the location of the whole expression, not
      // its own.
      return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
    }};
  }
  
}
