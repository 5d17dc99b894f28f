/*
 * Represents one node of a comma-separated list of initialized declarators, built left-recursively
 * from a shorter list h, a comma token and one more declarator t. Children are stored as possibly
 * unevaluated objects and forced on first access through the typed getters, which cache the forced
 * value. Static per-production tables map attribute indices to Lazy evaluators;
 * initProductionAttributeDefinitions fills the two synthesized ones, each appending t's
 * contribution after h's so results follow source order. Nodes come from the constructors, the
 * Factory, or the Prodleton, which rebuilds one from a reflected AST after checking its shape.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Production: top::InitDeclaratorList_c ::= h::InitDeclaratorList_c ',' t::InitDeclarator_c
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0 extends NInitDeclaratorList_c {
  /**
   * Child slot indices shared by getChild, getChildLazy and the inherited-attribute tables; slot 1
   * is the comma token.
   */
  public static final int i_h = 0;
  public static final int i__G_1 = 1;
  public static final int i_t = 2;
  /**
   * Declared child types by slot; the comma slot holds null, matching the absent
   * inherited-attribute array for that slot.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c",null,"edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c"};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Attribute tables shared by every instance and indexed by Init constants; entries not stored by
   * the static block or initProductionAttributeDefinitions stay null.
   */
  public static final  Lazy[] synthesizedAttributes = new Lazy[NInitDeclaratorList_c.num_syn_attrs];
  public static final  Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final  Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final  Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final  Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final  Lazy[] forwardInheritedAttributes = new Lazy[NInitDeclaratorList_c.num_inh_attrs];
  public static final  boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The comma terminal (child 1) has no inherited attributes.
    childInheritedAttributes[0] = new Lazy[NInitDeclaratorList_c.num_inh_attrs];
    // Sized by the child's own inherited-attribute count, so indices into it are that
    // nonterminal's inherited indices.
    childInheritedAttributes[2] = new Lazy[NInitDeclarator_c.num_inh_attrs];
  }

  /**
   * Each holds the value as passed in until its getter runs, then the forced node.
   */
  private Object child_h;
  private Object child_comma;
  private Object child_t;
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_comma, final Object c_t, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_h = c_h;
    this.child_comma = c_comma;
    this.child_t = c_t;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0(final NOriginInfo origin, final Object c_h, final Object c_comma, final Object c_t, final Object a_silver_core_location) {
    // Defaults isUniqueInvocation to false.
    this(origin, false, c_h, c_comma, c_t, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0(final boolean isUniqueInvocation, final Object c_h, final Object c_comma, final Object c_t, final Object a_silver_core_location) {
    // Defaults the origin to null.
    this(null, isUniqueInvocation, c_h, c_comma, c_t, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0(final Object c_h, final Object c_comma, final Object c_t, final Object a_silver_core_location) {
    this(null, c_h, c_comma, c_t, a_silver_core_location);
  }
  public final NInitDeclaratorList_c getChild_h() {
    // Forcing and then storing back means the demand happens once; later calls, and getChildLazy,
    // see the already forced node.
    NInitDeclaratorList_c result = Util.<NInitDeclaratorList_c>demand(this.child_h);
    this.child_h = result;
    return result;
  }
  public final TComma_t getChild__G_1() {
    TComma_t result = Util.<TComma_t>demand(this.child_comma);
    this.child_comma = result;
    return result;
  }
  public final NInitDeclarator_c getChild_t() {
    NInitDeclarator_c result = Util.<NInitDeclarator_c>demand(this.child_t);
    this.child_t = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Out-of-range indices yield null rather than throwing.
    switch (index) {
    case 0:
      return this.getChild_h();
    case 1:
      return this.getChild__G_1();
    case 2:
      return this.getChild_t();
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw stored object without forcing it, so the caller may get an unevaluated value
    // or, after a getter ran, the cached node.
    switch (index) {
    case 0:
      return this.child_h;
    case 1:
      return this.child_comma;
    case 2:
      return this.child_t;
    default:
      return null;
    }
  }
  /**
   * No child has a declaration-site evaluator, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public  Lazy getSynthesized(final int index) {
    // Gives null for any synthesized attribute this production leaves undefined.
    return synthesizedAttributes[index];
  }
  @Override
  public  Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public  Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds a plain node from the decorated context: children 0 and 2 are taken undecorated
    // from the context, while the comma token, which has no inherited attributes, is reused as
    // stored; the location annotation is kept.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0(context.childUndecoratedLazy(0), child_comma, context.childUndecoratedLazy(2), anno_silver_core_location);
  }
  public boolean hasForward() {
    // Returns false, so this production defines its attributes directly instead of forwarding;
    // evalForward only throws.
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0 erroneously claimed to forward");
  }
  @Override
  public  Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public  Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public  Lazy getLocalDecSite(final int key) {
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c");
  }
  /**
   * Has to run before any attribute of these nodes is demanded, because getSynthesized just reads
   * the static table these assignments fill.
   */
  static void initProductionAttributeDefinitions() {
    // declaredIdents = h.declaredIdents ++ [t.declaredIdent]
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclaratorList_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          final Object redex = context.getNode();
          // Obtains list append from the Semigroup instance for lists and applies it to h's
          // declaredIdents and a one-element list holding t's declaredIdent. Example: h yields [x,
          // y] and t yields z, giving [x, y, z]; a first element whose h list is empty gives just
          // [z].
          return ((NodeFactory)Util.<Object>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext((Node)redex, null), new Object[]{
            context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclaratorList_c),
            new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Wrapped in a Thunk so the singleton cons cell is built only when the append needs
              // its second argument; the new origin context names this node as the redex.
              return Pcons.invoke(new OriginContext((Node)redex, null), context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c), ConsCell.nil);
            }
          }),

          }, null);
        }
      };
    // ast = h.ast ++ t.ast
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclaratorList_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          final Object redex = context.getNode();
          // Same append as above, but t's ast is already a list, so no singleton is built: h
          // giving [A] and t giving [B, C] produce [A, B, C].
          return ((NodeFactory)Util.<Object>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext((Node)redex, null), new Object[]{
            context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclaratorList_c),
            context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitDeclarator_c),
          }, null);
        }
      };
  }
  /**
   * Shared instance that builds nodes of this production from child and annotation arrays.
   */
  public static final  NodeFactory<NInitDeclaratorList_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NInitDeclaratorList_c> {
    public final NInitDeclaratorList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Expects children in slot order h, comma, t and the location as the only annotation; the
      // origin is a fresh construction origin derived from the caller's context.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried function type: three positional children of types InitDeclaratorList_c, Comma_t
      // and InitDeclarator_c plus the named location argument, yielding InitDeclaratorList_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0";
    }
  }

  /**
   * Shared runtime descriptor used by reflection to reify and construct nodes of this production.
   */
  public static final  RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0> {
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c");
      // Rejects the request when the wanted result type cannot unify with InitDeclaratorList_c,
      // before any child is examined.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0 AST.");
      }
      if (childASTs.length != 3)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0 expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals is order- and length-sensitive, so the names must be exactly the single
      // location annotation.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_h = null;
      try {
        // Each child is reified against its declared type; a failure is rethrown with the
        // production name, child name, child count and slot index so the error points at the
        // failing position.
        c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclaratorList_c"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0", "h", 3, 0, e);
      }
      Object c_comma = null;
      try {
        c_comma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[1]);
      } catch (final SilverException e) {
        // The comma slot is reported under its positional name _G_1, matching i__G_1.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0", "_G_1", 3, 1, e);
      }
      Object c_t = null;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0", "t", 3, 2, e);
      }
      Object a_silver_core_location;
      try {
      	// The name check admitted exactly one annotation, so index 0 is the location.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules and marks the node as set from reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_comma, c_t, a_silver_core_location);
    }
    /**
     * Reads children in slot order without checking lengths, so arrays with fewer than three
     * children or no annotation raise an index exception.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_h = children[counter];
      ++counter;
      final Object c_comma = children[counter];
      ++counter;
      final Object c_t = children[counter];
      ++counter;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0(c_h, c_comma, c_t, annos[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0";
    }
    public RTTIManager.Nonterminalton<NInitDeclaratorList_c> getNonterminalton() {
      return NInitDeclaratorList_c.nonterminalton;
    }
    public String getTypeUnparse() {
      return " => top::InitDeclaratorList_c ::= h::InitDeclaratorList_c ',' t::InitDeclarator_c ";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_607_0> getProdleton() {
    return prodleton;
  }
}
