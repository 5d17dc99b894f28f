/*
 * Represents a postfix member-access operator, a dot followed by an identifier, and builds its
 * abstract syntax as a member expression. The two children are stored as given, possibly
 * unevaluated, and each getter forces its child once and caches the result in the field. The
 * attribute tables are static arrays shared by every instance. Only the ast slot is filled, by
 * initProductionAttributeDefinitions, so that method has to run before any node's ast is demanded.
 * Prodleton rebuilds nodes from reflected ASTs or from positional arrays, and Factory builds them
 * under a supplied origin context.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0 extends NPostfixOp_c {

  /**
   * Child indices used by the getChild and getChildLazy switches: 0 is the dot, and i_id (1) is
   * the identifier.
   */
  public static final int i__G_1 = 0;
  public static final int i_id = 1;
  /**
   * Parallel to the child indices: index 0, the dot child, has no type name here, and index 1
   * names the identifier nonterminal.
   */
  public static final String[] childTypes = new String[] {null, "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"};

  // Attribute Access
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0;
  /**
   * Local attribute names, indexed by local key, with the size taken from the count in Init.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the nonterminal's synthesized attribute numbers. Slots that
   * initProductionAttributeDefinitions does not fill stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NPostfixOp_c.num_syn_attrs];
  /**
   * One slot per child. Slot 0 is never allocated and stays null, and slot 1 is allocated in the
   * static block below.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NPostfixOp_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Sized by Identifier_c's inherited attribute count, so definitions for the identifier child
    // can be stored under that nonterminal's own attribute indices.
    childInheritedAttributes[1] = new common.Lazy[NIdentifier_c.num_inh_attrs];
  }

  // Children
  private Object child__G_1;
  /**
   * Each child field holds whatever the constructor received and is overwritten with the forced
   * value on the first getter call.
   */
  private Object child_id;

  // Constructors
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c_id, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child__G_1 = c__G_1;
    this.child_id = c_id;
  }
  /**
   * Convenience constructors delegate down to the first one: a missing origin becomes null and a
   * missing isUniqueInvocation becomes false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0(final NOriginInfo origin, final Object c__G_1, final Object c_id, final Object a_silver_core_location) {
    this(origin, false, c__G_1, c_id, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0(final boolean isUniqueInvocation, final Object c__G_1, final Object c_id, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c__G_1, c_id, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0(final Object c__G_1, final Object c_id, final Object a_silver_core_location) {
    this(null, c__G_1, c_id, a_silver_core_location);
  }

  // Child Access
  public final TDot_t getChild__G_1() {
    // Writing the demanded value back means later calls skip re-evaluation. The cast throws
    // ClassCastException if the child is not a TDot_t.
    TDot_t result = (TDot_t)common.Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  public final NIdentifier_c getChild_id() {
    NIdentifier_c result = (NIdentifier_c)common.Util.demand(this.child_id);
    this.child_id = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Any index other than 0 or 1 yields null rather than throwing.
    switch (index) {
      case i__G_1:
        return this.getChild__G_1();
      case i_id:
        return this.getChild_id();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored form without forcing it. Whether that is a thunk or a value depends on
    // whether a getter ran earlier.
    switch (index) {
      case i__G_1:
        return this.child__G_1;
      case i_id:
        return this.child_id;
      default:
        return null;
    }
  }

  // Children Declaration Sites
  public common.Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index yields null.
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  // Forwarding and Attribute Access
  public common.Lazy getSynthesized(final int index) {
    // Unfilled slots return null, and an index at or past num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return this.synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0.localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0.childInheritedAttributes[key];
  }
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy: the dot child is reused as stored, the identifier comes lazily
    // from the context's undecorated child 1, and the location annotation is copied. This
    // constructor passes no origin.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0(this.child__G_1, context.childUndecoratedLazy(1), anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    // Because this returns false, callers that check it never reach evalForward, and calling
    // evalForward anyway throws SilverInternalError.
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0 erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0.localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  // Miscellaneous
  @Override
  public java.lang.String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0";
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
  }

  // Attribute definitions
  static void initProductionAttributeDefinitions() {
    // The ast result is a PmemberExpr built from six arguments in order: a fresh construction
    // origin for this node, false, the expr value this node inherits, false, the identifier
    // child's ast, and a location thunk.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Inherited and child attributes are passed lazily, so nothing is evaluated until
        // PmemberExpr demands it. The location thunk recovers the decorated term and reads its
        // location annotation only when that value is actually needed.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr(
            new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false,
            context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c),
            false,
            context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)
        , new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
      }
    };
  }

  // RTTIManager
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled. Otherwise a length mismatch surfaces later,
      // when annotationASTs[0] is read.
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
      // unify checks that the requested type is compatible with PostfixOp_c. For example, asking
      // this production for a different nonterminal fails here with SilverError before any child
      // is reified.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0 AST.");
      // Exactly two child ASTs are required. One or three fail here with the actual count in the
      // message.
      if (childASTs.length != 2) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0 expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals requires exactly one name, silver:core:location, so extra, missing or
      // misnamed annotations are all rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c__G_1 = null;
      Object c_id;
      // Each child is reified against its declared type. A failure is wrapped with the production
      // name, child name, child count and child index, so the trace shows which child broke.
      try { c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Dot_t"), childASTs[0]); }
      catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0", "_G_1", 2, 0, e); }
      try { c_id = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]); }
      catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0", "id", 2, 1, e); }
      Object a_silver_core_location;
      try {
      	// Index 0 is valid here because the name check above guarantees exactly one annotation.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0", "silver:core:location", e);
      }
      // The origin records the source AST and rewrite rules and marks the node as set from
      // reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_1, c_id, a_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children are read positionally, with 0 as the dot and 1 as the identifier, and annos[0]
      // supplies the location. No lengths are checked, so short arrays throw
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object c__G_1 = children[counter];
      counter++;
      Object c_id = children[counter];
      counter++;
      counter = 0;
      // No origin is passed, so nodes built this way carry a null origin.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0(c__G_1, c_id, annos[0]);
    }
    public java.lang.String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0";
    }
    public common.RTTIManager.Nonterminalton<NPostfixOp_c> getNonterminalton() {
      return NPostfixOp_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Readable signature of the production: a PostfixOp_c made of a dot and an identifier named
      // id.
      return " => top::PostfixOp_c ::= '.' id::Identifier_c ";
    }
    public int getChildCount() {
      // Must agree with getNumberOfChildren and the two-child check in reify.
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0.childInheritedAttributes;
    }
  }
  /**
   * Single shared instance, returned by getProdleton for every node.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0> prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0> getProdleton() {
    return prodleton;
  }

  // NodeFactory
  public static final class Factory extends common.NodeFactory<NPostfixOp_c> {
    public Factory() { super(); }
    @Override
    public final NPostfixOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, this path derives an origin from the supplied context. The
      // argument positions are children[0] for the dot, children[1] for the identifier and
      // annotations[0] for the location.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried type nesting: applied to Dot_t, then Identifier_c, then the Location annotation,
      // yielding PostfixOp_c. The FunctionTypeRep declares two positional parameters plus the
      // named annotation location.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Dot_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"));
    }
    @Override
    public final java.lang.String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_464_0";
    }
  }
  /**
   * Shared factory instance, used to build nodes of this production through invoke.
   */
  public static final common.NodeFactory<NPostfixOp_c> factory = new Factory();

}
