/*
 * Builds and evaluates the tree node for an anonymous struct bit-field declarator, a colon
 * followed by a constant expression, whose `ast` attribute is a one-element list holding a
 * `structBitfield` with no name, the inherited `givenType`, the expression's own `ast` and an
 * empty attribute list. Children are stored unforced and are demanded on first access, with the
 * result written back to the field. Attribute tables are static and shared by every instance, and
 * `initProductionAttributeDefinitions` fills the `ast` slot; until it runs that slot is null. The
 * nested `Prodleton` rebuilds a node from a reflected AST after checking its type, child count and
 * annotation names. `Factory` and `constructDirect` build nodes from positional arrays.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructBitfield;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0 extends NStructDeclarator_c {
  /**
   * Child positions: the colon terminal is child 0 and the constant expression is child 1,
   * matching the order of the `getChild` switches and the reify steps.
   */
  public static final int i__G_1 = 0;
  public static final int i_e = 1;
  /**
   * Only the nonterminal child has a type name here, so slot 0 for the terminal colon stays null.
   */
  public static final String[] childTypes = {null,"edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c"};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NStructDeclarator_c.num_syn_attrs];
  /**
   * Child 0 is a terminal and never gets an inherited-attribute table, so only slot 1 is
   * allocated. It is sized by the expression nonterminal's inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static { childInheritedAttributes[1] = new Lazy[NConstantExpr_c.num_inh_attrs]; }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructDeclarator_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an unevaluated thunk or an already-forced value. The typed
   * getters replace the thunk with the value once it is demanded.
   */
  private Object child__G_1;
  private Object child_e;
  
  /**
   * The location and uniqueness flag go to the superclass, and the children are stored as given
   * without being forced.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child__G_1 = c__G_1;
    this.child_e = c_e;
  }
  
  /**
   * The shorter constructors all funnel here, defaulting `isUniqueInvocation` to false and, where
   * omitted, the origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0(final NOriginInfo origin, final Object c__G_1, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c__G_1, c_e, a_silver_core_location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0(final boolean isUniqueInvocation, final Object c__G_1, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c__G_1, c_e, a_silver_core_location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0(final Object c__G_1, final Object c_e, final Object a_silver_core_location) {
    this(null, c__G_1, c_e, a_silver_core_location);
  }
  
  public final TColon_t getChild__G_1() {
    // `Util.demand` forces the stored child, and writing the result back means later calls cast an
    // existing value instead of re-evaluating.
    final TColon_t result = (TColon_t)Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  
  public final NConstantExpr_c getChild_e() {
    final NConstantExpr_c result = (NConstantExpr_c)Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    // Forces the child before returning it; any index other than 0 or 1 yields null rather than
    // throwing.
    switch (index) {
      case 0: return this.getChild__G_1();
      case 1: return this.getChild_e();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // Unlike `getChild`, this returns whatever is stored, thunk or value, without forcing it.
    switch (index) {
      case 0: return this.child__G_1;
      case 1: return this.child_e;
      default: return null;
    }
  }
  
  public Lazy getChildDecSite(final int index) {
    // Neither child has a declaration site, so every index gives null.
    switch (index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }
  
  public Node evalUndecorate(final DecoratedNode context) {
    // Keeps the colon child exactly as stored but takes the undecorated form of child 1 from the
    // context, along with the same location. The uniqueness flag falls back to false.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0(this.child__G_1, context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0 erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    // Returns the static array shared by all instances, not a per-node copy.
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0.forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c");
  }
  
  static void initProductionAttributeDefinitions() {
    // Defines `ast` for this declarator. For a struct member written as `: 3`, it yields a
    // one-element list whose bit-field has no name, carries the type supplied by the parent
    // through `givenType`, and uses the `ast` of the expression `3` as its width.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarator_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The type comes from the parent as an inherited attribute and is kept lazy, so it is only
        // evaluated if the resulting bit-field's type is demanded.
        final Object inheritedAttribute1 = context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarator_c);
        // Child 1 is read through its decorated synthesized `ast`, so the expression child is
        // decorated in this node's context rather than used raw.
        final Object forwardTree2 = new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructBitfield(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName(false), inheritedAttribute1, context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ConstantExpr_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(false)), common.ConsCell.nil);
        return forwardTree2;
      }
    };
    
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This length check only runs when Java assertions are enabled; the name comparison below
      // still catches mismatched annotations.
      assert annotationNames.length == annotationASTs.length;
      Object a_silver_core_location;
      Object c__G_1;
      Object c_e;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c");
      // Rejects a reify request for any type that does not unify with `StructDeclarator_c` before
      // any child is touched.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0 AST.");
      // Exactly two child ASTs are required: the colon and the constant expression.
      if (childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0 expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // The annotation names must equal the single expected name in order, so a missing, extra or
      // renamed annotation fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[0]);
        c_e = null;
      } catch (final SilverException e) {
        // Wraps the failure with the child's name, the child count and index 0, so the error
        // points at the colon.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0", "_G_1", 2, 0, e);
      }
      try {
        // Reified as `ConstantExpr_c`; failure is reported against child `e` at index 1.
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c"), childASTs[1]);
        a_silver_core_location = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0", "e", 2, 1, e);
      }
      try {
        // Safe to index 0 only because the name check above guaranteed exactly one annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0(c__G_1, c_e, a_silver_core_location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children are read by position. The counter then restarts at 0 because the annotations live
      // in a separate array.
      int counter = 0;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0(c__G_1, c_e, a_silver_core_location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0";
    }
    
    public RTTIManager.Nonterminalton<NStructDeclarator_c> getNonterminalton() {
      return NStructDeclarator_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Human-readable signature of this production, used for type display rather than
      // construction.
      return " => top::StructDeclarator_c ::= ':' e::ConstantExpr_c ";
    }
    
    public int getChildCount() {
      // These counts must match `getNumberOfChildren` and the single location annotation checked
      // in `reify`.
      return 2;
    }
    
    public int getAnnoCount() {
      return 1;
    }
    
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
  
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0.prodleton;
  }
  
  /**
   * A single shared instance serves every node of this production through `getProdleton`.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0> prodleton = new Prodleton();
  
  public static final class Factory extends NodeFactory<NStructDeclarator_c> {
    @Override
    public final NStructDeclarator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children by position, 0 for the colon and 1 for the expression, and annotation 0 as
      // the location, with the same ordering as `constructDirect`.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0(children[0], children[1], annotations[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // The type is curried: a two-child function with one named `location` argument, applied in
      // turn to `Colon_t`, `ConstantExpr_c` and `Location`, and producing `StructDeclarator_c`.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarator_c"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_420_0";
    }
    
  }
  
  /**
   * Shared factory instance used wherever this production is applied as a function value.
   */
  public static final NodeFactory<NStructDeclarator_c> factory = new Factory();
}
