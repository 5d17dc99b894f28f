/*
 * Defines one parse-tree node kind for the declaration form `'show' '(' TypeName_c ')' 'with'
 * Identifier_t`, a variant of ExternalDeclaration_c with six children and a location annotation.
 * The children are held as possibly deferred objects; the typed getters force them on first use
 * and cache the result in the same field. Attribute tables are static, so every instance of this
 * production shares them, and initProductionAttributeDefinitions fills the one slot defined here:
 * the ast attribute. That slot builds a PshowWithDecl from the type name's ast and an identifier
 * made from the trailing token. The Factory builds instances from plain arrays, and the Prodleton
 * builds them from arrays or from reflected ASTs after checking their shape.
 */
package edu.alvetec.cs.melt.exts.ableC.string.concretesyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfromId;
import edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TIdentifier_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowWithDecl;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0 extends NExternalDeclaration_c {
  /**
   * Child positions in source order; getChild, getChildLazy, childInheritedAttributes, the Factory
   * and constructDirect all rely on this same 0..5 order, so i__G_5 at 0 is the first token and
   * i_show at 5 is the trailing identifier.
   */
  public final static int i__G_5 = 0;
  public final static int i__G_4 = 1;
  public final static int i_ty = 2;
  public final static int i__G_2 = 3;
  public final static int i__G_1 = 4;
  public final static int i_show = 5;
  /**
   * Only index 2 (ty) names a nonterminal type; the other five children are terminal tokens, so
   * their entries are null.
   */
  public final static String[] childTypes = new String[]{null,null,"edu:umn:cs:melt:ableC:concretesyntax:TypeName_c",null,null,null};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0;
  public final static String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by the attribute numbers of ExternalDeclaration_c; entries
   * this production does not define stay null.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[NExternalDeclaration_c.num_syn_attrs];
  /**
   * Has one row per child, but only the ty row is allocated in the static block below, sized to
   * TypeName_c's inherited attributes; rows for terminal children stay null, so
   * getChildInheritedAttributes returns null for them.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[6][];
  static {
    childInheritedAttributes[i_ty] = new Lazy[NTypeName_c.num_inh_attrs];
  }
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NExternalDeclaration_c.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The value is -1 for every child, so no child's inherited context is tied to a type variable.
   */
  public final static int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either a deferred value or, once its getter has run, the forced result
   * that replaced it.
   */
  private Object child_showT;
  private Object child_lParen;
  private Object child_ty;
  private Object child_rParen;
  private Object child_withT;
  private Object child_show;
  /**
   * The other three constructors all end here, with origin defaulting to null and
   * isUniqueInvocation to false; super receives only the flag and the location.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_showT, final Object c_lParen, final Object c_ty, final Object c_rParen, final Object c_withT, final Object c_show, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_showT = c_showT;
    child_lParen = c_lParen;
    child_ty = c_ty;
    child_rParen = c_rParen;
    child_withT = c_withT;
    child_show = c_show;
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0(final NOriginInfo origin, final Object c_showT, final Object c_lParen, final Object c_ty, final Object c_rParen, final Object c_withT, final Object c_show, final Object a_silver_core_location) {
    this(origin, false, c_showT, c_lParen, c_ty, c_rParen, c_withT, c_show, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0(final boolean isUniqueInvocation, final Object c_showT, final Object c_lParen, final Object c_ty, final Object c_rParen, final Object c_withT, final Object c_show, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_showT, c_lParen, c_ty, c_rParen, c_withT, c_show, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0(final Object c_showT, final Object c_lParen, final Object c_ty, final Object c_rParen, final Object c_withT, final Object c_show, final Object a_silver_core_location) {
    this(null, c_showT, c_lParen, c_ty, c_rParen, c_withT, c_show, a_silver_core_location);
  }
  /**
   * Util.demand forces the stored value, and writing it back means later calls return the cached
   * object without evaluating again; a value of another type fails at the cast.
   */
  public final TShow_t getChild__G_5() {
    final TShow_t result = (TShow_t) Util.demand(child_showT);
    child_showT = result;
    return result;
  }
  public final TLParen_t getChild__G_4() {
    final TLParen_t result = (TLParen_t) Util.demand(child_lParen);
    child_lParen = result;
    return result;
  }
  public final NTypeName_c getChild_ty() {
    final NTypeName_c result = (NTypeName_c) Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  public final TRParen_t getChild__G_2() {
    final TRParen_t result = (TRParen_t) Util.demand(child_rParen);
    child_rParen = result;
    return result;
  }
  public final TWith_t getChild__G_1() {
    final TWith_t result = (TWith_t) Util.demand(child_withT);
    child_withT = result;
    return result;
  }
  public final TIdentifier_t getChild_show() {
    final TIdentifier_t result = (TIdentifier_t) Util.demand(child_show);
    child_show = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i__G_5: return getChild__G_5();
      case i__G_4: return getChild__G_4();
      case i_ty: return getChild_ty();
      case i__G_2: return getChild__G_2();
      case i__G_1: return getChild__G_1();
      case i_show: return getChild_show();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_5: return child_showT;
      case i__G_4: return child_lParen;
      case i_ty: return child_ty;
      case i__G_2: return child_rParen;
      case i__G_1: return child_withT;
      case i_show: return child_show;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    // Must stay equal to the length of childTypes, Prodleton.getChildCount and the six-child check
    // in reify.
    return 6;
  }
  /**
   * These accessors only index the static tables; keys outside a table's bounds throw
   * ArrayIndexOutOfBoundsException.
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
   * Only ty is a nonterminal, so it is the only child that must be fetched in undecorated form
   * from the context; the five tokens and the location are reused as stored.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0(child_showT, child_lParen, context.childUndecoratedLazy(i_ty), child_rParen, child_withT, child_show, anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0";
  }
  @Override
  public final TypeRep getType() {
    // The node's type is the fixed nonterminal ExternalDeclaration_c, with no type parameters.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
  }
  public static final class Factory extends NodeFactory<NExternalDeclaration_c> {
    /**
     * Children are read by position 0..5 and annotations[0] is the location; the chosen
     * constructor leaves origin null and isUniqueInvocation false.
     */
    public final NExternalDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes a function of arity 6 with the named parameter location, applied one argument at
      // a time: the six child types in order, then Location, then the result
      // ExternalDeclaration_c, for eight applications.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:Show_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:With_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0";
    }
  }
  public static final NodeFactory<NExternalDeclaration_c> factory = new Factory();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0> {
    /**
     * Rejects a mismatch before reifying anything: the result type must unify with
     * ExternalDeclaration_c, there must be exactly six child ASTs, and the annotation names must
     * be exactly silver:core:location. For example, five child ASTs fail with "expected 6
     * child(ren), but got 5." The children are then reified in index order.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This is checked only when Java assertions are enabled; otherwise a length mismatch
      // surfaces later, when annotationASTs[0] is read.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location  = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
      if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0 AST.");
      if(childASTs.length != 6)throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0 expected 6 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals requires the same length and order, so an empty name array or one with an
      // extra annotation is rejected here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Each child is reified against its expected type; a SilverException is wrapped with the
      // production name, the child's name, the child count 6 and its index, and the first failure
      // stops the remaining children.
      Object c_showT = null;try {
      c_showT = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:Show_t"), childASTs[0]); }
      catch(SilverException e) {throw new ChildReifyTraceException(
        "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0", "_G_5", 6, 0, e);}
      Object c_lParen = null;try {
      c_lParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[1]); }
      catch(SilverException e) {throw new ChildReifyTraceException(
        "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0", "_G_4", 6, 1, e);}
      Object c_ty = null;try {
      c_ty = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[2]); }
      catch(SilverException e) {throw new ChildReifyTraceException(
        "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0", "ty", 6, 2, e);}
      Object c_rParen = null;try {
      c_rParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[3]); }
      catch(SilverException e) {throw new ChildReifyTraceException(
        "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0", "_G_2", 6, 3, e);}
      Object c_withT = null;try {
      c_withT = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:With_t"), childASTs[4]); }
      catch(SilverException e) {throw new ChildReifyTraceException(
        "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0", "_G_1", 6, 4, e);}
      Object c_show = null;try {
      c_show = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_t"), childASTs[5]); }
      catch(SilverException e) {throw new ChildReifyTraceException(
        "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0", "show", 6, 5, e);}
      // Failures here are wrapped as annotation errors rather than child errors, so a trace names
      // silver:core:location instead of a child index.
      Object a_silver_core_location = null;try {
      a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); }
      catch(SilverException e) {throw new AnnotationReifyTraceException(
        "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0", "silver:core:location", e);}
      return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0(c_showT, c_lParen, c_ty, c_rParen, c_withT, c_show, a_silver_core_location);
    }
    public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0 constructDirect(final Object[] children, final Object[] annos) {
      // counter walks children 0..5 and is then reset to 0 for annos. Neither array's length is
      // checked, so an array with fewer than six children, or an empty annos array, throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_showT = children[counter];
      counter++;
      final Object c_lParen = children[counter];
      counter++;
      final Object c_ty = children[counter];
      counter++;
      final Object c_rParen = children[counter];
      counter++;
      final Object c_withT = children[counter];
      counter++;
      final Object c_show = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0(c_showT, c_lParen, c_ty, c_rParen, c_withT, c_show, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0";
    }
    public RTTIManager.Nonterminalton<NExternalDeclaration_c> getNonterminalton() {
      return NExternalDeclaration_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // This text gives the production's signature, with named children ty and show and the quoted
      // literals for the four unnamed tokens.
      return " => top::ExternalDeclaration_c ::= 'show' '(' ty::TypeName_c ')' 'with' show::Identifier_t ";
    }
    public int getChildCount() {
      return 6;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      // Returns the production's inherited-attribute names, used together with getChildTypes and
      // getChildInheritedAttributes when the production is inspected reflectively.
      return Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0> prodleton = new Prodleton();
  /**
   * Must run before any instance's ast is demanded, because the static slot stays null until this
   * assignment.
   */
  static void initProductionAttributeDefinitions() {
    // The ast result is a PshowWithDecl whose first argument is false, whose second is ty's own
    // ast taken lazily from the decorated child, and whose third is a deferred identifier.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExternalDeclaration_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PshowWithDecl(false, context.childDecoratedSynthesizedLazy(
          i_ty,
          edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c), new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // The identifier is built from the trailing token as is, with no decoration, and only when
      // the thunk is forced; the new OriginContext records the current node as its origin.
      return PfromId.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_show));
    }
  }));
      }
    };
  }
}
