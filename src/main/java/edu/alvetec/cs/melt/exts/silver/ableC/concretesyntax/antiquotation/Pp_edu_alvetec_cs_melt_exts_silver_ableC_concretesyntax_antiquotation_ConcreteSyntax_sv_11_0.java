/*
 * Builds and evaluates one Declaration_c tree node with four children (an AntiquoteDecls_t token,
 * a left brace, an Expr and a right brace) plus a location annotation. Children are kept as stored
 * objects and forced on first access through the typed getters, which cache the forced value back
 * into the field. Its one synthesized-attribute definition, installed by
 * initProductionAttributeDefinitions, builds a PantiquoteDecls from the undecorated Expr child,
 * and the node never forwards. The nested Prodleton rebuilds nodes from reflected ASTs or from raw
 * arrays, and Factory builds them from child and annotation arrays, all in the same order of four
 * children then one annotation.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c;

import silver.core.NAST;
import silver.core.NOriginInfo;

// top::Declaration_c ::= '$Decls' '{' e::Expr '}'
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0 extends NDeclaration_c {
  /**
   * Child slot indices: 0 is the AntiquoteDecls_t token, 1 the left brace, 2 the Expr and 3 the
   * right brace. getChild, getChildLazy, reify and constructDirect all rely on this order.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  /**
   * Only slot 2 records a type name, so only the Expr child is listed with a nonterminal type
   * here, and the three token slots stay null.
   */
  public static final String [] childTypes = new String[] { null, null, "silver:compiler:definition:core:Expr", null };
  /**
   * The local-attribute count comes from Init, and every per-local array below is sized from it,
   * so a key passed to getLocal or its siblings must be below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These static tables are shared by all instances of this production. synthesizedAttributes gets
   * its one entry in initProductionAttributeDefinitions, and slots that are never set stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child. Only row 2 is allocated, in the static block, so
   * getChildInheritedAttributes returns null for keys 0, 1 and 3.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Sized by the Expr nonterminal's inherited-attribute count, so the Expr child has one slot
    // for each inherited attribute Expr can take.
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  /**
   * One -1 entry for each of the four children, in the same order as the child indices.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds whatever the constructor received, which may be an unevaluated thunk.
   * The matching getter overwrites the field with the demanded value.
   */
  private Object child_antiquoteDecls;
  private Object child_lcurly;
  private Object child_e;
  private Object child_rcurly;

  /**
   * The full constructor passes isUniqueInvocation and location to NDeclaration_c and stores the
   * four children as given, without demanding them.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object antiquoteDecls, final Object lcurly, final Object e, final Object rcurly, final Object location) {
    super(isUniqueInvocation, location);
    this.child_antiquoteDecls = antiquoteDecls;
    this.child_lcurly = lcurly;
    this.child_e = e;
    this.child_rcurly = rcurly;
  }

  /**
   * Defaults isUniqueInvocation to false and keeps the given origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0(final NOriginInfo origin, final Object antiquoteDecls, final Object lcurly, final Object e, final Object rcurly, final Object location) {
    this(origin, false, antiquoteDecls, lcurly, e, rcurly, location);
  }
  
  /**
   * Defaults origin to null.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0(final boolean isUniqueInvocation, final Object antiquoteDecls, final Object lcurly, final Object e, final Object rcurly, final Object location) {
    this(null, isUniqueInvocation, antiquoteDecls, lcurly, e, rcurly, location);
  }
  
  /**
   * Defaults both, chaining through the origin-taking overload to the full constructor.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0(final Object antiquoteDecls, final Object lcurly, final Object e, final Object rcurly, final Object location) {
    this(null, antiquoteDecls, lcurly, e, rcurly, location);
  }
  public final edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteDecls_t getChild__G_3() {
    // common.Util.demand evaluates the stored child, and writing the result back means later calls
    // return it without evaluating again. The cast throws ClassCastException if the demanded value
    // is not an AntiquoteDecls_t.
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteDecls_t result = (edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteDecls_t)common.Util.demand(this.child_antiquoteDecls);
    child_antiquoteDecls = result;
    return result;
  }

  public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
    silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t)common.Util.demand(this.child_lcurly);
    child_lcurly = result;
    return result;
  }

  public final silver.compiler.definition.core.NExpr getChild_e() {
    silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(this.child_e);
    child_e = result;
    return result;
  }

  public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
    silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t)common.Util.demand(this.child_rcurly);
    child_rcurly = result;
    return result;
  }

  
  /**
   * Forcing access by slot index. For example, getChild(2) demands and caches the Expr, and any
   * index outside 0 to 3 returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i__G_3: {
        return this.getChild__G_3();
      }
      case i__G_2: {
        return this.getChild__G_2();
      }
      case i_e: {
        return this.getChild_e();
      }
      case i__G_0: {
        return this.getChild__G_0();
      }
      default: return null;
    }
  }

  /**
   * Returns the stored child without demanding it. This is a thunk until the matching typed getter
   * has run, and the cached value afterwards.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_3: {
        return this.child_antiquoteDecls;
      }
      case i__G_2: {
        return this.child_lcurly;
      }
      case i_e: {
        return this.child_e;
      }
      case i__G_0: {
        return this.child_rcurly;
      }
      default: return null;
    }
  }

  /**
   * No child of this production has a declaration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  
  public final int getNumberOfChildren() {
    return 4;
  }

  
  /**
   * Indexed by the Declaration_c synthesized-attribute number. Only the ast slot is filled here,
   * so other indices yield null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Builds a new node of this production that keeps the stored token children and location. Only
   * the Expr is replaced, by the context's lazily undecorated child 2.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0(child_antiquoteDecls, child_lcurly, context.childUndecoratedLazy(i_e), child_rcurly, anno_silver_core_location);
  }
  
  /**
   * Because this returns false, callers should never reach evalForward.
   */
  public boolean hasForward() {
    return false;
  }
  
  public common.Node evalForward(final common.DecoratedNode context) {
    // Always throws, since this production defines no forward.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0 erroneously claimed to forward");
  }

  
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(int key) {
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
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0";
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
  }

  static void initProductionAttributeDefinitions() {
    // Defines the ast attribute for Declaration_c. childDecoratedLazy(2) yields the decorated Expr
    // child lazily, and Thunk.transformUndecorate turns it into its undecorated form, which
    // becomes the sole argument of PantiquoteDecls. The token children play no part in the result.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c] = new common.Lazy() { 
      @Override public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteDecls(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(2)));
      }
    };
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0> {
    /**
     * Rebuilds a node from reflected ASTs. It first checks that resultType unifies with
     * Declaration_c, that there are exactly four child ASTs and that the annotation names are
     * exactly silver:core:location, and throws SilverError on any mismatch. It then reifies each
     * child in slot order and the location last.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int locationAnnoIndex = 0;
      final int NUM_CHILDREN = 4;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0 AST.");
      if(childASTs.length != NUM_CHILDREN)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0 expected " + NUM_CHILDREN + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = { "silver:core:location" };
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // Each later variable is set to null inside the preceding try, so it is definitely assigned
      // once that try completes normally. Every catch rethrows, so no null reaches the constructor
      // from a failed step.
      Object antiquoteDecls = null;
      Object lcurly;
      try {
        antiquoteDecls = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteDecls_t"), childASTs[0]);
        lcurly = null;
      } catch(common.exceptions.SilverException ex) {
        // Wraps the failure with the child's field name and slot index, here "_G_3" and 0, so the
        // trace shows which child failed to reify.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0", "_G_3", NUM_CHILDREN, 0, ex);
      }
      Object e;
      try {
        lcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
        e = null;
      } catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0", "_G_2", NUM_CHILDREN, 1, ex);
      }
      Object rcurly;
      try {
        e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
        rcurly = null;
      } catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0", "e", NUM_CHILDREN, 2, ex);
      }
      Object location;
      try {
        rcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
        location = null;
      } catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0", "_G_0", NUM_CHILDREN, 3, ex);
      }
      try {
        // annotationASTs[0] must be the location, because the names array was already checked to
        // equal exactly that one name.
        location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException ex) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0", "silver:core:location", ex);
      }
      // Uses the five-argument constructor, so origin is null and isUniqueInvocation is false.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0(antiquoteDecls, lcurly, e, rcurly, location);
    }
    /**
     * Takes children and annotations by position with no type or length checks. children[0] to [3]
     * follow the slot order and annos[0] is the location, and shorter arrays throw
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object antiquoteDecls = children[counter]; counter++;
      Object lcurly = children[counter]; counter++;
      Object e = children[counter]; counter++;
      Object rcurly = children[counter]; counter++;
      counter = 0;
      Object location = annos[counter]; counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0(antiquoteDecls, lcurly, e, rcurly, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0";
    }
    public common.RTTIManager.Nonterminalton<NDeclaration_c> getNonterminalton() {
      return NDeclaration_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature of the production: the result nonterminal and the four children
      // in slot order.
      return " => top::Declaration_c ::= '$Decls' '{' e::Expr '}' ";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 1;
    }
    /**
     * occurs_inh is inherited from NDeclaration_c.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  

  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0> getProdleton() {
    return prodleton ;
  }

  /**
   * A single shared Prodleton, which getProdleton returns for every instance.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0> prodleton = new Prodleton();

  public static final common.NodeFactory<NDeclaration_c> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NDeclaration_c> {
    /**
     * originCtx is not passed on. The node is built from children[0] to [3] and annotations[0], in
     * the same order as constructDirect.
     */
    public final NDeclaration_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0(children[0], children[1], children[2], children[3], annotations[0]);}
    /**
     * Curried type of the production. A function with four positional parameters and one named
     * location annotation is applied in turn to the AntiquoteDecls_t, LCurly_t, Expr and RCurly_t
     * child types, the Location type, and finally the Declaration_c result type.
     */
    public final common.AppTypeRep getType() {return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteDecls_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"));}
    public final String toString() {return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0";}
  }

}
