/*
 * Builds a pattern node for the form 'ableC_Stmt' BeginPattern_t '{' cst::BlockItemList_c '}'. The
 * node defines no attributes of its own and gets all of its behaviour by forwarding. Its five
 * children are stored unforced, and each typed getter forces and caches its child the first time
 * it is read. evalForward builds a PquoteStmtPattern from two thunks: one folds the cst child's
 * synthesized ast into a statement, and the other takes the location from the term that was
 * decorated. Prodleton rebuilds the node from reflected ASTs after checking the type, the child
 * count and the annotation names, while Factory and constructDirect build it from plain arrays in
 * child order.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

import common.OriginContext;
import common.Thunk;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStmt;
import edu.alvetec.cs.melt.ableC.concretesyntax.NBlockItemList_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PquoteStmtPattern;

import silver.compiler.extension.patternmatching.NPattern;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Extends NPattern, so the runtime treats it as one production of the Pattern nonterminal and
 * reads its attribute tables through the overrides below.
 */
public final  class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0 extends NPattern {
  /**
   * Child slot numbers in constructor order, from 0 for the AbleCStmt_t child to 4 for the right
   * brace. getChild, getChildLazy, childTypes and childInhContextTypeVars all index by these same
   * numbers, so reordering one without the others mismatches the children.
   */
  public static final int i__G_4 = 0;
  public static final int i__G_3 = 1;
  public static final int i__G_2 = 2;
  public static final int i_cst = 3;
  public static final int i__G_0 = 4;
  /**
   * Only slot 3 names a nonterminal type, and it is the only slot that gets an inherited-attribute
   * array in the static block; the other four slots are null.
   */
  public static final String[] childTypes = {
    null,
    null,
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c",
    null
  };
  
  /**
   * Every per-local table below is sized by this count, so getLocal, getLocalDecSite and
   * getNameOfLocalAttr accept only keys below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NPattern.num_syn_attrs];
  /**
   * Has one row per child, but only row 3 is filled in the static block, so
   * getChildInheritedAttributes returns null for keys 0, 1, 2 and 4.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  @SuppressWarnings("unchecked")
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NPattern.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Is -1 for each of the five children.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Children are held as Object because each may still be an unforced value until its getter
   * replaces it with the demanded result.
   */
  private  Object child_ableCStmt;
  private  Object child_beginPattern;
  private  Object child_lcurly;
  private  Object child_cst;
  private  Object child_rcurly;
  
  static {
    // only the cst child (index 3) is a nonterminal with inherited attributes
    childInheritedAttributes[i_cst] = new common.Lazy[NBlockItemList_c.num_inh_attrs];
  }
  
  /**
   * The origin argument is accepted but not stored; only isUniqueInvocation and the location
   * annotation go to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object  c_ableCStmt, final Object  c_beginPattern, final Object  c_lcurly, final Object  c_cst, final Object  c_rcurly, final Object  a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    
    this.child_ableCStmt = c_ableCStmt;
    this.child_beginPattern = c_beginPattern;
    this.child_lcurly = c_lcurly;
    this.child_cst = c_cst;
    this.child_rcurly = c_rcurly;
  }
  
  /**
   * Fixes isUniqueInvocation to false and keeps the given origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0(final NOriginInfo origin, final  Object  c_ableCStmt, final Object  c_beginPattern, final Object  c_lcurly, final Object  c_cst, final Object  c_rcurly, final Object  a_silver_core_location) {
    this(origin, false, c_ableCStmt, c_beginPattern, c_lcurly, c_cst, c_rcurly, a_silver_core_location);
  }
  
  /**
   * Passes a null origin and keeps the caller's isUniqueInvocation flag.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0(final boolean isUniqueInvocation, final  Object  c_ableCStmt, final Object  c_beginPattern, final Object  c_lcurly, final Object  c_cst, final Object  c_rcurly, final Object  a_silver_core_location) {
    this(null,isUniqueInvocation,c_ableCStmt, c_beginPattern, c_lcurly, c_cst, c_rcurly, a_silver_core_location);
  }
  
  /**
   * Chains through the origin-taking constructor, which ends with a null origin and
   * isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0(final  Object  c_ableCStmt, final Object  c_beginPattern, final Object  c_lcurly, final Object  c_cst, final Object  c_rcurly, final Object  a_silver_core_location) {
    this(null,c_ableCStmt, c_beginPattern, c_lcurly, c_cst, c_rcurly, a_silver_core_location);
  }
  
  /**
   * Util.demand forces the stored child, and the write-back means later calls return the cached
   * object without forcing again; the cast throws ClassCastException if the child is not a
   * TAbleCStmt_t.
   */
  public final TAbleCStmt_t getChild__G_4() {
    final TAbleCStmt_t result = (TAbleCStmt_t) common.Util.demand(child_ableCStmt);
    child_ableCStmt = result;
    return result;
  }
  
  /**
   * Works like getChild__G_4: forces the child once, caches it, and casts it to TBeginPattern_t.
   */
  public final TBeginPattern_t getChild__G_3() {
    final TBeginPattern_t result = (TBeginPattern_t) common.Util.demand(child_beginPattern);
    child_beginPattern = result;
    return result;
  }
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t getChild__G_2() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t) common.Util.demand(child_lcurly);
    child_lcurly = result;
    return result;
  }
  
  /**
   * This is the only child that is a nonterminal; evalUndecorate and evalForward reach it by index
   * 3 through the decorated context rather than through this getter.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NBlockItemList_c getChild_cst() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.NBlockItemList_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NBlockItemList_c) common.Util.demand(child_cst);
    child_cst = result;
    return result;
  }
  
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t getChild__G_0() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t) common.Util.demand(child_rcurly);
    child_rcurly = result;
    return result;
  }
  
  /**
   * Forces the chosen child through its typed getter, so the cached field is updated as a side
   * effect; any index outside 0 to 4 yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:  return getChild__G_4();
      case 1:  return getChild__G_3();
      case 2:  return getChild__G_2();
      case 3:  return getChild_cst();
      case 4:  return getChild__G_0();
      default: return null;
    }
  }
  
  /**
   * Returns the raw field without forcing it, so the result is an unforced value or an object
   * already forced, depending on whether the matching getter has run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:  return child_ableCStmt;
      case 1:  return child_beginPattern;
      case 2:  return child_lcurly;
      case 3:  return child_cst;
      case 4:  return child_rcurly;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index falls to the default and gets null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 5;
  }
  
  /**
   * Reads the shared static table; an index of NPattern.num_syn_attrs or more throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds the node with only child 3 taken from the context's undecorated lazy value; the other
   * children are reused as stored, and the six-argument constructor leaves the origin null and
   * isUniqueInvocation false.
   */
  @SuppressWarnings("unchecked")
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0(child_ableCStmt, child_beginPattern, child_lcurly, context.childUndecoratedLazy(3), child_rcurly, anno_silver_core_location);
  }
  
  /**
   * Returning true makes the runtime use evalForward for any attribute this production does not
   * define.
   */
  public boolean hasForward() {
    return true;
  }
  
  @SuppressWarnings("unchecked")
  public common.Node evalForward(final common.DecoratedNode context) {
    // forwards to quoteStmtPattern(foldStmt(cst.ast), location of the decorated term)
    return new PquoteStmtPattern(false, new Thunk(new Thunk.Evaluable<Object>() {
      // Both thunks defer their work until PquoteStmtPattern demands the matching argument, so
      // building the forward alone decorates nothing further.
      @Override
      public final Object eval() {
        // Passes the lazy synthesized ast attribute of decorated child 3, picked by its index in
        // the Init table, to PfoldStmt, which turns the block item list into one statement.
        return PfoldStmt.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItemList_c));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The location is read from the term that was decorated, cast to Alocation, rather than
        // from this node's own anno_silver_core_location field.
        return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }
  
  /**
   * Is one shared static array sized by NPattern.num_inh_attrs, the same for every instance.
   */
  public common.Lazy[] getForwardInheritedAttributes() {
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
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0";
  }
  
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
  }
  
  /**
   * Adds no equations, so the attribute tables above hold only what the static block puts in them.
   */
  static void initProductionAttributeDefinitions() {
    
    
  }
  
  // Prodleton definition
  public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0> {
    public Prodleton(){}
    /**
     * Checks come before any child is reified, so a wrong type, a wrong child count or a wrong
     * annotation list fails before any child is built.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Is checked only when assertions are enabled; without that, a length mismatch shows up
      // later as an index error or as a failed names check.
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      // The expected result type must unify with Pattern; for example, asking for an Expr here
      // throws a SilverError naming both types.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0 AST.");
      }
      // Exactly five child ASTs are required; four or six throw a SilverError that reports the
      // count received.
      if(childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0 expected 5 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares the names in order, so the list must be exactly the single location
      // name; an empty list throws.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_ableCStmt = null;
      Object c_beginPattern = null;
      Object c_lcurly = null;
      Object c_cst = null;
      Object c_rcurly = null;
      Object a_silver_core_location = null;
      // Each child is reified against its declared type, and a failure is wrapped with the child's
      // name, the total of 5 and its position, so the error shows which slot failed.
      try {
        c_ableCStmt = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCStmt_t"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0", "_G_4", 5, 0, e);
      }
      try {
        c_beginPattern = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0", "_G_3", 5, 1, e);
      }
      try {
        c_lcurly = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0", "_G_2", 5, 2, e);
      }
      try {
        c_cst = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0", "cst", 5, 3, e);
      }
      try {
        c_rcurly = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[4]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0", "_G_0", 5, 4, e);
      }
      // Index 0 exists here because the names check above matched a one-element array.
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0", "silver:core:location", e);
      }
      // Uses the six-argument constructor, so a reified node has a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0(c_ableCStmt, c_beginPattern, c_lcurly, c_cst, c_rcurly, a_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_ableCStmt = children[counter++];
      Object c_beginPattern = children[counter++];
      Object c_lcurly = children[counter++];
      Object c_cst = children[counter++];
      Object c_rcurly = children[counter++];
      counter = 0;
      Object a_silver_core_location = annos[counter++];
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0(c_ableCStmt, c_beginPattern, c_lcurly, c_cst, c_rcurly, a_silver_core_location);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
      return NPattern.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Gives the production's signature as text; the quoted keyword and the braces are the
      // unnamed token children, and cst is the only named one.
      return " => top::Pattern ::= 'ableC_Stmt' BeginPattern_t '{' cst::BlockItemList_c '}' ";
    }
    @Override
    public int getChildCount() {
      return 5;
    }
    @Override
    public int getAnnoCount() {
      return 1;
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * A single shared Prodleton, returned by getProdleton for every instance.
   */
  public final static Prodleton prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0> getProdleton() {
    return prodleton;
  }
  // NodeFactory definition
  public final static class Factory extends common.NodeFactory<NPattern> {
    public Factory(){}
    @Override
    public final NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is ignored; children 0 to 4 and annotation 0 go straight to the
      // constructor without being forced.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes a function with 5 positional children and one named location argument, applied
      // in turn to the five child types in slot order and then the Location type, which yields
      // Pattern; the innermost application is AbleCStmt_t.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCStmt_t")), new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_65_0";
    }
  }
  /**
   * A single shared factory that builds this node when it is called as a function value.
   */
  public final static common.NodeFactory<NPattern> factory = new Factory();
}
