/*
 * Defines the node for a postfix operator made of a host-dot token and an identifier. It keeps
 * both children, which may be unevaluated thunks, plus a location annotation. Its only synthesized
 * attribute, installed by initProductionAttributeDefinitions into a shared static table, builds a
 * PmemberExpr from the inherited operand expression, the identifier's own ast and the inherited
 * expression location. The nested Prodleton rebuilds nodes from reflected ASTs or raw child
 * arrays. Factory builds them from argument arrays. The production never forwards, so every
 * attribute must come from the static tables.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmemberExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production attribute evaluation methods
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0
       extends NPostfixOp_c {
  // Child indices
  public static final int i__G_1 = 0;
  /**
   * Index 1 is the slot the ast definition and evalUndecorate pass to the DecoratedNode context to
   * reach the identifier child.
   */
  public static final int i_id = 1;

  // Childrens' types
  public static final String[] childTypes = new String[] { null, "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c" };

  // Attribute tables
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0;
  /**
   * Sized from the Init counter, so every per-local table below has one slot per local attribute;
   * getNameOfLocalAttr and getLocal index into these arrays directly.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the PostfixOp_c synthesized-attribute numbering; slots stay null unless
   * initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixOp_c.num_syn_attrs];
  /**
   * Slot 0 is left null, while slot 1 gets a table sized to the Identifier_c inherited attributes
   * in the static block below, so only the identifier child can receive inherited equations.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixOp_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both entries are -1, meaning neither child takes an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static { childInheritedAttributes[1] = new Lazy[NIdentifier_c.num_inh_attrs]; }

  // Children
  private Object childHostDot;
  /**
   * Holds either a thunk or an already-forced value; the accessors swap in the forced value the
   * first time it is read.
   */
  private Object child_id;

  // Child accessors.
  public final THostDot_t getChild__G_1() {
    // Util.demand forces the stored object, and writing the result back means later calls skip the
    // evaluation.
    THostDot_t result = (THostDot_t)Util.demand(childHostDot);
    childHostDot = result;
    return result;
  }
  public final NIdentifier_c getChild_id() {
    NIdentifier_c result = (NIdentifier_c)Util.demand(child_id);
    child_id = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild__G_1();
      case 1: return this.getChild_id();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the field as stored, without forcing it, so callers can pass the thunk along
      // unevaluated.
      case 0: return this.childHostDot;
      case 1: return this.child_id;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      // No child of this production has a decoration site, so every index yields null.
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  // Constructor
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0(final NOriginInfo origin,
        final boolean isUniqueInvocation, final Object hostDot, final Object id, final Object location) {
    // The location annotation goes to the superclass, and both children are stored unforced.
    super(isUniqueInvocation, location);
    childHostDot = hostDot;
    child_id = id;
  }
  // Constructor for default isUniqueInvocation value
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0(final NOriginInfo origin, final Object hostDot, final Object id, final Object location) {
    // Uses false as the isUniqueInvocation default.
    this(origin, false, hostDot, id, location);
  }
  // Constructor for no OriginInfo or isUniqueInvocation
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0(final boolean isUniqueInvocation, final Object hostDot, final Object id, final Object location) {
    this(null, isUniqueInvocation, hostDot, id, location);
  }
  // Constructor for no OriginInfo and default isUniqueInvocation value
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0(final Object hostDot, final Object id, final Object location) {
    this(null, hostDot, id, location);
  }

  // Copy method.
  public Node evalUndecorate(final DecoratedNode context) {
    // The host-dot child is reused from the field as is, while the identifier is taken from the
    // context as an undecorated lazy, so the copy carries the same location annotation.
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0(this.childHostDot, context.childUndecoratedLazy(i_id), this.anno_silver_core_location);
  }

  // Production Forward accessor.
  public boolean hasForward() {
    // Because this returns false, evalForward is never expected to run; it throws an internal
    // error if it is reached.
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0 erroneously claimed to forward");
  }

  // Get the forward inheritied attributes for our forward
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  // Get the local attribute information
  @Override
  public boolean getLocalIsForward(final int key) {
    // The key must lie in 0 to num_local_attrs - 1, or the array access throws.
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

  // GetSynthesized attribute methods
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  // Access Production, Type, etc. information
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0";
  }
  @Override
  public final TypeRep getType() {
    // The type is a fixed base type with no parameters, matching the type checked for in
    // Prodleton.reify.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
  }

  // Define the synthesized attributes of this production.
  static void initProductionAttributeDefinitions() {
      // Installs the ast synthesized attribute; context is the decorated node for this production
      // at evaluation time.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c] =
        new Lazy() { public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The operand comes lazily from the inherited expr attribute and the member name from the
        // id child's ast. The position comes from the inherited exprLocation rather than this
        // node's own location annotation.
        return new PmemberExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c), false, context.childDecoratedSynthesizedLazy(i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c)); }};  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0> {
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, 
        final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // ensure that there are precisely the annotations we expect
      assert annotationNames.length == annotationASTs.length;
      // location is the only expected annotation, so it sits at position 0 in annotationASTs.
      int ia_silver_core_location = 0;
      
      // Check that resultType (and child types if polymorphic) unify with the type of the production or throw an error
      TypeRep givenType = new BaseTypeRep( "edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c" );
      // Unification fails when the caller asked for any type other than PostfixOp_c, for example
      // an Identifier_c, and the error names both types.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
          givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0 AST.");
        }
      
      // ensure exactly the number of children we expect were the children passed
      if (childASTs.length != 2) {
        // Exactly two child ASTs are required; one or three is rejected before any child is
        // reified.
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0 expected 2 child(ren), but got " + childASTs.length + ".");
      }
      
      // ensure exactly the annotations we expect were the annotations passed
      String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals needs the same length and order, so a missing location annotation or any
      // extra annotation raises an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      
      // 'Child' children have types declared by the production, so pass those in for possibly-polymorphic production types (constructed above). 
      Object hostDot = null;
      try {
        // The child is reified against the fixed HostDot_t type rather than a type taken from the
        // AST.
        hostDot = Reflection.reify(rules, new BaseTypeRep( "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDot_t" ), childASTs[0]);
      } catch (SilverException e) {
        // Wraps the failure with the child name, the child count and the index, so the trace shows
        // which child failed.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0", "_G_1", 2, i__G_1, e); }
      Object id = null;
      try {
        id = Reflection.reify(rules, new BaseTypeRep( "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c" ), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0", "id", 2, i_id, e); }
      
      // Annotations should be normal children, translate directly (no lazy wrapping).
      Object location = null;
      try {
        // Reifies the annotation directly, without lazy wrapping, as a silver:core:Location.
        location = Reflection.reify(rules, new BaseTypeRep( "silver:core:Location" ), annotationASTs[ia_silver_core_location]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0", "silver:core:location", e); }
      
         // The three-argument constructor leaves origin null and isUniqueInvocation false.
         return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0(hostDot, id, location);
       }
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children are read in declaration order: index 0 is hostDot and index 1 is id.
      int counter = 0;
      Object hostDot = children[counter];
      counter++;
      Object id = children[counter];
      counter++;
      // The counter restarts at 0 because annotations come in their own array, with location
      // first.
      counter = 0;
      Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0(hostDot, id, location);
    }
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0"; }
    public RTTIManager.Nonterminalton<NPostfixOp_c> getNonterminalton() { return NPostfixOp_c.nonterminalton; }
    /**
     * Gives the production signature as text: a '.' token followed by an Identifier_c, producing a
     * PostfixOp_c.
     */
    public String getTypeUnparse() { return " => top::PostfixOp_c ::= '.' id::Identifier_c "; }
    /**
     * These counts must agree with childASTs.length and the annotation array checked in reify.
     */
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    /**
     * Exposes the same static table the node instances use, so equations added here are seen by
     * every node.
     */
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0> getProdleton() { return prodleton; }
  /**
   * There is one shared Prodleton, returned by every instance through getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0> prodleton = new Prodleton();

  /**
   * Invoker
   */
  public static final class Factory extends NodeFactory<NPostfixOp_c> {
    public final NPostfixOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] becomes the host-dot child, children[1] the identifier and annotations[0] the
      // location.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0(children[0], children[1], annotations[0]);}

    public final AppTypeRep getType() {
      // A curried function type of two positional arguments (HostDot_t, Identifier_c) plus the
      // location annotation of type Location, producing PostfixOp_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep( 2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c")); }

    public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0"; }}
 /**
  * There is one shared Factory for invoking this production through NodeFactory.
  */
 public static final NodeFactory<NPostfixOp_c> factory = new Factory();
}
