/*
 * Represents the concrete-syntax form `'(' params ')' '->' rest` for a reference-counted closure
 * type and turns it into an abstract type expression. The five children are stored lazily; each
 * typed getter forces its child once and caches the result. The static `ast` equation builds a
 * `PrefCountClosureTypeExpr` from three things: the qualifiers this node inherits, the folded
 * parameter list, and a type name wrapping the `ast` of `rest`. The equation also hands `rest` an
 * empty qualifier list. `Factory` and `Prodleton` build instances from child arrays or from
 * reflected ASTs. The node never forwards, so every attribute it answers comes from the shared
 * static tables.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr;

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
import common.exceptions.SilverError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldParameterDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * One instance is one parse of the closure-type form; all attribute equations live in static
 * tables shared by every instance.
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0 extends NRefCountClosureTypeExpr_c
{

  /**
   * Child slots in grammar order: 0 is the left paren, 1 is params, 2 is the right paren, 3 is the
   * arrow token and 4 is rest. Each getter and switch below uses these same numbers.
   */
  public final static int i__G_4 = 0;
  public final static int i_params = 1;
  public final static int i__G_2 = 2;
  public final static int i__G_1 = 3;
  public final static int i_rest = 4;

  /**
   * Slots 0, 2 and 3 hold terminals and so have no nonterminal type name here; only params and
   * rest are named.
   */
  public final static String[] childTypes = new String[]{null,"edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c",null,null,"edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c"};

  public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0;

  public final static String[] occurs_local = new String[num_local_attrs];

  /**
   * These tables are static, so every instance shares them; initProductionAttributeDefinitions
   * fills the entries, and any entry it does not set stays null.
   */
  public final static common.Lazy[] synthesizedAttributes = new common.Lazy[NRefCountClosureTypeExpr_c.num_syn_attrs];
  public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  public final static common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0.num_local_attrs];
    public final static common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0.num_local_attrs];
  public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0.num_local_attrs][];
  public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[NRefCountClosureTypeExpr_c.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0.num_local_attrs];
  /**
   * The value -1 in each of the five slots marks that no child has an inherited-context type
   * variable.
   */
  public final static int[] childInhContextTypeVars = new int[]{ -1, -1, -1, -1, -1};
  public final static int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0.num_local_attrs];

  static{
    // Only the two nonterminal children get inherited-attribute arrays; slots 0, 2 and 3 stay null
    // because terminals take no inherited attributes.
    childInheritedAttributes[i_params] = new common.Lazy[NClosureParameterList_c.num_inh_attrs];
    childInheritedAttributes[i_rest] = new common.Lazy[NRefCountClosureTypeExpr_c.num_inh_attrs];

  };

  /**
   * Each child field first holds whatever the caller passed, possibly an unevaluated thunk. The
   * matching getter overwrites it with the forced value.
   */
  private Object lparen;
  private Object params;
  private Object rparen;
  private Object ptrDot;
  private Object rest;

  /**
   * Full constructor; the shorter constructors below all end up here. Children are stored as
   * given, with no forcing or type check until a getter runs.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _child_lparen, final Object _child_params, final Object _child_rparen, final Object _child_ptrDot, final Object _child_rest, final Object _anno_location) {
    super(isUniqueInvocation, _anno_location);
    this.lparen = _child_lparen;
    this.params = _child_params;
    this.rparen = _child_rparen;
    this.ptrDot = _child_ptrDot;
    this.rest = _child_rest;
    }

  /**
   * Uses false for isUniqueInvocation.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0(final NOriginInfo origin, final Object _child_lparen, final Object _child_params, final Object _child_rparen, final Object _child_ptrDot, final Object _child_rest, final Object _anno_location) {
    this(origin,false,_child_lparen,_child_params,_child_rparen,_child_ptrDot,_child_rest,_anno_location);
  }

  /**
   * Uses a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0(final boolean isUniqueInvocation, final Object _child_lparen, final Object _child_params, final Object _child_rparen, final Object _child_ptrDot, final Object _child_rest, final Object _anno_location) {
    this(null,isUniqueInvocation,_child_lparen,_child_params,_child_rparen,_child_ptrDot,_child_rest,_anno_location);
  }

  /**
   * Shortest form, used by the factory, reflection and undecoration. It reaches the full
   * constructor with a null origin and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0(final Object _child_lparen, final Object _child_params, final Object _child_rparen, final Object _child_ptrDot, final Object _child_rest, final Object _anno_location) {
    this(null,_child_lparen,_child_params,_child_rparen,_child_ptrDot,_child_rest,_anno_location);
  }

  public final TLParen_t getChild__G_4()
  {
      // Util.demand forces a pending child. Writing the result back means later calls skip the
      // forcing, and the cast fails here if the child has another type.
      final TLParen_t result = (TLParen_t)Util.demand(this.lparen);
      this.lparen = result;
      return result;
  }

  public final NClosureParameterList_c getChild_params()
  {
      final NClosureParameterList_c result = (NClosureParameterList_c)Util.demand(this.params);
      this.params = result;
      return result;
  }

  public final TRParen_t getChild__G_2()
  {
      final TRParen_t result = (TRParen_t)Util.demand(this.rparen);
      this.rparen = result;
      return result;
  }

  public final TPtrDot_t getChild__G_1()
  {
      final TPtrDot_t result = (TPtrDot_t)Util.demand(this.ptrDot);
      this.ptrDot = result;
      return result;
  }

  public final NRefCountClosureTypeExpr_c getChild_rest()
  {
      final NRefCountClosureTypeExpr_c result = (NRefCountClosureTypeExpr_c)Util.demand(this.rest);
      this.rest = result;
      return result;
  }

  /**
   * Maps a slot number to its forcing getter, so reading a child through this method also caches
   * it. Any index outside 0 to 4 returns null instead of throwing.
   */
  public Object getChild(final int i)
  {
    switch(i)
    {
      case 0:
        return this.getChild__G_4();
      case 1:
        return this.getChild_params();
      case 2:
        return this.getChild__G_2();
      case 3:
        return this.getChild__G_1();
      case 4:
        return this.getChild_rest();
      default:
        return null;
    }
  }

  /**
   * Returns the raw field without forcing. Whether the caller gets a thunk or a value depends on
   * whether a getter for that slot has already run.
   */
  public Object getChildLazy(final int i)
  {
    switch(i)
    {
      case 0:
        return this.lparen;
      case 1:
        return this.params;
      case 2:
        return this.rparen;
      case 3:
        return this.ptrDot;
      case 4:
        return this.rest;
      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int i)
  {
    // No child of this form has a decoration site, so every index returns null.
    switch(i)
    {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren()
  {
    return 5;
  }

  public common.Lazy getSynthesized(final int i)
  {
    // Index is an attribute number on RefCountClosureTypeExpr_c. In this class only the `ast`
    // entry is assigned, so other entries stay null.
    return synthesizedAttributes[i];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int i)
  {
    return localInheritedAttributes[i];
  }

  public common.Lazy[] getChildInheritedAttributes(final int i)
  {
    return childInheritedAttributes[i];
  }

  /**
   * Rebuilds a plain node. The terminals and the location are reused as stored, while params and
   * rest come from the decorated node's undecorated children at slots 1 and 4, so those two
   * subtrees are stripped as well.
   */
  @Override
  public Node evalUndecorate(DecoratedNode $decorated)
  {

      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0(this.lparen, $decorated.childUndecoratedLazy(1), this.rparen, this.ptrDot, $decorated.childUndecoratedLazy(4), this.anno_silver_core_location)
      ;
  }

  /**
   * The form has no forward, so attributes are never looked up on a forwarded tree.
   */
  public boolean hasForward()
  {
      return false;
  }

  public Node evalForward(final DecoratedNode $decorated)
  {
    // Only reached if something calls evalForward despite hasForward being false.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0 erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes()
  {
    return forwardInheritedAttributes;
  }
  /**
   * Looks up the shared per-local table; the index must be below num_local_attrs.
   */
  public boolean getLocalIsForward(final int i)
  {
      return localIsForward[i];
  }


public common.Lazy getLocal(final int i)
{
  return localAttributes[i];
}

public common.Lazy getLocalDecSite(final int i)
{
  return localDecSites[i];
}

public final int getNumberOfLocalAttrs()
  {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i)
  {
    return occurs_local[i];
  }

  public String getName()
  {
    return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0";
  }

  @Override
  public final TypeRep getType()
  {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c");
  }

 /**
  * Must run before any instance is decorated. Until it does, getSynthesized returns null for
  * `ast`, and the `rest` child has no rule for givenQualifiers.
  */
 static void initProductionAttributeDefinitions() { 
    // The `ast` equation. Qualifiers come from this node's own givenQualifiers, passed as a lazy
    // value. The parameter declarations come from folding child 1's `ast`. The result type is a
    // PtypeName whose qualifiers are child 4's `ast`, over an empty PbaseTypeExpr. The location is
    // read from the decorated term.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c] = new common.Lazy() {
      public final Object eval(final DecoratedNode context){
        final OriginContext originCtx = context.originCtx;
        // The fold and the location are wrapped in thunks, so each is computed only if the built
        // abstract node actually asks for it.
        return new PrefCountClosureTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval(){
            // Reads the synthesized `ast` of the decorated params child at slot 1. The new
            // OriginContext names this node as the origin of the folded declarations.
            return PfoldParameterDecl.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_ClosureParameterList_c));
          }
        }), new PtypeName(false, context.childDecoratedSynthesizedLazy(4, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c), new PbaseTypeExpr(false)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval(){
            // Location comes from the term that was decorated, not from the location field
            // directly. The cast to Alocation assumes that term carries a location annotation.
            return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    };
     // Rest is always given an empty qualifier list. Qualifiers handed to this node apply to the
     // outer closure type only and are not pushed into the nested result type.
     childInheritedAttributes[i_rest][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c] = new common.Lazy() {
      public final Object eval(final DecoratedNode context){
        final OriginContext originCtx = context.originCtx;
        return new PnilQualifier(false);
      }
    };
 };

  /**
   * Builds instances for the runtime from positional arrays, with no checks on array length or
   * element types.
   */
  public final static class Factory extends NodeFactory<NRefCountClosureTypeExpr_c>
  {
    public Factory()
    {

    }

    public final NRefCountClosureTypeExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      // Children must be in slot order 0 to 4 and annotations[0] must be the location. A shorter
      // array throws ArrayIndexOutOfBoundsException.
      return
      new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }

    @Override
    public final AppTypeRep getType()
    {
      // A curried type read inside out: a function of 5 children plus the named location
      // annotation, applied in turn to LParen_t, ClosureParameterList_c, RParen_t, PtrDot_t,
      // RefCountClosureTypeExpr_c and Location. The result is RefCountClosureTypeExpr_c.
      return
      new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
          new FunctionTypeRep(5, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")),
              new BaseTypeRep(
              "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")),
          new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")),
          new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c")),
          new BaseTypeRep("silver:core:Location")),
          new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c"));
    }

    public final String toString()
    {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0";
    }
  }

  /**
   * Rebuilds this node from a reflected AST, checking the result type, child count and annotation
   * names before reifying any child.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0>
  {
    public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0 reify(final NAST origAST, final ConsCell rules,
        final TypeRep resultType, final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs)
    {
      // Only checked when Java assertions are enabled; otherwise mismatched arrays go on to the
      // name check below.
      assert
      annotationNames.length == annotationASTs.length;
      // annoIndex is set but not read later in this method.
      int annoIndex = 0;
      final TypeRep givenType =
      new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c");
      // Unification allows a requested type that is still a type variable, while a different
      // concrete nonterminal is rejected with a SilverError.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " +
            resultType.toString() + ", but found " +
            givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0 AST.");
      // For example, an AST with 4 children fails here with the message "expected 5 child(ren),
      // but got 4".
      if(childASTs.length != 5)
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0 expected 5 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals needs exactly one annotation name, equal to silver:core:location, so both an
      // empty list and an extra annotation are rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object _reflect_child_lparen = null;
      try
      {
        // Each child is reified against its own declared type in slot order. A failure is wrapped
        // with the child's name, the count 5 and its slot, so the error shows which child was bad.
        _reflect_child_lparen = Reflection.reify(rules, new BaseTypeRep(
            "edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]);}
      catch(final common.exceptions.SilverException e)
      {
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0", "_G_4", 5, 0, e);
      }

      Object _reflect_child_params = null;
      try
      {
        _reflect_child_params = Reflection.reify(rules, new BaseTypeRep(
            "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c"), childASTs[
            1]);}
      catch(final common.exceptions.SilverException e)
      {
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0", "params", 5, 1, e);
      }

      Object _reflect_child_rparen = null;
      try
      {
        _reflect_child_rparen = Reflection.reify(rules, new BaseTypeRep(
            "edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);}
      catch(final common.exceptions.SilverException e)
      {
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0", "_G_2", 5, 2, e);
      }

      Object _reflect_child_ptrDot = null;
      try
      {
        _reflect_child_ptrDot = Reflection.reify(rules, new BaseTypeRep(
            "edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[3]);}
      catch(final common.exceptions.SilverException e)
      {
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0", "_G_1", 5, 3, e);
      }

      Object _reflect_child_rest = null;
      try
      {
        _reflect_child_rest = Reflection.reify(rules, new BaseTypeRep(
            "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c"), childASTs[
            4]);}
      catch(final common.exceptions.SilverException e)
      {
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0", "rest", 5, 4, e);
      }

      Object _reflect_anno_location = null;
      try
      {
        // The single annotation is reified as a Location. Failures are wrapped with the annotation
        // name, not a slot number.
        _reflect_anno_location = Reflection.reify(rules, new BaseTypeRep(
            "silver:core:Location"), annotationASTs[0]);}
      catch(final common.exceptions.SilverException e)
      {
          throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0(_reflect_child_lparen, _reflect_child_params, _reflect_child_rparen, _reflect_child_ptrDot, _reflect_child_rest, _reflect_anno_location);
    }

    /**
     * Like the factory, it takes children in slot order with no checks. The counter is reset to 0
     * because annotations are indexed from the start of their own array.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0 constructDirect(final Object[] children,
        final Object[] annos)
    {
      int counter = 0;
      final Object _child_lparen = children[counter];
      counter++;
      final Object _child_params = children[counter];
      counter++;
      final Object _child_rparen = children[counter];
      counter++;
      final Object _child_ptrDot = children[counter];
      counter++;
      final Object _child_rest = children[counter];
      counter++;
      counter = 0;
      final Object _anno_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0(_child_lparen, _child_params, _child_rparen, _child_ptrDot, _child_rest, _anno_location);
    }

    public String getName()
    {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NRefCountClosureTypeExpr_c> getNonterminalton()
    {
      // Links this form to the shared descriptor of its nonterminal type.
      return NRefCountClosureTypeExpr_c.nonterminalton;
    }

    @Override
    public String getTypeUnparse(){
      // Human-readable signature of the form, used where the runtime prints this form's type.
      return " => top::RefCountClosureTypeExpr_c ::= '(' params::ClosureParameterList_c ')' '->' rest::RefCountClosureTypeExpr_c ";
    }

    @Override
    public int getChildCount(){
      // Must match the five slots and the length check in reify.
      return 5;
    }

    @Override
    public int getAnnoCount(){
      // Matches the one location annotation expected by reify and constructDirect.
      return 1;
    }

    @Override
    public String[] getOccursInh(){
      // occurs_inh is not declared in this class body, so this returns a table reached through the
      // class hierarchy.
      return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0.occurs_inh;
    }

    @Override
    public String[] getChildTypes(){
      // Exposes the same per-slot type names, including null for the terminal slots.
      return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes(){
      // Returns the shared static table, so changes made through it reach every instance.
      return childInheritedAttributes;
    }
  }

  /**
   * Single shared instances; every node returns the same prodleton from getProdleton.
   */
  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0> prodleton = new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0.Prodleton();
  public final static NodeFactory<NRefCountClosureTypeExpr_c> factory = new Factory();

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0> getProdleton()
  {
    return prodleton;
  }

}
