/*
 * Defines a value-environment entry whose only child is a type, and builds it from constructors, a
 * factory or reflective reification. The child is held lazily and is forced once, on first access,
 * and then cached. Attribute lookups go through static tables that every instance shares, and
 * initProductionAttributeDefinitions fills the synthesized ones. Those definitions give back the
 * child type without its decoration, a fixed builtin location, and a true flag marking the entry
 * as a value.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * The node has no forward and no annotations, so its behaviour lives in its single child and in
 * the static tables below.
 */
public final class PbuiltinValueItem extends NValueItem {
  public static final int i_t = 0;
  /**
   * Holds the child type names by position, and index 0 matches i_t; getChildTypes exposes this
   * array during reflection.
   */
  public static final java.lang.String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Type" };
  /**
   * Holds either an unevaluated thunk or the demanded NType; getChild_t overwrites it with the
   * forced value.
   */
  private Object child_t;
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_builtinValueItem;
  public static final java.lang.String[] occurs_local =  new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes =  new Lazy[NValueItem.num_syn_attrs];
  /**
   * Has one row per child, and the static block sizes row 0 to the inherited-attribute count of
   * NType.
   */
  public static final common.Lazy[][] childInheritedAttributes =  new Lazy[1][];
  /**
   * The local tables are sized by num_local_attrs and indexed by the same keys as occurs_local.
   */
  public static final common.Lazy[] localAttributes =  new Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites =  new Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes =  new Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes =  new Lazy[NValueItem.num_inh_attrs];
  /**
   * Every entry stays false unless a definition sets it, so by default no local is treated as a
   * forward.
   */
  public static final boolean[] localIsForward =  new boolean[num_local_attrs];
  public static final RTTIManager.Prodleton<PbuiltinValueItem> prodleton;
  public static final int[] childInhContextTypeVars;
  public static final int[] localInhContextTypeVars;
  static {
    childInhContextTypeVars =  new int[] { -1 };
    localInhContextTypeVars =  new int[num_local_attrs];
    childInheritedAttributes[0] =  new Lazy[NType.num_inh_attrs];
    prodleton = new PbuiltinValueItem.Prodleton();
  }
  /**
   * The origin argument is accepted but not stored; only isUniqueInvocation reaches the
   * superclass.
   */
  public PbuiltinValueItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
    super(isUniqueInvocation);
    this.child_t = c_t;
  }
  public PbuiltinValueItem(final NOriginInfo origin, final Object c_t) {
    this(origin, false, c_t);
  }
  public PbuiltinValueItem(final boolean isUniqueInvocation, final Object c_t) {
    this((NOriginInfo) null, isUniqueInvocation, c_t);
  }
  public PbuiltinValueItem(final Object c_t) {
    this((NOriginInfo) null, c_t);
  }
  /**
   * The demand call evaluates the stored thunk, and writing the result back means later calls skip
   * evaluation; afterwards getChildLazy returns this forced NType, not the original thunk.
   */
  public final NType getChild_t() {
    final Object o = child_t;
    final NType result = (NType) common.Util.demand(o);
    child_t = result;
    return result;
  }
  /**
   * Any index other than 0 yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:  {
        return this.getChild_t();
      }
      default:  {
        return null;
      }
    }
  }
  /**
   * Returns the raw slot without forcing it, so the result may be a thunk or an NType.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:  {
        return child_t;
      }
      default:  {
        return null;
      }
    }
  }
  /**
   * The child has no declaration site, so both branches return null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      case 0:  {
        return null;
      }
      default:  {
        return null;
      }
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Indexes the shared table, so a slot that initProductionAttributeDefinitions never filled
   * returns null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds a node from child 0's undecorated lazy value, without the origin or uniqueness flag.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PbuiltinValueItem(context.childUndecoratedLazy(0));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Because hasForward returns false, callers should never reach this, and reaching it throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:builtinValueItem erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final java.lang.String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public java.lang.String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:builtinValueItem";
  }
  public final common.TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem");
  }
  public static final class Factory extends NodeFactory<NValueItem> {
    /**
     * Reads only children[0], while originCtx and annotations are ignored, so extra children are
     * silently dropped.
     */
    public final NValueItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PbuiltinValueItem(children[0]);
    }
    public final AppTypeRep getType() {
      // Describes a one-argument function from a Type to a ValueItem.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:builtinValueItem";
    }
  }
  public static final NodeFactory<NValueItem> factory = new Factory();
  public static final class Prodleton extends RTTIManager.Prodleton<PbuiltinValueItem> {
    /**
     * The checks run in order: result type, then child count, then annotations, then the child
     * itself, and each failure throws. For example, two child ASTs produce "expected 1 child(ren),
     * but got 2."
     */
    public PbuiltinValueItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This holds only when assertions are enabled; otherwise mismatched arrays pass through to
      // the name comparison.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:builtinValueItem AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:builtinValueItem expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation name at all causes a rejection.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:builtinValueItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_t = null;
      try {
        c_t = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"), childASTs[0]);
      } catch(SilverException silverSpecificException) {
        // Wraps the child's failure with the production name, the child name t, and its count and
        // position, so the trace shows where reification broke.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:builtinValueItem", "t", 1, 0, silverSpecificException);
      }
      return new PbuiltinValueItem(c_t);
    }
    public PbuiltinValueItem constructDirect(final Object[] children, final Object[] annos) {
      // Takes the single child from children[0] and ignores annos.
      int counter = 0;
      final Object c_t = children[counter];
      counter++;
      counter = 0;
      return new PbuiltinValueItem(c_t);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:env:builtinValueItem";
    }
    public RTTIManager.Nonterminalton<NValueItem> getNonterminalton() {
      return NValueItem.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::ValueItem ::= t::Type ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public java.lang.String[] getOccursInh() {
      return occurs_inh;
    }
    public java.lang.String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PbuiltinValueItem> getProdleton() {
    return prodleton;
  }
  /**
   * Fills the shared synthesized slots; until it runs, getSynthesized returns null for these
   * attributes on every instance.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The typerep is the child's type with its decoration removed, so a fresh decoration of it
        // sees no inherited context from this node.
        return (NType) context.childDecorated(0).undecorate();
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Every entry gets the same location, naming "<builtin>" instead of a source position, so
        // diagnostics cannot tell two builtin entries apart by location.
        return new Ploc(false, new StringCatter("<builtin>"), Integer.valueOf(1), Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(1));
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] =  new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Marks the entry as a value item, unconditionally and without looking at the child.
        return true;
      }
    };
  }
}
