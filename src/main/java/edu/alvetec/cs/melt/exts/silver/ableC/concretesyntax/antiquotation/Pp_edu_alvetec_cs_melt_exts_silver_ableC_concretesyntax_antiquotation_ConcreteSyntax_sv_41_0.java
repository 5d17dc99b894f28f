/*
 * Represents a parsed primary expression made of an antiquote token, a left curly, an expression
 * and a right curly, as a node in the attribute-grammar runtime. The four children are stored as
 * possibly-unevaluated objects; typed getters force them on first use and write the result back.
 * The nested Prodleton rebuilds a node from an AST after checking the result type, the child count
 * and the annotation names, while the nested Factory builds one directly from positional arrays.
 * Attribute definitions live in static arrays shared by every instance.
 * initProductionAttributeDefinitions fills the `ast` slot, so reading that slot before the method
 * runs yields null.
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
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteIntLiteralExpr;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

// Concrete syntax production: top::PrimaryExpr_c ::= '$intLiteralExpr' '{' e::Expr '}'
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0 extends NPrimaryExpr_c {
  /**
   * Child slot indices in grammar order: the antiquote token is 0, `{` is 1, `e` is 2 and `}` is
   * 3. Every switch and every `childASTs` lookup below depends on this numbering.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  /**
   * Only the expression child at index 2 has a nonterminal type name here; the three terminal
   * slots hold null.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr", null};
  /**
   * The local-attribute count is read from the package's Init class, and every per-local array
   * below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * This table is static, so all instances share one set of synthesized-attribute definitions,
   * indexed by attribute number.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one row per child, but only row 2 is allocated in the static block below; calling
   * getChildInheritedAttributes for 0, 1 or 3 returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * This array is sized by the inherited-attribute count even though hasForward returns false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * All four children use -1 here, meaning no child has an inherited-attribute context type
   * variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an unevaluated value or the forced result, and the matching
   * getter overwrites it with the forced result on first access.
   */
  private Object childAntiquote;
  private Object childLCurly;
  private Object childExpr;
  private Object childRCurly;
  /**
   * Only `isUniqueInvocation` and `location` are passed to the superclass; the four children are
   * stored as given, without being evaluated.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cAntiquote, final Object cLCurly, final Object cExpr, final Object cRCurly, final Object location) {
    super(isUniqueInvocation, location);
    this.childAntiquote = cAntiquote;
    this.childLCurly = cLCurly;
    this.childExpr = cExpr;
    this.childRCurly = cRCurly;
  }
  /**
   * Defaults `isUniqueInvocation` to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0(final NOriginInfo origin, final Object cAntiquote, final Object cLCurly, final Object cExpr, final Object cRCurly, final Object location) {
    this(origin, false, cAntiquote, cLCurly, cExpr, cRCurly, location);
  }
  /**
   * Defaults the origin to null.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0(final boolean isUniqueInvocation, final Object cAntiquote, final Object cLCurly, final Object cExpr, final Object cRCurly, final Object location) {
    this((NOriginInfo)null, isUniqueInvocation, cAntiquote, cLCurly, cExpr, cRCurly, location);
  }
  /**
   * Defaults both values: the origin is null and `isUniqueInvocation` is false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0(final Object cAntiquote, final Object cLCurly, final Object cExpr, final Object cRCurly, final Object location) {
    this((NOriginInfo)null, cAntiquote, cLCurly, cExpr, cRCurly, location);
  }
  public final TAntiquoteIntLiteralExpr_t getChild__G_3() {
    // Util.demand forces a pending value. The cast throws ClassCastException if the forced object
    // is not the expected terminal type.
    final TAntiquoteIntLiteralExpr_t result = (TAntiquoteIntLiteralExpr_t) Util.demand(this.childAntiquote);
    // Caching the forced value means later calls, and getChildLazy, see the evaluated token
    // instead of re-evaluating it.
    this.childAntiquote = result;
    return result;
  }
  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t) Util.demand(this.childLCurly);
    this.childLCurly = result;
    return result;
  }
  public final NExpr getChild_e() {
    final NExpr result = (NExpr) Util.demand(this.childExpr);
    this.childExpr = result;
    return result;
  }
  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t) Util.demand(this.childRCurly);
    this.childRCurly = result;
    return result;
  }
  /**
   * Dispatches on the slot constants and forces the child. For example, index 2 returns the NExpr,
   * and any index outside 0 to 3 returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i__G_3: return this.getChild__G_3();
    case i__G_2: return this.getChild__G_2();
    case i_e: return this.getChild_e();
    case i__G_0: return this.getChild__G_0();
    }
    return null;
  }
  /**
   * Returns the stored object without forcing it, so the result may still be unevaluated if the
   * typed getter has not run yet.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_3: return this.childAntiquote;
    case i__G_2: return this.childLCurly;
    case i_e: return this.childExpr;
    case i__G_0: return this.childRCurly;
    }
    return null;
  }
  /**
   * The switch has no cases, so this always returns null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Builds a fresh node that reuses the three token children and the location as stored. Only the
   * expression is replaced, with the undecorated form of child 2 taken lazily from `context`. The
   * five-argument constructor gives the copy a null origin and `isUniqueInvocation` false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0(this.childAntiquote, this.childLCurly, context.childUndecoratedLazy(i_e), this.childRCurly, this.anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  /**
   * Indexes the shared local table directly, so a key at or beyond `num_local_attrs` throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
  }
  /**
   * This is the single runtime-type descriptor for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0> prodleton = new Prodleton();
  @SuppressWarnings("unused")
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0> {
    /**
     * Rebuilds a node from AST form. The checks run in this order: the result type must unify,
     * there must be exactly four children, and the annotation names must match exactly. Only then
     * is each child reified, left to right, and the location reified last.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // `location` is the only annotation, so its AST is at position 0.
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
      if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0 AST.");
      if(childASTs.length != 4) throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0 expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares both length and order, so an empty name array or any extra
      // annotation is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object cAntiquote = null;
      // Each child is reified against its declared type. A failure is rethrown with the child's
      // name, the child count 4 and its slot index, so the error points at the failing child.
      try {
        cAntiquote = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteIntLiteralExpr_t"), childASTs[i__G_3]);
      }catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0", "_G_3", 4, i__G_3, e);
      }
      Object cLCurly = null;
      try {
        cLCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[i__G_2]);
      }catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0", "_G_2", 4, i__G_2, e);
      }
      Object cExpr = null;
      try {
        cExpr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
      }catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0", "e", 4, i_e, e);
      }
      Object cRCurly = null;
      try {
        cRCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[i__G_0]);
      }catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0", "_G_0", 4, i__G_0, e);
      }
      Object location = null;
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      }catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0", "silver:core:location", e);
      }
      // The node is built through the five-argument constructor, so it has a null origin and is
      // not a unique invocation.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0(cAntiquote, cLCurly, cExpr, cRCurly, location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object cAntiquote = children[counter++];
      final Object cLCurly = children[counter++];
      final Object cExpr = children[counter++];
      final Object cRCurly = children[counter++];
      counter = 0;
      final Object location = annos[counter++];
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0(cAntiquote, cLCurly, cExpr, cRCurly, location);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
      return NPrimaryExpr_c.nonterminalton;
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
    public String getTypeUnparse() {
      // This is the production's signature as text, used when the production is described at
      // runtime.
      return " => top::PrimaryExpr_c ::= '$intLiteralExpr' '{' e::Expr '}' ";
    }
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0> getProdleton() {
    return prodleton;
  }
  /**
   * The shared factory builds nodes of this production from positional arrays.
   */
  public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NPrimaryExpr_c> {
    @Override
    public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken positionally, in the same order as the slot constants; `originCtx` is
      // not used.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the constructor as a curried function type: a four-argument function with one
      // named `location` parameter, applied in turn to the four child types, then Location, and
      // finally the PrimaryExpr_c result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteIntLiteralExpr_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0";
    }
  }
  /**
   * Installs this production's attribute equations into the shared static table; only the `ast`
   * slot is set.
   */
  @SuppressWarnings("all")
  static void initProductionAttributeDefinitions() {
    // ast builds an antiquoted integer literal expression from e, located at the decorated term's location
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The expression argument undecorates decorated child 2, `e`, lazily. The location
        // argument is wrapped in its own Thunk, so neither is computed until the resulting node
        // demands it.
        return new PantiquoteIntLiteralExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(2)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Gets the term that `context` decorated, using a fresh origin context built from the
            // current node, and reads its `silver:core:location` annotation. The unchecked cast to
            // Alocation fails at this point if that term carries no location.
            return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    };
  }
}
