/*
 * Defines one concrete-syntax form of a postfix expression: the token sequence lambda, a capture
 * list, '(' ')', '->', '(' an expression ')'. Its only attribute definition, the ast synthesized
 * attribute, turns a decorated instance into a PrefCountLambdaExpr node with an empty parameter
 * list. That node is built lazily from the ast of the capture list (child 1), the ast of the body
 * expression (child 6) and the source location. Instances come from the constructors, from
 * Factory.invoke, or from Prodleton.reify and constructDirect, and each of these takes the eight
 * children in the same fixed order followed by the location annotation. Each getter forces and
 * caches its child on first use. The attribute tables are static and shared by every instance, and
 * initProductionAttributeDefinitions must run before the ast attribute is looked up, since its
 * slot holds null until then.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters;
import edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountLambdaExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * The eight child slots are fixed at construction; afterwards a slot is only ever overwritten by
 * the forced value of what it already held.
 */
@SuppressWarnings("all")
public  final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0 extends NPostfixExpr_c  {
  /**
   * Assigned in the static block, after every static table below has been allocated, so it is
   * non-null once the class is initialised.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0> prodleton;

  /**
   * Builds instances from positional arrays; also assigned in the static block.
   */
  public static final NodeFactory<NPostfixExpr_c> factory;

  // children are stored lazily and replaced by their values once demanded
  private Object child_lambda;
  private Object child_captured;
  private Object child_lParen;
  private Object child_rParen;
  private Object child_ptrDot;
  private Object child_lParen2;
  private Object child_res;
  private Object child_rParen2;
  // constructor takes undecorated children

  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lambda, final Object c_captured, final Object c_lParen, final Object c_rParen, final Object c_ptrDot, final Object c_lParen2, final Object c_res, final Object c_rParen2, final Object location) {
    super(isUniqueInvocation, location);
	
    // Each child is stored exactly as given, whether value or thunk, so constructing a node never
    // evaluates any child.
    this.child_lambda = c_lambda;
    this.child_captured = c_captured;
    this.child_lParen = c_lParen;
    this.child_rParen = c_rParen;
    this.child_ptrDot = c_ptrDot;
    this.child_lParen2 = c_lParen2;
    this.child_res = c_res;
    this.child_rParen2 = c_rParen2;
  }
  /**
   * These three overloads fill in isUniqueInvocation as false and/or origin as null and then
   * delegate, so every path ends in the main constructor.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0(final NOriginInfo origin, final Object c_lambda, final Object c_captured, final Object c_lParen, final Object c_rParen, final Object c_ptrDot, final Object c_lParen2, final Object c_res, final Object c_rParen2, final Object location) {
    this(origin, false, c_lambda, c_captured, c_lParen, c_rParen, c_ptrDot, c_lParen2, c_res, c_rParen2, location);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0(final boolean isUniqueInvocation, final Object c_lambda, final Object c_captured, final Object c_lParen, final Object c_rParen, final Object c_ptrDot, final Object c_lParen2, final Object c_res, final Object c_rParen2, final Object location) {
    this(null, isUniqueInvocation, c_lambda, c_captured, c_lParen, c_rParen, c_ptrDot, c_lParen2, c_res, c_rParen2, location);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0(final Object c_lambda, final Object c_captured, final Object c_lParen, final Object c_rParen, final Object c_ptrDot, final Object c_lParen2, final Object c_res, final Object c_rParen2, final Object location) {
    this(null, c_lambda, c_captured, c_lParen, c_rParen, c_ptrDot, c_lParen2, c_res, c_rParen2, location);
  }
  // getters are defined here
  public final TLambda_t getChild__G_7() {
    // Util.demand yields the child's value, and writing it back into the field means later calls
    // reuse that value instead of forcing again. The cast throws ClassCastException if the child
    // has another type. The other seven getters follow the same pattern.
    final TLambda_t result = (TLambda_t)Util.demand(child_lambda);
    this.child_lambda = result;
    return result;
  }
  public final NMaybeCaptureList_c getChild_captured() {
    final NMaybeCaptureList_c result = (NMaybeCaptureList_c)Util.demand(child_captured);
    this.child_captured = result;
    return result;
  }
  public final TLParen_t getChild__G_5() {
    final TLParen_t result = (TLParen_t)Util.demand(child_lParen);
    this.child_lParen = result;
    return result;
  }
  public final TRParen_t getChild__G_4() {
    final TRParen_t result = (TRParen_t)Util.demand(child_rParen);
    this.child_rParen = result;
    return result;
  }
  public final TPtrDot_t getChild__G_3() {
    final TPtrDot_t result = (TPtrDot_t)Util.demand(child_ptrDot);
    this.child_ptrDot = result;
    return result;
  }
  public final TLParen_t getChild__G_2() {
    final TLParen_t result = (TLParen_t)Util.demand(child_lParen2);
    this.child_lParen2 = result;
    return result;
  }
  public final NExpr_c getChild_res() {
    final NExpr_c result = (NExpr_c)Util.demand(child_res);
    this.child_res = result;
    return result;
  }
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t)Util.demand(child_rParen2);
    this.child_rParen2 = result;
    return result;
  }
  // child access by index
  public Object getChild(final int index) {
    // Indices follow the i_ constants below, 0 through 7 in source order, and any other index
    // yields null rather than throwing. Unlike getChildLazy, this forces and caches the child.
    switch(index) {
    case i__G_7:
      return this.getChild__G_7();
    case i_captured:
      return this.getChild_captured();
    case i__G_5:
      return this.getChild__G_5();
    case i__G_4:
      return this.getChild__G_4();
    case i__G_3:
      return this.getChild__G_3();
    case i__G_2:
      return this.getChild__G_2();
    case i_res:
      return this.getChild_res();
    case i__G_0:
      return this.getChild__G_0();
    default:
      return null;
    }
  }
  // lazy child access by index
  public Object getChildLazy(final int index) {
    // Returns the stored object without forcing it, so the result may still be a thunk before the
    // matching getter has run and is the value afterwards.
    switch(index) {
    case i__G_7:
      return this.child_lambda;
    case i_captured:
      return this.child_captured;
    case i__G_5:
      return this.child_lParen;
    case i__G_4:
      return this.child_rParen;
    case i__G_3:
      return this.child_ptrDot;
    case i__G_2:
      return this.child_lParen2;
    case i_res:
      return this.child_res;
    case i__G_0:
      return this.child_rParen2;
    default:
      return null;
    }
  }
  /**
   * No child has a declared decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  // number of children
  public final int getNumberOfChildren() { return 8; }
  // synthesized attribute access by index
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  /**
   * Indexed by local-attribute key; the arrays are shared static tables, not per-instance state.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  /**
   * Only keys 1 and 6, the two nonterminal children, get an array in the static block, so the six
   * terminal positions return null.
   */
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  public Node evalUndecorate(final DecoratedNode context) {
    // Terminal children are reused from this node's fields as they stand, while children 1 and 6
    // (the nonterminal ones) are taken undecorated from the context. The location annotation
    // carries over unchanged.
    return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0((this.child_lambda), context.childUndecoratedLazy(1), (this.child_lParen), (this.child_rParen), (this.child_ptrDot), (this.child_lParen2), context.childUndecoratedLazy(6), (this.child_rParen2), anno_silver_core_location);
  }
  // is this node a forward node
  public boolean hasForward() { return false; }
  /**
   * Paired with hasForward returning false; any call here signals an internal inconsistency and
   * throws.
   */
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0 erroneously claimed to forward"); }
  /**
   * localIsForward is indexed by local key, like the other local tables.
   */
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }  public boolean getLocalIsForward(int key) { return localIsForward[key]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  // number of local attrs
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  /**
   * Bounds come from num_local_attrs, so an index at or past that count throws
   * ArrayIndexOutOfBoundsException.
   */
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  // get the stable name of the NTOP
  public String getName() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0"; }
  // get the composition-time type of the node
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"); }
  /**
   * Child positions in grammar order: child_lambda 0, child_captured 1, child_lParen 2,
   * child_rParen 3, child_ptrDot 4, child_lParen2 5, child_res 6, child_rParen2 7. The same
   * numbers are used by getChild, reify and the static child tables.
   */
  public static final int i__G_7 = 0;
  public static final int i_captured = 1;
  public static final int i__G_5 = 2;
  public static final int i__G_4 = 3;
  public static final int i__G_3 = 4;
  public static final int i__G_2 = 5;
  public static final int i_res = 6;
  public static final int i__G_0 = 7;
  /**
   * Entry i names the nonterminal type of child i. Terminal positions are left null, so only
   * positions 1 and 6 carry a name.
   */
  public static final String[] childTypes = { null, "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c", null, null, null, null, "edu:umn:cs:melt:ableC:concretesyntax:Expr_c", null };
  // class initialization
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0;
  /**
   * These tables are sized from num_local_attrs during class initialisation, so they must stay
   * declared after it. Moving them above it would size them from the field's default zero.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute; each slot stays null until
   * initProductionAttributeDefinitions fills it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  // inherited attributes
  public static final Lazy [][] childInheritedAttributes = new Lazy[8][];
  //local attrs [synthesized] by key
  public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
  /**
   * Per local key, the inherited-attribute definitions supplied to that local; inner arrays are
   * not allocated in this class.
   */
  public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];
  //forward inherited attr instances
  public static final Lazy [] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean [] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Allocated only for the nonterminal children, each sized to that child nonterminal's
    // inherited-attribute count; terminal slots remain null.
    childInheritedAttributes[1] = new Lazy[NMaybeCaptureList_c.num_inh_attrs];
    childInheritedAttributes[6] = new Lazy[NExpr_c.num_inh_attrs];
    // Created last in class initialisation, after every static table above is allocated.
    prodleton = new Prodleton();
    factory = new Factory();
  }
  static void initProductionAttributeDefinitions() {
    // Installs the ast attribute's definition at the slot the nonterminal reserves for it; until
    // this runs, getSynthesized for that index returns null.
    synthesizedAttributes
     [edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c
     ] = new Lazy() {
      // Evaluated once per decorated node. Both child asts are passed as lazy references, so
      // neither is computed until the resulting node needs it.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // PnilParameters supplies an empty parameter list, matching the empty '(' ')' in the
        // syntax. The location sits in a Thunk that fetches the term that was decorated, casts it
        // to Alocation and reads its location annotation only when demanded.
        return new PrefCountLambdaExpr(false, context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_MaybeCaptureList_c), new PnilParameters(false), context.childDecoratedSynthesizedLazy(6, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return (((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location());} }));
      }
    };
  }

  /**
   * Rebuilds nodes of this production from AST values and reports the production's name, arity,
   * child types and inherited-attribute tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0> {
      public  Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
        // Names and AST values are parallel arrays, so annotation i is named annotationNames[i].
        assert(annotationNames.length == annotationASTs.length);

        int locationIndex = 0;

        // check type matches
        TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
        // The requested type is checked first, so a type mismatch is reported even when the child
        // count is also wrong.
        if (! TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0 AST.");
        }

        // check right number of children
        if (childASTs.length != 8) {
          throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0 expected 8 child(ren), but got " + childASTs.length + ".");
        }
	
	// check right number of annotations
	String[] expectedAnnotationNames = {"silver:core:location"};
        // Arrays.equals is order- and length-sensitive, so exactly one annotation named
        // silver:core:location is accepted; an empty list or any extra name is rejected.
        if (! Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }

        // reify each child's AST
        Object c_lambda;
        // Children are reified in index order against their declared types, and the first failure
        // ends the process. It is rethrown as a ChildReifyTraceException carrying the production
        // name, child name, child count 8 and the failing index; for example, a bad body
        // expression reports res at index 6.
        try {
          c_lambda = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:Lambda_t"), childASTs[0]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0", "_G_7", 8, 0, e);
        }
        Object c_captured;
        try {
          c_captured = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c"), childASTs[1]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0", "captured", 8, 1, e);
        }
        Object c_lParen;
        try {
          c_lParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[2]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0", "_G_5", 8, 2, e);
        }
        Object c_rParen;
        try {
          c_rParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[3]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0", "_G_4", 8, 3, e);
        }
        Object c_ptrDot;
        try {
          c_ptrDot = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[4]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0", "_G_3", 8, 4, e);
        }
        Object c_lParen2;
        try {
          c_lParen2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[5]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0", "_G_2", 8, 5, e);
        }
        Object c_res;
        try {
          c_res = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[6]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0", "res", 8, 6, e);
        }
        Object c_rParen2;
        try {
          c_rParen2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[7]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0", "_G_0", 8, 7, e);
        }

        // reify each annotation's AST
        Object location;
        try {
          // Index 0 is the location because the names check above allows only that single entry.
          location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
        } catch (SilverException e) {
          throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0", "silver:core:location", e);
        }

        // Children arrive already reified and go through the shortest constructor, so origin is
        // null and isUniqueInvocation is false.
        return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0(c_lambda, c_captured, c_lParen, c_rParen, c_ptrDot, c_lParen2, c_res, c_rParen2, location);
      }

      public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0 constructDirect(Object[] children, Object[] annos) {
        // Reads children positionally without checking lengths: fewer than eight children, or an
        // empty annos array, throws ArrayIndexOutOfBoundsException, and extra entries are ignored.
        // The counter is reset to 0 before reading annotations because they live in their own
        // array.
        int counter = 0;
        Object c_lambda = children[counter];
        counter++;
        Object c_captured = children[counter];
        counter++;
        Object c_lParen = children[counter];
        counter++;
        Object c_rParen = children[counter];
        counter++;
        Object c_ptrDot = children[counter];
        counter++;
        Object c_lParen2 = children[counter];
        counter++;
        Object c_res = children[counter];
        counter++;
        Object c_rParen2 = children[counter];
        counter++;
        counter = 0;
        Object location = annos[counter];
        counter++;
        return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0(c_lambda, c_captured, c_lParen, c_rParen, c_ptrDot, c_lParen2, c_res, c_rParen2, location);
      }
      public String getName() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0"; }
      public RTTIManager.Nonterminalton<NPostfixExpr_c> getNonterminalton() { return NPostfixExpr_c.nonterminalton; }
      /**
       * Signature string: eight right-hand-side symbols, of which only captured and res are named,
       * and the '->' token is the PtrDot_t child.
       */
      public String getTypeUnparse() { return " => top::PostfixExpr_c ::= 'lambda' captured::MaybeCaptureList_c '(' ')' '->' '(' res::Expr_c ')' "; }

      /**
       * Must agree with getNumberOfChildren and with the length check in reify.
       */
      public int getChildCount() { return 8; }
      public int getAnnoCount() { return 1; }
      public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0.occurs_inh; }
      public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0.childTypes; }
      public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0.childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0> getProdleton() { return prodleton; }

  /**
   * Uses the same positional layout as constructDirect, children[0] to children[7] followed by
   * annotations[0]; shorter arrays throw ArrayIndexOutOfBoundsException.
   */
  public static final class Factory extends NodeFactory<NPostfixExpr_c> {
    public final NPostfixExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], annotations[0]);
    }

    public final AppTypeRep getType() {
     // Curried type built inside out: an 8-child function with a location annotation is applied to
     // each child type in index order, then to silver:core:Location, then to the PostfixExpr_c
     // result, giving ten applications in all.
     return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:Lambda_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"));
    }

    public final String toString() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_18_0"; }
  }
}
