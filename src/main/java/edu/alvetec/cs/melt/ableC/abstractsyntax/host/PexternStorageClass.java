/*
 * Represents the extern storage class as a tree node that has no children and never forwards. It
 * defines two synthesized attributes: a pretty-print document holding the text "extern", and a
 * constant true piece added to the isExtern collection attribute. Every instance shares the static
 * arrays of attribute definitions, which are indexed by attribute number. Until
 * initProductionAttributeDefinitions fills those arrays, getSynthesized returns null for those
 * slots. The Prodleton rebuilds a node from a reflected AST after checking its type, child count
 * and annotations, and the Factory builds one without reading its arguments.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

/**
 * All per-production data lives in static fields, so an instance carries no attribute definitions
 * of its own.
 */
public final class PexternStorageClass extends NStorageClass {

  /**
   * Empty because the production takes no children; getChildTypes in the Prodleton returns this
   * array.
   */
  public static final String[] childTypes =
      new String[0];


  /**
   * The local attribute count sizes occurs_local and each local array below, which keeps them the
   * same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_externStorageClass;

  public static final String[] occurs_local = new String[num_local_attrs];


  /**
   * Part 1: Lazy arrays holding default values for the attributes
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStorageClass.num_syn_attrs];

  /**
   * Zero rows, so getChildInheritedAttributes(index) throws ArrayIndexOutOfBoundsException for any
   * index: no child can receive inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStorageClass.num_inh_attrs];
  /**
   * Starts all false; getLocalIsForward reads it by local attribute index.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Empty because there are no children, while the local counterpart below has one slot per local
   * attribute.
   */
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Part 2a: Constructor(s)
   * Part 2b: child getters
   * Part 3: local getters and access to Lazy/declsite/collect attributes
   */

  public PexternStorageClass(final NOriginInfo origin,
      boolean isUniqueInvocation) {
            // Only the uniqueness flag reaches the base class; the other constructors below funnel
            // into this one.
            super(isUniqueInvocation);
    
  }
  public PexternStorageClass(final NOriginInfo origin) {
    // The shorter constructors default origin to null and isUniqueInvocation to false.
    this(origin, false);
  }

  public PexternStorageClass(boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PexternStorageClass() {
    this(null);
  }

  /* Part 2b: child getters */
  @Override
  public Object getChild(int i) {
    // The switch has only a default branch, so every index yields null.
    switch (i) {
    
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(int i) {
    switch (i) {
    
      default: return null;
    }
  }
  public Lazy getChildDecSite(int i) {
    switch (i) {
    
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must agree with childTypes and with getChildCount in the Prodleton, which are also zero.
    return 0;
  }

  /* Part 3: local getters and access to Lazy/declsite/collect attributes */
  @Override
  public Lazy getSynthesized(int index) {
    // Reads the shared static slot, which is null unless initProductionAttributeDefinitions
    // assigned it.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int index) {
    return localInheritedAttributes[index];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int index) {
    return childInheritedAttributes[index];
  }















  /* forwarding */
    
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // With no children there is nothing to rebuild, so undecorating returns this same instance.
    return this;
  }
    

  @Override
  public boolean hasForward() {
    // Paired with evalForward below, which throws, so callers must check this before asking for a
    // forward.
    return false;

  }


  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:externStorageClass erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }



  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:externStorageClass";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass");
  }

  /**
   * The pretty-print slot is assigned unconditionally, but the isExtern slot is created only when
   * empty before this production's piece is added to it.
   */
  static void initProductionAttributeDefinitions() {
    
    
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClass] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The document is a single text element holding the keyword.
        return new Ptext(false, new StringCatter("extern"));
      }
    };
      
      // Checking for null keeps any CAisExtern collection already stored in this slot, together
      // with the pieces it holds.
      if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isExtern__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClass] == null) {
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isExtern__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClass] = new CAisExtern(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isExtern__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClass);
      }
      
      ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isExtern__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClass]).addPiece(new Lazy() {
        // This production's contribution to isExtern is the constant true, independent of context.
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return true;
        }
      });
      
    
  }

  /**
   * Shared descriptor that getProdleton returns for runtime reflection over this production.
   */
  public static final RTTIManager.Prodleton<PexternStorageClass> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PexternStorageClass> {
    public Prodleton() {}

    @Override
    public PexternStorageClass reify(
          final NAST origAST,
          final ConsCell rules,
          final TypeRep resultType,
          final NAST[] childASTs,
          final String[] annotationNames,
          final NAST[] annotationASTs) {
      // Only checked when assertions are enabled; names and ASTs must pair up one to one.
      assert annotationNames.length == annotationASTs.length;

      // Check that the Reflection code is parsing types correctly:
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass");
      // A resultType that does not unify with StorageClass aborts with SilverError before any node
      // is built.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError(
            "reify is constructing " + resultType.toString() + ", but found " +
            givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:externStorageClass AST.");
      }

      // Check that we have the correct number of children:
      if (childASTs.length != 0) {
        // Any child at all is rejected; one child, for example, produces "expected 0 child(ren),
        // but got 1."
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:externStorageClass expected 0 child(ren), but got " + childASTs.length + ".");
      }

      // Check that we have the correct number of annotations:
      String[] expectedAnnotationNames = new String[] {};
      // Compared against an empty array, so a non-empty annotation list fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:externStorageClass expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Construct the production:
      PexternStorageClass result = new PexternStorageClass(
);

      return result;
    }

    @Override
    public PexternStorageClass constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      
      counter = 0;
      
      // Neither the children nor the annotations array is read; a new childless node is returned.
      return new PexternStorageClass();
    }

    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:externStorageClass"; }

    @Override
    public RTTIManager.Nonterminalton<NStorageClass> getNonterminalton() { return NStorageClass.nonterminalton; }

    /**
     * Signature text with an empty right-hand side, matching zero children.
     */
    @Override
    public String getTypeUnparse() { return "top::StorageClass ::= "; }

    @Override
    public int getChildCount() { return 0; }

    @Override
    public int getAnnoCount() { return 0; }

    /**
     * occurs_inh is not declared in this class, so it resolves to a static field of a supertype.
     */
    @Override
    public String[] getOccursInh() { return PexternStorageClass.occurs_inh; }

    @Override
    public String[] getChildTypes() { return PexternStorageClass.childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return PexternStorageClass.childInheritedAttributes; }

  }

  @Override
  public RTTIManager.Prodleton<PexternStorageClass> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory used to construct this production from an argument array.
   */
  public static final NodeFactory<NStorageClass> factory = new Factory();

  public static final class Factory extends NodeFactory<NStorageClass> {
    public Factory() {}

    @Override
    public final NStorageClass invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context, children and annotations are all ignored, since the node needs none of
      // them.
      return new PexternStorageClass();
    }

    @Override
    public final AppTypeRep getType() {
      // A zero-parameter function type applied to StorageClass as its result type.
      return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass"));
    }

    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:externStorageClass"; }
  }
}
