/*
 * Represents the C11 `_Thread_local` storage-class specifier as a tree node with one token child
 * and one location annotation. Constructors store the child unevaluated, and getChild__G_0 forces
 * it and caches the result. Attribute values come from static Lazy tables shared by every
 * instance, which initProductionAttributeDefinitions must fill before any attribute is requested:
 * isTypedef gives false and storageClass gives a one-element list holding a
 * PthreadLocalStorageClass. The nested Prodleton rebuilds a node from reflected ASTs after
 * checking them, and Factory builds one from plain argument arrays; the node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PthreadLocalStorageClass;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStorageClassSpecifier_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0 extends NStorageClassSpecifier_c {
  public static final int i__G_0 = 0;
  /**
   * The single child has a null entry here, so no type name is recorded for it.
   */
  public static final String[] childTypes = new String[] {null};
  /**
   * Every per-local table below is sized by this count, so an index must stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * num_syn_attrs is not declared in this class, so it comes from NStorageClassSpecifier_c or an
   * ancestor; getSynthesized indexes this table directly.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one row per child, and only index 0 is valid; getChildInheritedAttributes returns
   * whatever row is stored there.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The single child gets -1 here.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or, after getChild__G_0 has run once, the demanded child
   * value.
   */
  private Object child;
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _call_target_1, final Object _call_target_2) {
    // The location annotation and the uniqueness flag go to the superclass; the child is kept
    // here.
    super(isUniqueInvocation, _call_target_2);
    this.child = _call_target_1;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0(final NOriginInfo origin, final Object _call_target_1, final Object _call_target_2) {
    this(origin, false, _call_target_1, _call_target_2);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0(final boolean isUniqueInvocation, final Object _call_target_1, final Object _call_target_2) {
    this(null, isUniqueInvocation, _call_target_1, _call_target_2);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0(final Object _call_target_1, final Object _call_target_2) {
    this(null, _call_target_1, _call_target_2);
  }
  
  public final TC11_Thread_local_t getChild__G_0() {
    // Util.demand forces the stored value, and the cast throws ClassCastException if the result is
    // not a TC11_Thread_local_t.
    TC11_Thread_local_t evaluated = (TC11_Thread_local_t) common.Util.demand(this.child);
    // Caching the forced value means later calls demand an already evaluated object, and
    // getChildLazy then returns it too.
    this.child = evaluated;
    return evaluated;
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild__G_0();
    // An index other than 0 yields null rather than an exception.
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child;
    default: return null;
    }
  }
  /**
   * Every index yields null, so the child has no declaration site.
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
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0.synthesizedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0.childInheritedAttributes[key];
  }
  public Node evalUndecorate(final DecoratedNode context) {
    // Undecorating returns this same node, because it has no forward to strip.
    return this;
  }
  @Override
	public boolean hasForward()
	{
		return false;
	}
  public Node evalForward(final DecoratedNode context) {
    // Callers should check hasForward first; reaching this method means that check was skipped.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0.localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0.localDecSites[key];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0.localInheritedAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0.occurs_local[index];
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
  }
  static void initProductionAttributeDefinitions() {
    // Registers a shared evaluator for isTypedef that answers false for every node of this kind.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c] =
          new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
              return false;
            }
          };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c] =
          new Lazy() {
            @Override
            public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;
              // Builds a fresh one-element list on each evaluation; the constructor argument false
              // is passed as it stands.
              return new ConsCell(new PthreadLocalStorageClass(false), ConsCell.nil);
            }
          };
  }
  
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when assertions are enabled; otherwise the annotation name check
      // below is what guards the array read at the end.
      assert (annotationNames.length == annotationASTs.length);
      
      int locationIndex = 0;
      
      // Ensure that the type we expect to be constructing matches the type we've been asked to construct.
      TypeRep givenType = (TypeRep) new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
      // A resultType that does not unify with StorageClassSpecifier_c is rejected before any child
      // is touched.
      if(!TypeRep.unify(resultType, givenType)) { 
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
          " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0 AST.");
      }
      
      // Type is seen good from now on.
      
      // Then the children
      if (childASTs.length != 1) {
        // Exactly one child AST is accepted; for example, a length of 0 or 2 ends here with the
        // count in the message.
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // Now the annotations
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals requires exactly the one name "silver:core:location"; an empty array or any
      // extra annotation fails.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
	  
      // We have the type and attribute counts correct now.
      // Start the actual construction now
      
      Object _call_target_1 = null;
      Object _call_target_2;
      try {
        // The child is rebuilt with the same rules as a C11_Thread_local_t.
        _call_target_1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Thread_local_t"), (NAST)(childASTs[0]));
        _call_target_2 = null;
      } catch (common.exceptions.SilverException e) {
        // The failure is wrapped with the production name, the child name "_G_0", the child count
        // 1 and the position 0, so the error trace says which child failed.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0", "_G_0",1,0,e);
      }
      try {
        // Index 0 is the location, because the name check above allows only that one annotation.
        _call_target_2 = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), (NAST)(annotationASTs[0]));
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0", "silver:core:location", e);
      }
      // Construct result
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0(_call_target_1, _call_target_2);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Reads children[0]; a shorter array throws ArrayIndexOutOfBoundsException, and any extra
      // entries are ignored.
      final Object _call_target_1 = children[counter];
      ++counter;
      // The counter is reset so that the annotation array is read from its own index 0.
      counter = 0;
      // annos[0] becomes the location annotation, matching the order that reify uses.
      final Object _call_target_2 = annos[counter];
      ++counter;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0(_call_target_1, _call_target_2);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0";
    }
    public RTTIManager.Nonterminalton<NStorageClassSpecifier_c> getNonterminalton() {
      return NStorageClassSpecifier_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Shows the production's signature as text: a StorageClassSpecifier_c built from the
      // '_Thread_local' token.
      return " => top::StorageClassSpecifier_c ::= '_Thread_local' ";
    }
    /**
     * These counts match the checks in reify: one child and one annotation.
     */
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    /**
     * occurs_inh is not declared in this class, so it is inherited from the nonterminal's class.
     */
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0.occurs_inh; }
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0.childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NStorageClassSpecifier_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NStorageClassSpecifier_c> {
    @Override
    public final NStorageClassSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is not passed on; the node is built from the first child and the first
      // annotation only, as in constructDirect.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Thread_local_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c")); }
    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0"; }
  }
}
