/*
 * Defines a Pattern-typed tree node with five children in source order: an AbleCDecls_t token, a
 * BeginPattern_t token, a left curly token, a TranslationUnit_c tree named cst, and a right curly
 * token. It also carries a location annotation. Children are stored as possibly unevaluated
 * values; the typed getters force each one on first use and write the forced value back.
 * initProductionAttributeDefinitions registers no equations, and hasForward is true, so
 * evalForward gives the node its meaning: it folds the cst child's ast attribute into one
 * declaration and wraps it in a PquoteDeclsPattern. Prodleton rebuilds a node from a reflected AST
 * after validating it, and Factory builds one from positional arrays.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NTranslationUnit_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0 extends NPattern {
  /**
   * Child slot indices in source order. The numeric suffixes run opposite to position, so i__G_4
   * is slot 0 and i__G_0 is slot 4; i_cst (3) is the index evalUndecorate and evalForward use to
   * reach the translation-unit child.
   */
  public static final int i__G_4 = 0;
  public static final int i__G_3 = 1;
  public static final int i__G_2 = 2;
  public static final int i_cst = 3;
  public static final int i__G_0 = 4;

  /**
   * Only slot 3 names a type here, the one nonterminal child; the four token slots hold null.
   */
  public static final String[] childTypes = new String[]{null, null, null, "edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c", null};

  /**
   * The local-attribute count comes from Init and sizes every per-local array declared below, so
   * those arrays all share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0;
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0.num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, but the static block allocates only row 3, sized by
   * NTranslationUnit_c.num_inh_attrs; getChildInheritedAttributes returns null for the other four
   * indices.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    childInheritedAttributes[3] = new Lazy[NTranslationUnit_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0.num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0.num_local_attrs][];
  /**
   * Holds inherited-attribute definitions given to the forward tree built by evalForward, sized by
   * the num_inh_attrs count visible from NPattern.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0.num_local_attrs];

  /**
   * Five entries, one per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0.num_local_attrs];

  // Children
  private Object child_ableCDecls;
  /**
   * Each child field starts as whatever the constructor received, possibly a thunk, and its typed
   * getter replaces it with the demanded value.
   */
  private Object child_beginPattern;
  private Object child_lCurly;
  private Object child_cst;
  private Object child_rCurly;

  // Constructor
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_ableCDecls, final Object c_beginPattern, final Object c_lCurly, final Object c_cst, final Object c_rCurly, final Object location) {
    super(isUniqueInvocation, location);
    this.child_ableCDecls = c_ableCDecls;
    this.child_beginPattern = c_beginPattern;
    this.child_lCurly = c_lCurly;
    this.child_cst = c_cst;
    this.child_rCurly = c_rCurly;
  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0(final NOriginInfo origin, final Object c_ableCDecls, final Object c_beginPattern, final Object c_lCurly, final Object c_cst, final Object c_rCurly, final Object location) {
    this(origin, false, c_ableCDecls, c_beginPattern, c_lCurly, c_cst, c_rCurly, location);
  }
  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0(boolean isUniqueInvocation, final Object c_ableCDecls, final Object c_beginPattern, final Object c_lCurly, final Object c_cst, final Object c_rCurly, final Object location) {
    this(null, isUniqueInvocation, c_ableCDecls, c_beginPattern, c_lCurly, c_cst, c_rCurly, location);
  }
  /**
   * Six-argument form used by evalUndecorate, reify, constructDirect and Factory; it chains
   * through the constructor above, ending with origin null and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0(final Object c_ableCDecls, final Object c_beginPattern, final Object c_lCurly, final Object c_cst, final Object c_rCurly, final Object location) {
    this(null, c_ableCDecls, c_beginPattern, c_lCurly, c_cst, c_rCurly, location);
  }

  // Children accessors
  public final TAbleCDecls_t getChild__G_4() {
    // Util.demand forces a pending value; the cast throws ClassCastException if the child is not a
    // TAbleCDecls_t.
    TAbleCDecls_t result = (TAbleCDecls_t) Util.demand(this.child_ableCDecls);
    // Caching the forced value means later calls skip the demand step; the other four getters
    // follow the same pattern.
    this.child_ableCDecls = result;
    return result;
  }
  public final TBeginPattern_t getChild__G_3() {
    TBeginPattern_t result = (TBeginPattern_t) Util.demand(this.child_beginPattern);
    this.child_beginPattern = result;
    return result;
  }
  public final TLCurly_t getChild__G_2() {
    TLCurly_t result = (TLCurly_t) Util.demand(this.child_lCurly);
    this.child_lCurly = result;
    return result;
  }
  public final NTranslationUnit_c getChild_cst() {
    NTranslationUnit_c result = (NTranslationUnit_c) Util.demand(this.child_cst);
    this.child_cst = result;
    return result;
  }
  public final TRCurly_t getChild__G_0() {
    TRCurly_t result = (TRCurly_t) Util.demand(this.child_rCurly);
    this.child_rCurly = result;
    return result;
  }

  /**
   * Forces and returns the child at a position; any index outside 0 to 4 yields null rather than
   * throwing.
   */
  public Object getChild(int index) {
    switch (index) {
      case 0: return this.getChild__G_4();
      case 1: return this.getChild__G_3();
      case 2: return this.getChild__G_2();
      case 3: return this.getChild_cst();
      case 4: return this.getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the stored field without forcing it, so a caller may receive either a thunk or an
   * evaluated child.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return this.child_ableCDecls;
      case 1: return this.child_beginPattern;
      case 2: return this.child_lCurly;
      case 3: return this.child_cst;
      case 4: return this.child_rCurly;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Plain array lookup: an index at or past num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  /**
   * For key 3 this is the row sized for TranslationUnit_c; keys 0, 1, 2 and 4 give null, and other
   * keys throw.
   */
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds a plain node that reuses the stored children as they are, except cst, which is
   * replaced by the context's undecorated lazy form of child 3. The six-argument constructor drops
   * origin and sets isUniqueInvocation to false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0(this.child_ableCDecls, this.child_beginPattern, this.child_lCurly, context.childUndecoratedLazy(i_cst), this.child_rCurly, this.anno_silver_core_location);
  }

  public boolean hasForward() {
    return true;
  }

  /**
   * Both arguments to PquoteDeclsPattern are thunks, so nothing is computed until the forward tree
   * demands them. The first reads the decorated cst child's attribute indexed by
   * Init.silver_langutil_ast__ON__..._TranslationUnit_c and passes it to PfoldDecl. The second
   * recovers the decorated term through PgetTermThatWasDecorated, casts it to Alocation and reads
   * its location annotation. Each call gets an OriginContext built from this context's node.
   */
  public Node evalForward(final DecoratedNode context) {
    return new edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PquoteDeclsPattern(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDecl.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0.i_cst, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TranslationUnit_c)); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
  }

  /**
   * Shared static array, so every instance of this class sees the same forward inherited
   * definitions.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Like the other local accessors, this indexes a static array by key, so a key must lie in 0 to
   * num_local_attrs - 1.
   */
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Names come from occurs_local, which this class only allocates; entries stay null unless filled
   * elsewhere.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0"; }

  // Type
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"); }

  /**
   * Empty body: no synthesized, inherited or local equations are registered for this node.
   */
  static void initProductionAttributeDefinitions() {
    
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0> {
    /**
     * Validates in a fixed order: result type, then child count, then annotation names. Only after
     * that are the children reified, so shape errors surface before any child work.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; otherwise mismatched lengths show up later
      // as an index error or a name mismatch.
      assert(annotationNames.length == annotationASTs.length);
      int annoIndex = 0;
      TypeRep givenType;
      // Check resultType is a supertype of this node's type
      givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      // Fails unless resultType unifies with Pattern; for example, asking for a different base
      // type throws SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0 AST.");

      // Count children
      if (childASTs.length != 5)
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0 expected 5 child(ren), but got " + childASTs.length + ".");

      // Validate annotation names
      String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals requires exactly one name, "silver:core:location"; an empty array, extra
      // names or a different name all throw.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Slots are filled in child order below; any failure throws, so the constructor is never
      // reached with a null left from a skipped child.
      Object _G_4 = null;
      Object _G_3 = null;
      Object _G_2 = null;
      Object cst = null;
      Object _G_0 = null;
      Object location = null;


      // Child 0 (_G_4)    with type edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecls_t
      try {
        // Each child is reified against its expected type. A SilverException is rethrown as
        // ChildReifyTraceException carrying the child name, the count 5 and the child's index,
        // here 0.
        _G_4 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecls_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0", "_G_4", 5, 0, e);
      }

      // Child 1 (_G_3)    with type edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t
      try {
        _G_3 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0", "_G_3", 5, 1, e);
      }

      // Child 2 (_G_2)    with type edu:umn:cs:melt:ableC:concretesyntax:LCurly_t
      try {
        _G_2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0", "_G_2", 5, 2, e);
      }

      // Child 3 (cst)    with type edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c
      try {
        // The one nonterminal child. Its failure is reported with name "cst" and index 3, like the
        // token children.
        cst = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0", "cst", 5, 3, e);
      }

      // Child 4 (_G_0)    with type edu:umn:cs:melt:ableC:concretesyntax:RCurly_t
      try {
        _G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0", "_G_0", 5, 4, e);
      }

      // Annotation "silver:core:location" (location) at index 0    with type silver:core:Location
      try {
        // Reads annotationASTs[0], safe here because the name check above fixed the annotation
        // count at one.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0", "silver:core:location", e);
      }
      // Built through the six-argument constructor, so the reified node has no origin and
      // isUniqueInvocation is false.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0(_G_4, _G_3, _G_2, cst, _G_0, location);
    }

    /**
     * Reads children 0 to 4 in order, then resets counter to read annos from 0. Extra entries are
     * ignored, and shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_ableCDecls = children[counter];
      counter++;
      Object c_beginPattern = children[counter];
      counter++;
      Object c_lCurly = children[counter];
      counter++;
      Object c_cst = children[counter];
      counter++;
      Object c_rCurly = children[counter];
      counter++;
      counter = 0;
      Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0(c_ableCDecls, c_beginPattern, c_lCurly, c_cst, c_rCurly, location);
    }
    public String getTypeUnparse() {
      // Signature in source form: four tokens around a cst TranslationUnit_c, producing a Pattern.
      return " => top::Pattern ::= 'ableC_Decls' BeginPattern_t '{' cst::TranslationUnit_c '}' ";
    }
    public int getChildCount() {
      return 5;
    }
    /**
     * Must stay in step with expectedAnnotationNames in reify, which also lists one annotation.
     */
    public int getAnnoCount() {
      return 1;
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0";
    }
    /**
     * Links the production to the Pattern nonterminal's shared descriptor.
     */
    public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
      return NPattern.nonterminalton;
    }
    public String[] getOccursInh() {
      // Returns the occurs_inh array visible through the superclass, not one declared in this
      // class.
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0.childInheritedAttributes;
    }
  }

  /**
   * One shared descriptor instance per class; getProdleton returns this same object on every call.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0> prodleton = new Prodleton();
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0> getProdleton() { return prodleton; }

  public static final class Factory extends NodeFactory<NPattern> {
    /**
     * Positional mapping: children[0..4] become the five children and annotations[0] the location.
     * originCtx is not used, so the node has no origin.
     */
    public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The nesting applies a FunctionTypeRep with five positional parameters and one named
      // "location" to the five child types in order, then to Location, and last to Pattern,
      // matching the node's own getType.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecls_t")), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }
    public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_42_0"; }
  }

  /**
   * Shared factory instance through which callers construct this node type.
   */
  public static final NodeFactory<NPattern> factory = new Factory();
}
