/*
 * Represents a C storage-class node that has no children and no annotations; its only attribute
 * given here is pretty-printing, which renders as the text _Thread_local. Instances hold no
 * per-node data: the attribute tables are static arrays shared by every instance and indexed by
 * slots taken from Init. initProductionAttributeDefinitions fills the pretty-print slot. The
 * Prodleton rebuilds a node from a generic AST after checking the type, the child count and the
 * annotations, while the Factory builds a fresh node from argument arrays.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Ptext;

public final class PthreadLocalStorageClass extends NStorageClass {

  /**
   * Empty because the production takes no children; the Prodleton hands this same array back from
   * getChildTypes.
   */
  public static final String[] childTypes = new String[0];

  /**
   * Every other constructor delegates here, defaulting origin to null and isUniqueInvocation to
   * false.
   */
  public PthreadLocalStorageClass(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }

  public PthreadLocalStorageClass(final NOriginInfo origin) {
    this(origin, false);
  }

  public PthreadLocalStorageClass(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PthreadLocalStorageClass() {
    this(null);
  }

  @Override
  public Object getChild(final int index) {
    // With no children, every index falls through to null; getChildLazy and getChildDecSite follow
    // the same pattern.
    switch (index) {
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  /**
   * Sizes every local-attribute table below; each table is allocated once per class and its
   * entries start as null.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_threadLocalStorageClass;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Sized by the nonterminal's synthesized-attribute count; getSynthesized returns null for any
   * slot that has not been filled, including the pretty-print slot before
   * initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStorageClass.num_syn_attrs];
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  /**
   * The outer array has zero rows, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStorageClass.num_inh_attrs];

  /**
   * All entries default to false, so getLocalIsForward reports false for every in-range key unless
   * something else sets them.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * Callers are expected to check this before calling evalForward, which raises an internal error
   * instead of producing a node.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:threadLocalStorageClass erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:threadLocalStorageClass"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass"); }

  /**
   * Installs a Lazy in the shared pretty-print slot that yields a Ptext of _Thread_local whatever
   * the context; this must run before any node is asked for that attribute.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClass] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new silver.langutil.pp.Ptext(false, new StringCatter("_Thread_local"));
      }
    };
  }

  /*
   * Production prodleton
   */

  public static final RTTIManager.Prodleton<PthreadLocalStorageClass> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PthreadLocalStorageClass> {

    @Override
    public PthreadLocalStorageClass reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass");
      // The checks run in a fixed order: result type, then child count, then annotation names. The
      // first mismatch throws SilverError with a message giving the expected and the found values;
      // for example, one child AST reports "expected 0 child(ren), but got 1."
      if (!TypeRep.unify(resultType, givenType)) {
        final String msg = "reify is constructing " + resultType.toString() + ", but found " +
          givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:threadLocalStorageClass AST.";
        throw new SilverError(msg);
      }
      if (childASTs.length != 0) {
        final String msg = "Production edu:umn:cs:melt:ableC:abstractsyntax:host:threadLocalStorageClass expected " + 0 + " child(ren), but got " + childASTs.length + ".";
        throw new SilverError(msg);
      }
      final String[] expectedAnnotationNames = new String[0];
      // Comparing against an empty array means a single annotation name is enough to fail the
      // check.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        final String msg = "Production edu:umn:cs:melt:ableC:abstractsyntax:host:threadLocalStorageClass expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".";
        throw new SilverError(msg);
      }

      // A fresh node is returned only after all three checks pass.
      return new PthreadLocalStorageClass();
    }

    @Override
    public PthreadLocalStorageClass constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PthreadLocalStorageClass();
    }
    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:threadLocalStorageClass"; }
    @Override
    public RTTIManager.Nonterminalton<NStorageClass> getNonterminalton() { return NStorageClass.nonterminalton; }
    /**
     * Shows a production signature with no parameters after the ::= sign.
     */
    @Override
    public String getTypeUnparse() { return "top::StorageClass ::= "; }
    @Override
    public int getChildCount() { return 0; }
    @Override
    public int getAnnoCount() { return 0;}
    @Override
    public String[] getOccursInh() { return PthreadLocalStorageClass.occurs_inh; }
    @Override
    public String[] getChildTypes() { return PthreadLocalStorageClass.childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return PthreadLocalStorageClass.childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PthreadLocalStorageClass> getProdleton() { return prodleton; }

  /*
   * NodeFactory
   */

  public static final NodeFactory<NStorageClass> factory = new Factory();

  public static final class Factory extends NodeFactory<NStorageClass> {
    public Factory() {
      super();
    }

    @Override
    public final NStorageClass invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Each call yields a new node, although every instance shares the static attribute tables.
      return new PthreadLocalStorageClass();
    }

    @Override
    public final AppTypeRep getType() {
      // A zero-argument function type that produces StorageClass, consistent with the zero-child
      // and zero-annotation checks in reify.
      return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:threadLocalStorageClass";
    }
  }
}
