/*
 * Defines a Silver abstract-syntax production for a Pattern with one child, an ableC Expr, plus a
 * required location annotation. It has no pattern semantics of its own: evalForward builds the
 * forward by decorating the child with new, reflecting it into an AST and handing that to
 * translatePattern with the location of the decorated term. The static Lazy tables are shared by
 * every instance, and initProductionAttributeDefinitions must run before any attribute is
 * demanded; it fills only the unparse slot. Reflection rebuilds instances through the Prodleton,
 * and ordinary construction goes through the Factory.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.metatranslation.PtranslatePattern;
import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pexplode;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnew;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.reflect.util.Preflect;

public final class PquoteExprPattern extends NPattern {

  /**
   * Index of the single child in the children arrays that Factory.invoke and getChild use.
   */
  public static final int i_ast = 0;
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
  /**
   * Sizes all the per-local tables below, so they stay in step with the local attribute count
   * registered in Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteExprPattern;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NPattern's synthesized attribute numbering; slots that
   * initProductionAttributeDefinitions does not fill remain null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child; -1 marks the child as having no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The one child slot gets a table sized by the inherited attributes of Expr, since that child
    // is an NExpr.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Holds either a pending thunk or, once getChild_ast has run, the forced NExpr.
   */
  private Object ast;

  /**
   * The three shorter constructors all end here, defaulting isUniqueInvocation to false and origin
   * to null where they are not given.
   */
  public PquoteExprPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ast, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    this.ast = ast;
  }

  public PquoteExprPattern(final NOriginInfo origin, final Object ast, final Object anno_silver_core_location) {
    this(origin, false, ast, anno_silver_core_location);
  }
  
  public PquoteExprPattern(final boolean isUniqueInvocation, final Object ast, final Object anno_silver_core_location) {
    this(null, isUniqueInvocation, ast, anno_silver_core_location);
  }

  public PquoteExprPattern(final Object ast, final Object anno_silver_core_location) {
    this(null, ast, anno_silver_core_location);
  }

  /**
   * Util.demand forces the child, and the result is written back so later calls and getChildLazy
   * return the evaluated node without evaluating again.
   */
  public final NExpr getChild_ast() {
    final NExpr result = (NExpr)Util.demand(ast);
    ast = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return getChild_ast();
    default:
      return null;
    }
  }

  /**
   * Returns the field as it stands, which may still be unevaluated if getChild_ast has not been
   * called.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return ast;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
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
   * Builds a fresh instance from the child's undecorated form while keeping the same location
   * annotation object.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PquoteExprPattern(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  /**
   * Always true, so attributes this production does not define are taken from the tree returned by
   * evalForward.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * Each argument to translatePattern is a Thunk, so neither the location nor the reflected child
   * AST is computed until translatePattern demands it.
   */
  public Node evalForward(final DecoratedNode context) {
    return PtranslatePattern.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Reads the location annotation from the term that was decorated, so the translated
        // pattern keeps the source position of this node.
        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return Preflect.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The decorated child is passed through new to get an undecorated Expr, and reflect
            // then turns that Expr into the AST that translatePattern works on.
            return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)));
          }
        }));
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
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExprPattern";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
  }

  /**
   * Populates the shared synthesized table; it defines only unparse, and every other synthesized
   * attribute reaches the node through the forward.
   */
  static void initProductionAttributeDefinitions() {

        // unparse wraps the child's pretty-printed text as ableC_Expr { ... }.
        synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // The child's pp is rendered at width 80, split on newline by explode and joined back
            // with the String monoid concat, which adds no separator. Line breaks are therefore
            // dropped: a layout of "x +" and " y" yields "ableC_Expr {x + y}".
            return new StringCatter(new StringCatter("ableC_Expr {"), new StringCatter((StringCatter)((NodeFactory)Util.uncheckedCast(new Isilver_core_Monoid_String().getMember_concat())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() {  return Pexplode.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n"), new Thunk(new Thunk.Evaluable() { public final Object eval() { return ((NodeFactory)Util.uncheckedCast(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new OriginContext(context.getNode(), null), new Object[] { 80,context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr) }, null); } })); } }) }, null), new StringCatter("}")));
          }
        };

  }

  public static final class Factory extends NodeFactory<NPattern> {

    public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads the child through i_ast and the location from the first annotation slot; originCtx
      // is not used.
      return new PquoteExprPattern(children[i_ast], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Describes the constructor type as Expr to Pattern with one parameter and a named location
      // annotation of type Location.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(
              1,
              new String[] { "location" }
            ),
            new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
          ),
          new BaseTypeRep("silver:core:Location")
        ),
        new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")
      );
    }

    public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExprPattern"; }

  }

  public RTTIManager.Prodleton<PquoteExprPattern> getProdleton() {
    return prodleton;
  }

  public static final RTTIManager.Prodleton<PquoteExprPattern> prodleton = new Prodleton();

  public static final NodeFactory<NPattern> factory = new Factory();

  public static final class Prodleton extends RTTIManager.Prodleton<PquoteExprPattern> {

    /**
     * Rebuilds a node from a reflected AST after three checks, each of which throws SilverError on
     * mismatch: the requested type must unify with Pattern, there must be exactly one child, and
     * the annotation names must be exactly silver:core:location.
     */
    public PquoteExprPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

      // every annotation name must have a matching value
      assert annotationNames.length == annotationASTs.length;

      int locationIndex = 0;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExprPattern AST.");
      }

      if ( childASTs.length != 1 ) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExprPattern expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals compares element by element in order, so a missing annotation, an extra one
      // or one under a different name is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExprPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object ast = null;
      Object anno_silver_core_location = null;

      // Construct children and annotations from their RTTI ASTs.
      try {
        // The child AST is reified as Expr; any SilverException is rethrown wrapped so the trace
        // names this production and the ast child.
        ast = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExprPattern", "ast", 1, 0, e);
      }

      try {
        // The index check above guarantees that annotationASTs has exactly one element at this
        // point.
        anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExprPattern", "silver:core:location", e);
      }

      return new PquoteExprPattern(ast, anno_silver_core_location);

    }

    /**
     * Children and annotations are separate arrays, so counter is reset to 0 before reading the
     * annotation; without the reset it would read annotations[1].
     */
    public PquoteExprPattern constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      Object ast = children[counter++];
      counter = 0;
      Object anno_silver_core_location = annotations[counter++];
      return new PquoteExprPattern(ast, anno_silver_core_location);
    }

    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExprPattern"; }

    public RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }

    /**
     * A readable signature for this production, used in reflection output and messages.
     */
    public String getTypeUnparse() { return "top::Pattern ::= ast::ableC:Expr "; }

    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return PquoteExprPattern.occurs_inh; }

    public String[] getChildTypes() { return PquoteExprPattern.childTypes; }

    /**
     * Exposes the same shared table that the instance method getChildInheritedAttributes indexes.
     */
    public Lazy[][] getChildInheritedAttributes() { return PquoteExprPattern.childInheritedAttributes; }

  }

}
