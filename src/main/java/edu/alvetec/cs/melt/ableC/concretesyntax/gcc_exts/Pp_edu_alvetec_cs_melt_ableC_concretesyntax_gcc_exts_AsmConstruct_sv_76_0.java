/*
 * Represents one inline-assembly argument of the form string ':' operands ':' operands ':'
 * clobbers as a tree node with seven children and a location annotation, and turns it into an
 * abstract PasmArgument when its ast attribute is demanded. Nodes come from the constructors, from
 * Factory.invoke with a child array, or from Prodleton.reify, which checks and rebuilds each child
 * from an AST value first. Children may be held as unevaluated values; the getChild_ accessors
 * force them on first use and store the result back in the field. Attribute definitions live in
 * static arrays shared by every instance, which initProductionAttributeDefinitions fills; the node
 * never forwards.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmArgument;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0 extends NAsmArgument_c {
  // constants for indexing
  public static final int i_s = 0;
  /**
   * Index constants follow child position; the colon tokens use the names _G_5, _G_3 and _G_1,
   * which map to the fields colon1, colon2 and colon3, as getChildLazy shows.
   */
  public static final int i__G_5 = 1;
  public static final int i_asmOps1 = 2;
  public static final int i__G_3 = 3;
  public static final int i_asmOps2 = 4;
  public static final int i__G_1 = 5;
  public static final int i_asmC = 6;

  // class and child type arrays
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c", null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c", null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c", null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c" };

  // occurs data
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0;
  /**
   * Sized by the local-attribute count from Init; its entries are never set here, so
   * getNameOfLocalAttr returns whatever other code stores in them.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  // attribute storage arrays
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child position, but the static block below fills only positions 0, 2, 4 and 6;
   * the slots for the three colon tokens stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  // initialization of child inherited attributes
  static {
    // Each array is sized by that child nonterminal's own inherited-attribute count, so it must be
    // indexed with that nonterminal's attribute ids, not this production's.
    childInheritedAttributes[i_s] = new Lazy[NStringConstant_c.num_inh_attrs];
    childInheritedAttributes[i_asmOps1] = new Lazy[NAsmOperands_c.num_inh_attrs];
    childInheritedAttributes[i_asmOps2] = new Lazy[NAsmOperands_c.num_inh_attrs];
    childInheritedAttributes[i_asmC] = new Lazy[NAsmClobbers_c.num_inh_attrs];
  }

  // context type variables for inherited attributes
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
  /**
   * Left zero-filled, unlike the child table above, where every entry is -1.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // children
  private Object s;
  /**
   * Colon tokens get no inherited attributes; evalUndecorate copies them unchanged into the
   * rebuilt node.
   */
  private Object colon1;
  private Object asmOps1;
  private Object colon2;
  private Object asmOps2;
  private Object colon3;
  private Object asmC;

  // Prodleton for the reflection API
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0.Prodleton();
  /**
   * Each instance returns the same static Prodleton, so reflection metadata is shared by every
   * node of this production.
   */
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0.prodleton;
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0> {

    // constructor via reflection
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs are paired by position, so both arrays must have the same length
      // before the names are matched below.
      assert annotationNames.length == annotationASTs.length;
      // The requested result type must unify with AsmArgument_c; a type variable unifies, while
      // another concrete nonterminal fails here before any child is reified.
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0 AST.");
      // The count must match childTypes and the constructor arity exactly; for example, six
      // children fail with "expected 7 child(ren), but got 6."
      if(childASTs.length != 7)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0 expected 7 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs exactly one name, "silver:core:location"; an empty array, an extra
      // annotation or a different name all fail, which keeps annotationASTs[0] below in range.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object tmp_s = null;
      try {
        // Each child is rebuilt with its declared type; a failure is wrapped with the production
        // name, the child name, the total of 7 and the child's position, so the trace shows which
        // child broke.
        tmp_s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0", "s", 7, 0, e); }
      Object tmp_colon1 = null;
      try {
        // Token children are reified as Colon_t; their errors report the _G_ names rather than
        // colon1, colon2 or colon3.
        tmp_colon1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[1]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0", "_G_5", 7, 1, e); }
      Object tmp_asmOps1 = null;
      try {
        tmp_asmOps1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"), childASTs[2]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0", "asmOps1", 7, 2, e); }
      Object tmp_colon2 = null;
      try {
        tmp_colon2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[3]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0", "_G_3", 7, 3, e); }
      Object tmp_asmOps2 = null;
      try {
        tmp_asmOps2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"), childASTs[4]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0", "asmOps2", 7, 4, e); }
      Object tmp_colon3 = null;
      try {
        tmp_colon3 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[5]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0", "_G_1", 7, 5, e); }
      Object tmp_asmC = null;
      try {
        tmp_asmC = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c"), childASTs[6]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0", "asmC", 7, 6, e); }
      Object a_silver_core_location;
      try {
      	// Index 0 is in range because the name check above already ensured exactly one annotation.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules and marks the node as built by reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), tmp_s, tmp_colon1, tmp_asmOps1, tmp_colon2, tmp_asmOps2, tmp_colon3, tmp_asmC, a_silver_core_location);
    }

    // direct construction from a child array
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children are read in the fixed order 0 to 6 with no length check, so a shorter array
      // throws ArrayIndexOutOfBoundsException; annos[0] must be the location.
      int counter = 0;
      final Object s = children[counter];
      counter++;
      final Object colon1 = children[counter];
      counter++;
      final Object asmOps1 = children[counter];
      counter++;
      final Object colon2 = children[counter];
      counter++;
      final Object asmOps2 = children[counter];
      counter++;
      final Object colon3 = children[counter];
      counter++;
      final Object asmC = children[counter];
      counter++;
      counter = 0;
      // Uses the constructor without an origin, so isUniqueInvocation becomes false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0(s, colon1, asmOps1, colon2, asmOps2, colon3, asmC, annos[0]);
    }
    public RTTIManager.Nonterminalton<NAsmArgument_c> getNonterminalton() {
      return NAsmArgument_c.nonterminalton;
    }
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0"; }

    /**
     * The signature shown to users lists the seven children in the order the constructors take
     * them.
     */
    public String getTypeUnparse() { return " => top::AsmArgument_c ::= s::StringConstant_c ':' asmOps1::AsmOperands_c ':' asmOps2::AsmOperands_c ':' asmC::AsmClobbers_c "; }

    public int getChildCount() { return 7; }

    public int getAnnoCount() { return 1; }

    /**
     * occurs_inh is inherited from the AsmArgument_c base class, so every production of that
     * nonterminal reports the same list.
     */
    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0.childInheritedAttributes; }
  }

  // constructors
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object colon1, final Object asmOps1, final Object colon2, final Object asmOps2, final Object colon3, final Object asmC, final Object a_silver_core_location) {
    // All constructors funnel into this one.
    super(isUniqueInvocation, a_silver_core_location);
    // The origin argument is not stored; only isUniqueInvocation and the location annotation reach
    // the base class, and the children are kept as given without forcing.
    this.s = s;
    this.colon1 = colon1;
    this.asmOps1 = asmOps1;
    this.colon2 = colon2;
    this.asmOps2 = asmOps2;
    this.colon3 = colon3;
    this.asmC = asmC;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0(final NOriginInfo origin, final Object s, final Object colon1, final Object asmOps1, final Object colon2, final Object asmOps2, final Object colon3, final Object asmC, final Object a_silver_core_location) {
    // Defaults isUniqueInvocation to false and delegates to the constructor above.
    this(origin, false, s, colon1, asmOps1, colon2, asmOps2, colon3, asmC, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0(final boolean isUniqueInvocation, final Object s, final Object colon1, final Object asmOps1, final Object colon2, final Object asmOps2, final Object colon3, final Object asmC, final Object a_silver_core_location) {
    // Supplies a null origin, keeping the caller's isUniqueInvocation.
    this(null, isUniqueInvocation, s, colon1, asmOps1, colon2, asmOps2, colon3, asmC, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0(final Object s, final Object colon1, final Object asmOps1, final Object colon2, final Object asmOps2, final Object colon3, final Object asmC, final Object a_silver_core_location) {
    // Uses both defaults: a null origin and, through the next constructor, isUniqueInvocation
    // false.
    this(null, s, colon1, asmOps1, colon2, asmOps2, colon3, asmC, a_silver_core_location);
  }

  // factory for the reflection API
  public static final class Factory extends NodeFactory<NAsmArgument_c> {
    public final NAsmArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Passes a construction origin from originCtx and true for isUniqueInvocation; children must
      // hold at least seven entries in production order and annotations the location first.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
    }
    public final AppTypeRep getType()
    {
      // Builds a curried function type: FunctionTypeRep(7, {"location"}) applied in turn to the
      // seven child types, then Location, then the result type AsmArgument_c, nine applications in
      // all.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0";
    }
  }
  public static final NodeFactory<NAsmArgument_c> factory = new Factory();

  // child access
  public final NStringConstant_c getChild_s() {
    // Util.demand forces a child that may still be unevaluated; the cast throws ClassCastException
    // if the forced value is not a StringConstant_c node.
    final NStringConstant_c result = (NStringConstant_c)Util.demand(s);
    // Storing the forced value means later calls and getChildLazy see the result and skip forcing
    // again.
    s = result;
    return result;
  }

  public final TColon_t getChild__G_5() {
    // Same force-and-cache pattern as getChild_s; every accessor below repeats it for its own
    // field.
    final TColon_t result = (TColon_t)Util.demand(colon1);
    colon1 = result;
    return result;
  }

  public final NAsmOperands_c getChild_asmOps1() {
    final NAsmOperands_c result = (NAsmOperands_c)Util.demand(asmOps1);
    asmOps1 = result;
    return result;
  }

  public final TColon_t getChild__G_3() {
    final TColon_t result = (TColon_t)Util.demand(colon2);
    colon2 = result;
    return result;
  }

  public final NAsmOperands_c getChild_asmOps2() {
    final NAsmOperands_c result = (NAsmOperands_c)Util.demand(asmOps2);
    asmOps2 = result;
    return result;
  }

  public final TColon_t getChild__G_1() {
    final TColon_t result = (TColon_t)Util.demand(colon3);
    colon3 = result;
    return result;
  }

  public final NAsmClobbers_c getChild_asmC() {
    final NAsmClobbers_c result = (NAsmClobbers_c)Util.demand(asmC);
    asmC = result;
    return result;
  }

  // child access via reflection API
  public Object getChild(final int index) {
    // Any index outside 0 to 6 yields null rather than an exception; valid indices force and cache
    // the child.
    switch(index) {
      case i_s: return this.getChild_s();
      case i__G_5: return this.getChild__G_5();
      case i_asmOps1: return this.getChild_asmOps1();
      case i__G_3: return this.getChild__G_3();
      case i_asmOps2: return this.getChild_asmOps2();
      case i__G_1: return this.getChild__G_1();
      case i_asmC: return this.getChild_asmC();
      default: return null;
    }
  }

  /**
   * Returns the stored field without forcing, so the result is a pending value or a node depending
   * on whether the matching getChild_ accessor already ran.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_s: return s;
      case i__G_5: return colon1;
      case i_asmOps1: return asmOps1;
      case i__G_3: return colon2;
      case i_asmOps2: return asmOps2;
      case i__G_1: return colon3;
      case i_asmC: return asmC;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 7; }

  /**
   * Reads the shared array; a slot stays null until initProductionAttributeDefinitions or other
   * code fills it.
   */
  public Lazy getSynthesized(final int index) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0.synthesizedAttributes[index]; }

  public Lazy[] getLocalInheritedAttributes(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0.localInheritedAttributes[key]; }

  public Lazy[] getChildInheritedAttributes(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0.childInheritedAttributes[key]; }

  public Node evalUndecorate(final DecoratedNode context) {
    // Nonterminal children at positions 0, 2, 4 and 6 are taken undecorated from the context,
    // while the colon tokens and the location annotation are copied from this node as they are.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0(context.childUndecoratedLazy(0), colon1, context.childUndecoratedLazy(2), colon2, context.childUndecoratedLazy(4), colon3, context.childUndecoratedLazy(6), anno_silver_core_location);
  }

  /**
   * With false here, callers must not call evalForward, which always throws.
   */
  public boolean hasForward() { return false; }

  public Node evalForward(final DecoratedNode context) {
    {
      // Reaching this means hasForward and the caller disagree; it signals an internal error
      // rather than a user mistake.
      throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0 erroneously claimed to forward");
    }
  }

  public Lazy[] getForwardInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0.forwardInheritedAttributes; }
  /**
   * Indexed by local-attribute key; entries default to false because nothing here sets them.
   */
  public boolean getLocalIsForward(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0.localIsForward[key]; }

  public Lazy getLocal(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0.localAttributes[key]; }

  public Lazy getLocalDecSite(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0.localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0.occurs_local[index]; }

  // Node metadata
  public String getName(){ return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0"; }

  // access to type
  public final TypeRep getType()
  {
    // A new BaseTypeRep is made on each call, so compare types with unify or equals rather than by
    // identity.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
  }

  static void initProductionAttributeDefinitions() {
    // Only the ast attribute is defined for this production; the slot index comes from Init and is
    // shared by every node of this class.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Builds PasmArgument lazily from the ast attributes of children 0, 2, 4 and 6 and drops
          // the colons; its origin points at this node, and the location is read inside a thunk
          // from the term that was decorated, so it is computed only if demanded.
          return new PasmArgument(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c), context.childDecoratedSynthesizedLazy(4, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c), context.childDecoratedSynthesizedLazy(6, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmClobbers_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
        }
      };
  }
}
