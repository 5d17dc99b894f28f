/*
 * Represents one parsed postfix modifier of the form '(' ParameterTypeList_c ')'
 * OptTypeQualifierList_c as a tree node, holding its four children in Object fields that each
 * getter resolves and caches on first access. All instances share static per-production tables:
 * the static block sizes the inherited-attribute rows for the two nonterminal children, and
 * initProductionAttributeDefinitions fills the two synthesized slots. The first slot wraps the
 * parameter list's declared identifiers in a just value. The second builds a function-type
 * abstract syntax node from the inherited given type, the folded parameters, the variadic flag and
 * the qualifiers. Nodes come from the constructors, from the Factory's argument arrays, or from
 * Prodleton.reify, which checks a serialized AST before rebuilding.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;

// Production:  edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0    nonterminal    edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixModifier_c {

  /**
   * Child positions shared by getChild, getChildLazy, reify and constructDirect; the parenthesis
   * tokens sit at 0 and 2, the nonterminals at 1 and 3.
   */
  public static final int i__G_3 = 0;
  public static final int i_ptl = 1;
  public static final int i__G_1 = 2;
  public static final int i_q = 3;

  /**
   * Entries are null for the two token children and hold nonterminal names only for positions 1
   * and 3, matching the only rows the static block allocates.
   */
  public static final String[] childTypes = new String[] {
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c",
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c"};

  /**
   * Every local-attribute array below is sized from this count, so when it is zero each
   * index-based local accessor throws ArrayIndexOutOfBoundsException for any index.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance and indexed by the attribute indexes in Init; only the two slots set
   * in initProductionAttributeDefinitions are non-null, so getSynthesized returns null for any
   * other index.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixModifier_c.num_syn_attrs];
  /**
   * Four rows, one per child; rows 0 and 2 stay null because tokens take no inherited attributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized for the nonterminal's inherited attributes, although hasForward reports that this
   * production never forwards.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixModifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One -1 entry per child, in child-index order.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {

    // Each row is sized by the inherited-attribute count of that child's own nonterminal, so slots
    // are indexed by that nonterminal's attribute numbering.
    childInheritedAttributes[i_ptl] = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NParameterTypeList_c.num_inh_attrs];
    childInheritedAttributes[i_q] = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NOptTypeQualifierList_c.num_inh_attrs];
  }

  /**
   * Stores children exactly as passed, without demanding them; resolution happens only when a
   * typed getter runs.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lparen, final Object c_ptl, final Object c_rparen, final Object c_q, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_lparen = c_lparen;
    this.child_ptl = c_ptl;
    this.child_rparen = c_rparen;
    this.child_q = c_q;
  }

  /**
   * Convenience overloads chain here with isUniqueInvocation false and, in the shorter forms, a
   * null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0(final silver.core.NOriginInfo origin, final Object c_lparen, final Object c_ptl, final Object c_rparen, final Object c_q, final Object a_silver_core_location) {
    this(origin, false, c_lparen, c_ptl, c_rparen, c_q, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0(final boolean isUniqueInvocation, final Object c_lparen, final Object c_ptl, final Object c_rparen, final Object c_q, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lparen, c_ptl, c_rparen, c_q, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0(final Object c_lparen, final Object c_ptl, final Object c_rparen, final Object c_q, final Object a_silver_core_location) {
    this(null, c_lparen, c_ptl, c_rparen, c_q, a_silver_core_location);
  }

  private Object child_lparen;
  /**
   * Demands the stored value, casts it, and writes the result back so later calls reuse the
   * resolved token; a value of another type fails with ClassCastException on first access.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t getChild__G_3() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t) common.Util.demand(child_lparen);
    child_lparen = result;
    return result;
  }

  private Object child_ptl;
  /**
   * Same demand-and-cache pattern as the token getter, for the parameter-type-list child at index
   * 1.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NParameterTypeList_c getChild_ptl() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NParameterTypeList_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NParameterTypeList_c) common.Util.demand(child_ptl);
    child_ptl = result;
    return result;
  }

  private Object child_rparen;
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t getChild__G_1() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t) common.Util.demand(child_rparen);
    child_rparen = result;
    return result;
  }

  private Object child_q;
  /**
   * Same demand-and-cache pattern for the qualifier-list child at index 3.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NOptTypeQualifierList_c getChild_q() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NOptTypeQualifierList_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NOptTypeQualifierList_c) common.Util.demand(child_q);
    child_q = result;
    return result;
  }

  /**
   * Dispatches by child index to the caching getters, so it resolves the child; any index outside
   * 0..3 yields null.
   */
  public Object getChild(final int i) {
    switch (i) {
      case i__G_3:
        return this.getChild__G_3();
      case i_ptl:
        return this.getChild_ptl();
      case i__G_1:
        return this.getChild__G_1();
      case i_q:
        return this.getChild_q();
      default:
        return null;
    }
  }

  /**
   * Returns the raw field without demanding it, so the result is the unresolved value until the
   * matching getter has run, and the resolved one afterwards.
   */
  public Object getChildLazy(int i) {
    switch(i) {
      case i__G_3: return child_lparen;
      case i_ptl: return child_ptl;
      case i__G_1: return child_rparen;
      case i_q: return child_q;
      default: return null;
    }
  }

  /**
   * No child has a declaration site in this production, so every index yields null.
   */
  public common.Lazy getChildDecSite(int i) {
    switch (i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(int index) {
    return localInheritedAttributes[index];
  }

  public common.Lazy[] getChildInheritedAttributes(int index) {
    return childInheritedAttributes[index];
  }

  /**
   * Rebuilds an undecorated copy: the two tokens are reused as stored, the nonterminal children
   * come from the context's undecorated versions, and the location annotation is carried over
   * unchanged.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0(this.child_lparen, context.childUndecoratedLazy(i_ptl), this.child_rparen, context.childUndecoratedLazy(i_q), anno_silver_core_location);
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Can be reached only if a caller ignores hasForward returning false; it always throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0 erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * These local-attribute accessors index the shared static arrays directly, with no bounds check
   * beyond Java's.
   */
  public boolean getLocalIsForward(int index) {
    return localIsForward[index];
  }

  public common.Lazy getLocal(int index) {
    return localAttributes[index];
  }

  public common.Lazy getLocalDecSite(int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0";
  }

  /**
   * Allocates a fresh type representation on every call.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
  }

  /**
   * Until this runs, both synthesized slots are null and getSynthesized returns null for them.
   */
  static void initProductionAttributeDefinitions() {
    // declaredParamIdents is just(ptl.declaredIdents); the child's attribute is passed lazily, not
    // evaluated here.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
  return new silver.core.Pjust(false, context.childDecoratedSynthesizedLazy(i_ptl, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c));
      }
    };
    // The ast attribute is a function-type expression built from four inputs: the givenType
    // inherited from the parent, the folded parameter declarations, ptl's isVariadic flag, and q's
    // typeQualifiers.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
  return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
        // Folding ptl's ast with PfoldParameterDecl sits inside a Thunk, so it runs only if the
        // parameters of the built node are demanded.
        return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldParameterDecl.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ptl, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c));
    }}), context.childDecoratedSynthesizedLazy(i_ptl, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_isVariadic__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c), context.childDecoratedSynthesizedLazy(i_q, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c));
      }
    };
    
  }

  public RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0> getProdleton() { return prodleton; }
  /**
   * A single shared Prodleton instance serves every node of this production.
   */
  public static final RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0> {

    /**
     * Checks run in a fixed order: result type, then child count, then annotation names. Only
     * after all three pass are the children reified, 0 through 3, followed by the location
     * annotation. Any failure throws before a node is built.
     */
    public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0 reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      // sanity check to catch bugs that might be in serialized file
      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
      // For example, a request to reify some other nonterminal fails to unify with
      // PostfixModifier_c and throws before any child AST is touched.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0 AST.");
      }
      else if(childASTs.length != 4) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }

      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares both length and order, so a missing, extra or differently named
      // annotation is rejected, including an empty annotationNames array.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      // Placeholders only: each is either assigned by its reify call or the method throws before
      // the value is used.
      Object c_lparen = null, c_ptl = null, c_rparen = null, c_q = null;

      try {
        // A failure is rewrapped with the production name, the child name as it stands, the child
        // count 4 and the position 0, so the trace points at the failing child; later children are
        // not reified.
        c_lparen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]);
      }
      catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0", "_G_3",  4, 0, e);
      }

      try {
        // Same rewrapping for the parameter list at position 1.
        c_ptl = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c"), childASTs[1]);
      }
      catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0", "ptl",  4, 1, e);
      }

      try {
        // Same rewrapping for the closing token at position 2.
        c_rparen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
      }
      catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0", "_G_1",  4, 2, e);
      }

      try {
        // Same rewrapping for the qualifier list at position 3.
        c_q = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c"), childASTs[3]);
      }
      catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0", "q",  4, 3, e);
      }

      Object a_silver_core_location;
      try {
      	// The name check above has fixed the single annotation as the location, so slot 0 is the
      	// one to reify.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules, and marks this node as set from reification.
      return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_lparen, c_ptl, c_rparen, c_q, a_silver_core_location);
    }

    /**
     * This takes children in the same order as the child indices. Any array shorter than 4 entries
     * throws.
     */
    public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads children strictly in child-index order, so index 0 must hold the opening token and
      // index 3 the qualifier list; entries past index 3 are ignored. No type checks happen here;
      // a wrong type surfaces only when a getter casts it.
      int i = 0;
      final Object c_lparen = children[i];
      i++;
      final Object c_ptl = children[i];
      i++;
      final Object c_rparen = children[i];
      i++;
      final Object c_q = children[i];
      i++;
      i = 0;
      // annos[0] becomes the location, so an empty annos array throws.
      return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0(c_lparen, c_ptl, c_rparen, c_q, annos[0]);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0";
    }

    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixModifier_c> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixModifier_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature matching childTypes and the order of the constructor's child
      // arguments.
      return " => top::PostfixModifier_c ::= '(' ptl::ParameterTypeList_c ')' q::OptTypeQualifierList_c ";
    }

    public int getChildCount() {
      // Agrees with childASTs.length checked in reify and with getNumberOfChildren.
      return 4;
    }

    public int getAnnoCount() {
      // The single annotation is silver:core:location, as checked in reify.
      return 1;
    }

    public String[] getOccursInh() {
      // Hands out the occurs_inh array this class reads but does not declare.
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      // Returns the shared array itself, so writes by a caller affect every node of this
      // production.
      return childInheritedAttributes;
    }
  }

  /**
   * Shared factory for building this production from argument arrays at run time.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixModifier_c> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixModifier_c> {
      public final edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixModifier_c invoke(final common.OriginContext originCtx, final Object[] c, final Object[] annos) {
        // Takes children c[0]..c[3] in child-index order and the location from annos[0]; the
        // origin is made from the caller's origin context.
        return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0(originCtx.makeNewConstructionOrigin(true), c[0], c[1], c[2], c[3], annos[0]);
      }
      public final common.AppTypeRep getType() {
        // Curried type: a four-argument function with a named location annotation, applied in turn
        // to LParen_t, ParameterTypeList_c, RParen_t, OptTypeQualifierList_c and Location, with
        // PostfixModifier_c as the result.
        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
      }
      public final String toString() {
        // Returns the same production name used by getName and in the error messages.
        return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_515_0";
      }

  }

}
