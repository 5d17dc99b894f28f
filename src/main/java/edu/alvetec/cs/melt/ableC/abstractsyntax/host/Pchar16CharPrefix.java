/*
 * Defines the char32CharPrefix production of the CharPrefix nonterminal as a node with no
 * children, no annotations and no forward. Its attribute tables are static arrays shared by every
 * instance. Local tables are sized from Init, and synthesized and inherited tables from
 * NCharPrefix. The lookup methods index straight into these tables. The nested Prodleton supplies
 * runtime type data and rebuilds a node from an AST after checking result type, child count and
 * annotation names, in that order. The nested Factory and constructDirect create fresh nodes
 * without reading their arguments.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pchar16CharPrefix extends NCharPrefix {

  /**
   * Empty because the production takes no children; the Prodleton hands this same array out
   * through getChildTypes.
   */
  public static final String[] childTypes = new String[]{};
  /**
   * The local-attribute count from Init sizes every per-local array below, so valid keys run from
   * 0 to num_local_attrs minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_char16CharPrefix;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One table for the whole class rather than one per node; getSynthesized returns null for any
   * slot that holds no Lazy.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NCharPrefix.num_syn_attrs];
  /**
   * Has no rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for every
   * index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[][]{};
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Rows start out null, so getLocalInheritedAttributes returns null for any key whose row was
   * never assigned.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count even though hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NCharPrefix.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  /**
   * Only isUniqueInvocation reaches the superclass; the other constructors all funnel into this
   * one, and the no-argument form ends up as (null, false).
   */
  public Pchar16CharPrefix(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }

  public Pchar16CharPrefix(final NOriginInfo origin) {
    this(origin, false);
  }

  public Pchar16CharPrefix(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public Pchar16CharPrefix() {
    this(null);
  }

  @Override
  public Object getChild(final int index) {
    // With no children, every index, including negative ones, falls to default and yields null
    // instead of throwing.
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


  /**
   * Same pattern: there are no child declaration sites to return.
   */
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
   * Does no bounds check of its own; an index outside 0 to num_syn_attrs minus one throws from the
   * array access.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }


  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  /**
   * A childless node has nothing to strip, so the node itself stands as its undecorated form.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Throws SilverInternalError because a node of this production never forwards.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:char16CharPrefix erroneously claimed to forward");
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

  /**
   * The same qualified name appears in getName, in the Prodleton and in the Factory's toString;
   * changing one without the others would make them disagree.
   */
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:char16CharPrefix";
  }

  @Override
  public final TypeRep getType() {
    // Builds a new BaseTypeRep on each call rather than caching one.
    return
      new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:CharPrefix");
  }

  static void initProductionAttributeDefinitions() {}

  /**
   * A single shared instance, returned by getProdleton for every node.
   */
  public final static RTTIManager.Prodleton<Pchar16CharPrefix> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pchar16CharPrefix> {
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:char16CharPrefix";
    }



    @Override
    public RTTIManager.Nonterminalton<NCharPrefix> getNonterminalton() {
      return NCharPrefix.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Nothing after the ::= mirrors the zero child count reported below.
      return "top::CharPrefix ::= ";
    }

    @Override
    public int getChildCount() {
      return 0;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return Pchar16CharPrefix.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return Pchar16CharPrefix.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pchar16CharPrefix.childInheritedAttributes;
    }

    @Override
    public Pchar16CharPrefix reify(NAST origAST,
                                   ConsCell rules,
                                   TypeRep resultType,
                                   NAST[] childASTs,
                                   String[] annotationNames,
                                   NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // The checks run in a fixed order, and the first failure throws SilverError: result type,
      // then child count, then annotation names. For example, one child AST yields the message
      // ending "expected 0 child(ren), but got 1.".
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:CharPrefix");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString()
            + ", but found " + givenType.toString()
            + " production edu:umn:cs:melt:ableC:abstractsyntax:host:char16CharPrefix AST.");
      }
      if (childASTs.length != 0) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:char16CharPrefix "
            + "expected 0 child(ren), but got " + childASTs.length + ".");
      }

      String[] expectedAnnotationNames = new String[]{};
      // Comparing against an empty array means only an empty annotationNames passes; any single
      // name fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:char16CharPrefix "
            + "expected " + Util.namesToString(expectedAnnotationNames, "no")
            + " annotation(s), but got "
            + Util.namesToString(annotationNames, "none") + ".");
      }
      // origAST and rules are not consulted; once the checks pass, a fresh node is returned.
      return new Pchar16CharPrefix();
    }

    /**
     * Both arrays are ignored, so any children or annotations passed in are dropped rather than
     * rejected.
     */
    @Override
    public Pchar16CharPrefix constructDirect(Object[] children,
                                             Object[] annos) {
      int counter = 0;
      counter = 0;
      return new Pchar16CharPrefix();
    }
  }

  @Override
  public RTTIManager.Prodleton<Pchar16CharPrefix> getProdleton() {
    return prodleton;
  }

  /**
   * The shared factory that builds this production's nodes through the generic NodeFactory
   * interface.
   */
  public final static NodeFactory<NCharPrefix> factory = new Factory();

  public static final class Factory extends NodeFactory<NCharPrefix> {
    @Override
    public final NCharPrefix invoke(final OriginContext originCtx,
                                             final Object[] children,
                                             final Object[] annotations) {
      // originCtx, children and annotations are not read; each call returns a new node.
      return new Pchar16CharPrefix();
    }

    /**
     * Pairs a function type, built from a count of 0 and an empty name array, with the CharPrefix
     * result type; both are rebuilt on each call.
     */
    @Override
    public final AppTypeRep getType() {
      final FunctionTypeRep fnTyp;
        fnTyp = new FunctionTypeRep(0, new String[]{});
      return new AppTypeRep(fnTyp, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:CharPrefix"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:char16CharPrefix";
    }
  }

}
