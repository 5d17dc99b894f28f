/*
 * Defines a tree node for an Expr_c alternative with three children (a Names_NEVER_t terminal, a
 * Names_c and a Semi_t) and one location annotation. The one attribute equation here sets ast to
 * an error expression reporting that this placeholder should not appear in the tree. Children are
 * stored lazily and forced by the getChild__G_ accessors, which write the forced value back into
 * the field. The static tables are shared by every instance; initProductionAttributeDefinitions
 * fills the ast slot, and decoration reads it through getSynthesized. Factory builds nodes from
 * positional child and annotation arrays, and Prodleton rebuilds them from reflected ASTs after
 * checking type, arity and annotation names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0 extends NExpr_c   {
  /**
   * These index constants run in reverse of the stored children: i__G_2 is 0 and pairs with
   * childNever in getChild, while i__G_0 is 2 and pairs with childSemi.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i__G_0 = 2;
  /**
   * Only index 1, the Names_c child, names a nonterminal type; the two terminal positions hold
   * null.
   */
  public static final String[] childTypes = new String[]{null, "edu:umn:cs:melt:ableC:concretesyntax:Names_c", null};
  /**
   * The count comes from Init, and it sizes every per-local array below, so each local key must
   * lie in 0..num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute numbers for Expr_c; a slot no equation fills stays null, and
   * getSynthesized returns that null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr_c.num_syn_attrs];
  /**
   * The outer length of 3 matches the child count, but only slot 1 receives an inner array in the
   * static block, so getChildInheritedAttributes(0) and (2) return null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * Each of the three children has -1 here.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The inner array is sized by how many inherited attributes Names_c has, so equations can be
    // stored per attribute index.
    childInheritedAttributes[1] = new common.Lazy[NNames_c.num_inh_attrs];
  }
  
  /**
   * Each child field first holds what the constructor was given, possibly an unevaluated value;
   * after the matching getChild__G_ call it holds the forced result.
   */
  private Object childNever;
  private Object childNames;
  private Object childSemi;
  
  /**
   * The origin argument is not stored by this constructor; isUniqueInvocation and the location go
   * to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object childNever, final Object childNames, final Object childSemi, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.childNever = childNever;
    this.childNames = childNames;
    this.childSemi = childSemi;
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0(final silver.core.NOriginInfo origin, final Object childNever, final Object childNames, final Object childSemi, final Object a_silver_core_location) {
    this(origin, false, childNever, childNames, childSemi, a_silver_core_location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0(final boolean isUniqueInvocation, final Object childNever, final Object childNames, final Object childSemi, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, childNever, childNames, childSemi, a_silver_core_location);
  }
  
  /**
   * Both shorter constructors end in the main one, with origin null and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0(final Object childNever, final Object childNames, final Object childSemi, final Object a_silver_core_location) {
    this(null, childNever, childNames, childSemi, a_silver_core_location);
  }
  
  /**
   * Util.demand forces the stored value, and writing it back means later calls skip the work; a
   * value of another type fails the cast with ClassCastException.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TNames_NEVER_t getChild__G_2() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TNames_NEVER_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TNames_NEVER_t) common.Util.demand(this.childNever);
    this.childNever = result;
    return result;
  }
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NNames_c getChild__G_1() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NNames_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NNames_c) common.Util.demand(this.childNames);
    this.childNames = result;
    return result;
  }
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t getChild__G_0() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t) common.Util.demand(this.childSemi);
    this.childSemi = result;
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild__G_2();
      case 1:
        return this.getChild__G_1();
      case 2:
        return this.getChild__G_0();
      default:
        return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.childNever;
      case 1:
        return this.childNames;
      case 2:
        return this.childSemi;
      default:
        return null;
    }
  }
  
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0(childNever, context.childUndecoratedLazy(1), childSemi, anno_silver_core_location);
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0 erroneously claimed to forward");
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0";
  }
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
  }
  
  /**
   * Stores the ast equation in the shared synthesizedAttributes table; until this runs,
   * getSynthesized for that index returns null.
   */
  static void initProductionAttributeDefinitions() {
    // This production is only a placeholder, so its ast is always an error expression
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The error expression takes its origin from the current node and two thunks: the message
        // list, and the location read from the term that was decorated.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Consing one message onto nil gives a one-element error list.
            return silver.core.Pcons.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Passing the decorated context ties the reported error to this node's origin.
                return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The Semigroup append joins the two parts into "Internal Error. Placeholder
                    // for Names_c should not appear in the tree."
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Internal Error. "), new common.StringCatter("Placeholder for Names_c should not appear in the tree.")}, null);
                  }
                }));
              }
            }), common.ConsCell.nil);
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
      }
    };
  }
  
  /**
   * Builds nodes from positional arrays, for callers that hold the production as a first-class
   * value.
   */
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c> {
    public Factory() {
      super();
    }
    
    @Override
    public final edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // The curried form is a three-argument function with a named location parameter, applied in
      // turn to Names_NEVER_t, Names_c, Semi_t and Location, and producing Expr_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_NEVER_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0";
    }
  }
  
  /**
   * Gives runtime reflection what it needs to rebuild, count and describe nodes of this
   * production.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0> {
    public Prodleton() {
      super();
    }
    
    @Override
    public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
      // A requested resultType that cannot unify with Expr_c fails before any child is touched.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0 AST.");
      }
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs the same length and order, so a missing, extra or renamed annotation
      // is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Children are reified from 0 to 2, and the first failure stops the rest.
      Object childNever = null, childNames = null, childSemi = null;
      try {
        childNever = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_NEVER_t"), childASTs[0]);
      }
      catch (final common.exceptions.SilverException e) {
        // The wrapper records the production, the child name "_G_2", the arity 3 and position 0,
        // so the failing child can be traced.
        final common.exceptions.ChildReifyTraceException e2 = new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0", "_G_2", 3, 0, e);
        throw e2;
      }
      try {
        childNames = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Names_c"), childASTs[1]);
      }
      catch (final common.exceptions.SilverException e) {
        final common.exceptions.ChildReifyTraceException e2 = new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0", "_G_1", 3, 1, e);
        throw e2;
      }
      try {
        childSemi = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[2]);
      }
      catch (final common.exceptions.SilverException e) {
        final common.exceptions.ChildReifyTraceException e2 = new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0", "_G_0", 3, 2, e);
        throw e2;
      }
      Object a_silver_core_location;
      try {
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	// A failure on the location annotation is wrapped with the production name and the
      	// annotation name.
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0", "silver:core:location", e);
      }
      // Unlike the Factory path, this one records the source AST and rules in the origin, tagged
      // as set from reification.
      return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), childNever, childNames, childSemi, a_silver_core_location);
    }
    
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object childNever = children[counter++];
      final Object childNames = children[counter++];
      final Object childSemi = children[counter++];
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0(childNever, childNames, childSemi, annos[0]);
    }
    
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      return " => top::Expr_c ::= 'Names_NEVER_t!!!nevernever1234567890' Names_c ';' ";
    }
    
    @Override
    public int getChildCount() {
      return 3;
    }
    
    @Override
    public int getAnnoCount() {
      return 1;
    }
    
    @Override
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so the name resolves through the superclass
      // chain.
      return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0.occurs_inh;
    }
    
    @Override
    public String[] getChildTypes() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0.childTypes;
    }
    
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0.childInheritedAttributes;
    }
  }
  
  /**
   * One shared Prodleton and one shared Factory serve every instance; getProdleton hands back this
   * same object.
   */
  public static final common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0> prodleton = new Prodleton();
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c> factory = new Factory();
  
  @Override
  public common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_257_0> getProdleton() {
    return prodleton;
  }
}
