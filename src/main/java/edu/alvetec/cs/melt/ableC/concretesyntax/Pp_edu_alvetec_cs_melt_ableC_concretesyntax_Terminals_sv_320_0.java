/*
 * Defines a concrete-syntax node of type TypeIdName_c with a single TypeName_t terminal child and
 * a required location annotation. It can be created through the constructors, through Factory from
 * positional arrays, or through Prodleton, whose reify checks the type, child count and annotation
 * names before rebuilding the node. The child is stored possibly unevaluated and is forced the
 * first time getChild_t is called. The attribute arrays are static and shared by all instances.
 * The single synthesized slot, ast, is filled by initProductionAttributeDefinitions, which hands
 * the child to PfromTy.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfromTy;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0 extends NTypeIdName_c {

  /**
   * Index of the one child; getChild and getChildLazy switch on it, and childInheritedAttributes
   * has one row to match.
   */
  public static final int i_t = 0;

  // Number of locals; declared first so the local arrays below are sized by it
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0;

  // direct children
  
  private Object child_t;

  /**
   * origin is dropped: only the uniqueness flag and location reach the superclass. c_t can be a
   * pending thunk or an already evaluated terminal.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    
    this.child_t = c_t;
    
  }

  /**
   * Uses false for isUniqueInvocation.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0(final NOriginInfo origin, final Object c_t, final Object a_silver_core_location){ this(origin, false, c_t, a_silver_core_location); }

  /**
   * Supplies a null origin, which has no effect since the main constructor drops it.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0(final boolean isUniqueInvocation, final Object c_t, final Object a_silver_core_location){ this(null, isUniqueInvocation, c_t, a_silver_core_location); }

  /**
   * reify, constructDirect and Factory all go through here, so their nodes are never unique
   * invocations.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0(final Object c_t, final Object a_silver_core_location){ this(null, c_t, a_silver_core_location); }

  
  public final TTypeName_t getChild_t(){
    // Forces the child if it is pending; a value that is not a TTypeName_t fails the cast with
    // ClassCastException.
    TTypeName_t result = (TTypeName_t) Util.demand(child_t);
    // The forced value overwrites the field, so the child is evaluated at most once and
    // getChildLazy then returns the terminal itself.
    child_t = result;
    return result;
  }
  

  // Children access by index
  @Override
  public Object getChild(final int index) {
    // Indices other than 0 give null, not an exception.
    switch (index){
      case i_t: return getChild_t();
      default: return null;
    }
  }
  
  // Lazy children access by index
  @Override
  public Object getChildLazy(final int index) {
    switch (index){
      // Does not force the child, so the caller sees whatever the field holds at that moment.
      case i_t: return child_t;
      default: return null;
    }
  }
  
  // Children dec site access by index
  public Lazy getChildDecSite(final int index) {
    switch (index){
      // There are no child declaration sites, so each index returns null.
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
    // Indexed by an Init attribute constant; an out-of-range index throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  // Synthesized attributes storage
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeIdName_c.num_syn_attrs];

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
   * Unreachable in normal use because hasForward is false; if called, it throws instead of
   * building a forward.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError(
        "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0 erroneously claimed to forward");
  }

  // Forward inherited passdown
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * One slot per inherited attribute of TypeIdName_c; none is set in this class, so all are null.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeIdName_c.num_inh_attrs];

  // Local inherited attributes
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0.num_local_attrs][];
  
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
   * Shares its key space and length with localAttributes and localDecSites below.
   */
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0.num_local_attrs];
  
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0.num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0.num_local_attrs];
  
  // Number of locals
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0.num_local_attrs;
  }

  // Name of a local attribute
  public final String getNameOfLocalAttr(int index) {
    // Nothing in this class writes occurs_local, so in-range lookups return null unless it is
    // filled elsewhere.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0.occurs_local[index];
  }
  
  // Name of locals
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0.num_local_attrs];
  

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0";
  }
  
  // Type of production
  @Override
  public final TypeRep getType() {
    // A fresh BaseTypeRep is made on each call, so compare types by unification, not by reference.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c");
  }
  
  


  /**
   * Must run before the ast attribute of any TypeIdName_c node built here is demanded; until then
   * getSynthesized returns null for that index.
   */
  static void initProductionAttributeDefinitions() {
    // Synthesized attribute definitions
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeIdName_c] =
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          

          // childAsIsLazy(0) hands over the child without forcing it. The fresh OriginContext
          // records this node as the origin of what PfromTy returns.
          return PfromTy.invoke(
            new OriginContext(context.getNode(), null),
            context.childAsIsLazy(0));        }
      }
      ;
    }
  
//Prodleton code
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0>{
    
    public Prodleton(){}
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0 reify(
        final NAST origAST,
        final ConsCell rules,
        final TypeRep resultType,
        final NAST[] childASTs,
        final String[] annotationNames,
        final NAST[] annotationASTs) {
      // Takes effect only with assertions on; later code reads annotationASTs[0] relying on the
      // name check alone.
      assert (annotationNames.length == annotationASTs.length);

      int ia_silver_core_location = 0;
           

      Object a_silver_core_location = null;
      // If unify fails against resultType, the caller asked for another nonterminal and reify
      // stops before touching any child.
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c");
      if (!TypeRep.unify(resultType,givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0 AST.");
      }
      // A child count other than exactly one, such as zero, is rejected here.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = { "silver:core:location" };
      // The names must equal exactly one entry, silver:core:location, in the same order; a missing
      // or extra name fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_t = null;
      try {
        // A failure is rethrown with the production name, the child name t, the child count 1 and
        // the index 0 so the faulty child can be found.
        c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0", "t", 1, 0, e);
      }

      try {
        // Safe to read index 0 because the name check admits exactly one annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0", "silver:core:location", e);
      }
      // Built with a null origin and a non-unique invocation.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0(c_t, a_silver_core_location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations each use their own zero-based position, which is why the counter
      // is reset between them.
      int counter = 0;
      
      Object c_t = children[counter];
      ++counter;
      
      counter = 0;
      
      Object a_silver_core_location = annos[counter];
      ++counter;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0(c_t, a_silver_core_location);
    }
    
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0"; }
    
    public RTTIManager.Nonterminalton<NTypeIdName_c> getNonterminalton() {
      // The returned descriptor is the one shared by the TypeIdName_c nonterminal.
      return NTypeIdName_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return " => top::TypeIdName_c ::= t::TypeName_t ";
    }
    
    /**
     * Agrees with getNumberOfChildren and with the arity check in reify.
     */
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 1;
    }
    
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0.childInheritedAttributes;
    }

  }
  
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0> getProdleton() { return prodleton; }

  
  // Node factory code
  public static final NodeFactory<NTypeIdName_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NTypeIdName_c> {
    @Override
    public final NTypeIdName_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The originCtx argument is not used; children[0] must be the terminal and annotations[0]
      // the location.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0(children[0], annotations[0]);
    
    }
    @Override
    public final AppTypeRep getType() {
      // Curried production type: a function-type constructor with the named parameter location,
      // applied to TypeName_t, then Location, then the result TypeIdName_c.
      return new AppTypeRep(
               new AppTypeRep(
                 new AppTypeRep(
                   new FunctionTypeRep(1, new String[] {"location"}),
                   new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_t")),
                 new BaseTypeRep("silver:core:Location")),
               new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0";
    }
  }

  // Child types
  public static final String[] childTypes = {
    null};


  // Child inherited context type vars
  public static final int[] childInhContextTypeVars = {
    -1};

  // Local inherited context type vars
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_320_0.num_local_attrs];

 }
