/*
 * Defines a grammar production whose result is a Constant_c node built from a single
 * IDecConstantULL_t token child and a location annotation. Its ast attribute turns the token's
 * lexeme into an imaginary constant that wraps an integer constant with a long-long suffix. The
 * attribute tables are static arrays shared by every instance. initProductionAttributeDefinitions
 * fills the ast slot, and the decoration machinery reads it back through getSynthesized. Nodes
 * come from the constructors, from Factory.invoke, or from Prodleton.reify, which rebuilds one
 * from a reflected AST after checking its type, child count and annotation names.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PimaginaryConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongLongIntSuffix;
import edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0 extends NConstant_c {
  /**
   * Index of the single child c, matching case 0 in getChild and getChildLazy.
   */
  public static final int i_c = 0;
  /**
   * One entry per child; the entry for c is null here.
   */
  public static final String[] childTypes = new String[] {
    null};
  /**
   * Sizes all the local-attribute arrays below, so those arrays stay in step with the count kept
   * in Init.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the Constant_c synthesized-attribute numbering. Slots stay null until
   * initProductionAttributeDefinitions assigns them, so getSynthesized returns null for any
   * attribute this production does not define.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
  /**
   * Has one row per child; rows are left null unless assigned elsewhere, and
   * getChildInheritedAttributes returns them as they are.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for the only child.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Child Variable declarations
  private Object child_c;
  
  /**
   * The child is kept as passed, possibly a thunk, and is evaluated only when getChild_c is
   * called. The origin argument is accepted but not stored by this constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0 (final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_c = c_c;
  }
  /**
   * The shorter constructors fill in false for isUniqueInvocation and null for origin, then
   * delegate to this full form.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location){
    this(origin, false, c_c, a_silver_core_location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location){
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0(final Object c_c, final Object a_silver_core_location) {
    this(null, c_c, a_silver_core_location);
  }
  
  
  /**
   * Forces the possibly lazy child with Util.demand, casts it to the token type, and returns it.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIDecConstantULL_t getChild_c() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIDecConstantULL_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIDecConstantULL_t) Util.demand(this.child_c);
    // Writes the evaluated token back over the stored value, so later calls and getChildLazy see
    // the forced token rather than the thunk.
    this.child_c = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_c(); 
      default: return null;
    }
  }
  /**
   * Returns the child without forcing it, so it may still be unevaluated; any index other than 0
   * yields null.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_c; 
      default: return null;
    }
  }
  /**
   * No child of this production has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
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
   * The node keeps no decorated state of its own, so undecorating returns this same instance.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward, which always returns false for this production.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }
  

  /**
   * Must run before any ast lookup on a decorated node of this production, otherwise the slot read
   * by getSynthesized is still null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] =
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Builds the result from the raw lexeme of child 0, read with childAsIs, and a fresh
            // long-long suffix node.
            return new PimaginaryConstant(false, new PintegerConstant(false, ((TIDecConstantULL_t) context.childAsIs(0)).lexeme, true, new PlongLongIntSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {
            	
                // The location is computed lazily: it finds the term that was decorated and reads
                // its location annotation. The inner integer constant and the outer imaginary
                // constant each get their own thunk doing the same lookup.
                @Override
                public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }
              })), new Thunk(new Thunk.Evaluable<Object>() {
            	
                @Override
                public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }
              }));
          }
        };
  }
  
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The annotation names and annotation ASTs are paired by position, so the two arrays must be
      // the same length.
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // Fails unless the requested result type unifies with Constant_c, so a caller asking for
      // another nonterminal gets a SilverError.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0 AST.");
      // Exactly one child AST is accepted; zero or two children both fail here.
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0 expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals compares by order and length, so the only accepted annotation list is the
      // single name silver:core:location; an empty or extra list is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_c;
      Object a_silver_core_location;
      c_c = null;
      a_silver_core_location = null;
      try {
        // Reifies the child as the token type. Any SilverException is rethrown wrapped in a trace
        // exception that names child c, so the failing position can be reported.
        c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IDecConstantULL_t"), childASTs[0]);
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0", "c", 1, 0, e);
      }
      try {
        // Index 0 is the location annotation's position, already confirmed by the name check
        // above.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      }
      catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0", "silver:core:location", e);
      }
      // Uses the two-argument constructor, so the new node has a null origin and
      // isUniqueInvocation set to false.
      final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0 result = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0(c_c, a_silver_core_location);
      return result;
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads children and annotations by running position; with one of each, both reads use index
      // 0.
      int counter = 0;
      final Object c_c = children[counter ];
       counter++;
      // Resets the counter, because annotations are numbered from 0 independently of children.
      counter = 0;
      final Object a_silver_core_location = annos[counter ];
       counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0(c_c, a_silver_core_location);
    }
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0"; }
    @Override
    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() { return NConstant_c.nonterminalton; }
    @Override
    public String getTypeUnparse() { return " => top::Constant_c ::= c::IDecConstantULL_t "; }
    @Override
    public int getChildCount() { return 1; }
    @Override
    public int getAnnoCount() { return 1; }
    @Override
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NConstant_c> factory = new Factory();
  
  // Factory to prevent the need to use java.lang.reflect.* to construct new instances
  public static final class Factory extends NodeFactory<NConstant_c> {
    /**
     * The origin context is not used; the node is built from the first child and the first
     * annotation only.
     */
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0(children[0], annotations[0]);
    }
    /**
     * Encodes the production's function type: one positional child, IDecConstantULL_t, and a named
     * location annotation of type Location, producing Constant_c.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IDecConstantULL_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c")); }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0"; }
  }
}
