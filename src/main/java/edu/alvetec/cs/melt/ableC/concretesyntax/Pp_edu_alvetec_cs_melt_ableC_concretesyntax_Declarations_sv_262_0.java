/*
 * Defines an Expr_c tree node with three children and a location annotation: a Names_NEVER_t
 * token, a Names_c subtree and a '>' token. Its only attribute equation makes its ast an error
 * expression saying that a placeholder for Names_c reached the tree. Each child is stored as a
 * possibly lazy object, and the getChild methods force and cache it on first access. The attribute
 * tables are static arrays shared by every instance and sized by counts from Init;
 * initProductionAttributeDefinitions fills the synthesized slot. The nested Prodleton rebuilds
 * nodes from reflected ASTs or plain arrays, and Factory builds them from arrays and describes the
 * constructor's function type.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0 extends NExpr_c {

  /**
   * Child names count down while their indices rise: _G_2 is slot 0 (the Names_NEVER_t token),
   * _G_1 is slot 1 (Names_c) and _G_0 is slot 2 (the '>' token). getChild, getChildLazy and the
   * Prodleton all rely on this mapping.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i__G_0 = 2;
  /**
   * Only the Names_c slot gets a type name here, which matches the static block below: only slot 1
   * receives an inherited-attribute row, and the token slots stay null.
   */
  public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:Names_c", null
  };

  /**
   * Sizes every local-attribute array below, so they all share one length taken from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so one table of equations serves every node of this production; any slot that
   * initProductionAttributeDefinitions does not fill stays null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr_c.num_syn_attrs];
  /**
   * One row per child; rows 0 and 2 are left null because those children are tokens and take no
   * inherited attributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes =  new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0.num_local_attrs][];
  /**
   * Stays all null, since this production never forwards.
   */
  public static final common.Lazy []forwardInheritedAttributes = new common.Lazy[NExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0.num_local_attrs];

  static {
    // Allocates the inherited-attribute row for slot 1, sized by the Names_c nonterminal's
    // inherited-attribute count.
    childInheritedAttributes[1] = new common.Lazy[NNames_c.num_inh_attrs];
  }

  /**
   * Each child field may first hold an unevaluated value; the matching getChild method replaces it
   * with the forced result.
   */
  private Object childNamesNever;
  private Object childNames;
  private Object childGreaterThan;

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object childNamesNever, final Object childNames, final Object childGreaterThan, final Object annoid_silver_core_location) {
	  super(isUniqueInvocation, annoid_silver_core_location);
    this.childNamesNever = childNamesNever;;
    this.childNames = childNames;;
    this.childGreaterThan = childGreaterThan;;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0(final silver.core.NOriginInfo origin, final Object childNamesNever, final Object childNames, final Object childGreaterThan, final Object annoid_silver_core_location) {
    this(origin, false, childNamesNever, childNames, childGreaterThan, annoid_silver_core_location);
  }

  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0(final boolean isUniqueInv, final Object childNamesNever, final Object childNames, final Object childGreaterThan, final Object annoid_silver_core_location) {
    this(null, isUniqueInv, childNamesNever, childNames, childGreaterThan, annoid_silver_core_location);
  }

  /**
   * Shortest form, used by evalUndecorate, constructDirect and Factory. It ends up with a null
   * origin and isUniqueInvocation false after two delegations.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0(final Object childNamesNever, final Object childNames, final Object childGreaterThan, final Object annoid_silver_core_location) {
    this(null, childNamesNever, childNames, childGreaterThan, annoid_silver_core_location);
  }


  /**
   * Forces the stored value with common.Util.demand, casts it to the token type and writes it
   * back, so later calls return the cached object without forcing again. A value of another type
   * fails with ClassCastException.
   */
  public final TNames_NEVER_t getChild__G_2() {
	  final TNames_NEVER_t result = (TNames_NEVER_t) common.Util.demand(childNamesNever);
	childNamesNever = result;;
	  return result;
	}

  public final NNames_c getChild__G_1() {
	  final NNames_c result = (NNames_c) common.Util.demand(childNames);
	childNames = result;;
	  return result;
	}

  public final TGreaterThan_t getChild__G_0() {
	  final TGreaterThan_t result = (TGreaterThan_t) common.Util.demand(childGreaterThan);
	childGreaterThan = result;;
	  return result;
	}

  /**
   * Maps an index to its forcing getter; for example, getChild(1) returns the Names_c subtree. Any
   * index outside 0..2 returns null rather than throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
    case i__G_2:
      return this.getChild__G_2();
    case i__G_1:
      return this.getChild__G_1();
    case i__G_0:
      return this.getChild__G_0();
    default:
      return null;
    }
  }

  /**
   * Uses the same mapping as getChild but returns each field as stored: the unforced value if no
   * getter has run yet, or the cached result after one has.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case i__G_2:
      return this.childNamesNever;
    case i__G_1:
      return this.childNames;
    case i__G_0:
      return this.childGreaterThan;
    default:
      return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Reads the shared static table. An index at or past NExpr_c.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException, and an unfilled slot returns null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Builds an undecorated copy. The two token children are reused as stored, while slot 1 comes
   * from the decorated context through childUndecoratedLazy, so the Names_c subtree loses its
   * decoration; the location annotation is copied and the origin is dropped.
   */
  public common.Node evalUndecorate(final common.DecoratedNode ctx) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0(childNamesNever, ctx.childUndecoratedLazy(i__G_1), childGreaterThan, this.anno_silver_core_location);
  }

  /**
   * Returning false goes with evalForward below, which only throws.
   */
  public boolean hasForward() {
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode ctx) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0 erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  /**
   * Valid keys run from 0 to num_local_attrs-1, and the same key indexes localAttributes,
   * localDecSites, localIsForward and occurs_local.
   */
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0";
  }

  /**
   * Reports the nonterminal type Expr_c, the same base type that reify unifies against.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
  }

  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Builds the ast as an error expression holding a one-element list with one err value,
        // followed by a separate thunk for the expression's own location. Each new OriginContext
        // ties the constructed values to the node being decorated.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr(false, new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() { @Override
        public final Object eval() {
          // Deferred, so the location is read only when the message's location is demanded: it
          // finds the term that was decorated and reads its location annotation.
          return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.<common.Node>invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }
      })
      , new common.Thunk(new common.Thunk.Evaluable() { @Override
        public final Object eval() {
          // Joins the two strings with the String semigroup append, giving "Internal Error.
          // Placeholder for Names_c should not appear in the tree."
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Internal Error. "), new common.StringCatter("Placeholder for Names_c should not appear in the tree.")}, null);
        }
      })
      ), common.ConsCell.nil), new common.Thunk(new common.Thunk.Evaluable() { @Override
      public final Object eval() {
        // Repeats the same lookup as the message location, evaluated separately for the error
        // expression itself.
        return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.<common.Node>invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    })
    );
      }
    };
  }

  /**
   * Runtime type information for this production, used to rebuild nodes from reflected ASTs or
   * from positional arrays.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0> {
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the later Arrays.equals test catches any
      // mismatch in annotation names regardless.
      assert annotationNames.length == annotationASTs.length;
      // The single annotation, location, sits at position 0 of annotationASTs.
      int locationIndex = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
      // Fails early, before any child is touched, if the expected result type does not unify with
      // Expr_c.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0 AST.");
      }
      // For example, two child ASTs produce the message "expected 3 child(ren), but got 2."
      if(childASTs.length!=3) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals checks both order and length, so the names must be exactly
      // ["silver:core:location"]; an extra or missing annotation fails here.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { 
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); 
      }
      Object childNamesNever;
      // Each child is reified against its declared type in slot order. A failure is rethrown with
      // the production name, the child's name, the child count and the child's index, so the trace
      // shows which child broke.
      try {
        childNamesNever = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_NEVER_t"), childASTs[i__G_2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0", "_G_2", 3, 0, e);
      }
      Object childNames;
      try {
        childNames = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c"), childASTs[i__G_1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0", "_G_1", 3, 1, e);
      }
      Object childGreaterThan;
      try {
        childGreaterThan = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[i__G_0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0", "_G_0", 3, 2, e);
      }
      Object annoid_silver_core_location;
      // Reified as a Location; a failure is wrapped with the annotation's name instead of a child
      // index.
      try {
        annoid_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0(childNamesNever, childNames, childGreaterThan, annoid_silver_core_location);
    }
    /**
     * Reads children 0, 1 and 2 in slot order, then resets index to read annotation 0. No lengths
     * are checked, so shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0 constructDirect(final Object[] children, final Object[] annotations) {
      int index = 0;
      final Object childNamesNever = children[index];
      index++;
      final Object childNames = children[index];
      index++;
      final Object childGreaterThan = children[index];
      index++;
      index = 0;
  final Object annoid_silver_core_location = annotations[index];
      index++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0(childNamesNever, childNames, childGreaterThan, annoid_silver_core_location);
    }
    public String getName() { 
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0"; 
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c> getNonterminalton() {
      return NExpr_c.nonterminalton;
    }
    /**
     * Returns the signature text for this production: three children and an Expr_c result.
     */
    public String getTypeUnparse() { return " => top::Expr_c ::= 'Names_NEVER_t!!!nevernever1234567890' Names_c '>' "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0> getProdleton() { return prodleton; }

  /**
   * A single Prodleton and a single Factory are shared by every use of this production.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0> prodleton = new Prodleton();
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c> factory = new Factory();

  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c> {
    public Factory() { }
    /**
     * Ignores originCtx and takes children 0 to 2 and annotation 0 by position, the same way
     * constructDirect does.
     */
    public final edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0(children[0], children[1], children[2], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Describes a function with three positional parameters plus one named location parameter.
      final common.FunctionTypeRep f = new common.FunctionTypeRep(3, new String[] {
        "location"
      });
      // Applies the function type to each parameter type in order (Names_NEVER_t, Names_c,
      // GreaterThan_t, then Location) and finally to the Expr_c result, nesting one application
      // per step.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(f, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_NEVER_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_262_0"; }
  }

}
