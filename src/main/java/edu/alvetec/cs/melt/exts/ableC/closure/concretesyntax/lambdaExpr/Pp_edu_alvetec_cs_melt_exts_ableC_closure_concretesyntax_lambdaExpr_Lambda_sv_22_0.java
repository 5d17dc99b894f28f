/*
 * Represents one concrete-syntax parse-tree node for a lambda expression with no parameters. The
 * node has nine children in grammar order: the 'lambda' keyword, an optional allocator, an
 * optional capture list, empty parentheses, an arrow, and a body expression set between two
 * SEU-declaration marker terminals. Children are stored as possibly-lazy objects, and the typed
 * getters force, cast and cache each one on first access. The one attribute equation defined here
 * is the synthesized ast, which builds a PlambdaExpr from the ast of children 1, 2 and 7, an empty
 * parameter list and the decorated term's location. Nodes come from the constructors, the Factory,
 * or the Prodleton's reify and constructDirect, and every path takes nine children and one
 * location annotation.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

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
import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TAllowSEUDecl_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TDisallowSEUDecl_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0 extends NAssignExpr_c {
  /**
   * Child index constants. Their order matches the symbols in getTypeUnparse and the cases in
   * getChild, so index 7 is the body expression res.
   */
  public static final int i__G_8 = 0;
  public static final int i_allocator = 1;
  public static final int i_captured = 2;
  public static final int i__G_5 = 3;
  public static final int i__G_4 = 4;
  public static final int i__G_3 = 5;
  public static final int i__G_2 = 6;
  public static final int i_res = 7;
  public static final int i__G_0 = 8;
  /**
   * Nonterminal type name for each child index. Null entries mark the terminal children (indices
   * 0, 3, 4, 5, 6 and 8).
   */
  public static final String childTypes[] = {null, "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c", "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c", null, null, null, null, "edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c", null};
  /**
   * The local-attribute count from Init sizes every local-attribute table declared below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so all instances share one table. It has one slot per synthesized attribute of
   * AssignExpr_c, and initProductionAttributeDefinitions fills only the ast slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAssignExpr_c.num_syn_attrs];
  /**
   * Per-child inherited-attribute tables, indexed by child position. Only the nonterminal children
   * 1, 2 and 7 get arrays, so the terminal slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[9][];
  static {
    childInheritedAttributes[1] = new Lazy[NMaybeAllocator_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NMaybeCaptureList_c.num_inh_attrs];
    childInheritedAttributes[7] = new Lazy[NAssignExpr_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAssignExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * All nine entries are -1, one for each child index.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the constructor was given, possibly an unevaluated
   * thunk. The matching getter then overwrites it with the forced, cast value.
   */
  private Object childLambda;
  private Object childAllocator;
  private Object childCaptured;
  private Object childLParen;
  private Object childRParen;
  private Object childPtrDot;
  private Object childDisallowSEUDecl;
  private Object childRes;
  private Object childAllowSEUDecl;
  /**
   * Primary constructor. Only isUniqueInvocation and location are passed to NAssignExpr_c, and
   * origin is not used in this body.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lambda, final Object c_allocator, final Object c_captured, final Object c_lParen, final Object c_rParen, final Object c_ptrDot, final Object c_disallowSEUDecl, final Object c_res, final Object c_allowSEUDecl, final Object location) {
    super(isUniqueInvocation, location);
    this.childLambda = c_lambda;
    this.childAllocator = c_allocator;
    this.childCaptured = c_captured;
    this.childLParen = c_lParen;
    this.childRParen = c_rParen;
    this.childPtrDot = c_ptrDot;
    this.childDisallowSEUDecl = c_disallowSEUDecl;
    this.childRes = c_res;
    this.childAllowSEUDecl = c_allowSEUDecl;
  }
  /**
   * This overload fixes isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0(final NOriginInfo origin, final Object c_lambda, final Object c_allocator, final Object c_captured, final Object c_lParen, final Object c_rParen, final Object c_ptrDot, final Object c_disallowSEUDecl, final Object c_res, final Object c_allowSEUDecl, final Object location) {
    this(origin, false, c_lambda, c_allocator, c_captured, c_lParen, c_rParen, c_ptrDot, c_disallowSEUDecl, c_res, c_allowSEUDecl, location);
  }
  /**
   * This overload passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0(final boolean isUniqueInvocation, final Object c_lambda, final Object c_allocator, final Object c_captured, final Object c_lParen, final Object c_rParen, final Object c_ptrDot, final Object c_disallowSEUDecl, final Object c_res, final Object c_allowSEUDecl, final Object location) {
    this(null, isUniqueInvocation, c_lambda, c_allocator, c_captured, c_lParen, c_rParen, c_ptrDot, c_disallowSEUDecl, c_res, c_allowSEUDecl, location);
  }
  /**
   * Ten-argument form used by reify, constructDirect, Factory and evalUndecorate. It chains
   * through the overloads above, so origin ends up null and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0(final Object c_lambda, final Object c_allocator, final Object c_captured, final Object c_lParen, final Object c_rParen, final Object c_ptrDot, final Object c_disallowSEUDecl, final Object c_res, final Object c_allowSEUDecl, final Object location) {
    this(null, c_lambda, c_allocator, c_captured, c_lParen, c_rParen, c_ptrDot, c_disallowSEUDecl, c_res, c_allowSEUDecl, location);
  }

  /**
   * Util.demand forces the stored value. Writing the cast result back means later calls skip the
   * forcing. A child of the wrong runtime type fails here with a ClassCastException, not when the
   * node is constructed.
   */
  public final TLambda_t getChild__G_8() {
    final Object undecorated = Util.demand(this.childLambda);
    final TLambda_t decorated = (TLambda_t)undecorated;
    this.childLambda = decorated;
    return decorated;
  }
  /**
   * Same force-cast-cache pattern, for child 1. The result is the nonterminal whose ast becomes
   * the lambda's allocator.
   */
  public final NMaybeAllocator_c getChild_allocator() {
    final Object undecorated = Util.demand(this.childAllocator);
    final NMaybeAllocator_c decorated = (NMaybeAllocator_c)undecorated;
    this.childAllocator = decorated;
    return decorated;
  }
  /**
   * Same pattern for child 2, whose ast becomes the capture list.
   */
  public final NMaybeCaptureList_c getChild_captured() {
    final Object undecorated = Util.demand(this.childCaptured);
    final NMaybeCaptureList_c decorated = (NMaybeCaptureList_c)undecorated;
    this.childCaptured = decorated;
    return decorated;
  }
  public final TLParen_t getChild__G_5() {
    final Object undecorated = Util.demand(this.childLParen);
    final TLParen_t decorated = (TLParen_t)undecorated;
    this.childLParen = decorated;
    return decorated;
  }
  public final TRParen_t getChild__G_4() {
    final Object undecorated = Util.demand(this.childRParen);
    final TRParen_t decorated = (TRParen_t)undecorated;
    this.childRParen = decorated;
    return decorated;
  }
  public final TPtrDot_t getChild__G_3() {
    final Object undecorated = Util.demand(this.childPtrDot);
    final TPtrDot_t decorated = (TPtrDot_t)undecorated;
    this.childPtrDot = decorated;
    return decorated;
  }
  public final TDisallowSEUDecl_t getChild__G_2() {
    final Object undecorated = Util.demand(this.childDisallowSEUDecl);
    final TDisallowSEUDecl_t decorated = (TDisallowSEUDecl_t)undecorated;
    this.childDisallowSEUDecl = decorated;
    return decorated;
  }
  /**
   * Same pattern for child 7, the body expression whose ast becomes the lambda body.
   */
  public final NAssignExpr_c getChild_res() {
    final Object undecorated = Util.demand(this.childRes);
    final NAssignExpr_c decorated = (NAssignExpr_c)undecorated;
    this.childRes = decorated;
    return decorated;
  }
  public final TAllowSEUDecl_t getChild__G_0() {
    final Object undecorated = Util.demand(this.childAllowSEUDecl);
    final TAllowSEUDecl_t decorated = (TAllowSEUDecl_t)undecorated;
    this.childAllowSEUDecl = decorated;
    return decorated;
  }

  /**
   * Forces a child by position. Any index outside 0 to 8 returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild__G_8();
      case 1: return this.getChild_allocator();
      case 2: return this.getChild_captured();
      case 3: return this.getChild__G_5();
      case 4: return this.getChild__G_4();
      case 5: return this.getChild__G_3();
      case 6: return this.getChild__G_2();
      case 7: return this.getChild_res();
      case 8: return this.getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the raw field without forcing it. The result is either the value the constructor
   * received or the value cached by an earlier getter call.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.childLambda;
      case 1: return this.childAllocator;
      case 2: return this.childCaptured;
      case 3: return this.childLParen;
      case 4: return this.childRParen;
      case 5: return this.childPtrDot;
      case 6: return this.childDisallowSEUDecl;
      case 7: return this.childRes;
      case 8: return this.childAllowSEUDecl;
      default: return null;
    }
  }
  /**
   * No child has a declaration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 9; }

  public Lazy getSynthesized(final int attrIndex) { return this.synthesizedAttributes[attrIndex]; }
  public Lazy[] getLocalInheritedAttributes(final int childIndex) { return this.localInheritedAttributes[childIndex]; }
  public Lazy[] getChildInheritedAttributes(final int childIndex) { return this.childInheritedAttributes[childIndex]; }
  /**
   * Rebuilds an undecorated copy of this node. The terminal children and the location are reused
   * exactly as stored. Children 1, 2 and 7 come from context.childUndecoratedLazy for their
   * positions.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0(
      this.childLambda,
      context.childUndecoratedLazy(1),
      context.childUndecoratedLazy(2),
      this.childLParen,
      this.childRParen,
      this.childPtrDot,
      this.childDisallowSEUDecl,
      context.childUndecoratedLazy(7),
      this.childAllowSEUDecl,
      this.anno_silver_core_location
    );
  }

  /**
   * This production does not forward. evalForward throws an internal error if it is called, so
   * callers must check hasForward first.
   */
  public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0 erroneously claimed to forward"); }
  public Lazy[] getForwardInheritedAttributes() { return this.forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int localIndex) { return this.localIsForward[localIndex]; }

  public Lazy getLocal(final int localIndex) { return this.localAttributes[localIndex]; }
  public Lazy getLocalDecSite(final int localIndex) { return this.localDecSites[localIndex]; }
  /**
   * Returns the static count through this, so every instance reports the same value.
   */
  public final int getNumberOfLocalAttrs() { return this.num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return this.occurs_local[index]; }

  public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0"; }
  /**
   * Creates a new BaseTypeRep on each call, naming the AssignExpr_c nonterminal that this
   * production builds.
   */
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"); }

  /**
   * Single shared runtime-type-information object for this production. getProdleton returns it.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0> {

    public Prodleton() {
      super();
    }
    public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0"; }

    /**
     * Grammar signature. The nine symbols after ::= are children 0 to 8 in order, and only
     * allocator, captured and res are named.
     */
    public String getTypeUnparse() { return " => top::AssignExpr_c ::= 'lambda' allocator::MaybeAllocator_c captured::MaybeCaptureList_c '(' ')' '->' DisallowSEUDecl_t res::AssignExpr_c AllowSEUDecl_t "; }

    public int getChildCount() { return 9; }
    /**
     * The one annotation is location. It matches the annotationNames check in reify and the
     * annos[0] read in constructDirect.
     */
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0.occurs_inh; }
    public RTTIManager.Nonterminalton<NAssignExpr_c> getNonterminalton() { return NAssignExpr_c.nonterminalton; }
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0.childInheritedAttributes; }

    /**
     * Rebuilds a node from generic AST values. First it checks that resultType unifies with
     * AssignExpr_c, that there are exactly nine child ASTs, and that the annotation names are
     * exactly ["silver:core:location"]. It then reifies each child against its fixed expected
     * type. For example, passing eight child ASTs throws SilverError "expected 9 child(ren), but
     * got 8." A failure while reifying the body is wrapped as ChildReifyTraceException with name
     * "res", count 9 and index 7.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // annotationNames and annotationASTs are parallel arrays, and index 0 of each is the
      // location.
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c");
      // The type check comes before any child is reified, so a wrong result type fails without
      // doing any child work.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0 AST.");
      }
      if(childASTs.length != 9) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0 expected 9 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares element by element. An empty array, an extra annotation or a
      // different name therefore all fail here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_lambda = null;
      try {
        // Each child is reified in grammar order. The terminal positions use token types such as
        // Lambda_t, LParen_t and PtrDot_t, and the other positions use nonterminal types.
        c_lambda = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Lambda_t"), childASTs[0]);
      } catch (final SilverException e) {
        // The wrapper records the child's name, the child count and the position, so nested
        // failures produce a readable path down the tree.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "_G_8",9, 0, e);
      }
      Object c_allocator = null;
      try {
        c_allocator = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "allocator",9, 1, e);
      }
      Object c_captured = null;
      try {
        c_captured = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "captured",9, 2, e);
      }
      Object c_lParen = null;
      try {
        c_lParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "_G_5",9, 3, e);
      }
      Object c_rParen = null;
      try {
        c_rParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[4]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "_G_4",9, 4, e);
      }
      Object c_ptrDot = null;
      try {
        c_ptrDot = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[5]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "_G_3",9, 5, e);
      }
      Object c_disallowSEUDecl = null;
      try {
        c_disallowSEUDecl = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DisallowSEUDecl_t"), childASTs[6]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "_G_2",9, 6, e);
      }
      Object c_res = null;
      try {
        // The body is reified as AssignExpr_c, the same nonterminal this production builds, so
        // lambdas can nest here.
        c_res = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[7]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "res",9, 7, e);
      }
      Object c_allowSEUDecl = null;
      try {
        c_allowSEUDecl = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t"), childASTs[8]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0", "_G_0",9, 8, e);
      }
      Object location = null;
      try {
        // The location is reified last. A failure here raises AnnotationReifyTraceException, which
        // names the annotation instead of a child index.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0","silver:core:location", e);
      }
      // Builds the node through the ten-argument constructor, so origin is null and
      // isUniqueInvocation is false.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0(
        c_lambda, 
        c_allocator, 
        c_captured, 
        c_lParen, 
        c_rParen, 
        c_ptrDot, 
        c_disallowSEUDecl, 
        c_res, 
        c_allowSEUDecl, 
        location);
    }

    /**
     * Takes children and annotations already in grammar order and does no type or length checks. A
     * shorter array throws ArrayIndexOutOfBoundsException, and a wrong child type only fails
     * later, when a getter casts it.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_lambda = children[counter];
      counter++;
      final Object c_allocator = children[counter];
      counter++;
      final Object c_captured = children[counter];
      counter++;
      final Object c_lParen = children[counter];
      counter++;
      final Object c_rParen = children[counter];
      counter++;
      final Object c_ptrDot = children[counter];
      counter++;
      final Object c_disallowSEUDecl = children[counter];
      counter++;
      final Object c_res = children[counter];
      counter++;
      final Object c_allowSEUDecl = children[counter];
      counter++;
      // The counter is reset to 0 because annotations are indexed in their own array, separately
      // from the children.
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0(
        c_lambda, 
        c_allocator, 
        c_captured, 
        c_lParen, 
        c_rParen, 
        c_ptrDot, 
        c_disallowSEUDecl, 
        c_res, 
        c_allowSEUDecl, 
        location);
    }
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0> getProdleton() { return this.prodleton; }

  /**
   * Installs the ast equation into the shared static table. It must run before any node of this
   * production has its ast demanded, because that slot is null until then.
   */
  static void initProductionAttributeDefinitions() {
    // ast: a lambda expression with no parameters, built from the allocator, captures and body
    Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c] = new Lazy() {
      // The PlambdaExpr arguments are, in order: a false flag, the lazy ast of the allocator
      // (child 1), the lazy ast of the captures (child 2), a new PnilParameters because nothing
      // sits between '(' and ')', the lazy ast of the body (child 7), and a thunk for the
      // location. The child asts are passed as lazy references, so each is computed only when
      // PlambdaExpr demands it.
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PlambdaExpr(
          false, 
          context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeAllocator_c), 
          context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeCaptureList_c), 
          new PnilParameters(false), 
          context.childDecoratedSynthesizedLazy(7, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c), 
          new Thunk(new Thunk.Evaluable() {
            @Override public final Object eval() {
              // The location comes from the term that was decorated, obtained through
              // PgetTermThatWasDecorated and cast to Alocation. Wrapping this in a Thunk defers
              // the lookup until the lambda's location is first needed.
              return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
            }
          })
        );
      }
    };
  }

  /**
   * Shared factory that builds nodes positionally from children[0..8] and annotations[0], in the
   * same order constructDirect uses.
   */
  public static final NodeFactory<NAssignExpr_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NAssignExpr_c> {
    public final NAssignExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], annotations[0]);
    }
    /**
     * Curried function type built innermost first. The nine child types come in grammar order,
     * then Location, and the result is AssignExpr_c. FunctionTypeRep(9, {"location"}) records the
     * positional arity and the named annotation.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(9, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Lambda_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DisallowSEUDecl_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")); }
    /**
     * Returns the production's full name, the same string that getName returns.
     */
    public final String toString() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0"; }
  }

}
