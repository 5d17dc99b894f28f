/*
 * Represents a bracketed array suffix in a C declarator: a PostfixModifier_c node whose four
 * children are '[', a type qualifier list, an assignment expression and ']'. Children are stored
 * as possibly unevaluated objects and are forced the first time a typed getter asks for them.
 * Attribute equations live in static Lazy tables that all instances share, and
 * initProductionAttributeDefinitions fills them. The ast attribute combines the inherited
 * givenType, the qualifiers of child 1 and the ast of child 2 into a ParrayTypeExprWithExpr. The
 * Prodleton rebuilds nodes from reflected ASTs or raw arrays, and the Factory builds them from
 * positional arguments.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnormalArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;

@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0 extends NPostfixModifier_c {
  /**
   * Child positions are 0 for '[', 1 for q, 2 for e and 3 for ']'. getChild, getChildLazy, reify
   * and constructDirect all rely on this order.
   */
  public static final int i__G_3 = 0;
  public static final int i_q = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  // The bracket terminals have no nonterminal child type.
  public static final String[] childTypes = { null, "edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c", "edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c", null };

  /**
   * Sizes every per-local table below; occurs_local, localAttributes, localDecSites,
   * localInheritedAttributes and localIsForward all share this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * These tables are static, so every instance of this production uses the same equations, indexed
   * by the attribute numbers from Init.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixModifier_c.num_syn_attrs];
  /**
   * One row per child. Only rows 1 and 2 are allocated in the static block, because only those
   * children are nonterminals; rows 0 and 3 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixModifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[1] = new Lazy[NTypeQualifierList_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NAssignExpr_c.num_inh_attrs];
  }


  /**
   * Declared as Object so a child can hold an unevaluated value until a getter forces it and
   * stores the result back.
   */
  private Object child_lbracket;
  private Object child_q;
  private Object child_e;
  private Object child_rbracket;
  /**
   * The location goes to the superclass constructor, which holds it for evalUndecorate to reuse.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lbracket, final Object c_q, final Object c_e, final Object c_rbracket, final Object location) {
    super(isUniqueInvocation, location);
    this.child_lbracket = c_lbracket;
    this.child_q = c_q;
    this.child_e = c_e;
    this.child_rbracket = c_rbracket;
  }
  /**
   * Same as the full constructor with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0(final NOriginInfo origin, final Object c_lbracket, final Object c_q, final Object c_e, final Object c_rbracket, final Object location) {
    this(origin, false, c_lbracket, c_q, c_e, c_rbracket, location);
  }
  /**
   * Same as the full constructor with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0(final boolean isUniqueInvocation, final Object c_lbracket, final Object c_q, final Object c_e, final Object c_rbracket, final Object location) {
    this(null, isUniqueInvocation, c_lbracket, c_q, c_e, c_rbracket, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0(final Object c_lbracket, final Object c_q, final Object c_e, final Object c_rbracket, final Object location) {
    this(null, c_lbracket, c_q, c_e, c_rbracket, location);
  }
  @Override public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0> getProdleton() { return prodleton; }
  /**
   * One shared Prodleton per production supplies runtime type information and reflective
   * construction.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0> {
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0"; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() { return nonterminalton; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    public String getTypeUnparse() { return " => top::PostfixModifier_c ::= '[' q::TypeQualifierList_c e::AssignExpr_c ']' "; }
    /**
     * Checks run in this order: the result type, then a child count of exactly 4, then an
     * annotation list of exactly the location, then each child from 0 to 3. For example, an AST
     * with 3 children fails the count check before any child is reified.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0 reify(final NAST origAST, final ConsCell _rules, final TypeRep _resultType, final NAST[] _childASTs, final String[] _annoNames, final NAST[] _annoASTs) {
      assert(_annoNames.length == _annoASTs.length);
      int _iLocA = 0;
      {
        // Unification fails when the caller asks for a nonterminal other than PostfixModifier_c.
        TypeRep _givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
        if(!TypeRep.unify(_resultType, _givenType))
          throw new SilverError("reify is constructing " + _resultType.toString() + ", but found " + _givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0 AST.");
      }
      if(_childASTs.length != 4)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0 expected 4 child(ren), but got " + _childASTs.length + ".");
      // Arrays.equals compares order and length, so the AST must carry the location annotation and
      // nothing else.
      if(!Arrays.equals(_annoNames, new String[] {"silver:core:location"}))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0 expected " + Util.namesToString(new String[] {"silver:core:location"}, "no") + " annotation(s), but got " + Util.namesToString(_annoNames, "none") + ".");
      final Object _child_lbracket;
      try {
        // A failure in any child is rethrown with the production name, the child's name, the child
        // count 4 and the child index, so the trace shows which child was malformed.
        _child_lbracket = Reflection.reify(_rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), _childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0", "_G_3", 4, 0, e);
      }
      final Object _child_q;
      try {
        _child_q = Reflection.reify(_rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), _childASTs[1]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0", "q", 4, 1, e);
      }
      final Object _child_e;
      try {
        _child_e = Reflection.reify(_rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), _childASTs[2]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0", "e", 4, 2, e);
      }
      final Object _child_rbracket;
      try {
        _child_rbracket = Reflection.reify(_rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), _childASTs[3]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0", "_G_0", 4, 3, e);
      }
      final Object _location;
      try {
        // Location is the only annotation, so it is read from index 0.
        _location = (Object)Reflection.reify(_rules, new BaseTypeRep("silver:core:Location"), _annoASTs[_iLocA++]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0(_child_lbracket, _child_q, _child_e, _child_rbracket, _location);
    }
    @SuppressWarnings("unchecked")
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0 constructDirect(Object[] _children, Object[] _anno) {
      int _iLocA = 0;
      int _i = 0;
      final Object _child_lbracket = (Object)_children[_i++];
      final Object _child_q = (Object)_children[_i++];
      final Object _child_e = (Object)_children[_i++];
      final Object _child_rbracket = (Object)_children[_i++];
      _i = 0;
      final Object _location = (Object)_anno[_iLocA++];
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0(_child_lbracket, _child_q, _child_e, _child_rbracket, _location);
    }
  }
  /**
   * Each getter forces the stored child with Util.demand, casts it, and writes the result back so
   * later calls skip the forcing. A child of the wrong type throws ClassCastException at the cast.
   */
  public final TLBracket_t getChild__G_3() { final Object o = child_lbracket; final TLBracket_t ty = (TLBracket_t) Util.demand(o); child_lbracket = ty; return ty; }
  public final NTypeQualifierList_c getChild_q() { final Object o = child_q; final NTypeQualifierList_c ty = (NTypeQualifierList_c) Util.demand(o); child_q = ty; return ty; }
  public final NAssignExpr_c getChild_e() { final Object o = child_e; final NAssignExpr_c ty = (NAssignExpr_c) Util.demand(o); child_e = ty; return ty; }
  public final TRBracket_t getChild__G_0() { final Object o = child_rbracket; final TRBracket_t ty = (TRBracket_t) Util.demand(o); child_rbracket = ty; return ty; }

  @Override
  public Object getChild(final int i) {
    switch(i) {
      case i__G_3: return getChild__G_3();
      case i_q: return getChild_q();
      case i_e: return getChild_e();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case i__G_3: return child_lbracket;
      case i_q: return child_q;
      case i_e: return child_e;
      case i__G_0: return child_rbracket;
      default: return null;
    }
  }
  /**
   * No child of this production has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 4; }
  @Override
  public Lazy getSynthesized(final int _index) { return synthesizedAttributes[_index]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int _index) { return localInheritedAttributes[_index]; }
  @Override
  public Lazy[] getChildInheritedAttributes(final int _index) { return childInheritedAttributes[_index]; }
  @Override
  public Node evalUndecorate(final DecoratedNode _cv) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0(child_lbracket, _cv.childUndecoratedLazy(1), _cv.childUndecoratedLazy(2), child_rbracket, anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode _cv) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0 erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(final int _index) { return localIsForward[_index]; }

  @Override
  public Lazy getLocal(final int _index) { return localAttributes[_index]; }
  @Override
  public Lazy getLocalDecSite(final int _index) { return localDecSites[_index]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int _index) { return occurs_local[_index]; }
  @Override
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0"; }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
  }

  /**
   * Until this runs, the two synthesized slots it sets are null, and getSynthesized returns null
   * for them.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // declaredParamIdents is always nothing for this production.
        return new Pnothing(false);
      }
    };
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The inherited givenType, child 1's typeQualifiers and child 2's ast are passed as lazy
        // references, not computed values. A PnormalArraySize is always used as the size form.
        return new ParrayTypeExprWithExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c), new PnormalArraySize(false), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c));
      }
    };
  }

  /**
   * One shared factory builds instances from positional argument arrays.
   */
  public static final NodeFactory<NPostfixModifier_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NPostfixModifier_c> {
    /**
     * children must follow constructor order 0 to 3, with annotations[0] as the location; no count
     * or type checks are made.
     */
    public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Builds a curried type: a function of four children plus the named location annotation,
      // applied in turn to LBracket_t, TypeQualifierList_c, AssignExpr_c, RBracket_t and Location,
      // with PostfixModifier_c as the final result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
    }
    /**
     * Gives the full production name, the same string that getName and Prodleton.getName return.
     */
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_488_0"; }
  }
}
