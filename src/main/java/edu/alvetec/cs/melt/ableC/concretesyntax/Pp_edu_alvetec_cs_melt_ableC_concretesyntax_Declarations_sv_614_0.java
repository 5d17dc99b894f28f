/*
 * Represents a parse-tree node for an InitDeclarator_c that has one Declarator_c child and no
 * initializer. The child is kept as a possibly unevaluated value and is forced and cached on first
 * access. The attribute rules live in static Lazy tables shared by every instance, and
 * initProductionAttributeDefinitions fills them. Those rules copy declaredIdent up from the child,
 * give the child a fresh base type expression as its givenType, and build the ast as a one-element
 * list holding a declarator with a nothingInitializer. Factory builds nodes from runtime argument
 * arrays, and Prodleton builds them from reified ASTs or raw arrays.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node for an InitDeclarator_c that wraps a single Declarator_c child and has no initializer.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0 extends NInitDeclarator_c {
  /**
   * Index of the single child, shared by getChild, getChildLazy and every childDecorated lookup in
   * the attribute rules.
   */
  public static final int i_d = 0;


  /**
   * One entry per child, in the same order as the child indices, so position 0 matches i_d.
   */
  public static final String[] childTypes = {
      "edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"
  };

  /**
   * Taken from Init; it sizes every per-local table below, so those tables stay aligned by local
   * index.
   */
  public static final int num_local_attrs = Init . count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Indexed by synthesized attribute number and shared by all nodes of this production; a slot
   * stays null until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Outer length 1 gives one row per child; the row for i_d is allocated in the static block
   * below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Sized to the nonterminal's inherited count; hasForward reports false, so this production has
   * no forward to feed.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitDeclarator_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  static {
    // Sized by Declarator_c's inherited attribute count so the givenType rule can be stored at its
    // own index in this row.
    childInheritedAttributes[0] = new Lazy[NDeclarator_c . num_inh_attrs];
  }

  /**
   * Holds either a thunk or an evaluated NDeclarator_c; getChild_d replaces a thunk with its
   * result.
   */
  private Object child_d;

  /**
   * The other three constructors delegate here, defaulting isUniqueInvocation to false and origin
   * to null; the location goes to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_d = c_d;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0(final NOriginInfo origin, final Object c_d, final Object a_silver_core_location) {
    this(origin, false, c_d, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0(final boolean isUniqueInvocation, final Object c_d, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_d, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0(final Object c_d, final Object a_silver_core_location) {
    this(null, c_d, a_silver_core_location);
  }

  /**
   * Forces the child for index 0; any other index yields null instead of throwing.
   */
  public final Object getChild( final int index ) {
    switch ( index ) {
    
      case i_d: return getChild_d();

      default: return null;
    
    }
  
  }

  public final NDeclarator_c getChild_d() {
    // Util.demand evaluates a thunk, and storing the result back means later calls skip
    // evaluation; the cast fails if the value is not a Declarator_c.
    final NDeclarator_c result = ( NDeclarator_c ) Util . demand( child_d );
    child_d = result;
    return result;
  }

  /**
   * Returns the stored value without forcing it, so callers may get a thunk or, after getChild_d
   * ran, the evaluated node.
   */
  public final Object getChildLazy( final int index ) {
    switch ( index ) {
    
      case i_d: return child_d;

      default: return null;
    
    }
  
  }

  /**
   * No child of this production has a declaration site, so every index returns null.
   */
  public Lazy getChildDecSite( final int index ) {
    switch ( index ) {
    
      default: return null;
    
    }
  
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Returns null for an attribute this production does not define or before the definitions are
   * initialized.
   */
  public final Lazy getSynthesized( final int index ) {
    return synthesizedAttributes[index];
  }

  public final Lazy[] getLocalInheritedAttributes( final int key ) {
    return localInheritedAttributes[key];
  }

  public final Lazy[] getChildInheritedAttributes( final int key ) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the context's undecorated child (still lazy) and the same
   * location annotation, with no origin.
   */
  public final Node evalUndecorate( final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0(context . childUndecoratedLazy( i_d ), anno_silver_core_location);
  }

  public final boolean hasForward() {
    return false;
  }

  /**
   * Only reached if a caller ignores hasForward returning false, so it always throws.
   */
  public final Node evalForward( final DecoratedNode context ) {
    throw new common.exceptions.SilverInternalError( "Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0 erroneously claimed to forward" );
  }

  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public final boolean getLocalIsForward( final int key ) {
    return localIsForward[key];
  }

  public final Lazy getLocal( final int key ) {
    return localAttributes[key];
  }

  public final Lazy getLocalDecSite( final int key ) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index ) {
    return occurs_local[index];
  }

  public final String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c");
  }

  /**
   * Builds nodes when the production is applied at runtime; children[0] is the declarator and
   * annotations[0] the location.
   */
  public final static class Factory extends common.NodeFactory<NInitDeclarator_c> {
  
    /**
     * children[0] is the Declarator_c and may be a thunk.
     */
    public final NInitDeclarator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { 
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0( originCtx . makeNewConstructionOrigin( true ),  children[0] , annotations[0]);
  
    }
  
    public final AppTypeRep getType()
    {
      // Describes a function of one Declarator_c child plus a named location annotation of type
      // Location, yielding InitDeclarator_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep( new FunctionTypeRep(1, new String[] {"location"}),  new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c"));
    }
  
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0"; }
  
  }

  /**
   * Installs the three rules into the shared static tables; decorating a node of this production
   * before this runs finds null slots.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init . edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c] = new Lazy() { 

      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context . originCtx;
        // Reads declaredIdent from the decorated child and copies it with an origin context
        // pointing at this node, so the identifier is passed up unchanged in value.
        return ( new OriginContext( context . getNode(), (ConsCell)null) ). attrAccessCopy( (NName)context . childDecorated(i_d) . synthesized(Init . edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c));

      }

    };
    // Supplies the child's givenType: a newly constructed base type expression, since this form
    // declares no separate type of its own.
    childInheritedAttributes[i_d][Init . edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new Lazy() { 

      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context . originCtx;
        return new PbaseTypeExpr( (( new OriginContext( context . getNode(), (ConsCell)null) ). makeNewConstructionOrigin( true)) , false);

      }

    };
    synthesizedAttributes[Init . silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c] = new Lazy() { 

      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context . originCtx;
        // Builds a one-element list (cons onto nil). The declarator is wrapped in a thunk, so it
        // is built only when the list head is demanded. It takes the child's declaredIdent, ast
        // and attributes lazily and pairs them with a nothingInitializer, because this form has no
        // initializer.
        return Pcons.invoke( new OriginContext( context . getNode(), (ConsCell)null), (new Thunk( new Thunk.Evaluable<Object>() { public final Object eval( ) { return new Pdeclarator( (( new OriginContext( context . getNode(), (ConsCell)null) ). makeNewConstructionOrigin( true)) , false, context.childDecoratedSynthesizedLazy(i_d, Init . edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), context.childDecoratedSynthesizedLazy(i_d, Init . silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), context.childDecoratedSynthesizedLazy(i_d, Init . edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), (new Thunk( new Thunk.Evaluable<Object>() { public final Object eval( ) { return new PnothingInitializer( (( new OriginContext( context . getNode(), (ConsCell)null) ). makeNewConstructionOrigin( true)) , false); }
        } ) )); }
        } ) ), ConsCell.nil);

      }

    };

  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0> {
  
    /**
     * Validates the AST shape before building, checking in order the result type, the child count
     * and the annotation names, then reifies the child as Declarator_c and the annotation as
     * Location. For example, two child ASTs fail with "expected 1 child(ren), but got 2."
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the index-based annotation lookup below
      // relies on the lengths matching.
      assert(annotationNames.length == annotationASTs.length);
    
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c");
      if (!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0 AST.");
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals requires exactly the single name silver:core:location in that position; an
      // empty or longer list is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_d = null;
      // A failure while reifying the child is rethrown with the production name, the child name d,
      // the count 1 and the position 0, so the error traces back to this child.
      try { c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[0]); }  catch (final common.exceptions.SilverException __e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0", "d", 1, 0, __e); }
    
      Object a_silver_core_location;
      try {
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0", "silver:core:location", e);
      }
      // Records that the node came from reification, keeping the source AST and the rules in its
      // origin.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_d, a_silver_core_location);
    }
  
    /**
     * Takes children[0] and annos[0] directly without checks and uses the constructor that sets no
     * origin.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_d = children[counter];
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0(c_d, annos[0]);
    }
  
    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0";
    }
  
    public RTTIManager.Nonterminalton<NInitDeclarator_c> getNonterminalton() { return NInitDeclarator_c.nonterminalton; }
  
    /**
     * Human-readable signature: one child d of type Declarator_c producing an InitDeclarator_c.
     */
    public final String getTypeUnparse() { return " => top::InitDeclarator_c ::= d::Declarator_c "; }
  
    public final int getChildCount() { return 1; }
  
    public final int getAnnoCount() { return 1; }
  
    public final String[] getOccursInh() { return occurs_inh; }
  
    public final String[] getChildTypes() { return childTypes; }
  
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  
  }

  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0> getProdleton() {
    return prodleton;
  }

  /**
   * A single Prodleton shared by all instances; getProdleton returns this same object.
   */
  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_614_0> prodleton = new Prodleton();

  /**
   * A single shared Factory used to construct this production through the NodeFactory interface.
   */
  public static final NodeFactory<NInitDeclarator_c> factory = new Factory();

}
