/*
 * Defines one node kind of the nonterminal NConstant_c, whose single child is a THexConstantULL_t
 * token and which carries a location annotation. Per-production attribute tables are static arrays
 * shared by every instance and indexed by ids from Init. initProductionAttributeDefinitions fills
 * in the one synthesized equation, which turns the token's lexeme into a PrealConstant tree. Nodes
 * are built three ways: through the constructors, through Factory.invoke, or through
 * Prodleton.reify, which rebuilds the child and the annotation from AST values before calling the
 * same constructor.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexIntegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongLongIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0 extends NConstant_c  {
  /**
   * Child index of c, used by the attribute equation to read the token through context.childAsIs.
   */
  public static final int i_c = 0;
  public static final String[] childTypes = {null};
  /**
   * Every per-local array below is sized by this count, so their indices are the local-attribute
   * ids from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute id, and shared by all instances of this production; slots
   * stay null until initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
  /**
   * One row for the single child, looked up by getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either a value still to be demanded or the already forced token; getChild_c overwrites
   * it with the forced form.
   */
  private Object c;

  /**
   * All other constructors chain to this one, and the superclass keeps isUniqueInvocation and
   * location.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c, final Object location) {
    super(isUniqueInvocation, location);
    this.c = c;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0(final NOriginInfo origin, final Object c, final Object location) {

    this(origin, false, c, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0(final boolean isUniqueInvocation, final Object c, final Object location) {
    this(null, isUniqueInvocation, c, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0(final Object c, final Object location) {
    this(null, c, location);
  }
  /**
   * Util.demand forces c, and the result is stored back so later calls skip the evaluation; the
   * cast throws ClassCastException if the forced value is not a THexConstantULL_t.
   */
  public final THexConstantULL_t getChild_c() {
    final THexConstantULL_t result = (THexConstantULL_t) Util.demand(c);
    c = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_c();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return c;
    default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0 erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }
  static void initProductionAttributeDefinitions() {
    // The one synthesized equation fills the ast slot. It builds a PhexIntegerConstant from the
    // token's lexeme, Boolean true and a PlongLongIntSuffix, wraps it in a PrealConstant, and
    // hands both of them the node's location.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The lexeme is passed on unchanged, and the two location arguments are thunks, so the
        // location is only looked up if one of them is demanded.
        return new PrealConstant(false, new PhexIntegerConstant(false, ((THexConstantULL_t)context.childAsIs(i_c)).lexeme, Boolean.valueOf(true), new PlongLongIntSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
      // Finds the term that was decorated, using a fresh OriginContext with a null second
      // argument, and reads its location annotation; the cast fails if that term is not an
      // Alocation.
      return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}
})), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
      return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}
}));
      }
};
  }
  /**
   * Single shared runtime-type descriptor, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0> {

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled; annotationASTs[i] is taken to belong to
      // annotationNames[i].
      assert(annotationNames.length == annotationASTs.length);
      int annoIndex = 0;

      // Check type of resulting node
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // Unification lets a resultType with type variables match Constant_c; a different concrete
      // type is rejected before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0 AST.");
      }

      // Unpack and reify children
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // Both c and location start as null and are only set inside the try blocks below.
      Object c = null;

      // Unpack and reify annotations
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals needs exactly one name, silver:core:location, so a missing or extra
      // annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object location = null;

      // Reify children and annotations, and jump off to the direct constructor
      try {
        // The child is reified against HexConstantULL_t, and any SilverException is rewrapped with
        // the production and child name so the trace shows which child failed.
        c = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantULL_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0", "c", 1, 0, e);
      }

      try {
        // annotationASTs[0] is the location, because the name check above fixed the list to that
        // single entry.
        location = (Object)Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0(c, location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c = children[counter];
      counter++;

  // The counter is reset because annotations are read from their own array, starting at its first
  // slot.
  counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0(c, location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Readable signature used for reporting: one child c of type HexConstantULL_t producing
      // Constant_c.
      return " => top::Constant_c ::= c::HexConstantULL_t ";
    }

    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 1;
    }

    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NConstant_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NConstant_c> {
    /**
     * Reads only children[0] and annotations[0], in the same order that constructDirect uses.
     */
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0(children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Curried type: a one-child function type with a named location annotation, applied to
      // HexConstantULL_t and then to Location, which yields Constant_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantULL_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_624_0";
    }

  }
}
