/*
 * Represents one grammar production: a declaration made of declaration specifiers followed by a
 * semicolon token, as getTypeUnparse spells out. Each instance holds its two children lazily and
 * forces and caches each one on first access. Attribute definitions live in static Lazy tables
 * shared by every instance; initProductionAttributeDefinitions fills them, and the getters read
 * them by index. The ast attribute combines several attributes synthesized by the specifiers child
 * into a PtypeExprDecl, and the qualifiers that child synthesizes are fed back to it as an
 * inherited attribute. The nested Prodleton rebuilds nodes from generic ASTs, and Factory builds
 * them from argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PqualifierCat;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeExprDecl;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0 extends NInitiallyUnqualifiedDeclaration_c {
  /**
   * Child positions used by getChild and getChildLazy; index 1 is the semicolon, which reify error
   * traces call "_G_0".
   */
  public static final int i_ds = 0;
  public static final int i__G_0 = 1;
  /**
   * One entry per child in index order; the semicolon child at index 1 has a null entry.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c", 
                                             null};

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NInitiallyUnqualifiedDeclaration_c.num_syn_attrs];
  /**
   * One row per child; only row 0 is allocated, in the static block below, so
   * getChildInheritedAttributes(1) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitiallyUnqualifiedDeclaration_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both children carry -1, one entry per child index.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };

  static {
    // Must exist before initProductionAttributeDefinitions stores the givenQualifiers equation
    // into this row.
    childInheritedAttributes[0] = new Lazy[NInitiallyUnqualifiedDeclarationSpecifiers_c.num_inh_attrs];
  }
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated thunk or, once getChild_ds has run, the forced child itself.
   */
  private Object ds;
  private Object semi;

  /**
   * Main constructor: the uniqueness flag and the location annotation go to the superclass, and
   * the children are kept unforced.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ds, final Object semi, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.ds = ds;
    this.semi = semi;
  }
  /**
   * The shorter overloads default isUniqueInvocation to false and origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0(final NOriginInfo origin, final Object ds, final Object semi, final Object a_silver_core_location) {
    this(origin, false, ds, semi, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0(final boolean isUniqueInvocation, final Object ds, final Object semi, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, ds, semi, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0(final Object ds, final Object semi, final Object a_silver_core_location) {
    this(null, ds, semi, a_silver_core_location);
  }

  public final NInitiallyUnqualifiedDeclarationSpecifiers_c getChild_ds() {
    // Util.demand evaluates a thunk if needed. Writing the result back means later calls skip
    // evaluation, and getChildLazy then returns the forced value.
    NInitiallyUnqualifiedDeclarationSpecifiers_c result = (NInitiallyUnqualifiedDeclarationSpecifiers_c) Util.demand(this.ds);
    this.ds = result;
    return result;
  }
  public final TSemi_t getChild__G_0() {
    // Same force-and-cache pattern as getChild_ds; the cast fails if the stored value is not a
    // semicolon terminal.
    TSemi_t result = (TSemi_t) Util.demand(this.semi);
    this.semi = result;
    return result;
  }

  /**
   * Forces the child; any index other than 0 or 1 yields null rather than an exception.
   */
  public Object getChild(int index) {
    switch (index) {
      case 0: return getChild_ds();
      case 1: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Unlike getChild, this returns the stored value without forcing it, which may be a thunk.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return this.ds;
      case 1: return this.semi;
      default: return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy: child 0 is taken undecorated from the context, the semicolon is
   * reused as stored, and the location annotation is carried over; the copy gets a null origin and
   * is not unique.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0(
      context.childUndecoratedLazy(0),
      this.semi,
      this.anno_silver_core_location);
  }

  /**
   * Because this is false, evalForward should never be reached; if it is, it throws an internal
   * error.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0";
  }

  /**
   * A new BaseTypeRep is built on every call rather than cached.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c");
  }

  static void initProductionAttributeDefinitions() {
    // The givenQualifiers value the specifiers child inherits is that same child's own synthesized
    // typeQualifiers, so child 0 receives back the qualifiers it computed.
    childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c);
    }};
    // The ast attribute is a PtypeExprDecl whose attributes come from child 0. Its type is a thunk
    // calling figureOutTypeFromSpecifiers with child 0's location, the merged qualifiers, and
    // child 0's pre-type, real-type and mutate-type specifiers, so none of these is computed until
    // the type is demanded.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclaration_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PtypeExprDecl(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
            return PfigureOutTypeFromSpecifiers.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                // getTermThatWasDecorated recovers the undecorated child, which is cast to
                // Alocation to read its location annotation; a term without that annotation makes
                // the cast fail.
                return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
            }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
            // Qualifiers are concatenated in a fixed order: those this node inherits as
            // givenQualifiers first, then the typeQualifiers synthesized by child 0.
            return PqualifierCat.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclaration_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c));
        }}), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationSpecifiers_c));
    }}));
    }};
  }

  /**
   * Runtime type information for this production, used for reflection and for reifying nodes from
   * generic ASTs.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0";
    }

    public String getTypeUnparse() {
      return " => top::InitiallyUnqualifiedDeclaration_c ::= ds::InitiallyUnqualifiedDeclarationSpecifiers_c ';' ";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      // The only annotation is the location, matching expectedAnnotationNames in reify.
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

    public RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclaration_c> getNonterminalton() {
      return NInitiallyUnqualifiedDeclaration_c.nonterminalton;
    }

    /**
     * Validation runs before any child is reified: the requested type must unify with this
     * production's type, there must be exactly two child ASTs, and the annotation names must
     * match. Each child and the annotation are then reified in order, and a failure is wrapped in
     * a trace exception naming the part that failed.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0 reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; with them off, mismatched lengths surface
      // later as an index error or go unnoticed.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      {
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c");
        if (!TypeRep.unify(resultType, givenType)) {
           throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0 AST.");
        }
      }

      if (childASTs.length != 2) {
         throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0 expected 2 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals checks both length and order. For example, an AST with no annotations fails
      // here, and the message reports "none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object ds;
      try {
        ds = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c"), childASTs[0]);
      } catch (final SilverException e) {
         // The trace records the production name, the child name, the child count of 2 and the
         // failing index 0, wrapping the original exception.
         throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0", "ds", 2, 0, e);
      }

      Object semi;
      try {
        semi = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[1]);
      } catch (final SilverException e) {
         throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0", "_G_0", 2, 1, e);
      }

      Object a_silver_core_location;
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
         throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0", "silver:core:location", e);
      }
      // Built with the three-argument constructor, so the node has a null origin and is not
      // unique.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0(ds, semi, a_silver_core_location);
    }

    /**
     * No length checks are made: short arrays throw ArrayIndexOutOfBoundsException, and extra
     * elements are ignored.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object ds = children[counter];
      counter++;
      final Object semi = children[counter];
      counter++;

      // Annotations are read from their own array, so the index restarts at zero.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0(ds, semi, a_silver_core_location);
    }
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0> getProdleton() {
    return prodleton;
  }

  /**
   * A single Prodleton shared by every instance, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0.Prodleton();

  public static final NodeFactory<NInitiallyUnqualifiedDeclaration_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NInitiallyUnqualifiedDeclaration_c> {
    /**
     * Children are taken positionally, specifiers then semicolon, with the location as the first
     * annotation.
     */
    public final NInitiallyUnqualifiedDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type of the constructor: a function of two positional children plus a named
      // location argument, applied in turn to the specifiers type, Semi_t and Location, and
      // yielding InitiallyUnqualifiedDeclaration_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationSpecifiers_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclaration_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_426_0";
    }
  }
}
