/*
 * Represents the parse-tree node for a closure type written as '(' parameter list ')' '->' return
 * type, and turns its five children into an abstract closure type through the ast synthesized
 * attribute. Each child is stored as a possibly-unevaluated object. The typed getters force it on
 * first access and write the forced value back into the field. Attribute definitions live in
 * static arrays indexed by attribute number and are shared by every instance;
 * initProductionAttributeDefinitions must run before a decorated node asks for ast. The nested
 * Prodleton rebuilds an instance from a reflective AST after checks, and Factory builds one from a
 * five-element array.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldParameterDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PclosureTypeExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0 extends NClosureTypeExpr_c {

  /**
   * Child slot indices, in the same order as the constructor parameters, the childTypes entries,
   * getChild, getChildLazy and the childASTs positions used in reify; slots 0, 2 and 3 hold the
   * parenthesis and arrow tokens, slots 1 and 4 hold nonterminals.
   */
  public static final int i__G_4 = 0;
  public static final int i_params = 1;
  public static final int i__G_2 = 2;
  public static final int i__G_1 = 3;
  public static final int i_ret = 4;
  /**
   * Only the two nonterminal slots carry a type name; the token slots stay null.
   */
  public static final String[] childTypes = { null, "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureParameterList_c", null, null, "edu:umn:cs:melt:ableC:concretesyntax:TypeName_c" };
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; only rows 1 and 4 are filled in by the static block below, so looking up
   * inherited equations for a token slot yields null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each row is sized by that child's own inherited-attribute count, so an equation for a
    // child's inherited attribute is stored at that attribute's index.
    childInheritedAttributes[1] = new Lazy[NClosureParameterList_c.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NTypeName_c.num_inh_attrs];
  }

  static void initProductionAttributeDefinitions() {
    {
  // concrete productions must define how they produce their abstract tree

    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;

        return new PclosureTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c), new Thunk(new Thunk.Evaluable<Object>() {
          // Wrapping the fold in a Thunk delays folding the parameter list's ast until the
          // abstract node first demands it.
          public final Object eval() {
            // The fold gets a fresh OriginContext that names this node as its origin, so the
            // parameter declarations are tied to this parse-tree node.
            return PfoldParameterDecl.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureParameterList_c));
          }
        }), context.childDecoratedSynthesizedLazy(4, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c));
      }
    };

  }
  }

  /**
   * Starts as whatever the constructor received, possibly an unforced value, and is replaced by
   * the forced token on first access.
   */
  private Object child_lParen;

  public final TLParen_t getChild__G_4() {
    // Util.demand forces a pending value. Storing the result back means later calls cast the
    // cached object and do no further forcing.
    TLParen_t result = (TLParen_t)Util.demand(child_lParen);
    child_lParen = result;
    return result;
  }

  private Object child_params;

  public final NClosureParameterList_c getChild_params() {
    // Same force-and-cache pattern as the other getters; the cast fails if the stored value is not
    // a ClosureParameterList_c node.
    NClosureParameterList_c result = (NClosureParameterList_c)Util.demand(child_params);
    child_params = result;
    return result;
  }

  private Object child_rParen;

  public final TRParen_t getChild__G_2() {
    TRParen_t result = (TRParen_t)Util.demand(child_rParen);
    child_rParen = result;
    return result;
  }

  private Object child_arrow;

  public final TPtrDot_t getChild__G_1() {
    TPtrDot_t result = (TPtrDot_t)Util.demand(child_arrow);
    child_arrow = result;
    return result;
  }

  private Object child_ret;

  /**
   * Forces and caches the return type child; the cast requires a TypeName_c node.
   */
  public final NTypeName_c getChild_ret() {
    NTypeName_c result = (NTypeName_c)Util.demand(child_ret);
    child_ret = result;
    return result;
  }

  /**
   * The full constructor passes isUniqueInvocation to the superclass and stores the five children
   * unforced; the origin argument is not kept by this body.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lParen, final Object params, final Object rParen, final Object arrow, final Object ret) {
    super(isUniqueInvocation);
    this.child_lParen = lParen;
    this.child_params = params;
    this.child_rParen = rParen;
    this.child_arrow = arrow;
    this.child_ret = ret;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0(final NOriginInfo origin, final Object lParen, final Object params, final Object rParen, final Object arrow, final Object ret) {
    this(origin, false, lParen, params, rParen, arrow, ret);
  }

  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0(final boolean isUniqueInvocation, final Object lParen, final Object params, final Object rParen, final Object arrow, final Object ret) {
    this(null, isUniqueInvocation, lParen, params, rParen, arrow, ret);
  }

  /**
   * Defaults both origin to null and isUniqueInvocation to false; Factory and Prodleton use this
   * form.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0(final Object lParen, final Object params, final Object rParen, final Object arrow, final Object ret) {
    this(null, lParen, params, rParen, arrow, ret);
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i__G_4: {
        return this.getChild__G_4();
      }
      case i_params: {
        return this.getChild_params();
      }
      case i__G_2: {
        return this.getChild__G_2();
      }
      case i__G_1: {
        return this.getChild__G_1();
      }
      case i_ret: {
        return this.getChild_ret();
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_4: {
        return this.child_lParen;
      }
      case i_params: {
        return this.child_params;
      }
      case i__G_2: {
        return this.child_rParen;
      }
      case i__G_1: {
        return this.child_arrow;
      }
      case i_ret: {
        return this.child_ret;
      }
      default: {
        return null;
      }
    }
  }

  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: {
        return null;
      }
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Five children: the two parentheses, the arrow, the parameter list and the return type.
    return 5;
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
   * Builds a new node that reuses the three stored tokens unchanged and takes the parameter list
   * and return type from the context's undecorated view of slots 1 and 4.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0(this.child_lParen, context.childUndecoratedLazy(i_params), this.child_rParen, this.child_arrow, context.childUndecoratedLazy(i_ret));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0 erroneously claimed to forward");
  }

  /**
   * Shared static array sized by the inherited-attribute count; nothing in this class fills it.
   */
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
    return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0";
  }

  @Override
  public final TypeRep getType() {
    // A new BaseTypeRep is created on each call rather than cached.
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c");
  }

  /**
   * Reflection support that rebuilds this node from an AST value or from a raw child array, and
   * describes the production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order before any child is reified. The result type must unify with
      // ClosureTypeExpr_c, there must be exactly 5 child ASTs, and the annotation list must be
      // empty; the first failing check throws SilverError.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0 AST.");
      if (childASTs.length != 5)
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0 expected 5 child(ren), but got " + childASTs.length + ".");
      // With no annotations expected, any supplied name makes Arrays.equals false; for example
      // annotationNames of length 1 is rejected.
      String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_lParen = null;
      Object c_params = null;
      Object c_rParen = null;
      Object c_arrow = null;
      Object c_ret = null;
      // Each child is reified against its expected type. A failure is wrapped in
      // ChildReifyTraceException carrying the production name, the child name, the count 5 and the
      // child index; a bad return type, for example, reports "ret" at index 4.
      try { c_lParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[i__G_4]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0", "_G_4", 5, 0, e); }
      try { c_params = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureParameterList_c"), childASTs[i_params]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0", "params", 5, 1, e); }
      try { c_rParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[i__G_2]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0", "_G_2", 5, 2, e); }
      try { c_arrow = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[i__G_1]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0", "_G_1", 5, 3, e); }
      try { c_ret = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[i_ret]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0", "ret", 5, 4, e); }
      // Children reified successfully are passed through the origin-free constructor, so the
      // rebuilt node is not marked as a unique invocation.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0(c_lParen, c_params, c_rParen, c_arrow, c_ret);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_lParen = children[counter++];
      Object c_params = children[counter++];
      Object c_rParen = children[counter++];
      Object c_arrow = children[counter++];
      Object c_ret = children[counter++];
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0(c_lParen, c_params, c_rParen, c_arrow, c_ret);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0";
    }

    public RTTIManager.Nonterminalton<NClosureTypeExpr_c> getNonterminalton() {
      return NClosureTypeExpr_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // A readable signature for the production: the result type, then the two tokens and two
      // named children in slot order.
      return " => top::ClosureTypeExpr_c ::= '(' params::ClosureParameterList_c ')' '->' ret::TypeName_c ";
    }

    public int getChildCount() {
      return 5;
    }

    public int getAnnoCount() {
      return 0;
    }

    /**
     * occurs_inh is not declared in this class and comes from the nonterminal superclass.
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

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0> getProdleton() {
    return prodleton;
  }

  /**
   * A single shared instance, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0> prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NClosureTypeExpr_c> {
    /**
     * Ignores originCtx and annotations and uses children[0] through children[4] in slot order.
     */
    public final NClosureTypeExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0(children[0], children[1], children[2], children[3], children[4]);
    }

    public final AppTypeRep getType() {
      // The nested AppTypeRep applies a five-parameter function type with no annotation names to
      // LParen_t, ClosureParameterList_c, RParen_t, PtrDot_t and TypeName_c in turn. The outermost
      // application adds ClosureTypeExpr_c as the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureParameterList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_34_0";
    }
  }

  /**
   * Shared factory instance for building nodes of this production from an argument array.
   */
  public static final NodeFactory<NClosureTypeExpr_c> factory = new Factory();

}
