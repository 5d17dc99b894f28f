/*
 * Defines a tree node of the ArraySizeModifier kind that has no children and holds no data, and
 * that pretty-prints as a single "*". The attribute tables are static, so every instance shares
 * them. initProductionAttributeDefinitions must run before the pps attribute is read, or its slot
 * stays null. The nested Prodleton rebuilds a node from an AST after checking the type, the child
 * count and the annotations, while Factory and constructDirect build one directly. The node never
 * forwards, and undecorating it returns the node itself.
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Ptext;

public final class PstarArraySize extends NArraySizeModifier {
  public static final String[] childTypes = new String[]{};
  /**
   * The count comes from Init and sizes every local table below, so they all share one index space
   * keyed by Init's local-attribute indices.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_starArraySize;
  public static final String[] occurs_local = new String[PstarArraySize.num_local_attrs];
  /**
   * Sized by the num_syn_attrs count from NArraySizeModifier; the slots stay null until
   * initProductionAttributeDefinitions fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[][]{};
  public static final Lazy[] localAttributes = new Lazy[PstarArraySize.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PstarArraySize.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PstarArraySize.num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count rather than by this node's locals.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NArraySizeModifier.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PstarArraySize.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{};
  public static final int[] localInhContextTypeVars = new int[PstarArraySize.num_local_attrs];
  /**
   * The origin is accepted but not stored; only isUniqueInvocation reaches the superclass. The
   * other three constructors chain here, passing a null origin or false as needed.
   */
  public PstarArraySize(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }
  public PstarArraySize(final NOriginInfo origin) {
    this(origin, false);
  }
  public PstarArraySize(boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PstarArraySize() {
    this(null);
  }
  /**
   * With no children, every index falls to the default branch and yields null, consistent with
   * getNumberOfChildren returning 0.
   */
  public Object getChild(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 0;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  /**
   * childInheritedAttributes is empty, so any key raises ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  /**
   * With no children to strip of decoration, the node can be handed back unchanged.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false; the error marks an internal
   * inconsistency.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:starArraySize erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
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
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:starArraySize";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier");
  }
  static void initProductionAttributeDefinitions() {
    // pps: the size modifier pretty-prints as a single "*"
    synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArraySizeModifier] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new ConsCell(new Ptext(false, new StringCatter("*")), ConsCell.nil);
      }
    };
  }
  public static final RTTIManager.Prodleton<PstarArraySize> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PstarArraySize> {
    /**
     * The checks run in order: the requested type must unify with ArraySizeModifier, childASTs
     * must be empty, and annotationNames must equal an empty array. Any failure throws SilverError
     * naming the production; for example, one child AST gives "expected 0 child(ren), but got 1.".
     */
    public PstarArraySize reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when JVM assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:starArraySize AST.");
      }
      if(childASTs.length != 0) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:starArraySize expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError(
          "Production edu:umn:cs:melt:ableC:abstractsyntax:host:starArraySize expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."
        );
      }
      return new PstarArraySize();
    }
    /**
     * Both argument arrays are ignored, because the node takes no children or annotations.
     */
    public PstarArraySize constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PstarArraySize();
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:starArraySize";
    }
    public RTTIManager.Nonterminalton<NArraySizeModifier> getNonterminalton() {
      return NArraySizeModifier.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::ArraySizeModifier ::= ";
    }
    public int getChildCount() {
      return 0;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * occurs_inh is inherited from NArraySizeModifier, so it lists the nonterminal's inherited
     * attributes.
     */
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
  public RTTIManager.Prodleton<PstarArraySize> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NArraySizeModifier> factory = new Factory();
  public static final class Factory extends NodeFactory<NArraySizeModifier> {
    /**
     * The origin context, children and annotations are all ignored, and each call returns a fresh
     * instance.
     */
    public final NArraySizeModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PstarArraySize();
    }
    public final AppTypeRep getType() {
      // A function type with zero parameters and an empty name array describes a nullary
      // constructor yielding ArraySizeModifier.
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{
      }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:starArraySize";
    }
  }
}
