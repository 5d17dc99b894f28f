/*
 * Defines a pattern production whose concrete form is an ableC_Expr token, a BeginPattern_t token,
 * and braces around a ProtoTypedef_c and a cst::Expr_c. Each instance holds its six children as
 * lazily evaluated values; the typed getters force a child, then store the result back, and
 * getChild and getChildLazy route by the index constants. The production has no attributes of its
 * own and forwards to PquoteExprPattern, built from the cst child's decorated result and a
 * deferred location. Attribute tables are static, so every instance shares them. The nested
 * Prodleton rebuilds instances from reflected ASTs after checking type, child count and annotation
 * names, while Factory and constructDirect build them straight from positional arrays.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.construction.NProtoTypedef_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PquoteExprPattern;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0 extends NPattern {


/**
 * Child slot indices in constructor argument order: ableCExpr 0, beginPattern 1, lCurly 2,
 * protoTypedef 3, cst 4, rCurly 5. getChild, getChildLazy, evalUndecorate, reify and the
 * childInheritedAttributes rows all index by these, so any reordering must be applied to all of
 * them together.
 */
public static final int i__G_5 = 0;
public static final int i__G_4 = 1;
public static final int i__G_3 = 2;
public static final int i__G_2 = 3;
public static final int i_cst = 4;
public static final int i__G_0 = 5;
/**
 * Nonterminal type name for each child slot; the null entries are the four token slots (0, 1, 2,
 * 5), and only slots 3 and 4 name a nonterminal.
 */
public static final String[] childTypes = {
null,
null,
null,
"edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c",
"edu:umn:cs:melt:ableC:concretesyntax:Expr_c",
null};
  /**
   * Sizes every per-local table below; initProductionAttributeDefinitions defines no locals here,
   * so these tables hold no entries from this class.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Static tables shared by every instance of this production, indexed by attribute number.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
  /**
   * One row per child slot; only the protoTypedef and cst rows are allocated below, so rows for
   * the token slots stay null and getChildInheritedAttributes returns null for them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Each row is sized by the child nonterminal's inherited-attribute count, so an attribute
    // index valid for that nonterminal fits its row.
    childInheritedAttributes[i__G_2] = new Lazy[NProtoTypedef_c.num_inh_attrs];
    childInheritedAttributes[i_cst] = new Lazy[NExpr_c.num_inh_attrs];
  }
  

  /**
   * Every child slot is marked -1.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars  = new int[num_local_attrs];
  
  /**
   * Each child field holds either an unevaluated value or the result of forcing it; the typed
   * getters overwrite the field with the forced result.
   */
  private Object child_ableCExpr;
  private Object child_beginPattern;
  private Object child_lCurly;
  private Object child_protoTypedef;
  private Object child_cst;
  private Object child_rCurly;
  

  /**
   * The origin argument is not stored; only the children and the location (passed to NPattern) are
   * kept.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0(NOriginInfo origin, final boolean isUniqueInvocation, final Object ableCExpr, final Object beginPattern, final Object lCurly, final Object protoTypedef, final Object cst, final Object rCurly, final Object location) {
    super(isUniqueInvocation, location);
    child_ableCExpr = ableCExpr;
    child_beginPattern = beginPattern;
    child_lCurly = lCurly;
    child_protoTypedef = protoTypedef;
    child_cst = cst;
    child_rCurly = rCurly;
  }
  
  /**
   * Leaves isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0(NOriginInfo origin, final Object ableCExpr, final Object beginPattern, final Object lCurly, final Object protoTypedef, final Object cst, final Object rCurly, final Object location) {
    this(origin, false, ableCExpr, beginPattern, lCurly, protoTypedef, cst, rCurly, location);
  }
  
  /**
   * Leaves origin null.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0(final boolean isUniqueInvocation, final Object ableCExpr, final Object beginPattern, final Object lCurly, final Object protoTypedef, final Object cst, final Object rCurly, final Object location) {
    this(null, isUniqueInvocation, ableCExpr, beginPattern, lCurly, protoTypedef, cst, rCurly, location);
  }
  
  /**
   * Leaves origin null and isUniqueInvocation false; reify, constructDirect, Factory and
   * evalUndecorate all build through this one.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0(final Object ableCExpr, final Object beginPattern, final Object lCurly, final Object protoTypedef, final Object cst, final Object rCurly, final Object location) {
    this(null, ableCExpr, beginPattern, lCurly, protoTypedef, cst, rCurly, location);
  }
  

  /**
   * Util.demand forces the stored value, the cast fails with ClassCastException if it is not a
   * TAbleCExpr_t, and writing it back means later calls skip the forcing. The other five getters
   * follow the same steps for their slots.
   */
  public final TAbleCExpr_t getChild__G_5() {
    TAbleCExpr_t result = (TAbleCExpr_t)Util.demand(child_ableCExpr);
    child_ableCExpr = result;
    return result;
  }
  
  public final TBeginPattern_t getChild__G_4() {
    TBeginPattern_t result = (TBeginPattern_t)Util.demand(child_beginPattern);
    child_beginPattern = result;
    return result;
  }
  
  public final TLCurly_t getChild__G_3() {
    TLCurly_t result = (TLCurly_t)Util.demand(child_lCurly);
    child_lCurly = result;
    return result;
  }
  
  public final NProtoTypedef_c getChild__G_2() {
    NProtoTypedef_c result = (NProtoTypedef_c)Util.demand(child_protoTypedef);
    child_protoTypedef = result;
    return result;
  }
  
  public final NExpr_c getChild_cst() {
    NExpr_c result = (NExpr_c)Util.demand(child_cst);
    child_cst = result;
    return result;
  }
  
  public final TRCurly_t getChild__G_0() {
    TRCurly_t result = (TRCurly_t)Util.demand(child_rCurly);
    child_rCurly = result;
    return result;
  }
  

  /**
   * Forces the chosen child through its getter; an index outside 0 to 5 yields null, not an
   * exception.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i__G_5: return getChild__G_5();
    case i__G_4: return getChild__G_4();
    case i__G_3: return getChild__G_3();
    case i__G_2: return getChild__G_2();
    case i_cst: return getChild_cst();
    case i__G_0: return getChild__G_0();
      
      default: return null;
    }
  }

  /**
   * Returns the field as it stands without forcing: still unevaluated before the matching getter
   * has run, the forced value afterwards. Out-of-range indices yield null.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_5: return child_ableCExpr;
    case i__G_4: return child_beginPattern;
    case i__G_3: return child_lCurly;
    case i__G_2: return child_protoTypedef;
    case i_cst: return child_cst;
    case i__G_0: return child_rCurly;
      
      default: return null;
    }
  }

  /**
   * No child slot has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 6;
  }
  
  /**
   * Looks up the shared static table; an index of NPattern.num_syn_attrs or more throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * Token children are reused as they are stored, while the protoTypedef and cst slots come from
   * the decorated context, so the rebuilt node holds their undecorated forms; the location
   * annotation is copied across and isUniqueInvocation becomes false.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0(this.child_ableCExpr, this.child_beginPattern, this.child_lCurly, context.childUndecoratedLazy(i__G_2), context.childUndecoratedLazy(i_cst), this.child_rCurly, anno_silver_core_location);
  }
  
  /**
   * Returning true makes evalForward the source of this node's meaning.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Builds PquoteExprPattern from false, the cst child's synthesized attribute read through the
   * concrete-syntax Init entry and taken lazily from the context, and a Thunk for the location.
   * Neither value is computed until the forward tree demands it.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return new PquoteExprPattern(
  false, context.childDecoratedSynthesizedLazy(i_cst, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c), new Thunk(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Recovers the node that was decorated, casts it to Alocation and reads its location
          // annotation, so the forward gets this production's own location.
          return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }
      }
    ));
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * Reads the shared static table, so out-of-range keys throw ArrayIndexOutOfBoundsException;
   * getLocal and getLocalDecSite below do the same.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  /**
   * Taken from Init, so it always matches the sizes of the local tables.
   */
  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0.occurs_local[index];
  }

  @Override public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0"; }

  /**
   * Returns a new BaseTypeRep on every call, naming the Pattern nonterminal that reify also
   * unifies against.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
  }
  
  /**
   * Runtime type descriptor for this production, used to rebuild instances from reflected ASTs or
   * from raw child and annotation arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0> {
    
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled; the annotation-name check below runs either way.
      assert annotationNames.length == annotationASTs.length;
      
      // The single location annotation sits at index 0 of annotationASTs, which the name check
      // guarantees.
      int ia_silver_core_location = 0;
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      // TypeRep.unify must succeed between the requested type and Pattern, otherwise the
      // SilverError reports both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0 AST.");
      }
      // Exactly six child ASTs are required; with five, for example, the message ends "expected 6
      // child(ren), but got 5.".
      if (childASTs.length != 6) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0 expected 6 child(ren), but got " + childASTs.length + ".");
      }
      
      // Arrays.equals needs the same length and order, so exactly one name, silver:core:location,
      // passes; an empty array or an extra annotation fails.
      String[] expectedAnnotationNames = new String [] {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      final Object constructed_ableCExpr;
      final Object constructed_beginPattern;
      final Object constructed_lCurly;
      final Object constructed_protoTypedef;
      final Object constructed_cst;
      final Object constructed_rCurly;
      final Object constructed_anno_silver_core_location;
      
      // Children are reified in slot order, each against its expected type. The first failure
      // stops construction and is wrapped with the production name, child name, child count 6 and
      // slot index.
      try {
        constructed_ableCExpr = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCExpr_t"), childASTs[i__G_5]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0", "_G_5", 6, i__G_5, e);
      }
      try {
        constructed_beginPattern = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t"), childASTs[i__G_4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0", "_G_4", 6, i__G_4, e);
      }
      try {
        constructed_lCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[i__G_3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0", "_G_3", 6, i__G_3, e);
      }
      try {
        constructed_protoTypedef = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c"), childASTs[i__G_2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0", "_G_2", 6, i__G_2, e);
      }
      try {
        constructed_cst = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[i_cst]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0", "cst", 6, i_cst, e);
      }
      try {
        constructed_rCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[i__G_0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0", "_G_0", 6, i__G_0, e);
      }
      // A failure here is wrapped with the annotation name instead of a child index.
      try {
        constructed_anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0", "silver:core:location", e);
      }
      
      // Goes through the seven-argument constructor, so isUniqueInvocation is false.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0(constructed_ableCExpr, constructed_beginPattern, constructed_lCurly, constructed_protoTypedef, constructed_cst, constructed_rCurly, constructed_anno_silver_core_location);
    }

    /**
     * Reads children 0 to 5 and then annos 0 by position without checking lengths, so shorter
     * arrays throw ArrayIndexOutOfBoundsException and extra entries are ignored.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object ableCExpr = children[counter];
      counter++;
      Object beginPattern = children[counter];
      counter++;
      Object lCurly = children[counter];
      counter++;
      Object protoTypedef = children[counter];
      counter++;
      Object cst = children[counter];
      counter++;
      Object rCurly = children[counter];
      counter++;
      
      counter = 0;
      Object location = annos[counter];
      counter++;
      
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0(ableCExpr, beginPattern, lCurly, protoTypedef, cst, rCurly, location);
    }

    @Override
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0"; }
    
    @Override
    public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
      return NPattern.nonterminalton;
    }
    
    
    /**
     * Signature text for the production: result type, then the six child types in slot order.
     */
    @Override
    public String getTypeUnparse() {
      return " => top::Pattern ::= 'ableC_Expr' BeginPattern_t '{' ProtoTypedef_c cst::Expr_c '}' ";
    }
    
    /**
     * Six children and one annotation, the same counts that reify checks.
     */
    @Override
    public int getChildCount() {
      return 6;
    }
    
    @Override
    public int getAnnoCount() {
      return 1;
    }
    
    @Override
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0.occurs_inh;
    }
    
    @Override
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0.childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0.childInheritedAttributes;
    }
  }
  
  /**
   * Every instance returns the one static prodleton.
   */
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0> getProdleton() { return prodleton; }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0> prodleton = new Prodleton();

  public static final NodeFactory<NPattern> factory = new Factory();

  /**
   * Builds an instance positionally from children 0 to 5 and annotations[0]; originCtx is not
   * used, and the arrays are not checked.
   */
  public static final class Factory extends NodeFactory<NPattern> {
    @Override
    public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }
    /**
     * Builds the curried type from the inside out: a six-child FunctionTypeRep with a location
     * parameter, applied to the six child types in slot order, then to Location, then to the
     * Pattern result, for eight applications in all.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String [] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCExpr_t")), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:construction:ProtoTypedef_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_73_0";
    }
  }
}
