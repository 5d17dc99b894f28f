/*
 * Defines one DeclarationSpecifiers_c tree node that has a single TypeQualifier_c child, stored as
 * child h, and a location annotation. The child is held as a possibly lazy value and is forced and
 * cached the first time getChild_h asks for it. The synthesized-attribute table is static and
 * shared by every instance, and its entries stay null until initProductionAttributeDefinitions
 * fills them. Once filled, typeQualifiers and mutateTypeSpecifiers pass up the child's values of
 * the same names, while the other entries give fixed results such as false or an empty list. The
 * nested Prodleton rebuilds a node from an AST after checking its type, child count and annotation
 * names, and the nested Factory builds a node straight from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0 extends NDeclarationSpecifiers_c {
  /**
   * Index of child h, which matches the only case handled in getChild and getChildLazy.
   */
  public static final int i_h = 0;

  public static final String[] childTypes;
  static {
    // Declared type name of child 0, which the Prodleton hands out through getChildTypes.
    childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c"};
  }

  /**
   * Count of local attributes taken from Init, which sets the length of every per-local array
   * below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static and shared by all instances, and sized by the nonterminal's synthesized count. Only the
   * slots assigned in initProductionAttributeDefinitions are ever non-null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // Inherited-attribute table for child 0, sized by TypeQualifier_c's inherited count. Nothing
    // in this class assigns its entries, so they stay null.
    childInheritedAttributes[0] = new Lazy[NTypeQualifier_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated value or the already forced NTypeQualifier_c, because getChild_h
   * overwrites it after forcing.
   */
  private Object child_h;

  /**
   * The superclass receives isUniqueInvocation and the location annotation, and this class stores
   * only the child.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_h = c_h;
  }

  /**
   * The shorter constructors chain down to the full one, defaulting isUniqueInvocation to false
   * and origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0(final NOriginInfo origin, final Object c_h, final Object a_silver_core_location) {
    this(origin, false, c_h, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0(final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_h, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0(final Object c_h, final Object a_silver_core_location) {
    this(null, c_h, a_silver_core_location);
  }

  public final NTypeQualifier_c getChild_h() {
    // Util.demand yields the value, evaluating it first if it is still deferred. Storing the
    // result back means later calls skip that evaluation. The cast throws ClassCastException if
    // the forced value is not a TypeQualifier_c.
    final NTypeQualifier_c result = (NTypeQualifier_c) Util.<Object>demand(this.child_h);
    this.child_h = result;
    return result;
  }

  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild_h();
      default:
        // Any index other than 0 returns null instead of throwing.
        return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        // Returns the stored value without forcing it, so the result is a deferred value or a node
        // depending on whether getChild_h has run yet.
        return this.child_h;
      default:
        return null;
    }
  }

  /**
   * No child declaration sites exist here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * No bounds check is made, so an index outside num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds a new node from the decorated context's undecorated child 0, fetched lazily, and
    // reuses this node's location annotation. The new node gets a null origin.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0(context.childUndecoratedLazy(0), this.anno_silver_core_location);
  }

  /**
   * Returning false means evalForward should never be reached, and it throws if it is called
   * anyway.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    // Reads the static count through this, so every instance reports the same number.
    return this.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0"; }

  public final TypeRep getType() {
    // A new BaseTypeRep is allocated on each call, naming the nonterminal this production builds.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
  }

  /**
   * Installs one Lazy per synthesized attribute, and each is evaluated against the decorated
   * context when demanded. For example, isTypedef always yields false, and storageClass,
   * preTypeSpecifiers, realTypeSpecifiers and specialSpecifiers all yield the empty list
   * ConsCell.nil.
   */
  static void initProductionAttributeDefinitions() {
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return false;
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Decorates child 0 and returns that child's own typeQualifiers attribute, so the
        // qualifier's value flows up to this node unchanged.
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c);
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Passes up the mutateTypeSpecifiers value of decorated child 0, in the same way as
        // typeQualifiers.
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c);
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // A fresh PnilAttribute node is built each time this attribute is evaluated.
        return new PnilAttribute(false);
      }
    };
  }

  /**
   * Runtime type information for this production, used to rebuild nodes from ASTs and to report
   * the production's name, child types and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0> {
    public Prodleton() {
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This assert runs only when assertions are enabled, so with them off a length mismatch
      // passes silently here.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c");
      // The requested result type must unify with DeclarationSpecifiers_c. Otherwise a SilverError
      // is thrown before any child is examined.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0 AST.");
      }
      // Check the children's count...
      if (childASTs.length != 1) {
        // For example, two child ASTs give the message "expected 1 child(ren), but got 2."
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // Check the annotations' names...
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals needs the same length and order. An empty annotationNames array, or one with
      // an extra name, fails here and is reported with the "none" or listed names.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_h = null;
      Object a_silver_core_location;

      // Reify the child trees...
      try {
        // Reifies the single child AST as a TypeQualifier_c using the given rules. Any
        // SilverException is wrapped with the production name and the child name h.
        c_h = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c"), childASTs[0]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0", "h", 1, 0, se);
      }

      // Reify the annotation values...
      try {
        // Indexing 0 relies on the names check above having proved exactly one annotation name,
        // and on annotationASTs matching annotationNames in length.
        a_silver_core_location = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException se) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0", "silver:core:location", se);
      }

      // The node is built through the constructor that sets a null origin and a non-unique
      // invocation.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0(c_h, a_silver_core_location);
    }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      counter = 0;
      // counter is reset to 0 before each array is read, so the child and the annotation both come
      // from index 0. Extra entries are ignored, and an empty array throws
      // ArrayIndexOutOfBoundsException.
      final Object c_h = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0(c_h, a_silver_core_location);
    }
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0"; }
    public RTTIManager.Nonterminalton<NDeclarationSpecifiers_c> getNonterminalton() { return NDeclarationSpecifiers_c.nonterminalton; }
    /**
     * Textual signature of the production: a DeclarationSpecifiers_c built from one child h of
     * type TypeQualifier_c.
     */
    public String getTypeUnparse() { return " => top::DeclarationSpecifiers_c ::= h::TypeQualifier_c "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    /**
     * occurs_inh is inherited from the superclass and is not declared in this class.
     */
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.occurs_inh; }
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0> getProdleton() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0.prodleton; }
  /**
   * Single shared Prodleton, which getProdleton returns for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0> prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NDeclarationSpecifiers_c> {
    public Factory() {
    }

    /**
     * Takes the child from children[0] and the location from annotations[0]. Any further entries
     * are not read.
     */
    public final NDeclarationSpecifiers_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Nested applications describe a function type taking a TypeQualifier_c child and a Location
      // for the named location annotation, and yielding DeclarationSpecifiers_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_123_0"; }
  }
  /**
   * Single shared factory instance for this production.
   */
  public static final NodeFactory<NDeclarationSpecifiers_c> factory = new Factory();
}
