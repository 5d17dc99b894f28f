/*
 * A grammar node with no children and one location annotation, whose only equation gives the ast
 * synthesized attribute a fresh PnothingExpr. Attribute equations live in static arrays that every
 * instance shares; initProductionAttributeDefinitions must run before getSynthesized can return
 * the ast equation. Nodes are built three ways: the Prodleton's reify rebuilds one from a NAST
 * after checking its type, child count and annotation names, while constructDirect and the Factory
 * take the location straight from the first annotation slot.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

// Productions
public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0 
    extends NMaybeAllocator_c 
{

  /**
   * No children, so this list is empty and childInheritedAttributes below has zero rows.
   */
  public static final String[] childTypes = new String[]{};
  /**
   * Every local-attribute table below is sized by this count, so all of them share one index
   * space.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0;
  public static final String [] occurs_local = new String[num_local_attrs];
  /**
   * Static tables hold one set of equations for all instances; the node itself keeps only its
   * location and uniqueness flag.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * The origin argument is not stored; only the uniqueness flag and location reach the superclass.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0(final NOriginInfo origin, boolean isUniqueInvocation, Object location) {
    super(isUniqueInvocation, location);
  }
  
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0(final NOriginInfo origin, Object location) {
    this(origin, false, location);
  }
  
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0(boolean isUniqueInvocation, Object location) {
    this(/*origin=*/null, isUniqueInvocation, location);
  }
  
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0(Object location) {
    this(/*origin=*/null, location);
  }

  @Override
  public Object getChild(int index) {
    // With no children, every index falls through to null.
    switch(index) {
    }
    return null;
  }

  @Override
  public Object getChildLazy(int index) {
    switch(index) {
    }
    return null;
  }

  public Lazy getChildDecSite(int index) {
    switch(index) {
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  /**
   * Index comes from Init's attribute numbering; a slot that no equation filled returns null.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
                        
  /**
   * The table has zero rows, so any key throws ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * With no children there is nothing to undecorate, so the node is its own undecorated form.
   */
  public Node evalUndecorate (final DecoratedNode context) {
    return this;
  }

  // If `true`, this has a forward that must be used to determine the types of children, etc
  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  // If `true`, this local must be used for determining the types of children, etc instead of the global forward
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  
  /**
   * Keys follow the same numbering as occurs_local and localDecSites.
   */
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0"; }
  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c"/* edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c */); }
  
  /**
   * Fills the shared ast slot; until this runs, getSynthesized returns null for that index.
   */
  static void initProductionAttributeDefinitions() {       
    // Equation for silver:langutil:ast on production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeAllocator_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Each evaluation builds a new PnothingExpr, so separate decorations do not share one
        // result object.
        OriginContext originCtx = context.originCtx;
        return new PnothingExpr(false);
      }
    };
  }
  
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0> {
    public Prodleton() {}

    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0 reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Names and trees are matched by position, so the two arrays must be the same length; the
      // check runs only with assertions enabled.
      assert(annotationNames.length == annotationASTs.length);
      // Location is the sole annotation, so it sits at position 0.
      int locationIndex = 0 /* location annotation on NAST node */;
      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c"/* edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c */);
      // Rejects a request for any type that will not unify with MaybeAllocator_c, before any child
      // or annotation is looked at.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0" + " AST." );
      // For example, a NAST carrying one child fails here with "expected 0 child(ren), but got 1".
      if (childASTs.length != 0) throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0" + " expected " + 0 + " child(ren), but got " + childASTs.length + "." );
      String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals checks length and order, so an extra or missing annotation fails; with no
      // annotations the message ends "but got none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object location = null;
      // Any failure while rebuilding the Location is rethrown wrapped with the production and
      // annotation names, so the error points at this node.
      try {
        location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"/* silver:core:Location */), annotationASTs[locationIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0", "silver:core:location", e);
      }
      final Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0 result = new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0(location);
      return result;
    }

    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children are ignored; annos must hold at least one element or indexing throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      counter = 0;
      Object location = annos[counter];
      counter++;
      final Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0 result = new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0(location);
      return result;
    }

    public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0"; }
    public RTTIManager.Nonterminalton<NMaybeAllocator_c> getNonterminalton() { return NMaybeAllocator_c.nonterminalton; }
    /**
     * Signature text showing a MaybeAllocator_c result and an empty child list.
     */
    public String getTypeUnparse() { return " => top::MaybeAllocator_c ::= "; }
    public int getChildCount() { return 0; }
    /**
     * Matches the single location annotation that reify insists on.
     */
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0> getProdleton() {  return prodleton; }

  /**
   * One factory instance is shared; it ignores its children and origin context.
   */
  public static final NodeFactory<NMaybeAllocator_c> factory = new Factory();
  
  // Factory to create instances of this node
  public static final class Factory extends NodeFactory<NMaybeAllocator_c> {
    @Override
    public final NMaybeAllocator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Assumes the location is the first annotation, as in constructDirect.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0(annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes the constructor as a function of no positional arguments with one named location
      // of type Location, returning MaybeAllocator_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(0,
                        new String[] { "location" }), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c"/* edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c */));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0";
    }
  }
}
