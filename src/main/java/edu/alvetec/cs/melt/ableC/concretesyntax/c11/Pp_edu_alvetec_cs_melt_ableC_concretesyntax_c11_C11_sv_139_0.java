/*
 * Represents a C11 declaration made of a single static-assert declaration, as one node in an
 * attribute-grammar concrete-syntax tree. The node holds one child, which may stay unevaluated
 * until getChild_s forces it, plus a location annotation passed to the superclass. Attribute rules
 * live in static tables shared by every instance; initProductionAttributeDefinitions installs the
 * one synthesized rule, which takes the abstract ast from the decorated child. Nodes come from the
 * constructors, from Factory for generic invocation, or from Prodleton.reify, which rebuilds the
 * node from a reflected AST after checking its type, child count and annotations.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Concrete-syntax node for top::Declaration_c ::= s::StaticAssertDeclaration_c.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0 extends NDeclaration_c {
  // Children
  public static final int i_s = 0;
  
  // Children types
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:c11:StaticAssertDeclaration_c"};
  
  /**
   * Every local-attribute table below is sized from this count from the package Init class, so
   * they all stay in step with it.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The tables are static, so all instances share one set of evaluation rules; the synthesized and
   * forward-inherited tables are sized by counts inherited from NDeclaration_c.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; the static block allocates the row for the only child, index 0.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * Holds either the child node itself or a deferred computation for it; getChild_s replaces a
   * deferred one with its forced value.
   */
  private Object child_s;
  
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // The row is sized by the child nonterminal's inherited-attribute count, so any
    // inherited-attribute index of StaticAssertDeclaration_c fits.
    childInheritedAttributes[i_s] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.c11.NStaticAssertDeclaration_c.num_inh_attrs];
  }
  
  /**
   * Primary constructor; the other three supply a null origin or false for isUniqueInvocation and
   * delegate here.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_s = s;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0(final NOriginInfo origin, final Object s, final Object a_silver_core_location) {
    this(origin, false, s, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0(final boolean isUniqueInvocation, final Object s, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, s, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0(final Object s, final Object a_silver_core_location) {
    this(null, s, a_silver_core_location);
  }
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.c11.NStaticAssertDeclaration_c getChild_s() {
    // Forces the stored value, then casts it to the child's nonterminal type; later calls find the
    // forced node already in child_s.
    final edu.alvetec.cs.melt.ableC.concretesyntax.c11.NStaticAssertDeclaration_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.c11.NStaticAssertDeclaration_c) Util.demand(this.child_s);
    this.child_s = result; // Overwrite the reference so the GC will reap the suspension
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    // Only i_s, which is 0, names a child; any other index yields null rather than throwing.
    switch (index) {
    case i_s:
      return this.getChild_s();
    default:
      return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the stored value without forcing it, so a deferred child can
    // be passed on still unevaluated.
    switch (index) {
    case i_s:
      return this.child_s;
    default:
      return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index yields null.
    switch (index) {
    default:
      return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    // Indexed by the synthesized-attribute numbering in Init; a slot stays null unless a rule was
    // installed, as initProductionAttributeDefinitions does for ast.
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
  public Node evalUndecorate(DecoratedNode context) {
    // Builds an undecorated copy from the context's still-lazy undecorated child and this node's
    // location; the two-argument constructor gives the copy a null origin.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0(context.childUndecoratedLazy(i_s), anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    // Attributes are defined directly here, so evalForward is never meant to be reached and throws
    // if called.
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0 erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Returned even though the production does not forward; its num_inh_attrs slots are never
    // filled here.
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
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0";
  }
  
  @Override
  public final TypeRep getType() {
    // Names the nonterminal this production builds, Declaration_c, not the child's type; a new
    // object is made on each call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
  }
  
  /**
   * Shared runtime description of the production, used for reflection and reification.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Annotation names and their ASTs are paired by position, so the two arrays must have equal
      // length.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
      // The requested result type must unify with Declaration_c; a request for any other
      // nonterminal fails here before the child is touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0 AST.");
      }
      // Exactly one child AST is accepted; zero or two fail with the count in the message.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // The names must equal exactly the single location name; an empty array or an extra name
      // both fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object s = null;
      try {
        // The child is reified as StaticAssertDeclaration_c; a failure is wrapped with the
        // production and child name so the error shows where in the tree it arose.
        s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:StaticAssertDeclaration_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0", "s", 1, 0, e);
      }
      Object a_silver_core_location;
      try {
      	// The name check above guarantees annotationASTs has exactly one entry, the location,
      	// which is reified the same way.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules with a marker saying the node was set by
      // reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), s, a_silver_core_location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0 constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      // children[0] is the only child and annos[0] the location; no origin is recorded on this
      // path.
      Object s = children[counter];
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0(s, annos[0]);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0";
    }
    
    public RTTIManager.Nonterminalton<NDeclaration_c> getNonterminalton() {
      return NDeclaration_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Readable signature used when describing the production.
      return " => top::Declaration_c ::= s::StaticAssertDeclaration_c ";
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
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NDeclaration_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NDeclaration_c> {
    @Override
    public final NDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, this records an origin made by the caller's origin context;
      // children[0] is the child and annotations[0] the location.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Nests applications to give a function type that takes a StaticAssertDeclaration_c and a
      // Location under the name location and yields Declaration_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:StaticAssertDeclaration_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0";
    }
  }
  
  /**
   * Must run before any node of this production is decorated and asked for ast; until then that
   * slot holds null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c] = new Lazy() {
      @Override
      public final Object eval(DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Decorates the child, reads its ast synthesized attribute as an NDecl, and copies it
        // under a new origin context naming this node, so the result records which concrete node
        // produced it.
        return (new OriginContext(context.getNode(), null)).attrAccessCopy((NDecl) context.childDecorated(i_s).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_StaticAssertDeclaration_c));
      }
    };
  }
  
}
