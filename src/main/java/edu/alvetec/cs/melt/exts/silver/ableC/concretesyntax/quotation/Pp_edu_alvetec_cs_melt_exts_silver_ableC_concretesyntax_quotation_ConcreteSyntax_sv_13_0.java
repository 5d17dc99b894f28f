/*
 * Builds an expression node for the form 'ableC_Decls' '{' TranslationUnit_c '}' whose meaning
 * comes entirely from forwarding. The four children are stored as given, possibly unevaluated, and
 * each getter forces its child once and caches the result. Forwarding builds a PquoteDecls whose
 * two arguments are thunks: one folds the translation unit's ast attribute into a declaration, the
 * other takes the location of the decorated term. The nested Prodleton rebuilds the node from a
 * reflected AST after checking its type, child count and annotation names. The nested Factory
 * builds it from positional arrays using the index constants.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTranslationUnit_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PquoteDecls;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0 extends NExpr {
  /**
   * Child positions: 0 is the keyword token, 1 the left brace, 2 the translation unit, 3 the right
   * brace. getChild, getChildLazy, the Factory and reify all use this order, so the four constants
   * and those methods must change together.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_cst = 2;
  public static final int i__G_0 = 3;
  /**
   * Only slot 2 has a type name because the translation unit is the sole nonterminal child. The
   * token slots are null, and Prodleton.getChildTypes hands out this same array.
   */
  public static final String[] childTypes = { null, null, "edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c", null };

  /**
   * This count sizes every per-local table below, so valid keys for getLocal, getLocalDecSite,
   * getLocalIsForward and getNameOfLocalAttr run from 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0;

  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0.num_local_attrs];

  /**
   * The attribute tables are static, so all instances share them.
   * initProductionAttributeDefinitions in this class writes nothing into them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * There is one outer slot per child, but only slot 2 gets an inner array, sized by
   * NTranslationUnit_c.num_inh_attrs. getChildInheritedAttributes therefore returns null for keys
   * 0, 1 and 3.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static { {
    childInheritedAttributes[2] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NTranslationUnit_c.num_inh_attrs];
  } }

  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0.num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0.num_local_attrs][];

  /**
   * This table is sized by the inherited num_inh_attrs of the expression nonterminal and serves as
   * the inherited-attribute table for the forwarded-to node.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0.num_local_attrs];

  /**
   * All four children carry -1 here, so no child is tied to an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0.num_local_attrs];

  /**
   * Each field holds either a pending thunk or the evaluated value; a getter overwrites the thunk
   * with the value it forces.
   */
  private Object child_decls;
  private Object child_lcurly;
  private Object child_cst;
  private Object child_rcurly;

  /**
   * All three other constructors delegate here, and location goes to the superclass as the
   * location annotation. The origin argument is not stored by this body.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object decls, final Object lcurly, final Object c_cst, final Object rcurly, final Object location) {
    super(isUniqueInvocation, location);
    this.child_decls = decls;
    this.child_lcurly = lcurly;
    this.child_cst = c_cst;
    this.child_rcurly = rcurly;
  }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0(final NOriginInfo origin, final Object decls, final Object lcurly, final Object c_cst, final Object rcurly, final Object location) {
    this(origin, false, decls, lcurly, c_cst, rcurly, location);
  }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0(final boolean isUniqueInvocation, final Object decls, final Object lcurly, final Object c_cst, final Object rcurly, final Object location) {
    this(null, isUniqueInvocation, decls, lcurly, c_cst, rcurly, location);
  }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0(final Object decls, final Object lcurly, final Object c_cst, final Object rcurly, final Object location) {
    this(null, decls, lcurly, c_cst, rcurly, location);
  }

  /**
   * Util.demand forces the stored object, and the write-back means later calls skip evaluation.
   * After this, getChildLazy(0) returns the forced token. A wrong runtime type fails at the cast
   * with ClassCastException.
   */
  public final TAbleCDecls_t getChild__G_3() {
    final TAbleCDecls_t result = (TAbleCDecls_t) Util.demand(this.child_decls);
    this.child_decls = result;
    return result;
  }

  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t) Util.demand(this.child_lcurly);
    this.child_lcurly = result;
    return result;
  }

  public final NTranslationUnit_c getChild_cst() {
    final NTranslationUnit_c result = (NTranslationUnit_c) Util.demand(this.child_cst);
    this.child_cst = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t) Util.demand(this.child_rcurly);
    this.child_rcurly = result;
    return result;
  }

  @Override
  public final Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild__G_3();
    case 1:
      return this.getChild__G_2();
    case 2:
      return this.getChild_cst();
    case 3:
      return this.getChild__G_0();
    default:
      return null;
    }
  }
  @Override
  public final Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.child_decls;
    case 1:
      return this.child_lcurly;
    case 2:
      return this.child_cst;
    case 3:
      return this.child_rcurly;
    default:
      return null;
    }
  }
  @Override
  public final Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0(this.child_decls, this.child_lcurly, context.childUndecoratedLazy(2), this.child_rcurly, this.anno_silver_core_location);
  }

  @Override
  public final boolean hasForward() {
    return true;
  }

  @Override
  public final Node evalForward(final DecoratedNode context) {
    return new PquoteDecls(false, new Thunk(new Thunk.Evaluable() { public final Object eval() { return PfoldDecl.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TranslationUnit_c)); } }), new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
  }

  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0.occurs_local[index];
  }

  @Override
  public final String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * A single shared Prodleton instance serves every reflective rebuild and is also what
   * getProdleton returns.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0> {
    public Prodleton() {
      super();
    }

    @Override
    public final Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      // locationIndex is never read after this assignment.
      int locationIndex = 0;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");

      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0 AST.");
      }

      if(childASTs.length != 4) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = { "silver:core:location" };

      // Arrays.equals requires the same length and order, so the names must be exactly
      // ["silver:core:location"]. An empty array fails, and its names print as "none".
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_decls = null;

      try {
        // Each child is reified against its declared type. A SilverException is rewrapped with the
        // child's name, the child count 4 and its position, so the trace shows which child failed.
        c_decls = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecls_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0", "_G_3", 4, 0, e);
      }

      Object c_lcurly = null;

      try {
        c_lcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0", "_G_2", 4, 1, e);
      }

      Object c_cst = null;

      try {
        c_cst = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0", "cst", 4, 2, e);
      }

      Object c_rcurly = null;

      try {
        c_rcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0", "_G_0", 4, 3, e);
      }

      Object location = null;

      try {
        // Reading annotationASTs[0] depends on its length matching annotationNames. The assert
        // above checks that only when assertions are enabled, and the name check has already fixed
        // that length at 1.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0", "silver:core:location", e);
      }

      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0(c_decls, c_lcurly, c_cst, c_rcurly, location);
    }

    @Override
    public final Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object decls = children[counter];
      ++counter;
      final Object lcurly = children[counter];
      ++counter;
      final Object c_cst = children[counter];
      ++counter;
      final Object rcurly = children[counter];
      ++counter;

      counter = 0;
      final Object location = annos[counter];
      ++counter;

      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0(decls, lcurly, c_cst, rcurly, location);
    }

    @Override
    public final String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0";
    }

    @Override
    public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public final String getTypeUnparse() {
      // This is the production signature as shown in reflection messages: an Expr built from the
      // keyword, braces and a TranslationUnit_c named cst.
      return " => top::Expr ::= 'ableC_Decls' '{' cst::TranslationUnit_c '}' ";
    }

    @Override
    public final int getChildCount() {
      return 4;
    }

    @Override
    public final int getAnnoCount() {
      return 1;
    }

    @Override
    public final String[] getOccursInh() {
      // This reuses the occurs_inh array reachable through this class rather than building a new
      // one.
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0.occurs_inh;
    }

    @Override
    public final String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0.childTypes;
    }

    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0.childInheritedAttributes;
    }
  }

  @Override
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0> getProdleton() {
    return prodleton;
  }

  /**
   * A shared factory lets callers build this node through the generic NodeFactory<NExpr>
   * interface.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() {
      super();
    }
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0(children[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0.i__G_3], children[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0.i__G_2], children[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0.i_cst], children[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0.i__G_0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is built as a curried application. FunctionTypeRep(4, ["location"]) describes
      // four positional children plus the named location annotation, and it is applied in turn to
      // the four child types, the Location type and finally the Expr result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecls_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_13_0";
    }
  }
}
