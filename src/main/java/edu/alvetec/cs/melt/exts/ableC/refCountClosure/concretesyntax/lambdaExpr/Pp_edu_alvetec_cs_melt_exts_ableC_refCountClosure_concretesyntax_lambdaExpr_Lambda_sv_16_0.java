/*
 * Defines one concrete-syntax production for a postfix expression built from nine children: a
 * lambda token, a capture list, a parenthesised parameter list, an arrow token, and a
 * parenthesised result expression. It also carries a location annotation. Construction stores each
 * child as given, and typed accessors force and cache children on demand. Its only defined
 * attribute is the synthesized ast, which builds a PrefCountLambdaExpr from the children's own ast
 * values. The Prodleton and Factory nested classes rebuild or construct the node from an AST, a
 * child array, or factory arguments, all through the same constructor chain.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldParameterDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c;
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
 * Holds the nine children in separate fields, and all per-production tables are static and shared
 * by every instance. The index constants, the accessor switch in getChild and the argument order
 * of every constructor must agree: index 0 is the lambda token and index 8 is the closing
 * parenthesis of the result.
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0
       extends NPostfixExpr_c {
  // constants: child indices; the _G_n children are the production's unnamed terminals
  public static final int i__G_8 = 0;
  public static final int i_captured = 1;
  public static final int i__G_6 = 2;
  public static final int i_params = 3;
  public static final int i__G_4 = 4;
  public static final int i__G_3 = 5;
  public static final int i__G_2 = 6;
  public static final int i_res = 7;
  public static final int i__G_0 = 8;
  /**
   * Gives a nonterminal type name for each child index, and is null at the five terminal positions
   * (0, 2, 4, 5, 6); its length of 9 matches getNumberOfChildren.
   */
  public static final String childTypes[] = new String[] {
         null,
         "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c",
         null,
         "edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c",
         null,
         null,
         null,
         "edu:umn:cs:melt:ableC:concretesyntax:Expr_c",
         null
  };
  // synthesized-constants
  public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixExpr_c.num_syn_attrs];
  // inherited-constants
  public static final Lazy[][] childInheritedAttributes = new Lazy[9][];
  static {
  // Only the three nonterminal children (captured, params, res) get inherited-attribute slots,
  // sized by their own nonterminal's attribute count. Slots 0, 2, 4, 5 and 6 stay null, so callers
  // must not index them expecting an array.
  childInheritedAttributes[i_captured] = new Lazy[NMaybeCaptureList_c.num_inh_attrs];
  childInheritedAttributes[i_params] = new Lazy[NParameterList_c.num_inh_attrs];
  childInheritedAttributes[i_res] = new Lazy[NExpr_c.num_inh_attrs];
  }
  // local-metadata-constants-12
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0;
  
  /**
   * These three tables, like localInheritedAttributes and localIsForward, are indexed by the same
   * local-attribute key. That key must be below num_local_attrs, or the getters below throw
   * ArrayIndexOutOfBoundsException.
   */
  public static final String [] occurs_local = new String[num_local_attrs];
  public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
  public static final Lazy [] localDecSites = new Lazy [num_local_attrs];
  // sv-local-inherited-constants-17
  public static final Lazy [][] localInheritedAttributes = new Lazy [num_local_attrs][];
  
  // forward-declaration?-inherited-attributes-21
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixExpr_c.num_inh_attrs];
  // is-local-forward-22
  public static final boolean [] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, in the same order as the index constants. All are -1 here, the same
   * value at every position.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1, -1};
  // local-forward-ctx-var-decls-26
  public static final int [] localInhContextTypeVars = new int [num_local_attrs];
  
  // child-attributes-28
  private Object childLambdaToken;
  /**
   * Each child field starts out holding whatever object the constructor received, and it is
   * overwritten with the forced value the first time its typed accessor runs.
   */
  private Object childCaptured;
  private Object childOpenParen;
  private Object childParams;
  private Object childCloseParen;
  private Object childArrow;
  private Object childResOpenParen;
  private Object childRes;
  private Object childResCloseParen;
  // constructor-other-29
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0(final NOriginInfo origin,final boolean isUniqueInvocation,final Object lambdaToken,final Object captured,final Object openParen,final Object params,final Object closeParen,final Object arrow,final Object resOpenParen,final Object res,final Object resCloseParen,final Object location) {
    // Hands the uniqueness flag and the location annotation to the superclass. The origin
    // parameter is accepted but not passed on or stored here.
    super(isUniqueInvocation, location);
  
    this.childLambdaToken = lambdaToken;
    this.childCaptured = captured;
    this.childOpenParen = openParen;
    this.childParams = params;
    this.childCloseParen = closeParen;
    this.childArrow = arrow;
    this.childResOpenParen = resOpenParen;
    this.childRes = res;
    this.childResCloseParen = resCloseParen;
  
  }
  // constructor-non-other-30
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0(final NOriginInfo origin,final Object lambdaToken,final Object captured,final Object openParen,final Object params,final Object closeParen,final Object arrow,final Object resOpenParen,final Object res,final Object resCloseParen,final Object location) {
    // Convenience overload that fixes isUniqueInvocation to false and forwards the same nine
    // children and location in unchanged order.
    this(origin,/* isUniqueInvocation */ false,lambdaToken, captured, openParen, params, closeParen, arrow, resOpenParen, res, resCloseParen, location);
  
  }
  
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0(final boolean isUniqueInvocation,final Object lambdaToken,final Object captured,final Object openParen,final Object params,final Object closeParen,final Object arrow,final Object resOpenParen,final Object res,final Object resCloseParen,final Object location) {
    // Convenience overload with no origin: passes null for it and keeps the caller's uniqueness
    // flag.
    this(/* origin */ null,isUniqueInvocation,lambdaToken, captured, openParen, params, closeParen, arrow, resOpenParen, res, resCloseParen, location);
  
  }
  // constructor-non-other-30
  public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0(final Object lambdaToken,final Object captured,final Object openParen,final Object params,final Object closeParen,final Object arrow,final Object resOpenParen,final Object res,final Object resCloseParen,final Object location) {
    // Shortest overload, used by evalUndecorate, reify, constructDirect and the Factory. It passes
    // a null origin and false for uniqueness.
    this(/* origin */ null,/* isUniqueInvocation */ false,lambdaToken, captured, openParen, params, closeParen, arrow, resOpenParen, res, resCloseParen, location);
  
  }
  // child accessor u-s-p-h-z-31
  public final TLambda_t getChild__G_8 () {
    final TLambda_t result;
    // Util.demand forces the stored value, and the cast fixes its expected type. A child of
    // another type fails here with ClassCastException, not when it was stored.
    result = (TLambda_t) Util.demand (this.childLambdaToken);
    // Writing the forced value back means later calls and getChildLazy see the demanded child
    // rather than forcing it again.
    this.childLambdaToken = result;
    return result;
  }
  // child accessor u-s-p-h-z-31
  public final NMaybeCaptureList_c getChild_captured () {
    final NMaybeCaptureList_c result;
    // Same force-and-cache pattern as the lambda token accessor, typed to the capture-list
    // nonterminal.
    result = (NMaybeCaptureList_c) Util.demand (this.childCaptured);
    this.childCaptured = result;
    return result;
  }
  // child accessor u-s-p-h-z-31
  public final TLParen_t getChild__G_6 () {
    final TLParen_t result;
    result = (TLParen_t) Util.demand (this.childOpenParen);
    this.childOpenParen = result;
    return result;
  }
  // child accessor u-s-p-h-z-31
  public final NParameterList_c getChild_params () {
    final NParameterList_c result;
    // Forces and caches the parameter-list child; the ast attribute reaches its synthesized ast
    // through the DecoratedNode, not through this accessor.
    result = (NParameterList_c) Util.demand (this.childParams);
    this.childParams = result;
    return result;
  }
  // child accessor u-s-p-h-z-31
  public final TRParen_t getChild__G_4 () {
    final TRParen_t result;
    result = (TRParen_t) Util.demand (this.childCloseParen);
    this.childCloseParen = result;
    return result;
  }
  // child accessor u-s-p-h-z-31
  public final TPtrDot_t getChild__G_3 () {
    final TPtrDot_t result;
    result = (TPtrDot_t) Util.demand (this.childArrow);
    this.childArrow = result;
    return result;
  }
  // child accessor u-s-p-h-z-31
  public final TLParen_t getChild__G_2 () {
    final TLParen_t result;
    result = (TLParen_t) Util.demand (this.childResOpenParen);
    this.childResOpenParen = result;
    return result;
  }
  // child accessor u-s-p-h-z-31
  public final NExpr_c getChild_res () {
    final NExpr_c result;
    // Forces and caches the result expression child that sits between the second pair of
    // parentheses.
    result = (NExpr_c) Util.demand (this.childRes);
    this.childRes = result;
    return result;
  }
  // child accessor u-s-p-h-z-31
  public final TRParen_t getChild__G_0 () {
    final TRParen_t result;
    result = (TRParen_t) Util.demand (this.childResCloseParen);
    this.childResCloseParen = result;
    return result;
  }
  // get-child-33
  @Override
  public Object getChild (final int index) {
    // Maps each index constant to its typed accessor, so calling this forces and caches that
    // child. An index outside 0..8 returns null instead of throwing.
    switch (index) {
    case 0 :
      return getChild__G_8 ();
    case 1 :
      return getChild_captured ();
    case 2 :
      return getChild__G_6 ();
    case 3 :
      return getChild_params ();
    case 4 :
      return getChild__G_4 ();
    case 5 :
      return getChild__G_3 ();
    case 6 :
      return getChild__G_2 ();
    case 7 :
      return getChild_res ();
    case 8 :
      return getChild__G_0 ();
    default:
      return null;
  
    }
  }
  
  // get-child-lazy-33
  @Override
  public Object getChildLazy (final int index) {
    // Returns the raw field without forcing or caching, so a child not yet demanded comes back in
    // whatever form it was stored. Indices outside 0..8 also give null here.
    switch (index) {
    case 0 :
      return this.childLambdaToken;
    case 1 :
      return this.childCaptured;
    case 2 :
      return this.childOpenParen;
    case 3 :
      return this.childParams;
    case 4 :
      return this.childCloseParen;
    case 5 :
      return this.childArrow;
    case 6 :
      return this.childResOpenParen;
    case 7 :
      return this.childRes;
    case 8 :
      return this.childResCloseParen;
    default:
      return null;
  
    }
  }
  
  // get-child-decorator-dec-site-82
  public Lazy getChildDecSite (final int index) {
    // Has no cases, so it returns null for every index.
    switch (index) {
    default:
      return null;
    }
  }
  // get-num-children-34
  @Override
  public final int getNumberOfChildren () {
    // Must match childTypes.length, the nine accessor cases and the count checks in
    // Prodleton.reify and getChildCount.
    return 9;
  }
  // get-synthesized-35
  public Lazy getSynthesized (final int index) {
    // Indexes the shared static table directly, so an index past num_syn_attrs throws. A slot that
    // initProductionAttributeDefinitions never filled returns null.
    return synthesizedAttributes[index];
  }
  // sv-get-local-inherited-36
  public Lazy [] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  // get-inherited-37
  public Lazy[] getChildInheritedAttributes (final int key) {
    return childInheritedAttributes[key];
  }
  // eval-undecorate-38
  public Node evalUndecorate (final DecoratedNode context) {
    // Rebuilds an undecorated copy of this node: the five terminal fields are reused as they are,
    // while the three nonterminal children are taken from the decorated context in their
    // undecorated form. The location annotation is carried over from this node.
    return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0 (this.childLambdaToken, context.childUndecoratedLazy(i_captured), this.childOpenParen, context.childUndecoratedLazy(i_params), this.childCloseParen, this.childArrow, this.childResOpenParen, context.childUndecoratedLazy(i_res), this.childResCloseParen, anno_silver_core_location);
  }
  // has-forward-40
  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward is never expected to run, and all attributes come
    // from the tables above.
    return false;
  }
  // eval-forward-41
  public Node evalForward (final DecoratedNode context) {
    // Reached only if something asks a non-forwarding production for its forward, and then it
    // fails at once with an internal error.
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0 erroneously claimed to forward");
  }
  // get-forward-inh-46
  public Lazy[] getForwardInheritedAttributes () {
    return forwardInheritedAttributes;
  }
  // is-local-forward-47
  public boolean getLocalIsForward (final int key) {
    return localIsForward[key];
  }
  // get-local-48
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  // get-local-dec-site-81
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  // get-local-num-49
  public final int getNumberOfLocalAttrs(){
    // Reports the size of the local tables, which equals the count fixed by Init when this class
    // was loaded.
    return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0.num_local_attrs;
  }
  
  // get-local-name-occurs-59
  public final String getNameOfLocalAttr(final int index) {
    // Looks up the recorded name for a local attribute index; the entry is null unless something
    // has filled occurs_local.
    return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0.occurs_local[index];
  }
  
  // get-full-name-50
  @Override
  public String getName () {
    return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0";
  }
  // get-type-52
  @Override
  public final TypeRep getType () {
    // Every instance reports the PostfixExpr_c nonterminal type, which matches the type that
    // Prodleton.reify unifies against.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
  }
  // production-attribute-defn-108
  static void initProductionAttributeDefinitions() {
    // synthesized attributes
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c] = new Lazy() {
    // Computes the ast attribute of PostfixExpr_c for a decorated instance of this production. The
    // terminals carry no meaning into the result.
    @Override
    public final Object eval (final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
    // Builds the abstract lambda from four pieces, passed in this order: captured's synthesized
    // ast (lazy), a thunk for the folded parameter declarations, res's synthesized ast (lazy), and
    // a thunk for the location. None of the children are evaluated until the built node asks for
    // them.
    return new PrefCountLambdaExpr (/* isUniqueInvocation */ false, context.childDecoratedSynthesizedLazy (i_captured, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_MaybeCaptureList_c), new Thunk (new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval () {
        // Runs only when the parameters are demanded. It takes params' synthesized ast and passes
        // it through foldParameterDecl with a fresh origin context rooted at this node.
        return PfoldParameterDecl.invoke (new OriginContext (context.getNode (), null), context.childDecoratedSynthesizedLazy (i_params, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c));
      }
    }), context.childDecoratedSynthesizedLazy (i_res, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c), new Thunk (new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval () {
        // Recovers the node that was decorated from the context, casts it to the
        // location-annotated type and reads its location. The result's location therefore comes
        // from the concrete node, not from any child.
        return ((Alocation) Util.uncheckedCast (PgetTermThatWasDecorated.invoke (new OriginContext (context.getNode (), null), context))).getAnno_silver_core_location ();
      }
    }));
    }
    };
  }
  /**
   * Runtime type information for this production: it rebuilds instances from a generic AST (reify)
   * or from plain arrays (constructDirect), and it reports name, arity and child types.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0 reify (final NAST origAST,final ConsCell rules,final TypeRep resultType,final NAST[] childASTs,final String[] annotationNames,final NAST[] annotationASTs) {
      // Every annotation name needs a matching AST, since annotationASTs[0] is read below on the
      // strength of the name check alone.
      assert (annotationNames.length == annotationASTs.length);
      // index of the location annotation
      final int locationIndex = 0;
      
      // constructType
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
      // Fails when the requested result type cannot be unified with PostfixExpr_c. For example,
      // asking for an Expr_c node from this AST stops here before any child is touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0 AST.");
      }
      // Build all the children
      // Check for the proper number of children.
      if (childASTs.length != 9)
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0 expected 9 child(ren), but got " + childASTs.length + ".");
      // Check for the proper number/names of annotations.
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals needs exactly one annotation, named silver:core:location. No annotations, an
      // extra annotation or a different name all fail, so locationIndex 0 is valid below.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // The children are reified strictly in source order, 0 to 8. The first failure stops the
      // process, so later children are never attempted.
      Object lambdaToken = null;
      Object captured;
      
      try {
        // Reifies child 0 against the lambda token type. A mismatch in the AST raises a
        // SilverException, which the catch wraps.
        lambdaToken = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:Lambda_t"), childASTs[0]);
         captured = null;
                    
      } catch (final SilverException e) {
        // Wraps the failure with the production name, the child's name, the total child count and
        // the failing index, so a nested error can be traced to position 0 of 9.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0", "_G_8", 9, 0, e);
      }
      Object openParen;
      
      try {
        // Child 1 must reify as a capture list; its failure is reported under the name captured
        // with index 1.
        captured = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c"), childASTs[1]);
         openParen = null;
                    
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0", "captured", 9, 1, e);
      }
      Object params;
      
      try {
        // Children 2 and 6 both reify against the same left-parenthesis type, and only their index
        // tells them apart in error traces.
        openParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[2]);
         params = null;
                    
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0", "_G_6", 9, 2, e);
      }
      Object closeParen;
      
      try {
        // Child 3 must reify as a parameter list; a failure is reported as params at index 3.
        params = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c"), childASTs[3]);
         closeParen = null;
                    
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0", "params", 9, 3, e);
      }
      Object arrow;
      
      try {
        closeParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[4]);
         arrow = null;
                    
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0", "_G_4", 9, 4, e);
      }
      Object resOpenParen;
      
      try {
        // Child 5 is the arrow token that separates the parameter list from the result expression.
        arrow = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[5]);
         resOpenParen = null;
                    
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0", "_G_3", 9, 5, e);
      }
      Object res;
      
      try {
        resOpenParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[6]);
         res = null;
                    
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0", "_G_2", 9, 6, e);
      }
      Object resCloseParen;
      
      try {
        // Child 7 must reify as an expression; a failure is reported as res at index 7.
        res = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[7]);
         resCloseParen = null;
                    
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0", "res", 9, 7, e);
      }
      Object location;
      
      try {
        // The last child, index 8, is the closing parenthesis of the result, and like child 4 it
        // reifies against the right-parenthesis type.
        resCloseParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[8]);
         location = null;
                    
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0", "_G_0", 9, 8, e);
      }
      
      // reifyAnnotations
      // Let's handle "location" first.
      try {
        
        // The annotation is reified after all nine children, so a bad location is reported only
        // when every child succeeded. Its failure uses the annotation-specific trace exception.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0", "silver:core:location", e);
      }
      // endreifyAnnotations
      
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0 (lambdaToken, captured, openParen, params, closeParen, arrow, resOpenParen, res, resCloseParen, location);
    }
    // construct-direct-54
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0 constructDirect (final Object[] children,final Object[] annos) {
      // Reads children by position, so the array order must match the index constants. Fewer than
      // nine elements throws ArrayIndexOutOfBoundsException, and any elements past the ninth are
      // ignored.
      int counter = 0;
      final Object lambdaToken;
      lambdaToken = children[counter];
      counter++;
      final Object captured;
      captured = children[counter];
      counter++;
      final Object openParen;
      openParen = children[counter];
      counter++;
      final Object params;
      params = children[counter];
      counter++;
      final Object closeParen;
      closeParen = children[counter];
      counter++;
      final Object arrow;
      arrow = children[counter];
      counter++;
      final Object resOpenParen;
      resOpenParen = children[counter];
      counter++;
      final Object res;
      res = children[counter];
      counter++;
      final Object resCloseParen;
      resCloseParen = children[counter];
      counter++;
      // The counter is reset so the annotation array is read from its own index 0, and location
      // becomes annos[0].
      counter = 0;
      final Object location;
      location = annos[counter];
      counter++;
      // Nothing is checked or forced here, unlike reify, so the objects in the arrays become the
      // children exactly as supplied.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0 (lambdaToken, captured, openParen, params, closeParen, arrow, resOpenParen, res, resCloseParen, location);
    
    }
    // getName-55
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0";
    }
    // getNonterminalton-56
    public RTTIManager.Nonterminalton<NPostfixExpr_c> getNonterminalton() {
      // Ties this production to the shared PostfixExpr_c nonterminal metadata, in the same way
      // that getType names that nonterminal.
      return NPostfixExpr_c.nonterminalton;
    }
    // getTypeUnparse-91
    public String getTypeUnparse() {
      // Readable signature: nine children in the same order as the index constants, with the four
      // plain tokens shown as quoted literals.
      return " => top::PostfixExpr_c ::= 'lambda' captured::MaybeCaptureList_c '(' params::ParameterList_c ')' '->' '(' res::Expr_c ')' ";
    }
    // getNumChildren-92
    public int getChildCount() {
      return 9;
    }
    // getNumAnnotations-93
    public int getAnnoCount() {
      // One annotation, matching the single name that reify requires and the single annos element
      // that constructDirect reads.
      return 1;
    }
    // getOccursInh-96
    public String[] getOccursInh() {
      // Refers to an occurs_inh table that is not declared among the fields shown here.
      return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0.occurs_inh;
    }
    // getChildTypes-90
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0.childTypes;
    }
    // getChildInheritedAttributes-105
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0.childInheritedAttributes;
    }
  
  }
  /**
   * One shared Prodleton instance serves every node of this production and is returned by
   * getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0> getProdleton() {
    return prodleton;
  }
  
  // factory-88
  public static final NodeFactory<NPostfixExpr_c> factory = new Factory();
  
  // factory-96
  public static final class Factory extends NodeFactory<NPostfixExpr_c> {
    @Override
    public final NPostfixExpr_c invoke (final OriginContext originCtx,final Object[] children,final Object[] annotations) {
      // Maps the positional arguments straight onto the constructor: children 0 to 8, then
      // annotations[0] as location. As with constructDirect, short arrays throw and extra entries
      // are ignored.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0 (children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], annotations[0]);
    }
    @Override
    public final AppTypeRep getType () {
      // Describes the constructor as a curried function type. The base is a nine-argument function
      // with one named annotation, location. Eleven applications follow: the nine child types in
      // index order, then Location, then the PostfixExpr_c result type. The nesting depth must
      // stay in step with that count.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(9, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:Lambda_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"));
    }
    @Override
    public final String toString () {
      // Prints the production's full name, the same string that getName returns on both the node
      // and the Prodleton.
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_lambdaExpr_Lambda_sv_16_0";
    }
  }
  
}
