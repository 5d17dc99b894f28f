/*
 * Models a concrete-syntax node for the alignof keyword applied to a unary expression. Its ast
 * attribute becomes an abstract alignofExpr around exprExpr of the operand's ast. Tables of
 * attribute equations are static arrays shared by every instance, while each node keeps only its
 * two children and its location, and a child may be an unforced thunk that its getter forces and
 * caches. Until initProductionAttributeDefinitions runs, the ast slot of synthesizedAttributes is
 * null. Prodleton rebuilds a node from reflected ASTs and Factory builds one from raw arrays, and
 * both go through the three-argument constructor.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PalignofExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryExpr_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Concrete syntax production for {@code '__alignof__' e::UnaryExpr_c}.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0 extends NUnaryExpr_c  {

  /**
   * Child position of the keyword; getChild, getChildLazy and childTypes all put it at index 0.
   */
  public static final int i__G_1 = 0;

  /**
   * Child position of the operand; the ast equation reads the operand's synthesized ast through
   * this index.
   */
  public static final int i_e = 1;

  /**
   * Indexed like the child constants: the keyword slot has no type name here, unlike the operand,
   * which is typed UnaryExpr_c.
   */
  public static final String[] childTypes = { null, "edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c" };

  /**
   * Taken from the package Init class; it sizes every per-local array below, so they all share one
   * index space.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per synthesized attribute of UnaryExpr_c, shared by all instances; only the ast slot
   * is filled, in initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryExpr_c.num_syn_attrs];

  /**
   * Indexed by child position; only index 1 gets an array, in the static block, so the keyword's
   * entry stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Sized for UnaryExpr_c's inherited attributes but never filled here, since hasForward is false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryExpr_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = { -1 /* keyword */, -1 /* operand */ };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Sized to UnaryExpr_c's inherited-attribute count so that equations for the operand can be
    // stored by attribute index; unassigned slots stay null.
    childInheritedAttributes[1] = new Lazy[NUnaryExpr_c.num_inh_attrs ];
  }

  /**
   * Holds the keyword or a thunk for it; getChild__G_1 overwrites it with the forced value.
   */
  private Object childKeyword;

  private Object childOperand;
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0> prodleton = new Prodleton();

  /**
   * Only isUniqueInvocation and the location reach the superclass; the origin argument is not
   * stored, and the children are kept unforced.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _children_keyword, final Object _children_operand, final Object _location) {
    super(isUniqueInvocation, _location);
    this.childKeyword = _children_keyword;
    this.childOperand = _children_operand;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0(final NOriginInfo origin, final Object _children_keyword, final Object _children_operand, final Object _location) {
    this(origin, false, _children_keyword, _children_operand, _location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0(final boolean isUniqueInvocation, final Object _children_keyword, final Object _children_operand, final Object _location) {
    this(null, isUniqueInvocation, _children_keyword, _children_operand, _location);
  }

  /**
   * Used by Factory, Prodleton and evalUndecorate; it chains down to the full constructor with a
   * null origin and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0(final Object _children_keyword, final Object _children_operand, final Object _location) {
    this(null, _children_keyword, _children_operand, _location);
  }

  /**
   * Util.demand forces a thunk, and writing the result back means later calls skip evaluation; the
   * cast throws ClassCastException if the value is of another type.
   */
  public final TGNU_AlignOfUU_T getChild__G_1() {
    final TGNU_AlignOfUU_T result = (TGNU_AlignOfUU_T)Util.demand(this.childKeyword);
    this.childKeyword = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as the keyword getter, cast to NUnaryExpr_c.
   */
  public final NUnaryExpr_c getChild_e() {
    final NUnaryExpr_c result = (NUnaryExpr_c)Util.demand(this.childOperand);
    this.childOperand = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Indexes other than 0 and 1 yield null rather than throwing.
    switch (index) {
      case i__G_1: return getChild__G_1();
      case i_e: return getChild_e();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int index) {
    // Returns the stored values as they are, possibly still thunks, without forcing them.
    switch (index) {
      case i__G_1: return childKeyword;
      case i_e: return childOperand;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override public final int getNumberOfChildren() {
    return 2;
  }

  @Override
public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  @Override
public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  @Override
public Node evalUndecorate(DecoratedNode context) {
    // The operand comes back undecorated from the context at child index 1, while the keyword and
    // location are reused as stored.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0(childKeyword, context.childUndecoratedLazy(1), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    // Returning false keeps evalForward unused; it throws if it is ever called.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0 erroneously claimed to forward");
  }

  @Override
public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  @Override
public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0";
  }

  @Override
public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
  }

   static void initProductionAttributeDefinitions() {
    // ast = alignofExpr(exprExpr(e.ast), location of the decorated term)
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // PalignofExpr wraps a PexprExpr whose argument is the operand's ast, read lazily through
        // i_e. The location goes in as a Thunk, so it is computed only when demanded.
        final OriginContext originCtx = context.originCtx;
        return new PalignofExpr(false, new PexprExpr(false, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0.i_e, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {

            // Looks up the term behind this decoration, using a fresh OriginContext on the current
            // node with a null second argument, and casts it to Alocation to read its location
            // annotation.
            return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.<Alocation>invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();

          }
        }));
      }
    };
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs pair up by position, so the two arrays must have equal length.
      assert(annotationNames.length == annotationASTs.length);
      // The location is the only annotation, so it sits at index 0 of annotationASTs.
      final int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
      // For example, asking for an Expr_c while this production yields UnaryExpr_c fails to unify
      // and throws SilverError naming both types.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString()+ " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0 AST.");
      // Exactly keyword then operand; an array of three child ASTs throws.
      if(childASTs.length != 2)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0 expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs exactly the one name in this order, so an empty names array fails
      // here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      {
        Object keyword = null;
        Object operand = null;
        Object location = null;
        try {
          // Each child is reified against its own declared type, so a failure is wrapped with the
          // child's name, the child count 2 and its index.
          keyword = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_AlignOfUU_T"), childASTs[0]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0", "_G_1", 2, 0, e);
        }
        try {
          operand = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"), childASTs[1]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0", "e", 2, 1, e);
        }
        try {
          // A failed location reify is wrapped as an annotation error, not a child error.
          location = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
        } catch (SilverException e) {
          throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0", "silver:core:location", e);
        }
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0(keyword, operand, location);
      }
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children are taken from positions 0 and 1; any further entries are ignored.
      int counter = 0;
      final Object keyword = children[counter];
      counter = counter + 1;
      final Object operand = children[counter];
      counter = counter + 1;
      // The counter restarts because annotations are indexed apart from children, so the location
      // is annos[0].
      counter = 0;
      final Object location = annos[counter];
      counter = counter + 1;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0(keyword, operand, location);
    }
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0"; }
    @Override public RTTIManager.Nonterminalton<NUnaryExpr_c> getNonterminalton() { return NUnaryExpr_c.nonterminalton; }
    @Override public String getTypeUnparse() { return  " => top::UnaryExpr_c ::= '__alignof__' e::UnaryExpr_c "; }
    @Override public int getChildCount() { return 2; }
    @Override public int getAnnoCount() { return 1; }
    @Override public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0.occurs_inh; }
    @Override public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0.childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0.childInheritedAttributes; }
  }
  @Override public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0> getProdleton() { return prodleton; }
  public static final NodeFactory<NUnaryExpr_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NUnaryExpr_c> {
    @Override
    public final NUnaryExpr_c invoke(OriginContext _origin, Object[] children, Object[] annotations) {
      // Positions match constructDirect: children 0 and 1, then the location at annotations[0];
      // the _origin argument is not passed on.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0(children[0], children[1], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // A curried type: a function of two positional arguments plus a named location argument,
      // applied in turn to the keyword type, UnaryExpr_c, Location and the UnaryExpr_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_AlignOfUU_T")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0";
    }
  }
}
