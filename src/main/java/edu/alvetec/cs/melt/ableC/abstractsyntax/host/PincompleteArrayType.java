/*
 * Models an array type whose size is not given, as a node with no children, no annotations and no
 * forward. Attribute definitions live in static tables shared by every instance;
 * initProductionAttributeDefinitions fills three of them: host gives a new node of the same kind,
 * freeVariables starts from an empty list, and pp gives an empty document. Prodleton rebuilds a
 * node from an AST after checking its type, child count and annotation names. Factory builds a
 * node from argument arrays and ignores their contents.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Pnotext;

// Production
public final class PincompleteArrayType extends NArrayType {

  // Child Types
  public static final String[] childTypes = new String[] {  };

  // Occurs (local)
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_incompleteArrayType;
  /**
   * Holds local attribute names under the same keys used by localAttributes and localDecSites, and
   * getNameOfLocalAttr reads from it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  // Synthesized attributes
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  // Inherited Attributes
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][] {  };
  // Occurs on (local)
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Each of these per-local tables is sized by num_local_attrs, so every valid local key indexes
   * all of them in the same way.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the inherited attribute count and returned as is by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Empty because the production has no children to carry inherited context type variables.
   */
  public static final int[] childInhContextTypeVars = new int[] {  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * The origin argument is not stored here; only isUniqueInvocation reaches the NArrayType
   * constructor.
   */
  public PincompleteArrayType(final NOriginInfo origin, final boolean isUniqueInvocation) {

    super(isUniqueInvocation);
  }

  /**
   * Each shorter constructor delegates, using null for a missing origin and false for a missing
   * flag.
   */
  public PincompleteArrayType(final NOriginInfo origin) {
    this(origin, false);
  }

  public PincompleteArrayType(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PincompleteArrayType() {
    this(null, false);
  }

  /**
   * Any index returns null because the switch has only a default case; an out-of-range index does
   * not throw.
   */
  public final Object getChild(final int index) {
    switch (index) {
    default: { return null; } }
  }

  public final Object getChildLazy(final int index) {
    switch (index) {
    default: { return null; } }
  }

  /**
   * Like getChild, this gives null for every index.
   */
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
    default: { return null; } }
  }

  public final int getNumberOfChildren() {
    return 0;
  }

  /**
   * The index must lie within num_syn_attrs, or an ArrayIndexOutOfBoundsException is thrown; an
   * entry is null until initProductionAttributeDefinitions sets it.
   */
  public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  /**
   * childInheritedAttributes is empty, so every key passed here throws an
   * ArrayIndexOutOfBoundsException.
   */
  public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * With no children to undecorate, the node itself is its undecorated form.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  public final boolean hasForward() {
    return false;
  }
  /**
   * hasForward returns false, so callers that check it first never reach this throw.
   */
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:incompleteArrayType erroneously claimed to forward");
  }

  @Override
  public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public final Lazy getLocal(final int key) { return this.localAttributes[key]; }
  public final Lazy getLocalDecSite(final int key) { return this.localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return this.num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return this.occurs_local[index]; }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:incompleteArrayType";
  }
  /**
   * The type is the plain ArrayType with no type arguments, the same type reify unifies against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArrayType");
  }


  /**
   * This must run before attributes are evaluated on any instance, since getSynthesized gives null
   * for an unset entry.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
{
            // Each evaluation builds a new node and does not return the decorated one.
            return new PincompleteArrayType(false);
}
          }
        };

    // The null check keeps any collection object already placed in this slot; a new
    // CAfreeVariables is made only when the slot is empty, and in both cases only the base value
    // is set below.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType]).setBase(new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
{
            // The base is mempty of the list Plus monoid, an empty list, so this node adds no free
            // variables of its own.
            return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
}
          }
        });

    // Pretty-printing gives an empty document through Pnotext.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
{
            return new Pnotext(false);
}
          }
        };

  }

  /**
   * A single shared Prodleton instance, also returned by getProdleton on every node.
   */
  public static final RTTIManager.Prodleton<PincompleteArrayType> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PincompleteArrayType> {

    public PincompleteArrayType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  // Names and ASTs are paired by position, so the two arrays must be of equal length.
  assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArrayType");
      // Unification fails, and a SilverError is thrown, when the requested result type cannot
      // match ArrayType.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:incompleteArrayType AST.");
      }
      // For example, reifying with one child AST gives "expected 0 child(ren), but got 1."
      if (childASTs.length != 0) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:incompleteArrayType expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so reify succeeds only when annotationNames is also empty; any
      // name gives an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:incompleteArrayType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
    return new PincompleteArrayType();
    }

    /**
     * Both arrays are ignored, since the production takes no children or annotations.
     */
    public PincompleteArrayType constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
        return new PincompleteArrayType();
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:incompleteArrayType";
    }
    public RTTIManager.Nonterminalton<NArrayType> getNonterminalton() {
      return NArrayType.nonterminalton;
    }
    public String getTypeUnparse() {
      // Nothing follows "::=", which shows the signature with no children.
      return "top::ArrayType ::= ";
    }
    public int getChildCount() {
      return PincompleteArrayType.childTypes.length;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() { return PincompleteArrayType.occurs_inh; }
    public String[] getChildTypes() { return PincompleteArrayType.childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return PincompleteArrayType.childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PincompleteArrayType> getProdleton() { return prodleton; }

  public static final NodeFactory<NArrayType> factory = new Factory();
  public static final class Factory extends NodeFactory<NArrayType> {
    public final NArrayType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PincompleteArrayType();
    }
    public final AppTypeRep getType() {
      // A zero-argument function type applied to give ArrayType, matching the empty children array
      // that invoke ignores.
      return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArrayType"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:incompleteArrayType";
    }
  }

}
