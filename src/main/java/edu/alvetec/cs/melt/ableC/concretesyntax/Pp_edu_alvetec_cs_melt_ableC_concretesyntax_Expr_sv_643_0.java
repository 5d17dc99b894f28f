/*
 * Represents one Constant_c tree node whose single child is a CharConstantL_t token, and whose ast
 * attribute turns that token into a host PcharacterConstant built from the token's lexeme. Each
 * instance holds only its child and location. The attribute equations, child slots and local slots
 * sit in static arrays that every instance shares, indexed by numbers from Init.
 * initProductionAttributeDefinitions must run before ast is demanded, or its slot stays null.
 * Instances come from the four constructors, from Prodleton when an AST is reified, or from
 * Factory.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0 extends NConstant_c {
  /**
   * Child index that the ast equation passes to childAsIs to fetch the token c.
   */
  public static final int i_c = 0;
  /**
   * One entry per child; the single child has a null entry here.
   */
  public static final String[] childTypes = new String[] {null};
  /**
   * Local attribute count taken from Init; it sizes every per-local array declared below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0;
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0.num_local_attrs];
  /**
   * Shared by all instances and indexed by Constant_c's synthesized attribute numbers; only the
   * ast slot is filled, and the others stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
  /**
   * One row per child; the row for child 0 is never assigned in this class.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0.num_local_attrs];
  /**
   * One entry per child, with -1 for child c.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0.num_local_attrs];

  // Semantic child c::edu:umn:cs:melt:ableC:concretesyntax:CharConstantL_t
  private Object child_c;

  /**
   * The origin argument is neither stored nor handed to super; only isUniqueInvocation and
   * location reach NConstant_c.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object location) {
    super(isUniqueInvocation, location);
    child_c = c_c;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0(final NOriginInfo origin, final Object c_c, final Object location) {
    this(origin, false, c_c, location);
  }

  /**
   * Passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0(final boolean isUniqueInvocation, final Object c_c, final Object location) {
    this(null, isUniqueInvocation, c_c, location);
  }

  /**
   * Passes a null origin and false for isUniqueInvocation through the chained constructors.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0(final Object c_c, final Object location) {
    this(null, c_c, location);
  }

  /**
   * Forces the child, which may still be a thunk, and writes the result back into child_c so later
   * calls skip evaluation; a child of any other type fails the cast.
   */
  public final TCharConstantL_t getChild_c() {
    final TCharConstantL_t result = (TCharConstantL_t)Util.demand(child_c);
    child_c = result;
    return result;
  }

  /**
   * Index 0 forces the child; any other index yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_c();
    default: return null;
    }
  }

  /**
   * Returns the field as stored, possibly still unevaluated, without forcing it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_c;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Returns the shared equation, or null for any synthesized slot not filled by
   * initProductionAttributeDefinitions.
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
   * The node itself serves as its undecorated form.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward reports false, so this is reached only if a caller ignores it; it always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0 erroneously claimed to forward");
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
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }

  /**
   * Fills the ast slot once for all instances; until it runs, getSynthesized returns null for ast.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {	// ast
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Reads the lexeme from the undecorated child via childAsIs, pairs it with a new
        // PwcharCharPrefix, and passes the location as a thunk that evaluates only when needed.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharacterConstant(false, ((TCharConstantL_t)context.childAsIs(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0.i_c)).lexeme, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwcharCharPrefix(false), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { // location of the decorated term
          public final Object eval() {
            // Looks up the term that was decorated in this context and reads its
            // silver:core:location annotation, so the new constant gets the source node's
            // location.
            return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext((context.getNode()), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    };
  }

  /**
   * Single shared instance that getProdleton hands out for reflective construction.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0> {
    /**
     * Checks, in order, that the requested type unifies with Constant_c, that there is exactly one
     * child, and that the annotation names match; then it reifies the child and the location. For
     * example, two childASTs give "expected 1 child(ren), but got 2."
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      // Never changes from 0; it is only reported in the child trace exception.
      int dispatchIndex = 0;
      // verify that types match
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      if(!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0 AST.");
      // verify sufficient children
      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0 expected 1 child(ren), but got " + childASTs.length + ".");
      // verify sufficient annotations
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares order and length, so a missing, extra or renamed annotation fails
      // here.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // resume reification
      Object c_c = null;
      try {
        c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstantL_t"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // Wraps a failure with child name "c" and position 1 so the error shows which child could
        // not be rebuilt.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0", "c", 1, dispatchIndex, e);
      }
      Object location = null;
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0", "silver:core:location", e);
      }
      // Uses the two-argument constructor, so the result has a null origin and isUniqueInvocation
      // is false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0(c_c, location);
    }
    /**
     * Takes children[0] and annos[0]; counter resets between the two arrays because each is
     * indexed separately. Extra elements are ignored, and an empty array throws.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_c = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0(c_c, location);
    }
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0"; }
    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() { return NConstant_c.nonterminalton; }
    public String getTypeUnparse() { return " => top::Constant_c ::= c::CharConstantL_t "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0.occurs_inh; }
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0.childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0> getProdleton() { return prodleton; }

  /**
   * Shared factory that builds nodes from argument arrays.
   */
  public static final common.NodeFactory<NConstant_c> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NConstant_c> {
    /**
     * The origin context is ignored; only the first child and the first annotation are used.
     */
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes a function over one CharConstantL_t child plus a Location annotation named
      // location, returning Constant_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstantL_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_643_0"; }
  }
}
