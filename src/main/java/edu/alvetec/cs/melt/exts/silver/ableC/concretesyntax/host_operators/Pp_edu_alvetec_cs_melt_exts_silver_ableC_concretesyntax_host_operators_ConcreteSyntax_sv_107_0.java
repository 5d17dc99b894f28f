/*
 * Defines one tree-node kind for a postfix '++' operator. Its single child is the operator token
 * node, and it carries a location annotation. When decorated, its only defined synthesized
 * attribute builds a post-increment expression node. It builds that node from the operand
 * expression and its location, both inherited by this node, rather than from the child. The static
 * tables hold attribute definitions that every instance shares, and
 * initProductionAttributeDefinitions fills them. Instances come from the constructors, from the
 * Factory, or from the Prodleton's reify, which checks type, child count and annotation names
 * before building.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpostIncExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Each instance holds only its child and the location passed to the superclass; the attribute
 * tables below are static, so all instances share them.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0 extends NPostfixOp_c {
  public static final int i__G_0 = 0;
  /**
   * One entry per child; the entry for the only child is left null.
   */
  public static final String[] childTypes = {null};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count and indexed by the Init index
   * constants; a slot with no definition stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixOp_c.num_syn_attrs];
  /**
   * One row per child; the single row is never filled here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixOp_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child; the only child gets -1.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The child may be an unevaluated thunk; it is stored as given and only forced by getChild__G_0.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);
    this.child = child;
  }
  /**
   * These overloads default origin to null and isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0(final NOriginInfo origin, final Object child, final Object location) { this(origin, false, child, location); }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0(final boolean isUniqueInvocation, final Object child, final Object location) { this(null, isUniqueInvocation, child, location); }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0(final Object child, final Object location) { this(null, child, location); }

  private Object child;
  // Forces the lazily supplied child and caches the result.
  public final THostInc_t getChild__G_0() {
    // The cast throws ClassCastException if the demanded value is not a THostInc_t; storing it
    // back means later calls return the node without demanding again.
    THostInc_t undecChild = (THostInc_t)Util.demand(child);
    child = undecChild;
    return undecChild;
  }

  @Override
  public final Object getChild(int childIndex) {
    // Index 0 forces the child; any other index yields null rather than throwing.
    switch(childIndex) {
      case 0: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public final Object getChildLazy(int childIndex) {
    switch(childIndex) {
      // Returns the stored field without forcing, so the result is either the original thunk or
      // the node already cached by getChild__G_0.
      case 0: return child;
      default: return null;
    }
  }

  @Override
  public final Lazy getChildDecSite(int childIndex) {
    // No child has a decoration site, so every index returns null.
    switch(childIndex) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 1; }
  @Override
  public final Lazy getSynthesized(int attrIndex) { return synthesizedAttributes[attrIndex]; }
  @Override
  public final Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  @Override
  public final Lazy[] getChildInheritedAttributes(int childIndex) { return childInheritedAttributes[childIndex]; }
  /**
   * The node carries no decoration state of its own, so undecorating returns the same instance.
   */
  @Override
  public final Node evalUndecorate(DecoratedNode nodeMaybeDecorated) { return this; }
  @Override
  public final boolean hasForward() { return false; }
  /**
   * Since hasForward is false, callers should not reach this; reaching it throws an internal
   * error.
   */
  @Override
  public final Node evalForward(DecoratedNode nodeMaybeDecorated) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0 erroneously claimed to forward");
  }
  @Override
  public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  @Override
  public final boolean getLocalIsForward(final int index) { return localIsForward[index]; }

  @Override
  public final Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public final Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0";
  }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"); }

  static void initProductionAttributeDefinitions() {
    // Fills the slot for the ast attribute of PostfixOp_c, the only definition this node makes.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          {
            // Both arguments are passed through contextInheritedLazy, so the inherited expr and
            // exprLocation values are computed only when the new node demands them; the '++' child
            // itself is never read here.
            return (new PpostIncExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c)));
          }
        }
      };
  }

  @Override
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0> getProdleton() { return prodleton; }
  /**
   * A single static instance, returned by getProdleton for every node of this kind.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0> {
    Prodleton() {}

    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Runs only when assertions are enabled; names and ASTs must pair up one to one.
      assert annotationNames.length == annotationASTs.length;
      
      int locationIndex = 0;
      {
        TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
        // The requested type must unify with PostfixOp_c; a request for any other base type, such
        // as an expression type, throws here before any child is touched.
        if(!TypeRep.unify(resultType, givenType))
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0 AST.");
      }
      // For example, two child ASTs give the message "expected 1 child(ren), but got 2."
      if(childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0 expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals needs the same length and order, so an empty array, a different name, or an
      // extra annotation all fail.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    
      Object child = null;
      Object location = null;
      try {
        // The child is reified at type HostInc_t; any SilverException is rethrown wrapped with the
        // production name and child name "_G_0".
        child = (Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostInc_t"), childASTs[0]));
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0", "_G_0", 1, 0, e);
      }
      try {
        // Index 0 exists because the name check above forced exactly one annotation.
        location = (Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]));
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0", "silver:core:location", e);
      }
    
      // Goes through the two-argument constructor, so origin is null and isUniqueInvocation is
      // false.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0(child, location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations are separate arrays, so counter is reset to 0 before reading
      // annos; only element 0 of each is read, extra elements are ignored, and an empty array
      // throws ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object child = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0(child, location);
    }

    @Override
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0"; }
    @Override
    public RTTIManager.Nonterminalton<NPostfixOp_c> getNonterminalton() { return NPostfixOp_c.nonterminalton; }
    /**
     * Returns the production's signature text, showing the PostfixOp_c result and the '++' child.
     */
    @Override
    public String getTypeUnparse() { return " => top::PostfixOp_c ::= '++' "; }
    @Override
    public int getChildCount() { return 1; }
    @Override
    public int getAnnoCount() { return 1; }
    /**
     * Returns occurs_inh, which is not declared in this class and must resolve from an enclosing
     * scope.
     */
    @Override
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  /**
   * Shared factory that builds nodes from plain argument arrays.
   */
  public static final NodeFactory<NPostfixOp_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NPostfixOp_c> {
    Factory() {}

    @Override
    public final NPostfixOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads positions 0 of both arrays with no type, count or name checks, unlike reify.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0(children[0], annotations[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Curried type: a function of one child and one named annotation, location, applied to
      // HostInc_t and then Location, and yielding PostfixOp_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostInc_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"));
    }
    
    @Override
    public final String toString() {
      // Uses the same full production name as getName and the Prodleton.
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0";
    }
  }

}
