/*
 * Represents one tree node for the bracketed array-size modifier '[' qualifiers 'static'
 * expression ']', holding five children and one location annotation. Children may arrive
 * unevaluated: the typed getters force them and cache the result, while getChild and getChildLazy
 * expose them by position 0 to 4. Static tables shared by every instance hold the attribute
 * equations, and decorated nodes look them up through getSynthesized and the related getters. The
 * Prodleton rebuilds a node from a generic AST after checking result type, child count and
 * annotation names, and the Factory builds one from positional arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.NodeFactory;
import common.RTTIManager;

/**
 * Defined in edu:umn:cs:melt:ableC:concretesyntax:Declarations.sv at line 513.
 */
@SuppressWarnings("all")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0 extends NPostfixModifier_c {
  /**
   * Child: {@code Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0._G_4}
   */
  public static final int i__G_4 = 0;
  /**
   * Child name: {@code Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0._G_4}
   */
  private Object child_lBracket;
  /**
   * Child: {@code Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.q}
   */
  public static final int i_q = 1;
  /**
   * Child name: {@code Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.q}
   */
  private Object child_q;
  /**
   * Child: {@code Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0._G_2}
   */
  public static final int i__G_2 = 2;
  /**
   * Child name: {@code Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0._G_2}
   */
  private Object child_staticKw;
  /**
   * Child: {@code Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.e}
   */
  public static final int i_e = 3;
  /**
   * Child name: {@code Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.e}
   */
  private Object child_e;
  /**
   * Child: {@code Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0._G_0}
   */
  public static final int i__G_0 = 4;
  /**
   * Child name: {@code Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0._G_0}
   */
  private Object child_rBracket;
  /**
   * Main constructor that every other constructor chains into. Each child is stored exactly as
   * given, possibly as an unevaluated value, so nothing is forced at construction time. The
   * uniqueness flag and the location annotation go to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation__G__84, final Object c_lBracket, final Object c_q, final Object c_staticKw, final Object c_e, final Object c_rBracket, final Object a_silver_core_location) {
    super(isUniqueInvocation__G__84, a_silver_core_location);
    this.child_lBracket = c_lBracket;
    this.child_q = c_q;
    this.child_staticKw = c_staticKw;
    this.child_e = c_e;
    this.child_rBracket = c_rBracket;
    
  }
  /**
   * Convenience form that defaults isUniqueInvocation to false while keeping the caller's origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0(final silver.core.NOriginInfo origin, final Object c_lBracket, final Object c_q, final Object c_staticKw, final Object c_e, final Object c_rBracket, final Object a_silver_core_location) {
    this(origin, false, c_lBracket, c_q, c_staticKw, c_e, c_rBracket, a_silver_core_location);
  }
  /**
   * Supplies a null origin while keeping the caller's uniqueness flag.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0(final boolean isUniqueInvocation__G__84, final Object c_lBracket, final Object c_q, final Object c_staticKw, final Object c_e, final Object c_rBracket, final Object a_silver_core_location) {
    this(null, isUniqueInvocation__G__84, c_lBracket, c_q, c_staticKw, c_e, c_rBracket, a_silver_core_location);
  }
  /**
   * Shortest form, used by reify, constructDirect, evalUndecorate and the Factory. It chains
   * through the origin-only form, so the origin is null and the flag is false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0(final Object c_lBracket, final Object c_q, final Object c_staticKw, final Object c_e, final Object c_rBracket, final Object a_silver_core_location) {
    this(null, c_lBracket, c_q, c_staticKw, c_e, c_rBracket, a_silver_core_location);
  }


  /**
   * Child access: {@code Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0._G_4}
   * 
   * @return value of the child
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t getChild__G_4() {
    // common.Util.demand turns the stored slot into a value. The cast throws ClassCastException if
    // child 0 holds anything other than the left-bracket terminal.
    edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t)common.Util.demand(this.child_lBracket);
    // Writing the result back caches it, so later calls do not force again and getChildLazy then
    // returns the evaluated value.
    this.child_lBracket = result;

    return result;
  }

  /**
   * Child access: {@code Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.q}
   * 
   * @return value of the child
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifierList_c getChild_q() {
    // Same force-and-cache pattern for child 1, the qualifier list whose typeQualifiers attribute
    // feeds the ast equation.
    edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifierList_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifierList_c)common.Util.demand(this.child_q);
    this.child_q = result;

    return result;
  }

  /**
   * Child access: {@code Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0._G_2}
   * 
   * @return value of the child
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TStatic_t getChild__G_2() {
    // Child 2 is the static keyword token. The ast equation does not read it and always passes a
    // staticArraySize value in its place.
    edu.alvetec.cs.melt.ableC.concretesyntax.TStatic_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TStatic_t)common.Util.demand(this.child_staticKw);
    this.child_staticKw = result;

    return result;
  }

  /**
   * Child access: {@code Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.e}
   * 
   * @return value of the child
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c getChild_e() {
    // Child 3 is the size expression; its own ast becomes the last argument of the array type
    // built by this node.
    edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c)common.Util.demand(this.child_e);
    this.child_e = result;

    return result;
  }

  /**
   * Child access: {@code Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0._G_0}
   * 
   * @return value of the child
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t getChild__G_0() {
    // Child 4, the closing bracket, follows the same force-and-cache pattern.
    edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t)common.Util.demand(this.child_rBracket);
    this.child_rBracket = result;

    return result;
  }

  /**
   * Positional access that forces the child, in the same order as the i_ constants. For example,
   * index 3 returns the AssignExpr_c from getChild_e. Any index outside 0 to 4 yields null rather
   * than an exception.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild__G_4();
    case 1: return this.getChild_q();
    case 2: return this.getChild__G_2();
    case 3: return this.getChild_e();
    case 4: return this.getChild__G_0();
    default: return null;
    }
  }

  /**
   * Returns the stored slot without forcing it. The result may still be unevaluated, or it may be
   * the evaluated value if a typed getter has already cached it.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_lBracket;
    case 1: return this.child_q;
    case 2: return this.child_staticKw;
    case 3: return this.child_e;
    case 4: return this.child_rBracket;
    default: return null;
    }
  }
  /**
   * The switch has only a default branch, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  /**
   * Number of children
   * 
   * @return number of children of this node: {@code 5}
   */
  public final int getNumberOfChildren() {
    // Must agree with the five i_ constants, childTypes, childInhContextTypeVars, the
    // childInheritedAttributes length and the Prodleton's getChildCount.
    return 5;
  }

  /**
   * Number of locals defined on this node
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0;

  /**
   * Names of local attributes on this node
   */
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.num_local_attrs];

  /**
   * Productions leading to 'Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0' on attributes
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NPostfixModifier_c.num_syn_attrs];
  
  /**
   * Productions leading to 'Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0' on attributes
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  

  /**
   * Values of local attributes
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.num_local_attrs];
  /**
   * Like the other local tables, this one is static and sized by the Init count, so one set of
   * entries serves every instance. A key outside 0 to num_local_attrs-1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.num_local_attrs];
  

  /**
   * Productions leading to 'Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0' on attributes
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.num_local_attrs][];

  /**
   * Looks up the equation for a synthesized attribute by index. Slots not set by
   * initProductionAttributeDefinitions hold null, and that null is what gets returned.
   */
  @Override
  public common.Lazy getSynthesized(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.synthesizedAttributes[index];
  }
  /**
   * No row of localInheritedAttributes is allocated in this class, so each lookup returns whatever
   * the row holds, null by default.
   */
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.localInheritedAttributes[key];
  }
  /**
   * Keyed by child index. Only keys 1 and 3 get arrays in the static block, so the terminal
   * children 0, 2 and 4 return null.
   */
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.childInheritedAttributes[key];
  }
  /**
   * Builds a plain copy of this node. The three terminal children are reused as stored, while the
   * qualifier list (1) and the expression (3) are taken from context.childUndecoratedLazy, so
   * those two come from the decorated context rather than the raw fields. The location annotation
   * is carried over unchanged.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0(this.child_lBracket, context.childUndecoratedLazy(1), this.child_staticKw, context.childUndecoratedLazy(3), this.child_rBracket, this.anno_silver_core_location);
  }
  /**
   * The production defines its own equations and does not forward, so callers should check this
   * before calling evalForward, which throws SilverInternalError.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }
  /**
   * Forward-inherited table sized by the nonterminal's inherited-attribute count. Nothing in this
   * class fills it.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NPostfixModifier_c.num_inh_attrs];
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.forwardInheritedAttributes;
  }
  /**
   * A new boolean array starts all false, and this class sets no entry, so every local reports
   * false.
   */
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.num_local_attrs];
  @Override
  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.localIsForward[key];
  }
  /**
   * Returns null for any local key that has no equation in localAttributes.
   */
  @Override
  public common.Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.localAttributes[key];
  }
  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.num_local_attrs;
  }
  /**
   * Reads occurs_local, which this class allocates with num_local_attrs entries but does not fill.
   */
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.occurs_local[index];
  }
  /**
   * Qualified production name, used in the evalForward error message. It is the same string as
   * Prodleton.getName and Factory.toString.
   */
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0";
  }
  /**
   * The nonterminal this production builds. reify unifies the requested type against this same
   * name.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
  }
  /**
   * One entry per child, so its length must stay equal to the child count.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.num_local_attrs];
  /**
   * Installs the two synthesized equations into the shared table. This must run before a decorated
   * instance demands declaredParamIdents or ast, because until then getSynthesized returns null
   * for them.
   */
  static void initProductionAttributeDefinitions() {
    // declaredParamIdents: this modifier introduces no parameter names, so the equation always
    // yields nothing.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        
        return new silver.core.Pnothing(false);
      }
    };
    // ast equation, which turns the concrete modifier into the host abstract-syntax array type.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        
        // Arguments in order: the givenType inherited from the surrounding context, q's
        // typeQualifiers, a fresh staticArraySize, and e's ast. All except staticArraySize are
        // fetched through the context's lazy accessors, so children are touched only when those
        // values are needed.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticArraySize(false), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c));
      }
    };
  }
  /**
   * Single shared instance, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0> prodleton = new Prodleton();

  /**
   * Runtime description of this production: rebuilding from an AST, direct construction from
   * arrays, and metadata such as arity, signature and child types.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Names and ASTs are paired by position. With assertions disabled, a length mismatch is not
      // caught here, although the exact name check below still runs.
      assert annotationNames.length == annotationASTs.length;
      
      int ia_silver_core_location = 0;
      
      {
        // Rejects a request for an incompatible result type before any child is reified, for
        // example a caller expecting an expression nonterminal.
        common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
        if (!common.TypeRep.unify(resultType, givenType))
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0 AST.");
      }
      
      // Arity check: only exactly five child ASTs are accepted.
      if (childASTs.length != 5)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0 expected 5 child(ren), but got " + childASTs.length + ".");
      
      {
        // The annotation names must equal this one-element array exactly. Missing, extra or
        // differently named annotations all raise SilverError.
        final String[] expectedAnnotationNames = {"silver:core:location" };
        // Arrays.equals compares length and each element in order, so ["silver:core:location"]
        // passes and an empty array fails.
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      // Each child is reified against its declared grammar type, so an AST of the wrong kind fails
      // at that child.
      Object c_lBracket = null;
      try {
        c_lBracket = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // Wraps the failure with the production name, the child name, arity 5 and index 0, so the
        // trace shows which child failed. The same pattern repeats for each child below.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0", "_G_4", 5, 0, e);
      }
      
      Object c_q = null;
      try {
        c_q = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        // Index 1 failure, reported under the child name q.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0", "q", 5, 1, e);
      }
      
      Object c_staticKw = null;
      try {
        c_staticKw = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        // Index 2 failure, for the static keyword.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0", "_G_2", 5, 2, e);
      }
      
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        // Index 3 failure, reported under the child name e.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0", "e", 5, 3, e);
      }
      
      Object c_rBracket = null;
      try {
        c_rBracket = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        // Index 4 failure, for the closing bracket.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0", "_G_0", 5, 4, e);
      }
      
      Object a_silver_core_location = null;
      try {
        // Reading index 0 is valid because the name check above guarantees exactly one annotation,
        // the location.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // Annotation failures use their own trace type, naming the annotation instead of a child
        // index.
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0", "silver:core:location", e);
      }
      
      // Builds through the shortest constructor, so the new node has a null origin and a false
      // uniqueness flag.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0(c_lBracket, c_q, c_staticKw, c_e, c_rBracket, a_silver_core_location);
    }
    /**
     * Does no length or type checks. It reads children[0] to children[4] and annos[0] in grammar
     * order, so shorter arrays throw ArrayIndexOutOfBoundsException and extra entries are ignored.
     * Wrong child types surface only when a typed getter casts them.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      
      Object c_lBracket = children[counter];
      counter++;
      
      Object c_q = children[counter];
      counter++;
      
      Object c_staticKw = children[counter];
      counter++;
      
      Object c_e = children[counter];
      counter++;
      
      Object c_rBracket = children[counter];
      counter++;
      
      // The counter is reset because annotations are indexed from 0 in their own array.
      counter = 0;
      
      Object a_silver_core_location = annos[counter];
      counter++;
      
      // Same shortest-constructor path as reify, so the origin is null here too.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0(c_lBracket, c_q, c_staticKw, c_e, c_rBracket, a_silver_core_location);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
      return NPostfixModifier_c.nonterminalton;
    }
    /**
     * Signature text that shows the child order used everywhere in this class: bracket,
     * qualifiers, static, expression, bracket.
     */
    @Override
    public String getTypeUnparse() {
      return " => top::PostfixModifier_c ::= '[' q::TypeQualifierList_c 'static' e::AssignExpr_c ']' ";
    }
    /**
     * Must match getNumberOfChildren and the arity check in reify.
     */
    @Override
    public int getChildCount() {
      return 5;
    }
    /**
     * Only the location annotation exists, matching expectedAnnotationNames.
     */
    @Override
    public int getAnnoCount() {
      return 1;
    }
    @Override
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.occurs_inh;
    }
    /**
     * childTypes holds null for the three terminal children and names only the two nonterminal
     * children.
     */
    @Override
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.childTypes;
    }
    /**
     * Returns the same shared array that the static block fills at indices 1 and 3.
     */
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.childInheritedAttributes;
    }
  }
  /**
   * Every instance returns the same static Prodleton.
   */
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.prodleton;
  }
  public static final String[] childTypes = {
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c",
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c",
    null
    };
  static {
    // Allocates inherited-attribute slots only for the nonterminal children, each sized by that
    // child nonterminal's inherited-attribute count. The terminal slots 0, 2 and 4 stay null, in
    // line with childTypes.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.childInheritedAttributes[1] = new common.Lazy[NTypeQualifierList_c.num_inh_attrs];
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0.childInheritedAttributes[3] = new common.Lazy[NAssignExpr_c.num_inh_attrs];
  }

  /**
   * Shared factory that builds nodes from positional argument arrays.
   */
  public static final NodeFactory<NPostfixModifier_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NPostfixModifier_c> {
    @Override
    public final NPostfixModifier_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positional mapping: children[0] to children[4] become the five children in grammar order
      // and annotations[0] becomes the location. Short arrays throw
      // ArrayIndexOutOfBoundsException.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Nested applications describe the constructor's function type. The base is a function
      // marker with five positional parameters and one named location parameter. Inner AppTypeReps
      // add LBracket_t, TypeQualifierList_c, Static_t, AssignExpr_c, RBracket_t and Location in
      // that order, and the outermost adds the result type PostfixModifier_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]
      {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
    }
    /**
     * Same qualified name as getName and the Prodleton's getName.
     */
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_513_0";
    }
  }
}
