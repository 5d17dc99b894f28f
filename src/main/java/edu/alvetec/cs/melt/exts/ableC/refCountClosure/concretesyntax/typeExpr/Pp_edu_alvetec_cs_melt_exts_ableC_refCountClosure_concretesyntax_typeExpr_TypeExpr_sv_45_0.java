/*
 * Represents a one-element closure parameter list whose only child is a ParameterDeclaration_c,
 * together with a location annotation. The child is stored unevaluated and forced on first access
 * through getChild_h, which then caches the forced value. The attribute tables are static and
 * shared by every instance. initProductionAttributeDefinitions must fill the two synthesized
 * attributes before any are read: declaredIdents is passed straight through from the child, and
 * ast wraps the child's ast in a one-element list. Nodes are built directly through the
 * constructors or Factory, or rebuilt from an AST by Prodleton.reify after it checks the type,
 * child count and annotation names.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * One-child production for the ClosureParameterList_c nonterminal. All the static arrays below
 * belong to the class, so every instance reads the same attribute definitions.
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0 extends NClosureParameterList_c {
  /**
   * Index of the sole child. It is used by getChild, the childInheritedAttributes table and both
   * synthesized attribute definitions.
   */
  public static final int i_h = 0;
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"};
  /**
   * Count of local attributes taken from Init. It sizes every local-attribute table below, so
   * those tables all have the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the Init attribute numbers for ClosureParameterList_c. Slots stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child. The value -1 is the only entry, for child h.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Gives child h one inherited-attribute slot for each inherited attribute of
    // ParameterDeclaration_c, so its length follows that nonterminal's count.
    childInheritedAttributes[i_h] = new Lazy[NParameterDeclaration_c.num_inh_attrs];
  }
  /**
   * Holds either a not-yet-forced value or the forced ParameterDeclaration_c; getChild_h replaces
   * the first with the second.
   */
  private Object child_h;
  
  /**
   * Passes the uniqueness flag and location to the superclass and stores the child as given,
   * without forcing it.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    
    
    
    
    this.child_h = c_h;
  }
  /**
   * Fills isUniqueInvocation with false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0(final NOriginInfo origin, final Object c_h, final Object anno_silver_core_location) {
    this(origin, false, c_h, anno_silver_core_location);
  }
  /**
   * Fills origin with null.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0(final boolean isUniqueInvocation, final Object c_h, final Object anno_silver_core_location) {
    this(null, isUniqueInvocation, c_h, anno_silver_core_location);
  }
  /**
   * Shortest form: origin null and isUniqueInvocation false, via the two overloads above.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0(final Object c_h, final Object anno_silver_core_location) {
    this(null, c_h, anno_silver_core_location);
  }
  
  public final NParameterDeclaration_c getChild_h() {
    // Util.demand forces the stored value. Writing the result back means later calls skip forcing.
    // The cast throws ClassCastException if the forced value is not a ParameterDeclaration_c.
    final NParameterDeclaration_c result = (NParameterDeclaration_c) Util.demand((Object) child_h);
    child_h = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Only index 0 exists; any other index yields null instead of an exception.
    switch (index) {
      case 0: return this.getChild_h();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Unlike getChild, returns the stored value as is, possibly still unforced.
      case 0: return this.child_h;
      default: return null;
    }
  }
  /**
   * No index has a decoration site here, so every call returns null.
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
  
  public Lazy getSynthesized(final int attrIndex) {
    return this.synthesizedAttributes[attrIndex];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int prodIndex) {
    return this.localInheritedAttributes[prodIndex];
  }
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return this.childInheritedAttributes[childIndex];
  }
  
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds a fresh node from the context's undecorated child 0 and this node's location, rather
    // than reusing child_h.
    return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  
  
  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward is not expected to be called, and it throws if it
    // is.
    return false;
  }
  public Node evalForward(final DecoratedNode decWrapper) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int localAttrIndex) {
    return localIsForward[localAttrIndex];
  }
  
  public Lazy getLocal(final int localAttrIndex) {
    return localAttributes[localAttrIndex];
  }
  public Lazy getLocalDecSite(final int localAttrIndex) {
    return localDecSites[localAttrIndex];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0";
  }
  @Override
  public final TypeRep getType() {
    // Reports the nonterminal type ClosureParameterList_c, not a type specific to this production.
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c");
  }
  /**
   * Single shared descriptor, returned by getProdleton, through which reflection builds this
   * production.
   */
  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0> prodleton = new Prodleton();
  
  // Prodleton allocation
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0> {
    @Override public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_core_location = 0;
      
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c");
      // Unification fails when the requested type is some other nonterminal, and reify then stops
      // with a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0 AST.");
      }
      // Exactly one child AST is accepted. For example, two child ASTs produce "expected 1
      // child(ren), but got 2."
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals requires the annotation names to be exactly ["silver:core:location"]. An
      // empty array fails, and the message reports "none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_h = null;
      Object anno_silver_core_location = null;
      
      try {
        // The child is rebuilt as a ParameterDeclaration_c. A failure is wrapped with the
        // production name, child name h, child count 1 and index 0, so the trace shows where it
        // occurred.
        c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0", "h", 1, 0, e);
      }
    
      try {
        // Index 0 matches the single checked annotation name, so the location AST lines up with
        // "silver:core:location".
        anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0", "silver:core:location", e);
      }
    
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0(c_h, anno_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations are separate arrays, so counter restarts at 0 for annotations.
      // Each array holds one entry here.
      int counter = 0;
      final Object i_c_h = children[counter];
      
      counter = 0;
      final Object i_anno_silver_core_location = annos[counter];
      
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0(i_c_h, i_anno_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0";
    }
    /**
     * Ties this production to the shared ClosureParameterList_c descriptor.
     */
    public RTTIManager.Nonterminalton<NClosureParameterList_c> getNonterminalton() {
      return NClosureParameterList_c.nonterminalton;
    }
    public String getTypeUnparse() {
      return " => top::ClosureParameterList_c ::= h::ParameterDeclaration_c ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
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
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0> getProdleton() {
    return prodleton;
  }
  
  static void initProductionAttributeDefinitions() {
    
    
    
    
    
    // declaredIdents decorates child h and returns that child's own declaredIdents value
    // unchanged.
    Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_ClosureParameterList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return (Object) context.childDecorated(Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0.i_h).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c);
      }
    };
    Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_ClosureParameterList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        // ast is a one-element list whose head is the child's ast, left lazy. If the child's ast
        // is A, the result is [A], built as ConsCell(A, nil).
        return (Object) new ConsCell(context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0.i_h, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c), ConsCell.nil);
      }
    };
  }
  
  
  public final static NodeFactory<NClosureParameterList_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NClosureParameterList_c> {
    // Universal factory
    @Override
    public final NClosureParameterList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses only children[0] and annotations[0] and ignores any extra entries.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0(children[0], annotations[0]);
    }
    // Typed factory
    @Override
    public final AppTypeRep getType() {
      // Curried type of the constructor: a function of one positional ParameterDeclaration_c and a
      // named location annotation of type Location, yielding ClosureParameterList_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0";
    }
  }
}
