/*
 * Defines a tree node for the nonterminal Attrib_c that has one child of type AttribName_c and a
 * location annotation. Its only attribute equation defines ast as a PwordAttrib wrapped around the
 * child's own ast. The equation tables are static, so every instance shares them, and each node
 * holds only its child and location. The ast entry stays null until
 * initProductionAttributeDefinitions fills it. Prodleton rebuilds a node from an NAST and checks
 * its shape first, while Factory builds one straight from argument arrays without checks.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwordAttrib;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0 extends NAttrib_c  {
  /**
   * Position of child n among the children. It matches the case 0 used in getChild and
   * getChildLazy.
   */
  public static final int i_n = 0;
  /**
   * Holds one type name per child, in child order. Prodleton.getChildTypes returns it.
   */
  public static final String[] childTypes = new String[] {
    "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttribName_c"
  };
  /**
   * The count comes from Init and sizes every local-attribute table below, so all of those tables
   * share this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute numbering of Attrib_c. Slots with no equation stay null,
   * and getSynthesized returns that null as is.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAttrib_c.num_syn_attrs];
  /**
   * Holds one row per child. Row 0 is sized by the inherited-attribute count of AttribName_c, and
   * nothing in this class writes into it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[0] = new Lazy[NAttribName_c.num_inh_attrs];
    
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Nothing fills this table, because hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttrib_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either an unevaluated thunk or the AttribName_c node itself. getChild_n replaces the
   * thunk with the forced value.
   */
  private Object n;
  
  /**
   * The origin parameter is neither stored nor passed to super.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object n, final Object location) {
    super(isUniqueInvocation, location);
    this.n = n;
    
  }
  /**
   * The shorter constructors chain down to the full one, defaulting origin to null and
   * isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0(final NOriginInfo origin, final Object n, final Object location) {
    this(origin, false, n, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0(final boolean isUniqueInvocation, final Object n, final Object location) {
    this(null, isUniqueInvocation, n, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0(final Object n, final Object location) {
    this(null, n, location);
  }


  /**
   * Util.demand forces the thunk, and the result is cached back into n so later calls skip
   * forcing. A value that is not an AttribName_c fails at the cast.
   */
  public final NAttribName_c getChild_n() {
    NAttribName_c result = (NAttribName_c) Util.demand(n);
    n = result;
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    // Only index 0 exists, and any other index yields null rather than an exception.
    switch (index) {
      case 0 :
        return getChild_n();
      default : return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the field without forcing it: a thunk before the first getChild_n call, the node
    // after it.
    switch (index) {
      case 0 :
        return n;
      default : return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // Neither child has a declaration site, so every index yields null.
    switch (index) {
      default : return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    // No bounds check is done, so an index outside the Attrib_c numbering throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the context's undecorated child 0 and this node's location. Origin is
    // not carried over, so it ends up null.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0(
      context.childUndecoratedLazy(0),
      anno_silver_core_location);
  }
  
  /**
   * Writes the ast equation into the shared table, which every instance then uses.
   */
  static void initProductionAttributeDefinitions() {
    // ast wraps the child's ast in a word attribute
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attrib_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The child's ast is handed over as a lazy value from childDecoratedSynthesizedLazy
        // instead of being evaluated here.
        return new PwordAttrib(
          false,
          context.childDecoratedSynthesizedLazy(0,
            Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AttribName_c));
  
      }
    };
  }
  @Override
  public boolean hasForward() {
    // Returning false means evalForward is not expected to be reached. If it is called anyway, it
    // throws an internal error.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0 erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0"; }
  @Override
  public final TypeRep getType() {
    // Builds a new BaseTypeRep on each call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attrib_c");
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Each annotation name must pair with exactly one AST.
      assert annotationNames.length == annotationASTs.length;
      int ia_location = 0;
      
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attrib_c");
      // Fails when the requested type cannot unify with Attrib_c. A request for AttribName_c, for
      // example, throws here before any child is read.
      if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0 AST.");
      }
      // Exactly one child AST is accepted. Zero or two children throw.
      if (childASTs.length != 1) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals requires the same names in the same order, so the annotations must be
      // exactly the single location name. A missing or extra annotation throws.
      if (!Arrays.equals(annotationNames,expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object n = null;
      Object location;
      
      try {
        // A failure while reifying the child is rethrown with the production name and the child
        // name n attached.
        n = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttribName_c"), childASTs[0]);
        location = null;
      } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0", "n", 1, 0, e); }
      // Index 0 holds the location because it is the only expected annotation name.
      try { location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0", "silver:core:location", e); }
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0(n, location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0 constructDirect(Object[] children, Object[] annos) {
      // Children and annotations come in separate arrays, so counter is reset to 0 before reading
      // annos. With one of each, n is children[0] and location is annos[0].
      int counter = 0;
      Object n = children[counter];
      counter++;
      counter = 0;
      Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0(n, location);
    }
    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0"; }
    @Override
    public RTTIManager.Nonterminalton<NAttrib_c> getNonterminalton() { return NAttrib_c.nonterminalton; }
    /**
     * Gives a readable form of the signature: one child n of AttribName_c producing top of
     * Attrib_c.
     */
    @Override
    public String getTypeUnparse() { return " => top::Attrib_c ::= n::AttribName_c "; }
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
  /**
   * A single Prodleton instance serves every node of this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0> getProdleton() { return prodleton; } 
  
  /**
   * Unlike reify, invoke checks neither array's length or types and ignores originCtx. It simply
   * takes children[0] and annotations[0].
   */
  public static final NodeFactory<NAttrib_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NAttrib_c> {
    @Override
    public final NAttrib_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // The nested applications describe a function with one positional parameter of AttribName_c
      // and a named location parameter of Location, returning Attrib_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttribName_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attrib_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0";
    }
  }
}
