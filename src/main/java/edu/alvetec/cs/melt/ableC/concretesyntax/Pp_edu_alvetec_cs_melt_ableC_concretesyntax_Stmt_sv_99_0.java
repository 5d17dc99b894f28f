/*
 * Represents one concrete-syntax for-loop node of the form 'for' '(' init cond iter ')' body in an
 * attribute-grammar tree, and turns it into an abstract for-statement. Children are stored as
 * possibly unevaluated objects and are forced on first access by the getChild accessors, which
 * write the forced value back. Static tables hold the attribute definitions that all instances of
 * this production share. initProductionAttributeDefinitions fills the ast slot, which builds a
 * PforStmt from the children's own ast values. Factory and Prodleton build instances from child
 * arrays or from reflected ASTs, and reify checks the type, the child count and the annotation
 * names before building any child.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0 extends NIterationStmt_c {
  /**
   * Child index constants; each value matches the position used in childTypes, getChild,
   * getChildLazy and the Factory/Prodleton child arrays, so index 0 is the TFor_t child and index
   * 6 is the body.
   */
  public static final int i__G_6 = 0;
  public static final int i__G_5 = 1;
  public static final int i_init = 2;
  public static final int i_cond = 3;
  public static final int i_iter = 4;
  public static final int i__G_1 = 5;
  public static final int i_body = 6;
  /**
   * One entry per child, in index order; the token children at 0, 1 and 5 have null here, and only
   * the nonterminal children carry a type name.
   */
  public static final String [] childTypes = {
    null,
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c",
    "edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c",
    "edu:umn:cs:melt:ableC:concretesyntax:Expr_c",
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"
  };

  /**
   * The local-attribute count comes from Init, and every local table below is sized by it; if it
   * is zero those arrays are empty and any key passed to getLocal, getLocalDecSite or
   * getLocalIsForward throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0;
  public static final String [] occurs_local = new String [num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute numbers; only the ast slot is written, in
   * initProductionAttributeDefinitions, so every other slot stays null.
   */
  public static final common.Lazy [] synthesizedAttributes = new common.Lazy [NIterationStmt_c.num_syn_attrs];
  /**
   * Seven rows, one per child; only rows 2, 3, 4 and 6 are allocated in the static block, so the
   * rows for the token children stay null.
   */
  public static final common.Lazy [][] childInheritedAttributes = new common.Lazy [7][];
  public static final common.Lazy [] localAttributes = new common.Lazy [num_local_attrs];
  public static final common.Lazy [] localDecSites = new common.Lazy [num_local_attrs];
  public static final common.Lazy [][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
  public static final common.Lazy [] forwardInheritedAttributes = new common.Lazy [NIterationStmt_c.num_inh_attrs];
  public static final boolean [] localIsForward = new boolean [num_local_attrs];
  static { 
    // Each row is sized by the child nonterminal's own inherited-attribute count, so a slot index
    // means the same attribute that the child's nonterminal numbers it as.
    childInheritedAttributes[2] = new common.Lazy [NExprStmt_c.num_inh_attrs]; 
    childInheritedAttributes[3] = new common.Lazy [NExprStmt_c.num_inh_attrs]; 
    childInheritedAttributes[4] = new common.Lazy [NExpr_c.num_inh_attrs]; 
    childInheritedAttributes[6] = new common.Lazy [NStmt_c.num_inh_attrs]; 
  }

  // Inherited attribute context type variables for children
  public static final int [] childInhContextTypeVars = {
    -1,
    -1,
    -1,
    -1,
    -1,
    -1,
    -1
  };

  // Inherited attribute context type variables for local attributes
  public static final int [] localInhContextTypeVars = new int [num_local_attrs];

  /**
   * Main constructor: isUniqueInvocation and location go to the superclass, and origin is accepted
   * but not stored here. Children are kept exactly as passed, forced or not.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object cFor, final Object cLParen, final Object c_init, final Object c_cond, final Object c_iter, final Object cRParen, final Object c_body, final Object location) {
    super(isUniqueInvocation, location);

    childFor = cFor ;
    childLParen = cLParen ;
    child_init = c_init ;
    child_cond = c_cond ;
    child_iter = c_iter ;
    childRParen = cRParen ;
    child_body = c_body ;
  }
  
  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0(final silver.core.NOriginInfo origin, final Object cFor, final Object cLParen, final Object c_init, final Object c_cond, final Object c_iter, final Object cRParen, final Object c_body, final Object location) {
    this(origin, false, cFor, cLParen, c_init, c_cond, c_iter, cRParen, c_body, location);
  }
  
  /**
   * Defaults origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0(final boolean isUniqueInvocation, final Object cFor, final Object cLParen, final Object c_init, final Object c_cond, final Object c_iter, final Object cRParen, final Object c_body, final Object location) {
    this(null, isUniqueInvocation, cFor, cLParen, c_init, c_cond, c_iter, cRParen, c_body, location);
  }

  /**
   * Defaults both origin (null) and isUniqueInvocation (false) by chaining through the
   * origin-taking constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0(final Object cFor, final Object cLParen, final Object c_init, final Object c_cond, final Object c_iter, final Object cRParen, final Object c_body, final Object location) {
    this(null, cFor, cLParen, c_init, c_cond, c_iter, cRParen, c_body, location);
  }

  /**
   * Holds either an unforced value or, after the first getChild__G_6 call, the forced TFor_t.
   */
  private Object childFor;
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TFor_t getChild__G_6() {
    // demand forces the stored value; if the result is not a TFor_t the cast throws
    // ClassCastException.
    final edu.alvetec.cs.melt.ableC.concretesyntax.TFor_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TFor_t) common.Util.demand(childFor);
    // Writing the forced value back means later calls and getChildLazy see the evaluated child
    // instead of forcing it again.
    childFor = result;
    return result;
  }
  
  private Object childLParen;
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t getChild__G_5() {
    // Same force, cast and cache pattern as getChild__G_6, here for the TLParen_t child.
    final edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t) common.Util.demand(childLParen);
    childLParen = result;
    return result;
  }
  
  private Object child_init;
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NExprStmt_c getChild_init() {
    // The init child is forced and cached; the cast requires an NExprStmt_c.
    final edu.alvetec.cs.melt.ableC.concretesyntax.NExprStmt_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NExprStmt_c) common.Util.demand(child_init);
    child_init = result;
    return result;
  }
  
  private Object child_cond;
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NExprStmt_c getChild_cond() {
    // The cond child has the same type as init, so both pass through the same asMaybeExpr
    // attribute in the ast definition.
    final edu.alvetec.cs.melt.ableC.concretesyntax.NExprStmt_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NExprStmt_c) common.Util.demand(child_cond);
    child_cond = result;
    return result;
  }
  
  private Object child_iter;
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c getChild_iter() {
    // Unlike init and cond, the iter child is a plain NExpr_c, which is why the ast definition
    // wraps it in PjustExpr.
    final edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c) common.Util.demand(child_iter);
    child_iter = result;
    return result;
  }
  
  private Object childRParen;
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t getChild__G_1() {
    // Same force, cast and cache pattern, for the TRParen_t child at index 5.
    final edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t) common.Util.demand(childRParen);
    childRParen = result;
    return result;
  }
  
  private Object child_body;
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NStmt_c getChild_body() {
    // The body child is forced and cached as an NStmt_c.
    final edu.alvetec.cs.melt.ableC.concretesyntax.NStmt_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NStmt_c) common.Util.demand(child_body);
    child_body = result;
    return result;
  }
  
  public Object getChild(final int index) {
    // Forces the requested child through its typed accessor; an index outside 0 to 6 returns null
    // instead of throwing.
    switch (index) {
      case 0: return this.getChild__G_6();
      case 1: return this.getChild__G_5();
      case 2: return this.getChild_init();
      case 3: return this.getChild_cond();
      case 4: return this.getChild_iter();
      case 5: return this.getChild__G_1();
      case 6: return this.getChild_body();
      default: return null;
    }
  }

  // Returns the child without demanding it
  public Object getChildLazy(final int index) {
    // Whether the result is still unforced depends on whether getChild or a typed accessor has
    // already run for that index.
    switch (index) {
      case 0: return childFor;
      case 1: return childLParen;
      case 2: return child_init;
      case 3: return child_cond;
      case 4: return child_iter;
      case 5: return childRParen;
      case 6: return child_body;
      default: return null;
    }
  }

  public common.Lazy getChildDecSite(final int index) {
    // No child has a declaration site in this production, so every index returns null.
    switch (index) {
      default: return null;
    }
  }

  /**
   * Seven matches the length of childTypes, the switch cases and Prodleton.getChildCount.
   */
  public final int getNumberOfChildren() { return 7; }

  public common.Lazy getSynthesized(final int index) {
    // A null result means this production defines no equation for that synthesized attribute.
    return synthesizedAttributes[index];
  }

  public common.Lazy [] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy [] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds a fresh node with the eight-argument constructor, so origin is null and
    // isUniqueInvocation is false. Token children are reused as stored, while the nonterminal
    // children 2, 3, 4 and 6 are taken in undecorated form from the decorated context. The
    // location comes from the superclass field.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0(childFor, childLParen, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), childRParen, context.childUndecoratedLazy(6), anno_silver_core_location);
  }
  


  public boolean hasForward() {
    // With no forward, evalForward is not meant to be reached, and forwardInheritedAttributes is
    // never filled here.
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    // Reaching this means some caller asked for a forward despite hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0 erroneously claimed to forward");
  }

  public common.Lazy [] getForwardInheritedAttributes() {
    // Returned even though no slot is filled, so callers see nulls rather than a null array.
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    // The same full production name is returned by Factory.toString and Prodleton.getName.
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0";
  }

  public final common.TypeRep getType() {
    // A new BaseTypeRep is built on each call; the node's type is the IterationStmt_c nonterminal,
    // not a statement type of its own.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c");
  }

  /**
   * Until this runs, getSynthesized returns null for the ast slot. Only that one slot is written.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_IterationStmt_c] =  new common.Lazy () {
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // For source like for(i=0; i<n; i++) s; the init child i=0; and the cond child i<n; each
          // give asMaybeExpr, iter i++ gives its ast wrapped in PjustExpr, and s gives its ast.
          // Each child value is requested through childDecoratedSynthesizedLazy.
          return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PforStmt(false, context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_concretesyntax_asMaybeExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExprStmt_c), context.childDecoratedSynthesizedLazy(3, Init.edu_alvetec_cs_melt_ableC_concretesyntax_asMaybeExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExprStmt_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustExpr(false, context.childDecoratedSynthesizedLazy(4, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c)), context.childDecoratedSynthesizedLazy(6, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_c));
        }
      };
    
  }

  public static final class Factory extends common.NodeFactory<NIterationStmt_c> {
    public final NIterationStmt_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is ignored. children must hold at least seven entries, in childTypes order, and
      // annotations[0] must be the location.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
    }

    public final common.AppTypeRep getType() {
      // Curried type: a seven-argument function with a named location annotation, applied in turn
      // to each child type, then to Location, and finally to the IterationStmt_c result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:For_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0";
    }
  }

  /**
   * One shared Factory instance serves every construction through the NodeFactory interface.
   */
  public static final Factory factory = new Factory();

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0> {
    /**
     * Checks the result type, the child count and the annotation names, then reifies each child in
     * index order. The first failure is wrapped with the child's name, the count 7 and the child's
     * index, so the error trace points at the failing position.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This check only runs when assertions are enabled; otherwise a length mismatch surfaces
      // later as an index error.
      assert annotationNames.length == annotationASTs.length;
      // location is the only expected annotation, so its AST sits at position 0 of annotationASTs.
      int ia_silver_core_location = 0;
      {
        final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c");
        // Unification runs before any child is touched, so a wrong expected type fails quickly
        // with both type names in the message.
        if(!common.TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0 AST.");
        }
      }
      // The count must be exactly seven; more or fewer children are both rejected.
      if(childASTs.length != 7) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0 expected 7 child(ren), but got " + childASTs.length + ".");
      }
      final String [] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals requires the same length and order, so a missing or extra annotation is
      // rejected here.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object _G_6 = null;
      try {
        // Each child is reified against its declared type, so an AST of the wrong shape fails
        // inside this try and is rethrown with its position.
        _G_6 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:For_t"), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0", "_G_6", 7, 0, e);
      }
      Object _G_5 = null;
      try {
        _G_5 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[1]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0", "_G_5", 7, 1, e);
      }
      Object init = null;
      try {
        init = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c"), childASTs[2]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0", "init", 7, 2, e);
      }
      Object cond = null;
      try {
        cond = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c"), childASTs[3]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0", "cond", 7, 3, e);
      }
      Object iter = null;
      try {
        iter = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[4]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0", "iter", 7, 4, e);
      }
      Object _G_1 = null;
      try {
        _G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[5]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0", "_G_1", 7, 5, e);
      }
      Object body = null;
      try {
        body = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"), childASTs[6]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0", "body", 7, 6, e);
      }
      Object location = null;
      try {
        // Reified as a Location; a failure is wrapped with the annotation name instead of a child
        // index.
        location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0", "silver:core:location", e);
      }
      // The eight-argument constructor leaves origin null and isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0(_G_6, _G_5, init, cond, iter, _G_1, body, location);
    }
    /**
     * Reads children and annotations by position without type checks; a short array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object _G_6 = children[counter];
      counter++;
      final Object _G_5 = children[counter];
      counter++;
      final Object init = children[counter];
      counter++;
      final Object cond = children[counter];
      counter++;
      final Object iter = children[counter];
      counter++;
      final Object _G_1 = children[counter];
      counter++;
      final Object body = children[counter];
      counter++;
      // The counter restarts at 0 because annotations come from a separate array.
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0(_G_6, _G_5, init, cond, iter, _G_1, body, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0";
    }
    public common.RTTIManager.Nonterminalton<NIterationStmt_c> getNonterminalton() {
      return NIterationStmt_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // A readable form of the production's signature, matching the child order and names used by
      // reify.
      return " => top::IterationStmt_c ::= 'for' '(' init::ExprStmt_c cond::ExprStmt_c iter::Expr_c ')' body::Stmt_c ";
    }
    public int getChildCount() {
      // Must agree with getNumberOfChildren and the count checked in reify.
      return 7;
    }
    public int getAnnoCount() {
      // One annotation, location, as required by expectedAnnotationNames in reify.
      return 1;
    }
    public String [] getOccursInh() {
      // Inherited-attribute names come from the shared nonterminal, not from this production.
      return NIterationStmt_c.occurs_inh;
    }
    public String [] getChildTypes() {
      return childTypes;
    }
    public common.Lazy [][] getChildInheritedAttributes() {
      // Exposes the shared static table, so any entry written through it affects every node of
      // this production.
      return childInheritedAttributes;
    }
  }

  /**
   * One shared Prodleton, returned by getProdleton for every instance.
   */
  public static final Prodleton prodleton = new Prodleton();

  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_99_0> getProdleton() {
    return prodleton;
  }
}
