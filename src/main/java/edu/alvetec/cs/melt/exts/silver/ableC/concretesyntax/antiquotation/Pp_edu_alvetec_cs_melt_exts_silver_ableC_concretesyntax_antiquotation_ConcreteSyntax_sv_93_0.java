/*
 * Represents the concrete-syntax rule TypeName_c ::= '$TypeName' '{' e::Expr '}' as a tree node
 * with four children, which are stored as passed and turned into typed values by the getters on
 * first use. Attribute definitions live in static arrays shared by every node of this production.
 * initProductionAttributeDefinitions fills the one synthesized slot, which wraps the undecorated
 * Expr child in a PantiquoteTypeName. Nodes come from the public constructors, from Factory.invoke
 * with positional children and a location annotation, or from Prodleton.reify, which first checks
 * the result type, the child count and the annotation names. The production never forwards.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

import common.AppTypeRep;
import common.BaseTypeRep;

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteTypeName;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0 extends NTypeName_c {
  /**
   * Child positions used by getChild, getChildLazy and the inherited-attribute tables; i_e = 2 is
   * the only one the attribute code refers to by name, when it fetches the Expr child.
   */
  public static final int
    i__G_3 = 0,
    i__G_2 = 1,
    i_e = 2,
    i__G_0 = 3;
  /**
   * Only position 2 carries a type name; the null entries line up with the other three children,
   * which also get no inherited-attribute row in the static block.
   */
  public static final String childTypes[] = {
    null,
    null,
    "silver:compiler:definition:core:Expr",
    null
  };
  /**
   * Sizes occurs_local and the local-attribute arrays below; all of them are indexed by the same
   * local-attribute number, so they must keep the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0;
  public static final String occurs_local[] = new String[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.num_local_attrs];
  /**
   * Static, so every node of this production shares one set of definitions; each Lazy gets the
   * node's DecoratedNode as context when evaluated. Indexed by the TypeName_c
   * synthesized-attribute numbers.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTypeName_c.num_syn_attrs];
  /**
   * One row per child; only row 2 is allocated, so rows 0, 1 and 3 stay null and
   * getChildInheritedAttributes returns null for them.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTypeName_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.num_local_attrs];
  public static final int[] childInhContextTypeVars = {
    -1,
    -1,
    -1,
    -1
  };
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.num_local_attrs];
  static {
    // The row size comes from NExpr.num_inh_attrs because the child at i_e is an Expr; this is the
    // table getChildInheritedAttributes(2) hands out.
    Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
  }
  /**
   * Each child field starts as whatever object the caller passed and is overwritten with the
   * demanded value the first time its typed getter runs.
   */
  private Object child_antiquote;
  private Object child_lcurly;
  private Object child_e;
  private Object child_rcurly;
  /**
   * The origin argument is not stored; only isUniqueInvocation and the location go to NTypeName_c,
   * and the four children are kept exactly as given.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object lv_location) {
    super(isUniqueInvocation, lv_location);
    this.child_antiquote = c_antiquote;
    this.child_lcurly = c_lcurly;
    this.child_e = c_e;
    this.child_rcurly = c_rcurly;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0(final NOriginInfo origin, final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object lv_location) {
    this(origin, false, c_antiquote, c_lcurly, c_e, c_rcurly, lv_location);
  }
  /**
   * Passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0(final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object lv_location) {
    this(null, isUniqueInvocation, c_antiquote, c_lcurly, c_e, c_rcurly, lv_location);
  }
  /**
   * Chains through the two constructors above, so the node ends with a null origin and
   * isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0(final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object lv_location) {
    this(null, c_antiquote, c_lcurly, c_e, c_rcurly, lv_location);
  }
  public final TAntiquoteTypeName_t getChild__G_3() {
    // common.Util.demand produces the child's value from the stored object; writing it back means
    // later calls hand demand that value instead of the original object. The cast throws
    // ClassCastException if the child is not a TAntiquoteTypeName_t.
    TAntiquoteTypeName_t result = (TAntiquoteTypeName_t)common.Util.demand(this.child_antiquote);
    this.child_antiquote = result;
    return result;
  }
  public final TLCurly_t getChild__G_2() {
    TLCurly_t result = (TLCurly_t)common.Util.demand(this.child_lcurly);
    this.child_lcurly = result;
    return result;
  }
  public final NExpr getChild_e() {
    // Same demand-and-store step as the other getters; the cast expects an NExpr, matching
    // childTypes[2].
    NExpr result = (NExpr)common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  public final TRCurly_t getChild__G_0() {
    TRCurly_t result = (TRCurly_t)common.Util.demand(this.child_rcurly);
    this.child_rcurly = result;
    return result;
  }
  /**
   * Dispatches by position to the typed getters, so reading a child here also stores its demanded
   * value; any index outside 0..3 yields null instead of throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0:
        return this.getChild__G_3();
      case 1:
        return this.getChild__G_2();
      case 2:
        return this.getChild_e();
      case 3:
        return this.getChild__G_0();
      default:
        return null;
    }
  }
  /**
   * Returns the stored objects without demanding them, so a child that no getter has read yet
   * comes back exactly as it was first passed in.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0:
        return this.child_antiquote;
      case 1:
        return this.child_lcurly;
      case 2:
        return this.child_e;
      case 3:
        return this.child_rcurly;
      default:
        return null;
    }
  }
  /**
   * Every index, 0..3 included, yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Unchecked index into the shared table: a slot that initProductionAttributeDefinitions did not
   * fill returns null, and an index at or past num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.synthesizedAttributes[i];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.localInheritedAttributes[i];
  }
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.childInheritedAttributes[i];
  }
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Builds a fresh node from the raw antiquote, brace and location values, but takes the Expr
    // child from context.childUndecoratedLazy(i_e) so it reflects the undecorated form held by the
    // decorated node. The five-argument constructor leaves the origin null and isUniqueInvocation
    // false.
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0(this.child_antiquote, this.child_lcurly, context.childUndecoratedLazy(Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.i_e), this.child_rcurly, this.anno_silver_core_location);
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false; it always throws
   * SilverInternalError.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0 erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.localIsForward[i];
  }
  public common.Lazy getLocal(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.localAttributes[i];
  }
  public common.Lazy getLocalDecSite(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.occurs_local[i];
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0";
  }
  /**
   * Returns a fresh BaseTypeRep for TypeName_c on each call; Prodleton.reify unifies against the
   * same type string.
   */
  public final common.TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c");
  }
  static void initProductionAttributeDefinitions() {
    // Fills the synthesized slot whose index is
    // Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c; the Lazy
    // is evaluated against a decorated node of this production.
    Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // PantiquoteTypeName gets false as its first argument and, as its second, the result of
      // common.Thunk.transformUndecorate over the decorated Expr child fetched by
      // childDecoratedLazy(i_e).
      return new PantiquoteTypeName(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.i_e)));
    }
    };
  }
  public static final class Factory extends common.NodeFactory<NTypeName_c> {
    /**
     * Maps children[0..3] to antiquote, left brace, e and right brace, and annotations[0] to the
     * location; a children array shorter than 4 or an empty annotations array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final NTypeName_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Builds the curried constructor type by nesting applications: FunctionTypeRep(4,
      // {"location"}) is applied in turn to the four child types, then Location for the
      // annotation, then the TypeName_c result, so the innermost AppTypeRep holds the first
      // argument.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteTypeName_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0";
    }
  }
  /**
   * Single shared instances; getProdleton returns this one for every node of the production.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0> prodleton = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.Prodleton();
  public static final common.NodeFactory<NTypeName_c> factory = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.Factory();
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.prodleton;
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0> {
    public Prodleton() {
      super();
    }
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when the JVM runs with assertions enabled; the code below reads
      // annotationASTs at the same position as each name in annotationNames.
      assert annotationNames.length == annotationASTs.length;
      int annoIndex = 0;
      final BaseTypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c");
      // The requested type must unify with TypeName_c before anything is reified; a request for
      // another nonterminal fails here with a SilverError that names both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0 AST.");
      }
      // Example: three child ASTs give the message "expected 4 child(ren), but got 3."
      if (childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals demands exactly one name, silver:core:location; a missing or extra
      // annotation is rejected before any child is reified.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_antiquote = null;
      // Each child is reified against its own expected type; a failure is rethrown as
      // ChildReifyTraceException carrying the production name, the child name, the child count 4
      // and the child index, here 0.
      try {
        c_antiquote = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteTypeName_t"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0", "_G_3", 4, 0, e);
      }
      Object c_lcurly = null;
      try {
        c_lcurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0", "_G_2", 4, 1, e);
      }
      Object c_e = null;
      try {
        // Child 2 is reified as an Expr; on failure the trace names it e with index 2.
        c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0", "e", 4, 2, e);
      }
      Object c_rcurly = null;
      try {
        c_rcurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0", "_G_0", 4, 3, e);
      }
      Object lv_location = null;
      try {
        // annoIndex is still 0 here, which matches the single annotation name checked above; a
        // failure becomes AnnotationReifyTraceException naming silver:core:location.
        lv_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[annoIndex]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0", "silver:core:location", e);
      }
      annoIndex++;
      // Uses the five-argument constructor, so the reified node has a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0(c_antiquote, c_lcurly, c_e, c_rcurly, lv_location);
    }
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads the children by position with a running counter, then resets it to 0 to read annos.
      // Unlike reify it checks neither lengths nor types, and an array that is too short throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_antiquote = children[counter];
      ++counter;
      final Object c_lcurly = children[counter];
      ++counter;
      final Object c_e = children[counter];
      ++counter;
      final Object c_rcurly = children[counter];
      ++counter;
      counter = 0;
      final Object lv_location = annos[counter];
      ++counter;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0(c_antiquote, c_lcurly, c_e, c_rcurly, lv_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0";
    }
    public common.RTTIManager.Nonterminalton<NTypeName_c> getNonterminalton() {
      return NTypeName_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Of the four children only e is named; the three quoted tokens are the others.
      return " => top::TypeName_c ::= '$TypeName' '{' e::Expr '}' ";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.childTypes;
    }
    /**
     * Hands out the same shared table that the node uses, so rows 0, 1 and 3 are null here too.
     */
    public common.Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.childInheritedAttributes;
    }
  }
}
