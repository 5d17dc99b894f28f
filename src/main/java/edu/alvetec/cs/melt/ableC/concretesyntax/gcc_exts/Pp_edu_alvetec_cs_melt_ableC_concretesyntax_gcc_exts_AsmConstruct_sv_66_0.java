/*
 * Holds one asm argument of the form string constant, colon, operands, colon (the shape
 * getTypeUnparse spells out) as a tree node with four children and a location annotation. Children
 * arrive through the constructors, the Factory or the Prodleton, may be thunks, and are forced and
 * cached only when a getChild_ accessor runs. initProductionAttributeDefinitions writes the ast
 * definition into the static synthesizedAttributes table that every instance shares. That
 * definition pairs the asts of the string and operand children with empty ops and clobbers
 * placeholders. The node never forwards, and reify checks the requested type, the child count and
 * the annotation names before it rebuilds a node from AST children.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmArgument;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmClobbers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmOps;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("all")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0 extends NAsmArgument_c {

  /**
   * Children may be thunks; they are stored unevaluated and forced on first access.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object colon1, final Object asmOps1, final Object colon2, final Object a_silver_core_location) {
    // Only the uniqueness flag and the location annotation go to the superclass; the four children
    // are kept here exactly as passed, possibly still unevaluated.
    super(isUniqueInvocation, a_silver_core_location);
    child_s = s;
    child_colon1 = colon1;
    child_asmOps1 = asmOps1;
    child_colon2 = colon2;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0(final NOriginInfo origin, final Object s, final Object colon1, final Object asmOps1, final Object colon2, final Object a_silver_core_location) {
    this(origin, false, s, colon1, asmOps1, colon2, a_silver_core_location);
  }

  /**
   * Passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0(final boolean isUniqueInvocation, final Object s, final Object colon1, final Object asmOps1, final Object colon2, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, s, colon1, asmOps1, colon2, a_silver_core_location);
  }

  /**
   * Uses both defaults, a null origin and false uniqueness; constructDirect builds nodes through
   * this one.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0(final Object s, final Object colon1, final Object asmOps1, final Object colon2, final Object a_silver_core_location) {
    this(null, s, colon1, asmOps1, colon2, a_silver_core_location);
  }

  // Construction for reifying
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0> prodleton = new Prodleton();

  // Factory for constructing nodes
  public static final NodeFactory<NAsmArgument_c> factory = new Factory();

  // Child indices
  public static final int i_s = 0, i__G_2 = 1, i_asmOps1 = 2, i__G_0 = 3;

  // ChildTypes
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c", null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c", null};

  // Children
  private Object child_s;

  /**
   * Forces the stored child with Util.demand and writes the result back, so later calls work on
   * the already-forced value; the cast throws ClassCastException if the forced value is not an
   * NStringConstant_c.
   */
  public final NStringConstant_c getChild_s() {
    final NStringConstant_c result = (NStringConstant_c) Util.demand(child_s);
    child_s = result;
    return result;
  }

  private Object child_colon1;

  /**
   * Child index 1, the first colon token, which the index constants call _G_2; it uses the same
   * force-and-cache pattern as getChild_s.
   */
  public final TColon_t getChild__G_2() {
    final TColon_t result = (TColon_t) Util.demand(child_colon1);
    child_colon1 = result;
    return result;
  }

  private Object child_asmOps1;

  /**
   * Child index 2; forced, cast and cached like the other children.
   */
  public final NAsmOperands_c getChild_asmOps1() {
    final NAsmOperands_c result = (NAsmOperands_c) Util.demand(child_asmOps1);
    child_asmOps1 = result;
    return result;
  }

  private Object child_colon2;

  /**
   * Child index 3, the second colon token, which the index constants call _G_0.
   */
  public final TColon_t getChild__G_0() {
    final TColon_t result = (TColon_t) Util.demand(child_colon2);
    child_colon2 = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Indices follow i_s, i__G_2, i_asmOps1 and i__G_0 (0 to 3); any other index, negatives
    // included, yields null instead of throwing.
    switch (index){
    case 0:
      return getChild_s();
    case 1:
      return getChild__G_2();
    case 2:
      return getChild_asmOps1();
    case 3:
      return getChild__G_0();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the raw field without forcing it, so a caller may get a thunk
    // or, once an accessor has run, the cached value.
    switch (index){
    case 0:
      return this.child_s;
    case 1:
      return this.child_colon1;
    case 2:
      return this.child_asmOps1;
    case 3:
      return this.child_colon2;
    default:
      return null;
    }
  }

  /**
   * Every index yields null here, valid or not.
   */
  public Lazy getChildDecSite(final int i) {
    return null;
  }

  /**
   * Fixed at four, matching the index constants, childTypes, the rows of childInheritedAttributes
   * and the child-count check in reify.
   */
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  // Synthesized attributes
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0;

  /**
   * This table is shared by all instances and indexed by AsmArgument_c synthesized attribute
   * numbers; its slots stay null until initProductionAttributeDefinitions fills the ast entry.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAsmArgument_c.num_syn_attrs];

  /**
   * Has one row per child; the static block fills only rows 0 and 2.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  static {
    // Only the nonterminal children, 0 and 2, get slot arrays sized to their own
    // inherited-attribute counts; rows 1 and 3 for the colon tokens stay null, and
    // getChildInheritedAttributes returns that null.
    childInheritedAttributes[0] = new Lazy[NStringConstant_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NAsmOperands_c.num_inh_attrs];
  }

  /**
   * All the local-attribute tables below have the same length, num_local_attrs from Init, so a key
   * that is valid for one is valid for every one.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Sized by the AsmArgument_c inherited-attribute count and shared by all instances through
   * getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAsmArgument_c.num_inh_attrs];

  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0.forwardInheritedAttributes;
  }

  // Decorated access to attributes
  public Lazy getSynthesized(final int index) {
    // Index is an AsmArgument_c synthesized attribute number; an index outside the table throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds an undecorated copy: children 0 and 2 come from the context's undecorated views, while
   * the colon tokens and the location are reused as stored; the copy gets a null origin and false
   * uniqueness.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0(context.childUndecoratedLazy(0), this.child_colon1, context.childUndecoratedLazy(2), this.child_colon2
    , anno_silver_core_location);
  }

  /**
   * Paired with evalForward: since this is false, evalForward should not be reached, and reaching
   * it raises SilverInternalError.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0 erroneously claimed to forward");
  }

  public static final boolean localIsForward[] = new boolean[num_local_attrs];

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

  public final static int[] childInhContextTypeVars = {-1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The same full production name is returned by Prodleton.getName and Factory.toString and
   * appears in the reify error messages.
   */
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0";
  }

  /**
   * Creates a new BaseTypeRep on each call; it is the plain nonterminal type, not the function
   * type that Factory.getType builds.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
  }

  /**
   * Must run before any node of this production is asked for its ast; until then getSynthesized
   * returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {
    // The Lazy runs against a decorated node, and each construction in it takes a new construction
    // origin from context.getNode().
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() { public final Object eval(final DecoratedNode context){
        // ambient origin context
        final OriginContext originCtx_3 = context.originCtx;
        {
          // Arguments in order are the ast of child s and the ast of child asmOps1, both taken
          // lazily from the decorated children, then thunks for an empty operand list, an empty
          // clobber list and the location; none of them is evaluated until a consumer demands it.
          return new PasmArgument(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c), context.childDecoratedSynthesizedLazy(i_asmOps1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
            // The placeholder takes its location from the term that was decorated, so it carries
            // the location of this whole argument rather than that of any child.
            return new PnoneAsmOps(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
          } }), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval(){
            // Gets its location the same way as the empty operand placeholder above.
            return new PnoneAsmClobbers(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
          } })
          , new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
        }}};
  }

  /**
   * Runtime descriptor for this production, used for reification and direct construction; it
   * reports the arity, the annotation count, the child types and the attribute tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0> {

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in a fixed order, result type, then child count, then annotation names; the
      // first failure throws SilverError before any child is reified.
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
      // A requested type that cannot unify with AsmArgument_c is rejected, with both types named
      // in the message.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0 AST.");
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs an exact, ordered match, so {"silver:core:location", "x"}, an empty
      // array or a repeated location entry are all refused.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_s = null;
      Object child_colon1;
      Object child_asmOps1;
      // Children are reified left to right against their expected types; a failure is wrapped in
      // ChildReifyTraceException with the child's name, the total of 4 and its index, so the trace
      // shows which child broke.
      try { child_s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[0]); child_colon1 = null; } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0", "s", 4, 0, e); }      try { child_colon1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[1]); child_asmOps1 = null; } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0", "_G_2", 4, 1, e); }      Object child_colon2;
      // The location annotation is reified last from annotationASTs[0], which the name check has
      // already fixed as location; the new node's origin records origAST and the rules and is
      // marked as set by reification.
      try { child_asmOps1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"), childASTs[2]); child_colon2 = null; } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0", "asmOps1", 4, 2, e); }      try { child_colon2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[3]); } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0", "_G_0", 4, 3, e); }       Object a_silver_core_location; try { 	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (common.exceptions.SilverException e) { 	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0", "silver:core:location", e); }return new edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0(new PoriginOriginInfo(origAST, (Boolean) true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_s, child_colon1, child_asmOps1, child_colon2, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0 constructDirect(final Object[] children, final Object[] annos) {
      // Takes children strictly by position 0 to 3 and annos[0] as the location; shorter arrays
      // throw ArrayIndexOutOfBoundsException, and the node gets a null origin.
      int counter = 0; final Object child_s = children[counter]; counter++; final Object child_colon1 = children[counter]; counter++; final Object child_asmOps1 = children[counter]; counter++; final Object child_colon2 = children[counter]; counter++;
      counter = 0;
      return new edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0(child_s, child_colon1, child_asmOps1, child_colon2, annos[0]);

    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0";
    }

    public RTTIManager.Nonterminalton<NAsmArgument_c> getNonterminalton() {
      return NAsmArgument_c.nonterminalton;
    }

    /**
     * The two quoted colons are the unnamed terminal children at indices 1 and 3, which is why
     * childTypes holds null for them.
     */
    public String getTypeUnparse() {
      return " => top::AsmArgument_c ::= s::StringConstant_c ':' asmOps1::AsmOperands_c ':' ";
    }

    public int getChildCount() {
      return 4;
    }

    /**
     * The one annotation is location, matching expectedAnnotationNames in reify and annos[0] in
     * constructDirect.
     */
    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0.childTypes;
    }

    /**
     * Returns the shared static table itself, so rows 1 and 3 come back null.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0.childInheritedAttributes;
    }

  }

  /**
   * Every node returns the same static prodleton instance.
   */
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0> getProdleton() {
    return edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0.prodleton;
  }

  /**
   * Positional construction through NodeFactory; unlike constructDirect, it derives a construction
   * origin from the caller's OriginContext.
   */
  public static final class Factory extends NodeFactory<NAsmArgument_c> {

    @Override
    public final NAsmArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Like constructDirect, it takes the children by position 0 to 3 and annotations[0] as the
      // location.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // This is a curried type, read from the innermost term out: a four-argument function with
      // the named annotation location, applied to StringConstant_c, Colon_t, AsmOperands_c,
      // Colon_t and then Location, and giving AsmArgument_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0";
    }

  }

}
