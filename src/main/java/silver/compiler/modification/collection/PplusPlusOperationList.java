/*
 * Defines the childless plusPlusOperationList production of Operation, which neither forwards nor
 * carries annotations. initProductionAttributeDefinitions is empty, so this file adds no attribute
 * equations to the shared synthesized table. Nodes come from the no-argument constructor, through
 * Factory or constructDirect, or through reify. Reify accepts only an AST whose result type
 * unifies with Operation and that has no children and no annotations.
 */
package silver.compiler.modification.collection;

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

/**
 * Every per-production table is static and shared; with no children, all child lookups fall
 * through to defaults.
 */
public final class PplusPlusOperationList extends NOperation {
  /**
   * Empty because the production has no children.
   */
  public static final String[] childTypes = {};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_plusPlusOperationList;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NOperation.num_syn_attrs];
  /**
   * Zero-length, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NOperation.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Empty, matching the zero children.
   */
  public static final int[] childInhContextTypeVars = {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * The origin argument is not stored; only isUniqueInvocation reaches the superclass, and the
   * other overloads default it to false with a null origin.
   */
  public PplusPlusOperationList(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }
  public PplusPlusOperationList(final NOriginInfo origin) {
    this(origin, false);
  }
  public PplusPlusOperationList(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PplusPlusOperationList() {
    this(null);
  }

  /**
   * No children exist, so every index yields null.
   */
  @Override
  public Object getChild(final int index) {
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
   * No child decoration sites; every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  /**
   * Zero, consistent with childTypes and getChildCount.
   */
  @Override
  public final int getNumberOfChildren() {
    return 0;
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

  /**
   * The node has no children or annotations to strip, so it returns itself.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  /**
   * Returns false, so evalForward should not be reached; it throws SilverInternalError if called.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:collection:plusPlusOperationList erroneously claimed to forward");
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
    return "silver:compiler:modification:collection:plusPlusOperationList";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:collection:Operation");
  }
  /**
   * Intentionally no equations here, so getSynthesized returns whatever the shared table holds,
   * which this file never sets.
   */
  static void initProductionAttributeDefinitions() {
  }
  public static final RTTIManager.Prodleton<PplusPlusOperationList> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PplusPlusOperationList> {
    /**
     * Rejects an AST whose result type does not unify with Operation, or that has any child or
     * annotation, before constructing the node.
     */
    public PplusPlusOperationList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:collection:Operation");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:plusPlusOperationList AST.");
      }
      if(childASTs.length != 0) {
        throw new SilverError("Production silver:compiler:modification:collection:plusPlusOperationList expected 0 child(ren), but got " + childASTs.length + ".");
      }
      // An empty expected list means any annotation name at all triggers the error.
      final String[] expectedAnnotationNames = {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:collection:plusPlusOperationList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      return new PplusPlusOperationList();
    }
    /**
     * Both arrays are ignored; the resetting counter has no effect on the result.
     */
    public PplusPlusOperationList constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PplusPlusOperationList();
    }
    public String getName() {
      return "silver:compiler:modification:collection:plusPlusOperationList";
    }
    public RTTIManager.Nonterminalton<NOperation> getNonterminalton() {
      return NOperation.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text for reflection: Operation with an empty right-hand side.
      return "top::Operation ::= ";
    }
    public int getChildCount() {
      return 0;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<PplusPlusOperationList> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NOperation> factory = new Factory();
  public static final class Factory extends NodeFactory<NOperation> {
    /**
     * Ignores originCtx, children and annotations, always returning a new instance.
     */
    public final NOperation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PplusPlusOperationList();
    }
    public final AppTypeRep getType() {
      // FunctionTypeRep with zero arguments and no named annotations, applied to produce
      // Operation.
      return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:modification:collection:Operation"));
    }
    public final String toString() {
      return "silver:compiler:modification:collection:plusPlusOperationList";
    }
  }
}
