/*
 * Defines a concrete-syntax node of type Identifier_c with one child, an Identifier_t terminal,
 * and a required location annotation. Nodes are built through the constructors, through Factory
 * from positional arrays, or through Prodleton, which can rebuild one from a reflective AST after
 * checking its type, child count and annotation names. The child is held lazily and is forced only
 * when getChild_id is called. All attribute tables are static and shared by every instance.
 * initProductionAttributeDefinitions fills the one synthesized slot, ast, and that slot stays null
 * until it runs.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfromId;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0 extends NIdentifier_c {

  /**
   * Slot of the only child; getChild and getChildLazy switch on it, and childInheritedAttributes
   * has exactly one row to match.
   */
  public static final int i_id = 0;

  // Number of locals; declared first so the local arrays below are sized by it
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0;

  // direct children
  
  private Object child_id;

  /**
   * The origin argument is neither stored nor passed on; only the uniqueness flag and location
   * reach the superclass. c_id may be an unevaluated thunk or a finished value.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    
    this.child_id = c_id;
    
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0(final NOriginInfo origin, final Object c_id, final Object a_silver_core_location){ this(origin, false, c_id, a_silver_core_location); }

  /**
   * Passes a null origin, which the main constructor ignores anyway.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0(final boolean isUniqueInvocation, final Object c_id, final Object a_silver_core_location){ this(null, isUniqueInvocation, c_id, a_silver_core_location); }

  /**
   * Used by reify, constructDirect and Factory, so nodes built those ways are never unique
   * invocations.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0(final Object c_id, final Object a_silver_core_location){ this(null, c_id, a_silver_core_location); }

  
  public final TIdentifier_t getChild_id(){
    // Util.demand forces a pending child; the cast throws ClassCastException if the forced value
    // is not a TIdentifier_t.
    TIdentifier_t result = (TIdentifier_t) Util.demand(child_id);
    // The forced value replaces the thunk, so later calls and getChildLazy see the evaluated
    // terminal and no second evaluation happens.
    child_id = result;
    return result;
  }
  

  // Children access by index
  @Override
  public Object getChild(final int index) {
    // Any index other than 0 yields null rather than an exception.
    switch (index){
      case i_id: return getChild_id();
      default: return null;
    }
  }
  
  // Lazy children access by index
  @Override
  public Object getChildLazy(final int index) {
    switch (index){
      // Returns the field without forcing it: a thunk before getChild_id has run, the terminal
      // afterwards.
      case i_id: return child_id;
      default: return null;
    }
  }
  
  // Children dec site access by index
  public Lazy getChildDecSite(final int index) {
    switch (index){
      // No child has a declaration site here, so every index yields null.
      default: return null;
    }
  }
  

  // Children access number
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }


  // Synthesized attribute access by index
  public Lazy getSynthesized(final int index) {
    // The index is an Init attribute constant; an index at or above the nonterminal's
    // synthesized-attribute count throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  // Synthesized attributes storage
  public static final Lazy[] synthesizedAttributes = new Lazy[NIdentifier_c.num_syn_attrs];

  // Inherited attributes for local attributes
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  
  // Inherited attributes for children
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  // Children inherited attributes
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  
  // Undecorated form
  public Node evalUndecorate(final DecoratedNode context) { return this; }

  // Forward tie-in
  @Override public boolean hasForward() { return false; }
  /**
   * Never expected to run because hasForward returns false; reaching it signals an inconsistency
   * in the runtime, not bad input.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError(
        "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0 erroneously claimed to forward");
  }

  // Forward inherited passdown
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Sized by the nonterminal's inherited-attribute count; this class assigns no entries, so every
   * entry is null.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NIdentifier_c.num_inh_attrs];

  // Local inherited attributes
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0.num_local_attrs][];
  
  // Local attributes
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  
  /**
   * This array and the two after it all have num_local_attrs entries and are indexed by the same
   * key as getLocal.
   */
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0.num_local_attrs];
  
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0.num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0.num_local_attrs];
  
  // Number of locals
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0.num_local_attrs;
  }

  // Name of a local attribute
  public final String getNameOfLocalAttr(int index) {
    // This class assigns no entries of occurs_local, so a valid index yields null unless it is set
    // elsewhere.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0.occurs_local[index];
  }
  
  // Name of locals
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0.num_local_attrs];
  

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0";
  }
  
  // Type of production
  @Override
  public final TypeRep getType() {
    // Builds a new type object on each call; callers should compare types by unification rather
    // than by identity.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c");
  }
  
  


  /**
   * Static, so one call covers every instance; it must finish before any node's ast attribute is
   * demanded, or getSynthesized returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {
    // Synthesized attribute definitions
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          

          // The child is passed as-is through childAsIsLazy, so the identifier terminal is not
          // forced here. The new OriginContext names this node as the origin of the node PfromId
          // builds.
          return PfromId.invoke(
            new OriginContext(context.getNode(), null),
            context.childAsIsLazy(0));        }
      }
      ;
    }
  
//Prodleton code
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0>{
    
    public Prodleton(){}
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0 reify(
        final NAST origAST,
        final ConsCell rules,
        final TypeRep resultType,
        final NAST[] childASTs,
        final String[] annotationNames,
        final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; the annotation-name check below does not compare
      // against annotationASTs.
      assert (annotationNames.length == annotationASTs.length);

      int ia_silver_core_location = 0;
           

      Object a_silver_core_location = null;
      // unify can bind type variables in resultType; if it fails, the AST describes a production
      // of a different nonterminal.
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c");
      if (!TypeRep.unify(resultType,givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0 AST.");
      }
      // Exactly one child AST is accepted; for example, two children fail here before any
      // reification happens.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals needs the same length and order, so the only accepted array is the single
      // name silver:core:location; an empty array or an extra name is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_id = null;
      try {
        // On failure the error is wrapped with the production name, the child name id, the child
        // count 1 and the failing index 0.
        c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0", "id", 1, 0, e);
      }

      try {
        // Index 0 is the location because the name check above allows only that one annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0", "silver:core:location", e);
      }
      // Children are reified before the annotation, so a bad child is reported first.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0(c_id, a_silver_core_location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0 constructDirect(final Object[] children, final Object[] annos) {
      // The counter restarts at 0 between the arrays because children and annos are indexed
      // separately; each holds exactly one value here.
      int counter = 0;
      
      Object c_id = children[counter];
      ++counter;
      
      counter = 0;
      
      Object a_silver_core_location = annos[counter];
      ++counter;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0(c_id, a_silver_core_location);
    }
    
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0"; }
    
    public RTTIManager.Nonterminalton<NIdentifier_c> getNonterminalton() {
      // Returns the shared nonterminal descriptor for Identifier_c, not one for this production
      // alone.
      return NIdentifier_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return " => top::Identifier_c ::= id::Identifier_t ";
    }
    
    /**
     * Matches the length check in reify and getNumberOfChildren.
     */
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 1;
    }
    
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0.childInheritedAttributes;
    }

  }
  
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0> getProdleton() { return prodleton; }

  
  // Node factory code
  public static final NodeFactory<NIdentifier_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NIdentifier_c> {
    @Override
    public final NIdentifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is ignored; position 0 of each array must hold the child and the location.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0(children[0], annotations[0]);
    
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type of the production: a function-type constructor with the named parameter
      // location, applied in turn to the child type, the location type and the result type
      // Identifier_c.
      return new AppTypeRep(
               new AppTypeRep(
                 new AppTypeRep(
                   new FunctionTypeRep(1, new String[] {"location"}),
                   new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_t")),
                 new BaseTypeRep("silver:core:Location")),
               new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0";
    }
  }

  // Child types
  public static final String[] childTypes = {
    null};


  // Child inherited context type vars
  public static final int[] childInhContextTypeVars = {
    -1};

  // Local inherited context type vars
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0.num_local_attrs];

 }
