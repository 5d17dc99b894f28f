/*
 * Represents a Silver Constant_c tree node whose one child is a HexFloatConstant_t token and which
 * carries a silver:core:location annotation. Per-production attribute tables are static and shared
 * by every instance; initProductionAttributeDefinitions fills the single synthesized slot that
 * builds the abstract realConstant. Instances are made by the constructors, by Prodleton when
 * rebuilding from a reflected AST or raw arrays, or by Factory from an origin context. Decoration
 * then reads the tables through the overridden getters.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdoubleFloatSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexFloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * concretesyntax:
 * | c::HexFloatConstant_t =>       top::Constant_c ::= c::HexFloatConstant_t 
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0 extends NConstant_c {

  /**
   * Index of the only child, shared by the getChild and getChildLazy switches.
   */
  public static final int i_c = 0;
  /**
   * Holds either an unevaluated thunk or the token itself; getChild_c overwrites it with the
   * demanded value, so later calls skip evaluation.
   */
  private Object child_c;
  /**
   * Util.demand forces the stored value, and the cast fails if the child is not a
   * HexFloatConstant_t.
   */
  public final THexFloatConstant_t getChild_c() { THexFloatConstant_t result = (THexFloatConstant_t) Util.demand(child_c); child_c = result; return result; }
  /**
   * One entry per child, handed out unchanged by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = new String[] {
    null
  };

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_c = c_c;
  }
  /**
   * The convenience constructors default isUniqueInvocation to false and origin to null, then
   * chain into the four-argument constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
    this(origin, false, c_c, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0(final Object c_c, final Object a_silver_core_location) {
    this(null, c_c, a_silver_core_location);
  }
  @Override
  public Object getChild(final int index) {
    // Index 0 forces and caches the child; any other index yields null rather than throwing.
    switch (index) {
      case i_c: return getChild_c();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the stored object as is, possibly an unforced thunk, and caches nothing.
      case i_c: return child_c;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 1; }
  /**
   * These three getters index shared static tables, so a key outside their sizes throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  @Override
  public Node evalUndecorate(final DecoratedNode context) { return this; }
  /**
   * Callers must check this before evalForward, which always throws for this node.
   */
  @Override
  public boolean hasForward() { return false; }
  @Override
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0 erroneously claimed to forward"); }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0"; }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }

  /**
   * Every local-attribute array below is sized by this count from Init; a count of zero makes them
   * all empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Sized by the nonterminal's counts, so indices from Init line up across all productions of
   * Constant_c.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]
      { -1 };
  /**
   * One row per child; the row is left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  /**
   * Must run before any decoration demands the ast attribute; until then the slot is null and
   * getSynthesized returns null.
   */
  static void initProductionAttributeDefinitions() {
    // The ast attribute: for token text 0x1.8p3 it yields realConstant(hexFloatConstant("0x1.8p3",
    // doubleFloatSuffix, loc), loc).
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The outer node is built when the attribute is demanded, but its child sits in a Thunk
        // and is built only when used. Each node gets a fresh origin context naming this node.
        // Both location arguments are thunks that read the location annotation of the term that
        // was decorated, so the inner and outer nodes share one source location.
        return new PrealConstant(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The token's lexeme is passed through as the literal's text without any parsing.
            return new PhexFloatConstant(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((THexFloatConstant_t) context.childAsIs(i_c)).lexeme, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The suffix is fixed to double float for every constant built this way.
                return new PdoubleFloatSuffix(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
              }
            }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
      }
    };

  }
  /**
   * Single shared instance that reflection uses to rebuild or construct this node.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0> {
    public Prodleton() { }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order (result type, child count, annotation names) before anything is
      // reified, so an AST with two children fails at the count check.
      assert (annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // Unification lets a type variable in resultType match Constant_c, while a different
      // concrete type is rejected.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0 AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals requires exactly the one name silver:core:location; a missing or extra
      // annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_c = null;
      // A failure reifying the child is rethrown with the production name, child name c, child
      // count 1 and index 0 to build a trace.
      try {
        c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstant_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0", "c", 1, 0, e);
      }
      Object a_silver_core_location;
      // Annotation failures are wrapped the same way, naming the annotation instead of a child.
      try {
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules and marks the node as set from reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0 constructDirect(final Object[] children, final Object[] annos) {
      // Child 0 is the token and annotation 0 the location; neither array's length is checked, so
      // a short array throws.
      int counter = 0;
      Object c_c = children[counter];
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0(c_c, annos[0]);
    }
    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0"; }
    @Override
    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() { return NConstant_c.nonterminalton; }
    /**
     * Text of the production's signature, used when describing it.
     */
    @Override
    public String getTypeUnparse() { return " => top::Constant_c ::= c::HexFloatConstant_t "; }
    @Override
    public int getChildCount() { return 1; }
    /**
     * Matches the one annotation name required by reify.
     */
    @Override
    public int getAnnoCount() { return 1; }
    @Override
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0.occurs_inh; }
    @Override
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0.childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0.childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0> getProdleton() { return prodleton; }

  public static final NodeFactory<NConstant_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NConstant_c> {
    public Factory() { }
    @Override
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a new origin from the caller's context and takes the first child and first
      // annotation, again without length checks.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Nested applications give a function type that takes the HexFloatConstant_t child and the
      // named location annotation of type Location, and returns Constant_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstant_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }
    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_628_0"; }
  }
}
