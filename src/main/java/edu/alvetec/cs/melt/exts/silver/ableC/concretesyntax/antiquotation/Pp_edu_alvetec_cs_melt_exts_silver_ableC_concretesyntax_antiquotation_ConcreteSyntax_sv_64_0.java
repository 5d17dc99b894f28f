/*
 * Represents one parse-tree node for the form '$tname' '{' Expr '}' and turns it into an antiquote
 * abstract-syntax node. Each instance keeps four children (the $tname terminal, a left curly, an
 * Expr and a right curly) plus a location annotation. These are stored unevaluated and forced on
 * first access by the typed getters. The attribute tables are static, shared by every instance,
 * and the one synthesized attribute defined here, the ast, is installed by
 * initProductionAttributeDefinitions. The Prodleton rebuilds nodes from reflected ASTs or raw
 * arrays, the Factory builds them from positional arrays, and the node never forwards.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeIdName_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Pantiquote_tname;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Represents the production
 * <code>top::TypeIdName_c ::= '$tname' '{' e::Expr '}'</code>.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0
    extends NTypeIdName_c
{
  /**
   * Child positions 0 to 3 follow the constructor's argument order and the switches in getChild
   * and getChildLazy; i_e (2) is also the index the ast definition uses to reach the Expr child.
   */
  public final static int i__G_3 = 0;
  public final static int i__G_2 = 1;
  public final static int i_e = 2;
  public final static int i__G_0 = 3;
  // Production signature
  public final static String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Expr", null, };
  /**
   * The local-attribute count comes from the package's Init class and sizes every per-local table
   * below, so all of them share one index space.
   */
  public final static int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0;
  /**
   * Names of locals, indexed by local key, returned by getNameOfLocalAttr.
   */
  public final static String[] occurs_local = new String [num_local_attrs];
  // Synthesized Attributes
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  // Child Inherited Attributes
  public final static Lazy[][] childInheritedAttributes = new Lazy[4][];
  // Local Attributes
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Decoration sites of locals, read through getLocalDecSite with the same keys as
   * localAttributes.
   */
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  // Local Inherited Attributes
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // Forward Inherited Attributes
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  // Parts of the given node
  private Object f_lcurly;
  // This production doesn't forward;
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  // Context type variables of the children
  public final static int[] childInhContextTypeVars =
      new int[] {-1, -1, -1, -1};
  // Context type variables of the locals
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only child 2, the Expr, gets a slot array, sized to NExpr's inherited attributes; the
    // terminal children at 0, 1 and 3 keep null entries, so getChildInheritedAttributes returns
    // null for them.
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * The origin argument is accepted but not kept; the children and location are stored as given,
   * possibly as thunks, and are only evaluated when a getter demands them.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tname, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object location) {
    super(isUniqueInvocation, location);
    child_tname = c_tname;
    f_lcurly = c_lcurly;
    child_e = c_e;
    child_rcurly = c_rcurly;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0(final NOriginInfo origin, final Object c_tname, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object location) {
    this(origin, false, c_tname, c_lcurly, c_e, c_rcurly, location);
  }
  /**
   * Defaults the origin to null.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0(final boolean isUniqueInvocation, final Object c_tname, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object location) {
    this(null, isUniqueInvocation, c_tname, c_lcurly, c_e, c_rcurly, location);
  }
  /**
   * Defaults both origin and isUniqueInvocation; evalUndecorate and the factories use this form.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0(final Object c_tname, final Object c_lcurly, final Object c_e, final Object c_rcurly, final Object location) {
    this(null, c_tname, c_lcurly, c_e, c_rcurly, location);
  }
  private Object child_tname;
  /**
   * Forces the stored value, casts it and writes it back, so later getChildLazy calls see the
   * evaluated terminal; a value of another type fails here with a ClassCastException.
   */
  public final TAntiquote_tname_t getChild__G_3() {
    final Object o = Util.demand(child_tname);
    final TAntiquote_tname_t result = (TAntiquote_tname_t)o;
    child_tname = result;
    return result;
  }
  /**
   * Same force, cast and cache-back pattern as the other getters, applied to the left curly.
   */
  public final TLCurly_t getChild__G_2() {
    final Object o = Util.demand(f_lcurly);
    final TLCurly_t result = (TLCurly_t)o;
    f_lcurly = result;
    return result;
  }
  private Object child_e;
  /**
   * The Expr child is returned undecorated; decoration with inherited attributes happens through
   * the childInheritedAttributes tables.
   */
  public final NExpr getChild_e() {
    final Object o = Util.demand(child_e);
    final NExpr result = (NExpr)o;
    child_e = result;
    return result;
  }
  private Object child_rcurly;
  public final TRCurly_t getChild__G_0() {
    final Object o = Util.demand(child_rcurly);
    final TRCurly_t result = (TRCurly_t)o;
    child_rcurly = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // An index outside 0 to 3 yields null rather than an exception.
    switch (index) {
      case 0: return getChild__G_3();
      case 1: return getChild__G_2();
      case 2: return getChild_e();
      case 3: return getChild__G_0();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns whatever is stored without forcing it, which is a thunk before the matching getter
    // has run and the evaluated value afterwards.
    switch (index) {
      case 0: return child_tname;
      case 1: return f_lcurly;
      case 2: return child_e;
      case 3: return child_rcurly;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }
  /**
   * Retrieve the number of children of this node.
   * 
   * @return The number of children for this node.
   */
  @Override
  public final int getNumberOfChildren() {
    // Must agree with childTypes and with the Prodleton's getChildCount.
    return 4;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared static table, so an index of num_syn_attrs or more throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node with the terminals and location as stored but takes the Expr from the
    // context's undecorated child 2, because that is the only child that gets decorated; the
    // origin is not carried over.
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0(child_tname, f_lcurly, context.childUndecoratedLazy(2), child_rcurly, anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    // Paired with evalForward, which throws, so callers must check this flag first.
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0 erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Every entry is false by default, since no local here is a forward.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0";
  }
  @Override
  public final TypeRep getType() {
    // A new type representation is made on each call, naming the TypeIdName_c nonterminal this
    // production builds.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c");
  }
  /**
   * Fills the static synthesized-attribute table; until it has run, the ast slot is null for every
   * instance.
   */
  static void initProductionAttributeDefinitions() {
    // ast: an antiquote_tname wrapping the embedded expression, located at the decorated term's location
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeIdName_c] = new Lazy() {

      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Both constructor arguments are thunks, so the undecorated Expr and the location are
        // computed only when the new antiquote node demands them.
        return new Pantiquote_tname(
            false,
            Thunk.transformUndecorate(context.childDecoratedLazy(i_e)),
            new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                // Fetches the term that was decorated and reads its location annotation, so the
                // antiquote carries the source position of the whole '$tname' construct rather
                // than that of the Expr.
                return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
              }
            }));
      }
    };
  }
  /**
   * Runtime type information used to rebuild this production from a reflected AST or from raw
   * arrays.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0> {

    public Prodleton() {
      super();
    }
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Three checks run before any child is touched: the result type must unify, there must be
      // exactly 4 child ASTs, and the annotation names must equal ["silver:core:location"] in
      // length and order, so a missing or extra annotation fails.
      assert annotationNames.length == annotationASTs.length;
      // The index of the location annotation
      final int ia_location = 0;
      // The name of this production
      final String n0 = "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0";
      // The given type representation and the type we expect
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c");
      // Unification may bind type variables in resultType; on mismatch the error reports both
      // types and the production name.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + n0 + " AST.");
      // The portion of the AST corresponding to the children
      if (childASTs.length != 4)
        throw new SilverError("Production " + n0 + " expected 4 child(ren), but got " + childASTs.length + ".");
      // Local names of the annotations; expected are: silver:core:location
      final String na_location = "silver:core:location";
      final String[] expectedAnnotationNames = {na_location};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production " + n0 + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Each child is reified in its own try block, so a failure is wrapped with that child's name
      // and position; for example, a bad childASTs[2] raises a trace naming "e", 4 children, index
      // 2.
      Object c_tname = null;
      Object c_lcurly;
      try {
        // Each child is reified against the type listed for its position, matching the types in
        // the Factory signature.
        c_tname = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:Antiquote_tname_t"), childASTs[0]);
        c_lcurly = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException(n0, "_G_3", 4, 0, e);
      }
      Object c_e;
      try {
        c_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
        c_e = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException(n0, "_G_2", 4, 1, e);
      }
      Object c_rcurly;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
        c_rcurly = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException(n0, "e", 4, 2, e);
      }
      Object location;
      try {
        c_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
        location = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException(n0, "_G_0", 4, 3, e);
      }
      try {
        // The location annotation is reified last, at index 0, and a failure is wrapped with the
        // annotation's full name instead of a child position.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException(n0, na_location, e);
      }
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0(c_tname, c_lcurly, c_e, c_rcurly, location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads children 0 to 3 and then annos[0] by position, resetting the counter between the two
      // arrays; no length or type checks are made, so shorter arrays throw
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_tname = children[counter];
      counter++;
      final Object c_lcurly = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      final Object c_rcurly = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0(c_tname, c_lcurly, c_e, c_rcurly, location);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NTypeIdName_c> getNonterminalton() {
      return NTypeIdName_c.nonterminalton;
    }

    /**
     * Gives the production signature as text; it must stay consistent with childTypes and the
     * Factory type.
     */
    @Override
    public String getTypeUnparse() { return " => top::TypeIdName_c ::= '$tname' '{' e::Expr '}' "; }

    /**
     * Agrees with getNumberOfChildren and the check in reify.
     */
    public int getChildCount() { return 4; }

    /**
     * One annotation, the location.
     */
    public int getAnnoCount() { return 1; }

    @Override
    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  /**
   * A single shared instance, which getProdleton returns for every node.
   */
  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0> getProdleton() { return prodleton; }

  public final static NodeFactory<NTypeIdName_c> factory = new Factory();

  public final static class Factory extends NodeFactory<NTypeIdName_c> {
    public Factory() { super(); }
    @Override
    public final NTypeIdName_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is ignored; the children and annotations are passed on by position with
      // no checks on count or type.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // A curried type: a function of 4 positional children plus a named location annotation,
      // applied in turn to the $tname, LCurly, Expr and RCurly types, then Location, and yielding
      // TypeIdName_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:Antiquote_tname_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0";
    }
  }

}
