/*
 * Represents a block-item list made of a shorter list h and one final item t, with a location
 * annotation. It also supplies the runtime type information and the factory that build such nodes.
 * The children are stored as possibly unevaluated values and are forced on first access. Attribute
 * equations live in static tables that every instance shares, so
 * initProductionAttributeDefinitions must fill them before any attribute is read. The ast
 * attribute appends t's ast after h's, while firstBlockItemList_c and lastBlockItem_c hand back h
 * and t undecorated.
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

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

// Production
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0 extends NBlockItemList_c {
  /**
   * Child indices used by getChild, getChildLazy, evalUndecorate and the attribute equations;
   * childTypes lists the child types in this same order.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;

  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c", "edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c"};

  // Occurs information
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0;
  /**
   * These tables belong to the production, not to a node, so every instance reads the same
   * equations; they are sized from the counts in Init and filled during initialization.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NBlockItemList_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBlockItemList_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    
    // Each child gets inherited-attribute slots sized for its own nonterminal: index 0 uses the
    // list's count and index 1 the item's count.
    childInheritedAttributes[0] = new Lazy[NBlockItemList_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NBlockItem_c.num_inh_attrs];
  }
  
  /**
   * Each child field holds either an unevaluated value or a node; the getters overwrite it with
   * the forced result.
   */
  private Object h;
  private Object t;

  /**
   * The other constructors delegate here, defaulting isUniqueInvocation to false and origin to
   * null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h, final Object t, final Object location) {
    super(isUniqueInvocation, location);
    this.h = h;
    this.t = t;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0(final NOriginInfo origin, final Object h, final Object t, final Object location) {
    this(origin, false, h, t, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0(final boolean isUniqueInvocation, final Object h, final Object t, final Object location) {
    this(null, isUniqueInvocation, h, t, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0(final Object h, final Object t, final Object location) {
    this(null, h, t, location);
  }

  /**
   * Util.demand forces the stored value, and writing the result back into h means the thunk is
   * evaluated at most once per node.
   */
  public final NBlockItemList_c getChild_h() {
    NBlockItemList_c result;
    result = (NBlockItemList_c) Util.demand(h);
    h = result;
    
    return result;
  }

  public final NBlockItem_c getChild_t() {
    NBlockItem_c result;
    result = (NBlockItem_c) Util.demand(t);
    t = result;
    
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Forces the requested child; an index other than 0 or 1 yields null rather than an exception.
    switch(index) {
      case i_h:
        return getChild_h();
      case i_t:
        return getChild_t();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, returns the stored value without forcing it, so it may still be a thunk.
    switch(index) {
      case i_h:
        return h;
      case i_t:
        return t;
      default:
        return null;
    }
  }

  /**
   * No child has a declared decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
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

  /**
   * Builds a fresh node of this production from the context's undecorated children while reusing
   * this node's location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0(context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    // The production never forwards, so evalForward is reached only if a caller ignores this
    // answer.
    return false;  
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c");
  }

  /**
   * Installs the equations for ast, firstBlockItemList_c and lastBlockItem_c. Until it runs,
   * getSynthesized returns null at those indices.
   */
  static void initProductionAttributeDefinitions() {
    // Init syn
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItemList_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Appends t's ast after h's ast through the list Semigroup instance, passing both children
        // lazily and a fresh origin context built from this node. For example, if h's ast has two
        // entries and t's has one, the result has three, with t's entry last.
        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItemList_c), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItem_c)}, null);
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_firstBlockItemList_c__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItemList_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Returns h without its decoration. Together with lastBlockItem_c, this splits the list
        // into everything before the last item and the last item itself.
        return (NBlockItemList_c) context.childDecorated(i_h).undecorate();
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_lastBlockItem_c__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItemList_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Returns the final item t undecorated.
        return (NBlockItem_c) context.childDecorated(i_t).undecorate();
      }
    };
    
  }

  /**
   * Runtime type information for this production, used to rebuild nodes from a reflected AST or
   * from raw argument arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0> {
    public Prodleton() { }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0";
    }

    public RTTIManager.Nonterminalton<NBlockItemList_c> getNonterminalton() {
      return NBlockItemList_c.nonterminalton;
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The checks run in a fixed order: result type, then child count, then annotation names. A
      // mismatch throws SilverError before any child is reified.
      assert annotationNames.length == annotationASTs.length;
      int annotationIndex = 0;
      
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0 AST.");
      }
      if(childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0 expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // The names must match exactly, both in order and in length, so a list with a missing
      // annotation or an extra one is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      
      Object h = null;
      
      Object t;
      try {
        // Reifies the first child as a BlockItemList_c. A failure is rethrown with the child name,
        // the total of 2 children and index 0 so the trace shows where it broke.
        h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c"), childASTs[0]);
        t = null;
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0", "h", 2, 0, e);
      }
      
      
      Object location;
      try {
        // The second child is reified only after the first succeeds, and a failure reports index
        // 1.
        t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c"), childASTs[1]);
        location = null;
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0", "t", 2, 1, e);
      }
      
      try {
        // The earlier name check leaves exactly one annotation name, so the location is read from
        // index 0.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0(h, t, location);
    }

    @Override
    @SuppressWarnings("unused")
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads the children positionally as h and then t, then resets the counter because
      // annotations are numbered separately; location is the only annotation.
      int counter = 0;
      final Object h = children[counter];
      counter++;
      final Object t = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0(h, t, location);
    }

    public String getTypeUnparse() {
      // Signature text showing a BlockItemList_c built from h::BlockItemList_c and t::BlockItem_c.
      return " => top::BlockItemList_c ::= h::BlockItemList_c t::BlockItem_c ";
    }

    public int getChildCount() {
      return 2;
    }

    /**
     * Matches the single location annotation checked in reify and read in constructDirect.
     */
    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0> getProdleton() {
    return prodleton;
  }
  
  /**
   * One shared instance, which getProdleton returns for every node.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0> prodleton = new Prodleton();
  
  /**
   * Shared factory used when the production is applied as a function value.
   */
  public static final NodeFactory<NBlockItemList_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NBlockItemList_c> {
    public Factory() { }

    @Override
    public final NBlockItemList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is not used here; the children and the annotation are taken by
      // position, as [h, t] and [location].
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0(children[0], children[1], annotations[0]);
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_27_0";
    }

    @Override
    public final AppTypeRep getType() {
      // Builds the curried type: a function of two positional parameters plus the named location,
      // applied in turn to BlockItemList_c, BlockItem_c, Location and the result type
      // BlockItemList_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c"));
    }
  }
}
