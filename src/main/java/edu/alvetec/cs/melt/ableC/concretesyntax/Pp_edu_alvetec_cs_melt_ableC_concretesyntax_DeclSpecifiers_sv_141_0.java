/*
 * Builds a DeclarationSpecifiers_c tree node that wraps a single FunctionSpecifier_c child named h
 * and carries a location annotation. The node does not forward. Its attribute behaviour lives in
 * static Lazy tables that all instances share. initProductionAttributeDefinitions fills the
 * synthesized table, and until it runs those slots are null. Nearly every synthesized attribute is
 * a fixed empty value; only specialSpecifiers is read from the decorated child. Instances come
 * from the constructors, from Factory.invoke, or from Prodleton.reify and constructDirect, and all
 * of these end in the four-argument constructor.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0 extends NDeclarationSpecifiers_c {
  /** The child identifier for h of type edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c */

  public static final int i_h = 0;                  

  /**
   * A static array describing the types of the children of edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c"
  };

  /**
   * The count of locals occurring on productions of type edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0.
   * Note that this count is used to size arrays specific for the 
   * production p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0, there may not be any local attributes on a
   * production of this type.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0;

  /**
   * Sized by num_local_attrs. Every entry starts null, and getNameOfLocalAttr returns entries
   * exactly as stored.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

        

  /**
   * Synthesized attribute definitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDeclarationSpecifiers_c.num_syn_attrs];
        

  /**
   * Child inherited attribute accessors.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // Row 0 belongs to child h and is sized to the number of inherited attributes
    // FunctionSpecifier_c declares. Its entries start null.
    childInheritedAttributes[0] = new Lazy[NFunctionSpecifier_c.num_inh_attrs];
  }
        

  /** Normal Local attributes (demand-evaluated). */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
        

  /** Local site of declaration, for flow analysis. */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
        

  /** Inherited attributes on local nodes. */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
        

  /** Inherited attributes for new trees this forwards to. */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
        

  /**
   * Whether each local attribute is a forward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
        

  /**
   * Context type variables for the inherited attributes of children.
   */
  public static final int[] childInhContextTypeVars = new int[]{
    -1
  };
        

  /**
   * Context type variables for the inherited attributes of local trees.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
        

  /**
   * Holds whatever the constructor received, possibly still undemanded. After getChild_h runs, it
   * holds the resolved NFunctionSpecifier_c instead.
   */
  private Object child_h;


  /**
   * Child accessors.
   */
  public final NFunctionSpecifier_c getChild_h() {
    // Util.demand resolves the stored value. The cast throws ClassCastException if the result is
    // not an NFunctionSpecifier_c.
    NFunctionSpecifier_c result = (NFunctionSpecifier_c)Util.demand(this.child_h);
    // Writing the result back means later calls demand an already resolved node. It also means
    // getChildLazy returns this node rather than the original value.
    this.child_h = result;
    return result;
  }
  @Override
  public Object getChild(int i) {
    switch (i) {
      case 0: return getChild_h();
      // Any index other than 0 yields null instead of throwing.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(int i) {
    switch (i) {
      case 0: return this.child_h;
      default: return null;
    }
  }

  public Lazy getChildDecSite(int index) {
    switch (index) {
      // No child has a declaration site, so every index returns null.
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(int i) {
    // No range check is made, so an index at or beyond num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[i];
  }

  public Lazy[] getLocalInheritedAttributes(int i) {
    return localInheritedAttributes[i];
  }

  public Lazy[] getChildInheritedAttributes(int i) {
    return childInheritedAttributes[i];
  }

  public Node evalUndecorate(DecoratedNode context) {
    // Rebuilds a bare node from the context's undecorated child 0 and this node's own location
    // annotation. The copy has the same child and location but none of the computed attribute
    // values.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  // Constructors
  /**
   * Constructor taking origin notes and a unique invocation flag.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0(NOriginInfo origin, boolean isUniqueInvocation, Object child_h, Object silver_core_location) {
    // The origin argument is not passed on. Only the uniqueness flag and the location go to the
    // parent constructor, and the child is stored unresolved.
    super(isUniqueInvocation, silver_core_location);
    this.child_h = child_h;
  }
  /**
   * Constructor taking origin notes, for invocations that are not unique.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0(NOriginInfo origin, Object child_h, Object silver_core_location) {
    // Non-unique variant: it supplies false for the uniqueness flag.
    this(origin, false, child_h, silver_core_location);
  }
  /**
   * Constructor taking a unique invocation flag, without origin notes.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0(boolean isUniqueInvocation, Object child_h, Object silver_core_location) {
    // Supplies a null origin.
    this(null, isUniqueInvocation, child_h, silver_core_location);
  }
  /**
   * Constructor for invocations that are not unique and take no origin notes.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0(Object child_h, Object silver_core_location) {
    // Supplies a null origin and passes through the non-unique constructor, so it ends with the
    // flag set to false.
    this(null, child_h, silver_core_location);
  }

  /**
   * True if this production actually forwards
   */
  @Override
  public boolean hasForward() {
    // Because this returns false, callers must not reach evalForward, which only throws.
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    // Returns the shared static array itself, so a change made through it is seen by every
    // instance.
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int i) {
    // Reads the shared array directly, without a range check.
    return localIsForward[i];
  }

  /**
   * Local attribute accessor, whether demand-driven or otherwise.
   */
  public Lazy getLocal(int i) {
    return localAttributes[i];
  }

  public Lazy getLocalDecSite(int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  // Other general methods
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0";
  }
        

  @Override
  public final TypeRep getType() {
    // Builds a new BaseTypeRep on every call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
  }
        

  static void initProductionAttributeDefinitions() {                                                                   
    // A function specifier alone never declares a typedef, so isTypedef is the constant false.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context){
      OriginContext originCtx;


      originCtx = context.originCtx;
      return false;
    }};
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context){
      OriginContext originCtx;


      originCtx = context.originCtx;
      // storageClass is always the empty list, because this production carries no storage class.
      return ConsCell.nil;
    }};
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context){
      OriginContext originCtx;


      originCtx = context.originCtx;
      // Empty list: a function specifier contributes no type specifiers before the real type.
      return ConsCell.nil;
    }};
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context){
      OriginContext originCtx;


      originCtx = context.originCtx;
      // Empty list: no real type specifiers are present.
      return ConsCell.nil;
    }};
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context){
      OriginContext originCtx;


      originCtx = context.originCtx;
      // Creates a fresh empty qualifier list each time it is evaluated.
      return new PnilQualifier(false);
    }};
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context){
      OriginContext originCtx;


      originCtx = context.originCtx;
      // Decorates child 0 and returns its specialSpecifiers unchanged. Whatever the
      // FunctionSpecifier_c computes flows up as this node's value.
      return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_FunctionSpecifier_c);
    }};
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context){
      OriginContext originCtx;


      originCtx = context.originCtx;
      // Empty list: no type-mutating specifiers come from this production.
      return ConsCell.nil;
    }};
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() { public final Object eval(final DecoratedNode context){
      OriginContext originCtx;


      originCtx = context.originCtx;
      // Creates a fresh empty attribute list on each evaluation.
      return new PnilAttribute(false);
    }};
  }
        

  /**
   * Factory constructing this production from children and annotations.
   */
  public static final class Factory extends NodeFactory<NDeclarationSpecifiers_c> {
              

    @Override
    public final NDeclarationSpecifiers_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Maps children[0] to h and annotations[0] to location. Each array needs at least one
      // element, or an ArrayIndexOutOfBoundsException is thrown.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a curried function type. FunctionTypeRep(1, {"location"}) gives one positional
      // parameter, FunctionSpecifier_c, plus one named parameter, location of type Location, and
      // the result is DeclarationSpecifiers_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0";
    }
  }
          

  /**
   * Single instance shared by every node and returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0> prodleton = new Prodleton();

  /**
   * Shared factory used to build this production from child and annotation arrays.
   */
  public static final NodeFactory<NDeclarationSpecifiers_c> factory = new Factory();
          

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0> {
    public Prodleton() { }
              

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0 reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when the JVM has assertions enabled.
      assert (annotationNames.length == annotationASTs.length);
      int locationIndex = 0;
      
      {
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
        // Unifies the requested result type with DeclarationSpecifiers_c. On a mismatch it fails
        // with SilverError before any child is reified.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0 AST.");
        }
      }
      // Rejects any number of child ASTs other than exactly one, whether 0 or 2.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares length and order, so the names must be exactly the single entry
      // silver:core:location. A missing or extra annotation is an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object child_h = null;
      Object silver_core_location;
      
      try {
        // Reifies the child as a FunctionSpecifier_c under the given rules. A failure is rewrapped
        // with the production name, child name h, the child count 1 and the index 0 to form a
        // trace.
        child_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0", "h", 1, 0, e);
      }
      
      try {
        // Reifies the location the same way. A failure is wrapped with the annotation's name so
        // the trace points to it.
        silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0", "silver:core:location", e);
      }
      
      // Uses the constructor with no origin and no uniqueness flag, so the reified node is marked
      // non-unique.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0(child_h, silver_core_location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0 constructDirect(Object[] children, Object[] annos) {
      // The children and annotations arrays are indexed separately, which is why counter is reset
      // to 0 before annotations are read.
      int counter = 0;
      
      Object child_h = children[counter];
      counter ++;
      
      
      counter = 0;
      // As with invoke, no length check is made, so empty arrays throw
      // ArrayIndexOutOfBoundsException.
      Object silver_core_location = annos[counter];
      counter++;
      
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0(child_h, silver_core_location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0";
    }
    
    public RTTIManager.Nonterminalton<NDeclarationSpecifiers_c> getNonterminalton() {
      return NDeclarationSpecifiers_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Gives the production signature in source form, showing one child h and the result top.
      return " => top::DeclarationSpecifiers_c ::= h::FunctionSpecifier_c ";
    }
    
    public int getChildCount() {
      // Agrees with the single-child check in reify.
      return 1;
    }
    
    public int getAnnoCount() {
      // Agrees with the single expected annotation name in reify.
      return 1;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      // Returns the shared static table itself, not a copy.
      return childInheritedAttributes;
    }
  }                  

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_141_0> getProdleton() {
    // Every instance returns the same static prodleton.
    return prodleton;
  }

}
