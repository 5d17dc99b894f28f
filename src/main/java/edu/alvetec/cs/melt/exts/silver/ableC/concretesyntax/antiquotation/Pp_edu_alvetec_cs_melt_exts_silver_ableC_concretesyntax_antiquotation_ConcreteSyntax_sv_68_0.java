/*
 * Represents a storage class specifier written as '$StorageClasses' '{' e '}' in concrete syntax.
 * The node holds four children, which are kept lazily until demanded, plus a location annotation.
 * Only the Expr child at index 2 gets an inherited-attribute table. The isTypedef attribute is the
 * constant false. The storageClass attribute is a one-element list holding a
 * PantiquoteStorageClasses built from the undecorated expression and the location of the decorated
 * term. The nested Prodleton rebuilds a node from an AST by reifying children in index order and
 * then the annotation, while Factory builds one straight from arrays; the production never
 * forwards.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NStorageClassSpecifier_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteStorageClasses;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0 extends NStorageClassSpecifier_c {
/**
 * Child positions follow the constructor argument order and the childASTs order used by reify:
 * storage classes 0, left curly 1, e 2, right curly 3.
 */
public static final int i__G_3 = 0;
public static final int i__G_2 = 1;
public static final int i_e = 2;
public static final int i__G_0 = 3;
  /**
   * Only index 2 records a nonterminal type name; the other three children carry no entry here.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr", null};
/**
 * Every per-local array below is sized by this count, so a key passed to the local getters must be
 * below it.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NStorageClassSpecifier_c.num_syn_attrs];
  /**
   * There is one row per child, but the static block allocates only row 2, so the rows for
   * children 0, 1 and 3 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStorageClassSpecifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The value -1 is stored for all four children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Allocates the Expr child's row, sized by NExpr's inherited-attribute count, so inherited
// equations for e have slots to be stored in.
childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }
  
  /**
   * The origin argument is not stored by this constructor. Children are kept exactly as passed,
   * whether thunks or values, and the location goes to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_storageClasses, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    childStorageClasses = c_storageClasses;
    childLcurly = c_lcurly;
    childE = c_e;
    childRcurly = c_rcurly;
  }

  /**
   * These three overloads delegate upward, defaulting origin to null and isUniqueInvocation to
   * false where those are omitted.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0(final NOriginInfo origin, final Object c_storageClasses, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object a_silver_core_location) {
    this(origin, false, c_storageClasses, c_lcurly, c_e, c_rcurly, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0(final boolean isUniqueInvocation, final Object c_storageClasses, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_storageClasses, c_lcurly, c_e, c_rcurly, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0(final Object c_storageClasses, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object a_silver_core_location) {
    this(null, c_storageClasses, c_lcurly, c_e, c_rcurly, a_silver_core_location);
  }
/**
 * Util.demand evaluates the stored thunk or value, and the result is written back over the field
 * so later calls skip evaluation. A value of the wrong type fails at the cast.
 */
public final TAntiquoteStorageClasses getChild__G_3() {
    final TAntiquoteStorageClasses result = (TAntiquoteStorageClasses)Util.demand(childStorageClasses);
    childStorageClasses = result;
    return result;
  }
public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t)Util.demand(childLcurly);
    childLcurly = result;
    return result;
  }
public final NExpr getChild_e() {
    final NExpr result = (NExpr)Util.demand(childE);
    childE = result;
    return result;
  }
public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t)Util.demand(childRcurly);
    childRcurly = result;
    return result;
  }
  /**
   * Each field holds either an unevaluated child or the value produced by its getter's first
   * demand.
   */
  private Object childStorageClasses;
  private Object childLcurly;
  private Object childE;
  private Object childRcurly;
  @Override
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
@Override
public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_3:
      return childStorageClasses;
      case i__G_2:
      return childLcurly;
      case i_e:
      return childE;
      case i__G_0:
      return childRcurly;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * A slot with no equation in initProductionAttributeDefinitions comes back null.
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
   * Builds a fresh node that reuses children 0, 1 and 3 as stored but takes e from the context's
   * undecorated lazy child, so attributes decorated onto the expression are not carried over; the
   * origin is dropped.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0(childStorageClasses, childLcurly, context.childUndecoratedLazy(i_e), childRcurly, anno_silver_core_location);
  }
  @Override
  public boolean hasForward() { return false; }
  /**
   * Reached only if a caller ignores hasForward returning false, and it always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0 erroneously claimed to forward");
  }
  /**
   * The array is allocated but nothing in this class fills it.
   */
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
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
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0";
  }

  @Override
  public final TypeRep getType() {  return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
  }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0> prodleton;
  /**
   * Must run before any attribute of this production is demanded, since it is what fills the two
   * synthesized slots; any other slot remains null.
   */
  static void initProductionAttributeDefinitions() {
    { final int index =
      edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c;
    // isTypedef evaluates to false for every node; originCtx is read but not used.
    synthesizedAttributes[index] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
        return
        false;
      }};
    }
    { final int index =
      edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c;
    // storageClass evaluates to a list with exactly one element, ending in ConsCell.nil.
    synthesizedAttributes[index] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
        return
        new ConsCell(
          new PantiquoteStorageClasses(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_e)), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
      return
                          ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location()
        ;}}))
        , ConsCell.nil)
      ;}};
    }
  }

/**
 * Rebuilds this production from AST form, checking the result type, the child count and the
 * annotation names before reifying anything.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0> {
  @Override
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // This check runs only when Java assertions are enabled; otherwise mismatched array lengths
    // surface later.
    assert annotationNames.length == annotationASTs.length;
    int ia_silver_core_location = 0;
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
    // Unification must succeed against StorageClassSpecifier_c, or a SilverError naming both types
    // is thrown.
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0 AST.");
    // Exactly four child ASTs are required; for example, three children raise an error reporting
    // "got 3".
    if (childASTs.length != 4)
      throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0 expected 4 child(ren), but got " +
    childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
    // Arrays.equals requires exactly one name, silver:core:location, in this order, so an empty
    // array or one with an extra name is rejected.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    // Children are reified in index order 0 to 3. The first failure is wrapped in a
    // ChildReifyTraceException carrying the child's name, the count 4 and its index, which stops
    // the remaining children from being tried.
    Object childStorageClasses = null;
    Object childLcurly;
    try {
      childStorageClasses = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteStorageClasses"), childASTs[i__G_3]);
      childLcurly = null;
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0", "_G_3", 4, i__G_3, e);
    }
    Object childE;
    try {
      childLcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[i__G_2]);
      childE = null;
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0", "_G_2", 4, i__G_2, e);
    }
    Object childRcurly;
    try {
      childE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
      childRcurly = null;
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0", "e", 4, i_e, e);
    }
    Object location;
    try {
      childRcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[i__G_0]);
      location = null;
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0", "_G_0", 4, i__G_0, e);
    }
    try {
      // The annotation is reified last, from position 0, and a failure is reported as an
      // AnnotationReifyTraceException naming the annotation.
      location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (final SilverException e) {
      throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0", "silver:core:location", e);
    }
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0(childStorageClasses, childLcurly, childE, childRcurly, location);
  }
  @Override
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0 constructDirect(final Object[] children, final Object[] annos) {
    // Reads children strictly by position 0 to 3, then resets the counter to read the single
    // annotation at position 0. Extra entries are ignored, and short arrays throw an index
    // exception.
    int counter = 0;
    final Object childStorageClasses = children[counter];
    counter += 1;
    final Object childLcurly = children[counter];
    counter += 1;
    final Object childE = children[counter];
    counter += 1;
    final Object childRcurly = children[counter];
    counter += 1;
    counter = 0;
    final Object location = annos[counter];
    counter += 1;
    return
      new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0(childStorageClasses, childLcurly, childE, childRcurly, location);
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0";
  }
  @Override
  public RTTIManager.Nonterminalton<NStorageClassSpecifier_c> getNonterminalton() {
    return NStorageClassSpecifier_c.nonterminalton;
  }
  @Override
  public String getTypeUnparse() {
    // This text shows the production's signature and is used only for display.
    return " => top::StorageClassSpecifier_c ::= '$StorageClasses' '{' e::Expr '}' ";
  }
  @Override
  public int getChildCount() { return 4; }
  @Override
  public int getAnnoCount() { return 1; }
  @Override
  public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0.occurs_inh; }
  @Override
  public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0.childTypes; }
  @Override
  public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0.childInheritedAttributes; }
}

static {
  // Runs after the nested Prodleton class is declared, so the shared prodleton field is set during
  // class initialization, before getProdleton can return it.
  prodleton = new Prodleton();
}

@Override
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0> getProdleton() {
  return prodleton;
}

public static final NodeFactory<NStorageClassSpecifier_c> factory = new Factory();

public static final class Factory extends NodeFactory<NStorageClassSpecifier_c> {
  @Override
  public final NStorageClassSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] anno) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0(children[0], children[1], children[2], children[3], anno[0]);
  }
  @Override
  public final AppTypeRep getType() {
    // Describes a curried function taking four children plus the named location annotation. Each
    // AppTypeRep applies the next argument type in order: storage classes, left curly, Expr, right
    // curly, Location, and finally the StorageClassSpecifier_c result.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteStorageClasses")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c"));
  }
  @Override
  public final String toString() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0";
  }
}
}
