/*
 * Defines the runtime node for a Silver production that builds a Constant_c from a single
 * OctConstantU_t terminal child and carries a silver:core:location annotation. The static arrays
 * hold attribute metadata and are shared by every instance: their sizes come from Init and from
 * counts inherited from NConstant_c. initProductionAttributeDefinitions fills the ast equation,
 * which wraps the terminal's lexeme in an integerConstant nested inside a realConstant. Nodes are
 * created three ways: through the constructors, through Prodleton (reify from an AST, or
 * constructDirect from arrays), or through Factory.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0 extends NConstant_c  {

  /**
   * Index of the sole child, matching case 0 in getChild and getChildLazy.
   */
  public static final int i_c = 0;

  public static final String childTypes[] = {null};

  /**
   * Size of every per-local array below, so all of them stay in step with the count that Init
   * records for this production.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * Filled once by initProductionAttributeDefinitions and read by getSynthesized, so every
   * instance shares the same equations.
   */
  public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
  /**
   * One slot per child, and this production leaves the slot for child 0 empty.
   */
  public static final Lazy childInheritedAttributes[][] = new Lazy[1][];
  public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
  public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
  public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
  public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  /**
   * -1 marks that the child has no inherited-context type variable.
   */
  public static final int childInhContextTypeVars[] = {-1};
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];

  /**
   * Starts as whatever the constructor got, possibly an unevaluated thunk, and is overwritten with
   * the forced value on first access.
   */
  private Object child_c;

  /**
   * The origin argument is accepted but not stored, so every constructor path ends here with the
   * origin dropped.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0(final NOriginInfo origin,final boolean isUniqueInvocation,final Object c_c,final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_c = c_c;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0(final NOriginInfo origin,final Object c_c,final Object a_silver_core_location) {
    this(origin, false, c_c, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0(final boolean isUniqueInvocation,final Object c_c,final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0(final Object c_c,final Object a_silver_core_location) {
    this(null, c_c, a_silver_core_location);
  }

  /**
   * Util.demand forces the value, and writing it back means later calls, and getChildLazy, see the
   * evaluated terminal instead of re-evaluating.
   */
  public final TOctConstantU_t getChild_c() {
    TOctConstantU_t result = (TOctConstantU_t)Util.demand(this.child_c);
    this.child_c = result;
    return result;
  }


  /**
   * Only index 0 exists, so any other index yields null rather than an exception.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_c();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_c;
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
    return 1;
  }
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
   * Undecorating returns this node itself, since it holds no decoration state.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  /**
   * evalForward below throws if it is called despite this returning false.
   */
  public boolean hasForward() { return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0 erroneously claimed to forward");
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
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }
  static void initProductionAttributeDefinitions() {
    // Builds the ast: the terminal from childAsIs(0) supplies its lexeme to an integerConstant
    // (flag true, no suffix), and that is wrapped in a realConstant.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Each of the two constants gets its own thunk, but both compute the same thing: the
        // location annotation of the term that was decorated, found through a fresh OriginContext
        // on this node. They only run if that location is demanded.
        return new PrealConstant(false, new PintegerConstant(false, ((TOctConstantU_t)context.childAsIs(0)).lexeme, true, new PnoIntSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (OriginContext)null), context))).getAnno_silver_core_location();
          }
        })), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (OriginContext)null), context))).getAnno_silver_core_location();
          }
        }));
      }
    };
  }

  /**
   * Reflective entry point that rebuilds this production from a generic AST or from raw arrays,
   * with checks before construction.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled; otherwise mismatched lengths surface later
      // as index errors.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // Rejects a request for any type that does not unify with Constant_c, before any child is
      // reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0 AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // The names must match exactly in count and order. For example, a missing annotation gives
      // an empty array, which fails and is reported as "none".
      String[] expectedAnnotationNames = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, (Object[])expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_c = null;
      try {
        // The child is reified as the terminal type; a failure is rethrown with the production and
        // child name "c" attached so the trace points at this node.
        c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstantU_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0", "c", 1, 0,e);
      }

      Object a_silver_core_location = null;
      try {
        // Annotation index 0 holds the location, since the name check above guaranteed exactly
        // that one name.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0(c_c, a_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reset to 0 between arrays because children and annotations are indexed separately. Each
      // read is unchecked, so an empty array throws ArrayIndexOutOfBoundsException.
      int counter = 0;

      Object c_c = children[counter];
      counter++;
      counter = 0;

      Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0(c_c, a_silver_core_location);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }
    /**
     * Human-readable signature used when printing this production's type.
     */
    @Override
    public String getTypeUnparse() {
      return " => top::Constant_c ::= c::OctConstantU_t ";
    }
    @Override
    public int getChildCount() {
      return 1;
    }
    @Override
    public int getAnnoCount() {
      return 1;
    }
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Every instance returns the same static Prodleton.
   */
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0> prodleton = new Prodleton();

  /**
   * Builds nodes from positional arrays; the originCtx argument is ignored, and only element 0 of
   * each array is read.
   */
  public static final class Factory extends NodeFactory<NConstant_c> {
    @Override
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type: one child of OctConstantU_t, then the Location for the named
      // location annotation, producing Constant_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstantU_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_601_0";
    }
  }
  /**
   * Shared factory instance through which callers construct this production generically.
   */
  public static final NodeFactory<NConstant_c> factory = new Factory();

}
