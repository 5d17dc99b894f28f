/*
 * Defines one tree-node production of type TypeSpecifier_c whose four children are a
 * TypeofStarter_c, a left-paren token, an Expr_c and a right-paren token, plus one location
 * annotation. Nodes are built through the constructors, through the Factory's invoke, or through
 * the nested Prodleton, whose reify checks an AST's result type, child count and annotation names
 * before reifying each child in turn. Children are stored possibly unevaluated and are forced on
 * first typed access, with the forced value written back into the field. Behaviour is looked up in
 * static arrays shared by every instance. initProductionAttributeDefinitions fills two synthesized
 * slots, so it must run before either attribute is demanded.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeofTypeExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0 extends NTypeSpecifier_c {
  /**
   * Child slot indices that getChild and getChildLazy switch on: index 1 maps to the left-paren
   * child and index 3 to the right-paren child, so the lparen/rparen field names and the _G_2/_G_0
   * index names line up only through these numbers.
   */
  public static final int i_t = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  /**
   * Expected type name per child slot, in index order; the two token slots hold null while slots 0
   * and 2 name their nonterminal types.
   */
  public static final String[] childTypes = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:TypeofStarter_c" , null , "edu:umn:cs:melt:ableC:concretesyntax:Expr_c" , null  };
  /**
   * Count of local attributes taken from Init; it sizes every per-local array below, and keys
   * passed to the local getters must stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeSpecifier_c.num_syn_attrs];
  /**
   * One row per child, but the static block allocates only rows 0 and 2, so
   * getChildInheritedAttributes(1) or (3) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    childInheritedAttributes[0] = new Lazy[NTypeofStarter_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NExpr_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeSpecifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, each -1, matching the four child slots.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the constructor received (possibly a thunk) and is
   * replaced by the forced value once its typed getter runs.
   */
  private Object child_t;
  private Object child_lparen;
  private Object child_e;
  private Object child_rparen;
  /**
   * Single shared Prodleton through which reflection builds and inspects this production;
   * getProdleton hands out this same instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0> {
    /**
     * Rebuilds a node from reflected ASTs, failing fast in a fixed order: result type, then child
     * count, then annotation names, then each child, then the annotation. For example, three child
     * ASTs stop at the count check with the message "expected 4 child(ren), but got 3.".
     */
    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST childASTs[], final String annotationNames[], final NAST annotationASTs[]) {
      // Only evaluated when Java assertions are enabled; otherwise a length mismatch would surface
      // later when annotationASTs[0] is read.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      Object child_t = null;
      Object child_lparen = null;
      Object child_e = null;
      Object child_rparen = null;
      Object anno_silver_core_location = null;
      final TypeRep _ambient = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
      // Unification lets a result type that is still a type variable be bound to TypeSpecifier_c;
      // a conflicting concrete type is rejected here.
      if (!TypeRep.unify(resultType, _ambient)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + _ambient.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0 AST.");
      }
      if (!(childASTs.length == 4)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] _annoNames = new String[] {"silver:core:location"};
      // Arrays.equals demands exactly the one name "silver:core:location", so an empty array or
      // any extra annotation is rejected.
      if(!Arrays.equals(annotationNames, _annoNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0 expected " + Util.namesToString(_annoNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its expected type; a failure is rewrapped with the child
      // name, the total of 4 and its index, so the trace points at the slot that failed.
      try {
        child_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:TypeofStarter_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0", "t", 4, 0, e);
      }
      try {
        child_lparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0", "_G_2", 4, 1, e);
      }
      try {
        child_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0", "e", 4, 2, e);
      }
      try {
        child_rparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0", "_G_0", 4, 3, e);
      }
      try {
        // Reified as a Location value; errors are rewrapped to name the annotation instead of a
        // child slot.
        anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0", "silver:core:location", e);
      }
      // Goes through the five-argument constructor, so origin is null and isUniqueInvocation is
      // false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0(child_t, child_lparen, child_e, child_rparen, anno_silver_core_location);
    }
    /**
     * Reads children[0..3] and annos[0] by position without checking lengths, so shorter arrays
     * throw ArrayIndexOutOfBoundsException; counter is reset to 0 before the annotations because
     * they are indexed separately.
     */
    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child_t = children[counter];
      counter++;
      final Object child_lparen = children[counter];
      counter++;
      final Object child_e = children[counter];
      counter++;
      final Object child_rparen = children[counter];
      counter++;
      counter = 0;
      final Object anno_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0(child_t, child_lparen, child_e, child_rparen, anno_silver_core_location);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
      return NTypeSpecifier_c.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return " => top::TypeSpecifier_c ::= t::TypeofStarter_c \'(\' e::Expr_c \')\' ";
    }
    @Override
    public int getChildCount() {
      return 4;
    }
    @Override
    public int getAnnoCount() {
      return 1;
    }
    @Override
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0.occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0.childInheritedAttributes;
    }
  }
  /**
   * Installs definitions for only two synthesized attribute slots; every other slot stays null,
   * and getSynthesized returns that null for it.
   */
  static final void initProductionAttributeDefinitions() {
  // Synthesized
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // preTypeSpecifiers is always the empty list for this production.
        return ConsCell.nil;
      }
    };
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // realTypeSpecifiers is a one-element list: a PtypeofTypeExpr built from this node's
        // inherited givenQualifiers and a PexprExpr over the ast attribute of child 2; both are
        // passed lazily, so neither is computed until the built term demands it.
        return new ConsCell(new PtypeofTypeExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c), new PexprExpr(false, context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c))), ConsCell.nil);
      }
    };
  }
  /**
   * Passes isUniqueInvocation and the location annotation to the superclass and keeps the four
   * children unforced; forcing happens only in the typed getters.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t, final Object c_lparen, final Object c_e, final Object c_rparen, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_t = c_t;
    this.child_lparen = c_lparen;
    this.child_e = c_e;
    this.child_rparen = c_rparen;
  }
  /**
   * Convenience overloads fill in isUniqueInvocation as false and origin as null, each delegating
   * down to the full constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0(final NOriginInfo origin, final Object c_t, final Object c_lparen, final Object c_e, final Object c_rparen, final Object a_silver_core_location) {
    this(origin, false, c_t, c_lparen, c_e, c_rparen, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0(final boolean isUniqueInvocation, final Object c_t, final Object c_lparen, final Object c_e, final Object c_rparen, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_t, c_lparen, c_e, c_rparen, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0(final Object c_t, final Object c_lparen, final Object c_e, final Object c_rparen, final Object a_silver_core_location) {
    this(null, c_t, c_lparen, c_e, c_rparen, a_silver_core_location);
  }
  /**
   * Util.demand forces the stored value, the cast checks its type, and the result is written back
   * so later calls skip forcing; a wrongly typed child raises ClassCastException here.
   */
  public final NTypeofStarter_c getChild_t() {
    final NTypeofStarter_c result = (NTypeofStarter_c) Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }
  public final TLParen_t getChild__G_2() {
    final TLParen_t result = (TLParen_t) Util.demand(this.child_lparen);
    this.child_lparen = result;
    return result;
  }
  public final NExpr_c getChild_e() {
    final NExpr_c result = (NExpr_c) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) Util.demand(this.child_rparen);
    this.child_rparen = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Forces the child through its typed getter; any index outside 0..3 yields null rather than
    // throwing.
    switch (index) {
      case i_t: return this.getChild_t();
      case i__G_2: return this.getChild__G_2();
      case i_e: return this.getChild_e();
      case i__G_0: return this.getChild__G_0();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the field without forcing, so the caller may get a thunk or an already forced value
    // depending on whether a typed getter ran earlier.
    switch (index) {
      case i_t: return this.child_t;
      case i__G_2: return this.child_lparen;
      case i_e: return this.child_e;
      case i__G_0: return this.child_rparen;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0.childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    // Rebuilds the plain node from the context's undecorated children 0 and 2, while the token
    // children and the location are reused as stored.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0(context.childUndecoratedLazy(0), child_lparen, context.childUndecoratedLazy(2), child_rparen, anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0.localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0.occurs_local[index];
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0";
  }
  @Override
  public final TypeRep getType() {
    // A new BaseTypeRep is built on each call rather than cached.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
  }
  public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
    @Override
    public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a four-child function with one named "location" parameter, applied to the
      // four child types, then Location, then the result TypeSpecifier_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:TypeofStarter_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0";
    }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0> getProdleton() {
    return prodleton;
  }
}
