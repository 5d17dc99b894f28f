/*
 * Defines a tree node of the base-type-expression kind with one pattern child, p. It gets most of
 * its meaning by forwarding to an error type expression built from an empty list. It defines only
 * one synthesized attribute itself, a pretty-print document that wraps the child's unparse text.
 * The static arrays are shared by every instance and indexed by attribute number.
 * initProductionAttributeDefinitions must fill the pretty-print slot before that attribute is
 * demanded. The nested Prodleton rebuilds the node from an AST by reflection, and Factory builds
 * it from a plain children array.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorTypeExpr;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PantiquotePatternBaseTypeExpr extends NBaseTypeExpr {
  /**
   * Position of the only child, p, as used by getChild, getChildLazy and the child attribute
   * tables.
   */
  public static final int i_p = 0;
  public static final String[] childTypes = {
    "silver:compiler:extension:patternmatching:Pattern"
  };
  /**
   * Taken from Init so that every per-local array below has the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquotePatternBaseTypeExpr;
  public static final String[] occurs_local = new String[PantiquotePatternBaseTypeExpr.num_local_attrs];
  /**
   * One slot per synthesized attribute of the nonterminal, shared by all instances; the shown code
   * assigns only the pretty-print slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NBaseTypeExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // Row 0 is child p, sized to the number of inherited attributes a Pattern carries.
    PantiquotePatternBaseTypeExpr.childInheritedAttributes[0] = new Lazy[NPattern.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[PantiquotePatternBaseTypeExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PantiquotePatternBaseTypeExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PantiquotePatternBaseTypeExpr.num_local_attrs][];
  /**
   * Inherited equations handed to the forward tree, indexed by the nonterminal's inherited
   * attribute numbers.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBaseTypeExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PantiquotePatternBaseTypeExpr.num_local_attrs];
  public static final int childInhContextTypeVars[] = {
-1
  };
  public static final int localInhContextTypeVars[] = new int[PantiquotePatternBaseTypeExpr.num_local_attrs];
  /**
   * Holds an unevaluated child until getChild_p first demands it, and the Pattern itself after
   * that.
   */
  private Object child_p;

  public PantiquotePatternBaseTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object p) {
    // Every other constructor funnels into this one; only isUniqueInvocation reaches the
    // superclass.
    super(isUniqueInvocation);
    child_p = p;
  }
  public PantiquotePatternBaseTypeExpr(final NOriginInfo origin, final Object p) {
    this(origin, false, p);
  }
  public PantiquotePatternBaseTypeExpr(final boolean isUniqueInvocation, final Object p) {
    this(null, isUniqueInvocation, p);
  }
  public PantiquotePatternBaseTypeExpr(final Object p) {
    this(null, p);
  }

  public final NPattern getChild_p() {
    // Util.demand forces a lazy child. Writing the result back into child_p means later calls
    // reuse it instead of evaluating again.
    NPattern result = (NPattern)Util.demand(child_p);
    child_p = result;
    return result;
  }

  public Object getChild(final int index) {
    switch (index) {
     // Index 0 yields the forced Pattern; any other index yields null, because there is only one
     // child.
     case 0: return this.getChild_p();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
     // Unlike getChild, this hands back whatever is stored, without forcing it.
     case 0: return child_p;
      default: return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      // No child has a declaration site, so the result is null for every index.
      default: return null;
    }
  }

  public final int getNumberOfChildren() {return 1;}

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds a bare node from the child's undecorated value, kept lazy, so the rebuilt node
    // carries no attribute values.
    return new PantiquotePatternBaseTypeExpr(context.childUndecoratedLazy(0));
  }

  public boolean hasForward() {
    return true;
  }
  public Node evalForward(final DecoratedNode context) {
    // Any attribute this production does not define is answered by this error type expression,
    // which is built from an empty list.
    return new PerrorTypeExpr(false, ConsCell.nil);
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
    return PantiquotePatternBaseTypeExpr.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PantiquotePatternBaseTypeExpr.occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternBaseTypeExpr";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
  }

  static void initProductionAttributeDefinitions() {
    // Until this runs, the pretty-print slot is null.
    PantiquotePatternBaseTypeExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The result is a document of the form "$BaseTypeExpr{", then the shown child, then "}".
        // The Thunk delays reading the child's unparse string until the middle part is needed.
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("$BaseTypeExpr{")), new Thunk(new Thunk.Evaluable()
        	{
        	  public final Object eval()
            	{return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(),null),new Object[]{new Ptext(false, context.childDecoratedSynthesizedLazy(0,silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern))},null);}
            })), new Ptext(false, new StringCatter("}")));
      }
    };
  }

public static final class Prodleton extends RTTIManager.Prodleton<PantiquotePatternBaseTypeExpr> {
  /**
   * Reflection entry point: it rebuilds this production from a generic AST and checks its shape
   * first.
   */
  @SuppressWarnings("unused")
  public PantiquotePatternBaseTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Start by checking the assumptions about the arguments that are being made
    assert (annotationNames.length == annotationASTs.length);

    {
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
    // resultType must unify with BaseTypeExpr; a caller asking for any other type gets a
    // SilverError.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " " +"production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternBaseTypeExpr AST.");}
    }
    // Exactly one child AST is accepted; zero or two both throw.
    if (childASTs.length != 1) {
      throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternBaseTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = {
    };
    // The expected list is empty, so passing any annotation name at all fails this comparison.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternBaseTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }

    {
      Object p = null;
      try {
      // The child is reified at type Pattern. A failure is rethrown with the production name and
      // the child name "p" attached, keeping the inner exception as its cause.
      p = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[0]);
      } catch(SilverException s) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternBaseTypeExpr", "p", 1, 0, s);
      }

      return new PantiquotePatternBaseTypeExpr(p);
    }
  }

  public PantiquotePatternBaseTypeExpr constructDirect(final Object[] children, final Object[] annos) {
    {
      int counter = 0;
      // Only children[0] is read, and annos is ignored.
      final Object p = children[counter];
      counter++;
      counter = 0;
      return new PantiquotePatternBaseTypeExpr(p);
    }
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternBaseTypeExpr";
  }
  public RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() {
    return NBaseTypeExpr.nonterminalton;
  }
  public String getTypeUnparse() {
    // Human-readable signature: one Pattern child producing a BaseTypeExpr.
    return "top::ableC:BaseTypeExpr ::= p::Pattern ";
  }

  public int getChildCount() {
    return 1;
  }

  public int getAnnoCount() {
    return 0;
  }
  public String[] getOccursInh() {
    return PantiquotePatternBaseTypeExpr.occurs_inh;
    }
  public String[] getChildTypes() {
    return PantiquotePatternBaseTypeExpr.childTypes;
  }
  public Lazy[][] getChildInheritedAttributes() {
    return PantiquotePatternBaseTypeExpr.childInheritedAttributes;
  }
  } /* Prodleton */

  /**
   * One Prodleton instance, shared by every node through getProdleton.
   */
  public static final RTTIManager.Prodleton<PantiquotePatternBaseTypeExpr> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PantiquotePatternBaseTypeExpr> getProdleton() {
    return PantiquotePatternBaseTypeExpr.prodleton;
  }

public static final class Factory extends NodeFactory<NBaseTypeExpr> {
  /**
   * Ignores originCtx and annotations and wraps children[0] as the sole child.
   */
  public final NBaseTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PantiquotePatternBaseTypeExpr(children[0]);
  }
  public final AppTypeRep getType() {
    // Function type with one parameter and no named ones: it maps a Pattern to a BaseTypeExpr.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{
      }), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
  }
  public final String toString() {
    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternBaseTypeExpr";
  }
}
public static final NodeFactory<NBaseTypeExpr> factory = new Factory();
}
