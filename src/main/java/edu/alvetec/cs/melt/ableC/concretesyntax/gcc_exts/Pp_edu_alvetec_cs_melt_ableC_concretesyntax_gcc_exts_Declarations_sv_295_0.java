/*
 * Represents a struct or union declaration that appears as a member inside another struct or
 * union, together with its attribute list and a name. The declaration is written as keyword,
 * attributes, name, brace, member list, closing brace and semicolon. Each node holds its seven
 * children as lazy values, which the typed getters force and cache, while static tables indexed by
 * child or attribute number are shared by every instance. Nodes are built by `reify` from an AST
 * value after type, arity and annotation checks, or built directly from arrays by
 * `constructDirect` and `Factory`. One synthesized attribute, the abstract-syntax `ast`, matches
 * child 0 against the struct and union productions and returns a one-element list holding an
 * anonymous struct or union item.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PanonStructStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PanonUnionStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclarationList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Pstruct_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Punion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TStruct_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;

/**
 * A `StructDeclaration_c` production with seven ordered children (`su`, `aa`, `id`, left brace,
 * `ss`, right brace, semicolon) and one `location` annotation; it never forwards, so every
 * attribute it supplies must be defined in the static tables.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0 extends NStructDeclaration_c {
  /**
   * Child positions 0 through 6; these same numbers index `childTypes`,
   * `childInheritedAttributes`, `getChild`, `getChildLazy` and the `context.childDecorated...`
   * calls, e.g. `i_ss` = 4 matches `childDecoratedSynthesizedLazy(4, ...)` for the member list.
   */
  public final static int i_su = 0;
  public final static int i_aa = 1;
  public final static int i_id = 2;
  public final static int i__G_3 = 3;
  public final static int i_ss = 4;
  public final static int i__G_1 = 5;
  public final static int i__G_0 = 6;
  /**
   * Nonterminal type names by child position; the three terminal children (brace, closing brace,
   * semicolon) have null entries because they carry no attributes.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c" /* i_su */, 
    "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c" /* i_aa */, 
    "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c" /* i_id */, 
    null /* i__G_3 */, 
    "edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c" /* i_ss */, 
    null /* i__G_1 */, 
    null /* i__G_0 */
  };

  /**
   * Local attribute count comes from the package `Init` class, and the arrays below are sized from
   * it; `occurs_local` maps a local index to its name for `getNameOfLocalAttr`.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and filled by `initProductionAttributeDefinitions`; an index left
   * unset yields null from `getSynthesized`.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStructDeclaration_c.num_syn_attrs];
  /**
   * One row per child; only the four nonterminal rows get arrays in the static block, so rows 3, 5
   * and 6 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for the nonterminal's inherited attributes but consulted only on forwarding, which this
   * production does not do.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructDeclaration_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Each nonterminal child's row is sized by that child type's own inherited-attribute count, so
    // the row lengths differ.
    childInheritedAttributes[i_su] = new Lazy[NStructOrUnion_c.num_inh_attrs];
    childInheritedAttributes[i_aa] = new Lazy[NAttributes_c.num_inh_attrs];
    childInheritedAttributes[i_id] = new Lazy[NIdentifier_c.num_inh_attrs];
    childInheritedAttributes[i_ss] = new Lazy[NStructDeclarationList_c.num_inh_attrs];
  }

  /**
   * -1 for every child means no child's inherited context is tied to a type variable of this
   * production.
   */
  public static final int[] childInhContextTypeVars = {
    // i_su self
    -1,
    // i_aa self
    -1,
    // i_id self
    -1,
    // i__G_3 self
    -1,
    // i_ss self
    -1,
    // i__G_1 self
    -1,
    // i__G_0 self
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field starts as whatever the caller passed, possibly an unevaluated thunk, and is
   * overwritten with the forced value the first time its getter runs.
   */
  private Object childSu;
  private Object childAa;
  private Object childId;
  private Object childLCurly;
  private Object childSs;
  private Object childRCurly;
  private Object childSemi;

  
    /**
     * Stores the children exactly as given without forcing any of them; `isUniqueInvocation` and
     * `location` go to the superclass.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object su, final Object aa, final Object id, final Object lCurly, final Object ss, final Object rCurly, final Object semi, final Object location) {
      super(isUniqueInvocation, location);
      childSu = su;
      childAa = aa;
      childId = id;
      childLCurly = lCurly;
      childSs = ss;
      childRCurly = rCurly;
      childSemi = semi;
    }
    /**
     * Defaults `isUniqueInvocation` to false.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0(final NOriginInfo origin, final Object su, final Object aa, final Object id, final Object lCurly, final Object ss, final Object rCurly, final Object semi, final Object location) {
      this(origin, false, su, aa, id, lCurly, ss, rCurly, semi, location);
    }
    /**
     * Defaults the origin to null.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0(final boolean isUniqueInvocation, final Object su, final Object aa, final Object id, final Object lCurly, final Object ss, final Object rCurly, final Object semi, final Object location) {
      this(null, isUniqueInvocation, su, aa, id, lCurly, ss, rCurly, semi, location);
    }
    /**
     * Defaults both the origin (null) and `isUniqueInvocation` (false); `reify`, `constructDirect`
     * and `Factory` all build through this form.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0(final Object su, final Object aa, final Object id, final Object lCurly, final Object ss, final Object rCurly, final Object semi, final Object location) {
      this(null, su, aa, id, lCurly, ss, rCurly, semi, location);
    }
  /**
   * Forces the stored value with `Util.demand`, casts it, and writes it back so later calls skip
   * evaluation; a value of the wrong type fails at the cast.
   */
  public final NStructOrUnion_c getChild_su() {
    NStructOrUnion_c result = (NStructOrUnion_c)Util.demand(childSu);
    childSu = result;
    return result;
  }
  public final NAttributes_c getChild_aa() {
    NAttributes_c result = (NAttributes_c)Util.demand(childAa);
    childAa = result;
    return result;
  }
  public final NIdentifier_c getChild_id() {
    NIdentifier_c result = (NIdentifier_c)Util.demand(childId);
    childId = result;
    return result;
  }
  /**
   * Index 3 is the left brace, held in `childLCurly`.
   */
  public final TTypeLCurly_t getChild__G_3() {
    TTypeLCurly_t result = (TTypeLCurly_t)Util.demand(childLCurly);
    childLCurly = result;
    return result;
  }
  public final NStructDeclarationList_c getChild_ss() {
    NStructDeclarationList_c result = (NStructDeclarationList_c)Util.demand(childSs);
    childSs = result;
    return result;
  }
  public final TRCurly_t getChild__G_1() {
    TRCurly_t result = (TRCurly_t)Util.demand(childRCurly);
    childRCurly = result;
    return result;
  }
  public final TSemi_t getChild__G_0() {
    TSemi_t result = (TSemi_t)Util.demand(childSemi);
    childSemi = result;
    return result;
  }

  /**
   * Forces the requested child through its typed getter; an index outside 0 through 6 returns null
   * rather than throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_su: return getChild_su();
      case i_aa: return getChild_aa();
      case i_id: return getChild_id();
      case i__G_3: return getChild__G_3();
      case i_ss: return getChild_ss();
      case i__G_1: return getChild__G_1();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * Returns the stored field without forcing it, so the result may still be a thunk when its
   * getter has not run yet.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_su: return childSu;
      case i_aa: return childAa;
      case i_id: return childId;
      case i__G_3: return childLCurly;
      case i_ss: return childSs;
      case i__G_1: return childRCurly;
      case i__G_0: return childSemi;
      default: return null;
    }
  }

  /**
   * Returns null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  /**
   * Must agree with the seven index constants and with `Prodleton.getChildCount`.
   */
  @Override
  public final int getNumberOfChildren() { return 7; }
  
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
   * Rebuilds an undecorated copy: nonterminal children 0, 1, 2 and 4 are taken undecorated from
   * the context, while the three terminal children and the location annotation are reused from
   * this node as they are.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), childLCurly, context.childUndecoratedLazy(4), childRCurly, childSemi, anno_silver_core_location); 
  }
  
  /**
   * Because this returns false, `evalForward` should never be reached, and the pattern loop in the
   * `ast` definition stops here instead of retrying.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Reaching this means a caller ignored `hasForward()`; it fails with an internal error rather
   * than returning a tree.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0 erroneously claimed to forward");
  }
  
  /**
   * Returns the shared array, which no code here fills.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  /**
   * Index lookups below go straight into arrays of length `num_local_attrs`; an out-of-range index
   * throws.
   */
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * The same production name appears in `Prodleton.getName`, `Factory.toString` and every `reify`
   * error message.
   */
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0";
  }

  /**
   * Every instance reports the nonterminal type `StructDeclaration_c`, not a production-specific
   * type.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
  }

  /**
   * The single shared runtime-type descriptor, returned by `getProdleton` for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0> {
    public Prodleton() {}
    /**
     * Checks run in a fixed order: result type unification, child count of exactly 7, annotation
     * names, then each child in position order. The first child that fails to reify is reported
     * with its name, the count 7 and its index, so a bad `ss` shows as index 4.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // Location is the only annotation, so it sits at position 0 of `annotationASTs`.
      int locationIndex = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
      // `unify` may bind type variables in `resultType`; a mismatch stops before any child is
      // touched.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0 AST.");
      }
      
      if(childASTs.length != 7) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0 expected 7 child(ren), but got " + childASTs.length + ".");
      }
      // `Arrays.equals` compares length and order, so an empty array or an extra annotation
      // alongside `silver:core:location` is rejected.
      String[] expectedAnnotationNames = { "silver:core:location" };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object su = null;
      try {
        su = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0", "su", 7, 0, e);
      }
      Object aa = null;
      try {
        aa = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0", "aa", 7, 1, e);
      }
      Object id = null;
      try {
        id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0", "id", 7, 2, e);
      }
      // Terminal children are reified by their terminal type names, just like the nonterminals.
      Object lCurly = null;
      try {
        lCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0", "_G_3", 7, 3, e);
      }
      Object ss = null;
      try {
        ss = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c"), childASTs[4]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0", "ss", 7, 4, e);
      }
      Object rCurly = null;
      try {
        rCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[5]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0", "_G_1", 7, 5, e);
      }
      Object semi = null;
      try {
        semi = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[6]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0", "_G_0", 7, 6, e);
      }
      // A location failure is reported as an annotation error rather than a child error.
      Object location = null;
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0", "silver:core:location", e);
      }

      // The built node uses a null origin and is marked non-unique.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0(su, aa, id, lCurly, ss, rCurly, semi, location);
    }
    /**
     * Reads children 0 through 6 and then annotation 0 by position, without checking array
     * lengths; a `children` array shorter than 7 or an empty `annos` throws an index exception.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object su = children[counter];
      counter++;

      Object aa = children[counter];
      counter++;

      Object id = children[counter];
      counter++;

      Object lCurly = children[counter];
      counter++;

      Object ss = children[counter];
      counter++;

      Object rCurly = children[counter];
      counter++;

      Object semi = children[counter];
      counter++;
      // The counter restarts because annotations come from the separate `annos` array.
      counter = 0;

      Object location = annos[counter];
      counter++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0(su, aa, id, lCurly, ss, rCurly, semi, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0";
    }
    /**
     * Ties this production to the shared descriptor of its nonterminal, `StructDeclaration_c`.
     */
    public RTTIManager.Nonterminalton<NStructDeclaration_c> getNonterminalton() {
      return NStructDeclaration_c.nonterminalton;
    }
    /**
     * The signature text lists the terminals by their literal forms, `'}'` and `';'`, and the left
     * brace by its type name.
     */
    public String getTypeUnparse() {
      return " => top::StructDeclaration_c ::= su::StructOrUnion_c aa::Attributes_c id::Identifier_c TypeLCurly_t ss::StructDeclarationList_c \'}\' \';\' ";
    }
    /**
     * Seven children and one annotation, matching the checks in `reify`.
     */
    public int getChildCount() { return 7; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds this production from argument arrays.
   */
  public static final NodeFactory<NStructDeclaration_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NStructDeclaration_c> {
    public Factory() {}
    /**
     * Maps `children[0]` through `children[6]` to the seven children by position and
     * `annotations[0]` to location; `originCtx` takes no part in building the node.
     */
    public final NStructDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
    }
    public final AppTypeRep getType() {
      // A function type with 7 positional parameters and a named `location` parameter, applied in
      // turn to the seven child types, then the `Location` type, and finally the result type
      // `StructDeclaration_c`.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0";
    }
  }

  // Attribute definitions
  static void initProductionAttributeDefinitions() {
    // Defines the `ast` attribute for this production. It pattern-matches the decorated `su` child
    // to decide between a struct item and a union item.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaration_c] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {

final OriginContext originCtx = context.originCtx;
// The scrutinee is child 0, the struct-or-union keyword, decorated; the thunk defers decorating it
// until the match runs.
final Thunk<DecoratedNode> matchExpr =
     new Thunk<DecoratedNode>( new Thunk.Evaluable<DecoratedNode>() {
      public final DecoratedNode eval() {

return context.childDecorated(0);
} } );
// The error is built only when neither case matches on the scrutinee or on any tree it forwards
// to.
final Thunk<ConsCell> matchFail =
     new Thunk<ConsCell>( new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
    return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax:gcc_exts Declarations.sv:297:8\n")));
} } );
// Loops over the scrutinee and then each tree it forwards to, trying the struct case and then the
// union case at every step.
return new PatternLazy<DecoratedNode, ConsCell>() {public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
  final DecoratedNode scrutinee = scrutineeIter;
  final Node scrutineeNode = scrutinee.getNode();
  // A `struct` keyword produces an anonymous struct member item.
  if (scrutineeNode instanceof Pstruct_c) {
     // Pattern variables may not actually get used in the generated code
    final Thunk<TStruct_t> pat__G_3 =
       new Thunk<TStruct_t>(
       new Thunk.Evaluable<TStruct_t>() {
      public final TStruct_t eval() {
      return (TStruct_t) scrutinee.childAsIs(0);
    }});
    // Builds a one-element list holding the item. Its declaration takes the `ast` of child 1
    // (attributes), the name from child 2's `ast` wrapped in `PjustName`, the members lazily
    // folded from child 4's `ast`, and the location of the decorated term.
    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
            return new ConsCell(new PanonStructStructItem(false, new PstructDecl(false, context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c), new PjustName(false, context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // `PfoldStructItem` runs only when the members are demanded, so the member list is
                // not evaluated just to build the outer item.
                return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(4, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
               }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Recovers the undecorated term behind `context` and reads its `location`
                // annotation, so the item carries this declaration's source position.
                return ((Alocation) Util.<silver.core.Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
               }}))), ConsCell.nil);
        } }).eval();
    }
  // A `union` keyword follows the same shape, using the union item and the union declaration.
  if (scrutineeNode instanceof Punion_c) {
     // Pattern variables may not actually get used in the generated code
    final Thunk<TUnion_t> pat__G_3 =
       new Thunk<TUnion_t>(
       new Thunk.Evaluable<TUnion_t>() {
      public final TUnion_t eval() {
      return (TUnion_t) scrutinee.childAsIs(0);
    }});
    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
            // Same argument layout as the struct case: attributes from child 1, name from child 2,
            // lazily folded members from child 4, and the location.
            return new ConsCell(new PanonUnionStructItem(false, new PunionDecl(false, context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c), new PjustName(false, context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(4, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
               }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((Alocation) Util.<silver.core.Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
               }}))), ConsCell.nil);
        } }).eval();
    }
  // If the current tree cannot forward, no further tree remains to try, so the match fails with
  // the error; otherwise the loop repeats on the forwarded tree.
  if (!scrutineeIter.getNode().hasForward()) return (ConsCell)matchFail.eval();
  // No pattern matched here; retry on the forwarded tree
  scrutineeIter = scrutineeIter.forward();
}
} }.eval(context, (DecoratedNode)matchExpr.eval());

} };

  }

}
