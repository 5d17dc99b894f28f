/*
 * Represents one Initializer_c syntax node with four children (an antiquote keyword token, a left
 * curly token, an Expr and a right curly token) and a location annotation. Children may be stored
 * unevaluated: each typed getter forces its child through Util.demand and caches the result in the
 * same field, while getChildLazy returns whatever is currently stored. The only attribute equation
 * here is placed by initProductionAttributeDefinitions into the static synthesizedAttributes table
 * that all instances share. It builds a PantiquoteInitializer from the undecorated Expr child and
 * this node's location. The nested Prodleton rebuilds a node from an AST after checking its type,
 * child count and annotation names, and Factory and constructDirect build one from plain arrays in
 * the order keyword, lcurly, e, rcurly.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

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
import common.TypeRep;
import common.Util;

import edu.alvetec.cs.melt.ableC.concretesyntax.NInitializer_c;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final     class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0 extends NInitializer_c  {

  /**
   * Stores each child exactly as given, possibly as an unevaluated thunk. The uniqueness flag and
   * the location annotation go to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0 (final NOriginInfo origin, final boolean isUniqueInvocation, final Object  c_antiquoteKeyword, final Object  c_lcurly, final Object  c_e, final Object  c_rcurly, final Object  a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this .child_antiquoteKeyword = c_antiquoteKeyword;
    this .child_lcurly = c_lcurly;
    this .child_e = c_e;
    this .child_rcurly = c_rcurly;
  }

  /**
   * Convenience form that fixes isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0(NOriginInfo originInfo, Object childAntiquoteKeyword, Object childLcurly, Object childE, Object childRcurly, Object silver_core_location) {
    this(originInfo, false, childAntiquoteKeyword, childLcurly, childE, childRcurly, silver_core_location);
  }
  /**
   * Convenience form that passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0(boolean isUniqueInvocation, Object childAntiquoteKeyword, Object childLcurly, Object childE, Object childRcurly, Object silver_core_location) {
    this(null, isUniqueInvocation, childAntiquoteKeyword, childLcurly, childE, childRcurly, silver_core_location);
  }
  /**
   * Chains through the six-argument form, so it ends with a null origin and isUniqueInvocation
   * false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0(Object childAntiquoteKeyword, Object childLcurly, Object childE, Object childRcurly, Object silver_core_location) {
    this(null, childAntiquoteKeyword, childLcurly, childE, childRcurly, silver_core_location);
  }

  /**
   * Index constants match the cases in getChild and getChildLazy and the order of the constructor
   * parameters.
   */
  public static final int i__G_3 = 0;
  private Object child_antiquoteKeyword;
  /**
   * The first call forces the stored keyword value and writes the result back into the field.
   * Later calls, and getChildLazy, then see the evaluated token instead of the thunk.
   */
  public final TAntiquoteInitializer_t getChild__G_3(){
     TAntiquoteInitializer_t result = (TAntiquoteInitializer_t)(common.Util.demand(child_antiquoteKeyword));
    child_antiquoteKeyword = result;
    return result;
  }

  public static final int i__G_2 = 1;
  private Object child_lcurly;
  public final TLCurly_t getChild__G_2(){
     TLCurly_t result = (TLCurly_t)(common.Util.demand(child_lcurly));
    child_lcurly = result;
    return result;
  }

  public static final int i_e = 2;
  private Object child_e;
  /**
   * Forcing and caching work as for the keyword; the cast fails with ClassCastException if the
   * demanded value is not an NExpr.
   */
  public final NExpr getChild_e(){
     NExpr result = (NExpr)(common.Util.demand(child_e));
    child_e = result;
    return result;
  }

  public static final int i__G_0 = 3;
  private Object child_rcurly;
  public final TRCurly_t getChild__G_0(){
     TRCurly_t result = (TRCurly_t)(common.Util.demand(child_rcurly));
    child_rcurly = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Indices 0 to 3 follow the constructor order, and any other index yields null rather than
    // throwing.
    switch (index) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_e();
      case 3: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw fields without forcing them; a child already read through its typed getter
    // comes back in evaluated form.
    switch (index) {
      case 0: return child_antiquoteKeyword;
      case 1: return child_lcurly;
      case 2: return child_e;
      case 3: return child_rcurly;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  /**
   * Only index 2, the Expr, carries a type name; the three token slots are null.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr", null };
  @Override
  public final int getNumberOfChildren() { return 4; }

  /**
   * Reads the table shared by all instances, so a slot that initProductionAttributeDefinitions has
   * not filled returns null.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
   public static final Lazy[] synthesizedAttributes = new Lazy[NInitializer_c.num_syn_attrs];

   /**
    * The local-attribute arrays below are all sized by this count taken from Init.
    */
   public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Keeps the token children and the location as stored but takes child 2 from the decorated
   * scope, so the Expr is whatever the decorated tree now holds for that slot. The copy is built
   * through the five-argument constructor, so it has a null origin and is not unique.
   */
  public Node evalUndecorate(DecoratedNode scopeDecorated) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0(
      child_antiquoteKeyword,
      child_lcurly,
      scopeDecorated.childUndecoratedLazy(2),
      child_rcurly,
      anno_silver_core_location
    ); }
  public boolean hasForward() { return false; }
  /**
   * Reaching this means a caller ignored hasForward returning false, so it fails at once with an
   * internal error.
   */
  public Node evalForward(final DecoratedNode scopeDecorated) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes;}
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c");
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitializer_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Must run before any node's ast attribute is demanded; until then that slot in
   * synthesizedAttributes stays null.
   */
  static final void initProductionAttributeDefinitions() {

    // Registers the ast equation at the Initializer_c ast index taken from the concretesyntax Init
    // class.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Initializer_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteInitializer(
        false
        ,
        common.Thunk.<NExpr>transformUndecorate(context.childDecoratedLazy(2))
        ,
        new common.Thunk<Object>(
          new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Recovers the term this context decorated and reads its location annotation, which
              // is the one passed to this node's constructor.
              return ((Alocation)(common.Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.<Alocation>invoke(new common.OriginContext(context.getNode(), null), context)))).
                getAnno_silver_core_location();
            }
          })
        );
    }};

  }

  /**
   * Every child gets -1 in this table.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * One row per child; only row 2 is allocated, sized to NExpr's inherited-attribute count, and
   * the token rows stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  static {
    childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }


  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0> {
    public Prodleton(){}
    /**
     * Reifies the AST in a fixed order of checks: result type, child count, annotation names, then
     * each child and the annotation. The first failure throws.
     */
    public final Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // Location is the only annotation, so its AST sits at index 0.
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c");
      // A resultType that does not unify with Initializer_c stops construction before any child is
      // touched.
      if(!TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0 AST.");

      // Exactly four child ASTs are required; three or five throw with the count in the message.
      if(childASTs.length != 4) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0 expected 4 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] {"silver:core:location"};

      // Arrays.equals needs exactly one name, silver:core:location, in that position; an extra or
      // missing annotation fails here.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0 expected " + Util.namesToString(expectedAnnotationNames,"no")+ " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_antiquoteKeyword = null;
      // A failure while reifying a child is rethrown with the child's name, the child count and
      // its position. A bad Expr, for example, reports "e", 4, 2.
      try {
        c_antiquoteKeyword = (Object)common.Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteInitializer_t"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0", "_G_3", 4, 0, e);
      }
      Object c_lcurly = null;
      try {
        c_lcurly = (Object)common.Reflection.<Object>reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0", "_G_2", 4, 1, e);
      }
      Object c_e = null;
      try {
        c_e = (Object)common.Reflection.<Object>reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0", "e", 4, 2, e);
      }
      Object c_rcurly = null;
      try {
        c_rcurly = (Object)common.Reflection.<Object>reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0", "_G_0", 4, 3, e);
      }
      Object a_silver_core_location = null;
      try {
        // Annotation failures use a separate trace exception carrying the annotation name instead
        // of a position.
        a_silver_core_location = (Object)common.Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0", "silver:core:location", e);
      }

      // Goes through the five-argument constructor, so the rebuilt node has no origin and is not
      // marked unique.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0(c_antiquoteKeyword, c_lcurly, c_e, c_rcurly, a_silver_core_location);
    }
    /**
     * Reads four children and then resets counter to read the one annotation. The lengths are not
     * checked, so shorter arrays raise ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_antiquoteKeyword = children[counter];
      counter++;
      Object c_lcurly = children[counter];
      counter++;
      Object c_e = children[counter];
      counter++;
      Object c_rcurly = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0(c_antiquoteKeyword, c_lcurly, c_e, c_rcurly, a_silver_core_location);
    }
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0"; }
    public RTTIManager.Nonterminalton<NInitializer_c> getNonterminalton() { return NInitializer_c.nonterminalton; }
    /**
     * Human-readable signature: two tokens, the Expr named e, and a closing token, producing
     * Initializer_c.
     */
    public String getTypeUnparse() { return " => top::Initializer_c ::= '$Initializer' '{' e::Expr '}' "; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  /**
   * One shared runtime-type descriptor, returned by every instance's getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0> prodleton = new Prodleton();
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0> getProdleton() { return prodleton; }

  public static final NodeFactory<NInitializer_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NInitializer_c> {
    public Factory() {}
    /**
     * Maps children[0..3] and annotations[0] onto the five-argument constructor in child order.
     */
    public final NInitializer_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The type is curried: a function of four children and one named annotation, "location",
      // applied in turn to the keyword, LCurly, Expr, RCurly and Location types, with
      // Initializer_c as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {
        "location"
      }),
      new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteInitializer_t")),
      new BaseTypeRep("silver:compiler:definition:core:LCurly_t")),
      new BaseTypeRep("silver:compiler:definition:core:Expr")),
      new BaseTypeRep("silver:compiler:definition:core:RCurly_t")),
      new BaseTypeRep("silver:core:Location")),
      new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0"; }
  }

}
