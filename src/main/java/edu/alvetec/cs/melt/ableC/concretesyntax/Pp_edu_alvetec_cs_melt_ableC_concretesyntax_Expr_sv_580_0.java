/*
 * A grammar production node for the Constant_c nonterminal that holds one DecConstant_t token
 * child and a silver:core:location annotation. Its one defined synthesized attribute, ast, builds
 * the tree realConstant(integerConstant(token lexeme, noIntSuffix)), and each node in that tree
 * takes the location of the decorated term. The child is stored lazily and forced on first access.
 * The static attribute tables are shared by every instance and are indexed by Init constants; the
 * ast slot stays empty until initProductionAttributeDefinitions runs. Prodleton rebuilds instances
 * from reflected ASTs after checking their shape, and Factory builds them from plain child and
 * annotation arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0 extends NConstant_c {
  /**
   * Index of child c; it matches case 0 in getChild and getChildLazy.
   */
  public static final int i_c = 0;
  public static final String[] childTypes = new String[] {null};
  /**
   * The count comes from Init and sizes every per-local table below, so those tables are empty
   * when it is zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances; this class fills only the slot for ast.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row for child 0; this code never fills that row, so getChildInheritedAttributes(0) returns
   * null unless another class sets it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry, -1, for the single child.
   */
  public static final int[] childInhContextTypeVars =
      new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or the token itself. It holds the token once getChild_c has
   * written the forced value back.
   */
  private Object child_c;
  
  /**
   * All other constructors end here. The origin argument is neither stored nor passed to super.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_c = c_c;
  }
  
  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
    this(origin, false, c_c, a_silver_core_location);
  }
  
  /**
   * Defaults origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }
  
  /**
   * Defaults origin to null and isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0(final Object c_c, final Object a_silver_core_location) {
    this(null, c_c, a_silver_core_location);
  }
  
  /**
   * Util.demand forces a thunk, and the result is written back so later calls skip evaluation. A
   * value that is not a TDecConstant_t fails with ClassCastException at the cast.
   */
  public final TDecConstant_t getChild_c() {
    final TDecConstant_t result = (TDecConstant_t)Util.demand(this.child_c);
    this.child_c = result;
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild_c();
    default:
      return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.child_c;
    default:
      return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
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
   * Undecorating returns the node itself with no rewriting.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }
  
  static void initProductionAttributeDefinitions() {
    // Defines ast. The outer real-constant node is built at once, but its integer-constant child,
    // that child's suffix and both location annotations are thunks, so they are built only when
    // demanded. Each node gets a new construction origin taken from the decorated node.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        final Object RETURN =
            new PrealConstant(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Reads the child as-is, without decorating it, and passes on its lexeme. For
                // example, lexeme "42" gives an integer constant with lexeme "42" and no suffix,
                // wrapped in a real constant.
                return new PintegerConstant(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TDecConstant_t)context.childAsIs(0)).lexeme, false, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                                                                                          @Override
                                                                                                                                                                                                          public final Object eval() {
                                                                                                                                                                                                            return new PnoIntSuffix(new common.OriginContext(
                                                                                                                                                                                                                context.getNode(),
                                                                                                                                                                                                                null).makeNewConstructionOrigin(true), false);
                                                                                                                                                                                                          }
                                                                                                                                                                                                        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
              }
            }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
        return RETURN;
      }
    };
  }
  
  /**
   * The single Prodleton instance, also returned by getProdleton.
   */
  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0> prodleton = new Prodleton();
  
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0> {
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // Unification must succeed against Constant_c. A request for any type that cannot unify with
      // it throws.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0 AST.");
      }
      if(childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // The names must be exactly ["silver:core:location"] in that order, so an empty array or any
      // extra name throws.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_c;
      try {
        c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstant_t"), childASTs[0]);
      } catch (final SilverException e) {
        // Wraps the child's reify failure so the trace names child c of this production.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0", "c", 1, 0, e);
      }
      Object a_silver_core_location;
      try {
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules and is marked as set from reification. The
      // four-argument constructor accepts this origin but keeps no reference to it.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, a_silver_core_location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_c = children[counter];
      counter++;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0(c_c, annos[0]);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0";
    }
    
    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Human-readable signature: one DecConstant_t child named c producing Constant_c.
      return " => top::Constant_c ::= c::DecConstant_t ";
    }
    
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 1;
    }
    
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0.childInheritedAttributes;
    }
    
  }
  
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared factory for building this production from arrays.
   */
  public static final NodeFactory<NConstant_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NConstant_c> {
    @Override
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstant_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_580_0";
    }
  }
}
