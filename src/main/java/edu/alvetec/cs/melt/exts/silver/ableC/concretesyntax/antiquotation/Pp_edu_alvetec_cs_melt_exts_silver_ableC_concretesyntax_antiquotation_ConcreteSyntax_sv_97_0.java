/*
 * Builds TypeSpecifier_c nodes for the production written ` => top::TypeSpecifier_c ::=
 * AntiquoteBaseTypeExpr_t '{' e::Expr '}' `, whose four children are an antiquote token, a left
 * curly, an Expr and a right curly, plus a location annotation. Children are stored as given and
 * demanded on first typed access. Attribute equations live in static tables shared by every
 * instance and are reached through the get accessors. initProductionAttributeDefinitions fills two
 * synthesized equations: realTypeSpecifiers yields a one-element list wrapping the Expr child in a
 * PantiquoteBaseTypeExpr, and preTypeSpecifiers yields an empty list. The nested Prodleton
 * rebuilds a node from AST values after checking type, arity and annotations, and Factory builds
 * one from plain argument arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteBaseTypeExpr;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Every instance shares the static attribute tables below, so per-node state is only the four
 * child slots plus the location and uniqueness flag handed to the superclass.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0 extends NTypeSpecifier_c {

  /**
   * Child positions follow constructor order: antiquote 0, left curly 1, expression 2, right curly
   * 3. The numeric suffixes run opposite to the positions, so always index through these
   * constants, never by suffix.
   */
  public final static int i__G_3 = 0;
  public final static int i__G_2 = 1;
  public final static int i_e = 2;
  public final static int i__G_0 = 3;
  /**
   * Indexed like the child constants; only the Expr slot at i_e names a type, and the other three
   * are null.
   */
  public final static String[] childTypes = {
    null, null, "silver:compiler:definition:core:Expr", null};

  /**
   * Every per-local array below is sized by this count, so a count of zero leaves them all empty.
   */
  public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0;
  public final static String[] occurs_local = new String[num_local_attrs];
  /**
   * num_syn_attrs and num_inh_attrs are not declared in this class, so these sizes come from
   * inherited counts.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child; the static block fills only the Expr slot.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[4][];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];

  public final static int[] childInhContextTypeVars = { -1, -1, -1, -1 } ;
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];


  static {
    // Only the Expr child gets an inherited-attribute array, sized by NExpr's inherited count;
    // slots 0, 1 and 3 stay null, so getChildInheritedAttributes returns null for them.
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Each slot starts as whatever object the constructor received, and its typed getter overwrites
   * it with the demanded result.
   */
  private Object childAntiquote;
  private Object childLeftCurly;
  private Object childExpr;
  private Object childRightCurly;

  /**
   * Location and the uniqueness flag go to the superclass, while the four children are stored as
   * given, without being demanded.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_Antiquote, final Object child_LeftCurly, final Object child_Expr, final Object child_RightCurly, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    this.childAntiquote = child_Antiquote;
    this.childLeftCurly = child_LeftCurly;
    this.childExpr = child_Expr;
    this.childRightCurly = child_RightCurly;
  }

  /**
   * Chains to the main constructor with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0(final NOriginInfo origin, final Object child_Antiquote, final Object child_LeftCurly, final Object child_Expr, final Object child_RightCurly, final Object anno_silver_core_location) {
    this(origin, false, child_Antiquote, child_LeftCurly, child_Expr, child_RightCurly, anno_silver_core_location);
  }

  /**
   * Chains to the main constructor with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0(final boolean isUniqueInvocation, final Object child_Antiquote, final Object child_LeftCurly, final Object child_Expr, final Object child_RightCurly, final Object anno_silver_core_location) {
    this(null, isUniqueInvocation, child_Antiquote, child_LeftCurly, child_Expr, child_RightCurly, anno_silver_core_location);
  }

  /**
   * Goes through the origin form with a null origin, which in turn sets uniqueness to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0(final Object child_Antiquote, final Object child_LeftCurly, final Object child_Expr, final Object child_RightCurly, final Object anno_silver_core_location) {
    this(null, child_Antiquote, child_LeftCurly, child_Expr, child_RightCurly, anno_silver_core_location);
  }

  /**
   * Demands the antiquote child, casts it to its token type and writes it back to the field, so
   * later calls and getChildLazy see the demanded value. A child of any other type fails here with
   * ClassCastException.
   */
  public final TAntiquoteBaseTypeExpr_t getChild__G_3() {
    TAntiquoteBaseTypeExpr_t result = (TAntiquoteBaseTypeExpr_t) Util.demand(childAntiquote);
    childAntiquote = result;
    return result;
  }

  /**
   * Same demand, cast and write-back pattern as getChild__G_3, applied to the left curly.
   */
  public final TLCurly_t getChild__G_2() {
    TLCurly_t result = (TLCurly_t) Util.demand(childLeftCurly);
    childLeftCurly = result;
    return result;
  }

  /**
   * Same pattern for the Expr child, which is the only child with inherited attributes.
   */
  public final NExpr getChild_e() {
    NExpr result = (NExpr) Util.demand(childExpr);
    childExpr = result;
    return result;
  }

  /**
   * Same pattern for the right curly.
   */
  public final TRCurly_t getChild__G_0() {
    TRCurly_t result = (TRCurly_t) Util.demand(childRightCurly);
    childRightCurly = result;
    return result;
  }


  /**
   * Dispatches by position to the typed getters, so a call here also caches the demanded child;
   * any index outside 0 to 3 yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i__G_3:
      return getChild__G_3();
      case i__G_2:
      return getChild__G_2();
      case i_e:
      return getChild_e();
      case i__G_0:
      return getChild__G_0();
      default:
      return null;
    }
  }

  /**
   * Returns the slot as it stands, without demanding it: the original object before any typed
   * getter has run, and the demanded value afterwards.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_3:
      return childAntiquote;
      case i__G_2:
      return childLeftCurly;
      case i_e:
      return childExpr;
      case i__G_0:
      return childRightCurly;
      default:
      return null;
    }
  }

  /**
   * The switch has only a default branch, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
      return null;
    }
  }

  public final int getNumberOfChildren() { return 4; }

  /**
   * Plain array lookups with no bounds check: an index past the table throws
   * ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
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
   * Rebuilds this node with the expression child taken undecorated from the given context.
   *
   * @param context  the decorated version of this node
   */
  public Node evalUndecorate(final DecoratedNode context) {
    // Only the Expr child is taken from the decorated context. The three tokens and the location
    // are reused from this node's fields as they currently stand.
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0(
      childAntiquote,
      childLeftCurly,
      context.childUndecoratedLazy(i_e),
      childRightCurly,
      anno_silver_core_location);
  }


  /**
   * Callers must check this before calling evalForward, since evalForward always throws for this
   * production.
   */
  public boolean hasForward(){ return false; }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError(
      "Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Each of these lookups indexes the per-local tables directly, so a key at or beyond
   * num_local_attrs throws.
   */
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs(){ return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName(){ return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0"; }

  /**
   * Builds a fresh BaseTypeRep on each call; it names the same nonterminal that Prodleton.reify
   * unifies against.
   */
  public final TypeRep getType(){
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
  }

  /**
   * Fills two slots of the shared synthesizedAttributes table, and getSynthesized returns null for
   * those slots until this has run. Both equations are Lazy objects that are evaluated later
   * against whichever decorated node is passed to eval.
   */
  static void initProductionAttributeDefinitions(){
    // synthesized attribute _ON__edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Yields a one-element list holding a PantiquoteBaseTypeExpr. It is built with false and
        // the Expr child, taken decorated from the context and passed through
        // Thunk.transformUndecorate.
        return
           new ConsCell(
                new PantiquoteBaseTypeExpr(
                   false,
                   Thunk.transformUndecorate(context.childDecoratedLazy(i_e))),
                ConsCell.nil)
         ;
      }};
    // synthesized attribute _ON__edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() { 
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // This production adds nothing to preTypeSpecifiers, so the list is nil.
        return ConsCell.nil;
      }};
  }

  /**
   * Runtime handle for this production. reify rebuilds a node from AST values, constructDirect
   * builds one from plain arrays, and the remaining getters report the production's name,
   * signature, counts and shared tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0> {
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled. With assertions off, an empty
      // annotationASTs passes this point and then throws ArrayIndexOutOfBoundsException at index
      // 0.
      assert annotationNames.length == annotationASTs.length;
      // Location is the only annotation, so it always sits at index 0.
      int locationIndex = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
      // The requested type must unify with TypeSpecifier_c; an incompatible request fails before
      // any child is touched.
      if (!(TypeRep.unify(resultType, givenType))) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
            + givenType.toString() + " production "
            + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0"
            + " AST.");
      }
      // Arity check; for example, three child ASTs raise a SilverError reporting 4 expected and 3
      // received.
      if (childASTs.length != 4) {
        throw new SilverError("Production "
          + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0"
          + " expected 4 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals requires exactly the one name silver:core:location, so an empty array, a
      // different name or an extra annotation all fail here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)){
        throw new SilverError("Production "
          + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0"
          + " expected " + Util.namesToString(expectedAnnotationNames, "no")
          + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Children are reified against their declared types in position order. A SilverException is
      // rewrapped with the production name, the child's name, the count 4 and the child's index,
      // so the first failing child stops the rest.
      Object reifiedAntiquote = null;
      try {
        reifiedAntiquote = Reflection.reify(
          rules,
          new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteBaseTypeExpr_t"),
          childASTs[i__G_3] );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0", "_G_3", 4, 0, e);
      }
      Object reifiedLeftCurly = null;
      try {
        reifiedLeftCurly = Reflection.reify(
          rules,
          new BaseTypeRep("silver:compiler:definition:core:LCurly_t"),
          childASTs[i__G_2] );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0", "_G_2", 4, 1, e);
      }
      Object reifiedExpr = null;
      try {
        reifiedExpr = Reflection.reify(
          rules,
          new BaseTypeRep("silver:compiler:definition:core:Expr"),
          childASTs[i_e] );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0", "e", 4, 2, e);
      }
      Object reifiedRightCurly = null;
      try {
        reifiedRightCurly = Reflection.reify(
          rules,
          new BaseTypeRep("silver:compiler:definition:core:RCurly_t"),
          childASTs[i__G_0] );
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0", "_G_0", 4, 3, e);
      }
      // The location is reified last, and a failure here is reported by annotation name instead of
      // child position.
      Object reifiedLocation = null;
      try {
        reifiedLocation = Reflection.reify(
          rules,
          new BaseTypeRep("silver:core:Location"),
          annotationASTs[locationIndex] );
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0", "silver:core:location", e);
      }
      // Uses the five-argument constructor, so the rebuilt node gets a null origin and false
      // uniqueness.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0(reifiedAntiquote, reifiedLeftCurly, reifiedExpr, reifiedRightCurly, reifiedLocation);
    }
    /**
     * Takes the children in order 0 to 3 and the one annotation at index 0, with no type or length
     * check. Shorter arrays throw ArrayIndexOutOfBoundsException, and a wrong type fails only
     * later, at the cast in a typed getter.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0 constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object CHILD_ANTIQUOTE = children[counter];
      counter++;
      Object CHILD_LEFT_CURLY = children[counter];
      counter++;
      Object CHILD_EXPR = children[counter];
      counter++;
      Object CHILD_RIGHT_CURLY = children[counter];
      counter++;
      // Reset because annotations are read from the start of their own array.
      counter = 0;
      Object ANNO_SILVER_CORE_LOCATION = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0(CHILD_ANTIQUOTE, CHILD_LEFT_CURLY, CHILD_EXPR, CHILD_RIGHT_CURLY, ANNO_SILVER_CORE_LOCATION);
    }
    public String getName(){ return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0"; }
    public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton(){ return NTypeSpecifier_c.nonterminalton; }
    public String getTypeUnparse(){ return " => top::TypeSpecifier_c ::= AntiquoteBaseTypeExpr_t '{' e::Expr '}' "; }
    public int getChildCount(){ return 4; }
    public int getAnnoCount(){ return 1; }
    /**
     * occurs_inh is not declared in this class, so it resolves to an inherited field.
     */
    public String[] getOccursInh(){ return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0.occurs_inh; }
    public String[] getChildTypes(){ return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0.childTypes; }
    public Lazy[][] getChildInheritedAttributes(){ return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0.childInheritedAttributes; }
  }

  /**
   * Every instance returns the same static Prodleton.
   */
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0> getProdleton() { return prodleton; }

  /**
   * Created once when the class initializes and handed out by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0> prodleton = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0.Prodleton();

  public static final NodeFactory<NTypeSpecifier_c> factory = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0.Factory();

  public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
    /**
     * Picks children by the index constants and the location from annotations[0], with no
     * validation, just like constructDirect.
     */
    public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0(children[i__G_3], children[i__G_2], children[i_e], children[i__G_0], annotations[0]);
    }
    /**
     * Curried function type: a four-argument function with one named annotation, location, applied
     * in turn to the four child types, then Location, then the result TypeSpecifier_c. The order
     * of these applications must match the constructor's argument order.
     */
    public final AppTypeRep getType(){
      return
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new AppTypeRep(
                new AppTypeRep(
                  new AppTypeRep(
                    new FunctionTypeRep(
                      4,
                      new String[]
                        {"location"}),
                    new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteBaseTypeExpr_t")),
                  new BaseTypeRep("silver:compiler:definition:core:LCurly_t")),
                new BaseTypeRep("silver:compiler:definition:core:Expr")),
              new BaseTypeRep("silver:compiler:definition:core:RCurly_t")),
            new BaseTypeRep("silver:core:Location")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
    }
    public final String toString(){ return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0"; }
  }

}
