/*
 * Defines a Silver `Pattern` production whose five children are the `ableC_Decl` keyword token, a
 * begin-pattern token, `{`, a concrete ableC external declaration, and `}`, plus one
 * `silver:core:location` annotation. Children are held as possibly lazy values; the typed getters
 * force them and cache the result back into their fields. The node's pattern behaviour is reached
 * through forwarding: `evalForward` builds a `PquoteDeclPattern` from the `ast` attribute
 * synthesized on the declaration child (index 3) and a lazily computed location. The nested
 * `Prodleton` rebuilds nodes from reflective ASTs or raw arrays, and `Factory` builds them from
 * child and annotation arrays; both go through the six-argument constructor.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PquoteDeclPattern;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0 extends NPattern {
  /**
   * Child index constants; this order must match `getChild`, `getChildLazy`, `childTypes`, the
   * rows of `childInheritedAttributes` and the positions used by `reify`, `constructDirect` and
   * `Factory.invoke`.
   */
  public static final int i__G_4 = 0;
  public static final int i__G_3 = 1;
  public static final int i__G_2 = 2;
  public static final int i_cst = 3;
  public static final int i__G_0 = 4;
  /**
   * Only index 3, the declaration child, names a nonterminal type; the four token children have
   * null entries.
   */
  public static final String[] childTypes = {
    null,
    null,
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c",
    null
  };

  /**
   * The count of local attributes comes from `Init`, and every per-local array below is sized by
   * it, so they all share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0;
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
  /**
   * One row per child, but only the `cst` row is allocated in the static block; the token rows
   * stay null, so `getChildInheritedAttributes` returns null for indices 0, 1, 2 and 4.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0.num_local_attrs];
  /**
   * Holds -1 for each of the five children, one entry per child index.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0.num_local_attrs];
  /**
   * Each child field holds either an unevaluated value or, once a getter has run, the forced
   * result that replaced it.
   */
  private Object childAbleCDecl;
  private Object childBeginPattern;
  private Object childLCurly;
  private Object childCst;
  private Object childRCurly;

  static {
    // Sized by the declaration nonterminal's inherited-attribute count, so equations supplying
    // inherited attributes to the `cst` child can be stored by index.
    childInheritedAttributes[i_cst] = new Lazy[NExternalDeclaration_c.num_inh_attrs];
  }

  /**
   * Primary constructor; `origin` is accepted but not stored, and only `isUniqueInvocation` and
   * `location` are passed to `NPattern`.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object ableCDecl, Object beginPattern, Object lCurly, Object cst, Object rCurly, Object location) {
    super(isUniqueInvocation, location);

    this.childAbleCDecl = ableCDecl;
    this.childBeginPattern = beginPattern;
    this.childLCurly = lCurly;
    this.childCst = cst;
    this.childRCurly = rCurly;
  }
  /**
   * Delegates with `isUniqueInvocation` set to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0(final NOriginInfo origin, Object ableCDecl, Object beginPattern, Object lCurly, Object cst, Object rCurly, Object location) {
    this(origin, false, ableCDecl, beginPattern, lCurly, cst, rCurly, location);
  }
  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0(final boolean isUniqueInvocation, Object ableCDecl, Object beginPattern, Object lCurly, Object cst, Object rCurly, Object location) {
    this(null, isUniqueInvocation, ableCDecl, beginPattern, lCurly, cst, rCurly, location);
  }
  /**
   * Shortest form, used by `evalUndecorate`, `reify`, `constructDirect` and `Factory.invoke`; it
   * ends up with a null origin and `isUniqueInvocation` false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0(Object ableCDecl, Object beginPattern, Object lCurly, Object cst, Object rCurly, Object location) {
    this(null, ableCDecl, beginPattern, lCurly, cst, rCurly, location);
  }
  
  /**
   * `Util.demand` forces the stored value, and writing the result back means later calls skip
   * re-evaluation; the cast fails with a `ClassCastException` if the child is not of the expected
   * token type.
   */
  public final TAbleCDecl_t getChild__G_4() {
    TAbleCDecl_t result = (TAbleCDecl_t) common.Util.demand(this.childAbleCDecl);
    this.childAbleCDecl = result;
    return result;
  }
  public final TBeginPattern_t getChild__G_3() {
    TBeginPattern_t result = (TBeginPattern_t) common.Util.demand(this.childBeginPattern);
    this.childBeginPattern = result;
    return result;
  }
  public final TLCurly_t getChild__G_2() {
    TLCurly_t result = (TLCurly_t) common.Util.demand(this.childLCurly);
    this.childLCurly = result;
    return result;
  }
  public final NExternalDeclaration_c getChild_cst() {
    NExternalDeclaration_c result = (NExternalDeclaration_c) common.Util.demand(this.childCst);
    this.childCst = result;
    return result;
  }
  public final TRCurly_t getChild__G_0() {
    TRCurly_t result = (TRCurly_t) common.Util.demand(this.childRCurly);
    this.childRCurly = result;
    return result;
  }

  /**
   * This production records no decoration site for any child, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i__G_4: return getChild__G_4();
      case i__G_3: return getChild__G_3();
      case i__G_2: return getChild__G_2();
      case i_cst: return getChild_cst();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_4: return this.childAbleCDecl;
      case i__G_3: return this.childBeginPattern;
      case i__G_2: return this.childLCurly;
      case i_cst: return this.childCst;
      case i__G_0: return this.childRCurly;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must equal the length of `childTypes` and the child count checked in `reify`.
    return 5;
  }

  /**
   * Synthesized attributes are looked up in one static array shared by every instance, indexed by
   * `NPattern`'s attribute numbering.
   */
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
   * Rebuilds the node from its own token children and location, but takes the declaration child
   * from `context.childUndecoratedLazy(3)`, so the copy's `cst` comes from the decorated context
   * rather than this node's field.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0(this.childAbleCDecl, this.childBeginPattern, this.childLCurly, context.childUndecoratedLazy(3), this.childRCurly, this.anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    // Returning true makes the runtime use `evalForward` for attributes this production does not
    // define itself.
    return true;
  }
  /**
   * Builds the forward tree; `false` is the `isUniqueInvocation` flag, and child 3's `ast`
   * attribute is passed as a lazy value, so the declaration is only decorated when the forward
   * needs it.
   */
  public Node evalForward(final DecoratedNode context) {
    return new PquoteDeclPattern(false, context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExternalDeclaration_c), new Thunk(new Thunk.Evaluable<Object>() {

      @Override
      public final Object eval() {
        // The location is computed only when the thunk is demanded: it recovers the term that
        // `context` decorated, casts it to `Alocation` and reads its location annotation.
        return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0.occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
  }
  /**
   * Runtime type information for this production, used to rebuild nodes reflectively and to
   * describe their shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the name check below still rejects
      // mismatches in either case.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      // Rejects reification when the requested type cannot unify with `Pattern`; for example, a
      // request for an `Expr` throws a `SilverError` naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0 AST.");
      }
      // The AST must carry exactly five children, one per slot of this production.
      if (childASTs.length != 5) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0 expected " + "5" + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {
        "silver:core:location"
      };
      // `Arrays.equals` compares length and order, so exactly the single name
      // `silver:core:location` is accepted; zero annotations, extra names or any other name throw.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object ableCDecl = null;
      Object beginPattern = null;
      Object lCurly = null;
      Object cst = null;
      Object rCurly = null;
      Object location = null;
      // Each child is reified in order against its expected type; a failure is wrapped with the
      // child's name, the total of 5 and its index, so the trace shows which slot broke.
      try {
        ableCDecl = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecl_t"), childASTs[(int) (0)]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0", "_G_4", 5, 0, e);
      }
      try {
        beginPattern = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t"), childASTs[(int) (1)]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0", "_G_3", 5, 1, e);
      }
      try {
        lCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[(int) (2)]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0", "_G_2", 5, 2, e);
      }
      try {
        cst = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c"), childASTs[(int) (3)]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0", "cst", 5, 3, e);
      }
      try {
        rCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[(int) (4)]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0", "_G_0", 5, 4, e);
      }
      try {
        // The only annotation is reified from position 0, the position the name check above has
        // just confirmed.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[(int) (0)]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0", "silver:core:location", e);
      }
      // All children and the annotation are fully reified before the node is built.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0(ableCDecl, beginPattern, lCurly, cst, rCurly, location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children are read positionally from index 0 to 4, then the counter resets to 0 to read the
      // one annotation; extra array entries are ignored.
      int counter = 0;
      Object ableCDecl = children[counter];
      ++counter;
      Object beginPattern = children[counter];
      ++counter;
      Object lCurly = children[counter];
      ++counter;
      Object cst = children[counter];
      ++counter;
      Object rCurly = children[counter];
      ++counter;
      counter = 0;
      Object location = annos[counter];
      ++counter;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0(ableCDecl, beginPattern, lCurly, cst, rCurly, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0";
    }

    public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
      return NPattern.nonterminalton;
    }

    public String getTypeUnparse() {
      // Describes the production's shape: `ableC_Decl`, a begin-pattern token, braces around an
      // `ExternalDeclaration_c` named `cst`, producing a `Pattern`.
      return " => top::Pattern ::= 'ableC_Decl' BeginPattern_t '{' cst::ExternalDeclaration_c '}' ";
    }

    /**
     * Kept consistent with `getNumberOfChildren` and the length check in `reify`.
     */
    public int getChildCount() {
      return 5;
    }
    /**
     * One annotation, matching the single expected name in `reify`.
     */
    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0.childInheritedAttributes;
    }
  }
  /**
   * A single shared `Prodleton` instance, returned by `getProdleton` for every node of this
   * production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0> getProdleton() {
    return prodleton;
  }
  /**
   * Builds nodes from positional arrays, so callers can construct this production without calling
   * the constructor directly.
   */
  public static final class Factory extends NodeFactory<NPattern> {
    public Factory() {}

    @Override
    public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Needs at least five children and one annotation, or array indexing throws; `originCtx` is
      // not used.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type: a five-argument function with named parameter `location`, applied
      // in turn to the five child types and `Location`, with `Pattern` as the final result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecl_t")), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_46_0";
    }
  }

  public static final NodeFactory<NPattern> factory = new Factory();
  /**
   * Registers no attribute equations, so the shared attribute arrays keep whatever other code
   * places in them.
   */
  static void initProductionAttributeDefinitions() {
  }
}
