/*
 * Represents one concrete-syntax form of the logical-and operator: a node with a single host
 * and-operator token child and a location annotation, which is handed to the superclass. Its only
 * attribute definition, put into a static table by initProductionAttributeDefinitions, builds a
 * PandExpr from the left operand, right operand and location that the surrounding context supplies
 * as inherited attributes. The child is stored as whatever object the caller passed, and is
 * demanded and cached on first typed access. Instances come from the constructors, from the shared
 * Factory, or from the Prodleton, which rebuilds them from AST values after checking type, child
 * count and annotation names. All attribute tables are static, so every instance shares them.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PandExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NLogicalAndOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0 extends NLogicalAndOp_c {

  /**
   * Index of the only child, the host and-operator token, matching case 0 in getChild and
   * getChildLazy.
   */
  public static final int i__G_0 = 0;

  /**
   * One slot per child, so its length agrees with getNumberOfChildren; the Prodleton hands this
   * array out through getChildTypes.
   */
  public static final String[] childTypes = new String[] {
    null};

  /**
   * Length of every per-local table below; reading it from Init keeps all of those arrays the same
   * size.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0;

  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.num_local_attrs];

  /**
   * Indexed by the nonterminal's synthesized-attribute numbering rather than this class's own;
   * here only the ast slot is filled, by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NLogicalAndOp_c.num_syn_attrs];
  /**
   * A single null row, so getChildInheritedAttributes(0) returns null and the token child gets no
   * inherited-attribute equations from this class.
   */
  public static final Lazy[][] childInheritedAttributes = {null};
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count and not filled here, in line with
   * hasForward returning false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NLogicalAndOp_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.num_local_attrs];

  /**
   * Holds either the object given to the constructor or, after getChild__G_0, the demanded
   * THostAndOp_t value that replaces it.
   */
  private Object hostAndOp;

  /**
   * origin is accepted but neither stored nor passed on; only isUniqueInvocation and location
   * reach the superclass.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object hostAndOp, final Object location) {
    super(isUniqueInvocation, location);
    this.hostAndOp = hostAndOp;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0(final NOriginInfo origin, final Object hostAndOp, final Object location) {
    this(origin, false, hostAndOp, location);
  }

  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0(final boolean isUniqueInvocation, final Object hostAndOp, final Object location) {
    this(null, isUniqueInvocation, hostAndOp, location);
  }

  /**
   * Delegates with a null origin, which in turn sets isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0(final Object hostAndOp, final Object location) {
    this(null, hostAndOp, location);
  }

  /**
   * Demands the stored child, casts it to THostAndOp_t and writes the result back, so later calls
   * skip the demand; a value of any other type makes the cast throw ClassCastException.
   */
  public final edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostAndOp_t getChild__G_0() {
    final edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostAndOp_t result = (edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostAndOp_t) Util.demand(this.hostAndOp);
    this.hostAndOp = result;
    return result;
  }

  /**
   * Index 0 yields the demanded child; every other index returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return getChild__G_0();
    default:
      return null;
    }

  }

  /**
   * Unlike getChild, this returns the stored object without demanding it, so it may be the
   * original argument or the value cached by an earlier getChild__G_0.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.hostAndOp;
    default:
      return null;
    }

  }

  /**
   * No child has a declaration site here, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }

  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Reads the shared static table; an index outside the nonterminal's synthesized count throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.childInheritedAttributes[key];
  }

  /**
   * The node holds no decoration state of its own, so undecorating yields the same instance.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Always throws, so reaching it means a caller went past hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0";
  }

  /**
   * Built afresh on each call, and it names the nonterminal type rather than this form.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndOp_c");
  }

  /**
   * Must run before any instance's ast is demanded, because getSynthesized returns whatever this
   * slot holds, and it stays null until this assignment.
   */
  static void initProductionAttributeDefinitions() {
    // The ast is a logical (non-bitwise) and of the inherited left and right expressions
    Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndOp_c] = new Lazy() {
      // Each call builds a new PandExpr and passes the three inherited values as lazy references
      // from context, so the operands are not evaluated at this point.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;

        return new PandExpr(
          false,
          context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndOp_c),
          context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndOp_c),
          context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndOp_c)
        );
      }
    }
    ;
  }

  /**
   * Single shared instance that getProdleton returns for runtime reflection over this form.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0> prodleton = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0> {
    /**
     * Checks, in order, that resultType unifies with LogicalAndOp_c, that exactly one child AST is
     * given and that the annotation names are exactly the location annotation, and only then
     * reifies anything; for example, two child ASTs fail with "expected 1 child(ren), but got 2."
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Takes effect only when assertions are enabled; the annotation read below depends on these
      // lengths matching.
      assert annotationNames.length == annotationASTs.length;

      // Cursor into annotationASTs; with the single location annotation it stays at 0.
      int i_annoRefs = 0;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndOp_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0 AST.");
      }

      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }

      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares length and order, so passing no annotation or an extra one fails
      // here before any child is reified.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0 expected " +
                              Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
                              Util.namesToString(annotationNames, "none") + ".");
      }

      Object hostAndOp = null;
      Object location = null;

      // A failure while reifying the child against HostAndOp_t is rethrown with the child name
      // _G_0, so the trace points at this child.
      try {
        hostAndOp = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAndOp_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0", "_G_0", 1, 0, e);
      }

      try {
        // Reads the annotation AST at the same position as the name already checked, with a
        // failure rethrown under the annotation name.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[i_annoRefs]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0", "silver:core:location", e);
      }

      // Uses the two-argument constructor, so origin ends up null and isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0(hostAndOp, location);

    }

    /**
     * Reads children and annotations by position with no length check: arrays with no elements
     * throw ArrayIndexOutOfBoundsException, and extra elements are ignored.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0 constructDirect(final Object[] children, final Object[] annos) {
      int i_children = 0;
      Object hostAndOp = children[i_children];
      i_children++;

      int i_annotations = 0;
      Object location = annos[i_annotations];
      i_annotations++;

      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0(hostAndOp, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0";
    }

    public RTTIManager.Nonterminalton<NLogicalAndOp_c> getNonterminalton() {
      return NLogicalAndOp_c.nonterminalton;
    }

    public String getTypeUnparse() {
      return " => top::LogicalAndOp_c ::= '&&' ";
    }

    /**
     * Matches the single child that reify requires.
     */
    public int getChildCount() {
      return 1;
    }

    /**
     * Matches the single location annotation that reify requires.
     */
    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.childInheritedAttributes;
    }

  }

  /**
   * Returns the shared static Prodleton, the same object for every instance.
   */
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.prodleton;
  }

  /**
   * Shared factory typed as the nonterminal, so callers can build this form from argument arrays
   * without naming its class.
   */
  public static final NodeFactory<NLogicalAndOp_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NLogicalAndOp_c> {
    /**
     * originCtx is unused; children[0] and annotations[0] go straight to the two-argument
     * constructor, and shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public final NLogicalAndOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0(children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
      // The nested applications supply, in order, the HostAndOp_t child, the Location type for the
      // named location parameter, and the LogicalAndOp_c result of a one-child function type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAndOp_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndOp_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0";
    }

  }
}
