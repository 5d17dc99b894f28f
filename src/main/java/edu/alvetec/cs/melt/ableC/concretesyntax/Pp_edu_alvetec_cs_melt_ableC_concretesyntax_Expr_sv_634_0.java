/*
 * Represents a constant node whose one child is a hex-float token and which carries a location
 * annotation. The child is stored lazily and is cached once it is forced. The attribute tables are
 * static arrays shared by every instance. initProductionAttributeDefinitions fills the ast slot,
 * and until it runs, getSynthesized returns null for that slot. Prodleton rebuilds a node from a
 * reflected AST after checking its type, child count and annotation names. Factory and
 * constructDirect build a node straight from plain arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdoubleFloatSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexFloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0 extends NConstant_c 
 {
  /**
   * Index of the sole child; the ast attribute uses it to fetch the token through childAsIs.
   */
  public static final int i_c = 0;
  /**
   * Holds either the unevaluated child or, after getChild_c has run, the evaluated token;
   * getChildLazy returns whichever one is stored at the moment.
   */
  private Object child_c;
  /**
   * One entry per child; null leaves the child's type unrecorded.
   */
  public static final String[] childTypes = {null};
  /**
   * The origin argument is accepted but not kept; only the uniqueness flag and the location are
   * passed on to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_c = c_c;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) { this(origin, false, c_c, a_silver_core_location); }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }
  /**
   * The shortest form chains through the three-argument constructor, so origin is null and
   * isUniqueInvocation is false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0(final Object c_c, final Object a_silver_core_location) {
    this(null, c_c, a_silver_core_location);
  }
  // Forces the child and caches the evaluated value in place of the thunk.
  public final THexFloatConstant_t getChild_c() {
    // The cast throws ClassCastException if the demanded value is not a THexFloatConstant_t, and
    // in that case the field keeps its old content.
    final THexFloatConstant_t result = (THexFloatConstant_t)Util.demand(child_c);
    child_c = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Any index other than 0 yields null rather than throwing.
    switch (index) {
      case 0: return getChild_c();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_c;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 1; }
  /**
   * Reads the static table, so all instances share one set of definitions; an unfilled slot
   * returns null.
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
   * With no forward, undecorating simply returns this node.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() { return false; }
  /**
   * Reachable only if a caller ignores hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0 erroneously claimed to forward");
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
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0"; }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"); }
  /**
   * The local count comes from Init; every local table below is sized by it, so if it is zero, any
   * key lookup throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0
;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count, but only the ast slot is filled in
   * this class.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
  /**
   * One row for the single child; the row itself is left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The one entry, -1, belongs to child c.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static void initProductionAttributeDefinitions() {
    // ast: a real constant built from the hex float lexeme with a double suffix, located at the decorated term's location
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The hex constant and the outer real constant each get their own location thunk; nothing
        // is looked up until a thunk is demanded.
        return new PrealConstant(false, new PhexFloatConstant(false, ((THexFloatConstant_t)(context.childAsIs(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0.i_c))).lexeme, new PdoubleFloatSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Builds a fresh OriginContext for the current node instead of reusing originCtx, then
            // casts the decorated term to Alocation to read its location annotation.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        })), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    };
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // annotationNames and annotationASTs are parallel arrays, so the index of a name is also the
      // index of its AST.
      assert annotationNames.length == annotationASTs.length;
      // Stays 0 because location is the only accepted annotation, so its AST is always at index 0
      // once the name check below passes.
      int silverCoreLocationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // Unification lets a resultType that is a type variable or exactly Constant_c through; any
      // other type is rejected before the children are touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0 AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs the same length and order, so {"silver:core:location"} passes, while
      // an empty array fails with a message ending "but got none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_c = null;
      try {
        // Any failure while reifying the child is wrapped with the production name, child name c,
        // child count 1 and index 0, which lets the error trace point at the offending subtree.
        c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstant_t"), childASTs[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0", "c", 1, 0, e); }
      Object a_silver_core_location = null;
      try {
        // A location failure is reported separately, with the annotation name, so child errors and
        // annotation errors stay apart.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[silverCoreLocationIndex]);
      } catch (final SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0", "silver:core:location", e); }
      // The reified node is built without an origin.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0(c_c, a_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0 constructDirect(final Object[] children, final Object[] annos) {
      // The counter restarts at 0 between children and annotations because each array is read from
      // its own start; with one of each, both reads use index 0.
      int counter = 0;
      final Object c_c = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0(c_c, a_silver_core_location);
    }
    /**
     * Must match the name returned by the node's getName so that lookups by name resolve to this
     * production.
     */
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0"; }
    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() { return NConstant_c.nonterminalton; }
    /**
     * Gives the signature as text: a Constant_c built from a single HexFloatConstant_t child named
     * c.
     */
    public String getTypeUnparse() { return " => top::Constant_c ::= c::HexFloatConstant_t "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final NodeFactory<NConstant_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NConstant_c> {
    @Override
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Index 0 is read from each array without a bounds check, so both arrays need at least one
      // element; originCtx is ignored.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a function with one positional parameter and the named parameter location,
      // applied to HexFloatConstant_t and then to Location, returning Constant_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstant_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }
    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_634_0"; }
  }
}
