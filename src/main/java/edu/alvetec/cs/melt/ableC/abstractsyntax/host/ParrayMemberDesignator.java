/*
 * Represents a tree node with two children, a MemberDesignator at position 0 and an Expr at
 * position 1, and holds each as a possibly unevaluated value until a getter forces it. It also
 * keeps the static tables that the attribute-evaluation runtime reads for synthesized, inherited
 * and local attributes. The one attribute defined here is the pretty-print attribute, which prints
 * child 0 followed by child 1 in square brackets. Prodleton rebuilds a node from a reflected AST
 * after checking its type, child count and annotations, and Factory builds one from an argument
 * array. initProductionAttributeDefinitions is the only code here that fills the pretty-print
 * slot, so it must run before that slot is read.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

public final class ParrayMemberDesignator extends NMemberDesignator {

  /**
   * Child positions, matching the cases that getChild and getChildLazy switch on.
   */
  public static final int i_d = 0;
  public static final int i_e = 1;

  /**
   * Child type names in position order, exposed to reflection through Prodleton.getChildTypes.
   */
  public static final String[] childTypes = new String[]{"edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Every per-local array below is sized by this count, so any key passed to getLocal,
   * getLocalDecSite, getLocalIsForward or getNameOfLocalAttr must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_arrayMemberDesignator;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by MemberDesignator's synthesized-attribute numbers. Only the pretty-print slot is
   * assigned in this class.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NMemberDesignator.num_syn_attrs];
  /**
   * One row per child, each sized by the inherited-attribute count of that child's nonterminal in
   * the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * hasForward returns false, so this array is only handed out through
   * getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NMemberDesignator.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[0] = new Lazy[NMemberDesignator.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];

  }

  /**
   * Starts as whatever the caller passed, possibly unevaluated. The matching getter overwrites it
   * with the forced node, so later reads skip the demand.
   */
  private Object child_d;
  private Object child_e;

  /**
   * The other three constructors delegate here, defaulting isUniqueInvocation to false and origin
   * to null.
   */
  public ParrayMemberDesignator(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object c_e) {
    super(isUniqueInvocation);
    this.child_d = c_d;
    this.child_e = c_e;
  }

  public ParrayMemberDesignator(final NOriginInfo origin, final Object c_d, final Object c_e) {
    this(origin, false, c_d, c_e);
  }

  public ParrayMemberDesignator(final boolean isUniqueInvocation, final Object c_d, final Object c_e) {
    this(null, isUniqueInvocation, c_d, c_e);
  }

  public ParrayMemberDesignator(final Object c_d, final Object c_e) {
    this(null, c_d, c_e);
  }

  public final NMemberDesignator getChild_d() {
    // The cast assumes position 0 holds a MemberDesignator once forced. Storing the result back
    // caches the forced value for getChildLazy and later calls.
    final NMemberDesignator result = (NMemberDesignator)Util.demand(this.child_d);
    this.child_d = result;
    return result;
  }

  public final NExpr getChild_e() {
    // Same pattern as getChild_d, but for the Expr at position 1.
    final NExpr result = (NExpr)Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Any index other than 0 or 1 yields null rather than throwing.
    switch (index) {
      case 0: return getChild_d();
      case 1: return getChild_e();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored value without forcing it, so it is the forced node only after the
    // matching getter has already run.
    switch (index) {
      case 0: return this.child_d;
      case 1: return this.child_e;
      default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index returns null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  // Undecorate
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds a fresh node from the undecorated forms of the context's two children. Both are
    // passed lazily, so neither is forced here.
    return new ParrayMemberDesignator(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  // End undecorate

  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward is never expected to be reached and throws if it is.
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayMemberDesignator erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:arrayMemberDesignator";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator");
  }

  static void initProductionAttributeDefinitions() {
    // The pretty-print attribute concatenates child 0's pretty-print, the text "[", child 1's
    // pretty-print and the text "]". For example, if child 0 prints as a and child 1 as 3, the
    // result prints a[3]. Both children's values are fetched lazily through the decorated context.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MemberDesignator] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MemberDesignator), new ConsCell(new Ptext(false, new StringCatter("[")), new ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Ptext(false, new StringCatter("]")), ConsCell.nil)))));
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<ParrayMemberDesignator> {

    @Override
    public ParrayMemberDesignator reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This assertion only runs when assertions are enabled, and the annotation-name check below
      // catches any mismatch anyway.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator");
      // The checks run in order: the requested type must unify with MemberDesignator, there must
      // be exactly two child ASTs, and the annotation list must be empty. Only after all three
      // pass are the children reified.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayMemberDesignator AST.");
      if (childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayMemberDesignator expected 2 child(ren), but got " + childASTs.length + ".");
      // The expected list is empty, so any annotation name at all makes Arrays.equals fail.
      final String[] expectedAnnotationNames = new String[]{
      };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayMemberDesignator expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_d = null, c_e = null;
      try {
        c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator"), childASTs[0]);
      } catch (final SilverException e) {
        // Wraps the failure with the production name, child name, child count and position 0, so
        // the error shows which child failed to reify.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:arrayMemberDesignator", "d", 2, 0, e);
      }
      try {
        // Reified only after child 0 succeeds, so a failure at position 0 stops the process before
        // this child is tried.
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:arrayMemberDesignator", "e", 2, 1, e);
      }

      return new ParrayMemberDesignator(c_d, c_e);
    }

    @Override
    public ParrayMemberDesignator constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Takes the first two entries in order. An array shorter than two throws
      // ArrayIndexOutOfBoundsException, and any extra entries are ignored.
      final Object c_d = children[counter++];
      final Object c_e = children[counter++];
      counter = 0;
      return new ParrayMemberDesignator(c_d, c_e);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:arrayMemberDesignator";
    }

    public RTTIManager.Nonterminalton<NMemberDesignator> getNonterminalton() {
      return NMemberDesignator.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::MemberDesignator ::= d::MemberDesignator e::Expr ";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return ParrayMemberDesignator.occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return ParrayMemberDesignator.childInheritedAttributes;
    }

  }

  /**
   * A single shared instance, returned by every node's getProdleton.
   */
  public static final RTTIManager.Prodleton<ParrayMemberDesignator> prodleton  = new Prodleton();
  @Override
  public RTTIManager.Prodleton<ParrayMemberDesignator> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NMemberDesignator> factory  = new Factory();
  public static final class Factory extends NodeFactory<NMemberDesignator> {
    @Override
    public final NMemberDesignator invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The children are stored as given, without forcing, exactly as the two-argument constructor
      // does.
      return new ParrayMemberDesignator(children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is nested from the inside out: a two-argument function type applied to
      // MemberDesignator, then to Expr, and finally to its MemberDesignator result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:arrayMemberDesignator";
    }
  }

}
