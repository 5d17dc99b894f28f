/*
 * Builds a Pointer_c node for a lone '*' token and gives it an ast attribute: a pointer type
 * expression with an empty qualifier list around the inherited givenType. Attribute definitions
 * sit in static Lazy tables that every instance shares, and initProductionAttributeDefinitions
 * must fill the ast slot before any node evaluates it. The single child is stored as passed and
 * forced on first typed access. Nodes come from the constructors, from Factory.invoke with
 * positional arrays, or from Prodleton.reify, which checks a reflected AST's type, child count and
 * annotation names before rebuilding the Star_t child and Location annotation.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerTypeExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Never forwards, so every attribute it answers comes from its own static tables or the NPointer_c
 * base.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NPointer_c {
  public static final int i__G_0 = 0;
  public static final String childTypes[] = new String[]{null};
  /**
   * The count comes from Init and sizes each of the per-local tables declared below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * Sized by num_syn_attrs from the base type; this class fills only the ast slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, and there is exactly one child; this class assigns no row itself.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The single entry -1 covers the one child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Writes into the shared static table, so it affects all instances and must run before any ast
   * is demanded.
   */
  static void initProductionAttributeDefinitions() {
    
    // ast: an unqualified pointer to the inherited given type
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Pointer_c] = new Lazy() {
        // givenType is passed as a lazy inherited value, so it is computed only when the resulting
        // pointer expression demands it.
        public final Object eval(final DecoratedNode context) {
          return new PpointerTypeExpr(false,new PnilQualifier(false),context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Pointer_c));
        }
      };
    
  }
  

  // Children
  private Object child;

  /**
   * The origin argument is accepted but not stored; only isUniqueInvocation and location go to the
   * superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);
    
    this.child = child;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0(final NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0(final boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
  }
  /**
   * Shortest form: through the chain it ends with a null origin and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0(final Object child, final Object location) {
    this(null, child, location);
  }

  /**
   * Util.demand forces a possibly lazy value; writing it back into child means later calls return
   * the stored value without forcing again. The cast throws ClassCastException if the value is not
   * a TStar_t.
   */
  public final TStar_t getChild__G_0() {
    final Object demanded = Util.demand(child);
    child = demanded;
    return (TStar_t) (demanded);
  }
  /**
   * Only index 0 is valid; any other index yields null rather than an exception.
   */
  public Object getChild(int index) {
    switch (index) {
      case i__G_0:
        return getChild__G_0();
      default:
        return null;
    }
  }
  /**
   * Returns the stored value as it stands, which may still be unforced unless getChild__G_0 has
   * already replaced it.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case i__G_0:
        return child;
      default:
        return null;
    }
  }
  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * With no forward, the node is its own undecorated form.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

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

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c");
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0> {
    /**
     * Rebuilds a node from reflected ASTs; each check below throws SilverError before any child is
     * reified.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int annoIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c");
      // Unify may bind type variables inside resultType; it fails when the caller asked for a
      // different nonterminal than Pointer_c.
      if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0 AST.");
      // Exactly one child AST is required, matching the '*' token.
      if(childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0 expected 1 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Names must match exactly and in order, so the only accepted array is the single
      // "silver:core:location".
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object child = null;
      try {
        // The child is reified as a Star_t; a failure is rethrown with the production name, child
        // name "_G_0", child count 1 and position 0 for tracing.
        child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0", "_G_0", 1, 0, e);
      }
      Object location = null;
      try {
        // annotationASTs[0] is safe here because the name check above guaranteed exactly one
        // annotation.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0(child, location);
    }
    /**
     * Takes children[0] and annos[0] with no type or length checks; counter is reset to 0 between
     * the two arrays, so each is read from its start.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;Object child = children[counter];
      counter++;
      counter = 0;Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0(child, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0";
    }
    public RTTIManager.Nonterminalton<NPointer_c> getNonterminalton() {
      return NPointer_c.nonterminalton;
    }
    /**
     * Signature text for the production: one '*' child producing a Pointer_c.
     */
    public String getTypeUnparse() { return " => top::Pointer_c ::= '*' "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    /**
     * occurs_inh is not declared in this class and resolves through the superclass.
     */
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0.occurs_inh; }
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0> getProdleton() { return prodleton; }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NPointer_c> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NPointer_c> {
    /**
     * originCtx is ignored; the node is built from children[0] and annotations[0] with no origin.
     */
    public final NPointer_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0 node = new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0(children[0], annotations[0]);
      return node;
    }
    public final AppTypeRep getType() {
      // Curried type: a function of one Star_t child with the location annotation of type
      // Location, giving Pointer_c.
      return (AppTypeRep) (new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:Star_t")), (common.TypeRep)new BaseTypeRep("silver:core:Location")), (common.TypeRep)new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c")));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_468_0";
    }
  }
}
